// Stand-in for the Iranian app-markets library behind main._aria: opens a market's page by intent.
// Each call fails with the exception Android gives when no installed app takes the intent.
package markets;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class Markets {
    private static final String BAZAAR = "com.farsitel.bazaar";

    private static void open(Intent intent) {
        BA.applicationContext.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Bazaar's comment page for the package. */
    public void Cafebazaar_SafheNazar(String packageName) {
        open(new Intent(Intent.ACTION_EDIT, Uri.parse("bazaar://details?id=" + packageName)).setPackage(BAZAAR));
    }

    /** Bazaar's page of the developer's apps. */
    public void Cafebazaar_SafheToseDahande(String developerId) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("bazaar://collection?slug=by_author&aid=" + developerId))
                .setPackage(BAZAAR));
    }

    /** The package's page in whichever market takes it. */
    public void AllMarkets_SafheBarname(String packageName) {
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
    }
}

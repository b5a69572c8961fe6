// Stand-in for part of the B4A runtime (anywheresoftware.b4a.phone.Phone): only the intents it builds.
// Written from this project's callers only.
package anywheresoftware.b4a.phone;

import android.content.Intent;
import android.net.Uri;

public class Phone {
    public static class PhoneIntents {
        public static Intent OpenBrowser(String url) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        }
    }
}

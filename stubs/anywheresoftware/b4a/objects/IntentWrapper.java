// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.IntentWrapper): an Intent.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    public static final String ACTION_VIEW = Intent.ACTION_VIEW;

    public void Initialize(String action, String uri) {
        setObject(new Intent(action, uri.length() == 0 ? null : Uri.parse(uri)));
    }

    public String getAction() {
        return getObject().getAction();
    }
}

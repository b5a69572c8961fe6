// Stand-in for part of the B4A runtime
// (anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager): the app's default
// SharedPreferences. Written from this project's callers only.
package anywheresoftware.b4a.objects.preferenceactivity;

import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;

public class PreferenceManager {
    private static SharedPreferences prefs() {
        return android.preference.PreferenceManager.getDefaultSharedPreferences(BA.applicationContext);
    }

    public void SetString(String key, String value) {
        prefs().edit().putString(key, value).commit();
    }

    /** The value of key, "" when it has none. */
    public String GetString(String key) {
        return prefs().getString(key, "");
    }

    public void SetBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).commit();
    }

    public boolean GetBoolean(String key) {
        return prefs().getBoolean(key, false);
    }
}

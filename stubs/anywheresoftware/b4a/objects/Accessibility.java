// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.Accessibility): the user's font scale.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Accessibility {
    public static float GetUserFontScale() {
        return BA.applicationContext.getResources().getConfiguration().fontScale;
    }
}

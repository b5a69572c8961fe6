// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.drawable.CanvasWrapper): only its bitmap wrapper.
// Written from this project's callers only.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    /**
     * Has no members here, unlike B4A's BitmapWrapper.
     */
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
    }
}

// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.TextViewWrapper): text views, their text size in sp.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.graphics.Typeface;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.LayoutBuilder;

public class TextViewWrapper<T extends TextView> extends ViewWrapper<T> implements LayoutBuilder.DesignerTextSizeMethod {
    /** The size in sp, through the non-linear font scaling of API 34 and later. */
    public float getTextSize() {
        DisplayMetrics metrics = getObject().getResources().getDisplayMetrics();
        float px = getObject().getTextSize();
        return Build.VERSION.SDK_INT >= 34 ? TypedValue.deriveDimension(TypedValue.COMPLEX_UNIT_SP, px, metrics)
                : px / metrics.scaledDensity;
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }
}

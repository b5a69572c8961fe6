// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.SpinnerWrapper): a spinner
// that keeps the text size of its items in sp. Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.widget.Spinner;

public class SpinnerWrapper extends ViewWrapper<SpinnerWrapper.B4ASpinner> {
    public static class B4ASpinner extends Spinner {
        /**
         * The size is only stored here; nothing in this stub applies it to the spinner's items.
         */
        public float textSize = 16;

        public B4ASpinner(Context context) {
            super(context);
        }
    }

    public float getTextSize() {
        return getObject().textSize;
    }

    public void setTextSize(float size) {
        getObject().textSize = size;
    }
}

// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.ViewWrapper): the base of view
// wrappers, placing a view through its AbsoluteLayout parameters. Written from this project's
// callers only.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.AbsObjectWrapper;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    /**
     * B4A places views with the layout parameters of its own BALayout; here the parent must supply
     * AbsoluteLayout parameters, or this cast throws.
     */
    private AbsoluteLayout.LayoutParams params() {
        return (AbsoluteLayout.LayoutParams) getObject().getLayoutParams();
    }

    public int getLeft() {
        return params().x;
    }

    public void setLeft(int left) {
        params().x = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return params().y;
    }

    public void setTop(int top) {
        params().y = top;
        getObject().requestLayout();
    }

    /** The set width, or the measured one where the view fills its parent. */
    public int getWidth() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.width < 0 ? getObject().getWidth() : lp.width;
    }

    public void setWidth(int width) {
        getObject().getLayoutParams().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        ViewGroup.LayoutParams lp = getObject().getLayoutParams();
        return lp == null || lp.height < 0 ? getObject().getHeight() : lp.height;
    }

    public void setHeight(int height) {
        getObject().getLayoutParams().height = height;
        getObject().requestLayout();
    }
}

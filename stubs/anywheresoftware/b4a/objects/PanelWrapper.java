// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.PanelWrapper): a view group that layouts load into.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class PanelWrapper extends ViewWrapper<ViewGroup> {
    public int getSize() {
        return getObject().getChildCount();
    }

    public View Get(int index) {
        return getObject().getChildAt(index);
    }

    /** Loads res/layout/<layout>.xml into this panel at the panel's size. */
    public LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> LoadLayout(String layout, BA ba) throws Exception {
        return LayoutBuilder.loadLayout(layout, ba, getObject(), getWidth(), getHeight());
    }
}

// Stand-in for part of the B4A runtime (anywheresoftware.b4a.keywords.LayoutBuilder): loads a
// layout file and runs its designer script (designerscripts.LS_<name>) on the views that the file
// tags with their names. Written from this project's callers only.
package anywheresoftware.b4a.keywords;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static int width, height;
    private static double scale = 1;

    public interface DesignerTextSizeMethod {
        float getTextSize();

        void setTextSize(float size);
    }

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    /** B4A's auto scale: 1 + rate * ((width + height) / (320 + 430 dip) - 1). */
    public static void setScaleRate(double rate) {
        scale = 1 + rate * ((width + height) / (Common.Density * (320 + 430)) - 1);
    }

    /** Scales the place, size and text size of every view. */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        for (ViewWrapperAndAnchor v : views.values()) {
            ViewWrapper<?> vw = v.vw;
            vw.setLeft((int) (vw.getLeft() * scale));
            vw.setTop((int) (vw.getTop() * scale));
            vw.setWidth((int) (vw.getWidth() * scale));
            vw.setHeight((int) (vw.getHeight() * scale));
            if (vw instanceof DesignerTextSizeMethod) {
                DesignerTextSizeMethod t = (DesignerTextSizeMethod) vw;
                t.setTextSize((float) (t.getTextSize() * scale));
            }
        }
    }

    private static DisplayMetrics display() {
        return BA.applicationContext.getResources().getDisplayMetrics();
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        DisplayMetrics dm = display();
        return Math.hypot(dm.widthPixels / dm.xdpi, dm.heightPixels / dm.ydpi);
    }

    public static boolean isPortrait() {
        return display().heightPixels >= display().widthPixels;
    }

    /**
     * Inflates res/layout/<name>.xml, moves its views into parent, sets each tagged view on the
     * module's global of the same name (with a leading _), then runs the layout's designer script
     * at width x height. Returns the tagged views by name.
     */
    public static LinkedHashMap<String, ViewWrapperAndAnchor> loadLayout(String name, BA ba, ViewGroup parent, int width,
            int height) throws Exception {
        Context context = parent.getContext();
        int id = context.getResources().getIdentifier(name, "layout", BA.packageName);
        ViewGroup root = (ViewGroup) LayoutInflater.from(context).inflate(id, parent, false);
        LinkedHashMap<String, ViewWrapperAndAnchor> views = new LinkedHashMap<String, ViewWrapperAndAnchor>();
        while (root.getChildCount() > 0) {
            View view = root.getChildAt(0);
            root.removeViewAt(0);
            parent.addView(view);
            String tag = (String) view.getTag();
            views.put(tag, new ViewWrapperAndAnchor(view instanceof TextView
                    ? AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), view)
                    : AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), view)));
            try {
                Field global = Class.forName(ba.className).getField("_" + tag);
                global.set(ba.eventsTarget, AbsObjectWrapper.ConvertToWrapper(
                        (AbsObjectWrapper<?>) global.getType().getDeclaredConstructor().newInstance(), view));
            } catch (NoSuchFieldException e) {
                // the module keeps no global for this view
            }
        }
        LayoutBuilder.width = width;
        LayoutBuilder.height = height;
        Class.forName(BA.packageName + ".designerscripts.LS_" + name)
                .getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, width, height, Common.Density);
        return views;
    }
}

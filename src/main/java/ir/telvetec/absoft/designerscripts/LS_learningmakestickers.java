/*
 * Lays out a panel containing a column of four equally sized views stacked from the top, plus one
 * small view at a fixed spot near the lower left. The first view fixes the column's left edge and
 * width, and the next three copy them. Each of the three starts below the previous view's bottom,
 * so they must be set in this order. Any name absent from the map gives null, and the .vw access
 * that follows throws.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_learningmakestickers {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The panel spans 0.032 to 0.968 of the width and 0.03 to 0.8 of the height, matching the panels
// of the other screens.
views.get("pn_learning").vw.setLeft((int)(0.032d*width));
views.get("pn_learning").vw.setWidth((int)(0.968d*width - (0.032d*width)));
views.get("pn_learning").vw.setTop((int)(0.03d*height));
views.get("pn_learning").vw.setHeight((int)(0.8d*height - (0.03d*height)));
views.get("makesticker").vw.setLeft((int)(0.15d*width));
views.get("makesticker").vw.setWidth((int)(0.78d*width - (0.15d*width)));
// makesticker spans 0.1 to 0.21 of the height. On a screen 1920 high its top is 192 and its height
// is 211.
views.get("makesticker").vw.setTop((int)(0.1d*height));
views.get("makesticker").vw.setHeight((int)(0.21d*height - (0.1d*height)));
views.get("setpictostick").vw.setLeft(views.get("makesticker").vw.getLeft());
views.get("setpictostick").vw.setWidth((int)(views.get("makesticker").vw.getLeft() + views.get("makesticker").vw.getWidth() - views.get("makesticker").vw.getLeft()));
// Each follower starts 0.04 of the height below the one above, and its height reduces to 0.11 of
// the height to match makesticker. On a screen 1920 high, setpictostick's top is 192 + 211 + 76.8,
// truncated to 479.
views.get("setpictostick").vw.setTop((int)(views.get("makesticker").vw.getTop() + views.get("makesticker").vw.getHeight() + 0.04d*height));
views.get("setpictostick").vw.setHeight((int)(views.get("makesticker").vw.getTop() + views.get("makesticker").vw.getHeight() + 0.15d*height - (views.get("makesticker").vw.getTop() + views.get("makesticker").vw.getHeight() + 0.04d*height)));
views.get("makerobot").vw.setLeft(views.get("makesticker").vw.getLeft());
views.get("makerobot").vw.setWidth((int)(views.get("makesticker").vw.getLeft() + views.get("makesticker").vw.getWidth() - views.get("makesticker").vw.getLeft()));
views.get("makerobot").vw.setTop((int)(views.get("setpictostick").vw.getTop() + views.get("setpictostick").vw.getHeight() + 0.04d*height));
views.get("makerobot").vw.setHeight((int)(views.get("setpictostick").vw.getTop() + views.get("setpictostick").vw.getHeight() + 0.15d*height - (views.get("setpictostick").vw.getTop() + views.get("setpictostick").vw.getHeight() + 0.04d*height)));
views.get("report").vw.setLeft(views.get("makerobot").vw.getLeft());
views.get("report").vw.setWidth((int)(views.get("makerobot").vw.getLeft() + views.get("makerobot").vw.getWidth() - views.get("makerobot").vw.getLeft()));
views.get("report").vw.setTop((int)(views.get("makerobot").vw.getTop() + views.get("makerobot").vw.getHeight() + 0.04d*height));
views.get("report").vw.setHeight((int)(views.get("makerobot").vw.getTop() + views.get("makerobot").vw.getHeight() + 0.15d*height - (views.get("makerobot").vw.getTop() + views.get("makerobot").vw.getHeight() + 0.04d*height)));
// resource is placed by fixed fractions of the width and height, independent of the column above.
views.get("resource").vw.setLeft((int)(0.05d*width));
views.get("resource").vw.setWidth((int)(0.25d*width - (0.05d*width)));
views.get("resource").vw.setTop((int)(0.63d*height));
views.get("resource").vw.setHeight((int)(0.72d*height - (0.63d*height)));

}
}

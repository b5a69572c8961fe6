/*
 * Stacks a toolbar, a tab strip, a thin shadow strip and a content view down the screen, each
 * spanning the full width. The toolbar height depends on screen size and orientation. Each later
 * view reads the bottom of the tab strip, so the toolbar must be set before them.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The 0.0 and 1.0 factors make the left edge zero and the width the full width, here and for the
// three views that follow.
views.get("toolbar").vw.setLeft((int)(0.0d*1.0*width));
views.get("toolbar").vw.setWidth((int)(1.0d*1.0*width - (0.0d*1.0*width)));
views.get("tablayout").vw.setLeft((int)(0.0d*1.0*width));
views.get("tablayout").vw.setWidth((int)(1.0d*1.0*width - (0.0d*1.0*width)));
views.get("shadow").vw.setLeft((int)(0.0d*1.0*width));
views.get("shadow").vw.setWidth((int)(1.0d*1.0*width - (0.0d*1.0*width)));
views.get("vp").vw.setLeft((int)(0.0d*1.0*width));
views.get("vp").vw.setWidth((int)(1.0d*1.0*width - (0.0d*1.0*width)));
 // Screens that LayoutBuilder reports above 6.5 get a toolbar 64 times scale tall. Smaller screens
 // get 56 times scale in portrait and 48 in landscape.
 if (LayoutBuilder.getScreenSize() > 6.5) {
 views.get("toolbar").vw.setTop((int)(0.0d*1.0*height));
views.get("toolbar").vw.setHeight((int)(64.0d*1.0*scale - (0.0d*1.0*height)));
 }
 else {
 // isPortrait's boolean passes through its string form into ObjectToBoolean before the test.
 if (BA.ObjectToBoolean(String.valueOf(LayoutBuilder.isPortrait()))) {
 views.get("toolbar").vw.setTop((int)(0.0d*1.0*height));
views.get("toolbar").vw.setHeight((int)(56.0d*1.0*scale - (0.0d*1.0*height)));
 }
 else {
 views.get("toolbar").vw.setTop((int)(0.0d*1.0*height));
views.get("toolbar").vw.setHeight((int)(48.0d*1.0*scale - (0.0d*1.0*height)));
 }
} 
views.get("tablayout").vw.setTop(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight());
views.get("tablayout").vw.setHeight((int)(views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight() + 48.0d*1.0*scale - (views.get("toolbar").vw.getTop() + views.get("toolbar").vw.getHeight())));
// Both shadow and vp start at the tab strip's bottom, so the shadow, 4 times scale tall, overlaps
// vp's top edge.
views.get("shadow").vw.setTop(views.get("tablayout").vw.getTop() + views.get("tablayout").vw.getHeight());
views.get("shadow").vw.setHeight((int)(views.get("tablayout").vw.getTop() + views.get("tablayout").vw.getHeight() + 4.0d*1.0*scale - (views.get("tablayout").vw.getTop() + views.get("tablayout").vw.getHeight())));
views.get("vp").vw.setTop(views.get("tablayout").vw.getTop() + views.get("tablayout").vw.getHeight());
// vp fills from the tab strip's bottom to the full height. With a scale of 3 in portrait, the
// toolbar is 168 tall and the tabs end at 312, so a height of 1920 leaves 1608.
views.get("vp").vw.setHeight((int)(height + (0.0d*1.0*height) - (views.get("tablayout").vw.getTop() + views.get("tablayout").vw.getHeight())));

}
}

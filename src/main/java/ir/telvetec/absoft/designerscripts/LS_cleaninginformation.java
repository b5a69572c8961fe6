/*
 * Positions the views of one screen for any width and height. After a uniform scaling pass, it
 * sets a large panel, lays out four equal square tiles in a two-by-two grid, and places a caption
 * strip under each tile. Later views read the left, top, width and height already written to
 * earlier ones, so the statements must run in the order shown. Every looked-up name must be
 * present in the map, because a missing key returns null and the following .vw access throws.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_cleaninginformation {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Scaling runs first, and every explicit setter below then overwrites the property it sets, so
 // only properties never set here keep what scaleAll produced.
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// The tile side is 0.3 of the width: a width of 1080 gives 324. It is kept as a string and parsed
// back at each use, and the int casts truncate any fraction.
String size = BA.NumberToString(0.3d*width); 
// The panel spans 0.032 to 0.968 of the width and 0.03 to 0.8 of the height. On 1080 by 1920 that
// gives left 34, width 1010, top 57 and height 1478 after truncation.
views.get("pn_cleaning").vw.setLeft((int)(0.032d*width));
views.get("pn_cleaning").vw.setWidth((int)(0.968d*width - (0.032d*width)));
views.get("pn_cleaning").vw.setTop((int)(0.03d*height));
views.get("pn_cleaning").vw.setHeight((int)(0.8d*height - (0.03d*height)));
views.get("pictures").vw.setLeft((int)(0.11d*width));
views.get("pictures").vw.setTop((int)(0.1d*height));
views.get("pictures").vw.setWidth((int)(Double.parseDouble(size)));
views.get("pictures").vw.setHeight((int)(Double.parseDouble(size)));
views.get("files").vw.setLeft(views.get("pictures").vw.getLeft());
// files sits under pictures with a gap of 0.1 of the height, which starts the second row of the
// grid.
views.get("files").vw.setTop((int)(views.get("pictures").vw.getTop() + views.get("pictures").vw.getHeight() + 0.1d*height));
views.get("files").vw.setWidth((int)(Double.parseDouble(size)));
views.get("files").vw.setHeight((int)(Double.parseDouble(size)));
// vedio starts 0.1 of the width to the right of pictures' right edge. With a width of 1080 that is
// 118 + 324 + 108 = 550.
views.get("vedio").vw.setLeft((int)(views.get("pictures").vw.getLeft() + views.get("pictures").vw.getWidth() + 0.1d*width));
views.get("vedio").vw.setTop(views.get("pictures").vw.getTop());
views.get("vedio").vw.setWidth((int)(Double.parseDouble(size)));
views.get("vedio").vw.setHeight((int)(Double.parseDouble(size)));
views.get("music").vw.setLeft(views.get("vedio").vw.getLeft());
views.get("music").vw.setTop(views.get("files").vw.getTop());
views.get("music").vw.setWidth((int)(Double.parseDouble(size)));
views.get("music").vw.setHeight((int)(Double.parseDouble(size)));
views.get("pictures_lbl").vw.setLeft(views.get("pictures").vw.getLeft());
// The width expression reduces to the tile's own width, and the height expression below reduces to
// 0.08 of the height. Each caption is therefore exactly as wide as its tile and starts at the
// tile's bottom edge.
views.get("pictures_lbl").vw.setWidth((int)(views.get("pictures").vw.getLeft() + views.get("pictures").vw.getWidth() - views.get("pictures").vw.getLeft()));
views.get("pictures_lbl").vw.setTop(views.get("pictures").vw.getTop() + views.get("pictures").vw.getHeight());
views.get("pictures_lbl").vw.setHeight((int)(views.get("pictures").vw.getTop() + views.get("pictures").vw.getHeight() + 0.08d*height - (views.get("pictures").vw.getTop() + views.get("pictures").vw.getHeight())));
views.get("vedio_lbl").vw.setLeft(views.get("vedio").vw.getLeft());
views.get("vedio_lbl").vw.setWidth((int)(views.get("vedio").vw.getLeft() + views.get("vedio").vw.getWidth() - views.get("vedio").vw.getLeft()));
views.get("vedio_lbl").vw.setTop(views.get("vedio").vw.getTop() + views.get("vedio").vw.getHeight());
views.get("vedio_lbl").vw.setHeight((int)(views.get("vedio").vw.getTop() + views.get("vedio").vw.getHeight() + 0.08d*height - (views.get("vedio").vw.getTop() + views.get("vedio").vw.getHeight())));
views.get("files_lbl").vw.setLeft(views.get("files").vw.getLeft());
views.get("files_lbl").vw.setWidth((int)(views.get("files").vw.getLeft() + views.get("files").vw.getWidth() - views.get("files").vw.getLeft()));
views.get("files_lbl").vw.setTop(views.get("files").vw.getTop() + views.get("files").vw.getHeight());
views.get("files_lbl").vw.setHeight((int)(views.get("files").vw.getTop() + views.get("files").vw.getHeight() + 0.08d*height - (views.get("files").vw.getTop() + views.get("files").vw.getHeight())));
views.get("music_lbl").vw.setLeft(views.get("music").vw.getLeft());
views.get("music_lbl").vw.setWidth((int)(views.get("music").vw.getLeft() + views.get("music").vw.getWidth() - views.get("music").vw.getLeft()));
views.get("music_lbl").vw.setTop(views.get("music").vw.getTop() + views.get("music").vw.getHeight());
views.get("music_lbl").vw.setHeight((int)(views.get("music").vw.getTop() + views.get("music").vw.getHeight() + 0.08d*height - (views.get("music").vw.getTop() + views.get("music").vw.getHeight())));

}
}

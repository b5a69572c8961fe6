/*
 * Lays out a panel holding four views stacked in one column with alternating widths, plus one
 * small view at a fixed spot near the lower left. mask and passs share one left edge and width,
 * while getpassword and removeaccount share a narrower pair. Each of the last three stacked views
 * starts a fixed fraction of the height below the view above, so statement order matters. A name
 * missing from the map gives null, and the following .vw access throws.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_removeaccount {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("pn_removeaccount").vw.setLeft((int)(0.032d*width));
views.get("pn_removeaccount").vw.setWidth((int)(0.968d*width - (0.032d*width)));
views.get("pn_removeaccount").vw.setTop((int)(0.03d*height));
views.get("pn_removeaccount").vw.setHeight((int)(0.8d*height - (0.03d*height)));
// mask spans 0.17 to 0.78 of the width and 0.055 to 0.155 of the height. On a screen 1920 high
// that gives top 105 and height 192.
views.get("mask").vw.setLeft((int)(0.17d*width));
views.get("mask").vw.setWidth((int)(0.78d*width - (0.17d*width)));
views.get("mask").vw.setTop((int)(0.055d*height));
views.get("mask").vw.setHeight((int)(0.155d*height - (0.055d*height)));
views.get("getpassword").vw.setLeft((int)(0.28d*width));
views.get("getpassword").vw.setWidth((int)(0.67d*width - (0.28d*width)));
// getpassword sits 0.04 of the height under mask, and its height reduces to 0.09 of the height. On
// a screen 1920 high its top is 373 and its height is 172.
views.get("getpassword").vw.setTop((int)(views.get("mask").vw.getTop() + views.get("mask").vw.getHeight() + 0.04d*height));
views.get("getpassword").vw.setHeight((int)(views.get("mask").vw.getTop() + views.get("mask").vw.getHeight() + 0.13d*height - (views.get("mask").vw.getTop() + views.get("mask").vw.getHeight() + 0.04d*height)));
views.get("passs").vw.setLeft(views.get("mask").vw.getLeft());
views.get("passs").vw.setWidth((int)(views.get("mask").vw.getLeft() + views.get("mask").vw.getWidth() - views.get("mask").vw.getLeft()));
views.get("passs").vw.setTop((int)(views.get("getpassword").vw.getTop() + views.get("getpassword").vw.getHeight() + 0.038d*height));
views.get("passs").vw.setHeight((int)(views.get("getpassword").vw.getTop() + views.get("getpassword").vw.getHeight() + 0.138d*height - (views.get("getpassword").vw.getTop() + views.get("getpassword").vw.getHeight() + 0.038d*height)));
views.get("removeaccount").vw.setLeft(views.get("getpassword").vw.getLeft());
views.get("removeaccount").vw.setWidth((int)(views.get("getpassword").vw.getLeft() + views.get("getpassword").vw.getWidth() - views.get("getpassword").vw.getLeft()));
// removeaccount copies getpassword's left edge and width and sits 0.04 of the height below passs.
views.get("removeaccount").vw.setTop((int)(views.get("passs").vw.getTop() + views.get("passs").vw.getHeight() + 0.04d*height));
views.get("removeaccount").vw.setHeight((int)(views.get("passs").vw.getTop() + views.get("passs").vw.getHeight() + 0.13d*height - (views.get("passs").vw.getTop() + views.get("passs").vw.getHeight() + 0.04d*height)));
// gethelping uses fixed fractions only, independent of the column above it.
views.get("gethelping").vw.setLeft((int)(0.04d*width));
views.get("gethelping").vw.setWidth((int)(0.22d*width - (0.04d*width)));
views.get("gethelping").vw.setTop((int)(0.62d*height));
views.get("gethelping").vw.setHeight((int)(0.7d*height - (0.62d*height)));

}
}

/*
 * Lays out a panel holding three stacked square icons, each paired with a button to its right, and
 * a small view below the last icon. The icon column's left offset and side length are computed
 * once from the width. Each later icon, each button and the last view take their positions from
 * views set before them, so the order of statements matters. A name absent from the map yields
 * null, and the following .vw access throws.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_havingsomeaccounts {
	public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
 // Every explicit setter below overwrites whatever scaleAll produced for the property it sets.
 LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
// Icons sit at 0.06 of the width and are 0.2 of the width on a side. With a width of 1080 that is
// left 64 and side 216 after truncation.
String iconLeft = BA.NumberToString(0.06d*width); 
String iconSide = BA.NumberToString(0.2d*width); 
views.get("pn_someaccounts").vw.setLeft((int)(0.032d*width));
views.get("pn_someaccounts").vw.setWidth((int)(0.968d*width - (0.032d*width)));
views.get("pn_someaccounts").vw.setTop((int)(0.03d*height));
views.get("pn_someaccounts").vw.setHeight((int)(0.8d*height - (0.03d*height)));
views.get("imagetelegram").vw.setTop((int)(0.07d*height));
views.get("imagetelegram").vw.setLeft((int)(Double.parseDouble(iconLeft)));
views.get("imagetelegram").vw.setWidth((int)(Double.parseDouble(iconSide)));
// The height copies the width just set, which keeps the icon square whatever the screen's aspect
// ratio.
views.get("imagetelegram").vw.setHeight(views.get("imagetelegram").vw.getWidth());
// Each following icon starts 0.05 of the height below the one above. On a screen 1920 high,
// telegram sits at 134 and ends at 350, which puts imageplus at 446.
views.get("imageplus").vw.setTop((int)(views.get("imagetelegram").vw.getTop() + views.get("imagetelegram").vw.getHeight() + 0.05d*height));
views.get("imageplus").vw.setLeft((int)(Double.parseDouble(iconLeft)));
views.get("imageplus").vw.setWidth((int)(Double.parseDouble(iconSide)));
views.get("imageplus").vw.setHeight(views.get("imageplus").vw.getWidth());
views.get("imagefarsitelegram").vw.setTop((int)(views.get("imageplus").vw.getTop() + views.get("imageplus").vw.getHeight() + 0.05d*height));
views.get("imagefarsitelegram").vw.setLeft((int)(Double.parseDouble(iconLeft)));
views.get("imagefarsitelegram").vw.setWidth((int)(Double.parseDouble(iconSide)));
views.get("imagefarsitelegram").vw.setHeight(views.get("imagefarsitelegram").vw.getWidth());
views.get("telegram_btn").vw.setLeft((int)(0.35d*width));
views.get("telegram_btn").vw.setWidth((int)(0.89d*width - (0.35d*width)));
// Buttons run from 0.35 to 0.89 of the width and are inset 0.01 of the height at the top and
// bottom of their icon, so each is its icon's height less 0.02 of the height. With an icon top of
// 134 and a side of 216 on a screen 1920 high, the top is 153 and the height is 177.
views.get("telegram_btn").vw.setTop((int)(views.get("imagetelegram").vw.getTop() + 0.01d*height));
views.get("telegram_btn").vw.setHeight((int)(views.get("imagetelegram").vw.getTop() + views.get("imagetelegram").vw.getHeight() - 0.01d*height - (views.get("imagetelegram").vw.getTop() + 0.01d*height)));
views.get("plus_btn").vw.setLeft(views.get("telegram_btn").vw.getLeft());
// The width reduces to telegram_btn's width, so all three buttons share one column.
views.get("plus_btn").vw.setWidth((int)(views.get("telegram_btn").vw.getLeft() + views.get("telegram_btn").vw.getWidth() - views.get("telegram_btn").vw.getLeft()));
views.get("plus_btn").vw.setTop((int)(views.get("imageplus").vw.getTop() + 0.01d*height));
views.get("plus_btn").vw.setHeight((int)(views.get("imageplus").vw.getTop() + views.get("imageplus").vw.getHeight() - 0.01d*height - (views.get("imageplus").vw.getTop() + 0.01d*height)));
views.get("farsitelegram_btn").vw.setLeft(views.get("telegram_btn").vw.getLeft());
views.get("farsitelegram_btn").vw.setWidth((int)(views.get("telegram_btn").vw.getLeft() + views.get("telegram_btn").vw.getWidth() - views.get("telegram_btn").vw.getLeft()));
views.get("farsitelegram_btn").vw.setTop((int)(views.get("imagefarsitelegram").vw.getTop() + 0.01d*height));
views.get("farsitelegram_btn").vw.setHeight((int)(views.get("imagefarsitelegram").vw.getTop() + views.get("imagefarsitelegram").vw.getHeight() - 0.01d*height - (views.get("imagefarsitelegram").vw.getTop() + 0.01d*height)));
views.get("helping_account").vw.setLeft(views.get("imageplus").vw.getLeft());
// The width runs from the icon column's left edge to 0.26 of the width. With a width of 1080,
// 280.8 - 64 truncates to 216.
views.get("helping_account").vw.setWidth((int)((0.26d*width - views.get("imageplus").vw.getLeft())));
// The view sits 0.05 of the height under the last icon, and its height reduces to 0.075 of the
// height.
views.get("helping_account").vw.setTop((int)(views.get("imagefarsitelegram").vw.getTop() + views.get("imagefarsitelegram").vw.getHeight() + 0.05d*height));
views.get("helping_account").vw.setHeight((int)(views.get("imagefarsitelegram").vw.getTop() + views.get("imagefarsitelegram").vw.getHeight() + 0.125d*height - (views.get("imagefarsitelegram").vw.getTop() + views.get("imagefarsitelegram").vw.getHeight() + 0.05d*height)));

}
}

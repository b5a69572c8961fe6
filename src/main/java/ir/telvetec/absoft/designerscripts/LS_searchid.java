/*
 * Places pn_id, etxsearchid, btn_idsearch and lbl_id_search at fixed fractions of the layout width
 * w and height h after LayoutBuilder has scaled all views. Only lbl_id_search depends on another
 * view, so it must come after etxsearchid is set.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_searchid
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int w, int h, float s) {
        LayoutBuilder.setScaleRate(0.3); //مقدار تغيير الأداة بالنسبة لتغيير الجهاز
        LayoutBuilder.scaleAll(views);
        views.get("pn_id").vw.setLeft((int) (0.032*w));
        views.get("pn_id").vw.setWidth((int) (0.968*w-0.032*w));
        views.get("pn_id").vw.setTop((int) (0.03*h));
        views.get("pn_id").vw.setHeight((int) (0.8*h-0.03*h));
        views.get("etxsearchid").vw.setLeft((int) (0.1*w));
        views.get("etxsearchid").vw.setWidth((int) (0.84*w-0.1*w));
        views.get("etxsearchid").vw.setTop((int) (0.13*h));
        views.get("etxsearchid").vw.setHeight((int) (0.25*h-0.13*h));
        // btn_idsearch spans 0.27w to 0.68w, so it sits slightly left of centre; for w = 720 its
        // width is (int) 295.2 = 295.
        views.get("btn_idsearch").vw.setLeft((int) (0.27*w));
        views.get("btn_idsearch").vw.setWidth((int) (0.68*w-0.27*w));
        views.get("btn_idsearch").vw.setTop((int) (0.35*h));
        views.get("btn_idsearch").vw.setHeight((int) (0.44*h-0.35*h));
        // lbl_id_search takes etxsearchid's column and sits directly under it. For h = 1280
        // etxsearchid's top is 166 and its height is (int) 153.6 = 153, so the label starts at 319
        // with height (int) 102.4 = 102.
        views.get("lbl_id_search").vw.setLeft((int) (views.get("etxsearchid").vw.getLeft()));
        views.get("lbl_id_search").vw.setWidth((int) ((views.get("etxsearchid").vw.getLeft() + (views.get("etxsearchid").vw.getWidth())) - (views.get("etxsearchid").vw.getLeft())));
        views.get("lbl_id_search").vw.setTop((int) (views.get("etxsearchid").vw.getTop()+views.get("etxsearchid").vw.getHeight()));
        views.get("lbl_id_search").vw.setHeight((int) (views.get("etxsearchid").vw.getTop()+views.get("etxsearchid").vw.getHeight()+0.08*h-(views.get("etxsearchid").vw.getTop()+views.get("etxsearchid").vw.getHeight())));
    }
}

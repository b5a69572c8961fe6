/*
 * Arranges twelve sticker views in a grid of two columns and six rows within the layout width w
 * and height h, after placing pn_stickers and letting LayoutBuilder scale everything. Every
 * sticker is a square of side 0.33w. The left column sits at 0.09w and the right column 0.1w past
 * sticker1's right edge. Row 1 starts at 0.035h and each later row starts 0.045h below the bottom
 * of a sticker in the row above, so rows must be set from the top down.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_stickers
{
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int w, int h, float s) {
        LayoutBuilder.setScaleRate(0.3); //مقدار تغيير الأداة بالنسبة لتغيير الجهاز
        LayoutBuilder.scaleAll(views);
        // pn_stickers spans 0.032w to 0.968w and 0.01h to 0.9h; for w = 720 and h = 1280 that is
        // left 23, width 673, top 12 and height 1139.
        views.get("pn_stickers").vw.setLeft((int) (0.032*w));
        views.get("pn_stickers").vw.setWidth((int) (0.968*w-0.032*w));
        views.get("pn_stickers").vw.setTop((int) (0.01*h));
        views.get("pn_stickers").vw.setHeight((int) (0.90*h-0.01*h));
        // sticker size, left column offset, column gap and row gap
        String t1 = BA.NumberToString(0.33*w);
        // Each value is kept as text and parsed back with Double.parseDouble at every use; for w =
        // 720 and h = 1280 the side is 237.6, l is 64.8, l2 is 72 and t2 is 57.6.
        String l = BA.NumberToString(0.09*w);
        String l2 = BA.NumberToString(0.1*w);
        String t2 = BA.NumberToString(0.045*h);
        // Row 1 uses the absolute top 0.035h, which is 44 for h = 1280, rather than an offset from
        // pn_stickers.
        views.get("sticker1").vw.setTop((int) (h*0.035));
        views.get("sticker1").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker1").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker1").vw.setHeight((int) Double.parseDouble(t1));
        // The right column starts l2 past sticker1's right edge, so sticker1's left and width must
        // already be set. For w = 720 that is (int)(64 + 237 + 72) = 373, and the column ends at
        // 610.
        views.get("sticker2").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        views.get("sticker2").vw.setTop((int) (h*0.035));
        views.get("sticker2").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker2").vw.setHeight((int) Double.parseDouble(t1));
        //end of sticker2
        views.get("sticker3").vw.setTop((int) (views.get("sticker1").vw.getTop()+(views.get("sticker1").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker3").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker3").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker3").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker4").vw.setTop((int) (views.get("sticker1").vw.getTop()+(views.get("sticker1").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker4").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        views.get("sticker4").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker4").vw.setHeight((int) Double.parseDouble(t1));
        ///end of sticker4
        views.get("sticker5").vw.setTop((int) (views.get("sticker3").vw.getTop()+(views.get("sticker3").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker5").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker5").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker5").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker6").vw.setTop((int) (views.get("sticker3").vw.getTop()+(views.get("sticker3").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker6").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        views.get("sticker6").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker6").vw.setHeight((int) Double.parseDouble(t1));
        ///end of sticker6
        views.get("sticker7").vw.setTop((int) (views.get("sticker5").vw.getTop()+(views.get("sticker5").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker7").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker7").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker7").vw.setHeight((int) Double.parseDouble(t1));
        // sticker8 takes its top from sticker6 while sticker7 uses sticker5. Both give the same
        // value because the stickers in a row share one top and the side t1.
        views.get("sticker8").vw.setTop((int) (views.get("sticker6").vw.getTop()+(views.get("sticker6").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker8").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        views.get("sticker8").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker8").vw.setHeight((int) Double.parseDouble(t1));
        ///end of sticker8
        views.get("sticker9").vw.setTop((int) (views.get("sticker8").vw.getTop()+(views.get("sticker8").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker9").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker9").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker9").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker10").vw.setTop((int) (views.get("sticker8").vw.getTop()+(views.get("sticker8").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker10").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        // Height is set before width here, unlike the earlier stickers; both take the same t1, so
        // the order has no effect.
        views.get("sticker10").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker10").vw.setWidth((int) Double.parseDouble(t1));
        ///end of sticker10
        views.get("sticker11").vw.setTop((int) (views.get("sticker9").vw.getTop()+(views.get("sticker9").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker11").vw.setLeft((int) Double.parseDouble(l));
        views.get("sticker11").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker11").vw.setWidth((int) Double.parseDouble(t1));
        views.get("sticker12").vw.setTop((int) (views.get("sticker9").vw.getTop()+(views.get("sticker9").vw.getHeight())+Double.parseDouble(t2)));
        views.get("sticker12").vw.setLeft((int) (views.get("sticker1").vw.getLeft()+(views.get("sticker1").vw.getWidth())+Double.parseDouble(l2)));
        views.get("sticker12").vw.setHeight((int) Double.parseDouble(t1));
        views.get("sticker12").vw.setWidth((int) Double.parseDouble(t1));
        ///end of sticker12
    }
}

/*
 * Lays out a report screen from the layout width w and height h: LayoutBuilder first scales every
 * view, then each position and size is overwritten with fractions of w and h. Six labels and six
 * image views alternate in one column, and each view's top is taken from the bottom of the view
 * set just before it, so the statements must keep their order or a view would read bounds not yet
 * overridden. The view openropot_r goes under the last image. At the end the six labels and
 * openropot_r have their text size multiplied by LayoutBuilder.getScreenSize() / 4.5, so a result
 * of 9 from that call doubles the size.
 */
package ir.telvetec.absoft.designerscripts;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_reportlayout
{
    /**
     * Every name looked up here must exist in views, because each get result is dereferenced at
     * once. The int casts truncate each computed coordinate toward zero. The seven views whose
     * text size changes must implement LayoutBuilder.DesignerTextSizeMethod, or the casts fail.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views,int w, int h, float s) {
        LayoutBuilder.setScaleRate(0.3); //مقدار تغيير الأداة بالنسبة لتغيير الجهاز
        // The bounds set below replace what scaleAll gave those views, so the explicit fractions
        // win over the general scaling.
        LayoutBuilder.scaleAll(views);
        // height shared by all report images
        String imageHeight = BA.NumberToString(1.072*w);

        // label1 spans 0.05w to 0.95w, which is left 36 and width 648 for w = 720; it is set
        // before labels 2 to 6 because they copy its left and width.
        views.get("label1").vw.setLeft((int) (0.05*w));
        views.get("label1").vw.setWidth((int) (0.95*w-0.05*w));
        views.get("label2").vw.setLeft((int) (views.get("label1").vw.getLeft()));
        // (left + width) - left cancels to label1's width, so each of labels 2 to 6 gets exactly
        // label1's column.
        views.get("label2").vw.setWidth((int) ((views.get("label1").vw.getLeft() + (views.get("label1").vw.getWidth())) - (views.get("label1").vw.getLeft())));
        views.get("label3").vw.setLeft((int) (views.get("label1").vw.getLeft()));
        views.get("label3").vw.setWidth((int) ((views.get("label1").vw.getLeft() + (views.get("label1").vw.getWidth())) - (views.get("label1").vw.getLeft())));
        views.get("label4").vw.setLeft((int) (views.get("label1").vw.getLeft()));
        views.get("label4").vw.setWidth((int) ((views.get("label1").vw.getLeft() + (views.get("label1").vw.getWidth())) - (views.get("label1").vw.getLeft())));
        views.get("label5").vw.setLeft((int) (views.get("label1").vw.getLeft()));
        views.get("label5").vw.setWidth((int) ((views.get("label1").vw.getLeft() + (views.get("label1").vw.getWidth())) - (views.get("label1").vw.getLeft())));
        views.get("label6").vw.setLeft((int) (views.get("label1").vw.getLeft()));
        views.get("label6").vw.setWidth((int) ((views.get("label1").vw.getLeft() + (views.get("label1").vw.getWidth())) - (views.get("label1").vw.getLeft())));
        // label1 starts at the top edge with height 0.1h, 128 for h = 1280; 0.0*h keeps both terms
        // at zero.
        views.get("label1").vw.setTop((int) (0.0*h));
        views.get("label1").vw.setHeight((int) (0.1*h-0.0*h));
        // From here each image view starts at the bottom of the label above it and each label at
        // the bottom of the image above, so the bands never overlap and the tops accumulate down
        // the column.
        views.get("imageview1").vw.setTop((int) (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()));
        // The bottom terms cancel, so the height is imageHeight = 1.072w; with w = 720 that is 771.84,
        // stored as 771.
        views.get("imageview1").vw.setHeight((int) (views.get("label1").vw.getTop()+views.get("label1").vw.getHeight()+Double.parseDouble(imageHeight)-(views.get("label1").vw.getTop()+views.get("label1").vw.getHeight())));
        // With w = 720 and h = 1280, label2 starts at 128 + 771 = 899.
        views.get("label2").vw.setTop((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()));
        // Label heights vary per band: 0.06h, 0.04h, 0.08h, 0.17h and 0.07h for labels 2 to 6.
        // Here 0.06 * 1280 = 76.8 truncates to 76, so imageview2 starts at 975.
        views.get("label2").vw.setHeight((int) (views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight()+0.06*h-(views.get("imageview1").vw.getTop()+views.get("imageview1").vw.getHeight())));
        views.get("imageview2").vw.setTop((int) (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()));
        views.get("imageview2").vw.setHeight((int) (views.get("label2").vw.getTop()+views.get("label2").vw.getHeight()+Double.parseDouble(imageHeight)-(views.get("label2").vw.getTop()+views.get("label2").vw.getHeight())));
        views.get("label3").vw.setTop((int) (views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()));
        views.get("label3").vw.setHeight((int) (views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight()+0.04*h-(views.get("imageview2").vw.getTop()+views.get("imageview2").vw.getHeight())));
        views.get("imageview3").vw.setTop((int) (views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()));
        views.get("imageview3").vw.setHeight((int) (views.get("label3").vw.getTop()+views.get("label3").vw.getHeight()+Double.parseDouble(imageHeight)-(views.get("label3").vw.getTop()+views.get("label3").vw.getHeight())));
        views.get("label4").vw.setTop((int) (views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()));
        views.get("label4").vw.setHeight((int) (views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight()+0.08*h-(views.get("imageview3").vw.getTop()+views.get("imageview3").vw.getHeight())));
        views.get("imageview4").vw.setTop((int) (views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()));
        views.get("imageview4").vw.setHeight((int) (views.get("label4").vw.getTop()+views.get("label4").vw.getHeight()+Double.parseDouble(imageHeight)-(views.get("label4").vw.getTop()+views.get("label4").vw.getHeight())));
        views.get("label5").vw.setTop((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()));
        // label5 has the tallest label band, 0.17h; for h = 1280 it starts at 3441 and gets (int)
        // 217.6 = 217.
        views.get("label5").vw.setHeight((int) (views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight()+0.17*h-(views.get("imageview4").vw.getTop()+views.get("imageview4").vw.getHeight())));
        views.get("imageview5").vw.setTop((int) (views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()));
        views.get("imageview5").vw.setHeight((int) (views.get("label5").vw.getTop()+views.get("label5").vw.getHeight()+Double.parseDouble(imageHeight)-(views.get("label5").vw.getTop()+views.get("label5").vw.getHeight())));
        views.get("label6").vw.setTop((int) (views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight()));
        views.get("label6").vw.setHeight((int) (views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight()+0.07*h-(views.get("imageview5").vw.getTop()+views.get("imageview5").vw.getHeight())));
        // Continuing the trace for w = 720 and h = 1280, imageview6 starts at 4518, so this column
        // already runs far below h.
        views.get("imageview6").vw.setTop((int) (views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()));
        // The last image is 0.772w tall, not imageHeight like the other five.
        views.get("imageview6").vw.setHeight((int) (views.get("label6").vw.getTop()+views.get("label6").vw.getHeight()+0.772*w-(views.get("label6").vw.getTop()+views.get("label6").vw.getHeight())));
        // Each image view gets the centred band 0.2w to 0.8w, which is left 144 and width 432 for
        // w = 720. No top above reads these values, so setting them after the vertical chain
        // changes nothing there.
        views.get("imageview1").vw.setLeft((int) (0.2*w));
        views.get("imageview1").vw.setWidth((int) (0.8*w-0.2*w));
        views.get("imageview2").vw.setLeft((int) (0.2*w));
        views.get("imageview2").vw.setWidth((int) (0.8*w-0.2*w));
        views.get("imageview3").vw.setLeft((int) (0.2*w));
        views.get("imageview3").vw.setWidth((int) (0.8*w-0.2*w));
        views.get("imageview4").vw.setLeft((int) (0.2*w));
        views.get("imageview4").vw.setWidth((int) (0.8*w-0.2*w));
        views.get("imageview5").vw.setLeft((int) (0.2*w));
        views.get("imageview5").vw.setWidth((int) (0.8*w-0.2*w));
        views.get("imageview6").vw.setLeft((int) (0.2*w));
        views.get("imageview6").vw.setWidth((int) (0.8*w-0.2*w));
        // openropot_r spans 0.15w to 0.85w, which is left 108 and width 504 for w = 720, a little
        // wider than the images.
        views.get("openropot_r").vw.setLeft((int) (0.15*w));
        views.get("openropot_r").vw.setWidth((int) (0.85*w-0.15*w));
        // It leaves a gap of 0.01h under imageview6. In the trace above the image ends at 4518 +
        // 555 = 5073, so this top is (int)(5073 + 12.8) = 5085.
        views.get("openropot_r").vw.setTop((int) (views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight()+0.01*h));
        // The height cancels to 0.04h - 0.01h = 0.03h; for h = 1280 that is (int) 38.4 = 38.
        views.get("openropot_r").vw.setHeight((int) (views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight()+0.04*h-(views.get("imageview6").vw.getTop()+views.get("imageview6").vw.getHeight()+0.01*h)));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label1").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label2").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label3").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label4").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label5").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("label6").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
        ((LayoutBuilder.DesignerTextSizeMethod)views.get("openropot_r").vw).setTextSize((float)(((LayoutBuilder.DesignerTextSizeMethod)views.get("openropot_r").vw).getTextSize() * LayoutBuilder.getScreenSize()/ 4.5));
    }
}

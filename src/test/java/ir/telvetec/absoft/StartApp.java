/*
 * Shared launch helpers and a runnable screen dump. reset clears each module's processBA. launch
 * builds main through its full lifecycle and lets its posted first-layout step run. showPages
 * visits each page, writes its picture under target/screens and prints its views' tags and bounds.
 */
package ir.telvetec.absoft;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (mvn test -Dtest=StartApp): runs main under Robolectric at a phone's size,
 * shows each page in turn, writes target/screens/<layout>.png and prints each page's views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * In the same order as the layout names in main's activity_create, so entry i names page i's
     * picture.
     */
    static final String[] LAYOUTS = {"searchid", "stickers", "cleaninginformation", "havingsomeaccounts",
            "learningmakestickers", "removeaccount", "reportlayout"};

    /** Drops the modules' process state, as a new process would. */
    static void reset() {
        // With processBA null, each module's next creation builds and loads a new one.
        main.processBA = null;
        notif_chanel.processBA = null;
        pushejsonservice.processBA = null;
        pushactivity.processBA = null;
    }

    /** Starts main as Android does and lets its first layout run. */
    static main launch() {
        reset();
        main activity = Robolectric.buildActivity(main.class).setup().get();
        // 100 ms of looper time runs the posted afterFirstLayout, and with it activity_create.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    @Test
    public void showPages() throws Exception {
        main activity = launch();
        View decor = activity.getWindow().getDecorView();
        ViewPager vp = (ViewPager) decor.findViewWithTag("vp");
        new File("target/screens").mkdirs();
        for (int i = 0; i < LAYOUTS.length; i++) {
            // Jumps without a smooth scroll; the idle that follows lets the pager lay out the
            // page.
            vp.setCurrentItem(i, false);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
            // Draws whatever the decor view currently shows into a bitmap of the same size.
            decor.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream("target/screens/" + LAYOUTS[i] + ".png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("page " + i + ": " + LAYOUTS[i]);
            // Each entry of _pages is a ScrollView whose first child is the page panel.
            ViewGroup page = (ViewGroup) ((ViewGroup) main._pages.get(i)).getChildAt(0);
            for (int v = 0; v < page.getChildCount(); v++) {
                View view = page.getChildAt(v);
                System.out.println("  " + view.getTag() + " [" + view.getLeft() + ", " + view.getTop() + ", "
                        + view.getWidth() + " x " + view.getHeight() + "]");
            }
        }
    }
}

/*
 * Checks main on a 720 x 1280 px screen, which is 360 x 640 dp at a density factor of 2. It covers
 * where the main layout's views land, that seven pages and seven tabs exist, the channel service
 * starting once, each page's layout at pager size, and a tab tap. Each test launches through
 * StartApp, which first resets the process state.
 */
package ir.telvetec.absoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 1-8: main, its pager of seven pages and their designer scripts (720 x 1280 px screen). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MainTest {
    /**
     * Compares left, top, width and height as one string, so a failure shows all four, with the
     * tag as the message.
     */
    private static void assertBounds(View root, String tag, int left, int top, int width, int height) {
        View v = root.findViewWithTag(tag);
        assertEquals(tag, left + "," + top + " " + width + "x" + height,
                v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight());
    }

    @Test
    public void startPlacesMainAndStartsTheChannelNotificationOnce() {
        Application app = RuntimeEnvironment.getApplication();
        main activity = StartApp.launch();
        View decor = activity.getWindow().getDecorView();
        // portrait phone under 6.5": toolbar 56 x 2, tabs 48 x 2, shadow 4 x 2, pager the rest
        assertBounds(decor, "toolbar", 0, 0, 720, 112);
        assertBounds(decor, "tablayout", 0, 112, 720, 96);
        assertBounds(decor, "shadow", 0, 208, 720, 8);
        // The pager begins at 208, where the shadow also begins, so the shadow overlays its top.
        // Its height is 1280 - 208 = 1072.
        assertBounds(decor, "vp", 0, 208, 720, 1072);
        assertEquals(7, ((ViewPager) decor.findViewWithTag("vp")).getAdapter().getCount());
        assertEquals(7, ((ViewGroup) decor.findViewWithTag("tablayout")).getChildCount());
        assertEquals(notif_chanel.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        // Once "notif" is true, a second launch starts nothing. The earlier start was already
        // consumed, so null means no new one.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("notif", true).commit();
        StartApp.launch();
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void everyPagePlacesItsViewsByItsScript() {
        StartApp.launch();
        View[] pages = new View[7];
        for (int i = 0; i < 7; i++) {
            pages[i] = main._pages.get(i);
            // Measures and lays out every page by hand at 720 x 1072 px, so pages the pager has
            // not attached also get bounds.
            pages[i].measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1072, View.MeasureSpec.EXACTLY));
            pages[i].layout(0, 0, 720, 1072);
        }
        // page 720 x 1072
        assertBounds(pages[0], "pn_id", 23, 32, 673, 825);
        assertBounds(pages[0], "lbl_id_search", 72, 267, 532, 85);
        assertBounds(pages[1], "sticker2", 373, 37, 237, 237);
        // A top of 1462 px lies below the page's 1072 px bottom, which is why this page scrolls.
        // The report page does the same with a top of 4975.
        assertBounds(pages[1], "sticker12", 373, 1462, 237, 237);
        assertBounds(pages[2], "vedio", 367, 107, 216, 216);
        assertBounds(pages[2], "music_lbl", 367, 646, 216, 85);
        assertBounds(pages[3], "imagetelegram", 43, 75, 144, 144);
        assertBounds(pages[3], "farsitelegram_btn", 251, 479, 388, 122);
        assertBounds(pages[4], "makesticker", 108, 107, 453, 117);
        assertBounds(pages[4], "report", 108, 584, 453, 117);
        assertBounds(pages[5], "mask", 122, 58, 439, 107);
        assertBounds(pages[5], "removeaccount", 201, 492, 280, 96);
        assertBounds(pages[6], "imageview1", 144, 107, 432, 771);
        assertBounds(pages[6], "openropot_r", 108, 4975, 504, 32);
        // the stickers' and the report's columns are taller than their pages, which scroll
        for (int i = 0; i < 7; i++)
            assertEquals("page " + i, i == 1 || i == 6, pages[i].canScrollVertically(1));
    }

    @Test
    public void tabTapSelectsItsPage() {
        main activity = StartApp.launch();
        ViewGroup tabs = (ViewGroup) activity.getWindow().getDecorView().findViewWithTag("tablayout");
        tabs.getChildAt(4).performClick();
        // A second of looper time lets the smooth scroll to page 4 finish and its page-change
        // event run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(4, ((ViewPager) activity.getWindow().getDecorView().findViewWithTag("vp")).getCurrentItem());
        int selected = activity.getResources().getColor(R.color.tab_selected);
        for (int i = 0; i < 7; i++) {
            android.graphics.drawable.Drawable background = tabs.getChildAt(i).getBackground();
            int color = ((android.graphics.drawable.ColorDrawable) background).getColor();
            // Exactly tab 4 has the selected colour. The cast works because cleared tabs still
            // hold a ColorDrawable of 0.
            assertTrue("tab " + i, (i == 4) == (color == selected));
        }
    }
}

/*
 * Exercises the telegram, colorpicker and WrapStatus libraries against a launched main. The
 * colour-picker test builds its own BA over this class, so the picker's "CP" events reach the two
 * static subs below. Those subs record into the static fields that the test checks afterwards.
 */
package ir.telvetec.absoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

import com.dortenex.colorpickerdialog.colorpicker;

import lib.erfan.telegram.telegram;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import wrap.WrapStatus;

/** Jobs 18-20: the telegram, colorpicker and WrapStatus libraries, called from main. */
@RunWith(RobolectricTestRunner.class)
public class LibrariesTest {
    /**
     * Both are reset before each dialog; chosen stays null when no colour was picked.
     */
    static Integer chosen;
    static boolean dismissed;

    // the calling module's event subs
    public static String _cp_oncolorselected(int color) {
        chosen = color;
        return "";
    }

    public static String _cp_ondialogdismissed() {
        dismissed = true;
        return "";
    }

    @Test
    public void telegramOpensTheAccountsProfile() throws Exception {
        main activity = StartApp.launch();
        // Initializing alone is expected to start a view of the account's profile link.
        new telegram()._initialize(activity.activityBA, "some_account");
        assertEquals("http://telegram.me/some_account",
                shadowOf(activity.getApplication()).getNextStartedActivity().getDataString());
    }

    /**
     * Shows a picker with three colours in two columns and runs the main looper so the posted
     * dialog appears, then returns that dialog.
     */
    private static Dialog show(BA ba, boolean dismissOnSelect) {
        colorpicker picker = new colorpicker();
        picker.Initialize(ba, "CP");
        picker.setColors(new int[] {Color.RED, Color.GREEN, Color.BLUE});
        picker.setFixedColumnCount(2);
        picker.setDismissOnColorSelected(dismissOnSelect);
        picker.Show();
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void aChosenColourReachesTheCallerAndACancelItsDismissSub() {
        main activity = StartApp.launch();
        BA ba = new BA(activity, null, null, "ir.telvetec.absoft", LibrariesTest.class.getName());
        // Registers this class's _cp_ subs, so events raised for the "CP" prefix find them.
        ba.loadHtSubs(LibrariesTest.class);
        chosen = null;
        dismissed = false;

        Dialog dialog = show(ba, true);
        // Each swatch carries its colour as its tag. With dismissOnSelect true, a pick both
        // reports the colour and closes the dialog.
        dialog.getWindow().getDecorView().findViewWithTag(Color.GREEN).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Integer.valueOf(Color.GREEN), chosen);
        assertFalse(dialog.isShowing());

        chosen = null;
        dialog = show(ba, false);
        // Cancelling without a pick fires only the dismiss sub.
        dialog.cancel();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dismissed);
        assertEquals(null, chosen);
    }

    @Test
    public void wrapStatusColoursAndClearsTheStatusBar() {
        main activity = StartApp.launch();
        WrapStatus bar = new WrapStatus();
        bar.Initialize(activity.activityBA);
        bar.setColorNoTranslucent(Color.RED);
        assertEquals(Color.RED, activity.getWindow().getStatusBarColor());
        // setColor shades the colour rather than copying it: the red channel must lie strictly
        // between 0 and 255, and green must stay 0.
        bar.setColor(Color.RED);
        int shaded = activity.getWindow().getStatusBarColor();
        assertTrue(Color.red(shaded) > 0 && Color.red(shaded) < 255 && Color.green(shaded) == 0);
        // Transparent also sets the layout-fullscreen flag. setTranslucentDiff instead sets the
        // translucent-status window flag.
        bar.setTransparent();
        assertEquals(Color.TRANSPARENT, activity.getWindow().getStatusBarColor());
        assertTrue((activity.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0);
        bar.setTranslucentDiff();
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0);
    }
}

/*
 * Tests tasks' static subs, each called with the activityBA of a freshly launched main. The
 * helpers register packages with the shadow package manager and take started activities in order.
 * They also build PanelWrapper trees over LinearLayouts, so the subs that walk view trees can be
 * checked on nested panels.
 */
package ir.telvetec.absoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Process;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;
import anywheresoftware.b4a.objects.ConcreteViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.SpinnerWrapper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** Jobs 9-14: tasks, called with the BA of a running main. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TasksTest {
    private main activity;
    private Application app;
    private BA ba;

    @Before
    public void setUp() {
        activity = StartApp.launch();
        app = activity.getApplication();
        ba = activity.activityBA;
    }

    /**
     * Registers a bare package so tasks' presence checks find it.
     */
    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /**
     * Consumes the start: each call returns the next started activity, or null when none is left.
     */
    private Intent nextActivity() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Wraps a new LinearLayout holding the given children. Passing one panel's object into another
     * builds nesting.
     */
    private static PanelWrapper panel(View... children) {
        LinearLayout group = new LinearLayout(RuntimeEnvironment.getApplication());
        for (View child : children)
            group.addView(child);
        return AbsObjectWrapper.ConvertToWrapper(new PanelWrapper(), group);
    }

    @Test
    public void joinLinkOpensInTheFirstInstalledClientWithTheZoomTransition() throws Exception {
        // Two other clients are installed but not org.telegram.messenger. The link must go to the
        // package asserted below, use the zoom pair as its transition, and show no toast.
        install("ir.felegram");
        install("com.hanista.mobogram");
        tasks._openlinktelegram(ba, "CODE");
        Intent link = nextActivity();
        assertEquals("https://telegram.me/joinchat/CODE", link.getDataString());
        assertEquals("com.hanista.mobogram", link.getPackage());
        assertEquals(R.anim.zoom_enter1, shadowOf(activity).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.zoom_exit1, shadowOf(activity).getPendingTransitionExitAnimationResourceId());
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void joinLinkWithoutClientGoesToNoPackageAndToastsOnlyWhenStartingThrows() throws Exception {
        // With no client the intent names no package. By default Robolectric starts it without
        // checking for a handler, so no toast appears.
        tasks._openlinktelegram(ba, "CODE");
        assertNull(nextActivity().getPackage());
        assertNull(ShadowToast.getLatestToast());

        // Now starting an unresolvable intent throws, and tasks answers that with the
        // not-installed toast.
        shadowOf(app).checkActivities(true);
        tasks._openlinktelegram(ba, "CODE");
        assertEquals("برنامه تلگرام بر روی دستگاه شما نصب نمی‌باشد", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void packageChecksSayTrueOnlyForAnInstalledPackage() throws Exception {
        // The ".web" package must not count for _txt_telegram, so the match is on the exact name.
        // Both checks turn true only after the exact packages are installed.
        tasks._txt_telegram = "org.telegram.messenger";
        install("org.telegram.messenger.web");
        assertFalse(tasks._check_package_google(ba));
        assertFalse(tasks._check_telegram(ba));
        install("com.google.android.gms");
        install("org.telegram.messenger");
        assertTrue(tasks._check_package_google(ba));
        assertTrue(tasks._check_telegram(ba));
    }

    @Test
    public void aWrongPackageCodeEndsTheApp() throws Exception {
        // The app's own name leaves the process alive; any other name kills it, which
        // ShadowProcess records.
        tasks._package_name(ba, "ir.telvetec.absoft");
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        tasks._package_name(ba, "ir.telvetec.other");
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void storePagesOpenInBazaarElseInAnyMarket() throws Exception {
        tasks._rate_application(ba);
        Intent rate = nextActivity();
        assertEquals(Intent.ACTION_EDIT, rate.getAction());
        assertEquals("bazaar://details?id=ir.telvetec.absoft", rate.getDataString());
        assertEquals("com.farsitel.bazaar", rate.getPackage());
        tasks._safhe_tosedahandeh(ba);
        assertEquals("bazaar://collection?slug=by_author&aid=jazebe", nextActivity().getDataString());

        shadowOf(app).checkActivities(true);
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ir.telvetec.absoft"));
        ResolveInfo marketApp = new ResolveInfo();
        marketApp.activityInfo = new android.content.pm.ActivityInfo();
        marketApp.activityInfo.packageName = "some.market";
        marketApp.activityInfo.name = "some.market.Details";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, marketApp);
        tasks._rate_application(ba);
        assertEquals(market.getData(), nextActivity().getData());
        tasks._safhe_tosedahandeh(ba);
        assertEquals(market.getData(), nextActivity().getData());
    }

    @Test
    public void userFontScaleIsUndoneThroughNestedPanels() throws Exception {
        // At font scale 1.25 a 20 sp label reports 20. After the reset the label and the spinner
        // both report 16, which is 20 / 1.25, even though both sit two panels deep.
        RuntimeEnvironment.setFontScale(1.25f);
        TextView label = new TextView(app);
        label.setTextSize(20);
        LabelWrapper wrapper = AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), label);
        assertEquals(20, wrapper.getTextSize(), 0.01);
        SpinnerWrapper.B4ASpinner spinner = new SpinnerWrapper.B4ASpinner(app);
        spinner.textSize = 20;
        tasks._resetuserfontscale(ba, panel(panel(label, spinner).getObject()));
        assertEquals(16, wrapper.getTextSize(), 0.01);
        assertEquals(16, spinner.textSize, 0.01);
    }

    @Test
    public void typefaceAndSizeReachEveryTextViewInATree() throws Exception {
        Button button = new Button(app);
        EditText edit = new EditText(app);
        TypefaceWrapper typeface = new TypefaceWrapper();
        typeface.setObject(Typeface.MONOSPACE);
        // The button sits directly in the outer panel and the edit text inside an inner one; both
        // must get the monospace typeface and size 30.
        tasks._settypeface(ba, panel(button, panel(edit).getObject()), typeface, 30);
        for (TextView view : new TextView[] {button, edit}) {
            assertSame(Typeface.MONOSPACE, view.getTypeface());
            assertEquals(30, AbsObjectWrapper.ConvertToWrapper(new LabelWrapper(), view).getTextSize(), 0.01);
        }
    }

    @Test
    public void windowHelpersSetNavigationColourDirectionsAndShadow() throws Exception {
        // The navigation bar colour and the RTL direction apply to the activity's window, while
        // LTR applies only to the given view.
        tasks._setnavigationbarcolor(ba, Color.RED);
        assertEquals(Color.RED, activity.getWindow().getNavigationBarColor());
        tasks._forcertlsupported(ba);
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.getWindow().getDecorView().getLayoutDirection());

        TextView label = new TextView(activity);
        // Sets the label as content so it is attached to the window before the view helpers run.
        activity.setContentView(label);
        ConcreteViewWrapper view = AbsObjectWrapper.ConvertToWrapper(new ConcreteViewWrapper(), label);
        tasks._forceltrsupported(ba, view);
        assertEquals(View.LAYOUT_DIRECTION_LTR, label.getLayoutDirection());
        // The arguments are radius 3, dx 1, dy 2 and the colour; the test checks the radius, dy
        // and colour.
        tasks._settextshadow(ba, view, 3, 1, 2, Color.BLUE);
        assertEquals(3, label.getShadowRadius(), 0);
        assertEquals(2, label.getShadowDy(), 0);
        assertEquals(Color.BLUE, label.getShadowColor());
    }
}

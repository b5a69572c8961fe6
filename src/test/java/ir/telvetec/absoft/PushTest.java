/*
 * Drives pushejsonservice as Android would. A RECEIVE broadcast reaches the manifest's receiver,
 * and the service start it requests is delivered to one ServiceController kept across pushes. A
 * loopback HTTP server answers every path with a PNG and records the paths, so tests can check
 * what was downloaded and in what order. The cases cover a dialog push and its repeat, a failed
 * download, direct pushes, and a push without JSON.
 */
package ir.telvetec.absoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 16-17: pushes through the manifest's receiver, images from a loopback HTTP server. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Filled on the server's thread and read on the test thread, hence the lock around add.
     */
    private final List<String> requests = new ArrayList<String>();
    private HttpServer server;
    private String base;
    private ServiceController<pushejsonservice> service;

    @Before
    public void setUp() throws Exception {
        StartApp.reset();
        // Port 0 lets the system pick a free port; base is built from the bound port after start.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            synchronized (requests) {
                requests.add(path);
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            // The icon is 8 px wide and everything else is 32 px, so the activity's two images can
            // be told apart by width.
            Bitmap.createBitmap(path.equals("/icon") ? 8 : 32, 4, Bitmap.Config.ARGB_8888)
                    .compress(Bitmap.CompressFormat.PNG, 100, png);
            boolean found = !path.equals("/missing");
            // "/missing" gets a 404 with length -1, which sends no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? png.size() : -1);
            if (found)
                exchange.getResponseBody().write(png.toByteArray());
            exchange.close();
        });
        server.start();
        base = "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Sends the push broadcast and starts the service as Android does with what the receiver asked. */
    private void push(String json) {
        // setPackage keeps the broadcast to this app's receivers.
        Intent broadcast = new Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.getPackageName());
        if (json != null)
            broadcast.putExtra("json", json);
        app.sendBroadcast(broadcast);
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        // Only the first push creates the service. Later pushes reuse the controller with the new
        // intent, so the service keeps its state and can recognise a repeated message.
        service = service == null ? Robolectric.buildService(pushejsonservice.class, start).create()
                : service.withIntent(start);
        service.startCommand(0, 1);
    }

    /** Runs the main looper, as the downloads post to it, until done holds (5 s at most). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // 500 rounds of 10 ms give at most 5 s, and each round runs the callbacks the download
        // threads posted. The method returns without failing, leaving the check to the caller's
        // asserts.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private String dialog(String message, String icon) {
        // Builds a "dialog" push. The message is repeated to test a duplicate, and the icon path
        // lets "/missing" fail the first download.
        return "{\"check\":\"dialog\",\"message\":\"" + message + "\",\"icon_link\":\"" + base + icon
                + "\",\"banner_link\":\"" + base + "/banner\",\"title\":\"عنوان\",\"market\":\"بازار\","
                + "\"intent\":\"bazaar://details?id=some.app\"}";
    }

    @Test
    public void dialogPushDownloadsIconThenBannerOnceAndShowsThem() throws Exception {
        push(dialog("m1", "/icon"));
        await(() -> shadowOf(app).peekNextStartedActivity() != null);
        // The icon comes first, then the banner, each fetched once.
        assertEquals(List.of("/icon", "/banner"), requests);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(pushactivity.class.getName(), open.getComponent().getClassName());

        pushactivity activity = Robolectric.buildActivity(pushactivity.class, open).setup().get();
        // The content view's first child is the column, holding icon, title, banner and button in
        // that order.
        LinearLayout layout = (LinearLayout) ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(8, ((BitmapDrawable) ((ImageView) layout.getChildAt(0)).getDrawable()).getBitmap().getWidth());
        assertEquals("عنوان", ((TextView) layout.getChildAt(1)).getText().toString());
        assertEquals(32, ((BitmapDrawable) ((ImageView) layout.getChildAt(2)).getDrawable()).getBitmap().getWidth());
        Button market = (Button) layout.getChildAt(3);
        assertEquals("بازار", market.getText().toString());
        market.performClick();
        assertEquals("bazaar://details?id=some.app", shadowOf(app).getNextStartedActivity().getDataString());

        // A repeat of message m1 must neither download again nor open anything. The sleep gives
        // any stray download time to show up.
        push(dialog("m1", "/icon"));
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, requests.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void aFailedDownloadStoresErrorAndOpensNothing() throws Exception {
        push(dialog("m2", "/missing"));
        // On a failed download the "get_push" preference becomes "error"; the default "" keeps the
        // comparison free of null.
        await(() -> "error".equals(PreferenceManager.getDefaultSharedPreferences(app).getString("get_push", "")));
        assertEquals("error", PreferenceManager.getDefaultSharedPreferences(app).getString("get_push", ""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void directPushOpensItsLinkInTheMatchingApp() {
        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Each row pairs a link with the package its opening intent must name, and the last row
        // must name none. Only the first row's package is installed.
        shadowOf(app.getPackageManager()).installPackage(telegram);
        String[][] links = {{"https://telegram.me/channel", "org.telegram.messenger"},
                {"bazaar://details?id=a", "com.farsitel.bazaar"}, {"myket://details?id=a", "ir.mservices.market"},
                {"iranapps://app/a", "ir.tgbs.android.iranapp"}, {"https://example.org/page", null}};
        for (String[] link : links) {
            push("{\"check\":\"mostaqim\",\"intent\":\"" + link[0] + "\"}");
            // A direct push is expected to open its link within startCommand, with no download to
            // wait for.
            Intent open = shadowOf(app).getNextStartedActivity();
            assertEquals(link[0], open.getDataString());
            assertEquals(link[0], link[1], open.getPackage());
        }
    }

    @Test
    public void aPushWithoutJsonStartsNothing() throws Exception {
        // Without the "json" extra, the service is expected to fetch nothing and open nothing
        // within 100 ms.
        push(null);
        Thread.sleep(100);
        assertEquals(0, requests.size());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

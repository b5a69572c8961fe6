/*
 * Starts notif_chanel directly in a reset process and checks its notification with id 1. It
 * expects a fixed title and text, a content intent for the channel link, the app icon, and the
 * "notif" preference set to true. Nothing opens until the service's timer ticks; then the link
 * opens and the service stops itself.
 */
package ir.telvetec.absoft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

/** Job 15: the channel notification, then its timer opens the channel and stops the service. */
@RunWith(RobolectricTestRunner.class)
public class NotifChanelTest {
    @Test
    public void postsTheChannelNotificationThenOpensTheChannelAndStops() {
        StartApp.reset();
        Application app = RuntimeEnvironment.getApplication();
        // The same link serves both the notification tap and the timer's opening.
        String channel = "tg://join?invite=AAAAAExampleInvite000";
        ServiceController<notif_chanel> service = Robolectric.buildService(notif_chanel.class).create().startCommand(0, 1);

        // Read through the notification manager's shadow under the id the service posts with.
        Notification n = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(1);
        assertEquals("کانال تلگرامی برنامه", n.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("از کانال ترفندهای تلگرام دیدن فرمائید", n.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(channel, shadowOf(n.contentIntent).getSavedIntent().getDataString());
        assertEquals(R.drawable.icon, n.getSmallIcon().getResId());
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("notif", false));
        assertNull(shadowOf(app).getNextStartedActivity());

        // Two seconds of main-looper time cover the first tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(channel, shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(notif_chanel.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());

        // once destroyed, the service's timer raises no more ticks
        service.destroy();
        // Four more seconds after destroy would have held further ticks, yet nothing is started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.NotificationWrapper): a status bar notification.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

/**
 * Collects the icon, light, sound and vibrate flags, auto-cancel, and text in fields, and Notify
 * builds one Notification from them, so SetInfo and setIcon must run first. On API 26 and later,
 * Notify first creates the "default" channel that it posts on.
 */
public class NotificationWrapper {
    private int icon, defaults;
    private boolean autoCancel;
    private String title, body;
    private PendingIntent contentIntent;

    public void Initialize() {
        defaults = 0;
        autoCancel = false;
    }

    /** The icon is a drawable resource of the app, given by name. */
    public void setIcon(String name) {
        icon = BA.applicationContext.getResources().getIdentifier(name, "drawable", BA.packageName);
    }

    private void setDefault(int flag, boolean value) {
        defaults = value ? defaults | flag : defaults & ~flag;
    }

    public void setLight(boolean value) {
        setDefault(Notification.DEFAULT_LIGHTS, value);
    }

    public void setSound(boolean value) {
        setDefault(Notification.DEFAULT_SOUND, value);
    }

    public void setVibrate(boolean value) {
        setDefault(Notification.DEFAULT_VIBRATE, value);
    }

    public void setAutoCancel(boolean value) {
        autoCancel = value;
    }

    /** Title, text and the Intent that a tap starts. */
    public void SetInfo(BA ba, String title, String body, Object intent) {
        this.title = title;
        this.body = body;
        contentIntent = PendingIntent.getActivity(ba.context, 0, (Intent) intent,
                PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
    }

    public void Notify(int id) {
        Context context = BA.applicationContext;
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= 26) {
            nm.createNotificationChannel(new NotificationChannel("default", "Notifications", NotificationManager.IMPORTANCE_DEFAULT));
            builder = new Notification.Builder(context, "default");
        } else {
            builder = new Notification.Builder(context);
        }
        nm.notify(id, builder.setSmallIcon(icon).setContentTitle(title).setContentText(body)
                .setContentIntent(contentIntent).setAutoCancel(autoCancel).setDefaults(defaults).build());
    }
}

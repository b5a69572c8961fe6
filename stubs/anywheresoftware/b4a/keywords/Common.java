// Stand-in for part of the B4A runtime (anywheresoftware.b4a.keywords.Common): B4A's keywords.
// Written from this project's callers only.
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Fixed at 1 in this stub, whereas B4A takes Density from the device's display scale, so dip
     * values used here are not scaled.
     */
    public static float Density = 1;

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    public static void Log(String message) {
        Log.i("B4A", String.valueOf(message));
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void ToastMessageShow(String message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    /** Starts an Intent, or the activity module given by its class. */
    public static void StartActivity(BA ba, Object activity) {
        Context context = ba.activity != null ? ba.activity : ba.context;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void StartService(BA ba, Object service) {
        ba.context.startService(new Intent(ba.context, (Class<?>) service));
    }

    public static void StopService(BA ba, Object service) {
        ba.context.stopService(new Intent(ba.context, (Class<?>) service));
    }

    public static void CancelScheduledService(BA ba, Object service) {
        Intent intent = new Intent(ba.context, (Class<?>) service);
        ((AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE))
                .cancel(PendingIntent.getService(ba.context, 1, intent, PendingIntent.FLAG_IMMUTABLE));
    }

    /** Ends the process. */
    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }
}

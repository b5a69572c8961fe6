// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.Timer): raises <name>_tick every interval on the main thread.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String event;
    private long interval;
    private boolean enabled;
    private Handler handler;
    private final Runnable tick = new Runnable() {
        public void run() {
            if (!enabled)
                return;
            handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, event);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        this.ba = ba;
        this.event = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
        handler = new Handler(Looper.getMainLooper());
    }

    public void setEnabled(boolean value) {
        handler.removeCallbacks(tick);
        enabled = value;
        if (value)
            handler.postDelayed(tick, interval);
    }
}

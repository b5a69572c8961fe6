// Stand-in for part of the B4A runtime (anywheresoftware.b4a.BA): the per-module context that
// dispatches events to a module's `_name` subs. Written from this project's callers only.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static Application applicationContext;
    public static String packageName;
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();

    public final Context context;
    public Activity activity;
    public BA processBA;
    public Service service;
    public HashMap<String, Method> htSubs;
    public final Object eventsTarget;
    public final String className;
    private boolean paused;
    private Exception lastException;

    /** A module's BA; eventsTarget is null for modules whose subs are static. */
    public BA(Context context, Object eventsTarget, BA sharedProcessBA, String packageName, String className) {
        this.context = context;
        this.eventsTarget = eventsTarget;
        this.processBA = sharedProcessBA;
        this.className = className;
        if (context instanceof Activity)
            activity = (Activity) context;
        BA.packageName = packageName;
        applicationContext = (Application) context.getApplicationContext();
        Common.Density = context.getResources().getDisplayMetrics().density;
    }

    /** A class instance's BA, sharing the context of the module that created it. */
    public BA(BA parent, Object target, HashMap<String, Method> htSubs, String className) {
        this.context = parent.context;
        this.activity = parent.activity;
        this.processBA = parent.processBA;
        this.eventsTarget = target;
        this.htSubs = htSubs;
        this.className = className;
    }

    /** Maps every `_name` method of the module to the key "name" (lower case). */
    public void loadHtSubs(Class<?> cls) {
        htSubs = new HashMap<String, Method>();
        for (Method m : cls.getDeclaredMethods()) {
            if (m.getName().startsWith("_")) {
                m.setAccessible(true);
                htSubs.put(m.getName().substring(1).toLowerCase(cul), m);
            }
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey(sub.toLowerCase(cul));
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    /** Calls the module's sub for event; while paused only an event allowed during pause runs. */
    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub,
            Object... params) {
        if (paused && !allowDuringPause)
            return null;
        Method m = htSubs == null ? null : htSubs.get(event.toLowerCase(cul));
        if (m == null) {
            if (throwErrorIfMissingSub)
                throw new RuntimeException("Sub " + event + " was not found.");
            return null;
        }
        senderHolder.set(sender);
        try {
            return m.invoke(eventsTarget, params);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    /** Raises the event on the main thread. */
    public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
            final boolean throwErrorIfMissingSub, final Object[] params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                raiseEvent2(sender, false, event, throwErrorIfMissingSub, params);
            }
        });
    }

    public void setActivityPaused(boolean value) {
        paused = value;
    }

    /** Runs the module's sub named hook, when it has one. */
    public boolean runHook(String hook, Object target, Object[] args) {
        if (!subExists(hook))
            return false;
        raiseEvent2(target, true, hook, false, args == null ? new Object[0] : args);
        return true;
    }

    public void setLastException(Exception e) {
        (processBA != null ? processBA : this).lastException = e;
    }

    public Exception getLastException() {
        return (processBA != null ? processBA : this).lastException;
    }

    /**
     * Always false in this stub, whatever ba is; B4A's check reports whether the app is running
     * under its rapid debugger shell.
     */
    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static double ObjectToNumber(Object o) {
        if (o instanceof Number)
            return ((Number) o).doubleValue();
        return Double.parseDouble(String.valueOf(o));
    }

    public static String ObjectToString(Object o) {
        return String.valueOf(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        if (o instanceof Boolean)
            return (Boolean) o;
        return Boolean.parseBoolean(String.valueOf(o));
    }

    public static String NumberToString(double value) {
        return value == Math.floor(value) && !Double.isInfinite(value) ? Long.toString((long) value) : Double.toString(value);
    }

    /** The index of the first value equal to test, or -1. */
    public static int switchObjectToInt(Object test, Object... values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(test))
                return i;
        }
        return -1;
    }

    public @interface Author {
        String value();
    }

    public @interface ActivityObject {
    }

    public @interface Version {
        float value();
    }

    public @interface ShortName {
        String value();
    }

    public @interface Hide {
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }
}

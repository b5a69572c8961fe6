// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.ServiceHelper): service
// start-up. This app has no starter service to wait for, so a service's create and start run at
// once. Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.app.Service;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public ServiceHelper(Service service) {
    }

    public static void init() {
    }

    public static class StarterHelper {
        public static Runnable waitForLayout;

        public static boolean startFromServiceCreate(BA ba, boolean alwaysStart) {
            return true;
        }

        public static boolean onStartCommand(BA ba) {
            return true;
        }
    }
}

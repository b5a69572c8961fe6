// Stand-in for the Pushe push service's B4A wrapper (co.ronash.pushe.wrapper.PusheWrapper): the
// push service itself is not rebuilt. A push reaches the app as the broadcast
// com.google.android.c2dm.intent.RECEIVE carrying the push's JSON text in the extra "json".
package co.ronash.pushe.wrapper;

import android.content.Intent;

public class PusheWrapper {
    public static final String EXTRA_JSON = "json";

    public static class PusheB4AUtil {
        /** The JSON text that the push intent carries, "" when there is none. */
        public String getPusheJsonMsg(Object intent) {
            String json = ((Intent) intent).getStringExtra(EXTRA_JSON);
            return json == null ? "" : json;
        }
    }
}

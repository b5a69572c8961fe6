// Stand-in for part of the B4A runtime (the HttpUtils2 library,
// anywheresoftware.b4a.samples.httputils2.httpjob): one download, fetched over HTTP off the main
// thread, then raised as jobdone(job) through the BA given. Written from this project's callers
// only.
package anywheresoftware.b4a.samples.httputils2;

import android.graphics.BitmapFactory;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class httpjob {
    public boolean _success;
    public String _jobname = "";
    private BA ba;
    private byte[] data;

    /**
     * The target is ignored here; HttpUtils2 raises JobDone in the target module, while this
     * raises jobdone through the BA given.
     */
    public String _initialize(BA ba, String name, Object target) {
        this.ba = ba;
        _jobname = name;
        return "";
    }

    public String _download(final String link) {
        new Thread(new Runnable() {
            public void run() {
                try {
                    HttpURLConnection connection = (HttpURLConnection) new URL(link).openConnection();
                    try (InputStream in = connection.getInputStream()) {
                        data = in.readAllBytes();
                    }
                    _success = true;
                } catch (IOException e) {
                    _success = false;
                }
                ba.raiseEventFromDifferentThread(httpjob.this, null, 0, "jobdone", true, new Object[] {httpjob.this});
            }
        }).start();
        return "";
    }

    public CanvasWrapper.BitmapWrapper _getbitmap() {
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(),
                BitmapFactory.decodeByteArray(data, 0, data.length));
    }

    public String _release() {
        data = null;
        return "";
    }
}

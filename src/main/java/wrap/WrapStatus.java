/*
 * Exposes StatusBarUtil's status-bar methods to B4A as an activity object, and each setter passes
 * the activity held by the stored BA. Initialize must run first, because it stores the BA and
 * creates the StatusBarUtil instance that every setter calls.
 */
package wrap;

import anywheresoftware.b4a.BA;

import com.jaeger.library.StatusBarUtil;

@BA.Author("Library_Author")
@BA.ShortName("StatusBarUtil")
@BA.Version(1.0F)
@BA.ActivityObject
public class WrapStatus {
    private BA ba;
    StatusBarUtil statusBar;
    public void Initialize(BA ba){
        // The second argument is ignored by _initialize.
        _initialize(ba, null);
    }
    @BA.Hide
    public void _initialize(BA ba, Object object) {
        this.ba = ba;
        statusBar = new StatusBarUtil();
    }
    public void setTransparent(){
        statusBar.setTransparent(ba.activity);
    }
    public void setTranslucent(){
        statusBar.setTranslucent(ba.activity);
    }
    public void setColor(int color){
        statusBar.setColor(ba.activity, color);
    }
    public void setColorAlpha(int color , int alpha){
        statusBar.setColor(ba.activity, color, alpha);
    }
    public void setColorDiff(int color){
        statusBar.setColorDiff(ba.activity, color);
    }
    public void setColorNoTranslucent(int color){
        statusBar.setColorNoTranslucent(ba.activity, color);
    }
    /**
     * Uses the setTranslucent overload that takes an alpha, unlike the no-argument setTranslucent
     * above.
     */
    public void setTranslucentAlpha(int alpha){
        statusBar.setTranslucent(ba.activity, alpha);
    }
    public void setTranslucentDiff(){
        statusBar.setTranslucentDiff(ba.activity);
    }
}

/*
 * Sets up a B4A class whose initialization builds its BA runtime object and then opens a browser
 * on a Telegram address built from the account name. callSub handles no subs itself.
 */
package lib.erfan.telegram;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.phone.Phone;

import java.lang.reflect.Method;
import java.util.HashMap;

public class telegram extends B4AClass.ImplB4AClass  implements BA.SubDelegator{
  /**
   * Shared by every instance. The first instance to initialize fills it, and later BA objects
   * receive it, so the reflective sub lookup runs only once.
   */
  private static HashMap<String, Method> htSubs;
  public Common __c = null;
  private void innerInitialize(BA _ba) throws Exception {
    // The BA is created only on the first call. Later calls skip straight to raising
    // class_globals.
    if (ba == null) {
      ba = new BA(_ba, this, htSubs, "lib.erfan.telegram.telegram");
      if (htSubs == null) {
        ba.loadHtSubs(this.getClass());
        htSubs = ba.htSubs;
      }
      // In shell mode the CREATE event is raised and the method returns without raising
      // class_globals.
      if (BA.isShellModeRuntimeCheck(ba)) {
        this.ba.raiseEvent2(null, true, "CREATE", true, "lib.erfan.telegram.telegram",ba);
        return;
      }
    }
    this.ba.raiseEvent2(null, true, "class_globals", false);
  }

public String _about(String _label) throws Exception{
return "";
}
public String  _class_globals() throws Exception{
return "";
}
public String  _initialize(BA _ba,String _account) throws Exception{
innerInitialize(_ba);
// Opens the Telegram profile of the given account in the browser
Common.StartActivity(getActivityBA(),Phone.PhoneIntents.OpenBrowser(("http://telegram.me/"+_account)));
return "";
}
@Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Stores the sender, then always returns SubNotFound, so no sub is dispatched here.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
	}
}

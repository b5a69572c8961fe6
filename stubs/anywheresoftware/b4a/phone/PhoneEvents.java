// Stand-in for part of the B4A runtime (anywheresoftware.b4a.phone.PhoneEvents): raises phone
// events to <name>_ subs. No module of this app has such a sub, so it listens to nothing. Written
// from this project's callers only.
package anywheresoftware.b4a.phone;

import anywheresoftware.b4a.BA;

public class PhoneEvents {
    /**
     * Registers nothing here; B4A's PhoneEvents listens for system broadcasts.
     */
    public void Initialize(BA ba, String eventName) {
    }
}

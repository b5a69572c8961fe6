// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.ConcreteViewWrapper): any view.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.view.View;

public class ConcreteViewWrapper extends ViewWrapper<View> {
}

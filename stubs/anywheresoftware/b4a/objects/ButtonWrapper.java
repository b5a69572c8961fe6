// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.ButtonWrapper): a Button.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.widget.Button;

public class ButtonWrapper extends TextViewWrapper<Button> {
}

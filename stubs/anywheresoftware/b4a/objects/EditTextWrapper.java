// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.EditTextWrapper): an EditText.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.widget.EditText;

public class EditTextWrapper extends TextViewWrapper<EditText> {
}

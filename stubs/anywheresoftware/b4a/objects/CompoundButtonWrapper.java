// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.CompoundButtonWrapper): check boxes and radio buttons.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.widget.CheckBox;
import android.widget.RadioButton;

public class CompoundButtonWrapper {
    public static class CheckBoxWrapper extends TextViewWrapper<CheckBox> {
    }

    public static class RadioButtonWrapper extends TextViewWrapper<RadioButton> {
    }
}

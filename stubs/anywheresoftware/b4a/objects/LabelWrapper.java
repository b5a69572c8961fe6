// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.LabelWrapper): a TextView.
// Written from this project's callers only.
package anywheresoftware.b4a.objects;

import android.widget.TextView;

public class LabelWrapper extends TextViewWrapper<TextView> {
}

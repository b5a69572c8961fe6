// Stand-in for part of the B4A runtime (anywheresoftware.b4a.keywords.constants.TypefaceWrapper): a Typeface.
// Written from this project's callers only.
package anywheresoftware.b4a.keywords.constants;

import android.graphics.Typeface;

import anywheresoftware.b4a.AbsObjectWrapper;

public class TypefaceWrapper extends AbsObjectWrapper<Typeface> {
}

// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.collections.Map): a map.
// Written from this project's callers only.
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;

public class Map extends AbsObjectWrapper<java.util.Map<Object, Object>> {
    /** The value of key, or null when it has none. */
    public Object Get(Object key) {
        return getObject().get(key);
    }
}

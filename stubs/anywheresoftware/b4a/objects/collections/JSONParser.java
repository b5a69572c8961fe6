// Stand-in for part of the B4A runtime (anywheresoftware.b4a.objects.collections.JSONParser): reads JSON text on org.json.
// Written from this project's callers only.
package anywheresoftware.b4a.objects.collections;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.util.HashMap;
import java.util.Iterator;

public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** The next JSON object of the text, as a Map of its top-level keys. */
    public Map NextObject() throws JSONException {
        JSONObject object = new JSONObject(tokener);
        java.util.Map<Object, Object> map = new HashMap<Object, Object>();
        for (Iterator<String> keys = object.keys(); keys.hasNext();) {
            String key = keys.next();
            // Nested values stay org.json objects and arrays here; B4A's parser gives Map and
            // List.
            map.put(key, object.get(key));
        }
        Map result = new Map();
        result.setObject(map);
        return result;
    }
}

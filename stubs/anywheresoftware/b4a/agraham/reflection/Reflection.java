// Stand-in for part of the B4A runtime (the Reflection library, anywheresoftware.b4a.agraham.reflection): calls members by name.
// Written from this project's callers only.
package anywheresoftware.b4a.agraham.reflection;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class Reflection {
    private static final Class<?>[] PRIMITIVES = {int.class, long.class, float.class, double.class, boolean.class,
            byte.class, short.class, char.class};
    public Object Target;

    public Object GetStaticField(String className, String field) throws Exception {
        return Class.forName(className).getField(field).get(null);
    }

    public Activity GetActivity(BA ba) {
        return ba.activity;
    }

    /** Runs a public method of Target; a type "java.lang.int" names the primitive int. */
    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = toClass(types[i]);
        return Target.getClass().getMethod(method, classes).invoke(Target, args);
    }

    private static Class<?> toClass(String type) throws ClassNotFoundException {
        for (Class<?> primitive : PRIMITIVES) {
            if (type.equals("java.lang." + primitive.getName()))
                return primitive;
        }
        return Class.forName(type);
    }
}

// Stand-in for part of the B4A runtime (the JavaObject library,
// anywheresoftware.b4j.object.JavaObject): reaches fields and methods by reflection; a boxed
// argument matches a primitive parameter. Written from this project's callers only.
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.Method;

public class JavaObject extends AbsObjectWrapper<Object> {
    public JavaObject InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        return this;
    }

    /** The activity of the BA when it has one, else its context. */
    public JavaObject InitializeContext(BA ba) {
        setObject(ba.activity != null ? ba.activity : ba.context);
        return this;
    }

    public Object GetField(String field) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        return (isStatic ? (Class<?>) target : target.getClass()).getField(field).get(isStatic ? null : target);
    }

    public Object RunMethod(String method, Object[] args) throws Exception {
        Object target = getObject();
        boolean isStatic = target instanceof Class;
        Object[] params = args == null ? new Object[0] : args;
        for (Method m : (isStatic ? (Class<?>) target : target.getClass()).getMethods()) {
            if (m.getName().equals(method) && matches(m.getParameterTypes(), params))
                return m.invoke(isStatic ? null : target, params);
        }
        throw new NoSuchMethodException(method);
    }

    public JavaObject RunMethodJO(String method, Object[] args) throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), RunMethod(method, args));
    }

    private static boolean matches(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            boolean fits = args[i] == null ? !types[i].isPrimitive()
                    : MethodType.methodType(types[i]).wrap().returnType().isInstance(args[i]);
            if (!fits)
                return false;
        }
        return true;
    }
}

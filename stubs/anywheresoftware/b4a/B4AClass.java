// Stand-in for part of the B4A runtime (anywheresoftware.b4a.B4AClass): the base of B4A classes.
// Written from this project's callers only.
package anywheresoftware.b4a;

public interface B4AClass {
    abstract class ImplB4AClass implements B4AClass {
        protected BA ba;

        /** The BA that reaches the activity which created this instance. */
        public BA getActivityBA() {
            return ba;
        }
    }
}

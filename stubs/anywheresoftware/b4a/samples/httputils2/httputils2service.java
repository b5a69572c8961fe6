// Stand-in for part of the B4A runtime (the HttpUtils2 library,
// anywheresoftware.b4a.samples.httputils2.httputils2service): only the type of the modules' fields;
// httpjob does the downloads itself. Written from this project's callers only.
package anywheresoftware.b4a.samples.httputils2;

public class httputils2service {
}

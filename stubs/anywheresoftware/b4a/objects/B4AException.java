// Stand-in for the compiler runtime's B4AException (not the real runtime): a wrapped exception.
package anywheresoftware.b4a.objects;

public class B4AException extends anywheresoftware.b4a.AbsObjectWrapper<Exception> {
}

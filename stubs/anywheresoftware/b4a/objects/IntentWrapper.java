// Stand-in for the compiler runtime's IntentWrapper (not the real runtime): wraps the starting intent.
package anywheresoftware.b4a.objects;

public class IntentWrapper extends anywheresoftware.b4a.AbsObjectWrapper<android.content.Intent> {
}

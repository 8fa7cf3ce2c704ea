// Stand-in for the compiler runtime's LayoutValues (not the real runtime): a screen's size in
// pixels and its density scale.
package anywheresoftware.b4a.keywords;

public class LayoutValues {
	public int Width;
	public int Height;
	public float Scale;
}

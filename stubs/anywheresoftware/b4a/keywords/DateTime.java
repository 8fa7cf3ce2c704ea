// Stand-in for the compiler runtime's DateTime keywords (not the real runtime).
package anywheresoftware.b4a.keywords;

public class DateTime {
	/** Now, in milliseconds since 1970. */
	public static long getNow() {
		return System.currentTimeMillis();
	}
}

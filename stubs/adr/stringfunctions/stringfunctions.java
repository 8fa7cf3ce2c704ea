// Stand-in for the string-functions library (not the real library): the parts of a text that the
// app's code cuts out.
package adr.stringfunctions;

import anywheresoftware.b4a.BA;

public class stringfunctions {
	public String _initialize(BA ba) {
		return "";
	}

	/** The first n characters (the whole text when it is shorter). */
	public String _vvv6(String text, long n) {
		return text.substring(0, (int) Math.min(n, text.length()));
	}

	/** n characters from the 1-based position start. */
	public String _vvvv5(String text, long start, long n) {
		int from = (int) Math.min(start - 1, text.length());
		return text.substring(from, (int) Math.min(from + n, text.length()));
	}

	/** The last n characters (the whole text when it is shorter). */
	public String _vvvvv7(String text, long n) {
		return text.substring(text.length() - (int) Math.min(n, text.length()));
	}
}

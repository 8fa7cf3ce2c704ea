// Stand-in for the compiler runtime's File object (not the real runtime): names of the app's folders.
package anywheresoftware.b4a.objects.streams;

import anywheresoftware.b4a.BA;

/**
 * Unlike B4A's File, this has no other folders or file-reading methods.
 */
public class File {
	/** A marker, not a path: files there are read from the APK's assets. */
	public static String getDirAssets() {
		return "AssetsDir";
	}

	public static String getDirInternal() {
		return BA.applicationContext.getFilesDir().getPath();
	}
}

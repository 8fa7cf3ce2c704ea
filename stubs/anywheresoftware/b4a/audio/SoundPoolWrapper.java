// Stand-in for the compiler runtime's SoundPoolWrapper (not the real runtime): an Android SoundPool
// that loads sounds from the assets or from files.
package anywheresoftware.b4a.audio;

import android.media.SoundPool;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.streams.File;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class SoundPoolWrapper extends anywheresoftware.b4a.AbsObjectWrapper<SoundPool> {
	public void Initialize(int maxStreams) {
		setObject(new SoundPool.Builder().setMaxStreams(maxStreams).build());
	}

	/** Returns the id that plays the sound later. A sound from the assets is copied to the cache first. */
	public int Load(String dir, String fileName) throws IOException {
		java.io.File f = new java.io.File(dir, fileName);
		if (dir.equals(File.getDirAssets())) {
			f = new java.io.File(BA.applicationContext.getCacheDir(), fileName);
			try (InputStream in = BA.applicationContext.getAssets().open(fileName)) {
				Files.copy(in, f.toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		}
		return getObject().load(f.getPath(), 1);
	}
}

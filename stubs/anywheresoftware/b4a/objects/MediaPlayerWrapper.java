// Stand-in for the compiler runtime's MediaPlayerWrapper (not the real runtime): an Android
// MediaPlayer that raises EventName_Complete when a sound ends.
package anywheresoftware.b4a.objects;

import android.media.MediaPlayer;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper extends anywheresoftware.b4a.AbsObjectWrapper<MediaPlayer> {
	public void Initialize() {
		setObject(new MediaPlayer());
	}

	public void Initialize2(final BA ba, final String eventName) {
		Initialize();
		getObject().setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				ba.raiseEvent(MediaPlayerWrapper.this, eventName + "_complete");
			}
		});
	}
}

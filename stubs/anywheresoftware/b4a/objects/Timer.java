// Stand-in for the compiler runtime's Timer (not the real runtime): set up with the BA for its
// events and its interval in milliseconds. Nothing in the app enables a timer, so none ticks.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public long getInterval() {
		return interval;
	}
}

// Stand-in for the compiler runtime's Timer (not the real runtime): set up with the BA that gets
// its EventName_Tick events and its interval in milliseconds.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
	private BA ba;
	private String eventName;
	private long interval;

	public void Initialize(BA ba, String eventName, long interval) {
		this.ba = ba;
		this.eventName = eventName.toLowerCase() + "_tick";
		this.interval = interval;
	}

	public boolean IsInitialized() {
		return ba != null;
	}

	public long getInterval() {
		return interval;
	}
}

// Stand-in for the compiler runtime's ActivityWrapper (not the real runtime): loads a layout as the
// activity's content.
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

public class ActivityWrapper {
	public void LoadLayout(String layout, BA ba) throws Exception {
		ba.activity.setContentView(LayoutBuilder.loadLayout(layout, ba, null));
	}
}

// Stand-in for the compiler runtime's LayoutBuilder (not the real runtime). It inflates the layout
// res/layout/<name>.xml, finds its views by their tags and runs the designer script
// designerscripts.LS_<name>.LS_general on them with the screen's size.
package anywheresoftware.b4a.keywords;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.Map;

public class LayoutBuilder {
	private static double scaleRate;
	private static LayoutValues screen;

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		public ViewWrapperAndAnchor(ViewWrapper vw) {
			this.vw = vw;
		}
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	/**
	 * Scales every view's place and size for a screen larger or smaller than the 320 x 430 (dip)
	 * design size: by 1 + rate * ((width + height) / (320 + 430) - 1), sizes taken in dip.
	 */
	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		double delta = (screen.Width + screen.Height) / screen.Scale / (320d + 430d) - 1;
		double factor = 1 + scaleRate * delta;
		for (ViewWrapperAndAnchor v : views.values()) {
			v.vw.setLeft((int) (v.vw.getLeft() * factor));
			v.vw.setTop((int) (v.vw.getTop() * factor));
			v.vw.setWidth((int) (v.vw.getWidth() * factor));
			v.vw.setHeight((int) (v.vw.getHeight() * factor));
		}
	}

	public static View loadLayout(String name, BA ba, ViewGroup parent) throws Exception {
		int id = ba.context.getResources().getIdentifier(name, "layout", BA.applicationContext.getPackageName());
		View root = LayoutInflater.from(ba.context).inflate(id, parent, false);
		Map<String, ViewWrapperAndAnchor> views = new HashMap<String, ViewWrapperAndAnchor>();
		collect(root, views);
		screen = Common.GetDeviceLayoutValues(ba);
		Class<?> script = Class.forName(BA.applicationContext.getPackageName() + ".designerscripts.LS_" + name);
		script.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, root, screen, null, views, screen.Width, screen.Height, screen.Scale);
		return root;
	}

	private static void collect(View v, Map<String, ViewWrapperAndAnchor> views) {
		if (v.getTag() instanceof String) {
			ViewWrapper w = new ViewWrapper();
			w.setObject(v);
			views.put((String) v.getTag(), new ViewWrapperAndAnchor(w));
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				collect(((ViewGroup) v).getChildAt(i), views);
		}
	}
}

// Stand-in for the compiler runtime's ViewWrapper (not the real runtime): a view's position and
// size inside its AbsoluteLayout parent, in pixels.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

@SuppressWarnings("deprecation")
public class ViewWrapper extends anywheresoftware.b4a.AbsObjectWrapper<View> {
	private AbsoluteLayout.LayoutParams params() {
		ViewGroup.LayoutParams lp = getObject().getLayoutParams();
		if (lp instanceof AbsoluteLayout.LayoutParams)
			return (AbsoluteLayout.LayoutParams) lp;
		AbsoluteLayout.LayoutParams p = new AbsoluteLayout.LayoutParams(0, 0, 0, 0);
		getObject().setLayoutParams(p);
		return p;
	}

	private void apply(AbsoluteLayout.LayoutParams p) {
		getObject().setLayoutParams(p);
	}

	public int getLeft() {
		return params().x;
	}

	public void setLeft(int left) {
		AbsoluteLayout.LayoutParams p = params();
		p.x = left;
		apply(p);
	}

	public int getTop() {
		return params().y;
	}

	public void setTop(int top) {
		AbsoluteLayout.LayoutParams p = params();
		p.y = top;
		apply(p);
	}

	public int getWidth() {
		return params().width;
	}

	public void setWidth(int width) {
		AbsoluteLayout.LayoutParams p = params();
		p.width = width;
		apply(p);
	}

	public int getHeight() {
		return params().height;
	}

	public void setHeight(int height) {
		AbsoluteLayout.LayoutParams p = params();
		p.height = height;
		apply(p);
	}
}

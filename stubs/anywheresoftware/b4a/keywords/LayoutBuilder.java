// Stand-in for the B4A runtime's LayoutBuilder: loads a layout and runs its designer script.
package anywheresoftware.b4a.keywords;

import java.util.HashMap;
import java.util.Map;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import anywheresoftware.b4a.BA;

public class LayoutBuilder {
	private static double scaleRate;

	/**
	 * Inflates an Android layout resource of that name and calls the generated designerscripts.LS_
	 * class by reflection; B4A instead reads its own layout files from the assets and places the
	 * views from them.
	 */
	public static void loadLayout(String name, ViewGroup parent, BA ba) throws Exception {
		Context context = parent.getContext();
		int first = parent.getChildCount();
		LayoutInflater.from(context).inflate(context.getResources().getIdentifier(name, "layout", context.getPackageName()), parent, true);
		Map<String, ViewWrapperAndAnchor> views = new HashMap<>();
		for (int i = first; i < parent.getChildCount(); i++)
			addNamed(parent.getChildAt(i), views);
		DisplayMetrics screen = context.getResources().getDisplayMetrics();
		ViewGroup.LayoutParams size = parent.getLayoutParams();
		int width = size != null && size.width > 0 ? size.width : screen.widthPixels;
		int height = size != null && size.height > 0 ? size.height : screen.heightPixels;
		Class.forName(context.getPackageName() + ".designerscripts.LS_" + name)
				.getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
				.invoke(null, ba, parent, new LayoutValues(), new HashMap<>(), views, width, height, Common.Density);
	}

	private static void addNamed(View view, Map<String, ViewWrapperAndAnchor> views) {
		if (view.getTag() != null)
			views.put(view.getTag().toString().toLowerCase(), new ViewWrapperAndAnchor(view));
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
				addNamed(((ViewGroup) view).getChildAt(i), views);
	}

	public static void setScaleRate(double rate) {
		scaleRate = rate;
	}

	public static void scaleAll(Map<String, ViewWrapperAndAnchor> views) {
		DisplayMetrics screen = BA.applicationContext.getResources().getDisplayMetrics();
		double scale = 1 + scaleRate * ((screen.widthPixels + screen.heightPixels) / (750 * Common.Density) - 1);
		for (ViewWrapperAndAnchor v : views.values()) {
			AbsoluteLayout.LayoutParams p = v.vw.params();
			p.x *= scale;
			p.y *= scale;
			if (p.width > 0)
				p.width *= scale;
			if (p.height > 0)
				p.height *= scale;
			if (v.vw.view instanceof TextView)
				((TextView) v.vw.view).setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (((TextView) v.vw.view).getTextSize() * scale));
		}
	}

	public static class ViewWrapperAndAnchor {
		public final ViewWrapper vw;

		ViewWrapperAndAnchor(View view) {
			vw = new ViewWrapper(view);
		}
	}

	/** A view's place in its AbsoluteLayout parent, read back as it was set. */
	public static class ViewWrapper {
		final View view;

		ViewWrapper(View view) {
			this.view = view;
		}

		AbsoluteLayout.LayoutParams params() {
			return (AbsoluteLayout.LayoutParams) view.getLayoutParams();
		}

		public void setLeft(int left) {
			params().x = left;
		}

		public int getLeft() {
			return params().x;
		}

		public void setTop(int top) {
			params().y = top;
		}

		public int getTop() {
			return params().y;
		}

		public void setWidth(int width) {
			params().width = width;
		}

		public int getWidth() {
			return params().width;
		}

		public void setHeight(int height) {
			params().height = height;
		}

		public int getHeight() {
			return params().height;
		}
	}
}

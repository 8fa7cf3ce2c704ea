// Stand-in for the compiler runtime's Common keywords (not the real runtime): the built-in subs and
// values that the generated modules call.
package anywheresoftware.b4a.keywords;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.Random;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	/**
	 * In this stub Density stays 1 until GetDeviceLayoutValues runs, unlike B4A, where Density
	 * always gives the device's scale.
	 */
	public static float Density = 1f;
	public static final File File = new File();
	public static final anywheresoftware.b4a.keywords.DateTime DateTime = new anywheresoftware.b4a.keywords.DateTime();
	public static final ApplicationWrapper Application = new ApplicationWrapper();
	private static final Random random = new Random();

	public static class ApplicationWrapper {
		/** The versionCode of the app's manifest. */
		public static int getVersionCode() throws Exception {
			Context c = BA.applicationContext;
			return c.getPackageManager().getPackageInfo(c.getPackageName(), 0).versionCode;
		}
	}

	/** A random whole number from min up to max - 1. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	public static long Round(double value) {
		return Math.round(value);
	}

	public static char Chr(int code) {
		return (char) code;
	}

	/** The number with at least minInt integer digits and minFrac to maxFrac decimals. */
	public static String NumberFormat2(double number, int minInt, int maxFrac, int minFrac, boolean grouping) {
		DecimalFormat f = new DecimalFormat("0", DecimalFormatSymbols.getInstance(Locale.US));
		f.setMinimumIntegerDigits(minInt);
		f.setMaximumFractionDigits(maxFrac);
		f.setMinimumFractionDigits(minFrac);
		f.setGroupingUsed(grouping);
		return f.format(number);
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
		InputStream in = dir.equals(File.getDirAssets()) ? BA.applicationContext.getAssets().open(fileName)
				: new FileInputStream(new java.io.File(dir, fileName));
		try {
			Bitmap b = BitmapFactory.decodeStream(in);
			if (b == null)
				throw new IOException("Error loading bitmap: " + fileName);
			CanvasWrapper.BitmapWrapper w = new CanvasWrapper.BitmapWrapper();
			w.setObject(b);
			return w;
		} finally {
			in.close();
		}
	}

	/** The screen's size in pixels and its density. */
	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
		LayoutValues lv = new LayoutValues();
		lv.Width = dm.widthPixels;
		lv.Height = dm.heightPixels;
		lv.Scale = dm.density;
		Density = dm.density;
		return lv;
	}

	/**
	 * Runs the sub of the service after the current event. A service that is not running is started
	 * first, and the sub runs after its start.
	 */
	public static void CallSubDelayed(BA ba, Object component, final String sub) throws Exception {
		Class<?> c = (Class<?>) component;
		final BA target = (BA) c.getField("processBA").get(null);
		if (target != null && target.service != null) {
			ServiceHelper.init();
			ServiceHelper.handler.post(new Runnable() {
				@Override
				public void run() {
					target.raiseEvent(null, sub);
				}
			});
			return;
		}
		ServiceHelper.StarterHelper.addDelayedSub(c.getName(), sub);
		BA.applicationContext.startService(new Intent(BA.applicationContext, c));
	}

	/** Calls the sub of the module now and returns its result. */
	public static Object CallSubNew2(BA ba, Object component, String sub, Object argument) throws Exception {
		BA target = (BA) ((Class<?>) component).getField("processBA").get(null);
		return target.raiseEvent(null, sub, argument);
	}

	public static void StartActivity(BA ba, Object activity) {
		Intent i = new Intent(ba.context, (Class<?>) activity);
		if (ba.activity == null)
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ba.context.startActivity(i);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	public static void MsgboxAsync(CharSequence message, CharSequence title, BA ba) {
		// The OK button has no listener here, so no Msgbox_Result event is raised. B4A's
		// MsgboxAsync raises that event when the dialog closes.
		new AlertDialog.Builder(ba.activity != null ? ba.activity : ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).show();
	}

	/** Lets other threads run while a sub waits in a loop. */
	public static void DoEvents() {
		// This stub only yields the thread. B4A's DoEvents also processes the messages waiting in
		// the main thread's queue.
		Thread.yield();
	}
}

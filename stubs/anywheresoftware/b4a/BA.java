// Stand-in for the BASIC-to-Android compiler's runtime class BA (not the real runtime): it holds a
// module's context and raises events by name on the subs that loadHtSubs found.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.util.HashMap;

public class BA {
	public static Context applicationContext;
	public final Context context;
	public final Activity activity;
	public final BA processBA;
	public final String className;
	public Service service;
	public HashMap<String, Method> htSubs;
	private boolean activityPaused = true;
	private Exception lastException;

	/** processBA is null for a module's own process BA, else the process BA of an activity's BA. */
	public BA(Context context, Object layout, BA processBA, String packageName, String className) {
		applicationContext = context.getApplicationContext() == null ? context : context.getApplicationContext();
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.processBA = processBA;
		this.className = className;
		this.htSubs = processBA == null ? new HashMap<String, Method>() : processBA.htSubs;
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	/** Each method named _name becomes the sub "name" (events are matched without case). */
	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods()) {
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		if (activityPaused && !allowDuringPause)
			return null;
		Method m = htSubs.get(event.toLowerCase());
		if (m == null) {
			if (throwErrorIfMissingSub)
				throw new RuntimeException("Sub " + event + " was not found.");
			return null;
		}
		try {
			return m.invoke(null, params);
		} catch (InvocationTargetException e) {
			throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean value) {
		activityPaused = value;
	}

	/** No library of this app registers hooks, so nothing runs and false says so. */
	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	public void setLastException(Exception e) {
		lastException = e;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	/** Whole numbers print without a fraction ("1", not "1.0"). */
	public static String NumberToString(double value) {
		if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e15)
			return Long.toString((long) value);
		return BigDecimal.valueOf(value).stripTrailingZeros().toPlainString();
	}

	public static String NumberToString(float value) {
		return NumberToString(Double.parseDouble(Float.toString(value)));
	}

	public static String NumberToString(int value) {
		return Integer.toString(value);
	}

	public static String NumberToString(long value) {
		return Long.toString(value);
	}

	/** The position of the first value equal to test (numbers by value), or -1. */
	public static int switchObjectToInt(Object test, Object... values) {
		for (int i = 0; i < values.length; i++) {
			Object v = values[i];
			if (test instanceof Number && v instanceof Number ? ((Number) test).doubleValue() == ((Number) v).doubleValue() : test.equals(v))
				return i;
		}
		return -1;
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}
}

// Stand-in for the compiler runtime's ServiceHelper (not the real runtime). StarterHelper makes
// every other service, and the launcher, wait until the starter service has been created, and runs
// the subs that CallSubDelayed queued for a service once that service has started.
package anywheresoftware.b4a.objects;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ServiceHelper {
	public static Handler handler;
	public final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
		if (handler == null)
			handler = new Handler(Looper.getMainLooper());
	}

	public static class StarterHelper {
		public static boolean starterCreated;
		private static final List<Runnable> waitingForStarter = new ArrayList<Runnable>();
		private static final HashMap<String, List<String>> delayedSubs = new HashMap<String, List<String>>();

		public static void startServiceFromReceiver(Context context, Intent intent, boolean keepAlive, Class<?> baClass) {
			context.startService(intent);
		}

		/** Runs start now and returns true once the starter has been created; else returns false. */
		public static boolean onStartCommand(BA ba, Runnable start) {
			if (!starterCreated)
				return false;
			start.run();
			runDelayedSubs(ba);
			return true;
		}

		/** True when the starter has been created; otherwise it starts the starter and returns false. */
		public static boolean startFromServiceCreate(BA ba, boolean keepAlive) {
			if (starterCreated)
				return true;
			BA.applicationContext.startService(new Intent().setClassName(BA.applicationContext, BA.applicationContext.getPackageName() + ".starter"));
			return false;
		}

		public static void addWaitForLayout(Runnable r) {
			waitingForStarter.add(r);
		}

		public static void removeWaitForLayout() {
		}

		/** The starter calls this once it is created: the waiting starts run now. */
		public static void runWaitForLayouts() {
			starterCreated = true;
			List<Runnable> waiting = new ArrayList<Runnable>(waitingForStarter);
			waitingForStarter.clear();
			for (Runnable r : waiting)
				r.run();
		}

		/** The intent as the sub sees it: the broadcast that a receiver forwarded, when there is one. */
		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			IntentWrapper w = new IntentWrapper();
			Intent inner = intent == null ? null : (Intent) intent.getParcelableExtra("b4a_internal_intent");
			w.setObject(inner != null ? inner : intent);
			return w;
		}

		public static void addDelayedSub(String serviceClass, String sub) {
			List<String> subs = delayedSubs.get(serviceClass);
			if (subs == null)
				delayedSubs.put(serviceClass, subs = new ArrayList<String>());
			subs.add(sub);
		}

		private static void runDelayedSubs(final BA ba) {
			final List<String> subs = delayedSubs.remove(ba.className);
			if (subs == null)
				return;
			init();
			for (final String sub : subs) {
				handler.post(new Runnable() {
					@Override
					public void run() {
						ba.raiseEvent(null, sub);
					}
				});
			}
		}
	}
}

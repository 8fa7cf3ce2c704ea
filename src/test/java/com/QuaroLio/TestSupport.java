/*
 * Helpers shared by the Robolectric tests. newProcess clears the statics that the app modules and
 * the runtime stubs keep: each module's processBA, the first-run flags, the starter's queues and
 * the subscribed topics. It then runs main's process globals again. writeSettings writes key=value
 * lines to settings.properties in the app's files folder, and runUntil pumps the main looper until
 * a condition holds. The private reflection helpers reach static fields by name, including private
 * ones.
 */
package com.QuaroLio;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import anywheresoftware.b4a.objects.FirebaseMessageWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** Robolectric keeps static fields from test to test: this puts the process back as a new one. */
final class TestSupport {
	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	static void newProcess() throws Exception {
		// A null processBA is what CallSubDelayed in Common reads as a service that is not
		// running, so it queues the sub and starts the service.
		for (Class<?> c : new Class<?>[] { main.class, lowerreels.class, starter.class, saveonlinerecords.class, firebasemessaging.class })
			set(c, "processBA", null);
		set(main.class, "processGlobalsRun", false);
		set(main.class, "isFirst", true);
		set(lowerreels.class, "isFirst", true);
		// With starterCreated false, services and the launcher wait for the starter again. With
		// handler null, the next init() builds a new Handler on the main looper.
		ServiceHelper.StarterHelper.starterCreated = false;
		ServiceHelper.handler = null;
		((List<?>) get(ServiceHelper.StarterHelper.class, "waitingForStarter")).clear();
		((Map<?, ?>) get(ServiceHelper.StarterHelper.class, "delayedSubs")).clear();
		FirebaseMessageWrapper.subscribedTopics.clear();
		main.initializeProcessGlobals();
	}

	static void writeSettings(String... keyValues) throws Exception {
		try (FileWriter w = new FileWriter(new File(app().getFilesDir(), "settings.properties"))) {
			// Takes the arguments in pairs: ("RecordsLink", url) writes the single line
			// RecordsLink=url. An odd count throws when keyValues[i + 1] is past the end.
			for (int i = 0; i < keyValues.length; i += 2)
				w.write(keyValues[i] + "=" + keyValues[i + 1] + "\n");
		}
		// Nulled after the file is written, because static fields survive from test to test.
		statemanager._settings = null;
	}

	/** Runs the main looper until the condition holds (at most 15 s). */
	static void runUntil(BooleanSupplier done) throws Exception {
		// The deadline is wall-clock time; passing it throws AssertionError, which fails the
		// calling test.
		long end = System.currentTimeMillis() + 15000;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out");
			// Runs everything queued on the main looper, such as the subs that CallSubDelayed and
			// runDelayedSubs post.
			shadowOf(Looper.getMainLooper()).idle();
			// The short sleep gives threads off the main looper time to finish between checks.
			Thread.sleep(10);
		}
	}

	private static Field field(Class<?> c, String name) throws Exception {
		// getDeclaredField finds only fields declared on c itself, not inherited ones;
		// setAccessible opens private fields such as waitingForStarter.
		Field f = c.getDeclaredField(name);
		f.setAccessible(true);
		return f;
	}

	private static Object get(Class<?> c, String name) throws Exception {
		// A null target reads the static field.
		return field(c, name).get(null);
	}

	private static void set(Class<?> c, String name, Object value) throws Exception {
		field(c, name).set(null, value);
	}
}

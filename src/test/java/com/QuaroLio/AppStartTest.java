/*
 * Robolectric tests for the order in which the services and activities start. Each test begins
 * with TestSupport.newProcess, drives the components by hand, and reads the shadow application's
 * queues of started services and activities to see what each component launched. They check the
 * starter's stake, its scaled bitmaps and its distinct sound ids, the push topic, the launcher's
 * wait for the starter, the lowerreels layout and timers, and that broadcast receivers start their
 * services.
 */
package com.QuaroLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import anywheresoftware.b4a.objects.FirebaseMessageWrapper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as Android would: the starter service, then the launcher, then what they start.
 * startsLikeAndroid is also the README's start command; it saves target/lowerreels.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {
	@Before
	public void setUp() throws Exception {
		TestSupport.newProcess();
	}

	@Test
	public void startsLikeAndroid() throws Exception {
		Application app = (Application) TestSupport.app();
		// Written before the starter is created, so the StakeOption of 3 is in place when the
		// starter starts and shows up as _stakeamount 3.
		TestSupport.writeSettings("StakeOption", "3");
		Robolectric.buildService(starter.class).create().startCommand(0, 0);
		System.out.println("Started: starter (service)");
		assertEquals(3, starter._stakeamount);
		// 320 x 470 screen: symbols scaled to 22.5 % of the width by 7 % of the height
		assertEquals(72, starter._xbitmap.getObject().getWidth());
		assertEquals(33, starter._jackpotbitmap.getObject().getHeight());
		assertEquals(Bitmap.Config.RGB_565, starter._obitmap.getObject().getConfig());
		assertEquals(128, starter._goldenxmovingbitmap.getObject().getWidth());
		Set<Integer> ids = new HashSet<Integer>();
		for (int id : new int[] { starter._buttonclicksound, starter._insertcoinsound, starter._nudgestartsound, starter._startsound,
				starter._reel1stopsound, starter._reel2stopsound, starter._reel3stopsound, starter._reelsholdcancelsound,
				starter._ggwhistlesound, starter._buzzersound })
			ids.add(id);
		// A set size of 10 shows the ten sound ids are all distinct, and the next check shows none
		// is left at 0.
		assertEquals(10, ids.size());
		assertTrue(!ids.contains(0));

		Intent service = shadowOf(app).getNextStartedService();
		assertEquals(firebasemessaging.class.getName(), service.getComponent().getClassName());
		Robolectric.buildService(firebasemessaging.class, service).create().startCommand(0, 0);
		System.out.println("Started: firebasemessaging (service)");
		// The subscription is not done by the calls above directly, so the test polls with
		// runUntil instead of asserting at once.
		TestSupport.runUntil(() -> !FirebaseMessageWrapper.subscribedTopics.isEmpty());
		assertTrue(FirebaseMessageWrapper.subscribedTopics.contains("general"));

		// setup runs create, start and resume; the starter was already created above, so main
		// starts lowerreels at once.
		Robolectric.buildActivity(main.class).setup();
		System.out.println("Started: main (activity)");
		Intent screen = shadowOf(app).getNextStartedActivity();
		assertEquals(lowerreels.class.getName(), screen.getComponent().getClassName());
		lowerreels activity = Robolectric.buildActivity(lowerreels.class, screen).setup().get();
		System.out.println("Started: lowerreels (activity)");

		View reel2 = activity.getWindow().getDecorView().findViewWithTag("pnlreel2reel");
		int width = app.getResources().getDisplayMetrics().widthPixels;
		// Reel 2's panel sits at 0.2925 of the screen width and is 0.17 of it wide, truncated to
		// int; on the 320 px width that is 93 and 54.
		assertEquals((int) (0.2925 * width), reel2.getLeft());
		assertEquals((int) (0.17 * width), reel2.getWidth());
		assertTrue(lowerreels.spinTimer.IsInitialized() && lowerreels.autoNudgeTimer.IsInitialized());

		View root = activity.getWindow().getDecorView();
		// The whole decor view is drawn into an ARGB_8888 bitmap and written as a PNG at quality
		// 100, for visual checking.
		Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(shot));
		new File("target").mkdirs();
		try (FileOutputStream out = new FileOutputStream("target/lowerreels.png")) {
			shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Screenshot: target/lowerreels.png");
	}

	@Test
	@Config(qualifiers = "w1600dp-h3300dp-mdpi")
	public void largeScreenKeepsSymbolsUnscaled() throws Exception {
		// At mdpi on 1600 x 3300 dp the symbols keep their unscaled sizes, 64 wide and 48 high.
		Robolectric.buildService(starter.class).create();
		assertEquals(64, starter._xbitmap.getObject().getWidth());
		assertEquals(48, starter._goldenxbitmap.getObject().getHeight());
	}

	@Test
	public void launcherWaitsForTheStarter() {
		Application app = (Application) TestSupport.app();
		Robolectric.buildActivity(main.class).setup();
		// Before the starter exists, main's create stays queued, so no activity has started; only
		// the starter service has been requested.
		assertEquals(null, shadowOf(app).getNextStartedActivity());
		assertEquals(starter.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		Robolectric.buildService(starter.class).create();
		// Creating the starter releases the queued create, and main then starts lowerreels.
		assertEquals(lowerreels.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void broadcastsStartTheirServices() {
		Application app = (Application) TestSupport.app();
		Intent broadcast = new Intent("com.QuaroLio.TEST");
		new starter.starter_BR().onReceive(app, broadcast);
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(starter.class.getName(), started.getComponent().getClassName());
		// The receiver wraps the original broadcast in the b4a_internal_intent extra of the
		// service intent.
		assertEquals("com.QuaroLio.TEST", ((Intent) started.getParcelableExtra("b4a_internal_intent")).getAction());
		new saveonlinerecords.saveonlinerecords_BR().onReceive(app, broadcast);
		assertNotEquals(null, shadowOf(app).getNextStartedService());
	}
}

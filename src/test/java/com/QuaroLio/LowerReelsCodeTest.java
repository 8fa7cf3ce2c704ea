/*
 * Unit tests that call lowerreelscode directly against the static state of lowerreels and starter.
 * setUp starts a fresh process, creates a BA bound to the lowerreels module, and clears the match
 * flags, isInvalid and the thresholds that decideAccept reads, so each test starts from known
 * values. The helpers targets, payouts, symbols and lights each set a group of statics, and
 * assertLine checks slot 1 of reels 1, 2 and 3. Tests that depend on random draws loop many times
 * and assert only what must hold on every draw.
 */
package com.QuaroLio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.Timer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The lower reels' game logic: deterministic branches and properties that hold for every draw. */
@RunWith(RobolectricTestRunner.class)
public class LowerReelsCodeTest {
	private BA ba;

	@Before
	public void setUp() throws Exception {
		TestSupport.newProcess();
		ba = new BA(TestSupport.app(), null, null, "com.QuaroLio", "com.QuaroLio.lowerreels");
		lowerreels.isInvalid = false;
		lowerreels._reel1match = lowerreels._reel2match = lowerreels._reel3match = false;
		lowerreels._thresholdbase = lowerreels._thresholdlow = lowerreels._thresholdmid = lowerreels._thresholdhigh = 0;
	}

	private static void targets(int one, int two, int three) {
		lowerreels.reelOneTarget = (byte) one;
		lowerreels.reelTwoTarget = (byte) two;
		lowerreels.reelThreeTarget = (byte) three;
	}

	private static void payouts(double one, double two, double three) {
		lowerreels._payout1 = one;
		lowerreels._payout2 = two;
		lowerreels._payout3 = three;
	}

	private static void assertLine(int a, int b, int c) {
		assertEquals(a, lowerreels.reelOne);
		assertEquals(b, lowerreels.topLeft);
		assertEquals(c, lowerreels._reel1mode);
	}

	@Test
	public void decideAcceptBands() throws Exception {
		targets(15, 17, 5); // line 3-3-3 scores _payout3
		payouts(0, 0, 2);
		starter._stake = 2;
		// With stake 2, payout 2 and every threshold at 0, the spin is accepted and _currentscore
		// takes the line's payout of 2.
		assertTrue(lowerreelscode.decideAccept(ba, 0));
		assertLine(3, 3, 3);
		assertEquals(2, lowerreels._currentscore, 0);

		starter._stake = 1;
		lowerreels._payout3 = 50;
		lowerreels._thresholdbase = 10;
		// A payout of 50 against _thresholdbase 10 at spin 100 is refused.
		assertFalse(lowerreelscode.decideAccept(ba, 100));

		lowerreels._thresholdbase = 100;
		lowerreels._thresholdlow = 10;
		lowerreels._thresholdmid = 20;
		lowerreels._thresholdhigh = 40;
		lowerreels._currentscore = 0;
		// Once the base is raised to 100, the same payout of 50 is accepted at spin 0, and with
		// _thresholdhigh raised to 50 it is also accepted at spin 31.
		assertTrue(lowerreelscode.decideAccept(ba, 0));
		assertEquals(50, lowerreels._currentscore, 0);
		lowerreels._thresholdhigh = 50;
		assertTrue(lowerreelscode.decideAccept(ba, 31));

		// one reel matching, score under _thresholdlow: the lock roll is skipped past 50 spins
		lowerreels._reel1match = true;
		lowerreels._payout3 = 5;
		assertTrue(lowerreelscode.decideAccept(ba, 51));
		assertEquals(5, lowerreels._currentscore, 0);
	}

	@Test
	public void decideLowerReelsResult() throws Exception {
		payouts(5, 10, 20);
		lowerreels.upperLimit = 100;
		for (int i = 0; i < 100; i++) {
			lowerreels.lightCycleCode = "2011"; // wild mode, reels 2 and 3 held
			targets(1, 2, 1);
			lowerreelscode.decideLowerReelsResult(ba);
			// On every draw, reel 1's line slot is cleared to 0 while reels 2 and 3 show their
			// held symbols; the stop chosen for reel 1 comes back in byteFlagSix and must land
			// symbol 1 on the line.
			assertLine(0, 1, 1);
			byte stop = lowerreelscode.byteFlagSix;
			lowerreels.reelOneTarget = stop;
			lowerreelscode.applyReelOneTarget(ba);
			assertEquals("stop " + stop, 1, lowerreels.reelOne);

			lowerreels.lightCycleCode = "2011"; // reels 2 and 3 held on 2 and 1: reel 1 completes 1-2-1
			targets(1, 4, 1);
			lowerreelscode.decideLowerReelsResult(ba);
			assertLine(0, 2, 1);
			lowerreels.reelOneTarget = lowerreelscode.byteFlagSix;
			lowerreelscode.applyReelOneTarget(ba);
			assertEquals("stop " + lowerreelscode.byteFlagSix, 1, lowerreels.reelOne);
		}

		// With "1111" and _payout2 at zero, the 1-2-1 line pays nothing: the call returns false,
		// the line is set straight from the targets, and lightCycleCode resets to "0000".
		lowerreels.lightCycleCode = "1111";
		targets(2, 4, 1); // line 1-2-1
		lowerreels._payout2 = 0;
		assertFalse(lowerreelscode.decideLowerReelsResult(ba));
		assertLine(1, 2, 1);
		assertEquals("0000", lowerreels.lightCycleCode);
	}

	@Test
	public void isWinningSpin() throws Exception {
		starter._stake = 1;
		lowerreels.lowPayout = 5;
		lowerreels.midPayout = 10;
		lowerreels.highPayout = 30;
		lowerreels.highBound = 100;
		lowerreels.runningTotal = 0;
		lowerreels.spinCount = 21;
		// Symbols 1-1, with stake 1 under lowPayout 5 and spinCount 21, give a type 1 win; 3-3
		// gives type 3.
		symbols(1, 1, 0);
		assertTrue(lowerreelscode.isWinningSpin(ba));
		assertEquals(1, lowerreelscode.winType);

		symbols(3, 3, 0);
		assertTrue(lowerreelscode.isWinningSpin(ba));
		assertEquals(3, lowerreelscode.winType);

		// With symbols 1-2 and runningTotal raised to 51, the win is type 2.
		symbols(1, 2, 0);
		lowerreels.runningTotal = 51;
		assertTrue(lowerreelscode.isWinningSpin(ba));
		assertEquals(2, lowerreelscode.winType);

		lowerreels.highBound = 20; // highPayout 30 is above it
		assertFalse(lowerreelscode.isWinningSpin(ba));
		// A refused spin leaves winType at 0, not at the previous 2.
		assertEquals(0, lowerreelscode.winType);

		lowerreels.highBound = 100;
		starter._stake = 6; // lowPayout 5 is under it
		symbols(1, 1, 0);
		assertFalse(lowerreelscode.isWinningSpin(ba));
		assertEquals(0, lowerreelscode.winType);
	}

	private static void symbols(int a, int b, int c) {
		lowerreels.symbolA = (byte) a;
		lowerreels.symbolB = (byte) b;
		lowerreels.symbolC = (byte) c;
	}

	@Test
	public void randomizeReelsLandsTheWinLine() throws Exception {
		// The mode values carry three decimals, and after randomizeReels currentModeValue holds
		// them rounded to two places: 1.234 to 1.23, 2.346 to 2.35, 3.001 to 3.0.
		lowerreels.modeOneValue = 1.234;
		lowerreels.modeTwoValue = 2.346;
		lowerreels.modeThreeValue = 3.001;
		int[][] lines = { { 1, 1, 1 }, { 1, 2, 1 }, { 3, 3, 3 } };
		double[] values = { 1.23, 2.35, 3.0 };
		for (int mode = 1; mode <= 3; mode++) {
			for (int i = 0; i < 200; i++) {
				// Setting winType forces randomizeReels to land 1-1-1, 1-2-1 or 3-3-3 for types 1,
				// 2 and 3; 200 draws per type check this holds whatever the random reel positions.
				lowerreelscode.winType = (byte) mode;
				lowerreels.currentModeValue = 0;
				lowerreelscode.randomizeReels(ba);
				int[] l = lines[mode - 1];
				assertLine(l[0], l[1], l[2]);
				assertEquals(values[mode - 1], lowerreels.currentModeValue, 0);
			}
		}
	}

	@Test
	public void evaluateReelsScoresTheGroups() throws Exception {
		payouts(5, 7, 20);
		lowerreels.reelTwo = lowerreels.reelThree = lowerreels.reelFour = 0;
		lowerreels.topRight = lowerreels.bottomLeft = lowerreels.bottomRight = 0;
		lowerreels._reel3mode = lowerreels._reel4mode = 0;
		lowerreels.reelOne = lowerreels.topLeft = lowerreels._reel1mode = lowerreels._reel2mode = 1;
		lowerreelscode._evaluatereels(ba);
		assertEquals(5, lowerreels._score3, 0);
		assertEquals(5, lowerreels._score1, 0);
		assertEquals(1, lowerreels._winlevel);
		assertTrue(lowerreels._win);

		lowerreels.reelTwo = 1; // group 2 pays 5, group 3 pays 10
		lowerreelscode._evaluatereels(ba);
		assertEquals(10, lowerreels._score3, 0);
		assertEquals(10, lowerreels._score2, 0);
		assertEquals(10, lowerreels._score1, 0);
		// More matching slots raise every score to 10 but drop _winlevel to 0 and _win to false,
		// so a higher score here is not a win.
		assertEquals(0, lowerreels._winlevel);
		assertFalse(lowerreels._win);
	}

	@Test
	public void movePendingAmountOverTheThreshold() throws Exception {
		starter._stake = 1;
		lowerreels.highBound = 7;
		// Runs in a loop because the new threshold is drawn at random; every draw must fall in
		// 50..100 inclusive.
		for (int i = 0; i < 50; i++) {
			lowerreels.runningTotal = 3;
			lowerreels.pendingAmount = 10;
			lowerreels.threshold = 5;
			lowerreelscode.movePendingAmount(ba);
			// A pendingAmount of 10 over a threshold of 5 moves all of it: runningTotal becomes 3
			// + 10 = 13, pendingAmount becomes 0, and highBound stays 7.
			assertEquals(13, lowerreels.runningTotal, 0);
			assertEquals(0, lowerreels.pendingAmount, 0);
			assertTrue("threshold " + lowerreels.threshold, lowerreels.threshold >= 50 && lowerreels.threshold <= 100);
			assertEquals(7, lowerreels.highBound, 0);
		}
		lowerreels.pendingAmount = 5;
		lowerreels.threshold = 5;
		// A pendingAmount of 5 equal to the threshold of 5 is not moved and the threshold is not
		// redrawn, so a move needs the amount to be strictly above the threshold.
		lowerreelscode.movePendingAmount(ba);
		assertEquals(5, lowerreels.pendingAmount, 0);
		assertEquals(13, lowerreels.runningTotal, 0);
		assertEquals(5, lowerreels.threshold);
	}

	@Test
	public void updateLightCycleCodeCountsCycles() throws Exception {
		lowerreels.lightCycleCode = "0000";
		lights(true, true, false);
		lowerreelscode.updateLightCycleCode(ba);
		assertEquals("1110", lowerreels.lightCycleCode);
		// With the same lights a second time, the first digit goes from 1 to 2 while the light
		// digits stay 110; switching the lights to 011 brings it back to 1, and all three on
		// clears the code.
		lowerreelscode.updateLightCycleCode(ba);
		assertEquals("2110", lowerreels.lightCycleCode);
		lights(false, true, true);
		lowerreelscode.updateLightCycleCode(ba);
		assertEquals("1011", lowerreels.lightCycleCode);
		lights(true, true, true);
		lowerreelscode.updateLightCycleCode(ba);
		assertEquals("0000", lowerreels.lightCycleCode);
	}

	private static void lights(boolean a, boolean b, boolean c) {
		lowerreels.firstLightOn = a;
		lowerreels.secondLightOn = b;
		lowerreels.thirdLightOn = c;
	}

	@Test
	public void symbolsAtStops() throws Exception {
		// Each pair is a stop and the symbol expected there; negative stops are included, so the
		// symbol functions must handle stops on both sides of zero.
		int[][] reelOne = { { 15, 3 }, { -3, 1 }, { -2, 0 }, { 24, 1 }, { 25, 0 } };
		int[][] topReelOne = { { 6, 3 }, { -2, 1 }, { 12, 1 }, { 1, 0 }, { 13, 0 } };
		int[][] reelTwo = { { -3, 3 }, { 4, 2 }, { 17, 3 }, { 24, 2 }, { 0, 1 }, { 1, 0 } };
		int[][] topReelTwo = { { 4, 2 }, { 8, 2 }, { 6, 3 }, { -2, 1 }, { 1, 0 } };
		int[][] reelThree = { { -4, 3 }, { 5, 3 }, { 16, 3 }, { -3, 1 }, { -2, 0 }, { 25, 0 } };
		int[][] topReelThree = { { 6, 3 }, { 12, 1 }, { 11, 0 }, { -4, 0 } };
		for (int[] c : reelOne)
			assertEquals("reel 1 stop " + c[0], c[1], lowerreelscode.reelOneSymbol(ba, (byte) c[0]));
		for (int[] c : topReelOne)
			assertEquals("top reel 1 stop " + c[0], c[1], lowerreelscode.topReelOneSymbol(ba, (byte) c[0]));
		for (int[] c : reelTwo)
			assertEquals("reel 2 stop " + c[0], c[1], lowerreelscode.reelTwoSymbol(ba, (byte) c[0]));
		for (int[] c : topReelTwo)
			assertEquals("top reel 2 stop " + c[0], c[1], lowerreelscode.topReelTwoSymbol(ba, (byte) c[0]));
		for (int[] c : reelThree)
			assertEquals("reel 3 stop " + c[0], c[1], lowerreelscode.reelThreeSymbol(ba, (byte) c[0]));
		for (int[] c : topReelThree)
			assertEquals("top reel 3 stop " + c[0], c[1], lowerreelscode.topReelThreeSymbol(ba, (byte) c[0]));
	}

	@Test
	public void helpers() throws Exception {
		// When the rounded values tie, the first argument is returned either way, so 1.004 comes
		// back first and 1.001 second; only a real difference, as with 1.0 against 2.0, picks the
		// larger.
		assertEquals(1.004, lowerreelscode.maxOf(ba, 1.004, 1.001), 0);
		assertEquals(1.001, lowerreelscode.maxOf(ba, 1.001, 1.004), 0); // rounded tie: d1
		assertEquals(2.0, lowerreelscode.maxOf(ba, 1.0, 2.0), 0);
		starter._bank = 10;
		starter._coinsin = 1;
		starter._coinsout = 2.004;
		starter._coinsclaimed = 2.5;
		assertEquals(13.5, lowerreelscode._computeroundedtotal(ba), 0);
		// _prevslot wraps around: slot 1 steps back to 20, and slot 5 to 4.
		assertEquals(20, lowerreelscode._prevslot(ba, (byte) 1));
		assertEquals(4, lowerreelscode._prevslot(ba, (byte) 5));
		assertEquals("a\nb", lowerreelscode.replaceLineMarkers(ba, "a\u00acb"));
		TestSupport.writeSettings("UniqueInstallID", "12.9");
		// A UniqueInstallID setting of "12.9" gives 12, so the fraction is dropped, not rounded.
		assertEquals(12, lowerreelscode._getuniqueinstallid(ba));
	}

	@Test
	public void waitMillisIsCappedAtOneSecond() throws Exception {
		long start = System.currentTimeMillis();
		lowerreelscode.waitMillis(ba, 5000);
		long elapsed = System.currentTimeMillis() - start;
		// A request for 5000 ms returns after about one second; the 3000 ms upper bound leaves
		// room for a slow machine.
		assertTrue("elapsed " + elapsed, elapsed >= 1000 && elapsed < 3000);
	}

	@Test
	public void initTimersOnce() throws Exception {
		lowerreelscode.initTimers(ba);
		Timer[] timers = { lowerreels.spinTimer, lowerreels.topSpinTimer, lowerreels.buttonFlashTimer, lowerreels.nudgeFlashTimer,
				lowerreels.moneyCountTimer, lowerreels.topBoardStartTimer, lowerreels.topFlashTimer,
				lowerreels.topBoardMoneyCountTimer, lowerreels.topBoardEndTimer, lowerreels.autoNudgeTimer };
		// Intervals in milliseconds, in the same order as the timers array.
		long[] intervals = { 16, 16, 400, 100, 100, 50, 75, 92, 100, 50 };
		for (int i = 0; i < timers.length; i++) {
			assertTrue("timer " + i, timers[i].IsInitialized());
			assertEquals("timer " + i, intervals[i], timers[i].getInterval());
		}
		// Initializing spinTimer with 99 before a second initTimers shows that call keeps an
		// already initialized timer; autoNudgeTimer also keeps the same object and its 50 ms.
		lowerreels.spinTimer.Initialize(ba, "Spin", 99);
		lowerreelscode.initTimers(ba);
		assertEquals(99, lowerreels.spinTimer.getInterval());
		assertTrue(timers[9] == lowerreels.autoNudgeTimer);
		assertEquals(50, lowerreels.autoNudgeTimer.getInterval());
	}
}

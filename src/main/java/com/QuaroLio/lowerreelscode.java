/*
 * Decides the lower reels' result in a fruit-machine game and arranges the reels to show it. The
 * applyReel*Target methods turn each reel's stop number (1 to 20) into four slot symbols. The
 * first slot of each reel forms the win line that _reelscore pays on, and _evaluatereels scores
 * the other slot combinations. decideAccept, decideLowerReelsResult and isWinningSpin accept or
 * refuse a result by comparing payouts with the stake, limits and thresholds held on lowerreels
 * and starter, mixed with Common.Rnd draws and the light code that updateLightCycleCode keeps.
 * isWinningSpin writes winType, so it must run before randomizeReels, which picks stops showing
 * that pattern; the methods pass results through shared static state on lowerreels and starter.
 */
package com.QuaroLio;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

public class lowerreelscode 
{
	/**
	 * The single instance through which methods here reach other modules, as in
	 * mostCurrent.lowerReels.reelTwoTarget.
	 */
	private static lowerreelscode mostCurrent = new lowerreelscode();

	// What decideLowerReelsResult picks for a wild result: byteFlagSix is the stop (1 to 20) for the
	// reel whose light is off, wildWin what the result pays.
	public static byte byteFlagSix = 0;
	public static byte wildWin = 0;

	// The win type that isWinningSpin finds (1 for 1-1-1, 2 for 1-2-1, 3 for 3-3-3, 0 for none);
	// randomizeReels sets the stops that show it.
	public static byte winType = 0;
	/**
	 * Links to the app's other modules. The code here reads lowerreels both through lowerReels and
	 * through _lowerreels, and reads starter both through starterModule and directly through the
	 * starter class.
	 */
	public Common __c = null;
	public main mainModule = null;
	public lowerreels lowerReels = null;
	public lowerreels _lowerreels = null;
	public starter starterModule = null;
	public statemanager _statemanager = null;
	public saveonlinerecords saveOnlineRecords = null;
	public firebasemessaging firebaseMessaging = null;
	public httputils2service httpUtils2Service = null;

	/**
	 * Always throws. This code module is used through its static methods and has no object to hand
	 * back.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Scores the freshly prepared reels and decides whether the result is accepted for this spin.
	public static boolean decideAccept(BA ba, int spinCount) throws Exception {
		// The three targets must be applied first. The score and _evaluatereels below read the
		// slots these calls write; without them they would see the previous spin's symbols.
		applyReelOneTarget(ba);
		applyReelTwoTarget(ba);
		applyReelThreeTarget(ba);
		// The win line is the first slot of each reel: reelOne, topLeft and _reel1mode. For
		// example, 1, 1, 1 scores _payout1 and 1, 2, 1 scores _payout2.
		double score = _reelscore(ba, lowerreels.reelOne, lowerreels.topLeft, lowerreels._reel1mode);
		// Stored before any test, so _currentscore holds this spin's score even when the result is
		// refused.
		lowerreels._currentscore = score;
		// Sets _score1, _winlevel and _win from the line groups. The tests below use only score,
		// the three match flags, the thresholds and spinCount, not those results.
		_evaluatereels(ba);
		// Any score at or below _stake is always accepted, whatever the match flags or
		// spin count.
		if (score <= starter._stake) {
			return true;
		}
		// Reaching here means score is above _stake. If all three match flags are set, the result
		// is accepted at once.
		if (score >= starter._stake) {
			if (lowerreels._reel1match) {
				if (lowerreels._reel2match) {
					if (lowerreels._reel3match) {
						return true;
					}
				}
			}
		}
		// When none of the flags is set, every branch inside this block returns. The code after
		// the block is therefore reached only when the flags are mixed.
		if (score >= starter._stake) {
			if (!lowerreels._reel1match) {
				if (!lowerreels._reel2match) {
					if (!lowerreels._reel3match) {
						if (!(score >= lowerreels._thresholdbase)) {
							if (!(lowerreels._thresholdbase < lowerreels._thresholdlow * 2)) {
								// High tier: accepted outright when _thresholdbase is more than
								// twice _thresholdhigh or after more than 30 spins. After more
								// than 20 spins the chance is one in two, otherwise one in four.
								// Common.Rnd excludes its upper bound, so Rnd(1, 5) gives 1 to 4.
								if (score >= lowerreels._thresholdhigh) {
									if (lowerreels._thresholdbase > lowerreels._thresholdhigh * 2) {
										lowerreels._currentscore = score;
										return true;
									}
									if (spinCount > 30) {
										lowerreels._currentscore = score;
										return true;
									}
									if (spinCount > 20) {
										if (Common.Rnd(1, 3) == 1) {
											lowerreels._currentscore = score;
											return true;
										}
										return false;
									}
									if (Common.Rnd(1, 5) == 1) {
										lowerreels._currentscore = score;
										return true;
									}
									return false;
								}
								// Mid tier: the same steps as the high tier, but the last draw is
								// Rnd(1, 4), which gives one chance in three.
								if (score >= lowerreels._thresholdmid) {
									if (lowerreels._thresholdbase > lowerreels._thresholdhigh * 2) {
										lowerreels._currentscore = score;
										return true;
									}
									if (spinCount > 30) {
										lowerreels._currentscore = score;
										return true;
									}
									if (spinCount > 20) {
										if (Common.Rnd(1, 3) == 1) {
											lowerreels._currentscore = score;
											return true;
										}
										return false;
									}
									if (Common.Rnd(1, 4) == 1) {
										lowerreels._currentscore = score;
										return true;
									}
									return false;
								}
								// Low tier: accepted after more than 20 spins. Otherwise a one in
								// nine draw (Rnd(1, 10) gives 1 to 9) is tried, and failing that a
								// last draw whose odds depend on the light code.
								if (score >= lowerreels._thresholdlow) {
									if (spinCount > 20) {
										lowerreels._currentscore = score;
										return true;
									}
									if (score >= lowerreels._thresholdlow && Common.Rnd(1, 10) == 1) {
										lowerreels._currentscore = score;
										return true;
									}
									// lockChance comes from what starter._str._vvv6 returns for
									// lightCycleCode and 1. It is 11 for "1" or "0", 8 for "2",
									// and 6 for anything else.
									stringfunctions stringHelper = starter._str;
									int lockChance;
									if (!stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(1))) {
										if (!stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(0))) {
											lockChance = stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(2)) ? 8 : 6;
										} else {
											lockChance = 11;
										}
									} else {
										lockChance = 11;
									}
									// The result is refused unless the draw gives 1 or more than
									// 50 spins have passed. With lockChance 8, Rnd(1, 8) gives 1
									// to 7, so the chance is one in seven. A lockChance of 11
									// gives one in ten, and 6 gives one in five.
									if (Common.Rnd(1, lockChance) != 1 && spinCount <= 50) {
										return false;
									}
									lowerreels._currentscore = score;
									return true;
								}
								// With no flag set, a score below _thresholdlow is never accepted.
								return false;
							}
						}
						// Score at or above _thresholdbase, or _thresholdbase under twice
						// _thresholdlow, refuses the result.
						return false;
					}
				}
			}
		}
		// Reached only when score is above _stake and some, but not all, of the match flags are
		// set. The tiers repeat with two differences: the mid tier accepts after more than 20
		// spins, and a score below _thresholdlow still gets a last draw.
		if (!(score >= lowerreels._thresholdbase)) {
			if (!(lowerreels._thresholdbase < lowerreels._thresholdlow * 2)) {
				if (score >= lowerreels._thresholdhigh) {
					if (lowerreels._thresholdbase > lowerreels._thresholdhigh * 2) {
						lowerreels._currentscore = score;
						return true;
					}
					if (spinCount > 30) {
						lowerreels._currentscore = score;
						return true;
					}
					if (spinCount > 20) {
						if (Common.Rnd(1, 3) == 1) {
							lowerreels._currentscore = score;
							return true;
						}
						return false;
					}
					if (Common.Rnd(1, 5) == 1) {
						lowerreels._currentscore = score;
						return true;
					}
					return false;
				}
				if (score >= lowerreels._thresholdmid) {
					if (lowerreels._thresholdbase > lowerreels._thresholdhigh * 2) {
						lowerreels._currentscore = score;
						return true;
					}
					if (spinCount > 20) {
						lowerreels._currentscore = score;
						return true;
					}
					if (Common.Rnd(1, 4) == 1) {
						lowerreels._currentscore = score;
						return true;
					}
					return false;
				}
				// This low tier has no light-code draw. If the one in nine draw fails, the result
				// is refused.
				if (score >= lowerreels._thresholdlow) {
					if (spinCount > 20) {
						lowerreels._currentscore = score;
						return true;
					}
					if (score >= lowerreels._thresholdlow && Common.Rnd(1, 10) == 1) {
						lowerreels._currentscore = score;
						return true;
					}
					return false;
				}
				// Below _thresholdlow the odds come from the light code: lockChance 15 for "1" or
				// "0" (one in fourteen), 10 for "2" (one in nine), otherwise 8 (one in seven). Any
				// spin count above 50 accepts.
				stringfunctions stringHelper = starter._str;
				int lockChance;
				if (!stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(1))) {
					if (!stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(0))) {
						lockChance = stringHelper._vvv6(lowerreels.lightCycleCode, 1L).equals(BA.NumberToString(2)) ? 10 : 8;
					} else {
						lockChance = 15;
					}
				} else {
					lockChance = 15;
				}
				if (Common.Rnd(1, lockChance) != 1 && spinCount <= 50) {
					return false;
				}
				lowerreels._currentscore = score;
				return true;
			}
		}
		// A score at or above _thresholdbase, or a _thresholdbase under twice _thresholdlow, is
		// refused.
		return false;
	}

	// The new bank: the saved bank less the coins in, plus the coins out and claimed.
	public static double _computeroundedtotal(BA ba) throws Exception {
		// NumberFormat2 with at least one integer digit, exactly two decimals and no grouping
		// gives text that parseDouble reads back, so the result is rounded to two places. A
		// grouping separator, as in "1,234.50", would make parseDouble throw. Example: bank 100,
		// in 5, out 2.5, claimed 1 gives 98.5.
		return Double.parseDouble(Common.NumberFormat2(starter._bank - starter._coinsin + starter._coinsout + starter._coinsclaimed, 1, 2, 2, false));
	}

	// Sets the four slots of reel 1 (reelOne to reelFour) from its stop, reelOneTarget (1..20).
	public static String applyReelOneTarget(BA ba) throws Exception {
		// BA.switchObjectToInt gives the zero-based position of the matching value, so case N
		// handles stop N+1. A stop outside 1..20 yields -1, matches no case, and leaves all
		// four slots as they were.
		switch (BA.switchObjectToInt(lowerreels.reelOneTarget, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6,
				(byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12, (byte) 13, (byte) 14, (byte) 15,
				(byte) 16, (byte) 17, (byte) 18, (byte) 19, (byte) 20)) {
			// Stop 1. Stops 1, 6 and 9 set the same slots (0,1,1,0), but each has its own
			// case, so editing one does not change the others.
			case 0:
                // reelOne is the slot on reel one's win line. It is 1 for stops 2, 4, 5, 7, 8, 10,
                // 12, 14, 17, 19 and 20, which are exactly the stops randomizeReels draws for reel
                // one. It is 3 only for stop 15, and 0 for the rest.
                lowerreels.reelOne = 0;
                // reelTwo, reelThree and reelFour are not on the win line. In this file only
                // _evaluatereels reads them.
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 1:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 1;
				break;
			case 2:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 3:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 4:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 5:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 6:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 1;
				break;
			case 7:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 8:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 9:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 1;
				break;
			case 10:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 11:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 12:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 13:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 14:
                // Stops 15 to 18 are the only ones that set a 3, on one slot each, moving from
                // slot one to slot four. Every other slot is 0 or 1.
                lowerreels.reelOne = 3;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
			case 15:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 3;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 16:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 3;
                lowerreels.reelFour = 1;
				break;
			case 17:
                lowerreels.reelOne = 0;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 3;
				break;
			case 18:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 0;
                lowerreels.reelThree = 1;
                lowerreels.reelFour = 0;
				break;
			case 19:
                lowerreels.reelOne = 1;
                lowerreels.reelTwo = 1;
                lowerreels.reelThree = 0;
                lowerreels.reelFour = 1;
				break;
		}
// This always returns an empty string. The method's effect is in the four slots it writes on
// lowerreels.
return "";
	}


// Sets the four slots of reel 2 (topLeft to bottomRight) from its stop, reelTwoTarget (1 to 20).
public static String  applyReelTwoTarget(BA ba) throws Exception{
// Case numbers are the position of the match in this list, so each case is one less than its
// stop. A stop outside 1 to 20 matches no case, and the four values keep whatever they held
// before.
switch (BA.switchObjectToInt(mostCurrent.lowerReels.reelTwoTarget,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
// Stops 1, 3, 10, 12 and 14 give this same set, but each case sets it on its own, so editing one
// stop leaves the others unchanged.
case 0:
{
// topLeft is the slot on reel two's win line. The other three slots feed only _evaluatereels.
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 1:
{
// topLeft is 1 for stops 2, 6, 7, 9, 11, 13, 18 and 20. These are the stops randomizeReels and the
// wild draw use when reel two must show 1.
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 2:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 3:
{
// Stops 4 and 15 are the only ones that put 2 on topLeft. That is why randomizeReels and the wild
// draw use just these two stops for the middle of a 1-2-1 line.
mostCurrent.lowerReels.topLeft = (int) (2);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 4:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (2);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 5:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (2);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 6:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (2);
break; }
case 7:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 8:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 9:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 10:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 11:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 12:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 13:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 14:
{
mostCurrent.lowerReels.topLeft = (int) (2);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 15:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (2);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 16:
{
// Stop 17 lands here at case 16 and gives 3, 0, 2, 0.
mostCurrent.lowerReels.topLeft = (int) (3);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (2);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 17:
{
mostCurrent.lowerReels.topLeft = (int) (1);
// Stops 18, 19 and 20 move the 3 to topRight, bottomLeft and bottomRight in turn. This leaves stop
// 17 as the only stop with 3 on the win line.
mostCurrent.lowerReels.topRight = (int) (3);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (2);
break; }
case 18:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (3);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 19:
{
mostCurrent.lowerReels.topLeft = (int) (1);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (1);
mostCurrent.lowerReels.bottomRight = (int) (3);
break; }
}
;
return "";
}

/**
 * Sets the four slots of reel 3 (_reel1mode to _reel4mode) from its stop, reelThreeTarget. Every
 * matched case writes all four, so nothing from an earlier stop carries over.
 * It always returns an empty string.
 */
public static String  applyReelThreeTarget(BA ba) throws Exception{
// stops 1..20 map to cases 0..19; any other value leaves the slots unchanged
switch (BA.switchObjectToInt(mostCurrent._lowerreels.reelThreeTarget,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
// Base pattern: odd stops give 1,0,1,0 and even stops give 0,1,0,1. Only 0, 1 and 3
// are ever assigned.
case 0: {
// _reel1mode is reel three's win-line slot. Stops 5 and 16 set it to 3. Every other odd stop sets
// it to 1, and these are the stops randomizeReels draws for reel three; every other even stop sets
// it to 0.
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 1: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 2: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 3: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
// Stops 5 to 8 keep the base pattern but put symbol 3 on slot 1, 2, 3, 4 in turn. For example,
// stop 7 gives 1,0,3,0. At most one slot is ever 3.
case 4: {
mostCurrent._lowerreels._reel1mode = 3;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 5: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 3;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 6: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 3;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 7: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 3;
 break; }
case 8: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 9: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 10: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 11: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 12: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 13: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 14: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
// Stops 16 to 19 repeat that rotation over the base pattern. For example, stop 16 gives
// 3,1,0,1.
case 15: {
mostCurrent._lowerreels._reel1mode = 3;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 16: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 3;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 0;
 break; }
case 17: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 3;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
case 18: {
mostCurrent._lowerreels._reel1mode = 1;
mostCurrent._lowerreels._reel2mode = 0;
mostCurrent._lowerreels._reel3mode = 1;
mostCurrent._lowerreels._reel4mode = 3;
 break; }
case 19: {
mostCurrent._lowerreels._reel1mode = 0;
mostCurrent._lowerreels._reel2mode = 1;
mostCurrent._lowerreels._reel3mode = 0;
mostCurrent._lowerreels._reel4mode = 1;
 break; }
default:
 break;
}
return "";
}
/**
 * Reads the saved UniqueInstallID setting, passing "0" as its fallback, and keeps the whole part.
 * For example, "12345" gives 12345. Text that is not a number makes parseDouble throw
 * NumberFormatException.
 */
public static int  _getuniqueinstallid(BA ba) throws Exception{
return (int)(Double.parseDouble(mostCurrent._statemanager._getsetting(ba,"UniqueInstallID","0")));
}

    /**
     * Decides whether the lower reels' line result may stand, returning true to keep it. A paying
     * line is kept only within upperLimit, and then by chance. A line that pays nothing goes
     * through the light-code rules, which can turn it into a wild win by choosing a stop for the
     * unlit reel in byteFlagSix and its payout in wildWin. Several refusing paths reset
     * lightCycleCode to "0000".
     */
    public static boolean decideLowerReelsResult(BA ba) throws Exception{
        applyReelOneTarget(ba);
        applyReelTwoTarget(ba);
        applyReelThreeTarget(ba);
        // Cleared before scoring, so a refusal on any path leaves no wild stop from an earlier
        // call.
        byteFlagSix = 0;
        double score = _reelscore(ba, mostCurrent.lowerReels.reelOne, mostCurrent.lowerReels.topLeft, mostCurrent.lowerReels._reel1mode);
        // _reelscore still runs before this check; an invalid result returns false with byteFlagSix
        // already reset to 0.
        if (mostCurrent.lowerReels.isInvalid)
            return false;
        // A score of 0 means the line pays nothing, so the light code decides what happens next.
        if (!(score > 0)){
            // The wild branch runs when _vvv6 returns "2" for lightCycleCode and 1, the same test
            // decideAccept uses to set its odds.
            if (mostCurrent.starterModule._str._vvv6(mostCurrent.lowerReels.lightCycleCode, 1).equals(BA.NumberToString( 2))) {
                byte byteWildOne = 0, byteWildTwo = 0;
                // Indexes 2, 3 and 4 of the code go with reelOne, topLeft and _reel1mode. A reel
                // reported as "1" gives its line symbol: reelOne to byteWildOne, _reel1mode to
                // byteWildTwo, and topLeft to byteWildTwo if byteWildOne is already set, otherwise
                // to byteWildOne. An unreported reel leaves its value at 0.
                if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 2, 1).equals(BA.NumberToString( 1))) {
                    byteWildOne = mostCurrent.lowerReels.reelOne;
                }if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 3, 1).equals(BA.NumberToString( 1))) {
                    if (byteWildOne != 0)
                        byteWildTwo = mostCurrent.lowerReels.topLeft;
                    else
                        byteWildOne = mostCurrent.lowerReels.topLeft;
                }if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 4, 1).equals(BA.NumberToString( 1))) {
                    byteWildTwo = mostCurrent.lowerReels._reel1mode;
                }int wildpos = 0;
                // wildpos is the first of indexes 2, 3 and 4 reported as "0", numbered 1 to 3 for
                // reel one to reel three. If none is reported it stays 0, no stop is chosen below,
                // and the result is refused.
                if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 2, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 1;
                }else if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 3, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 2;
                }else if (mostCurrent.starterModule._str._vvvv5(mostCurrent.lowerReels.lightCycleCode, 4, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 3;
                }
                byteFlagSix = 0;
                // Equal symbols: a pair of 1s aims for 1-1-1 and a pair of 3s for 3-3-3. A pair of
                // 0s matches no case and ends with no flag set.
                if (byteWildOne == byteWildTwo) {
                    switch (BA.switchObjectToInt(byteWildOne, (byte) 1, (byte) 3)) {
                        case 0:
                            // Each wildpos draws one of the stops that put 1 on that reel's line.
                            // Rnd(1, 12) gives 1 to 11, so each of the eleven reel-one stops is
                            // equally likely, and a draw of 11 gives stop 20.
                            if (wildpos == 1) {
                                score = mostCurrent.lowerReels._payout1;
                                byteFlagSix = (byte) (Common.Rnd(1,12));

						if (byteFlagSix == 1){
							byteFlagSix = 2;
						}else if (byteFlagSix == 2){
							byteFlagSix = 4;
						}else if (byteFlagSix == 3){
							byteFlagSix = 5;
						}else if (byteFlagSix == 4){
							byteFlagSix = 7;
						}else if (byteFlagSix == 5){
							byteFlagSix = 8;
						}else if (byteFlagSix == 6){
							byteFlagSix = 10;
						}else if (byteFlagSix == 7){
							byteFlagSix = 12;
						}else if (byteFlagSix == 8){
							byteFlagSix = 14;
						}else if (byteFlagSix == 9){
							byteFlagSix = 17;
						}else if (byteFlagSix == 10){
							byteFlagSix = 19;
						}else{
							byteFlagSix = 20;
						}
                            } else if (wildpos == 2) {
                                // A chance at _payout2 exists only when upperLimit is above
                                // _payout2 and lowerLimit is above _payout3, or when upperLimit is
                                // above _payout3.
                                if ((mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels._payout2 && mostCurrent.lowerReels.lowerLimit > mostCurrent.lowerReels._payout3) || mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels._payout3) {
                                    // One in two chance of _payout2; otherwise the same _payout1
                                    // draw as the else branch below.
                                    if (Common.Rnd(1,3) == 1) {
                                        score = mostCurrent.lowerReels._payout2;
                                        // Rnd(1, 4) gives 1 to 3, so stop 4 comes one time in
                                        // three and stop 15 two times in three. Both stops put 2
                                        // on topLeft.
                                        byteFlagSix = (byte) (Common.Rnd(1, 4));
                                        if (byteFlagSix == 1)
                                            byteFlagSix = 4;
                                        else
                                            byteFlagSix = 15;
                                    } else {
                                        score = mostCurrent.lowerReels._payout1;
                                        // Eight equally likely stops, each putting 1 on topLeft. A
                                        // draw of 8 falls to stop 20.
                                        byteFlagSix = (byte) (Common.Rnd(1,9));
                                        if (byteFlagSix == 1) {
                                            byteFlagSix = 2;
                                        } else if (byteFlagSix == 2) {
                                            byteFlagSix = 6;
                                        } else if (byteFlagSix == 3) {
                                            byteFlagSix = 7;
                                        } else if (byteFlagSix == 4) {
                                            byteFlagSix = 9;
                                        } else if (byteFlagSix == 5) {
                                            byteFlagSix = 11;
                                        } else if (byteFlagSix == 6) {
                                            byteFlagSix = 13;
                                        } else if (byteFlagSix == 7) {
                                            byteFlagSix = 18;
                                        } else {
                                            byteFlagSix = 20;
                                        }
                                    }
                                } else {
                                    score = mostCurrent.lowerReels._payout1;
                                    byteFlagSix = (byte) (Common.Rnd(1,9));
                                    if (byteFlagSix == 1) {
                                        byteFlagSix = 2;
                                    } else if (byteFlagSix == 2) {
                                        byteFlagSix = 6;
                                    } else if (byteFlagSix == 3) {
                                        byteFlagSix = 7;
                                    } else if (byteFlagSix == 4) {
                                        byteFlagSix = 9;
                                    } else if (byteFlagSix == 5) {
                                        byteFlagSix = 11;
                                    } else if (byteFlagSix == 6) {
                                        byteFlagSix = 13;
                                    } else if (byteFlagSix == 7) {
                                        byteFlagSix = 18;
                                    } else {
                                        byteFlagSix = 20;
                                    }
                                }
                            } else if (wildpos == 3) {
                                // Nine equally likely stops, each putting 1 on reel three's line.
                                // Rnd(1, 10) gives 1 to 9, and 9 falls to stop 19.
                                score = mostCurrent.lowerReels._payout1;
						byteFlagSix = (byte) (Common.Rnd(1,10));
						if (byteFlagSix == 1){
							byteFlagSix = 1;
						}else if (byteFlagSix == 2){
							byteFlagSix = 3;
						}else if (byteFlagSix == 3){
							byteFlagSix = 7;
						}else if (byteFlagSix == 4){
							byteFlagSix = 9;
						}else if (byteFlagSix == 5){
							byteFlagSix = 11;
						}else if (byteFlagSix == 6){
							byteFlagSix = 13;
						}else if (byteFlagSix == 7){
							byteFlagSix = 15;
						}else if (byteFlagSix == 8){
							byteFlagSix = 17;
						}else{
							byteFlagSix = 19;
						}
                            }
                            break;
                        case 1:
                            // A pair of 3s pays _payout3 with the one stop that shows 3 on the
                            // unlit reel: 15 for reel one, 17 for reel two, and 5 or 16 with even
                            // odds for reel three.
                            score = mostCurrent.lowerReels._payout3;
                            if (wildpos == 1) {
                                byteFlagSix = (byte) 15;
                            } else if (wildpos == 2) {
                                byteFlagSix = (byte) 17;
                            } else if (wildpos == 3) {
                                byteFlagSix = (byte) (Common.Rnd(1,3));
                                if (byteFlagSix == 1)
                                    byteFlagSix = 5;
                                else
                                    byteFlagSix = 16;
                            }
                            break;
                    }
                }else if (((byteWildOne == 1 || byteWildOne == 2) && (byteWildTwo == 1 || byteWildTwo == 2)) && byteWildOne != byteWildTwo) {
                    // A 1 and a 2, in either order, pay _payout2. Only reel one and reel three get
                    // a stop, drawn from the same lists as the 1-1-1 case. With wildpos 2 no stop
                    // is set, and the result is refused below.
                    score = mostCurrent.lowerReels._payout2;
                    if (wildpos == 1) {
                        byteFlagSix = (byte) (Common.Rnd(1,12));
                        if (byteFlagSix == 1)
                            byteFlagSix = 2;
                        else if (byteFlagSix == 2)
                            byteFlagSix = 4;
                        else if (byteFlagSix == 3)
                            byteFlagSix = 5;
                        else if (byteFlagSix == 4)
                            byteFlagSix = 7;
                        else if (byteFlagSix == 5)
                            byteFlagSix = 8;
                        else if (byteFlagSix == 6)
                            byteFlagSix = 10;
                        else if (byteFlagSix == 7)
                            byteFlagSix = 12;
                        else if (byteFlagSix == 8)
                            byteFlagSix = 14;
                        else if (byteFlagSix == 9)
                            byteFlagSix = 17;
                        else if (byteFlagSix == 10)
                            byteFlagSix = 19;
                        else
                            byteFlagSix = 20;

                    } else if (wildpos == 3) {
                        byteFlagSix = (byte) (Common.Rnd(1,10));
                        if (byteFlagSix == 1)
                            byteFlagSix = 1;
                        else if (byteFlagSix == 2)
                            byteFlagSix = 3;
                        else if (byteFlagSix == 3)
                            byteFlagSix = 7;
                        else if (byteFlagSix == 4)
                            byteFlagSix = 9;
                        else if (byteFlagSix == 5)
                            byteFlagSix = 11;
                        else if (byteFlagSix == 6)
                            byteFlagSix = 13;
                        else if (byteFlagSix == 7)
                            byteFlagSix = 15;
                        else if (byteFlagSix == 8)
                            byteFlagSix = 17;
                        else
                            byteFlagSix = 19;
                    }
                }
                // No flag was picked, so nothing is paid and wildWin is cleared.
                if (byteFlagSix == 0) {
                    wildWin = 0;
                    return false;
                }
                // A wild result pays only when upperLimit is at least the chosen score. On these
                // paths lightCycleCode is left as it is, not reset to "0000".
                if (mostCurrent.lowerReels.upperLimit >= score) {
                    // Each payout has its own odds: one in two for _payout2 and _payout3, and one
                    // in six for _payout1, since Rnd(1, 7) gives 1 to 6.
                    if (score == mostCurrent.lowerReels._payout2) {
                        if (Common.Rnd(1,3) == 1) {
                            wildWin = (byte) (score);
                            return true;
                        } else {
                            wildWin = 0;
                            return false;
                        }
                    } else if (score == mostCurrent.lowerReels._payout1) {
                        if (Common.Rnd(1,7) == 1) {
                            wildWin = (byte) (score);
                            return true;
                        } else {
                            wildWin = 0;
                            return false;
                        }
                    } else if (score == mostCurrent.lowerReels._payout3) {
                        if (Common.Rnd(1,3) == 1) {
                            wildWin = (byte) (score);
                            return true;
                        } else {
                            wildWin = 0;
                            return false;
                        }
                    }
                } else {
                    wildWin = 0;
                    return false;
                }
                // Reached when upperLimit allows the score but the score equals none of the three
                // payouts.
                wildWin = 0;
                return false;
            } else if (mostCurrent.starterModule._str._vvv6(mostCurrent.lowerReels.lightCycleCode, 1).equals(BA.NumberToString( 1))) {
                if (!mostCurrent.starterModule._str._vvvvv7(mostCurrent.lowerReels.lightCycleCode, 3).equals(BA.NumberToString( 111))) {
                    if (Common.Rnd(1,11) < 6) {
                        return true;
                    } else {
                        mostCurrent.lowerReels.lightCycleCode = "0000";
                        return false;
                    }
                }
            }
            // A non-paying line of three equal non-zero symbols, such as 2-2-2, is refused and the
            // code reset.
            if (mostCurrent.lowerReels.reelOne == mostCurrent.lowerReels.topLeft && mostCurrent.lowerReels.topLeft == mostCurrent.lowerReels._reel1mode && mostCurrent.lowerReels._reel1mode != 0) {
                mostCurrent.lowerReels.lightCycleCode = "0000";
                return false;
            }
            // A 1-2-1 line reaching this point is refused in the same way.
            if (mostCurrent.lowerReels.reelOne == 1 && mostCurrent.lowerReels.topLeft == 2 && mostCurrent.lowerReels._reel1mode == 1) {
                mostCurrent.lowerReels.lightCycleCode = "0000";
                return false;
            }
            // A 0-0-0 line is kept one time in two; otherwise the code is reset.
            if (mostCurrent.lowerReels.reelOne == mostCurrent.lowerReels.topLeft && mostCurrent.lowerReels.topLeft == mostCurrent.lowerReels._reel1mode && mostCurrent.lowerReels._reel1mode == 0) {
                if (Common.Rnd(1,3) == 1) {
                    return true;
                }
                mostCurrent.lowerReels.lightCycleCode = "0000";
                return false;
            }
            // One in three when upperLimit exceeds _payout2, otherwise one in four.
            if (Common.Rnd(1,mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels._payout2 ? 4 : 5) == 1) {
                return true;
            }
            mostCurrent.lowerReels.lightCycleCode = "0000";
            return false;
        }
        // A paying line above upperLimit is refused. Within the limit, a score above _payout2 is
        // kept one time in three. Otherwise the chance is one in five if upperLimit is more than
        // five times _payout1, else one in twenty. Example: with _payout1 4 and _payout2 10, a
        // score of 4 is kept one in five under upperLimit 50 and one in twenty under upperLimit
        // 15.
        if (!(score > mostCurrent.lowerReels.upperLimit)) {
            // A score exactly equal to _payout2 never passes.
            if (score == mostCurrent.lowerReels._payout2) {
                return false;
            }
            else if (score > mostCurrent.lowerReels._payout2) {
                return Common.Rnd(1,4) == 1;
            }
            else if (mostCurrent.lowerReels.upperLimit > (mostCurrent.lowerReels._payout1 * 5)) {
                // One in five chance, used when upperLimit is more than five times _payout1.
                if (Common.Rnd(1,6) == 1 && score != mostCurrent.lowerReels._payout2) {
                    return true;
                }
                else
                    return false;
            }
            else if (Common.Rnd(1,21) == 1 && score != mostCurrent.lowerReels._payout2) {
                return true;
            }
            else
                return false;
        }
        return false;
    }

	/**
	 * Compares the two values rounded to two places but returns the unrounded winner; a tie after
	 * rounding returns d1. Example: 2.004 and 2.001 both round to 2.00, so 2.004 comes back.
	 */
	public static double maxOf(BA ba, double d1, double d2) throws Exception {
		
		double rounded1 = Double.parseDouble(Common.NumberFormat2(d1, 1, 2, 2, false));
		double rounded2 = Double.parseDouble(Common.NumberFormat2(d2, 1, 2, 2, false));
		return rounded2 > rounded1 ? d2 : d1;
	}

	// once the pending amount exceeds the threshold, moves it into the running
	// total and picks a new threshold
	public static String movePendingAmount(BA ba) throws Exception {
		// only act when the pending amount is above the threshold
		if (mostCurrent.lowerReels.pendingAmount > mostCurrent.lowerReels.threshold) {
			// 1 in 2 chance to move 10 of a pending amount above 12 to the high bound
			if (Common.Rnd(1, 3) == 1 && mostCurrent.lowerReels.pendingAmount > 12) {
				// Example: pending 20 is above the threshold and the draw gives 1. highBound rises
				// by 10, pending falls to 10, and runningTotal gains those 10.
				mostCurrent.lowerReels.highBound = mostCurrent.lowerReels.highBound + 10;
				mostCurrent.lowerReels.pendingAmount = mostCurrent.lowerReels.pendingAmount - 10;
				// add the rest of the pending amount to the running total
				mostCurrent.lowerReels.runningTotal = mostCurrent.lowerReels.runningTotal
						+ mostCurrent.lowerReels.pendingAmount;
			}
			// otherwise add the whole pending amount to the running total
			else {
				mostCurrent.lowerReels.runningTotal = mostCurrent.lowerReels.runningTotal
						+ mostCurrent.lowerReels.pendingAmount;
			}
			// reset pending amount accumulator
			mostCurrent.lowerReels.pendingAmount = 0;
			// new threshold: a random 50..100 times the stake
			mostCurrent.lowerReels.threshold = (byte) (Common.Rnd(50, 101)
					* starter._stake);
		}
		return "";
	}

	/**
	 * Puts the three public statics back to 0, so no wild stop, wild win or win type carries into
	 * a fresh process.
	 */
	public static String _process_globals() throws Exception {
		byteFlagSix = (byte) 0;
		wildWin = (byte) 0;
		winType = (byte) 0;
		return "";
	}

	// the symbol on reel 1's win line at a stop from -4 to 24 (the 20 stops wrap round): 0, 1 or 3
	public static byte reelOneSymbol(BA ba, byte b) throws Exception {
		// The case number is the position in the list, so case N is stop N - 4: case 6 is stop 2
		// (shows 1) and case 19 is stop 15 (shows 3). A stop outside -4 to 24 gives -1 and falls
		// to 0. Wrapped stops agree with their pair, so -1 and 19 both give 1. For stops 1 to 20
		// the result equals the reelOne that applyReelOneTarget sets.
		switch (BA.switchObjectToInt(b, (byte) -4, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2,
				(byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12,
				(byte) 13, (byte) 14, (byte) 15, (byte) 16, (byte) 17, (byte) 18, (byte) 19, (byte) 20, (byte) 21,
				(byte) 22, (byte) 23, (byte) 24)) {
		case 1:
		case 3:
		case 4:
		case 6:
		case 8:
		case 9:
		case 11:
		case 12:
		case 14:
		case 16:
		case 18:
			return (byte) (1);
		case 19:
			return (byte) (3);
		case 21:
		case 23:
		case 24:
		case 26:
		case 28:
			return (byte) (1);
		default:
			return (byte) (0);
		}
	}

	// the symbol on top reel 1 at a stop from -3 to 12 (its 12 stops wrap round): 0, 1 or 3
	public static byte topReelOneSymbol(BA ba, byte b) throws Exception {
		// Case N is stop N - 3. Case 9 is stop 6, the only 3; the other even stops from -2 to 12
		// give 1 and the odd stops give 0. Both 0 and 12 give 1, and -2 agrees with 10, matching
		// the wrap.
		switch (BA.switchObjectToInt(b, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2, (byte) 3,
				(byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12)) {
		case 1:
		case 3:
		case 5:
		case 7:
			return (byte) (1);
		case 9:
			return (byte) (3);
		case 11:
		case 13:
		case 15:
			return (byte) (1);
		default:
			return (byte) (0);
		}
	}

	// the symbol on reel 2's win line at a stop from -4 to 24 (the 20 stops wrap round): 0 to 3
	public static byte reelTwoSymbol(BA ba, byte b) throws Exception {
		// Case N is stop N - 4. Stops 4, 15 and 24 give 2, and stops -3 and 17 give 3, so the wrap
		// pairs 4 and 24, and -3 and 17, agree. For stops 1 to 20 the result equals the topLeft
		// that applyReelTwoTarget sets.
		switch (BA.switchObjectToInt(b, (byte) -4, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2,
				(byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12,
				(byte) 13, (byte) 14, (byte) 15, (byte) 16, (byte) 17, (byte) 18, (byte) 19, (byte) 20, (byte) 21,
				(byte) 22, (byte) 23, (byte) 24)) {
		case 1:
			return (byte) (3);
		case 2:
		case 4:
		case 6:
			return (byte) (1);
		case 8:
			return (byte) (2);
		case 10:
		case 11:
			return (byte) (1);
		case 13:
		case 15:
		case 17:
			return (byte) (1);
		case 19:
			return (byte) (2);
		case 21:
			return (byte) (3);
		case 22:
			return (byte) (1);
		case 24:
		case 26:
			return (byte) (1);
		case 28:
			return (byte) (2);
		default:
			return (byte) (0);
		}
	}

	// the symbol on top reel 2 at a stop from -3 to 12 (its 12 stops wrap round): 0 to 3
	public static byte topReelTwoSymbol(BA ba, byte b) throws Exception {
		// Case N is stop N - 3. Stops 4 and 8 give 2, stop 6 gives 3, the other even stops from -2
		// to 12 give 1, and the odd stops give 0.
		switch (BA.switchObjectToInt(b, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2, (byte) 3,
				(byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12)) {
		case 1:
		case 3:
		case 5:
			return (byte) (1);
		case 7:
			return (byte) (2);
		case 9:
			return (byte) (3);
		case 11:
			return (byte) (2);
		case 13:
		case 15:
			return (byte) (1);
		default:
			return (byte) (0);
		}
	}

	// the symbol on reel 3's win line at a stop from -4 to 24 (the 20 stops wrap round): 0, 1 or 3
	public static byte reelThreeSymbol(BA ba, byte b) throws Exception {
		// Case N is stop N - 4. Stops -4, 5 and 16 give 3, so -4 wraps to 16. For stops 1 to 20
		// the result equals the _reel1mode that applyReelThreeTarget sets.
		switch (BA.switchObjectToInt(b, (byte) -4, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2,
				(byte) 3, (byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12,
				(byte) 13, (byte) 14, (byte) 15, (byte) 16, (byte) 17, (byte) 18, (byte) 19, (byte) 20, (byte) 21,
				(byte) 22, (byte) 23, (byte) 24)) {
		case 0:
			return (byte) (3);
		case 1:
		case 3:
		case 5:
		case 7:
			return (byte) (1);
		case 9:
			return (byte) (3);
		case 11:
		case 13:
		case 15:
		case 17:
		case 19:
			return (byte) (1);
		case 20:
			return (byte) (3);
		case 21:
		case 23:
		case 25:
		case 27:
			return (byte) (1);
		default:
			return (byte) (0);
		}
	}

	// the symbol on top reel 3 at a stop from -3 to 12 (its 12 stops wrap round): 0, 1 or 3
	public static byte topReelThreeSymbol(BA ba, byte b) throws Exception {
		// Same mapping as topReelOneSymbol: value 6 gives 3, and the other even values from -2 to 12
		// give 1.
		switch (BA.switchObjectToInt(b, (byte) -3, (byte) -2, (byte) -1, (byte) 0, (byte) 1, (byte) 2, (byte) 3,
				(byte) 4, (byte) 5, (byte) 6, (byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12)) {
		case 1:
		case 3:
		case 5:
		case 7:
			return (byte) (1);
		case 9:
			return (byte) (3);
		case 11:
		case 13:
		case 15:
			return (byte) (1);
		default:
			return (byte) (0);
		}
	}

	// waits for the given number of milliseconds while processing UI events
	public static String waitMillis(BA ba, long millisecs) throws Exception {
		// maximum wait of 1000ms
		if (millisecs > 1000)
			millisecs = 1000;
		// get current time in ticks (milliseconds)
		long currentTime = DateTime.getNow();
		// wait in a loop that allows event processing
		while (DateTime.getNow() <= currentTime + millisecs) {
			// yield control to allow UI updates during wait
			Common.DoEvents();
		}
		// On return, more than millisecs milliseconds have passed, capped at 1000, so a request of
		// 2500 waits just over a second. Handlers run by DoEvents during the wait may change
		// shared state before the caller resumes.
		return "";
	}

	// checks if the current spin has a winning combination and whether it is
	// allowed to pay out
	public static boolean isWinningSpin(BA ba) throws Exception {
		// multi is the win type. Type 1 pays lowPayout, 2 pays highPayout and 3 pays midPayout. It
		// is copied to winType, which every false return leaves at 0.
		int multi = 0;
		// amount is the payout for the win type. It is tested against _stake and highBound before
		// any draw.
		double amount = 0;
		// first symbol matches the second or third: its value decides the win type
		if (mostCurrent.lowerReels.symbolA == mostCurrent.lowerReels.symbolB
				|| mostCurrent.lowerReels.symbolA == mostCurrent.lowerReels.symbolC) {
			// symbolA matching either other symbol is tested first. So 1-2-1 counts as type 1
			// here, and a matching symbolA of 0 or 2, as in 0-0-1, gives type 0 without trying the
			// later tests.
			switch (BA.switchObjectToInt(mostCurrent.lowerReels.symbolA, (byte) 1, (byte) 3)) {
			case 0:
				multi = 1;
				amount = mostCurrent.lowerReels.lowPayout;
				break;
			case 1:
				multi = 3;
				amount = mostCurrent.lowerReels.midPayout;
				break;
			}
		} else if (mostCurrent.lowerReels.symbolA == 1 && mostCurrent.lowerReels.symbolB == 2) {
			// Reached only when symbolC is not 1, so 1-2 followed by anything but 1 is type 2. The
			// next test covers 2-1 preceded by anything but 1.
			multi = 2;
			amount = mostCurrent.lowerReels.highPayout;
		} else if (mostCurrent.lowerReels.symbolB == 2 && mostCurrent.lowerReels.symbolC == 1) {
			multi = 2;
			amount = mostCurrent.lowerReels.highPayout;
		} else if (mostCurrent.lowerReels.symbolB == mostCurrent.lowerReels.symbolC) {
			// Reached only when symbolA differs from both, as in 0-1-1 (type 1) or 2-3-3 (type 3).
			switch (BA.switchObjectToInt(mostCurrent.lowerReels.symbolB, (byte) 1, (byte) 3)) {
			case 0:
				multi = 1;
				amount = mostCurrent.lowerReels.lowPayout;
				break;
			case 1:
				multi = 3;
				amount = mostCurrent.lowerReels.midPayout;
				break;
			}
		} else {
			multi = 0;
			amount = 0;
		}
		// store the win type
		winType = (byte) (multi);
		// if no match found, not a winning spin
		if (multi == 0) {
			return false;
		}
		// ignore wins below the stake
		if (amount < starter._stake) {
			winType = (byte) (0);
			return false;
		}
		// ignore wins above high bound
		if (amount > mostCurrent.lowerReels.highBound) {
			winType = (byte) (0);
			return false;
		}
		// win type 3
		if (multi == 3) {
			// the high bound must exceed both the mid and the high payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout
					&& mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.highPayout) {
				// no win once the running total is above three mid payouts
				if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 3) {
					winType = (byte) (0);
					return false;
				}
				// always win when the bound is above two mid payouts
				if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					return true;
				} else if (Common.Rnd(1, 7) == 1) {
					// 1 in 6 chance otherwise
					return true;
				} else {
					winType = (byte) (0);
					return false;
				}
			} else {
				winType = (byte) (0);
				return false;
			}
		}
		// win type 2
		else if (multi == 2) {
			// the high bound must exceed the high payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.highPayout) {
				// always win when the running total is above five mid payouts
				if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 5) {
					// Example: highBound 30, highPayout 20, midPayout 10 and runningTotal 40. 40
					// is not above 50 but is above 30, so the win stands one time in two.
					return true;
				} else if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 3) {
					// 1 in 2 chance for win
					if (Common.Rnd(1, 3) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					// 1 in 3 chance for win
					if (Common.Rnd(1, 4) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				} else {
					// 1 in 5 chance for win
					if (Common.Rnd(1, 6) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				}
			} else {
				winType = (byte) (0);
				return false;
			}
		}
		// win type 1
		else if (multi == 1) {
			// the high bound must exceed the low payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.lowPayout) {
				// always win once the spin count is above 20
				if (mostCurrent.lowerReels.spinCount > 20) {
					return true;
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					// 1 in 3 chance for win
					if (Common.Rnd(1, 4) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout) {
					// 1 in 7 chance for win
					if (Common.Rnd(1, 8) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				} else {
					// 1 in 10 chance for win
					if (Common.Rnd(1, 11) == 1) {
						return true;
					} else {
						winType = (byte) (0);
						return false;
					}
				}
			} else {
				winType = (byte) (0);
				return false;
			}
		} else {
			winType = (byte) (0);
			return false;
		}
	}

    /**
     * Points each reel at a stop whose win-line slot shows winType's pattern, then applies all
     * three stops. Type 1 draws stops with 1 on every reel. Type 2 does the same for reels one and
     * three and uses stop 4 or 15 (2 on topLeft) for reel two. Type 3 uses stops 15 and 17 with 5
     * or 16 for reel three, giving 3-3-3. Any other winType keeps the old stops but still applies
     * them.
     */
    public static String randomizeReels(BA ba) throws Exception {
        byte nRand = 0;

        switch (winType) {
            case 1:
                // Rnd(1, 12) gives 1 to 11, one per listed stop, and a draw of 11 lands on stop
                // 20.
                nRand = (byte) Common.Rnd(1, 12);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelOneTarget = 2;
                } else if (nRand == 2) {
                    mostCurrent.lowerReels.reelOneTarget = 4;
                } else if (nRand == 3) {
                    mostCurrent.lowerReels.reelOneTarget = 5;
                } else if (nRand == 4) {
                    mostCurrent.lowerReels.reelOneTarget = 7;
                } else if (nRand == 5) {
                    mostCurrent.lowerReels.reelOneTarget = 8;
                } else if (nRand == 6) {
                    mostCurrent.lowerReels.reelOneTarget = 10;
                } else if (nRand == 7) {
                    mostCurrent.lowerReels.reelOneTarget = 12;
                } else if (nRand == 8) {
                    mostCurrent.lowerReels.reelOneTarget = 14;
                } else if (nRand == 9) {
                    mostCurrent.lowerReels.reelOneTarget = 17;
                } else if (nRand == 10) {
                    mostCurrent.lowerReels.reelOneTarget = 19;
                } else {
                    mostCurrent.lowerReels.reelOneTarget = 20;
                }

                // Eight stops, since Rnd(1, 9) gives 1 to 8.
                nRand = (byte) Common.Rnd(1, 9);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelTwoTarget = 2;
                } else if (nRand == 2) {
                    mostCurrent.lowerReels.reelTwoTarget = 6;
                } else if (nRand == 3) {
                    mostCurrent.lowerReels.reelTwoTarget = 7;
                } else if (nRand == 4) {
                    mostCurrent.lowerReels.reelTwoTarget = 9;
                } else if (nRand == 5) {
                    mostCurrent.lowerReels.reelTwoTarget = 11;
                } else if (nRand == 6) {
                    mostCurrent.lowerReels.reelTwoTarget = 13;
                } else if (nRand == 7) {
                    mostCurrent.lowerReels.reelTwoTarget = 18;
                } else {
                    mostCurrent.lowerReels.reelTwoTarget = 20;
                }

                // Nine stops, since Rnd(1, 10) gives 1 to 9.
                nRand = (byte) Common.Rnd(1, 10);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelThreeTarget = 1;
                } else if (nRand == 2) {
                    mostCurrent.lowerReels.reelThreeTarget = 3;
                } else if (nRand == 3) {
                    mostCurrent.lowerReels.reelThreeTarget = 7;
                } else if (nRand == 4) {
                    mostCurrent.lowerReels.reelThreeTarget = 9;
                } else if (nRand == 5) {
                    mostCurrent.lowerReels.reelThreeTarget = 11;
                } else if (nRand == 6) {
                    mostCurrent.lowerReels.reelThreeTarget = 13;
                } else if (nRand == 7) {
                    mostCurrent.lowerReels.reelThreeTarget = 15;
                } else if (nRand == 8) {
                    mostCurrent.lowerReels.reelThreeTarget = 17;
                } else {
                    mostCurrent.lowerReels.reelThreeTarget = 19;
                }
                break;
            case 2:
                nRand = (byte) Common.Rnd(1, 12);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelOneTarget = 2;
                } else if (nRand == 2) {
                    mostCurrent.lowerReels.reelOneTarget = 4;
                } else if (nRand == 3) {
                    mostCurrent.lowerReels.reelOneTarget = 5;
                } else if (nRand == 4) {
                    mostCurrent.lowerReels.reelOneTarget = 7;
                } else if (nRand == 5) {
                    mostCurrent.lowerReels.reelOneTarget = 8;
                } else if (nRand == 6) {
                    mostCurrent.lowerReels.reelOneTarget = 10;
                } else if (nRand == 7) {
                    mostCurrent.lowerReels.reelOneTarget = 12;
                } else if (nRand == 8) {
                    mostCurrent.lowerReels.reelOneTarget = 14;
                } else if (nRand == 9) {
                    mostCurrent.lowerReels.reelOneTarget = 17;
                } else if (nRand == 10) {
                    mostCurrent.lowerReels.reelOneTarget = 19;
                } else {
                    mostCurrent.lowerReels.reelOneTarget = 20;
                }

                // Stop 4 or stop 15 with even odds. These are the two stops that put 2 on topLeft.
                nRand = (byte) Common.Rnd(1, 3);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelTwoTarget = 4;
                } else {
                    mostCurrent.lowerReels.reelTwoTarget = 15;
                }

                nRand = (byte) Common.Rnd(1, 10);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelThreeTarget = 1;
                } else if (nRand == 2) {
                    mostCurrent.lowerReels.reelThreeTarget = 3;
                } else if (nRand == 3) {
                    mostCurrent.lowerReels.reelThreeTarget = 7;
                } else if (nRand == 4) {
                    mostCurrent.lowerReels.reelThreeTarget = 9;
                } else if (nRand == 5) {
                    mostCurrent.lowerReels.reelThreeTarget = 11;
                } else if (nRand == 6) {
                    mostCurrent.lowerReels.reelThreeTarget = 13;
                } else if (nRand == 7) {
                    mostCurrent.lowerReels.reelThreeTarget = 15;
                } else if (nRand == 8) {
                    mostCurrent.lowerReels.reelThreeTarget = 17;
                } else {
                    mostCurrent.lowerReels.reelThreeTarget = 19;
                }
                break;
            case 3:
                // Example: stops 15, 17 and 16 give reelOne 3, topLeft 3 and _reel1mode 3.
                mostCurrent.lowerReels.reelOneTarget = 15;

                mostCurrent.lowerReels.reelTwoTarget = 17;

                nRand = (byte) Common.Rnd(1, 3);
                if (nRand == 1) {
                    mostCurrent.lowerReels.reelThreeTarget = 5;
                } else {
                    mostCurrent.lowerReels.reelThreeTarget = 16;
                }
                break;
        }

        // Applying writes the slots that the scoring code reads. Without it the targets would
        // change but the slot symbols would not.
        applyReelOneTarget(ba);
        applyReelTwoTarget(ba);

        applyReelThreeTarget(ba);

        // currentModeValue takes the value for this win type, rounded to two places. winType 0
        // leaves it unchanged.
        switch (winType) {
            case 1:
                mostCurrent.lowerReels.currentModeValue = Double.parseDouble(Common.NumberFormat2(mostCurrent.lowerReels.modeOneValue, 1, 2, 2, false));
                break;
            case 2:
                mostCurrent.lowerReels.currentModeValue = Double.parseDouble(Common.NumberFormat2(mostCurrent.lowerReels.modeTwoValue, 1, 2, 2, false));
                break;
            case 3:
                mostCurrent.lowerReels.currentModeValue = Double.parseDouble(Common.NumberFormat2(mostCurrent.lowerReels.modeThreeValue, 1, 2, 2, false));
                break;
        }

        return "";
    }

    /**
     * Creates each of the ten lower-reel timers once; a timer already initialized is left alone,
     * so repeat calls change nothing for it. Timers are tied to processBA when the caller's BA has
     * one, otherwise to ba itself. Each raises the event named here with _Tick appended, such as
     * Spin_Tick, at the interval given in milliseconds.
     */
    public static String initTimers(BA ba) throws Exception {
        if (!mostCurrent.lowerReels.spinTimer.IsInitialized()) mostCurrent.lowerReels.spinTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "Spin", 16);

        if (!mostCurrent.lowerReels.topSpinTimer.IsInitialized()) mostCurrent.lowerReels.topSpinTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopSpin", 16);

        if (!mostCurrent.lowerReels.buttonFlashTimer.IsInitialized()) mostCurrent.lowerReels.buttonFlashTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "ButtonFlash", 400);

        if (!mostCurrent.lowerReels.nudgeFlashTimer.IsInitialized()) mostCurrent.lowerReels.nudgeFlashTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "NudgeFlash", 100);

        if (!mostCurrent.lowerReels.moneyCountTimer.IsInitialized()) mostCurrent.lowerReels.moneyCountTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "MoneyCount", 100);

        if (!mostCurrent.lowerReels.topBoardStartTimer.IsInitialized()) mostCurrent.lowerReels.topBoardStartTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopBoardStart", 50);

        if (!mostCurrent.lowerReels.topFlashTimer.IsInitialized()) mostCurrent.lowerReels.topFlashTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopFlash", 75);

        if (!mostCurrent.lowerReels.topBoardMoneyCountTimer.IsInitialized()) mostCurrent.lowerReels.topBoardMoneyCountTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopBoardMoneyCount", 92);

        if (!mostCurrent.lowerReels.topBoardEndTimer.IsInitialized()) mostCurrent.lowerReels.topBoardEndTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "TopBoardEnd", 100);

        if (!mostCurrent.lowerReels.autoNudgeTimer.IsInitialized()) mostCurrent.lowerReels.autoNudgeTimer.Initialize(ba.processBA == null ? ba : ba.processBA, "AutoNudge", 50);

        return "";
    }

    /**
     * Turns each "¬" into a line feed, so "Line one¬Line two" becomes two lines. A null sInput
     * throws NullPointerException.
     */
    public static String replaceLineMarkers(BA ba, String sInput) throws Exception {
        return sInput.replace("¬", BA.ObjectToString(Common.Chr(10)));
    }

    // The code is a cycle counter digit followed by one digit per light ("1" lit, "0" off).
    public static String updateLightCycleCode(BA ba) throws Exception {
        // Counts the lit lights. Only exactly two lit keeps a cycle going; any other count resets
        // the code to "0000" at the end.
        byte nTrafficLight = 0;
        if (mostCurrent.lowerReels.firstLightOn) {
            nTrafficLight = (byte) (nTrafficLight + 1);
        }

        if (mostCurrent.lowerReels.secondLightOn) {
            nTrafficLight = (byte) (nTrafficLight + 1);
        }

        if (mostCurrent.lowerReels.thirdLightOn) {
            nTrafficLight = (byte) (nTrafficLight + 1);
        }

        if (nTrafficLight == 2) {
            // sCheckCode is what _vvvvv7 returns for the stored code and 3. It is compared with
            // the three light digits built next, such as "101" when the first and third lights are
            // lit.
            String sCheckCode = mostCurrent.starterModule._str._vvvvv7(mostCurrent.lowerReels.lightCycleCode, 3);

            String sCode = "";

            if (mostCurrent.lowerReels.firstLightOn) {
                sCode = sCode + "1";
            } else {
                sCode = sCode + "0";
            }

            if (mostCurrent.lowerReels.secondLightOn) {
                sCode = sCode + "1";
            } else {
                sCode = sCode + "0";
            }

            if (mostCurrent.lowerReels.thirdLightOn) {
                sCode = sCode + "1";
            } else {
                sCode = sCode + "0";
            }

            // A different light pattern starts over from "0000" before the cycle is counted.
            if (!sCode.equals(sCheckCode)) {
                mostCurrent.lowerReels.lightCycleCode = "0000";
            }

            // This block runs on every two-light call, because sCode either matches or the code
            // was just reset. The number _vvv6 returns for the code and 1 is raised by one and
            // written in front of sCode.
            if (sCode.equals(sCheckCode) || mostCurrent.lowerReels.lightCycleCode.equals("0000")) {
                byte nOldCycle = (byte) Double.parseDouble(mostCurrent.starterModule._str._vvv6(mostCurrent.lowerReels.lightCycleCode, 1));
                nOldCycle = (byte) (nOldCycle + 1);
                mostCurrent.lowerReels.lightCycleCode = BA.NumberToString(nOldCycle) + sCode;
            }
        } else {
            mostCurrent.lowerReels.lightCycleCode = "0000";
        }

        return "";
    }

    // Scores the three line groups, keeps the highest in _score1 and sets the win level from it.
    public static String  _evaluatereels(BA ba) throws Exception{
double _total1 = 0;
double _total2 = 0;
double _total3 = 0;
// Reel one's slots reelOne to reelFour, reel two's topLeft, topRight, bottomLeft and bottomRight,
// and reel three's _reel1mode to _reel4mode are positions 1 to 4. Group one adds the ten lines
// whose positions sum to 6, group two the six that sum to 5, and group three the three that sum to
// 4. The win line itself, positions 1, 1, 1, is in no group.
_total1 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel4mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel3mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel3mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.bottomLeft,mostCurrent._lowerreels._reel2mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelThree,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel2mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel2mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.bottomRight,mostCurrent._lowerreels._reel1mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.bottomLeft,mostCurrent._lowerreels._reel1mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelThree,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel1mode));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels.reelFour,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel1mode));
mostCurrent._lowerreels._score1 = _total1;
_total2 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel3mode));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel2mode));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel2mode));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.bottomLeft,mostCurrent._lowerreels._reel1mode));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel1mode));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels.reelThree,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel1mode));
mostCurrent._lowerreels._score2 = _total2;
_total3 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel2mode));
_total3 = _accumulate(ba,_total3,_reelscore(ba,mostCurrent._lowerreels.reelOne,mostCurrent._lowerreels.topRight,mostCurrent._lowerreels._reel1mode));
_total3 = _accumulate(ba,_total3,_reelscore(ba,mostCurrent._lowerreels.reelTwo,mostCurrent._lowerreels.topLeft,mostCurrent._lowerreels._reel1mode));
mostCurrent._lowerreels._score3 = _total3;
// Folding score3 into score2, then score2 into score1, leaves _score1 as the best of the three. It
// also overwrites _score2, so the separate group totals are not kept.
if (mostCurrent._lowerreels._score3>mostCurrent._lowerreels._score2) { 
mostCurrent._lowerreels._score2 = mostCurrent._lowerreels._score3;
 };
if (mostCurrent._lowerreels._score2>mostCurrent._lowerreels._score1) { 
mostCurrent._lowerreels._score1 = mostCurrent._lowerreels._score2;
 };
// A level is set only when _score1 equals one payout exactly. Example: two lines of _payout1 total
// twice _payout1, which gives level 0 and no win unless it equals _payout2 or _payout3.
if (mostCurrent._lowerreels._score1==mostCurrent._lowerreels._payout1) { 
mostCurrent._lowerreels._winlevel = (int) (1);
mostCurrent._lowerreels._win = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._lowerreels._score1==mostCurrent._lowerreels._payout2) { 
mostCurrent._lowerreels._winlevel = (int) (2);
mostCurrent._lowerreels._win = anywheresoftware.b4a.keywords.Common.True;
 }else if(mostCurrent._lowerreels._score1==mostCurrent._lowerreels._payout3) { 
mostCurrent._lowerreels._winlevel = (int) (3);
mostCurrent._lowerreels._win = anywheresoftware.b4a.keywords.Common.True;
 }else {
mostCurrent._lowerreels._winlevel = (int) (0);
mostCurrent._lowerreels._win = anywheresoftware.b4a.keywords.Common.False;
 };
return "";
}
    // Payout for one line of three symbols; three equal symbols of kind 1 or 3, or the 1-2-1 combination, pay.
public static double  _reelscore(BA ba,byte _symbol1,byte _symbol2,byte _symbol3) throws Exception{
if (_symbol1==_symbol2 && _symbol2==_symbol3) { 
// Case 0 is symbol 0, which pays nothing. Case 1 is symbol 1 (_payout1) and case 2 is symbol 3
// (_payout3). Three 2s match no case and pay 0.
switch (BA.switchObjectToInt(_symbol1,(byte) 0,(byte) 1,(byte) 3)) {
case 1: {
return mostCurrent._lowerreels._payout1;
 }
case 2: {
return mostCurrent._lowerreels._payout3;
 }
default: {
return 0;
 }
}
 }else 
{ if (_symbol1==1 && _symbol2==2 && _symbol3==1) { 
// Only 1-2-1 in this order pays _payout2; 2-1-1 and 1-1-2 pay nothing.
return mostCurrent._lowerreels._payout2;
 }else 
{ return 0;
 }}
}
    // Slot before the given one, wrapping from 1 round to 20.
public static byte  _prevslot(BA ba,byte _lineid) throws Exception{
byte _prvslot = 0;
_prvslot = (byte) (_lineid-1);
// Example: 5 gives 4, and 1 gives 20. An input of 0 gives -1, which is not wrapped.
if (_prvslot==0) { 
_prvslot = (byte) (20);
 };
return _prvslot;
}
    // Adds one line's payout to the running total of its group.
public static double  _accumulate(BA ba,double _total,double _payout) throws Exception{
return _total+_payout;
}
}

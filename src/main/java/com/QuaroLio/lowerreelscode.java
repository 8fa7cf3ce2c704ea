package com.QuaroLio;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lowerreelscode 
{
	private static lowerreelscode mostCurrent = new lowerreelscode();

	public static byte byteFlagSix = 0;
	public static byte byteFlagSeven = 0;

	public static byte byteFlagZero = 0;
	public Common __c = null;
	public main mainModule = null;
	public lowerreels lowerReels = null;
	public starter starterModule = null;
	public statemanager stateManager = null;
	public saveonlinerecords saveOnlineRecords = null;
	public firebasemessaging firebaseMessaging = null;
	public httputils2service httpUtils2Service = null;

	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}

	// Scores the freshly prepared reels and decides whether the result is accepted for this spin.
	public static boolean decideAccept(BA ba, int spinCount) throws Exception {
		_preparereela(ba);
		_preparereelb(ba);
		_preparereelc(ba);
		double score = _reelscore(ba, lowerreels._bytereela, lowerreels._bytereelb, lowerreels._bytereelc);
		lowerreels._currentscore = score;
		_evaluatereels(ba);
		// Any score at or below _winamountscaled is always accepted, whatever the match flags or
		// spin count.
		if (score <= starter._winamountscaled) {
			return true;
		}
		if (score >= starter._winamountscaled) {
			// Above that limit, a result where all three reels match is always accepted.
			if (lowerreels._reel1match) {
				if (lowerreels._reel2match) {
					if (lowerreels._reel3match) {
						return true;
					}
				}
			}
		}
		if (score >= starter._winamountscaled) {
			if (!lowerreels._reel1match) {
				if (!lowerreels._reel2match) {
					if (!lowerreels._reel3match) {
						// When no reel matches, the score must stay under _thresholdbase and
						// _thresholdbase must be at least twice _thresholdlow; otherwise the
						// result is rejected.
						if (!(score >= lowerreels._thresholdbase)) {
							if (!(lowerreels._thresholdbase < lowerreels._thresholdlow * 2)) {
								if (score >= lowerreels._thresholdhigh) {
									if (lowerreels._thresholdbase > lowerreels._thresholdhigh * 2) {
										lowerreels._currentscore = score;
										return true;
									}
									// Longer runs raise acceptance. Common.Rnd excludes its upper
									// bound, so Rnd(1, 3) == 1 is a 1 in 2 chance and Rnd(1, 5) ==
									// 1 is 1 in 4.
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
								if (score >= lowerreels._thresholdlow) {
									if (spinCount > 20) {
										lowerreels._currentscore = score;
										return true;
									}
									if (score >= lowerreels._thresholdlow && Common.Rnd(1, 10) == 1) {
										lowerreels._currentscore = score;
										return true;
									}
									stringfunctions stringHelper = starter._stringhelper;
									int lockChance;
									// lockChance 11 gives 1 in 10, 8 gives 1 in 7 and 6 gives 1 in
									// 5. Past 50 spins this band is always accepted.
									if (!stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(1))) {
										if (!stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(0))) {
											lockChance = stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(2)) ? 8 : 6;
										} else {
											lockChance = 11;
										}
									} else {
										lockChance = 11;
									}
									if (Common.Rnd(1, lockChance) != 1 && spinCount <= 50) {
										return false;
									}
									lowerreels._currentscore = score;
									return true;
								}
								return false;
							}
						}
						return false;
					}
				}
			}
		}
		// With some reels matching, the bands are similar, but the mid band accepts after 20
		// spins. Scores below _thresholdlow use the lock roll (15, 10 or 8) instead of being
		// rejected.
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
				stringfunctions stringHelper = starter._stringhelper;
				int lockChance;
				if (!stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(1))) {
					if (!stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(0))) {
						lockChance = stringHelper._vvv6(lowerreels._reeltextvalue, 1L).equals(BA.NumberToString(2)) ? 10 : 8;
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
		return false;
	}

	// Sum of the starter totals, formatted to two decimals and parsed back.
	public static double _computeroundedtotal(BA ba) throws Exception {
		double total = starter._lastwin - starter._winmultiplier + starter._reelspeed;
		// The total is rounded to two fixed decimals without grouping separators, so the string
		// parses back, for example 13.504 gives "13.50" and then 13.5.
		return Double.parseDouble(Common.NumberFormat2(total + starter._jackpotamount, 1, 2, 2, false));
	}
}

package com.QuaroLio;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.DateTime;

/**
 * Static helpers for the lower reels. They read and write state through the lowerReels and
 * starterModule fields of the one shared mostCurrent instance.
 */
public class lowerreelscode {
	private static lowerreelscode mostCurrent = new lowerreelscode();
	public static byte byteFlagSix;
	public static byte byteFlagSeven;
	public static byte byteFlagZero;
	public lowerreels lowerReels;
	public starter starterModule;

	/**
	 * Compares the two values rounded to two decimals but returns the unrounded argument. On a
	 * rounded tie d1 wins, so 1.004 against 1.001 returns 1.004.
	 */
	public static double maxOf(BA ba, double d1, double d2) throws Exception {
		
		// Grouping is off, so the formatted text has no separators and can be parsed back as a
		// double.
		double d = Double.parseDouble(Common.NumberFormat2(d1, 1, 2, 2, false));
		double d3 = Double.parseDouble(Common.NumberFormat2(d2, 1, 2, 2, false));
		return d3 > d ? d2 : d1;
	}

	// once the pending amount exceeds the threshold, moves it into the running
	// total and picks a new threshold
	public static String updateReels(BA ba) throws Exception {
		// only act when the pending amount is above the threshold
		if (mostCurrent.lowerReels.pendingAmount > mostCurrent.lowerReels.threshold) {
			// 1 in 2 chance to move 10 of a pending amount above 12 to the high bound
			if (Common.Rnd(1, 3) == 1 && mostCurrent.lowerReels.pendingAmount > 12) {
				// Example: a pending amount of 15 moves 10 to the high bound and the remaining 5
				// to the running total. The "above 12" test means at least 3 always remains.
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
			// new threshold: a random 50..100 times the scaled win amount
			mostCurrent.lowerReels.threshold = (byte) (Common.Rnd(50, 101)
					* ((starter) mostCurrent.starterModule).winAmountScaled);
		}
		return "";
	}

	public static String _process_globals() throws Exception {
		byteFlagSix = (byte) 0;
		byteFlagSeven = (byte) 0;
		byteFlagZero = (byte) 0;
		return "";
	}

	// maps a symbol value from -4 to 24 to 0, 1 or 3
	public static byte symbolTier(BA ba, byte b) throws Exception {
		// Case labels are positions in the value list, not the values themselves: position = value
		// + 4. So value 15 is position 19 and returns 3. Values outside -4..24 give -1 and return
		// 0.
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

	// maps a symbol value from -3 to 12 to 0, 1 or 3
	public static byte symbolGroup(BA ba, byte b) throws Exception {
		// Position = value + 3. Values -2, 0, 2, 4, 8, 10 and 12 give 1, value 6 gives 3, and
		// anything else gives 0.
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

	// maps a symbol value from -4 to 24 to 0, 1, 2 or 3
	public static byte symbolPayType(BA ba, byte b) throws Exception {
		// Position = value + 4. For example, position 1 is value -3 (returns 3), 8 is value 4 (2),
		// 21 is value 17 (3) and 28 is value 24 (2).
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

	// maps a symbol value from -3 to 12 to 0, 1, 2 or 3
	public static byte symbolBonusType(BA ba, byte b) throws Exception {
		// Position = value + 3. Values 4 and 8 give 2, value 6 gives 3, and values -2, 0, 2, 10
		// and 12 give 1.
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

	// maps a symbol value from -4 to 24 to 0, 1 or 3
	public static byte symbolWildType(BA ba, byte b) throws Exception {
		// Position = value + 4. Values -4, 5 and 16 give 3. Position 0 is a match on -4, not a
		// miss.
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

	// maps a symbol value from -3 to 12 to 0, 1 or 3
	public static byte symbolScatterType(BA ba, byte b) throws Exception {
		// Same mapping as symbolGroup: value 6 gives 3, and the other even values from -2 to 12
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
		return "";
	}

	// checks if the current spin has a winning combination and whether it is
	// allowed to pay out
	public static boolean isWinningSpin(BA ba) throws Exception {
		// multi is the win type. Type 1 pays lowPayout, 2 pays highPayout and 3 pays midPayout. It
		// is copied to byteFlagZero, which every false return leaves at 0.
		int multi = 0;
		double amount = 0;
		// first symbol matches the second or third: its value decides the win type
		if (mostCurrent.lowerReels.symbolA == mostCurrent.lowerReels.symbolB
				|| mostCurrent.lowerReels.symbolA == mostCurrent.lowerReels.symbolC) {
			// Position 0 is symbol 1 (type 1) and position 1 is symbol 3 (type 3). A pair of any
			// other symbol leaves multi at 0. Because this branch was taken, the later checks are
			// skipped, so A=B=2 with C=1 is no win.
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
			multi = 2;
			amount = mostCurrent.lowerReels.highPayout;
		} else if (mostCurrent.lowerReels.symbolB == 2 && mostCurrent.lowerReels.symbolC == 1) {
			multi = 2;
			amount = mostCurrent.lowerReels.highPayout;
		} else if (mostCurrent.lowerReels.symbolB == mostCurrent.lowerReels.symbolC) {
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
		byteFlagZero = (byte) (multi);
		// if no match found, not a winning spin
		if (multi == 0) {
			return false;
		}
		// ignore wins below the scaled win amount
		if (amount < ((starter) mostCurrent.starterModule).winAmountScaled) {
			// This runs before the per-type rules, so a payout below winAmountScaled never pays,
			// whatever the bound or total.
			byteFlagZero = (byte) (0);
			return false;
		}
		// ignore wins above high bound
		if (amount > mostCurrent.lowerReels.highBound) {
			byteFlagZero = (byte) (0);
			return false;
		}
		// win type 3
		if (multi == 3) {
			// the high bound must exceed both the mid and the high payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout
					&& mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.highPayout) {
				// no win once the running total is above three mid payouts
				if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 3) {
					// This is tested before the bound check below. A high bound above two mid
					// payouts still loses once the running total exceeds three mid payouts.
					byteFlagZero = (byte) (0);
					return false;
				}
				// always win when the bound is above two mid payouts
				if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					return true;
				} else if (Common.Rnd(1, 7) == 1) {
					// 1 in 6 chance otherwise
					return true;
				} else {
					byteFlagZero = (byte) (0);
					return false;
				}
			} else {
				byteFlagZero = (byte) (0);
				return false;
			}
		}
		// win type 2
		else if (multi == 2) {
			// the high bound must exceed the high payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.highPayout) {
				// always win when the running total is above five mid payouts
				if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 5) {
					// The running total is checked before the bound. With midPayout 10, a total of
					// 51 always wins, while 31 to 50 gives a 1 in 2 chance.
					return true;
				} else if (mostCurrent.lowerReels.runningTotal > mostCurrent.lowerReels.midPayout * 3) {
					// 1 in 2 chance for win
					if (Common.Rnd(1, 3) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					// 1 in 3 chance for win
					if (Common.Rnd(1, 4) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				} else {
					// 1 in 5 chance for win
					if (Common.Rnd(1, 6) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				}
			} else {
				byteFlagZero = (byte) (0);
				return false;
			}
		}
		// win type 1
		else if (multi == 1) {
			// the high bound must exceed the low payout
			if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.lowPayout) {
				// always win once the spin count is above 20
				if (mostCurrent.lowerReels.spinCount > 20) {
					// A spin count above 20 skips every chance check once the high bound exceeds
					// the low payout.
					return true;
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout * 2) {
					// 1 in 3 chance for win
					if (Common.Rnd(1, 4) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				} else if (mostCurrent.lowerReels.highBound > mostCurrent.lowerReels.midPayout) {
					// 1 in 7 chance for win
					if (Common.Rnd(1, 8) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				} else {
					// 1 in 10 chance for win
					if (Common.Rnd(1, 11) == 1) {
						return true;
					} else {
						byteFlagZero = (byte) (0);
						return false;
					}
				}
			} else {
				byteFlagZero = (byte) (0);
				return false;
			}
		} else {
			byteFlagZero = (byte) (0);
			return false;
		}
	}
}

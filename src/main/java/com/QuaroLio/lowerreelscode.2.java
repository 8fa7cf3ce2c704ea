package com.QuaroLio;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
	private static lowerreelscode mostCurrent = new lowerreelscode();

	// Sets the four reel flags of lowerreels from the current pattern index (1..20).
	public static String applyReelPattern(BA ba) throws Exception {
		// BA.switchObjectToInt gives the zero-based position of the matching value, so case N
		// handles pattern N+1. An index outside 1..20 yields -1, matches no case, and leaves all
		// four flags as they were.
		switch (BA.switchObjectToInt(lowerreels.patternIndex, (byte) 1, (byte) 2, (byte) 3, (byte) 4, (byte) 5, (byte) 6,
				(byte) 7, (byte) 8, (byte) 9, (byte) 10, (byte) 11, (byte) 12, (byte) 13, (byte) 14, (byte) 15,
				(byte) 16, (byte) 17, (byte) 18, (byte) 19, (byte) 20)) {
			// Pattern 1. Patterns 1, 6 and 9 set the same flags (0,1,1,0), but each has its own
			// case, so editing one does not change the others.
			case 0:
                lowerreels.reelOne = 0;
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
                // Patterns 15 to 18 are the only ones that set a 3, on one reel each, moving from
                // reel one to reel four. Every other flag is 0 or 1.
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
// This always returns an empty string. The method's effect is in the four flags it writes on
// lowerreels.
return "";
	}
}

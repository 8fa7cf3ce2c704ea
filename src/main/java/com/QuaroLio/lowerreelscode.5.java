package com.QuaroLio;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

/**
 * All state is static: decideLowerReelsResult reads and writes mostCurrent and leaves its picks in
 * byteFlagSix and byteFlagSeven, so concurrent calls would overwrite each other.
 */
public class lowerreelscode {
    private static lowerreelscode mostCurrent = new lowerreelscode();
    public static byte byteFlagSix=0, byteFlagSeven=0;

    /**
     * Returns true or false and sets the two public flags. Every Common.Rnd(min, max) here yields
     * min up to max - 1, so Rnd(1, 3) == 1 is a one in two chance.
     */
    public static boolean decideLowerReelsResult(BA ba) throws Exception{
        applyReelPattern(ba);
        applyReelLayout(ba);
        applyReelSettings(ba);
        byteFlagSix = 0;
        // The reels are read only after the three apply calls, so moving this line above them
        // would score different values.
        byte firstReel = mostCurrent.lowerReels.reelOne, secondReel = mostCurrent.lowerReels.reelTwo, thirdReel = mostCurrent.lowerReels.reelThree;
        double score = reelScore(ba, firstReel, secondReel, thirdReel);
        // reelScore still runs before this check; an invalid result returns false with byteFlagSix
        // already reset to 0.
        if (mostCurrent.lowerReels.isInvalid == true)
            return false;
        if (!(score > 0)){
            if (mostCurrent.starterModule.stringHelper._vvv6(mostCurrent.lowerReels.resultText, 1).equals(BA.NumberToString( 2))) {
                byte byteWildOne = 0, byteWildTwo = 0;
                if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 2, 1).equals(BA.NumberToString( 1))) {
                    byteWildOne = mostCurrent.lowerReels.reelOne;
                }if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 3, 1).equals(BA.NumberToString( 1))) {
                    if (byteWildOne != 0)
                        byteWildTwo = mostCurrent.lowerReels.reelTwo;
                    else
                        byteWildOne = mostCurrent.lowerReels.reelTwo;
                }if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 4, 1).equals(BA.NumberToString( 1))) {
                    // Reel three always lands in byteWildTwo and replaces any value set just
                    // above.
                    byteWildTwo = mostCurrent.lowerReels.reelThree;
                }int wildpos = 0;
                if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 2, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 1;
                }else if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 3, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 2;
                }else if (mostCurrent.starterModule.stringHelper._vvvv5(mostCurrent.lowerReels.resultText, 4, 1).equals(BA.NumberToString( 0))) {
                    wildpos = 3;
                }
                // This reset matters when no branch below assigns byteFlagSix; a value of 0 then
                // makes the check further down return false.
                byteFlagSix = 0;
                if (byteWildOne == byteWildTwo) {
                    // This maps 1 to case 0 and 3 to case 1. Any other value, including both wild
                    // values being 0, matches no case.
                    switch (BA.switchObjectToInt(byteWildOne, (byte) 1, (byte) 3)) {
                        case 0:
                            if (wildpos == 1) {
                                score = mostCurrent.lowerReels.scoreZero;
                                // Rnd(1,12) gives 1 to 11, and the else arm covers 11, so each of
                                // the eleven values is equally likely.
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
                                if ((mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels.scoreOne && mostCurrent.lowerReels.lowerLimit > mostCurrent.lowerReels.scoreTwo) || mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels.scoreTwo) {
                                    // One in two chance of scoreOne; otherwise the same scoreZero
                                    // draw as the else branch below.
                                    if (Common.Rnd(1,3) == 1) {
                                        score = mostCurrent.lowerReels.scoreOne;
                                        // Values 1 to 3, so 4 is picked one time in three and 15
                                        // two times in three.
                                        byteFlagSix = (byte) (Common.Rnd(1, 4));
                                        if (byteFlagSix == 1)
                                            byteFlagSix = 4;
                                        else
                                            byteFlagSix = 15;
                                    } else {
                                        score = mostCurrent.lowerReels.scoreZero;
                                        byteFlagSix = (byte) (Common.Rnd(1,8));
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
                                    score = mostCurrent.lowerReels.scoreZero;
                                    byteFlagSix = (byte) (Common.Rnd(1,8));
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
                                score = mostCurrent.lowerReels.scoreZero;
						// Values 1 to 9, and the else arm covers 9.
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
                            score = mostCurrent.lowerReels.scoreTwo;
                            if (wildpos == 1) {
                                byteFlagSix = (byte) 15;
                            } else if (wildpos == 2) {
                                byteFlagSix = (byte) 17;
                            } else if (wildpos == 3) {
                                // One in two chance each of 5 and 16.
                                byteFlagSix = (byte) (Common.Rnd(1,3));
                                if (byteFlagSix == 1)
                                    byteFlagSix = 5;
                                else
                                    byteFlagSix = 16;
                            }
                            break;
                    }
                }else if (((byteWildOne == 1 || byteWildOne == 1) && (byteWildTwo == 1 || byteWildTwo == 2)) && byteWildOne != byteWildTwo) {
                    score = mostCurrent.lowerReels.scoreOne;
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
                // No flag was picked, so nothing is paid and byteFlagSeven is cleared.
                if (byteFlagSix == 0) {
                    byteFlagSeven = 0;
                    return false;
                }
                // A wild result pays only when upperLimit is at least the chosen score. On these
                // paths resultText is left as it is, not reset to "0000".
                if (mostCurrent.lowerReels.upperLimit >= score) {
                    if (score == mostCurrent.lowerReels.scoreOne) {
                        if (Common.Rnd(1,3) == 1) {
                            // The cast from double to byte drops the fraction, so a score of 2.7
                            // is stored as 2.
                            byteFlagSeven = (byte) (score);
                            return true;
                        } else {
                            byteFlagSeven = 0;
                            return false;
                        }
                    } else if (score == mostCurrent.lowerReels.scoreZero) {
                        // Rnd(1,7) == 1 is a one in six chance.
                        if (Common.Rnd(1,7) == 1) {
                            byteFlagSeven = (byte) (score);
                            return true;
                        } else {
                            byteFlagSeven = 0;
                            return false;
                        }
                    } else if (score == mostCurrent.lowerReels.scoreTwo) {
                        if (Common.Rnd(1,3) == 1) {
                            byteFlagSeven = (byte) (score);
                            return true;
                        } else {
                            byteFlagSeven = 0;
                            return false;
                        }
                    }
                } else {
                    byteFlagSeven = 0;
                    return false;
                }
                // Reached when score equals none of the three reference scores.
                byteFlagSeven = 0;
                return false;
            } else if (mostCurrent.starterModule.stringHelper._vvv6(mostCurrent.lowerReels.resultText, 1).equals(BA.NumberToString( 1))) {
                if (!mostCurrent.starterModule.stringHelper._vvvvv7(mostCurrent.lowerReels.resultText, 3).equals(BA.NumberToString( 111))) {
                    // Values 1 to 10, of which 1 to 5 pass, so the chance is one in two.
                    if (Common.Rnd(1,11) < 6) {
                        return true;
                    } else {
                        // A rejected result is cleared to "0000" on every false return from here
                        // on in this branch.
                        mostCurrent.lowerReels.resultText = "0000";
                        return false;
                    }
                }
            }
            // Three equal non-zero reels are always rejected.
            if (mostCurrent.lowerReels.reelOne == mostCurrent.lowerReels.reelTwo && mostCurrent.lowerReels.reelTwo == mostCurrent.lowerReels.reelThree && mostCurrent.lowerReels.reelThree != 0) {
                mostCurrent.lowerReels.resultText = "0000";
                return false;
            }
            if (mostCurrent.lowerReels.reelOne == 1 && mostCurrent.lowerReels.reelTwo == 2 && mostCurrent.lowerReels.reelThree == 1) {
                mostCurrent.lowerReels.resultText = "0000";
                return false;
            }
            // Three zero reels pass one time in two.
            if (mostCurrent.lowerReels.reelOne == mostCurrent.lowerReels.reelTwo && mostCurrent.lowerReels.reelTwo == mostCurrent.lowerReels.reelThree && mostCurrent.lowerReels.reelThree == 0) {
                if (Common.Rnd(1,3) == 1) {
                    return true;
                }
                mostCurrent.lowerReels.resultText = "0000";
                return false;
            }
            // One in three when upperLimit exceeds scoreOne, otherwise one in four.
            if (Common.Rnd(1,mostCurrent.lowerReels.upperLimit > mostCurrent.lowerReels.scoreOne ? 4 : 5) == 1) {
                return true;
            }
            mostCurrent.lowerReels.resultText = "0000";
            return false;
        }
        // A positive score above upperLimit always returns false.
        if (!(score > mostCurrent.lowerReels.upperLimit)) {
            // A score exactly equal to scoreOne never passes.
            if (score == mostCurrent.lowerReels.scoreOne) {
                return false;
            }
            else if (score > mostCurrent.lowerReels.scoreOne) {
                // One in three chance.
                return Common.Rnd(1,4) == 1 ? true : false;
            }
            else if (mostCurrent.lowerReels.upperLimit > (mostCurrent.lowerReels.scoreZero * 5)) {
                // One in five chance, used when upperLimit is more than five times scoreZero.
                if (Common.Rnd(1,6) == 1 && score != mostCurrent.lowerReels.scoreOne) {
                    return true;
                }
                else
                    return false;
            }
            else if (Common.Rnd(1,21) == 1 && score != mostCurrent.lowerReels.scoreOne) {
                return true;
            }
            else
                return false;
        }
        return false;
    }
}

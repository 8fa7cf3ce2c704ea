package com.QuaroLio;

import adr.stringfunctions.stringfunctions;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class lowerreelscode {
    private static lowerreelscode mostCurrent = new lowerreelscode();
    public static byte byteFlagZero = 0;

    public static String randomizeReels(BA ba) throws Exception {
        byte nRand = 0;

        // Only modes 1, 2 and 3 set targets. Any other value, including the initial 0, leaves the
        // previous targets in place.
        switch (byteFlagZero) {
            case 1:
                // Rnd excludes its upper bound, so this draws 1 to 11. The final else takes 11,
                // which gives each of the eleven stops the same chance.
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

                // This draws 1 to 8, and the else branch is the eighth of eight equally likely
                // stops.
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

                // This draws 1 to 9, so the else branch covers 9.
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
                // Mode 2 uses the same first and third reel tables as mode 1 and differs only in
                // the second reel.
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

                // Rnd(1, 3) yields only 1 or 2, an even split between the two stops.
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
                // Mode 3 fixes the first two reels, and only the third reel is drawn from two
                // stops.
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

        applyReelPattern(ba);
        applyReelLayout(ba);

        applyReelSettings(ba);

        // The mode value is rounded to two decimals by formatting it and parsing it back, so 1.234
        // becomes "1.23" and then 1.23. Grouping is off, so values of 1000 or more carry no
        // separators that parseDouble would reject. Other modes leave currentModeValue unchanged.
        switch (byteFlagZero) {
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

    public static String initTimers(BA ba) throws Exception {
        // Each timer is initialized only once, so repeated calls keep existing timers and their
        // intervals. Events go to processBA when it exists, otherwise to ba. Intervals are in
        // milliseconds, so 16 gives about 60 ticks a second. Each event name maps to a tick sub
        // such as Spin_Tick.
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

    public static String replaceLineMarkers(BA ba, String sInput) throws Exception {
        // Every "¬" becomes a line feed (Chr(10)). Text without it comes back unchanged, and a
        // null input throws.
        return sInput.replace("¬", BA.ObjectToString(Common.Chr(10)));
    }

    // The code is a cycle counter digit followed by one digit per light ("1" lit, "0" off).
    public static String updateStateCode(BA ba) throws Exception {
        // This counts the lit lights. Only exactly two lit keeps the cycle going, and any other
        // count resets the code to "0000".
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
            String sCheckCode = mostCurrent.starterModule.stringHelper._vvvvv7(mostCurrent.lowerReels.lightCycleCode, 3);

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

            // A pattern unlike the stored one resets the code first. The next test then passes, so
            // the count restarts from the reset code instead of being skipped.
            if (!sCode.equals(sCheckCode)) {
                mostCurrent.lowerReels.lightCycleCode = "0000";
            }

            if (sCode.equals(sCheckCode) || mostCurrent.lowerReels.lightCycleCode.equals("0000")) {
                // The cast drops any fraction from the parsed cycle value before it is
                // incremented.
                byte nOldCycle = (byte) Double.parseDouble(mostCurrent.starterModule.stringHelper._vvv6(mostCurrent.lowerReels.lightCycleCode, 1));
                nOldCycle = (byte) (nOldCycle + 1);
                mostCurrent.lowerReels.lightCycleCode = BA.NumberToString(nOldCycle) + sCode;
            }
        } else {
            mostCurrent.lowerReels.lightCycleCode = "0000";
        }

        return "";
    }
}

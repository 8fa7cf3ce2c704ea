package com.QuaroLio;

import anywheresoftware.b4a.BA;

/**
 * Static helpers that work on the shared reel and state objects reached through mostCurrent.
 */
public class lowerreelscode {
private static lowerreelscode mostCurrent = new lowerreelscode();

/**
 * Every matched case writes all four reel modes, so nothing from an earlier setting carries over.
 * It always returns an empty string.
 */
public static String  _applyreelsettings(BA ba) throws Exception{
// settingIndex values 1..20 map to cases 0..19; any other value leaves the reel modes unchanged
switch (BA.switchObjectToInt(mostCurrent._lowerreels._settingindex,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
// Base pattern: odd settings give modes 1,0,1,0 and even settings give 0,1,0,1. Only 0, 1 and 3
// are ever assigned.
case 0: {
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
// Settings 5 to 8 keep the base pattern but put mode 3 on reel 1, 2, 3, 4 in turn. For example,
// setting 7 gives 1,0,3,0. At most one reel is ever 3.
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
// Settings 16 to 19 repeat that rotation over the base pattern. For example, setting 16 gives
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
 * The stored text is parsed as a double and narrowed to int, so "12.9" gives 12 and values outside
 * the int range clamp to its limits. The fallback "0" gives 0. Non-numeric text throws
 * NumberFormatException.
 */
public static int  _getuniqueinstallid(BA ba) throws Exception{
return (int)(Double.parseDouble(mostCurrent._statemanager._getstoredvalue(ba,"UniqueInstallID","0")));
}
}

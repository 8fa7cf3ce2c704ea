package com.QuaroLio;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
    /**
     * Every call writes into the lowerReels of this one shared static instance, so the last call
     * decides the values all callers see.
     */
    private static lowerreelscode mostCurrent = new lowerreelscode();

// Picks the four reel values that belong to the current layout code (1 to 20).
public static String  _applyreellayout(BA ba) throws Exception{
// Case numbers are the position of the match in this list, so each case is one less than its
// layout code. A code outside 1 to 20 matches no case, and the four values keep whatever they held
// before.
switch (BA.switchObjectToInt(mostCurrent.lowerReels.layoutCode,(byte) (1),(byte) (2),(byte) (3),(byte) (4),(byte) (5),(byte) (6),(byte) (7),(byte) (8),(byte) (9),(byte) (10),(byte) (11),(byte) (12),(byte) (13),(byte) (14),(byte) (15),(byte) (16),(byte) (17),(byte) (18),(byte) (19),(byte) (20))) {
// Codes 1, 3, 10, 12 and 14 give this same set, but each case sets it on its own, so editing one
// code leaves the others unchanged.
case 0:
{
mostCurrent.lowerReels.topLeft = (int) (0);
mostCurrent.lowerReels.topRight = (int) (1);
mostCurrent.lowerReels.bottomLeft = (int) (0);
mostCurrent.lowerReels.bottomRight = (int) (1);
break; }
case 1:
{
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
// Layout code 17 lands here at case 16 and gives 3, 0, 2, 0.
mostCurrent.lowerReels.topLeft = (int) (3);
mostCurrent.lowerReels.topRight = (int) (0);
mostCurrent.lowerReels.bottomLeft = (int) (2);
mostCurrent.lowerReels.bottomRight = (int) (0);
break; }
case 17:
{
mostCurrent.lowerReels.topLeft = (int) (1);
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
// The result is the four fields set above; the returned string is always empty.
return "";
}
}

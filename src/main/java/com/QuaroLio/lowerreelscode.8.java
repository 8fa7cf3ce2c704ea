package com.QuaroLio;

import anywheresoftware.b4a.BA;

public class lowerreelscode {
private static lowerreelscode mostCurrent = new lowerreelscode();

    // Scores the three line groups, keeps the highest in _score1 and sets the win level from it.
    public static String  _evaluatereels(BA ba) throws Exception{
double _total1 = 0;
double _total2 = 0;
double _total3 = 0;
// The first group sums ten lines, the second six and the third three, each over different slot
// combinations.
_total1 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot4));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot3));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot3));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot3,mostCurrent._lowerreels._reel3slot2));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot3,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot2));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot2));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot4,mostCurrent._lowerreels._reel3slot1));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot3,mostCurrent._lowerreels._reel3slot1));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot3,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot1));
_total1 = _accumulate(ba,_total1,_reelscore(ba,mostCurrent._lowerreels._reel1slot4,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot1));
mostCurrent._lowerreels._score1 = _total1;
// The second group starts again from 0.0 and does not carry over _total1.
_total2 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot3));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot2));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot2));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot3,mostCurrent._lowerreels._reel3slot1));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot1));
_total2 = _accumulate(ba,_total2,_reelscore(ba,mostCurrent._lowerreels._reel1slot3,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot1));
mostCurrent._lowerreels._score2 = _total2;
_total3 = _accumulate(ba,0.0,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot2));
_total3 = _accumulate(ba,_total3,_reelscore(ba,mostCurrent._lowerreels._reel1slot1,mostCurrent._lowerreels._reel2slot2,mostCurrent._lowerreels._reel3slot1));
_total3 = _accumulate(ba,_total3,_reelscore(ba,mostCurrent._lowerreels._reel1slot2,mostCurrent._lowerreels._reel2slot1,mostCurrent._lowerreels._reel3slot1));
mostCurrent._lowerreels._score3 = _total3;
// This keeps the highest of the three totals in _score1, but it also overwrites _score2 with the
// larger of _score2 and _score3. Code that reads _score2 afterwards sees that value, not the
// second group's own total.
if (mostCurrent._lowerreels._score3>mostCurrent._lowerreels._score2) { 
mostCurrent._lowerreels._score2 = mostCurrent._lowerreels._score3;
 };
if (mostCurrent._lowerreels._score2>mostCurrent._lowerreels._score1) { 
mostCurrent._lowerreels._score1 = mostCurrent._lowerreels._score2;
 };
// The win level needs an exact match with one payout. A total that adds up several paying lines
// and equals no single payout gives level 0 and no win. If two payouts are equal, the earlier
// branch takes precedence.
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
// The case numbers are positions in the value list, not symbol values: 0 is symbol 0, 1 is symbol
// 1 and 2 is symbol 3. Three 0s or three of any other symbol fall to default and pay 0.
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
return mostCurrent._lowerreels._payout2;
 }else 
{ return 0;
 }}
}
    // Slot before the given one, wrapping from 1 round to 20.
public static byte  _prevslot(BA ba,byte _lineid) throws Exception{
byte _prvslot = 0;
_prvslot = (byte) (_lineid-1);
// Only 1 wraps. For example, 1 gives 20 and 5 gives 4, while 0 gives -1.
if (_prvslot==0) { 
_prvslot = (byte) (20);
 };
return _prvslot;
}
}

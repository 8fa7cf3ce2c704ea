/*
 * Activity for the lower reels screen. onCreate builds the process BA on first use, running all
 * process globals through main, then builds a BA for this activity. It then raises
 * activity_create, with isFirst true only for the first creation in the process. _activity_create
 * loads the layout and has lowerreelscode.initTimers set up the timers. The many static fields are
 * the game's shared state, read and written by the game logic.
 */
package com.QuaroLio;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;

/**
 * The lower reels screen. Its game state is kept in static process globals, so that the code
 * modules reach it whether or not the activity exists.
 */
public class lowerreels extends Activity {
	public static lowerreels mostCurrent;
	public static BA processBA;
	public BA activityBA;
	public anywheresoftware.b4a.objects.ActivityWrapper _activity;
	static boolean isFirst = true;

	public static Class<?> getObject() {
		return lowerreels.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		// processBA is static and backed by the application context rather than this activity, so
		// it outlives this screen.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.QuaroLio", "com.QuaroLio.lowerreels");
			processBA.loadHtSubs(this.getClass());
			main.initializeProcessGlobals();
		}
		activityBA = new BA(this, null, processBA, "com.QuaroLio", "com.QuaroLio.lowerreels");
		_activity = new anywheresoftware.b4a.objects.ActivityWrapper();
		processBA.setActivityPaused(false);
		BA.LogInfo("** Activity (lowerreels) Create, isFirst = " + isFirst + " **");
		// isFirst is passed as _firsttime and cleared right after, so a re-created activity, for
		// example after rotation, receives false.
		processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
	}

	@Override
	public void onPause() {
		super.onPause();
		processBA.setActivityPaused(true);
	}

	@Override
	public void onResume() {
		super.onResume();
		processBA.setActivityPaused(false);
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Stops chosen for each reel; decideLowerReelsResult and applyReelOneTarget turn a stop into the
 * slot values below.
 */
public static byte reelOneTarget = (byte)0;
public static byte reelTwoTarget = (byte)0;
public static byte reelThreeTarget = (byte)0;
// The four slots of each reel, set from its stop: reel 1 reelOne to reelFour, reel 2 topLeft to
// bottomRight, reel 3 _reel1mode to _reel4mode. Slot 1 of each reel is on the win line.
public static byte reelOne = (byte)0;
public static byte reelTwo = (byte)0;
public static byte reelThree = (byte)0;
public static byte reelFour = (byte)0;
public static byte topLeft = (byte)0;
public static byte topRight = (byte)0;
public static byte bottomLeft = (byte)0;
public static byte bottomRight = (byte)0;
public static byte _reel1mode = (byte)0;
public static byte _reel2mode = (byte)0;
public static byte _reel3mode = (byte)0;
public static byte _reel4mode = (byte)0;
public static double _payout1 = 0;
public static double _payout2 = 0;
public static double _payout3 = 0;
/**
 * One digit per position, advanced by updateLightCycleCode from the three light flags: from "0000"
 * with the first two lights on it becomes "1110", and with all three lights on it returns to
 * "0000".
 */
public static String lightCycleCode = "0000";
public static double _currentscore = 0;
public static boolean _reel1match = false;
public static boolean _reel2match = false;
public static boolean _reel3match = false;
public static double _thresholdbase = 0;
public static double _thresholdlow = 0;
public static double _thresholdhigh = 0;
public static double _thresholdmid = 0;
public static boolean isInvalid = false;
public static double upperLimit = 0;
public static double lowerLimit = 0;
public static double pendingAmount = 0;
public static byte threshold = (byte)0;
public static double highBound = 0;
public static double runningTotal = 0;
public static byte symbolA = (byte)0;
public static byte symbolB = (byte)0;
public static byte symbolC = (byte)0;
public static double lowPayout = 0;
public static double midPayout = 0;
public static double highPayout = 0;
public static int spinCount = 0;
public static double currentModeValue = 0;
public static double modeOneValue = 0;
public static double modeTwoValue = 0;
public static double modeThreeValue = 0;
public static boolean firstLightOn = false;
public static boolean secondLightOn = false;
public static boolean thirdLightOn = false;
public static anywheresoftware.b4a.objects.Timer spinTimer = null;
public static anywheresoftware.b4a.objects.Timer topSpinTimer = null;
public static anywheresoftware.b4a.objects.Timer buttonFlashTimer = null;
public static anywheresoftware.b4a.objects.Timer nudgeFlashTimer = null;
public static anywheresoftware.b4a.objects.Timer moneyCountTimer = null;
public static anywheresoftware.b4a.objects.Timer topBoardStartTimer = null;
public static anywheresoftware.b4a.objects.Timer topFlashTimer = null;
public static anywheresoftware.b4a.objects.Timer topBoardMoneyCountTimer = null;
public static anywheresoftware.b4a.objects.Timer topBoardEndTimer = null;
public static anywheresoftware.b4a.objects.Timer autoNudgeTimer = null;
/**
 * Results of _evaluatereels: with the four win-line slots at 1, all other slots at 0 and payouts
 * 5, 7 and 20, _score1 and _score3 are 5, _winlevel is 1 and _win is true.
 */
public static double _score1 = 0;
public static double _score2 = 0;
public static double _score3 = 0;
public static int _winlevel = 0;
public static boolean _win = false;
/**
 * Resets only the reel targets and lightCycleCode and replaces every timer with a new object; all
 * other statics keep whatever values they hold.
 */
public static String  _process_globals() throws Exception{
reelOneTarget = (byte) (0);
reelTwoTarget = (byte) (0);
reelThreeTarget = (byte) (0);
lightCycleCode = "0000";
spinTimer = new anywheresoftware.b4a.objects.Timer();
topSpinTimer = new anywheresoftware.b4a.objects.Timer();
buttonFlashTimer = new anywheresoftware.b4a.objects.Timer();
nudgeFlashTimer = new anywheresoftware.b4a.objects.Timer();
moneyCountTimer = new anywheresoftware.b4a.objects.Timer();
topBoardStartTimer = new anywheresoftware.b4a.objects.Timer();
topFlashTimer = new anywheresoftware.b4a.objects.Timer();
topBoardMoneyCountTimer = new anywheresoftware.b4a.objects.Timer();
topBoardEndTimer = new anywheresoftware.b4a.objects.Timer();
autoNudgeTimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
// The designer script LS_lowerreels places the views for this screen's size.
mostCurrent._activity.LoadLayout("lowerreels",mostCurrent.activityBA);
// When initTimers runs again, a timer that is already initialized keeps its interval, so
// re-creating the activity does not reset running timers.
lowerreelscode.initTimers(mostCurrent.activityBA);
return "";
}
}

/*
 * Runs as an Android service that sets up the shared BA runtime, turns service callbacks into
 * named events, and holds the game's static state, bitmaps and sounds for other modules. onCreate
 * builds processBA once per process and loads the sub table. It then raises service_create, which
 * reaches _service_create: that sets starting values, reads the saved stake, queues a topic
 * subscription, and loads sounds before bitmaps. onStartCommand sends each start to handleStart,
 * which raises service_start with or without a wrapped intent. starter_BR feeds received
 * broadcasts into the same start path.
 */
package com.QuaroLio;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.ServiceHelper;

import java.lang.reflect.Method;

public class starter extends Service{

	/**
	 * Created anew in every onCreate. It is passed to the shell-mode create event, and to
	 * handleStartIntent when service_start takes an argument.
	 */
	private ServiceHelper _service;
	/**
	 * Shared by every instance of this service in the process. It is built only while null, so a
	 * recreated service reuses the existing BA and its loaded sub table.
	 */
	public static BA processBA;

	/**
	 * Set to the latest created instance in onCreate. The static subs read
	 * mostCurrent._statemanager and mostCurrent._firebasemessaging through it, so _service_create
	 * relies on onCreate having run first.
	 */
	static starter mostCurrent;
	/**
	 * Returns the Class object rather than an instance, the same form used on firebasemessaging in
	 * _service_create to name a CallSubDelayed target.
	 */
	public static Class<?> getObject() {
		return starter.class;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		mostCurrent = this;
        // Only the first creation in a process builds the runtime. Later creations skip to the
        // helper and event steps below.
        if (processBA == null) {
			processBA = new BA(this, null, null, "com.QuaroLio", "com.QuaroLio.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Resolves the main class from the package name at runtime and calls its static
                // initializeProcessGlobals. For example, package com.QuaroLio gives
                // com.QuaroLio.main.
                Class<?> reflector = Class.forName(processBA.applicationContext.getPackageName() + ".main");
                reflector.getMethod("initializeProcessGlobals").invoke(null);
            } catch (Exception e) {
                // Any reflection failure ends creation with an unchecked exception, so the service
                // never goes on without the process globals.
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs with this class's subs keyed by lowercase name. handleStart
            // looks up service_start there, so this must happen before any start.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;

        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.QuaroLio.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        // Dispatches to _service_create through the sub table loaded above.
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        // Runs any start tasks that onStartCommand queued with addWaitForLayout.
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
		public void onStart(Intent intent, int startId) {
            // Legacy entry point. It forwards with zero flags and startId so both paths share the
            // same start logic.
            onStartCommand(intent, 0, 0);
		}
        @Override
        public int onStartCommand(final Intent intent, int flags, int startId) {
            // The helper decides whether to run the start now. When it returns false, the start is
            // deferred into the wait-for-layout queue instead.
            if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
				@Override
				public void run() {
					handleStart(intent);
				}
			})) {
				// The deferred task raises service_create again before the start, so
				// _service_create runs a second time and reloads sounds and bitmaps before
				// handleStart. removeWaitForLayout is called only after the start has been
				// handled.
				ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
					@Override
					public void run() {
                        processBA.setActivityPaused(false);
                        BA.LogInfo("** Service (starter) Create **");
                        processBA.raiseEvent(null, "service_create");
						handleStart(intent);
                        ServiceHelper.StarterHelper.removeWaitForLayout();
					}
				});
            }
			processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
			// Not sticky: if Android kills the process, the service is not recreated until a new
			// start request arrives.
			return Service.START_NOT_STICKY;
        }
        @Override
        public void onTaskRemoved(Intent rootIntent) {
            super.onTaskRemoved(rootIntent);
            // Forwards task removal to _service_taskremoved, which returns without doing anything.
            processBA.raiseEvent(null, "service_taskremoved");
            
        }
        private void handleStart(Intent intent) {
        	BA.LogInfo("** Service (starter) Start **");
        	// Looked up by lowercase name in the table filled by loadHtSubs. If no such sub
        	// exists, the start is only logged.
        	Method startEvent = processBA.htSubs.get("service_start");
        	if (startEvent != null) {
            	// The parameter count picks the call form. _service_start takes an IntentWrapper,
            	// so the intent is wrapped via handleStartIntent; a zero-argument sub would be
            	// raised with no arguments.
            	if (startEvent.getParameterTypes().length > 0) {
            		IntentWrapper startingIntent = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
            		processBA.raiseEvent(null, "service_start", startingIntent);
            	}
            	else {
            		processBA.raiseEvent(null, "service_start");
            	}
        	}
        }
        
	@Override
	public void onDestroy() {
        super.onDestroy();
		// Only logs. No service_destroy event is raised here, so _service_destroy is not reached
		// from this callback.
		BA.LogInfo("** Service (starter) Destroy (ignored)**");
    }
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service can only be started.
        return null;
    }
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide game state that other modules reach through static access. _process_globals resets
 * these to zero or false, and _service_create then sets the starting values.
 */
public static int _designwidth = 0;
public static int _reelstarty = 0;
public static double _spinelapsed = 0;
public static byte _reelstate = (byte)0;
public static int _reelstartx = 0;
public static byte _stakelevel = (byte)0;
public static adr.stringfunctions.stringfunctions _str = null;
public static boolean _serviceisstarted = false;
public static int _autospincount = 0;
public static double _creditbalance = 0;
public static byte _betindex = (byte)0;
public static double _bank = 0;
public static double _coinsin = 0;
public static byte _stakeamount = (byte)0;
public static double _coinsout = 0;
public static double _coinsclaimed = 0;
public static double _bonusamount = 0;
public static double _symbolwidth = 0;
public static double _symbolheight = 0;
public static double _linebet = 0;
public static long _starttime = 0L;
/**
 * Bitmap holders start as empty wrappers in _process_globals and receive images in _loadbitmaps.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _omovingbitmap = null;
public static boolean _reelsholding = false;
public static long _lastspintime = 0L;
public static long _lastticktime = 0L;
public static int _winlinecount = 0;
public static double _stake = 0;
public static boolean _isfreespin = false;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xmovingbitmap = null;
/**
 * Player and pool wrappers are created in _process_globals but become usable only after
 * _loadsounds initializes them.
 */
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _backgroundplayer = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _goldenxmovingbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _jackpotmovingbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _xbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _obitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _goldenxbitmap = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _jackpotbitmap = null;
public static anywheresoftware.b4a.audio.SoundPoolWrapper _soundpool = null;
/**
 * Sound ids returned by the pool's Load. They stay 0 until _loadsounds runs.
 */
public static int _reel1stopsound = 0;
public static anywheresoftware.b4a.objects.MediaPlayerWrapper _startmusicplayer = null;
public static int _buttonclicksound = 0;
public static int _insertcoinsound = 0;
public static int _nudgestartsound = 0;
public static int _startsound = 0;
public static int _ggwhistlesound = 0;
public static int _reelsholdcancelsound = 0;
public static int _reel2stopsound = 0;
public static int _reel3stopsound = 0;
public static int _buzzersound = 0;
public com.QuaroLio.main _main = null;
public com.QuaroLio.lowerreels _lowerreels = null;
public com.QuaroLio.lowerreelscode _lowerreelscode = null;
public com.QuaroLio.statemanager _statemanager = null;
public com.QuaroLio.saveonlinerecords _saveonlinerecords = null;
public com.QuaroLio.firebasemessaging _firebasemessaging = null;
public com.QuaroLio.httputils2service _httputils2service = null;
/**
 * Resets every static to its default and creates fresh, uninitialized wrappers, replacing any
 * bitmaps, players or pool held before. The returned empty string is the sub's unused result.
 */
public static String  _process_globals() throws Exception{
_designwidth = (int) (0);
_reelstarty = (int) (0);
_spinelapsed = 0;
_reelstate = (byte) (0);
_reelstartx = (int) (0);
_stakelevel = (byte) (0);
_str = new adr.stringfunctions.stringfunctions();
_serviceisstarted = anywheresoftware.b4a.keywords.Common.False;
_autospincount = (int) (0);
_creditbalance = 0;
_betindex = (byte) (0);
_bank = 0;
_coinsin = 0;
_stakeamount = (byte) (0);
_coinsout = 0;
_coinsclaimed = 0;
_bonusamount = 0;
_symbolwidth = 0;
_symbolheight = 0;
_linebet = 0;
_starttime = 0L;
_omovingbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_reelsholding = anywheresoftware.b4a.keywords.Common.False;
_lastspintime = 0L;
_lastticktime = 0L;
_winlinecount = (int) (0);
_stake = 0;
_isfreespin = anywheresoftware.b4a.keywords.Common.False;
_xmovingbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_backgroundplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_goldenxmovingbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_jackpotmovingbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_xbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_obitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_goldenxbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_jackpotbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_soundpool = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_reel1stopsound = (int) (0);
_startmusicplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_buttonclicksound = (int) (0);
_insertcoinsound = (int) (0);
_nudgestartsound = (int) (0);
_startsound = (int) (0);
_ggwhistlesound = (int) (0);
_reelsholdcancelsound = (int) (0);
_reel2stopsound = (int) (0);
_reel3stopsound = (int) (0);
_buzzersound = (int) (0);
return "";
}
public static String  _service_create() throws Exception{
// These starting values are applied on each create event, and the deferred start path in
// onStartCommand raises that event too.
_winlinecount = (int) (4);
_serviceisstarted = anywheresoftware.b4a.keywords.Common.True;
// Sounds load before the stake is read and before bitmaps, so a failing bitmap load still leaves
// sounds ready.
_loadsounds();
// The saved setting is parsed as a double, then narrowed to a byte. With no saved value the
// default "1" gives 1, "2.0" gives 2, and 300 wraps to 44. A non-numeric value throws
// NumberFormatException out of _service_create.
_stakeamount = (byte) (Double.parseDouble(mostCurrent._statemanager._getsetting(processBA,"StakeOption","1")));
_reelstate = (byte) (0);
_reelstartx = (int) (120);
_reelstarty = (int) (88);
// _str was created in _process_globals and is initialized against processBA here, before any use.
_str._initialize(processBA);
_designwidth = (int) (1920);
// Queued rather than called directly, so SubscribeToTopics runs on the firebasemessaging module
// after the current event finishes.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(mostCurrent._firebasemessaging.getObject()),"SubscribeToTopics");
// Runs last. It throws when an asset and its fallback both fail, which ends _service_create after
// the settings above are already in place.
_loadbitmaps();
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
// Returns true for every error without inspecting it.
return anywheresoftware.b4a.keywords.Common.True;
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _service_taskremoved() throws Exception{
return "";
}
public static String  _loadbitmaps() throws Exception{
flm.b4a.bitmapplus.BitmapPlus _bmpplus = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _tempbmp = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _loaded = null;
int _targetsymbolsize = 0;
int _targetmovingsize = 0;
_bmpplus = new flm.b4a.bitmapplus.BitmapPlus();
_tempbmp = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// Target height is 7% of the layout height, rounded. A 1080-pixel-high layout gives 75.6, so 76.
_targetsymbolsize = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(processBA).Height/(double)100*7));
// Target width is 22.5% of the layout width, so a 1920-pixel-wide layout gives 432. With the 76
// above, 432 >= 354 but 76 < 226, so that device takes the scaled branch. A 1600 by 3300 layout
// gives 360 and 231 and uses the images unscaled.
_targetmovingsize = (int) (anywheresoftware.b4a.keywords.Common.Round(anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(processBA).Width/(double)100*22.5));
// On large enough screens the symbols are used unscaled; otherwise they are scaled to the target size.
// The "slr" assets are the fallback when the regular ones cannot be loaded.
if (_targetmovingsize>=354 && _targetsymbolsize>=226) { 
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X.png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X slr.png");
 };
// Colour reduction is applied to whichever file loaded. If the fallback load itself fails, the
// exception propagates out of _loadbitmaps.
_xbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O.png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O slr.png");
 };
_obitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X.png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X slr.png");
 };
_goldenxbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot.png");
 } 
       catch (Exception e) {
			processBA.setLastException(e);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot slr.png");
 };
_jackpotbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
 }else {
try { 
// Each symbol gets a three-step fallback: scaled to the target size, then the regular file
// unscaled, then the slr file. Every failure is recorded with setLastException before the next
// step is tried.
_loaded = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.createScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X.png").getObject(),_targetmovingsize,_targetsymbolsize,anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X.png");
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X slr.png");
 };
 };
// Only the first step yields the target size, so a symbol's size here depends on which step
// succeeded.
_xbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.createScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O.png").getObject(),_targetmovingsize,_targetsymbolsize,anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O.png");
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O slr.png");
 };
 };
_obitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.createScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X.png").getObject(),_targetmovingsize,_targetsymbolsize,anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X.png");
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X slr.png");
 };
 };
_goldenxbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
try { 
_loaded = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.createScaledBitmap(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot.png").getObject(),_targetmovingsize,_targetsymbolsize,anywheresoftware.b4a.keywords.Common.False));
 } 
       catch (Exception e) {
			processBA.setLastException(e);
try { 
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot.png");
 } 
       catch (Exception ex) {
			processBA.setLastException(ex);
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot slr.png");
 };
 };
_jackpotbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
 };
// Moving images are loaded unscaled in both branches and have no fallback file, so a missing one
// throws out of _loadbitmaps.
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG X Moving.png");
_xmovingbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG O Moving.png");
_omovingbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Golden X Moving.png");
_goldenxmovingbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
_loaded = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Jackpot Moving.png");
_jackpotmovingbitmap = (anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), _bmpplus.ReduceColors(_loaded.getObject()));
// Recycles the bitmap _loaded holds at this point, the one read from "GG Jackpot Moving.png".
_bmpplus.Recycle(_loaded.getObject());
// Logged only after all eight images are stored.
anywheresoftware.b4a.keywords.Common.LogImpl("515925368","Fruits Loaded OK",0);
return "";
}
public static String  _loadsounds() throws Exception{
_backgroundplayer.Initialize();
// The start music player raises its events with the prefix MPStart.
_startmusicplayer.Initialize2(processBA,"MPStart");
// Up to 10 streams can play at once. Each Load below returns the id later used to play that sound.
_soundpool.Initialize((int) (10));
_buttonclicksound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"button click.mp3");
_insertcoinsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Insert Coin.mp3");
_nudgestartsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Nudge Start.mp3");
_startsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Start.mp3");
_reel1stopsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Reel 1 Stop.mp3");
_reel2stopsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Reel 2 Stop.mp3");
_reel3stopsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"Reel 3 Stop.mp3");
_reelsholdcancelsound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ReelsHoldCancel.mp3");
_ggwhistlesound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"GG Whistle.mp3");
_buzzersound = _soundpool.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buzzer.mp3");
return "";
}

	/**
	 * Forwards a received broadcast to the service. The original intent travels as the
	 * b4a_internal_intent extra; a null intent starts the service with no extra.
	 */
	public static class starter_BR extends BroadcastReceiver {
		@Override
		public void onReceive(Context context, Intent intent) {
			BA.LogInfo("** Receiver (starter) OnReceive **");
			Intent serviceIntent = new Intent(context, starter.class);
			if (intent != null) {
				serviceIntent.putExtra("b4a_internal_intent", intent);
			}
			ServiceHelper.StarterHelper.startServiceFromReceiver(context, serviceIntent, true, BA.class);
		}
	}
}

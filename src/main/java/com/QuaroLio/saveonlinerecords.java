/*
 * Sends coin totals from the starter module to a remote database as a bank record, from an Android
 * background service, and keeps totals that could not be sent in saved state so a later save can
 * include them. The nested receiver and the lifecycle methods start the service, build the shared
 * processBA once per process, and route Android callbacks to the _service_* subs. _service_start
 * must run before any save so the request manager is initialized. _savebank then copies the
 * starter's counters into the static _coinsin, _coinsout and _coinsclaimed snapshot and calls
 * _addbankrecord, whose outcome comes back through _jobdone and, for successful jobs, through
 * _reqmanager_result.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class saveonlinerecords extends  android.app.Service{
	public static class saveonlinerecords_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (saveonlinerecords) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, saveonlinerecords.class);
			// The broadcast that woke the receiver rides along under an internal key so the start
			// handling can unwrap it later.
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, false, BA.class);
		}

	}
    static saveonlinerecords mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return saveonlinerecords.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so a service recreated in the same process reuses it and skips the
        // one-time setup below.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.QuaroLio", "com.QuaroLio.saveonlinerecords");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                // Runs main's initializeProcessGlobals by reflection; any failure there is
                // rethrown unchecked and stops the service from being created.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            // Fills processBA.htSubs, which raiseEvent and handleStart use to find the subs of
            // this class by name.
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "com.QuaroLio.saveonlinerecords", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (saveonlinerecords) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
        processBA.runHook("oncreate", this, null);
	}

	@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// StarterHelper either runs the start handling now or returns false, in which case the
    	// work is queued until the layout wait ends.
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            })) {
            // Raise the create and start events once the layout wait is over
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (saveonlinerecords) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
       
        // Not sticky, so Android does not restart the service on its own after killing it.
        return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (saveonlinerecords) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// service_start can be declared with or without an intent parameter; the wrapped
    		// intent is only built when the sub takes one.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA);
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    }
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (saveonlinerecords) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        // Clearing these stops later code from reaching a destroyed service through mostCurrent or
        // processBA.service.
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Counts send attempts for the current snapshot; _savebank resets it and _addbankrecord increments
 * it before each send.
 */
public static byte _saveattemptcount = (byte)0;
public static com.QuaroLio.dbrequestmanager _dbrequestmanager = null;
/**
 * Snapshot of the totals being sent; it stays fixed during retries while the starter's counters
 * keep growing.
 */
public static double _coinsin = 0;
public static double _coinsout = 0;
public static double _coinsclaimed = 0;
public com.QuaroLio.main _main = null;
public com.QuaroLio.lowerreels _lowerreels = null;
public com.QuaroLio.starter _starter = null;
public com.QuaroLio.lowerreelscode _lowerreelscode = null;
public com.QuaroLio.statemanager _statemanager = null;
public com.QuaroLio.firebasemessaging _firebasemessaging = null;
public com.QuaroLio.httputils2service _httputils2service = null;
public static String  _jobdone(com.QuaroLio.httpjob _j) throws Exception{
// Failed jobs are sorted by tag, while successful ones are sorted by job name.
if (_j._success==anywheresoftware.b4a.keywords.Common.False) { 
 if ((_j._tag).equals((Object)("AddBankRecordNew"))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("519857417","Error : AddBankRecordNew",0);
_j._release();
 // Retry a few times, then keep the unsaved totals for the next save
 if (_saveattemptcount<5) { 
_addbankrecord();
 }else {
 // Only store them when no earlier failure is still pending
 if ((mostCurrent._statemanager._getstatevalue(processBA,"FailedStake","0")).equals("0")) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Golden Game : Bank Update Failed - Update Will Save Next Time"),anywheresoftware.b4a.keywords.Common.True);
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsIn",BA.NumberToString(_coinsin));
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsOut",BA.NumberToString(_coinsout));
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsClaimed",BA.NumberToString(_coinsclaimed));
// The stake is stored with exactly one decimal and no grouping, the same format _savebank compares
// against.
mostCurrent._statemanager._setstatevalue(processBA,"FailedStake",anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._stake,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False));
mostCurrent._statemanager._savestate(processBA);
anywheresoftware.b4a.keywords.Common.LogImpl("519857431","Failed : "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsIn","0")+" "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsOut","0")+" "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsClaimed","0"),0);
 }else {
 // Else they go back to the counters, to be sent with the next save
mostCurrent._starter._coinsin  = mostCurrent._starter._coinsin +_coinsin;
mostCurrent._starter._coinsout  = mostCurrent._starter._coinsout +_coinsout;
mostCurrent._starter._coinsclaimed  = mostCurrent._starter._coinsclaimed +_coinsclaimed;
 };
 };
 }else {
_j._release();
anywheresoftware.b4a.keywords.Common.LogImpl("519857439","Error : Unknown Tag",0);
 };
 }else if ((_j._jobname).equals("DBRequest")) { 
// Handing the job over with the ReqManager prefix is what routes the parsed result to
// _reqmanager_result.
_dbrequestmanager._handlejob(_j,"ReqManager");
_j._release();
 };
return "";
}
public static String  _process_globals() throws Exception{
// Creates the request manager uninitialized; it cannot send until _service_start initializes it.
_saveattemptcount = (byte)0;
_dbrequestmanager = new com.QuaroLio.dbrequestmanager();
_coinsin = 0;
_coinsout = 0;
_coinsclaimed = 0;
return "";
}
public static String  _reqmanager_result(com.QuaroLio.main._dbresult _result) throws Exception{
if ((_result.Tag).equals((Object)("AddBankRecordNew"))) { 
 // _savebank already took the sent totals into the bank and cleared the counters; what they hold now came after
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("Golden Game : Bank Update Sucessful"),anywheresoftware.b4a.keywords.Common.True);
anywheresoftware.b4a.keywords.Common.LogImpl("519791885","New bank "+BA.NumberToString(mostCurrent._starter._bank),0);
 }else {
// Any result tag other than AddBankRecordNew shows a message box.
anywheresoftware.b4a.keywords.Common.MsgboxAsync(BA.ObjectToCharSequence("Unknown Query"),BA.ObjectToCharSequence(""),processBA);
 };
return "";
}
public static String  _savebank() throws Exception{
double _failedcoinsin = 0;
double _failedcoinsout = 0;
double _failedcoinsclaimed = 0;
double _failedstake = 0;
// Takes spinelapsed times the stake out of coins-in before saving, for example 3 spins at a stake
// of 0.5 removes 1.5.
mostCurrent._starter._coinsin  = mostCurrent._starter._coinsin -mostCurrent._starter._spinelapsed *mostCurrent._starter._stake ;
anywheresoftware.b4a.keywords.Common.LogImpl("519726346","Checking : "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsIn","0")+" "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsOut","0")+" "+mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsClaimed","0")+" "+mostCurrent._statemanager._getstatevalue(processBA,"FailedStake","0"),0);
// Totals kept from an earlier failed save
_failedcoinsin = Double.parseDouble(mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsIn","0"));
_failedcoinsout = Double.parseDouble(mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsOut","0"));
_failedcoinsclaimed = Double.parseDouble(mostCurrent._statemanager._getstatevalue(processBA,"FailedCoinsClaimed","0"));
_failedstake = Double.parseDouble(mostCurrent._statemanager._getstatevalue(processBA,"FailedStake","0"));
// Stored values of 0.05 or less are all ignored, so for example 0.04 in each field leaves the
// stored totals untouched.
if (_failedcoinsin>0.05 || _failedcoinsout>0.05 || _failedcoinsclaimed>0.05) { 
 // Add them back only when they were kept at the current stake
 if (anywheresoftware.b4a.keywords.Common.NumberFormat2(_failedstake,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False).equals(anywheresoftware.b4a.keywords.Common.NumberFormat2(mostCurrent._starter._stake ,(int) (1),(int) (1),(int) (1),anywheresoftware.b4a.keywords.Common.False))) { 
anywheresoftware.b4a.keywords.Common.LogImpl("519726354","We are doing it",0);
anywheresoftware.b4a.keywords.Common.LogImpl("519726355","Coins Before : "+BA.NumberToString(mostCurrent._starter._coinsin )+" "+BA.NumberToString(mostCurrent._starter._coinsout )+" "+BA.NumberToString(mostCurrent._starter._coinsclaimed ),0);
mostCurrent._starter._coinsin  = mostCurrent._starter._coinsin +_failedcoinsin;
mostCurrent._starter._coinsout  = mostCurrent._starter._coinsout +_failedcoinsout;
mostCurrent._starter._coinsclaimed  = mostCurrent._starter._coinsclaimed +_failedcoinsclaimed;
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsIn",BA.NumberToString(0));
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsOut",BA.NumberToString(0));
mostCurrent._statemanager._setstatevalue(processBA,"FailedCoinsClaimed",BA.NumberToString(0));
mostCurrent._statemanager._setstatevalue(processBA,"FailedStake","0");
mostCurrent._statemanager._savestate(processBA);
 };
 };
// Nothing is sent when all three counters are zero or negative.
if (mostCurrent._starter._coinsin >0 || mostCurrent._starter._coinsout >0 || mostCurrent._starter._coinsclaimed >0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("519726370","sAVING bANK",0);
_coinsin = mostCurrent._starter._coinsin ;
_coinsout = mostCurrent._starter._coinsout ;
_coinsclaimed = mostCurrent._starter._coinsclaimed ;
anywheresoftware.b4a.keywords.Common.LogImpl("519726381","Coins After : "+BA.NumberToString(_coinsin)+" "+BA.NumberToString(_coinsout)+" "+BA.NumberToString(_coinsclaimed),0);
// The bank is updated locally before the send, and the counters are cleared so activity during the
// send builds up separately from the snapshot.
mostCurrent._starter._bank  = lowerreelscode._computeroundedtotal(processBA);
mostCurrent._starter._coinsin  = 0;
mostCurrent._starter._coinsout  = 0;
mostCurrent._starter._coinsclaimed  = 0;
_saveattemptcount = (byte)(0);
_addbankrecord();
 };
return "";
}
public static String  _service_create() throws Exception{
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Registers this class as the target for request results and reads the server address from the
// RecordsLink setting, with a built-in default.
_dbrequestmanager._initialize(processBA,saveonlinerecords.getObject(),mostCurrent._statemanager._getsetting(processBA,"RecordsLink","http://203.0.113.10:17178/rdc"));
return "";
}
public static String  _addbankrecord() throws Exception{
com.QuaroLio.main._dbcommand _command = null;
anywheresoftware.b4a.keywords.Common.LogImpl("519922946","Saving Attempt "+BA.NumberToString(_saveattemptcount),0);
_saveattemptcount = (byte)(_saveattemptcount+1);
_command = new com.QuaroLio.main._dbcommand();
_command.Initialize();
// The command name differs from the AddBankRecordNew tag given with the send below, and only the
// tag is matched in _jobdone and _reqmanager_result.
_command.Name  = "AddBankRecordNewv2";
// Ten parameters in a fixed order; the seventh joins winlinecount and the app version code as
// text, so 12 and 34 give "1234", and the stake is sent times 100, so 0.5 becomes 50.0.
_command.Parameters  = new Object[]{(Object)(mostCurrent._starter._autospincount ),(Object)(_coinsin),(Object)(_coinsout),(Object)(_coinsclaimed),(Object)(mostCurrent._lowerreelscode._getuniqueinstallid(processBA)),(Object)(1),(Object)(BA.NumberToString(mostCurrent._starter._winlinecount )+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Application.getVersionCode())),(Object)(anywheresoftware.b4a.keywords.Common.NumberFormat2(_computeratio(),(int) (1),(int) (2),(int) (2),anywheresoftware.b4a.keywords.Common.False)),(Object)(mostCurrent._starter._stake *100.0),(Object)(_elapsedseconds())};
_dbrequestmanager._sendcommand(_command,"AddBankRecordNew");
return "";
}
public static float  _computeratio() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("520054018",BA.NumberToString(_coinsout),0);
anywheresoftware.b4a.keywords.Common.LogImpl("520054019",BA.NumberToString(mostCurrent._starter._stake ),0);
anywheresoftware.b4a.keywords.Common.LogImpl("520054020",BA.NumberToString(_coinsout/(double)mostCurrent._starter._stake ),0);
// Returns coins-out over the stake, for example 15 over 0.5 gives 30, which _addbankrecord formats
// with two decimals as "30.00"; the double division gives an infinite or NaN ratio rather than an
// exception when the stake is zero.
return (float) ((_coinsout/(double)mostCurrent._starter._stake ));
}
public static int  _elapsedseconds() throws Exception{
// Subtracts starttime from DateTime.Now and divides by 1000, and the int cast drops the fraction,
// so a difference of 12,345 gives 12.
return (int) ((anywheresoftware.b4a.keywords.Common.DateTime.getNow()-mostCurrent._starter._starttime )/(double)1000);
}
}

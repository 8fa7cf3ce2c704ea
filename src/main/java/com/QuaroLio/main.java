/*
 * Launcher activity and holder of the shared record types. onCreate builds the process BA once and
 * runs initializeProcessGlobals. It then raises activity_create at once if the starter reports it
 * is ready, or queues it until then. _activity_create only starts lowerreels. _dbcommand and
 * _dbresult are the request and reply records that dbrequestmanager serializes and fills.
 */
package com.QuaroLio;

import android.app.Activity;
import android.os.Bundle;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/**
 * The launcher. It waits until the starter service has been created, then opens the lower reels
 * screen.
 */
public class main extends Activity {
	public static main mostCurrent;
	public static BA processBA;
	public BA activityBA;
	static boolean isFirst = true;
	/**
	 * main, lowerreels and firebasemessaging all call initializeProcessGlobals; this flag keeps
	 * the module globals from running twice.
	 */
	private static boolean processGlobalsRun = false;

	public static Class<?> getObject() {
		return main.class;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.QuaroLio", "com.QuaroLio.main");
			processBA.loadHtSubs(this.getClass());
			initializeProcessGlobals();
		}
		activityBA = new BA(this, null, processBA, "com.QuaroLio", "com.QuaroLio.main");
		// The starter service is created first; until then the activity's create event waits.
		Runnable create = new Runnable() {
			@Override
			public void run() {
				processBA.setActivityPaused(false);
				BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
				processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
				isFirst = false;
			}
		};
		if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false))
			create.run();
		else
			ServiceHelper.StarterHelper.addWaitForLayout(create);
	}

	/** Runs every module's process globals, once in the process. */
	public static void initializeProcessGlobals() {
		// The flag is set before the calls, so any later caller returns at once.
		if (main.processGlobalsRun == false) {
			main.processGlobalsRun = true;
			try {
				main._process_globals();
				starter._process_globals();
				lowerreels._process_globals();
				lowerreelscode._process_globals();
				statemanager._process_globals();
				saveonlinerecords._process_globals();
				firebasemessaging._process_globals();
				httputils2service._process_globals();
			} catch (Exception e) {
				throw new RuntimeException(e);
			}
		}
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static class _dbcommand{
public boolean IsInitialized;
public String Name;
public Object[] Parameters;
/**
 * Initialize gives Name and Parameters empty, non-null values, so serializing a fresh command
 * writes an empty string and an empty array.
 */
public void Initialize() {
IsInitialized = true;
Name = "";
Parameters = new Object[0];
}
}
public static class _dbresult{
public boolean IsInitialized;
public Object Tag;
public String[] Columns;
public java.util.List<Object[]> Rows;
public void Initialize() {
IsInitialized = true;
Tag = null;
// Columns and Rows stay empty until _handlejob replaces both with the server's reply.
Columns = new String[0];
Rows = new java.util.ArrayList<Object[]>();
}
}
public static String  _process_globals() throws Exception{
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(lowerreels.getObject()));
return "";
}
}

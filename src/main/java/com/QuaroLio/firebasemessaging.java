/*
 * Android service that hosts the push-messaging wrapper. On create it builds the process-wide BA
 * if none exists, runs every module's process globals through main by reflection, and raises
 * service_create, which initializes _fm with the event prefix "fm". Each start command raises
 * service_start. When StarterHelper reports that the starter is not ready, create and start are
 * deferred together until layout. _subscribetotopics subscribes _fm to the "general" topic.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

/** The push-messaging service: it subscribes the app to its topics. */
public class firebasemessaging extends android.app.Service{
    static firebasemessaging mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return firebasemessaging.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA is static, so it is built only on the first create in the process; a later
        // re-creation of this service reuses it and skips the global setup.
        if (processBA == null) {
            processBA = new BA(this, null, null, "com.QuaroLio", "com.QuaroLio.firebasemessaging");
            try {
                // initializeProcessGlobals guards itself with a flag, so calling it here and from
                // the activities runs the globals only once per process.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        // When the starter is not ready yet, service_create is skipped here; onStartCommand then
        // raises it itself inside the deferred runnable, just before handleStart.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("*** Service (firebasemessaging) Create ***");
            processBA.raiseEvent(null, "service_create");
        }
	}
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	if (!ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
                public void run() {
                    handleStart(intent);
                }
            })) {
            ServiceHelper.StarterHelper.addWaitForLayout(new Runnable() {
                public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (firebasemessaging) Create **");
                    processBA.raiseEvent(null, "service_create");
                    handleStart(intent);
                    ServiceHelper.StarterHelper.removeWaitForLayout();
                }
            });
        }
        // START_NOT_STICKY: if the process is killed, Android does not restart this service with a
        // null intent.
        return android.app.Service.START_NOT_STICKY;
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (firebasemessaging) Start **");
    	processBA.raiseEvent(null, "service_start", ServiceHelper.StarterHelper.handleStartIntent(intent, _service, processBA));
    }
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public static anywheresoftware.b4a.objects.FirebaseMessageWrapper _fm = null;
public static String  _process_globals() throws Exception{
_fm = new anywheresoftware.b4a.objects.FirebaseMessageWrapper();
return "";
}
public static String  _service_create() throws Exception{
_fm.Initialize("fm");
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
return "";
}
public static String  _subscribetotopics() throws Exception{
_fm.SubscribeToTopic("general");
return "";
}
}

/*
 * Shares a cached thread pool and a main-looper Handler, both created by _process_globals, which
 * must run before _submitjob. Each job runs on a pool thread, and any exception it throws is
 * recorded on the job. Completion is then posted back, so JobDone is raised on the main thread
 * even after a failed request.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;

/**
 * Runs each HTTP job off the main thread, then raises JobDone(job) on the job's target on the main
 * thread.
 */
public class httputils2service {
private static httputils2service mostCurrent = new httputils2service();
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static java.util.concurrent.ExecutorService _workers = null;
public static android.os.Handler _mainthread = null;
public static String  _process_globals() throws Exception{
_workers = java.util.concurrent.Executors.newCachedThreadPool();
_mainthread = new android.os.Handler(android.os.Looper.getMainLooper());
return "";
}
public static String  _submitjob(final BA _ba,final httpjob _job) throws Exception{
_workers.execute(new Runnable() {
public void run() {
try { 
_job._run();
 } catch (Exception e) { 
_job._success = false;
_job._errormessage = e.toString();
 };
_mainthread.post(new Runnable() {
public void run() {
try { 
_completejob(_ba,_job);
 } catch (Exception e) { 
// Wrapped because Runnable.run cannot throw checked exceptions.
throw new RuntimeException(e);
 };
}
});
}
});
return "";
}
public static String  _completejob(BA _ba,httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Common.CallSubNew2(_ba,_job._target,"JobDone",(Object)(_job));
return "";
}
}

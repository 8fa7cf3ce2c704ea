/*
 * Holds one POST request and its outcome. _postbytes stores the link and body and hands the job to
 * httputils2service. _run then sends the body on a worker thread and fills _success, _response and
 * _errormessage. The job's target reads the reply through _getinputstream, and _release drops both
 * byte arrays.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;

/**
 * One HTTP request. httputils2service runs it and raises JobDone(job) on the job's target, where
 * _success tells whether the server answered with a 2xx status.
 */
public class httpjob {
public BA ba;
public String _jobname = "";
public boolean _success = false;
public String _errormessage = "";
public Object _target = null;
public Object _tag = null;
public String _link = "";
public byte[] _postdata = null;
public byte[] _response = null;
public String  _initialize(BA _ba,String _name,Object _vtarget) throws Exception{
ba = _ba;
_jobname = _name;
_target = _vtarget;
return "";
}
public String  _postbytes(String _vlink,byte[] _data) throws Exception{
_link = _vlink;
_postdata = _data;
httputils2service._submitjob(ba,this);
return "";
}
/** Sends the request and reads the reply; runs on a worker thread. */
public String  _run() throws Exception{
java.net.HttpURLConnection _conn = null;
try { 
_conn = (java.net.HttpURLConnection) new java.net.URL(_link).openConnection();
_conn.setConnectTimeout((int) (30000));
_conn.setDoOutput(anywheresoftware.b4a.keywords.Common.True);
_conn.setRequestMethod("POST");
_conn.setRequestProperty("Content-Type","application/octet-stream");
_conn.getOutputStream().write(_postdata);
_conn.getOutputStream().close();
// Any status from 200 to 299 counts as success; a 404, for example, takes the error stream, and
// its body, decoded as UTF-8, becomes _errormessage.
_success = _conn.getResponseCode()>=200 && _conn.getResponseCode()<300;
java.io.InputStream _in = _success ? _conn.getInputStream() : _conn.getErrorStream();
// getErrorStream can return null when the server sent no body, so the reply falls back to an empty
// array rather than leaving _response null.
_response = _in==null ? new byte[0] : _in.readAllBytes();
if (_success==anywheresoftware.b4a.keywords.Common.False) { 
_errormessage = new String(_response,"UTF8");
 };
 } catch (Exception e) { 
_success = anywheresoftware.b4a.keywords.Common.False;
_errormessage = e.toString();
 } finally { 
if (_conn!=null) { 
_conn.disconnect();
 };
 };
return "";
}
public java.io.InputStream  _getinputstream() throws Exception{
return new java.io.ByteArrayInputStream(_response);
}
public String  _release() throws Exception{
_response = null;
_postdata = null;
return "";
}
}

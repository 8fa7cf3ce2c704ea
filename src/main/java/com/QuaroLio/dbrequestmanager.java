/*
 * Wraps a database command in an HTTP POST and turns the reply back into a result for the caller.
 * _initialize stores the BA, the target and the server link. _sendcommand serializes Name then
 * Parameters and submits an httpjob whose JobDone lands on that target. _handlejob takes a
 * finished, successful job, reads Columns then Rows in that same order, and raises
 * EventName_Result.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;

/**
 * Sends database commands to the records server and hands its replies back. A command travels as
 * its Name then its Parameters, and a reply as its Columns then its Rows, both in Java's
 * serialization format.
 */
public class dbrequestmanager {
public BA ba;
public Object _mtarget = null;
public String _link = "";
public String  _initialize(BA _ba,Object _vtarget,String _connectorlink) throws Exception{
ba = _ba;
_mtarget = _vtarget;
_link = _connectorlink;
return "";
}
/** Posts the command as job "DBRequest" with the given tag; the target's JobDone gets the reply. */
public String  _sendcommand(main._dbcommand _command,Object _tag) throws Exception{
java.io.ByteArrayOutputStream _bytes = new java.io.ByteArrayOutputStream();
java.io.ObjectOutputStream _out = new java.io.ObjectOutputStream(_bytes);
_out.writeObject(_command.Name);
_out.writeObject(_command.Parameters);
// Closing flushes the ObjectOutputStream's block buffer into _bytes; without it, toByteArray below
// could return a truncated body.
_out.close();
httpjob _j = new httpjob();
_j._initialize(ba,"DBRequest",_mtarget);
_j._tag = _tag;
_j._postbytes(_link,_bytes.toByteArray());
return "";
}
/** Reads the reply of a successful job and raises EventName_Result(result) on the target. */
@SuppressWarnings("unchecked")
public String  _handlejob(httpjob _job,String _eventname) throws Exception{
main._dbresult _result = new main._dbresult();
_result.Initialize();
// Tag carries the value given to _sendcommand, so the receiver can match each result to its
// request.
_result.Tag = _job._tag;
java.io.ObjectInputStream _in = new java.io.ObjectInputStream(_job._getinputstream());
_result.Columns = (String[]) _in.readObject();
_result.Rows = (java.util.List<Object[]>) _in.readObject();
_in.close();
anywheresoftware.b4a.keywords.Common.CallSubNew2(ba,_mtarget,_eventname+"_Result",(Object)(_result));
return "";
}
}

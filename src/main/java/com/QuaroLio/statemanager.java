/*
 * Loads two properties files from the internal files folder into static caches, _settings and
 * _state, on the first get of each. _process_globals clears both, so the next get reads the file
 * again. When a file is missing, the cache starts as an empty set and every get returns its
 * default.
 */
package com.QuaroLio;

import anywheresoftware.b4a.BA;

/**
 * Settings and saved state, each kept as a properties file in the app's files folder. Settings are
 * only read here ("settings.properties" is where, for example, the records server's link is set);
 * state values are changed in memory and written by _savestate.
 */
public class statemanager {
private static statemanager mostCurrent = new statemanager();
public static Object getObject() {
throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static java.util.Properties _settings = null;
public static java.util.Properties _state = null;
public static String  _process_globals() throws Exception{
_settings = null;
_state = null;
return "";
}
public static java.util.Properties  _load(BA _ba,String _filename) throws Exception{
java.util.Properties _values = new java.util.Properties();
java.io.File _f = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
if (_f.exists()) { 
java.io.FileInputStream _in = new java.io.FileInputStream(_f);
try { 
_values.load(_in);
 } finally { 
_in.close();
 };
 };
return _values;
}
public static String  _getsetting(BA _ba,String _key,String _defaultvalue) throws Exception{
if (_settings==null) { 
_settings = _load(_ba,"settings.properties");
 };
return _settings.getProperty(_key,_defaultvalue);
}
public static String  _getstatevalue(BA _ba,String _key,String _defaultvalue) throws Exception{
if (_state==null) { 
_state = _load(_ba,"state.properties");
 };
return _state.getProperty(_key,_defaultvalue);
}
public static String  _setstatevalue(BA _ba,String _key,String _value) throws Exception{
// Called only for its side effect of loading _state, so a set that comes before any get keeps the
// values already on disk.
_getstatevalue(_ba,_key,"");
_state.setProperty(_key,_value);
return "";
}
public static String  _savestate(BA _ba) throws Exception{
// Uses the same load-first call, because saving before any get would otherwise find _state null;
// the whole map is rewritten, including values read from disk and never changed.
_getstatevalue(_ba,"","");
java.io.FileOutputStream _out = new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"state.properties"));
try { 
_state.store(_out,null);
 } finally { 
_out.close();
 };
return "";
}
}

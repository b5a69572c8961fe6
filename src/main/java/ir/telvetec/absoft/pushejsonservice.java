/*
 * Receives push messages, parses their JSON payload and acts on it in one of two ways. For a
 * "dialog" message it downloads an icon and then a banner, chaining the two HTTP jobs through
 * _jobdone, and finally opens pushactivity with the parsed values held in static fields. For a
 * "mostaqim" message, _processjson opens the payload's link at once, steering it to a chosen app
 * package. _jmap and _message are static and every new message overwrites them, so a download
 * chain reads whichever message was parsed last.
 */
package ir.telvetec.absoft;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class pushejsonservice extends android.app.Service{
	/**
	 * Forwards any broadcast into the service, kept under b4a_internal_intent.
	 */
	public static class pushejsonservice_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, pushejsonservice.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
	static pushejsonservice mostCurrent;
	public static Class<?> getObject() {
		return pushejsonservice.class;
	}
    public static BA processBA;
    private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Runs once per process; after that, every instance reuses the static processBA and its
        // sub table.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.telvetec.absoft", "ir.telvetec.absoft.pushejsonservice");
			if (BA.isShellModeRuntimeCheck(processBA)) {
				processBA.raiseEvent2(null, true, "SHELL", false);
			}
			try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
			processBA.loadHtSubs(getClass());
            ServiceHelper.init();
        }
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telvetec.absoft.pushejsonservice", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (pushejsonservice) Create **");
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
    	// If the starter helper is not ready, service_create and handleStart are deferred together
    	// into waitForLayout, so create still comes before start.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
    		handleStart(intent);
        }
        else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (pushejsonservice) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (pushejsonservice) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// Unwraps the intent forwarded by pushejsonservice_BR so service_start sees the
    		// original broadcast action, which _service_start compares against the C2DM receive
    		// action.
    		if (startEvent.getParameterTypes().length > 0) {
    			anywheresoftware.b4a.objects.IntentWrapper iw = new anywheresoftware.b4a.objects.IntentWrapper();
    			if (intent != null) {
    				if (intent.hasExtra("b4a_internal_intent"))
    					iw.setObject((android.content.Intent) intent.getParcelableExtra("b4a_internal_intent"));
    				else
    					iw.setObject(intent);
    			}
    			processBA.raiseEvent(null, "service_start", iw);
    		}
    		else {
    			processBA.raiseEvent(null, "service_start");
    		}
    	}
    	
    }
	
	/**
	 * service_destroy is raised before processBA.service and mostCurrent are cleared, so that sub
	 * can still reach them.
	 */
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (pushejsonservice) Destroy **");
		processBA.raiseEvent(null, "service_destroy");
        processBA.service = null;
		mostCurrent = null;
		processBA.setActivityPaused(true);
        processBA.runHook("ondestroy", this, null);
	}

@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}public anywheresoftware.b4a.keywords.Common __c = null;
public static co.ronash.pushe.wrapper.PusheWrapper.PusheB4AUtil _pusheutil = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _banner_downloader = null;
public static anywheresoftware.b4a.samples.httputils2.httpjob _icon_downloader = null;
public static String _title = "";
public static String _message = "";
public static String _market_intent = "";
public static String _market_name = "";
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pushbanner = null;
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _pushicon = null;
public static anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager _save_push = null;
public static anywheresoftware.b4a.objects.collections.Map _jmap = null;
public static anywheresoftware.b4a.phone.PhoneEvents _ph = null;
public static String _txt_telegram = "";
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.telvetec.absoft.main _main = null;
public ir.telvetec.absoft.starter _starter = null;
public ir.telvetec.absoft.pushactivity _pushactivity = null;
public ir.telvetec.absoft.pushejson_2 _pushejson_2 = null;
public ir.telvetec.absoft.tasks _tasks = null;
public ir.telvetec.absoft.notif_chanel _notif_chanel = null;
/**
 * Resets all static message state and creates fresh HTTP jobs, bitmap holders, JSON map and phone
 * events object.
 */
public static String  _process_globals() throws Exception{
_pusheutil = new co.ronash.pushe.wrapper.PusheWrapper.PusheB4AUtil();
_banner_downloader = new anywheresoftware.b4a.samples.httputils2.httpjob();
_icon_downloader = new anywheresoftware.b4a.samples.httputils2.httpjob();
_title = "";
_message = "";
_market_intent = "";
_market_name = "";
_pushbanner = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_pushicon = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_save_push = new anywheresoftware.b4a.objects.preferenceactivity.PreferenceManager();
_jmap = new anywheresoftware.b4a.objects.collections.Map();
_ph = new anywheresoftware.b4a.phone.PhoneEvents();
_txt_telegram = "";
_message = "";
return "";
}
public static String  _service_create() throws Exception{
return "";
}
/**
 * Scans every installed package name in a line, looking for an exact match with _txt_telegram. An
 * empty list gives limit -1, so the loop never runs and the result is false. The target comes in
 * through the static field, so callers must set _txt_telegram first.
 */
public static boolean  _check_telegram() throws Exception{
boolean _check = false;
anywheresoftware.b4a.phone.PackageManagerWrapper _pm = null;
anywheresoftware.b4a.objects.collections.List _packges = null;
int _i = 0;
_check = anywheresoftware.b4a.keywords.Common.False;
_pm = new anywheresoftware.b4a.phone.PackageManagerWrapper();
_packges = new anywheresoftware.b4a.objects.collections.List();
_packges = _pm.GetInstalledPackages();
// true when the package named in txt_telegram is installed
{
final int step3 = 1;
final int limit3 = (int) (_packges.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit3 ;_i = _i + step3 ) {
if ((_packges.Get(_i)).equals((Object)(_txt_telegram))) { 
_check = anywheresoftware.b4a.keywords.Common.True;
break;};
 }
};
return _check;
}
public static String  _jobdone(anywheresoftware.b4a.samples.httputils2.httpjob _j) throws Exception{
// The jobs finish in order. The icon job's completion starts the banner job, so the banner URL is
// read from _jmap at that moment. Only the banner job's completion fills title, intent and market
// and opens pushactivity.
if (_j._success /*boolean*/ ) { 
if (_j._jobname /*String*/ .equals("icon_downloader")) { 
// The banner job is reinitialised each time with this service as its target, so its completion
// also arrives in _jobdone.
_banner_downloader._initialize /*String*/ (processBA,"banner_downloader",pushejsonservice.getObject());
_banner_downloader._download /*String*/ (BA.ObjectToString(_jmap.Get((Object)("banner_link"))));
_pushicon = _icon_downloader._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
 }else 
{ 
if (_j._jobname /*String*/ .equals("banner_downloader")) { 
_title = BA.ObjectToString(_jmap.Get((Object)("title")));
_market_intent = BA.ObjectToString(_jmap.Get((Object)("intent")));
_market_name = BA.ObjectToString(_jmap.Get((Object)("market")));
_pushbanner = _banner_downloader._getbitmap /*anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper*/ ();
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._pushactivity.getObject()));
 };};
 }else {
// A failed job overwrites the stored get_push key with "error". The same message text is then no
// longer seen as a duplicate, and a later identical push downloads again.
_save_push.SetString("get_push","error");
 };
// Each job is released whichever branch ran.
_j._release /*String*/ ();
return "";
}
public static String  _message_arrived(anywheresoftware.b4a.objects.IntentWrapper _msg) throws Exception{
String _stringmap = "";
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
_stringmap = "";
// An empty string means the intent held no Pushe JSON message, and nothing more happens.
_stringmap = _pusheutil.getPusheJsonMsg((Object)(_msg.getObject()));
if ((_stringmap).equals("") == false) { 
try {
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
_parse.Initialize(_stringmap);
_jmap = _parse.NextObject();
// _message first holds the "check" value that picks the branch, and is then reused for the message
// text.
_message = BA.ObjectToString(_jmap.Get((Object)("check")));
// "dialog" downloads icon and banner for pushactivity, "mostaqim" opens the link directly
if (_message.equals("dialog")) { 
_message = BA.ObjectToString(_jmap.Get((Object)("message")));
// Removes duplicates by message text: with "Sale" stored, an incoming "Sale" downloads nothing,
// while "Sale 2" is stored and starts the icon download.
if (anywheresoftware.b4a.keywords.Common.Not((_save_push.GetString("get_push")).equals(_message))) { 
_save_push.SetString("get_push",_message);
_icon_downloader._initialize /*String*/ (processBA,"icon_downloader",pushejsonservice.getObject());
// The banner is fetched only after this download succeeds, so a failed icon download means no
// banner and no activity.
_icon_downloader._download /*String*/ (BA.ObjectToString(_jmap.Get((Object)("icon_link"))));
 };
 }else 
{ 
if (_message.equals("mostaqim")) { 
_processjson(_stringmap);
 };};
 } 
       catch (Exception e22) {
			// A parse or map error records the exception and releases the icon job.
			processBA.setLastException(e22);
_icon_downloader._release /*String*/ ();
 };
 };
return "";
}
public static String  _processjson(String _stringmap) throws Exception{
anywheresoftware.b4a.objects.collections.JSONParser _parse = null;
String[] _packges = null;
anywheresoftware.b4a.objects.IntentWrapper _mainintent = null;
anywheresoftware.b4j.object.JavaObject _r = null;
int _i = 0;
try {
_parse = new anywheresoftware.b4a.objects.collections.JSONParser();
// A fixed list of 52 candidate package names, filled below in order of priority; every slot is
// assigned before the loop reads it.
_packges = new String[(int) (52)];
java.util.Arrays.fill(_packges,"");
_mainintent = new anywheresoftware.b4a.objects.IntentWrapper();
_parse.Initialize(_stringmap);
_jmap = _parse.NextObject();
_message = BA.ObjectToString(_jmap.Get((Object)("intent")));
// The same intent object is started on every path below; setPackage only narrows which app
// receives it.
_mainintent.Initialize(_mainintent.ACTION_VIEW,_message);
_r = new anywheresoftware.b4j.object.JavaObject();
_r.setObject((Object)(_mainintent.getObject()));
// A Telegram link returns early from inside this branch, so the store checks below run only for
// other links.
if (_message.contains("telegram.me")) { 
_packges[0] = "org.telegram.messenger";
_packges[1] = "com.hanista.mobogram";
_packges[2] = "ir.persianfox.messenger";
_packges[3] = "org.telegram.plus";
_packges[4] = "com.hanista.mobogram.two";
_packges[5] = "ir.felegram";
_packges[6] = "ir.teletalk.app";
_packges[7] = "ir.sampleuser.mytelegram";
_packges[8] = "ir.rrgc.telegram";
_packges[9] = "com.hanista.mobogram.three";
_packges[10] = "org.telegram.exampledev.messenger";
_packges[11] = "org.telegram.igram";
_packges[12] = "ir.ahoura.messenger";
_packges[13] = "com.shaltouk.mytelegram";
_packges[14] = "ir.ilmili.telegraph";
_packges[15] = "ir.pishroid.telehgram";
_packges[16] = "com.goldengram";
_packges[17] = "com.telegram.hame.sample";
_packges[18] = "ir.amatis.vistagram";
_packges[19] = "org.mygram";
_packges[20] = "org.securetelegram.messenger";
_packges[21] = "com.mihan.mihangram";
_packges[22] = "com.telepersian.samplesystem";
_packges[23] = "com.negaheno.mrtelegram";
_packges[24] = "com.telegram.messenger";
_packges[25] = "ir.samaanak.purpletg";
_packges[26] = "com.ongram";
_packges[27] = "com.parmik.mytelegram";
_packges[28] = "life.telegram.messenger";
_packges[29] = "com.baranak.turbogramf";
_packges[30] = "com.baranak.tsupergram";
_packges[31] = "com.negahetazehco.cafetelegram";
_packges[32] = "ir.javan.messenger";
_packges[33] = "org.sampledev.messenger";
_packges[34] = "com.baranak.turbogram";
_packges[35] = "org.ir.talaeii";
_packges[36] = "org.vidogram.messenger";
_packges[37] = "com.parsitelg.telegram";
_packges[38] = "ir.android.telegram.post";
_packges[39] = "telegram.plus";
_packges[40] = "com.eightgroup.torbo_geram";
_packges[41] = "org.khalkhaloka.messenger";
_packges[42] = "com.groohan.telegrampronew";
_packges[43] = "com.goftagram.telegram";
_packges[44] = "com.Dorgram";
_packges[45] = "com.bartarinhagp.telenashenas";
_packges[46] = "org.kral.gram";
_packges[47] = "com.farishsoft.phono";
_packges[48] = "ir.talayenaaab.teleg";
_packges[49] = "exampledev88.mytelegram";
_packges[50] = "ir.zinutech.android.persiangram";
_packges[51] = "org.sampledev.messengerpay";
// open the link with the first installed Telegram client from the list
{
final int step43 = 1;
final int limit43 = (int) (_packges.length-1);
_i = (int) (0) ;
// Each candidate triggers a full scan of installed packages, up to 52 scans in all. If none
// matches, no package is set and the intent is started for Android to resolve like any VIEW
// intent.
for (;_i <= limit43 ;_i = _i + step43 ) {
_txt_telegram = _packges[_i];
if (_check_telegram()) { 
// setPackage is called by reflection through JavaObject on the underlying Android Intent.
_r.RunMethod("setPackage",new Object[]{(Object)(_txt_telegram)});
break;
 };
 }
};
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
return "";
 };
// These substring checks, in this order, pick one store package, and a link matching none of them
// is started with no package set.
if (_message.contains("bazaar")) { 
_r.RunMethod("setPackage",new Object[]{(Object)("com.farsitel.bazaar")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
 }else 
{ 
if (_message.contains("myket")) { 
_r.RunMethod("setPackage",new Object[]{(Object)("ir.mservices.market")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
 }else 
{ 
if (_message.contains("iranapps")) { 
_r.RunMethod("setPackage",new Object[]{(Object)("ir.tgbs.android.iranapp")});
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
 }}}
;
 } 
       catch (Exception e136) {
			// On any failure the link is rebuilt from _jmap's "intent" value and started with no
			// package, so any installed handler can still open it; if this start also throws, the
			// exception leaves the method.
			processBA.setLastException(e136);
anywheresoftware.b4a.keywords.Common.Log(anywheresoftware.b4a.keywords.Common.LastException(processBA).getMessage());
_mainintent.Initialize(_mainintent.ACTION_VIEW,BA.ObjectToString(_jmap.Get((Object)("intent"))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_mainintent.getObject()));
 };
return "";
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
_ph.Initialize(processBA,"Phone");
// switchObjectToInt returns 0 only for the C2DM receive action; any other action matches no case
// and the start does nothing more.
switch (BA.switchObjectToInt(_startingintent.getAction(),"com.google.android.c2dm.intent.RECEIVE")) {
case 0: 
_message_arrived(_startingintent);
 break;
}
;
return "";
}
}

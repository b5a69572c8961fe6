/*
 * Background service that posts one notification pointing at a Telegram invite link, then opens
 * that link itself two seconds later and stops. onCreate sets up the shared processBA once per
 * process and raises service_create. onStartCommand, or the deferred runnable, reaches
 * handleStart, which raises service_start, and onDestroy raises service_destroy. The static
 * wrappers n1, t1 and i are created in _process_globals, configured in _service_create and used by
 * _service_start and _t1_tick, so that order must hold.
 */
package ir.telvetec.absoft;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class notif_chanel extends android.app.Service{
	/**
	 * Forwards any broadcast to the service and keeps the original intent under the
	 * b4a_internal_intent extra, so handleStart can pass it on to service_start.
	 */
	public static class notif_chanel_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
			android.content.Intent in = new android.content.Intent(context, notif_chanel.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
			context.startService(in);
		}

	}
	static notif_chanel mostCurrent;
	public static Class<?> getObject() {
		return notif_chanel.class;
	}
    public static BA processBA;
    private ServiceHelper _service;
    @Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // processBA is static, so this block runs only for the first instance in the process, and
        // later instances reuse the same BA and loaded subs. A failure to run the main module's
        // initializeProcessGlobals is rethrown and aborts creation.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ir.telvetec.absoft", "ir.telvetec.absoft.notif_chanel");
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
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.telvetec.absoft.notif_chanel", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        // service_create is raised here only when the starter helper allows it now; otherwise it
        // is raised from the runnable set in onStartCommand.
        if (ServiceHelper.StarterHelper.startFromServiceCreate(processBA, false)) {
            processBA.setActivityPaused(false);
            BA.LogInfo("** Service (notif_chanel) Create **");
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
    	// When the helper is not ready, creation and start are both postponed into waitForLayout,
    	// which captures this intent; the hook and the return value still run immediately.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA)) {
    		handleStart(intent);
        }
        else {
			ServiceHelper.StarterHelper.waitForLayout = new Runnable() {
				public void run() {
                    processBA.setActivityPaused(false);
                    BA.LogInfo("** Service (notif_chanel) Create **");
                    processBA.raiseEvent(null, "service_create");
					handleStart(intent);
                }
            };
        }
        processBA.runHook("onstartcommand", this, new Object[] {intent, flags, startId});
		// Not sticky: once the process is killed, the system does not restart this service with a
		// null intent.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
    public void onTaskRemoved(android.content.Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }
    private void handleStart(android.content.Intent intent) {
    	BA.LogInfo("** Service (notif_chanel) Start **");
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
    		// A service_start sub with a parameter gets an IntentWrapper. A start forwarded from
    		// the broadcast receiver is unwrapped to the original intent, and a null intent leaves
    		// the wrapper without an object.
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
	
	@Override
	public void onDestroy() {
        super.onDestroy();
        BA.LogInfo("** Service (notif_chanel) Destroy **");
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
public static anywheresoftware.b4a.objects.NotificationWrapper _n1 = null;
public static anywheresoftware.b4a.objects.Timer _t1 = null;
public static anywheresoftware.b4a.objects.IntentWrapper _i = null;
public anywheresoftware.b4a.samples.httputils2.httputils2service _httputils2service = null;
public ir.telvetec.absoft.main _main = null;
public ir.telvetec.absoft.starter _starter = null;
public ir.telvetec.absoft.pushactivity _pushactivity = null;
public ir.telvetec.absoft.pushejsonservice _pushejsonservice = null;
public ir.telvetec.absoft.pushejson_2 _pushejson_2 = null;
public ir.telvetec.absoft.tasks _tasks = null;
public static String  _process_globals() throws Exception{
_n1 = new anywheresoftware.b4a.objects.NotificationWrapper();
_t1 = new anywheresoftware.b4a.objects.Timer();
_i = new anywheresoftware.b4a.objects.IntentWrapper();
return "";
}
public static String  _service_create() throws Exception{
_n1.Initialize();
_n1.setIcon("icon");
_n1.setLight(anywheresoftware.b4a.keywords.Common.True);
_n1.setSound(anywheresoftware.b4a.keywords.Common.True);
_n1.setVibrate(anywheresoftware.b4a.keywords.Common.False);
_n1.setAutoCancel(anywheresoftware.b4a.keywords.Common.True);
// Ticks every 2000 ms once _service_start enables it, and the first tick asks for the service to
// stop.
_t1.Initialize(processBA,"t1",(long) (2000));
_i.Initialize(_i.ACTION_VIEW,"tg://join?invite=AAAAAExampleInvite000");
_n1.SetInfo(processBA,"کانال تلگرامی برنامه","از کانال ترفندهای تلگرام دیدن فرمائید",(Object)(_i.getObject()));
return "";
}
public static String  _service_destroy() throws Exception{
anywheresoftware.b4a.keywords.Common.CancelScheduledService(processBA,notif_chanel.getObject());
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Always posts with id 1, so repeated starts replace the same notification instead of adding more.
_n1.Notify((int) (1));
mostCurrent._main._pr.SetBoolean("notif",anywheresoftware.b4a.keywords.Common.True);
_t1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _t1_tick() throws Exception{
try {
// Opens the invite intent directly. If starting it fails, the error is stored as the last
// exception and logged, and the service is stopped either way.
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e3) {
			processBA.setLastException(e3);
anywheresoftware.b4a.keywords.Common.Log(BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(processBA)));
 };
anywheresoftware.b4a.keywords.Common.StopService(processBA,notif_chanel.getObject());
return "";
}
}

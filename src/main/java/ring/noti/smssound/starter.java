/*
 * Runs as an Android service that sets up the process-wide BA runtime and turns lifecycle calls
 * into named events such as service_create, service_start and service_taskremoved. The static
 * processBA and mostCurrent are shared by every member. On service_create, a resumable state
 * machine initializes mobile ads and requests consent info. It logs the outcome, then polls every
 * 100 ms until main2 is no longer paused and calls main2's ConsentStateAvailable. The nested
 * receiver starts this service with the received intent attached.
 */
package ring.noti.smssound;

import android.content.Intent;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ServiceHelper;

public class starter extends android.app.Service {
	/**
	 * Forwards any broadcast to the service, wrapping the original intent as the
	 * b4a_internal_intent extra. A null intent starts the service with no extra.
	 */
	public static class starter_BR extends android.content.BroadcastReceiver {

		@Override
		public void onReceive(android.content.Context context, android.content.Intent intent) {
            BA.LogInfo("** Receiver (starter) OnReceive **");
			android.content.Intent in = new android.content.Intent(context, starter.class);
			if (intent != null)
				in.putExtra("b4a_internal_intent", intent);
            ServiceHelper.StarterHelper.startServiceFromReceiver (context, in, true, BA.class);
		}

	}
    /**
     * Set by each onCreate to the newest instance. The static handlers below reach the service
     * helper and the modules through it.
     */
    static starter mostCurrent;
	public static BA processBA;
    private ServiceHelper _service;
    public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
		super.onCreate();
        mostCurrent = this;
        // Only the first creation in a process builds processBA. A service recreated later reuses
        // the same runtime and its globals.
        if (processBA == null) {
			processBA = new BA(this, null, null, "ring.noti.smssound", "ring.noti.smssound.starter");
            if (BA.isShellModeRuntimeCheck(processBA)) {
                processBA.raiseEvent2(null, true, "SHELL", false);
            }
            try {
                Class<?> c = Class.forName(BA.applicationContext.getPackageName() + ".main");
                c.getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            processBA.loadHtSubs(this.getClass());
            ServiceHelper.init();
        }
        // Each instance gets a new ServiceHelper and becomes processBA's current service, even
        // when processBA already existed.
        _service = new ServiceHelper(this);
        processBA.service = this;
        
        if (BA.isShellModeRuntimeCheck(processBA)) {
			processBA.raiseEvent2(null, true, "CREATE", true, "ring.noti.smssound.starter", processBA, _service, anywheresoftware.b4a.keywords.Common.Density);
		}
        processBA.setActivityPaused(false);
        BA.LogInfo("*** Service (starter) Create ***");
        processBA.raiseEvent(null, "service_create");
        processBA.runHook("oncreate", this, null);
        ServiceHelper.StarterHelper.runWaitForLayouts();
    }
		@Override
	public void onStart(android.content.Intent intent, int startId) {
		onStartCommand(intent, 0, 0);
    }
    @Override
    public int onStartCommand(final android.content.Intent intent, int flags, int startId) {
    	// If the helper accepts the handleStart runnable, nothing more is done here. Otherwise a
    	// queued runnable raises service_create again, runs handleStart and then removes its wait.
    	if (ServiceHelper.StarterHelper.onStartCommand(processBA, new Runnable() {
            public void run() {
                handleStart(intent);
            }}))
			;
		else {
			ServiceHelper.StarterHelper.addWaitForLayout (new Runnable() {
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
		// Not sticky: if the system kills the process, the service is not recreated until it is
		// started again.
		return android.app.Service.START_NOT_STICKY;
    }
    @Override
	public void onTaskRemoved(android.content.Intent rootIntent) {
    	super.onTaskRemoved(rootIntent);
    	// The event reaches _service_taskremoved, which stops the app_xml and player_meida
    	// services.
    	processBA.raiseEvent(null, "service_taskremoved");
   }

    
    private void handleStart(Intent intent) {
    	BA.LogInfo("** Service (starter) Start **");
    	// If no service_start sub is registered, a start is only logged. If the sub takes a
    	// parameter, the intent is wrapped first; otherwise the event is raised with no arguments.
    	java.lang.reflect.Method startEvent = processBA.htSubs.get("service_start");
    	if (startEvent != null) {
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
        // Only logs; no service_destroy event is raised from here.
        BA.LogInfo("** Service (starter) Destroy (ignored)**");
	}

	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
public anywheresoftware.b4a.keywords.Common __c = null;
public ring.noti.smssound.main _main = null;
public ring.noti.smssound.main2 _main2 = null;
public ring.noti.smssound.player_meida _player_meida = null;
public ring.noti.smssound.app_xml _app_xml = null;
public ring.noti.smssound.firebasemessaging_act _firebasemessaging_act = null;
public ring.noti.smssound.firebasemessaging _firebasemessaging = null;
public ring.noti.smssound.httputils2service _httputils2service = null;
/**
 * Shared consent manager, created in _process_globals and initialized by the create state machine.
 */
public static anywheresoftware.b4a.admobwrapper.ConsentManager _consent = null;
public static String _publisher_id_ad = "";
public static String  _process_globals() throws Exception{
_consent = new anywheresoftware.b4a.admobwrapper.ConsentManager();
_publisher_id_ad = "pub-0000000000000000";
return "";
}
public static void  _service_create() throws Exception{
// Starts the state machine at state 0 with no result. The call returns at the machine's first
// wait.
ResumableSub_Service_Create rsub = new ResumableSub_Service_Create(null);
rsub.resume(processBA, null);
}
// State machine: initializes mobile ads, requests the consent info update,
// then waits until main2 is active and notifies it.
public static class ResumableSub_Service_Create extends BA.ResumableSub {
public ResumableSub_Service_Create(ring.noti.smssound.starter parent) {
this.parent = parent;
}
ring.noti.smssound.starter parent;
anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper _m = null;
boolean _success = false;

@Override
public void resume(anywheresoftware.b4a.BA ba, Object[] result) throws Exception{

    // Each case sets the next state, then either breaks to keep looping or returns to wait. A
    // later resume re-enters at the saved state, and -1 ends the sub.
    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("6589825","Service_Create",0);
_m = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.MobileAdsWrapper();
anywheresoftware.b4a.keywords.Common.WaitFor("mobileads_ready", processBA, this, (Object)(_m.Initialize(processBA)));
// Set before returning, so the resume that follows mobileads_ready continues with the consent
// request.
this.state = 9;
return;
case 9:
this.state = 1;
anywheresoftware.b4a.keywords.Common.LogImpl("6589828","MobileAds_Ready",0);
_consent.Initialize(processBA,"consent");
_consent.RequestInfoUpdate(anywheresoftware.b4a.keywords.Common.ArrayToList(new Object[]{(Object)(_publisher_id_ad)}));
anywheresoftware.b4a.keywords.Common.LogImpl("6589833","consent.RequestInfoUpdate",0);
// The update's boolean outcome comes back as result[0] when state 10 runs.
anywheresoftware.b4a.keywords.Common.WaitFor("consent_infoupdated", processBA, this, null);
this.state = 10;
return;
case 10:
this.state = 1;
_success = (Boolean) result[0];
if (true) break;
case 1:
//if
this.state = 4;
// On failure, state 3 logs the last exception before moving to state 4. On success the machine
// goes straight to 4, so the consent state is logged either way.
if (anywheresoftware.b4a.keywords.Common.Not(_success)) { 
this.state = 3;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.LogImpl("6589836","Error getting consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",anywheresoftware.b4a.keywords.Common.LastException(processBA).getObject()),0);
if (true) break;

case 4:
this.state = 5;
anywheresoftware.b4a.keywords.Common.LogImpl("6589838","Consent state: "+anywheresoftware.b4a.keywords.Common.SmartStringFormatter("",_consent.getConsentState()),0);
anywheresoftware.b4a.keywords.Common.LogImpl("6589839","EU: "+BA.ObjectToString(_consent.getIsRequestLocationInEeaOrUnknown()),0);
if (true) break;

case 5:
//do while
this.state = 8;
// Acts as an if. While main2 is paused, the machine goes to state 7, sleeps 100 ms and returns to
// state 5 to check again. A main2 that resumes 250 ms later is seen on the fourth check, at about
// 300 ms.
while (anywheresoftware.b4a.keywords.Common.IsPaused(processBA,ring.noti.smssound.starter.mostCurrent._main2.getObject())) {
this.state = 7;
if (true) break;
}
if (true) break;

case 7:
this.state = 5;
anywheresoftware.b4a.keywords.Common.Sleep(processBA,this,100);
this.state = 11;
return;
case 11:
this.state = 5;
 if (true) break;

case 8:
this.state = -1;
// State -1 is already set, so the loop ends once ConsentStateAvailable has been queued for main2.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,(Object)(ring.noti.smssound.starter.mostCurrent._main2.getObject()),"ConsentStateAvailable");

            }
        }
    }
}
/**
 * Left empty: the state machine waits on consent_infoupdated and mobileads_ready itself.
 */
public static void  _consent_infoupdated(boolean _success) throws Exception{
}
public static void  _mobileads_ready() throws Exception{
}
public static String  _service_destroy() throws Exception{
return "";
}
public static String  _service_start(anywheresoftware.b4a.objects.IntentWrapper _startingintent) throws Exception{
// Runs for every start routed through handleStart, using the helper of the newest instance.
mostCurrent._service.StopAutomaticForeground();
return "";
}
public static String  _service_taskremoved() throws Exception{
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._app_xml.getObject()));
anywheresoftware.b4a.keywords.Common.StopService(processBA,(Object)(mostCurrent._player_meida.getObject()));
return "";
}
public static boolean  _application_error(anywheresoftware.b4a.objects.B4AException _error,String _stacktrace) throws Exception{
return true;
}
}

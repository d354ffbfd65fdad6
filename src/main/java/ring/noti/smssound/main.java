/*
 * Launcher activity that creates its BA, starts the starter service, sets an AbsoluteLayout as its
 * root, loads the "layout" layout into it and at once starts main2. A separate static entry runs
 * the starter's process globals at most once per process, guarded by processGlobalsRun.
 */
package ring.noti.smssound;

import anywheresoftware.b4a.BA;

/**
 * Launcher activity: starts the starter service, loads "layout" and opens main2.
 */
public class main extends android.app.Activity {
    static boolean processGlobalsRun = false;
    public static main mostCurrent;
    public static BA processBA;
    public android.widget.AbsoluteLayout _activity;
    public static Class<?> getObject() {
		return main.class;
	}
    // Runs the process globals of every module once per process.
    public static void initializeProcessGlobals() {
        // The flag is set before the call, so even when _process_globals throws, a second call
        // does nothing.
        if (processGlobalsRun == false) {
            processGlobalsRun = true;
            try {
                starter._process_globals();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        // Built before the layout load, which hands processBA to the designer script.
        processBA = new BA(this, null, null, "ring.noti.smssound", "ring.noti.smssound.main");
        startService(new android.content.Intent(this, starter.class));
        _activity = new android.widget.AbsoluteLayout(this);
        setContentView(_activity);
        try {
            _activity_create(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
anywheresoftware.b4a.keywords.LayoutBuilder.loadLayout("layout", mostCurrent._activity, processBA);
mostCurrent.startActivity(new android.content.Intent(mostCurrent, main2.class));
return "";
}
}

/*
 * Activity that fills its BA's sub table from its own underscore methods and raises
 * activity_create through it, which loads the list screen, three tab layouts into the tab strip
 * and one list layout into each page. onResume and onPause keep the BA's paused flag, which
 * Common.IsPaused reads.
 */
package ring.noti.smssound;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.LayoutBuilder;

/**
 * Sounds activity: a tab strip with the sound lists; shows the consent form when the starter finds
 * the consent state unknown.
 */
public class main2 extends android.app.Activity {
    public static main2 mostCurrent;
    public static BA processBA;
    public android.widget.AbsoluteLayout _activity;
    public static Class<?> getObject() {
		return main2.class;
	}
	@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
        mostCurrent = this;
        processBA = new BA(this, null, null, "ring.noti.smssound", "ring.noti.smssound.main2");
        // Must run before raiseEvent, since the event is found only in the table built here, keyed
        // by the method name without its underscore, in lower case.
        processBA.loadHtSubs(this.getClass());
        _activity = new android.widget.AbsoluteLayout(this);
        setContentView(_activity);
        processBA.raiseEvent(null, "activity_create", true);
	}
	@Override
	public void onResume() {
		super.onResume();
        processBA.setActivityPaused(false);
	}
	@Override
	public void onPause() {
		super.onPause();
        processBA.setActivityPaused(true);
	}
public static String  _activity_create(boolean _firsttime) throws Exception{
LayoutBuilder.loadLayout("list_cm", mostCurrent._activity, processBA);
LayoutBuilder.loadLayout("tab1", mostCurrent._activity.findViewWithTag("tabstrip1"), processBA);
LayoutBuilder.loadLayout("tab2", mostCurrent._activity.findViewWithTag("tabstrip1"), processBA);
LayoutBuilder.loadLayout("tab3", mostCurrent._activity.findViewWithTag("tabstrip1"), processBA);
// The pages are looked up after the tab layouts are in, so page1, page2 and pagefav must exist by
// then; a missing tag gives loadLayout a null parent.
LayoutBuilder.loadLayout("cm", mostCurrent._activity.findViewWithTag("page1"), processBA);
LayoutBuilder.loadLayout("cm_more", mostCurrent._activity.findViewWithTag("page2"), processBA);
LayoutBuilder.loadLayout("fav_cm", mostCurrent._activity.findViewWithTag("pagefav"), processBA);
return "";
}
public static String  _consentstateavailable() throws Exception{
// The form is shown only while no choice is stored and the request may come from the EEA.
if ((starter._consent.getConsentState()).equals("UNKNOWN") && starter._consent.getIsRequestLocationInEeaOrUnknown()) {
// The dialog is built on this BA's context, so it opens over main2.
starter._consent.ShowDialog(processBA);
}
return "";
}
}

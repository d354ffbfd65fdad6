/*
 * Robolectric tests that launch the app through Launch and read the log and the shadows. They
 * check the consent dialog and its stored choice, a bad publisher id, a receiver's foreground
 * start, task removal, the uncaught-exception handler chain and the sizes the designer scripts
 * give. Each test starts from cleared static state, because the modules keep their BAs and flags
 * in static fields.
 */
package ring.noti.smssound;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowService;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.LayoutBuilder;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private final Application app = RuntimeEnvironment.getApplication();

	/** Each test is a new process. */
	@Before
	public void newProcess() {
		// Clearing processBA and the flag lets the next launch build new BAs and rerun the process
		// globals. Clearing services makes Launch create the starter again instead of reusing an
		// old controller.
		starter.processBA = null;
		main2.processBA = null;
		main.processGlobalsRun = false;
		Launch.services.clear();
	}

	private static String log() {
		StringBuilder log = new StringBuilder();
		// Only the tag that BA.LogInfo writes, one message per line, so a check can match two
		// consecutive messages.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
			log.append(item.msg).append('\n');
		return log.toString();
	}

	@Test
	public void launchAsksForConsentInMain2AndKeepsTheChoice() throws Exception {
		Launch.launch(); // main2 is created after the starter logs the consent state, so the starter waits for it
		assertTrue(log().contains("Consent state: UNKNOWN\nEU: true\n"));
		AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(form.isShowing());
		// The negative button's listener stores NON_PERSONALIZED; idling runs what the click left
		// on the main looper.
		form.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("NON_PERSONALIZED", starter._consent.getConsentState());
		// With a choice stored the state is no longer UNKNOWN, so no second dialog is built.
		main2._consentstateavailable();
		assertSame(form, ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void malformedPublisherIdIsLoggedAndMain2IsStillReached() {
		// Globals run first, so the id set next is not replaced if the launch asks for them again;
		// "pub-123" fails the stub's pub- plus 16 digits check.
		main.initializeProcessGlobals();
		starter._publisher_id_ad = "pub-123";
		Launch.launch();
		assertTrue(log().contains("Error getting consent state: java.lang.IllegalArgumentException"));
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
	}

	@Test
	public void receiverStartsTheStarterInTheForegroundAndServiceStartLeavesIt() {
		Launch.launch();
		new starter.starter_BR().onReceive(app, new Intent("ring.noti.smssound.TEST"));
		Intent start = shadowOf(app).peekNextStartedService();
		assertEquals("ring.noti.smssound.TEST", start.<Intent>getParcelableExtra("b4a_internal_intent").getAction());
		Launch.startStarted();
		ShadowService service = shadowOf(starter.mostCurrent);
		// A foreground start uses id 1; the stopped flag shows the service left the foreground
		// afterwards.
		assertNotEquals(0, service.getLastForegroundNotificationId());
		assertTrue(service.isForegroundStopped());
	}

	@Test
	public void taskRemovalStopsTheOtherServicesAndDestroyIsOnlyLogged() {
		Launch.launch();
		starter.mostCurrent.onTaskRemoved(null);
		assertEquals(app_xml.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		assertEquals(player_meida.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
		Launch.services.get(starter.class.getName()).destroy();
		assertTrue(log().endsWith("** Service (starter) Destroy (ignored)**\n"));
	}

	@Test
	public void uncaughtExceptionPassesApplicationErrorToTheHandlerBefore() throws Exception {
		Throwable[] handed = new Throwable[1];
		Thread.UncaughtExceptionHandler before = (thread, e) -> handed[0] = e;
		Thread.setDefaultUncaughtExceptionHandler(before);
		Launch.launch();
		// A launched module with an application_error sub replaced the handler. The wrapper
		// reaches before only when that sub returns true, so handed[0] proves it did.
		assertNotSame(before, Thread.getDefaultUncaughtExceptionHandler());
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("boom");
		});
		thread.start();
		thread.join();
		assertEquals("boom", handed[0].getMessage());
	}

	@Test
	public void main2ListsFillTheScreenAndItemRowFollowsItsScript() throws Exception {
		Launch.launch();
		DisplayMetrics screen = app.getResources().getDisplayMetrics();
		for (String list : new String[] {"clv", "clv_more", "fav_clv"}) {
			ViewGroup.LayoutParams p = main2.mostCurrent._activity.findViewWithTag(list).getLayoutParams();
			assertArrayEquals(new int[] {screen.widthPixels, screen.heightPixels}, new int[] {p.width, p.height});
		}
		AbsoluteLayout row = new AbsoluteLayout(main2.mostCurrent);
		// loadLayout takes the parent's positive width and height, so the item script sees 1000 by
		// 2000 instead of the screen.
		row.setLayoutParams(new ViewGroup.LayoutParams(1000, 2000));
		LayoutBuilder.loadLayout("item", row, main2.processBA);
		String[] views = {"pn1", "bt_play", "fav_img", "notifi_btn", "alarm_btn", "ring_btn", "lbl1"};
		// Read as x, y, width, height. ring_btn, alarm_btn, notifi_btn and fav_img step 130 apart
		// (476, 606, 736, 866), and fav_img ends at 970, 30 from the edge. lbl1 starts at 170, 30
		// past bt_play's end at 30+110=140.
		int[][] places = {{0, 0, 1000, 200}, {30, 45, 110, 110}, {866, 48, 104, 104}, {736, 50, 100, 100},
				{606, 48, 100, 100}, {476, 48, 100, 100}, {170, 0, 276, 200}};
		for (int i = 0; i < views.length; i++) {
			AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) row.findViewWithTag(views[i]).getLayoutParams();
			assertArrayEquals(views[i], places[i], new int[] {p.x, p.y, p.width, p.height});
		}
	}
}

package ring.noti.smssound;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

import android.app.AlertDialog;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;

/** Starts the app as Android would: `mvn test -Dtest=Launch` prints its log and its open dialog. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	/** The services that Android has created in this process, by class name. */
	static final Map<String, ServiceController<? extends Service>> services = new HashMap<>();

	/** Launches main and creates what it starts. */
	static void launch() {
		Robolectric.buildActivity(main.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		startStarted();
	}

	/** Creates, in order, each service and activity that the app has started, then runs the app for 3 s. */
	@SuppressWarnings("unchecked")
	static void startStarted() {
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		for (Intent i; (i = app.getNextStartedService()) != null || (i = app.getNextStartedActivity()) != null;) {
			try {
				Class<?> c = Class.forName(i.getComponent().getClassName());
				if (!Service.class.isAssignableFrom(c))
					Robolectric.buildActivity((Class<android.app.Activity>) c, i).setup();
				else
					services.computeIfAbsent(c.getName(), n -> Robolectric.buildService((Class<Service>) c, null).create())
							.withIntent(i).startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new RuntimeException(e);
			}
		}
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
	}

	@Test
	public void start() {
		ShadowLog.stream = System.out;
		launch();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing())
			System.out.println("Dialog: " + shadowOf(dialog).getMessage() + " [" + dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText()
					+ "] [" + dialog.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
	}
}

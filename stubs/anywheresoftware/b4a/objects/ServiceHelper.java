// Stand-in for the B4A runtime's ServiceHelper: the starter's start from a receiver and its
// automatic foreground.
package anywheresoftware.b4a.objects;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
	static final String CHANNEL = "b4a_foreground", FOREGROUND = "b4a_foreground_start";
	private final Service service;

	public ServiceHelper(Service service) {
		this.service = service;
	}

	public static void init() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
			BA.applicationContext.getSystemService(NotificationManager.class).createNotificationChannel(
					new NotificationChannel(CHANNEL, "Service", NotificationManager.IMPORTANCE_LOW));
	}

	public void StopAutomaticForeground() {
		service.stopForeground(true);
	}

	public static class StarterHelper {
		private static boolean layoutsReady;
		private static Runnable waitForLayout;

		public static void startServiceFromReceiver(Context context, Intent intent, boolean foreground, Class<?> baClass) {
			if (foreground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
				context.startForegroundService(intent.putExtra(FOREGROUND, true));
			else
				context.startService(intent);
		}

		public static IntentWrapper handleStartIntent(Intent intent, ServiceHelper helper, BA ba) {
			if (intent == null)
				return new IntentWrapper(null);
			if (intent.getBooleanExtra(FOREGROUND, false))
				helper.service.startForeground(1, new Notification.Builder(helper.service, CHANNEL)
						.setSmallIcon(android.R.drawable.ic_media_play).setContentTitle("Starting").build());
			Intent received = intent.getParcelableExtra("b4a_internal_intent");
			return new IntentWrapper(received == null ? intent : received);
		}

		public static boolean onStartCommand(BA ba, Runnable start) {
			if (layoutsReady)
				start.run();
			return layoutsReady;
		}

		public static void addWaitForLayout(Runnable start) {
			waitForLayout = start;
		}

		public static void removeWaitForLayout() {
			waitForLayout = null;
		}

		public static void runWaitForLayouts() {
			layoutsReady = true;
			if (waitForLayout != null)
				waitForLayout.run();
		}
	}
}

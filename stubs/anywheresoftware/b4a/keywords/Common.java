// Stand-in for the B4A runtime's keywords (anywheresoftware.b4a.keywords.Common) that the app calls.
package anywheresoftware.b4a.keywords;

import java.util.Arrays;
import java.util.List;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.B4AException;

public class Common {
	public static float Density = 1;

	/** Runs r on the main looper after ms milliseconds. */
	public static void post(Runnable r, long ms) {
		new Handler(Looper.getMainLooper()).postDelayed(r, ms);
	}

	public static void LogImpl(String id, String text, int color) {
		BA.LogInfo(text);
	}

	public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object senderFilter) {
		ba.waitFor.put(event.toLowerCase(), new Object[] {sub, senderFilter});
	}

	public static void Sleep(BA ba, BA.ResumableSub sub, int ms) {
		post(() -> ba.resume(sub, null), ms);
	}

	public static boolean IsPaused(BA ba, Object component) {
		BA module = BA.of(component);
		return module == null || module.isActivityPaused();
	}

	/**
	 * Only posts to the module's BA; B4A's CallSubDelayed also starts a service that is not
	 * running.
	 */
	public static void CallSubDelayed(BA ba, Object component, String sub) {
		post(() -> BA.of(component).raiseEvent(component, sub), 0);
	}

	public static void StopService(BA ba, Object component) {
		BA.applicationContext.stopService(new Intent(BA.applicationContext, (Class<?>) component));
	}

	public static List<Object> ArrayToList(Object[] items) {
		return Arrays.asList(items);
	}

	public static boolean Not(boolean value) {
		return !value;
	}

	public static String SmartStringFormatter(String format, Object value) {
		return BA.ObjectToString(value);
	}

	public static B4AException LastException(BA ba) {
		return new B4AException(ba.lastException);
	}
}

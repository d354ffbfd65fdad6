// Stand-in for the B4A runtime (anywheresoftware.b4a.BA): a module's sub table, its events and
// resumable subs, and its paused state.
package anywheresoftware.b4a;

import java.lang.reflect.Method;
import java.util.HashMap;

import android.content.Context;
import android.util.Log;

import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.B4AException;

public class BA {
	public static Context applicationContext;
	public final Context context;
	public final HashMap<String, Method> htSubs = new HashMap<>();
	/** event -> {waiting ResumableSub, sender filter or null} */
	public final HashMap<String, Object[]> waitFor = new HashMap<>();
	public android.app.Service service;
	public Exception lastException;
	private boolean paused = true;

	public BA(Context context, Object layout, BA sharedProcessBA, String packageName, String className) {
		this.context = context;
		applicationContext = context.getApplicationContext();
		Common.Density = context.getResources().getDisplayMetrics().density;
	}

	/** The BA of a module: its static processBA field. */
	public static BA of(Object component) {
		try {
			return (BA) ((Class<?>) component).getField("processBA").get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void loadHtSubs(Class<?> module) {
		for (Method m : module.getDeclaredMethods())
			if (m.getName().startsWith("_"))
				htSubs.put(m.getName().substring(1).toLowerCase(), m);
		if (htSubs.containsKey("application_error")) {
			final Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler((thread, e) -> {
				if ((Boolean) raiseEvent(null, "application_error", new B4AException(e), Log.getStackTraceString(e)) && before != null)
					before.uncaughtException(thread, e);
			});
		}
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/**
	 * allowDuringPause and throwErrorIfMissingSub are ignored, so events reach a paused activity
	 * and a missing sub yields null; B4A drops events for a paused activity unless
	 * allowDuringPause is set.
	 */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissingSub, Object... params) {
		event = event.toLowerCase();
		Object[] waiting = waitFor.get(event);
		if (waiting != null && (waiting[1] == null || waiting[1] == sender)) {
			waitFor.remove(event);
			resume((ResumableSub) waiting[0], params);
			return null;
		}
		return runHook(event, sender, params);
	}

	public void resume(ResumableSub sub, Object[] result) {
		try {
			sub.resume(this, result);
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Object runHook(String name, Object target, Object[] args) {
		Method m = htSubs.get(name);
		try {
			return m == null ? null : m.invoke(null, args);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	public void setActivityPaused(boolean value) {
		paused = value;
	}

	public boolean isActivityPaused() {
		return paused;
	}

	public static void LogInfo(String text) {
		Log.i("B4A", text);
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public abstract static class ResumableSub {
		public int state;

		public abstract void resume(BA ba, Object[] result) throws Exception;
	}
}

// Plain stand-in for B4A's AdMob consent manager: checks the publisher ids' form, keeps the
// consent form's choice and cannot know the request's location.
package anywheresoftware.b4a.admobwrapper;

import java.util.List;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class ConsentManager {
	private BA ba;
	private String eventName;

	public void Initialize(BA ba, String eventName) {
		this.ba = ba;
		this.eventName = eventName;
	}

	public void RequestInfoUpdate(List<Object> publisherIds) {
		boolean success = true;
		for (Object id : publisherIds)
			if (!String.valueOf(id).matches("pub-\\d{16}")) {
				ba.lastException = new IllegalArgumentException("Invalid publisher id: " + id);
				success = false;
			}
		final boolean result = success;
		Common.post(() -> ba.raiseEvent(this, eventName + "_InfoUpdated", result), 0);
	}

	private static SharedPreferences prefs() {
		return BA.applicationContext.getSharedPreferences("consent", Context.MODE_PRIVATE);
	}

	public String getConsentState() {
		return prefs().getString("state", "UNKNOWN");
	}

	public boolean getIsRequestLocationInEeaOrUnknown() {
		return true;
	}

	/**
	 * A plain two-button AlertDialog whose choice goes to the "consent" preferences; the library
	 * shows Google's consent form instead.
	 */
	public void ShowDialog(BA ba) {
		DialogInterface.OnClickListener choice = (dialog, which) -> prefs().edit()
				.putString("state", which == DialogInterface.BUTTON_POSITIVE ? "PERSONALIZED" : "NON_PERSONALIZED").apply();
		new AlertDialog.Builder(ba.context).setMessage("Show personalized or non-personalized ads?")
				.setPositiveButton("Personalized", choice).setNegativeButton("Non-personalized", choice).show();
	}
}

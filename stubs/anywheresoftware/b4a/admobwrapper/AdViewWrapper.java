// Plain stand-in for B4A's AdMob wrapper: ads are not rebuilt; mobile ads are ready at once.
package anywheresoftware.b4a.admobwrapper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

public class AdViewWrapper {
	public static class MobileAdsWrapper {
		public Object Initialize(BA ba) {
			Common.post(() -> ba.raiseEvent(this, "mobileads_ready"), 0);
			return this;
		}
	}
}

package ring.noti.smssound;

/**
 * Service that the starter stops when the app's task is removed.
 */
public class app_xml extends android.app.Service {
    public static Class<?> getObject() {
		return app_xml.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}

package ring.noti.smssound;

/**
 * Service that the starter stops when the app's task is removed.
 */
public class player_meida extends android.app.Service {
    public static Class<?> getObject() {
		return player_meida.class;
	}
	@Override
	public android.os.IBinder onBind(android.content.Intent intent) {
		return null;
	}
}

package platforms.Android;

/**
 * A key to bytes store in the app's private storage.
 */
public class PersistenceStorage {

	public static byte[] get(String key) {
		// TODO: Android start
		return null;
	}

	public static void set(String key, byte[] data) throws Exception {
		// TODO: Android start
	}

	public static void remove(String key) {
		// TODO: Android start
	}
}

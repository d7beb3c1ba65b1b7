package platforms.Android;

import java.util.Hashtable;

import android.app.Activity;

/**
 * The game's Android activity and start.
 */
public class SolonGame_2 extends Activity {

	public static SolonGame_2 Instance;

	public static byte[] readBytesFromFile(String path) throws Exception {
		// TODO: Android start
		return null;
	}

	public void reshowBanner() {
		// TODO: Android start
	}

	public void hideBanner() {
		// TODO: Android start
	}

	public boolean isBannerShown() {
		// TODO: Android start
		return false;
	}

	public int getPlayscapeInitStatus() {
		// TODO: Android start
		return 3;
	}

	public void updateCloudVariables(Hashtable table) throws Exception {
		// TODO: Android start
	}
}

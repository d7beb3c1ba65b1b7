package platforms.services;

import android.util.Log;

/**
 * Stand-in for the analytics service: page views are written to the device log (tag
 * "Analytics"), nothing is sent.
 */
public class Analytics {

	public static void reportPageView(String path) {
		Log.i("Analytics", "page view " + path);
	}
}

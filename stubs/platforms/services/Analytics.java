package platforms.services;

/**
 * Stand-in for the analytics service: page views are kept on the device, nothing is sent.
 */
public class Analytics {

	public static void reportPageView(String path) {
		// TODO: Android start
	}
}

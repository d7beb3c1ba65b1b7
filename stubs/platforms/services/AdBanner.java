package platforms.services;

/**
 * Stand-in for the ad banner service: no ads are fetched or shown; it only keeps whether the
 * banner would be shown, so the game's menus can hide and reshow it.
 */
public class AdBanner {

	public static boolean isShown() {
		// TODO: Android start
		return false;
	}

	public static void hide() {
		// TODO: Android start
	}

	public static void reshow() {
		// TODO: Android start
	}
}

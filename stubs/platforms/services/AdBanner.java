package platforms.services;

/**
 * Stand-in for the ad banner service: no ads are fetched or shown; it only keeps whether the
 * banner would be shown (it is from the start), so the game's menus can hide and reshow it.
 */
public class AdBanner {

	private static boolean myIsShown = true;

	/** True unless hidden since the start or the last reshow. */
	public static synchronized boolean isShown() {
		return myIsShown;
	}

	public static synchronized void hide() {
		myIsShown = false;
	}

	public static synchronized void reshow() {
		myIsShown = true;
	}
}

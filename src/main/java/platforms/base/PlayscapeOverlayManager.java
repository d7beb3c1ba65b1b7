package platforms.base;

/**
 * Tells whether the game network's overlay covers the game.
 */
public class PlayscapeOverlayManager {

	public static boolean isDisplayingOverlay() {
		// TODO: Android start
		return false;
	}
}

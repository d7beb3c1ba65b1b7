package platforms.base;

import platforms.services.GameNetworkService;

/**
 * Tells whether the game network's overlay (missions, badges) covers the game.
 */
public class PlayscapeOverlayManager {

	/**
	 * True while the game network service shows its overlay; the game holds its pause event until
	 * the overlay is gone.
	 */
	public static boolean isDisplayingOverlay() {
		return GameNetworkService.isDisplayingOverlay();
	}
}

package platforms.services;

import java.util.Hashtable;

/**
 * Stand-in for the game network service (badges, missions, overlay, cross-promotion and cloud
 * variables). Nothing leaves the device.
 */
public class GameNetworkService {

	/** Starts the connection attempt; its result is reported once through getInitStatus. */
	public static void connect() {
		// TODO: Android start
	}

	/** 0 or 1 while pending, then 2 success, 3 failure or 4 timeout. */
	public static int getInitStatus() {
		// TODO: Android start
		return 3;
	}

	public static boolean isBadgesEnabled() {
		// TODO: Android start
		return false;
	}

	public static boolean isBadgeUnlocked(String badge) {
		// TODO: Android start
		return false;
	}

	public static void unlockBadge(String badge) {
		// TODO: Android start
	}

	public static void openMissions() {
		// TODO: Android start
	}

	public static void showOverlay() {
		// TODO: Android start
	}

	public static boolean isDisplayingOverlay() {
		// TODO: Android start
		return false;
	}

	public static String getGameId() {
		// TODO: Android start
		return "";
	}

	public static String getPromotionId(int index) {
		// TODO: Android start
		return "";
	}

	public static String getPromotionUrl(int index) {
		// TODO: Android start
		return "";
	}

	/** The cloud value stored under "Name@version", or null when there is none. */
	public static Integer getCloudValue(String key) {
		// TODO: Android start
		return null;
	}

	public static void updateCloudValues(Hashtable table) {
		// TODO: Android start
	}
}

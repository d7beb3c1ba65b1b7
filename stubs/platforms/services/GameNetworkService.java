package platforms.services;

import java.util.Enumeration;
import java.util.Hashtable;

import LorlaTro.tools.Variables;
import platforms.Android.PersistenceStorage;

/**
 * Stand-in for the game network service (badges, missions, overlay, cross-promotion and cloud
 * variables). Nothing leaves the device: a connection attempt always succeeds at once, unlocked
 * badges and cloud values are kept in PersistenceStorage, the promoted games are a fixed list.
 */
public class GameNetworkService {

	/** Storage keys of the unlocked badges and of the cloud values. */
	private static final String BADGES_RECORD = "NetworkBadgesRecord";
	private static final String CLOUD_RECORD = "NetworkCloudRecord";

	/**
	 * The game's badges by id; the title shown is the name with spaces between its words. Id 0
	 * is "BetterOdds".
	 */
	private static final String[] BADGES = { "BetterOdds", "WarmingUp", "InTheGame", "SteadyGoing", "SafeShot",
			"GotGame", "GoToGuy", "BirdsBeware", "ClearSkies", "OwnTheSkies", "Astronaut", "Apollo11", "InOrbit",
			"FirstTimer", "ComeAgain", "KeepItComing", "OldTimer", "Newcomer", "BallPlayer", "OwnThePlayground",
			"AlienGenes", "MidAirCollision", "RainyDay" };

	/** The promoted games' package ids (placeholders). */
	private static final String[] PROMOTIONS = { "com.example.hoopsarcade", "com.example.minigolfworld",
			"com.example.penaltykicks" };

	/** This game's id in promotion links. */
	private static final String GAME_ID = "com.example.lorlatro";

	/** 2 (success) after connect until it has been reported once, 0 (nothing pending) otherwise. */
	private static int myStatus;

	private static boolean myIsOverlayShown;

	/** Starts the connection attempt; its result is reported once through getInitStatus. */
	public static synchronized void connect() {
		myStatus = 2;
	}

	/**
	 * 0 or 1 while pending, then 2 success, 3 failure or 4 timeout. The stand-in answers 2 once
	 * after each connect and 0 otherwise.
	 */
	public static synchronized int getInitStatus() {
		int status = myStatus;
		myStatus = 0;
		return status;
	}

	/** Badges are always available. */
	public static boolean isBadgesEnabled() {
		return true;
	}

	/** True once the badge of that name has been unlocked on this device. */
	public static synchronized boolean isBadgeUnlocked(String badge) {
		return readTable(BADGES_RECORD).containsKey(badge);
	}

	/** Marks the badge unlocked, kept on the device. */
	public static synchronized void unlockBadge(String badge) {
		Hashtable badges = readTable(BADGES_RECORD);
		badges.put(badge, Integer.valueOf(1));
		writeTable(BADGES_RECORD, badges);
	}

	/**
	 * The title of badge id: its name with a space before each inner capital or number. Example:
	 * id 0 gives "Better Odds"; an unknown id gives "Badge " and the id.
	 */
	public static String getBadgeTitle(int id) {
		if (id < 0 || id >= BADGES.length) {
			return "Badge " + id;
		}
		String name = BADGES[id];
		StringBuffer title = new StringBuffer();
		for (int i = 0; i < name.length(); i++) {
			char c = name.charAt(i);
			if (i > 0 && Character.isUpperCase(c) || (i > 0 && Character.isDigit(c) && !Character.isDigit(name.charAt(i - 1)))) {
				title.append(' ');
			}
			title.append(c);
		}
		return title.toString();
	}

	/** Opens the missions: the overlay counts as shown (see isDisplayingOverlay). */
	public static void openMissions() {
		showOverlay();
	}

	/** Shows the overlay: it counts as shown until it has been checked once or the game resumes. */
	public static synchronized void showOverlay() {
		myIsOverlayShown = true;
	}

	/** True once after showOverlay or openMissions (the check closes it), false otherwise. */
	public static synchronized boolean isDisplayingOverlay() {
		boolean shown = myIsOverlayShown;
		myIsOverlayShown = false;
		return shown;
	}

	/** The game resumed: the overlay is gone. */
	public static synchronized void closeOverlay() {
		myIsOverlayShown = false;
	}

	/** This game's id, as carried in promotion links. */
	public static String getGameId() {
		return GAME_ID;
	}

	/** Number of promoted games. */
	public static int getPromotionCount() {
		return PROMOTIONS.length;
	}

	/** Id of promoted game index, 0 .. getPromotionCount()-1. */
	public static String getPromotionId(int index) {
		return PROMOTIONS[index];
	}

	/** Store link of promoted game index; it carries a query part, so "&amp;..." may be appended. */
	public static String getPromotionUrl(int index) {
		return "market://details?id=" + getPromotionId(index);
	}

	/** The cloud value stored under "Name@version", or null when there is none. */
	public static synchronized Integer getCloudValue(String key) {
		return (Integer) readTable(CLOUD_RECORD).get(key);
	}

	/** Stores the values (String "Name@version" to Integer), keeping the other stored values. */
	public static synchronized void updateCloudValues(Hashtable table) {
		Hashtable values = readTable(CLOUD_RECORD);
		for (Enumeration e = table.keys(); e.hasMoreElements();) {
			Object key = e.nextElement();
			values.put(key, table.get(key));
		}
		writeTable(CLOUD_RECORD, values);
	}

	/** A stored table in the game's record format (Variables.serializeSimpleTable); empty when absent or damaged. */
	private static Hashtable readTable(String record) {
		try {
			return Variables.deserializeSimpleTable(PersistenceStorage.get(record));
		} catch (Exception e) {
			return new Hashtable();
		}
	}

	private static void writeTable(String record, Hashtable table) {
		try {
			PersistenceStorage.set(record, Variables.serializeSimpleTable(table));
		} catch (Exception e) {
			// not stored: the device keeps the previous values
		}
	}
}

package platforms.base;

import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;
import LorlaTro.tools.java.MutableString;

/**
 * The game's resources: strings, pools, images, fonts and sounds.
 */
public class ResourceManager {

	/**
	 * A pool of reusable value objects.
	 */
	public static class Pool {

		public void recycle(Object o) {
			// TODO: Android start
		}

		public Object get() {
			// TODO: Android start
			return null;
		}
	}

	public static String[] Strings;
	public static int[] mySpriteToDefaultAnimationMapping;
	public static Pool MutableIntegerPool = new Pool();
	public static Pool MutableLongPool = new Pool();

	public static MutableInteger getMutableInteger() {
		// TODO: Android start
		return new MutableInteger();
	}

	public static MutableLong getMutableLong() {
		// TODO: Android start
		return new MutableLong();
	}

	public static MutableString getMutableString() {
		// TODO: Android start
		return new MutableString();
	}

	public static Object getPooledInstance(int poolId) {
		// TODO: Android start
		return null;
	}

	public static void putPooledInstance(Object o, int poolId) {
		// TODO: Android start
	}

	public static String getBadgeText(int badgeIndex, int b) {
		// TODO: Android start
		return "";
	}

	public static void initializeBase() {
		// TODO: Android start
	}

	public static void onGameEnteringPause() {
		// TODO: Android start
	}

	public static void onGameReturningFromPause() {
		// TODO: Android start
	}

	public static void pauseAll() {
		// TODO: Android start
	}

	public static void resumeAll() {
		// TODO: Android start
	}

	public static void purgeAllImages() {
		// TODO: Android start
	}

	public static void purgeAllSounds() {
		// TODO: Android start
	}

	public static void purgeSpritesCache() {
		// TODO: Android start
	}

	public static void requestResourcePreload(int[] animationIds, int b) {
		// TODO: Android start
	}

	public static void preloadFonts(short[] fontIds) {
		// TODO: Android start
	}

	public static void preloadResources() {
		// TODO: Android start
	}

	public static void setCategoryVolume(int category, int volume) {
		// TODO: Android start
	}
}

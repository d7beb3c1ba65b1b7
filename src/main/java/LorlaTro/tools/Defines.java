package LorlaTro.tools;

import platforms.base.GraphicsEx;

/**
 * Engine-wide values: the key masks, the shared drawing target, the game network flags and the
 * conversions between internal (screen) pixels, logical units and sub-pixels (2880 a unit).
 */
public class Defines {

	public static int KeyMask;
	public static int UpcomingKeyMask;
	public static GraphicsEx TargetGraphics;
	public static int isPlayscapeInstalled;
	public static int isPlayscapeCompatible;
	public static int InternalToLogicalWidthRatio;
	public static int InternalToLogicalHeightRatio;

	public static int internalToLogicalX(int internalX) {
		// TODO: Sprite engine
		return 0;
	}

	public static int internalToLogicalY(int internalY) {
		// TODO: Sprite engine
		return 0;
	}

	/**
	 * Sub-pixels to whole units. Example: 8640 gives 3.
	 */
	public static int unPrecise(int v) {
		return v / 2880;
	}

	/**
	 * Sub-pixels to whole units, for values computed in long. Example: 2880L * 1000 gives 1000.
	 */
	public static int unPrecise(long v) {
		return (int) (v / 2880);
	}

	public static int toDip(int pixels) {
		// TODO: Sprite engine
		return pixels;
	}
}

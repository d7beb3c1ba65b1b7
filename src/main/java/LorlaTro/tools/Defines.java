package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import platforms.base.GraphicsEx;

/**
 * Engine-wide values: the key masks, the shared drawing target, the game network flags and the
 * conversions between internal (screen) pixels, logical units and sub-pixels (2880 a unit).
 * <p>
 * The logical screen is 800x480 units. The internal surface (the back buffer) is
 * {@code AbstractCanvas.InternalWidth} x {@code InternalHeight} pixels, 800x480 as the game is
 * built, which is one pixel per unit; while those sizes are not set yet (0) 800x480 is assumed.
 */
public class Defines {

	/** Logical screen width and height in units. */
	private static final int LOGICAL_WIDTH = 800;
	private static final int LOGICAL_HEIGHT = 480;

	/** Key bits held this frame (MIDP game-action bits: 2 up, 4 left, 0x20 right, 0x40 down, 0x100 fire). */
	public static int KeyMask;

	/** Key bits being collected for the next frame. */
	public static int UpcomingKeyMask;

	/** The back buffer's graphics, shared once the first room is entered. */
	public static GraphicsEx TargetGraphics;

	/** 2880 when the game network app is installed, 0 otherwise. */
	public static int isPlayscapeInstalled;

	/** 2880 when the installed game network app works with this game, 0 otherwise. */
	public static int isPlayscapeCompatible;

	/**
	 * Logical sub-pixels per internal pixel: {@code 2880 * 800 / InternalWidth}, 2880 when one pixel
	 * is one unit (the platform sets it with the internal size). The touch code uses it with the
	 * screen density to estimate the physical size of its cursor hitboxes.
	 */
	public static int InternalToLogicalWidthRatio = 2880;

	/** Same as {@link #InternalToLogicalWidthRatio}, vertically. */
	public static int InternalToLogicalHeightRatio = 2880;

	/**
	 * Converts an x in internal pixels to a logical x in sub-pixels:
	 * {@code x * 2880 * 800 / InternalWidth}. Example: with an 800 pixel wide surface, pixel 400
	 * gives 1152000 (400 units); with a 1600 pixel wide one it gives 576000 (200 units).
	 */
	public static int internalToLogicalX(int internalX) {
		int internalWidth = AbstractCanvas.InternalWidth > 0 ? AbstractCanvas.InternalWidth : LOGICAL_WIDTH;
		return (int) ((long) internalX * 2880 * LOGICAL_WIDTH / internalWidth);
	}

	/**
	 * Converts a y in internal pixels to a logical y in sub-pixels:
	 * {@code y * 2880 * 480 / InternalHeight}.
	 */
	public static int internalToLogicalY(int internalY) {
		int internalHeight = AbstractCanvas.InternalHeight > 0 ? AbstractCanvas.InternalHeight : LOGICAL_HEIGHT;
		return (int) ((long) internalY * 2880 * LOGICAL_HEIGHT / internalHeight);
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

	/**
	 * Converts screen pixels to density-independent pixels (160 per inch):
	 * {@code pixels * 160 / AbstractCanvas.DPI}. Example: 480 pixels at 320 dpi give 240.
	 */
	public static int toDip(int pixels) {
		return (int) ((long) pixels * 160 / AbstractCanvas.DPI);
	}
}

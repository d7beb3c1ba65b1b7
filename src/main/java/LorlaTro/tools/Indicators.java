package LorlaTro.tools;

import java.util.Random;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import platforms.services.GameNetworkService;

/**
 * Read-only values of sprites, the screen and the game that the generated event code tests.
 * Sprite arguments are sprite ids in the manager; values are sub-pixels unless noted. A sprite
 * without a physical part (a controller) reads 0 for every physical value.
 */
public class Indicators {

	/** Logical screen size in sub-pixels: 800x480 units. */
	private static final int CANVAS_WIDTH = 800 * 2880;
	private static final int CANVAS_HEIGHT = 480 * 2880;

	private static final Random myRandom = new Random();

	/** Per random slot, the whole-unit part (sub-pixels) of the slot's last random value. */
	private static final int[] myRandomSlots = new int[4];

	/** Returns the physical part of a sprite id, or null for a controller. */
	private static PhysicalSprite physical(GameManager manager, int sprite) {
		return manager.getSprite(sprite).myPhysicalSprite;
	}

	/** Returns the world x of the sprite's left edge. */
	public static int getSpritePositionX(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.getLogicalX();
	}

	/** Returns the world y of the sprite's top edge. */
	public static int getSpritePositionY(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.getLogicalY();
	}

	/** Returns the sprite's Z (paint order). */
	public static int getSpritePositionZ(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.getLogicalZ();
	}

	/** Returns the sprite's width. */
	public static int getSpriteWidth(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.getLogicalWidth();
	}

	/** Returns the sprite's height. */
	public static int getSpriteHeight(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.getLogicalHeight();
	}

	/** Returns the sprite's x velocity, sub-pixels per second. */
	public static int getSpriteVelocityX(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.myVelocityX;
	}

	/** Returns the sprite's y velocity, sub-pixels per second. */
	public static int getSpriteVelocityY(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.myVelocityY;
	}

	/** Returns the sprite's x acceleration, sub-pixels per second squared. */
	public static int getSpriteAccelerationX(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.myAccelerationX;
	}

	/**
	 * Returns the animation sequence last set on the sprite (its start sequence, or the last one
	 * {@link Actions#setAnimationSequence} / {@link Actions#setAnimationSequenceRunOnce} applied).
	 * A run-once sequence that has ended is still reported.
	 */
	public static int getSpriteAnimationId(GameManager manager, int sprite) {
		PhysicalSprite ps = physical(manager, sprite);
		return ps == null ? 0 : ps.myAnimationId;
	}

	/** Returns the view origin's world x (the screen's left edge). */
	public static int getScreenPositionX(GameManager manager) {
		return GameManager.WorldPositionX;
	}

	/** Returns the view origin's world y (the screen's top edge). */
	public static int getScreenPositionY(GameManager manager) {
		return GameManager.WorldPositionY;
	}

	/** Returns the logical screen width, 2304000 (800 units). */
	public static int getCanvasWidth(BasicCanvas canvas) {
		return CANVAS_WIDTH;
	}

	/** Returns the logical screen height, 1382400 (480 units). */
	public static int getCanvasHeight(BasicCanvas canvas) {
		return CANVAS_HEIGHT;
	}

	/** Returns the game time of the room in milliseconds (not sub-pixels). */
	public static int getTotalTimeElapsed(BasicCanvas canvas) {
		return canvas.myTotalTimeElapsed;
	}

	/**
	 * Draws a random value between min and max (both included) into a random slot and returns the
	 * part of it below a whole unit; {@link #getRandomSlotRounded} returns the whole-unit part, so
	 * the generated expression {@code genRandomPrecision(s, min, max) + getRandomSlotRounded(s)} is
	 * the drawn value. When min and max are whole units (as everywhere in the game) the value is a
	 * whole number of units, each equally likely, and this returns 0. That is what the callers
	 * need: {@code random(1, 2) > 1} is a coin toss, and in
	 * {@code unPrecise(genRandomPrecision(0, 2880, 86400) + getRandomSlotRounded(0) * 1000)} the
	 * slot term scales the drawn 1..30 units to 1000..30000 ms.
	 *
	 * @param slot random slot, 0..3
	 * @param min lowest value, sub-pixels
	 * @param max highest value, sub-pixels (not below min)
	 * @return the drawn value minus its whole-unit part, sub-pixels, 0..2879
	 */
	public static int genRandomPrecision(int slot, long min, long max) {
		long value;
		if (min % 2880 == 0 && max % 2880 == 0)
			value = (min / 2880 + nextLong(max / 2880 - min / 2880 + 1)) * 2880;
		else
			value = min + nextLong(max - min + 1);
		long whole = Math.floorDiv(value, 2880L) * 2880;
		myRandomSlots[slot] = (int) whole;
		return (int) (value - whole);
	}

	/** Returns a random number in 0 .. bound-1 (bound fits in an int). */
	private static long nextLong(long bound) {
		return myRandom.nextInt((int) bound);
	}

	/**
	 * Returns the whole-unit part (sub-pixels, a multiple of 2880) of the slot's last drawn value.
	 * Example: after a draw of 14400 (5 units) it returns 14400.
	 */
	public static int getRandomSlotRounded(int slot) {
		return myRandomSlots[slot];
	}

	/**
	 * Returns the store link of the promoted game a sprite shows (see
	 * {@link Actions#setCrossPromotionSkin}); it carries a query part.
	 */
	public static String getPromotionUrl(int sprite) {
		return GameNetworkService.getPromotionUrl(GameManager.getInstance().getSprite(sprite).myPromotionIndex);
	}

	/** Returns the id of the promoted game a sprite shows (see {@link #getPromotionUrl}). */
	public static String getPromotionId(int sprite) {
		return GameNetworkService.getPromotionId(GameManager.getInstance().getSprite(sprite).myPromotionIndex);
	}

	/** Returns this game's id on the game network. */
	public static String getGameId() {
		return GameNetworkService.getGameId();
	}
}

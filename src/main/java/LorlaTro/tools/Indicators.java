package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;

/**
 * Read-only values of sprites, the screen and the game that the generated event code tests.
 * Sprite arguments are sprite ids in the manager; values are sub-pixels unless noted.
 */
public class Indicators {

	public static int getSpritePositionX(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpritePositionY(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpritePositionZ(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteWidth(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteHeight(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteVelocityX(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteVelocityY(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteAccelerationX(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getSpriteAnimationId(GameManager manager, int sprite) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getScreenPositionX(GameManager manager) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getScreenPositionY(GameManager manager) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getCanvasWidth(BasicCanvas canvas) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getCanvasHeight(BasicCanvas canvas) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getTotalTimeElapsed(BasicCanvas canvas) {
		// TODO: Sprite engine
		return 0;
	}

	public static int genRandomPrecision(int slot, long min, long max) {
		// TODO: Sprite engine
		return 0;
	}

	public static int getRandomSlotRounded(int slot) {
		// TODO: Sprite engine
		return 0;
	}

	public static String getPromotionUrl(int sprite) {
		// TODO: Sprite engine
		return "";
	}

	public static String getPromotionId(int sprite) {
		// TODO: Sprite engine
		return "";
	}

	public static String getGameId() {
		// TODO: Sprite engine
		return "";
	}
}

package LorlaTro.tools;

import LorlaTro.events.GameManager;
import LorlaTro.tools.java.MutableString;

/**
 * The actions that the generated event code performs on sprites, the room and the platform.
 */
public class Actions {

	public static void addTimedTask(int taskId, int spriteIndex, BasicSprite sprite, int delayMs, boolean guaranteePrecision) {
		// TODO: Sprite engine
	}

	public static void destroySpriteDrawing(GameManager manager, int spriteIndex, boolean b) {
		// TODO: Sprite engine
	}

	public static void displayPlayscapeOverlay() {
		// TODO: Sprite engine
	}

	public static void increaseSpeed(BasicSprite sprite, int delta) {
		// TODO: Sprite engine
	}

	public static boolean isBadgeEnabled(String badge) {
		// TODO: Sprite engine
		return false;
	}

	public static boolean isBadgeUnlocked(String badge) {
		// TODO: Sprite engine
		return false;
	}

	public static void unlockBadge(String badge) {
		// TODO: Sprite engine
	}

	public static boolean isSound(int soundId, int b, boolean c) {
		// TODO: Sprite engine
		return false;
	}

	public static void openGameMissions() {
		// TODO: Sprite engine
	}

	public static void openUrlAction(MutableString url) {
		// TODO: Sprite engine
	}

	public static void playSoundAction(int soundId, int loopCount, int channels, boolean force) {
		// TODO: Sprite engine
	}

	public static void reportAnalyticsPageView(MutableString path) {
		// TODO: Sprite engine
	}

	public static void retrieveCloudValue(int index, int version) {
		// TODO: Sprite engine
	}

	public static void setAccelerationX(BasicSprite sprite, int acceleration) {
		// TODO: Sprite engine
	}

	public static void setAccelerationY(BasicSprite sprite, int acceleration) {
		// TODO: Sprite engine
	}

	public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int sequence) {
		// TODO: Sprite engine
	}

	public static void setAnimationSequenceRunOnce(GameManager manager, BasicSprite sprite, int sequence, boolean interruptible) {
		// TODO: Sprite engine
	}

	public static void setBackgroundColor(int argb) {
		// TODO: Sprite engine
	}

	public static void setCrossPromotionSkin(int spriteIndex) {
		// TODO: Sprite engine
	}

	public static void setLevelAction(int level) {
		// TODO: Sprite engine
	}

	public static void setPosition(BasicSprite sprite, int x, int y) {
		// TODO: Sprite engine
	}

	public static void setPositionX(BasicSprite sprite, int x) {
		// TODO: Sprite engine
	}

	public static void setPositionY(BasicSprite sprite, int y) {
		// TODO: Sprite engine
	}

	public static void setPositionZ(GameManager manager, BasicSprite sprite, int z, boolean b) {
		// TODO: Sprite engine
	}

	public static void setRoomSizeAction(int widthUnits, int heightUnits) {
		// TODO: Sprite engine
	}

	public static void setScoreAction(int score) {
		// TODO: Sprite engine
	}

	public static void setVelocity(BasicSprite sprite, int vx, int vy) {
		// TODO: Sprite engine
	}

	public static void setVelocityX(BasicSprite sprite, int vx) {
		// TODO: Sprite engine
	}

	public static void setVelocityY(BasicSprite sprite, int vy) {
		// TODO: Sprite engine
	}

	public static void setVisibility(BasicSprite sprite, boolean visible) {
		// TODO: Sprite engine
	}

	public static void setWorldPositionX(GameManager manager, int x) {
		// TODO: Sprite engine
	}

	public static void setWorldPositionY(GameManager manager, int y) {
		// TODO: Sprite engine
	}

	public static void transformSprite(BasicSprite sprite, int transform, boolean b) {
		// TODO: Sprite engine
	}
}

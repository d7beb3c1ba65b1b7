package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.java.MutableString;
import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;
import platforms.services.Analytics;
import platforms.services.GameNetworkService;

/**
 * The actions that the generated event code performs on sprites, the room and the platform.
 * Positions, sizes, velocities and accelerations are sub-pixels (2880 = 1 unit); velocities are
 * per second and accelerations per second squared. Actions on a sprite's physical values do
 * nothing for a controller (a sprite without a physical part) or a null sprite.
 */
public class Actions {

	/** The animation sequence that shows "no promotion" (the loading room tests for it). */
	private static final int NO_PROMOTION_SEQUENCE = 12;

	/** The animation sequence that shows a promoted game (placeholder art, as every sprite's 5). */
	private static final int PROMOTION_SEQUENCE = 5;

	/** The promotion the next {@link #setCrossPromotionSkin} shows. */
	private static int myNextPromotion;

	/**
	 * Schedules timed task {@code taskId} (0..31) of a sprite to run once after {@code delayMs}
	 * milliseconds: a task description is taken from pool 4 and queued on
	 * {@code BasicCanvas.Canvas.myTimedTasksToAdd}; after the logic run the canvas hands the queue
	 * to the timer handler, which runs the task when its time has passed (and drops an earlier
	 * pending task of the same sprite and id).
	 *
	 * @param guaranteePrecision whether the game loop must wake up in time for the task
	 */
	public static void addTimedTask(int taskId, int spriteIndex, BasicSprite sprite, int delayMs, boolean guaranteePrecision) {
		TimerTaskDescription task = (TimerTaskDescription) ResourceManager.getPooledInstance(4);
		task.TaskId = taskId;
		task.SpriteIndex = spriteIndex;
		task.Sprite = sprite;
		task.Time = delayMs;
		task.GuarenteePrecision = guaranteePrecision;
		BasicCanvas.Canvas.myTimedTasksToAdd.push(task);
	}

	/**
	 * Destroys a sprite: its destroy events run and it is removed when the logic run ends (the
	 * manager's destroyed-event and removal queues are flushed in that order).
	 *
	 * @param b always true; not used
	 */
	public static void destroySpriteDrawing(GameManager manager, int spriteIndex, boolean b) {
		manager.addToDestroyedEventQueue(spriteIndex);
		manager.addToRemoveQueue(spriteIndex);
	}

	/** Shows the game network's overlay. */
	public static void displayPlayscapeOverlay() {
		GameNetworkService.showOverlay();
	}

	/**
	 * Changes the sprite's speed (the length of its velocity) by {@code delta}, keeping the
	 * direction; the speed does not go below 0. A sprite at rest stays at rest. Example: velocity
	 * (-864000, 1152000), speed 1440000, with delta -288000 becomes (-691200, 921600).
	 */
	public static void increaseSpeed(BasicSprite sprite, int delta) {
		PhysicalSprite ps = physical(sprite);
		if (ps == null)
			return;
		double speed = Math.sqrt((double) ps.myVelocityX * ps.myVelocityX + (double) ps.myVelocityY * ps.myVelocityY);
		if (speed == 0)
			return;
		double factor = Math.max(0, speed + delta) / speed;
		ps.myVelocityX = (int) Math.round(ps.myVelocityX * factor);
		ps.myVelocityY = (int) Math.round(ps.myVelocityY * factor);
	}

	/** Returns whether the game network has badges for this game. */
	public static boolean isBadgeEnabled(String badge) {
		return GameNetworkService.isBadgesEnabled();
	}

	/** Returns whether the player has unlocked the badge. */
	public static boolean isBadgeUnlocked(String badge) {
		return GameNetworkService.isBadgeUnlocked(badge);
	}

	/** Unlocks the badge for the player. */
	public static void unlockBadge(String badge) {
		GameNetworkService.unlockBadge(badge);
	}

	/**
	 * Returns whether the sound can be played (it is loaded); checked before playing it.
	 *
	 * @param b always 0; not used
	 * @param c always false; not used
	 */
	public static boolean isSound(int soundId, int b, boolean c) {
		return ResourceManager.isSoundLoaded(soundId);
	}

	/** Opens the game network's missions. */
	public static void openGameMissions() {
		GameNetworkService.openMissions();
	}

	/** Opens a link (a store page) outside the game. */
	public static void openUrlAction(MutableString url) {
		SolonGame_2.Instance.openUrl(url.toString());
	}

	/**
	 * Plays a sound. The game calls it in two forms: sound effects as
	 * {@code (id, groupOfTheCallingEvent, 0, false)}, where the second number names the calling
	 * group and the effect plays once, and the room music as
	 * {@code (id, loopCount, 1, true)} with {@code Integer.MAX_VALUE} = loop forever. So with
	 * {@code channels} 0 the sound plays once; otherwise {@code loopCount} is the number of plays.
	 *
	 * @param force play even when the sound is already playing (restart it)
	 */
	public static void playSoundAction(int soundId, int loopCount, int channels, boolean force) {
		ResourceManager.playSound(soundId, channels == 0 ? 1 : loopCount, force);
	}

	/** Reports a page view ("/room/N", "/custom/...") to the analytics service. */
	public static void reportAnalyticsPageView(MutableString path) {
		Analytics.reportPageView(path.toString());
	}

	/**
	 * Loads cloud variable {@code index} from the game network: the value stored under
	 * {@code Variables.CloudVarNames[index] + "@" + version} (e.g. "BestScore@1") replaces
	 * {@code Variables.global_intCloud[index]}; without a stored value the variable keeps its value.
	 */
	public static void retrieveCloudValue(int index, int version) {
		Integer value = GameNetworkService.getCloudValue(Variables.CloudVarNames[index] + "@" + version);
		if (value != null)
			Variables.global_intCloud[index] = value.intValue();
	}

	/** Sets the sprite's x acceleration, sub-pixels per second squared (e.g. 230400 = 80 units/s²). */
	public static void setAccelerationX(BasicSprite sprite, int acceleration) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myAccelerationX = acceleration;
	}

	/** Sets the sprite's y acceleration, sub-pixels per second squared (positive = downwards). */
	public static void setAccelerationY(BasicSprite sprite, int acceleration) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myAccelerationY = acceleration;
	}

	/**
	 * Plays an animation sequence in a loop, through {@code GameManager.setAnimation}. Nothing
	 * changes while a non-interruptible run-once sequence plays, or for a sprite without animation.
	 */
	public static void setAnimationSequence(GameManager manager, BasicSprite sprite, int sequence) {
		setAnimation(manager, sprite, sequence, false, true);
	}

	/**
	 * Plays an animation sequence once, through {@code GameManager.setAnimation}. When it ends the
	 * animation part reports it ({@code AnimationEndedEventHandler.Instance.enqueueEvent(sprite,
	 * sequence)}, from {@code MovableSprite.animate} returning false) and the "animation ended" rules
	 * run in the next frame. Nothing changes while a non-interruptible run-once sequence plays, or
	 * for a sprite without animation.
	 *
	 * @param interruptible whether another sequence may replace this one before it ends
	 */
	public static void setAnimationSequenceRunOnce(GameManager manager, BasicSprite sprite, int sequence, boolean interruptible) {
		setAnimation(manager, sprite, sequence, true, interruptible);
	}

	/** Applies a sequence and records it for {@link Indicators#getSpriteAnimationId}. */
	private static void setAnimation(GameManager manager, BasicSprite sprite, int sequence, boolean runOnce, boolean interruptible) {
		PhysicalSprite ps = physical(sprite);
		if (ps == null || ps.myMovableSprite == null || !ps.myMovableSprite.IsInterruptible())
			return;
		manager.setAnimation(sprite, sequence, runOnce, interruptible);
		ps.myAnimationId = sequence;
	}

	/** Sets the room's background colour (ARGB; -1 white, -16777216 black). */
	public static void setBackgroundColor(int argb) {
		BasicCanvas.Canvas.myCurrentBackColor = argb;
	}

	/**
	 * Shows a promoted game on a sprite: each call takes the game network's next promotion in turn
	 * (0, 1, 2, ... round the list), which {@link Indicators#getPromotionUrl} and
	 * {@link Indicators#getPromotionId} then report for the sprite, and the sprite shows it with
	 * sequence 5 (the art is a placeholder). When the network promotes nothing the sprite gets the
	 * "no promotion" sequence 12, which the loading room tests for.
	 */
	public static void setCrossPromotionSkin(int spriteIndex) {
		GameManager manager = BasicCanvas.Canvas.Manager;
		BasicSprite sprite = manager.getSprite(spriteIndex);
		int count = GameNetworkService.getPromotionCount();
		if (count == 0) {
			setAnimationSequence(manager, sprite, NO_PROMOTION_SEQUENCE);
		} else {
			setAnimationSequence(manager, sprite, PROMOTION_SEQUENCE);
			sprite.myPromotionIndex = myNextPromotion;
			myNextPromotion = (myNextPromotion + 1) % count;
		}
	}

	/**
	 * Switches rooms; called by {@code BasicCanvas.afterLogicRun} with the room that
	 * {@code setNextLevel} requested. Every switch to a room other than the loading room
	 * ({@code BasicCanvas.LOADING_ROOM}, room 0) goes through the loading room:
	 * <ul>
	 * <li>Request for room N (N != 0) from room R (R != 0, or -1 at start-up):
	 * {@code myLevelWeCameFrom = R}, {@code myLevelToLoad = N}, {@code myCurrentLevel = 0}, then
	 * {@code levelChanged(0, 0)}. The loading room builds itself, preloads room N's resources unless
	 * N == R (restart) and steps the progress bar to 288000 through the group-1 custom event
	 * {@code _progressUpdate__1}, which asks for {@code setNextLevel(myLevelToLoad)}.</li>
	 * <li>Request for room N (N != 0) while in the loading room (that request, or another one such
	 * as timer 28's room 2): the room is entered: {@code myLevelToLoad = N},
	 * {@code myCurrentLevel = N}, then {@code levelChanged(N, 0)}; {@code myLevelWeCameFrom} keeps
	 * the room before the loading room. (afterLogicRun has already loaded the cloud variables or
	 * backed up the context for "restart level", as it does when leaving the loading room.)</li>
	 * <li>Request for room 0: the loading room is entered again for the same {@code myLevelToLoad};
	 * {@code myLevelWeCameFrom} becomes the room left, unless that is the loading room itself.</li>
	 * </ul>
	 * {@code myCurrentLevel} is always set before {@code levelChanged}, which reads it (in-game menu
	 * rooms). Example: main menu (2) → Play → setLevelAction(5) enters room 0 with myLevelToLoad 5
	 * and myLevelWeCameFrom 2; the loading logic asks for 5 and setLevelAction(5) enters room 5.
	 */
	public static void setLevelAction(int level) {
		BasicCanvas canvas = BasicCanvas.Canvas;
		int loadingRoom = BasicCanvas.LOADING_ROOM;
		boolean inLoadingRoom = canvas.myCurrentLevel == loadingRoom;
		if (level != loadingRoom && inLoadingRoom) {
			canvas.myLevelToLoad = level;
			canvas.myCurrentLevel = level;
			canvas.levelChanged(level, 0);
			return;
		}
		if (!inLoadingRoom)
			canvas.myLevelWeCameFrom = canvas.myCurrentLevel;
		if (level != loadingRoom)
			canvas.myLevelToLoad = level;
		canvas.myCurrentLevel = loadingRoom;
		canvas.levelChanged(loadingRoom, 0);
	}

	/** Places the sprite's top-left corner at a world position. */
	public static void setPosition(BasicSprite sprite, int x, int y) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.setPositionPrecise(x, y);
	}

	/** Sets the world x of the sprite's left edge. */
	public static void setPositionX(BasicSprite sprite, int x) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.setPositionPrecise(x, ps.getLogicalY());
	}

	/** Sets the world y of the sprite's top edge. */
	public static void setPositionY(BasicSprite sprite, int y) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.setPositionPrecise(ps.getLogicalX(), y);
	}

	/**
	 * Sets the sprite's Z and moves it to its place in the paint order
	 * ({@code GameManager.replaceSpriteInSortedList}): among the overlays (drawn after all other
	 * sprites) when {@code overlay} is true, among the normal sprites otherwise. A sprite not
	 * registered in the manager only gets its Z.
	 */
	public static void setPositionZ(GameManager manager, BasicSprite sprite, int z, boolean overlay) {
		PhysicalSprite ps = physical(sprite);
		if (ps == null)
			return;
		ps.myZ = z;
		if (manager.getSpriteIndex(sprite) >= 0)
			manager.replaceSpriteInSortedList(sprite, overlay);
	}

	/**
	 * Sets the room size, given in whole units; it is stored in sub-pixels
	 * ({@code myCurrentRoomLogicalWidth = width * 2880}), the space it is compared in. Example:
	 * (800, 480) stores 2304000 and 1382400.
	 */
	public static void setRoomSizeAction(int widthUnits, int heightUnits) {
		BasicCanvas.Canvas.myCurrentRoomLogicalWidth = widthUnits * 2880;
		BasicCanvas.Canvas.myCurrentRoomLogicalHeight = heightUnits * 2880;
	}

	/** Sets the score, sub-pixels. */
	public static void setScoreAction(int score) {
		AbstractCanvas.setScore(score);
	}

	/** Sets the sprite's velocity, sub-pixels per second. */
	public static void setVelocity(BasicSprite sprite, int vx, int vy) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null) {
			ps.myVelocityX = vx;
			ps.myVelocityY = vy;
		}
	}

	/** Sets the sprite's x velocity, sub-pixels per second (e.g. -1152000 = 400 units/s leftwards). */
	public static void setVelocityX(BasicSprite sprite, int vx) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myVelocityX = vx;
	}

	/** Sets the sprite's y velocity, sub-pixels per second (positive = downwards). */
	public static void setVelocityY(BasicSprite sprite, int vy) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myVelocityY = vy;
	}

	/** Shows or hides the sprite; a hidden sprite is not drawn and does not collide. */
	public static void setVisibility(BasicSprite sprite, boolean visible) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myIsVisible = visible;
	}

	/** Moves the view origin horizontally to a world x. */
	public static void setWorldPositionX(GameManager manager, int x) {
		manager.setWorldPositionX(x);
	}

	/** Moves the view origin vertically to a world y. */
	public static void setWorldPositionY(GameManager manager, int y) {
		manager.setWorldPositionY(y);
	}

	/**
	 * Sets the sprite's transformation (MIDP codes; the game uses 1 and 2, the mirrored forms). A
	 * mirror keeps the sprite's box, and the placeholder frame looks the same mirrored, so only
	 * {@code PhysicalSprite.getTransformation()} changes.
	 *
	 * @param b always false; not used
	 */
	public static void transformSprite(BasicSprite sprite, int transform, boolean b) {
		PhysicalSprite ps = physical(sprite);
		if (ps != null)
			ps.myTransformation = transform;
	}

	/** Returns the sprite's physical part, or null for a null sprite or a controller. */
	private static PhysicalSprite physical(BasicSprite sprite) {
		return sprite == null ? null : sprite.myPhysicalSprite;
	}
}

package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import java.util.function.IntConsumer;
import platforms.base.ResourceManager;

/**
 * The game's own custom events. Each one is a static method named _Name__G, where G is the group
 * whose sprites raise it; the first argument is the sprite that the event runs for.
 */
public final class CustomEventHandler {

	private static BasicCanvas myCanvas;
	private static GameManager myManager;

	/**
	 * Built once by BasicCanvas. Like LevelInitData, it only binds the static canvas and manager
	 * that every event reads.
	 */
	public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
		myCanvas = canvas;
		myManager = manager;
	}

	/**
	 * Creates a sprite of type at (x, y), on top of the others, and runs its group inits with
	 * father as fatherSprite. A canvas-only type gets its parameter row, an animatable one its
	 * default animation. firstSprite, fatherSprite and groupElementIndex are restored afterwards.
	 * Returns the new sprite.
	 */
	private static int createSprite(int type, boolean canvasOnly, int father, int x, int y) {
		int sprite;
		if (canvasOnly) {
			sprite = LevelInitData.createCanvasOnlySprite(type, x, y, Integer.MAX_VALUE, false, true);
		} else {
			sprite = LevelInitData.createAnimatableSprite(type, x, y, Integer.MAX_VALUE, false,
					ResourceManager.mySpriteToDefaultAnimationMapping[type], true);
		}
		int savedFirstSprite = Variables.firstSprite;
		int savedFatherSprite = Variables.fatherSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.fatherSprite = father;
		Variables.firstSprite = sprite;
		Variables.groupElementIndex = sprite;
		LevelInitData.onNewSprite(sprite);
		Variables.firstSprite = savedFirstSprite;
		Variables.fatherSprite = savedFatherSprite;
		Variables.groupElementIndex = savedElementIndex;
		return sprite;
	}

	/**
	 * Creates a sprite of type centred (centreX, centreY) away from parent's top-left corner and
	 * adds it to parent's property1 collection, so that the parent's destroy action removes it
	 * too. Returns the new sprite.
	 */
	private static int createChild(int type, boolean canvasOnly, int parent, int centreX, int centreY) {
		int x = Indicators.getSpritePositionX(myManager, parent);
		int y = Indicators.getSpritePositionY(myManager, parent);
		int child = createSprite(type, canvasOnly, parent, x, y);
		centreOn(child, (int) ((long) x + centreX), (int) ((long) y + centreY));
		addToCollection(Variables.property1, parent, child);
		return child;
	}

	/**
	 * Moves sprite so that its centre is at (x, y). Example: a 100-unit-wide sprite centred at
	 * x = 400 starts at 350.
	 */
	private static void centreOn(int sprite, int x, int y) {
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.setPosition(Variables.tempBasicSprite,
				(int) (x - 2880L * Indicators.getSpriteWidth(myManager, sprite) / 5760L),
				(int) (y - 2880L * Indicators.getSpriteHeight(myManager, sprite) / 5760L));
	}

	/**
	 * Adds sprite to the SpriteCollection that table holds for owner. A collection being walked
	 * (LockDepth above 0) is first replaced by a clone, which then takes the new sprite.
	 */
	private static void addToCollection(IntHashtable table, int owner, int sprite) {
		SpriteCollection collection = (SpriteCollection) table.get(owner);
		if (collection.LockDepth > 0) {
			table.put(owner, collection.clone());
			collection = (SpriteCollection) table.get(owner);
		}
		collection.addSprite(sprite);
	}

	/**
	 * Runs action on every live, unfrozen member of group, each in turn as groupElementIndex, with
	 * the group locked meanwhile; groupElementIndex is restored afterwards.
	 */
	private static void forEachMember(int group, IntConsumer action) {
		int savedElementIndex = Variables.groupElementIndex;
		IntVector members = GameManager.groupsArray[group];
		GameManager.groupsLocked[group]++;
		for (int i = 0; i < members.Size; i++) {
			if (members.Array[i] != -1 && !myManager.getSprite(members.Array[i]).isFrozen()) {
				Variables.groupElementIndex = members.Array[i];
				action.accept(Variables.groupElementIndex);
			}
		}
		GameManager.groupsLocked[group]--;
		if (GameManager.groupsLocked[group] < 0) {
			GameManager.groupsLocked[group] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Destroys every live, unfrozen member of group.
	 */
	private static void destroyGroup(int group) {
		forEachMember(group, member -> Actions.destroySpriteDrawing(myManager, member, true));
	}

	/**
	 * Places the loading bars (the room-0 sprites of group 2) centred on the screen, or, when
	 * promotionShown is 2880, centred in the strip left below the 800x340 promotion. With a
	 * promotion, property0 restarts at 0 and timed task 29 raises it by 5 units every 300 ms, so
	 * the bar takes about 6 s to fill and the promotion stays that long; without one, property0 is
	 * set to 100 units at once and the bar only follows the loading. The fill starts empty.
	 */
	public static final void _BuildStatusBar__1(int sprite, long promotionShown) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		// Vertical centre of the free area: the whole canvas, or below the promotion, whose
		// height is 979200 (340 units). For example, a 480-unit canvas centres the bar on y = 410.
		int top = promotionShown == 0L ? 0 : 979200;
		IntVector bars = GameManager.groupsArray[2];
		GameManager.groupsLocked[2]++;
		for (int i = 0; i < bars.Size; i++) {
			if (bars.Array[i] != -1 && !myManager.getSprite(bars.Array[i]).isFrozen()) {
				Variables.groupElementIndex = bars.Array[i];
				centreOn(Variables.groupElementIndex, (int) (2880L * Indicators.getCanvasWidth(myCanvas) / 5760L),
						(int) (top + 2880L * (Indicators.getCanvasHeight(myCanvas) - top) / 5760L));
			}
		}
		GameManager.groupsLocked[2]--;
		if (GameManager.groupsLocked[2] < 0) {
			GameManager.groupsLocked[2] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
		if (promotionShown == 0L) {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(sprite,
					ResourceManager.getMutableInteger().setValue(288000)));
		} else {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(sprite,
					ResourceManager.getMutableInteger().setValue(0)));
			Variables.tempBasicSprite = myManager.getSprite(sprite);
			Actions.addTimedTask(29, sprite, Variables.tempBasicSprite, 300, false);
		}
		_progressUpdate__1(sprite, 0, 0L);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows the loading bars (group 2; the room hides them right after this controller's init)
	 * filled to the smaller of progress and this controller's property0 (288000 = full), so a
	 * promotion's timer and the loading both have to be done. A full bar requests the room being
	 * loaded, BasicCanvas.myLevelToLoad. roomToLoad is not needed for that and is ignored.
	 * Example: progress 288000 with property0 144000 fills half of the bar and stays in room 0.
	 */
	public static final void _progressUpdate__1(int sprite, int progress, long roomToLoad) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		int shown = Math.min(progress, ((MutableInteger) Variables.property0.get(sprite)).Value);
		// The fill is the span width of the bar's first canvas item, as for the badge bar.
		int fill = Math.max(0, Math.min(shown, 288000));
		IntVector bars = GameManager.groupsArray[2];
		GameManager.groupsLocked[2]++;
		for (int i = 0; i < bars.Size; i++) {
			if (bars.Array[i] != -1 && !myManager.getSprite(bars.Array[i]).isFrozen()) {
				Variables.groupElementIndex = bars.Array[i];
				Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
				Actions.setVisibility(Variables.tempBasicSprite, true);
				myManager.getSpriteCanvas(Variables.groupElementIndex).setParam(0, 3,
						(int) ((long) Indicators.getSpriteWidth(myManager, Variables.groupElementIndex) * fill / 288000L), false);
			}
		}
		GameManager.groupsLocked[2]--;
		if (GameManager.groupsLocked[2] < 0) {
			GameManager.groupsLocked[2] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
		if (shown >= 288000) {
			myCanvas.setNextLevel(myCanvas.myLevelToLoad, false, false);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Starts the splash timing: task 26 adds 10 units to the status (property3) after 2.5 s, and
	 * the game-network result (task 27) adds the eleventh, which moves on to the next room. Task
	 * 28 opens the main menu after 10 s in case that result never comes.
	 */
	public static final void _init__5(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.addTimedTask(26, sprite, Variables.tempBasicSprite, 2500, false);
		Actions.addTimedTask(28, sprite, Variables.tempBasicSprite, 10000, false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Loads the coins owned (global_intVolatile[19]) from the persisted wallet,
	 * global_intCloud[21]. The coin counters pick the value up through their own condition.
	 */
	public static final void _Init__9(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.global_intVolatile[19] = Variables.global_intCloud[21];
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Takes price from the coins owned (global_intVolatile[19]) and keeps the new balance in the
	 * persisted wallet, global_intCloud[21]. The caller has checked that the coins suffice.
	 */
	public static final void _Charge__9(int sprite, int price) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.global_intVolatile[19] = Variables.global_intVolatile[19] - price;
		Variables.global_intCloud[21] = Variables.global_intVolatile[19];
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Badge WarmingUp: five nothing-but-net shots in all (global_intCloud[22] reached 14400).
	 */
	public static final void _WarmingUp__16(int sprite) {
		awardBadge(sprite, "WarmingUp", 1);
	}

	/**
	 * Badge InTheGame: twenty nothing-but-net shots in all (global_intCloud[22] reached 57600).
	 */
	public static final void _InTheGame__16(int sprite) {
		awardBadge(sprite, "InTheGame", 2);
	}

	/**
	 * Badge SteadyGoing: a hundred nothing-but-net shots in all (global_intCloud[22] reached
	 * 288000).
	 */
	public static final void _SteadyGoing__16(int sprite) {
		awardBadge(sprite, "SteadyGoing", 3);
	}

	/**
	 * Badge SafeShot: five bank shots in all (global_intCloud[24] reached 14400).
	 */
	public static final void _SafeShot__16(int sprite) {
		awardBadge(sprite, "SafeShot", 4);
	}

	/**
	 * Badge GotGame: twenty bank shots in all (global_intCloud[24] reached 57600).
	 */
	public static final void _GotGame__16(int sprite) {
		awardBadge(sprite, "GotGame", 5);
	}

	/**
	 * Badge GoToGuy: fifty bank shots in all (global_intCloud[24] reached 144000).
	 */
	public static final void _GoToGuy__16(int sprite) {
		awardBadge(sprite, "GoToGuy", 6);
	}

	/**
	 * Badge BirdsBeware: ten up-high shots in all (global_intCloud[23] reached 28800).
	 */
	public static final void _BirdsBeware__16(int sprite) {
		awardBadge(sprite, "BirdsBeware", 7);
	}

	/**
	 * Badge ClearSkies: fifty up-high shots in all (global_intCloud[23] reached 144000).
	 */
	public static final void _ClearSkies__16(int sprite) {
		awardBadge(sprite, "ClearSkies", 8);
	}

	/**
	 * Badge OwnTheSkies: a hundred up-high shots in all (global_intCloud[23] reached 288000).
	 */
	public static final void _OwnTheSkies__16(int sprite) {
		awardBadge(sprite, "OwnTheSkies", 9);
	}

	/**
	 * Badge Astronaut: ten over-the-moon shots in all (global_intCloud[25] reached 28800).
	 */
	public static final void _Astronaut__16(int sprite) {
		awardBadge(sprite, "Astronaut", 10);
	}

	/**
	 * Badge Apollo11: fifty over-the-moon shots in all (global_intCloud[25] reached 144000).
	 */
	public static final void _Apollo11__16(int sprite) {
		awardBadge(sprite, "Apollo11", 11);
	}

	/**
	 * Badge InOrbit: eighty over-the-moon shots in all (global_intCloud[25] reached 230400).
	 */
	public static final void _InOrbit__16(int sprite) {
		awardBadge(sprite, "InOrbit", 12);
	}

	/**
	 * Badge FirstTimer: ten games finished (global_intCloud[26] reached 28800).
	 */
	public static final void _FirstTimer__16(int sprite) {
		awardBadge(sprite, "FirstTimer", 13);
	}

	/**
	 * Badge ComeAgain: twenty games finished (global_intCloud[26] reached 57600).
	 */
	public static final void _ComeAgain__16(int sprite) {
		awardBadge(sprite, "ComeAgain", 14);
	}

	/**
	 * Badge KeepItComing: fifty games finished (global_intCloud[26] reached 144000).
	 */
	public static final void _KeepItComing__16(int sprite) {
		awardBadge(sprite, "KeepItComing", 15);
	}

	/**
	 * Badge OldTimer: a hundred games finished (global_intCloud[26] reached 288000).
	 */
	public static final void _OldTimer__16(int sprite) {
		awardBadge(sprite, "OldTimer", 16);
	}

	/**
	 * Badge Newcomer: challenge level 5 completed.
	 */
	public static final void _Newcomer__16(int sprite) {
		awardBadge(sprite, "Newcomer", 17);
	}

	/**
	 * Badge BallPlayer: challenge level 10 completed.
	 */
	public static final void _BallPlayer__16(int sprite) {
		awardBadge(sprite, "BallPlayer", 18);
	}

	/**
	 * Badge OwnThePlayground: challenge level 25 completed.
	 */
	public static final void _OwnThePlayground__16(int sprite) {
		awardBadge(sprite, "OwnThePlayground", 19);
	}

	/**
	 * Badge BetterOdds (id 0): the rubber ball was won. The same badge and popup as the inline
	 * block of the main-menu controller (case 8).
	 */
	public static final void _betterOdds__16(int sprite) {
		awardBadge(sprite, "BetterOdds", 0);
	}

	/**
	 * Badge AlienGenes: the sci-fi ball is owned (global_intCloud[7] is 2880).
	 */
	public static final void _alienGenes__16(int sprite) {
		awardBadge(sprite, "AlienGenes", 20);
	}

	/**
	 * Badge MidAirCollision: two thrown balls hit each other in the air.
	 */
	public static final void _MidAirCollision__16(int sprite) {
		awardBadge(sprite, "MidAirCollision", 21);
	}

	/**
	 * The body shared by the badge events. When the game network enables the badge and it is not
	 * unlocked yet, it is unlocked and a badge popup (type 180, sequence 25) is created with
	 * property0 := badgeId units (raising code 1, which fills the banner text), property1 := 5760
	 * and property2 := 0, as the main-menu controller does for BetterOdds. The group-16 member is
	 * the popup's fatherSprite. An unlocked badge is left alone, so the main menu's re-checks of
	 * the counters show each popup only once.
	 */
	private static void awardBadge(int sprite, String badge, int badgeId) {
		if (!Actions.isBadgeEnabled(badge) || Actions.isBadgeUnlocked(badge)) {
			return;
		}
		Actions.unlockBadge(badge);
		int popup = createSprite(180, false, sprite, Indicators.getScreenPositionX(myManager),
				Indicators.getScreenPositionY(myManager));
		Actions.setAnimationSequence(myManager, myManager.getSprite(popup), 25);
		setSlotNotify(Variables.property0, popup, badgeId * 2880, 1);
		setSlot(Variables.property1, popup, 5760);
		setSlot(Variables.property2, popup, 0);
	}

	/**
	 * Creates the aim line: TRAJECTORY_DOTS hidden dots of type 70, which their own init numbers
	 * 0, 2880, 5760, ... from global_intVolatile[0]. It also creates the ball in hand (type 72):
	 * the throws and the aim line start from its centre, and the mode controller created next
	 * places it. A new run starts with score 0 (shown), no ball in the air and play not paused
	 * (global_intVolatile[2] and [5], which an end screen parks when the room is left without
	 * passing the main menu).
	 */
	public static final void _CreateTrajectoryBalls__16(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[5] = 0;
		Actions.setScoreAction(0);
		addScore(0);
		int x = Indicators.getScreenPositionX(myManager);
		int y = Indicators.getScreenPositionY(myManager);
		for (int i = 0; i < TRAJECTORY_DOTS; i++) {
			int dot = createSprite(70, false, sprite, x, y);
			Actions.setVisibility(myManager.getSprite(dot), false);
		}
		createSprite(72, false, sprite, x, y);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Draws the aim line for a throw at (x, y): dot i (property0 = i units) is shown where the ball
	 * will be (i + 1) x TRAJECTORY_STEP_MS after the throw, from the centre of the ball in hand,
	 * with the speed factor (property4) and gravity (property5) that _ShootBall__16 uses. Example:
	 * aiming 100 units right of the ball gives a speed of 250 units/s, so dot 0 sits 20 units to
	 * its right. Only the dots move.
	 */
	public static final void _UpdateLine__16(int sprite, int x, int y) {
		int hand = firstMember(72);
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		int startX = centreX(hand);
		int startY = centreY(hand);
		long speedX = throwSpeed(sprite, x - startX);
		long speedY = throwSpeed(sprite, y - startY);
		long gravity = getSlot(Variables.property5, sprite);
		IntVector dots = GameManager.groupsArray[70];
		GameManager.groupsLocked[70]++;
		for (int i = 0; i < dots.Size; i++) {
			if (dots.Array[i] != -1 && !myManager.getSprite(dots.Array[i]).isFrozen()) {
				Variables.groupElementIndex = dots.Array[i];
				long t = (Defines.unPrecise(getSlot(Variables.property0, Variables.groupElementIndex)) + 1L) * TRAJECTORY_STEP_MS;
				centreOn(Variables.groupElementIndex, (int) (startX + speedX * t / 1000L),
						(int) (startY + speedY * t / 1000L + gravity * t * t / 2000000L));
				Actions.setVisibility(myManager.getSprite(Variables.groupElementIndex), true);
			}
		}
		GameManager.groupsLocked[70]--;
		if (GameManager.groupsLocked[70] < 0) {
			GameManager.groupsLocked[70] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Throws a ball at (x, y). The ball type (property6) is created centred on the ball in hand;
	 * its group-62 init counts it in global_intVolatile[2]. It starts with the aim-line speed and
	 * falls with gravity property5. A shadow (type 88) on the floor follows its x motion as a
	 * property23 child; a meteor ball (group 94) starts its 70 ms trail (task 10). The aim dots are
	 * hidden and sound 6 plays. The caller then repositions, clears the ready flag and hides the
	 * ball in hand.
	 */
	public static final void _ShootBall__16(int sprite, int x, int y) {
		int hand = firstMember(72);
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		int startX = centreX(hand);
		int startY = centreY(hand);
		int speedX = (int) throwSpeed(sprite, x - startX);
		int speedY = (int) throwSpeed(sprite, y - startY);
		int type = Defines.unPrecise(getSlot(Variables.property6, sprite));
		int ball = createSprite(type, false, sprite, startX, startY);
		centreOn(ball, startX, startY);
		BasicSprite ballSprite = myManager.getSprite(ball);
		Actions.setVelocity(ballSprite, speedX, speedY);
		Actions.setAccelerationY(ballSprite, getSlot(Variables.property5, sprite));
		int shadow = createSprite(88, false, ball, startX, startY);
		Actions.setPosition(myManager.getSprite(shadow), startX - Indicators.getSpriteWidth(myManager, shadow) / 2,
				floorTop() - Indicators.getSpriteHeight(myManager, shadow));
		Actions.setVelocityX(myManager.getSprite(shadow), speedX);
		addToCollection(Variables.property23, ball, shadow);
		if (ballSprite.isInGroup((short) 94)) {
			Actions.addTimedTask(10, ball, ballSprite, 70, false);
		}
		setGroupVisibility(70, false);
		if (Actions.isSound(6, 0, false)) {
			Actions.playSoundAction(6, 16, 0, false);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Sets the throw of the current ball global_intCloud[2] on this controller: property4 = speed
	 * factor, property5 = gravity, property6 = ball type in units (basic 71, bowling 93, rubber 95,
	 * meteor 94, splatter 86, sci-fi 90), then shows that ball in hand (group 72).
	 */
	public static final void _setBallParameters__16(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		setSlot(Variables.property4, sprite, BALL_LAUNCH_FACTOR);
		setSlot(Variables.property5, sprite, BALL_GRAVITY);
		setSlot(Variables.property6, sprite, BALL_TYPES[ballIndex(Variables.global_intCloud[2])] * 2880);
		refreshGroup(72);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Readies the game's sound effects: the sound category (0) gets the volume kept in the
	 * configuration, so the throw, rim, board, floor and basket sounds play at the chosen level.
	 */
	public static final void _loadSounds__16(int sprite) {
		ResourceManager.setCategoryVolume(0, Configuration.getSoundsVolume());
	}

	/**
	 * Replays the game room in the same mode (and challenge level): the play blockers left by the
	 * end screens (global_intVolatile[2] and [5]) are cleared, then the room reloads.
	 */
	public static final void _restartGame__16(int sprite) {
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[5] = 0;
		myCanvas.setNextLevel(myCanvas.myCurrentLevel, false, false);
	}

	/**
	 * Removes any end-of-game screen and its buttons (groups 129, 130, 114, 144, 145, 151 and
	 * 108) before another dialog appears.
	 */
	public static final void _destroyScoreScreen__16(int sprite) {
		for (int i = 0; i < SCORE_SCREEN_GROUPS.length; i++) {
			destroyGroup(SCORE_SCREEN_GROUPS[i]);
		}
	}

	/**
	 * Shows the rate-us dialog (type 115) centred on the screen, with mode in its property0; its
	 * init pauses play. Its two text boxes (types 119 and 121) sit one under the other in its upper
	 * part; the "rate now" (116) and "later" (118) buttons sit in the left and right quarters of
	 * its lower part, with the rate star (120) between them.
	 */
	public static final void _createRateUsDialog__16(int sprite, long mode) {
		int dialog = createSprite(115, false, sprite, Indicators.getScreenPositionX(myManager),
				Indicators.getScreenPositionY(myManager));
		centreOn(dialog, Indicators.getCanvasWidth(myCanvas) / 2, Indicators.getCanvasHeight(myCanvas) / 2);
		setSlot(Variables.property0, dialog, (int) mode);
		int left = Indicators.getSpritePositionX(myManager, dialog);
		int width = Indicators.getSpriteWidth(myManager, dialog);
		int top = Indicators.getSpritePositionY(myManager, dialog);
		int height = Indicators.getSpriteHeight(myManager, dialog);
		int buttonsY = top + height * 3 / 4;
		centreOn(createSprite(119, true, dialog, left, top), left + width / 2, top + height / 6);
		centreOn(createSprite(121, true, dialog, left, top), left + width / 2, top + height * 5 / 12);
		centreOn(createSprite(116, false, dialog, left, buttonsY), left + width / 4, buttonsY);
		centreOn(createSprite(120, false, dialog, left, buttonsY), left + width / 2, buttonsY);
		centreOn(createSprite(118, false, dialog, left, buttonsY), left + width * 3 / 4, buttonsY);
	}

	/**
	 * Shows the "new ball" message (type 98); its init plays sound 9, centres it and fills it.
	 */
	public static final void _createNewBallsMessage__16(int sprite) {
		createSprite(98, false, sprite, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager));
	}

	/**
	 * Shows the seconds left (property0) in text 0 of the timer.
	 */
	public static final void _updateTimeDisplay__21(int sprite) {
		myManager.getSpriteCanvas(sprite).setText(0,
				ResourceManager.getMutableString().append(Defines.unPrecise(getSlot(Variables.property0, sprite))), true);
	}

	/**
	 * Adds amount (8640 = 3 s) to the timer and shows it. Unless one is up already, an extra-time
	 * box (type 131, Strings[15] over Strings[14]) appears under the timer; task 6 keeps its texts
	 * and _addExtraTime__69 removes it a second after the last clean shot.
	 */
	public static final void _addTime__21(int sprite, long amount) {
		setSlot(Variables.property0, sprite, (int) (getSlot(Variables.property0, sprite) + amount));
		_updateTimeDisplay__21(sprite);
		if (firstMember(131) == -1) {
			int box = createSprite(131, true, sprite, Indicators.getSpritePositionX(myManager, sprite),
					Indicators.getSpritePositionY(myManager, sprite));
			Actions.setPosition(myManager.getSprite(box), centreX(sprite) - Indicators.getSpriteWidth(myManager, box) / 2,
					Indicators.getSpritePositionY(myManager, sprite) + Indicators.getSpriteHeight(myManager, sprite));
			myManager.getSpriteCanvas(box).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[15]), false);
			myManager.getSpriteCanvas(box).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[14]), false);
			Actions.addTimedTask(6, box, myManager.getSprite(box), 1000, true);
		}
	}

	/**
	 * Replaces this timer by a lives counter (type 125) at the same place; its init writes the
	 * label and, 10 ms later, draws one icon per life (3 unless the caller sets another count).
	 */
	public static final void _ReplaceWithLifes__21(int sprite) {
		int x = Indicators.getSpritePositionX(myManager, sprite);
		int y = Indicators.getSpritePositionY(myManager, sprite);
		Actions.destroySpriteDrawing(myManager, sprite, true);
		createSprite(125, false, sprite, x, y);
	}

	/**
	 * Shows the ball whose id (2880..17280) is in property0 and makes the selector selectable
	 * (property2 = 2880, read by its hit box) when more than one ball is unlocked and the mode
	 * allows switching.
	 */
	public static final void _setAnimation__23(int sprite) {
		Actions.setAnimationSequence(myManager, myManager.getSprite(sprite), BALL_SEQUENCES[ballIndex(getSlot(Variables.property0, sprite))]);
		setSlot(Variables.property2, sprite, isBallChoiceOpen() ? 2880 : 0);
	}

	/**
	 * Creates the selector's touch area (type 104) centred on it and links the two: the icon goes
	 * into the area's property1 collection, the area into the icon's property3.
	 */
	public static final void _initHB__23(int sprite) {
		int area = createSprite(104, true, sprite, Indicators.getSpritePositionX(myManager, sprite),
				Indicators.getSpritePositionY(myManager, sprite));
		centreOn(area, centreX(sprite), centreY(sprite));
		addToCollection(Variables.property1, area, sprite);
		addToCollection(Variables.property3, sprite, area);
	}

	/**
	 * Selects the next unlocked ball (after the sci-fi ball comes the basic one) and shows it.
	 */
	public static final void _next__23(int sprite) {
		selectBall(sprite, 2880);
	}

	/**
	 * Selects the previous unlocked ball (before the basic ball comes the sci-fi one) and shows it.
	 */
	public static final void _prev__23(int sprite) {
		selectBall(sprite, -2880);
	}

	/**
	 * Steps global_intCloud[2] by step through the ids 2880..17280 with wrap-around until it meets
	 * an unlocked ball (six steps come back to the current one), copies it to property0 of the
	 * selector, shows it, and passes it on to the throws and the ball in hand (group 16).
	 */
	private static void selectBall(int selector, int step) {
		int ball = Variables.global_intCloud[2];
		for (int i = 0; i < BALL_TYPES.length; i++) {
			ball += step;
			if (ball > LAST_BALL) {
				ball = 2880;
			} else if (ball < 2880) {
				ball = LAST_BALL;
			}
			if (isBallOwned(ball)) {
				break;
			}
		}
		Variables.global_intCloud[2] = ball;
		setSlot(Variables.property0, selector, ball);
		_setAnimation__23(selector);
		refreshGroup(16);
	}

	/**
	 * Highlights the touched selector: the current ball's sequence plays once from its start.
	 */
	public static final void _highLight__23(int sprite) {
		Actions.setAnimationSequenceRunOnce(myManager, myManager.getSprite(sprite),
				BALL_SEQUENCES[ballIndex(getSlot(Variables.property0, sprite))], true);
	}

	/**
	 * Activates the selector arrow (property1 = 2880, sequence 5) when balls can be switched,
	 * otherwise deactivates it (0, sequence 62); the look follows through code 15.
	 */
	public static final void _setAnimation__25(int sprite) {
		setSlotNotify(Variables.property1, sprite, isBallChoiceOpen() ? 2880 : 0, 15);
	}

	/**
	 * Enables the power button (property0 = 2880, sequence 5) while the power of this game is
	 * unused (global_intVolatile[16] is 0) and the mode allows it; otherwise disables it (0,
	 * sequence 62).
	 */
	public static final void _setAnimation__26(int sprite) {
		boolean enabled = Variables.global_intVolatile[16] == 0 && GameManager.groupsArray[123].ItemCount == 0;
		setSlot(Variables.property0, sprite, enabled ? 2880 : 0);
		Actions.setAnimationSequence(myManager, myManager.getSprite(sprite), enabled ? 5 : 62);
	}

	/**
	 * Uses the power, once per game: every ball still in the air (no floor contact yet, property13
	 * is 0) stops moving sideways and drops straight down, its shadow with it. The button then
	 * turns disabled.
	 */
	public static final void _triggerPower__26(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		Variables.global_intVolatile[16] = 2880;
		IntVector balls = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for (int i = 0; i < balls.Size; i++) {
			if (balls.Array[i] != -1 && !myManager.getSprite(balls.Array[i]).isFrozen()
					&& getSlot(Variables.property13, balls.Array[i]) == 0) {
				Variables.groupElementIndex = balls.Array[i];
				Actions.setVelocityX(myManager.getSprite(Variables.groupElementIndex), 0);
				Actions.setAccelerationX(myManager.getSprite(Variables.groupElementIndex), 0);
				_updateShadowSpeed__62(Variables.groupElementIndex);
			}
		}
		GameManager.groupsLocked[62]--;
		if (GameManager.groupsLocked[62] < 0) {
			GameManager.groupsLocked[62] = 0;
		}
		_setAnimation__26(sprite);
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows the shop's next ball: global_intCloud[2] steps one ball up, the sixth (17280) wrapping
	 * to the first (2880), with its price and the picture, price panel and Buy button updated.
	 */
	public static final void _next__42(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		showStoreBall(2880);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows the shop's previous ball, the first wrapping to the sixth; otherwise as _next__42.
	 */
	public static final void _prev__42(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		showStoreBall(-2880);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Unlocks the ball shown in the shop (global_intCloud[2]): its flag, global_intCloud[3..7], is
	 * set to 2880 and the unlocked-ball count global_intCloud[8] grows by 2880; reaching two balls
	 * turns the in-game ball tips on (global_intCloud[1]), as the challenge reward does. The price
	 * panel hides and the Buy button turns inactive. global_intVolatile[22] keeps the price for
	 * the purchase report that follows.
	 */
	public static final void _buyCurrentBall__42(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		if (!isBallOwned(Variables.global_intCloud[2])) {
			Variables.global_intCloud[Defines.unPrecise(Variables.global_intCloud[2]) + 1] = 2880;
			Variables.global_intCloud[8] = Variables.global_intCloud[8] + 2880;
			if (Variables.global_intCloud[8] == 5760) {
				Variables.global_intCloud[1] = 2880;
			}
		}
		refreshStorePanels();
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Steps the ball shown in the shop (global_intCloud[2], 2880..17280) by step with wrap-around,
	 * sets its price global_intVolatile[22] (0 for an owned ball; each further ball costs 500 coins
	 * more, so the second costs 500) and refreshes the pictures (group 43), the price panels and
	 * the Buy buttons.
	 */
	private static void showStoreBall(int step) {
		int ball = Variables.global_intCloud[2] + step;
		if (ball > LAST_BALL) {
			ball = 2880;
		} else if (ball < 2880) {
			ball = LAST_BALL;
		}
		Variables.global_intCloud[2] = ball;
		Variables.global_intVolatile[22] = isBallOwned(ball) ? 0 : (ball - 2880) * 500;
		int savedElementIndex = Variables.groupElementIndex;
		IntVector pictures = GameManager.groupsArray[43];
		GameManager.groupsLocked[43]++;
		for (int i = 0; i < pictures.Size; i++) {
			if (pictures.Array[i] != -1 && !myManager.getSprite(pictures.Array[i]).isFrozen()) {
				Variables.groupElementIndex = pictures.Array[i];
				_setAnimation__43(Variables.groupElementIndex, ball);
			}
		}
		GameManager.groupsLocked[43]--;
		if (GameManager.groupsLocked[43] < 0) {
			GameManager.groupsLocked[43] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
		refreshStorePanels();
	}

	/**
	 * Updates the shop's price panels (group 49: the price global_intVolatile[22], or hidden for an
	 * owned ball) and Buy buttons (group 50) for the ball shown, global_intCloud[2].
	 */
	private static void refreshStorePanels() {
		int savedElementIndex = Variables.groupElementIndex;
		int price = isBallOwned(Variables.global_intCloud[2]) ? 0 : Variables.global_intVolatile[22];
		IntVector panels = GameManager.groupsArray[49];
		GameManager.groupsLocked[49]++;
		for (int i = 0; i < panels.Size; i++) {
			if (panels.Array[i] != -1 && !myManager.getSprite(panels.Array[i]).isFrozen()) {
				Variables.groupElementIndex = panels.Array[i];
				_show__49(Variables.groupElementIndex, price);
			}
		}
		GameManager.groupsLocked[49]--;
		if (GameManager.groupsLocked[49] < 0) {
			GameManager.groupsLocked[49] = 0;
		}
		IntVector buttons = GameManager.groupsArray[50];
		GameManager.groupsLocked[50]++;
		for (int i = 0; i < buttons.Size; i++) {
			if (buttons.Array[i] != -1 && !myManager.getSprite(buttons.Array[i]).isFrozen()) {
				Variables.groupElementIndex = buttons.Array[i];
				_setAnimation__50(Variables.groupElementIndex, Variables.global_intCloud[2]);
			}
		}
		GameManager.groupsLocked[50]--;
		if (GameManager.groupsLocked[50] < 0) {
			GameManager.groupsLocked[50] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Whether ball (2880..17280) is unlocked: the basic ball always is; ball k from 2 on when its
	 * flag global_intCloud[k + 1] (bowling, rubber, meteor, splatter, sci-fi) is 2880.
	 */
	private static boolean isBallOwned(int ball) {
		return ball == 2880 || Variables.global_intCloud[Defines.unPrecise(ball) + 1] == 2880;
	}

	/** Intro sequence of each ball's shop picture, ball 1 first; each ends on its still frame 56..61. */
	private static final int[] BALL_INTRO_SEQUENCES = { 20, 7, 19, 51, 55, 54 };

	/**
	 * Shows ball (2880..17280) in the shop picture: its intro sequence runs once, and the
	 * animation-ended rules then settle on the ball's still frame.
	 */
	public static final void _setAnimation__43(int sprite, long ball) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, BALL_INTRO_SEQUENCES[Defines.unPrecise(ball) - 1], true);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Writes price (sub-units) as whole coins on the price panel and puts the coin icons of its property1
	 * collection 10 units inside its left edge, vertically centred. A price of 0 (an owned ball)
	 * hides the panel and its icons; any other price shows them.
	 */
	public static final void _show__49(int sprite, long price) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		boolean visible = price != 0L;
		myManager.getSpriteCanvas(sprite).setText(0, ResourceManager.getMutableString().append(Defines.unPrecise(price)), true);
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.setVisibility(Variables.tempBasicSprite, visible);
		SpriteCollection icons = (SpriteCollection) Variables.property1.get(sprite);
		icons.lockCompacting();
		for (int i = 0; i < icons.getLength(); i++) {
			if (icons.isValid(i)) {
				Variables.groupElementIndex = icons.getSprite(i);
				Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, sprite) + 28800,
						(int) (Indicators.getSpritePositionY(myManager, sprite)
						+ 2880L * Indicators.getSpriteHeight(myManager, sprite) / 5760L
						- 2880L * Indicators.getSpriteHeight(myManager, Variables.groupElementIndex) / 5760L));
				Actions.setVisibility(Variables.tempBasicSprite, visible);
			}
		}
		icons.unlockCompacting();
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Sets the Buy button for ball (the ball shown): enabled (property0 = 2880, look 5) while the
	 * ball is locked, inactive (property0 = 0, look 62) once it is owned, e.g. for the basic ball
	 * shown on entering the shop.
	 */
	public static final void _setAnimation__50(int sprite, long ball) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		if (isBallOwned((int) ball)) {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(sprite,
					ResourceManager.getMutableInteger().setValue(0)));
			Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 62);
		} else {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(sprite,
					ResourceManager.getMutableInteger().setValue(2880)));
			Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Writes value (coins, sub-units) as a whole number on the counter's texts (its property1
	 * collection) and keeps it in property2, so the counter's "property2 differs from the coins"
	 * condition ends and can fire again on the next change.
	 */
	public static final void _UpdateDisplay__52(int sprite, int value) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = sprite;
		SpriteCollection texts = (SpriteCollection) Variables.property1.get(sprite);
		texts.lockCompacting();
		for (int i = 0; i < texts.getLength(); i++) {
			if (texts.isValid(i)) {
				Variables.groupElementIndex = texts.getSprite(i);
				myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0,
						ResourceManager.getMutableString().append(Defines.unPrecise(value)), true);
			}
		}
		texts.unlockCompacting();
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(sprite,
				ResourceManager.getMutableInteger().setValue(value)));
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/** Centre x of the first column of level tiles (109.5 units); 8 columns. */
	private static final int LEVEL_COLUMN_X = 315360;
	/** Distance between two columns of level tiles (83 units). */
	private static final int LEVEL_COLUMN_STEP = 239040;
	/** Centre y of the first row of level tiles (169 units); 3 rows. */
	private static final int LEVEL_ROW_Y = 486720;
	/** Distance between two rows of level tiles (95 units). */
	private static final int LEVEL_ROW_STEP = 273600;
	/** Width of a level tile, type 134 (81 units). */
	private static final int LEVEL_TILE_WIDTH = 233280;
	/** Duration of a page scroll of the level tiles, in ms. */
	private static final int LEVEL_SCROLL_MS = 600;

	/**
	 * Builds one page of the challenge level select, page startPage (2880 = the first, which is
	 * what the page arrows are set up for), and makes it the current page, global_intCloud[15]:
	 * 24 level tiles (type 134) in 8 columns by 3 rows, numbered (page - 1) * 24 + 1 onwards in
	 * property0 and set by _checkState__134, each with a touch area (type 135) centred on it
	 * that holds the tile in its property1 collection.
	 */
	public static final void _buildLevelSelection__56(int sprite, long startPage) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.global_intCloud[15] = (int) startPage;
		int firstLevel = (Defines.unPrecise(startPage) - 1) * 24;
		for (int i = 0; i < 24; i++) {
			int x = LEVEL_COLUMN_X + (i % 8) * LEVEL_COLUMN_STEP;
			int y = LEVEL_ROW_Y + (i / 8) * LEVEL_ROW_STEP;
			int tile = createSprite(134, false, sprite, x, y);
			centreOn(tile, x, y);
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(tile,
					ResourceManager.getMutableInteger().setValue((firstLevel + i + 1) * 2880)));
			_checkState__134(tile);
			int area = createSprite(135, true, sprite, x, y);
			centreOn(area, x, y);
			addToCollection(Variables.property1, area, tile);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Scrolls the level tiles by one page: property6 = -2880 (set by the page arrow) moves them
	 * left to the next page, 2880 right to the previous one. Nothing happens while a scroll runs
	 * (property8 = 2880) or when that page is outside 1..global_intCloud[14] (worlds open).
	 * Otherwise the page becomes global_intCloud[15] at once, every member of group 132 (tiles and
	 * touch areas) gets the speed that covers one wrap length (screen width + tile width - 1 unit)
	 * in LEVEL_SCROLL_MS, so each tile wraps once and changes level by 24 on the way, and task 21
	 * stops them. The page arrows (groups 58 next, 59 previous) are enabled (property0 = 2880,
	 * code 16) only where a further page exists.
	 */
	public static final void _initMoveLevelObjects__56(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		int direction = ((MutableInteger) Variables.property6.get(sprite)).Value;
		int page = Variables.global_intCloud[15] - direction;
		if (((MutableInteger) Variables.property8.get(sprite)).Value == 0 && direction != 0
				&& page >= 2880 && page <= Variables.global_intCloud[14]) {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(sprite,
					ResourceManager.getMutableInteger().setValue(2880)));
			Variables.global_intCloud[15] = page;
			// Sub-units per second. For example, a 2304000 canvas gives 2534400 * 1000 / 600.
			long speed = (Indicators.getCanvasWidth(myCanvas) + (long) LEVEL_TILE_WIDTH - 2880L) * 1000L / LEVEL_SCROLL_MS;
			int velocity = (int) (direction < 0 ? -speed : speed);
			forEachMember(132, member -> Actions.setVelocityX(myManager.getSprite(member), velocity));
			Variables.tempBasicSprite = myManager.getSprite(sprite);
			Actions.addTimedTask(21, sprite, Variables.tempBasicSprite, LEVEL_SCROLL_MS, true);
			setGroupProperty0(58, page < Variables.global_intCloud[14] ? 2880 : 0, 16);
			setGroupProperty0(59, page > 2880 ? 2880 : 0, 16);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Writes value into property0 of every live, unfrozen member of group and raises the
	 * variable-change event code for each member whose value changed.
	 */
	private static void setGroupProperty0(int group, int value, int code) {
		forEachMember(group, member -> setProperty0(member, value, code));
	}

	/**
	 * Writes value into property0 of sprite and raises the variable-change event code when the
	 * value changed. The old pooled value is recycled.
	 */
	private static void setProperty0(int sprite, int value, int code) {
		int oldValue = ((MutableInteger) Variables.property0.get(sprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(sprite,
				ResourceManager.getMutableInteger().setValue(value)));
		if (oldValue != value) {
			myCanvas.variableChangedEvent(code, sprite);
		}
	}

	/**
	 * Makes the ball's property23 children (its shadow) follow the ball's x velocity and
	 * acceleration after the ball's horizontal motion changed.
	 */
	public static final void _updateShadowSpeed__62(int ball) {
		int savedElementIndex = Variables.groupElementIndex;
		int speedX = Indicators.getSpriteVelocityX(myManager, ball);
		int accelerationX = Indicators.getSpriteAccelerationX(myManager, ball);
		SpriteCollection children = (SpriteCollection) Variables.property23.get(ball);
		children.lockCompacting();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.isValid(i)) {
				Variables.groupElementIndex = children.getSprite(i);
				Actions.setVelocityX(myManager.getSprite(Variables.groupElementIndex), speedX);
				Actions.setAccelerationX(myManager.getSprite(Variables.groupElementIndex), accelerationX);
			}
		}
		children.unlockCompacting();
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Makes a ball that is done bouncing vanish: it stops, with its shadow, and plays its vanish
	 * sequence once (70 for the splatter ball, group 86, otherwise 24); the end of that sequence
	 * destroys it. A ball already vanishing is left alone.
	 */
	public static final void _disapearEffect__62(int ball) {
		BasicSprite ballSprite = myManager.getSprite(ball);
		int sequence = ballSprite.isInGroup((short) 86) ? 70 : 24;
		if (Indicators.getSpriteAnimationId(myManager, ball) != sequence) {
			Actions.setVelocity(ballSprite, 0, 0);
			Actions.setAccelerationX(ballSprite, 0);
			Actions.setAccelerationY(ballSprite, 0);
			_updateShadowSpeed__62(ball);
			Actions.setAnimationSequenceRunOnce(myManager, ballSprite, sequence, true);
		}
	}

	/**
	 * Starts the ball's lifetime on its first floor contact: BALL_LIFETIME_MS later, task 1 makes
	 * it vanish even if it still bounces. The throw is decided by then (a basket, or the miss the
	 * caller raises next), so the ball stops counting hoop sensors: its property14 moves past the
	 * last sensor step (8640), and a rebound up through the hoop and down again is no new basket.
	 */
	public static final void _triggerDestructionTimer__62(int ball) {
		Actions.addTimedTask(1, ball, myManager.getSprite(ball), BALL_LIFETIME_MS, false);
		setSlot(Variables.property14, ball, 11520);
	}

	/**
	 * Breaks the run of baskets (global_intVolatile[4] := 0) when a ball that did not score ends
	 * its throw: it touches the floor for the first time, or goes before it touched it.
	 */
	public static final void _checkStreak__62(int ball) {
		if (getSlot(Variables.property13, ball) == 0 && getSlot(Variables.property15, ball) == 0) {
			Variables.global_intVolatile[4] = 0;
		}
	}

	/**
	 * Ends the throw of a ball that is removed before it touched the floor (property13 still 0),
	 * as a floor contact would: the streak check, property13 := 2880, a miss (group 65 property9,
	 * code 12) unless it scored, then a complete throw (property10, code 13), which frees its
	 * place in the air.
	 */
	public static final void _beforeDestruction__62(int ball) {
		if (getSlot(Variables.property13, ball) != 0) {
			return;
		}
		_checkStreak__62(ball);
		setSlot(Variables.property13, ball, 2880);
		if (getSlot(Variables.property15, ball) == 0) {
			raiseModeTrigger(Variables.property9, 12);
		}
		raiseModeTrigger(Variables.property10, 13);
	}

	/**
	 * Adds 2880 to the trigger slot of every mode controller (group 65) and raises code for each,
	 * as the floor-contact handler does.
	 */
	private static void raiseModeTrigger(IntHashtable trigger, int code) {
		int savedElementIndex = Variables.groupElementIndex;
		IntVector controllers = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for (int i = 0; i < controllers.Size; i++) {
			if (controllers.Array[i] != -1 && !myManager.getSprite(controllers.Array[i]).isFrozen()) {
				Variables.groupElementIndex = controllers.Array[i];
				setSlotNotify(trigger, Variables.groupElementIndex, getSlot(trigger, Variables.groupElementIndex) + 2880, code);
			}
		}
		GameManager.groupsLocked[65]--;
		if (GameManager.groupsLocked[65] < 0) {
			GameManager.groupsLocked[65] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Freestyle: puts the ball in hand on a new random spot on the floor, anywhere in the full
	 * launch range.
	 */
	public static final void _ChangePosition__69(int sprite) {
		placeBallInHand(LAUNCH_FULL_SPREAD);
	}

	/**
	 * Freestyle basket: one point plus bonus (2880 more for a clean shot), added to the score, to
	 * the shown score and to the total score global_intCloud[10].
	 */
	public static final void _Score__69(int sprite, long bonus) {
		addScore((int) (2880 + bonus));
	}

	/**
	 * From STREAK_MIN baskets in a row (global_intVolatile[4]) on, shows "N IN A ROW!" for a
	 * second (type 89, which destroys itself) near the top of the screen.
	 */
	public static final void _displayStreakIfNeeded__69(int sprite) {
		if (Variables.global_intVolatile[4] >= STREAK_MIN) {
			int text = createSprite(89, true, sprite, Indicators.getScreenPositionX(myManager),
					Indicators.getScreenPositionY(myManager));
			centreOn(text, Indicators.getCanvasWidth(myCanvas) / 2, STREAK_Y);
			myManager.getSpriteCanvas(text).setText(0, ResourceManager.getMutableString()
					.append(Defines.unPrecise(Variables.global_intVolatile[4])).append(" ")
					.append(ResourceManager.Strings[STRING_IN_A_ROW]), true);
		}
	}

	/**
	 * Freestyle time is over: the best score global_intCloud[0] is raised to the score if lower,
	 * and the end screen appears.
	 */
	public static final void _EndGame__69(int sprite) {
		endGame(sprite, 0);
	}

	/**
	 * A second after the last clean shot: the extra-time box (group 131) goes away.
	 */
	public static final void _addExtraTime__69(int sprite) {
		destroyGroup(131);
	}

	/**
	 * Badge RainyDay: five balls in the air at once in freestyle.
	 */
	public static final void _rainyDay__69(int sprite) {
		awardBadge(sprite, "RainyDay", 22);
	}

	/**
	 * Shows the current ball global_intCloud[2] in hand.
	 */
	public static final void _setAnimation__72(int sprite) {
		Actions.setAnimationSequence(myManager, myManager.getSprite(sprite), BALL_SEQUENCES[ballIndex(Variables.global_intCloud[2])]);
	}

	/**
	 * Hides the ball in hand and its property1 children while a throw is on its way.
	 */
	public static final void _hide__72(int sprite) {
		showWithChildren(sprite, false);
	}

	/**
	 * Shows the ball in hand and its property1 children again; repeating it changes nothing.
	 */
	public static final void _unhide__72(int sprite) {
		showWithChildren(sprite, true);
	}

	/**
	 * Shows or hides sprite and every sprite of its property1 collection.
	 */
	private static void showWithChildren(int sprite, boolean visible) {
		int savedElementIndex = Variables.groupElementIndex;
		Actions.setVisibility(myManager.getSprite(sprite), visible);
		SpriteCollection children = (SpriteCollection) Variables.property1.get(sprite);
		children.lockCompacting();
		for (int i = 0; i < children.getLength(); i++) {
			if (children.isValid(i)) {
				Variables.groupElementIndex = children.getSprite(i);
				Actions.setVisibility(myManager.getSprite(Variables.groupElementIndex), visible);
			}
		}
		children.unlockCompacting();
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * The ball entered the over-the-moon zone: its label reads "OVER THE MOON!", stays hidden until
	 * the ball scores and sits above the ball. Also run on the ball's existing labels.
	 */
	public static final void _SetUpOverTheMoonMaybe__82(int text) {
		prepareShotText(text, 14400);
	}

	/**
	 * The ball crossed the up-high line: its label reads "UP HIGH!", stays hidden until the ball
	 * scores and sits above the ball.
	 */
	public static final void _SetUpHighMaybe__82(int text) {
		prepareShotText(text, 11520);
	}

	/**
	 * An over-the-moon basket: the scoring ball's label shows and floats up.
	 */
	public static final void _SetUpOverTheMoonSuccess__82(int text) {
		confirmShotText(text);
	}

	/**
	 * An up-high basket: the scoring ball's label shows and floats up.
	 */
	public static final void _SetUpHighSuccess__82(int text) {
		confirmShotText(text);
	}

	/**
	 * A nothing-but-net basket: "NOTHING BUT NET!" shows above the ball (fatherSprite) and floats
	 * up.
	 */
	public static final void _SetCleanShotText__82(int text) {
		setShotText(text, 5760);
		placeAbove(text, Variables.fatherSprite);
		floatShotText(text);
	}

	/**
	 * A bank shot: "BANK SHOT!" shows where the caller put it and floats up.
	 */
	public static final void _SetBankShot__82(int text) {
		setShotText(text, 8640);
		floatShotText(text);
	}

	/**
	 * Writes the name of the trick kind (goal kind code, 5760 clean .. 14400 over the moon) and
	 * "!" into text 0 of a trick-shot label.
	 */
	private static void setShotText(int text, int kind) {
		myManager.getSpriteCanvas(text).setText(0, ResourceManager.getMutableString()
				.append(ResourceManager.Strings[KIND_STRINGS[Defines.unPrecise(kind) - 1]]).append("!"), true);
	}

	/**
	 * Sets a tentative label of kind and hides it above its ball: the new label's ball is
	 * fatherSprite; when the caller walks the ball's labels, the ball is firstSprite.
	 */
	private static void prepareShotText(int text, int kind) {
		int ball = text == Variables.firstSprite ? Variables.fatherSprite : Variables.firstSprite;
		setShotText(text, kind);
		Actions.setVisibility(myManager.getSprite(text), false);
		placeAbove(text, ball);
	}

	/**
	 * Places a trick-shot label centred just above ball: its bottom edge meets the ball's top.
	 */
	private static void placeAbove(int text, int ball) {
		centreOn(text, centreX(ball), Indicators.getSpritePositionY(myManager, ball) - Indicators.getSpriteHeight(myManager, text) / 2);
	}

	/**
	 * Confirms a tentative label if it belongs to the scoring ball (firstSprite, whose property5
	 * lists its labels): it moves above the ball, shows and floats up. Labels of other balls stay
	 * as they are.
	 */
	private static void confirmShotText(int text) {
		int ball = Variables.firstSprite;
		SpriteCollection labels = (SpriteCollection) Variables.property5.get(ball);
		boolean own = false;
		labels.lockCompacting();
		for (int i = 0; i < labels.getLength(); i++) {
			if (labels.isValid(i) && labels.getSprite(i) == text) {
				own = true;
			}
		}
		labels.unlockCompacting();
		if (own) {
			placeAbove(text, ball);
			floatShotText(text);
		}
	}

	/**
	 * Shows a trick-shot label and lets it float up and slow down, like the miss pop-up.
	 */
	private static void floatShotText(int text) {
		BasicSprite label = myManager.getSprite(text);
		Actions.setVisibility(label, true);
		Actions.setVelocityY(label, -360000);
		Actions.setAccelerationY(label, 72000);
	}

	/**
	 * Ball 90 hit a wall, the board or the floor: it keeps two thirds of its speed.
	 */
	public static final void _decreaseSpeed__90(int ball) {
		scaleBallSpeed(ball, 1920);
	}

	/**
	 * The heavy ball hit a wall, the board or the floor: it keeps half of its speed.
	 */
	public static final void _decreaseSpeed__93(int ball) {
		scaleBallSpeed(ball, 1440);
	}

	/**
	 * One puff of the meteor ball's trail: an effect sprite (type 102, destroyed by its init after
	 * 220 ms) at the ball's place, just behind it.
	 */
	public static final void _createEffect__94(int ball) {
		int puff = createSprite(102, false, ball, Indicators.getSpritePositionX(myManager, ball),
				Indicators.getSpritePositionY(myManager, ball));
		Actions.setPositionZ(myManager, myManager.getSprite(puff), Indicators.getSpritePositionZ(myManager, ball) - 2880, false);
	}

	/**
	 * The rubber ball hit a wall, the board or the floor: it bounces off a fifth faster, up to
	 * BALL_MAX_SPEED on each axis.
	 */
	public static final void _increaseSpeed__95(int ball) {
		scaleBallSpeed(ball, 3456);
	}

	/**
	 * Multiplies both velocity components of ball by factor / 2880, limited to BALL_MAX_SPEED on
	 * each axis, and updates its shadow. Example: factor 1920 turns 900 into 600.
	 */
	private static void scaleBallSpeed(int ball, int factor) {
		long speedX = (long) Indicators.getSpriteVelocityX(myManager, ball) * factor / 2880L;
		long speedY = (long) Indicators.getSpriteVelocityY(myManager, ball) * factor / 2880L;
		Actions.setVelocity(myManager.getSprite(ball), (int) Math.max(-BALL_MAX_SPEED, Math.min(BALL_MAX_SPEED, speedX)),
				(int) Math.max(-BALL_MAX_SPEED, Math.min(BALL_MAX_SPEED, speedY)));
		_updateShadowSpeed__62(ball);
	}

	/**
	 * Fills the "new ball" message with the ball the game hands out, the rubber ball (8640, the
	 * challenge reward of task 16), as its shop picture (type 43) 100 units below the top, and an
	 * OK button (type 108 with property1 = 0, which closes the message) centred 50 units above
	 * the bottom. Both join the message's property1 collection and go with it.
	 */
	public static final void _createNewBall__98(int message) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = message;
		int centreX = (int) (2880L * Indicators.getSpriteWidth(myManager, message) / 5760L);
		int picture = createChild(43, false, message, centreX, 288000);
		_setAnimation__43(picture, 8640L);
		int ok = createChild(108, false, message, centreX, Indicators.getSpriteHeight(myManager, message) - 144000);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(ok,
				ResourceManager.getMutableInteger().setValue(0)));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * "Rate now": opens the game's own store page, reports "Rating/Yes" and closes the rate-us
	 * dialog. The caller has already recorded the rating (global_intCloud[11]).
	 */
	public static final void _onButton__116(int button) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = button;
		Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=examplestudio.Generic_Android.")
				.append(Indicators.getGameId()));
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Yes"));
		closeRateUsDialog();
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * "Later": reports "Rating/Later" and closes the rate-us dialog. Nothing is recorded, so the
	 * dialog can come back in a later game.
	 */
	public static final void _onButton__118(int button) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = button;
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Later"));
		closeRateUsDialog();
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Destroys the rate-us dialog (group 115), its buttons (groups 116 and 118), its texts (119
	 * and 121) and its star (120). The dialog's destroy action then resumes the game.
	 */
	private static void closeRateUsDialog() {
		for (int i = 0; i < RATE_US_GROUPS.length; i++) {
			destroyGroup(RATE_US_GROUPS[i]);
		}
	}

	/**
	 * Starts a survival run afresh: score 0 (shown), no ball in the air (global_intVolatile[2],
	 * which an end screen may have parked), no run of baskets (global_intVolatile[4]), and this
	 * controller's baskets made (property0) 0, property1 0 and launch spread (property2) 1 unit.
	 */
	public static final void _ResetProgressVars__123(int sprite) {
		Actions.setScoreAction(0);
		addScore(0);
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[4] = 0;
		setSlot(Variables.property0, sprite, 0);
		setSlot(Variables.property1, sprite, 0);
		setSlot(Variables.property2, sprite, 2880);
	}

	/**
	 * Survival is played with the basic ball only: global_intCloud[2] := 2880, and the selector
	 * (23), its arrows (25), the power button (26), the throws (16) and the ball in hand follow;
	 * while a survival controller exists they stay locked.
	 */
	public static final void _BlockOtherBalls__123(int sprite) {
		Variables.global_intCloud[2] = 2880;
		refreshGroup(23);
		refreshGroup(25);
		refreshGroup(26);
		refreshGroup(16);
	}

	/**
	 * Survival: puts the ball in hand on a new random spot; the range widens with the spread in
	 * property2 (1 unit at the start, up to LAUNCH_FULL_SPREAD).
	 */
	public static final void _ChangePosition__123(int sprite) {
		placeBallInHand(Defines.unPrecise(getSlot(Variables.property2, sprite)));
	}

	/**
	 * Survival basket: triggerValue (the ball's worth, normally one point) plus bonus is added to
	 * the score. Each basket (bonus 0; a clean shot adds its bonus in a second call) counts in
	 * property0, and every third basket widens the launch spread (property2) by one unit.
	 */
	public static final void _onScoring__123(int sprite, int triggerValue, long bonus) {
		addScore((int) (triggerValue + bonus));
		if (bonus == 0L) {
			int baskets = getSlot(Variables.property0, sprite) + 2880;
			setSlot(Variables.property0, sprite, baskets);
			setSlot(Variables.property2, sprite, Math.min(LAUNCH_FULL_SPREAD, 1 + Defines.unPrecise(baskets) / 3) * 2880);
		}
	}

	/**
	 * Survival is over (no lives left): the best survival score global_intCloud[12] is raised to
	 * the score if lower, and the end screen appears.
	 */
	public static final void _EndGame__123(int sprite) {
		endGame(sprite, 12);
	}

	/**
	 * A life was lost: the icon numbered lifeNumber (the lives before the loss) plays sequence 24
	 * once, whose end destroys it.
	 */
	public static final void _Kill__124(int icon, int lifeNumber) {
		if (getSlot(Variables.property0, icon) == lifeNumber) {
			Actions.setAnimationSequenceRunOnce(myManager, myManager.getSprite(icon), 24, true);
		}
	}

	/**
	 * Draws one life icon (type 124) per life in property0, in a row right of the counter, numbered
	 * 1, 2, 3... units in property0. Example: 3 lives give icons 2880, 5760 and 8640.
	 */
	public static final void _Init__125(int counter) {
		int lives = Defines.unPrecise(getSlot(Variables.property0, counter));
		int left = Indicators.getSpritePositionX(myManager, counter) + Indicators.getSpriteWidth(myManager, counter);
		for (int i = 1; i <= lives; i++) {
			int icon = createSprite(124, false, counter, left, Indicators.getSpritePositionY(myManager, counter));
			centreOn(icon, left + (i - 1) * LIFE_ICON_STEP + Indicators.getSpriteWidth(myManager, icon) / 2, centreY(counter));
			setSlot(Variables.property0, icon, i * 2880);
		}
	}

	/**
	 * A miss costs a life: property0 goes down by one unit, raising code 14, which removes an icon
	 * or, below zero lives, ends the game.
	 */
	public static final void _DecreaseLifes__125(int counter) {
		setSlotNotify(Variables.property0, counter, getSlot(Variables.property0, counter) - 2880, 14);
	}

	/**
	 * Sets up the challenge level global_intVolatile[14] (level x 2880) on this controller and the
	 * card (group 128). Levels 1 to 10 come from LEVELS_1_TO_10, in the same scheme as the
	 * generated levels 11 to 45 of SubFunctions_1.__partialMethod1..4, which run next: the level
	 * conditions, the card's requirement lines, then their count. __partialMethod4 finally clears
	 * property1 (the challenge is undecided).
	 */
	public static final void _InitializeLevel__126(int controller) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = controller;
		for (int level = 1; level <= LEVELS_1_TO_10.length; level++) {
			if (Variables.global_intVolatile[14] == level * 2880) {
				int[] row = LEVELS_1_TO_10[level - 1];
				_SetLevelConditions__126(Variables.firstSprite, row[0], row[1], row[2], row[3], row[4], row[5],
						row[6], row[7], row[8], row[9], row[10], row[11]);
				writeChallengeCard(row);
			}
		}
		SubFunctions_1.__partialMethod1();
		SubFunctions_1.__partialMethod2();
		SubFunctions_1.__partialMethod3();
		SubFunctions_1.__partialMethod4();
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Writes the requirement lines of a level row (Strings indices after its 12 conditions) into
	 * the card's text slots 1, 4, 6, 5 of every group-128 member, then, in a second pass, sets
	 * their count, as the generated level cases do.
	 */
	private static void writeChallengeCard(int[] row) {
		int lines = row.length - 12;
		IntVector cards = GameManager.groupsArray[128];
		GameManager.groupsLocked[128]++;
		for (int i = 0; i < cards.Size; i++) {
			if (cards.Array[i] != -1 && !myManager.getSprite(cards.Array[i]).isFrozen()) {
				Variables.groupElementIndex = cards.Array[i];
				for (int line = 0; line < lines; line++) {
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(CARD_SLOTS[line],
							ResourceManager.getMutableString().append(ResourceManager.Strings[row[12 + line]]), false);
				}
			}
		}
		GameManager.groupsLocked[128]--;
		if (GameManager.groupsLocked[128] < 0) {
			GameManager.groupsLocked[128] = 0;
		}
		cards = GameManager.groupsArray[128];
		GameManager.groupsLocked[128]++;
		for (int i = 0; i < cards.Size; i++) {
			if (cards.Array[i] != -1 && !myManager.getSprite(cards.Array[i]).isFrozen()) {
				Variables.groupElementIndex = cards.Array[i];
				_setNumberOfRequirements__128(Variables.groupElementIndex, lines * 2880);
			}
		}
		GameManager.groupsLocked[128]--;
		if (GameManager.groupsLocked[128] < 0) {
			GameManager.groupsLocked[128] = 0;
		}
	}

	/**
	 * Stores a level's conditions (all in units x 2880; 0 = none):
	 * timeLimit, baskets, spread (launch spread, 1..10, read back as property7 by
	 * _ChangePosition__126), bankShots, ballsInAir (balls allowed in the air, property8), lives (the
	 * lives-th miss fails the level, so 1 means "don't miss"), overTheMoonShots, cleanShots
	 * (nothing-but-net shots), upHighShots; a5, a6 and a12 are 0 in every level. The goals go
	 * to property6 (baskets), 2 (clean), 3 (bank), 4 (up high) and 5 (over the moon), which the
	 * trigger handlers count down. The timer (group 21) gets the time limit; without one it makes
	 * way for a lives counter holding the lives - 1 spare lives, or, with neither, it is removed.
	 */
	public static final void _SetLevelConditions__126(int controller, int timeLimit, int baskets, int spread, int bankShots, int a5, int a6, int ballsInAir, int lives, int overTheMoonShots, int cleanShots, int upHighShots, int a12) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = controller;
		setSlot(Variables.property6, controller, baskets);
		setSlot(Variables.property2, controller, cleanShots);
		setSlot(Variables.property3, controller, bankShots);
		setSlot(Variables.property4, controller, upHighShots);
		setSlot(Variables.property5, controller, overTheMoonShots);
		setSlot(Variables.property7, controller, spread);
		if (ballsInAir != 0) {
			setSlot(Variables.property8, controller, ballsInAir);
		}
		IntVector timers = GameManager.groupsArray[21];
		GameManager.groupsLocked[21]++;
		for (int i = 0; i < timers.Size; i++) {
			if (timers.Array[i] != -1 && !myManager.getSprite(timers.Array[i]).isFrozen()) {
				Variables.groupElementIndex = timers.Array[i];
				if (timeLimit != 0) {
					setSlot(Variables.property0, Variables.groupElementIndex, timeLimit);
					_updateTimeDisplay__21(Variables.groupElementIndex);
				} else if (lives != 0) {
					_ReplaceWithLifes__21(Variables.groupElementIndex);
				} else {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				}
			}
		}
		GameManager.groupsLocked[21]--;
		if (GameManager.groupsLocked[21] < 0) {
			GameManager.groupsLocked[21] = 0;
		}
		if (timeLimit == 0 && lives != 0) {
			IntVector counters = GameManager.groupsArray[125];
			GameManager.groupsLocked[125]++;
			for (int i = 0; i < counters.Size; i++) {
				if (counters.Array[i] != -1 && !myManager.getSprite(counters.Array[i]).isFrozen()) {
					Variables.groupElementIndex = counters.Array[i];
					setSlot(Variables.property0, Variables.groupElementIndex, lives - 2880);
				}
			}
			GameManager.groupsLocked[125]--;
			if (GameManager.groupsLocked[125] < 0) {
				GameManager.groupsLocked[125] = 0;
			}
		}
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Starts the challenge once its card or instructions are dismissed, only the first time
	 * (property0 := 2880): play, the timer and shooting resume (global_intVolatile[5], [23],
	 * [2], [3]; [21] no success yet), the ball in hand shows and takes its first spot, and each
	 * goal of the level gets a counter (type 147, property0 = its kind) in a column under the
	 * timer. The objectives card (group 128) goes, however the level was started.
	 */
	public static final void _StartLevel__126(int controller) {
		if (getSlot(Variables.property0, controller) == 2880) {
			return;
		}
		destroyGroup(128);
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = controller;
		setSlot(Variables.property0, controller, 2880);
		Variables.global_intVolatile[5] = 0;
		Variables.global_intVolatile[23] = 0;
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[3] = 2880;
		Variables.global_intVolatile[21] = 0;
		IntVector hands = GameManager.groupsArray[72];
		GameManager.groupsLocked[72]++;
		for (int i = 0; i < hands.Size; i++) {
			if (hands.Array[i] != -1 && !myManager.getSprite(hands.Array[i]).isFrozen()) {
				Variables.groupElementIndex = hands.Array[i];
				_unhide__72(Variables.groupElementIndex);
			}
		}
		GameManager.groupsLocked[72]--;
		if (GameManager.groupsLocked[72] < 0) {
			GameManager.groupsLocked[72] = 0;
		}
		_ChangePosition__126(controller, getSlot(Variables.property7, controller));
		// Goal slots in kind order: baskets (2880), clean (5760), bank, up high, over the moon.
		IntHashtable[] goals = { Variables.property6, Variables.property2, Variables.property3, Variables.property4, Variables.property5 };
		int row = 0;
		for (int kind = 1; kind <= goals.length; kind++) {
			int goal = getSlot(goals[kind - 1], controller);
			if (goal > 0) {
				int counter = createSprite(147, true, controller, Indicators.getScreenPositionX(myManager),
						Indicators.getScreenPositionY(myManager));
				centreOn(counter, Indicators.getCanvasWidth(myCanvas) / 2, GOAL_COUNTER_TOP + row * GOAL_COUNTER_STEP);
				setSlot(Variables.property0, counter, kind * 2880);
				setSlot(Variables.property1, counter, 0);
				showGoalCounter(counter, kind * 2880, goal);
				row++;
			}
		}
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * An instruction bubble was popped (it goes right after this call). With the last one, the
	 * instructions count as read (global_intCloud[1] := 0) and the challenge starts; the tap
	 * that popped it does not also throw the ball.
	 */
	public static final void _popBubble__126(int controller) {
		if (GameManager.groupsArray[27].ItemCount <= 1) {
			Variables.global_intCloud[1] = 0;
			_StartLevel__126(controller);
			// This runs on the tap's release, before the throw check of the same release: the
			// ball is made ready again by the mode's condition about 100 ms later.
			Variables.global_intVolatile[3] = 0;
		}
	}

	/**
	 * Declares the running, undecided challenge won when every goal count (property2..6) is down
	 * to 0 and the game is not over: property1 := 2880, global_intVolatile[21] := 2880 (read by the
	 * complete screen's task), the progress moves on and the complete screen (type 129) appears.
	 * Failing needs nothing here: time and lives end the level through codes 5 and 4.
	 */
	public static final void _CheckCompleteChallenge__126(int controller) {
		if (getSlot(Variables.property1, controller) != 0 || getSlot(Variables.property0, controller) != 2880
				|| Variables.global_intVolatile[11] != 0) {
			return;
		}
		if (getSlot(Variables.property2, controller) > 0 || getSlot(Variables.property3, controller) > 0
				|| getSlot(Variables.property4, controller) > 0 || getSlot(Variables.property5, controller) > 0
				|| getSlot(Variables.property6, controller) > 0) {
			return;
		}
		setSlot(Variables.property1, controller, 2880);
		Variables.global_intVolatile[21] = 2880;
		// The three open, unfinished levels are kept in global_intCloud[16..18]. Finishing one of
		// them opens the next level (global_intCloud[13]) in its place; after level 45 the slot
		// empties. Replaying a finished level changes nothing.
		for (int slot = 16; slot <= 18; slot++) {
			if (Variables.global_intCloud[slot] == Variables.global_intVolatile[14]) {
				if (Variables.global_intCloud[13] < LAST_CHALLENGE) {
					Variables.global_intCloud[13] = Variables.global_intCloud[13] + 2880;
					Variables.global_intCloud[slot] = Variables.global_intCloud[13];
				} else {
					Variables.global_intCloud[slot] = 0;
				}
				break;
			}
		}
		createSprite(129, false, controller, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager));
	}

	/**
	 * Challenge: puts the ball in hand on a new random spot whose range is the level's launch
	 * spread mode (in units, 1..10; 0 = full range).
	 */
	public static final void _ChangePosition__126(int controller, int mode) {
		placeBallInHand(Defines.unPrecise(mode));
	}

	/**
	 * Goes on to the next challenge level (up to level 45): global_intVolatile[14] grows by one
	 * unit and the game room reloads, where the new level is set up and the parked
	 * global_intVolatile[2] and [5] are cleared.
	 */
	public static final void _NextChallenge__126(int controller) {
		if (Variables.global_intVolatile[14] < LAST_CHALLENGE) {
			Variables.global_intVolatile[14] = Variables.global_intVolatile[14] + 2880;
		}
		Variables.global_intVolatile[2] = 0;
		Variables.global_intVolatile[5] = 0;
		myCanvas.setNextLevel(myCanvas.myCurrentLevel, false, false);
	}

	/**
	 * Lays the card out for count / 2880 requirement lines (2, 3 or 4): the unused line slots,
	 * the last ones of the order 1, 4, 6, 5, are emptied.
	 */
	public static final void _setNumberOfRequirements__128(int dialog, int count) {
		for (int line = Defines.unPrecise(count); line < CARD_SLOTS.length; line++) {
			myManager.getSpriteCanvas(dialog).setText(CARD_SLOTS[line], ResourceManager.getMutableString(), false);
		}
	}

	/**
	 * Brings the end screen (parked off screen by its init) to the centre and fills it. After a
	 * challenge: "LEVEL COMPLETE!", the level, and the buttons Levels, Next (not after level 45)
	 * and Shop. After freestyle or survival: "Time's up!" or "Out of lives!", the score, the best
	 * score, and the buttons Replay, Menu and Shop. Text 3 (the coins) is set by the init.
	 */
	public static final void _initialize__129(int screen) {
		centreOn(screen, Indicators.getCanvasWidth(myCanvas) / 2, Indicators.getCanvasHeight(myCanvas) / 2);
		if (Variables.global_intVolatile[13] == 8640) {
			myManager.getSpriteCanvas(screen).setText(0,
					ResourceManager.getMutableString().append(ResourceManager.Strings[STRING_LEVEL_COMPLETE]), false);
			myManager.getSpriteCanvas(screen).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[STRING_LEVEL])
					.append(" ").append(Defines.unPrecise(Variables.global_intVolatile[14])), true);
			createEndButtons(screen, Variables.global_intVolatile[14] < LAST_CHALLENGE ? CHALLENGE_BUTTONS : LAST_CHALLENGE_BUTTONS);
		} else {
			int best = Variables.global_intCloud[Variables.global_intVolatile[13] == 5760 ? 12 : 0];
			myManager.getSpriteCanvas(screen).setText(0, ResourceManager.getMutableString()
					.append(ResourceManager.Strings[Variables.global_intVolatile[13] == 5760 ? 190 : 189]), false);
			myManager.getSpriteCanvas(screen).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[STRING_SCORE])
					.append(" ").append(myCanvas.getUnprecisedScore()), true);
			myManager.getSpriteCanvas(screen).setText(2, ResourceManager.getMutableString().append(ResourceManager.Strings[STRING_BEST])
					.append(" ").append(Defines.unPrecise(best)), true);
			createEndButtons(screen, GAME_OVER_BUTTONS);
		}
	}

	/**
	 * Puts the buttons of the failed-challenge screen under its text: Replay (the same level),
	 * Levels and Shop.
	 */
	public static final void _createButton__130(int screen) {
		createEndButtons(screen, FAILED_BUTTONS);
	}

	/**
	 * Creates the buttons of types in a row along the bottom edge of screen, with equal gaps.
	 * Example: three 124-unit buttons on the 415-unit screen leave gaps of 10.75 units. A Menu
	 * button (108) gets property1 = 2880, so that it leads to the main menu.
	 */
	private static void createEndButtons(int screen, int[] types) {
		int x = Indicators.getSpritePositionX(myManager, screen);
		int bottom = Indicators.getSpritePositionY(myManager, screen) + Indicators.getSpriteHeight(myManager, screen);
		for (int i = 0; i < types.length; i++) {
			int button = createSprite(types[i], false, screen, x, bottom);
			int width = Indicators.getSpriteWidth(myManager, button);
			int gap = (Indicators.getSpriteWidth(myManager, screen) - types.length * width) / (types.length + 1);
			Actions.setPosition(myManager.getSprite(button), x + gap + i * (width + gap),
					bottom - Indicators.getSpriteHeight(myManager, button));
			if (types[i] == 108) {
				setSlot(Variables.property1, button, 2880);
			}
		}
	}

	/**
	 * Stops a level-select object at the end of a page scroll and centres it on the column of its
	 * level (a touch area on that of its tile, the first of its property1 collection), so neither
	 * the frame-by-frame overshoot of the scroll nor the areas' shorter wrap (their own width)
	 * moves anything off its column. Example: the tile of level 26 (or its area) ends on the
	 * second column.
	 */
	public static final void _stop__132(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.setVelocityX(Variables.tempBasicSprite, 0);
		Actions.setAccelerationX(Variables.tempBasicSprite, 0);
		int tile = Variables.tempBasicSprite.isInGroup((short) 135) ? ((SpriteCollection) Variables.property1.get(sprite)).retrieveFirstSprite() : sprite;
		// A page holds 24 = 3 x 8 levels, so level L sits in column (L - 1) mod 8.
		int column = ((Defines.unPrecise(getSlot(Variables.property0, tile)) - 1) % 8 + 8) % 8;
		Actions.setPositionX(Variables.tempBasicSprite, (int) (LEVEL_COLUMN_X + (long) column * LEVEL_COLUMN_STEP
				- 2880L * Indicators.getSpriteWidth(myManager, sprite) / 5760L));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Sets a level tile from its level L = property0. A level outside 1..45 hides the tile. An
	 * open level (up to the level reached, global_intCloud[13]) gets property2 = 2880, which lets
	 * its touch area act, and look 5 while it is one of the unfinished levels
	 * global_intCloud[16..18], look 11 once done. A later level is locked: property2 = 0, look 62.
	 * Visible tiles show their number.
	 */
	public static final void _checkState__134(int tile) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = tile;
		int level = ((MutableInteger) Variables.property0.get(tile)).Value;
		int open = 0;
		Variables.tempBasicSprite = myManager.getSprite(tile);
		if (level < 2880 || level > LAST_CHALLENGE) {
			Actions.setVisibility(Variables.tempBasicSprite, false);
		} else {
			Actions.setVisibility(Variables.tempBasicSprite, true);
			myManager.getSpriteCanvas(tile).setText(0, ResourceManager.getMutableString().append(Defines.unPrecise(level)), true);
			if (level <= Variables.global_intCloud[13]) {
				open = 2880;
				if (level == Variables.global_intCloud[16] || level == Variables.global_intCloud[17]
						|| level == Variables.global_intCloud[18]) {
					Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
				} else {
					Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 11);
				}
			} else {
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 62);
			}
		}
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(tile,
				ResourceManager.getMutableInteger().setValue(open)));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows an open level tile pressed (look 47) while its touch area is held.
	 */
	public static final void _levelPressed__134(int tile) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = tile;
		Variables.tempBasicSprite = myManager.getSprite(tile);
		Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Marks a pressed level tile as selected: property1 = 5760 (2880 is the resting value).
	 */
	public static final void _select__134(int tile) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = tile;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(tile,
				ResourceManager.getMutableInteger().setValue(5760)));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Undoes a press released outside the tile: property1 back to 2880 and the look of its level
	 * state restored by _checkState__134.
	 */
	public static final void _deselect__134(int tile) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = tile;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(tile,
				ResourceManager.getMutableInteger().setValue(2880)));
		_checkState__134(tile);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Starts the tile's challenge: its level (property0) becomes global_intVolatile[14], the mode
	 * global_intVolatile[13] the challenge mode 8640, and the game room 3 is requested.
	 */
	public static final void _moveToLevel__134(int tile) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = tile;
		Variables.global_intVolatile[14] = ((MutableInteger) Variables.property0.get(tile)).Value;
		Variables.global_intVolatile[13] = 8640;
		myCanvas.setNextLevel(3, false, false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * A goal of kind (2880 baskets, 5760 nothing but net, 8640 bank, 11520 up high, 14400 over the
	 * moon) went down to remaining: only the counter of that kind (property0) shows the new count,
	 * and once it reaches 0 it is marked done (property1 := 2880).
	 */
	public static final void _UpdateCounters__147(int counter, long kind, int remaining) {
		if (getSlot(Variables.property0, counter) == kind) {
			showGoalCounter(counter, (int) kind, remaining);
			if (remaining <= 0) {
				setSlot(Variables.property1, counter, 2880);
			}
		}
	}

	/** Number of aim-line dots. */
	private static final int TRAJECTORY_DOTS = 10;
	/** Flight time between two aim-line dots, in ms: the ten dots show 0.8 s of the throw. */
	private static final int TRAJECTORY_STEP_MS = 80;
	/** Throw speed factor: the offset from the ball in hand to the aim point, times 2.5 per second. */
	private static final int BALL_LAUNCH_FACTOR = 7200;
	/** Gravity on a thrown ball: 1200 units per second squared. */
	private static final int BALL_GRAVITY = 3456000;
	/** Highest speed of a ball on each axis after a speed-up: 1500 units per second. */
	private static final int BALL_MAX_SPEED = 4320000;
	/** Time from a ball's first floor contact until it vanishes, in ms. */
	private static final int BALL_LIFETIME_MS = 2000;
	/** Thrown-ball type of ball 1..6: basic, bowling, rubber, meteor, splatter, sci-fi. */
	private static final int[] BALL_TYPES = { 71, 93, 95, 94, 86, 90 };
	/** Sequence showing ball 1..6 (the still frames of the shop pictures). */
	private static final int[] BALL_SEQUENCES = { 56, 57, 58, 59, 60, 61 };
	/** Id of the last ball, the sci-fi ball (6 units). */
	private static final int LAST_BALL = 17280;
	/** Right end of the launch range, 480 units, and its width per unit of spread, 44 units. */
	private static final int LAUNCH_NEAR_X = 1382400;
	private static final int LAUNCH_SPREAD_STEP = 126720;
	/** Widest launch spread, in units; 10 x 44 units reach from 40 to 480 units. */
	private static final int LAUNCH_FULL_SPREAD = 10;
	/** Baskets in a row (global_intVolatile[4]) from which the streak shows, and its centre y (120 units). */
	private static final int STREAK_MIN = 5760;
	private static final int STREAK_Y = 345600;
	/** Distance between two life icons, 26 units. */
	private static final int LIFE_ICON_STEP = 74880;
	/** Centre y of the first goal counter (73 units, under the timer) and the step to the next (48 units). */
	private static final int GOAL_COUNTER_TOP = 210240;
	private static final int GOAL_COUNTER_STEP = 138240;
	/** The last challenge level, 45 units. */
	private static final int LAST_CHALLENGE = 129600;
	/** Text slots of the challenge card's requirement lines, top to bottom in writing order. */
	private static final int[] CARD_SLOTS = { 1, 4, 6, 5 };
	/** Groups that make up an end screen: the screens 129 and 130 and their buttons. */
	private static final int[] SCORE_SCREEN_GROUPS = { 129, 130, 114, 144, 145, 151, 108 };
	/** The rate-us dialog and its parts: buttons, star and texts. */
	private static final int[] RATE_US_GROUPS = { 115, 116, 118, 120, 119, 121 };
	/** End-screen buttons: after a challenge (Levels, Next, Shop), after level 45, after a game, after a failure. */
	private static final int[] CHALLENGE_BUTTONS = { 144, 145, 151 };
	private static final int[] LAST_CHALLENGE_BUTTONS = { 144, 151 };
	private static final int[] GAME_OVER_BUTTONS = { 114, 108, 151 };
	private static final int[] FAILED_BUTTONS = { 114, 144, 151 };
	/** Strings: BEST and LEVEL (also used by the room data), the goal kinds in kind order. */
	private static final int STRING_BEST = 386;
	private static final int STRING_LEVEL = 389;
	private static final int[] KIND_STRINGS = { 394, 395, 396, 397, 398 };
	private static final int STRING_IN_A_ROW = 399;
	private static final int STRING_LEVEL_COMPLETE = 400;
	private static final int STRING_SCORE = 401;
	/** The "get the game network" dialog's message on its "more coins" page. */
	private static final int STRING_MORE_COINS_NEED_NETWORK = 402;

	/**
	 * Challenge levels 1 to 10, row i for level i + 1: the 12 arguments of _SetLevelConditions__126
	 * (units x 2880: time, baskets, launch spread, bank, 0, 0, balls in the air, lives, over the moon,
	 * nothing but net, up high, 0), then the Strings indices of the card lines.
	 */
	private static final int[][] LEVELS_1_TO_10 = {
		// 1 basket.
		{ 0, 2880, 2880, 0, 0, 0, 2880, 0, 0, 0, 0, 0, 132, 129 },
		// 2 baskets.
		{ 0, 5760, 2880, 0, 0, 0, 2880, 0, 0, 0, 0, 0, 136, 129 },
		// 3 baskets with 3 lives.
		{ 0, 8640, 5760, 0, 0, 0, 2880, 8640, 0, 0, 0, 0, 130, 133 },
		// 4 baskets in 30 s, two balls in the air.
		{ 86400, 11520, 5760, 0, 0, 0, 5760, 0, 0, 0, 0, 0, 137, 131 },
		// 1 nothing-but-net shot.
		{ 0, 0, 5760, 0, 0, 0, 2880, 0, 0, 2880, 0, 0, 172, 138 },
		// 5 baskets with 2 lives.
		{ 0, 14400, 8640, 0, 0, 0, 2880, 5760, 0, 0, 0, 0, 134, 133 },
		// 2 nothing-but-net shots with 3 lives.
		{ 0, 0, 8640, 0, 0, 0, 2880, 8640, 0, 5760, 0, 0, 150, 133 },
		// 8 baskets in 60 s, three balls in the air.
		{ 172800, 23040, 8640, 0, 0, 0, 8640, 0, 0, 0, 0, 0, 139, 131 },
		// 4 baskets without a miss.
		{ 0, 11520, 11520, 0, 0, 0, 2880, 2880, 0, 0, 0, 0, 137, 144 },
		// 20 baskets in 60 s, three balls in the air.
		{ 172800, 57600, 11520, 0, 0, 0, 8640, 0, 0, 0, 0, 0, 141, 131 },
	};

	/** The integer that slot holds for sprite. */
	private static int getSlot(IntHashtable slot, int sprite) {
		return ((MutableInteger) slot.get(sprite)).Value;
	}

	/** Stores value in slot for sprite; the integer it replaces goes back to the pool. */
	private static void setSlot(IntHashtable slot, int sprite, int value) {
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) slot.put(sprite, ResourceManager.getMutableInteger().setValue(value)));
	}

	/** Like setSlot, then raises the variable-change event code for sprite if the value changed. */
	private static void setSlotNotify(IntHashtable slot, int sprite, int value, int code) {
		int oldValue = getSlot(slot, sprite);
		setSlot(slot, sprite, value);
		if (oldValue != value) {
			myCanvas.variableChangedEvent(code, sprite);
		}
	}

	/** The first live, unfrozen member of group, or -1 when it has none. */
	private static int firstMember(int group) {
		IntVector members = GameManager.groupsArray[group];
		for (int i = 0; i < members.Size; i++) {
			if (members.Array[i] != -1 && !myManager.getSprite(members.Array[i]).isFrozen()) {
				return members.Array[i];
			}
		}
		return -1;
	}

	/** Horizontal centre of sprite. */
	private static int centreX(int sprite) {
		return Indicators.getSpritePositionX(myManager, sprite) + Indicators.getSpriteWidth(myManager, sprite) / 2;
	}

	/** Vertical centre of sprite. */
	private static int centreY(int sprite) {
		return Indicators.getSpritePositionY(myManager, sprite) + Indicators.getSpriteHeight(myManager, sprite) / 2;
	}

	/**
	 * Throw speed, per second, along one axis for an aim offset, with the speed factor (property4)
	 * of the game controller. Example: an offset of 100 units and factor 7200 give 250 units/s.
	 */
	private static long throwSpeed(int controller, int offset) {
		return (long) offset * getSlot(Variables.property4, controller) / 2880L;
	}

	/** Top of the floor (the first member of group 20), or the bottom of the screen without one. */
	private static int floorTop() {
		int floor = firstMember(20);
		return floor == -1 ? Indicators.getCanvasHeight(myCanvas) : Indicators.getSpritePositionY(myManager, floor);
	}

	/** Index 0..5 of ball (2880..17280) in the ball tables; other values count as the basic ball. */
	private static int ballIndex(int ball) {
		int index = Defines.unPrecise(ball) - 1;
		return index < 0 || index >= BALL_TYPES.length ? 0 : index;
	}

	/**
	 * Whether the player may switch balls: a second ball is unlocked (global_intCloud[8] above one
	 * unit) and no survival controller (group 123), which plays the basic ball only, exists.
	 */
	private static boolean isBallChoiceOpen() {
		return Variables.global_intCloud[8] > 2880 && GameManager.groupsArray[123].ItemCount == 0;
	}

	/**
	 * Re-runs, for every member of group, the event that sets it up for the current ball
	 * global_intCloud[2]: 16 the throw parameters, 23 the selector (property0 := the ball first),
	 * 25 the arrows, 26 the power button, 72 the ball in hand.
	 */
	private static void refreshGroup(int group) {
		forEachMember(group, member -> {
			if (group == 16) {
				_setBallParameters__16(member);
			} else if (group == 23) {
				setSlot(Variables.property0, member, Variables.global_intCloud[2]);
				_setAnimation__23(member);
			} else if (group == 25) {
				_setAnimation__25(member);
			} else if (group == 26) {
				_setAnimation__26(member);
			} else {
				_setAnimation__72(member);
			}
		});
	}

	/** Shows or hides every live, unfrozen member of group. */
	private static void setGroupVisibility(int group, boolean visible) {
		forEachMember(group, member -> Actions.setVisibility(myManager.getSprite(member), visible));
	}

	/**
	 * Moves the ball in hand (group 72) onto the floor at a random x: its left edge lies between
	 * LAUNCH_NEAR_X - spread x LAUNCH_SPREAD_STEP and LAUNCH_NEAR_X. Example: spread 1 gives 436..480
	 * units; spread 10, also used for 0 and out-of-range values, gives 40..480.
	 */
	private static void placeBallInHand(int spread) {
		if (spread < 1 || spread > LAUNCH_FULL_SPREAD) {
			spread = LAUNCH_FULL_SPREAD;
		}
		int savedElementIndex = Variables.groupElementIndex;
		long far = LAUNCH_NEAR_X - (long) spread * LAUNCH_SPREAD_STEP;
		int floor = floorTop();
		IntVector hands = GameManager.groupsArray[72];
		GameManager.groupsLocked[72]++;
		for (int i = 0; i < hands.Size; i++) {
			if (hands.Array[i] != -1 && !myManager.getSprite(hands.Array[i]).isFrozen()) {
				Variables.groupElementIndex = hands.Array[i];
				long x = (long) Indicators.genRandomPrecision(0, far, LAUNCH_NEAR_X) + Indicators.getRandomSlotRounded(0);
				Actions.setPosition(myManager.getSprite(Variables.groupElementIndex), (int) Math.min(x, LAUNCH_NEAR_X),
						floor - Indicators.getSpriteHeight(myManager, Variables.groupElementIndex));
			}
		}
		GameManager.groupsLocked[72]--;
		if (GameManager.groupsLocked[72] < 0) {
			GameManager.groupsLocked[72] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Adds points to the score (kept x 2880) and to the total score global_intCloud[10], and shows
	 * the score in text 0 of the score display (group 24).
	 */
	private static void addScore(int points) {
		int score = myCanvas.getUnprecisedScore() * 2880 + points;
		Actions.setScoreAction(score);
		Variables.global_intCloud[10] = Variables.global_intCloud[10] + points;
		int savedElementIndex = Variables.groupElementIndex;
		IntVector displays = GameManager.groupsArray[24];
		GameManager.groupsLocked[24]++;
		for (int i = 0; i < displays.Size; i++) {
			if (displays.Array[i] != -1 && !myManager.getSprite(displays.Array[i]).isFrozen()) {
				Variables.groupElementIndex = displays.Array[i];
				myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0,
						ResourceManager.getMutableString().append(Defines.unPrecise(score)), true);
			}
		}
		GameManager.groupsLocked[24]--;
		if (GameManager.groupsLocked[24] < 0) {
			GameManager.groupsLocked[24] = 0;
		}
		Variables.groupElementIndex = savedElementIndex;
	}

	/**
	 * Ends a freestyle or survival game: the best score kept in global_intCloud[bestSlot] is raised
	 * to the score if lower, the challenge-won flag global_intVolatile[21] is cleared and the end
	 * screen (type 129) appears; its init stops play, removes the timer and lives and counts the
	 * game.
	 */
	private static void endGame(int father, int bestSlot) {
		int score = myCanvas.getUnprecisedScore() * 2880;
		if (score > Variables.global_intCloud[bestSlot]) {
			Variables.global_intCloud[bestSlot] = score;
		}
		Variables.global_intVolatile[21] = 0;
		createSprite(129, false, father, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager));
	}

	/**
	 * Shows the name of the goal kind (2880..14400) and remaining (at least 0) in text 0 of a goal
	 * counter, e.g. "BANK SHOT: 3".
	 */
	private static void showGoalCounter(int counter, int kind, int remaining) {
		myManager.getSpriteCanvas(counter).setText(0, ResourceManager.getMutableString()
				.append(ResourceManager.Strings[KIND_STRINGS[Defines.unPrecise(kind) - 1]]).append(": ")
				.append(Defines.unPrecise(Math.max(remaining, 0))), true);
	}

	/**
	 * Gives the "get the game network" dialog its buttons, which join its property1 collection:
	 * Cancel (type 153, property0 = 2880 for its report, property2 = {dialog} so it closes the
	 * dialog) at the bottom left, Install (type 154, property0 = 2880) at the bottom right, and
	 * "What is it?" (type 155, property1 = {dialog}) centred above them. Text 1 becomes the "more
	 * coins" message, Strings[402], which the specific inits of the other pages replace.
	 */
	public static final void _initGetMoreCoinsMissingPlayscape__152(int dialog) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = dialog;
		myManager.getSpriteCanvas(dialog).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[STRING_MORE_COINS_NEED_NETWORK]), false);
		int width = Indicators.getSpriteWidth(myManager, dialog);
		int buttonsY = Indicators.getSpriteHeight(myManager, dialog) - 144000;
		int cancel = createChild(153, false, dialog, 288000, buttonsY);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(cancel,
				ResourceManager.getMutableInteger().setValue(2880)));
		addToCollection(Variables.property2, cancel, dialog);
		int install = createChild(154, false, dialog, width - 288000, buttonsY);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(install,
				ResourceManager.getMutableInteger().setValue(2880)));
		int whatIsIt = createChild(155, false, dialog, (int) (2880L * width / 5760L), buttonsY - 216000);
		addToCollection(Variables.property1, whatIsIt, dialog);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Turns the open dialog into its explanation page: text 1 becomes Strings[191], its Cancel and
	 * Install buttons report the "what is it" variants (property0 = 5760) and its "What is it?"
	 * button is removed.
	 */
	public static final void _initWhatsPlayscape__152(int dialog) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = dialog;
		myManager.getSpriteCanvas(dialog).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[191]), false);
		SpriteCollection buttons = (SpriteCollection) Variables.property1.get(dialog);
		buttons.lockCompacting();
		for (int i = 0; i < buttons.getLength(); i++) {
			if (buttons.isValid(i)) {
				Variables.groupElementIndex = buttons.getSprite(i);
				Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
				if (Variables.tempBasicSprite.isInGroup((short) 155)) {
					Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
				} else if (Variables.tempBasicSprite.isInGroup((short) 153) || Variables.tempBasicSprite.isInGroup((short) 154)) {
					ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
							ResourceManager.getMutableInteger().setValue(5760)));
				}
			}
		}
		buttons.unlockCompacting();
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shop page of the dialog: text 1 becomes Strings[192], saying that buying a ball needs the
	 * game network. The buttons stay; ball (the ball shown) is not needed for the text.
	 */
	public static final void _initBuyBallMissingPlayscape__152(int dialog, int ball) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = dialog;
		myManager.getSpriteCanvas(dialog).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[192]), false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Locked-Freestyle page of the dialog: text 1 becomes Strings[193] (Freestyle opens at
	 * challenge level 20).
	 */
	public static final void _initFreestyleUnlock__152(int dialog) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = dialog;
		myManager.getSpriteCanvas(dialog).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[193]), false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Locked-Survival page of the dialog: text 1 becomes Strings[194] (Survival opens at challenge
	 * level 30).
	 */
	public static final void _initSurvivalUnlock__152(int dialog) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = dialog;
		myManager.getSpriteCanvas(dialog).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[194]), false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Gives the "not enough coins" popup its close button: a type-153 button centred 45 units
	 * above its bottom, with property0 = 0 (nothing reported) and property2 = {popup}, so its
	 * release removes both. It joins the popup's property1 collection.
	 */
	public static final void _initOKButton__156(int popup) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = popup;
		int ok = createChild(153, false, popup, (int) (2880L * Indicators.getSpriteWidth(myManager, popup) / 5760L),
				Indicators.getSpriteHeight(myManager, popup) - 129600);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(ok,
				ResourceManager.getMutableInteger().setValue(0)));
		addToCollection(Variables.property2, ok, popup);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Opens the store page of promoted game k = property0 / 2880 (1..4) with the cross-promotion
	 * referrer and reports "MoreGames/Selected/k".
	 */
	public static final void _Act__160(int icon) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = icon;
		int game = Defines.unPrecise(((MutableInteger) Variables.property0.get(icon)).Value);
		Actions.openUrlAction(ResourceManager.getMutableString().append("market://details?id=examplestudio.Generic_Android.Game")
				.append(game).append("&referrer=utm_source%3D").append(Indicators.getGameId())
				.append("%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion"));
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/Selected/").append(game));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Opens the publisher's page of the store, with all its games, and reports "MoreGames/List".
	 */
	public static final void _Act__161(int button) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = button;
		Actions.openUrlAction(ResourceManager.getMutableString().append("market://search?q=pub:examplestudio"));
		Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("MoreGames/List"));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Fills the "more games" dialog; everything joins its property1 collection. A row of 4 game
	 * icons (type 160) 150 units below the top gets ids 1..4 in property0 (code 3 picks each
	 * picture), each with a tap area (type 159) centred on it that holds the icon in its
	 * property1 collection. Along the bottom sit the list button (type 161) and Cancel (type 163).
	 */
	public static final void _Build__162(int dialog) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = dialog;
		int width = Indicators.getSpriteWidth(myManager, dialog);
		int buttonsY = Indicators.getSpriteHeight(myManager, dialog) - 144000;
		for (int k = 1; k <= 4; k++) {
			// Centres at 1/8, 3/8, 5/8 and 7/8 of the width.
			int x = (int) ((2L * k - 1) * width / 8L);
			int icon = createChild(160, false, dialog, x, 432000);
			setProperty0(icon, k * 2880, 3);
			int area = createChild(159, true, dialog, x, 432000);
			addToCollection(Variables.property1, area, icon);
		}
		createChild(161, false, dialog, (int) (2880L * width / 5760L) - 288000, buttonsY);
		createChild(163, false, dialog, (int) (2880L * width / 5760L) + 288000, buttonsY);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Cancel of the "more games" dialog: destroys the dialog (group 162), whose destroy action
	 * removes its contents and re-enables the main menu.
	 */
	public static final void _onButton__163(int button) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = button;
		destroyGroup(162);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Removes a badge-banner part once its banner has closed: the part is destroyed when its
	 * property14 (the badge's queue id) equals id.
	 */
	public static final void _kill__179(int part, int id) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = part;
		if (((MutableInteger) Variables.property14.get(part)).Value == id) {
			Actions.destroySpriteDrawing(myManager, part, true);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Gives the badge just created (the only sprite in member's property4) a queue id: it takes
	 * member's property5 when that is higher, so after the walk over all badges it holds the
	 * highest id in use, and the init then adds 2880. Example: waiting badges 2880 and 5760 make
	 * the new one 8640.
	 */
	public static final void _GetID__180(int member) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = member;
		int memberId = ((MutableInteger) Variables.property5.get(member)).Value;
		SpriteCollection newcomers = (SpriteCollection) Variables.property4.get(member);
		newcomers.lockCompacting();
		for (int i = 0; i < newcomers.getLength(); i++) {
			if (newcomers.isValid(i)) {
				Variables.groupElementIndex = newcomers.getSprite(i);
				if (memberId > ((MutableInteger) Variables.property5.get(Variables.groupElementIndex)).Value) {
					ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.groupElementIndex,
							ResourceManager.getMutableInteger().setValue(memberId)));
				}
			}
		}
		newcomers.unlockCompacting();
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Builds a badge's banner, hidden until the badge's turn: the bar (canvas type 183, collapsed
	 * by its init) centred at the top of the screen, its centre 67 units down, goes into
	 * property8, and the text panel (canvas type 181) over it into property12. Both carry the
	 * badge's queue id in property14 and are drawn over the scene.
	 */
	public static final void _CreateParts__180(int badge) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = badge;
		int x = (int) (Indicators.getScreenPositionX(myManager) + 2880L * Indicators.getCanvasWidth(myCanvas) / 5760L);
		int y = Indicators.getScreenPositionY(myManager) + 192960;
		createBannerPart(badge, 183, 5760, Variables.property8, x, y);
		createBannerPart(badge, 181, 8640, Variables.property12, x, y);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Creates a hidden banner part, canvas type, centred on (x, y) at depth z, with badge's queue
	 * id (property14), and adds it to badge's collection.
	 */
	private static void createBannerPart(int badge, int type, int z, IntHashtable collection, int x, int y) {
		int part = createSprite(type, true, badge, x, y);
		centreOn(part, x, y);
		Variables.tempBasicSprite = myManager.getSprite(part);
		Actions.setPositionZ(myManager, Variables.tempBasicSprite, z, true);
		Actions.setVisibility(Variables.tempBasicSprite, false);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(part,
				ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property14.get(badge)).Value)));
		addToCollection(collection, badge, part);
	}

	/**
	 * Lets the badge whose queue id (property5) is id show its banner next (property6 = 0); the
	 * destroy action of the badge before it passes that badge's id + 2880.
	 */
	public static final void _Start__180(int badge, int id) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = badge;
		if (((MutableInteger) Variables.property5.get(badge)).Value == id) {
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(badge,
					ResourceManager.getMutableInteger().setValue(0)));
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows the text panels (property12) of the badge whose banner id (property14) is id, once its
	 * bar has almost reached full width.
	 */
	public static final void _ShowText__180(int badge, int id) {
		int savedFirstSprite = Variables.firstSprite;
		int savedElementIndex = Variables.groupElementIndex;
		Variables.firstSprite = badge;
		if (((MutableInteger) Variables.property14.get(badge)).Value == id) {
			SpriteCollection texts = (SpriteCollection) Variables.property12.get(badge);
			texts.lockCompacting();
			for (int i = 0; i < texts.getLength(); i++) {
				if (texts.isValid(i)) {
					Variables.groupElementIndex = texts.getSprite(i);
					Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
					Actions.setVisibility(Variables.tempBasicSprite, true);
				}
			}
			texts.unlockCompacting();
		}
		Variables.groupElementIndex = savedElementIndex;
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Shows the badge whose banner id (property14) is id centred on (x, y), the middle of its icon
	 * frame, drawn over the frame (z 17280), and starts task 30, which fades the banner out after
	 * 2.5 s.
	 */
	public static final void _Show__180(int badge, int id, int x, int y) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = badge;
		if (((MutableInteger) Variables.property14.get(badge)).Value == id) {
			centreOn(badge, x, y);
			Variables.tempBasicSprite = myManager.getSprite(badge);
			Actions.setPositionZ(myManager, Variables.tempBasicSprite, 17280, true);
			Actions.setVisibility(Variables.tempBasicSprite, true);
			Actions.addTimedTask(30, badge, Variables.tempBasicSprite, 2500, false);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Starts the banner's right-hand piece disappearing (sequence 83 once); its end closes the bar.
	 */
	public static final void _FadeOut__182(int piece) {
		fadeOut(piece);
	}

	/**
	 * Opens a badge's bar: it shows, starts from step 0 and grows through task 31, one step every
	 * 43 ms.
	 */
	public static final void _Start__183(int bar) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = bar;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(bar,
				ResourceManager.getMutableInteger().setValue(0)));
		Variables.tempBasicSprite = myManager.getSprite(bar);
		Actions.setVisibility(Variables.tempBasicSprite, true);
		Actions.addTimedTask(31, bar, Variables.tempBasicSprite, Defines.unPrecise(124800L), false);
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Sets the bar's visible width, property1, for step (2880..43200, 15 steps): width * step / 15
	 * units. Example: width 390 at step 5 (14400) gives 130.
	 */
	public static final void _Set_w__183(int bar, int step) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = bar;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(bar,
				ResourceManager.getMutableInteger().setValue((int) ((long) Indicators.getSpriteWidth(myManager, bar) * step / 43200L))));
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Closes the bar whose banner id (property14) is id: the closing animation (type 186, same id)
	 * is centred on it and the bar is hidden. When that animation ends, all parts with the id are
	 * removed.
	 */
	public static final void _FadeOut__183(int bar, int id) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = bar;
		if (((MutableInteger) Variables.property14.get(bar)).Value == id) {
			int x = (int) (Indicators.getSpritePositionX(myManager, bar) + 2880L * Indicators.getSpriteWidth(myManager, bar) / 5760L);
			int y = (int) (Indicators.getSpritePositionY(myManager, bar) + 2880L * Indicators.getSpriteHeight(myManager, bar) / 5760L);
			int closing = createSprite(186, false, bar, x, y);
			centreOn(closing, x, y);
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(closing,
					ResourceManager.getMutableInteger().setValue(id)));
			Variables.tempBasicSprite = myManager.getSprite(bar);
			Actions.setVisibility(Variables.tempBasicSprite, false);
		}
		Variables.firstSprite = savedFirstSprite;
	}

	/**
	 * Starts the badge icon frame disappearing (sequence 83 once); its end removes the frame and
	 * hides the badge.
	 */
	public static final void _FadeOut__185(int frame) {
		fadeOut(frame);
	}

	/**
	 * Shows sprite and plays its fade-out sequence 83 once.
	 */
	private static void fadeOut(int sprite) {
		int savedFirstSprite = Variables.firstSprite;
		Variables.firstSprite = sprite;
		Variables.tempBasicSprite = myManager.getSprite(sprite);
		Actions.setVisibility(Variables.tempBasicSprite, true);
		Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 83, true);
		Variables.firstSprite = savedFirstSprite;
	}
}

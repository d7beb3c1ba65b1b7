package LorlaTro.tools;

import platforms.Android.MovableSprite;
import platforms.base.ResourceManager;

/**
 * A game object: its groups, its drawable and collidable part (null for controllers), its canvas
 * items, and the state the event loops test (frozen, dying).
 * <p>
 * Sprites are made by the three factories, which take every part from the resource pools
 * (2 BasicSprite, 0 PhysicalSprite, 1 MovableSprite, 3 CanvasManager; GameManager.remove puts them
 * back) and reset it; the new sprite is not registered yet: callers pass it to
 * {@code GameManager.append}. Each sprite made gets a new {@link #myUID}, so a pooled object or a
 * reused slot is told apart from the sprite it held before.
 */
public class BasicSprite implements IUpdatable {

	/** The last uid handed out; uids start at 1. */
	private static int myLastUID;

	/** The drawable and collidable part; null for controllers. */
	public PhysicalSprite myPhysicalSprite;

	/** The text/shape items; null when the sprite has none. */
	public CanvasManager myCanvasManager;

	/** Group ids, the object type's own group first. */
	public short[] myGroups;

	/** Unique per sprite made (never reused while the game runs). */
	public int myUID;

	/** Set when the sprite's destroy events run; a dying sprite no longer collides or is touched. */
	public boolean IsDying;

	/** The promoted game the sprite shows (see Actions.setCrossPromotionSkin); 0 by default. */
	int myPromotionIndex;

	/** Frozen sprites are not updated and are skipped by every event loop. */
	private boolean myIsFrozen;

	/**
	 * Makes an animated sprite: a placeholder frame of the given size that plays animation
	 * sequences, with canvas items when {@code canvasDesc} is given.
	 *
	 * @param groups the type's group list (a {@code Variables.__arraydataShort} entry), kept as is
	 * @param type the object type id
	 * @param defaultSequence the animation sequence to start with
	 * @param width width, sub-pixels
	 * @param height height, sub-pixels
	 * @param a always 0
	 * @param b always 0
	 * @param x world x of the left edge, sub-pixels
	 * @param y world y of the top edge, sub-pixels
	 * @param z paint order, sub-pixels ({@code Integer.MAX_VALUE} = on top)
	 * @param canvasDesc canvas definition {@code { itemCount }}, or null for no canvas items
	 * @param loop whether the start sequence loops. The placeholder frames of a sequence are all
	 *            alike, so a sequence that would stop on its last frame looks the same as a looping
	 *            one; both are started as looping sequences, and no "animation ended" event comes
	 *            from them (those come from run-once sequences, see
	 *            {@link Actions#setAnimationSequenceRunOnce}).
	 */
	public static BasicSprite CreateAnimatable(short[] groups, int type, int defaultSequence, int width, int height, int a, int b, int x, int y, int z, int[] canvasDesc, boolean loop) {
		BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);
		MovableSprite movable = (MovableSprite) ResourceManager.getPooledInstance(1);
		// The owner lets the animation part report the end of a run-once sequence.
		movable.initMovableSprite(type, defaultSequence, sprite);
		sprite.init(groups, createPhysical(sprite, movable, width, height, a, b, x, y, z), canvasDesc);
		sprite.myPhysicalSprite.myAnimationId = defaultSequence;
		return sprite;
	}

	/**
	 * Makes a canvas-only sprite: a box with canvas items and no animation part (colliders, hotspots
	 * and text boxes). It draws only its items.
	 *
	 * @param initActions whether the level runs the object's create actions; that is done by the
	 *            level code, so the sprite itself does not use it
	 */
	public static BasicSprite CreateOnlyCanvas(short[] groups, int width, int height, int a, int b, int x, int y, int z, int[] canvasDesc, boolean initActions) {
		BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);
		sprite.init(groups, createPhysical(sprite, null, width, height, a, b, x, y, z), canvasDesc);
		return sprite;
	}

	/**
	 * Makes a controller: a logic-only sprite with groups and no physical part or canvas.
	 */
	public static BasicSprite CreateController(short[] groups) {
		BasicSprite sprite = (BasicSprite) ResourceManager.getPooledInstance(2);
		sprite.init(groups, null, null);
		return sprite;
	}

	/** Takes a physical part from pool 0 and places it. */
	private static PhysicalSprite createPhysical(BasicSprite owner, MovableSprite movable, int width, int height, int a, int b, int x, int y, int z) {
		PhysicalSprite physical = (PhysicalSprite) ResourceManager.getPooledInstance(0);
		physical.initPhysicalSprite(movable, width, height, a, b, null, false);
		physical.myOwner = owner;
		physical.setPositionPrecise(x, y);
		physical.myZ = z;
		return physical;
	}

	/**
	 * Resets this (possibly pooled) object as a new sprite with a new uid; a canvas part is taken
	 * from pool 3 when a canvas definition is given.
	 */
	private void init(short[] groups, PhysicalSprite physical, int[] canvasDesc) {
		myGroups = groups;
		myPhysicalSprite = physical;
		myUID = ++myLastUID;
		IsDying = false;
		myIsFrozen = false;
		myPromotionIndex = 0;
		myCanvasManager = null;
		if (canvasDesc != null) {
			myCanvasManager = (CanvasManager) ResourceManager.getPooledInstance(3);
			int width = physical != null ? physical.getLogicalWidth() : 0;
			int height = physical != null ? physical.getLogicalHeight() : 0;
			myCanvasManager.initCanvas(canvasDesc, width, height);
		}
	}

	/** Returns whether the sprite is frozen. */
	public boolean isFrozen() {
		return myIsFrozen;
	}

	/** Freezes (true) or unfreezes (false) the sprite. */
	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}

	/** Returns whether the group is one of the sprite's groups. */
	public boolean isInGroup(short group) {
		for (int i = 0; i < myGroups.length; i++) {
			if (myGroups[i] == group)
				return true;
		}
		return false;
	}

	/**
	 * Moves the sprite by its velocity and acceleration over the elapsed time (see
	 * {@link PhysicalSprite#updateMotion}). Controllers have nothing to move.
	 *
	 * @param timeElapsed milliseconds since the previous update
	 */
	public void update(long timeElapsed) {
		if (myPhysicalSprite != null)
			myPhysicalSprite.updateMotion(timeElapsed);
	}
}

package LorlaTro.tools;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.collision.OrientedBox;
import platforms.Android.MovableSprite;
import platforms.base.GraphicsEx;

/**
 * The drawable and collidable part of a sprite: world position, size, Z, velocity and
 * acceleration in sub-pixels (2880 = 1 unit), its boxes, and its animation. Instances are pooled
 * (pool 0) and set up again by {@link #initPhysicalSprite}.
 * <p>
 * The position is the top-left corner of the sprite's box in world space. The screen position
 * is the world position minus the view origin ({@code GameManager.WorldPositionX/Y}), in the
 * same sub-pixel space as {@code AbstractCanvas.ScreenBox}. Example: a sprite at world x 576000
 * (200 units) with the view at 288000 (100 units) is at screen x 288000.
 * <p>
 * The art is a placeholder: every frame is an opaque blank frame filling the sprite's box. So the
 * sprite has one hitbox, its box, and a pixel-level test is a test of the boxes' interiors.
 */
public class PhysicalSprite {

	/**
	 * How finely two sprites are tested against each other. Compared by identity.
	 */
	public static final class CollisionResolution {
		/** The sprites' boxes. */
		public static final CollisionResolution BOUNDING_BOX = new CollisionResolution();
		/** The drawn pixels of the current frames (here: the box interiors). */
		public static final CollisionResolution PIXEL_LEVEL = new CollisionResolution();
		/** Every pair of hitboxes, one result each. */
		public static final CollisionResolution ANY_HITBOX = new CollisionResolution();

		private CollisionResolution() {
		}
	}

	/**
	 * One pair of hitboxes of two sprites and whether they overlap.
	 */
	public static class CollisionResult {
		/** Hitbox id of the testing sprite (see {@link PhysicalSprite#getHitboxId}). */
		public int selfHitboxId;
		/** Hitbox id of the other sprite. */
		public int otherHitboxId;
		private boolean myCollides;

		/** Returns whether the two hitboxes overlap (touching edges count). */
		public boolean doesCollide() {
			return myCollides;
		}
	}

	/**
	 * The hitbox pairs of two sprites, one {@link CollisionResult} at a time. A sprite has a single
	 * hitbox, so there is exactly one pair. The iterator and its result belong to the testing
	 * sprite and are reused by its next {@link PhysicalSprite#getCollisionsWith} call.
	 */
	public static class SubCollisionIterator {
		private final CollisionResult myResult = new CollisionResult();
		private boolean myHasNext;

		/** Returns whether {@link #next()} has another result. */
		public boolean hasNext() {
			return myHasNext;
		}

		/** Returns the next {@link CollisionResult}. */
		public Object next() {
			myHasNext = false;
			return myResult;
		}
	}

	/** Fill colour of the placeholder frame: a light grey. */
	private static final int FRAME_FILL_COLOR = 0xFFE0E0E0;

	/** Outline colour of the placeholder frame: a mid grey. */
	private static final int FRAME_OUTLINE_COLOR = 0xFF808080;

	/** The animation state; null for canvas-only sprites. */
	public MovableSprite myMovableSprite;

	/** The sprite this part belongs to; null for the touch cursor. Set by the BasicSprite factories. */
	BasicSprite myOwner;

	/** The sprite's slot in the GameManager, cached by {@link #getHitboxId}; -1 when unknown. */
	private int mySlot = -1;

	/** Box in world space, sub-pixels: top-left corner and size. */
	private int myX;
	private int myY;
	private int myWidth;
	private int myHeight;

	/** Paint order, sub-pixels; a higher Z paints later (on top). */
	int myZ;

	/** Velocity in sub-pixels per second and acceleration in sub-pixels per second squared. */
	int myVelocityX;
	int myVelocityY;
	int myAccelerationX;
	int myAccelerationY;

	/**
	 * Parts of a sub-pixel (in millionths) and of a sub-pixel per second (in thousandths) left over
	 * by the integer motion steps, carried to the next step so no motion is lost.
	 */
	private long myRestX;
	private long myRestY;
	private long myRestVelocityX;
	private long myRestVelocityY;

	/** Transformation code (0 none; 1 and 2 are the mirrored forms, which keep the box). */
	int myTransformation;

	/** Hidden sprites are neither drawn nor collided. */
	boolean myIsVisible = true;

	/** The animation sequence most recently set on the sprite. */
	int myAnimationId;

	private final OrientedBox myOBB = new OrientedBox();
	private final OrientedBox myScreenOBB = new OrientedBox();
	private final SubCollisionIterator mySubCollisions = new SubCollisionIterator();

	/**
	 * Sets the sprite up as new: the given animation part and size, at world (0, 0), Z 0, at rest,
	 * visible, untransformed, with no owner.
	 *
	 * @param movableSprite the animation part, or null for a canvas-only sprite
	 * @param width width, sub-pixels
	 * @param height height, sub-pixels
	 * @param a always 0 (kept for the callers' signature)
	 * @param b always 0 (kept for the callers' signature)
	 * @param c always null (kept for the callers' signature)
	 * @param d always false (kept for the callers' signature)
	 */
	public void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int a, int b, Object c, boolean d) {
		myMovableSprite = movableSprite;
		myOwner = null;
		mySlot = -1;
		myX = 0;
		myY = 0;
		myWidth = width;
		myHeight = height;
		myZ = 0;
		myVelocityX = 0;
		myVelocityY = 0;
		myAccelerationX = 0;
		myAccelerationY = 0;
		myRestX = 0;
		myRestY = 0;
		myRestVelocityX = 0;
		myRestVelocityY = 0;
		myTransformation = 0;
		myIsVisible = true;
		myAnimationId = 0;
	}

	/**
	 * Draws the sprite when it is visible: first the placeholder frame (for sprites with an
	 * animation part: a light rectangle with a one-pixel outline filling the box), then the canvas
	 * items of its owner. The screen rectangle in pixels is
	 * {@code BasicCanvas.ScreenDrawingOffsetX + screenX * ScreenDrawingScaleRatioX / 2880 / 2880}
	 * (likewise for y, width and height), so with the default ratio 2880 one unit is one pixel.
	 */
	public void paint(GraphicsEx g) {
		if (!myIsVisible)
			return;
		int left = toPixelsX(myX - GameManager.WorldPositionX) + BasicCanvas.ScreenDrawingOffsetX;
		int top = toPixelsY(myY - GameManager.WorldPositionY) + BasicCanvas.ScreenDrawingOffsetY;
		int width = toPixelsX(myWidth);
		int height = toPixelsY(myHeight);
		if (myMovableSprite != null && width > 0 && height > 0) {
			g.setColor(FRAME_FILL_COLOR);
			g.fillRect(left, top, width, height);
			g.setColor(FRAME_OUTLINE_COLOR);
			g.drawRect(left, top, width - 1, height - 1);
		}
		if (myOwner != null && myOwner.myCanvasManager != null)
			myOwner.myCanvasManager.paint(g, left, top);
	}

	/**
	 * Sub-pixels to screen pixels horizontally, through ScreenDrawingScaleRatioX, rounded down
	 * (so -1440, half a unit left of the screen, is pixel -1).
	 */
	static int toPixelsX(int subPixels) {
		return (int) Math.floorDiv((long) subPixels * BasicCanvas.ScreenDrawingScaleRatioX, 2880L * 2880L);
	}

	/** Sub-pixels to screen pixels vertically, through ScreenDrawingScaleRatioY, rounded down. */
	static int toPixelsY(int subPixels) {
		return (int) Math.floorDiv((long) subPixels * BasicCanvas.ScreenDrawingScaleRatioY, 2880L * 2880L);
	}

	/** Returns the world x of the box's left edge, sub-pixels. */
	public int getLogicalX() {
		return myX;
	}

	/** Returns the world y of the box's top edge, sub-pixels. */
	public int getLogicalY() {
		return myY;
	}

	/** Returns the box width, sub-pixels. */
	public int getLogicalWidth() {
		return myWidth;
	}

	/** Returns the box height, sub-pixels. */
	public int getLogicalHeight() {
		return myHeight;
	}

	/** Returns the Z (paint order), sub-pixels; Integer.MAX_VALUE is "on top of everything". */
	public int getLogicalZ() {
		return myZ;
	}

	/**
	 * Moves the sprite by a distance in sub-pixels. The screen position is derived from the world
	 * position on demand, so {@code movePrecise(0, 0)} (the re-sync after the view moves) changes
	 * nothing.
	 */
	public void movePrecise(int dx, int dy) {
		myX += dx;
		myY += dy;
	}

	/** Places the box's top-left corner at a world position, sub-pixels. */
	public void setPositionPrecise(int x, int y) {
		myX = x;
		myY = y;
	}

	/**
	 * Advances the motion by a time step with constant acceleration during the step:
	 * {@code x += v*t + a*t*t/2} and {@code v += a*t} (t in seconds). Remainders below one
	 * sub-pixel are carried over, so many small steps give the same result as one long step.
	 * Example: velocity 288000 (100 units/s) for 500 ms moves 144000; acceleration 576000 from
	 * rest for 1000 ms moves 288000 and ends at velocity 576000.
	 *
	 * @param timeElapsed milliseconds
	 */
	void updateMotion(long timeElapsed) {
		// Distance in millionths of a sub-pixel: v*t*1000 + a*t*t/2 with t in ms.
		long nx = (long) myVelocityX * timeElapsed * 1000 + (long) myAccelerationX * timeElapsed * timeElapsed / 2 + myRestX;
		long ny = (long) myVelocityY * timeElapsed * 1000 + (long) myAccelerationY * timeElapsed * timeElapsed / 2 + myRestY;
		myX += (int) (nx / 1000000);
		myY += (int) (ny / 1000000);
		myRestX = nx % 1000000;
		myRestY = ny % 1000000;
		// Velocity change in thousandths of a sub-pixel per second: a*t with t in ms.
		long vx = (long) myAccelerationX * timeElapsed + myRestVelocityX;
		long vy = (long) myAccelerationY * timeElapsed + myRestVelocityY;
		myVelocityX += (int) (vx / 1000);
		myVelocityY += (int) (vy / 1000);
		myRestVelocityX = vx % 1000;
		myRestVelocityY = vy % 1000;
	}

	/**
	 * Releases the references of a removed sprite; GameManager has already put this instance back
	 * in its pool.
	 */
	public void dispose() {
		myMovableSprite = null;
		myOwner = null;
		mySlot = -1;
	}

	/**
	 * Returns the sprite's box in world space. The instance belongs to this sprite and is
	 * overwritten by the next call.
	 */
	public OrientedBox getOBB() {
		setBox(myOBB, myX, myY);
		return myOBB;
	}

	/**
	 * Returns the sprite's box in screen space (world minus the view origin). The instance belongs
	 * to this sprite and is overwritten by the next call.
	 */
	public OrientedBox getScreenOBB() {
		setBox(myScreenOBB, myX - GameManager.WorldPositionX, myY - GameManager.WorldPositionY);
		return myScreenOBB;
	}

	/** Sets a box with this sprite's size whose top-left corner is (left, top). */
	private void setBox(OrientedBox box, int left, int top) {
		int halfWidth = myWidth / 2;
		int halfHeight = myHeight / 2;
		box.set(left + halfWidth, top + halfHeight, halfWidth, halfHeight, 0);
	}

	/**
	 * Fills the given box with a hitbox in world space and returns it. The only hitbox (any index)
	 * is the sprite's box.
	 */
	public OrientedBox getHitbox(OrientedBox out, int hitboxIndex) {
		setBox(out, myX, myY);
		return out;
	}

	/**
	 * Returns the id of a hitbox for the collision tables: unique among live sprites, it is the
	 * sprite's slot in the GameManager (a sprite has one hitbox, so the resolution and index do not
	 * change it). The slot is looked up once and kept while the slot still holds this sprite.
	 */
	public int getHitboxId(CollisionResolution resolution, int hitboxIndex) {
		GameManager manager = GameManager.getInstance();
		if (mySlot < 0 || manager.getSprite(mySlot) != myOwner)
			mySlot = manager.getSpriteIndex(myOwner);
		return mySlot;
	}

	/** Returns the transformation code; 0 = untransformed. */
	public int getTransformation() {
		return myTransformation;
	}

	/** Returns whether the sprite is drawn and collides. */
	public boolean isVisible() {
		return myIsVisible;
	}

	/**
	 * Tests the drawn pixels of the two sprites. The placeholder frames are opaque and fill the
	 * boxes, so this is true when both sprites are visible and their boxes share interior area
	 * (boxes that only touch do not collide). Example: boxes spanning x 0..28800 and 28800..57600
	 * at the same y do not collide; moving the second one left by one sub-pixel makes them collide.
	 */
	public boolean pixelLevelCollidesWith(PhysicalSprite other) {
		return myIsVisible && other.myIsVisible
				&& myX < other.myX + other.myWidth && other.myX < myX + myWidth
				&& myY < other.myY + other.myHeight && other.myY < myY + myHeight;
	}

	/**
	 * Tests a transformed sprite against another. The transformations in use are mirrors, which keep
	 * the box, so this is the box test of {@link OrientedBox#collidesWith(OrientedBox)}.
	 */
	public boolean transformedCollidesWith(PhysicalSprite other) {
		return getOBB().collidesWith(other.getOBB());
	}

	/**
	 * Returns the hitbox pairs of this sprite and another: one pair (the boxes), with the hitbox
	 * ids of both sprites and whether the boxes overlap.
	 */
	public SubCollisionIterator getCollisionsWith(PhysicalSprite other, CollisionResolution selfResolution, CollisionResolution otherResolution, int selfHitbox, int otherHitbox) {
		CollisionResult result = mySubCollisions.myResult;
		result.selfHitboxId = getHitboxId(selfResolution, selfHitbox);
		result.otherHitboxId = other.getHitboxId(otherResolution, otherHitbox);
		result.myCollides = getOBB().collidesWith(other.getOBB());
		mySubCollisions.myHasNext = true;
		return mySubCollisions;
	}
}

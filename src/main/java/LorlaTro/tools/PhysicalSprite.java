package LorlaTro.tools;

import LorlaTro.tools.collision.OrientedBox;
import platforms.Android.MovableSprite;
import platforms.base.GraphicsEx;

/**
 * The drawable and collidable part of a sprite: world position, size, Z, velocity and
 * acceleration in sub-pixels, its boxes, and its animation.
 */
public class PhysicalSprite {

	/**
	 * How finely two sprites are tested against each other.
	 */
	public static final class CollisionResolution {
		public static final CollisionResolution BOUNDING_BOX = new CollisionResolution();
		public static final CollisionResolution PIXEL_LEVEL = new CollisionResolution();
		public static final CollisionResolution ANY_HITBOX = new CollisionResolution();
	}

	/**
	 * One pair of hitboxes of two sprites.
	 */
	public static class CollisionResult {
		public int selfHitboxId;
		public int otherHitboxId;

		public boolean doesCollide() {
			// TODO: Sprite engine
			return false;
		}
	}

	/**
	 * The hitbox pairs of two sprites, one CollisionResult at a time.
	 */
	public static class SubCollisionIterator {

		public boolean hasNext() {
			// TODO: Sprite engine
			return false;
		}

		public Object next() {
			// TODO: Sprite engine
			return null;
		}
	}

	public MovableSprite myMovableSprite;

	public void initPhysicalSprite(MovableSprite movableSprite, int width, int height, int a, int b, Object c, boolean d) {
		// TODO: Sprite engine
	}

	public void paint(GraphicsEx g) {
		// TODO: Sprite engine
	}

	public int getLogicalX() {
		// TODO: Sprite engine
		return 0;
	}

	public int getLogicalY() {
		// TODO: Sprite engine
		return 0;
	}

	public int getLogicalWidth() {
		// TODO: Sprite engine
		return 0;
	}

	public int getLogicalHeight() {
		// TODO: Sprite engine
		return 0;
	}

	public int getLogicalZ() {
		// TODO: Sprite engine
		return 0;
	}

	public void movePrecise(int dx, int dy) {
		// TODO: Sprite engine
	}

	public void setPositionPrecise(int x, int y) {
		// TODO: Sprite engine
	}

	public void dispose() {
		// TODO: Sprite engine
	}

	public OrientedBox getOBB() {
		// TODO: Sprite engine
		return null;
	}

	public OrientedBox getScreenOBB() {
		// TODO: Sprite engine
		return null;
	}

	public OrientedBox getHitbox(OrientedBox out, int hitboxIndex) {
		// TODO: Sprite engine
		return out;
	}

	public int getHitboxId(CollisionResolution resolution, int hitboxIndex) {
		// TODO: Sprite engine
		return 0;
	}

	public int getTransformation() {
		// TODO: Sprite engine
		return 0;
	}

	public boolean isVisible() {
		// TODO: Sprite engine
		return true;
	}

	public boolean pixelLevelCollidesWith(PhysicalSprite other) {
		// TODO: Sprite engine
		return false;
	}

	public boolean transformedCollidesWith(PhysicalSprite other) {
		// TODO: Sprite engine
		return false;
	}

	public SubCollisionIterator getCollisionsWith(PhysicalSprite other, CollisionResolution self, CollisionResolution otherResolution, int selfHitbox, int otherHitbox) {
		// TODO: Sprite engine
		return null;
	}
}

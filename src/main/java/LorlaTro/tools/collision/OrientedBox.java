package LorlaTro.tools.collision;

/**
 * A rectangle that may be rotated about its center, in sub-pixels (2880 = 1 unit). It is given by
 * its center, half width, half height and an angle in degrees; positive angles turn clockwise on
 * screen (y grows downwards). Boxes include their edges: shapes that only touch collide.
 * <p>
 * A new box is a point at (0, 0) until {@link #set} is called. The sprite engine sets a box for a
 * sprite's world rectangle or rotated hitbox and reuses the same instance every frame.
 * <p>
 * Example: {@code set(0, 0, 10, 5, 90)} is a box standing upright, spanning x -5..5 and y -10..10,
 * so {@code getAABB()} gives Location (-5, -10) and Size (10, 20).
 */
public class OrientedBox {

	/** Center, sub-pixels. */
	private int myCenterX;
	private int myCenterY;

	/** Half extents along the box's own axes before rotation, sub-pixels. */
	private int myHalfWidth;
	private int myHalfHeight;

	/** Cosine and sine of the rotation angle. */
	private double myCos = 1;
	private double mySin = 0;

	/** Bounding box, recomputed by {@link #set}; returned by {@link #getAABB()}. */
	private final AlignedBox myAABB = new AlignedBox();

	/** Creates a box that is a point at (0, 0) with no rotation. */
	public OrientedBox() {
	}

	/**
	 * Places the box. Right angles (0, 90, 180, 270 and their equivalents, negative ones included)
	 * use exact sine and cosine, so an unrotated or quarter-turned box has exact integer edges.
	 *
	 * @param centerX center x, sub-pixels
	 * @param centerY center y, sub-pixels
	 * @param halfWidth half of the width before rotation, sub-pixels, not negative
	 * @param halfHeight half of the height before rotation, sub-pixels, not negative
	 * @param angleDegrees clockwise rotation on screen, degrees, any value
	 */
	public void set(int centerX, int centerY, int halfWidth, int halfHeight, int angleDegrees) {
		myCenterX = centerX;
		myCenterY = centerY;
		myHalfWidth = halfWidth;
		myHalfHeight = halfHeight;
		int angle = angleDegrees % 360;
		if (angle < 0)
			angle += 360;
		switch (angle) {
		case 0:
			myCos = 1;
			mySin = 0;
			break;
		case 90:
			myCos = 0;
			mySin = 1;
			break;
		case 180:
			myCos = -1;
			mySin = 0;
			break;
		case 270:
			myCos = 0;
			mySin = -1;
			break;
		default:
			double radians = Math.toRadians(angle);
			myCos = Math.cos(radians);
			mySin = Math.sin(radians);
		}
		// The bounding box of a rotated rectangle reaches the projected half extents on each axis;
		// the edges are rounded outwards so the box always contains the rectangle.
		double extentX = myHalfWidth * Math.abs(myCos) + myHalfHeight * Math.abs(mySin);
		double extentY = myHalfWidth * Math.abs(mySin) + myHalfHeight * Math.abs(myCos);
		int left = (int) Math.floor(myCenterX - extentX);
		int top = (int) Math.floor(myCenterY - extentY);
		myAABB.Location.assign(left, top);
		myAABB.Size.Width = (int) Math.ceil(myCenterX + extentX) - left;
		myAABB.Size.Height = (int) Math.ceil(myCenterY + extentY) - top;
	}

	/**
	 * Returns the smallest axis-aligned box containing this box. The returned instance belongs to
	 * this box and is overwritten by the next {@link #set}.
	 */
	public AlignedBox getAABB() {
		return myAABB;
	}

	/**
	 * Tests for overlap with another box by the separating axis test: the boxes are apart exactly
	 * when, on one of the four edge directions of the two boxes, the distance between the centers
	 * exceeds the sum of the boxes' projected half extents. Touching boxes collide.
	 */
	public boolean collidesWith(OrientedBox other) {
		double dx = (double) other.myCenterX - myCenterX;
		double dy = (double) other.myCenterY - myCenterY;
		return !isSeparatedOn(myCos, mySin, other, dx, dy)
				&& !isSeparatedOn(-mySin, myCos, other, dx, dy)
				&& !isSeparatedOn(other.myCos, other.mySin, other, dx, dy)
				&& !isSeparatedOn(-other.mySin, other.myCos, other, dx, dy);
	}

	/**
	 * Tests for overlap with a circle: the point of the box nearest to the circle's center must be
	 * no farther than the radius. Example: box {@code set(0, 0, 10, 5, 0)} and a circle at (13, 0)
	 * collide with radius 3 (they touch) but not with radius 2.
	 */
	public boolean collidesWith(Circle c) {
		double dx = (double) c.Center.X - myCenterX;
		double dy = (double) c.Center.Y - myCenterY;
		// Circle center in the box's own (unrotated) frame.
		double localX = dx * myCos + dy * mySin;
		double localY = -dx * mySin + dy * myCos;
		double nearestX = Math.max(-myHalfWidth, Math.min(myHalfWidth, localX));
		double nearestY = Math.max(-myHalfHeight, Math.min(myHalfHeight, localY));
		double ox = localX - nearestX;
		double oy = localY - nearestY;
		return ox * ox + oy * oy <= (double) c.Radius * c.Radius;
	}

	/** Whether the unit axis (ax, ay) separates this box from another whose center is (dx, dy) away. */
	private boolean isSeparatedOn(double ax, double ay, OrientedBox other, double dx, double dy) {
		return Math.abs(dx * ax + dy * ay) > projectedHalfExtent(ax, ay) + other.projectedHalfExtent(ax, ay);
	}

	/** Half the length of this box's shadow on the unit axis (ax, ay). */
	private double projectedHalfExtent(double ax, double ay) {
		return myHalfWidth * Math.abs(myCos * ax + mySin * ay) + myHalfHeight * Math.abs(-mySin * ax + myCos * ay);
	}
}

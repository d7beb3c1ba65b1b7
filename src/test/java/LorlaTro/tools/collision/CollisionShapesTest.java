/*
 * Tests OrientedBox collisions with boxes built from centre, half-width, half-height and a turn in
 * degrees: touching edges count as a hit, a turn extends the reach, overlapping bounding boxes
 * alone are no hit, a quarter turn swaps the bounding box, and circles are measured to the nearest
 * edge or corner.
 */
package LorlaTro.tools.collision;

import static org.junit.Assert.*;

import org.junit.Test;

/** Collision rules of OrientedBox against boxes and circles. */
public class CollisionShapesTest {

	private static OrientedBox box(int cx, int cy, int hw, int hh, int angle) {
		OrientedBox b = new OrientedBox();
		b.set(cx, cy, hw, hh, angle);
		return b;
	}

	@Test
	public void alignedBoxesOverlapTouchAndMiss() {
		OrientedBox a = box(0, 0, 10, 10, 0);
		assertTrue(a.collidesWith(box(15, 5, 10, 10, 0)));
		// Edges meet at x = 10 with no gap, and that still counts as a hit.
		assertTrue(a.collidesWith(box(20, 0, 10, 10, 0)));
		assertFalse(a.collidesWith(box(21, 0, 10, 10, 0)));
		assertFalse(a.collidesWith(box(0, -21, 10, 10, 0)));
	}

	@Test
	public void rotationReachesFartherAlongTheDiagonal() {
		OrientedBox other = box(24, 0, 10, 10, 0);
		// Unturned, the box ends at x = 10, four short of the other box's edge.
		assertFalse(box(0, 0, 10, 10, 0).collidesWith(other));
		// Turned 45 degrees, the corner reaches x = 14.14, past the other box's left edge at 14.
		assertTrue(box(0, 0, 10, 10, 45).collidesWith(other));
		// -315 degrees is the same turn as 45, and asking from the other box gives the same
		// answer.
		assertTrue(other.collidesWith(box(0, 0, 10, 10, -315)));
	}

	@Test
	public void rotatedBoxMissesInsideItsBoundingBox() {
		// The diamond |x| + |y| <= 14.14 and the box 13..23 overlap only as bounding boxes.
		OrientedBox diamond = box(0, 0, 10, 10, 45);
		OrientedBox corner = box(18, 18, 5, 5, 0);
		AlignedBox aabb = diamond.getAABB();
		assertTrue(aabb.getRight() > 13 && aabb.getBottom() > 13);
		// The diamond's nearest edge has x + y = 14.14, while the corner box's nearest corner (13,
		// 13) sums to 26.
		assertFalse(diamond.collidesWith(corner));
		assertFalse(corner.collidesWith(diamond));
	}

	@Test
	public void quarterTurnSwapsBoundingBoxExactly() {
		// Half-height 5 now lies along x and half-width 10 along y: x spans 95..105 and y spans
		// 190..210.
		AlignedBox aabb = box(100, 200, 10, 5, 90).getAABB();
		assertEquals(95, aabb.Location.X);
		assertEquals(190, aabb.Location.Y);
		assertEquals(10, aabb.Size.Width);
		assertEquals(20, aabb.Size.Height);
	}

	@Test
	public void circleAgainstBox() {
		OrientedBox flat = box(0, 0, 10, 5, 0);
		assertTrue(flat.collidesWith(new Circle(13, 0, 3)));
		// The right edge is at x = 10, so radius 3 just touches it and radius 2 leaves a gap of 1.
		assertFalse(flat.collidesWith(new Circle(13, 0, 2)));
		// Near a corner the distance is diagonal: (13, 9) is 5 from corner (10, 5).
		assertTrue(flat.collidesWith(new Circle(13, 9, 5)));
		assertFalse(flat.collidesWith(new Circle(13, 9, 4)));

		OrientedBox upright = box(0, 0, 10, 5, 90);
		assertTrue(upright.collidesWith(new Circle(0, 13, 3)));
		assertFalse(upright.collidesWith(new Circle(13, 0, 3)));
	}

	@Test
	public void movedCircleIsTestedAtItsNewCenter() {
		Circle c = new Circle(0, 0, 2);
		OrientedBox b = box(100, 100, 10, 10, 30);
		assertFalse(b.collidesWith(c));
		c.Center.assign(100, 100);
		assertTrue(b.collidesWith(c));
	}
}

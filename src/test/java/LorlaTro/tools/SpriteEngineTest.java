package LorlaTro.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import LorlaTro.AbstractCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.collision.Circle;
import platforms.base.GraphicsEx;

/**
 * The rules the sprite engine's jobs rest on: motion, collision of boxes and circles, painting in
 * Z order and group membership. Values are sub-pixels (2880 = 1 unit).
 */
public class SpriteEngineTest {

	private GameManager myManager;

	@Before
	public void setUp() {
		myManager = EngineFixture.emptyRoom().Manager;
	}

	/** Records the x of every placeholder frame filled (the frames are filled before their outlines). */
	static class FrameRecorder extends GraphicsEx {
		final List<Integer> myFrameXs = new ArrayList<Integer>();
		private int myColor;

		public void setColor(int argb) {
			myColor = argb;
		}

		public void fillRect(int x, int y, int width, int height) {
			if (myColor == 0xFFE0E0E0)
				myFrameXs.add(x);
		}
	}

	@Test
	public void velocityAndAccelerationMoveTheSprite() {
		BasicSprite sprite = EngineFixture.animated(0, 0, 28800, 28800, 0);
		int id = myManager.append(sprite);

		// 100 units/s to the right for 0.5 s in 5 frames: 50 units.
		Actions.setVelocity(sprite, 288000, 0);
		for (int i = 0; i < 5; i++)
			sprite.update(100);
		assertEquals(144000, Indicators.getSpritePositionX(myManager, id));

		// From rest, 200 units/s² down for 1 s in 3 uneven frames: 100 units, ending at 200 units/s.
		Actions.setVelocity(sprite, 0, 0);
		Actions.setAccelerationY(sprite, 576000);
		sprite.update(300);
		sprite.update(200);
		sprite.update(500);
		assertEquals(288000, Indicators.getSpritePositionY(myManager, id));
		assertEquals(576000, Indicators.getSpriteVelocityY(myManager, id));

		// A frozen sprite is not updated by the manager.
		sprite.setFrozen(true);
		myManager.update(1000);
		assertEquals(288000, Indicators.getSpritePositionY(myManager, id));
	}

	@Test
	public void boxesAndCirclesCollideByOverlap() {
		PhysicalSprite a = EngineFixture.animated(0, 0, 28800, 28800, 0).myPhysicalSprite;
		PhysicalSprite b = EngineFixture.animated(28800, 0, 28800, 28800, 0).myPhysicalSprite;

		// Touching boxes collide; their drawn pixels do not overlap until they share area.
		assertTrue(a.getOBB().collidesWith(b.getOBB()));
		assertFalse(a.pixelLevelCollidesWith(b));
		b.movePrecise(-1, 0);
		assertTrue(a.pixelLevelCollidesWith(b));
		b.movePrecise(2, 0);
		assertFalse(a.getOBB().collidesWith(b.getOBB()));

		// A touch circle 3 units right of the 10-unit box collides with radius 3, not 2.
		assertTrue(a.getOBB().collidesWith(new Circle(37440, 14400, 8640)));
		assertFalse(a.getOBB().collidesWith(new Circle(37440, 14400, 5760)));

		// The screen box is the world box minus the view origin.
		GameManager.WorldPositionX = 14400;
		assertEquals(-14400, a.getScreenOBB().getAABB().Location.X);
		assertEquals(0, a.getOBB().getAABB().Location.X);
	}

	@Test
	public void spritesPaintInZOrderWithOverlaysLast() {
		int[] zs = { 5760, -2880, 2880, Integer.MAX_VALUE, 2880 };
		BasicSprite[] sprites = new BasicSprite[zs.length];
		for (int i = 0; i < zs.length; i++) {
			// Sprite i is drawn at x = 10 * i pixels.
			sprites[i] = EngineFixture.animated(i * 28800, 0, 2880, 2880, zs[i]);
			myManager.append(sprites[i]);
		}
		AbstractCanvas.InternalWidth = 800;
		AbstractCanvas.InternalHeight = 480;

		FrameRecorder g = new FrameRecorder();
		myManager.renderScene(g, -1);
		// Ascending Z; equal Z (sprites 2 and 4) in the order appended; Integer.MAX_VALUE on top.
		assertEquals(List.of(10, 20, 40, 0, 30), g.myFrameXs);

		// Sprite 2 moves above sprite 0; sprite 0 becomes an overlay, painted after all others.
		Actions.setPositionZ(myManager, sprites[2], 11520, false);
		Actions.setPositionZ(myManager, sprites[0], -5760, true);
		g = new FrameRecorder();
		myManager.renderScene(g, -1);
		assertEquals(List.of(10, 40, 20, 30, 0), g.myFrameXs);

		// A hidden sprite is not painted.
		Actions.setVisibility(sprites[4], false);
		g = new FrameRecorder();
		myManager.renderScene(g, -1);
		assertEquals(List.of(10, 20, 30, 0), g.myFrameXs);
	}

	@Test
	public void groupsFollowAppendAndRemove() {
		BasicSprite sprite = EngineFixture.animated(0, 0, 2880, 2880, 0);
		BasicSprite controller = BasicSprite.CreateController(new short[] { 24 });
		int id = myManager.append(sprite);
		int controllerId = myManager.append(controller);

		assertTrue(sprite.isInGroup((short) 58));
		assertFalse(sprite.isInGroup((short) 24));
		assertTrue(GameManager.groupsArray[22].contains(id));
		assertTrue(GameManager.groupsArray[58].contains(id));
		assertTrue(GameManager.groupsArray[24].contains(controllerId));

		SpriteCollection children = new SpriteCollection(myManager);
		children.addSprite(id);
		children.addSprite(controllerId);
		int uid = sprite.myUID;

		// Destroyed as the logic run's end does it: destroy events first, then the removal.
		Actions.destroySpriteDrawing(myManager, id, true);
		myManager.flushDestroyedEventQueue();
		assertTrue(sprite.IsDying);
		myManager.flushRemovalQueue();
		assertFalse(GameManager.groupsArray[22].contains(id));
		assertFalse(GameManager.groupsArray[58].contains(id));
		assertTrue(GameManager.groupsArray[24].contains(controllerId));
		assertFalse(children.isValid(0));
		assertEquals(controllerId, children.retrieveFirstSprite());

		// The freed slot is reused by the next sprite, which has a new uid and does not revive the
		// collection's old slot; a look-up of the freed slot before the reuse is not kept.
		assertNull(myManager.getSprite(id));
		BasicSprite next = EngineFixture.animated(0, 0, 2880, 2880, 0);
		assertEquals(id, myManager.append(next));
		assertSame(next, myManager.getSprite(id));
		assertTrue(next.myUID != uid);
		assertFalse(myManager.spriteExists(id, uid));
		assertFalse(children.isValid(0));
		children.unlockCompacting();
		assertEquals(1, children.getLength());
		assertSame(controller, myManager.getSprite(children.getSprite(0)));
	}

	@Test
	public void randomTermsAddUpToAWholeUnitInRange() {
		boolean sawOne = false;
		boolean sawTwo = false;
		for (int i = 0; i < 200; i++) {
			long value = Indicators.genRandomPrecision(0, 2880, 5760) + Indicators.getRandomSlotRounded(0);
			assertTrue(value == 2880 || value == 5760);
			sawOne |= value == 2880;
			sawTwo |= value == 5760;
		}
		assertTrue(sawOne && sawTwo);

		// The "slot times 1000" form: 1..30 units become 1000..30000 ms.
		int delay = Defines.unPrecise(Indicators.genRandomPrecision(0, 2880L, 86400L) + Indicators.getRandomSlotRounded(0) * 2880000L / 2880L);
		assertTrue(delay >= 1000 && delay <= 30000 && delay % 1000 == 0);
	}
}

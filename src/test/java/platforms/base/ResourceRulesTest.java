/*
 * Checks ResourceManager's pools and the end of a MovableSprite run-once animation.
 */
package platforms.base;

import static org.junit.Assert.*;

import org.junit.Test;

import LorlaTro.tools.java.MutableInteger;
import platforms.Android.MovableSprite;

/** Pool and animation rules the game code relies on. */
public class ResourceRulesTest {

	@Test
	public void poolsIgnoreNullAndDoubleRecycleAndHandOutResetValues() {
		MutableInteger value = ResourceManager.getMutableInteger().setValue(5);
		ResourceManager.MutableIntegerPool.recycle(null);
		// The null is ignored and the double recycle adds value once, so the next two gets return
		// it and then a different object.
		ResourceManager.MutableIntegerPool.recycle(value);
		ResourceManager.MutableIntegerPool.recycle(value);
		MutableInteger first = ResourceManager.getMutableInteger();
		MutableInteger second = ResourceManager.getMutableInteger();
		assertSame(value, first);
		assertNotSame(first, second);
		// The 5 set before recycling is reset to 0.
		assertEquals(0, first.Value);
		assertTrue(ResourceManager.getPooledInstance(1) instanceof MovableSprite);
	}

	@Test
	public void runOnceAnimationEndsAfterItsFramesAndStaysStill() {
		MovableSprite sprite = new MovableSprite();
		int sequence = 0;
		// Full run time of sequence 0: its frame count times its frame time.
		int length = ResourceManager.getAnimationFrameCount(sequence) * ResourceManager.getAnimationFrameTime(sequence);
		sprite.setAnimationRunOnce(sequence, false);
		assertFalse(sprite.IsInterruptible());
		// One short of the full time it still runs; the last unit ends it.
		assertTrue(sprite.animate(length - 1));
		assertFalse(sprite.animate(1));
		assertFalse(sprite.IsRunningOnce);
		assertTrue(sprite.IsInterruptible());
		assertEquals(1, sprite.getAnimationLength());
	}
}

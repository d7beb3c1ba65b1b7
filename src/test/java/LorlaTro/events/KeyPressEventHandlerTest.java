/*
 * Checks that KeyPressEventHandler moves the pending key mask into Defines.KeyMask on each update
 * and then clears the pending mask, and that clearState zeroes both masks.
 */
package LorlaTro.events;

import static org.junit.Assert.*;

import org.junit.Test;

import LorlaTro.tools.Defines;

/**
 * Presses collected between frames become the game's key mask for one frame.
 */
public class KeyPressEventHandlerTest {

	@Test
	public void eachUpdateHandsTheUpcomingPressesToTheGameForOneFrame() {
		KeyPressEventHandler handler = new KeyPressEventHandler(null, null);
		// The constructor registers the handler as the singleton instance.
		assertSame(handler, KeyPressEventHandler.getInstance());
		Defines.UpcomingKeyMask = 2 | 0x100;
		handler.update(16);
		// 2 | 0x100 = 0x102, so all presses from between frames arrive together.
		assertEquals(0x102, Defines.KeyMask);
		assertEquals(0, Defines.UpcomingKeyMask);
		handler.update(16);
		// With nothing new pending, the next update clears the mask, so a press lasts exactly one
		// frame.
		assertEquals(0, Defines.KeyMask);

		Defines.KeyMask = 4;
		Defines.UpcomingKeyMask = 0x20;
		handler.clearState();
		assertEquals(0, Defines.KeyMask | Defines.UpcomingKeyMask);
	}
}

package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;

/**
 * Turns key presses into Defines.KeyMask for the game's logic. Presses collect in
 * Defines.UpcomingKeyMask between frames; each update hands them over, so KeyMask holds the
 * presses of exactly one frame. Example: presses of up (2) and fire (0x100) during a frame give
 * KeyMask 0x102 for the next frame and UpcomingKeyMask 0.
 * <p>
 * No key events are defined for this game, so nothing else is dispatched.
 */
public class KeyPressEventHandler implements IUpdatable {

	private static KeyPressEventHandler myInstance;

	/** Whether the loop skips this handler. */
	private boolean myIsFrozen = false;

	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager) {
		myInstance = this;
	}

	/**
	 * The handler last built, or null before the canvas has built one.
	 */
	public static KeyPressEventHandler getInstance() {
		return myInstance;
	}

	/**
	 * Forgets every press, handed over or not (level change).
	 */
	public void clearState() {
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
	}

	//  ####  IUpdatable interface implementation.  ####

	/**
	 * Copies Defines.UpcomingKeyMask into Defines.KeyMask and clears the upcoming mask.
	 */
	public void update(long timeElapsed) {
		Defines.KeyMask = Defines.UpcomingKeyMask;
		Defines.UpcomingKeyMask = 0;
	}

	public boolean isFrozen() {
		return myIsFrozen;
	}

	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}
}

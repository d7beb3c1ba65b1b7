package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;

/**
 * Turns key presses into Defines.KeyMask for the game's logic.
 */
public class KeyPressEventHandler implements IUpdatable {

	private static KeyPressEventHandler myInstance;

	public KeyPressEventHandler(BasicCanvas canvas, GameManager manager) {
		myInstance = this;
	}

	public static KeyPressEventHandler getInstance() {
		return myInstance;
	}

	public void clearState() {
		// TODO: Menus and keys
	}

	public void update(long timeElapsed) {
		// TODO: Menus and keys
	}

	public boolean isFrozen() {
		// TODO: Menus and keys
		return false;
	}

	public void setFrozen(boolean frozen) {
		// TODO: Menus and keys
	}
}

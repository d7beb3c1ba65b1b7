package LorlaTro.tools;

import LorlaTro.events.GameManager;

/**
 * A list of sprite ids kept in a property table. While it is locked for iteration its slots keep
 * their indexes.
 */
public class SpriteCollection {

	public int LockDepth;

	public SpriteCollection(GameManager manager) {
		// TODO: Sprite engine
	}

	public void lockCompacting() {
		// TODO: Sprite engine
	}

	public void unlockCompacting() {
		// TODO: Sprite engine
	}

	public int getLength() {
		// TODO: Sprite engine
		return 0;
	}

	public boolean isValid(int slot) {
		// TODO: Sprite engine
		return false;
	}

	public int getSprite(int slot) {
		// TODO: Sprite engine
		return -1;
	}

	public void addSprite(int spriteId) {
		// TODO: Sprite engine
	}

	public void clear() {
		// TODO: Sprite engine
	}

	public int retrieveFirstSprite() {
		// TODO: Sprite engine
		return -1;
	}

	public SpriteCollection clone() {
		// TODO: Sprite engine
		return null;
	}
}

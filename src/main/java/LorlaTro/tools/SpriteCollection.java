package LorlaTro.tools;

import LorlaTro.events.GameManager;

/**
 * A list of sprite ids kept in a property table (a sprite's children or parents). Each slot keeps
 * the sprite's id and uid, so a slot becomes invalid when its sprite is removed, even if the id is
 * later reused by another sprite.
 * <p>
 * Invalid slots are dropped when the collection is not locked ({@link #LockDepth} 0) and a sprite
 * is added or the last lock is released. While it is locked (an iteration is running) slot indexes
 * stay as they are. Example: ids 4, 7, 9 with 7 removed from the game: while locked, slot 1 is
 * invalid and 9 stays in slot 2; after the unlock the slots are 4, 9.
 */
public class SpriteCollection {

	/** Number of running iterations; above 0, slots keep their indexes. */
	public int LockDepth;

	private final GameManager myManager;
	private int[] myIds = new int[4];
	private int[] myUIDs = new int[4];
	private int myLength;

	/** Creates an empty collection whose sprites are looked up in the given manager. */
	public SpriteCollection(GameManager manager) {
		myManager = manager;
	}

	/** Starts an iteration: slot indexes stay stable until the matching unlock. */
	public void lockCompacting() {
		LockDepth++;
	}

	/** Ends an iteration; the last one drops the invalid slots. */
	public void unlockCompacting() {
		if (LockDepth > 0)
			LockDepth--;
		if (LockDepth == 0)
			compact();
	}

	/** Returns the number of slots, invalid ones included. */
	public int getLength() {
		return myLength;
	}

	/** Returns whether the slot holds a sprite that is still in the game. */
	public boolean isValid(int slot) {
		if (slot < 0 || slot >= myLength)
			return false;
		BasicSprite sprite = myManager.getSprite(myIds[slot]);
		return sprite != null && sprite.myUID == myUIDs[slot];
	}

	/** Returns the sprite id in a slot (check {@link #isValid} first). */
	public int getSprite(int slot) {
		return myIds[slot];
	}

	/** Adds a live sprite at the end; an id with no sprite is not added. */
	public void addSprite(int spriteId) {
		BasicSprite sprite = spriteId < 0 ? null : myManager.getSprite(spriteId);
		if (sprite == null)
			return;
		if (LockDepth == 0)
			compact();
		if (myLength == myIds.length) {
			int[] ids = new int[myLength * 2];
			int[] uids = new int[myLength * 2];
			System.arraycopy(myIds, 0, ids, 0, myLength);
			System.arraycopy(myUIDs, 0, uids, 0, myLength);
			myIds = ids;
			myUIDs = uids;
		}
		myIds[myLength] = spriteId;
		myUIDs[myLength] = sprite.myUID;
		myLength++;
	}

	/** Removes every slot. */
	public void clear() {
		myLength = 0;
	}

	/** Returns the id of the first valid slot, or -1 when there is none. */
	public int retrieveFirstSprite() {
		for (int i = 0; i < myLength; i++) {
			if (isValid(i))
				return myIds[i];
		}
		return -1;
	}

	/** Returns an independent copy with the same slots, not locked. */
	public SpriteCollection clone() {
		SpriteCollection copy = new SpriteCollection(myManager);
		copy.myIds = myIds.clone();
		copy.myUIDs = myUIDs.clone();
		copy.myLength = myLength;
		return copy;
	}

	/** Drops the invalid slots, keeping the order of the others. */
	private void compact() {
		int kept = 0;
		for (int i = 0; i < myLength; i++) {
			if (isValid(i)) {
				myIds[kept] = myIds[i];
				myUIDs[kept] = myUIDs[i];
				kept++;
			}
		}
		myLength = kept;
	}
}

package LorlaTro.tools;

/**
 * A growable list of ints whose storage is read directly by callers. It is used for the sprite
 * ids of groups and for the engine's slot lists, where a value of -1 marks an empty slot.
 * <p>
 * Removal by value leaves a hole instead of shifting, so a loop that walks {@link #Array} by index
 * up to {@link #Size} keeps its position while elements are removed during the loop; such loops
 * skip entries equal to -1. The holes are dropped later by {@link #compactArray()} (once per frame).
 * <p>
 * Example: after adding 4, 7, 9 and {@code removeElement(7)}, Array starts 4, -1, 9 with Size 3 and
 * ItemCount 2; after {@code compactArray()} it starts 4, 9 with Size 2 and ItemCount 2.
 * <p>
 * The value -1 itself is reserved as the hole marker and is never stored as an element.
 */
public class IntVector {

	/** Default initial capacity of {@link #IntVector()}. */
	private static final int DEFAULT_CAPACITY = 10;

	/**
	 * Backing storage. Slots {@code 0 .. Size-1} are in use; a slot holding -1 is a hole left by
	 * {@link #removeElement(int)}. The array may be replaced by a larger or smaller one when the
	 * vector grows or shrinks, so callers must not keep it across such calls.
	 */
	public int[] Array;

	/** Number of used slots in {@link #Array}, holes included. */
	public int Size;

	/** Number of live (non-hole) elements; equals {@link #Size} when there are no holes. */
	public int ItemCount;

	/** Capacity given at construction; {@link #shrinkCapacity()} never goes below it. */
	private int myInitialCapacity;

	/** Creates an empty vector with a small default capacity. */
	public IntVector() {
		this(DEFAULT_CAPACITY);
	}

	/** Creates an empty vector able to hold the given number of elements (above 0) before growing. */
	public IntVector(int initialCapacity) {
		myInitialCapacity = initialCapacity;
		Array = new int[myInitialCapacity];
	}

	/** Appends a value after the last used slot: Size and ItemCount both grow by one. */
	public void addElement(int v) {
		if (Size == Array.length) {
			int[] grown = new int[Array.length * 2];
			System.arraycopy(Array, 0, grown, 0, Size);
			Array = grown;
		}
		Array[Size++] = v;
		ItemCount++;
	}

	/**
	 * Replaces the first occurrence of a value by the hole marker -1 without shifting the others:
	 * ItemCount decreases by one, Size is unchanged. Nothing happens when the value is absent or is
	 * -1.
	 */
	public void removeElement(int v) {
		if (v == -1)
			return;
		for (int i = 0; i < Size; i++) {
			if (Array[i] == v) {
				Array[i] = -1;
				ItemCount--;
				return;
			}
		}
	}

	/**
	 * Really removes the slot at an index, shifting the following slots down by one: Size
	 * decreases by one, and ItemCount too unless the slot was a hole. Used to pop the last element
	 * ({@code removeElementAt(Size - 1)}).
	 */
	public void removeElementAt(int index) {
		if (Array[index] != -1)
			ItemCount--;
		System.arraycopy(Array, index + 1, Array, index, Size - index - 1);
		Size--;
	}

	/** Empties the vector (Size = ItemCount = 0); the storage is kept. */
	public void removeAllElements() {
		Size = 0;
		ItemCount = 0;
	}

	/** Returns whether a live element equals the value; always false for -1 (holes are not elements). */
	public boolean contains(int v) {
		if (v == -1)
			return false;
		for (int i = 0; i < Size; i++) {
			if (Array[i] == v)
				return true;
		}
		return false;
	}

	/**
	 * Drops the -1 holes, keeping the order of the live elements; afterwards Size equals ItemCount.
	 * Must not be called while a loop over the vector is in progress.
	 */
	public void compactArray() {
		if (ItemCount == Size)
			return;
		int j = 0;
		for (int i = 0; i < Size; i++) {
			if (Array[i] != -1)
				Array[j++] = Array[i];
		}
		Size = j;
		ItemCount = j;
	}

	/**
	 * Releases unused storage: when the backing array is more than twice as long as needed, it is
	 * replaced by one exactly as long as needed, where needed is the larger of Size and the initial
	 * capacity. The slack below that bound is kept so that a vector whose size moves a little each
	 * frame does not reallocate every frame. Example: initial capacity 32, grown to 256 slots, Size
	 * now 40: the array becomes 40 long.
	 */
	public void shrinkCapacity() {
		int needed = Math.max(Size, myInitialCapacity);
		if (Array.length > needed * 2) {
			int[] trimmed = new int[needed];
			System.arraycopy(Array, 0, trimmed, 0, Size);
			Array = trimmed;
		}
	}

	/**
	 * Returns an independent copy (own storage, same slots including holes, same Size and
	 * ItemCount). Used for copy-on-write: a loop holding the old vector keeps seeing the old slots
	 * while the copy is changed.
	 */
	@Override
	public IntVector clone() {
		IntVector copy = new IntVector(myInitialCapacity);
		copy.Array = new int[Array.length];
		System.arraycopy(Array, 0, copy.Array, 0, Size);
		copy.Size = Size;
		copy.ItemCount = ItemCount;
		return copy;
	}
}

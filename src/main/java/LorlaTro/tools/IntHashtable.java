package LorlaTro.tools;

/**
 * A hash table from int keys to object values (a null value is not allowed), avoiding the boxing
 * of keys. Collisions are chained per bucket; the table doubles its bucket count when the number of
 * entries passes the load factor.
 * <p>
 * {@link #put(int, Object)} returns the value it replaced, or null, so callers can hand the old
 * value back to its pool: {@code MutableIntegerPool.recycle((MutableInteger) t.put(k, v))}.
 * <p>
 * Enumerations ({@link #keys()}, {@link #elements()}) may run while the entry they last returned is
 * removed from the table: the enumeration has already stepped past it. Other changes to the same
 * table during an enumeration (adding entries, removing entries not yet reached, clearing) are not
 * supported.
 */
public class IntHashtable {

	/** Default bucket count of {@link #IntHashtable()}. */
	private static final int DEFAULT_CAPACITY = 11;

	/** Default load factor, in percent. */
	private static final int DEFAULT_LOAD_PERCENT = 75;

	/** One key/value pair, chained to the next pair of its bucket. */
	private static final class Entry {
		int myKey;
		Object myValue;
		Entry myNext;
	}

	/** Buckets; each holds the head of a chain or null. */
	private Entry[] myBuckets;

	/** Number of entries. */
	private int myCount;

	/** Entry count above which the bucket array is doubled. */
	private int myThreshold;

	/** Load factor, in percent (entries per 100 buckets). */
	private int myLoadPercent;

	/** Creates an empty table with default sizing (11 buckets, load factor 75%). */
	public IntHashtable() {
		this(DEFAULT_CAPACITY, DEFAULT_LOAD_PERCENT, 0);
	}

	/**
	 * Creates an empty table.
	 *
	 * @param initialCapacity minimum number of buckets, above 0
	 * @param loadFactorPercent entries per 100 buckets allowed before the table grows, above 0
	 * @param expectedSize number of entries the table should hold without growing; the table starts
	 *            with enough buckets for it. Example: (100, 75, 1000) starts with 1334 buckets,
	 *            (100, 75, 0) with 100.
	 */
	public IntHashtable(int initialCapacity, int loadFactorPercent, int expectedSize) {
		myLoadPercent = loadFactorPercent;
		int buckets = Math.max(initialCapacity, (int) ((long) expectedSize * 100 / myLoadPercent) + 1);
		myBuckets = new Entry[buckets];
		myThreshold = (int) ((long) buckets * myLoadPercent / 100);
	}

	/** Bucket index of a key for a bucket array of the given length. */
	private static int indexFor(int key, int length) {
		return (key & 0x7FFFFFFF) % length;
	}

	/** Returns the value stored under a key, or null when the key is absent. */
	public Object get(int key) {
		for (Entry e = myBuckets[indexFor(key, myBuckets.length)]; e != null; e = e.myNext) {
			if (e.myKey == key)
				return e.myValue;
		}
		return null;
	}

	/** Returns whether a value is stored under the key. */
	public boolean containsKey(int key) {
		return get(key) != null;
	}

	/**
	 * Stores a value under a key and returns the value it replaced, or null when the key was new.
	 * Example: {@code put(5, a)} returns null, then {@code put(5, b)} returns a and get(5) gives b.
	 */
	public Object put(int key, Object value) {
		int index = indexFor(key, myBuckets.length);
		for (Entry e = myBuckets[index]; e != null; e = e.myNext) {
			if (e.myKey == key) {
				Object previous = e.myValue;
				e.myValue = value;
				return previous;
			}
		}
		if (myCount >= myThreshold) {
			rehash();
			index = indexFor(key, myBuckets.length);
		}
		Entry e = new Entry();
		e.myKey = key;
		e.myValue = value;
		e.myNext = myBuckets[index];
		myBuckets[index] = e;
		myCount++;
		return null;
	}

	/**
	 * Removes a key and returns the value it held, or null when the key was absent. The removed
	 * entry keeps its link to the rest of its chain, so an enumeration that has just returned it
	 * continues with the following entries.
	 */
	public Object remove(int key) {
		int index = indexFor(key, myBuckets.length);
		Entry previous = null;
		for (Entry e = myBuckets[index]; e != null; previous = e, e = e.myNext) {
			if (e.myKey == key) {
				if (previous == null)
					myBuckets[index] = e.myNext;
				else
					previous.myNext = e.myNext;
				myCount--;
				return e.myValue;
			}
		}
		return null;
	}

	/** Removes all entries; the bucket array keeps its size. */
	public void clear() {
		Entry[] buckets = myBuckets;
		for (int i = buckets.length - 1; i >= 0; i--)
			buckets[i] = null;
		myCount = 0;
	}

	/** Returns an enumeration of the keys, read with {@link IntHashtableEnumerator#nextElementInt()}. */
	public IntHashtableEnumerator keys() {
		return new IntHashtableEnumerator(myBuckets);
	}

	/** Returns an enumeration of the values, read with {@code nextElement()}. */
	public java.util.Enumeration elements() {
		return new IntHashtableEnumerator(myBuckets);
	}

	/** Doubles the bucket count (plus one) and re-chains every entry into fresh entries. */
	private void rehash() {
		Entry[] old = myBuckets;
		Entry[] buckets = new Entry[old.length * 2 + 1];
		// New entry objects are made so that the chains of the old array stay intact.
		for (int i = old.length - 1; i >= 0; i--) {
			for (Entry e = old[i]; e != null; e = e.myNext) {
				int index = indexFor(e.myKey, buckets.length);
				Entry copy = new Entry();
				copy.myKey = e.myKey;
				copy.myValue = e.myValue;
				copy.myNext = buckets[index];
				buckets[index] = copy;
			}
		}
		myBuckets = buckets;
		myThreshold = (int) ((long) buckets.length * myLoadPercent / 100);
	}

	/**
	 * Walks the entries of a table. Each step consumes one entry: {@link #nextElementInt()} returns
	 * its key (for {@link IntHashtable#keys()}), {@link #nextElement()} its value (for
	 * {@link IntHashtable#elements()}). The next entry is found before the current one is returned,
	 * so removing the current key from the table does not disturb the walk.
	 * <p>
	 * Example: {@code for (e = t.keys(); e.hasMoreElements();) { int k = e.nextElementInt(); if (..) t.remove(k); }}
	 * visits every key once.
	 */
	public static class IntHashtableEnumerator implements java.util.Enumeration {

		/** The bucket array being walked. */
		private Entry[] myBuckets;

		/** Index of the next bucket to look at, walking downwards. */
		private int myIndex;

		/** The next entry to return, or null when it has not been looked up yet. */
		private Entry myEntry;

		IntHashtableEnumerator(Entry[] buckets) {
			myBuckets = buckets;
			myIndex = buckets.length;
		}

		/** Returns whether another entry remains. */
		public boolean hasMoreElements() {
			while (myEntry == null && myIndex > 0)
				myEntry = myBuckets[--myIndex];
			return myEntry != null;
		}

		/** Returns the key of the next entry and steps past it. */
		public int nextElementInt() {
			return step().myKey;
		}

		/** Returns the value of the next entry and steps past it. */
		public Object nextElement() {
			return step().myValue;
		}

		/** Returns the next entry and moves the cursor to the one after it. */
		private Entry step() {
			hasMoreElements();
			Entry e = myEntry;
			myEntry = e.myNext;
			return e;
		}
	}
}

/*
 * Checks the rules the game relies on in the int-keyed collections: an IntVector that leaves -1
 * holes on removal by value, shrinks on removal by index and compacts on demand, and an
 * IntHashtable that reports previous values, grows while keeping every entry and lets a key
 * enumeration remove the key it just returned. Each test builds its own collection, so no state is
 * shared between tests.
 */
package LorlaTro.tools;

import static org.junit.Assert.*;

import java.util.Enumeration;

import org.junit.Test;

/** Rules of IntVector and IntHashtable that the game code relies on. */
public class IntCollectionsTest {

	/**
	 * Starting at capacity 2 means three or more values make the array grow while the vector is
	 * filled.
	 */
	private static IntVector vectorOf(int... values) {
		IntVector v = new IntVector(2);
		for (int x : values)
			v.addElement(x);
		return v;
	}

	@Test
	public void removeElementLeavesHoleAndKeepsSize() {
		IntVector v = vectorOf(4, 7, 9);
		v.removeElement(7);
		assertEquals(3, v.Size);
		assertEquals(2, v.ItemCount);
		// Array can be longer than Size, so only the first Size slots are compared.
		assertArrayEquals(new int[] { 4, -1, 9 }, java.util.Arrays.copyOf(v.Array, v.Size));
		assertFalse(v.contains(7));
		// The -1 left in a hole is not reported as an element.
		assertFalse(v.contains(-1));
	}

	@Test
	public void removeElementAtShrinks() {
		IntVector v = vectorOf(4, 7, 9);
		v.removeElementAt(v.Size - 1);
		assertEquals(2, v.Size);
		assertEquals(2, v.ItemCount);
		v.removeElementAt(0);
		assertEquals(1, v.Size);
		assertEquals(7, v.Array[0]);
	}

	@Test
	public void compactArrayDropsHolesInOrder() {
		IntVector v = vectorOf(1, 2, 3, 4, 5);
		v.removeElement(1);
		v.removeElement(4);
		v.compactArray();
		assertEquals(3, v.Size);
		assertEquals(3, v.ItemCount);
		assertArrayEquals(new int[] { 2, 3, 5 }, java.util.Arrays.copyOf(v.Array, v.Size));
	}

	@Test
	public void shrinkCapacityKeepsElements() {
		IntVector v = new IntVector(4);
		for (int i = 0; i < 100; i++)
			v.addElement(i);
		v.removeAllElements();
		v.addElement(42);
		v.shrinkCapacity();
		// After a hundred additions grew the array, one element left lets shrinkCapacity return it
		// to the length 4 it was built with.
		assertEquals(4, v.Array.length);
		assertEquals(42, v.Array[0]);
		assertEquals(1, v.Size);
	}

	@Test
	public void cloneIsIndependent() {
		IntVector v = vectorOf(4, 7);
		IntVector copy = v.clone();
		copy.removeElement(4);
		copy.addElement(9);
		assertEquals(4, v.Array[0]);
		assertEquals(2, v.Size);
		// The copy's hole and its appended 9 leave the original's slots and Size untouched; the
		// copy ends with Size 3 but ItemCount 2.
		assertEquals(-1, copy.Array[0]);
		assertEquals(3, copy.Size);
		assertEquals(2, copy.ItemCount);
	}

	@Test
	public void putReturnsPreviousValueOrNull() {
		IntHashtable t = new IntHashtable();
		assertNull(t.put(5, "a"));
		assertEquals("a", t.put(5, "b"));
		assertEquals("b", t.get(5));
		assertEquals("b", t.remove(5));
		assertNull(t.remove(5));
		assertNull(t.get(5));
		assertFalse(t.containsKey(5));
	}

	@Test
	public void growsAndKeepsAllEntries() {
		IntHashtable t = new IntHashtable(1, 75, 0);
		// Keys run from -3959500 to 3951581, so negative and widely spread keys must survive every
		// growth.
		for (int i = -500; i < 500; i++)
			t.put(i * 7919, Integer.valueOf(i));
		for (int i = -500; i < 500; i++)
			assertEquals(Integer.valueOf(i), t.get(i * 7919));
		t.clear();
		assertFalse(t.containsKey(0));
		assertFalse(t.keys().hasMoreElements());
	}

	@Test
	public void keyEnumerationSurvivesRemovalOfCurrentKey() {
		// One bucket forces all keys into a single chain, the hardest case.
		IntHashtable t = new IntHashtable(1, 10000, 0);
		for (int k = 0; k < 20; k++)
			t.put(k, "v" + k);
		int seen = 0;
		for (IntHashtable.IntHashtableEnumerator e = t.keys(); e.hasMoreElements();) {
			int key = e.nextElementInt();
			assertNotNull(t.remove(key));
			seen++;
		}
		assertEquals(20, seen);
		assertFalse(t.elements().hasMoreElements());
	}

	@Test
	public void elementsEnumeratesValues() {
		IntHashtable t = new IntHashtable(100, 75, 1000);
		t.put(1, "x");
		t.put(2, "y");
		StringBuilder all = new StringBuilder();
		for (Enumeration e = t.elements(); e.hasMoreElements();)
			all.append(e.nextElement());
		// Two one-character values give length 2, so each value is enumerated exactly once.
		assertEquals(2, all.length());
		assertTrue(all.indexOf("x") >= 0 && all.indexOf("y") >= 0);
	}

	@Test
	public void absOfIntAndLong() {
		assertEquals(5, SuperMath.abs(-5));
		assertEquals(5, SuperMath.abs(5));
		// The long overload keeps a value beyond the int range whole.
		assertEquals(6000000000L, SuperMath.abs(-6000000000L));
	}
}

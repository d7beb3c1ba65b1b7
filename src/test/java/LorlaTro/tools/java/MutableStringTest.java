/*
 * Tests MutableString: chained appends of strings and ints, null, whole units from appendPrecised,
 * growth and clear.
 */
package LorlaTro.tools.java;

import static org.junit.Assert.*;

import org.junit.Test;

/** Text building rules of MutableString. */
public class MutableStringTest {

	@Test
	public void appendChainsStringsAndNumbers() {
		// Numbers join with no separator, so -305 then 0 reads -3050.
		MutableString s = new MutableString().append("/custom/").append("Ball_").append(3).append("/").append(-305)
				.append(0);
		assertEquals("/custom/Ball_3/-3050", s.toString());
		assertEquals(s.toString().length(), s.length());
		assertEquals("-2147483648", new MutableString().append(Integer.MIN_VALUE).toString());
		assertEquals("null", new MutableString().append((String) null).toString());
	}

	@Test
	public void appendPrecisedWritesWholeUnits() {
		// Values are divided by 2880 and cut toward zero: 14400 gives 5, 4319 gives 1, -4320 gives
		// -1, 2879 gives 0.
		assertEquals("5|1|-1|0", new MutableString().appendPrecised(14400).append("|").appendPrecised(4319)
				.append("|").appendPrecised(-4320).append("|").appendPrecised(2879).toString());
	}

	@Test
	public void growsPastInitialStorageAndClears() {
		MutableString s = new MutableString();
		StringBuilder expected = new StringBuilder();
		// Fifty rounds build 190 characters, checked against StringBuilder.
		for (int i = 0; i < 50; i++) {
			s.append("ab").append(i);
			expected.append("ab").append(i);
		}
		assertEquals(expected.toString(), s.toString());
		s.clear();
		assertEquals(0, s.length());
		assertEquals("x", s.append("x").toString());
	}
}

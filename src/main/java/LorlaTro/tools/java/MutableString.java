package LorlaTro.tools.java;

/**
 * A growable character buffer, like a minimal {@code StringBuffer}, that the font code draws
 * directly. Appending numbers writes their digits straight into the buffer, so building a score
 * or label text allocates nothing once the buffer is large enough.
 * <p>
 * Read access for drawing: {@link #length()} and {@link #toString()}.
 * A pooled instance is emptied with {@link #clear()} before it is handed out again.
 * <p>
 * Example: {@code new MutableString().append("Ball_").append(3).append("/").appendPrecised(14400)}
 * holds {@code "Ball_3/5"}.
 */
public class MutableString {

	/** Backing characters; only the first {@link #myLength} are part of the text. */
	private char[] myChars = new char[16];

	/** Number of characters in the text. */
	private int myLength;

	/**
	 * Appends the characters of a string and returns this instance. Like {@code StringBuffer},
	 * a null string appends the four characters {@code "null"}.
	 */
	public MutableString append(String s) {
		if (s == null)
			s = "null";
		int n = s.length();
		ensureCapacity(myLength + n);
		s.getChars(0, n, myChars, myLength);
		myLength += n;
		return this;
	}

	/**
	 * Appends an int as decimal text (a leading '-' when negative) and returns this instance.
	 * Example: appending -305 adds the four characters {@code "-305"}; {@code Integer.MIN_VALUE} is
	 * written in full.
	 */
	public MutableString append(int i) {
		// Work on the negated value in long so that Integer.MIN_VALUE has a positive form.
		long v = i;
		if (v < 0) {
			ensureCapacity(myLength + 1);
			myChars[myLength++] = '-';
			v = -v;
		}
		int digits = 1;
		for (long t = v; t >= 10; t /= 10)
			digits++;
		ensureCapacity(myLength + digits);
		for (int p = myLength + digits - 1; p >= myLength; p--) {
			myChars[p] = (char) ('0' + (int) (v % 10));
			v /= 10;
		}
		myLength += digits;
		return this;
	}

	/**
	 * Appends a sub-pixel value as whole units (value / 2880, the same conversion as
	 * {@code Defines.unPrecise}) and returns this instance. The division truncates toward zero.
	 * Example: 14400 appends "5", 4319 appends "1", -4320 appends "-1".
	 */
	public MutableString appendPrecised(int subPixelValue) {
		return append(subPixelValue / 2880);
	}

	/** Returns the number of characters in the text. */
	public int length() {
		return myLength;
	}

	/**
	 * Empties the text (length becomes 0) while keeping the backing storage; used when a pooled
	 * instance is reused.
	 */
	public void clear() {
		myLength = 0;
	}

	/** Returns the text as a new String. */
	@Override
	public String toString() {
		return new String(myChars, 0, myLength);
	}

	/** Grows the backing array (at least doubling) so it can hold the given number of characters. */
	private void ensureCapacity(int needed) {
		if (needed > myChars.length) {
			char[] grown = new char[Math.max(needed, myChars.length * 2)];
			System.arraycopy(myChars, 0, grown, 0, myLength);
			myChars = grown;
		}
	}
}

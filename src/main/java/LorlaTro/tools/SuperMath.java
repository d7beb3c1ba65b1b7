package LorlaTro.tools;

/**
 * Integer math helpers.
 */
public class SuperMath {

	/**
	 * Returns the absolute value of an int. As with {@code Math.abs}, {@code Integer.MIN_VALUE} has
	 * no positive int form and is returned unchanged.
	 */
	public static final int abs(int v) {
		return v < 0 ? -v : v;
	}

	/**
	 * Returns the absolute value of a long. {@code Long.MIN_VALUE} is returned unchanged.
	 */
	public static final long abs(long v) {
		return v < 0 ? -v : v;
	}
}

package LorlaTro.tools.collision;

/**
 * An axis-aligned rectangle: top-left {@link #Location} and {@link #Size}, all in sub-pixels
 * (2880 = 1 unit). The right and bottom edges are {@code X + Width} and {@code Y + Height}.
 * <p>
 * Example: Location (2880, 5760) and Size (28800, 14400) give getRight() 31680 and getBottom()
 * 20160.
 */
public class AlignedBox {

	/** A position in sub-pixels; also the type of {@link Circle#Center}. */
	public static class Point {

		/** Horizontal position, growing to the right. */
		public int X;

		/** Vertical position, growing downwards. */
		public int Y;

		/** Sets both coordinates. */
		public void assign(int x, int y) {
			X = x;
			Y = y;
		}
	}

	/** An extent in sub-pixels. */
	public static class Dimension {

		/** Horizontal extent. */
		public int Width;

		/** Vertical extent. */
		public int Height;
	}

	/** Top-left corner. */
	public final Point Location = new Point();

	/** Width and height. */
	public final Dimension Size = new Dimension();

	/** Returns the right edge, {@code Location.X + Size.Width}. */
	public int getRight() {
		return Location.X + Size.Width;
	}

	/** Returns the bottom edge, {@code Location.Y + Size.Height}. */
	public int getBottom() {
		return Location.Y + Size.Height;
	}
}

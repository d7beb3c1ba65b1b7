package LorlaTro.tools.collision;

/**
 * A circle in sub-pixels, used as the touch cursor shape. The center and radius may be changed in
 * place between tests.
 */
public class Circle {

	/** Center point. */
	public final AlignedBox.Point Center = new AlignedBox.Point();

	/** Radius; a radius of 0 is a single point. */
	public int Radius;

	/** Creates a circle with the given center and radius. */
	public Circle(int x, int y, int radius) {
		Center.assign(x, y);
		Radius = radius;
	}
}

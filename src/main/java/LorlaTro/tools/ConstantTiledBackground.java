package LorlaTro.tools;

/**
 * A background that does not change while its room runs: the plain colour fill of
 * {@link TiledBackground}.
 */
public class ConstantTiledBackground extends TiledBackground {

	/**
	 * Makes the background of a room (rooms 1, 2, 3, 5 and 6 have one; rooms 0 and 4 show only the
	 * background colour). Every room's background is the same plain fill of its background colour.
	 */
	public static TiledBackground CreateInstance(int room) {
		return new ConstantTiledBackground();
	}
}

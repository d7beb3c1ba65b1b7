package LorlaTro.tools;

/**
 * A background that does not change while its room runs.
 */
public class ConstantTiledBackground extends TiledBackground {

	public static TiledBackground CreateInstance(int room) {
		// TODO: Sprite engine
		return new ConstantTiledBackground();
	}
}

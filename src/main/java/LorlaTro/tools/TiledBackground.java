package LorlaTro.tools;

import platforms.base.GraphicsEx;

/**
 * A room's background, scrolled with the world position.
 */
public class TiledBackground implements IUpdatable {

	public void dispose() {
		// TODO: Sprite engine
	}

	public boolean hasEmptyTiles() {
		// TODO: Sprite engine
		return true;
	}

	public TiledBackground getTiledLayer() {
		// TODO: Sprite engine
		return this;
	}

	public void paint(GraphicsEx g) {
		// TODO: Sprite engine
	}

	public void movePrecise(int dx, int dy) {
		// TODO: Sprite engine
	}

	public void update(long timeElapsed) {
		// TODO: Sprite engine
	}

	public boolean isFrozen() {
		// TODO: Sprite engine
		return false;
	}

	public void setFrozen(boolean frozen) {
		// TODO: Sprite engine
	}
}

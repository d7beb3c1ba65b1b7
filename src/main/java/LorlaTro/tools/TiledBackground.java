package LorlaTro.tools;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import platforms.base.GraphicsEx;

/**
 * A room's background. The placeholder backgrounds have no tiles: the layer is a plain fill of the
 * room's background colour ({@code BasicCanvas.myCurrentBackColor}) over the whole drawing surface,
 * so there is nothing to scroll. It lives in GameManager's update slot 0 and is updated and frozen
 * like the sprites; it has no state that changes over time.
 */
public class TiledBackground implements IUpdatable {

	private boolean myIsFrozen;

	/** Releases the background when the room ends; a plain fill holds nothing to release. */
	public void dispose() {
	}

	/**
	 * Returns false: the fill covers the whole surface, so the scene needs no extra background fill
	 * before the layer paints.
	 */
	public boolean hasEmptyTiles() {
		return false;
	}

	/** Returns the layer to paint, which is this background. */
	public TiledBackground getTiledLayer() {
		return this;
	}

	/**
	 * Fills the drawing surface ({@code AbstractCanvas.InternalWidth} x {@code InternalHeight}
	 * pixels) with the room's background colour.
	 */
	public void paint(GraphicsEx g) {
		g.setColor(BasicCanvas.Canvas.myCurrentBackColor);
		g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
	}

	/** Scrolls the layer with the view; a plain fill looks the same at any offset. */
	public void movePrecise(int dx, int dy) {
	}

	/** Advances the background over time; a plain fill does not change. */
	public void update(long timeElapsed) {
	}

	/** Returns whether updates are suspended. */
	public boolean isFrozen() {
		return myIsFrozen;
	}

	/** Suspends (true) or resumes (false) updates. */
	public void setFrozen(boolean frozen) {
		myIsFrozen = frozen;
	}
}

package platforms.Android;

import platforms.base.GraphicsEx;

/**
 * The game's view: the back buffer that the game paints into, shown on flush.
 */
public class Canvas {

	public void flushGraphics() {
		// TODO: Android start
	}

	public GraphicsEx getBackbufferGraphics() {
		// TODO: Android start
		return null;
	}

	public void clearScreen() {
		// TODO: Android start
	}
}

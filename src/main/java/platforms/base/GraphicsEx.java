package platforms.base;

/**
 * Drawing on the back buffer.
 */
public class GraphicsEx {

	public void setClip(int x, int y, int width, int height) {
		// TODO: Android start
	}

	public void setColor(int argb) {
		// TODO: Android start
	}

	public int getColor() {
		// TODO: Android start
		return 0;
	}

	public void fillRect(int x, int y, int width, int height) {
		// TODO: Android start
	}

	public void flushPendingGraphics() {
		// TODO: Android start
	}
}

package platforms.base;

import LorlaTro.tools.java.MutableString;

/**
 * A font of the game: text drawn and measured.
 */
public class GraphicFont {

	public static GraphicFont[] Fonts;

	public int getHeight() {
		// TODO: Android start
		return 0;
	}

	public int stringWidth(MutableString s) {
		// TODO: Android start
		return 0;
	}

	public int stringWidth(MutableString s, int start, int maxWidth) {
		// TODO: Android start
		return 0;
	}

	public int stringHeight(MutableString s, int start, int maxWidth) {
		// TODO: Android start
		return 0;
	}

	public void draw(GraphicsEx g, MutableString s, int x, int y, int width, int height, int hAlign, boolean a, boolean b, int c) {
		// TODO: Android start
	}

	public void draw(GraphicsEx g, MutableString s, int x, int y, int anchor, boolean a, int c) {
		// TODO: Android start
	}
}

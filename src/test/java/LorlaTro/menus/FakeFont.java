package LorlaTro.menus;

import java.util.ArrayList;
import java.util.List;

import LorlaTro.tools.java.MutableString;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A font for tests that measures without native graphics: 10-pixel lines, 6 pixels a character,
 * every text one line. Each draw is recorded as "text@x,y".
 */
class FakeFont extends GraphicFont {

	final List<String> myDrawn = new ArrayList<String>();

	public int getHeight() {
		return 10;
	}

	public int stringWidth(MutableString s) {
		return 6 * s.length();
	}

	public int stringWidth(MutableString s, int start, int maxWidth) {
		return Math.min(maxWidth, 6 * (s.length() - start));
	}

	public int stringHeight(MutableString s, int start, int maxWidth) {
		return 10;
	}

	public void draw(GraphicsEx g, MutableString s, int x, int y, int width, int height, int hAlign, boolean a, boolean b, int c) {
		myDrawn.add(s + "@" + x + "," + y);
	}

	public void draw(GraphicsEx g, MutableString s, int x, int y, int anchor, boolean a, int c) {
		myDrawn.add(s + "@" + x + "," + y);
	}
}

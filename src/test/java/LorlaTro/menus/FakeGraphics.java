package LorlaTro.menus;

import platforms.base.GraphicsEx;

/**
 * Graphics for tests that draw nothing and only keep the colour.
 */
class FakeGraphics extends GraphicsEx {

	private int myColor;

	public void setColor(int argb) {
		myColor = argb;
	}

	public int getColor() {
		return myColor;
	}

	public void fillRect(int x, int y, int width, int height) {
	}
}

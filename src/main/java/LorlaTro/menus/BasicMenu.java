package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import platforms.base.GraphicFont;

/**
 * A screen holding a vertical list of menu items, hovered and selected by keys and touches.
 */
public class BasicMenu extends BasicScreen {

	public BasicMenu(int x, int y, int width, int height, int a, int b, int flags, AbstractCanvas caller, GraphicFont font) {
		super(x, y, width, height, flags, caller, font);
		// TODO: Menus and keys
	}

	public void appendItem(MenuItem item) {
		// TODO: Menus and keys
	}

	public void clearItems() {
		// TODO: Menus and keys
	}

	public void enableBackground() {
		// TODO: Menus and keys
	}

	public MenuItem getHoveredItem() {
		// TODO: Menus and keys
		return null;
	}
}

package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import platforms.base.GraphicFont;

/**
 * A screen of text lines that scroll up, such as the credits.
 */
public class TitlesScreen extends BasicScreen {

	public TitlesScreen(int x, int y, int width, int height, String[] lines, AbstractCanvas caller, GraphicFont font, boolean b) {
		super(x, y, width, height, 0, caller, font);
		// TODO: Menus and keys
	}

	public void initRuntime() {
		// TODO: Menus and keys
	}
}

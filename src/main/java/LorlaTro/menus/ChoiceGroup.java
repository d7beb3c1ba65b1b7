package LorlaTro.menus;

import platforms.base.GraphicFont;

/**
 * A menu item that steps through a list of choices and tells its listener of each change.
 */
public class ChoiceGroup extends MenuItem {

	public ChoiceGroup(String label, int layout, GraphicFont font, GraphicFont fontInverse) {
		super(label, layout, font, fontInverse);
	}

	public void append(String choice) {
		// TODO: Menus and keys
	}

	public void setIndex(int index) {
		// TODO: Menus and keys
	}

	public int getIndex() {
		// TODO: Menus and keys
		return 0;
	}
}

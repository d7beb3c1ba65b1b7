package LorlaTro.menus;

import java.util.Vector;

import platforms.base.GraphicFont;

/**
 * A menu item that steps through a list of choices and tells its listener of each change.
 * <p>
 * A click (key bit 0x100, or a touch) or right (0x20) steps to the next choice, left (4) to the
 * previous one, both wrapping round. The index changes first and the listener is told after, so
 * it reads the new index with {@link #getIndex()}. Example: choices "0", "25", "50", "75", "100"
 * at index 4; a click gives index 0, then left gives index 4 again.
 * <p>
 * The item shows "label: choice", e.g. "Music: 50".
 */
public class ChoiceGroup extends MenuItem {

	/** The choices, as appended. */
	private Vector myChoices = new Vector();

	/** Index of the selected choice. */
	private int myIndex = 0;

	public ChoiceGroup(String label, int layout, GraphicFont font, GraphicFont fontInverse) {
		super(label, layout, font, fontInverse);
	}

	/** Adds a choice at the end. */
	public void append(String choice) {
		myChoices.addElement(choice);
	}

	/** Selects a choice without telling the listener. */
	public void setIndex(int index) {
		myIndex = index;
	}

	public int getIndex() {
		return myIndex;
	}

	/**
	 * Steps the choice for a click or right (forward) or left (back), then lets
	 * {@link MenuItem#handleClick(int)} tell the listener.
	 */
	public void handleClick(int keyState) {
		final int count = myChoices.size();
		if ((keyState & (0x100 | 0x20)) != 0) {
			myIndex = (myIndex + 1) % count;
		} else if ((keyState & 4) != 0) {
			myIndex = (myIndex + count - 1) % count;
		}
		super.handleClick(keyState);
	}

	/**
	 * A touch on the item is a click: the choice steps forward, then the listener is told.
	 */
	public void handlePointerEvent() {
		handleClick(256);
	}

	/** "label: choice". */
	protected String getDisplayedLabel() {
		return getLabel() + ": " + myChoices.elementAt(myIndex);
	}
}

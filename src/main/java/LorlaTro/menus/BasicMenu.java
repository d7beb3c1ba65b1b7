package LorlaTro.menus;

import java.util.Vector;

import LorlaTro.AbstractCanvas;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A screen holding a vertical list of menu items, hovered and selected by keys and touches.
 * <p>
 * Items are stacked from the top of the content area, each as high as
 * {@link MenuItem#getHeight(int)} says for the menu's width. Once the menu holds items its height
 * is what they need plus the title and soft-key bands, so the creator can centre it from
 * {@link #getWidth()} and {@link #getHeight()}; built with the centred style bit (4), it centres
 * itself. Example: a 16-pixel font (bands of 24) and items of 20, 20 and 40 pixels give a height
 * of 24 + 80 + 24 = 128. An empty menu keeps the height it was built with.
 * <p>
 * One selectable item is hovered at a time: the first selectable item appended, then the one the
 * keys or touches move to.
 * <ul>
 * <li>Keys: up (2) and down (0x40) move the hover to the previous or next selectable item,
 * wrapping round; fire (0x100) clicks the hovered item with {@code handleClick(256)}; left (4)
 * and right (0x20) are passed to the hovered item's {@code handleClick}.</li>
 * <li>Touches: a down or a move over a selectable item hovers it; an up over the item the touch
 * hovered clicks it through {@link MenuItem#handlePointerEvent()}.</li>
 * </ul>
 */
public class BasicMenu extends BasicScreen {

	/** The items, top to bottom. */
	private Vector myItems = new Vector();

	/** Index in myItems of the hovered item, or -1. */
	private int myHoveredIndex = -1;

	/** The item a touch down or move hovered, clicked if the touch ends on it; null otherwise. */
	private MenuItem myTouchedItem;

	/** The height given to the constructor, kept while the menu is empty. */
	private final int myInitialHeight;

	/**
	 * Creates an empty menu.
	 *
	 * @param a      2 (with b 1) for the in-game menu and dialog boxes, 3 (with b 2) for the
	 *               invisible menu; not used
	 * @param b      see a; not used
	 * @param flags  style bits, as for {@link BasicScreen}
	 */
	public BasicMenu(int x, int y, int width, int height, int a, int b, int flags, AbstractCanvas caller, GraphicFont font) {
		super(x, y, width, height, flags, caller, font);
		myInitialHeight = height;
	}

	/**
	 * Adds an item at the bottom and refits the height. A null item is ignored. The first
	 * selectable item becomes the hovered one; any hover the item kept from another menu ends.
	 */
	public void appendItem(MenuItem item) {
		if (item == null) {
			return;
		}
		if (item.isHovered()) {
			item.onHoverEnded();
		}
		myItems.addElement(item);
		if (myHoveredIndex == -1 && item.isSelectable()) {
			setHoveredIndex(myItems.size() - 1);
		}
		updateHeight();
	}

	/**
	 * Removes every item (ending the hover) and gives the menu back the height it was built with.
	 */
	public void clearItems() {
		setHoveredIndex(-1);
		myTouchedItem = null;
		myItems.removeAllElements();
		updateHeight();
	}

	/**
	 * The hovered item, or null when the menu holds no selectable item.
	 */
	public MenuItem getHoveredItem() {
		if (myHoveredIndex == -1) {
			return null;
		}
		return (MenuItem) myItems.elementAt(myHoveredIndex);
	}

	/**
	 * Height of the items plus both bands; the initial height while empty. A menu built with the
	 * centred style bit is then centred on the canvas again.
	 */
	private void updateHeight() {
		if (myItems.isEmpty()) {
			myHeight = myInitialHeight;
		} else {
			myHeight = getItemsHeight() + 2 * getBandHeight();
		}
		if ((myFlags & FLAG_CENTRED) != 0) {
			myX = (AbstractCanvas.InternalWidth - myWidth) / 2;
			myY = (AbstractCanvas.InternalHeight - myHeight) / 2;
		}
	}

	private int getItemsHeight() {
		int total = 0;
		for (int i = 0; i < myItems.size(); i++) {
			total += ((MenuItem) myItems.elementAt(i)).getHeight(getWidth());
		}
		return total;
	}

	/**
	 * Top y of the first item: the content area's top, moved down to centre the items when the
	 * area is taller than they are.
	 */
	private int getItemsTop() {
		return getYForChild() + Math.max(0, (getHeightForChild() - getItemsHeight()) / 2);
	}

	/** Moves the hover to the item at index (or to none with -1). */
	private void setHoveredIndex(int index) {
		if (myHoveredIndex == index) {
			return;
		}
		if (myHoveredIndex != -1) {
			((MenuItem) myItems.elementAt(myHoveredIndex)).onHoverEnded();
		}
		myHoveredIndex = index;
		if (index != -1) {
			((MenuItem) myItems.elementAt(index)).onHover();
		}
	}

	/**
	 * Moves the hover to the next selectable item in the direction (+1 down, -1 up), wrapping
	 * round; stays when there is no other selectable item.
	 */
	private void moveHover(int direction) {
		final int count = myItems.size();
		int index = myHoveredIndex;
		for (int step = 0; step < count; step++) {
			index = (index + direction + count) % count;
			if (((MenuItem) myItems.elementAt(index)).isSelectable()) {
				setHoveredIndex(index);
				return;
			}
		}
	}

	/**
	 * The selectable item under the point, or -1.
	 */
	private int getItemIndexAt(int x, int y) {
		if (x < getX() || x >= getX() + getWidth()) {
			return -1;
		}
		int top = getItemsTop();
		for (int i = 0; i < myItems.size(); i++) {
			final MenuItem item = (MenuItem) myItems.elementAt(i);
			final int height = item.getHeight(getWidth());
			if (y >= top && y < top + height) {
				return item.isSelectable() ? i : -1;
			}
			top += height;
		}
		return -1;
	}

	/**
	 * Up and down move the hover; otherwise fire, left or right act on the hovered item.
	 */
	protected void handleKeyState(int keyState) {
		if ((keyState & 2) != 0) {
			moveHover(-1);
		} else if ((keyState & 0x40) != 0) {
			moveHover(1);
		} else {
			final MenuItem hovered = getHoveredItem();
			if (hovered == null) {
				return;
			}
			if ((keyState & 0x100) != 0) {
				hovered.handleClick(256);
			} else if ((keyState & 4) != 0) {
				hovered.handleClick(4);
			} else if ((keyState & 0x20) != 0) {
				hovered.handleClick(0x20);
			}
		}
	}

	/**
	 * A down or move over a selectable item hovers it; the up clicks the item under it when the
	 * touch had hovered that same item.
	 */
	protected void handlePointerState(int x, int y, boolean isRelease) {
		final int index = getItemIndexAt(x, y);
		final MenuItem item = (index == -1) ? null : (MenuItem) myItems.elementAt(index);
		if (!isRelease) {
			if (item != null) {
				setHoveredIndex(index);
			}
			myTouchedItem = item;
			return;
		}
		final MenuItem touched = myTouchedItem;
		myTouchedItem = null;
		if (item != null && item == touched) {
			setHoveredIndex(index);
			item.handlePointerEvent();
		}
	}

	/**
	 * Paints the chrome, then each item at the full width of the menu. Nothing while invisible.
	 */
	public void paint(GraphicsEx g) {
		if (!isVisible()) {
			return;
		}
		super.paint(g);
		int y = getItemsTop();
		for (int i = 0; i < myItems.size(); i++) {
			final MenuItem item = (MenuItem) myItems.elementAt(i);
			item.paint(g, getX(), y, getWidth());
			y += item.getHeight(getWidth());
		}
	}
}

package LorlaTro.menus;

/**
 * Receives state changes of a {@link MenuItem}, such as a click.
 */
public interface IMenuItemListener {

	/**
	 * Called by a menu item when a key acts on it.
	 *
	 * @param item the item acted on
	 * @param keyState key bits of the action: 256 (0x100) = click/fire, 4 = left, 0x20 = right
	 */
	void handleStateChange(MenuItem item, int keyState);
}

package LorlaTro.tools;

/**
 * Receives soft-key commands. The screen showing a command calls {@link #commandAction} when the
 * command's soft key is pressed.
 */
public interface CommandListener {

	/**
	 * Called when a command fires.
	 *
	 * @param c the command, compared by identity
	 * @param d the screen or item the command came from; may be null
	 */
	void commandAction(Command c, Object d);
}

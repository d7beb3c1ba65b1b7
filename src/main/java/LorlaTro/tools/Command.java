package LorlaTro.tools;

/**
 * A soft-key command, as in MIDP: a label shown on a soft key and a type telling what it does.
 * Commands are recognised by identity ({@code c == myCmdBack}) in
 * {@link CommandListener#commandAction(Command, Object)}.
 * <p>
 * Types used by the game (MIDP values): 2 = BACK, 7 = EXIT, 8 = ITEM.
 */
public class Command {

	/** Text painted on the soft key. */
	private String myLabel;

	/** MIDP command type: 2 BACK, 7 EXIT, 8 ITEM. */
	private int myCommandType;

	/**
	 * Creates a command.
	 *
	 * @param label text painted on the soft key
	 * @param commandType MIDP command type (2 BACK, 7 EXIT, 8 ITEM)
	 * @param priority MIDP priority (1 or 2 in the game); not used: the screen's setLeftCommand
	 *            and setRightCommand place the soft keys
	 */
	public Command(String label, int commandType, int priority) {
		myLabel = label;
		myCommandType = commandType;
	}

	/** Returns the text painted on the soft key. */
	public String getLabel() {
		return myLabel;
	}

	/** Returns the MIDP command type (2 BACK, 7 EXIT, 8 ITEM). */
	public int getCommandType() {
		return myCommandType;
	}
}

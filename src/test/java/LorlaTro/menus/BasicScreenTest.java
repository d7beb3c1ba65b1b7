package LorlaTro.menus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;

/**
 * Soft keys of a screen: labels in the bottom corners, fired by the Back key (Back-type commands
 * only) and by a touch that goes down and up on them. The test font makes the soft-key band 15
 * pixels high, so on a 300x200 screen it spans y 185-199.
 */
public class BasicScreenTest {

	private final FakeFont myFont = new FakeFont();
	private final List<String> myFired = new ArrayList<String>();
	private final BasicScreen myScreen = new BasicScreen(0, 0, 300, 200, 6, null, myFont);

	private void listen(Command left, Command right) {
		myScreen.setLeftCommand(left);
		myScreen.setRightCommand(right);
		myScreen.setCommandListener(new CommandListener() {
			public void commandAction(Command c, Object d) {
				assertSame(myScreen, d);
				myFired.add(c.getLabel());
			}
		});
	}

	@Test
	public void backKeyFiresTheBackTypeCommandOnly() {
		listen(new Command("Menu", 8, 1), new Command("Back", 2, 1));
		assertTrue(myScreen.backPressed());
		assertEquals("[Back]", myFired.toString());

		listen(new Command("Menu", 8, 1), new Command("Menu", 8, 1));
		assertFalse(myScreen.backPressed());
		assertEquals(1, myFired.size());
	}

	@Test
	public void softKeysArePaintedAtTheBottomAndFiredByATouchOnThem() {
		listen(new Command("Back", 2, 1), new Command("Clear", 8, 2));
		myScreen.paint(new FakeGraphics());
		assertEquals("[Back@3,187, Clear@3,187]", myFont.myDrawn.toString());

		myScreen.pointerEvent(10, 195, 1);
		myScreen.pointerEvent(10, 195, 4);
		myScreen.pointerEvent(290, 190, 1);
		myScreen.pointerEvent(290, 190, 2);
		myScreen.pointerEvent(290, 190, 4);
		myScreen.pointerEvent(290, 190, 1);
		myScreen.pointerEvent(10, 190, 4);
		myScreen.pointerEvent(10, 100, 1);
		myScreen.pointerEvent(10, 100, 4);
		assertEquals("[Back, Clear]", myFired.toString());

		myScreen.setVisible(false);
		myFont.myDrawn.clear();
		myScreen.paint(new FakeGraphics());
		myScreen.pointerEvent(10, 195, 1);
		myScreen.pointerEvent(10, 195, 4);
		assertTrue(myFont.myDrawn.isEmpty());
		assertEquals(2, myFired.size());
	}
}

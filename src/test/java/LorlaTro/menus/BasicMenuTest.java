package LorlaTro.menus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Hover and selection in a menu by keys and by touch, as the in-game menu and the yes/no box use
 * them: a non-selectable text line, then two buttons. With the test font the bands are 15 pixels
 * and every item 12, so the menu at y 0 holds the text at 15-26, A at 27-38 and B at 39-50.
 */
public class BasicMenuTest {

	private final FakeFont myFont = new FakeFont();
	private final List<String> myEvents = new ArrayList<String>();
	private final BasicMenu myMenu = new BasicMenu(0, 0, 200, 400, 2, 1, 3, null, myFont);
	private final MenuItem myA = new MenuItem("A", 2, myFont, null);
	private final MenuItem myB = new MenuItem("B", 2, myFont, null);

	@Before
	public void fill() {
		IMenuItemListener listener = new IMenuItemListener() {
			public void handleStateChange(MenuItem item, int keyState) {
				myEvents.add(item.getLabel() + ":" + keyState);
			}
		};
		myA.setButtonListener(listener);
		myB.setButtonListener(listener);
		myMenu.appendItem(new MenuItem("Question?", 2, false, myFont));
		myMenu.appendItem(null);
		myMenu.appendItem(myA);
		myMenu.appendItem(myB);
	}

	@Test
	public void heightFitsTheItemsSoTheMenuCanBeCentred() {
		assertEquals(15 + 3 * 12 + 15, myMenu.getHeight());
		assertEquals(200, myMenu.getWidth());
		myMenu.clearItems();
		assertEquals(400, myMenu.getHeight());
		assertNull(myMenu.getHoveredItem());
	}

	@Test
	public void keysMoveTheHoverOverSelectableItemsAndActOnTheHoveredOne() {
		assertSame(myA, myMenu.getHoveredItem());
		myMenu.keyPressed(0x40);
		assertSame(myB, myMenu.getHoveredItem());
		assertTrue(myB.isHovered() && !myA.isHovered());
		myMenu.keyPressed(0x40);
		assertSame("down wraps past the text line", myA, myMenu.getHoveredItem());
		myMenu.keyPressed(2);
		assertSame(myB, myMenu.getHoveredItem());
		myMenu.keyPressed(0x100);
		myMenu.keyPressed(4);
		myMenu.keyPressed(0x20);
		assertEquals("[B:256, B:4, B:32]", myEvents.toString());
	}

	@Test
	public void aTouchHoversTheItemUnderItAndItsReleaseClicksIt() {
		myMenu.pointerEvent(100, 45, 1);
		assertSame(myB, myMenu.getHoveredItem());
		assertTrue(myEvents.isEmpty());
		myMenu.pointerEvent(100, 45, 4);
		assertEquals("[B:256]", myEvents.toString());

		myMenu.pointerEvent(100, 20, 1);
		myMenu.pointerEvent(100, 20, 4);
		assertSame("the text line is not selectable", myB, myMenu.getHoveredItem());

		myMenu.pointerEvent(100, 30, 1);
		myMenu.pointerEvent(100, 45, 4);
		assertSame(myA, myMenu.getHoveredItem());
		assertEquals("a release on another item clicks nothing", 1, myEvents.size());

		myMenu.setY(100);
		myMenu.pointerEvent(100, 130, 1);
		myMenu.pointerEvent(100, 130, 2);
		myMenu.pointerEvent(100, 130, 4);
		assertEquals("[B:256, A:256]", myEvents.toString());
	}
}

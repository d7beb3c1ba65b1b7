package LorlaTro.menus;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

import platforms.base.ResourceManager;

/**
 * The about screen's lines scroll up from the bottom of the content area, start again with
 * initRuntime, and Back takes the screen off the stack. On a 100x100 screen the test font gives a
 * content area from y 15 to 85; lines are drawn only when wholly inside it.
 */
public class TitlesScreenTest {

	@Test
	public void linesScrollUpAndBackClosesTheScreen() {
		if (ResourceManager.Strings == null) {
			ResourceManager.Strings = new String[365];
			Arrays.fill(ResourceManager.Strings, "-");
			ResourceManager.Strings[324] = "Back";
		}
		FakeFont font = new FakeFont();
		ScreenStack stack = new ScreenStack();
		TitlesScreen titles = new TitlesScreen(0, 0, 100, 100, new String[] { "one", "two" }, stack, font, true);
		stack.pushScreen(titles);
		FakeGraphics g = new FakeGraphics();

		titles.doLogic(600);
		titles.paint(g);
		assertTrue(font.myDrawn.containsAll(Arrays.asList("one@0,55", "two@0,65")));

		titles.initRuntime();
		font.myDrawn.clear();
		titles.paint(g);
		assertFalse(font.myDrawn.toString().contains("one") || font.myDrawn.toString().contains("two"));

		assertTrue(titles.backPressed());
		assertNull(stack.getBasicScreen());
	}
}

package LorlaTro.menus;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * A volume choice group as the in-game menu builds it, stepped by keys and touches through the
 * menu: the listener reads the index already changed.
 */
public class ChoiceGroupTest {

	@Test
	public void stepsThroughChoicesWrappingAndTellsTheListenerAfterTheChange() {
		FakeFont font = new FakeFont();
		final ChoiceGroup music = new ChoiceGroup("Music", 2, font, null);
		for (int volume = 0; volume <= 100; volume += 25) {
			music.append(Integer.toString(volume));
		}
		music.setIndex(100 / 25);
		final List<String> seen = new ArrayList<String>();
		music.setButtonListener(new IMenuItemListener() {
			public void handleStateChange(MenuItem item, int keyState) {
				seen.add(keyState + "->" + music.getIndex());
			}
		});
		BasicMenu menu = new BasicMenu(0, 0, 200, 400, 2, 1, 3, null, font);
		menu.appendItem(music);

		menu.keyPressed(0x100);
		menu.keyPressed(4);
		menu.keyPressed(4);
		menu.keyPressed(0x20);
		menu.pointerEvent(100, 20, 1);
		menu.pointerEvent(100, 20, 4);
		assertEquals("[256->0, 4->4, 4->3, 32->4, 256->0]", seen.toString());
		assertEquals("Music: 0", music.getDisplayedLabel());
	}
}

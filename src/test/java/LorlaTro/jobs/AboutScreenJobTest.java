/*
 * Plays the real game through GameDriver until room 5, then sets the canvas flag that asks for the
 * titles screen. It checks that the screen shows a text from ResourceManager.Strings, and that
 * Back closes it while the room stays 5.
 */
package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import LorlaTro.menus.TitlesScreen;
import platforms.Android.GameDriver;
import platforms.base.ResourceManager;

/** A requested titles screen opens over the room with its Back soft key; Back closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class AboutScreenJobTest {

	@Test
	public void requestedTitlesShowAndBackClosesThem() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 30000));
		game.run(1500);
		game.tapGroup(73); // Play
		// The requested titles screen opens over this room.
		assertTrue(game.runUntilRoom(5, 10000));

		BasicCanvas.Canvas.myTitlesRequested = true;
		// The flag is picked up during later frames, so time must pass before the stack is
		// checked.
		game.run(1000);
		assertTrue(BasicCanvas.Canvas.getBasicScreen() instanceof TitlesScreen);
		assertTrue(game.texts().contains(ResourceManager.Strings[324] + "\n"));

		game.key("back");
		assertFalse(BasicCanvas.Canvas.getBasicScreen() instanceof TitlesScreen);
		// After Back the top screen is not null, but it is neither the titles screen nor visible.
		assertFalse(BasicCanvas.Canvas.getBasicScreen().isVisible());
		assertEquals(5, BasicCanvas.Canvas.myCurrentLevel);
	}
}

package LorlaTro.jobs;

import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;
import platforms.base.ResourceManager;

/**
 * Back, Menu or a pause shows the in-game menu over the room (items, top to bottom:
 * Resume, Music, Sounds, Restart level, Main menu, Exit); Resume closes it; the volumes are kept
 * across restarts; Restart level brings back the state the room was entered with; Main menu goes
 * to room 2; Exit asks Yes/No and Yes quits.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class InGameMenuJobTest {

	private final GameDriver myGame = new GameDriver();

	@Test
	public void menuResumesKeepsVolumesRestartsGoesToMainMenuAndExits() {
		myGame.start();
		enter(2, 30000);
		myGame.tapGroup(73); // Play
		enter(5, 10000);
		myGame.tap(340, 380); // Challenges
		enter(6, 10000);
		myGame.tapGroup(135); // level 1
		enter(3, 10000);
		int[] cloudOnEntry = Variables.global_intCloud.clone();

		myGame.tap(400, 240); // the objectives card
		myGame.run(1000);
		assertTrue(myGame.throwIntoHoop());
		myGame.run(3000);
		assertFalse(Arrays.equals(cloudOnEntry, Variables.global_intCloud));

		myGame.key("back");
		assertTrue(menuShown());
		myGame.key("fire"); // Resume
		assertFalse(menuShown());

		myGame.pause();
		myGame.resume();
		assertTrue(menuShown());
		myGame.key("down");
		myGame.key("left"); // Music 100 -> 75
		myGame.key("down");
		myGame.key("down");
		myGame.key("fire"); // Restart level
		assertTrue(myGame.runUntilRoom(0, 1000));
		enter(3, 10000);
		assertArrayEquals(cloudOnEntry, Variables.global_intCloud);

		myGame.key("menu");
		myGame.key("up");
		myGame.key("up");
		myGame.key("fire"); // Main menu
		assertTrue(myGame.runUntilRoom(0, 1000));
		enter(2, 10000);

		myGame.restart();
		assertEquals(75, Configuration.getMusicVolume());
		assertTrue(myGame.runUntilRoom(1, 10000));
		enter(2, 30000);
		myGame.tapGroup(73);
		enter(5, 10000);
		myGame.key("menu");
		assertTrue(myGame.texts().contains("Music: 75"));
		myGame.key("up");
		myGame.key("fire"); // Exit
		assertTrue(myGame.texts().contains(ResourceManager.Strings[330])); // the question
		myGame.key("down");
		myGame.key("fire"); // No
		assertTrue(menuShown());
		myGame.key("fire"); // Exit again
		assertFalse(menuShown());
		myGame.key("fire"); // Yes
		assertTrue(myGame.myActivity.isFinishing());
	}

	/** Waits for the room, then lets its buttons settle. */
	private void enter(int room, int maxMs) {
		assertTrue(myGame.runUntilRoom(room, maxMs));
		myGame.run(1500);
	}

	private boolean menuShown() {
		return BasicCanvas.Canvas.isIngameMenuVisible();
	}
}

package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;

/**
 * The mode select (room 5). Freestyle and Survival show the locked dialog while locked and
 * start the game room 3 in their mode once open; Challenges opens the level select; Back returns
 * to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ModeSelectJobTest {

	/** The mode buttons' centres (levels.txt, room 5) and the groups used. */
	private static final int MODE_X = 400, FREESTYLE_Y = 187, SURVIVAL_Y = 287, CHALLENGES_Y = 387;
	private static final int BACK = 51, DIALOG_CANCEL = 153;

	@Test
	public void modesStartTheirGameOrSayTheyAreLocked() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 20000));
		assertTrue(game.openModeSelect());

		game.tap(MODE_X, FREESTYLE_Y);
		assertTrue(game.texts().contains("Freestyle opens at challenge level 20"));
		assertTrue(game.tapGroup(DIALOG_CANCEL));
		game.tap(MODE_X, SURVIVAL_Y);
		assertTrue(game.texts().contains("Survival opens at challenge level 30"));
		assertTrue(game.tapGroup(DIALOG_CANCEL));
		assertEquals(-1, GameDriver.firstOfGroup(DIALOG_CANCEL));
		game.run(1000);
		assertEquals(5, BasicCanvas.Canvas.myCurrentLevel);

		game.tap(MODE_X, CHALLENGES_Y);
		assertTrue(game.runUntilRoom(6, 10000));
		assertEquals(8640, Variables.global_intVolatile[13]);
		game.run(1500);
		assertTrue(game.tapGroup(BACK));
		assertTrue(game.runUntilRoom(5, 10000));
		game.run(1500);
		assertTrue(game.tapGroup(BACK));
		assertTrue(game.runUntilRoom(2, 10000));

		// Challenge level 30 reached: both modes are open.
		Variables.global_intCloud[13] = 30 * 2880;
		assertTrue(game.openModeSelect());
		game.tap(MODE_X, FREESTYLE_Y);
		assertTrue(game.runUntilRoom(3, 10000));
		assertEquals(2880, Variables.global_intVolatile[13]);

		game.key("menu");
		game.key("up");
		game.key("up");
		game.key("fire");
		assertTrue(game.runUntilRoom(2, 10000));
		assertTrue(game.openModeSelect());
		game.tap(MODE_X, SURVIVAL_Y);
		assertTrue(game.runUntilRoom(3, 10000));
		assertEquals(5760, Variables.global_intVolatile[13]);
	}
}

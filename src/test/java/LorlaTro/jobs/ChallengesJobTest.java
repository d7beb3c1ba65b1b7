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
 * The level select opens the levels up to the level reached and turns pages; an open tile
 * starts its challenge with its card; reaching the goal shows the complete screen, opens the next
 * level, and Next starts it; the rate-us dialog over a card starts the level when it closes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class ChallengesJobTest {

	@Test
	public void anOpenTileStartsItsChallengeAndItsGoalOpensTheNextLevel() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 30000));
		game.run(500);
		assertTrue(game.openModeSelect());
		assertTrue(game.openLevelSelect());
		assertEquals(8640, Variables.global_intCloud[13]); // levels 1 to 3 are open

		game.tap(358, 169); // tile 4, locked
		game.run(1000);
		assertEquals(6, BasicCanvas.Canvas.myCurrentLevel);
		game.tapGroup(58); // next page
		game.run(1000);
		assertTrue(game.texts().contains("\n45\n"));
		game.tapGroup(59); // previous page
		game.run(1000);

		game.tap(109, 169); // tile 1
		assertTrue(game.runUntilRoom(3, 10000));
		game.run(1000);
		assertEquals(2880, Variables.global_intVolatile[14]);
		assertTrue(game.texts().contains("Score 1 basket")); // its card
		game.tap(400, 240);
		game.run(500);
		assertTrue(game.texts().contains("BASKETS: 1"));

		assertTrue(game.throwIntoHoop());
		game.run(3000);
		assertTrue(game.texts().contains("BASKETS: 0"));
		assertTrue(game.texts().contains("LEVEL COMPLETE!"));
		assertEquals(11520, Variables.global_intCloud[13]); // level 4 is open

		Variables.global_intCloud[9] = 8640; // the next game is the 4th: the rate-us dialog comes up
		game.tapGroup(145); // Next
		game.run(1500);
		assertEquals(3, BasicCanvas.Canvas.myCurrentLevel);
		assertEquals(5760, Variables.global_intVolatile[14]);
		assertTrue(game.texts().contains("Score 2 baskets"));
		assertTrue(game.texts(), game.texts().contains("Enjoying the game? Please rate it!\nIt only takes a moment.\n"));
		assertTrue(game.tapGroup(120)); // the star opens the store page
		assertEquals("market://details?id=examplestudio.Generic_Android.Hoopz", game.nextStartedActivity().getDataString());

		game.tapGroup(118); // Later: the level starts without its card, and no ball was thrown
		game.run(500);
		assertEquals(-1, GameDriver.firstOfGroup(128));
		assertFalse(game.texts().contains("Enjoying"));
		assertTrue(game.texts().contains("BASKETS: 2"));
		assertEquals(-1, GameDriver.firstOfGroup(62));
	}
}

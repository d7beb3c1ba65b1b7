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
 * In Freestyle a drag from the ball throws it into the hoop, which scores with the shot's
 * kind shown and adds time; when the time is over the end screen shows the score and the best
 * score, which is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class FreestyleJobTest {

	@Test
	public void aBasketScoresAndTheEndScreenKeepsTheBestScore() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 20000));
		Variables.global_intCloud[13] = 57600; // challenge level 20 reached: Freestyle is open
		assertTrue(game.openModeSelect());
		assertTrue(game.tapModeButton(2880));
		assertTrue(game.runUntilRoom(3, 10000));
		game.run(1000);

		for (int basket = 1; basket <= 3; basket++) {
			// the last one is the fastest lob, released at the top of the screen
			assertTrue(game.throwIntoHoop(basket == 3 ? 1.98 : 1.8));
			game.run(2300);
			assertTrue(game.texts(), game.texts().contains("NOTHING BUT NET!"));
			assertTrue(game.texts(), game.texts().contains("+3 SEC"));
			assertEquals(game.texts(), basket >= 2, game.texts().contains(basket + " IN A ROW!"));
			game.run(2000);
			// a clean basket is worth 3 points, once, however the ball bounces afterwards
			assertEquals(3 * basket, BasicCanvas.Canvas.getUnprecisedScore());
		}
		// thrown over the backboard, the ball leaves the screen unscored: the run of baskets ends
		int[] hand = GameDriver.handCentre();
		game.drag(hand[0], hand[1], hand[0] + 250, 0);
		game.run(3000);
		assertEquals(9, BasicCanvas.Canvas.getUnprecisedScore());
		assertEquals(0, Variables.global_intVolatile[4]);

		game.run(70000);
		assertTrue(GameDriver.firstOfGroup(129) >= 0);
		int score = BasicCanvas.Canvas.getUnprecisedScore();
		assertTrue(game.texts(), game.texts().contains("Time's up!\nSCORE " + score + "\nBEST " + score + "\n"));
		assertEquals(score * 2880, Variables.global_intCloud[0]);

		assertTrue(game.tapGroup(108));
		assertTrue(game.runUntilRoom(2, 10000));
		game.restart();
		assertTrue(game.runUntilRoom(2, 20000));
		assertEquals(score * 2880, Variables.global_intCloud[0]);
	}
}

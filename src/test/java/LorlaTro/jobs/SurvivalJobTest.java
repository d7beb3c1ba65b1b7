package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.Android.GameDriver;

/**
 * In Survival the lives are shown, a miss costs one, and with no lives left the end screen
 * shows the score and the best survival score, which is kept.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SurvivalJobTest {

	@Test
	public void missesCostLivesUntilTheEndScreenKeepsTheBestScore() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 20000));
		Variables.global_intCloud[13] = 86400; // challenge level 30 reached: Survival is open
		assertTrue(game.openModeSelect());
		assertTrue(game.tapModeButton(5760));
		assertTrue(game.runUntilRoom(3, 10000));
		game.run(1000);
		assertEquals(3, lives());
		assertEquals(3, lifeIcons());

		assertTrue(game.throwIntoHoop());
		game.run(4000);
		int score = BasicCanvas.Canvas.getUnprecisedScore();
		assertTrue(score > 0);
		assertEquals(3, lives());

		for (int miss = 1; miss <= 4; miss++) {
			missAShot(game);
			assertEquals(3 - miss, lives());
			assertEquals(Math.max(0, 3 - miss), lifeIcons());
		}
		game.run(1000);
		assertTrue(GameDriver.firstOfGroup(129) >= 0);
		assertTrue(game.texts(), game.texts().contains("Out of lives!\nSCORE " + score + "\nBEST " + score + "\n"));
		assertEquals(score * 2880, Variables.global_intCloud[12]);

		assertTrue(game.tapGroup(108));
		assertTrue(game.runUntilRoom(2, 10000));
		game.restart();
		assertTrue(game.runUntilRoom(2, 20000));
		assertEquals(score * 2880, Variables.global_intCloud[12]);
	}

	/** The lives left, as the lives counter (group 125) holds them; -1 without a counter. */
	private static int lives() {
		int counter = GameDriver.firstOfGroup(125);
		return counter < 0 ? -1 : ((MutableInteger) Variables.property0.get(counter)).Value / 2880;
	}

	/** The life icons (group 124) on the screen. */
	private static int lifeIcons() {
		int icons = 0;
		for (int i = 0; i < GameManager.groupsArray[124].Size; i++) {
			int icon = GameManager.groupsArray[124].Array[i];
			if (icon != -1 && !GameManager.getInstance().getSprite(icon).IsDying) {
				icons++;
			}
		}
		return icons;
	}

	/** Drops the ball in hand just in front of it and waits until the ball is gone. */
	private static void missAShot(GameDriver game) {
		int[] hand = GameDriver.handCentre();
		game.drag(hand[0], hand[1], hand[0] + 40, hand[1] + 40);
		game.run(3000);
	}
}

package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;
import platforms.Android.GameDriver;

/**
 * Finishing the tenth game (here a failed challenge) unlocks the FirstTimer badge with the
 * game network and shows it once in the sliding badge banner; the next game does not show it again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BadgesJobTest {

	private final GameDriver myGame = new GameDriver();

	@Test
	public void tenthGameShowsTheFirstTimerBadgeOnce() {
		myGame.start();
		assertTrue(myGame.runUntilRoom(2, 30000));
		// Saved progress: nine games finished.
		Variables.global_intCloud[26] = 9 * 2880;
		assertTrue(myGame.openModeSelect());
		assertTrue(myGame.openLevelSelect());
		myGame.tap(275, 169); // level 3: three lives
		failChallenge();
		assertEquals(10 * 2880, Variables.global_intCloud[26]);
		assertTrue(Actions.isBadgeUnlocked("FirstTimer"));
		assertTrue(myGame.texts().contains("First Timer\nBadge unlocked!"));
		myGame.run(6000);
		assertFalse(myGame.texts().contains("First Timer"));
		assertEquals(-1, GameDriver.firstOfGroup(180));

		assertTrue(myGame.tapGroup(114)); // Replay
		failChallenge();
		assertEquals(11 * 2880, Variables.global_intCloud[26]);
		assertFalse(myGame.texts().contains("Badge unlocked!"));
		assertEquals(-1, GameDriver.firstOfGroup(180));
	}

	/** Waits for the challenge card, starts the level and throws three balls at the floor. */
	private void failChallenge() {
		assertTrue(myGame.runUntilRoom(3, 10000));
		myGame.run(2000);
		myGame.tap(400, 240);
		myGame.run(1500);
		for (int i = 0; i < 3; i++) {
			AlignedBox hand = GameManager.getInstance().getSprite(GameDriver.firstOfGroup(72)).myPhysicalSprite.getScreenOBB().getAABB();
			int x = hand.Location.X / 2880 + hand.Size.Width / 5760;
			int y = hand.Location.Y / 2880 + hand.Size.Height / 5760;
			myGame.drag(x, y, x - 80, y + 50);
			myGame.run(3000);
		}
		assertTrue(myGame.texts().contains("LEVEL FAILED"));
	}
}

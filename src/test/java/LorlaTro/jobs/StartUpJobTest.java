package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import platforms.Android.GameDriver;

/**
 * Launching the game shows the loading room, the splash room, then the main menu; a later
 * room change shows the game network's promotion in the loading room, and a tap opens its page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class StartUpJobTest {

	@Test
	public void startGoesThroughLoadingAndSplashToTheMainMenu() {
		GameDriver game = new GameDriver();
		game.start();
		game.run(GameDriver.STEP_MS);
		assertEquals(0, BasicCanvas.Canvas.myCurrentLevel);
		assertEquals(1, BasicCanvas.Canvas.myLevelToLoad);

		assertTrue(game.runUntilRoom(1, 10000));
		assertTrue(game.runUntilRoom(0, 15000));
		assertEquals(2, BasicCanvas.Canvas.myLevelToLoad);
		assertTrue(game.runUntilRoom(2, 10000));

		game.run(1500);
		game.tapGroup(73); // Play: the next loading room shows the network's promotion
		assertTrue(game.runUntilRoom(0, 1000));
		game.run(500);
		assertTrue(GameDriver.analytics().contains("LoadingScreenPromotion/Displayed/"));
		game.tap(400, 170); // the promotion, 800 x 340 at the top
		assertTrue(game.nextStartedActivity().getDataString().startsWith("market://details?id="));
		assertTrue(game.runUntilRoom(5, 10000));
	}
}

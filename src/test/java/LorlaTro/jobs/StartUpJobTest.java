package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.BasicCanvas;
import platforms.Android.GameDriver;

/** Job 1: launching the game shows the loading room, the splash room, then the main menu. */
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

		assertTrue(game.runUntilRoom(1, 5000));
		assertTrue(game.runUntilRoom(0, 15000));
		assertEquals(2, BasicCanvas.Canvas.myLevelToLoad);
		assertTrue(game.runUntilRoom(2, 5000));
	}
}

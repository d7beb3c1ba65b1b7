package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.content.Intent;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Defines;
import platforms.Android.GameDriver;

/**
 * The main menu's buttons. More games opens the promoted-games dialog (an icon opens its
 * page, Cancel closes it); Missions opens the game network's missions, or its "get it" dialog
 * without the network; Store opens the ball shop; Play the mode select; Exit stops the game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class MainMenuJobTest {

	/**
	 * Centres of the main menu's buttons (levels.txt, room 2) and of the first icon of the games
	 * dialog; groups of the dialogs' buttons and of Back.
	 */
	private static final int[] PLAY = { 189, 318 }, STORE = { 356, 318 }, MORE_GAMES = { 509, 317 },
			MISSIONS = { 652, 318 }, EXIT = { 756, 436 }, FIRST_GAME_ICON = { 177, 173 };
	private static final int GAMES_DIALOG = 162, GAMES_CANCEL = 163, NETWORK_CANCEL = 153, BACK = 51;

	@Test
	public void everyButtonDoesItsJob() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 20000));

		tap(game, MORE_GAMES);
		assertTrue(GameDriver.firstOfGroup(GAMES_DIALOG) >= 0);
		tap(game, FIRST_GAME_ICON);
		Intent page = game.nextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertTrue(page.getDataString().startsWith("market://details?id="));
		assertTrue(game.tapGroup(GAMES_CANCEL));
		assertEquals(-1, GameDriver.firstOfGroup(GAMES_DIALOG));

		tap(game, MISSIONS);
		assertEquals(-1, GameDriver.firstOfGroup(NETWORK_CANCEL));
		assertTrue(GameDriver.analytics().contains("/custom/Missions/Launched/FromMenu"));
		Defines.isPlayscapeInstalled = 0;
		tap(game, MISSIONS);
		assertTrue(game.texts().contains("INSTALL"));
		assertTrue(game.tapGroup(NETWORK_CANCEL));
		assertEquals(-1, GameDriver.firstOfGroup(NETWORK_CANCEL));
		assertFalse(game.texts().contains("INSTALL"));
		Defines.isPlayscapeInstalled = 2880;

		tap(game, STORE);
		assertTrue(game.runUntilRoom(4, 10000));
		game.run(1500);
		assertTrue(game.tapGroup(BACK));
		assertTrue(game.runUntilRoom(2, 10000));

		tap(game, PLAY);
		assertTrue(game.runUntilRoom(5, 10000));
		game.run(1500);
		assertTrue(game.tapGroup(BACK));
		assertTrue(game.runUntilRoom(2, 10000));

		assertFalse(game.myActivity.isFinishing());
		tap(game, EXIT);
		assertTrue(game.myActivity.isFinishing());
		assertEquals(2, BasicCanvas.Canvas.myCurrentLevel);
	}

	/** Taps the centre of a button. */
	private static void tap(GameDriver game, int[] button) {
		game.tap(button[0], button[1]);
	}
}

package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;

/**
 * Progress survives closing the game and starting it again. A ball bought in the shop
 * (coins, unlocked balls) and a game started (games played) are still there after the player
 * quits from the game's in-game menu and starts the game again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class SavedProgressJobTest {

	/** Cloud variables (Variables.CloudVarNames). */
	private static final int BOWLING_UNLOCKED = 3, UNLOCKED_BALLS = 8, GAMES_PLAYED = 9, COINS = 21;
	/** Groups and places on the screen (levels.txt). */
	private static final int SHOP_BUY = 50, BACK = 51;
	private static final int STORE_X = 356, PLAY_X = 189, MENU_BUTTONS_Y = 318;
	private static final int SHOP_NEXT_X = 580, SHOP_NEXT_Y = 174, CHALLENGES_X = 400, CHALLENGES_Y = 387;
	private static final int LEVEL_1_X = 109, LEVEL_1_Y = 169;

	@Test
	public void progressIsKeptAfterQuittingAndStartingAgain() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 20000));
		// 1000 coins from the game network's missions, which the stand-in does not hand out.
		Variables.global_intCloud[COINS] = 1000 * 2880;

		game.tap(STORE_X, MENU_BUTTONS_Y);
		assertTrue(game.runUntilRoom(4, 10000));
		game.run(1500);
		game.tap(SHOP_NEXT_X, SHOP_NEXT_Y);
		assertTrue(game.tapGroup(SHOP_BUY));
		int coins = Variables.global_intCloud[COINS];
		assertTrue(coins < 1000 * 2880);
		assertEquals(2880, Variables.global_intCloud[BOWLING_UNLOCKED]);
		assertTrue(game.tapGroup(BACK));
		assertTrue(game.runUntilRoom(2, 10000));

		game.tap(PLAY_X, MENU_BUTTONS_Y);
		assertTrue(game.runUntilRoom(5, 10000));
		game.run(2000);
		game.tap(CHALLENGES_X, CHALLENGES_Y);
		assertTrue(game.runUntilRoom(6, 10000));
		game.run(1500);
		game.tap(LEVEL_1_X, LEVEL_1_Y);
		assertTrue(game.runUntilRoom(3, 10000));
		assertEquals(2880, Variables.global_intCloud[GAMES_PLAYED]);

		// Exit from the in-game menu, answering Yes.
		game.key("menu");
		game.key("up");
		game.key("fire");
		game.key("fire");
		assertTrue(game.myActivity.isFinishing());

		game.restart();
		assertTrue(game.runUntilRoom(2, 20000));
		assertEquals(coins, Variables.global_intCloud[COINS]);
		assertEquals(2880, Variables.global_intCloud[BOWLING_UNLOCKED]);
		assertEquals(5760, Variables.global_intCloud[UNLOCKED_BALLS]);
		assertEquals(2880, Variables.global_intCloud[GAMES_PLAYED]);
	}
}

package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.events.GameManager;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;

/**
 * The ball shop (room 4) shows the coins, Get More Coins without the game network shows
 * its "get it" dialog with the message, its arrows browse the balls with picture and price, Buy
 * without enough coins shows the "not enough coins" popup, Buy with enough coins takes the price
 * and unlocks the ball for good, and Back returns to the main menu.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BallShopJobTest {

	@Test
	public void buyingABallTakesItsPriceAndKeepsIt() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 30000));
		// Saved progress: 700 coins in the wallet.
		Variables.global_intCloud[21] = 700 * 2880;
		game.tap(356, 318); // Store
		assertTrue(game.runUntilRoom(4, 10000));
		game.run(2000);
		assertTrue(game.texts().contains("700\n"));

		Defines.isPlayscapeInstalled = 0; // Get More Coins without the game network: its "get it" dialog
		game.tapGroup(53);
		game.run(500);
		assertTrue(game.texts(), game.texts().contains("Getting more coins needs the game network"));
		assertTrue(game.tapGroup(153)); // its Cancel
		game.run(500);
		Defines.isPlayscapeInstalled = 2880;

		game.tap(220, 174); // previous arrow: wraps to the sixth ball, 2500 coins
		assertEquals(17280, Variables.global_intCloud[2]);
		assertTrue(game.texts().contains("2500\n"));
		game.tapGroup(50); // Buy
		game.run(500);
		assertTrue(game.texts().contains("NOT ENOUGH COINS"));
		assertEquals(0, Variables.global_intCloud[7]);
		assertTrue(game.tapGroup(153)); // its Cancel
		game.run(500);
		assertFalse(game.texts().contains("NOT ENOUGH COINS"));

		game.tap(580, 174); // next arrow, twice: the second ball, 500 coins
		game.tap(580, 174);
		assertEquals(5760, Variables.global_intCloud[2]);
		int picture = Indicators.getSpriteAnimationId(GameManager.getInstance(), GameDriver.firstOfGroup(43));
		assertTrue(picture == 7 || picture == 57);
		assertTrue(game.texts().contains("500\n"));
		game.tapGroup(50);
		game.run(500);
		assertEquals(200 * 2880, Variables.global_intCloud[21]);
		assertEquals(2880, Variables.global_intCloud[3]);
		assertTrue(game.texts().contains("200\n"));

		game.run(1000);
		assertTrue(game.tapGroup(51)); // Back
		assertTrue(game.runUntilRoom(2, 10000));
		game.restart();
		assertTrue(game.runUntilRoom(2, 30000));
		assertEquals(200 * 2880, Variables.global_intCloud[21]);
		assertEquals(2880, Variables.global_intCloud[3]);
	}
}

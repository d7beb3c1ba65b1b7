package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import android.view.MotionEvent;

import LorlaTro.events.GameManager;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;

/**
 * Once challenge 3 has unlocked the rubber ball, the selector arrows switch between the
 * balls without throwing, the rubber ball is thrown, and the power button stops the drift of the
 * balls in the air.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class BallChoiceJobTest {

	@Test
	public void theArrowsSwitchToAnUnlockedBallAndThePowerActsOnIt() {
		GameDriver game = new GameDriver();
		game.start();
		assertTrue(game.runUntilRoom(2, 30000));
		game.run(500);
		assertTrue(game.openModeSelect());
		assertTrue(game.openLevelSelect());
		game.tap(275, 169); // level 3: 3 baskets
		assertTrue(game.runUntilRoom(3, 10000));
		game.run(1000);
		game.tap(400, 240);
		game.run(500);
		for (int shot = 0; shot < 3; shot++) {
			assertTrue(game.throwIntoHoop());
			game.run(2500);
		}
		game.run(2000);
		assertEquals(2880, Variables.global_intCloud[4]); // the rubber ball is unlocked
		assertEquals(5760, Variables.global_intCloud[8]);
		game.tapGroup(108); // closes the new-ball message
		game.run(2000);
		game.tapGroup(145); // Next: level 4, with the instruction bubbles
		game.run(1500);
		game.tap(400, 240);
		game.run(500);
		game.tapGroup(27);
		game.run(300);
		game.tapGroup(27);
		game.run(300);

		game.tap(775, 270); // next ball
		game.run(300);
		assertEquals(8640, Variables.global_intCloud[2]);
		assertEquals(0, Variables.global_intVolatile[2]); // nothing was thrown
		assertTrue(game.throwIntoHoop());
		game.run(200);
		int ball = GameDriver.firstOfGroup(95); // the rubber ball
		assertTrue(ball >= 0);
		assertTrue(Indicators.getSpriteVelocityX(GameManager.getInstance(), ball) != 0);
		game.tap(775, 435); // power
		assertEquals(0, Indicators.getSpriteVelocityX(GameManager.getInstance(), ball));

		game.tap(775, 381); // previous ball
		game.run(300);
		assertEquals(2880, Variables.global_intCloud[2]);

		// Two taps on the next-ball arrow within one frame: each switches the ball, so the
		// basketball is back.
		for (int tap = 0; tap < 2; tap++) {
			game.touch(MotionEvent.ACTION_DOWN, 775, 270);
			game.touch(MotionEvent.ACTION_MOVE, 775, 270);
			game.touch(MotionEvent.ACTION_UP, 775, 270);
		}
		game.run(300);
		assertEquals(2880, Variables.global_intCloud[2]);
	}
}

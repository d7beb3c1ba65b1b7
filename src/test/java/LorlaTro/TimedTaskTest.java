package LorlaTro;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.EngineFixture;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;

/**
 * A timed task is queued by Actions.addTimedTask, handed to the timer handler after the logic run,
 * and fires once when its time has passed.
 */
public class TimedTaskTest {

	@Test
	public void taskFiresOnceAtItsTime() {
		BasicCanvas canvas = EngineFixture.emptyRoom();
		GameManager manager = canvas.Manager;
		BasicSprite sprite = EngineFixture.animated(0, 0, 2880, 2880, 0);
		int id = manager.append(sprite);
		TimerEventHandler timers = TimerEventHandler.getInstance();

		// Task 20 throws the sprite up: y velocity -1152000.
		Actions.addTimedTask(20, id, sprite, 500, false);
		timers.update(1000);
		assertEquals("queued until the logic run ends", 0, Indicators.getSpriteVelocityY(manager, id));

		canvas.afterLogicRun();
		timers.update(400);
		assertEquals(0, Indicators.getSpriteVelocityY(manager, id));
		timers.update(100);
		assertEquals(-1152000, Indicators.getSpriteVelocityY(manager, id));

		Actions.setVelocityY(sprite, 0);
		timers.update(1000);
		assertEquals("fired only once", 0, Indicators.getSpriteVelocityY(manager, id));
	}
}

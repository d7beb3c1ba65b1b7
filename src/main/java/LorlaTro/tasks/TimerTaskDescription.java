package LorlaTro.tasks;

import LorlaTro.tools.BasicSprite;

/**
 * A pending timed task of a sprite: after {@link #Time} milliseconds the timer handler runs task
 * {@link #TaskId} for sprite {@link #SpriteIndex}. Instances are pooled (pool id 4 of
 * {@code ResourceManager.getPooledInstance}); all fields are set by whoever takes one from the pool.
 */
public class TimerTaskDescription {

	/** Owner sprite, compared by identity; a null owner means the task is not fired. */
	public BasicSprite Sprite;

	/** Id (update slot) of the owner sprite, passed to the task. */
	public int SpriteIndex;

	/** Which timer task to run (0..31). */
	public int TaskId;

	/** Remaining delay in milliseconds; decreased by the elapsed time each frame. */
	public long Time;

	/**
	 * Whether the task must fire close to its due time: {@code TimerEventHandler.getNextGuarenteedTime()}
	 * reports the soonest such task so that the game loop can wake up in time for it.
	 */
	public boolean GuarenteePrecision;
}

package LorlaTro.tools;

/**
 * Something the game loop advances once per frame. A frozen updatable is skipped by the loop
 * (its {@link #update(long)} is not called) until it is unfrozen.
 */
public interface IUpdatable {

	/**
	 * Advances by the time elapsed since the previous frame.
	 *
	 * @param timeElapsed milliseconds since the previous update
	 */
	void update(long timeElapsed);

	/** Returns whether updates are suspended. */
	boolean isFrozen();

	/** Suspends (true) or resumes (false) updates. */
	void setFrozen(boolean frozen);
}

package platforms.Android;

/**
 * A sprite's animation state: the sequence, its frame and timing, and whether it runs once.
 */
public class MovableSprite {

	public boolean IsRunningOnce;

	public void initMovableSprite(int a, int b, Object c) {
		// TODO: Android start
	}

	public boolean IsInterruptible() {
		// TODO: Android start
		return true;
	}

	public int getAnimationLength() {
		// TODO: Android start
		return 1;
	}

	public void setAnimation(int sequence) {
		// TODO: Android start
	}

	public void setAnimationRunOnce(int sequence, boolean interruptible) {
		// TODO: Android start
	}

	public boolean animate(long timeElapsed) {
		// TODO: Android start
		return true;
	}
}

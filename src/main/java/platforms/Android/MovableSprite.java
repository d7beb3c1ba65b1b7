package platforms.Android;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.tools.BasicSprite;
import platforms.base.ResourceManager;

/**
 * A sprite's animation state: the sequence, its frame and timing, and whether it runs once.
 * Frame counts and frame times come from the animation table (ResourceManager, /data/animations.txt).
 * <p>
 * A looped sequence cycles its frames for ever. A run-once sequence plays its frames once
 * (frames x frame time); when it ends the sprite stays on its last frame, which then counts as a
 * still picture (getAnimationLength 1, not running once), {@link #animate(long)} returns false and
 * the owner's "animation ended" event is queued.
 */
public class MovableSprite {

	/** True while a run-once sequence plays. */
	public boolean IsRunningOnce;

	/** The owning sprite, told when a run-once sequence ends; may be null. */
	private BasicSprite myOwner;

	private int mySequence;
	private int myFrames = 1;
	private int myFrameTime = 100;

	/** Milliseconds into the sequence. */
	private long myTime;

	/** Frame shown now, 0-based. */
	private int myFrame;

	/** False while a run-once sequence that may not be interrupted plays. */
	private boolean myIsInterruptible = true;

	/** True once a run-once sequence has ended: the sprite shows its last frame, still. */
	private boolean myIsStill;

	/**
	 * Starts the looped sequence for a new sprite. type is the object type (placeholder art looks
	 * the same for all); owner is the BasicSprite told when a run-once sequence ends, or null.
	 */
	public void initMovableSprite(int type, int sequence, BasicSprite owner) {
		myOwner = owner;
		setAnimation(sequence);
	}

	/** True unless a run-once sequence set as not interruptible is still playing. */
	public boolean IsInterruptible() {
		return myIsInterruptible || !IsRunningOnce;
	}

	/** Frames of the current sequence; 1 once a run-once sequence has ended. */
	public int getAnimationLength() {
		return myIsStill ? 1 : myFrames;
	}

	/** Starts the sequence looped, from its first frame. */
	public void setAnimation(int sequence) {
		mySequence = sequence;
		myFrames = ResourceManager.getAnimationFrameCount(sequence);
		myFrameTime = ResourceManager.getAnimationFrameTime(sequence);
		myTime = 0;
		myFrame = 0;
		myIsStill = false;
		IsRunningOnce = false;
		myIsInterruptible = true;
	}

	/** Starts the sequence once, from its first frame; while it plays, interruptible says if it may be replaced. */
	public void setAnimationRunOnce(int sequence, boolean interruptible) {
		setAnimation(sequence);
		IsRunningOnce = true;
		myIsInterruptible = interruptible;
	}

	/**
	 * Advances the animation by timeElapsed ms. Returns false when a run-once sequence has ended
	 * (it ends after frames x frame time; example: 2 frames of 250 ms end after 500 ms) and then
	 * queues AnimationEndedEventHandler's event for the owner; true otherwise.
	 */
	public boolean animate(long timeElapsed) {
		myTime += timeElapsed;
		long length = (long) myFrames * myFrameTime;
		if (IsRunningOnce) {
			if (myTime < length) {
				myFrame = (int) (myTime / myFrameTime);
				return true;
			}
			myFrame = myFrames - 1;
			myIsStill = true;
			IsRunningOnce = false;
			myIsInterruptible = true;
			if (myOwner != null) {
				AnimationEndedEventHandler.Instance.enqueueEvent(myOwner, mySequence);
			}
			return false;
		}
		if (!myIsStill) {
			myTime %= length;
			myFrame = (int) (myTime / myFrameTime);
		}
		return true;
	}
}

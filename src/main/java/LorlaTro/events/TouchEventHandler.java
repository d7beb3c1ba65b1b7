/*
 * Turns raw per-finger touches into down (1), move (2) and up (4) events and delivers them both to
 * the sprite each one hits and to group-wide handlers. pushTouchEvent queues each finger's input
 * into a seven-slot ring, merging repeats and dropping input once a second sequence waits. A
 * per-finger lock guards the ring because pushing and updating may run on different threads. Each
 * update call pops at most one event per finger, clamps it to logical and world coordinates, and
 * decides from the sequence state whether a down, move or up is due. handleLocalEvents hit-tests
 * sprites with a finger-sized cursor chosen in initPointerChecker, then dispatchGlobalEvent runs
 * group handlers, all sharing static state in Variables and GameManager; clearState must run first
 * because it builds that cursor.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.SubFunctions_1;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.Circle;
import LorlaTro.tools.java.MutableInteger;

import java.util.Vector;

import platforms.Android.MovableSprite;
import platforms.base.ResourceManager;

/**
 * Holds one TouchEventManager per finger slot plus the single cursor hitbox (myCursorSprite,
 * myCursorCircle and the half sizes) that every manager's hit tests share, and forwards lifecycle
 * calls to all managers in slot order.
 */
public class TouchEventHandler implements IUpdatable {

	/**
	 * Publishes itself as the static instance returned by getInstance, so the most recently built
	 * handler wins. All eight managers exist from here on, but the cursor sprite is only built by
	 * clearState, so until then there is no cursor sprite and the circle radius is 0.
	 */
	public TouchEventHandler(BasicCanvas canvas, GameManager manager) {
		myManager = manager;
		myCanvas = canvas;
		TouchEventHandler.myInstance = this;

		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i] = new TouchEventManager(i);
		}
	}
	
	/**
	 * Chooses from the descriptor table the hitbox whose physical width or height is nearest
	 * FINGER_PHYSICAL_SIZE, then builds the pooled cursor sprite and circle from it. The search
	 * starts at descriptor 0 with the worst possible score, so any descriptor scoring below
	 * Integer.MAX_VALUE replaces it, and ties keep the earlier descriptor because the comparison
	 * is strict.
	 */
	private void initPointerChecker() {
		int[] touchDesc = mTouchTesterDescriptors[0];
		int currentScore = Integer.MAX_VALUE;
		
		final int FINGER_PHYSICAL_SIZE = 690;
		
		// Pick the hitbox whose physical size is closest to a finger
		for (final int[] touchTesterDesc : mTouchTesterDescriptors) {
			// Descriptor fields 3 and 4 hold width and height in precise units; unPrecise and the
			// internal-to-logical ratio convert them, and the division by AbstractCanvas.DPI gives
			// the value that is compared with FINGER_PHYSICAL_SIZE.
			int spritePhysWidth = Defines.unPrecise(touchTesterDesc[3]) * Defines.InternalToLogicalWidthRatio / AbstractCanvas.DPI;
			int spritePhysHeight = Defines.unPrecise(touchTesterDesc[4]) * Defines.InternalToLogicalHeightRatio / AbstractCanvas.DPI;
			// The score takes the closer of the two sides, so one well-matching dimension is
			// enough. Example: physical width 700 and height 400 give min(|690 - 700|, |690 -
			// 400|) = min(10, 290) = 10.
			int score = Math.min(SuperMath.abs(FINGER_PHYSICAL_SIZE - spritePhysWidth), SuperMath.abs(FINGER_PHYSICAL_SIZE - spritePhysHeight));
			
			if (score < currentScore) {
				// Found a better hitbox
				currentScore = score;
				touchDesc = touchTesterDesc;
			}			
		}
		
		// Each call takes fresh instances from pool slots 1 and 0: the MovableSprite is set up
		// from descriptor fields 1 and 2, and the PhysicalSprite wraps it with the chosen hitbox
		// size, becoming the cursor used by every manager's pixel-level test.
		final MovableSprite movableSprite = (MovableSprite)ResourceManager.getPooledInstance(1);
		movableSprite.initMovableSprite(touchDesc[1], touchDesc[2], null);
		
		myCursorSprite = (PhysicalSprite)ResourceManager.getPooledInstance(0);
		myCursorSprite.initPhysicalSprite(movableSprite, touchDesc[3], touchDesc[4], 0, 0, null, false);
		
		// The half sizes let checkCollision centre the cursor sprite on the touch point. Example:
		// a 100 by 60 hitbox gives halves 50 and 30, so the circle radius for the regular-shape
		// test becomes 50 and covers the wider side.
		myHalfTouchWidth = touchDesc[3] / 2;
		myHalfTouchHeight = touchDesc[4] / 2;
		
		myCursorCircle.Radius = Math.max(myHalfTouchWidth, myHalfTouchHeight);
	}

	/**
	 * Returns the handler stored by the most recent constructor call, or null if none has been
	 * built yet.
	 */
	public static TouchEventHandler getInstance() {
		return myInstance;
	}

	/**
	 * Rebuilds the cursor before resetting the managers, which discards every queued touch and
	 * releases any dragged sprite; checkCollision relies on the cursor built here, so this must
	 * run before touches are dispatched.
	 */
	public void clearState() {
		
		initPointerChecker();
		
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].clearState();
		}
	}

	/**
	 * First half of a freeze round trip: each manager snapshots its last handled event, last
	 * pushed event and start flag so flushOnUnfreeze can put them back.
	 */
	public final void prepareToFlushOnUnfreeze() {
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].prepareToFlushOnUnfreeze();
		}
	}

	/**
	 * Restores the snapshots taken by prepareToFlushOnUnfreeze and makes every manager close its
	 * open sequence with an up on its next update; without a prior prepare the restored events are
	 * null and no up is queued.
	 */
	public final void flushOnUnfreeze() {
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].flushOnUnfreeze();
		}
	}

	/**
	 * Managers run in finger order, so within one frame the handlers triggered by finger 0 run
	 * before those of finger 1, and so on.
	 */
	@Override
	public final void update(long timeElapsed) {

		// Update all managers
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			mTouchEventManagers[i].update(timeElapsed);
		}
	}

	/**
	 * Always false, and setFrozen ignores its argument, so freezing the owner never pauses touch
	 * processing; pausing happens through the key suppression check in each manager's update
	 * instead.
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}

	@Override
	public void setFrozen(boolean isFrozen) {
	}

	/**
	 * Finger indices from mTouchEventManagers.length (8) upward are dropped without effect; the
	 * chosen manager applies its own merge and drop rules before anything is queued.
	 */
	public void pushTouchEvent(int x, int y, int touchType, int fingerIndex) {
		if (fingerIndex < mTouchEventManagers.length) {
			mTouchEventManagers[fingerIndex].pushTouchEvent(x, y, touchType);
		}
	}

	/**
	 * Compares UIDs across all managers, the caller's own included, so a sprite captured by any
	 * finger can't be captured again. A manager's mySpriteToDropUid keeps its value when
	 * setDraggedObject(null) clears the reference and becomes -1 only after a drop is dispatched.
	 */
	private boolean isSpriteDragged(BasicSprite bs) {
		for (int i = 0; i < mTouchEventManagers.length; i++) {
			if (mTouchEventManagers[i].mySpriteToDropUid == bs.myUID) {
				return true;
			}
		}

		return false;
	}

	/**
	 * One queued touch: coordinates in internal units as pushed, and a Type of 1 (down), 2 (move)
	 * or 4 (up). The types are distinct bits, which lets handleLocalEvents test them against the
	 * sprite touch flags.
	 */
	static class TouchEvent {
		public int X;
		public int Y;
		public int Type;

		public void set(int x, int y, int type) {
			X = x;
			Y = y;
			Type = type;
		}
	}

	/**
	 * Per-finger queue and dispatcher. mSyncObject guards the seven-slot ring and the sequence
	 * state shared by pushTouchEvent and update.
	 */
	class TouchEventManager {
		/**
		 * Set to the raw pushed coordinates by internalPushNewEvent and to the logical coordinates
		 * at the end of each update that dispatches.
		 */
		private int myLastTouchX;
		private int myLastTouchY;
		// protect access to the buffers

		private final Object mSyncObject = new Object();

		/**
		 * Set by flushOnUnfreeze and cleared by the next update, which then closes the open
		 * sequence even when key suppression is off.
		 */
		private boolean mStartFlushing = false;
		/**
		 * Snapshots written by prepareToFlushOnUnfreeze, read back and then set to null by
		 * flushOnUnfreeze.
		 */
		private TouchEvent mBackupLastHandledEvent = null;
		private TouchEvent mBackupPreviousTouchEvent = null;
		private boolean mBackupProcessedStart = false;
		/**
		 * While true, pushTouchEvent drops every incoming event. update sets it when it closes a
		 * sequence for suppression or a flush, and clears it only on a frame with no suppression
		 * and an empty queue, so the synthetic up and anything queued before it are replayed
		 * first.
		 */
		private boolean mPauseFlushMode;

		/**
		 * Per-sprite cache of hit tests: bit 1 marks that the regular-shape test has run and bit 4
		 * belongs to the pixel-level test, with the same bits of myCheckedCollisionResults holding
		 * outcomes. setSpriteForCollisionTest clears both whenever the sprite under test changes.
		 */
		private int myCheckedFlags = 0;
		private int myCheckedCollisionResults = 0;

		/**
		 * True from the frame a down is dispatched until an up is popped; it makes a held down
		 * dispatch only once and gates move and up dispatch, so a sequence whose down was never
		 * dispatched produces no move or up.
		 */
		private boolean mProcessedStart = false;
		private boolean mTextBubbleProcessedStart = false;

		/**
		 * Both ring indices start at -1 and are advanced before use, so the first write and the
		 * first read both land on slot 0. Example with 7 slots: after slot 6 the next index is (6
		 * + 1) % 7 = 0.
		 */
		private int mCurrentTouchEventWriteIndex = -1;
		private int mCurrentTouchEventReadIndex = -1;
		/**
		 * Events written but not yet popped; merging into the newest slot is allowed only while
		 * this is positive, because only then is that slot still unread.
		 */
		private int mPendingTouchEvents = 0;
		/**
		 * Downs pushed minus ups popped. Example: down, up, down, up all unread give 2 with the
		 * newest event an up, so pushTouchEvent drops the next event.
		 */
		private int mPendingSequences = 0;

		private long mLastTouchTime = 0;

		/**
		 * Holds two whole taps queued at once (down, move and up twice: pushTouchEvent drops what
		 * comes after them) and the slot that mLastHandledEvent still points at.
		 */
		private TouchEvent[] mTouchEventBuffer = new TouchEvent[7];

		/**
		 * Position of the current sequence's down, moved along when a repeated down is merged into
		 * the still unread down slot.
		 */
		private TouchEvent mCurrentSequenceStartEvent = new TouchEvent();
		/**
		 * Points at the last popped buffer slot and keeps doing so on frames with no new event,
		 * which is how a held move yields eventType 2 on every frame.
		 */
		private TouchEvent mLastHandledEvent;
		/**
		 * The newest written slot, read or not; pushTouchEvent chooses between appending, merging
		 * and dropping from its Type, and null means nothing has been pushed since the last
		 * clearState.
		 */
		private TouchEvent mPreviousTouchEvent;
		/**
		 * One repeat timer in the units of timeElapsed plus an x, y pair recording the position
		 * when the timer last reached 20; an x of -1 means no position has been recorded for the
		 * current sequence.
		 */
		private long mEventTime[] = new long[1];

		private int mEventPosition[] = new int[2];

		// fingers are identified by their order 0 1 2 ...
		private final int mFingerId;
		/**
		 * Touch position in logical units, clamped in updateTouchState, and the same point shifted
		 * by GameManager.WorldPositionX and WorldPositionY for world-space tests and handlers.
		 */
		private int myTouchX;
		private int myTouchY;
		private int myWorldTouchX;
		private int myWorldTouchY;

		/**
		 * Physical sprite currently being hit-tested; set for each candidate in handleLocalEvents
		 * and reset to null after the walk.
		 */
		PhysicalSprite myPhysicalSpriteToTest;

		/**
		 * Sprite captured for dragging on a down and the UID it had then; the UID is compared
		 * again before drag and drop dispatch, so a sprite whose UID has changed since capture
		 * receives neither.
		 */
		BasicSprite mySpriteToDrop;
		int mySpriteToDropUid;

		/**
		 * Fills the ring once with seven reusable TouchEvent objects; pushes overwrite them in
		 * place, so no event objects are allocated afterwards.
		 */
		public TouchEventManager(int fingerId) {
			mFingerId = fingerId;

			for (int i = 0; i < mTouchEventBuffer.length; i++) {
				mTouchEventBuffer[i] = new TouchEvent();
			}
		}

		/**
		 * Empties the queue by resetting counters and indices rather than clearing slots, forgets
		 * the last handled and last pushed events and releases any drag; the pause and flush flags
		 * and the backups are left as they are.
		 */
		public void clearState() {
			synchronized (mSyncObject) {
				mProcessedStart = false;
				mLastHandledEvent = null;
				mPreviousTouchEvent = null;
				mCurrentTouchEventWriteIndex = -1;
				mCurrentTouchEventReadIndex = -1;
				mPendingSequences = 0;
				mPendingTouchEvents = 0;
				mPreviousTouchEvent = null;
				setDraggedObject(null);
				setSpriteForCollisionTest(null);

			}
		}

		/**
		 * Copies references, not contents, so the saved events are buffer slots that later pushes
		 * may overwrite.
		 */
		public final void prepareToFlushOnUnfreeze() {
			synchronized (mSyncObject) {
				mBackupLastHandledEvent = mLastHandledEvent;
				mBackupPreviousTouchEvent = mPreviousTouchEvent;
				mBackupProcessedStart = mProcessedStart;
			}
		}

		/**
		 * Puts the snapshots back and sets mStartFlushing, so the next update queues an up at the
		 * restored last handled position, if there is one, and enters pause mode.
		 */
		public final void flushOnUnfreeze() {
			synchronized (mSyncObject) {
				mStartFlushing = true;
				mLastHandledEvent = mBackupLastHandledEvent;
				mPreviousTouchEvent = mBackupPreviousTouchEvent;
				mProcessedStart = mBackupProcessedStart;

				mBackupLastHandledEvent = null;
				mBackupPreviousTouchEvent = null;
			}
		}

		/**
		 * Per-frame step: under the lock, close the sequence and pause when keys are suppressed or
		 * a flush is pending, otherwise pop at most one event and turn it into a dispatch type (1,
		 * 2, 4, or 0 for none). Dispatch runs without the lock, which is taken again for the
		 * repeat bookkeeping.
		 */
		public final void update(long timeElapsed) {
			int eventType = 0;

			synchronized (mSyncObject) {
				// While keys are suppressed (or a flush was requested), end the
				// current sequence with an up event and pause handling
				if ((myCanvas.getBasicScreen() != null && myCanvas.getBasicScreen().isSuppressKeys()) || mStartFlushing) {
					// Only the first suppressed frame, or a flush, tries to queue the closing up.
					// It goes through pushTouchEvent, whose drop rules still apply, so nothing is
					// queued when no event was ever pushed or pause mode is already on; the nested
					// synchronized call is reentrant and doesn't block.
					if ((!mPauseFlushMode || mStartFlushing) && mLastHandledEvent != null) {
						pushTouchEvent(mLastHandledEvent.X, mLastHandledEvent.Y, 4);
					}

					mStartFlushing = false;
					// Returning here skips updateTouchState, so nothing is popped while
					// suppression lasts.
					mPauseFlushMode = true;
					return;
				} else if (mPauseFlushMode && mPendingTouchEvents == 0) {
					// Pause ends only once every queued event, the synthetic up included, has been
					// popped; until then new input keeps being dropped.
					mPauseFlushMode = false;
				}

				// Pops at most one event per frame, so a burst is replayed over several frames.
				// Example: a queued down, move and up are dispatched on three consecutive updates.
				updateTouchState();

				if (mLastHandledEvent == null) {
					return;
				} else if (mLastHandledEvent.Type == 1) {

					// A new sequence starts, reset all state variables
					if (!mProcessedStart) {
						// The down is dispatched once; later frames that still see the same down
						// slot find mProcessedStart set and produce no event.
						eventType = 1;
						mProcessedStart = true;
						resetRepeatingEvents();
					}
				} else if (mLastHandledEvent.Type == 2) {
					// The timer grows on every frame whose last event is a move, even without new
					// input, because mLastHandledEvent persists.
					updateRepeatingEvents(timeElapsed);

					if (mProcessedStart) {
						eventType = 2;
					}
				}

				// A separate if, so an up always clears mProcessedStart, but it is dispatched only
				// when its down was. Example: an up queued after flushOnUnfreeze restored
				// mProcessedStart as false ends the sequence without any dispatch.
				if (mLastHandledEvent.Type == 4) {
					if (mProcessedStart) {
						eventType = 4;
					}

					mProcessedStart = false;
				}

				if (eventType == 0) {
					return;
				}
			}

			// Local handlers run before global ones. On an up this lets group 47 and 50 sprites
			// act on the property1 value their own down set, before the global up walks reset it
			// to 0.
			handleLocalEvents(eventType);
			dispatchGlobalEvent(eventType);

			synchronized (mSyncObject) {
				// Handle the repeating stuff
				if (eventType == 2) {
					// Example with 16 per frame after a down: the first move frame reaches 16 and
					// records nothing; the second reaches 32, records the position and keeps 12;
					// the third reaches 28 and keeps 8. Global move handlers fire on frames whose
					// position differs from the last recorded one.
					if (mEventTime[0] >= 20) {
						mEventTime[0] %= 20;
						mEventPosition[0] = myTouchX;
						mEventPosition[1] = myTouchY;
					}
				}

				myLastTouchX = myTouchX;
				myLastTouchY = myTouchY;
			}
		}

		/**
		 * Resets the timer and writes -1 only into the x of the pair; clamped touch x is never
		 * below 0, so the first move after a down always passes the changed-position check in
		 * dispatchGlobalEvent.
		 */
		private void resetRepeatingEvents() {
			for (int i = 0; i < mEventTime.length; i++) {
				mEventTime[i] = 0;
				mEventPosition[i * 2] = -1;
			}
		}

		private void updateRepeatingEvents(long timeElapsed) {
			for (int i = 0; i < mEventTime.length; i++) {
				mEventTime[i] += timeElapsed;
			}
		}

		/**
		 * Consumes one queued event if there is one; without one, the previous logical position is
		 * kept but the world position is still refreshed from GameManager.
		 */
		private void updateTouchState() {
			TouchEvent touchEvent = popPendingEvent();

			if (touchEvent != null) {
				// Logical coordinates are clamped to 0..2304000 horizontally and 0..1382400
				// vertically, so out-of-range touches are pinned to the nearest bound.
				myTouchX = Math.min(2304000, Math.max(Defines.internalToLogicalX(touchEvent.X), 0));
				myTouchY = Math.min(1382400, Math.max(Defines.internalToLogicalY(touchEvent.Y), 0));
				mLastHandledEvent = touchEvent;
			}

			// The world position may have changed, so these values are always recomputed
			myWorldTouchX = myTouchX + GameManager.WorldPositionX;
			myWorldTouchY = myTouchY + GameManager.WorldPositionY;
		}

		/**
		 * Runs the group-wide handlers for one event type. Each block walks one group from
		 * GameManager.groupsArray, skipping empty entries (-1), sprites in myNewlyAddedInstance
		 * and frozen sprites, and exposes the current member through Variables.firstSprite;
		 * several blocks delegate to SubFunctions_1 in a fixed order.
		 */
		private void dispatchGlobalEvent(int eventType) {
			// Store the values in local variables so that handlers
			// changing the touch state don't affect this dispatch.
			final int x = myTouchX;
			final int y = myTouchY;
			final int wX = myWorldTouchX;
			final int wY = myWorldTouchY;
			// Finger identifier on the scale the handlers compare against: slot 0 gives 2880, slot
			// 1 gives 5760, so every fingerId == 2880 test below accepts only the first finger.
			final int fingerId = (mFingerId + 1) * 2880;

			//==============================================================
			// GLOBAL MOVE

			if (eventType == 2) {
				// Skips the group 16 move handlers when the clamped position equals the one
				// recorded at the last repeat refresh.
				if (mEventPosition[0] != x || mEventPosition[1] != y) {
					// groupsLocked[16] is raised for the duration of the walk and lowered
					// afterwards, clamped at 0; every group walk in this file uses the same
					// bracket.
					final IntVector sprites_16 = GameManager.groupsArray[16];
					GameManager.groupsLocked[16]+=1;
					for (int k = 0; k < sprites_16.Size; k++) {
						if (sprites_16.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_16.Array[k])) {
							if (myManager.getSprite(sprites_16.Array[k]).isFrozen()) {
								continue;
							}

							Variables.firstSprite = sprites_16.Array[k];

							// The line update needs the first finger, global_intVolatile[3] equal
							// to 2880 and entries 5 and 11 equal to 0; the y passed is world y
							// minus 288000, computed as a long before narrowing to int.
							if (fingerId == 2880 && Variables.global_intVolatile[3] == 2880 && Variables.global_intVolatile[5] == 0 && Variables.global_intVolatile[11] == 0) {
								CustomEventHandler._UpdateLine__16(Variables.firstSprite, wX, (int)(wY - 288000L));
							}
						}
					}
					GameManager.groupsLocked[16]-=1;
					if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16] = 0;
				}
			}


			//==============================================================
			// GLOBAL DOWN

			if (eventType == 1) {
				// A down runs the same line update as a move, without the changed-position check.
				final IntVector sprites_16 = GameManager.groupsArray[16];
				GameManager.groupsLocked[16]+=1;
				for (int k = 0; k < sprites_16.Size; k++) {
					if (sprites_16.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_16.Array[k])) {
						if (myManager.getSprite(sprites_16.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_16.Array[k];

						if (fingerId == 2880 && Variables.global_intVolatile[3] == 2880 && Variables.global_intVolatile[5] == 0 && Variables.global_intVolatile[11] == 0) {
							CustomEventHandler._UpdateLine__16(Variables.firstSprite, wX, (int)(wY - 288000L));
						}
					}
				}
				GameManager.groupsLocked[16]-=1;
				if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16] = 0;
			}

			//==============================================================
			// GLOBAL UP

			if (eventType == 4) {
				// The up walk over group 16 shoots when the line-update conditions hold, world x
				// is below the canvas width minus the sprite's property3, shifted world y is below
				// the canvas height minus property2, and property1 is 0.
				final IntVector sprites_16 = GameManager.groupsArray[16];
				GameManager.groupsLocked[16]+=1;
				for (int k = 0; k < sprites_16.Size; k++) {
					if (sprites_16.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_16.Array[k])) {
						if (myManager.getSprite(sprites_16.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_16.Array[k];

						if (fingerId == 2880 && Variables.global_intVolatile[3] == 2880 && Variables.global_intVolatile[5] == 0 && Variables.global_intVolatile[11] == 0
								&& wX < (long) Indicators.getCanvasWidth(BasicCanvas.Canvas) - ((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value
								&& wY - 288000L < (long) Indicators.getCanvasHeight(BasicCanvas.Canvas) - ((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value
								&& ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 0) {
							CustomEventHandler._ShootBall__16(Variables.firstSprite, wX, (int)(wY - 288000L));
							{
								// After a shot, every non-frozen group 65 member's property16
								// grows by 2880; these nested walks skip only empty and frozen
								// entries, not sprites added this frame.
								final IntVector sprites_65 = GameManager.groupsArray[65];
								GameManager.groupsLocked[65]+=1;
								for (int k1 = 0; k1 < sprites_65.Size; k1++) {
									if (sprites_65.Array[k1] != -1) {
										if (myManager.getSprite(sprites_65.Array[k1]).isFrozen()) {
											continue;
										}

										Variables.groupElementIndex = sprites_65.Array[k1];
										int changedInstance = Variables.groupElementIndex;
										int oldValue = ((MutableInteger) Variables.property16.get(Variables.groupElementIndex)).Value;
										int newValue = ((MutableInteger) Variables.property16.get(Variables.groupElementIndex)).Value + 2880;
										// put returns the MutableInteger previously stored for the
										// key, which goes back to the pool, while the new value is
										// taken from the pool; every property write in this file
										// uses this replace-and-recycle pattern.
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(newValue)));
										// Handlers watching variable 6 are told about the change
										// for this instance; adding 2880 to an int always changes
										// it, so this fires for every member updated.
										if (oldValue != newValue) {
											BasicCanvas.Canvas.variableChangedEvent(6, changedInstance);
										}
									}
								}
								GameManager.groupsLocked[65]-=1;
								if(GameManager.groupsLocked[65]<0) GameManager.groupsLocked[65] = 0;

							}
							// Cleared inside the group 16 loop, so later members fail the
							// global_intVolatile[3] == 2880 test and one up shoots at most once.
							Variables.global_intVolatile[3] = 0;
							{
								final IntVector sprites_72 = GameManager.groupsArray[72];
								GameManager.groupsLocked[72]+=1;
								for (int k2 = 0; k2 < sprites_72.Size; k2++) {
									if (sprites_72.Array[k2] != -1) {
										if (myManager.getSprite(sprites_72.Array[k2]).isFrozen()) {
											continue;
										}

										Variables.groupElementIndex = sprites_72.Array[k2];
										CustomEventHandler._hide__72(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[72]-=1;
								if(GameManager.groupsLocked[72]<0) GameManager.groupsLocked[72] = 0;

							}
						}
					}
				}
				GameManager.groupsLocked[16]-=1;
				if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16] = 0;
			}

			// The remaining up blocks each walk one more group; they run after the group 16 block
			// in the order written, so state changed by one block is visible to the next.
			if (eventType == 4) {
				final IntVector sprites_67 = GameManager.groupsArray[67];
				GameManager.groupsLocked[67]+=1;
				for (int k = 0; k < sprites_67.Size; k++) {
					if (sprites_67.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_67.Array[k])) {
						if (myManager.getSprite(sprites_67.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_67.Array[k];

						// Group 67 members whose property0 is 2880 switch to animation sequence 11
						// on a first-finger up.
						if (fingerId == 2880 && ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 11);
						}
					}
				}
				GameManager.groupsLocked[67]-=1;
				if(GameManager.groupsLocked[67]<0) GameManager.groupsLocked[67] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_73 = GameManager.groupsArray[73];
				GameManager.groupsLocked[73]+=1;
				for (int k = 0; k < sprites_73.Size; k++) {
					if (sprites_73.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_73.Array[k])) {
						if (myManager.getSprite(sprites_73.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_73.Array[k];

						// For each group 73 member, every valid sprite in its property3 collection
						// gets animation sequence 5; compacting is locked during the walk and
						// Variables.groupElementIndex is restored afterwards so the value set
						// before the walk survives it.
						if (fingerId == 2880) {
							final int old_groupElementIndex = Variables.groupElementIndex;
							final SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
							collection.lockCompacting();
							for (int i=0; i<collection.getLength(); ++i)
							{
								if (!collection.isValid(i))
								{
									continue;
								}
								Variables.groupElementIndex = collection.getSprite(i);
								Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
								Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
							}
							collection.unlockCompacting();	
							Variables.groupElementIndex = old_groupElementIndex;
						}
					}
				}
				GameManager.groupsLocked[73]-=1;
				if(GameManager.groupsLocked[73]<0) GameManager.groupsLocked[73] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_47 = GameManager.groupsArray[47];
				GameManager.groupsLocked[47]+=1;
				for (int k = 0; k < sprites_47.Size; k++) {
					if (sprites_47.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_47.Array[k])) {
						if (myManager.getSprite(sprites_47.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_47.Array[k];

						// Clears property1 of every eligible group 47 member on a first-finger up,
						// after case 47 of the local dispatch has already read it.
						if (fingerId == 2880) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
						}
					}
				}
				GameManager.groupsLocked[47]-=1;
				if(GameManager.groupsLocked[47]<0) GameManager.groupsLocked[47] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_50 = GameManager.groupsArray[50];
				GameManager.groupsLocked[50]+=1;
				for (int k = 0; k < sprites_50.Size; k++) {
					if (sprites_50.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_50.Array[k])) {
						if (myManager.getSprite(sprites_50.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_50.Array[k];

						// Group 50 members with property0 at 2880 return to animation 5 and have
						// property1 reset to 0, undoing what case 50 sets on down.
						if (fingerId == 2880 && ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
						}
					}
				}
				GameManager.groupsLocked[50]-=1;
				if(GameManager.groupsLocked[50]<0) GameManager.groupsLocked[50] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_26 = GameManager.groupsArray[26];
				GameManager.groupsLocked[26]+=1;
				for (int k = 0; k < sprites_26.Size; k++) {
					if (sprites_26.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_26.Array[k])) {
						if (myManager.getSprite(sprites_26.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_26.Array[k];

						// Only group 26 sprites still in the state case 26 set on down (property1
						// 2880 and animation 47) are reset, and only while global_intVolatile[5]
						// is 0.
						if (fingerId == 2880 && ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[5] == 0 && ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880 && Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 47) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				GameManager.groupsLocked[26]-=1;
				if(GameManager.groupsLocked[26]<0) GameManager.groupsLocked[26] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_108 = GameManager.groupsArray[108];
				GameManager.groupsLocked[108]+=1;
				for (int k = 0; k < sprites_108.Size; k++) {
					if (sprites_108.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_108.Array[k])) {
						if (myManager.getSprite(sprites_108.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_108.Array[k];

						// Group 108 and 116 members marked pressed by their down cases (property0
						// 2880) are unmarked and return to animation 5, so lifting the finger
						// anywhere releases them.
						if (fingerId == 2880 && ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				GameManager.groupsLocked[108]-=1;
				if(GameManager.groupsLocked[108]<0) GameManager.groupsLocked[108] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_114 = GameManager.groupsArray[114];
				GameManager.groupsLocked[114]+=1;
				for (int k = 0; k < sprites_114.Size; k++) {
					if (sprites_114.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_114.Array[k])) {
						if (myManager.getSprite(sprites_114.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_114.Array[k];

						// Every eligible group 114 member returns to animation 5 on a first-finger
						// up, with no property check.
						if (fingerId == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				GameManager.groupsLocked[114]-=1;
				if(GameManager.groupsLocked[114]<0) GameManager.groupsLocked[114] = 0;
			}

			if (eventType == 4) {
				final IntVector sprites_116 = GameManager.groupsArray[116];
				GameManager.groupsLocked[116]+=1;
				for (int k = 0; k < sprites_116.Size; k++) {
					if (sprites_116.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_116.Array[k])) {
						if (myManager.getSprite(sprites_116.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_116.Array[k];

						if (fingerId == 2880 && ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(0)));
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				GameManager.groupsLocked[116]-=1;
				if(GameManager.groupsLocked[116]<0) GameManager.groupsLocked[116] = 0;
			}

			// These SubFunctions_1 methods receive the snapshotted coordinates and fingerId, not
			// the event type, and run on every up in this fixed sequence.
			if (eventType == 4) {
				SubFunctions_1.__partialMethod8(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod11(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod13(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod16(x,y,wX,wY,fingerId);
			}

			// This walk only assigns Variables.firstSprite, so afterwards the last eligible group
			// 56 member, if any, remains in Variables.firstSprite for the calls that follow.
			if (eventType == 4) {
				final IntVector sprites_56 = GameManager.groupsArray[56];
				GameManager.groupsLocked[56]+=1;
				for (int k = 0; k < sprites_56.Size; k++) {
					if (sprites_56.Array[k] != -1 && !GameManager.myNewlyAddedInstance.containsKey(sprites_56.Array[k])) {
						if (myManager.getSprite(sprites_56.Array[k]).isFrozen()) {
							continue;
						}

						Variables.firstSprite = sprites_56.Array[k];
					}
				}
				GameManager.groupsLocked[56]-=1;
				if(GameManager.groupsLocked[56]<0) GameManager.groupsLocked[56] = 0;
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod19(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod22(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod25(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod28(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod31(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod34(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod37(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod40(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod43(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod48(x,y,wX,wY,fingerId);
			}

			if (eventType == 4) {
				SubFunctions_1.__partialMethod51(x,y,wX,wY,fingerId);
			}

		}

		/**
		 * Runs the per-group handlers of one hit or captured sprite. Each case tests eventType
		 * itself, and a break nested inside a case leaves the switch only, so the loop continues
		 * with the sprite's next group.
		 */
		private void dispatchLocalEvent(final BasicSprite bs,
				final int eventType) {
			if (bs.isFrozen()) {
				return;
			}

			// Store the values in local variables so that handlers
			// changing the touch state don't affect this dispatch.
			final int x = myTouchX;
			final int y = myTouchY;
			final int wX = myWorldTouchX;
			final int wY = myWorldTouchY;
			final int fingerId = (mFingerId + 1) * 2880;

			// Store the instance in a global variable for the event handlers
			Variables.firstSprite = myManager.getSpriteIndex(bs);

			// Groups are visited from last to first with Variables.firstSprite set once before the
			// loop; a case that changes it must restore it, as case 50 does, or later groups of
			// the same sprite see the changed value.
			for (int i = bs.myGroups.length - 1; i >= 0; i--) {
				short group = bs.myGroups[i];
				switch (group) {

				// Group 15 delegates down and up to SubFunctions_1; like every delegating case,
				// the called method gets coordinates and fingerId but not the sprite.
				case 15: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod26(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod27(x,y,wX,wY,fingerId);
					}
				}
				break;
				// Group 25: a first-finger down with property1 2880 and global entries 5 and 11 at
				// 0 shows animation 47 and steps every group 23 member with _next__23 if property0
				// is 2880, otherwise _prev__23; the up only restores animation 5 under the same
				// conditions.
				case 25: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[5] == 0 && Variables.global_intVolatile[11] == 0) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
							if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
								final IntVector sprites_23 = GameManager.groupsArray[23];
								GameManager.groupsLocked[23]+=1;
								for (int k1 = 0; k1 < sprites_23.Size; k1++) {
									if (sprites_23.Array[k1] != -1 && !myManager.getSprite(sprites_23.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_23.Array[k1];
										CustomEventHandler._next__23(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[23]-=1;
								if(GameManager.groupsLocked[23]<0) GameManager.groupsLocked[23] = 0;
							} else {
								final IntVector sprites_23 = GameManager.groupsArray[23];
								GameManager.groupsLocked[23]+=1;
								for (int k1 = 0; k1 < sprites_23.Size; k1++) {
									if (sprites_23.Array[k1] != -1 && !myManager.getSprite(sprites_23.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_23.Array[k1];
										CustomEventHandler._prev__23(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[23]-=1;
								if(GameManager.groupsLocked[23]<0) GameManager.groupsLocked[23] = 0;
							}
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[5] == 0 && Variables.global_intVolatile[11] == 0) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				break;
				// Group 26: a first-finger down with property0 2880 and global_intVolatile[5] at 0
				// sets property1 to 2880, shows animation 47 and calls _triggerPower__26; the
				// global up walk later clears property1 for sprites still on animation 47.
				case 26: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[5] == 0) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
							CustomEventHandler._triggerPower__26(Variables.firstSprite);
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[5] == 0) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						}
					}
				}
				break;
				// Group 27 acts only on up: with property0 2880 and global_intVolatile[23] at 0,
				// every group 126 member gets _popBubble__126 and then this sprite's drawing is
				// destroyed.
				case 27: {
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && Variables.global_intVolatile[23] == 0) {
							final IntVector sprites_126 = GameManager.groupsArray[126];
							GameManager.groupsLocked[126]+=1;
							for (int k1 = 0; k1 < sprites_126.Size; k1++) {
								if (sprites_126.Array[k1] != -1 && !myManager.getSprite(sprites_126.Array[k1]).isFrozen()) {
									Variables.groupElementIndex = sprites_126.Array[k1];
									CustomEventHandler._popBubble__126(Variables.groupElementIndex);
								}
							}
							GameManager.groupsLocked[126]-=1;
							if(GameManager.groupsLocked[126]<0) GameManager.groupsLocked[126] = 0;
							Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						}
					}
				}
				break;
				// Group 47: a down on a sprite with property8 2880 shows animation 71 and sets
				// property1 to 2880; the up, seeing both still at 2880 because local dispatch
				// precedes the global reset, restores animation 5 and steps group 42 with
				// _prev__42 when property0 is 2880, _next__42 otherwise.
				case 47: {
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880 && ((MutableInteger) Variables.property8.get(Variables.firstSprite)).Value == 2880) {
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
							if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
								final IntVector sprites_42 = GameManager.groupsArray[42];
								GameManager.groupsLocked[42]+=1;
								for (int k1 = 0; k1 < sprites_42.Size; k1++) {
									if (sprites_42.Array[k1] != -1 && !myManager.getSprite(sprites_42.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_42.Array[k1];
										CustomEventHandler._prev__42(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[42]-=1;
								if(GameManager.groupsLocked[42]<0) GameManager.groupsLocked[42] = 0;
							} else {
								final IntVector sprites_42 = GameManager.groupsArray[42];
								GameManager.groupsLocked[42]+=1;
								for (int k1 = 0; k1 < sprites_42.Size; k1++) {
									if (sprites_42.Array[k1] != -1 && !myManager.getSprite(sprites_42.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_42.Array[k1];
										CustomEventHandler._next__42(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[42]-=1;
								if(GameManager.groupsLocked[42]<0) GameManager.groupsLocked[42] = 0;
							}
						}
					}
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property8.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 71);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
						}
					}
				}
				break;
				// Group 50: the down needs property0 and property8 at 2880 and sets property1; the
				// up needs property0 and property1 at 2880 and ends in one of three outcomes
				// below.
				case 50: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && ((MutableInteger) Variables.property8.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880 && ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
							// Both Defines install and compatibility flags must equal 2880L to
							// attempt a purchase; otherwise the sprite of type 152 is shown
							// instead.
							if (Defines.isPlayscapeInstalled == 2880L && Defines.isPlayscapeCompatible == 2880L) {
								// When global_intVolatile[19] is at least entry 22, every group 9
								// member gets _Charge__9 with entry 22, group 42 gets
								// _buyCurrentBall__42, a sound plays and a page view is reported;
								// the break leaves the switch, skipping the other two outcomes.
								if (Variables.global_intVolatile[19] >= Variables.global_intVolatile[22]) {
									{
										final IntVector sprites_9 = GameManager.groupsArray[9];
										GameManager.groupsLocked[9]+=1;
										for (int k1 = 0; k1 < sprites_9.Size; k1++) {
											if (sprites_9.Array[k1] != -1 && !myManager.getSprite(sprites_9.Array[k1]).isFrozen()) {
												Variables.groupElementIndex = sprites_9.Array[k1];
												CustomEventHandler._Charge__9(Variables.groupElementIndex, Variables.global_intVolatile[22]);
											}
										}
										GameManager.groupsLocked[9]-=1;
										if(GameManager.groupsLocked[9]<0) GameManager.groupsLocked[9] = 0;
									}
									{
										final IntVector sprites_42 = GameManager.groupsArray[42];
										GameManager.groupsLocked[42]+=1;
										for (int k1 = 0; k1 < sprites_42.Size; k1++) {
											if (sprites_42.Array[k1] != -1 && !myManager.getSprite(sprites_42.Array[k1]).isFrozen()) {
												Variables.groupElementIndex = sprites_42.Array[k1];
												CustomEventHandler._buyCurrentBall__42(Variables.groupElementIndex);
											}
										}
										GameManager.groupsLocked[42]-=1;
										if(GameManager.groupsLocked[42]<0) GameManager.groupsLocked[42] = 0;
									}
									Actions.playSoundAction(8, 50, 0, false);
									Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
											.append("/custom/").append("Store/Buy/Ball_")
											.appendPrecised(Variables.global_intCloud[2]).append("/")
											.appendPrecised(Variables.global_intVolatile[22]));
									break;
								}
								// Not enough money: show the corresponding popup
								int newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[147],
										156, ResourceManager.mySpriteToDefaultAnimationMapping[156], 754560,
										480960, 0, 0,
										Indicators.getScreenPositionX(myManager),
										Indicators.getScreenPositionY(myManager),
										Integer.MAX_VALUE, Variables.__arraydataInt[2], false));
								// Otherwise a sprite of type 156 has just been appended at the
								// screen position; firstSprite, fatherSprite and groupElementIndex
								// point at it while its canvas parameters and onNewSprite run,
								// then are restored so the clicked sprite's remaining groups see
								// their earlier values.
								int old_firstSprite = Variables.firstSprite;
								int old_fatherSprite = Variables.fatherSprite;
								int old_groupElementIndex = Variables.groupElementIndex;
								Variables.fatherSprite = Variables.firstSprite;
								Variables.firstSprite = newSprite;
								Variables.groupElementIndex = newSprite;
								myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[80]);
								LevelInitData.onNewSprite(newSprite);
								Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
										.append("/custom/").append("Store/NotEnoughMoney/Ball_")
										.appendPrecised(Variables.global_intCloud[2]).append("/")
										.appendPrecised(Variables.global_intVolatile[22]));
								Variables.firstSprite = old_firstSprite;
								Variables.fatherSprite = old_fatherSprite;
								Variables.groupElementIndex = old_groupElementIndex;
								break;
							}
							// Without both flags, a sprite of type 152 is created; fatherSprite
							// and firstSprite are switched to it for onNewSprite and its init
							// handler, which also receives global_intCloud[2], then restored.
							int newSprite = LevelInitData.createAnimatableSprite(152,
									Indicators.getScreenPositionX(myManager),
									Indicators.getScreenPositionY(myManager),
									Integer.MAX_VALUE, false,
									ResourceManager.mySpriteToDefaultAnimationMapping[152], true);
							int old_firstSprite = Variables.firstSprite;
							int old_fatherSprite = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = newSprite;
							LevelInitData.onNewSprite(newSprite);
							CustomEventHandler._initBuyBallMissingPlayscape__152(Variables.firstSprite, Variables.global_intCloud[2]);
							Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
									.append("/custom/").append("Store/NoPlayscape/Ball_")
									.appendPrecised(Variables.global_intCloud[2]).append("/")
									.appendPrecised(Variables.global_intVolatile[22]));
							Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
									.append("/custom/").append("PlayscapeDownload/Displayed/FromStore"));
							Variables.firstSprite = old_firstSprite;
							Variables.fatherSprite = old_fatherSprite;
						}
					}
				}
				break;
				// Groups 51, 53 and 54 only delegate down and up to numbered SubFunctions_1
				// methods.
				case 51: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod14(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod15(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 53: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod32(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod33(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 54: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod9(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod10(x,y,wX,wY,fingerId);
					}
				}
				break;
				// Group 67: a first-finger down with property0 2880 shows animation 47 and plays
				// sound 7; the up sets property6 of every group 56 member to -2880 when this
				// sprite's property2 is 2880, or 2880 otherwise, then calls
				// _initMoveLevelObjects__56 on each.
				case 67: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
							Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
							Actions.playSoundAction(7, 67, 0, false);
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
							if (((MutableInteger) Variables.property2.get(Variables.firstSprite)).Value == 2880) {
								final IntVector sprites_56 = GameManager.groupsArray[56];
								GameManager.groupsLocked[56]+=1;
								for (int k1 = 0; k1 < sprites_56.Size; k1++) {
									if (sprites_56.Array[k1] != -1 && !myManager.getSprite(sprites_56.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_56.Array[k1];
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
									}
								}
								GameManager.groupsLocked[56]-=1;
								if(GameManager.groupsLocked[56]<0) GameManager.groupsLocked[56] = 0;
							} else {
								final IntVector sprites_56 = GameManager.groupsArray[56];
								GameManager.groupsLocked[56]+=1;
								for (int k1 = 0; k1 < sprites_56.Size; k1++) {
									if (sprites_56.Array[k1] != -1 && !myManager.getSprite(sprites_56.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_56.Array[k1];
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
									}
								}
								GameManager.groupsLocked[56]-=1;
								if(GameManager.groupsLocked[56]<0) GameManager.groupsLocked[56] = 0;
							}
							{
								final IntVector sprites_56 = GameManager.groupsArray[56];
								GameManager.groupsLocked[56]+=1;
								for (int k1 = 0; k1 < sprites_56.Size; k1++) {
									if (sprites_56.Array[k1] != -1 && !myManager.getSprite(sprites_56.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_56.Array[k1];
										CustomEventHandler._initMoveLevelObjects__56(Variables.groupElementIndex);
									}
								}
								GameManager.groupsLocked[56]-=1;
								if(GameManager.groupsLocked[56]<0) GameManager.groupsLocked[56] = 0;
							}
						}
					}
				}
				break;
				// Group 73 acts as a press-and-release pair. The down (property8 2880) shows
				// animation 53 on this sprite's property3 collection and writes this sprite's
				// property1 into property0 of every group 73 member, recording which one was
				// pressed.
				case 73: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (((MutableInteger) Variables.property8.get(Variables.firstSprite)).Value == 2880) {
							final int old_groupElementIndex = Variables.groupElementIndex;
							final SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
							collection.lockCompacting();
							for (int c=0; c<collection.getLength(); ++c)
							{
								if (!collection.isValid(c))
								{
									continue;
								}
								Variables.groupElementIndex = collection.getSprite(c);
								Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
								Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 53);
							}
							collection.unlockCompacting();
							Variables.groupElementIndex = old_groupElementIndex;
							{
								final IntVector sprites_73 = GameManager.groupsArray[73];
								GameManager.groupsLocked[73]+=1;
								for (int k1 = 0; k1 < sprites_73.Size; k1++) {
									if (sprites_73.Array[k1] != -1 && !myManager.getSprite(sprites_73.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_73.Array[k1];
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
												ResourceManager.getMutableInteger().setValue(((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value)));
									}
								}
								GameManager.groupsLocked[73]-=1;
								if(GameManager.groupsLocked[73]<0) GameManager.groupsLocked[73] = 0;
							}
							Actions.playSoundAction(7, 73, 0, false);
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						// The up acts only when property0, the recorded press, equals this
						// sprite's property1, so releasing on a different group 73 sprite than the
						// pressed one does nothing. The action depends on that value: 2880, 11520,
						// 8640 or anything else.
						if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value) {
							if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880) {
								// With global_intCloud[1] at 2880 the level change sets
								// global_intVolatile[5] to 2880, otherwise it sets myLives to
								// 2880; both start level unPrecise(14400L).
								if (Variables.global_intCloud[1] == 2880) {
									Variables.global_intVolatile[5] = 2880;
									BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(14400L), false, false);
								} else {
									AbstractCanvas.myLives = 2880;
									BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(14400L), false, false);
								}
							} else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 11520) {
								// 11520 opens the game missions when both Defines flags are 2880L,
								// otherwise creates the sprite of type 152; each path reports page
								// views first.
								if (Defines.isPlayscapeInstalled == 2880L && Defines.isPlayscapeCompatible == 2880L) {
									Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
											.append("/custom/").append("Missions/Launched/FromMenu"));
									Actions.openGameMissions();
								} else {
									Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
											.append("/custom/").append("Missions/NoPlayscape/FromMenu"));
									Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
											.append("/custom/")
											.append("PlayscapeDownload/Displayed/FromMissions"));
									int newSprite = LevelInitData.createAnimatableSprite(152,
											Indicators.getScreenPositionX(myManager),
											Indicators.getScreenPositionY(myManager),
											Integer.MAX_VALUE, false,
											ResourceManager.mySpriteToDefaultAnimationMapping[152], true);
									LevelInitData.onNewSprite(newSprite);
								}
							} else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640) {
								// 8640 reports a page view and appends a sprite of type 162 at the
								// screen position.
								Actions.reportAnalyticsPageView(ResourceManager.getMutableString()
										.append("/custom/").append("MoreGames/Displayed"));
								int newSprite = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[146],
										162, ResourceManager.mySpriteToDefaultAnimationMapping[162], 1704960,
										1186560, 0, 0,
										Indicators.getScreenPositionX(myManager),
										Indicators.getScreenPositionY(myManager),
										Integer.MAX_VALUE, null, false));
								LevelInitData.onNewSprite(newSprite);
							} else {
								// Any other recorded value starts level unPrecise(11520L).
								BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(11520L), false, false);
							}
							{
								// Whatever the action, every group 73 member's property0 is set to
								// -2880, clearing the recorded press.
								final IntVector sprites_73 = GameManager.groupsArray[73];
								GameManager.groupsLocked[73]+=1;
								for (int k1 = 0; k1 < sprites_73.Size; k1++) {
									if (sprites_73.Array[k1] != -1 && !myManager.getSprite(sprites_73.Array[k1]).isFrozen()) {
										Variables.groupElementIndex = sprites_73.Array[k1];
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
									}
								}
								GameManager.groupsLocked[73]-=1;
								if(GameManager.groupsLocked[73]<0) GameManager.groupsLocked[73] = 0;
							}
						}
					}
				}
				break;
				// Group 104: a first-finger down runs _highLight__23 on each valid sprite of the
				// property1 collection, provided global entries 11 and 5 are 0 and the
				// collection's first sprite has property2 2880; an empty collection (first sprite
				// -1) counts as 0 and fails the test.
				case 104: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						if (Variables.global_intVolatile[11] == 0
								&& (((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite() == -1 ? 0L
										: ((MutableInteger) Variables.property2.get(((SpriteCollection) Variables.property1.get(Variables.firstSprite)).retrieveFirstSprite())).Value) == 2880L
								&& Variables.global_intVolatile[5] == 0) {
							final int old_groupElementIndex = Variables.groupElementIndex;
							final SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
							collection.lockCompacting();
							for (int c=0; c<collection.getLength(); ++c)
							{
								if (!collection.isValid(c))
								{
									continue;
								}
								Variables.groupElementIndex = collection.getSprite(c);
								CustomEventHandler._highLight__23(Variables.groupElementIndex);
							}
							collection.unlockCompacting();
							Variables.groupElementIndex = old_groupElementIndex;
						}
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
					}
				}
				break;
				// Group 108: the down shows animation 47, marks property0 as 2880 and plays a
				// sound. The up restores animation 5; with property1 at 2880 it sets myLives to
				// 2880, starts level unPrecise(5760L) and breaks out of the switch.
				case 108: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
						Actions.playSoundAction(7, 108, 0, false);
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
						if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880) {
							AbstractCanvas.myLives = 2880;
							BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(5760L), false, false);
							break;
						}
						// Otherwise global_intVolatile[7] drops by 2880 and this sprite's drawing
						// and those of every group 98 member are destroyed.
						Variables.global_intVolatile[7] = Variables.global_intVolatile[7] - 2880;
						Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
						final IntVector sprites_98 = GameManager.groupsArray[98];
						GameManager.groupsLocked[98]+=1;
						for (int k1 = 0; k1 < sprites_98.Size; k1++) {
							if (sprites_98.Array[k1] != -1 && !myManager.getSprite(sprites_98.Array[k1]).isFrozen()) {
								Variables.groupElementIndex = sprites_98.Array[k1];
								Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
							}
						}
						GameManager.groupsLocked[98]-=1;
						if(GameManager.groupsLocked[98]<0) GameManager.groupsLocked[98] = 0;
					}
				}
				break;
				// Group 114: the down animates and plays a sound; the up calls _restartGame__16 on
				// every group 16 member.
				case 114: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
						Actions.playSoundAction(7, 114, 0, false);
					}
					if (eventType == 4 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						final IntVector sprites_16 = GameManager.groupsArray[16];
						GameManager.groupsLocked[16]+=1;
						for (int k1 = 0; k1 < sprites_16.Size; k1++) {
							if (sprites_16.Array[k1] != -1 && !myManager.getSprite(sprites_16.Array[k1]).isFrozen()) {
								Variables.groupElementIndex = sprites_16.Array[k1];
								CustomEventHandler._restartGame__16(Variables.groupElementIndex);
							}
						}
						GameManager.groupsLocked[16]-=1;
						if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16] = 0;
					}
				}
				break;
				// Group 116: a first-finger down marks property0 as 2880 and shows animation 47;
				// its up delegates to SubFunctions_1 without a finger check.
				case 116: {
					if (eventType == 1 && fingerId == 2880) {
						int offsetX = wX - Indicators.getSpritePositionX(myManager, Variables.firstSprite);
						int offsetY = wY - Indicators.getSpritePositionY(myManager, Variables.firstSprite);
						ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 47);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod5(x,y,wX,wY,fingerId);
					}
				}
				break;
				// The remaining cases only delegate to SubFunctions_1; 120, 168 and 177 handle
				// only down, 158 and 159 only up.
				case 118: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod6(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod7(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 120: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod12(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 135: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod17(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod18(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 144: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod20(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod21(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 145: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod23(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod24(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 151: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod29(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod30(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 153: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod35(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod36(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 154: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod38(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod39(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 155: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod41(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod42(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 158: {
					if (eventType == 4) {
						SubFunctions_1.__partialMethod44(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 159: {
					if (eventType == 4) {
						SubFunctions_1.__partialMethod45(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 161: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod46(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod47(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 163: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod49(x,y,wX,wY,fingerId);
					}
					if (eventType == 4) {
						SubFunctions_1.__partialMethod50(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 168: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod52(x,y,wX,wY,fingerId);
					}
				}
				break;
				case 177: {
					if (eventType == 1) {
						SubFunctions_1.__partialMethod53(x,y,wX,wY,fingerId);
					}
				}
				break;
				// Groups without a case are ignored.
				default:
					break;
				}
			}
		}

		/**
		 * Builds the set of sprite events this update may deliver as a bit mask, then walks
		 * myManager.mySprites from the last element down, handing each event bit to the first
		 * sprite that both accepts it and is hit.
		 */
		private void handleLocalEvents(int eventType) {
			final Vector sprites = myManager.mySprites;
			int spritesCount = sprites.size();

			// A down enables bits 1 (down) and 8 (drag capture), an up enables bit 4, and a move
			// leaves the mask at 0 so the walk below is skipped.
			int flagToTest = 0;

			// Retrieve the flags we have to test depending on the event type
			if (eventType == 1) {
				// touch down and drag flags
				flagToTest = 9;
			} else if (eventType == 2) { // Handle global
				// user dragging
				if (mySpriteToDrop != null) {
					// A move only feeds the captured sprite with code 8 while its UID still
					// matches and it isn't dying; otherwise the capture is released.
					if ((mySpriteToDropUid == mySpriteToDrop.myUID)
							&& !mySpriteToDrop.IsDying) {
						dispatchLocalEvent(mySpriteToDrop, 8);
					} else {
						mySpriteToDrop = null;
					}
				}
			} else if (eventType == 4) {
				// The drop (code 16) goes to the captured sprite before the up is hit-tested,
				// wherever the finger is.
				dispatchDroppedEvent();

				flagToTest = 4;
			}

			// Regular event dispatching mechanism from Solon
			for (int i = spritesCount - 1; i >= 0 && flagToTest != 0; i--) {
				final BasicSprite bs = (BasicSprite) sprites.elementAt(i);
				final PhysicalSprite ps = bs.myPhysicalSprite;

				// Sprites without a physical sprite, or dying ones, can't be hit.
				if ((ps == null) || bs.IsDying) {
					continue;
				}

				// Touch flags pack two halves: the low 16 bits list accepted events and the high
				// 16 bits choose, per event bit, pixel-level (set) or regular-shape (clear)
				// testing. Example: 0x00010009 accepts down and drag, tests down at pixel level
				// and drag against the circle.
				final int spriteFlags = getTouchFlags(bs);
				final int spriteCollideMethod = spriteFlags >> 16;
				final int spriteFlagToTest = spriteFlags & 0x0000FFFF
						& flagToTest;

				if (spriteFlagToTest == 0) {
					continue;
				}

				// Resets the collision cache for this sprite, so its down and drag tests can share
				// one regular-shape result.
				setSpriteForCollisionTest(ps);

				// Test the collision depending on the event type
				if (eventType == 1) {
					if ((spriteFlagToTest & 1) != 0) {
						if (checkCollision(spriteCollideMethod & 1)) {
							dispatchLocalEvent(bs, 1);
							// Clearing the bit gives the down to the first hit sprite only; the
							// loop condition ends the walk once no bits remain.
							flagToTest &= ~1;
						}
					}

					if ((spriteFlagToTest & 8) != 0) {
						if (checkCollision(spriteCollideMethod & 8)) {

							// Don't catch a sprite already dragged by another finger
							if (!isSpriteDragged(bs)) {
								// The drag bit is cleared only on an actual capture, so a sprite
								// held by another finger lets the capture fall through to a sprite
								// further down the list.
								flagToTest &= ~8;
								setDraggedObject(bs);
							}
						}
					}
				} else if (eventType == 2) {
					// Does nothing
				} else if (eventType == 4) {
					// The up goes to the first hit sprite that accepts bit 4.
					if ((spriteFlagToTest & 4) != 0) {
						if (checkCollision(spriteCollideMethod & 4)) {
							dispatchLocalEvent(bs, 4);
							flagToTest &= ~4;
						}
					}
				}
			}
			// Clears the test target so no sprite stays referenced between updates.
			setSpriteForCollisionTest(null);
		}

		/**
		 * Hit-tests myPhysicalSpriteToTest against the cursor. A zero flag tests the sprite's
		 * oriented box against myCursorCircle centred on the world touch point, caching the
		 * outcome in bit 1; a non-zero flag uses the pixel-level test against myCursorSprite.
		 */
		private boolean checkCollision(int collisionFlag) {
			boolean returnValue = true;

			boolean testShape = collisionFlag != 0;

			if (!testShape) {
				// Do we test the regular shape, check if it
				// has already been calculated
				if ((myCheckedFlags & 1) == 0) {

					// Update the circle position
					myCursorCircle.Center.assign(myTouchX + GameManager.WorldPositionX, myTouchY + GameManager.WorldPositionY);

					// Test collision with the regular shape
					returnValue = myPhysicalSpriteToTest.getOBB()
					.collidesWith(myCursorCircle);

					// Marks the regular-shape test done, so a second query for the same sprite
					// reuses the cached result.
					myCheckedFlags |= 1;

					if (returnValue) {
						myCheckedCollisionResults |= 1;
					}
				} else {
					returnValue = (myCheckedCollisionResults & 1) != 0;
				}
			} else {
				// Do we test the pixel perfect shape, check if it
				// has already been calculated
				if ((myCheckedFlags & 4) == 0) {
					// The pixel path places the cursor sprite's corner half a hitbox left of and
					// above the world touch point, centring it. Example: halves 50 and 30 and a
					// touch at (1000, 500) put the corner at (950, 470).
					myCheckedCollisionResults |= 4;

					// Update the cursor physical sprite
					myCursorSprite.setPositionPrecise(myWorldTouchX - myHalfTouchWidth, myWorldTouchY-myHalfTouchHeight);

					// Test collision with the sprite (it uses the other sprite
					// physical sprite as a mask)
					returnValue = myPhysicalSpriteToTest
					.pixelLevelCollidesWith(myCursorSprite);

					if (returnValue) {
						myCheckedCollisionResults |= 4;
					}

				} else {
					returnValue = (myCheckedCollisionResults & 4) != 0;
				}
			}

			return returnValue;
		}

		/**
		 * Sends code 16 to the captured sprite and releases it, setting the UID to -1 so
		 * isSpriteDragged no longer matches it; a captured sprite that is dying gets no drop and
		 * stays referenced.
		 */
		private void dispatchDroppedEvent() {
			if (mySpriteToDrop != null
					&& mySpriteToDrop.myUID == mySpriteToDropUid) {
				if (!mySpriteToDrop.IsDying) {
					dispatchLocalEvent(mySpriteToDrop, 16);
					mySpriteToDrop = null;
					mySpriteToDropUid = -1;
				}
			}
		}

		/**
		 * Looks up touch flags by the sprite's first group minus 15: group 15 reads entry 0, group
		 * 25 entry 10. Groups outside the table give 0, so such sprites are never hit-tested.
		 */
		private int getTouchFlags(BasicSprite bs) {
			final int index = bs.myGroups[0] - 15;
			int flag = 0;

			if ((index < SPRITE_TOUCH_FLAGS.length) && (index >= 0)) {
				flag = SPRITE_TOUCH_FLAGS[index];
			}

			return flag;
		}

		/**
		 * Passing null clears only the reference; the previous UID stays in mySpriteToDropUid and
		 * still counts for isSpriteDragged.
		 */
		private void setDraggedObject(BasicSprite bs) {
			mySpriteToDrop = bs;
			if (bs != null) {
				mySpriteToDropUid = bs.myUID;
			}
		}

		private void setSpriteForCollisionTest(PhysicalSprite ps) {
			myPhysicalSpriteToTest = ps;
			myCheckedCollisionResults = 0;
			myCheckedFlags = 0;
		}

		/**
		 * Appends the touch, merges it into the newest unread slot, or drops it, depending on the
		 * type of the last pushed event; the lock is needed because update may pop from another
		 * thread.
		 */
		public void pushTouchEvent(int x, int y, int touchType) {
			synchronized (mSyncObject) {
				final long currTime = System.currentTimeMillis();
				mLastTouchTime = currTime;

				// Drop new events while several sequences are pending after an up event,
				// or while flushing is paused
				if (((mPendingSequences > 1) && mPreviousTouchEvent != null && mPreviousTouchEvent.Type == 4) || mPauseFlushMode) {
					// Dropped when a second sequence is already queued behind an up, or while
					// pause mode lasts.
					return;
				}

				// A down starts a new sequence after nothing or after an up; a down right after a
				// down is merged as a move into that slot, which keeps its down type; a down after
				// a move matches no branch and is ignored.
				if (touchType == 1) {
					// The first event ever occured
					if (mPreviousTouchEvent == null) {
						// Just push the event
						internalPushNewEvent(x, y, touchType);
					} else if (mPreviousTouchEvent != null
							&& mPreviousTouchEvent.Type == 4) {
						// The previous event ended a sequence, start a new one
						internalPushNewEvent(x, y, touchType);
					} else if (mPreviousTouchEvent != null
							&& mPreviousTouchEvent.Type == 1) {
						// A down event follows a down event: merge it as a move
						internalPushMergableEvent(x, y, 2, false);
					}
				} else {

					// If we have no preceding event, do not handle move
					// and up events
					if (mPreviousTouchEvent == null) {
						// Moves and ups with no earlier event are ignored, so a sequence can't
						// begin without a down.
						return;
					}

					if (touchType == 2) {
						// After a down or move, a move is appended after a down, or overwrites the
						// newest move slot, coalescing moves not yet read.
						if (mPreviousTouchEvent != null
								&& mPreviousTouchEvent.Type <= 2) {
							// The preceding event was either a down event or a
							// move event
							// How many slots are left
							final int remainingSlots = MAX_TOUCH_EVENTS - mPendingTouchEvents;

							// With a single finger manager, a long jump ends
							// the current sequence and starts a new one
							if (mTouchEventManagers.length == 1
									&& remainingSlots >= 2
									&& getDistanceFromEventInDip(x, y,
											mPreviousTouchEvent) > 57600) {
								// Long-jump rule, active only when the handler has exactly one
								// manager and at least two of MAX_TOUCH_EVENTS slots are free:
								// beyond a squared distance of 57600 dip, that is 240 dip, the
								// newest slot becomes an up at its old position and a new down
								// starts at the new point.
								internalPushMergableEvent(
										mPreviousTouchEvent.X,
										mPreviousTouchEvent.Y,
										4, true);
								internalPushNewEvent(x, y, 1);
							} else if (mPreviousTouchEvent.Type == 2) {
								internalPushMergableEvent(x, y, touchType,
										false);
							} else {
								internalPushNewEvent(x, y, 2);
							}
						} else if (mPreviousTouchEvent != null
								&& mPreviousTouchEvent.Type == 4) {
							// After an up, the move is appended as a new move; update dispatches
							// nothing for it because mProcessedStart is false by then.
							if (mPreviousTouchEvent.Type == 2) {
								internalPushMergableEvent(x, y, touchType,
										false);
							} else {
								internalPushNewEvent(x, y, 2);
							}
						}
					} else if (touchType == 4) {
						if (mPreviousTouchEvent != null
								&& mPreviousTouchEvent.Type <= 4) {
							// An up follows any earlier event type and always takes a new slot.
							internalPushNewEvent(x, y, 4);
						}
					}
				}
			}
		}

		/**
		 * Returns the squared distance in dip, converting each axis before squaring, so callers
		 * compare against squared thresholds. Example: deltas of 200 and 160 dip give 40000 +
		 * 25600 = 65600.
		 */
		private int getDistanceFromEventInDip(int x, int y, TouchEvent event) {
			final int deltaX = Defines.toDip(SuperMath.abs(event.X - x));
			final int deltaY = Defines.toDip(SuperMath.abs(event.Y - y));

			return deltaX * deltaX + deltaY * deltaY;
		}

		/**
		 * Advances the write index, overwrites that slot in place and makes it
		 * mPreviousTouchEvent; a down also records the sequence start and raises
		 * mPendingSequences.
		 */
		private void internalPushNewEvent(int x, int y, int touchType) {
			myLastTouchX = x;
			myLastTouchY = y;

			mCurrentTouchEventWriteIndex = (mCurrentTouchEventWriteIndex + 1)
			% mTouchEventBuffer.length;
			mPreviousTouchEvent = mTouchEventBuffer[mCurrentTouchEventWriteIndex];
			mPreviousTouchEvent.set(x, y, touchType);

			if (touchType == 1) {
				mCurrentSequenceStartEvent.X = x;
				mCurrentSequenceStartEvent.Y = y;
			}

			mPendingTouchEvents += 1;

			if (touchType == 1) {
				mPendingSequences += 1;
			}

		}

		/**
		 * Rewrites the newest slot while it is unread (mPendingTouchEvents above 0), keeping its
		 * type unless forced; once everything has been popped it appends instead, so a merge never
		 * alters an event update already holds.
		 */
		private void internalPushMergableEvent(int x, int y, int touchType,
				boolean forceTypeOverride) {
			if (mPendingTouchEvents > 0) {
				mPreviousTouchEvent.X = x;
				mPreviousTouchEvent.Y = y;

				if (forceTypeOverride) {
					mPreviousTouchEvent.Type = touchType;
				}

				// The preceding event is a down event
				if (mPreviousTouchEvent.Type == 1) {
					// A merged down keeps the sequence start in step with its new position.
					mCurrentSequenceStartEvent.X = mPreviousTouchEvent.X;
					mCurrentSequenceStartEvent.Y = mPreviousTouchEvent.Y;
				}
			} else {
				internalPushNewEvent(x, y, touchType);
			}
		}

		/**
		 * Returns the next unread slot itself, not a copy, and lowers mPendingSequences when it is
		 * an up, balancing the increment made when the down was pushed. An empty queue returns
		 * null without moving the read index.
		 */
		private TouchEvent popPendingEvent() {
			synchronized (mSyncObject) {
				TouchEvent result = null;

				if (mPendingTouchEvents != 0) {
					mCurrentTouchEventReadIndex = (mCurrentTouchEventReadIndex + 1)
					% mTouchEventBuffer.length;

					final TouchEvent touchEvent = mTouchEventBuffer[mCurrentTouchEventReadIndex];
					mPendingTouchEvents -= 1;

					if (touchEvent.Type == 4) {
						mPendingSequences -= 1;
					}

					result = mTouchEventBuffer[mCurrentTouchEventReadIndex];
				}

				return result;
			}
		}
	}

	private BasicCanvas myCanvas;
	private GameManager myManager;
	private PhysicalSprite myCursorSprite;
	/**
	 * Circle used by the regular-shape test; initPointerChecker sets its radius and checkCollision
	 * moves its centre before each test.
	 */
	private Circle myCursorCircle = new Circle(0, 0, 0);
	private int myHalfTouchWidth;
	private int myHalfTouchHeight;

	/**
	 * Hitbox descriptors: fields 1 and 2 go to the MovableSprite, and 3 and 4 are width and height
	 * in precise units.
	 */
	private static final int[][] mTouchTesterDescriptors = Variables.__arraydataInt2D[69];
	
	private static TouchEventHandler myInstance;

	private final int MAX_TOUCH_EVENTS_PER_SEQUENCE = 2;
	/**
	 * Queue capacity assumed by the long-jump rule in pushTouchEvent; the ring itself has
	 * mTouchEventBuffer.length slots.
	 */
	private final int MAX_TOUCH_EVENTS = 4;
	

	/**
	 * Eight finger slots; pushTouchEvent on the handler ignores indices beyond them.
	 */
	private TouchEventManager[] mTouchEventManagers = new TouchEventManager[8];

	/**
	 * Touch flags per group, indexed by group number minus 15, as read by getTouchFlags.
	 */
	private static int[] SPRITE_TOUCH_FLAGS = Variables.__arraydataInt[24];

}

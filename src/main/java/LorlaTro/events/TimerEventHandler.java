/*
 * Schedules and fires per-sprite timer tasks for the game. Tasks sit in a stack sorted by
 * remaining time, with the soonest on top. update first drops stacked tasks that match an entry in
 * the canvas's pending list. It then pops every task that falls due within the elapsed time, runs
 * the triggerTimer method chosen by the task's id, returns the task to the object pool, and
 * finally ages the tasks that were not due. Each trigger briefly points the shared
 * Variables.firstSprite at the task's sprite, and many triggers schedule themselves or a partner
 * again through Actions.addTimedTask. pauseTimers and resumeTimers park and restore the tasks of
 * frozen sprites.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;
import java.util.Stack;
import java.util.Vector;

import platforms.base.ResourceManager;

/**
 * Single shared instance, reached through the static getInstance methods; as an IUpdatable it is
 * driven through update(long) with the time that has passed.
 */
public final class TimerEventHandler implements IUpdatable {
	/**
	 * Stays null until the two-argument getInstance has run once.
	 */
	private static TimerEventHandler myInstance = null;
	/**
	 * Tasks whose sprite was frozen when pauseTimers ran. They are kept out of the stack, so
	 * update neither ages nor fires them until resumeTimers puts them back.
	 */
	private Vector myFrozenTasks = new Vector();
	private GameManager myManager;
	private BasicCanvas myCanvas;
	/**
	 * Holds TimerTaskDescription entries ordered by Time, from largest at index 0 to smallest at
	 * the top (end), as addTask keeps it. Time is the delay still remaining, and update lowers it
	 * by the elapsed time.
	 */
	private Stack taskStack = new Stack();

	/**
	 * Only the first call builds the instance. Later calls ignore both arguments and return the
	 * one already made.
	 */
	public static TimerEventHandler getInstance(GameManager gameManager,
			BasicCanvas canvas) {
		if (myInstance == null)
			myInstance = new TimerEventHandler(gameManager, canvas);
		return myInstance;
	}

	/**
	 * Returns null if the two-argument overload has not been called yet.
	 */
	public static TimerEventHandler getInstance() {
		return myInstance;
	}

	private TimerEventHandler(GameManager manager, BasicCanvas canvas) {
		myManager = manager;
		myCanvas = canvas;
	}

	/**
	 * Works in three phases: discard superseded tasks, fire all due tasks, then age the rest.
	 * Firing has to finish before aging, because nextTask compares each Time with timeElapsed
	 * before it has been reduced.
	 */
	public void update(long timeElapsed) {

		/* Drop scheduled tasks matching a pending task's sprite and id */
		{
			// Each task waiting in the canvas's pending list supersedes a stacked task with the
			// same sprite and id, so the old copy cannot fire during this update.
			int tasksToAddCount = BasicCanvas.Canvas.myTimedTasksToAdd.size();
			for (int i = 0; i < tasksToAddCount; i++) {
				TimerTaskDescription pendingTask = (TimerTaskDescription) BasicCanvas.Canvas.myTimedTasksToAdd
						.elementAt(i);
				int taskStackCount = taskStack.size();
				for (int j = 0; j < taskStackCount; j++) {
					TimerTaskDescription stackedTask = (TimerTaskDescription) taskStack.elementAt(j);
					// The sprite is matched by object identity, not by index. The break removes at
					// most one stacked task per pending task.
					if (stackedTask.Sprite == pendingTask.Sprite
							&& stackedTask.TaskId == pendingTask.TaskId) {
						taskStack.removeElementAt(j);
						// Discarded and fired tasks all go back to pool slot 4, the slot used for
						// every TimerTaskDescription in this class.
						ResourceManager.putPooledInstance(stackedTask, 4);
						break;
					}
				}
			}
		}

		// The remaining tasks are aged by this amount only after the firing loop has finished.
		long handledTime = timeElapsed;
		while (true) {
			// Repeats until no stacked task has Time <= timeElapsed, so several tasks can fire in
			// one update, the soonest first.
			TimerTaskDescription task = nextTask(timeElapsed);
			if (task == null)
				break;
			BasicSprite sprite = task.Sprite;
			// A task without a sprite is not triggered, but it is still returned to the pool
			// below.
			if (sprite != null) {
				// TaskId selects one of the triggers 0 to 31. Each trigger receives the task's
				// SpriteIndex.
				switch (task.TaskId) {
				case 0:
					triggerTimer0(task.SpriteIndex);
					break;
				case 1:
					triggerTimer1(task.SpriteIndex);
					break;
				case 2:
					triggerTimer2(task.SpriteIndex);
					break;
				case 3:
					triggerTimer3(task.SpriteIndex);
					break;
				case 4:
					triggerTimer4(task.SpriteIndex);
					break;
				case 5:
					triggerTimer5(task.SpriteIndex);
					break;
				case 6:
					triggerTimer6(task.SpriteIndex);
					break;
				case 7:
					triggerTimer7(task.SpriteIndex);
					break;
				case 8:
					triggerTimer8(task.SpriteIndex);
					break;
				case 9:
					triggerTimer9(task.SpriteIndex);
					break;
				case 10:
					triggerTimer10(task.SpriteIndex);
					break;
				case 11:
					triggerTimer11(task.SpriteIndex);
					break;
				case 12:
					triggerTimer12(task.SpriteIndex);
					break;
				case 13:
					triggerTimer13(task.SpriteIndex);
					break;
				case 14:
					triggerTimer14(task.SpriteIndex);
					break;
				case 15:
					triggerTimer15(task.SpriteIndex);
					break;
				case 16:
					triggerTimer16(task.SpriteIndex);
					break;
				case 17:
					triggerTimer17(task.SpriteIndex);
					break;
				case 18:
					triggerTimer18(task.SpriteIndex);
					break;
				case 19:
					triggerTimer19(task.SpriteIndex);
					break;
				case 20:
					triggerTimer20(task.SpriteIndex);
					break;
				case 21:
					triggerTimer21(task.SpriteIndex);
					break;
				case 22:
					triggerTimer22(task.SpriteIndex);
					break;
				case 23:
					triggerTimer23(task.SpriteIndex);
					break;
				case 24:
					triggerTimer24(task.SpriteIndex);
					break;
				case 25:
					triggerTimer25(task.SpriteIndex);
					break;
				case 26:
					triggerTimer26(task.SpriteIndex);
					break;
				case 27:
					triggerTimer27(task.SpriteIndex);
					break;
				case 28:
					triggerTimer28(task.SpriteIndex);
					break;
				case 29:
					triggerTimer29(task.SpriteIndex);
					break;
				case 30:
					triggerTimer30(task.SpriteIndex);
					break;
				case 31:
					triggerTimer31(task.SpriteIndex);
					break;
				default:
					// Any id outside 0 to 31 stops the update with an exception, and that task is
					// not returned to the pool.
					throw new RuntimeException(
							"Invalid timer exception - no such timer"
									+ task.TaskId);
				}
			}
			// The task goes back to the pool as soon as its trigger returns, so triggers must not
			// keep a reference to it.
			ResourceManager.putPooledInstance(task, 4);
		}

		{
			// Tasks left in the stack were not due, so Time > handledTime and every result stays
			// positive. Example: Time 1500 after update(1000) becomes 500, and a later update(600)
			// fires it.
			int stackCount = taskStack.size();
			for (int i = 0; i < stackCount; i++) {
				TimerTaskDescription tmp = (TimerTaskDescription) taskStack
						.elementAt(i);
				tmp.Time -= handledTime;
			}
		}
	}

	/**
	 * The handler itself never reports being frozen. Freezing is applied per task through
	 * pauseTimers.
	 */
	public boolean isFrozen() {
		return false;
	}

	public void setFrozen(boolean value) {

	}

	private final void triggerTimer1(int spriteIndex) {

		// Every trigger saves Variables.firstSprite, points it at the timer's sprite so the called
		// handlers act on that sprite, and restores the saved value at the end. Nested callers
		// therefore see their own sprite again.
		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			CustomEventHandler._disapearEffect__62(Variables.firstSprite);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer2(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// The products use long so they cannot overflow int: 1152000 times a property1 of 2880
			// is about 3.3e9. For property1 = 2880 the X velocity is -1152000 and the X
			// acceleration is 230400, so both scale linearly with property1.
			Actions
					.setVelocityX(
							Variables.tempBasicSprite,
							0
									+ (int) ((0 - ((long) 1280 * 900)
											* ((MutableInteger) Variables.property1
													.get(Variables.firstSprite)).Value / 2880)));
			Actions
					.setAccelerationX(
							Variables.tempBasicSprite,
							0
									+ (int) (((long) 1280 * 180)
											* ((MutableInteger) Variables.property1
													.get(Variables.firstSprite)).Value / 2880));
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer3(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Applies the extra-time handler to every live, unfrozen member of group 69.
			final IntVector myVector = GameManager.groupsArray[69];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[69]++;
			for (int i = 0; i < myVector.Size; i++) {
				// Entries of -1 are empty slots in the group array and are skipped, as are frozen
				// sprites.
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						CustomEventHandler._addExtraTime__69(Variables.groupElementIndex);
					}

				}
			}

			GameManager.groupsLocked[69]--;
			// The clamp keeps the lock counter from going below zero.
			if (GameManager.groupsLocked[69] < 0)
				GameManager.groupsLocked[69] = 0;
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer4(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Counts property0 down by 2880 only while global_intVolatile[5] is 0 and the value is
			// still positive. Starting from 8640 it gives 5760, then 2880, then 0, and after that
			// it stays at 0.
			if (Variables.global_intVolatile[5] == 0
					&& ((MutableInteger) Variables.property0
							.get(Variables.firstSprite)).Value > 0) {
				// put returns the previous MutableInteger, and that old object is handed back to
				// the integer pool.
				ResourceManager.MutableIntegerPool
						.recycle((MutableInteger) Variables.property0.put(
								Variables.firstSprite, ResourceManager
										.getMutableInteger().setValue(
												((MutableInteger) Variables.property0
														.get(Variables.firstSprite)).Value - 2880)));
				CustomEventHandler._updateTimeDisplay__21(Variables.firstSprite);
			}
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Schedules task 4 again for the same sprite after 1000, so this countdown repeats for
			// as long as the chain is not cancelled.
			Actions.addTimedTask(4, Variables.firstSprite,
					Variables.tempBasicSprite, 1000, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer6(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			final IntVector myVector = GameManager.groupsArray[131];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[131]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						// First pass: writes string 14 into text slot 1 of every unfrozen sprite
						// canvas in group 131.
						myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[14]), false);
					}

				}
			}

			GameManager.groupsLocked[131]--;
			if (GameManager.groupsLocked[131] < 0)
				GameManager.groupsLocked[131] = 0;
		}
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Schedules task 6 again after 1000, so both text updates repeat on every tick.
			Actions.addTimedTask(6, Variables.firstSprite,
					Variables.tempBasicSprite, 1000, true);
		}
		{
			final IntVector myVector = GameManager.groupsArray[131];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[131]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						// Second pass over the same group: writes string 15 into text slot 0.
						myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[15]), false);
					}

				}
			}

			GameManager.groupsLocked[131]--;
			if (GameManager.groupsLocked[131] < 0)
				GameManager.groupsLocked[131] = 0;
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer5(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// property3 works as a one-shot latch. The body runs only while it is 0, and it is set
			// to 2880 straight away, so later ticks do nothing until something else resets it.
			if (((MutableInteger) Variables.property3
					.get(Variables.firstSprite)).Value == 0) {
				ResourceManager.MutableIntegerPool
						.recycle((MutableInteger) Variables.property3.put(
								Variables.firstSprite, ResourceManager
										.getMutableInteger().setValue(2880)));
				{
					final IntVector myVector = GameManager.groupsArray[65];
					/* Lock the group while iterating over it */
					GameManager.groupsLocked[65]++;
					for (int i = 0; i < myVector.Size; i++) {
						if (myVector.Array[i] != -1) {
							if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
								Variables.groupElementIndex = myVector.Array[i];
								{
									int indicatorId = Variables.groupElementIndex;
									int currentValue = ((MutableInteger) Variables.property17.get(Variables.groupElementIndex)).Value;
									// Adding 2880 always changes an int, even when it wraps, so
									// the change event below always fires for each member.
									int newValue = ((MutableInteger) Variables.property17.get(Variables.groupElementIndex)).Value
											+ 2880;
									ResourceManager.MutableIntegerPool
											.recycle((MutableInteger) Variables.property17.put(
													Variables.groupElementIndex, ResourceManager
															.getMutableInteger().setValue(newValue)));
									/*
									 * If value was changed, we should call revelent event handlers
									 */
									if (currentValue != newValue) {
										// Raises change event kind 5 for this sprite's property17,
										// so listeners see the new value.
										BasicCanvas.Canvas.variableChangedEvent(
												5,
												indicatorId);
									}
								}
							}

						}
					}

					GameManager.groupsLocked[65]--;
					if (GameManager.groupsLocked[65] < 0)
						GameManager.groupsLocked[65] = 0;
				}
			}
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer0(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Triggers 0, 7, 8, 9 and 11 share this one action: they remove the sprite's drawing.
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer7(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer8(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer9(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer10(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Keeps firing the effect while property0 is 0. The first tick that finds property0
			// non-zero does not reschedule, and that ends the chain.
			if (((MutableInteger) Variables.property0
					.get(Variables.firstSprite)).Value == 0) {
				CustomEventHandler._createEffect__94(Variables.firstSprite);
				Variables.tempBasicSprite = myManager
						.getSprite(Variables.firstSprite);
				// Schedules task 10 again after 70 with the flag false.
				Actions.addTimedTask(10, Variables.firstSprite,
						Variables.tempBasicSprite, 70, false);
			}
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer11(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer12(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			/** Display the overlay, if needed */
			Actions.displayPlayscapeOverlay();
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer13(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Only the property1 term is divided. Example: property1 = 2880 gives -2304000 -
			// 144000 = -2448000, that is 50 times property1 below -2304000.
			Actions
					.setVelocityX(
							Variables.tempBasicSprite,
							0
									+ (int) ((-((long) 1280 * 1800))
											- (((MutableInteger) Variables.property1
													.get(Variables.firstSprite)).Value * 144000L)
											/ 2880));
			Actions.setAccelerationX(Variables.tempBasicSprite, 0
					+ (int) ((long) 1280 * 180));
			// The loop below overwrites groupElementIndex and tempBasicSprite, so
			// groupElementIndex is saved here and restored afterwards.
			int tmpGroupElementIndex = Variables.groupElementIndex;
			{
				SpriteCollection grp = (SpriteCollection) Variables.property5
						.get(Variables.firstSprite);
				// Compacting is locked so that member indices stay stable while getLength and
				// isValid are walked.
				grp.lockCompacting();
				for (int it = 0; it < grp.getLength(); it++) {
					if (grp.isValid(it)) {
						Variables.groupElementIndex = grp.getSprite(it);
						Variables.tempBasicSprite = myManager
								.getSprite(Variables.groupElementIndex);
						{
							// Each valid member takes the X velocity and acceleration that
							// Indicators reports for the first sprite after the assignments above,
							// so the whole collection moves with it.
							Actions
									.setVelocityX(
											Variables.tempBasicSprite,
											0
													+ Indicators
															.getSpriteVelocityX(
																	myManager,
																	Variables.firstSprite));
							Actions
									.setAccelerationX(
											Variables.tempBasicSprite,
											0
													+ Indicators
															.getSpriteAccelerationX(
																	myManager,
																	Variables.firstSprite));
						}
					}
				}
				grp.unlockCompacting();

			}
			Variables.groupElementIndex = tmpGroupElementIndex;
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer14(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Plays animation sequence 77 once.
			Actions
					.setAnimationSequenceRunOnce(myManager,
							Variables.tempBasicSprite, 77, true);
			// Schedules task 14 again after a random delay. genRandomPrecision draws between
			// 2880*2000 and 2880*4000, a random slot is added, and Defines.unPrecise converts the
			// sum before it is used.
			Actions
					.addTimedTask(
							14,
							Variables.firstSprite,
							Variables.tempBasicSprite,
							Defines
									.unPrecise(((long) Indicators
											.genRandomPrecision(0,
													((long) 2880 * 2000),
													((long) 2880 * 4000)) + Indicators
											.getRandomSlotRounded(0))),
							false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer15(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			CustomEventHandler._Init__125(Variables.firstSprite);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer16(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Three separate checks on global_intVolatile[14] each run a different handler over
			// group 16.
			if (Variables.global_intVolatile[14] == 14400) {
				{
					final IntVector myVector = GameManager.groupsArray[16];
					/* Lock the group while iterating over it */
					GameManager.groupsLocked[16]++;
					for (int i = 0; i < myVector.Size; i++) {
						if (myVector.Array[i] != -1) {
							if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
								Variables.groupElementIndex = myVector.Array[i];
								CustomEventHandler._Newcomer__16(Variables.groupElementIndex);
							}

						}
					}

					GameManager.groupsLocked[16]--;
					if (GameManager.groupsLocked[16] < 0)
						GameManager.groupsLocked[16] = 0;
				}
			}
			if (Variables.global_intVolatile[14] == 28800) {
				{
					final IntVector myVector = GameManager.groupsArray[16];
					/* Lock the group while iterating over it */
					GameManager.groupsLocked[16]++;
					for (int i = 0; i < myVector.Size; i++) {
						if (myVector.Array[i] != -1) {
							if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
								Variables.groupElementIndex = myVector.Array[i];
								CustomEventHandler._BallPlayer__16(Variables.groupElementIndex);
							}

						}
					}

					GameManager.groupsLocked[16]--;
					if (GameManager.groupsLocked[16] < 0)
						GameManager.groupsLocked[16] = 0;
				}
			}
			if (Variables.global_intVolatile[14] == 72000) {
				{
					final IntVector myVector = GameManager.groupsArray[16];
					/* Lock the group while iterating over it */
					GameManager.groupsLocked[16]++;
					for (int i = 0; i < myVector.Size; i++) {
						if (myVector.Array[i] != -1) {
							if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
								Variables.groupElementIndex = myVector.Array[i];
								CustomEventHandler._OwnThePlayground__16(Variables.groupElementIndex);
							}

						}
					}

					GameManager.groupsLocked[16]--;
					if (GameManager.groupsLocked[16] < 0)
						GameManager.groupsLocked[16] = 0;
				}
			}
			// This branch needs all three conditions: global_intVolatile[21] is 2880,
			// global_intVolatile[14] is 8640 and global_intCloud[4] is still 0. If any of them
			// fails, _initialize__129 runs instead.
			if (Variables.global_intVolatile[21] == 2880) {
				if (Variables.global_intVolatile[14] == 8640
						&& Variables.global_intCloud[4] == 0) {
					// Example: if global_intCloud[8] was 2880 it becomes 5760 here, and the
					// animation branch below runs. If it was 0 it becomes 2880, and that branch is
					// skipped.
					Variables.global_intCloud[8] = Variables.global_intCloud[8] + 2880;
					Variables.global_intVolatile[7] = Variables.global_intVolatile[7] + 2880;
					// Setting global_intCloud[4] closes the latch, so this bonus block cannot run
					// again until global_intCloud[4] returns to 0.
					Variables.global_intCloud[4] = 2880;
					{
						final IntVector myVector = GameManager.groupsArray[16];
						/* Lock the group while iterating over it */
						GameManager.groupsLocked[16]++;
						for (int i = 0; i < myVector.Size; i++) {
							if (myVector.Array[i] != -1) {
								if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
									Variables.groupElementIndex = myVector.Array[i];
									CustomEventHandler._betterOdds__16(Variables.groupElementIndex);
								}

							}
						}

						GameManager.groupsLocked[16]--;
						if (GameManager.groupsLocked[16] < 0)
							GameManager.groupsLocked[16] = 0;
					}
					{
						final IntVector myVector = GameManager.groupsArray[16];
						/* Lock the group while iterating over it */
						GameManager.groupsLocked[16]++;
						for (int i = 0; i < myVector.Size; i++) {
							if (myVector.Array[i] != -1) {
								if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
									Variables.groupElementIndex = myVector.Array[i];
									CustomEventHandler._createNewBallsMessage__16(Variables.groupElementIndex);
								}

							}
						}

						GameManager.groupsLocked[16]--;
						if (GameManager.groupsLocked[16] < 0)
							GameManager.groupsLocked[16] = 0;
					}
					if (Variables.global_intCloud[8] == 5760) {
						{
							final IntVector myVector = GameManager.groupsArray[25];
							/* Lock the group while iterating over it */
							GameManager.groupsLocked[25]++;
							for (int i = 0; i < myVector.Size; i++) {
								if (myVector.Array[i] != -1) {
									if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
										Variables.groupElementIndex = myVector.Array[i];
										CustomEventHandler._setAnimation__25(Variables.groupElementIndex);
									}

								}
							}

							GameManager.groupsLocked[25]--;
							if (GameManager.groupsLocked[25] < 0)
								GameManager.groupsLocked[25] = 0;
						}
						{
							final IntVector myVector = GameManager.groupsArray[23];
							/* Lock the group while iterating over it */
							GameManager.groupsLocked[23]++;
							for (int i = 0; i < myVector.Size; i++) {
								if (myVector.Array[i] != -1) {
									if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
										Variables.groupElementIndex = myVector.Array[i];
										CustomEventHandler._setAnimation__23(Variables.groupElementIndex);
									}

								}
							}

							GameManager.groupsLocked[23]--;
							if (GameManager.groupsLocked[23] < 0)
								GameManager.groupsLocked[23] = 0;
						}
						// Marks in global_intCloud[1] that the 5760 stage has been reached.
						Variables.global_intCloud[1] = 2880;
					}
				} else {
					CustomEventHandler._initialize__129(Variables.firstSprite);
				}
			} else {
				CustomEventHandler._initialize__129(Variables.firstSprite);
			}
		}
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Always schedules task 17 one unit later, which shows the overlay.
			Actions.addTimedTask(17, Variables.firstSprite,
					Variables.tempBasicSprite,
					1, false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer17(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			/** Display the overlay, if needed */
			Actions.displayPlayscapeOverlay();
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer18(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Centres the sprite on the canvas, since multiplying by 2880 and dividing by 5760
			// halves each size. Example: canvas width 240 and sprite width 100 give x = 120 - 50 =
			// 70.
			Actions
					.setPosition(
							Variables.tempBasicSprite,
							(int) (Indicators.getCanvasWidth(BasicCanvas.Canvas) * 2880L / 5760 - Indicators
									.getSpriteWidth(myManager,
											Variables.firstSprite)
									* 2880L / 5760),
							(int) (Indicators.getCanvasHeight(BasicCanvas.Canvas) * 2880L / 5760
									- Indicators.getSpriteHeight(myManager,
											Variables.firstSprite) * 2880L / 5760));
			CustomEventHandler._createButton__130(Variables.firstSprite);
			// The sprite is looked up again because _createButton__130 may have changed the shared
			// tempBasicSprite.
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Schedules task 19 (the overlay) one unit later.
			Actions.addTimedTask(19, Variables.firstSprite,
					Variables.tempBasicSprite, 1, false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer19(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			/** Display the overlay, if needed */
			Actions.displayPlayscapeOverlay();
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer20(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Sets fixed values that do not depend on any property: Y velocity -1152000 and Y
			// acceleration 230400.
			Actions.setVelocityY(Variables.tempBasicSprite, 0
					+ (int) ((-((long) 1280 * 900))));
			Actions.setAccelerationY(Variables.tempBasicSprite, 0
					+ (int) ((long) 1280 * 180));
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer21(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Stops every unfrozen member of group 132, then sets this sprite's property8 and
			// property10 to 0.
			final IntVector myVector = GameManager.groupsArray[132];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[132]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						CustomEventHandler._stop__132(Variables.groupElementIndex);
					}

				}
			}

			GameManager.groupsLocked[132]--;
			if (GameManager.groupsLocked[132] < 0)
				GameManager.groupsLocked[132] = 0;
		}
		{
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0)));
		}
		{
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( 0)));
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer23(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			Actions
					.setAnimationSequence(myManager,
							Variables.tempBasicSprite, 2);
			// Triggers 23 and 22 schedule each other, so the sprite keeps switching between
			// animation 2 and animation 81. Triggers 25 and 24 repeat the same pattern. The delay
			// draws between 2880 and 86400, and adds the random slot times 2880000 divided by
			// 2880, which is the slot times 1000, then passes the sum through unPrecise.
			Actions
					.addTimedTask(
							22,
							Variables.firstSprite,
							Variables.tempBasicSprite,
							Defines
									.unPrecise(((long) Indicators
											.genRandomPrecision(0, ((long) 2880 * 1),
													((long) 2880 * 30)) + (((long) Indicators
											.getRandomSlotRounded(0) * ((long) 2880 * 1000)) / ((long) 2880 * 1)))),
							false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer22(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// The other half of the pair: switches to sequence 81 and schedules task 23.
			Actions
					.setAnimationSequence(myManager,
							Variables.tempBasicSprite, 81);
			Actions
					.addTimedTask(
							23,
							Variables.firstSprite,
							Variables.tempBasicSprite,
							Defines
									.unPrecise(((long) Indicators
											.genRandomPrecision(0, ((long) 2880 * 1),
													((long) 2880 * 30)) + (((long) Indicators
											.getRandomSlotRounded(0) * ((long) 2880 * 1000)) / ((long) 2880 * 1)))),
							false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer25(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Same alternation as triggers 23 and 22, but with ids 25 and 24: switches to sequence
			// 2 and schedules task 24.
			Actions
					.setAnimationSequence(myManager,
							Variables.tempBasicSprite, 2);
			Actions
					.addTimedTask(
							24,
							Variables.firstSprite,
							Variables.tempBasicSprite,
							Defines
									.unPrecise(((long) Indicators
											.genRandomPrecision(0, ((long) 2880 * 1),
													((long) 2880 * 30)) + (((long) Indicators
											.getRandomSlotRounded(0) * ((long) 2880 * 1000)) / ((long) 2880 * 1)))),
							false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer24(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			Variables.tempBasicSprite = myManager
					.getSprite(Variables.firstSprite);
			// Switches to sequence 81 and schedules task 25.
			Actions
					.setAnimationSequence(myManager,
							Variables.tempBasicSprite, 81);
			Actions
					.addTimedTask(
							25,
							Variables.firstSprite,
							Variables.tempBasicSprite,
							Defines
									.unPrecise(((long) Indicators
											.genRandomPrecision(0, ((long) 2880 * 1),
													((long) 2880 * 30)) + (((long) Indicators
											.getRandomSlotRounded(0) * ((long) 2880 * 1000)) / ((long) 2880 * 1)))),
							false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer26(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			int indicatorId = Variables.firstSprite;
			int currentValue = ((MutableInteger) Variables.property3.get(
					Variables.firstSprite)).Value;
			int newValue = ((MutableInteger) Variables.property3.get(
					Variables.firstSprite)).Value + 28800;
			// Adds 28800 to this sprite's property3. The old holder goes back to the pool, and
			// change event kind 2 follows.
			ResourceManager.MutableIntegerPool
					.recycle((MutableInteger) Variables.property3.put(
							Variables.firstSprite, ResourceManager
									.getMutableInteger().setValue(newValue)));
			/*
			 * If value was changed, we should call revelent event handlers
			 */
			if (currentValue != newValue) {
				BasicCanvas.Canvas.variableChangedEvent(2,
						indicatorId);
			}
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer27(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			final IntVector myVector = GameManager.groupsArray[5];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[5]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						{
							int indicatorId = Variables.groupElementIndex;
							int currentValue = ((MutableInteger) Variables.property3.get(Variables.groupElementIndex)).Value;
							// Adds 2880 to property3 of each unfrozen member of group 5, with a
							// kind 2 change event per member.
							int newValue = ((MutableInteger) Variables.property3.get(Variables.groupElementIndex)).Value
									+ 2880;
							ResourceManager.MutableIntegerPool
									.recycle((MutableInteger) Variables.property3.put(
											Variables.groupElementIndex, ResourceManager
													.getMutableInteger().setValue(newValue)));
							/*
							 * If value was changed, we should call revelent
							 * event handlers
							 */
							if (currentValue != newValue) {
								BasicCanvas.Canvas.variableChangedEvent(
										2,
										indicatorId);
							}
						}
					}

				}
			}

			GameManager.groupsLocked[5]--;
			if (GameManager.groupsLocked[5] < 0)
				GameManager.groupsLocked[5] = 0;
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer29(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// property0 grows by 14400 per tick, and the progress handler receives the new value.
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue( ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value + 5 * 2880)));
			CustomEventHandler._progressUpdate__1(Variables.firstSprite, ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value, 0L);
			// Reschedules only while property0 <= 288000. Starting from 0, the 20th tick reaches
			// exactly 288000 and still reschedules. The 21st tick reaches 302400 and ends the
			// chain.
			if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value <= ((long) 100 * 2880)) {
				Variables.tempBasicSprite = myManager
						.getSprite(Variables.firstSprite);
				Actions.addTimedTask(29, Variables.firstSprite,
						Variables.tempBasicSprite, 300, false);
			}
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer28(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Requests the level change. The level argument is 2*2880 passed through
			// Defines.unPrecise, and both flags are false.
			BasicCanvas.Canvas.setNextLevel(Defines.unPrecise((long) 2 * 2880), false,false);
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer30(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// Fades out group 185 first, then group 182.
			final IntVector myVector = GameManager.groupsArray[185];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[185]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						CustomEventHandler._FadeOut__185(Variables.groupElementIndex);
					}

				}
			}

			GameManager.groupsLocked[185]--;
			if (GameManager.groupsLocked[185] < 0)
				GameManager.groupsLocked[185] = 0;
		}
		{
			final IntVector myVector = GameManager.groupsArray[182];
			/* Lock the group while iterating over it */
			GameManager.groupsLocked[182]++;
			for (int i = 0; i < myVector.Size; i++) {
				if (myVector.Array[i] != -1) {
					if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
						Variables.groupElementIndex = myVector.Array[i];
						CustomEventHandler._FadeOut__182(Variables.groupElementIndex);
					}

				}
			}

			GameManager.groupsLocked[182]--;
			if (GameManager.groupsLocked[182] < 0)
				GameManager.groupsLocked[182] = 0;
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	private final void triggerTimer31(int spriteIndex) {

		int tmpFirstSprite = Variables.firstSprite;
		Variables.firstSprite = spriteIndex;
		{
			// The chain runs only while property0 < 43200. It is rescheduled before the increment,
			// so from 0 the 15th tick brings the value to 43200, and the 16th tick finds the check
			// false and stops.
			if (((MutableInteger) Variables.property0
					.get(Variables.firstSprite)).Value < ((long) 15 * 2880)) {
				Variables.tempBasicSprite = myManager
						.getSprite(Variables.firstSprite);
				Actions.addTimedTask(31, Variables.firstSprite,
						Variables.tempBasicSprite, Defines
								.unPrecise(124800L), false);
				ResourceManager.MutableIntegerPool
						.recycle((MutableInteger) Variables.property0.put(
								Variables.firstSprite, ResourceManager
										.getMutableInteger().setValue(
												((MutableInteger) Variables.property0
														.get(Variables.firstSprite)).Value + 2880)));
				// After the increment, the width handler receives the new property0. The canvas
				// parameters then hold, at index 1, half the sprite width minus half of property1
				// (width 200 and property1 120 give 100 - 60 = 40), 0 at index 2, and property1
				// itself at index 3.
				CustomEventHandler._Set_w__183(Variables.firstSprite,
						((MutableInteger) Variables.property0.get(
								Variables.firstSprite)).Value);
				{
					/* Set a text parameter on the sprite's canvas */
					myManager.getSpriteCanvas(Variables.firstSprite)
							.setParam(0,1,(int) (((2880L * Indicators.getSpriteWidth(
									myManager, Variables.firstSprite)) / 5760) - ((2880L * ((MutableInteger) Variables.property1
									.get(Variables.firstSprite)).Value) / 5760)),false);
				}
				{
					/* Set a text parameter on the sprite's canvas */
					myManager.getSpriteCanvas(Variables.firstSprite)
							.setParam(0,2,0,false);
				}
				{
					/* Set a text parameter on the sprite's canvas */
					myManager.getSpriteCanvas(Variables.firstSprite)
							.setParam(0,3,(((MutableInteger) Variables.property1
									.get(Variables.firstSprite)).Value),false);
				}
				// The spawn block runs only on the tick that makes property0 exactly 40320, which
				// is the 14th tick from 0.
				if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == ((long) 14 * 2880)) {
					{
						final IntVector myVector = GameManager.groupsArray[180];
						/* Lock the group while iterating over it */
						GameManager.groupsLocked[180]++;
						for (int i = 0; i < myVector.Size; i++) {
							if (myVector.Array[i] != -1) {
								if (myManager.getSprite(myVector.Array[i]).isFrozen()==false) {
									Variables.groupElementIndex = myVector.Array[i];
									// Each unfrozen member of group 180 receives the property14
									// value of the timer's sprite.
									CustomEventHandler._ShowText__180(Variables.groupElementIndex,((MutableInteger) Variables.property14.get(Variables.firstSprite)).Value);
								}

							}
						}

						GameManager.groupsLocked[180]--;
						if (GameManager.groupsLocked[180] < 0)
							GameManager.groupsLocked[180] = 0;
					}
					// append returns the index of the new sprite. The size arguments 417600 by
					// 417600 are passed exactly as written.
					int sprite71__20 = myManager.append(BasicSprite
							.CreateAnimatable(Variables.__arraydataShort[1],
									184,
									ResourceManager.mySpriteToDefaultAnimationMapping[184],
									417600,
									417600,
									0,
									0,
									Indicators.getScreenPositionX(myManager),
									Indicators.getScreenPositionY(myManager),
									Integer.MAX_VALUE, null, false));
					// firstSprite, fatherSprite and groupElementIndex are saved so the new sprite
					// can become the current sprite, with the timer's sprite as its father, while
					// onNewSprite and the placement run.
					int tmpFirstSprite71_20 = Variables.firstSprite;
					int tmpFatherSprite71_20 = Variables.fatherSprite;
					int tmpGroupElementIndex71_20 = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = sprite71__20;
					Variables.groupElementIndex = sprite71__20;
					/* Initialise the new sprite */
					LevelInitData.onNewSprite(sprite71__20);
					/* new active sprite */
					{
						Variables.tempBasicSprite = myManager
								.getSprite(Variables.firstSprite);
						// Places the new sprite 74880 left of the father's x. It is centred
						// vertically on the father (half the father's height minus half its own)
						// and then raised by 8640.
						Actions
								.setPosition(
										Variables.tempBasicSprite,
										(int) ((Indicators
												.getSpritePositionX(
														myManager,
														Variables.fatherSprite)) - 74880L),
										(int) ((Indicators
												.getSpritePositionY(
														myManager,
														Variables.fatherSprite)
												+ (2880L * Indicators
														.getSpriteHeight(
																myManager,
																Variables.fatherSprite)) / 5760 - (2880L * Indicators
												.getSpriteHeight(myManager,
														Variables.firstSprite)) / 5760 - 8640L)));
						Actions.setPositionZ(myManager,
								Variables.tempBasicSprite, 11520,
								true);
					}
					// The new sprite inherits property14 from its father, and the previous holder
					// goes back to the pool.
					ResourceManager.MutableIntegerPool
							.recycle((MutableInteger) Variables.property14
									.put(
											Variables.firstSprite,
											ResourceManager
													.getMutableInteger()
													.setValue(
															(((MutableInteger) Variables.property14
																	.get(Variables.fatherSprite)).Value))));
					// Restoring the saved values makes the second spawn below see the timer's
					// sprite as firstSprite again.
					Variables.firstSprite = tmpFirstSprite71_20;
					Variables.fatherSprite = tmpFatherSprite71_20;
					Variables.groupElementIndex = tmpGroupElementIndex71_20;
					sprite71__20 = myManager.append(BasicSprite
							.CreateAnimatable(Variables.__arraydataShort[2],
									182,
									ResourceManager.mySpriteToDefaultAnimationMapping[182],
									797760,
									181440,
									0,
									0,
									Indicators.getScreenPositionX(myManager),
									Indicators.getScreenPositionY(myManager),
									Integer.MAX_VALUE, null, false));
					tmpFirstSprite71_20 = Variables.firstSprite;
					tmpFatherSprite71_20 = Variables.fatherSprite;
					tmpGroupElementIndex71_20 = Variables.groupElementIndex;
					Variables.fatherSprite = Variables.firstSprite;
					Variables.firstSprite = sprite71__20;
					Variables.groupElementIndex = sprite71__20;
					/* Initialise the new sprite */
					LevelInitData.onNewSprite(sprite71__20);
					/* new active sprite */
					{
						Variables.tempBasicSprite = myManager
								.getSprite(Variables.firstSprite);
						// Right-aligns the second sprite inside the father with an inset of 57600,
						// and centres it vertically without any offset.
						Actions
								.setPosition(
										Variables.tempBasicSprite,
										(int) (((long) Indicators
												.getSpritePositionX(
														myManager,
														Variables.fatherSprite)
												+ Indicators
														.getSpriteWidth(
																myManager,
																Variables.fatherSprite)
												- Indicators
														.getSpriteWidth(
																myManager,
																Variables.firstSprite) - 57600L)),
										(int) ((Indicators
												.getSpritePositionY(
														myManager,
														Variables.fatherSprite)
												+ (2880L * Indicators
														.getSpriteHeight(
																myManager,
																Variables.fatherSprite)) / 5760 - (2880L * Indicators
												.getSpriteHeight(myManager,
														Variables.firstSprite)) / 5760)));
						// Z 20160 puts it at a different depth from the first spawn, which uses
						// 11520.
						Actions
								.setPositionZ(myManager,
										Variables.tempBasicSprite,
										20160, true);
					}
					ResourceManager.MutableIntegerPool
							.recycle((MutableInteger) Variables.property14
									.put(
											Variables.firstSprite,
											ResourceManager
													.getMutableInteger()
													.setValue(
															(((MutableInteger) Variables.property14
																	.get(Variables.fatherSprite)).Value))));
					// Restores the shared indices before the outer restore of firstSprite.
					Variables.firstSprite = tmpFirstSprite71_20;
					Variables.fatherSprite = tmpFatherSprite71_20;
					Variables.groupElementIndex = tmpGroupElementIndex71_20;
				}
			}
		}
		Variables.firstSprite = tmpFirstSprite;

	}

	public void addTask(TimerTaskDescription newTask) {
		// Any stacked task with the same id and sprite object is first removed and pooled.
		// stackCount is lowered with each removal so the insertion loop stays inside the shrunken
		// stack.
		int stackCount = taskStack.size();
		for (int i = 0; i < stackCount; i++) {
			TimerTaskDescription tmp = (TimerTaskDescription) taskStack
					.elementAt(i);
			if (tmp.TaskId == newTask.TaskId && tmp.Sprite == newTask.Sprite) {
				taskStack.removeElementAt(i);
				ResourceManager.putPooledInstance(tmp, 4);
				stackCount--;
			}
		}
		// Inserts before the first entry whose Time is not larger than the new Time, which keeps
		// the order descending toward the top. Example: [10, 5, 2] plus 7 gives [10, 7, 5, 2].
		// With equal times the new task lands below the old one, so the older task fires first.
		for (int i = 0; i < stackCount; i++) {
			if (newTask.Time >= ((TimerTaskDescription) taskStack
					.elementAt(i)).Time) {
				taskStack.insertElementAt(newTask, i);
				return;
			}
		}
		// Reached when every entry is later than newTask, or the stack is empty; newTask becomes the
		// soonest task.
		taskStack.push(newTask);
	}

	// Removes all tasks with the given sprite index from the stack, the pending tasks and the frozen tasks
	public void removeTasksWithSpriteId(int spriteIndex) {
		{
			// Unlike addTask, matching here uses the integer SpriteIndex. The i-- after each
			// removal re-checks the element that has shifted into slot i.
			for (int i = 0; i < taskStack.size(); i++) {
				TimerTaskDescription tmp = (TimerTaskDescription) taskStack
						.elementAt(i);
				if (tmp.SpriteIndex == spriteIndex) {
					taskStack.removeElementAt(i);
					ResourceManager.putPooledInstance(tmp, 4);
					i--;
				}
			}
		}
		{
			// The pending list belongs to the canvas, so tasks not yet moved into the stack are
			// removed from there as well.
			Stack tasksSet = BasicCanvas.Canvas.myTimedTasksToAdd;
			int tasksSetCount = tasksSet.size();
			for (int i = 0; i < tasksSetCount; i++) {
				TimerTaskDescription tmpTimedTaskDescription = (TimerTaskDescription) tasksSet
						.elementAt(i);
				if (tmpTimedTaskDescription.SpriteIndex == spriteIndex) {
					tasksSet.removeElementAt(i);
					ResourceManager.putPooledInstance(
							tmpTimedTaskDescription, 4);
					tasksSetCount--;
					i--;
				}
			}
		}
		{
			// Parked frozen tasks are also discarded, so resumeTimers cannot bring back a task for
			// this sprite.
			Vector tasksSet = this.myFrozenTasks;
			int tasksSetCount = tasksSet.size();
			for (int i = 0; i < tasksSetCount; i++) {
				TimerTaskDescription tmpTimedTaskDescription = (TimerTaskDescription) tasksSet
						.elementAt(i);
				if (tmpTimedTaskDescription.SpriteIndex == spriteIndex) {
					tasksSet.removeElementAt(i);
					ResourceManager.putPooledInstance(
							tmpTimedTaskDescription, 4);
					tasksSetCount--;
					i--;
				}
			}
		}
	}

	public void pauseTimers() {
		for (int i = 0; i < taskStack.size(); i++) {
			TimerTaskDescription tmp = (TimerTaskDescription) taskStack
					.elementAt(i);
			// Only tasks whose sprite is frozen are moved. Their Time is left as it is, and
			// because update ages only taskStack, the remaining delay is kept while they are
			// parked.
			if (tmp.Sprite.isFrozen() == true) {
				myFrozenTasks.add(tmp);
				taskStack.removeElementAt(i);
				i--;
			}
		}
	}

	public void resumeTimers() {
		Enumeration e = myFrozenTasks.elements();
		while (e.hasMoreElements()) {
			TimerTaskDescription tmp = (TimerTaskDescription) e.nextElement();
			// Going through addTask restores the sorted order and replaces any stacked task with
			// the same id and sprite.
			addTask(tmp);
		}
		// The list is emptied only after all entries have been re-added.
		myFrozenTasks.clear();
	}

	public void clearTasksStack() {
		// Empties only the active stack. Frozen and pending tasks are not touched.
		taskStack.removeAllElements();
	}

	public long getNextGuarenteedTime() {
		long nextTime = Long.MAX_VALUE;
		if (taskStack.size() != 0) {
			// Scans from the top, so the first flagged task found is the soonest one. Example:
			// [900 flagged, 400, 100] returns 900.
			for (int i = taskStack.size() - 1; i >= 0; i--) {
				TimerTaskDescription t = (TimerTaskDescription) taskStack.elementAt(i);
				if (t.GuarenteePrecision == true) {
					nextTime = t.Time;
					return nextTime;
				}
			}
			// Long.MAX_VALUE means no stacked task has GuarenteePrecision set, including when the
			// stack is empty.
			return nextTime;
		} else {
			return nextTime;
		}
	}

	private TimerTaskDescription nextTask(long timeElapsed) {
		// Scans from the top, where the smallest Time sits. Given the sorted order, the first due
		// task found is the soonest, and null means nothing is due yet.
		for (int i = taskStack.size() - 1; i >= 0; i--) {
			TimerTaskDescription tmp = (TimerTaskDescription) taskStack
					.elementAt(i);
			if (tmp.Time <= timeElapsed) {
				// Removes by object rather than by index.
				taskStack.remove(tmp);
				return tmp;
			}
		}
		return null;
	}
}

/*
 * Holds every game object of the running level in one update vector indexed by slot id and drives
 * each frame over that store. Slot 0 is reserved for the tiled background, and freed slots are
 * reused. The same ids are mirrored in per-group id lists, an animation list, a Z-sorted sprite
 * list and an overlay list. update applies pending freeze or unfreeze transitions, updates and
 * animates every unfrozen object, then compacts the id lists; renderScene paints the background,
 * then sprites, then overlays. Removal is deferred: ids are queued, flushDestroyedEventQueue runs
 * destroy events, and flushRemovalQueue pools objects and unregisters them from groups and the
 * event handlers, while the camera follows an optional tracked sprite through the shared static
 * world position.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.util.Enumeration;
import java.util.Timer;
import java.util.Vector;

import platforms.base.GraphicsEx;
import platforms.base.PlayscapeOverlayManager;
import platforms.base.ResourceManager;

/**
 * Lazily created singleton that also implements IUpdatable, so it can be driven like any other
 * updatable, though its own frozen state is fixed at false.
 */
public final class GameManager implements IUpdatable {

	/**
	 * Per-group iteration counters. A loop over groupsArray[g] raises groupsLocked[g] while it
	 * runs. Any add or remove on that group during the loop first swaps in a clone and zeroes the
	 * counter, so the loop keeps walking the old vector unchanged.
	 */
	public static int[] groupsLocked;
	/**
	 * Ids appended since the start of the current update; update clears it before updating
	 * objects. The values are a shared placeholder object, and only the keys are used.
	 */
	public static IntHashtable myNewlyAddedInstance;

	private static GameManager _instance = null;

	/**
	 * One id list per group number. Only groups whose flag has bit 2 set receive members in append
	 * and remove.
	 */
	public static IntVector[] groupsArray = new IntVector[187];
	/**
	 * Bit flags per group, as used here: 1 sets up and disposes sprite variables through
	 * LevelInitData, 2 keeps membership in groupsArray, 8 runs destroy actions in
	 * flushDestroyedEventQueue, 16 registers with the collision handler, and 32 is tracked in
	 * condition sets.
	 */
	public static final int[] groupsFlags = Variables.__arraydataInt[25];

	public static int WorldPositionX = 0;
	public static int WorldPositionY = 0;
	/**
	 * Raised by one for each axis whose world position actually changes, so moving both axes at
	 * once adds 2.
	 */
	public static int WorldStateNumber = 0;

	/**
	 * Tracking window, relative to the world position; the camera moves only when the tracked
	 * sprite leaves this rectangle.
	 */
	public static int TrackedInstancePositionX = 0;
	public static int TrackedInstancePositionY = 0;
	public static int TrackedInstancePositionWidth = 0;
	public static int TrackedInstancePositionHeight = 0;
	public static BasicSprite myRelativeSprite = null;
	/**
	 * When false, the computed camera position is clamped to the room bounds in
	 * getUpdatedScreenPositionX and getUpdatedScreenPositionY.
	 */
	public static boolean TrackInfinite = true;
	private static Object dummyObject = new Object();

	/**
	 * Total elapsed time captured on the first freeze of a nest and written back on unfreeze, so
	 * time spent frozen is not counted.
	 */
	private int mFrozenTime;
	/**
	 * Last seen position of the tracked sprite; Integer.MAX_VALUE forces the next
	 * updateWorldPosition to recompute.
	 */
	private int myLastUpdatedRelativeSpriteX;
	private int myLastUpdatedRelativeSpriteY;
	private Timer myTimer;
	// 1 = unfrozen/frozen (settled), 2 = freeze transition, 4 = unfreeze transition
	public int FreezeState = 1;
	/**
	 * Cleared in update only once no overlay is being displayed.
	 */
	public boolean DispatchPauseEvent = false;
	/**
	 * Sprites to unfreeze right after the next freeze transition; the list is dropped once
	 * applied.
	 */
	private Vector mFreezeExcludes = null;
	/**
	 * Number of freeze transitions handled since the last unfreeze; unfreeze resets it to 0
	 * whatever the depth.
	 */
	private int mNestedFreezeCount = 0;
	/**
	 * True only while flushDestroyedEventQueue runs.
	 */
	public boolean myFlushingDestroyedEventQueue = false;
	/**
	 * One-entry cache for getSprite; index -1 with a null sprite means the cache is empty.
	 */
	private int myLastBasicSpriteIndex = -1;
	private BasicSprite myLastBasicSprite = null;

	// vector of sprites to paint (to allow Z-ordering)
	public Vector mySprites = new Vector();

	// vector of overlays
	public Vector myOverlaySprites = new Vector();

	// a vector of animatables!
	private IntVector myAnimVector = new IntVector();
	// my vector of updatables!
	private Vector myUpdateVector = new Vector();
	/**
	 * Freed slot ids, reused last-in first-out by append.
	 */
	private IntVector myUpdateVectorEmptySlots = new IntVector(256);
	// A vector of sprites that need to be removed!
	private IntVector mySpritesToRemoveQueue = new IntVector(128);
	// A vector of sprites that are about to get removed so we can process DEAD BEFORE DELETE!
	private IntVector mySpritesToRemoveWithEvent = new IntVector(128);

	// World movement values
	private int myWorldVelocityX = 0;
	private int myWorldVelocityY = 0;

	// My tiled layer scrolls the background as needed!
	private TiledBackground myBackground = null;
	/**
	 * Alias of this, used by the group destroy actions.
	 */
	private GameManager myManager = this;

	// combined instance access
	public static GameManager getInstance() {
		// Not synchronized; the first call creates the instance.
		if (_instance == null)
			_instance = new GameManager();
		return _instance;

	}

	/**
	 * Because groupsArray is static, every group gets a fresh list here, replacing any list a
	 * previous instance left.
	 */
	private GameManager() {
		super();
		// allocate the groups
		for (int x1 = 0; x1 < groupsArray.length; x1 = x1 + 1) {
			groupsArray[x1] = new IntVector(32);
		}
		// keep track of the newly added instances!
		myNewlyAddedInstance = new IntHashtable();
		// create a new timer
		setTimer(new Timer());
		// Reset!
		removeAll();
		// Allocated after removeAll. This order works only because the update vector is still
		// empty at that point, so removeAll makes no remove call that would read groupsLocked.
		groupsLocked = new int[groupsArray.length];
	}

	public void renderScene(GraphicsEx g, int backColor) {

		// Limits drawing to the whole internal surface before painting.
		g.setClip(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);

		renderSceneFully(g, backColor);
	}

	/**
	 * Render the scene to an arbitrary system graphics object.
	 */
	public void renderSceneFully(GraphicsEx g, int backColor) {
		// Draw background for areas where tiles extend past level tiles.
		if (myBackground == null || myBackground.hasEmptyTiles()) {
			// The clear is skipped when a background exists and reports no empty tiles.
			g.setColor(backColor);
			g.fillRect(0, 0, AbstractCanvas.InternalWidth, AbstractCanvas.InternalHeight);
		}

		if (myBackground != null) {
			myBackground.getTiledLayer().paint(g);
		}

		// Overlays are painted after the regular sprites, so they appear above them whatever their
		// Z.
		renderSpriteQueue(g, mySprites);
		renderSpriteQueue(g, myOverlaySprites);

		g.flushPendingGraphics();		
	}

	private static final void renderSpriteQueue(GraphicsEx g, Vector spriteQueue) {
		// Every entry is expected to have a PhysicalSprite; append only puts sprites that have one
		// into mySprites.
		final int size = spriteQueue.size();

		for (int i = 0; i < size; i++) {
			BasicSprite bs = (BasicSprite) spriteQueue.elementAt(i);
			PhysicalSprite ps = bs.myPhysicalSprite;
			ps.paint(g);
		}
	}
	
	/**
	 * Removes the sprite from both render lists before reinserting it, so it ends up in exactly
	 * one list, at the position that matches its current logical Z. Call this after changing Z or
	 * after switching between overlay and normal drawing.
	 */
	public void replaceSpriteInSortedList(BasicSprite sprite, boolean overlay) {
		if (overlay) {
			mySprites.removeElement(sprite);
			myOverlaySprites.removeElement(sprite);
			addSpriteToSortedList(myOverlaySprites, sprite);
		} else {
			myOverlaySprites.removeElement(sprite);
			mySprites.removeElement(sprite);
			addSpriteToSortedList(mySprites, sprite);
		}
	}
	
	private final static void addSpriteToSortedList(Vector list, BasicSprite sprite) {
		// An empty list, or a sprite whose Z equals Integer.MAX_VALUE, goes straight to the end
		// without a search.
		if (list.size() == 0 || sprite.myPhysicalSprite.getLogicalZ() == Integer.MAX_VALUE) {
			list.addElement(sprite);
		} else {
			// Use a binary search to look for index
			int startPos;
			int endPos;
			int currentPos;
			int currentZ;
			int insertingZ;
			BasicSprite currentSprite;
			startPos = 0;
			endPos = list.size();
			currentPos = 0;
			currentZ = 0;
			insertingZ = sprite.myPhysicalSprite.getLogicalZ();
			// The list is sorted by ascending logical Z; a Z smaller than the first entry's goes
			// to the front.
			if (insertingZ < ((BasicSprite) list.elementAt(0)).myPhysicalSprite
					.getLogicalZ()) {
				list.insertElementAt(sprite, 0);
			} else if (insertingZ >= ((BasicSprite) list.elementAt(list.size() - 1)).myPhysicalSprite
					.getLogicalZ()) {
				// We assume most items get added at end of list - first check
				// to see if we need to do a search.
				list.addElement(sprite);
			} else {
				// Finds the slot after the last sprite with an equal Z, or before the first sprite
				// with a larger Z. With Zs [1,3,3,5], inserting 3 probes index 2 (Z 3), sees that
				// index 3 has Z 5, breaks, and inserts at 3, giving [1,3,3,3,5]. Inserting 4
				// narrows to index 3 (Z 5) and inserts there, giving [1,3,3,4,5].
				while (startPos < endPos) {
					currentPos = (startPos + endPos) / 2;
					currentSprite = (BasicSprite) list.elementAt(currentPos);

					currentZ = currentSprite.myPhysicalSprite.getLogicalZ();

					if (insertingZ < currentZ) {
						endPos = currentPos;
					} else if (insertingZ > currentZ) {
						startPos = currentPos + 1;
					} else {
						// currentPos + 1 is always in range here, because an equal Z at the last
						// index would already have taken the append branch above.
						currentSprite = (BasicSprite) list
								.elementAt(currentPos + 1);
						if (insertingZ == currentSprite.myPhysicalSprite
								.getLogicalZ()) {
							startPos = currentPos + 1;
						} else
							break;
					}
				}

				// After the loop, currentZ is the last probed Z: the sprite goes before it when
				// smaller, after it otherwise. Inserting 2 into [1,3,3,5] ends by probing index 0
				// (Z 1), so the sprite goes in at index 1.
				if (insertingZ < currentZ) {
					currentPos = currentPos - 0;
				} else {
					currentPos = currentPos + 1;
				}

				list.insertElementAt(sprite, currentPos);
			}
		}
	}

	// Sets the animation for an instance
	public void setAnimation(BasicSprite sprite, int sequence, boolean runOnce,
			boolean interruptable) {

		// if is interruptable
		if (sprite.myPhysicalSprite.myMovableSprite.IsInterruptible()) {

			// Make a note of multi/single frame existence
			boolean animatableBefore = sprite.myPhysicalSprite.myMovableSprite
					.getAnimationLength() > 1
					|| sprite.myPhysicalSprite.myMovableSprite.IsRunningOnce;

			// Nothing happens unless the current animation is interruptible. animatableBefore
			// counts a run-once animation as animated even with one frame. A run-once request
			// always counts as animated afterwards, so a single-frame run-once sprite still joins
			// the animation list until animate reports it finished.
			boolean animatableAfter = true;

			// Set the sprite accordingly
			// regardless, if the user runs a repeating event
			// after a run once event, it overwrites anyways
			if (runOnce) {
				sprite.myPhysicalSprite.myMovableSprite.setAnimationRunOnce(sequence, interruptable);
				animatableAfter = true;
			} else {
				sprite.myPhysicalSprite.myMovableSprite.setAnimation(sequence);
				animatableAfter = sprite.myPhysicalSprite.myMovableSprite
						.getAnimationLength() > 1;
			}

			// Remove or Add to Animatable list
			if (animatableBefore && !animatableAfter) {
				// The list changes only on a transition; when both flags agree nothing is done,
				// which keeps an id from being appended twice, since appendAnimatable does not
				// check for duplicates. getSpriteIndex is a linear search.
				myAnimVector.removeElement((getSpriteIndex(sprite)));
			} else if (!animatableBefore && animatableAfter) {
				appendAnimatable(getSpriteIndex(sprite));
			}
		}
	}

	/**
	 * Returns the sprite's slot id. A fresh id is the new size minus one. A reused id comes from
	 * the end of the free list, so after removing 5 and then 9, the next append gets 9.
	 */
	public int append(BasicSprite sprite) {
		// Find index to update vector.
		int newSpriteId;
		if (myUpdateVectorEmptySlots.ItemCount == 0) {
			myUpdateVector.addElement(sprite);
			newSpriteId = myUpdateVector.size() - 1;
		} else {
			newSpriteId = myUpdateVectorEmptySlots.Array[myUpdateVectorEmptySlots.Size - 1];
			myUpdateVectorEmptySlots.removeElementAt(myUpdateVectorEmptySlots.Size - 1);			
			myUpdateVector.setElementAt(sprite, newSpriteId);
			// The getSprite cache may still hold this slot's old content.
			myLastBasicSprite = null;
			myLastBasicSpriteIndex = -1;
		}

		// Sprites without a PhysicalSprite get an id and groups but are neither drawn nor
		// animated.
		if (sprite.myPhysicalSprite != null) {
			addSpriteToSortedList(mySprites, sprite);

			// Add animatable to animatable list
			if (sprite.myPhysicalSprite.myMovableSprite != null) {
				// Only multi-frame animations join the animation list here.
				if (sprite.myPhysicalSprite.myMovableSprite.getAnimationLength() > 1) {
					appendAnimatable(newSpriteId);
				}
			}
		}
		// Add to group vector

		int x1 = sprite.myGroups.length - 1;

		while (x1 >= 0) {

			int group = sprite.myGroups[x1];

			if ((groupsFlags[group] & 2) != 0) {

				if (groupsArray[group] == null) {
					groupsArray[group] = new IntVector(32);
				}

				// A loop is iterating this group. Giving the loop a clone lets it keep its old
				// vector; that loop's later decrement is then clamped back to 0.
				if (groupsLocked[group] > 0) {
					groupsArray[group] = groupsArray[group].clone();
					groupsLocked[group] = 0;
				}

				groupsArray[group].addElement(newSpriteId);
			}

			// Initialize Local Variables
			if ((groupsFlags[group] & 1) != 0) {
				// Variables are set up for every group with bit 1, whether or not bit 2 tracks its
				// membership.
				LevelInitData.initializeSpriteVariables((short) group, newSpriteId,
						sprite);
			}

			x1 = x1 - 1;
		}
		// now, the instance was just created and might not get the create
		// event - this allows some kind of event passthroughs for that
		if (!myNewlyAddedInstance.containsKey(newSpriteId)) {
			myNewlyAddedInstance.put(newSpriteId, dummyObject);
		}
		return newSpriteId;
	}

	private void appendAnimatable(int sprite) {
		myAnimVector.addElement(sprite);
	}

	/**
	 * An (id, uid) pair is valid only while the slot holds that same sprite. Once the slot is
	 * freed, or reused by a sprite with another uid, this returns false. An id at or past the
	 * vector size makes elementAt throw ArrayIndexOutOfBoundsException.
	 */
	public boolean spriteExists(int instanceid, int uid) {

		BasicSprite temp = (BasicSprite) myUpdateVector.elementAt(instanceid);

		if (temp == null || temp.myUID != uid) {
			return false;
		}

		return true;
	}

	/**
	 * Covers every non-null slot, including the background in slot 0.
	 */
	public void freezeAll(boolean frozen) {
		Enumeration e = myUpdateVector.elements();

		while (e.hasMoreElements()) {
			IUpdatable temp = (IUpdatable) e.nextElement();

			if (temp != null) {
				temp.setFrozen(frozen);
			}
		}
	}

	public void removeAll() {

		// Remove background
		if (myBackground != null) {
			myBackground.dispose();
			myBackground = null;
		}

		// STARTING AT 1 !!!
		int x1 = 1;
		while (x1 < myUpdateVector.size()) {
			
			Object element = myUpdateVector.elementAt(x1);
			// Dispose of element!
			if (element != null) {				
				remove(x1);
			}
			x1++;
		}
		// Cleared after the loop, so the ids that remove put on the free list are discarded; the
		// destroyed-event queue is left as it is.
		myUpdateVector.removeAllElements();
		myUpdateVectorEmptySlots.removeAllElements();
		myAnimVector.removeAllElements();
		this.mySpritesToRemoveQueue.removeAllElements();
		// Define a null room
		myUpdateVector.addElement(null);
		myLastBasicSprite = null;
		myLastBasicSpriteIndex = -1;
	}

	/**
	 * Integer.MAX_VALUE at the head of the queue means remove everything. It is accepted only into
	 * an empty queue, and once it is at the head every later id is ignored. Because && binds
	 * tighter than ||, the duplicate check applies only when the queue is not empty.
	 */
	public void addToRemoveQueue(int spriteIndex) {

		if (this.mySpritesToRemoveQueue.ItemCount == 0
				|| this.mySpritesToRemoveQueue.Array[0] != Integer.MAX_VALUE
				&& !this.mySpritesToRemoveQueue.contains(spriteIndex)) {
			this.mySpritesToRemoveQueue.addElement(spriteIndex);
		}
	}

	public void addToDestroyedEventQueue(int spriteIndex) {
		if (!mySpritesToRemoveWithEvent.contains(spriteIndex)) {
			this.mySpritesToRemoveWithEvent.addElement(spriteIndex);
		}
	}

	/**
	 * Ids of -1 are skipped. The cache reset at the end is needed because remove leaves
	 * getSprite's cache pointing at a removed sprite.
	 */
	public void flushRemovalQueue() {
		if (this.mySpritesToRemoveQueue.ItemCount > 0) {

			if (this.mySpritesToRemoveQueue.Array[0] != Integer.MAX_VALUE) {

				int x1 = 0;

				while (x1 < this.mySpritesToRemoveQueue.Size) {

					if (this.mySpritesToRemoveQueue.Array[x1] != -1) {
						remove(this.mySpritesToRemoveQueue.Array[x1]);
					}

					x1 = x1 + 1;
				}
			} else {
				removeAll();
			}
		}

		this.mySpritesToRemoveQueue.removeAllElements();
		myLastBasicSprite = null;
		myLastBasicSpriteIndex = -1;
	}

	public void flushDestroyedEventQueue() {

		// Every queued sprite is marked as dying before any event runs, so each handler sees all
		// of them as dying.
		myFlushingDestroyedEventQueue = true;
		
		// Mark sprites as Dying
		int i = 0;
		// firstSprite is overwritten for each event and restored at the end.
		int tempFirstSpriteVariable = Variables.firstSprite; 
		while (i < this.mySpritesToRemoveWithEvent.Size) {

			int sprite = this.mySpritesToRemoveWithEvent.Array[i];

			if (sprite != -1) {		
				getSprite(sprite).IsDying = true;
			}

			i = i + 1;
		}
		
		i = 0;

		// Size is read on every pass, so ids queued by the handlers during this loop are processed
		// too.
		while (i < this.mySpritesToRemoveWithEvent.Size) {
			if (this.mySpritesToRemoveWithEvent.Array[i] != -1) {
				if (this.mySpritesToRemoveWithEvent.Array[i] != -1) {
					int sprite = this.mySpritesToRemoveWithEvent.Array[i];
					BasicSprite tempSprite = getSprite(sprite);
					// Set again for ids appended during this loop, which the first pass did not
					// reach.
					tempSprite.IsDying = true;					
					int j = tempSprite.myGroups.length - 1;

					// Execute destroy collision events on instance
					while (j >= 0) {
						// Collision handlers for groups 60, 61 and 62 run with firstSprite and
						// tempBasicSprite pointing at the dying sprite.
						Variables.firstSprite = sprite;
						Variables.tempBasicSprite = tempSprite;

						switch (tempSprite.myGroups[j]) {
						case 60:
							CollisionEventHandler.handleCollision_62_60_boundingbox_boundingbox();
							break;
						case 61:
							CollisionEventHandler.handleCollision_62_61_boundingbox_boundingbox();
							break;
						case 62:
							CollisionEventHandler.handleCollision_62_62_boundingbox_boundingbox();
							break;
						}
						j--;
					}

					j = tempSprite.myGroups.length - 1;

					while (j >= 0) {
						Variables.tempBasicSprite = tempSprite;
						Variables.firstSprite = sprite;
						int groupnumber = tempSprite.myGroups[j];

						// Group destroy actions run only for groups whose flag has bit 8 set.
						if ((groupsFlags[groupnumber] & 8) != 0) {

							// Group destroy actions; firstSprite and groupElementIndex
							// are set for each action
							switch (tempSprite.myGroups[j]) {
							// Group-wide actions lock the group and skip -1 entries and frozen
							// members. They unlock with a clamp at 0, because an add or remove
							// during the loop resets the lock to 0.
							case 21: {
								IntVector members = groupsArray[131];
								groupsLocked[131]++;
								for (int k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								groupsLocked[131]--;
								if (groupsLocked[131] < 0) {
									groupsLocked[131] = 0;
								}
								break;
							}
							case 49: {
								// Collection actions take the dying sprite's SpriteCollection,
								// stop it compacting while the loop walks it by index and destroys
								// members, and then restore groupElementIndex.
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for (int k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								break;
							}
							case 52: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for (int k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								break;
							}
							case 62: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property23.get(Variables.firstSprite);
								collection.lockCompacting();
								for (int k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								break;
							}
							case 72: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for (int k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								break;
							}
							case 90: {
								// Sets global_intVolatile[3] before running the unhide event on
								// each unfrozen member of group 72.
								Variables.global_intVolatile[3] = 2880;
								IntVector members = groupsArray[72];
								groupsLocked[72]++;
								for (int k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										CustomEventHandler._unhide__72(Variables.groupElementIndex);
									}
								}
								groupsLocked[72]--;
								if (groupsLocked[72] < 0) {
									groupsLocked[72] = 0;
								}
								break;
							}
							case 98: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								int k;
								for (k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								// After the collection is destroyed, runs the initialize event on
								// each unfrozen member of group 129.
								IntVector members = groupsArray[129];
								groupsLocked[129]++;
								for (k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										CustomEventHandler._initialize__129(Variables.groupElementIndex);
									}
								}
								groupsLocked[129]--;
								if (groupsLocked[129] < 0) {
									groupsLocked[129] = 0;
								}
								break;
							}
							case 115: {
								IntVector members = groupsArray[126];
								groupsLocked[126]++;
								for (int k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										CustomEventHandler._StartLevel__126(Variables.groupElementIndex);
									}
								}
								groupsLocked[126]--;
								if (groupsLocked[126] < 0) {
									groupsLocked[126] = 0;
								}
								// Cleared only after the StartLevel events on group 126 have run.
								Variables.global_intVolatile[23] = 0;
								break;
							}
							case 152: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								int k;
								for (k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								IntVector members = groupsArray[68];
								groupsLocked[68]++;
								for (k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										// Set visible to true
										Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
										Actions.setVisibility(Variables.tempBasicSprite, true);
									}
								}
								groupsLocked[68]--;
								if (groupsLocked[68] < 0) {
									groupsLocked[68] = 0;
								}
								members = groupsArray[74];
								groupsLocked[74]++;
								for (k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										// put returns the previous MutableInteger for this id,
										// which goes back to the pool, while a pooled one holding
										// 2880 takes its place.
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) (Variables.property8.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880))));
									}
								}
								groupsLocked[74]--;
								if (groupsLocked[74] < 0) {
									groupsLocked[74] = 0;
								}
								break;
							}
							case 156: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								for (int k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								break;
							}
							case 162: {
								int savedElementIndex = Variables.groupElementIndex;
								SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.firstSprite);
								collection.lockCompacting();
								int k;
								for (k = 0; k < collection.getLength(); k++) {
									if (collection.isValid(k)) {
										Variables.groupElementIndex = collection.getSprite(k);
										Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
									}
								}
								collection.unlockCompacting();
								Variables.groupElementIndex = savedElementIndex;
								IntVector members = groupsArray[73];
								groupsLocked[73]++;
								for (k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										// Same replace-and-recycle step as above, applied to group
										// 73.
										ResourceManager.MutableIntegerPool.recycle((MutableInteger) (Variables.property8.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880))));
									}
								}
								groupsLocked[73]--;
								if (groupsLocked[73] < 0) {
									groupsLocked[73] = 0;
								}
								break;
							}
							case 180: {
								IntVector members = groupsArray[180];
								groupsLocked[180]++;
								for (int k = 0; k < members.Size; k++) {
									if (members.Array[k] != -1
											&& !myManager.getSprite(members.Array[k]).isFrozen()) {
										Variables.groupElementIndex = members.Array[k];
										// Each unfrozen member of group 180 gets the Start event
										// with the dying sprite's property5 value plus 2880.
										CustomEventHandler._Start__180(Variables.groupElementIndex, ((MutableInteger) (Variables.property5.get(Variables.firstSprite))).Value + 2880);
									}
								}
								groupsLocked[180]--;
								if (groupsLocked[180] < 0) {
									groupsLocked[180] = 0;
								}
								break;
							}
							}
						}
						j--;
					}
					
				}
			}
			
			i = i + 1;
		}
		
		// Restores firstSprite and drops the queue. This method only runs events; it does not
		// remove the sprites.
		Variables.firstSprite = tempFirstSpriteVariable;

		
		mySpritesToRemoveWithEvent.removeAllElements();
		myFlushingDestroyedEventQueue = false;
	}

	/**
	 * Discards the queued ids without running any destroy events.
	 */
	public void clearDestoryedEventQueue() {
		mySpritesToRemoveWithEvent.removeAllElements();
	}

	/**
	 * Frees one slot. It pools the sprite's objects; drops the sprite from the render, animation,
	 * tracking, timer, group, collision, position and condition structures; and finally disposes
	 * the PhysicalSprite. An empty slot or an index past the end throws IllegalArgumentException.
	 * getSprite's cache keeps returning the removed sprite for this index until append,
	 * flushRemovalQueue or removeAll resets it.
	 */
	public void remove(int index) {

		// Mark for removal from vectors
		BasicSprite tempEl = getSprite(index);

		if (tempEl == null) {
			throw new IllegalArgumentException(
					"element does not exist in sprite vector");
		} else {				
			// Dispose of physical sprite
			if (tempEl.myPhysicalSprite != null) {
				if (tempEl.myPhysicalSprite.myMovableSprite != null)
					ResourceManager.putPooledInstance(
							tempEl.myPhysicalSprite.myMovableSprite, 1);
				
				ResourceManager.putPooledInstance(tempEl.myPhysicalSprite, 0);				
			}
			//Dispose of Canvases if we have them
			if (tempEl.myCanvasManager != null) {				
				ResourceManager.putPooledInstance(tempEl.myCanvasManager, 3);
			}
			
			// The sprite is pooled first; the steps below still read its fields and groups and
			// remove it by reference.
			ResourceManager.putPooledInstance(tempEl, 2);			
			
			// remove from render vector
			myOverlaySprites.removeElement(tempEl);
			mySprites.removeElement(tempEl);

			// Remove from animatables!
			if (tempEl.myPhysicalSprite != null)
				if (tempEl.myPhysicalSprite.myMovableSprite != null) {		
					// Removed from the animation list whenever it has a MovableSprite, whether or
					// not it was listed.
					myAnimVector.removeElement(index);
				}
			
			// stop tracking the removed sprite
			if (myRelativeSprite == tempEl) {
				// Clearing the tracked sprite also sets TrackInfinite to false and resets the
				// last-position markers.
				setRelativeSprite(null, false);
			}		

			// Free the update slot
			myUpdateVector.setElementAt(null, index);		
			// Add available slots
			myUpdateVectorEmptySlots.addElement(index);
			
			// Remove from timer
			TimerEventHandler.getInstance().removeTasksWithSpriteId(index);
			
			// Remove from groups and make sure collision is disposed of
			// From collision vector!
			short[] groups = tempEl.myGroups;
			// A sprite without groups skips the collision, position and condition unregistering
			// below.
			if (groups != null) {

				boolean positionRegistered = false;
				boolean collisionRegistered = false;

				int x1 = groups.length - 1;

				while (x1 >= 0) {
					int group = groups[x1];

					if ((groupsFlags[group] & 2) != 0) {

						if (groupsArray[groups[x1]] == null) {
							throw new RuntimeException(
									"Group " + groups[x1] + " doesn't exist " +
									"although it should!");
						} else {
							// Same copy-on-write step as in append, so a loop running over this
							// group keeps its old vector.
							if (groupsLocked[group] > 0) {
								groupsArray[group] = groupsArray[group].clone();
								groupsLocked[group] = 0;
							}

							// Removing from the group
							groupsArray[groups[x1]].removeElement(index);
						}
					}

					// Unload the variables
					if ((groupsFlags[group] & 1) != 0) {
						LevelInitData
								.disposeOfSpriteVariables((short) group, index, tempEl);
					}

					// The two flags limit collision and position unregistering to one call per
					// sprite: position runs on the first group visited, collision on the first
					// group with bit 16.
					if (!collisionRegistered) {
						if ((groupsFlags[group] & 16) != 0) { 
							// Only do this ONCE
							CollisionEventHandler.getInstance().removeSprite(index);
							collisionRegistered = true; // Continue looping
						}
					}

					if (!positionRegistered) {
						// Only do this ONCE
						PositionEventHandler.getInstance().onSpriteDestroy(index);
						positionRegistered = true; // Continue looping
					}

					// Removing from condition vector
					if ((groupsFlags[group] & 32) != 0) { 

						if (group == 67) { ConditionsEventHandler.isOccuring29573732.remove(index);
						}
						if (group == 69) { ConditionsEventHandler.isOccuring963729675.remove(index);
						}
						if (group == 69) { ConditionsEventHandler.isOccuring1343762283.remove(index);
						}
						if (group == 71) { ConditionsEventHandler.isOccuring1439422202.remove(index);
						}
						if (group == 71) { ConditionsEventHandler.isOccuring1616975072.remove(index);
						}
						if (group == 71) { ConditionsEventHandler.isOccuring_162224170.remove(index);
						}
						if (group == 21) { ConditionsEventHandler.isOccuring1673239490.remove(index);
						}
						if (group == 21) { ConditionsEventHandler.isOccuring_255815395.remove(index);
						}
						if (group == 54) { ConditionsEventHandler.isOccuring_1608382795.remove(index);
						}
						if (group == 54) { ConditionsEventHandler.isOccuring2011553747.remove(index);
						}
						if (group == 123) { ConditionsEventHandler.isOccuring356288750.remove(index);
						}
						if (group == 126) { ConditionsEventHandler.isOccuring_689605468.remove(index);
						}
						if (group == 51) { ConditionsEventHandler.isOccuring_1927776873.remove(index);
						}
						if (group == 52) { ConditionsEventHandler.isOccuring_1597185124.remove(index);
						}
						if (group == 180) { ConditionsEventHandler.isOccuring1075037019.remove(index);
						}

					}

					x1 = x1 - 1;
				}
			}
			// Disposed last, after the group variables have been released while the sprite was
			// still intact.
			if (tempEl.myPhysicalSprite != null)
				tempEl.myPhysicalSprite.dispose();
		}
	}

	/**
	 * One-entry cache. A slot index at or past the size gives null. Callers that empty slots in
	 * bulk reset the cache afterwards, and so does append when it reuses a freed slot.
	 */
	public BasicSprite getSprite(int sprite) {
		// cached deref.
		if (sprite == myLastBasicSpriteIndex) {
			return myLastBasicSprite;
		}

		// An index of -1 while the cache is empty returns the cached null; other negative indexes
		// reach elementAt and throw ArrayIndexOutOfBoundsException.
		if (myUpdateVector.size() <= sprite)
			return null;

		myLastBasicSpriteIndex = sprite;
		myLastBasicSprite = ((BasicSprite) myUpdateVector.elementAt(sprite));
		return myLastBasicSprite;
	}

	/**
	 * animates all of the sprites and removes all of the stoppable animations
	 * if they have finished their animation
	 */
	public void animateAll(long timeElapsed) {
		// get the number of animatables
		int numAnimatables = myAnimVector.Size;

		// loop through the elements and animate them
		for (int x1 = 0; x1 < numAnimatables; x1++) {
			// The count is read once. Ids of -1 are skipped, and so are slots that are now empty.
			if (myAnimVector.Array[x1] != -1) {

				BasicSprite tempSprite = getSprite(myAnimVector.Array[x1]);
				if (tempSprite == null)
					continue;
				// check if its frozen
				if (!tempSprite.isFrozen()) {
					
					PhysicalSprite m = tempSprite.myPhysicalSprite;

					// run if not running once
					if (!m.myMovableSprite.animate(timeElapsed)) {
						// animate returns false when the animation is done. The id is then dropped
						// from the list, and update compacts the list afterwards.
						myAnimVector.removeElement(myAnimVector.Array[x1]);
					}
				}
			}
		}
	}

	/**
	 * Returns the world X that keeps the tracked sprite inside the tracking window, without
	 * changing any state. With the world at 0 and a window at 100 that is 200 wide: a sprite
	 * spanning 50..80 gives 50 - 100 = -50; one spanning 400..450 gives 450 - 100 - 200 = 150; one
	 * inside 100..300 keeps 0.
	 */
	public static int getUpdatedScreenPositionX() {
		if (myRelativeSprite == null) {
			return WorldPositionX;
		} else {

			BasicCanvas bc = BasicCanvas.Canvas;
			PhysicalSprite ms = myRelativeSprite.myPhysicalSprite;
			final int x = ms.getLogicalX();
			final int right = ms.getLogicalX() + ms.getLogicalWidth();
			int newPos = WorldPositionX;
			int windowLeft = WorldPositionX + TrackedInstancePositionX;
			int windowRight = WorldPositionX + TrackedInstancePositionX
					+ TrackedInstancePositionWidth;
			if (1 - WorldPositionX > 1 - newPos - 2304000 - 1) {
				newPos = WorldPositionX;
			}

			if (windowLeft > x) {
				newPos = x - TrackedInstancePositionX;
			} else if (windowRight < right) {
				newPos = right - TrackedInstancePositionX - TrackedInstancePositionWidth;
			}

			// With TrackInfinite false and a room at least 2304000 wide, the result is clamped to
			// 0..roomWidth - 2304000; narrower rooms are not clamped. In the example above, -50
			// becomes 0.
			if (!TrackInfinite) {
				if (bc.myCurrentRoomLogicalWidth >= 2304000) {
					if (newPos + 2304000 > bc.myCurrentRoomLogicalWidth) {
						newPos = bc.myCurrentRoomLogicalWidth - 2304000;
					}
					if (newPos < 0) {
						newPos = 0;
					}
				}
			}
			return newPos;
		}
	}

	/**
	 * Same calculation on the vertical axis, using a span of 1382400.
	 */
	public static int getUpdatedScreenPositionY() {
		if (myRelativeSprite == null) {
			return WorldPositionY;
		} else {
			BasicCanvas bc = BasicCanvas.Canvas;
			PhysicalSprite ms = myRelativeSprite.myPhysicalSprite;
			final int y = ms.getLogicalY();
			final int bottom = ms.getLogicalY() + ms.getLogicalHeight();
			int newPos = WorldPositionY;
			int windowTop = WorldPositionY + TrackedInstancePositionY;
			int windowBottom = WorldPositionY + TrackedInstancePositionY
					+ TrackedInstancePositionHeight;
			if (1 - WorldPositionY > 1 - newPos - 1382400 - 1) {
				newPos = WorldPositionY;
			}
			if (windowTop > y) {
				newPos = y - TrackedInstancePositionY;
			} else if (windowBottom < bottom) {
				newPos = bottom - TrackedInstancePositionY
						- TrackedInstancePositionHeight;
			}

			// Clamped to 0..roomHeight - 1382400 only when tracking is bounded and the room is at
			// least that tall.
			if (!TrackInfinite) {
				if (bc.myCurrentRoomLogicalHeight >= 1382400) {
					if (newPos + 1382400 > bc.myCurrentRoomLogicalHeight) {
						newPos = bc.myCurrentRoomLogicalHeight - 1382400;
					}
					if (newPos < 0) {
						newPos = 0;
					}
				}
			}

			return newPos;
		}
	}

	/**
	 * Recomputes the camera only when the tracked sprite's logical position differs from the last
	 * one seen. setRelativeSprite forces the next call through by storing Integer.MAX_VALUE.
	 */
	public void updateWorldPosition() {
		// The method that corresponds to setting the keep in instance in a
		// cameraless setup
		if (myRelativeSprite != null) {
			if (myLastUpdatedRelativeSpriteX != myRelativeSprite.myPhysicalSprite
					.getLogicalX()
					|| myLastUpdatedRelativeSpriteY != myRelativeSprite.myPhysicalSprite
							.getLogicalY()) {
				myLastUpdatedRelativeSpriteX = myRelativeSprite.myPhysicalSprite
						.getLogicalX();
				myLastUpdatedRelativeSpriteY = myRelativeSprite.myPhysicalSprite
						.getLogicalY();

				int newX, newY;
				newX = getUpdatedScreenPositionX();
				newY = getUpdatedScreenPositionY();
				// setWorldPosition bumps WorldStateNumber and resyncs the objects, so it is
				// skipped when neither axis changes.
				if (WorldPositionX != newX || WorldPositionY != newY) {
					setWorldPosition(newX, newY);
				}
				myRelativeSprite.myPhysicalSprite.movePrecise(0, 0);
			}
		} else {
			// With no tracked sprite, both world velocities are set to zero on every call.
			setWorldVelocityX(0);
			setWorldVelocityY(0);
		}
	}

	/**
	 * The size is read once, so objects appended to the end during this pass wait for the next
	 * frame; slots freed during the pass read as null and are skipped.
	 */
	public void updateAll(long timeElapsed) {
		// Update each updatable once
		int numLayers = myUpdateVector.size();
		for (int x1 = 0; x1 < numLayers; x1++) {
			IUpdatable updateLayer = (IUpdatable) myUpdateVector.elementAt(x1);

			if (updateLayer != null && !updateLayer.isFrozen()) {
				updateLayer.update(timeElapsed);
			}
		}
	}

	/**
	 * Calls movePrecise(0, 0) on the background. Only when a sprite is tracked does it also call
	 * it on every other sprite with a PhysicalSprite; updateWorldPosition handles the tracked
	 * sprite itself.
	 */
	private void syncObjectsWithWorld() {
		int numLayers = myUpdateVector.size();
		// Tile layers should scroll
		if (myBackground != null) {
			int bgPos = 0;
			myBackground
					.movePrecise(bgPos, 0);
		}

		for (int x1 = 0; x1 < numLayers; x1++) {
			IUpdatable updateLayer = (IUpdatable) myUpdateVector.elementAt(x1);

			if (updateLayer != null && updateLayer != myRelativeSprite) {
				if (myRelativeSprite != null && updateLayer instanceof BasicSprite) {
					final BasicSprite sprite = ((BasicSprite) updateLayer);
					if (sprite.myPhysicalSprite != null) {

						// MovableSprite should scroll
						sprite.myPhysicalSprite
								.movePrecise(0, 0);
					}
				}
			}
		}
	}

	/**
	 * Sets the world's position (this should only be used for restoration)
	 */
	public void setWorldPosition(int x, int y) {

		// setWorldPositionX returns false in every case, so the Y setter always runs. Both calls
		// pass move as false, so syncObjectsWithWorld runs once below instead of once per axis.
		if (!setWorldPositionX(x, false)) {
			if (setWorldPositionY(y, false)) {				
				// do nothing
			}
		}

		syncObjectsWithWorld();
	}
	public void setWorldPositionX(int x) {
		setWorldPositionX(x, true);
	}

	public void setWorldPositionY(int y) {
		setWorldPositionY(y, true);
	}

	/**
	 * Changes WorldPositionX and WorldStateNumber only when x differs; with move true, it also
	 * resyncs every object.
	 */
	private boolean setWorldPositionX(int x, boolean move) {
		if (WorldPositionX != x) {

			WorldPositionX = x;
			WorldStateNumber = WorldStateNumber + 1;

			// make a note that we've changed positions
			if (move) {
				syncObjectsWithWorld();
			}
		}

		return false;
	}

	private boolean setWorldPositionY(int y, boolean move) {
		if (WorldPositionY != y) {
			WorldPositionY = y;
			WorldStateNumber = WorldStateNumber + 1;

			if (move) {
				syncObjectsWithWorld();
			}
		}
		return false;
	}

	/**
	 * Per-frame order: freeze transitions run first so frozen flags are current, then the
	 * newly-added map is cleared, then objects update and animate, and finally the id lists are
	 * compacted and shrunk. The removal queues are not flushed here.
	 */
	@Override
	public void update(long timeElapsed) {
		// start dispatch when we're no longer paused
		if (!PlayscapeOverlayManager.isDisplayingOverlay()
				&& DispatchPauseEvent) {
			// Ensure further update calls will not also go here
			DispatchPauseEvent = false;
		}

		// Process frozen transition
		handleFreezeTransition();

		// handle newly added instances!
		myNewlyAddedInstance.clear();

		// update all of the sprites which hold timelines!
		updateAll(timeElapsed);

		// animate all of the animatable sprites!
		animateAll(timeElapsed);

		// Compaction runs after the update and animation loops, which walk these arrays by index.
		myUpdateVectorEmptySlots.compactArray();
		myUpdateVectorEmptySlots.shrinkCapacity();
		myAnimVector.compactArray();
		myAnimVector.shrinkCapacity();
		
		// Shrink unnecessary group storage.
		int __j = groupsArray.length;
		for (int i = 0; i < __j; ++i) {
			if (groupsArray[i] != null) {
				groupsArray[i]
						.compactArray();
				groupsArray[i]
						.shrinkCapacity();
			}
		}
		
	}

	// Always return false for IUpdatable.
	// Some IUpdatables, such as BasicSprites, check isFrozen()
	@Override
	public boolean isFrozen() {
		// Fixed at false, so the manager is never skipped as a frozen updatable; freezing is
		// tracked through FreezeState and mNestedFreezeCount instead.
		return false;
	}

	// Do nothing for set Frozen
	// We will simply call instance.setFrozen()
	@Override
	public void setFrozen(boolean frozen) {
		// do nothing
	}

	public boolean isCurrentlyFrozen() {
		return mNestedFreezeCount > 0;
	}

	/**
	 * FreezeState 2 freezes, 4 unfreezes and 1 means nothing is pending; each transition ends at
	 * 1. The time and the touch preparation are recorded only at the first freeze level. So after
	 * freeze, freeze, unfreeze, the clock returns to the first freeze's time, and the single
	 * unfreeze clears every level.
	 */
	private void handleFreezeTransition() {
		if (FreezeState == 2) {
			// Pause all non-excluded objects
			freezeAll(true);

			if (mNestedFreezeCount == 0) {
				// Store the time we froze
				mFrozenTime = BasicCanvas.Canvas.myTotalTimeElapsed;
				TouchEventHandler.getInstance().prepareToFlushOnUnfreeze();
			}

			mNestedFreezeCount++;

			// Exclude objects should be unfroze
			if (mFreezeExcludes != null) {
				Enumeration e = mFreezeExcludes.elements();

				while (e.hasMoreElements()) {
					BasicSprite sprite = (BasicSprite) e.nextElement();
					// Excluded sprites are frozen by freezeAll first and then unfrozen here, so
					// they keep running through the freeze.
					sprite.setFrozen(false);

				}
				// Recycle
				mFreezeExcludes = null;
			}

			// Pause the timers
			TimerEventHandler.getInstance().pauseTimers();

			// Mark as frozen so we don't do it again
			FreezeState = 1;
		} else if (FreezeState == 4) {

			freezeAll(false);

			// Resume timers
			TimerEventHandler.getInstance().resumeTimers();

			// Reset time elapsed!
			BasicCanvas.Canvas.myTotalTimeElapsed = mFrozenTime;
			// Unfreezing clears all nesting levels at once, not one level.
			mNestedFreezeCount = 0;

			// Yeah we're done
			FreezeState = 1;

			// Naturally, we'll now flush all of the stored
			// Touch Events
			TouchEventHandler.getInstance().flushOnUnfreeze();
		}
	}

	private void setTimer(Timer newTimer) {
		myTimer = newTimer;
	}

	/**
	 * Linear search by reference; returns -1 when the sprite holds no slot.
	 */
	public int getSpriteIndex(BasicSprite sprite) {
		return myUpdateVector.indexOf(sprite);
	}

	/**
	 * Sets the background
	 */
	public void setBackground(TiledBackground background) {

		// removeBackground
		if (myBackground != null) {
			myBackground.dispose();
		}

		// The old background is disposed and the new one takes slot 0, where updateAll and
		// freezeAll reach it; removeAll keeps slot 0 in place for this.
		this.myBackground = background;

		// Create new background in 1st update slot
		this.myUpdateVector.setElementAt(myBackground, 0);

	}

	public void setWorldVelocityX(int velocityX) {
		myWorldVelocityX = velocityX;
	}

	public void setWorldVelocityY(int velocityY) {
		myWorldVelocityY = velocityY;
	}

	/**
	 * Passing null stops tracking, after which updateWorldPosition sets the world velocity to zero
	 * on each call.
	 */
	public void setRelativeSprite(BasicSprite tsprite, boolean infinite) {
		myRelativeSprite = tsprite;
		TrackInfinite = infinite;
		this.myLastUpdatedRelativeSpriteX = Integer.MAX_VALUE;
		this.myLastUpdatedRelativeSpriteY = Integer.MAX_VALUE;
	}

	/**
	 * Throws NullPointerException when the slot is empty, since getSprite then returns null.
	 */
	public final CanvasManager getSpriteCanvas(int instanceIndex) {
		return getSprite(instanceIndex).myCanvasManager;
	}
}

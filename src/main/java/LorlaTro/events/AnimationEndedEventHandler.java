/*
 * Collects animation-ended events and, on each update, dispatches them to rules chosen by the
 * sprite's group and the id of the animation that finished. enqueueEvent appends a pair of sprite
 * index and animation id to one flat IntVector. update walks those pairs and sets the shared
 * Variables fields that Actions and CustomEventHandler read, then tests every rule for the pair
 * and empties the queue at the end. A rule may destroy the sprite, switch or hide its animation,
 * spawn new sprites, or call custom handlers on every member of another group. The single shared
 * instance is reached through Instance, since the constructor is private.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

public class AnimationEndedEventHandler implements IUpdatable {
	/**
	 * Shared handler that event sources enqueue into and the update loop drains.
	 */
	public static final AnimationEndedEventHandler Instance = new AnimationEndedEventHandler();
	/** Event dispatch queue, contains two slots in each element: 
	 *  sprite global index (same as <code>firstSprite</code>), and 
	 *  animation id */
	private IntVector mDispatchQueue;
	
	/**
	 * Private, so Instance is the only object of this class.
	 */
	private AnimationEndedEventHandler() {
		mDispatchQueue = new IntVector();
	}
	
	/**
	 * Stores the sprite's global index rather than the sprite itself, so update looks the sprite
	 * up again by index. The two addElement calls must stay in this order, because update reads
	 * index first and id second.
	 */
	public void enqueueEvent(BasicSprite basicSprite, int animationId) {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		mDispatchQueue.addElement(myManager.getSpriteIndex(basicSprite));
		mDispatchQueue.addElement(animationId);
	}
	
	@Override
	public void update(long elapsedMillis) {
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		// Count and backing array are read once, so any pair appended while the loop runs lies
		// past itemCount and is not visited in this pass.
		int currentElement, itemCount = mDispatchQueue.ItemCount;
		int[] events = mDispatchQueue.Array;
		
		// Steps by two because each event takes two slots. With ItemCount 4, the events sit at
		// slots 0,1 and 2,3.
		for (currentElement = 0; currentElement < itemCount; currentElement += 2) {
			// Both globals are set because the Actions and CustomEventHandler calls below read the
			// current sprite from them, not from a parameter.
			Variables.groupElementIndex = events[currentElement];
			Variables.firstSprite = Variables.groupElementIndex;
			int animationId = events[currentElement + 1];
			
			BasicSprite sprite = myManager.getSprite(Variables.firstSprite);
			boolean test;
			
			// Each rule is a separate if, not else-if, so a sprite in several groups can trigger
			// more than one rule for the same event.
			test = sprite.isInGroup((short)62) && animationId == 24;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			test = sprite.isInGroup((short)66) && animationId == 24;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			// Group 43 chains animations: finishing 20 starts 56, 7 starts 57, 19 starts 58, 51
			// starts 59, 55 starts 60 and 54 starts 61.
			test = sprite.isInGroup((short)43) && animationId == 20;
			if (test) {
				// The Actions calls take the sprite from tempBasicSprite, so it is fetched by
				// firstSprite before each call.
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 56);
			}
			
			test = sprite.isInGroup((short)43) && animationId == 7;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 57);
			}
			
			test = sprite.isInGroup((short)43) && animationId == 19;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 58);
			}
			
			test = sprite.isInGroup((short)43) && animationId == 51;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 59);
			}
			
			test = sprite.isInGroup((short)43) && animationId == 55;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 60);
			}
			
			test = sprite.isInGroup((short)43) && animationId == 54;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 61);
			}
			
			test = sprite.isInGroup((short)86) && animationId == 70;
			if (test) {
				// The custom hook runs before destroySpriteDrawing, while the sprite still exists.
				CustomEventHandler._beforeDestruction__62(Variables.firstSprite);
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			// Finishing either 74 or 73 sends a group 95 sprite to sequence 5.
			test = sprite.isInGroup((short)95) && animationId == 74;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
			}
			
			test = sprite.isInGroup((short)95) && animationId == 73;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
			}
			
			test = sprite.isInGroup((short)97) && animationId == 5;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			test = sprite.isInGroup((short)101) && animationId == 5;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			test = sprite.isInGroup((short)112) && animationId == 10;
			if (test) {
				// Spawn a second particle at the current one's position, then send both flying
				int newSpriteId = LevelInitData.createAnimatableSprite(112, Indicators.getScreenPositionX(myManager),
						Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
						ResourceManager.mySpriteToDefaultAnimationMapping[112], true);
				// The globals are saved because the following calls must see the new sprite as
				// firstSprite and the original as fatherSprite. The outer loop still needs the
				// original values afterwards.
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSpriteId;
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 76, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				// Horizontal speed is drawn from -115200 to 115200 and vertical speed from -230400
				// to 0, each plus a rounded random slot.
				Actions.setVelocity(Variables.tempBasicSprite, 
					(int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)), 
					(int)((long)Indicators.genRandomPrecision(0, -230400L, 0L) + Indicators.getRandomSlotRounded(0)));
				// Restores the globals so the rest of this rule and the later rules act on the
				// queued sprite again.
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// The original sprite plays the same run-once sequence 76, but its vertical range
				// is -345600 to -115200, so its base speed is more negative than the new sprite's.
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 76, true);
				Actions.setVelocity(Variables.tempBasicSprite, 
					(int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)), 
					(int)((long)Indicators.genRandomPrecision(0, -345600L, -115200L) + Indicators.getRandomSlotRounded(0)));
			}
			
			// Sequence 76 is the run-once animation set just above, so a group 112 sprite that
			// finishes it is destroyed.
			test = sprite.isInGroup((short)112) && animationId == 76;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			// Same spawn-and-scatter rule as group 112, and it also creates a sprite of type 112.
			test = sprite.isInGroup((short)113) && animationId == 10;
			if (test) {
				int newSpriteId = LevelInitData.createAnimatableSprite(112, Indicators.getScreenPositionX(myManager),
						Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
						ResourceManager.mySpriteToDefaultAnimationMapping[112], true);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSpriteId;
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 76, true);
				Actions.setPosition(Variables.tempBasicSprite, Indicators.getSpritePositionX(myManager, Variables.fatherSprite), Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
				Actions.setVelocity(Variables.tempBasicSprite, 
					(int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)), 
					(int)((long)Indicators.genRandomPrecision(0, -230400L, 0L) + Indicators.getRandomSlotRounded(0)));
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 76, true);
				Actions.setVelocity(Variables.tempBasicSprite, 
					(int)((long)Indicators.genRandomPrecision(0, -115200L, 115200L) + Indicators.getRandomSlotRounded(0)), 
					(int)((long)Indicators.genRandomPrecision(0, -345600L, -115200L) + Indicators.getRandomSlotRounded(0)));
			}
			
			test = sprite.isInGroup((short)113) && animationId == 76;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			test = sprite.isInGroup((short)120) && animationId == 77;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 5);
			}
			
			test = sprite.isInGroup((short)124) && animationId == 24;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
			}
			
			// Group 182: finishing 12 only hides the sprite, while finishing 83 destroys it and
			// fades group 183.
			test = sprite.isInGroup((short)182) && animationId == 12;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setVisibility(Variables.tempBasicSprite, false);
			}
			
			test = sprite.isInGroup((short)182) && animationId == 83;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				IntVector array = GameManager.groupsArray[183];
				// The group's lock counter is raised for the length of the walk and lowered after
				// it, then clamped so it never goes below zero.
				GameManager.groupsLocked[183]++;
				for (int i = 0; i < array.Size; i++) {
					// Slots holding -1 are empty and are skipped, as are frozen sprites.
					if (array.Array[i] != -1 
							&& !myManager.getSprite(array.Array[i]).isFrozen()) {
						Variables.groupElementIndex = array.Array[i]; 
						// Each member receives the property14 value of the queued sprite.
						CustomEventHandler._FadeOut__183(Variables.groupElementIndex, ((MutableInteger) Variables.property14.get(Variables.firstSprite)).Value);
					}
				}
				GameManager.groupsLocked[183]--;
				if (GameManager.groupsLocked[183] < 0) {
					GameManager.groupsLocked[183] = 0;
				}
			}
			
			test = sprite.isInGroup((short)184) && animationId == 12;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 88);
				// The new sprite's index is what append returns, and the lines below use it as
				// firstSprite.
				int newSpriteId = myManager.append(
					BasicSprite.CreateAnimatable(Variables.__arraydataShort[142], 185,
					ResourceManager.mySpriteToDefaultAnimationMapping[185],
					149760, 149760, 0, 0, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
					Integer.MAX_VALUE, null, false)
					);
				int savedFirstSprite = Variables.firstSprite;
				int savedFatherSprite = Variables.fatherSprite;
				int savedGroupElementIndex = Variables.groupElementIndex;
				// onNewSprite runs after the globals point at the new sprite.
				Variables.fatherSprite = Variables.firstSprite; Variables.firstSprite = newSpriteId; Variables.groupElementIndex = newSpriteId; LevelInitData.onNewSprite(newSpriteId);
				
				// Center the new sprite on its creator
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				// Since 2880*w/5760 is half of w, x is fatherX + fatherW/2 - childW/2 + 2880. For
				// example, fatherX 0, fatherW 11520 and childW 5760 give 0 + 5760 - 2880 + 2880 =
				// 5760.
				Actions.setPosition(Variables.tempBasicSprite,
					(int)(Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 
					2880L*Indicators.getSpriteWidth(myManager, Variables.fatherSprite)/5760L-
					2880L*Indicators.getSpriteWidth(myManager, Variables.firstSprite)/5760L+
					2880L),
					(int)(Indicators.getSpritePositionY(myManager, Variables.fatherSprite) + 
					2880L*Indicators.getSpriteHeight(myManager, Variables.fatherSprite)/5760L-
					2880L*Indicators.getSpriteHeight(myManager, Variables.firstSprite)/5760L+
					2880L));
				// Places the child 2880 above its creator in Z.
				Actions.setPositionZ(myManager, Variables.tempBasicSprite,
					(int)(Indicators.getSpritePositionZ(myManager, Variables.fatherSprite) + 2880L), true);
				
				SpriteCollection collection = (SpriteCollection)Variables.property1.get(Variables.fatherSprite);
				// If the father's collection is locked, it is replaced by a clone before the add,
				// so the locked instance itself is not changed.
				if (collection.LockDepth > 0) {
					Variables.property1.put(Variables.fatherSprite, collection.clone());
					collection = (SpriteCollection)Variables.property1.get(Variables.fatherSprite);
				}
				collection.addSprite(Variables.firstSprite);
				
				// Copies the father's property14 value to the child from a pooled MutableInteger.
				// Whatever value put displaces is handed back to the pool.
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property14.put(Variables.firstSprite,
					ResourceManager.getMutableInteger().setValue(((MutableInteger)Variables.property14.get(Variables.fatherSprite)).Value)));
				
				// Restores all three globals, so firstSprite is again the group 184 sprite when
				// group 180 is shown.
				Variables.firstSprite = savedFirstSprite;
				Variables.fatherSprite = savedFatherSprite;
				Variables.groupElementIndex = savedGroupElementIndex;
				
				IntVector array = GameManager.groupsArray[180];
				GameManager.groupsLocked[180]++;
				for (int i = 0; i < array.Size; i++) {
					if (array.Array[i] != -1 
							&& !myManager.getSprite(array.Array[i]).isFrozen()) {
						Variables.groupElementIndex = array.Array[i]; 
						// Centre of the queued sprite plus 2880 on each axis. It is recomputed for
						// each member, but it is the same for all of them.
						int x = (int)(Indicators.getSpritePositionX(myManager, Variables.firstSprite) + 
							2880L*Indicators.getSpriteWidth(myManager, Variables.firstSprite)/5760L + 2880L);
						int y = (int)(Indicators.getSpritePositionY(myManager, Variables.firstSprite) + 
							2880L*Indicators.getSpriteHeight(myManager, Variables.firstSprite)/5760L + 2880L);
						CustomEventHandler._Show__180(Variables.groupElementIndex,
							((MutableInteger) Variables.property14.get(Variables.firstSprite)).Value,
							x,y);
					}
				}
				GameManager.groupsLocked[180]--;
				if (GameManager.groupsLocked[180] < 0) {
					GameManager.groupsLocked[180] = 0;
				}
			}
			
			test = sprite.isInGroup((short)185) && animationId == 12;
			if (test) {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
				Actions.setVisibility(Variables.tempBasicSprite, false);
			}
			
			// Group 185 finishing 83 destroys the sprite and hides every unfrozen member of group
			// 180.
			test = sprite.isInGroup((short)185) && animationId == 83;
			if (test) {
				Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
				IntVector array = GameManager.groupsArray[180];
				GameManager.groupsLocked[180]++;
				for (int i = 0; i < array.Size; i++) {
					if (array.Array[i] != -1 
							&& !myManager.getSprite(array.Array[i]).isFrozen()) {
						Variables.groupElementIndex = array.Array[i]; 
						Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
						Actions.setVisibility(Variables.tempBasicSprite, false);
					}
				}
				GameManager.groupsLocked[180]--;
				if (GameManager.groupsLocked[180] < 0) {
					GameManager.groupsLocked[180] = 0;
				}
			}
			
			// Calls the kill handler on every unfrozen member of group 179, passing the queued
			// sprite's property14 value.
			test = sprite.isInGroup((short)186) && animationId == 12;
			if (test) {
				IntVector array = GameManager.groupsArray[179];
				GameManager.groupsLocked[179]++;
				for (int i = 0; i < array.Size; i++) {
					if (array.Array[i] != -1 
							&& !myManager.getSprite(array.Array[i]).isFrozen()) {
						Variables.groupElementIndex = array.Array[i]; 
						CustomEventHandler._kill__179(Variables.groupElementIndex, ((MutableInteger) Variables.property14.get(Variables.firstSprite)).Value);
					}
				}
				GameManager.groupsLocked[179]--;
				if (GameManager.groupsLocked[179] < 0) {
					GameManager.groupsLocked[179] = 0;
				}
			}
		}
		
		// Cleared only after all pairs are dispatched, so each queued event is handled once.
		mDispatchQueue.removeAllElements();
	}
	
	//  ##########################  IUpdatable interface implementation.  ###########################
	
	@Override
	public boolean isFrozen() {
		// This handler always reports itself as unfrozen.
		return false;
	}
	
	@Override
	public void setFrozen(boolean frozen) {
		// The freeze request is ignored, so isFrozen keeps returning false.
		return;
	}
	
	// ###########################################################################################
	
}

/*
 * Detects bounding-box contacts between sprite groups on each frame and runs the game's reactions
 * to them. update first drops the entries queued by removeSprite. It then calls one static handler
 * per group pair in a fixed order. Each handler walks both groups, asks getCollisionState for the
 * pair's transition state, and on COLLISION_START or COLLISION_END changes velocities, per-sprite
 * property flags, sounds or spawned sprites. getCollisionState reads last frame's states from
 * myCollisions and writes this frame's states into myCollisionsUpdated, and update swaps the two
 * tables at the end, so a tracked contact advances one step per frame. Loop indices, the current
 * pair and scratch values are shared static fields.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.PhysicalSprite.CollisionResolution;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.collision.OrientedBox;
import LorlaTro.tools.java.MutableInteger;

import static LorlaTro.tools.Variables.*;

import java.util.Enumeration;

import platforms.base.ResourceManager;

public final class CollisionEventHandler implements IUpdatable
{
  /* Constants */
  public static  final Integer NO_COLLISION             = new Integer(1);
  /**
   * Each state, NO_COLLISION above included, is a distinct Integer object, and states are compared
   * with ==. Every state must therefore come from these constants or from getStateFromHashValue,
   * because an equal Integer built elsewhere would match none of them. Their values 1 to 5 are the
   * codes packed into the low three bits of a stored entry.
   */
  public static  final Integer COLLISION_START          = new Integer(2);
  public static  final Integer COLLISION_END            = new Integer(3);
  public static  final Integer COLLISION_OCCURING       = new Integer(4);
  public static  final Integer COLLISION_OCCURING_IGNORE= new Integer(5);

  /* Fields */
  private static IntVector myEntriesToRemove;
  
  /**
   * Used by update to turn the sprite ids stored in entries back into sprites. The static handlers
   * fetch the manager from BasicCanvas.Canvas.Manager instead.
   */
  private GameManager myManager;
  private BasicCanvas myCanvas;
  
  /**
   * Holds the states of the previous frame, keyed by hashCollision, with values built by
   * setHashValue. getCollisionState only reads this table, and update replaces it with
   * myCollisionsUpdated at the end of each frame.
   */
  private static IntHashtable myCollisions;
  /**
   * Holds a per-key counter that update advances. getCollisionState drops a key's counter when an
   * ongoing contact ends, and cleanCache drops it together with the key's entry.
   */
  private static IntHashtable myCollisionsLastTime;
  /**
   * Lists keys whose counters in myCollisionsLastTime advance at the next update. The table is
   * cleared right after that pass, so a key must be listed again on every frame to keep counting.
   */
  private static IntHashtable myCollisionsOccurringUpdates;
  /**
   * Holds the states written during the current frame. It also serves as a per-frame cache: a key
   * already present has been evaluated, so getCollisionResultFromCache returns its state instead
   * of stepping it a second time.
   */
  private static IntHashtable myCollisionsUpdated;

  /* Hash layout */
  private static int TYPE_MASK              = 0x07;
  /**
   * setHashValue packs an entry value this way: bits 0-2 hold the state code, bits 3-16 the
   * smaller sprite id and bits 17-30 the larger one, each id cut to 14 bits. Example: sprites 9
   * and 5 with COLLISION_START give (9<<17)|(5<<3)|2 = 1179648+40+2 = 1179690. Ids of 16384 or
   * more lose their high bits, so removeSprite and getSpritePair then decode a different id.
   */
  private static int SECOND_SPRITE_SHIFT    = 3;
  private static int SECOND_SPRITE_MASK     = 0x3FFF;
  private static int FIRST_SPRITE_SHIFT     = 17;
  private static int FIRST_SPRITE_MASK      = 0x3FFF;
 
  /**
   * hashCollision builds table keys with a different layout: bit 0 is set for pixel-level checks,
   * bits 1-15 hold the smaller id and bits 16-30 the larger one, each cut to 15 bits. Example: ids
   * 3 and 7, not pixel level, give (3<<1)|(7<<16) = 6+458752 = 458758. Pixel keys are odd and all
   * other keys even, so the two kinds never share a key.
   */
  private static int PIXEL_LEVEL_OVERRIDE   = 0x01;
  private static int LOWER_SPRITE_SHIFT     = 1;
  private static int HIGHER_SPRITE_SHIFT    = 16;

  /* Reusable Fields */
  private static IntVector firstGroup;
  /**
   * Loop indices and scratch slots are static and shared by every handler, so one handler's loops
   * must finish before another handler starts. tempIndex, tempId and tempValue serve both as loop
   * indices and as saved copies of firstSprite, fatherSprite and groupElementIndex, depending on
   * the handler.
   */
  private static int firstIndex;
  private static IntVector secondGroup;
  private static int secondIndex;
  private static int tempIndex;
  private static IntVector thirdGroup;
  private static int tempId;
  private static int tempValue;
  /**
   * Holds the child list read from property23 or property5 of the current group-62 sprite. It is
   * reassigned before each walk, and a spawn may swap it for a clone.
   */
  private static SpriteCollection collection;
  private static Object dummyObject = new Object();

  /**
   * Builds the four state tables and the removal queue. Because these fields are static, every
   * handler method and every static helper works on the tables created here.
   */
  public CollisionEventHandler(BasicCanvas canvas, GameManager manager)
  {
    myManager = manager;
    myCanvas = canvas;
    myCollisions = new IntHashtable(100, 75, 1000);
    myCollisionsLastTime = new IntHashtable(100, 75, 1000);
    myCollisionsUpdated = new IntHashtable(100, 75, 1000);
    myEntriesToRemove = new IntVector();
    
    myCollisionsOccurringUpdates = new IntHashtable(100, 75, 1000);
    
    // The check runs after the tables are built, and myInstance is assigned only when it was null,
    // so getInstance keeps returning the first handler built.
    if (myInstance != null)
      throw new RuntimeException("Only one instance is allowed");
    
    myInstance = this;
  }
  
  /**
   * Always reports false, and setFrozen ignores its argument, so this updatable cannot be paused
   * through IUpdatable.
   */
  public boolean isFrozen()
  {
    return false;
  }

  public void setFrozen(boolean frozen)
  {
    // Do nothing
  }
  
  /**
   * Advances every tracked contact by one frame. The steps run in a fixed order: queued removals
   * first, then the handlers fill myCollisionsUpdated, then counters advance, then pairs with a
   * frozen sprite are carried over, and finally the tables swap.
   */
  public void update(long timeElapsed)
  {
    // Runs before any handler, so the entries queued by removeSprite are gone before a handler
    // reads myCollisions, and a pair that reuses one of those keys starts again from NO_COLLISION.
    cleanCache();

    // Mirrors the canvas total. The timeElapsed argument itself is not read anywhere in this
    // method.
    myTotalTimeElapsed = BasicCanvas.Canvas.myTotalTimeElapsed;

    /************ Events *****************/

		if(GameManager.groupsArray[61].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				// A handler runs only when both of its groups have slots. Size counts the slots,
				// including empty ones marked -1, which the handler loops skip. The order is
				// fixed, and later handlers read flags that earlier ones set in the same frame, so
				// reordering these calls changes which branches fire.
				handleCollision_62_61_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[36].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_36_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[37].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_37_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[38].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_38_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[32].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_32_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[28].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_28_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[62].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				// Both groups are 62, so every unordered pair of its sprites is visited twice,
				// once in each order. The second visit gets the state cached by the first.
				handleCollision_62_62_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[60].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_60_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[20].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				handleCollision_62_20_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[31].Size > 0 && GameManager.groupsArray[62].Size > 0)
		{
				// This is the last group-62 handler in the frame, so the property2, property7 and
				// property8 flags that 62_36, 62_32, 62_28 and 62_60 set earlier in the same frame
				// already decide which branch a sprite takes here.
				handleCollision_62_31_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[60].Size > 0 && GameManager.groupsArray[90].Size > 0)
		{
				handleCollision_90_60_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[61].Size > 0 && GameManager.groupsArray[90].Size > 0)
		{
				handleCollision_90_61_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[20].Size > 0 && GameManager.groupsArray[90].Size > 0)
		{
				handleCollision_90_20_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[60].Size > 0 && GameManager.groupsArray[93].Size > 0)
		{
				handleCollision_93_60_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[61].Size > 0 && GameManager.groupsArray[93].Size > 0)
		{
				handleCollision_93_61_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[20].Size > 0 && GameManager.groupsArray[93].Size > 0)
		{
				handleCollision_93_20_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[93].Size > 0 && GameManager.groupsArray[93].Size > 0)
		{
				// As with group 62, each pair of group-93 sprites is visited in both orders.
				handleCollision_93_93_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[20].Size > 0 && GameManager.groupsArray[94].Size > 0)
		{
				handleCollision_94_20_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[60].Size > 0 && GameManager.groupsArray[95].Size > 0)
		{
				handleCollision_95_60_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[61].Size > 0 && GameManager.groupsArray[95].Size > 0)
		{
				handleCollision_95_61_boundingbox_boundingbox();
		}		

		if(GameManager.groupsArray[20].Size > 0 && GameManager.groupsArray[95].Size > 0)
		{
				handleCollision_95_20_boundingbox_boundingbox();
		}		

    // Update the time Elapsed
    for (IntHashtable.IntHashtableEnumerator e = myCollisionsOccurringUpdates.keys(); e.hasMoreElements();)
    {
      int hash = e.nextElementInt();
      MutableInteger lastTime = (MutableInteger) myCollisionsLastTime.get(hash);
      // A listed key gets its counter set to 0 the first time and raised by 100 on every later
      // frame, whatever timeElapsed was: frames 1, 2 and 3 give 0, 100 and 200.
      if (lastTime == null)
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsLastTime.put(hash, ResourceManager.getMutableInteger().setValue(0)));
      else
        lastTime.Value += 100;
    }
    // Cleared so that only keys listed again before the next update keep counting.
    myCollisionsOccurringUpdates.clear();
    
    /******* Collision *******/
    // Carry over collisions with frozen sprites
    for (IntHashtable.IntHashtableEnumerator e = myCollisions.keys(); e.hasMoreElements();)
    {
      int hash = e.nextElementInt();
      getSpritePair(((MutableInteger) myCollisions.get(hash)).Value, mySpritePair, myManager);
      // Handlers skip frozen sprites, so a pair with a frozen sprite never gets rewritten into
      // myCollisionsUpdated during the frame. Moving the entry there keeps its last state across
      // the swap instead of losing it. A pair whose ids no longer resolve to sprites stays behind
      // and is dropped at the swap.
      if (mySpritePair[0] != null && mySpritePair[1] != null && (mySpritePair[0].isFrozen() || mySpritePair[1].isFrozen()))
      {
        // put returns any value already stored under the key, and that value goes back to the
        // pool. The moved object is not recycled, because it now lives in the other table.
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsUpdated.put(hash, myCollisions.get(hash)));
        myCollisions.remove(hash);
      }
    }
    
    // After the swap, this frame's states become the previous states for the next frame, and the
    // old table is emptied for reuse as the write buffer. Keys not written this frame, such as
    // pairs whose groups were empty, are dropped and start again from NO_COLLISION.
    IntHashtable temp = myCollisions;
    myCollisions = myCollisionsUpdated;
    myCollisionsUpdated = temp;
    
    // Values are handed back to the pool one by one before clear, because clear alone would not
    // return them.
    for (java.util.Enumeration e = myCollisionsUpdated.elements(); e.hasMoreElements();)
      ResourceManager.MutableIntegerPool.recycle((MutableInteger) e.nextElement());
    myCollisionsUpdated.clear();
  }
	/**
	 * Handles group 62 against group 61. When a group-62 sprite starts a contact, its horizontal
	 * velocity is reversed, along with that of every child in its property23 collection. property1
	 * limits this to once per contact, and leaving contact clears property1. Which reversal
	 * applies depends on property0 of the touched sprite.
	 */
	public static final void handleCollision_62_61_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		// The lock count marks the group as being walked for the whole outer loop. It is lowered
		// and clamped at zero at the end.
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		// Skips empty slots (-1), sprites added this frame and frozen sprites. Frozen sprites keep
		// their state through the carry-over in update.
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		// The second group is fetched and locked again for every first sprite and unlocked after
		// its inner loop, so its lock count rises and falls once per outer pass.
		secondGroup = GameManager.groupsArray[61];
		GameManager.groupsLocked[61]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		// Self-pairs are skipped. While the manager flushes destroyed events, a pair is skipped
		// only when both sprites are dying. A pair with one dying sprite still reaches
		// getCollisionState, which treats it as not colliding.
		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		// Both sides use their bounding boxes and hitbox 0. The result is one of the five state
		// constants. COLLISION_START and COLLISION_END each last a single frame, so the blocks
		// below fire once per contact.
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		// property1 at 2880 means a reversal already happened during this contact. It blocks
		// repeats until COLLISION_END resets it to 0.
		if(((MutableInteger)property1.get(firstSprite)).Value != 2880)
		{
		// At most one of the two reversal blocks can run. This one needs property0 of the touched
		// sprite at 0 and the next needs 2880, so flipping the sign here cannot satisfy the next
		// test.
		if(Indicators.getSpriteVelocityX(myManager, firstSprite) > 0 && ((MutableInteger)property0.get(secondSprite)).Value == 0)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityX(tempBasicSprite, Indicators.getSpriteVelocityX(myManager, firstSprite)*-1);
		/* Track Last Sprite */
		tempValue = groupElementIndex;
		/* Children */
		collection = (SpriteCollection)property23.get( firstSprite );
		// Compacting is locked while the children are walked, so their indices stay put, and
		// isValid skips removed entries.
		collection.lockCompacting();
		for( tempIndex = 0; tempIndex < collection.getLength(); ++tempIndex )
		{
		if( collection.isValid( tempIndex ) )
		{
		// groupElementIndex is set to each child in turn and restored from tempValue after the
		// loop, so the caller's value survives the walk.
		groupElementIndex = collection.getSprite( tempIndex );
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.setVelocityX(tempBasicSprite, Indicators.getSpriteVelocityX(myManager, groupElementIndex)*-1);
		}
		}
		collection.unlockCompacting();
		groupElementIndex = tempValue;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property1.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		// This block also needs the first sprite's x plus half its width to pass the touched
		// sprite's x. Example: x 100 and width 40 give 100 + 2880*40/5760 = 120, which is more
		// than 110, so the block runs.
		if(Indicators.getSpriteVelocityX(myManager, firstSprite) < 0 && ((MutableInteger)property0.get(secondSprite)).Value == 2880 && Indicators.getSpritePositionX(myManager, firstSprite)+2880L*Indicators.getSpriteWidth(myManager, firstSprite)/5760L > Indicators.getSpritePositionX(myManager, secondSprite))
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityX(tempBasicSprite, Indicators.getSpriteVelocityX(myManager, firstSprite)*-1);
		/* Track Last Sprite */
		tempValue = groupElementIndex;
		/* Children */
		collection = (SpriteCollection)property23.get( firstSprite );
		collection.lockCompacting();
		for( tempIndex = 0; tempIndex < collection.getLength(); ++tempIndex )
		{
		if( collection.isValid( tempIndex ) )
		{
		groupElementIndex = collection.getSprite( tempIndex );
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.setVelocityX(tempBasicSprite, Indicators.getSpriteVelocityX(myManager, groupElementIndex)*-1);
		}
		}
		collection.unlockCompacting();
		groupElementIndex = tempValue;
		tempBasicSprite = myManager.getSprite(firstSprite);
		// Runs after the reversal, so it halves the new velocity of the first sprite only, not its
		// children: -300 becomes 300, then 2880*300/5760 = 150.
		Actions.setVelocityX(tempBasicSprite, (int)(2880L*Indicators.getSpriteVelocityX(myManager, firstSprite)/5760L)+0);
		// Called after the halving, so the shadow is updated with the final velocity.
		CustomEventHandler._updateShadowSpeed__62(firstSprite);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property1.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		// COLLISION_END comes one frame after the contact stops, and it re-arms the reversal for
		// the next contact.
		if(state == COLLISION_END)
		{
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property1.put(firstSprite, ResourceManager.getMutableInteger().setValue(0)));
		}
		}
		}
		}
		// Lowered once per outer pass, matching the raise before the inner loop. The clamp keeps
		// the count from going below zero.
		GameManager.groupsLocked[61]--;
		if( GameManager.groupsLocked[61] < 0 )
		{
		GameManager.groupsLocked[61] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 36. On a contact start it plays sound 0 when isSound allows
	 * it and sets property2 to 2880. Nothing in this class resets property2, which 62_31 reads
	 * later in the same frame.
	 */
	public static final void handleCollision_62_36_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[36];
		GameManager.groupsLocked[36]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		if(Actions.isSound(0, 0, false))
		{
		Actions.playSoundAction(0, 62, 0, false);
		}
		// Written on every contact start, whether or not the sound played.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property2.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		}
		GameManager.groupsLocked[36]--;
		if( GameManager.groupsLocked[36] < 0 )
		{
		GameManager.groupsLocked[36] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 37. On a contact start it sets property3. Then, if property6
	 * is 0, it spawns a new canvas-only sprite of type 82 as a child of the group-62 sprite;
	 * otherwise it reruns the same setup on the sprite's existing property5 children.
	 */
	public static final void handleCollision_62_37_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[37];
		GameManager.groupsLocked[37]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		// Set before the spawn check and before 62_38 runs in this frame; 62_38 tests it.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property3.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		// property6 is written by 62_38. Once a sprite has touched group 38, later contacts with
		// 37 update the existing children instead of spawning more.
		if(((MutableInteger)property6.get(firstSprite)).Value == 0)
		{
		/* loadSpriteCanvasOnly */
		tempIndex = LevelInitData.createCanvasOnlySprite(82, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
		// firstSprite and fatherSprite are swapped around the setup call, so the call sees the new
		// sprite as firstSprite and the group-62 sprite as fatherSprite. tempValue and tempId hold
		// the old values.
		tempValue = firstSprite;
		tempId = fatherSprite;
		fatherSprite = firstSprite;
		firstSprite = tempIndex;
		CustomEventHandler._SetUpOverTheMoonMaybe__82(firstSprite);
		/* Append to Fathers */
		collection = (SpriteCollection)property5.get( fatherSprite );
		// A collection with LockDepth above 0 is being walked, so a clone replaces it in property5
		// and the new child goes into the clone, which leaves the walked copy unchanged.
		if( collection.LockDepth > 0 )
		{
		property5.put(fatherSprite, collection.clone());
		collection = (SpriteCollection)property5.get( fatherSprite );
		}
		collection.addSprite(firstSprite);
		// Restored before the inner loop goes on, because the following pairs and their flags use
		// firstSprite as the group-62 sprite.
		firstSprite = tempValue;
		fatherSprite = tempId;
		}
		else
		{
		/* Track Last Sprite */
		tempValue = groupElementIndex;
		/* Children */
		collection = (SpriteCollection)property5.get( firstSprite );
		// Every valid child gets the setup again, with groupElementIndex pointing at it during the
		// call.
		collection.lockCompacting();
		for( tempIndex = 0; tempIndex < collection.getLength(); ++tempIndex )
		{
		if( collection.isValid( tempIndex ) )
		{
		groupElementIndex = collection.getSprite( tempIndex );
		CustomEventHandler._SetUpOverTheMoonMaybe__82(groupElementIndex);
		}
		}
		collection.unlockCompacting();
		groupElementIndex = tempValue;
		}
		}
		}
		}
		}
		GameManager.groupsLocked[37]--;
		if( GameManager.groupsLocked[37] < 0 )
		{
		GameManager.groupsLocked[37] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 38. On a sprite's first contact start while property6 is 0,
	 * it spawns a type-82 child with the High setup and plays sound 1, unless property3 is already
	 * set. In either case property6 then becomes 2880.
	 */
	public static final void handleCollision_62_38_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[38];
		GameManager.groupsLocked[38]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		// Nothing in this class sets property6 back to 0, so this block acts once per sprite.
		if(((MutableInteger)property6.get(firstSprite)).Value == 0)
		{
		// 62_37 runs earlier in the same frame, so a sprite touching groups 37 and 38 together
		// already has property3 set here and spawns nothing.
		if(((MutableInteger)property3.get(firstSprite)).Value == 0)
		{
		/* loadSpriteCanvasOnly */
		// tempId and tempIndex swap roles compared with the 62_37 handler; either works because
		// neither is a live loop index here.
		tempId = LevelInitData.createCanvasOnlySprite(82, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
		tempValue = firstSprite;
		tempIndex = fatherSprite;
		fatherSprite = firstSprite;
		firstSprite = tempId;
		CustomEventHandler._SetUpHighMaybe__82(firstSprite);
		/* Append to Fathers */
		collection = (SpriteCollection)property5.get( fatherSprite );
		if( collection.LockDepth > 0 )
		{
		property5.put(fatherSprite, collection.clone());
		collection = (SpriteCollection)property5.get( fatherSprite );
		}
		collection.addSprite(firstSprite);
		firstSprite = tempValue;
		fatherSprite = tempIndex;
		if(Actions.isSound(1, 0, false))
		{
		Actions.playSoundAction(1, 62, 0, false);
		}
		}
		// Written inside the property6 test whether or not the spawn happened, which also switches
		// 62_37 to its children branch for this sprite.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property6.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		}
		}
		GameManager.groupsLocked[38]--;
		if( GameManager.groupsLocked[38] < 0 )
		{
		GameManager.groupsLocked[38] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 32 with the same reaction as 62_36: sound 0 and property2 set
	 * to 2880.
	 */
	public static final void handleCollision_62_32_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[32];
		GameManager.groupsLocked[32]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		if(Actions.isSound(0, 0, false))
		{
		Actions.playSoundAction(0, 62, 0, false);
		}
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property2.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		}
		GameManager.groupsLocked[32]--;
		if( GameManager.groupsLocked[32] < 0 )
		{
		GameManager.groupsLocked[32] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 28: sound 2, then property7 and property8 set to 2880. 62_31
	 * reads both later in the same frame.
	 */
	public static final void handleCollision_62_28_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[28];
		GameManager.groupsLocked[28]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		if(Actions.isSound(2, 0, false))
		{
		Actions.playSoundAction(2, 62, 0, false);
		}
		// property7 enables the bank-shot branch in 62_31. property8 blocks the clean-shot spawn
		// there.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property7.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property8.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		}
		GameManager.groupsLocked[28]--;
		if( GameManager.groupsLocked[28] < 0 )
		{
		GameManager.groupsLocked[28] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles contacts between two group-62 sprites. On a contact start, unless either sprite
	 * already has property11 at 2880, the velocities are exchanged, or blended along x when
	 * property27 is set on one sprite and 0 on the other. Both sprites then get property11, and
	 * every group-16 sprite runs _MidAirCollision__16.
	 */
	public static final void handleCollision_62_62_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[62];
		// This is the same group as the outer loop, so the lock count on 62 reaches 2 during the
		// inner loop and drops back in two steps.
		GameManager.groupsLocked[62]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		// Both orders of a pair see the same cached state. On the second visit property11 is
		// already 2880 on both sprites, so the exchange is not repeated.
		if(((MutableInteger)property11.get(firstSprite)).Value != 2880 && ((MutableInteger)property11.get(secondSprite)).Value != 2880)
		{
		// Stashes the second sprite's velocity in the first sprite's property9 and property10
		// before it is overwritten below.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property9.put(firstSprite, ResourceManager.getMutableInteger().setValue(Indicators.getSpriteVelocityX(myManager, secondSprite))));
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property10.put(firstSprite, ResourceManager.getMutableInteger().setValue(Indicators.getSpriteVelocityY(myManager, secondSprite))));
		if(((MutableInteger)property27.get(firstSprite)).Value != 2880 && ((MutableInteger)property27.get(secondSprite)).Value != 2880)
		{
		tempBasicSprite = myManager.getSprite(secondSprite);
		// Plain exchange: the second sprite takes the first's velocity, then the first takes the
		// stashed one. This order keeps the first's velocity readable until it has been copied.
		Actions.setVelocity(tempBasicSprite, Indicators.getSpriteVelocityX(myManager, firstSprite)+0, Indicators.getSpriteVelocityY(myManager, firstSprite)+0);
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocity(tempBasicSprite, ((MutableInteger)property9.get(firstSprite)).Value+0, ((MutableInteger)property10.get(firstSprite)).Value+0);
		}
		else
		{
		// Blend, with p9 the stashed x velocity of the second sprite and v1 the first's: the
		// second gets -p9/3 + 4*v1/3 and the first gets 2*p9/3 + v1/3. Example: v1 300 and p9 -600
		// give the second 200 + 400 = 600 and the first -400 + 100 = -300. When neither property27
		// is 0, the velocities stay unchanged.
		if(((MutableInteger)property27.get(firstSprite)).Value == 0 || ((MutableInteger)property27.get(secondSprite)).Value == 0)
		{
		tempBasicSprite = myManager.getSprite(secondSprite);
		Actions.setVelocityX(tempBasicSprite, (int)(-(960L*((MutableInteger)property9.get(firstSprite)).Value)/2880L+(3840L*Indicators.getSpriteVelocityX(myManager, firstSprite)/2880L))+0);
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityX(tempBasicSprite, (int)((1920L*((MutableInteger)property9.get(firstSprite)).Value)/2880L+(960L*Indicators.getSpriteVelocityX(myManager, firstSprite)/2880L))+0);
		}
		}
		// Both sprites are flagged, so the reverse-order visit in the same frame skips the
		// exchange.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property11.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property11.put(secondSprite, ResourceManager.getMutableInteger().setValue(2880)));
		// This walk skips only empty and frozen slots, not sprites added this frame.
		thirdGroup = GameManager.groupsArray[16];
		GameManager.groupsLocked[16]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		CustomEventHandler._MidAirCollision__16(groupElementIndex);
		}
		}
		GameManager.groupsLocked[16]--;
		if( GameManager.groupsLocked[16] < 0 )
		{
		GameManager.groupsLocked[16] = 0;
		}
		}
		// Sits outside the property11 guard, so both shadows are updated on every START visit, in
		// both orders.
		CustomEventHandler._updateShadowSpeed__62(firstSprite);
		CustomEventHandler._updateShadowSpeed__62(secondSprite);
		}
		if(state == COLLISION_END)
		{
		// Only secondSprite is cleared, but both orders of the pair are visited and both see
		// COLLISION_END in the same frame, so each sprite is cleared once, in its turn as
		// secondSprite.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property11.put(secondSprite, ResourceManager.getMutableInteger().setValue(0)));
		}
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 60. On a contact start it flips the vertical velocity once
	 * per contact, guarded by property12, and always sets property8. COLLISION_END clears
	 * property12.
	 */
	public static final void handleCollision_62_60_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[60];
		GameManager.groupsLocked[60]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		if(((MutableInteger)property12.get(firstSprite)).Value != 2880)
		{
		// With property0 of the touched sprite at 2880 and a positive vertical velocity, the
		// velocity is reversed and scaled by 1728/2880: 500 becomes -300.
		if(((MutableInteger)property0.get(secondSprite)).Value == 2880 && Indicators.getSpriteVelocityY(myManager, firstSprite) > 0)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityY(tempBasicSprite, (int)(0L-(Indicators.getSpriteVelocityY(myManager, firstSprite)*1728L/2880L))+0);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property12.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		// With property0 at 0 and a negative velocity, the velocity is reversed without scaling.
		// The two property0 tests exclude each other, so the sign flip above cannot trigger this
		// block.
		if(((MutableInteger)property0.get(secondSprite)).Value == 0 && Indicators.getSpriteVelocityY(myManager, firstSprite) < 0)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityY(tempBasicSprite, (int)(0L-Indicators.getSpriteVelocityY(myManager, firstSprite))+0);
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property12.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		// Set on every contact start, even when property12 blocks the bounce. 62_31 reads it later
		// in the frame.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property8.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		if(state == COLLISION_END)
		{
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property12.put(firstSprite, ResourceManager.getMutableInteger().setValue(0)));
		}
		}
		}
		}
		GameManager.groupsLocked[60]--;
		if( GameManager.groupsLocked[60] < 0 )
		{
		GameManager.groupsLocked[60] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 20. On a contact start it gives each property5 child a timed
	 * task, rebounds the sprite vertically, moves it to the top of the touched sprite, plays sound
	 * 3 and counts the hit in property13. The first counted hit also starts a destruction timer
	 * and raises values on every group-65 sprite.
	 */
	public static final void handleCollision_62_20_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[20];
		GameManager.groupsLocked[20]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		/* Track Last Sprite */
		tempValue = groupElementIndex;
		/* Children */
		collection = (SpriteCollection)property5.get( firstSprite );
		// Each valid child gets timed task 0 with 500, while groupElementIndex points at it. The
		// caller's index is restored afterwards.
		collection.lockCompacting();
		for( tempIndex = 0; tempIndex < collection.getLength(); ++tempIndex )
		{
		if( collection.isValid( tempIndex ) )
		{
		groupElementIndex = collection.getSprite( tempIndex );
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.addTimedTask(0, groupElementIndex, tempBasicSprite, 500, false);
		}
		}
		collection.unlockCompacting();
		groupElementIndex = tempValue;
		// Tested on the velocity before the rebound below changes it.
		if(SuperMath.abs(Indicators.getSpriteVelocityY(myManager, firstSprite)) <= 230400)
		{
		CustomEventHandler._disapearEffect__62(firstSprite);
		}
		// global_intCloud[2] at 17280 or 11520 selects the factor 720/2880, so 800 becomes -200.
		// Any other value uses 1728/2880, so 800 becomes -480.
		if(global_intCloud[2] == 17280 || global_intCloud[2] == 11520)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityY(tempBasicSprite, (int)(0L-(Indicators.getSpriteVelocityY(myManager, firstSprite)*720L/2880L))+0);
		}
		else
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityY(tempBasicSprite, (int)(0L-(Indicators.getSpriteVelocityY(myManager, firstSprite)*1728L/2880L))+0);
		}
		tempBasicSprite = myManager.getSprite(firstSprite);
		// Sets the sprite's y to the touched sprite's y minus its own height, so its y plus height
		// equals the touched sprite's y.
		Actions.setPositionY(tempBasicSprite, (int)((long)Indicators.getSpritePositionY(myManager, secondSprite)-Indicators.getSpriteHeight(myManager, firstSprite)));
		if(Actions.isSound(3, 0, false))
		{
		Actions.playSoundAction(3, 62, 0, false);
		}
		CustomEventHandler._checkStreak__62(firstSprite);
		// property13 grows by 2880 on each contact start with group 20.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property13.put(firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger)property13.get(firstSprite)).Value+2880)));
		// property13 equals 2880 only when it was 0 before this hit: 0 to 2880 runs the block,
		// 2880 to 5760 does not.
		if(((MutableInteger)property13.get(firstSprite)).Value == 2880)
		{
		CustomEventHandler._triggerDestructionTimer__62(firstSprite);
		// property15 is written by 62_31. While it is still 0, each group-65 sprite's property9 is
		// raised by 2880 and reported as variable 12.
		if(((MutableInteger)property15.get(firstSprite)).Value == 0)
		{
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		int currentVariableId = groupElementIndex;
		tempIndex = ((MutableInteger)property9.get(groupElementIndex)).Value;
		tempValue = ((MutableInteger)property9.get(groupElementIndex)).Value+2880;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property9.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempValue)));
		// Adding 2880 always changes an int, so variableChangedEvent fires for every member
		// visited.
		if(tempIndex != tempValue)
		{
		BasicCanvas.Canvas.variableChangedEvent(12, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		}
		// Runs whatever property15 holds: property10 of each group-65 sprite goes up by 2880 and
		// is reported as variable 13.
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property10.get(groupElementIndex)).Value;
		tempIndex = ((MutableInteger)property10.get(groupElementIndex)).Value+2880;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property10.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempIndex)));
		if(tempValue != tempIndex)
		{
		BasicCanvas.Canvas.variableChangedEvent(13, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		}
		}
		}
		}
		}
		GameManager.groupsLocked[20]--;
		if( GameManager.groupsLocked[20] < 0 )
		{
		GameManager.groupsLocked[20] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 62 against group 31. On a contact start it steps a counter in property14. At
	 * three steps it slows the sprite and reports success through group-82 and group-65 sprites.
	 * Depending on the flags set by earlier handlers, it spawns a text sprite or marks property15.
	 * It then copies property28 into the group-65 sprites and picks an animation for the group-30
	 * sprites from the velocity.
	 */
	public static final void handleCollision_62_31_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[62];
		GameManager.groupsLocked[62]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[31];
		GameManager.groupsLocked[31]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		// property14 advances by 2880 only when the touched sprite's property0 equals the next
		// step. From 2880, a touch with property0 at 5760 moves it to 5760, and a touch with
		// property0 at 2880 leaves it there.
		if(((MutableInteger)property0.get(secondSprite)).Value == ((MutableInteger)property14.get(firstSprite)).Value+2880L)
		{
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property14.put(firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger)property14.get(firstSprite)).Value+2880)));
		}
		// At 8640 (three steps), with a non-negative vertical velocity, the horizontal velocity
		// drops to a third: 100 becomes 33.
		if(((MutableInteger)property14.get(firstSprite)).Value == 8640 && Indicators.getSpriteVelocityY(myManager, firstSprite) >= 0)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityX(tempBasicSprite, (int)(2880L*Indicators.getSpriteVelocityX(myManager, firstSprite)/8640L)+0);
		// A third that truncates to 0, as from 2, is replaced by 2880.
		if(Indicators.getSpriteVelocityX(myManager, firstSprite) == 0)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityX(tempBasicSprite, 2880);
		}
		// property3, which 62_37 sets, selects this branch; otherwise property6, which 62_38 sets,
		// selects the next one. property28 of the group-62 sprite is copied into group-65 values,
		// and variableChangedEvent fires only where a value changed.
		if(((MutableInteger)property3.get(firstSprite)).Value == 2880)
		{
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		int currentVariableId = groupElementIndex;
		tempId = ((MutableInteger)property11.get(groupElementIndex)).Value;
		tempValue = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property11.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempValue)));
		if(tempId != tempValue)
		{
		BasicCanvas.Canvas.variableChangedEvent(8, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property12.get(groupElementIndex)).Value;
		tempId = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property12.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempId)));
		if(tempValue != tempId)
		{
		BasicCanvas.Canvas.variableChangedEvent(9, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		// Every group-82 sprite runs the success setup, not only this sprite's children.
		thirdGroup = GameManager.groupsArray[82];
		GameManager.groupsLocked[82]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		CustomEventHandler._SetUpOverTheMoonSuccess__82(groupElementIndex);
		}
		}
		GameManager.groupsLocked[82]--;
		if( GameManager.groupsLocked[82] < 0 )
		{
		GameManager.groupsLocked[82] = 0;
		}
		}
		else
		{
		// Reached only when property3 is not 2880, so at most one of the two success setups runs
		// per contact.
		if(((MutableInteger)property6.get(firstSprite)).Value == 2880)
		{
		thirdGroup = GameManager.groupsArray[82];
		GameManager.groupsLocked[82]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		CustomEventHandler._SetUpHighSuccess__82(groupElementIndex);
		}
		}
		GameManager.groupsLocked[82]--;
		if( GameManager.groupsLocked[82] < 0 )
		{
		GameManager.groupsLocked[82] = 0;
		}
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property12.get(groupElementIndex)).Value;
		tempIndex = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property12.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempIndex)));
		if(tempValue != tempIndex)
		{
		BasicCanvas.Canvas.variableChangedEvent(9, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		}
		}
		// property8 is set by 62_28 and 62_60 and never cleared in this class, so only a sprite
		// that has touched neither group reaches this spawn.
		if(((MutableInteger)property8.get(firstSprite)).Value == 0)
		{
		/* loadSpriteCanvasOnly */
		tempId = LevelInitData.createCanvasOnlySprite(82, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
		// Same firstSprite and fatherSprite swap as in 62_37, here using tempValue and tempIndex.
		// Both are restored before the group-65 loop, which reads property28 of firstSprite and
		// reuses tempIndex as its index.
		tempValue = firstSprite;
		tempIndex = fatherSprite;
		fatherSprite = firstSprite;
		firstSprite = tempId;
		CustomEventHandler._SetCleanShotText__82(firstSprite);
		/* Append to Fathers */
		collection = (SpriteCollection)property5.get( fatherSprite );
		if( collection.LockDepth > 0 )
		{
		property5.put(fatherSprite, collection.clone());
		collection = (SpriteCollection)property5.get( fatherSprite );
		}
		collection.addSprite(firstSprite);
		firstSprite = tempValue;
		fatherSprite = tempIndex;
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property13.get(groupElementIndex)).Value;
		tempId = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property13.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempId)));
		if(tempValue != tempId)
		{
		BasicCanvas.Canvas.variableChangedEvent(11, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		// The spawn also sets property15 and plays sound 4. Once property15 is 2880, 62_20 stops
		// raising property9 on group-65 sprites.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property15.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		if(Actions.isSound(4, 0, false))
		{
		Actions.playSoundAction(4, 62, 0, false);
		}
		}
		else
		{
		// Otherwise the bank-shot spawn needs property7 from 62_28 and no property2 from 62_36 or
		// 62_32.
		if(((MutableInteger)property7.get(firstSprite)).Value == 2880 && ((MutableInteger)property2.get(firstSprite)).Value == 0)
		{
		/* loadSpriteCanvasOnly */
		tempIndex = LevelInitData.createCanvasOnlySprite(82, Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
		tempValue = firstSprite;
		tempId = fatherSprite;
		fatherSprite = firstSprite;
		firstSprite = tempIndex;
		tempBasicSprite = myManager.getSprite(firstSprite);
		// Moves the spawned sprite to the fixed position 864000, 25920 before its setup runs.
		Actions.setPosition(tempBasicSprite, (864*1000), (108*240));
		CustomEventHandler._SetBankShot__82(firstSprite);
		/* Append to Fathers */
		collection = (SpriteCollection)property5.get( fatherSprite );
		if( collection.LockDepth > 0 )
		{
		property5.put(fatherSprite, collection.clone());
		collection = (SpriteCollection)property5.get( fatherSprite );
		}
		collection.addSprite(firstSprite);
		firstSprite = tempValue;
		fatherSprite = tempId;
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property14.get(groupElementIndex)).Value;
		tempIndex = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property14.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempIndex)));
		if(tempValue != tempIndex)
		{
		BasicCanvas.Canvas.variableChangedEvent(10, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property15.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		if(Actions.isSound(4, 0, false))
		{
		Actions.playSoundAction(4, 62, 0, false);
		}
		}
		// Reached on every pass through this else branch, so after a bank shot property15 is
		// written twice and sound 5 may follow sound 4.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property15.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		if(Actions.isSound(5, 0, false))
		{
		Actions.playSoundAction(5, 62, 0, false);
		}
		}
		// Runs on every contact start with group 31, after the branches above have settled
		// property28's readers.
		thirdGroup = GameManager.groupsArray[65];
		GameManager.groupsLocked[65]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		int currentVariableId = groupElementIndex;
		tempValue = ((MutableInteger)property15.get(groupElementIndex)).Value;
		tempIndex = ((MutableInteger)property28.get(firstSprite)).Value;
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property15.put(groupElementIndex, ResourceManager.getMutableInteger().setValue(tempIndex)));
		if(tempValue != tempIndex)
		{
		BasicCanvas.Canvas.variableChangedEvent(7, currentVariableId);
		}
		}
		}
		GameManager.groupsLocked[65]--;
		if( GameManager.groupsLocked[65] < 0 )
		{
		GameManager.groupsLocked[65] = 0;
		}
		// Chooses sequence 21 when |2880*vy/vx| exceeds 4320, that is, when the vertical speed is
		// more than 1.5 times the horizontal: vy 300 and vx 100 give 8640. Otherwise a positive vx
		// gives 22, and any other vx gives 23. The velocity read here includes the slowdown above.
		if(SuperMath.abs(2880L*Indicators.getSpriteVelocityY(myManager, firstSprite)/Indicators.getSpriteVelocityX(myManager, firstSprite)) > 4320)
		{
		thirdGroup = GameManager.groupsArray[30];
		GameManager.groupsLocked[30]++;
		for(tempId = 0; tempId < thirdGroup.Size; ++tempId)
		{
		if(thirdGroup.Array[tempId] != -1 && !myManager.getSprite(thirdGroup.Array[tempId]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempId];
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 21, true );
		}
		}
		GameManager.groupsLocked[30]--;
		if( GameManager.groupsLocked[30] < 0 )
		{
		GameManager.groupsLocked[30] = 0;
		}
		}
		else
		{
		if(Indicators.getSpriteVelocityX(myManager, firstSprite) > 0)
		{
		thirdGroup = GameManager.groupsArray[30];
		GameManager.groupsLocked[30]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 22, true );
		}
		}
		GameManager.groupsLocked[30]--;
		if( GameManager.groupsLocked[30] < 0 )
		{
		GameManager.groupsLocked[30] = 0;
		}
		}
		else
		{
		thirdGroup = GameManager.groupsArray[30];
		GameManager.groupsLocked[30]++;
		for(tempIndex = 0; tempIndex < thirdGroup.Size; ++tempIndex)
		{
		if(thirdGroup.Array[tempIndex] != -1 && !myManager.getSprite(thirdGroup.Array[tempIndex]).isFrozen())
		{
		groupElementIndex = thirdGroup.Array[tempIndex];
		tempBasicSprite = myManager.getSprite(groupElementIndex);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 23, true );
		}
		}
		GameManager.groupsLocked[30]--;
		if( GameManager.groupsLocked[30] < 0 )
		{
		GameManager.groupsLocked[30] = 0;
		}
		}
		}
		}
		}
		}
		}
		}
		GameManager.groupsLocked[31]--;
		if( GameManager.groupsLocked[31] < 0 )
		{
		GameManager.groupsLocked[31] = 0;
		}
		}
		}
		GameManager.groupsLocked[62]--;
		if( GameManager.groupsLocked[62] < 0 )
		{
		GameManager.groupsLocked[62] = 0;
		}
	}
	/**
	 * Handles group 90 against group 60. A group-90 sprite runs _decreaseSpeed__90 once for each
	 * sprite it starts touching.
	 */
	public static final void handleCollision_90_60_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[90];
		GameManager.groupsLocked[90]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[60];
		GameManager.groupsLocked[60]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__90(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[60]--;
		if( GameManager.groupsLocked[60] < 0 )
		{
		GameManager.groupsLocked[60] = 0;
		}
		}
		}
		GameManager.groupsLocked[90]--;
		if( GameManager.groupsLocked[90] < 0 )
		{
		GameManager.groupsLocked[90] = 0;
		}
	}
	/**
	 * Handles group 90 against group 61 with the same _decreaseSpeed__90 reaction.
	 */
	public static final void handleCollision_90_61_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[90];
		GameManager.groupsLocked[90]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[61];
		GameManager.groupsLocked[61]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__90(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[61]--;
		if( GameManager.groupsLocked[61] < 0 )
		{
		GameManager.groupsLocked[61] = 0;
		}
		}
		}
		GameManager.groupsLocked[90]--;
		if( GameManager.groupsLocked[90] < 0 )
		{
		GameManager.groupsLocked[90] = 0;
		}
	}
	/**
	 * Handles group 90 against group 20 with the same _decreaseSpeed__90 reaction.
	 */
	public static final void handleCollision_90_20_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[90];
		GameManager.groupsLocked[90]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[20];
		GameManager.groupsLocked[20]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__90(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[20]--;
		if( GameManager.groupsLocked[20] < 0 )
		{
		GameManager.groupsLocked[20] = 0;
		}
		}
		}
		GameManager.groupsLocked[90]--;
		if( GameManager.groupsLocked[90] < 0 )
		{
		GameManager.groupsLocked[90] = 0;
		}
	}
	/**
	 * Handles group 93 against group 60: _decreaseSpeed__93 on each contact start.
	 */
	public static final void handleCollision_93_60_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[93];
		GameManager.groupsLocked[93]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[60];
		GameManager.groupsLocked[60]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__93(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[60]--;
		if( GameManager.groupsLocked[60] < 0 )
		{
		GameManager.groupsLocked[60] = 0;
		}
		}
		}
		GameManager.groupsLocked[93]--;
		if( GameManager.groupsLocked[93] < 0 )
		{
		GameManager.groupsLocked[93] = 0;
		}
	}
	/**
	 * Handles group 93 against group 61 with the same _decreaseSpeed__93 reaction.
	 */
	public static final void handleCollision_93_61_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[93];
		GameManager.groupsLocked[93]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[61];
		GameManager.groupsLocked[61]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__93(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[61]--;
		if( GameManager.groupsLocked[61] < 0 )
		{
		GameManager.groupsLocked[61] = 0;
		}
		}
		}
		GameManager.groupsLocked[93]--;
		if( GameManager.groupsLocked[93] < 0 )
		{
		GameManager.groupsLocked[93] = 0;
		}
	}
	/**
	 * Handles group 93 against group 20: the speed reaction, then vertical movement stopped.
	 */
	public static final void handleCollision_93_20_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[93];
		GameManager.groupsLocked[93]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[20];
		GameManager.groupsLocked[20]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		CustomEventHandler._decreaseSpeed__93(firstSprite);
		tempBasicSprite = myManager.getSprite(firstSprite);
		// Set after the speed call, so the vertical velocity is 0 whatever that call left.
		Actions.setVelocityY(tempBasicSprite, 0);
		}
		}
		}
		}
		GameManager.groupsLocked[20]--;
		if( GameManager.groupsLocked[20] < 0 )
		{
		GameManager.groupsLocked[20] = 0;
		}
		}
		}
		GameManager.groupsLocked[93]--;
		if( GameManager.groupsLocked[93] < 0 )
		{
		GameManager.groupsLocked[93] = 0;
		}
	}
	/**
	 * Handles pairs of group-93 sprites: both get vertical velocity -115200 on a contact start.
	 * Each pair is visited in both orders and both visits see START, so the same value is written
	 * twice.
	 */
	public static final void handleCollision_93_93_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[93];
		GameManager.groupsLocked[93]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[93];
		GameManager.groupsLocked[93]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setVelocityY(tempBasicSprite, -115200);
		tempBasicSprite = myManager.getSprite(secondSprite);
		Actions.setVelocityY(tempBasicSprite, -115200);
		}
		}
		}
		}
		GameManager.groupsLocked[93]--;
		if( GameManager.groupsLocked[93] < 0 )
		{
		GameManager.groupsLocked[93] = 0;
		}
		}
		}
		GameManager.groupsLocked[93]--;
		if( GameManager.groupsLocked[93] < 0 )
		{
		GameManager.groupsLocked[93] = 0;
		}
	}
	/**
	 * Handles group 94 against group 20: sets property0 of the group-94 sprite to 2880. With
	 * 95_20, these are the only writes to property0 in this class; 62_61, 62_60 and 62_31 read
	 * property0 on the sprite they touch.
	 */
	public static final void handleCollision_94_20_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[94];
		GameManager.groupsLocked[94]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[20];
		GameManager.groupsLocked[20]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property0.put(firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}
		}
		}
		}
		GameManager.groupsLocked[20]--;
		if( GameManager.groupsLocked[20] < 0 )
		{
		GameManager.groupsLocked[20] = 0;
		}
		}
		}
		GameManager.groupsLocked[94]--;
		if( GameManager.groupsLocked[94] < 0 )
		{
		GameManager.groupsLocked[94] = 0;
		}
	}
	/**
	 * Handles group 95 against group 60: run-once animation 73 starts before _increaseSpeed__95.
	 */
	public static final void handleCollision_95_60_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[95];
		GameManager.groupsLocked[95]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[60];
		GameManager.groupsLocked[60]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 73, true );
		CustomEventHandler._increaseSpeed__95(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[60]--;
		if( GameManager.groupsLocked[60] < 0 )
		{
		GameManager.groupsLocked[60] = 0;
		}
		}
		}
		GameManager.groupsLocked[95]--;
		if( GameManager.groupsLocked[95] < 0 )
		{
		GameManager.groupsLocked[95] = 0;
		}
	}
	/**
	 * Handles group 95 against group 61: animation 74, then _increaseSpeed__95.
	 */
	public static final void handleCollision_95_61_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[95];
		GameManager.groupsLocked[95]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[61];
		GameManager.groupsLocked[61]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 74, true );
		CustomEventHandler._increaseSpeed__95(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[61]--;
		if( GameManager.groupsLocked[61] < 0 )
		{
		GameManager.groupsLocked[61] = 0;
		}
		}
		}
		GameManager.groupsLocked[95]--;
		if( GameManager.groupsLocked[95] < 0 )
		{
		GameManager.groupsLocked[95] = 0;
		}
	}
	/**
	 * Handles group 95 against group 20: animation 74, property0 reset to 0, then
	 * _increaseSpeed__95.
	 */
	public static final void handleCollision_95_20_boundingbox_boundingbox()
	{
		GameManager myManager = BasicCanvas.Canvas.Manager;
		
		firstGroup = GameManager.groupsArray[95];
		GameManager.groupsLocked[95]++;
		for(firstIndex = 0; firstIndex < firstGroup.Size; ++firstIndex)
		{
		if( (firstGroup.Array[firstIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(firstGroup.Array[firstIndex]) && !myManager.getSprite(firstGroup.Array[firstIndex]).isFrozen())
		{
		// Element of first group
		firstSprite = firstGroup.Array[firstIndex];
		secondGroup = GameManager.groupsArray[20];
		GameManager.groupsLocked[20]++;
		for(secondIndex = 0; secondIndex < secondGroup.Size; ++secondIndex)
		{
		if( (secondGroup.Array[secondIndex] != -1) && !GameManager.myNewlyAddedInstance.containsKey(secondGroup.Array[secondIndex]) && !myManager.getSprite(secondGroup.Array[secondIndex]).isFrozen())
		{
		// Element of second group
		secondSprite = secondGroup.Array[secondIndex];

		if((secondSprite != firstSprite) && (myManager.myFlushingDestroyedEventQueue == false || myManager.getSprite(secondSprite).IsDying == false || myManager.getSprite(firstSprite).IsDying == false))
		{
		
		Integer state = getCollisionState(myManager, firstSprite, secondSprite, CollisionResolution.BOUNDING_BOX, CollisionResolution.BOUNDING_BOX, 0, 0);
		if(state == COLLISION_START)
		{
		tempBasicSprite = myManager.getSprite(firstSprite);
		Actions.setAnimationSequenceRunOnce( myManager, tempBasicSprite, 74, true );
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)property0.put(firstSprite, ResourceManager.getMutableInteger().setValue(0)));
		CustomEventHandler._increaseSpeed__95(firstSprite);
		}
		}
		}
		}
		GameManager.groupsLocked[20]--;
		if( GameManager.groupsLocked[20] < 0 )
		{
		GameManager.groupsLocked[20] = 0;
		}
		}
		}
		GameManager.groupsLocked[95]--;
		if( GameManager.groupsLocked[95] < 0 )
		{
		GameManager.groupsLocked[95] = 0;
		}
	}

  /**
   * Queues the key of every previous-frame entry whose stored value names spriteId. The removal
   * itself waits for cleanCache at the start of the next update. Only myCollisions is searched,
   * and ids are matched as decoded from their 14-bit fields.
   */
  public void removeSprite(int spriteId)
  {
    for (IntHashtable.IntHashtableEnumerator e = myCollisions.keys(); e.hasMoreElements();)
    {
      int hash = e.nextElementInt();
      // Both slots are checked, because the id sits in the high slot when it is the larger of the
      // pair and in the low slot otherwise.
      if (getFirstSpriteFromHashValue(((MutableInteger)myCollisions.get(hash)).Value) == spriteId ||
          getSecondSpriteFromHashValue(((MutableInteger)myCollisions.get(hash)).Value) == spriteId)
      {
        myEntriesToRemove.addElement(hash);
      }
    }
  }
  
  /**
   * Removes every queued key from myCollisions and myCollisionsLastTime and returns the removed
   * values to the pool.
   */
  public static final void cleanCache()
  {
    // ItemCount counts live entries, while the loop runs over all Size slots and skips the -1
    // holes.
    if (myEntriesToRemove.ItemCount != 0)
    {
      for (int i = 0; i < myEntriesToRemove.Size; i++)
      {
        if (myEntriesToRemove.Array[i] != -1)
        {
          ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisions.remove(myEntriesToRemove.Array[i]));
          ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsLastTime.remove(myEntriesToRemove.Array[i]));
        }
      }

      // Emptied so that the next update does not process the same keys again.
      myEntriesToRemove.removeAllElements();
    }
  }
   
  /**
   * The larger sprite id goes high and the smaller low, so (a, b) and (b, a) produce the same
   * value.
   */
  private static int setHashValue(int firstSprite, int secondSprite, int state)
  {
    int firstSpriteId = Math.max(firstSprite, secondSprite);
    int secondSpriteId = Math.min(firstSprite, secondSprite);
    
    return (((firstSpriteId) & FIRST_SPRITE_MASK) << FIRST_SPRITE_SHIFT) |
           (((secondSpriteId) & SECOND_SPRITE_MASK) << SECOND_SPRITE_SHIFT) |
           ((state) & TYPE_MASK);
  }
  
  /**
   * Maps the low three bits back to the shared constant objects, which keeps == comparisons
   * working for states read from the tables.
   */
  private static Integer getStateFromHashValue(int hash)
  {
    Integer state;
    switch (hash & TYPE_MASK)
    {
      case 1: state = NO_COLLISION; break;
      case 2: state = COLLISION_START; break;
      case 3: state = COLLISION_END; break;
      case 4: state = COLLISION_OCCURING; break;
      case 5: state = COLLISION_OCCURING_IGNORE; break;
      // Codes 0, 6 and 7 are not states and throw.
      default: throw new RuntimeException("Unknown state");
    }
    
    return state;
  }
  
  /**
   * Returns the larger sprite id, from bits 17-30.
   */
  private static int getFirstSpriteFromHashValue(int hash)
  {
    return (hash >> FIRST_SPRITE_SHIFT) & FIRST_SPRITE_MASK;
  }

  /**
   * Returns the smaller sprite id, from bits 3-16.
   */
  private static int getSecondSpriteFromHashValue(int hash)
  {
    return (hash >> SECOND_SPRITE_SHIFT) & SECOND_SPRITE_MASK;
  }

  
  /**
   * Builds an order-independent key: swapping the ids gives the same hash. The ids are sprite ids
   * on the pixel path and hitbox ids on the other paths of getCollisionState.
   */
  private static int hashCollision(int firstId, int secondId, boolean isPixelLevel)
  {
    int firstSpriteId = Math.max(firstId, secondId);
    int secondSpriteId = Math.min(firstId, secondId);
    // The lowest bit flags pixel-level collisions
    
    return (isPixelLevel ? PIXEL_LEVEL_OVERRIDE: 0) |
    	     ((secondSpriteId & 0x7FFF) << LOWER_SPRITE_SHIFT)  |
           ((firstSpriteId & 0x7FFF) << HIGHER_SPRITE_SHIFT);
  }
  
  /**
   * Decodes both sprite ids from a stored value and writes their sprites into the shared result
   * array, which the next call overwrites. update checks for null entries in that array before
   * using them.
   */
  private static void getSpritePair(int collisionValue, BasicSprite[] result, GameManager myManager)
  {
    int spriteId1 = getFirstSpriteFromHashValue(collisionValue); 
    int spriteId2 = getSecondSpriteFromHashValue(collisionValue);

    result[0] = myManager.getSprite(spriteId1);
    result[1] = myManager.getSprite(spriteId2);
  }
  
  /**
   * Returns this frame's state for a sprite pair and records it. It builds a key per hitbox pair.
   * If the key was already computed this frame, it reuses that state; otherwise it steps last
   * frame's state from myCollisions using a fresh overlap test. The result is written to
   * myCollisionsUpdated under that key, with the sprite ids and new state as its value. On the
   * ANY_HITBOX path it covers every hitbox pair and merges their states.
   */
  private static Integer getCollisionState(GameManager myManager, int firstId, int secondId, 
                                           CollisionResolution selfCollisionResolution, CollisionResolution otherCollisionResolution, 
                                           int selfHitbox, int otherHitbox)
  {   
    BasicSprite firstSprite = myManager.getSprite(firstId);
    BasicSprite secondSprite = myManager.getSprite(secondId);

    // Pixel level depends only on the first sprite's resolution, and the transformed path only on
    // the first sprite's transformation.
    boolean isPixelLevel = (selfCollisionResolution == CollisionResolution.PIXEL_LEVEL);
    boolean isTransformed = (firstSprite.myPhysicalSprite.getTransformation() != 0);
    boolean anyUsed = selfCollisionResolution == CollisionResolution.ANY_HITBOX || 
                      otherCollisionResolution == CollisionResolution.ANY_HITBOX;   
    
    boolean shouldContinue = false;
  
    OrientedBox selfOB = null;
    OrientedBox otherOB = null;
    
    PhysicalSprite.SubCollisionIterator subCollisions = null;
    
    Integer spriteCollisionNewState = NO_COLLISION;
    
    // Runs once, except on the ANY_HITBOX path, where shouldContinue keeps the loop going while
    // sub-collisions remain.
    do
    {
      PhysicalSprite.CollisionResult collisionResult = null;
      
      int firstCollisionId;
      int secondCollisionId;
      int collisionHash;
      
      if (isPixelLevel)
      {
        //  Pixel level collision
        firstCollisionId = firstId ; 
        secondCollisionId = secondId;
        
        // Pixel keys use the sprite ids, with bit 0 set.
        collisionHash = hashCollision(firstId, secondId, true);
      }
      else if (isTransformed)
      {
        //  Transformed Collision
        firstCollisionId = firstId; 
        secondCollisionId = secondId;
        
        // The transformed path and the plain path key by the hitbox ids from getHitboxId.
        collisionHash = hashCollision(firstSprite.myPhysicalSprite.getHitboxId(selfCollisionResolution, selfHitbox),
                                      secondSprite.myPhysicalSprite.getHitboxId(otherCollisionResolution, otherHitbox),
                                      false);
      }
      else if (!anyUsed)
      {
        //  None of the resolutions are Any
        
        firstCollisionId = firstId; 
        secondCollisionId = secondId;  
        collisionHash = hashCollision(firstSprite.myPhysicalSprite.getHitboxId(selfCollisionResolution, selfHitbox),
                                      secondSprite.myPhysicalSprite.getHitboxId(otherCollisionResolution, otherHitbox),
                                      false);

        // Bounding boxes come from getOBB. Other resolutions fill the shared myFirstSpriteOB and
        // mySecondSpriteOB.
        if (selfCollisionResolution == CollisionResolution.BOUNDING_BOX)
          selfOB = firstSprite.myPhysicalSprite.getOBB();
        else
          selfOB = firstSprite.myPhysicalSprite.getHitbox(myFirstSpriteOB, selfHitbox);
        
        if (otherCollisionResolution == CollisionResolution.BOUNDING_BOX)
          otherOB = secondSprite.myPhysicalSprite.getOBB();
        else
          otherOB = secondSprite.myPhysicalSprite.getHitbox(mySecondSpriteOB, otherHitbox);
      }
      else
      {
        //  One or Two of the resolutions are Any
        if (subCollisions == null)
          subCollisions = firstSprite.myPhysicalSprite.getCollisionsWith(secondSprite.myPhysicalSprite, 
                                                    selfCollisionResolution, otherCollisionResolution,
                                                    selfHitbox, otherHitbox);
          
        // The sub-collision iterator is built on the first pass and advanced once per pass.
        collisionResult = (PhysicalSprite.CollisionResult) subCollisions.next();

        firstCollisionId = collisionResult.selfHitboxId; 
        secondCollisionId = collisionResult.otherHitboxId;
        collisionHash = hashCollision(collisionResult.selfHitboxId, collisionResult.otherHitboxId, false);
        
        // Set before the cache lookup, so a cached sub-collision still lets the loop move on to
        // the next one.
        shouldContinue = subCollisions.hasNext();        
      }

      Integer collisionResultFromCache = getCollisionResultFromCache(collisionHash, firstSprite, secondSprite, firstCollisionId, secondCollisionId);
      
      if (collisionResultFromCache != null)
      {
        spriteCollisionNewState = mergeTwoCollisionStates(spriteCollisionNewState, collisionResultFromCache);
        // In a do-while, continue jumps to the while test, so only the current sub-collision is
        // skipped.
        continue;
      }
      
      MutableInteger cachedState = (MutableInteger) myCollisions.get(collisionHash);

      // A key missing from last frame counts as NO_COLLISION.
      Integer state = (cachedState == null) ? NO_COLLISION : getStateFromHashValue(cachedState.Value); 
      Integer newState;
      
      // A dying sprite is treated as not colliding, so its contact winds down: OCCURRING becomes
      // END, then NO_COLLISION.
      if (!firstSprite.IsDying && !secondSprite.IsDying)
      {        
        boolean isCollision;

        if (isPixelLevel)
        {
          isCollision = firstSprite.myPhysicalSprite.pixelLevelCollidesWith(secondSprite.myPhysicalSprite);
        }
        else if (!firstSprite.myPhysicalSprite.isVisible() || !secondSprite.myPhysicalSprite.isVisible())
        {
          // Invisible sprites never collide on the non-pixel paths. The pixel path is decided
          // before this test.
          isCollision = false;
        }
        else if (isTransformed)
        {
          isCollision = firstSprite.myPhysicalSprite.transformedCollidesWith(secondSprite.myPhysicalSprite);
        }
        else if (!anyUsed)
        {
          isCollision = selfOB.collidesWith(otherOB);
        }
        else
        {
          isCollision = collisionResult.doesCollide();
        }
        
        newState = nextCollisionState(state, isCollision);
        // The counter is dropped only when an ongoing contact ends. A contact that ends right
        // after START keeps its counter.
        if ((state == COLLISION_OCCURING || state == COLLISION_OCCURING_IGNORE) && newState == COLLISION_END)
          ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsLastTime.remove(collisionHash));
       }
      else
      {
        newState = nextCollisionState(state, false);
      }

      spriteCollisionNewState = mergeTwoCollisionStates(spriteCollisionNewState, newState);
      
      // The stored value holds sprite ids, not hitbox ids, so removeSprite and getSpritePair can
      // recover the sprites from any key. put returns any older value under the key, and that
      // value is recycled.
      ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsUpdated.put(collisionHash, ResourceManager.getMutableInteger().setValue(setHashValue(firstId, secondId, newState))));
    }
    while (shouldContinue);
    
    return spriteCollisionNewState;
  }

  /**
   * Returns null when the key has not been written this frame.
   */
  private static Integer getCollisionResultFromCache(int collisionHash, BasicSprite firstSprite, BasicSprite secondSprite, int firstId, int secondId)
  {
    MutableInteger updated = (MutableInteger) myCollisionsUpdated.get(collisionHash);
    
    if (updated == null)
      return null;
    
    // With both sprites alive, returns the state already written, so a pair checked in both orders
    // steps only once per frame.
    if (!firstSprite.IsDying && !secondSprite.IsDying)
      return getStateFromHashValue(updated.Value);
    
    // With a dying sprite, steps last frame's state as a miss and rewrites the entry when that
    // step changes it. The value returned is last frame's state.
    MutableInteger cachedState = (MutableInteger) myCollisions.get(collisionHash);
    Integer state = (cachedState == null) ? NO_COLLISION : getStateFromHashValue(cachedState.Value); 
    Integer newState = nextCollisionState(state, false);
    
    if (newState != state)
      ResourceManager.MutableIntegerPool.recycle((MutableInteger) myCollisionsUpdated.put(collisionHash, ResourceManager.getMutableInteger().setValue(setHashValue(firstId, secondId, newState))));
            
    return state;
  }
  
  /**
   * Picks the stronger of two states in the order OCCURRING, OCCURRING_IGNORE, START, END,
   * NO_COLLISION; for example, START merged with END gives START. getCollisionState starts from
   * NO_COLLISION and folds in each hitbox pair with it.
   */
  private static Integer mergeTwoCollisionStates(Integer firstCollisionState, Integer secondCollisionState)
  {
    if (firstCollisionState == COLLISION_OCCURING || secondCollisionState == COLLISION_OCCURING)
      return COLLISION_OCCURING;
    if (firstCollisionState == COLLISION_OCCURING_IGNORE || secondCollisionState == COLLISION_OCCURING_IGNORE)
      return COLLISION_OCCURING_IGNORE;
    if (firstCollisionState == COLLISION_START || secondCollisionState == COLLISION_START)
      return COLLISION_START;
    if (firstCollisionState == COLLISION_END || secondCollisionState == COLLISION_END)
      return COLLISION_END;
    
    return NO_COLLISION;
  }
  

  /* Reusable Field */
  private static BasicSprite[] mySpritePair = new BasicSprite[2];
  /**
   * Reused boxes that getHitbox fills in getCollisionState. Their contents are valid only until
   * the next call.
   */
  private static OrientedBox myFirstSpriteOB = new OrientedBox();
  private static OrientedBox mySecondSpriteOB = new OrientedBox();
  /**
   * Copy of the canvas total time, refreshed at the start of each update.
   */
  private static int myTotalTimeElapsed = 0;
  
  /* Singleton */
  private static CollisionEventHandler myInstance = null;
  /**
   * Returns the first handler constructed, or null before any has been built.
   */
  public static CollisionEventHandler getInstance()
  {
    return myInstance;
  }
  
  /**
   * Recycles every value in the three state tables, then empties those tables and the removal
   * queue, so the next frame starts with no contacts. The null checks cover calls made before any
   * handler exists.
   */
  public static final void clearState()
  {
    Enumeration e;

    if (myCollisions != null)
    {
      for (e = myCollisions.elements(); e.hasMoreElements();)
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) e.nextElement());
      myCollisions.clear();
    }
    if (myCollisionsLastTime != null)
    {
      for (e = myCollisionsLastTime.elements(); e.hasMoreElements();)
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) e.nextElement());
      myCollisionsLastTime.clear();
    }
    if (myCollisionsUpdated != null)
    {
      for (e = myCollisionsUpdated.elements(); e.hasMoreElements();)
        ResourceManager.MutableIntegerPool.recycle((MutableInteger) e.nextElement());
      myCollisionsUpdated.clear();
    }

    if (myEntriesToRemove != null)
      myEntriesToRemove.removeAllElements();    
  }
  
  /**
   * Advances a state by one frame. With contact, NO_COLLISION or END becomes START, and START,
   * OCCURRING or OCCURRING_IGNORE becomes OCCURRING. Without contact, the first two become
   * NO_COLLISION and the rest become END. Example: hit, hit, miss, miss from NO_COLLISION gives
   * START, OCCURRING, END, NO_COLLISION.
   */
  private static Integer nextCollisionState(Integer currentState, boolean collision)
  {
    if (currentState == NO_COLLISION || currentState == COLLISION_END)
    {
      return (collision) ? COLLISION_START : NO_COLLISION; 
    }
    else if (currentState == COLLISION_START ||
              currentState == COLLISION_OCCURING ||
              currentState == COLLISION_OCCURING_IGNORE)
    {
      return (collision) ? COLLISION_OCCURING : COLLISION_END; 
    }
    
    throw new RuntimeException("Unknown state"); 
  }
}

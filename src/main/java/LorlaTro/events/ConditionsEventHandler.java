/*
 * Runs a fixed list of per-sprite condition checks once per update call, each check covering one
 * entry of GameManager.groupsArray, and turns each check's truth into calls on a private handler.
 * Status 0 is sent when a check first becomes true for a sprite. Status 1 is sent each time it has
 * stayed true for more than 100 clock units since the last stamp, and status 2 when it turns false
 * again. Each check keeps its own static IntHashtable from sprite index to a pooled MutableLong
 * holding the clock value of its last status 0 or 1 call. Handlers learn the current sprite only
 * through the static Variables.firstSprite and Variables.groupElementIndex, so update must set
 * these before each call; most handlers act on just one status.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.SuperMath;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;

import platforms.base.ResourceManager;

public final class ConditionsEventHandler implements IUpdatable {

	/**
	 * One table per check in update, keyed by sprite index. A key is added at the status 0 call
	 * and removed at the status 2 call, and its MutableLong holds the clock of the latest status 0
	 * or 1 call. Being static, these tables are shared by every instance of the class.
	 */
	public static IntHashtable isOccuring29573732 = new IntHashtable();
	public static IntHashtable isOccuring963729675 = new IntHashtable();
	public static IntHashtable isOccuring1343762283 = new IntHashtable();
	public static IntHashtable isOccuring1439422202 = new IntHashtable();
	public static IntHashtable isOccuring1616975072 = new IntHashtable();
	public static IntHashtable isOccuring_162224170 = new IntHashtable();
	public static IntHashtable isOccuring1673239490 = new IntHashtable();
	public static IntHashtable isOccuring_255815395 = new IntHashtable();
	public static IntHashtable isOccuring_1608382795 = new IntHashtable();
	public static IntHashtable isOccuring2011553747 = new IntHashtable();
	public static IntHashtable isOccuring356288750 = new IntHashtable();
	public static IntHashtable isOccuring_689605468 = new IntHashtable();
	public static IntHashtable isOccuring_1927776873 = new IntHashtable();
	public static IntHashtable isOccuring_1597185124 = new IntHashtable();
	public static IntHashtable isOccuring1075037019 = new IntHashtable();
	
	/**
	 * The canvas clock, copied at the start of each update, so every timestamp written during one
	 * pass uses the same value.
	 */
	private long myTotalTimeElapsed = 0;

	/**
	 * Used to look up sprites by index and to read the manager's newly-added table.
	 */
	private GameManager myManager;
	private BasicCanvas myCanvas;
	
	public ConditionsEventHandler(BasicCanvas canvas, GameManager manager)
	{
		myManager = manager;
		myCanvas = canvas;
	}
	
	/**
	 * Runs the checks in a fixed order, so a later check sees any property, global or motion
	 * change made by an earlier check's handler in the same call. Timing comes from the canvas
	 * total rather than from the timeElapsed argument.
	 */
	public void update(long timeElapsed)
	{
		myTotalTimeElapsed = BasicCanvas.Canvas.myTotalTimeElapsed;
		Variables.groupElements = GameManager.groupsArray[67];

		// An empty group skips the whole pass. No status 2 calls are made then either, even if
		// this check's table still holds entries.
		if(Variables.groupElements.ItemCount != 0)
		{
			// Walks all Size slots. Slots holding -1 are gaps and are passed over by the test
			// below.
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				// if it is -1 then either this element is not here,
				// it was deleted,
				// or it isn't valid for this run of the loop
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					// A skipped sprite's table entry is neither refreshed nor removed. A frozen
					// sprite therefore gets no status 2 until it is next visited with the
					// condition false, and a newly added sprite is first checked on a later
					// update.
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			// The handlers read the sprite from firstSprite, so this assignment has to come before
			// the condition and any handler call.
			Variables.firstSprite = Variables.groupElementIndex;
		// True when property1 is 2880 and X is below property3, or when property1 is -2880 and X
		// is above property3. With property1 at any other value the check is false.
		if(((((((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880L) && 
		((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) < ((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value))) || 
		((((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == (-2880L)) && 
		((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) > ((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value))))
		{
		// First frame the check holds: the current clock is stored and status 0 fires. Whatever
		// put returns for the key is passed to the MutableLong pool's recycle.
		if (!isOccuring29573732.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring29573732.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition29573732(0);
				}
				else
				{
					// Still true: status 1 fires only when more than 100 clock units have passed
					// since the stored stamp. Example: a stamp of 1000 and frames at 1050 and 1101
					// give one status 1 at 1101 and a new stamp of 1101, so the next status 1
					// needs a clock of 1202 or more.
					if(myTotalTimeElapsed - ((MutableLong)isOccuring29573732
							.get(Variables.groupElementIndex)).Value > 100)
					{
						// The restamp happens before the handler call, so the next interval is
						// measured from this call and not from the first stamp. The replaced
						// MutableLong goes back to the pool.
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring29573732.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition29573732(1);
					}
				}
		}
		else
		{
			// Condition false: only a sprite that still has an entry gets status 2, and it gets it
			// once, because its entry is removed here and its MutableLong recycled.
			if(isOccuring29573732.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring29573732.remove(Variables.groupElementIndex));
					handleCondition29573732(2);
				}
			}
		}
	}
		
		// Group 69, first of two complementary checks on global_intVolatile[2]: below 14400 here,
		// exactly 14400 in the next pass. A value above 14400 satisfies neither check.
		Variables.groupElements = GameManager.groupsArray[69];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if(Variables.global_intVolatile[2] < 14400L)
		{
		if (!isOccuring963729675.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring963729675.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition963729675(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring963729675
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring963729675.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition963729675(1);
					}
				}
		}
		else
		{
			if(isOccuring963729675.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring963729675.remove(Variables.groupElementIndex));
					handleCondition963729675(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[69];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Exact match. handleCondition1343762283 acts on status 0 only, so it runs once each time
		// the value arrives at 14400 while the sprite is visited.
		if(Variables.global_intVolatile[2] == 14400L)
		{
		if (!isOccuring1343762283.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1343762283.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition1343762283(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring1343762283
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1343762283.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition1343762283(1);
					}
				}
		}
		else
		{
			if(isOccuring1343762283.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring1343762283.remove(Variables.groupElementIndex));
					handleCondition1343762283(2);
				}
			}
		}
	}
		
		// Group 71 is checked three times: at rest vertically with Y above 864000, moving right,
		// and moving left.
		Variables.groupElements = GameManager.groupsArray[71];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Needs a Y velocity of exactly 0; any vertical motion, however small, makes the check
		// false and sends status 2.
		if(Indicators.getSpriteVelocityY(myManager, Variables.firstSprite) == 0L && 
		(Indicators.getSpritePositionY(myManager, Variables.firstSprite) > 864000L))
		{
		if (!isOccuring1439422202.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1439422202.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition1439422202(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring1439422202
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1439422202.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition1439422202(1);
					}
				}
		}
		else
		{
			if(isOccuring1439422202.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring1439422202.remove(Variables.groupElementIndex));
					handleCondition1439422202(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[71];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// The rightward and leftward checks have separate tables. A sign change within one frame
		// gives status 2 here and status 0 to the leftward check, and an X velocity of 0 makes
		// both false.
		if(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite) > 0L)
		{
		if (!isOccuring1616975072.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1616975072.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition1616975072(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring1616975072
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1616975072.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition1616975072(1);
					}
				}
		}
		else
		{
			if(isOccuring1616975072.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring1616975072.remove(Variables.groupElementIndex));
					handleCondition1616975072(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[71];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite) < 0L)
		{
		if (!isOccuring_162224170.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_162224170.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_162224170(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_162224170
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_162224170.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_162224170(1);
					}
				}
		}
		else
		{
			if(isOccuring_162224170.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_162224170.remove(Variables.groupElementIndex));
					handleCondition_162224170(2);
				}
			}
		}
	}
		
		// Group 21, first of two checks on this group; this one tests the sprite's property0 for
		// 0.
		Variables.groupElements = GameManager.groupsArray[21];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 0L)
		{
		if (!isOccuring1673239490.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1673239490.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition1673239490(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring1673239490
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1673239490.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition1673239490(1);
					}
				}
		}
		else
		{
			if(isOccuring1673239490.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring1673239490.remove(Variables.groupElementIndex));
					handleCondition1673239490(2);
				}
			}
		}
	}
		
		// Group 54 has a lower check here (X below property2) and an upper check in the next pass
		// (X above property2 with property6 equal to 2880). At X equal to property2, neither
		// holds.
		Variables.groupElements = GameManager.groupsArray[54];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) < ((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value)
		{
		if (!isOccuring_1608382795.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1608382795.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_1608382795(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_1608382795
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1608382795.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_1608382795(1);
					}
				}
		}
		else
		{
			if(isOccuring_1608382795.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_1608382795.remove(Variables.groupElementIndex));
					handleCondition_1608382795(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[54];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// property6 equal to 2880 is written by the bounce branch of handleCondition_1608382795,
		// which links this upper check to the lower one above.
		if(((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) > ((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value) && 
		((((MutableInteger)Variables.property6.get(Variables.firstSprite)).Value == 2880L)))
		{
		if (!isOccuring2011553747.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring2011553747.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition2011553747(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring2011553747
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring2011553747.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition2011553747(1);
					}
				}
		}
		else
		{
			if(isOccuring2011553747.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring2011553747.remove(Variables.groupElementIndex));
					handleCondition2011553747(2);
				}
			}
		}
	}
		
		// Group 123: global_intVolatile[2] below 2880. The handler does the same work as the ones
		// for the group-69 and group-126 checks.
		Variables.groupElements = GameManager.groupsArray[123];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if(Variables.global_intVolatile[2] < 2880L)
		{
		if (!isOccuring356288750.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring356288750.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition356288750(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring356288750
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring356288750.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition356288750(1);
					}
				}
		}
		else
		{
			if(isOccuring356288750.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring356288750.remove(Variables.groupElementIndex));
					handleCondition356288750(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[126];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Group 126 compares the same global against each sprite's own property8, so sprites in
		// this group can differ in outcome.
		if((long)(Variables.global_intVolatile[2]) < ((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value)
		{
		if (!isOccuring_689605468.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_689605468.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_689605468(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_689605468
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_689605468.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_689605468(1);
					}
				}
		}
		else
		{
			if(isOccuring_689605468.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_689605468.remove(Variables.groupElementIndex));
					handleCondition_689605468(2);
				}
			}
		}
	}
		
		// Group 51: Y below the sprite's property1.
		Variables.groupElements = GameManager.groupsArray[51];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		if((long)(Indicators.getSpritePositionY(myManager, Variables.firstSprite)) < ((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value)
		{
		if (!isOccuring_1927776873.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1927776873.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_1927776873(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_1927776873
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1927776873.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_1927776873(1);
					}
				}
		}
		else
		{
			if(isOccuring_1927776873.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_1927776873.remove(Variables.groupElementIndex));
					handleCondition_1927776873(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[52];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Group 52: property2 differs from global_intVolatile[19]. The handler never writes
		// property2, so the check stays true until other code makes the two match.
		if(((long)(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value) != Variables.global_intVolatile[19]))
		{
		if (!isOccuring_1597185124.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1597185124.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_1597185124(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_1597185124
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_1597185124.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_1597185124(1);
					}
				}
		}
		else
		{
			if(isOccuring_1597185124.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_1597185124.remove(Variables.groupElementIndex));
					handleCondition_1597185124(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[180];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Group 180: property13 is 2880 while property6 is 0.
		if((((MutableInteger)Variables.property13.get(Variables.firstSprite)).Value == 2880L) && 
		((((MutableInteger)Variables.property6.get(Variables.firstSprite)).Value == 0L)))
		{
		if (!isOccuring1075037019.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1075037019.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition1075037019(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring1075037019
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring1075037019.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition1075037019(1);
					}
				}
		}
		else
		{
			if(isOccuring1075037019.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring1075037019.remove(Variables.groupElementIndex));
					handleCondition1075037019(2);
				}
			}
		}
	}
		
		Variables.groupElements = GameManager.groupsArray[21];

		if(Variables.groupElements.ItemCount != 0)
		{
			for (int loopVariable = 0; loopVariable < Variables.groupElements.Size; loopVariable++)
			{
				if(Variables.groupElements.Array[loopVariable] == -1 || myManager.myNewlyAddedInstance.containsKey(Variables.groupElements.Array[loopVariable]) || myManager.getSprite(Variables.groupElements.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				
				Variables.groupElementIndex = Variables.groupElements.Array[loopVariable];

			Variables.firstSprite = Variables.groupElementIndex;
		// Group 21 again. The product is 0 when group 62 has an ItemCount of 0, and the test reads
		// no value of the current sprite.
		if(GameManager.groupsArray[62].ItemCount * 2880 == 0)
		{
		if (!isOccuring_255815395.containsKey(Variables.groupElementIndex)) {
					ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_255815395.put(Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
					handleCondition_255815395(0);
				}
				else
				{
					if(myTotalTimeElapsed - ((MutableLong)isOccuring_255815395
							.get(Variables.groupElementIndex)).Value > 100)
					{
						ResourceManager.MutableLongPool.recycle(
						(MutableLong)isOccuring_255815395.put(
						Variables.groupElementIndex,
							ResourceManager.getMutableLong().set(myTotalTimeElapsed)));
						handleCondition_255815395(1);
					}
				}
		}
		else
		{
			if(isOccuring_255815395.containsKey(Variables.groupElementIndex))
			{
				ResourceManager.MutableLongPool.recycle(
					(MutableLong)isOccuring_255815395.remove(Variables.groupElementIndex));
					handleCondition_255815395(2);
				}
			}
		}
	}
	}

	/**
	 * Reports this handler as never frozen; setFrozen ignores its argument, so that never changes.
	 */
	public boolean isFrozen() {
		return false;
	}

	public void setFrozen(boolean frozen) { }
	/**
	 * Status 0 only: stops X motion and places X on property3, the limit just passed. On the next
	 * update the strict comparison is then false and status 2 comes, which does nothing, unless
	 * something moves the sprite again.
	 */
	private void handleCondition29573732(int status)
	{
		switch(status)
		{
			case 0:
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setPositionX(Variables.tempBasicSprite, ((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value);
				break;
			// Statuses 1 and 2 land here and do nothing; the same holds for the default branch of
			// every handler below.
			default:
				break;
		}
	}
	/**
	 * Status 1 only, so it first runs once the group-69 check has held for more than 100 clock
	 * units, and again at each later interval. Each run sets global_intVolatile[3] to 2880 and
	 * calls _unhide__72 for every live, unfrozen sprite of group 72.
	 */
	private void handleCondition963729675(int status)
	{
		switch(status)
		{
			case 1:
						Variables.global_intVolatile[3] = 2880;
			IntVector groupVector = GameManager.groupsArray[72];
			// groupsLocked[72] is raised for the length of the loop and lowered after it. It is
			// clamped at 0 so an unbalanced count never stays negative.
			GameManager.groupsLocked[72]++;
			for (int loopVariable = 0; loopVariable < groupVector.Size; loopVariable++)
			{
				if(groupVector.Array[loopVariable] == -1 ||  myManager.getSprite(groupVector.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				// groupElementIndex is left at the last visited element; update assigns it again
				// before its next use.
				Variables.groupElementIndex = groupVector.Array[loopVariable];
				CustomEventHandler._unhide__72(Variables.groupElementIndex);
			}
			GameManager.groupsLocked[72]--;
			if(GameManager.groupsLocked[72] < 0)
			{
				GameManager.groupsLocked[72] = 0;
			}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only: runs _rainyDay__69 for the sprite once each time global_intVolatile[2]
	 * becomes exactly 14400.
	 */
	private void handleCondition1343762283(int status)
	{
		switch(status)
		{
			case 0:
						CustomEventHandler._rainyDay__69(Variables.firstSprite);
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only: runs _disapearEffect__62 when the sprite first comes to vertical rest with Y
	 * above 864000.
	 */
	private void handleCondition1439422202(int status)
	{
		switch(status)
		{
			case 0:
						CustomEventHandler._disapearEffect__62(Variables.firstSprite);
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only, so animation sequence 49 is set when rightward motion starts and is not set
	 * again while the motion lasts.
	 */
	private void handleCondition1616975072(int status)
	{
		switch(status)
		{
			case 0:
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setAnimationSequence(this.myManager, Variables.tempBasicSprite, 49);
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only: sets animation sequence 2 when leftward motion starts.
	 */
	private void handleCondition_162224170(int status)
	{
		switch(status)
		{
			case 0:
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setAnimationSequence(this.myManager, Variables.tempBasicSprite, 2);
				break;
			default:
				break;
		}
	}
	/**
	 * Status 1 only, gated on global_intVolatile[11] being 0. The first qualifying run sets the
	 * global to 2880 and adds timed task 5 for the sprite with 6000 and false. Later runs do
	 * nothing until other code sets the global back to 0.
	 */
	private void handleCondition1673239490(int status)
	{
		switch(status)
		{
			case 1:
						if(Variables.global_intVolatile[11] == 0L)
				{
					Variables.global_intVolatile[11] = 2880;
								Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.addTimedTask(5, Variables.firstSprite, Variables.tempBasicSprite, 6000, false);
				}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 1 only, while group 62 has no items. It acts only when global_intVolatile[11] is 2880
	 * and the sprite's property2 and property3 are both 0. Once it has acted, those two properties
	 * are 2880, so later status 1 calls skip until both are set back to 0.
	 */
	private void handleCondition_255815395(int status)
	{
		switch(status)
		{
			case 1:
						if (((Variables.global_intVolatile[11] == 2880L) && 
		((((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 0L) && 
		(((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 0L))))
		{
			IntVector groupVector = GameManager.groupsArray[65];
// groupsLocked[65] is raised around the walk and lowered after it, with the same clamp at 0 as
// group 72 below.
GameManager.groupsLocked[65]++;
			for (int loopVariable = 0; loopVariable < groupVector.Size; loopVariable++)
			{
				if(groupVector.Array[loopVariable] == -1 ||  myManager.getSprite(groupVector.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				Variables.groupElementIndex = groupVector.Array[loopVariable];
			int currentVariableId = Variables.groupElementIndex;
			// Each live, unfrozen sprite of group 65 gains 2880 in property17; for example, 5760
			// becomes 8640. The MutableInteger returned by put goes back to the integer pool.
			int oldValue = ((MutableInteger)Variables.property17.get(Variables.groupElementIndex)).Value;
			int newValue = ((MutableInteger)Variables.property17.get(Variables.groupElementIndex)).Value + 2880;
ResourceManager.MutableIntegerPool.recycle(
            (MutableInteger)Variables.property17.put(Variables.groupElementIndex,
                    ResourceManager.getMutableInteger().setValue(newValue)));
// The change is reported as variableChangedEvent(5, index) for the sprite whose property17 was
// written.
if (oldValue != newValue)
{
							// VariableChangedEvent
					BasicCanvas.Canvas.variableChangedEvent(5, currentVariableId);
				}
			}
			GameManager.groupsLocked[65]--;
			if(GameManager.groupsLocked[65] < 0)
			{
				GameManager.groupsLocked[65] = 0;
			}
			// These writes close the guard above, so the group-65 increments happen once per reset
			// of property2 and property3.
			ResourceManager.MutableIntegerPool.recycle(
            (MutableInteger)Variables.property3.put(Variables.firstSprite,
                    ResourceManager.getMutableInteger().setValue(2880)));

			ResourceManager.MutableIntegerPool.recycle(
            (MutableInteger)Variables.property2.put(Variables.firstSprite,
                    ResourceManager.getMutableInteger().setValue(2880)));
		}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 when X first drops below property2. Below a speed of 115200, the sprite is stopped
	 * and placed on property2; otherwise it bounces with a quarter of its X velocity and
	 * acceleration, reversed. In both cases the sprites in its property5 collection follow it.
	 */
	private void handleCondition_1608382795(int status)
	{
		switch(status)
		{
			case 0:
						// Example: a vx of -100000 has size below 115200 and takes the stop
						// branch, while -200000 takes the bounce branch.
						if(SuperMath.abs(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite)) < 115200L)
		{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setPositionX(Variables.tempBasicSprite, ((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value);
							// groupElementIndex is saved because the walk overwrites it for each
							// member, and restored after so the caller's value survives.
							int previousIndex = Variables.groupElementIndex;
SpriteCollection theCollection = (SpriteCollection)Variables.property5.get(Variables.firstSprite);
// The walk runs between lockCompacting and unlockCompacting; any early exit added inside it would
// also have to call unlockCompacting.
theCollection.lockCompacting();
for(int loopVariable = 0; loopVariable < theCollection.getLength(); loopVariable++)
{
	if(!theCollection.isValid(loopVariable))
	{
		continue;
	}
            Variables.groupElementIndex = theCollection.getSprite(loopVariable);
			Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
			// Each member goes to the leader's X plus 636480 and Y minus 25920, read after the
			// leader's X was set to property2, and its X motion is stopped.
			Actions.setPosition(Variables.tempBasicSprite, (int)((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) + 636480L), (int)((long)(Indicators.getSpritePositionY(myManager, Variables.firstSprite)) - 25920L));
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + 0);
}
theCollection.unlockCompacting();
Variables.groupElementIndex = previousIndex;
		}
		else
		{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			// 0*2880/11520 evaluates to 0. The new value is -v*2880/11520, truncated toward
			// zero: v = 40000 gives -10000, and any |v| below 4 gives 0. This branch needs |v| of
			// at least 115200, so the new velocity is at least 28800 in size.
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + (int)(0L-(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite)) * 2880L / 11520L));
			// Acceleration is scaled the same way as velocity: -a*2880/11520, so an a of 8000
			// gives -2000.
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + (int)(0L-(Indicators.getSpriteAccelerationX(myManager, Variables.firstSprite)) * 2880L / 11520L));
							int previousIndex = Variables.groupElementIndex;
SpriteCollection theCollection = (SpriteCollection)Variables.property5.get(Variables.firstSprite);
theCollection.lockCompacting();
for(int loopVariable = 0; loopVariable < theCollection.getLength(); loopVariable++)
{
	if(!theCollection.isValid(loopVariable))
	{
		continue;
	}
            Variables.groupElementIndex = theCollection.getSprite(loopVariable);
			Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
			// Members copy the leader's X velocity and acceleration, read again here after the
			// setVelocityX and setAccelerationX calls above.
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + Indicators.getSpriteVelocityX(myManager, Variables.firstSprite));
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + Indicators.getSpriteAccelerationX(myManager, Variables.firstSprite));
}
theCollection.unlockCompacting();
Variables.groupElementIndex = previousIndex;
			// Setting property6 to 2880 arms the group-54 upper check, which needs it together
			// with X above property2. The stop branch leaves property6 unchanged.
			ResourceManager.MutableIntegerPool.recycle(
            (MutableInteger)Variables.property6.put(Variables.firstSprite,
                    ResourceManager.getMutableInteger().setValue(2880)));

		}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 when X first passes above property2 while property6 is 2880. It applies the same
	 * stop-or-bounce rule as handleCondition_1608382795, including placing X on property2 in the
	 * stop branch, but neither branch writes property6.
	 */
	private void handleCondition2011553747(int status)
	{
		switch(status)
		{
			case 0:
						if(SuperMath.abs(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite)) < 115200L)
		{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setPositionX(Variables.tempBasicSprite, ((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value);
							int previousIndex = Variables.groupElementIndex;
SpriteCollection theCollection = (SpriteCollection)Variables.property5.get(Variables.firstSprite);
theCollection.lockCompacting();
for(int loopVariable = 0; loopVariable < theCollection.getLength(); loopVariable++)
{
	if(!theCollection.isValid(loopVariable))
	{
		continue;
	}
            Variables.groupElementIndex = theCollection.getSprite(loopVariable);
			Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
			// Members are placed at the same offsets from the leader as in the lower-bound
			// handler: X plus 636480, Y minus 25920.
			Actions.setPosition(Variables.tempBasicSprite, (int)((long)(Indicators.getSpritePositionX(myManager, Variables.firstSprite)) + 636480L), (int)((long)(Indicators.getSpritePositionY(myManager, Variables.firstSprite)) - 25920L));
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + 0);
}
theCollection.unlockCompacting();
Variables.groupElementIndex = previousIndex;
		}
		else
		{
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			// Same quarter-and-reverse scaling: a vx of 200000 becomes -50000, and -115200 becomes
			// 28800.
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + (int)(0L-(Indicators.getSpriteVelocityX(myManager, Variables.firstSprite)) * 2880L / 11520L));
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + (int)(0L-(Indicators.getSpriteAccelerationX(myManager, Variables.firstSprite)) * 2880L / 11520L));
							int previousIndex = Variables.groupElementIndex;
SpriteCollection theCollection = (SpriteCollection)Variables.property5.get(Variables.firstSprite);
theCollection.lockCompacting();
for(int loopVariable = 0; loopVariable < theCollection.getLength(); loopVariable++)
{
	if(!theCollection.isValid(loopVariable))
	{
		continue;
	}
            Variables.groupElementIndex = theCollection.getSprite(loopVariable);
			Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
			Actions.setVelocityX(Variables.tempBasicSprite, 0*2880/11520 + Indicators.getSpriteVelocityX(myManager, Variables.firstSprite));
			Actions.setAccelerationX(Variables.tempBasicSprite, 0*2880/11520 + Indicators.getSpriteAccelerationX(myManager, Variables.firstSprite));
}
theCollection.unlockCompacting();
Variables.groupElementIndex = previousIndex;
		}
				break;
			default:
				break;
		}
	}
	/**
	 * Does the same work as handleCondition963729675 but is driven by the group-123 check of
	 * global_intVolatile[2] below 2880; status 1 only.
	 */
	private void handleCondition356288750(int status)
	{
		switch(status)
		{
			case 1:
						Variables.global_intVolatile[3] = 2880;
			IntVector groupVector = GameManager.groupsArray[72];
			GameManager.groupsLocked[72]++;
			for (int loopVariable = 0; loopVariable < groupVector.Size; loopVariable++)
			{
				if(groupVector.Array[loopVariable] == -1 ||  myManager.getSprite(groupVector.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				Variables.groupElementIndex = groupVector.Array[loopVariable];
				CustomEventHandler._unhide__72(Variables.groupElementIndex);
			}
			GameManager.groupsLocked[72]--;
			if(GameManager.groupsLocked[72] < 0)
			{
				GameManager.groupsLocked[72] = 0;
			}
				break;
			default:
				break;
		}
	}
	/**
	 * Same action again, driven by the group-126 check of global_intVolatile[2] against each
	 * sprite's property8.
	 */
	private void handleCondition_689605468(int status)
	{
		switch(status)
		{
			case 1:
						Variables.global_intVolatile[3] = 2880;
			IntVector groupVector = GameManager.groupsArray[72];
			GameManager.groupsLocked[72]++;
			for (int loopVariable = 0; loopVariable < groupVector.Size; loopVariable++)
			{
				if(groupVector.Array[loopVariable] == -1 ||  myManager.getSprite(groupVector.Array[loopVariable]).isFrozen())
				{
					continue;
				}
				Variables.groupElementIndex = groupVector.Array[loopVariable];
				CustomEventHandler._unhide__72(Variables.groupElementIndex);
			}
			GameManager.groupsLocked[72]--;
			if(GameManager.groupsLocked[72] < 0)
			{
				GameManager.groupsLocked[72] = 0;
			}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only: stops Y motion and places Y on property1, so the strict Y-below check is
	 * false on the next update unless something moves the sprite again.
	 */
	private void handleCondition_1927776873(int status)
	{
		switch(status)
		{
			case 0:
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setVelocityY(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setAccelerationY(Variables.tempBasicSprite, 0*2880/11520 + 0);
			Actions.setPositionY(Variables.tempBasicSprite, ((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value);
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only. When property2 first differs from global_intVolatile[19] and property3 is
	 * 2880, it calls _UpdateDisplay__52 with the sprite and that global. With property3 at any
	 * other value nothing happens, and there is no retry while the mismatch lasts, because status
	 * 1 is ignored.
	 */
	private void handleCondition_1597185124(int status)
	{
		switch(status)
		{
			case 0:
						if (((MutableInteger)(Variables.property3.get(Variables.firstSprite))).Value == 2880L)
		{
			CustomEventHandler._UpdateDisplay__52(Variables.firstSprite, Variables.global_intVolatile[19]);
		}
				break;
			default:
				break;
		}
	}
	/**
	 * Status 0 only: when property13 becomes 2880 with property6 at 0, calls _Start__183 for each
	 * valid member of the sprite's property8 collection.
	 */
	private void handleCondition1075037019(int status)
	{
		switch(status)
		{
			case 0:
						// Saved so the walk below, which overwrites groupElementIndex for each
						// member, leaves the caller's value as it was.
						int previousIndex = Variables.groupElementIndex;
SpriteCollection theCollection = (SpriteCollection)Variables.property8.get(Variables.firstSprite);
theCollection.lockCompacting();
for(int loopVariable = 0; loopVariable < theCollection.getLength(); loopVariable++)
{
	if(!theCollection.isValid(loopVariable))
	{
		continue;
	}
            Variables.groupElementIndex = theCollection.getSprite(loopVariable);
			CustomEventHandler._Start__183(Variables.groupElementIndex);
}
theCollection.unlockCompacting();
Variables.groupElementIndex = previousIndex;
				break;
			default:
				break;
		}
	}
}

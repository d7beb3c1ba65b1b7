/*
 * Tracks, for each physical sprite, where its bounding boxes sit relative to the screen and the
 * current room, and runs fixed reactions when a sprite newly crosses an edge. getStatesToExecute
 * builds a 16-bit position mask and compares it with the mask committed earlier. It keeps only the
 * newly set bits, caching both in myChangesToMake so a sprite is measured at most once between
 * commits. update walks groups 62, 66, 134 and 135, acts on those bits, then commits every pending
 * mask into myPositionStates. onNewSprite registers sprites, updateNewObjectsPosition gives them a
 * silent baseline, and onSpriteDestroy drops a committed mask, while scratch values are shared
 * through static Variables fields.
 */
package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntHashtable;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

public final class PositionEventHandler implements IUpdatable {
	/**
	 * The last constructed handler; getInstance returns null until the constructor has run once.
	 */
	private static PositionEventHandler myInstance;
	/**
	 * Committed masks keyed by sprite id; their low 16 bits are the position state used as the
	 * baseline for finding newly set bits.
	 */
	private static final IntHashtable myPositionStates = new IntHashtable(100, 75, 1000);
    /**
     * Ids registered by onNewSprite that still await a baseline; the stored value is only a
     * presence marker.
     */
    private static final IntHashtable myNewSprites = new IntHashtable(100, 75, 500);
    /**
     * Masks computed since the last commit, each packed as (newly set bits << 16) | full state;
     * update moves them into myPositionStates and then clears this table.
     */
    private static final IntHashtable myChangesToMake = new IntHashtable(100, 75, 1000);
    public static final Object staticObject = new Object();
	/**
	 * Bits 12 to 15 mean the screen box crosses an edge, bits 8 to 11 that it lies wholly past it,
	 * bits 4 to 7 and 0 to 3 the same for the room; all sixteen fit below bit 16, which the
	 * packing in myChangesToMake relies on.
	 */
	private final int LeavingFromBottom = 1 << 15; //32768
	private final int LeavingFromLeft = 1 << 14; //16384
	private final int LeavingFromRight = 1 << 13; //8192
	private final int LeavingFromTop = 1 << 12; //4096
	private final int LeftFromBottom = 1 << 11; //2048
	private final int LeftFromLeft = 1 << 10; //1024
	private final int LeftFromRight = 1 << 9; //512
	private final int LeftFromTop = 1 << 8; //256
	private final int LeavingRoomFromBottom = 1 << 7; //128
	private final int LeavingRoomFromLeft = 1 << 6; //64
	private final int LeavingRoomFromRight = 1 << 5; //32
	private final int LeavingRoomFromTop = 1 << 4; //16
	private final int LeftRoomFromBottom = 1 << 3; //8
	private final int LeftRoomFromLeft = 1 << 2; //4
	private final int LeftRoomFromRight = 1 << 1; //2
	private final int LeftRoomFromTop = 1; //1
	
	private GameManager myManager;
	private BasicCanvas myCanvas;
	
	/**
	 * Each construction replaces the shared instance, so getInstance returns the most recently
	 * created handler.
	 */
	public PositionEventHandler(BasicCanvas canvas, GameManager manager){
		myManager = manager;
		myCanvas = canvas;
		myInstance = this;
	}
	
	public static PositionEventHandler getInstance(){
		return myInstance;
	}
	
    /**
     * Drops committed, pending and new-sprite entries alike, so each sprite's next measurement has
     * no baseline and all of its current bits count as new.
     */
    public final void clearState(){
        myPositionStates.clear();
        myChangesToMake.clear();
        myNewSprites.clear();
    }
    
    /**
     * Each group block measures its members and reacts to newly set bits; the commit at the end
     * must follow all blocks, because until then repeat lookups return the cached bits instead of
     * measuring again.
     */
    public void update(long timeElapsed){
        // Update sprites' positions and fixations
    	//Setar as posições dos grupos de hardcode;
    	//getStatesToExecute vai retornar uma flag com onde o sprite ta
    	Variables.groupElements = GameManager.groupsArray[62];
        
        // ItemCount is only a quick skip; the loop runs over Size and passes over -1 slots, so the
        // array can hold gaps.
        if (Variables.groupElements.ItemCount != 0){
        	
        	for (int loop = 0; loop < Variables.groupElements.Size; loop++){
            	if(Variables.groupElements.Array[loop] == -1) continue;
                Variables.firstSprite = Variables.groupElements.Array[loop];
                if(myManager.getSprite(Variables.firstSprite) != null) {
                	String groups = "";
                	int states;
                	try {
                		// If measuring throws, the RuntimeException below reports the sprite id
                		// and its groups printed as numbers; the caught exception itself is not
                		// attached.
                		states = getStatesToExecute(Variables.firstSprite, false);
                	} catch(Exception e) {
                		for(int i = 0; i < myManager.getSprite(Variables.firstSprite).myGroups.length; i++) {
	                		groups += ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[i];
	                	}
	                	throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups);
                	}
                	
	                // Reverses the sprite's horizontal velocity and applies
	                // increaseSpeed(-288000), then does the same for every valid sprite in the
	                // collection stored under property23 for this sprite.
	                if ((states & LeavingFromLeft) != 0) {
	                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	                    Actions.setVelocityX(Variables.tempBasicSprite, (Indicators.getSpriteVelocityX(myManager, Variables.firstSprite) * -1));
	                    
	                    Actions.increaseSpeed(Variables.tempBasicSprite, -288000);
	                    
	                    // groupElementIndex is a shared static that the loop below overwrites, so
	                    // its previous value is saved and restored afterward.
	                    int savedGroupElementIndex = Variables.groupElementIndex;
	                    SpriteCollection collection = (SpriteCollection)Variables.property23.get(Variables.firstSprite);
	                    // Compacting stays locked while the loop indexes through the collection;
	                    // the lock and unlock must remain paired.
	                    collection.lockCompacting();
	                    for (int index = 0; index < collection.getLength(); index++) {
	                        if (collection.isValid(index))
	                        {
	                            Variables.groupElementIndex = collection.getSprite(index);
	                            Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
	                            Actions.setVelocityX(Variables.tempBasicSprite, (Indicators.getSpriteVelocityX(myManager, Variables.groupElementIndex) * -1));
	                            Actions.increaseSpeed(Variables.tempBasicSprite, -288000);
	                        }

	                    }
	                    collection.unlockCompacting();
	                    Variables.groupElementIndex = savedGroupElementIndex;

	                    // Stores 2880 in property8 for this sprite and returns the replaced
	                    // MutableInteger to the pool.
	                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property8.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
	                    // Called actions and handlers may reuse Variables.firstSprite, so it is
	                    // reset to the current group member before the next bit test; the same
	                    // reset follows each reaction below.
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }

	                // Bit 9 is LeftFromRight and bit 11 is LeftFromBottom. Either calls the
	                // before-destruction handler and then destroys the sprite, once when both are
	                // set. Group 66 below destroys without that handler.
	                if ((states & LeftFromRight) != 0) {
	                    {
	                        CustomEventHandler._beforeDestruction__62(Variables.firstSprite);

	                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                } else if ((states & LeftFromBottom) != 0) {
	                    {
	                        CustomEventHandler._beforeDestruction__62(Variables.firstSprite);

	                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
                }
            }
        }
        
    	Variables.groupElements = GameManager.groupsArray[66];
        
        if (Variables.groupElements.ItemCount != 0){
        	
        	for (int loop = 0; loop < Variables.groupElements.Size; loop++) {
	        	if(Variables.groupElements.Array[loop] == -1) continue;
	            Variables.firstSprite = Variables.groupElements.Array[loop];
	            if(myManager.getSprite(Variables.firstSprite) != null) {
	            	String groups = "";
	            	int states;
	            	try {
	            		states = getStatesToExecute(Variables.firstSprite, false);
                	} catch(Exception e) {
                		for(int i = 0; i < myManager.getSprite(Variables.firstSprite).myGroups.length; i++) {
	                		groups += ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[i];
	                	}
	                	throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups);
                	}
	            	
	                // Here the two bits are tested in separate ifs, so a sprite with both set
	                // reaches destroySpriteDrawing from both branches.
	                if ((states & LeftFromRight) != 0) {
	                    {
	                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
	                if ((states & LeftFromBottom) != 0) {
	                    {
	                        Actions.destroySpriteDrawing(myManager, Variables.firstSprite, true);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
	            }
	        }
        	
        }
        
    	// Group 134 wraps sprites horizontally around the screen once they have fully left it.
    	Variables.groupElements = GameManager.groupsArray[134];
        
        if (Variables.groupElements.ItemCount != 0){
        	
        	for (int loop = 0; loop < Variables.groupElements.Size; loop++) {
        		if(Variables.groupElements.Array[loop] == -1) continue;
	            Variables.firstSprite = Variables.groupElements.Array[loop];
	            if(myManager.getSprite(Variables.firstSprite) != null) {
	            	String groups = "";
	            	int states;
	            	try {
                		states = getStatesToExecute(Variables.firstSprite, false);
                	} catch(Exception e) {
                		for(int i = 0; i < myManager.getSprite(Variables.firstSprite).myGroups.length; i++) {
	                		groups += ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[i];
	                	}
	                	throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups);
                	}
	                // New X = X - width - canvasWidth + 2880, summed in long and cast to int.
	                // Example: X 100000, width 20000, canvas width 96000 gives 100000 - 20000 -
	                // 96000 + 2880 = -13120.
	                if ((states & LeftFromRight) != 0) {
	                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	                    Actions.setPositionX(Variables.tempBasicSprite, (int)((((0L - Indicators.getSpriteWidth(myManager, Variables.firstSprite)) + Indicators.getSpritePositionX(myManager, Variables.firstSprite)) - Indicators.getCanvasWidth(BasicCanvas.Canvas)) + 2880L));
	                    
	                    // A right-side wrap lowers property0 by 69120 and a left-side wrap raises
	                    // it by the same amount; _checkState__134 runs after each change, and the
	                    // replaced MutableInteger goes back to the pool.
	                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value - 69120)));
	                    {
	                        CustomEventHandler._checkState__134(Variables.firstSprite);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
	                // The mirror move: new X = canvasWidth + X + width - 2880. Example: X -30000,
	                // width 20000, canvas 96000 gives 96000 - 30000 + 20000 - 2880 = 83120. Both
	                // tests read states measured before either move, so a move cannot trigger the
	                // other branch this frame.
	                if ((states & LeftFromLeft) != 0) {
	                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	                    Actions.setPositionX(Variables.tempBasicSprite, (int)((Indicators.getCanvasWidth(BasicCanvas.Canvas) + ((long) Indicators.getSpritePositionX(myManager, Variables.firstSprite) + Indicators.getSpriteWidth(myManager, Variables.firstSprite))) - 2880L));
	                    
	                    ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value + 69120)));
	                    {
	                        CustomEventHandler._checkState__134(Variables.firstSprite);
	                    };
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
	            }
        	}
        }
        
    	Variables.groupElements = GameManager.groupsArray[135];
        
        if (Variables.groupElements.ItemCount != 0){
        	
        	for (int loop = 0; loop < Variables.groupElements.Size; loop++){
                if(Variables.groupElements.Array[loop] == -1) continue;
                Variables.firstSprite = Variables.groupElements.Array[loop];
                if(myManager.getSprite(Variables.firstSprite) != null) {
	            	String groups = "";
	            	int states;
	            	try {
		                	states = getStatesToExecute(Variables.firstSprite, false);
                	} catch(Exception e) {
                		for(int i = 0; i < myManager.getSprite(Variables.firstSprite).myGroups.length; i++) {
	                		groups += ", " + (int) myManager.getSprite(Variables.firstSprite).myGroups[i];
	                	}
	                	throw new RuntimeException("Position issue - " + Variables.firstSprite + " groups - " + groups);
                	}
	                // Group 135 wraps with the same formulas as group 134 but leaves property0
	                // alone and calls no state check.
	                if ((states & LeftFromRight) != 0) {
	                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	                    Actions.setPositionX(Variables.tempBasicSprite, (int)((((0L - Indicators.getSpriteWidth(myManager, Variables.firstSprite)) + Indicators.getSpritePositionX(myManager, Variables.firstSprite)) - Indicators.getCanvasWidth(BasicCanvas.Canvas)) + 2880L));
	                    
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
	                if ((states & LeftFromLeft) != 0) {
	                    Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
	                    Actions.setPositionX(Variables.tempBasicSprite, (int)((Indicators.getCanvasWidth(BasicCanvas.Canvas) + ((long) Indicators.getSpritePositionX(myManager, Variables.firstSprite) + Indicators.getSpriteWidth(myManager, Variables.firstSprite))) - 2880L));
	                    
	                    Variables.firstSprite = Variables.groupElements.Array[loop];
	                }
                }
            }
        }
        
        // Commit: each pending packed mask becomes the sprite's committed one, and the committed
        // value it displaces is recycled.
        IntHashtable.IntHashtableEnumerator e = myChangesToMake.keys();

        // Update all changes
        while (e.hasMoreElements()){
            int key = e.nextElementInt();
            ResourceManager.MutableIntegerPool.recycle((MutableInteger)myPositionStates.put(key, myChangesToMake.get(key)));
        }

        myChangesToMake.clear();
    }

	/**
	 * Freezing is not supported: isFrozen always reports false and setFrozen ignores its argument.
	 */
	public boolean isFrozen() {
		return false;
	}

	public void setFrozen(boolean frozen) {
		
	}

	/**
	 * Measures each registered sprite with newSprite set, which records its current state as
	 * pending and, when no committed state exists, reports nothing, so a sprite created already
	 * off-screen triggers no edge reaction. Ids whose sprite is gone are skipped, and the list is
	 * cleared either way.
	 */
	public void updateNewObjectsPosition(){
        IntHashtable.IntHashtableEnumerator keys = myNewSprites.keys();

        while(keys.hasMoreElements()){
            int newSpriteId = keys.nextElementInt();
            if(myManager.getSprite(newSpriteId) != null)
            	getStatesToExecute(newSpriteId, true);
        }

        myNewSprites.clear();
    }

    /**
     * Only sprites with a physical sprite are registered, because getStatesToExecute reads that
     * object's boxes.
     */
    public void onNewSprite(int newSpriteId){
    	BasicSprite bs = myManager.getSprite(newSpriteId);
        if(bs != null && bs.myPhysicalSprite != null)
        myNewSprites.put(newSpriteId, this);
    }

    /**
     * Forgets and recycles the committed mask; a pending entry in myChangesToMake for the same id
     * is not touched.
     */
    public void onSpriteDestroy(int spriteId){
    	ResourceManager.MutableIntegerPool.recycle((MutableInteger)myPositionStates.remove(spriteId));
    }
    
    /// Gets the bitmask of all things that should be executed, as in LeavingFromBottom
    private int getStatesToExecute(int spriteId, boolean newSprite){
        // Returns 0 without measuring while a registered new sprite awaits its baseline, unless
        // this call is that baseline or the sprite is frozen; -1 is only a nonzero marker meaning
        // measure now.
        int statesToExecute = (Integer)((myNewSprites.containsKey(spriteId) && !newSprite && !myManager.getSprite(spriteId).isFrozen() ? 0 : -1));
        if (statesToExecute != 0){
            MutableInteger newStates = (MutableInteger)myChangesToMake.get(spriteId);
            // A mask computed since the last commit is reused; its upper 16 bits are the newly set
            // bits, so every group containing the sprite sees the same answer.
            if (newStates != null)
                return newStates.Value >>> 16;
            // Sprite position
            int state = 0;
            PhysicalSprite ps = myManager.getSprite(spriteId).myPhysicalSprite;

            // The room-space box is compared with the room, spanning 0 to its logical size, and
            // the screen-space box with AbstractCanvas.ScreenBox.
            AlignedBox roomAABB = ps.getOBB().getAABB();
            AlignedBox screenAABB = ps.getScreenOBB().getAABB();
            
            int spriteRoomLeft = roomAABB.Location.X;
            int spriteRoomTop = roomAABB.Location.Y;
            int spriteRoomWidth = roomAABB.Size.Width;
            int spriteRoomHeight = roomAABB.Size.Height;
            
            // On each screen edge a Leaving bit is set when the box reaches past the edge and the
            // matching Left bit when the whole box lies beyond it; left and top use strict <,
            // right and bottom use >= against getRight and getBottom.
            int spriteScreenLeft = screenAABB.Location.X;
            int spriteScreenTop = screenAABB.Location.Y;
            int spriteScreenWidth = screenAABB.Size.Width;
            int spriteScreenHeight = screenAABB.Size.Height;
            
            // Room box
            int roomWidth = BasicCanvas.Canvas.myCurrentRoomLogicalWidth;
            int roomHeight = BasicCanvas.Canvas.myCurrentRoomLogicalHeight;

            
            // Screen
            if (spriteScreenLeft < AbstractCanvas.ScreenBox.Location.X){
                state |= LeavingFromLeft;
                if (spriteScreenLeft + spriteScreenWidth < AbstractCanvas.ScreenBox.Location.X)
                    state |= LeftFromLeft;
            }
            if (spriteScreenTop < AbstractCanvas.ScreenBox.Location.Y){
                state |= LeavingFromTop;
                if (spriteScreenTop + spriteScreenHeight < AbstractCanvas.ScreenBox.Location.Y)
                    state |= LeftFromTop;
            }
            int spriteScreenRight = spriteScreenLeft + spriteScreenWidth;
            if (spriteScreenRight >= AbstractCanvas.ScreenBox.getRight()){
                state |= LeavingFromRight;
                if (spriteScreenLeft >= AbstractCanvas.ScreenBox.getRight())
                    state |= LeftFromRight;
            }
            int spriteScreenBottom = spriteScreenTop + spriteScreenHeight;
            if (spriteScreenBottom >= AbstractCanvas.ScreenBox.getBottom()){
                state |= LeavingFromBottom;
                if (spriteScreenTop >= AbstractCanvas.ScreenBox.getBottom())
                    state |= LeftFromBottom;
            }
            
            // Room
            if (spriteRoomLeft < 0){
                state |= LeavingRoomFromLeft;
                if (spriteRoomLeft + spriteRoomWidth < 0)
                    state |= LeftRoomFromLeft;
            }
            if (spriteRoomTop < 0){
                state |= LeavingRoomFromTop;
                if (spriteRoomTop + spriteRoomHeight < 0)
                    state |= LeftRoomFromTop;
            }
            // Room edges follow the same pattern, with < 0 on the left and top and >= the room
            // size on the right and bottom.
            if (spriteRoomLeft + spriteRoomWidth >= roomWidth){
                state |= LeavingRoomFromRight;
                if (spriteRoomLeft >= roomWidth)
                    state |= LeftRoomFromRight;
            }
            if (spriteRoomTop + spriteRoomHeight >= roomHeight){
                state |= LeavingRoomFromBottom;
                if (spriteRoomTop >= roomHeight)
                    state |= LeftRoomFromBottom;
            }

            // Only bits absent from the committed state survive. Example: committed
            // LeavingFromLeft (16384), now LeavingFromLeft plus LeftFromLeft (17408); 17408 &
            // ~16384 = 1024, so only LeftFromLeft fires. Without a committed state all current
            // bits count, except for the new-sprite baseline, which yields 0.
            statesToExecute = state;
            MutableInteger oldStates = (MutableInteger)myPositionStates.get(spriteId);
            if (oldStates != null)
                // Not all states must still be operated
                statesToExecute &= ~oldStates.Value;
            else if (newSprite)
                statesToExecute = 0;

            // Include states here
            myChangesToMake.put(spriteId, ((MutableInteger)ResourceManager.MutableIntegerPool.get()).setValue((statesToExecute << 16) | state));
        }

        // Returns the newly set bits; the pending entry holds them packed, for example (1024 <<
        // 16) | 17408 = 67126272, and a later lookup recovers 67126272 >>> 16 = 1024.
        return statesToExecute;
    }
}

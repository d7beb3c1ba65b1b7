package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Builds each level's objects from its record array in Variables.__arraylevelsShort and applies
 * the per-object setup. Each levelChangedToN method reads record array N and ends with
 * BasicCanvas.Canvas.returnFromPause().
 */
public final class LevelInitData {

    /**
     * Reads a level record array: sprites[0] is the object count, then tagged records follow back
     * to back. Each result slot holds what the matching create call returned, in record order.
     */
    public static int[] createObjects ( short[] sprites ) {
        // Arrays with fewer than 3 entries give an empty result, and sprites[0] is not read.
        if(sprites.length < 3) return new int[0];
        // The count sizes the result array, so it must match the number of records. More records
        // than the count overflow the array; fewer leave trailing slots at 0.
        int NUM_SPRITES_ = sprites[0];
        int[] objects = new int[NUM_SPRITES_];
        int spriteCounter_ = 0;
        // Record layout after the tag: tag 0 has 2 fields, tag 2 has 6 and tag 3 has 7. The "i +=
        // n" in each case skips the fields, and the loop's i++ then lands on the next tag. For
        // example, {2, 0,5,1, 2,3,10,20,1,0,1} gives createController(5, true) and
        // createCanvasOnlySprite(3, 28800, 57600, 2880, false, true).
        for(int i = 1; i < sprites.length; i++) {
            // Scaled fields are multiplied as int, so they may exceed the short range: 32767 *
            // 2880 = 94368960 still fits. A flag is true only when it equals 1. Any other tag
            // throws and stops the level load.
            switch(sprites[i]) {
                //Case 0: Controller
                case 0: objects[spriteCounter_++] = createController(sprites[i+1],  sprites[i+2] == 1); i += 2; break;
                //Case 2: Canvas sprite
                case 2: objects[spriteCounter_++] = createCanvasOnlySprite(sprites[i+1], sprites[i+2]*2880, sprites[i+3]*2880, sprites[i+4]*2880, sprites[i+5] == 1, sprites[i+6] == 1); i += 6; break;
                //Case 3: Animatable sprite
                case 3: objects[spriteCounter_++] = createAnimatableSprite(sprites[i+1], sprites[i+2]*2880, sprites[i+3]*2880, sprites[i+4]*2880, sprites[i+5] == 1, sprites[i+6], sprites[i+7] == 1); i += 7; break;
                //Default: Invalid sprite collection definition
                default: throw new RuntimeException("Error: Invalid sprite collection definition");
            }
        }
        return objects;
    }

    public static final void levelChangedTo6() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Background creation
        Manager.setBackground(ConstantTiledBackground.CreateInstance(6));
        //Room creation action
        Actions.setRoomSizeAction( 800, 480);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[6]);
        // First pass: every object of the level already exists here and gets its properties and
        // canvas parameters before any onNewSprite call in the second pass.
        for(int i = 0; i < objects.length; i++) {
            // Both globals point at the current object for the per-object work that follows.
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // The case numbers are record positions in the level array, not object ids. Adding,
            // removing or reordering a record shifts which object each case configures.
            switch(i) {
                case 1: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[60]); continue;
                case 2:
                    // put returns the object's previous value, which goes back to the pool. The
                    // new value comes from the pool too: 17280 is 6 * 2880 and 8640 is 3 * 2880,
                    // the same multiple used for positions in createObjects.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]); continue;
                case 4:
                    // -2880 is -1 * 2880.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
                    continue;
                default: continue;
            }
        }
        // Second pass starts only after the first pass has configured every object.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // Only records 0 to 5 get onNewSprite. Objects at later positions are created and
            // configured but get no call here.
            if(i >= 0 && i <= 5) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    public static final void levelChangedTo5() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Background creation
        Manager.setBackground(ConstantTiledBackground.CreateInstance(5));
        //Room creation action
        Actions.setRoomSizeAction( 800, 480);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[5]);
        // First pass for this level: records 0, 1 and 3 get property0 and property1 and share the
        // same canvas parameters; record 4 sets only property0.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]); continue;
                case 1:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]); continue;
                case 2: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[59]); continue;
                case 3:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]); continue;
                case 4:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(23040)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]); continue;
                default: continue;
            }
        }
        // Runs only after every object of this level has its first-pass settings.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            if(i >= 0 && i <= 5) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    public static final void levelChangedTo4() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Room creation action
        Actions.setRoomSizeAction( 800, 480);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[4]);
        // First pass for this level: records 8 to 10 set only property0, record 7 also switches
        // its animation segments, and records 14 and above past 15 get nothing here.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 4: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[51]); continue;
                case 5: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[52]); continue;
                case 6: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[53]); continue;
                case 7: 
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                //Animation segments change action
                Variables.tempBasicSprite = Manager.getSprite(Variables.groupElementIndex);
                // Runs after property0 is set for this object.
                Actions.transformSprite(Variables.tempBasicSprite,2,false);
                continue;
                case 8: ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760))); continue;
                case 9: ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760))); continue;
                case 10: ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880))); continue;
                case 11: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[54]); continue;
                case 12: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]); continue;
                case 13:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(14400)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]); continue;
                case 15: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[57]); continue;
                default: continue;
            }
        }
        // Second pass: the range test covers records 5 to 15 and the switch covers 0 to 4, so each
        // of 0 to 15 gets exactly one onNewSprite. Widening the range below 5 would call it twice
        // for the switch cases.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            if(i >= 5 && i <= 15) onNewSprite(Variables.groupElementIndex);
            switch(i) {
                case 0:case 1:case 2: onNewSprite(Variables.groupElementIndex); continue;
                // The extra step runs after onNewSprite for the same object; 2880L is 1 * 2880
                // passed as a long.
                case 3: onNewSprite(Variables.groupElementIndex); CustomEventHandler._setAnimation__43(Variables.firstSprite, 2880L); continue;
                // Text slot 0 is set after onNewSprite, from ResourceManager.Strings[1] appended
                // to a pooled mutable string.
                case 4: onNewSprite(Variables.groupElementIndex); Manager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[1]),false); continue;
                default: continue;
            }
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    public static final void levelChangedTo3() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Background creation
        Manager.setBackground(ConstantTiledBackground.CreateInstance(3));
        //Room creation action
        Actions.setRoomSizeAction( 800, 480);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[3]);
        // First pass for this level: several case labels share one parameter row, and positions
        // past 34 are untouched except 77 to 79.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 5: case 27: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]); continue;
                case 6: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[36]); continue;
                case 7: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[37]); continue;
                case 8: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[38]); continue;
                case 10: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]); continue;
                case 12: 
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                //Animation segments change action
                Variables.tempBasicSprite = Manager.getSprite(Variables.groupElementIndex);
                // Runs after property0 is set for this object.
                Actions.transformSprite(Variables.tempBasicSprite,1,false);
                continue;
                case 14: case 15: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[40]); continue;
                case 16:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(0)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[41]); continue;
                case 17: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[42]); continue;
                case 19:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[41]); continue;
                case 20:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[43]); continue;
                case 21:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(5760)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[43]); continue;
                case 22: case 24: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[44]); continue;
                case 23: case 31:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(0)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[44]); continue;
                case 25: case 26: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[45]); continue;
                case 28: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[46]); continue;
                case 29: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[47]); continue;
                case 30:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[44]); continue;
                case 32: case 77: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[48]); continue;
                case 33: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[49]); continue;
                case 34: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[50]); continue;
                case 78:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(0)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[48]); continue;
                case 79:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[43]); continue;
                default: continue;
            }
        }
        // Second pass: the two ranges skip 14 because the switch handles it, so every record from
        // 0 to 79 gets exactly one onNewSprite. Record 14 also gets text slot 0 from
        // ResourceManager.Strings[0], after its onNewSprite call.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            if(i >= 0 && i <= 13) onNewSprite(Variables.groupElementIndex);
            if(i >= 15 && i <= 79) onNewSprite(Variables.groupElementIndex);
            switch(i) {
                case 14: onNewSprite(Variables.groupElementIndex); Manager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[0]),false); continue;
                default: continue;
            }
        }
        }
        //Sound playing action
        int sound1=10;
        // Integer.MAX_VALUE is the largest loop count the call accepts. The sound starts only
        // after all objects of the level are created and set up, and before returnFromPause.
        int loopCount1=Integer.MAX_VALUE;
        int channels1=1;
        boolean force1=true;
        Actions.playSoundAction(sound1,loopCount1,channels1,force1);
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    public static final void levelChangedTo2() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Background creation
        Manager.setBackground(ConstantTiledBackground.CreateInstance(2));
        //Room creation action
        Actions.setRoomSizeAction( 800, 480);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[2]);
        // First pass for this level: only records 3, 5 and 6 get settings, and only record 5 sets
        // property0.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 3: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[32]); continue;
                case 5:
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[33]); continue;
                case 6: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[34]); continue;
                default: continue;
            }
        }
        // Records 0 to 7 get onNewSprite, after all first-pass settings are in place.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            if(i >= 0 && i <= 7) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    public static final void levelChangedTo1() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Background creation
        Manager.setBackground(ConstantTiledBackground.CreateInstance(1));
        //Room creation action
        Actions.setRoomSizeAction( 800, 800);
        //Background color change
        Actions.setBackgroundColor(-1);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[1]);
        // First pass for this level: only records 2 and 4 get canvas parameters.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 2: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[30]); continue;
                case 4: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[31]); continue;
                default: continue;
            }
        }
        // Records 0 to 4 get onNewSprite, including the two configured above.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0: case 1: case 2: case 3: case 4: onNewSprite(Variables.groupElementIndex); continue;
                default: continue;
            }
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * -16777216 is 0xFF000000, with every bit of the top byte set and none below, while the other
     * levels pass -1, which is 0xFFFFFFFF.
     */
    public static final void levelChangedTo0() {
        //Getting Game Manager global element
        final GameManager Manager = BasicCanvas.Canvas.Manager;
        //Room creation action
        Actions.setRoomSizeAction( 800, 800);
        //Background color change
        Actions.setBackgroundColor(-16777216);
        //Setting the world position X
        Actions.setWorldPositionX(Manager,0);
        //Setting the world position Y
        Actions.setWorldPositionY(Manager,0);
        {int[] objects = createObjects(Variables.__arraylevelsShort[0]);
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 1: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[29]); continue;
                default: continue;
            }
        }
        // Runs only after record 1 has its canvas parameters from the first pass.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0: onNewSprite(Variables.groupElementIndex); continue;
                // The sprite is hidden only after its onNewSprite call has run.
                case 1: onNewSprite(Variables.groupElementIndex); 
                //Visibility change action
                Variables.tempBasicSprite = Manager.getSprite(Variables.firstSprite);
                Actions.setVisibility(Variables.tempBasicSprite,false);
                continue;
                default: continue;
            }
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }
}

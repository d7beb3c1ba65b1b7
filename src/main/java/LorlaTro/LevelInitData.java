/*
 * Builds the sprites of each level and runs their start-up actions, and also fills and empties the
 * per-sprite property slots that those actions read. Factory methods append a sprite of a numeric
 * type to the game manager and return its index, or -1 for an unknown type. createObjects turns a
 * level's short array into such sprites. Each levelChangedToN method then writes per-object
 * parameters in one pass and calls onNewSprite in a second pass, so start-up actions see those
 * values. The methods share the static Variables cursors firstSprite, fatherSprite and
 * groupElementIndex, saving and restoring them around nested work.
 */
package LorlaTro;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.ConstantTiledBackground;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * The class keeps no per-instance state. Every member except the constructor is static, and the
 * constructor only copies its arguments into static fields and stores itself in Instance. Callers
 * therefore use the static methods directly, but the factory methods depend on a constructor call
 * having set myManager first.
 */
public final class LevelInitData {

    private static BasicCanvas myCanvas;
    /**
     * createController, createCanvasOnlySprite and createAnimatableSprite append to this manager.
     * Only the constructor assigns it, so calling those factories before any LevelInitData exists
     * dereferences null inside the factory. onNewSprite and the level methods instead read
     * BasicCanvas.Canvas.Manager, and onNewSprite hides this field behind a local of the same
     * name.
     */
    private static GameManager myManager;

    /**
     * Holds the instance most recently built. It stays null until the constructor first runs. A
     * second construction replaces this reference and also the static canvas and manager that
     * every static method reads.
     */
    public static LevelInitData Instance = null;

    /**
     * Each call overwrites the shared statics rather than keeping per-instance copies, so after
     * two constructions the factory methods append to the second manager, even when the call goes
     * through the first instance.
     */
    public LevelInitData(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
        Instance = this;
    }

    /*
     * Resets the per-sprite property slots for the given sprite group. Replaced
     * integer values are returned to the pool.
     */
    public static final void initializeSpriteVariables(short groupNumber, int xDataIndex, BasicSprite sprite) {
        // firstSprite is pointed at the sprite being set up for the whole switch and is put back
        // at the end. A caller that is partway through work on another sprite therefore finds the
        // field as it left it. Only xDataIndex chooses which map entries are written; the cases
        // never read firstSprite themselves.
        int backupFirstSprite = Variables.firstSprite;
        Variables.firstSprite = xDataIndex;
        // A group number with no case leaves every slot as it was. Each case here has a case of
        // the same number in disposeOfSpriteVariables that removes the same slots. When a slot is
        // added to or dropped from a group in one method, the other needs the same change;
        // otherwise a slot is either left behind when the sprite goes or removed without ever
        // having been set.
        switch (groupNumber) {
            case 1 :
                // put returns the value that property0 held for this index before, and that
                // earlier MutableInteger is handed back to the pool. Initialising the same index
                // twice therefore reuses the old integer object instead of dropping it. The new
                // value also comes from the pool, with setValue returning the same object so that
                // it can be stored in one expression.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 5 mixes the two kinds of slot. property1 receives a fresh SpriteCollection,
            // while property2 and property3 receive pooled integers. The cast to MutableInteger is
            // applied only on integer slots, because the value put returns from a collection slot
            // is a SpriteCollection and cannot go back to the integer pool.
            case 5 :

                // A collection slot's earlier value is not recycled. A new SpriteCollection bound
                // to the current canvas manager replaces it, and the old one is simply dropped.
                // disposeOfSpriteVariables handles such slots the same way, removing them without
                // recycling.
                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 7 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Groups 9 and 13 start property0 at 2880 instead of 0. For group 13 this matters in
            // onNewSprite, which builds its type-73 shadow only while property0 equals 2880. A
            // fresh group-13 sprite therefore gets the shadow unless something writes a different
            // value into property0 before its start-up actions run.
            case 9 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 13 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 15 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 16 fills property0 through property7 with integers: 144000 in property2 and
            // property3, 2880 in property7, and 0 in the rest. The matching dispose case removes
            // all eight slots and recycles each of them.
            case 16 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(144000)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(144000)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            // Group 21 starts property0 at 169920 and the next three slots at 0. onNewSprite case
            // 21 itself reads none of these; it only registers a timed task and updates the time
            // display.
            case 21 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(169920)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 23 ends with a SpriteCollection in property3. onNewSprite case 23 later
            // overwrites property0 with global_intCloud[2], after first setting that to 2880, so
            // the 0 written here lasts only until the start-up actions run.
            case 23 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property3.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            // Group 25 starts property1 at -2880, one of the few negative starting values in this
            // switch. Groups 160 and 180 also use -2880.
            case 25 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                break;
            case 26 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 27 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 31 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 47 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 48 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 49 has only the collection in property1. onNewSprite case 49 reads that slot
            // for the new sprite and casts it to SpriteCollection to add its message sprite, so
            // the slot must already hold a collection when start-up actions run.
            case 49 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 50 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // property0 and property1 both start at 0. onNewSprite case 51 overwrites property1
            // with the sprite's Y and uses property0 to size the delay of timed task 20 as
            // property0 × 100, since 288000/2880 = 100. With the default 0 the delay is
            // unPrecise(0). A level that writes 14400 first gives 1440000 before unPrecise.
            case 51 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // property3 starts at 2880 here, and onNewSprite case 52 calls _UpdateDisplay__52 only
            // while property3 equals 2880. createAnimatableSprite writes 0 into the same slot for
            // type 52 when its init flag is set. Which value onNewSprite sees therefore depends on
            // which of the two writes happens last for the sprite.
            case 52 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 53 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // onNewSprite case 54 reads these slots. property0 selects the texts (2880, 8640 or
            // 5760). property1 scales the delay of timed task 13. property2 receives the starting
            // X. property3 is the 2880 flag that adds an extra type-149 sprite, and property5 is
            // the collection that receives that sprite. property4 is not set for this group.
            case 54 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property5.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 56 holds eleven integers, property0 to property10, with property7 starting at
            // 2880. There are no collections in this group. The dispose case recycles all eleven.
            case 56 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 60 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 61 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            // Group 62 sets the largest number of slots in this switch. It puts integers in
            // property1 to property21 and property24 to property28, and SpriteCollections in
            // property5 and property23. It leaves property0, property4 and property22 unset.
            // onNewSprite cases 86 and 93 later write property25 and property27 of their own
            // sprite, and case 86 writes property20 on unfrozen group-62 members.
            case 62 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property5.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property19.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property20.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property21.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property23.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property24.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property25.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property26.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property28.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            // Group 65 starts at property9 and runs to property18, leaving property0 to property8
            // untouched. A sprite that also belongs to a group using the lower slots keeps those
            // values when this case runs.
            case 65 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // property1 starts at 2880. onNewSprite case 67 reads it: 2880 moves the sprite to X
            // equal to the canvas width, and any other value moves it to minus its own width. That
            // case also overwrites property3 with the sprite's original X, so the 0 stored here is
            // only a placeholder until then.
            case 67 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 69 stores a SpriteCollection in property0, the slot that most groups use for
            // an integer. Code that reads a group-69 sprite's property0 as a MutableInteger would
            // therefore get a ClassCastException, so this group's property0 must be treated as a
            // collection.
            case 69 :

                Variables.property0.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 70 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 72 has a collection in property1 and integers in property2 to property4.
            // onNewSprite case 72 only calls _setAnimation__72 and reads none of these slots
            // directly.
            case 72 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 73 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property3.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            // Group 74 sets only property8, starting at 2880. onNewSprite case 152 writes 0 into
            // this slot for every unfrozen member of group 74, so the 2880 holds only until a
            // group-152 sprite starts up.
            case 74 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 90 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 93 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 94 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 95 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 98 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 104 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 108 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 115 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 116 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 118 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 123 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                Variables.property3.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 124 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 125 starts property0 at 8640. onNewSprite case 125 does not read it: that case
            // registers timed task 15 and sets a text.
            case 125 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(8640)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 126 fills nine integers. All are 0 except property8, which starts at 2880000.
            // onNewSprite case 126 then replaces property0 with 5760 during start-up.
            case 126 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880000)));

                break;
            case 134 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 135 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 144 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 145 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 147 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property3.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 151 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 152 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            // Group 153 places its collection in property2, between two integers. The dispose case
            // mirrors this, recycling property0 and property3 and only removing property2.
            case 153 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property2.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 154 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property2.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 155 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 156 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 159 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 160 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                break;
            case 162 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 163 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 168 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 171 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 175 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 179 sets only property14. onNewSprite case 180 also writes property14, copying
            // property5 into it, so on a sprite that is in both groups the start-up value from
            // this case is replaced there.
            case 179 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            // Group 180 interleaves three SpriteCollections (property4, property8 and property12)
            // with integers. onNewSprite case 180 clears and refills property4 on unfrozen
            // group-180 members and raises property5 by 2880. For a fresh sprite, property5 goes
            // from 0 to 2880 there, and property6 is then set to 0.
            case 180 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                Variables.property4.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                Variables.property8.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property12.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                break;
            // property1 starts at 0. onNewSprite case 183 uses it for two canvas parameters. With
            // 0, parameter 1 becomes half the sprite width and parameter 3 becomes 0.
            case 183 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 184 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
        }
        // No case returns early, so this restore runs for every group number, known or not. An
        // exception thrown inside the switch would leave firstSprite pointing at xDataIndex.
        Variables.firstSprite = backupFirstSprite;
    }



    /**
     * Undoes initializeSpriteVariables for one sprite index. Integer slots are removed and their
     * MutableInteger is returned to the pool. Collection slots are only removed, because they hold
     * SpriteCollections and not pooled integers. A group number without a case removes nothing.
     */
    public static final void disposeOfSpriteVariables(short group, int position, BasicSprite sprite) {
        switch (group) {
            case 1:
                // remove hands back the value stored for position, and that value is what goes
                // back to the pool. The slot is emptied before recycling, so the map no longer
                // refers to the pooled object once the pool can give it out again.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            // For group 5 the collection in property1 is removed first without recycling, then the
            // two pooled integers in property2 and property3 are recycled. This mirrors how
            // initialisation created them.
            case 5:
                Variables.property1.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            case 7:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                break;
            case 9:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 13:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 15:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 16:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.remove(position));
                break;
            case 21:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            case 23:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                Variables.property3.remove(position);
                break;
            case 25:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 26:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 27:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 31:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 47:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 48:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 49:
                Variables.property1.remove(position);
                break;
            case 50:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 51:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            case 52:
                Variables.property1.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            case 53:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 54:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                Variables.property5.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.remove(position));
                break;
            case 56:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.remove(position));
                break;
            case 60:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 61:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            // The removal list for group 62 skips property0, property4 and property22 because
            // initialisation never sets them for this group. property5 and property23 are removed
            // without recycling since they hold collections.
            case 62:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                Variables.property5.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property19.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property20.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property21.remove(position));
                Variables.property23.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property24.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property25.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property26.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property28.remove(position));
                break;
            case 65:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property11.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property12.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property15.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property16.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property17.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property18.remove(position));
                break;
            case 67:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            // The slot is removed without recycling because group 69 keeps a SpriteCollection in
            // property0, not an integer.
            case 69:
                Variables.property0.remove(position);
                break;
            case 70:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 72:
                Variables.property1.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.remove(position));
                break;
            case 73:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                Variables.property3.remove(position);
                break;
            // Group 74 owns only property8, so only that slot is recycled here.
            case 74:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.remove(position));
                break;
            case 90:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 93:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 94:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 95:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 98:
                Variables.property1.remove(position);
                break;
            case 104:
                Variables.property1.remove(position);
                break;
            case 108:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 115:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 116:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 118:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 123:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                Variables.property3.remove(position);
                break;
            case 124:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 125:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 126:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.remove(position));
                break;
            case 134:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                break;
            case 135:
                Variables.property1.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                break;
            case 144:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 145:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 147:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                Variables.property3.remove(position);
                break;
            case 151:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 152:
                Variables.property1.remove(position);
                break;
            case 153:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                Variables.property2.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            case 154:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                Variables.property2.remove(position);
                break;
            case 155:
                Variables.property1.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                break;
            case 156:
                Variables.property1.remove(position);
                break;
            case 159:
                Variables.property1.remove(position);
                break;
            case 160:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 162:
                Variables.property1.remove(position);
                break;
            case 163:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 168:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 171:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                break;
            case 175:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 179:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.remove(position));
                break;
            // Group 180's collection slots property4, property8 and property12 are removed without
            // recycling. The eight integer slots around them go back to the pool.
            case 180:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.remove(position));
                Variables.property4.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.remove(position));
                Variables.property8.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.remove(position));
                Variables.property12.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.remove(position));
                break;
            case 183:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 184:
                Variables.property1.remove(position);
                break;
        }
    }


    /**
     * Runs the start-up actions of each group the new sprite belongs to. The caller's firstSprite,
     * groupElementIndex and groupElements are saved first and restored at the end, so nested calls
     * for sprites created inside a case leave the outer cursors intact. fatherSprite is saved and
     * restored only inside the cases that change it. tempBasicSprite is left pointing at whatever
     * the last case set.
     */
    public static final void onNewSprite(int newSpriteId) {
        // This local is taken from the canvas and hides the static myManager field for the rest of
        // the method, so every lookup below goes through BasicCanvas.Canvas.Manager.
        GameManager myManager = BasicCanvas.Canvas.Manager;
        int backupFirstSprite = Variables.firstSprite;
        int backupGroupElementIndex = Variables.groupElementIndex;
        IntVector backupGroupElements = Variables.groupElements;
        Variables.firstSprite = newSpriteId;
        // The sprite is looked up once, and its myGroups array drives the loop. An empty array
        // means no case runs and the position handler below is not called for this sprite.
        BasicSprite newSprite = myManager.getSprite(newSpriteId);
        boolean positionRegistered = false;
        // The loop runs from the last entry of myGroups to the first, so start-up actions of
        // later-listed groups run before those of earlier ones. For example, groups {17, 30} run
        // case 30 (Z 31680) first and then case 17 (Z -5760), so the final Z comes from the
        // earlier-listed group.
        for (int j = newSprite.myGroups.length - 1; j >= 0; j--) {
            short group = newSprite.myGroups[j];
            // only groups that run init actions on new sprites
            if ((GameManager.groupsFlags[group] & 4) != 0) {
                // tempBasicSprite is reset to the new sprite before each flagged group's case.
                // Several cases point it at other sprites while they work, and many cases act on
                // it without fetching it again.
                Variables.tempBasicSprite = newSprite;
                switch (group) {
                    case 1: {
                        // With myLives at 0, only the status bar is built. Otherwise a type-177
                        // sprite is appended with the same array entry and size that
                        // createAnimatableSprite uses for type 177. Because this bypasses that
                        // method, groupElementIndex is not touched. The new sprite then gets its
                        // own start-up actions through a nested call.
                        if (AbstractCanvas.myLives == 0L) {
                            CustomEventHandler._BuildStatusBar__1(Variables.firstSprite, 0L);
                        } else {
                            int crossPromotion = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132],
                                    177, ResourceManager.mySpriteToDefaultAnimationMapping[177], 2304000, 979200, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            // The nested call restores firstSprite to this group-1 sprite before
                            // returning. The property1 write below therefore still targets the
                            // sprite being started, not the one just created.
                            onNewSprite(crossPromotion);
                        }
                        // property1 receives the total elapsed time read from the canvas at this
                        // moment. Its earlier value, the 0 that group-1 initialisation stores,
                        // goes back to the pool.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))));
                        break;
                    }
                    case 5: {
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        CustomEventHandler._init__5(Variables.firstSprite);
                        break;
                    }
                    case 7: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[289]), false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        // The type-169 canvas sprite is created with initParams on, but
                        // onNewSprite is not called for it here, so its own start-up actions do
                        // not run. firstSprite and fatherSprite are switched to it and the parent
                        // so that the position helpers can address both, and then both are
                        // restored.
                        int shadow = createCanvasOnlySprite(169, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // X is fixed at -5760 while Y copies the parent's. Z is set 2880 below the
                        // parent's, computed in long and narrowed to int; for example, a parent Z
                        // of 8640 gives 5760.
                        Actions.setPosition(Variables.tempBasicSprite, -5760,
                                Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite,
                                (int) (Indicators.getSpritePositionZ(myManager, Variables.fatherSprite) - 2880L), false);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        break;
                    }
                    case 8: {
                        // Group 8 sets myLives to 0 and then replays handlers on group 16. Each if
                        // below compares a global_intCloud counter with a threshold using >=, so
                        // every threshold already reached fires again, not just the newest one.
                        // For example, global_intCloud[25] = 150000 runs _Astronaut__16 and
                        // _Apollo11__16 but not _InOrbit__16, which needs 230400.
                        AbstractCanvas.myLives = 0;
                        if (Variables.global_intCloud[25] >= 28800L) {
                            // This is the walk used for every group below. groupsLocked[16] is
                            // raised while the loop runs, lowered afterwards, and clamped so it
                            // never ends below 0. Entries of -1 mark empty places and are skipped,
                            // as are frozen sprites. elements.Size is read again on each pass, so
                            // members added by a handler during the loop are visited too.
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    // groupElementIndex names the member that the handler works
                                    // on. It is not put back after each member; the restore at the
                                    // end of the method brings back the caller's value.
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._Astronaut__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[25] >= 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._Apollo11__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[25] >= 230400L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._InOrbit__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // The global_intCloud[23] counter has its own three thresholds (28800,
                        // 144000 and 288000) and handlers. They are checked independently of the
                        // global_intCloud[25] chain above, so both chains can fire in one
                        // start-up.
                        if (Variables.global_intCloud[23] >= 28800L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._BirdsBeware__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[23] >= 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._ClearSkies__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[23] >= 288000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._OwnTheSkies__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // The global_intCloud[24] chain uses the lower thresholds 14400, 57600 and
                        // 144000. With a value of 60000, _SafeShot__16 and _GotGame__16 run but
                        // _GoToGuy__16 does not.
                        if (Variables.global_intCloud[24] >= 14400L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._SafeShot__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[24] >= 57600L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._GotGame__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[24] >= 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._GoToGuy__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // The global_intCloud[22] chain uses 14400, 57600 and 288000. Its first
                        // two thresholds match the [24] chain, but its top one is higher.
                        if (Variables.global_intCloud[22] >= 14400L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._WarmingUp__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[22] >= 57600L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._InTheGame__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[22] >= 288000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._SteadyGoing__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // The badge branch needs global_intCloud[4] to equal 2880 exactly, the
                        // badge to be enabled, and the badge not yet unlocked. unlockBadge runs
                        // before the badge sprite is created and started, so the unlock is
                        // recorded even if the later steps throw.
                        if (Variables.global_intCloud[4] == 2880 && Actions.isBadgeEnabled("BetterOdds")
                                && !Actions.isBadgeUnlocked("BetterOdds")) {
                            Actions.unlockBadge("BetterOdds");
                            // The type-180 sprite is made through createAnimatableSprite with its
                            // default sequence and the init flag set, and then given its own
                            // start-up actions. While it is adjusted, firstSprite points at it and
                            // fatherSprite at the group-8 sprite.
                            int badgeSprite = createAnimatableSprite(180, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[180], true);
                            int backupFirst = Variables.firstSprite;
                            int backupFather = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = badgeSprite;
                            onNewSprite(badgeSprite);
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 25);
                            {
                                int objectID = Variables.firstSprite;
                                // The old value is read before the write, so
                                // variableChangedEvent(1, id) fires only when property0 actually
                                // changes: from 2880 to 0 it fires, and from 0 to 0 it does not.
                                // The read requires property0 to already hold a MutableInteger for
                                // the badge sprite.
                                int oldval = ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value;
                                int reqval = 0;
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(reqval)));
                                if (oldval != reqval) {
                                    BasicCanvas.Canvas.variableChangedEvent(1, objectID);
                                }
                            }
                            // property1 and property2 are written without a change event, unlike
                            // property0 just above. Code that waits on variableChangedEvent for
                            // these two slots is not notified.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(5760)));
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(0)));
                            Variables.firstSprite = backupFirst;
                            Variables.fatherSprite = backupFather;
                        }
                        // group 16 runs _alienGenes__16 only when global_intCloud[7] is exactly
                        // 2880.
                        if (Variables.global_intCloud[7] == 2880) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._alienGenes__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // Each global_intCloud[26] threshold that is reached runs its handler.
                        if (Variables.global_intCloud[26] >= 28800L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._FirstTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[26] >= 57600L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._ComeAgain__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        if (Variables.global_intCloud[26] >= 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._KeepItComing__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        // The top threshold, 288000, can hold only when the three lower ones also
                        // hold. When it is reached, all four handlers in this chain run, in
                        // ascending order of threshold.
                        if (Variables.global_intCloud[26] >= 288000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._OldTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        break;
                    }
                    case 9: {
                        // Group 9's start-up is delegated entirely to _Init__9. The 2880 that
                        // initialisation puts in property0 is available to it.
                        CustomEventHandler._Init__9(Variables.firstSprite);
                        break;
                    }
                    case 10: {
                        // Groups 10, 11 and 14 share this shape and differ only in the value put
                        // into the shadow's property1: 2880, 5760 and 11520. Group 13 uses 8640
                        // behind its own check. A type-73 canvas sprite is created and its
                        // start-up actions run. The parent sprite is then added to the shadow's
                        // property3 collection.
                        int shadow = createCanvasOnlySprite(73, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        // This nested call comes before the property3 read, which casts that slot
                        // to SpriteCollection, so the slot must be filled for the shadow by then.
                        // After the call, firstSprite names the shadow again because the nested
                        // call restores it.
                        onNewSprite(shadow);

                        // set parentship
                        SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        // A collection whose LockDepth is above 0 is not changed in place. A clone
                        // replaces it in the slot and the addition goes to the clone, leaving the
                        // locked instance unchanged for whoever still holds it.
                        if (collection.LockDepth > 0) {
                            Variables.property3.put(Variables.firstSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        }
                        collection.addSprite(Variables.fatherSprite);

                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The shadow is centred on the parent: x = parentX + parentW·2880/5760 −
                        // shadowW·2880/5760, with each width halved by long division. With parentX
                        // 100000, parentW 300000 and shadowW 316800 (the width
                        // createCanvasOnlySprite gives type 73), x = 100000 + 150000 − 158400 =
                        // 91600. Y is worked out the same way from the heights.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteWidth(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteHeight(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // Restoring both cursors hands the rest of the switch back to the group-10
                        // sprite. Later groups in the loop then see firstSprite on the new sprite
                        // again.
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        break;
                    }
                    case 11: {
                        // This is the same as group 10, except that the shadow's property1 becomes
                        // 5760.
                        int shadow = createCanvasOnlySprite(73, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        onNewSprite(shadow);

                        // set parentship
                        SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property3.put(Variables.firstSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        }
                        collection.addSprite(Variables.fatherSprite);

                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(5760)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteWidth(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteHeight(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        break;
                    }
                    case 13: {
                        // The shadow is built only when this sprite's property0 equals 2880.
                        // Group-13 initialisation starts property0 at 2880, so the shadow is
                        // skipped only if something changed that value before start-up.
                        if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880L) {
                            int shadow = createCanvasOnlySprite(73, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                            int backupFirst = Variables.firstSprite;
                            int backupFather = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = shadow;
                            onNewSprite(shadow);

                            // set parentship
                            SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                            if (collection.LockDepth > 0) {
                                Variables.property3.put(Variables.firstSprite, collection.clone());
                                collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                            }
                            collection.addSprite(Variables.fatherSprite);

                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(8640)));
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                    + 2880L * Indicators.getSpriteWidth(myManager, Variables.fatherSprite) / 5760L
                                    - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                    (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)
                                    + 2880L * Indicators.getSpriteHeight(myManager, Variables.fatherSprite) / 5760L
                                    - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                            Variables.firstSprite = backupFirst;
                            Variables.fatherSprite = backupFather;
                        }
                        break;
                    }
                    case 14: {
                        // This is the same as group 10, except that the shadow's property1 becomes
                        // 11520.
                        int shadow = createCanvasOnlySprite(73, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        onNewSprite(shadow);

                        // set parentship
                        SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property3.put(Variables.firstSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        }
                        collection.addSprite(Variables.fatherSprite);

                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(11520)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteWidth(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite)
                                + 2880L * Indicators.getSpriteHeight(myManager, Variables.fatherSprite) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        break;
                    }
                    case 16: {
                        // Group 16 resets run state before it chooses a controller.
                        // global_intVolatile[0] goes back to 0, so the running numbering in case
                        // 70 starts again. global_intCloud[9] is raised by 2880 on each group-16
                        // start-up, and case 126 tests that count with % 11520.
                        AbstractCanvas.myLives = 0;
                        Variables.global_intCloud[2] = 2880;
                        Variables.global_intCloud[9] = Variables.global_intCloud[9] + 2880;
                        Variables.global_intVolatile[0] = 0;
                        Variables.global_intVolatile[4] = 0;
                        Variables.global_intVolatile[7] = 0;
                        CustomEventHandler._CreateTrajectoryBalls__16(Variables.firstSprite);
                        Variables.global_intVolatile[16] = 0;
                        // global_intVolatile[13] picks the controller. 2880 gives type 69, 5760
                        // gives 123, and any other value, 0 included, gives 126. Each controller
                        // then gets its own start-up actions through the nested call.
                        if (Variables.global_intVolatile[13] == 2880L) {
                            // All three ids have a case in createController, so none of these
                            // calls returns -1.
                            int controller = createController(69, true);
                            onNewSprite(controller);
                        } else if (Variables.global_intVolatile[13] == 5760L) {
                            int controller = createController(123, true);
                            onNewSprite(controller);
                        } else {
                            int controller = createController(126, true);
                            onNewSprite(controller);
                        }
                        CustomEventHandler._setBallParameters__16(Variables.firstSprite);
                        Variables.global_intVolatile[11] = 0;
                        CustomEventHandler._loadSounds__16(Variables.firstSprite);
                        {
                            // After the balls and sounds are set up, each unfrozen sprite in group
                            // 33, and then in group 19, has its drawing destroyed.
                            // global_intVolatile[17] is cleared between the two walks.
                            IntVector elements = GameManager.groupsArray[33];
                            GameManager.groupsLocked[33]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[33]--;
                            if (GameManager.groupsLocked[33] < 0) {
                                GameManager.groupsLocked[33] = 0;
                            }
                        }
                        Variables.global_intVolatile[17] = 0;
                        {
                            IntVector elements = GameManager.groupsArray[19];
                            GameManager.groupsLocked[19]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[19]--;
                            if (GameManager.groupsLocked[19] < 0) {
                                GameManager.groupsLocked[19] = 0;
                            }
                        }
                        break;
                    }
                    case 17: {
                        // Groups 17, 18, 30, 132 and 133 only set the sprite's Z. They act on
                        // tempBasicSprite, which the loop set to the new sprite just before the
                        // switch.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -5760, false);
                        break;
                    }
                    case 18: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -2880, false);
                        break;
                    }
                    case 19: {
                        // The text is rebuilt from global_intCloud[10] on start-up. The final true
                        // passed to setText differs from the false used for the fixed string texts
                        // elsewhere in this method.
                        myManager.getSpriteCanvas(Variables.firstSprite).setText(0,
                                ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intCloud[10])), true);
                        break;
                    }
                    case 20: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 21: {
                        // Timed task 4 is registered with 1000 and a true flag, and then the time
                        // display is updated once straight away through _updateTimeDisplay__21.
                        Actions.addTimedTask(4, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        CustomEventHandler._updateTimeDisplay__21(Variables.firstSprite);
                        break;
                    }
                    case 23: {
                        // global_intCloud[2] is set to 2880 and then copied, so property0 ends at
                        // 2880. The 0 that group-23 initialisation put there is recycled.
                        // _setAnimation__23 and _initHB__23 then run, in that order.
                        Variables.global_intCloud[2] = 2880;
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intCloud[2])));
                        CustomEventHandler._setAnimation__23(Variables.firstSprite);
                        CustomEventHandler._initHB__23(Variables.firstSprite);
                        break;
                    }
                    case 25: {
                        CustomEventHandler._setAnimation__25(Variables.firstSprite);
                        break;
                    }
                    case 26: {
                        CustomEventHandler._setAnimation__26(Variables.firstSprite);
                        break;
                    }
                    case 28: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 29: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 30: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 31680, false);
                        break;
                    }
                    case 31: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 32: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 36: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 37: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 38: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 39: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -11520, false);
                        // genRandomPrecision(0, 2880, 5760) plus getRandomSlotRounded(0) is
                        // compared with 2880. Above it, sequence 2 and task 22 are used; otherwise
                        // sequence 81 and task 23. The delay adds the slot times 1000: the
                        // multiply by 2880000 is done in long before the divide by 2880, so a slot
                        // of 3 gives 8640000 / 2880 = 3000.
                        if ((long) Indicators.genRandomPrecision(0, 2880L, 5760L) + Indicators.getRandomSlotRounded(0) > 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            Actions.addTimedTask(22, Variables.firstSprite, Variables.tempBasicSprite,
                                    Defines.unPrecise(Indicators.genRandomPrecision(0, 2880L, 86400L)
                                    + Indicators.getRandomSlotRounded(0) * 2880000L / 2880L), false);
                        } else {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 81);
                            Actions.addTimedTask(23, Variables.firstSprite, Variables.tempBasicSprite,
                                    Defines.unPrecise(Indicators.genRandomPrecision(0, 2880L, 86400L)
                                    + Indicators.getRandomSlotRounded(0) * 2880000L / 2880L), false);
                        }
                        break;
                    }
                    case 40: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -8640, false);
                        // Group 40 repeats group 39's random choice with Z -8640 and tasks 24 and
                        // 25 in place of 22 and 23.
                        if ((long) Indicators.genRandomPrecision(0, 2880L, 5760L) + Indicators.getRandomSlotRounded(0) > 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            Actions.addTimedTask(24, Variables.firstSprite, Variables.tempBasicSprite,
                                    Defines.unPrecise(Indicators.genRandomPrecision(0, 2880L, 86400L)
                                    + Indicators.getRandomSlotRounded(0) * 2880000L / 2880L), false);
                        } else {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 81);
                            Actions.addTimedTask(25, Variables.firstSprite, Variables.tempBasicSprite,
                                    Defines.unPrecise(Indicators.genRandomPrecision(0, 2880L, 86400L)
                                    + Indicators.getRandomSlotRounded(0) * 2880000L / 2880L), false);
                        }
                        break;
                    }
                    case 41: {
                        // Group 41 clears myLives and reports a page view built as "/custom/"
                        // followed by "Store/Entered".
                        AbstractCanvas.myLives = 0;
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Store/Entered"));
                        break;
                    }
                    case 42: {
                        // The current global_intCloud[2] is kept in global_intVolatile[6] before
                        // being set to 2880, so the previous value is still available after this
                        // start-up.
                        Variables.global_intVolatile[6] = Variables.global_intCloud[2];
                        Variables.global_intCloud[2] = 2880;
                        break;
                    }
                    case 49: {
                        // The type-143 message sprite is made with its default sequence and init
                        // on, but onNewSprite is not run for it here.
                        int messageShadow = createAnimatableSprite(143, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                ResourceManager.mySpriteToDefaultAnimationMapping[143], true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = messageShadow;
                        // The collection read here belongs to fatherSprite, the group-49 sprite,
                        // even though firstSprite now names the message sprite; the message sprite
                        // is the one added. The cursors are restored before _show__49 runs, so it
                        // receives the group-49 sprite.
                        SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property1.put(Variables.fatherSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        }
                        collection.addSprite(Variables.firstSprite);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        CustomEventHandler._show__49(Variables.firstSprite, 0L);
                        break;
                    }
                    case 50: {
                        // Group 50 passes 2880 as the second argument of _setAnimation__50 and
                        // does nothing else.
                        CustomEventHandler._setAnimation__50(Variables.firstSprite, 2880L);
                        break;
                    }
                    case 51: {
                        // The sprite's current Y is stored in property1 before it is moved to Y
                        // equal to the canvas height. The saved value is what remains of the
                        // starting position after the move.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionY(myManager, Variables.firstSprite))));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionY(Variables.tempBasicSprite, Indicators.getCanvasHeight(BasicCanvas.Canvas));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The delay of task 20 is property0 × 100, since 288000/2880 = 100,
                        // computed in long before unPrecise. A property0 of 23040 gives 2304000.
                        Actions.addTimedTask(20, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value
                                * 288000L / 2880L), false);
                        break;
                    }
                    case 52: {
                        // Group 52 clears myLives and builds a type-142 canvas shadow. The shadow
                        // is added to the parent's property1 collection, not to its own, and its
                        // start-up actions are not run.
                        AbstractCanvas.myLives = 0;
                        int shadow = createCanvasOnlySprite(142, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property1.put(Variables.fatherSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        }
                        collection.addSprite(Variables.firstSprite);
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The shadow is placed flush against the parent's right side: X = parentX
                        // + parentW, summed in long, and Y = parentY.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) ((long) Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                + Indicators.getSpriteWidth(myManager, Variables.fatherSprite)),
                                Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        // This check comes after the cursors are restored, so it reads property3
                        // of the group-52 sprite. It passes for the 2880 that group-52
                        // initialisation sets, and fails once createAnimatableSprite's init flag
                        // has written 0.
                        if (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == 2880L) {
                            CustomEventHandler._UpdateDisplay__52(Variables.firstSprite, Variables.global_intVolatile[19]);
                        }
                        break;
                    }
                    case 54: {
                        // property0 selects one of three setups: 2880 and 8640 set both text slots
                        // from fixed strings, while 5760 sets no text. Any other value skips all
                        // three branches and only the moving and timing code below runs.
                        if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880L) {
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[112]), false);
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[113]), false);
                            // When global_intCloud[13] has reached 57600, global_intCloud[19] is
                            // forced to 0 first, so the check below cannot set property3. Below
                            // that threshold, property3 becomes 2880 only if [19] is exactly 2880.
                            // The 5760 branch does the same with [13] >= 86400 and
                            // global_intCloud[20].
                            if (Variables.global_intCloud[13] >= 57600L) {
                                Variables.global_intCloud[19] = 0;
                            }
                            if (Variables.global_intCloud[19] == 2880L) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(2880)));
                            }
                        } else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 8640L) {
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[114]), false);
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[115]), false);
                        } else if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 5760L) {
                            if (Variables.global_intCloud[13] >= 86400L) {
                                Variables.global_intCloud[20] = 0;
                            }
                            if (Variables.global_intCloud[20] == 2880L) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(2880)));
                            }
                        }
                        // The sprite's resting X is saved in property2 before it is moved to X
                        // equal to the canvas width. Timed task 13 then runs after property1 × 100
                        // (288000/2880) before unPrecise; for example, a property1 of 8640 gives
                        // 864000.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionX(myManager, Variables.firstSprite))));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        Actions.addTimedTask(13, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value
                                * 288000L / 2880L), false);
                        // The property3 flag set above (or by a level) switches the sprite to
                        // sequence 62 and attaches an extra type-149 sprite.
                        if (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 62);
                            // The extra sprite is appended directly, with type 149's array entry
                            // and the same size createAnimatableSprite gives that type. It gets no
                            // start-up actions of its own.
                            int freezerId = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137],
                                    149, ResourceManager.mySpriteToDefaultAnimationMapping[149], 270720, 273600, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            int backupFirst = Variables.firstSprite;
                            int backupFather = Variables.fatherSprite;
                            int backupElement = Variables.groupElementIndex;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = freezerId;
                            // All three cursors move to the extra sprite so the position helpers
                            // address it, and they are restored together after it has been placed
                            // and collected.
                            Variables.groupElementIndex = freezerId;
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            // Fixed offsets place it 636480 to the right of and 25920 above the
                            // parent's position, both computed in long.
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 636480L),
                                    (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite) - 25920L));
                            // The extra sprite joins the parent's property5 collection, which
                            // group-54 initialisation creates. A locked collection is cloned
                            // first, as elsewhere in this method.
                            SpriteCollection collection = (SpriteCollection) Variables.property5.get(Variables.fatherSprite);
                            if (collection.LockDepth > 0) {
                                Variables.property5.put(Variables.fatherSprite, collection.clone());
                                collection = (SpriteCollection) Variables.property5.get(Variables.fatherSprite);
                            }
                            collection.addSprite(Variables.firstSprite);
                            Variables.firstSprite = backupFirst;
                            Variables.fatherSprite = backupFather;
                            Variables.groupElementIndex = backupElement;
                        }
                        break;
                    }
                    case 56: {
                        // Level selection is built first, and then the members of groups 58 and 59
                        // are set to opposite property0 values.
                        CustomEventHandler._buildLevelSelection__56(Variables.firstSprite, 2880L);
                        {
                            IntVector elements = GameManager.groupsArray[58];
                            GameManager.groupsLocked[58]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    int objectID = Variables.groupElementIndex;
                                    // oldval is read before the write, so event 16 fires only for
                                    // members whose property0 was not already 2880. Group 59 below
                                    // does the same with 0. The read requires each member's
                                    // property0 to hold a MutableInteger.
                                    int oldval = ((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value;
                                    int reqval = 2880;
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(reqval)));
                                    if (oldval != reqval) {
                                        BasicCanvas.Canvas.variableChangedEvent(16, objectID);
                                    }
                                }
                            }
                            GameManager.groupsLocked[58]--;
                            if (GameManager.groupsLocked[58] < 0) {
                                GameManager.groupsLocked[58] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[59];
                            GameManager.groupsLocked[59]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    int objectID = Variables.groupElementIndex;
                                    int oldval = ((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value;
                                    int reqval = 0;
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(reqval)));
                                    if (oldval != reqval) {
                                        BasicCanvas.Canvas.variableChangedEvent(16, objectID);
                                    }
                                }
                            }
                            GameManager.groupsLocked[59]--;
                            if (GameManager.groupsLocked[59] < 0) {
                                GameManager.groupsLocked[59] = 0;
                            }
                        }
                        break;
                    }
                    case 62: {
                        // case 62 adds 2880 to global_intVolatile[2] on each start-up, while cases
                        // 129 and 130 set it outright to 28800000.
                        Variables.global_intVolatile[2] = Variables.global_intVolatile[2] + 2880;
                        break;
                    }
                    case 67: {
                        // The sprite's starting X is saved in property3 before the branch moves it
                        // off that position.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionX(myManager, Variables.firstSprite))));
                        // property1 equal to 2880 (the group-67 starting value) moves the sprite
                        // to X equal to the canvas width. Otherwise X becomes minus the sprite's
                        // width, for example −1123200 for a width of 1123200.
                        if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        } else {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPositionX(Variables.tempBasicSprite,
                                    (int) (0L - Indicators.getSpriteWidth(myManager, Variables.firstSprite)));
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // Task 2 is registered with unPrecise(0) as its delay and a false flag.
                        Actions.addTimedTask(2, Variables.firstSprite, Variables.tempBasicSprite, Defines.unPrecise(0L), false);
                        break;
                    }
                    case 69: {
                        {
                            // Drawings of group 27 are destroyed before _ChangePosition__69 runs,
                            // and the group-34 texts are then refreshed from global_intCloud[0].
                            // Case 123 repeats this shape using global_intCloud[12].
                            IntVector elements = GameManager.groupsArray[27];
                            GameManager.groupsLocked[27]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[27]--;
                            if (GameManager.groupsLocked[27] < 0) {
                                GameManager.groupsLocked[27] = 0;
                            }
                        }
                        CustomEventHandler._ChangePosition__69(Variables.firstSprite);
                        {
                            IntVector elements = GameManager.groupsArray[34];
                            GameManager.groupsLocked[34]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0,
                                            ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intCloud[0])), true);
                                }
                            }
                            GameManager.groupsLocked[34]--;
                            if (GameManager.groupsLocked[34] < 0) {
                                GameManager.groupsLocked[34] = 0;
                            }
                        }
                        // The page view path is "/custom/" followed by "Freestyle/Started",
                        // reported after the texts are refreshed.
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Freestyle/Started"));
                        break;
                    }
                    case 70: {
                        // This case numbers group-70 sprites in start-up order. property0 takes
                        // the current global_intVolatile[0], and the counter then grows by 2880,
                        // so three sprites get 0, 2880 and 5760. Case 16 resets the counter to 0.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(Variables.global_intVolatile[0])));
                        Variables.global_intVolatile[0] = Variables.global_intVolatile[0] + 2880;
                        break;
                    }
                    case 72: {
                        CustomEventHandler._setAnimation__72(Variables.firstSprite);
                        break;
                    }
                    case 73: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 83: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 0, false);
                        // Z goes to 0 and the sprite starts with a Y velocity of -360000 and a Y
                        // acceleration of 72000. The acceleration has the opposite sign to the
                        // velocity, so the velocity shrinks toward zero and then reverses. Task 7
                        // is registered with 1000 and a true flag.
                        Actions.setVelocityY(Variables.tempBasicSprite, -360000);
                        Actions.setAccelerationY(Variables.tempBasicSprite, 72000);
                        Actions.addTimedTask(7, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        break;
                    }
                    case 86: {
                        // property25, a slot that group-62 initialisation fills, is set to 2880 on
                        // this sprite. Then every unfrozen group-62 member has its property20 put
                        // to 0.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property25.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        {
                            IntVector elements = GameManager.groupsArray[62];
                            GameManager.groupsLocked[62]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property20.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[62]--;
                            if (GameManager.groupsLocked[62] < 0) {
                                GameManager.groupsLocked[62] = 0;
                            }
                        }
                        break;
                    }
                    case 87: {
                        Actions.addTimedTask(8, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        break;
                    }
                    case 89: {
                        Actions.addTimedTask(9, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        break;
                    }
                    case 93: {
                        // property27 is written here, but group-93 initialisation fills only
                        // property0. The write relies on another of the sprite's groups, such as
                        // group 62, having created property27.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    }
                    case 97: {
                        // Groups 97 and 101 both start sequence 5 as a run-once animation with the
                        // flag true.
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 5, true);
                        break;
                    }
                    case 98: {
                        // Sound 9 is played before the sprite is centred on the canvas: x =
                        // canvasW/2 − spriteW/2. With a canvas width of 2304000 and type 98's
                        // width of 1339200, x = 1152000 − 669600 = 482400. _createNewBall__98 runs
                        // after the sprite is in place.
                        Actions.playSoundAction(9, 98, 0, false);
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        CustomEventHandler._createNewBall__98(Variables.firstSprite);
                        break;
                    }
                    case 101: {
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 5, true);
                        break;
                    }
                    case 102: {
                        // Task 11 is registered with 220 and a false flag, unlike the 1000 used by
                        // most start-up tasks in this method.
                        Actions.addTimedTask(11, Variables.firstSprite, Variables.tempBasicSprite, 220, false);
                        break;
                    }
                    case 104: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 115: {
                        // Both global_intVolatile[5] and global_intVolatile[23] become 2880 before
                        // the page view "Rating/Displayed" is reported.
                        Variables.global_intVolatile[5] = 2880;
                        Variables.global_intVolatile[23] = 2880;
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Displayed"));
                        break;
                    }
                    case 120: {
                        // The task-14 delay comes from genRandomPrecision(0, 2880000, 11520000)
                        // plus a rounded random slot, computed in long and passed through
                        // unPrecise.
                        Actions.addTimedTask(14, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise((long) Indicators.genRandomPrecision(0, 2880000L, 11520000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        break;
                    }
                    case 123: {
                        // Progress variables are reset and the page view is reported before other
                        // balls are blocked. Then group 21 members are replaced with lives and
                        // group 27 drawings are destroyed, in that order.
                        CustomEventHandler._ResetProgressVars__123(Variables.firstSprite);
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Survival/Started"));
                        CustomEventHandler._BlockOtherBalls__123(Variables.firstSprite);
                        {
                            IntVector elements = GameManager.groupsArray[21];
                            GameManager.groupsLocked[21]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._ReplaceWithLifes__21(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[21]--;
                            if (GameManager.groupsLocked[21] < 0) {
                                GameManager.groupsLocked[21] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[27];
                            GameManager.groupsLocked[27]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[27]--;
                            if (GameManager.groupsLocked[27] < 0) {
                                GameManager.groupsLocked[27] = 0;
                            }
                        }
                        // _ChangePosition__123 runs after group 27 is cleared, and
                        // global_intVolatile[5] is cleared before the group-34 texts are set from
                        // global_intCloud[12].
                        CustomEventHandler._ChangePosition__123(Variables.firstSprite);
                        Variables.global_intVolatile[5] = 0;
                        {
                            IntVector elements = GameManager.groupsArray[34];
                            GameManager.groupsLocked[34]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0,
                                            ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intCloud[12])), true);
                                }
                            }
                            GameManager.groupsLocked[34]--;
                            if (GameManager.groupsLocked[34] < 0) {
                                GameManager.groupsLocked[34] = 0;
                            }
                        }
                        break;
                    }
                    case 125: {
                        // Task 15 is registered with 10 before text slot 0 is set from a fixed
                        // string.
                        Actions.addTimedTask(15, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[125]), false);
                        break;
                    }
                    case 126: {
                        // global_intVolatile[17] is cleared, and group 27's drawings are destroyed
                        // only when global_intCloud[1] is 0.
                        Variables.global_intVolatile[17] = 0;
                        if (Variables.global_intCloud[1] == 0) {
                            IntVector elements = GameManager.groupsArray[27];
                            GameManager.groupsLocked[27]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[27]--;
                            if (GameManager.groupsLocked[27] < 0) {
                                GameManager.groupsLocked[27] = 0;
                            }
                        }
                        // property0 becomes 5760, replacing the 0 that group-126 initialisation
                        // puts there.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(5760)));
                        // The lower bar is appended directly with type 128's array entry, size and
                        // canvas data. Its parameters come from __arraydataInt2D[65], the same
                        // data createAnimatableSprite loads for type 128 with init on. Its
                        // start-up actions then run with all three cursors pointed at it, and the
                        // cursors are restored afterwards.
                        int lowerBarId = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136],
                                128, ResourceManager.mySpriteToDefaultAnimationMapping[128], 1195200, 832320, 0, 0,
                                Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                Integer.MAX_VALUE, Variables.__arraydataInt[20], false));
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        int backupElement = Variables.groupElementIndex;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = lowerBarId;
                        Variables.groupElementIndex = lowerBarId;
                        myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[65]);
                        onNewSprite(lowerBarId);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        Variables.groupElementIndex = backupElement;
                        // _InitializeLevel__126 runs after the lower bar exists. It runs before
                        // global_intVolatile[5] is set and before groups 22, 34 and 35 lose their
                        // drawings.
                        CustomEventHandler._InitializeLevel__126(Variables.firstSprite);
                        Variables.global_intVolatile[5] = 2880;
                        {
                            IntVector elements = GameManager.groupsArray[22];
                            GameManager.groupsLocked[22]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[22]--;
                            if (GameManager.groupsLocked[22] < 0) {
                                GameManager.groupsLocked[22] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[34];
                            GameManager.groupsLocked[34]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[34]--;
                            if (GameManager.groupsLocked[34] < 0) {
                                GameManager.groupsLocked[34] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[35];
                            GameManager.groupsLocked[35]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[35]--;
                            if (GameManager.groupsLocked[35] < 0) {
                                GameManager.groupsLocked[35] = 0;
                            }
                        }
                        // The rate dialog needs global_intCloud[11] at 0 and global_intCloud[9] at
                        // a multiple of 11520. Case 16 raises [9] by 2880 per start-up, so from 0
                        // the values 11520, 23040 and so on pass, while 8640 (remainder 8640) does
                        // not; 0 itself also passes. The score screen is destroyed on each member
                        // before any dialog is created.
                        if (Variables.global_intCloud[11] == 0L && Variables.global_intCloud[9] % 11520L == 0L) {
                            {
                                IntVector elements = GameManager.groupsArray[16];
                                GameManager.groupsLocked[16]++;
                                for (int k = 0; k < elements.Size; k++) {
                                    if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                        Variables.groupElementIndex = elements.Array[k];
                                        CustomEventHandler._destroyScoreScreen__16(Variables.groupElementIndex);
                                    }
                                }
                                GameManager.groupsLocked[16]--;
                                if (GameManager.groupsLocked[16] < 0) {
                                    GameManager.groupsLocked[16] = 0;
                                }
                            }
                            {
                                IntVector elements = GameManager.groupsArray[16];
                                GameManager.groupsLocked[16]++;
                                for (int k = 0; k < elements.Size; k++) {
                                    if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                        Variables.groupElementIndex = elements.Array[k];
                                        CustomEventHandler._createRateUsDialog__16(Variables.groupElementIndex, 8640L);
                                    }
                                }
                                GameManager.groupsLocked[16]--;
                                if (GameManager.groupsLocked[16] < 0) {
                                    GameManager.groupsLocked[16] = 0;
                                }
                            }
                        }
                        break;
                    }
                    case 128: {
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        myManager.getSpriteCanvas(Variables.firstSprite).setText(2,
                                ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intVolatile[14])), true);
                        Variables.global_intVolatile[23] = 0;
                        break;
                    }
                    case 129: {
                        // Groups 129 and 130 clear the same four groups (21, 24, 124 and 125) and
                        // both add 2880 to global_intCloud[26]. They differ in the task number, in
                        // when X is set, and in the text that 129 writes.
                        Variables.global_intVolatile[5] = 2880;
                        {
                            IntVector elements = GameManager.groupsArray[21];
                            GameManager.groupsLocked[21]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[21]--;
                            if (GameManager.groupsLocked[21] < 0) {
                                GameManager.groupsLocked[21] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[24];
                            GameManager.groupsLocked[24]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[24]--;
                            if (GameManager.groupsLocked[24] < 0) {
                                GameManager.groupsLocked[24] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[124];
                            GameManager.groupsLocked[124]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[124]--;
                            if (GameManager.groupsLocked[124] < 0) {
                                GameManager.groupsLocked[124] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[125];
                            GameManager.groupsLocked[125]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[125]--;
                            if (GameManager.groupsLocked[125] < 0) {
                                GameManager.groupsLocked[125] = 0;
                            }
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.addTimedTask(16, Variables.firstSprite, Variables.tempBasicSprite, 1000, false);
                        Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        // global_intVolatile[2] is set outright here, discarding whatever case 62
                        // has added to it.
                        Variables.global_intVolatile[2] = 28800000;
                        myManager.getSpriteCanvas(Variables.firstSprite).setText(3,
                                ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intVolatile[19])), true);
                        // Case 8 re-runs every reached threshold with >=, but these exact
                        // comparisons fire a handler only on the start-up that lands on the value.
                        // Raising [26] from 25920 to 28800 runs _FirstTimer__16; the next raise,
                        // to 31680, runs none.
                        Variables.global_intCloud[26] = Variables.global_intCloud[26] + 2880;
                        if (Variables.global_intCloud[26] == 28800L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._FirstTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 57600L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._ComeAgain__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._KeepItComing__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 288000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._OldTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        break;
                    }
                    case 130: {
                        // Task 18 is registered before X moves to the canvas width. Unlike case
                        // 129, no text slot is updated here.
                        Actions.addTimedTask(18, Variables.firstSprite, Variables.tempBasicSprite, 1000, false);
                        Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        Variables.global_intVolatile[5] = 2880;
                        {
                            IntVector elements = GameManager.groupsArray[21];
                            GameManager.groupsLocked[21]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[21]--;
                            if (GameManager.groupsLocked[21] < 0) {
                                GameManager.groupsLocked[21] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[24];
                            GameManager.groupsLocked[24]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[24]--;
                            if (GameManager.groupsLocked[24] < 0) {
                                GameManager.groupsLocked[24] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[124];
                            GameManager.groupsLocked[124]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[124]--;
                            if (GameManager.groupsLocked[124] < 0) {
                                GameManager.groupsLocked[124] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[125];
                            GameManager.groupsLocked[125]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Actions.destroySpriteDrawing(myManager, Variables.groupElementIndex, true);
                                }
                            }
                            GameManager.groupsLocked[125]--;
                            if (GameManager.groupsLocked[125] < 0) {
                                GameManager.groupsLocked[125] = 0;
                            }
                        }
                        Variables.global_intVolatile[2] = 28800000;
                        Variables.global_intCloud[26] = Variables.global_intCloud[26] + 2880;
                        if (Variables.global_intCloud[26] == 28800L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._FirstTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 57600L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._ComeAgain__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 144000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._KeepItComing__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[26] == 288000L) {
                            IntVector elements = GameManager.groupsArray[16];
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._OldTimer__16(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        }
                        break;
                    }
                    case 132: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2880000, false);
                        break;
                    }
                    case 133: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 290880, false);
                        break;
                    }
                    case 135: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 152: {
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // The sprite is centred like case 98 before
                        // _initGetMoreCoinsMissingPlayscape__152 runs. Then group 68 members are
                        // hidden and group 74's property8 is zeroed.
                        CustomEventHandler._initGetMoreCoinsMissingPlayscape__152(Variables.firstSprite);
                        {
                            IntVector elements = GameManager.groupsArray[68];
                            GameManager.groupsLocked[68]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                    Actions.setVisibility(Variables.tempBasicSprite, false);
                                }
                            }
                            GameManager.groupsLocked[68]--;
                            if (GameManager.groupsLocked[68] < 0) {
                                GameManager.groupsLocked[68] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[74];
                            GameManager.groupsLocked[74]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    // The 2880 that group-74 initialisation stores in property8 is
                                    // replaced by 0 on each unfrozen member. No change event is
                                    // fired here.
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[74]--;
                            if (GameManager.groupsLocked[74] < 0) {
                                GameManager.groupsLocked[74] = 0;
                            }
                        }
                        break;
                    }
                    case 156: {
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        CustomEventHandler._initOKButton__156(Variables.firstSprite);
                        break;
                    }
                    case 159: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 161: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(2, ResourceManager.getMutableString().append(ResourceManager.Strings[283]), false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(3, ResourceManager.getMutableString().append(ResourceManager.Strings[284]), false);
                        break;
                    }
                    case 162: {
                        {
                            // Each unfrozen group-73 member has property8 put to 0. The sprite is
                            // then centred and raised, and _Build__162 runs last.
                            IntVector elements = GameManager.groupsArray[73];
                            GameManager.groupsLocked[73]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(0)));
                                }
                            }
                            GameManager.groupsLocked[73]--;
                            if (GameManager.groupsLocked[73] < 0) {
                                GameManager.groupsLocked[73] = 0;
                            }
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The sprite is centred as in case 98 and then moved 28800 further toward
                        // smaller Y.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L
                                - 28800L));
                        CustomEventHandler._Build__162(Variables.firstSprite);
                        break;
                    }
                    case 168: {
                        // Group 168 only applies the cross-promotion skin. Group 177 does the same
                        // and then adds the status-bar logic.
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        break;
                    }
                    case 170: {
                        // Colours are set on this sprite before each unfrozen group-7 member is
                        // hidden.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        {
                            IntVector elements = GameManager.groupsArray[7];
                            GameManager.groupsLocked[7]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    Variables.tempBasicSprite = myManager.getSprite(Variables.groupElementIndex);
                                    Actions.setVisibility(Variables.tempBasicSprite, false);
                                }
                            }
                            GameManager.groupsLocked[7]--;
                            if (GameManager.groupsLocked[7] < 0) {
                                GameManager.groupsLocked[7] = 0;
                            }
                        }
                        break;
                    }
                    case 177: {
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        // When the sprite's animation id is 12, group-1 members rebuild their
                        // status bar with 0, and this sprite is hidden and moved to Y = −2 × its
                        // height, since height × 5760/2880; a height of 979200 gives −1958400.
                        // Otherwise the members rebuild with 2880 and a page view naming the
                        // promotion id is reported.
                        if (Indicators.getSpriteAnimationId(myManager, Variables.firstSprite) == 12) {
                            {
                                IntVector elements = GameManager.groupsArray[1];
                                GameManager.groupsLocked[1]++;
                                for (int k = 0; k < elements.Size; k++) {
                                    if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                        Variables.groupElementIndex = elements.Array[k];
                                        CustomEventHandler._BuildStatusBar__1(Variables.groupElementIndex, 0L);
                                    }
                                }
                                GameManager.groupsLocked[1]--;
                                if (GameManager.groupsLocked[1] < 0) {
                                    GameManager.groupsLocked[1] = 0;
                                }
                            }
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setVisibility(Variables.tempBasicSprite, false);
                            Actions.setPositionY(Variables.tempBasicSprite,
                                    (int) (0L - Indicators.getSpriteHeight(myManager, Variables.firstSprite) * 5760L / 2880L));
                        } else {
                            {
                                IntVector elements = GameManager.groupsArray[1];
                                GameManager.groupsLocked[1]++;
                                for (int k = 0; k < elements.Size; k++) {
                                    if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                        Variables.groupElementIndex = elements.Array[k];
                                        CustomEventHandler._BuildStatusBar__1(Variables.groupElementIndex, 2880L);
                                    }
                                }
                                GameManager.groupsLocked[1]--;
                                if (GameManager.groupsLocked[1] < 0) {
                                    GameManager.groupsLocked[1] = 0;
                                }
                            }
                            Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/")
                                    .append("LoadingScreenPromotion/Displayed/")
                                    .append(Indicators.getPromotionId(Variables.firstSprite)));
                        }
                        break;
                    }
                    case 180: {
                        {
                            // Three walks over group 180 run in turn: each member's property4 is
                            // cleared, then the new sprite is added to it, then _GetID__180 runs.
                            // Because clearing finishes before any adding, each unfrozen member
                            // ends up holding just the new sprite.
                            IntVector elements = GameManager.groupsArray[180];
                            GameManager.groupsLocked[180]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    SpriteCollection collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    if (collection.LockDepth > 0) {
                                        Variables.property4.put(Variables.groupElementIndex, collection.clone());
                                        collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    }
                                    collection.clear();
                                }
                            }
                            GameManager.groupsLocked[180]--;
                            if (GameManager.groupsLocked[180] < 0) {
                                GameManager.groupsLocked[180] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[180];
                            GameManager.groupsLocked[180]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    SpriteCollection collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    if (collection.LockDepth > 0) {
                                        Variables.property4.put(Variables.groupElementIndex, collection.clone());
                                        collection = (SpriteCollection) Variables.property4.get(Variables.groupElementIndex);
                                    }
                                    collection.addSprite(Variables.firstSprite);
                                }
                            }
                            GameManager.groupsLocked[180]--;
                            if (GameManager.groupsLocked[180] < 0) {
                                GameManager.groupsLocked[180] = 0;
                            }
                        }
                        {
                            IntVector elements = GameManager.groupsArray[180];
                            GameManager.groupsLocked[180]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._GetID__180(Variables.groupElementIndex);
                                }
                            }
                            GameManager.groupsLocked[180]--;
                            if (GameManager.groupsLocked[180] < 0) {
                                GameManager.groupsLocked[180] = 0;
                            }
                        }
                        // property5 is raised by 2880, and the new value is copied into
                        // property14. property6 then becomes 0 when property5 is exactly 2880 (the
                        // first start-up from the initial 0) and 2880 otherwise.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value + 2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // Z is set to 8640 with the flag true before _CreateParts__180 runs. The
                        // sprite is then fetched again and hidden, since the parts call can change
                        // tempBasicSprite.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                        CustomEventHandler._CreateParts__180(Variables.firstSprite);
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        if (((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value == 2880L) {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(0)));
                        } else {
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(2880)));
                        }
                        break;
                    }
                    case 182: {
                        // Groups 182, 184, 185 and 186 differ only in Z (8640, 11520, 17280 and
                        // 2880). Each then starts sequence 12 as a run-once animation.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    }
                    case 183: {
                        // Parameter 1 of canvas item 0 is half the sprite width minus half of
                        // property1, both halved by long division. With a width of 1123200 and
                        // property1 of 0 it is 561600. Parameter 2 is set to 0 and parameter 3
                        // copies property1.
                        myManager.getSpriteCanvas(Variables.firstSprite).setParam(0, 1,
                                (int) (2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L
                                - 2880L * ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value / 5760L), false);
                        myManager.getSpriteCanvas(Variables.firstSprite).setParam(0, 2, 0, false);
                        myManager.getSpriteCanvas(Variables.firstSprite).setParam(0, 3,
                                ((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value, false);
                        break;
                    }
                    case 184: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 11520, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    }
                    case 185: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 17280, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    }
                    case 186: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 2880, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    }
                    default: {
                        break;
                    }
                }
            }
            // the position handler is told about the new sprite only once
            if (!positionRegistered) {
                if ((GameManager.groupsFlags[group] & 0x40) == 0) {}
                // The handler runs after the switch for the first group visited, which is the last
                // entry of myGroups. The start-up actions of the groups visited after that one run
                // after the handler has been told about the sprite.
                PositionEventHandler.getInstance().onNewSprite(newSpriteId);
                positionRegistered = true;
            }
        }
        // The three saved cursors come back here. A nested call made from inside a case therefore
        // returns to its caller with firstSprite, groupElementIndex and groupElements as they were
        // before that call.
        Variables.firstSprite = backupFirstSprite;
        Variables.groupElementIndex = backupGroupElementIndex;
        Variables.groupElements = backupGroupElements;
    }

	
	/**
	 * Appends a controller sprite built from the __arraydataShort entry for the given type and
	 * returns its index. For -2 and for any type without a case it returns -1 and appends nothing.
	 */
	public static int createController(int i, boolean initActionsOn)
	{
		int res = -1;
		int save = Variables.groupElementIndex;
		// -1 is written before the switch so that types without a case fall through to it as the
		// result. groupElementIndex holds the new index only between append and the restore below.
		Variables.groupElementIndex = -1;
		switch(i)
		{
			case -2:
				break;
			case 1:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[66]));
				break;
			case 8:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[73]));
				break;
			case 9:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[74]));
				break;
			case 16:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[82]));
				break;
			case 41:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[108]));
				break;
			case 56:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[123]));
				break;
			case 69:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[139]));
				break;
			case 123:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[140]));
				break;
			case 126:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[141]));
				break;
			default:
				break;
		}
		res = Variables.groupElementIndex;
		Variables.groupElementIndex = save;
		return res;
	}
	
	/**
	 * Appends a canvas-only sprite of the given type at x, y and layer zIndex. Each type has its
	 * own __arraydataShort entry, width, height and __arraydataInt canvas data. initActionsOn is
	 * handed to the sprite factory, and initParamsOn decides whether the type's __arraydataInt2D
	 * parameters are loaded right after the append.
	 */
	public static int createCanvasOnlySprite(int i, int x, int y, int zIndex, boolean initActionsOn, boolean initParamsOn)
	{
		int save = Variables.groupElementIndex;
		Variables.groupElementIndex = -1;
		switch(i)
		{
			case -2:
				break;
			case 2:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[67], 668160, 95040, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				// initParams addresses the sprite through groupElementIndex, which at this point
				// holds the index that append just returned.
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[29]);
				break;
			case 5:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[70], 28800, 31680, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[30]);
				break;
			case 7:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[72], 1025280, 74880, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[31]);
				break;
			case 20:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[86], 2304000, 115200, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[36]);
				break;
			case 28:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[94], 20160, 236160, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[41]);
				break;
			case 29:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[95], 109440, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[42]);
				break;
			case 31:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[97], 195840, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[43]);
				break;
			case 32:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[98], 20160, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[44]);
				break;
			case 36:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[102], 11520, 14400, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[48]);
				break;
			case 37:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[103], 1085760, 463680, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[49]);
				break;
			case 38:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[104], 1615680, 20160, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[50]);
				break;
			case 44:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[111], 941760, 282240, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[51]);
				break;
			case 45:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[112], 1339200, 348480, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[52]);
				break;
			case 46:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[113], 1488960, 178560, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[53]);
				break;
			case 55:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[121], 1575360, 288000, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[59]);
				break;
			case 57:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[124], 2165760, 293760, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[60]);
				break;
			case 73:
				// Type 73 is the shadow that onNewSprite cases 10, 11, 13 and 14 create. It is
				// 316800 wide and 362880 high, which is the width the centring arithmetic there
				// subtracts half of.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[134], 316800, 362880, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[63]);
				break;
			case 82:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[143], 1140480, 322560, 0, 0, x, y, zIndex, Variables.__arraydataInt[6], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[66]);
				break;
			case 83:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[30], 198720, 161280, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[17]);
				break;
			case 89:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[49], 936000, 184320, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[26]);
				break;
			case 104:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[44], 95040, 92160, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[23]);
				break;
			case 119:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[34], 1198080, 256320, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[20]);
				break;
			case 121:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[35], 1195200, 167040, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[21]);
				break;
			case 131:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[46], 498240, 400320, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[25]);
				break;
			case 135:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[21], 172800, 172800, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[10]);
				break;
			case 142:
				// Type 142 is the shadow that onNewSprite case 52 places against the parent's
				// right side.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[135], 869760, 192960, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[64]);
				break;
			case 147:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[28], 599040, 132480, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[16]);
				break;
			case 159:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[14], 123840, 123840, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[4]);
				break;
			case 169:
				// Type 169 is the shadow that onNewSprite case 7 creates and places at X -5760.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[133], 2332800, 86400, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[62]);
				break;
			case 170:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[148], 1126080, 83520, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[81]);
				break;
			case 181:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[4], 1123200, 259200, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[1]);
				break;
			case 183:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[3], 1123200, 270720, 0, 0, x, y, zIndex, Variables.__arraydataInt[0], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[0]);
				break;
			default:
				// An id with no case creates nothing and returns -1 through the restore below.
				break;
		}	
		// The caller's groupElementIndex is put back before returning, so only the return value
		// carries the new index.
		int res = Variables.groupElementIndex;
		Variables.groupElementIndex = save;
		return res;
	}
	


    // Creates the animatable sprite of the given type and returns its index, or -1 for an unknown type.
    public static int createAnimatableSprite(int type, int x, int y, int layer, boolean loop, int defaultSequence, boolean init) {
        // Variables.groupElementIndex is shared static state. Its old value is saved here and
        // written back before it returns, so a caller that is partway through its own group
        // element finds the field as it left it.
        int oldGroupElementIndex = Variables.groupElementIndex;
        // -1 becomes the result for -2 and for any type that has no case below.
        Variables.groupElementIndex = -1;
        switch (type) {
            case -2: {
                break;
            }
            case 3: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[68], 3,
                        defaultSequence, 1601280, 587520, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 4: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[69], 4,
                        defaultSequence, 2304000, 126720, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 6: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[71], 6,
                        defaultSequence, 354240, 296640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 10: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[75], 10,
                        defaultSequence, 397440, 394560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 11: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76], 11,
                        defaultSequence, 322560, 322560, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                // With init set, this type and the other types that carry canvas data load their
                // __arraydataInt2D parameter set. Types created with null canvas data ignore init,
                // except types 52 and 59, which write property slots instead.
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[32]);
                }
                break;
            }
            case 12: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[77], 12,
                        defaultSequence, 1169280, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 13: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[78], 13,
                        defaultSequence, 285120, 285120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[33]);
                }
                break;
            }
            case 14: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[79], 14,
                        defaultSequence, 360000, 357120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[34]);
                }
                break;
            }
            case 15: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[80], 15,
                        defaultSequence, 195840, 195840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 17: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[83], 17,
                        defaultSequence, 1152000, 391680, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 18: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[84], 18,
                        defaultSequence, 377280, 446400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 19: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[85], 19,
                        defaultSequence, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]);
                }
                break;
            }
            case 21: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[87], 21,
                        defaultSequence, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[37]);
                }
                break;
            }
            case 22: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[88], 22,
                        defaultSequence, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[38]);
                }
                break;
            }
            case 23: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[89], 23,
                        defaultSequence, 172800, 172800, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 24: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[90], 24,
                        defaultSequence, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]);
                }
                break;
            }
            case 25: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[91], 25,
                        defaultSequence, 132480, 118080, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 26: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[92], 26,
                        defaultSequence, 144000, 144000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 27: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[93], 27,
                        defaultSequence, 1166400, 149760, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[40]);
                }
                break;
            }
            case 30: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[96], 30,
                        defaultSequence, 230400, 184320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 33: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[99], 33,
                        defaultSequence, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[45]);
                }
                break;
            }
            case 34: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[100], 34,
                        defaultSequence, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[46]);
                }
                break;
            }
            case 35: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[101], 35,
                        defaultSequence, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[47]);
                }
                break;
            }
            case 39: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[105], 39,
                        defaultSequence, 28800, 34560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 40: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[106], 40,
                        defaultSequence, 46080, 54720, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 42: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[109], 42,
                        defaultSequence, 2304000, 1382400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 43: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[110], 43,
                        defaultSequence, 397440, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 47: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[114], 47,
                        defaultSequence, 172800, 368640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 48: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[39], 48,
                        defaultSequence, 397440, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 49: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[115], 49,
                        defaultSequence, 676800, 256320, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[54]);
                }
                break;
            }
            case 50: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[116], 50,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
                }
                break;
            }
            case 51: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[117], 51,
                        defaultSequence, 322560, 120960, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]);
                }
                break;
            }
            case 52: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[26], 52,
                        defaultSequence, 123840, 120960, 0, 0, x, y, layer, null, loop));
                // For type 52 the init flag writes 0 into property3 instead of loading canvas
                // parameters. That value makes onNewSprite case 52 skip _UpdateDisplay__52.
                if (init) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(0)));
                }
                break;
            }
            case 53: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[118], 53,
                        defaultSequence, 552960, 135360, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[57]);
                }
                break;
            }
            case 54: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[120], 54,
                        defaultSequence, 792000, 213120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]);
                }
                break;
            }
            case 58: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[125], 58,
                        defaultSequence, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 59: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[126], 59,
                        defaultSequence, 164160, 164160, 0, 0, x, y, layer, null, loop));
                // For type 59 the init flag sets property1 and property2 to -2880. levelChangedTo6
                // writes the same pair for its object at index 4.
                if (init) {
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(-2880)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(-2880)));
                }
                break;
            }
            case 70: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[52], 70,
                        defaultSequence, 43200, 43200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 71: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[54], 71,
                        defaultSequence, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 72: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[61], 72,
                        defaultSequence, 115200, 115200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 86: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[56], 86,
                        defaultSequence, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 87: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[50], 87,
                        defaultSequence, 141120, 135360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 88: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[64], 88,
                        defaultSequence, 86400, 28800, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 90: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[55], 90,
                        defaultSequence, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 91: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[43], 91,
                        defaultSequence, 66240, 66240, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 93: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[58], 93,
                        defaultSequence, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 94: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[59], 94,
                        defaultSequence, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 95: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[57], 95,
                        defaultSequence, 74880, 74880, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 96: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[47], 96,
                        defaultSequence, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 97: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[41], 97,
                        defaultSequence, 264960, 230400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 98: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[53], 98,
                        defaultSequence, 1339200, 933120, 0, 0, x, y, layer, Variables.__arraydataInt[7], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[28]);
                }
                break;
            }
            case 100: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[38], 100,
                        defaultSequence, 80640, 92160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 101: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[42], 101,
                        defaultSequence, 20160, 20160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 102: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[40], 102,
                        defaultSequence, 86400, 89280, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 105: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[37], 105,
                        defaultSequence, 207360, 207360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 107: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[65], 107,
                        defaultSequence, 66240, 20160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 108: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[36], 108,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[22]);
                }
                break;
            }
            case 111: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[51], 111,
                        defaultSequence, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[6], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[27]);
                }
                break;
            }
            case 112: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[62], 112,
                        defaultSequence, 97920, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 113: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63], 113,
                        defaultSequence, 77760, 72000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 114: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[23], 114,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[12]);
                }
                break;
            }
            case 115: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[60], 115,
                        defaultSequence, 1195200, 832320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 116: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[31], 116,
                        defaultSequence, 443520, 198720, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[18]);
                }
                break;
            }
            case 118: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[32], 118,
                        defaultSequence, 440640, 198720, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[19]);
                }
                break;
            }
            case 120: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[33], 120,
                        defaultSequence, 126720, 120960, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 124: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[29], 124,
                        defaultSequence, 63360, 63360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 125: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[45], 125,
                        defaultSequence, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[24]);
                }
                break;
            }
            case 128: {
                // Type 128 with init loads __arraydataInt2D[65], the same set onNewSprite case 126
                // applies by hand to the lower bar it appends directly.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136], 128,
                        defaultSequence, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[20], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[65]);
                }
                break;
            }
            case 129: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[27], 129,
                        defaultSequence, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[15]);
                }
                break;
            }
            case 130: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[131], 130,
                        defaultSequence, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[61]);
                }
                break;
            }
            case 134: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[22], 134,
                        defaultSequence, 233280, 224640, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[11]);
                }
                break;
            }
            case 141: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[20], 141,
                        defaultSequence, 63360, 63360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 143: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[138], 143,
                        defaultSequence, 123840, 123840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 144: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[24], 144,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[13]);
                }
                break;
            }
            case 145: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[25], 145,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[14]);
                }
                break;
            }
            case 149: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137], 149,
                        defaultSequence, 270720, 273600, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 151: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[17], 151,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[7]);
                }
                break;
            }
            case 152: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[145], 152,
                        defaultSequence, 1422720, 987840, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[79]);
                }
                break;
            }
            case 153: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[16], 153,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            }
            case 154: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[18], 154,
                        defaultSequence, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[8]);
                }
                break;
            }
            case 155: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[19], 155,
                        defaultSequence, 648000, 184320, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[9]);
                }
                break;
            }
            case 156: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[147], 156,
                        defaultSequence, 754560, 480960, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[80]);
                }
                break;
            }
            case 158: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[10], 158,
                        defaultSequence, 604800, 699840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 160: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[12], 160,
                        defaultSequence, 336960, 336960, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 161: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[13], 161,
                        defaultSequence, 385920, 161280, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[3]);
                }
                break;
            }
            case 162: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[146], 162,
                        defaultSequence, 1704960, 1186560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 163: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[11], 163,
                        defaultSequence, 348480, 155520, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[2]);
                }
                break;
            }
            case 164: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[15], 164,
                        defaultSequence, 106560, 66240, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[5]);
                }
                break;
            }
            case 165: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[128], 165,
                        defaultSequence, 80640, 80640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 166: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[129], 166,
                        defaultSequence, 109440, 109440, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 167: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[130], 167,
                        defaultSequence, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 168: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[9], 168,
                        defaultSequence, 1065600, 368640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 173: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[5], 173,
                        defaultSequence, 118080, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 174: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[6], 174,
                        defaultSequence, 120960, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 175: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[8], 175,
                        defaultSequence, 1166400, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 176: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[7], 176,
                        defaultSequence, 662400, 184320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 177: {
                // onNewSprite case 1 appends a sprite with these same arguments directly, with
                // loop false, so that path does not go through this method.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132], 177,
                        defaultSequence, 2304000, 979200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 180: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[48], 180,
                        defaultSequence, 144000, 144000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 182: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 182,
                        defaultSequence, 797760, 181440, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 184: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 184,
                        defaultSequence, 417600, 417600, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 185: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[142], 185,
                        defaultSequence, 149760, 149760, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 186: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[0], 186,
                        defaultSequence, 1126080, 262080, 0, 0, x, y, layer, null, loop));
                break;
            }
            default:
                break;
        }

        int index = Variables.groupElementIndex;

        // recover field
        Variables.groupElementIndex = oldGroupElementIndex;
        // The returned index is the only place the new sprite's id survives; groupElementIndex has
        // already been restored to the caller's value.
        return index;
    }



    /**
     * Turns a level's packed short array into sprites and returns their indexes in record order.
     * sprites[0] is the record count. Then come records tagged 0 for a controller, 2 for a canvas
     * sprite and 3 for an animatable sprite.
     */
    public static int[] createObjects ( short[] sprites ) {
        // An array shorter than three shorts produces an empty result without reading the count.
        if(sprites.length < 3) return new int[0];
        // The count sizes the result up front. More records than the count make
        // objects[spriteCounter_++] throw ArrayIndexOutOfBoundsException. Fewer records leave the
        // trailing entries at 0.
        int NUM_SPRITES_ = sprites[0];
        int[] objects = new int[NUM_SPRITES_];
        int spriteCounter_ = 0;
        // A controller record holds the tag, type and init flag, so i += 2 plus the loop's ++
        // moves past three shorts. A canvas record holds seven shorts and an animatable record
        // eight. Coordinates are multiplied by 2880 and flags compared with 1. For example, {2,
        // 73, 100, 50, 10, 1, 1} calls createCanvasOnlySprite(73, 288000, 144000, 28800, true,
        // true).
        for(int i = 1; i < sprites.length; i++) {
            // A tag other than 0, 2 or 3 stops the whole level with a RuntimeException, so a
            // misaligned record also ends here once its first short is read as a tag.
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
        // Index i in the level methods is the i-th record of the array. Their switches on i
        // address objects by that position.
        return objects;
    }

    /**
     * Builds level 6. Tiled background 6 is set, along with an 800 by 480 room, background colour
     * -1 and world position 0, 0. The objects are then created, configured and started in that
     * order, and the canvas returns from pause last.
     */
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
        // The first pass writes parameters and property slots before any start-up action runs, so
        // onNewSprite in the second pass sees these values. Both cursors are pointed at each
        // object in turn, and the property helpers address objects through them.
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                // Object 1 loads parameter set 60, the set createCanvasOnlySprite gives type 57
                // when initParamsOn is set.
                case 1: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[60]); continue;
                case 2:
                    // Object 2's property0 and property2 are written before its start-up actions
                    // run in the second pass, so those actions read 17280 and 8640 rather than the
                    // values initialisation left.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(17280)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(8640)));
                    Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]); continue;
                case 4:
                    // Object 4 gets -2880 in property1 and property2, the same pair
                    // createAnimatableSprite writes for type 59 with init on.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(-2880)));
                    continue;
                default: continue;
            }
        }
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // Only indexes 0 to 5 get start-up actions here. Later objects are created and
            // configured, but onNewSprite is not called for them from this loop. firstSprite and
            // groupElementIndex are left naming the last object when the loop ends.
            if(i >= 0 && i <= 5) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 5 with tiled background 5 and the same 800 by 480 room, colour and world
     * position as level 6.
     */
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0:
                    // Objects 0, 1 and 3 get property0 values of 5760, 2880 and 8640, the three
                    // values onNewSprite case 54 distinguishes. Each also gets a property1 (8640,
                    // 5760 or 2880) of the kind that case multiplies by 100 for its task delay.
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // As in level 6, only objects 0 to 5 are started, each after every object's parameters
            // have been written.
            if(i >= 0 && i <= 5) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 4. Unlike the other levels except level 0, no tiled background is set here, so
     * none is created for this level in this method.
     */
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
                // Object 7 gets property0 = 2880 and is then transformed to segment set 2 without
                // a start-up action in between. Level 3 does the same for its object 12 with set
                // 1.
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // The range check runs before the switch on each pass. Objects 5 to 15 get plain
            // start-up actions, while objects 0 to 4 get theirs from the switch below. The two
            // sets do not overlap, so no object is started twice.
            if(i >= 5 && i <= 15) onNewSprite(Variables.groupElementIndex);
            switch(i) {
                case 0:case 1:case 2: onNewSprite(Variables.groupElementIndex); continue;
                // Object 3 is started first and then _setAnimation__43 runs with 2880, so that
                // animation choice wins over any set during start-up. Object 4's text slot 0 is
                // likewise written after its start-up actions.
                case 3: onNewSprite(Variables.groupElementIndex); CustomEventHandler._setAnimation__43(Variables.firstSprite, 2880L); continue;
                case 4: onNewSprite(Variables.groupElementIndex); Manager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[1]),false); continue;
                default: continue;
            }
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 3 with tiled background 3, sets parameters for many objects, starts objects 0
     * to 79, and then plays sound 10 on a loop count of Integer.MAX_VALUE.
     */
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                // Several objects share parameter sets, for example 5 and 27, 14 and 15, and 22
                // and 24. Some also get a property0 value of their own alongside the shared set.
                case 5: case 27: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]); continue;
                case 6: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[36]); continue;
                case 7: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[37]); continue;
                case 8: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[38]); continue;
                case 10: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]); continue;
                case 12: 
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex, ResourceManager.getMutableInteger().setValue(2880)));
                //Animation segments change action
                Variables.tempBasicSprite = Manager.getSprite(Variables.groupElementIndex);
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            if(i >= 0 && i <= 13) onNewSprite(Variables.groupElementIndex);
            // The two ranges skip index 14, which the switch below starts instead so that its text
            // can be set after its start-up actions. Objects beyond index 79 are not started.
            if(i >= 15 && i <= 79) onNewSprite(Variables.groupElementIndex);
            switch(i) {
                case 14: onNewSprite(Variables.groupElementIndex); Manager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[0]),false); continue;
                default: continue;
            }
        }
        }
        //Sound playing action
        int sound1=10;
        int loopCount1=Integer.MAX_VALUE;
        int channels1=1;
        boolean force1=true;
        // The sound starts only after all objects have run their start-up actions, with force set
        // and one channel.
        Actions.playSoundAction(sound1,loopCount1,channels1,force1);
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 2 with tiled background 2. Objects 3, 5 and 6 get parameter sets 32, 33 and 34,
     * and object 5 also gets property0 = 2880 before start-up.
     */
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            // Objects 0 to 7 are started. Any object past index 7 is created but not started here.
            if(i >= 0 && i <= 7) onNewSprite(Variables.groupElementIndex);
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 1 with tiled background 1 and an 800 by 800 room, square unlike levels 2 to 6.
     */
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 2: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[30]); continue;
                case 4: Manager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[31]); continue;
                default: continue;
            }
        }
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                // Only objects 0 to 4 are started, listed as explicit cases rather than as a range
                // check.
                case 0: case 1: case 2: case 3: case 4: onNewSprite(Variables.groupElementIndex); continue;
                default: continue;
            }
        }
        }
        //Load finished
        BasicCanvas.Canvas.returnFromPause();
    }

    /**
     * Builds level 0 with no tiled background, an 800 by 800 room and background colour -16777216
     * instead of the -1 used by the other levels.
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
        for(int i = 0; i < objects.length; i++) {
            Variables.groupElementIndex = objects[i];
            Variables.firstSprite = Variables.groupElementIndex;
            switch(i) {
                case 0: onNewSprite(Variables.groupElementIndex); continue;
                // Object 1 is hidden after its start-up actions. Visibility set during start-up is
                // therefore overridden, and the object stays hidden.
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

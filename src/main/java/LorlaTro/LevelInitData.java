package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Gives each new sprite its starting property values, chosen by sprite group. The method that does
 * the work is static, so callers need no instance for it.
 */
public final class LevelInitData {

    /**
     * Static, so every instance shares this field, and a later constructor call replaces the value
     * an earlier one stored.
     */
    private static BasicCanvas myCanvas;
    private static GameManager myManager;

    /**
     * Null until the first constructor runs. After that it points at the most recently constructed
     * instance.
     */
    public static LevelInitData Instance = null;

    /**
     * The constructor writes only static state. Building a second object rebinds myCanvas,
     * myManager and Instance for every caller, not just for the new object.
     */
    public LevelInitData(BasicCanvas canvas, GameManager manager) {
        myCanvas = canvas;
        myManager = manager;
        // Instance is assigned last, so by the time it is set, both static fields already hold
        // this call's canvas and manager.
        Instance = this;
    }

    /*
     * Resets the per-sprite property slots for the given sprite group. Replaced
     * integer values are returned to the pool.
     */
    public static final void initializeSpriteVariables(short groupNumber, int xDataIndex, BasicSprite sprite) {
        // The caller's firstSprite is saved before the next line overwrites it. For the whole
        // switch, any code that reads Variables.firstSprite sees xDataIndex. The saved copy is put
        // back at the end, so the caller finds its own value unchanged.
        int fileXDataIndex = Variables.firstSprite;
        Variables.firstSprite = xDataIndex;
        // Only groups that have a case here get any slot written. For any other groupNumber the
        // switch does nothing, and the method only swaps firstSprite and restores it. Within a
        // case, only the named slots are touched and the rest keep whatever they held before. For
        // example, group 65 writes property9 through property18 and leaves property0 through
        // property8 alone.
        switch (groupNumber) {
            case 1 :
                // The value replaced in the slot goes to the pool through a cast, and that cast
                // succeeds only if the old value is a MutableInteger or null. Slots are shared
                // across groups: property1 holds an integer for group 1 but a SpriteCollection for
                // group 5, and property0 holds a collection for group 69. So if an xDataIndex was
                // last set up for a group that left a collection in a slot, and is then set up
                // here with an integer in that slot, the cast throws ClassCastException. A new
                // MutableInteger is taken from the pool before the old value is recycled.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 5 :

                // Each sprite gets its own new SpriteCollection, so no two sprites share one. The
                // collection this replaces is not recycled, because only MutableInteger values go
                // back to the pool. In this group, property1 holds a collection while property2
                // and property3 hold integers, so the type of value in a slot depends on the
                // group.
                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 7 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 9 :

                // 2880 is the nonzero start shared by many groups, including 9, 13, 16, 52, 60,
                // 61, 67, 74, 123 and 134. Several other starts below are whole multiples of it.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 13 :

                // Same single slot and value as group 9.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 15 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 16 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // 144000 is 50 × 2880. property3 gets the same value on the next write.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(144000)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(144000)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // Of the eight integer slots in this group, property7 is the only one started at
                // 2880 rather than 0 or 144000.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 21 :

                // 169920 is 59 × 2880. The other three slots of this group start at 0.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(169920)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 23 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // The collection sits after three integer slots here. Group 73 and group 147 also
                // keep a collection in property3, but they write only two integer slots before it
                // and skip property2.
                Variables.property3.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 25 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // This is a negative start, -2880, the mirror of the common 2880. Groups 160 and
                // 180 use the same negative value.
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
            case 49 :

                // This group writes only the collection. property0 is not touched.
                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 50 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 51 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 52 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // property3 starts at 2880 here, but at 0 in groups 5 and 72, which otherwise
                // share the same layout of a collection in property1 followed by integers.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 53 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 54 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // The collection goes in property5 and property4 is skipped, so whatever property4
                // held before stays in place for this sprite.
                Variables.property5.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 56 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // In this eleven-slot group, only property7 starts at 2880. Every other integer
                // starts at 0.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 60 :

                // Same single slot and value as group 61.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 61 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 62 :

                // This group writes no property0 and no property4. The collections go in property5
                // and property23, and property22 between them is skipped.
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

                // property22 is not written for this group, so the collection follows property21
                // directly in the writes.
                Variables.property23.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property24.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property25.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property26.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // property28 is the highest slot written anywhere in this method, and it is the
                // only nonzero start in the group.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property28.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                break;
            case 65 :

                // Only property9 through property18 are written. The lower slots keep any earlier
                // values held under this xDataIndex.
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
            case 67 :

                // Three slots start at 2880 and only property3 starts at 0.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 69 :

                // This is the only group that keeps a collection in property0. Every other group
                // that writes property0 puts an integer there.
                Variables.property0.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
            case 70 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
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
            case 74 :

                // Only property8 is written for this group.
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
            case 125 :

                // 8640 is 3 × 2880.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(8640)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 126 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property4.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property7.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // 2880000 is 1000 × 2880, the largest starting value in this method. The eight
                // slots before it all start at 0.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property8.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880000)));

                break;
            case 134 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // The 2880 goes in the middle slot here, with 0 on either side.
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
            case 153 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                // The collection is in property2 here, between two integer slots. In group 154 it
                // follows two integers instead.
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
            case 179 :

                // Only property14 is written for this group.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 180 :

                // The writes alternate between integers and collections. Collections go in
                // property4, property8 and property12, and property3, property7 and property11 are
                // skipped. Four of the integer slots start at -2880, property1 starts at 2880, and
                // the rest start at 0.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(2880)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                // Each of the three collections in this group is a separate new object, so they
                // never alias one another.
                Variables.property4.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property6.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                Variables.property8.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property9.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property10.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                Variables.property12.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property13.put(xDataIndex,ResourceManager.getMutableInteger().setValue(-2880)));

                break;
            case 183 :

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(xDataIndex,ResourceManager.getMutableInteger().setValue(0)));

                break;
            case 184 :

                Variables.property1.put(xDataIndex, new SpriteCollection(BasicCanvas.Canvas.Manager));

                break;
        }
        // The caller's firstSprite is restored only when the switch finishes normally. A new case
        // must end in break rather than return, or the caller's value is lost and xDataIndex stays
        // in place.
        Variables.firstSprite = fileXDataIndex;
    }

}

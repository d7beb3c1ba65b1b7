package LorlaTro;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

public final class LevelInitData {

    /**
     * Removes the entries at position from every property store the given group uses, and returns
     * the MutableInteger ones to ResourceManager.MutableIntegerPool. The same position is used for
     * every store, so all stores a group uses must be indexed alike for one sprite. A group with
     * no case here removes nothing.
     */
    public static final void disposeOfSpriteVariables(short group, int position, BasicSprite sprite) {
        // Each case must list exactly the stores this group holds entries in. A store left out of
        // a case keeps its entry at this position after disposal.
        switch (group) {
            case 1:
                // Removal and recycling happen in one expression, so Java evaluates remove before
                // recycle is called. The object therefore reaches the pool only after it is out of
                // the store, and a pooled object handed out again is not still reachable through
                // this slot. The cast throws ClassCastException if the stored value is not a
                // MutableInteger.
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                break;
            case 5:
                // For this group, property1 is removed but not sent to the pool, and its value is
                // never cast, so any type stored there is accepted. property0 is not touched.
                // Groups 52, 72, 135 and 155 follow the same pattern.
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
            // property0 to property2 go back to the pool, while property3 is only removed. Groups
            // 123, 73 and 147 also drop property3 without pooling it.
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
            // This group only removes property1 and never pools it. Groups 98, 104, 152, 156, 159,
            // 162 and 184 do the same.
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
            // property4 is left untouched here. property5 is removed without going to the pool,
            // and every other store up to property7 is recycled.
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
            // property0, property4 and property22 are not touched for this group. property5 and
            // property23 are removed without pooling, and every other store from property1 to
            // property28 is recycled.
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
            // Only property9 through property18 are removed here, all of them pooled.
            // Lower-numbered stores keep whatever they hold at this position.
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
            // This is the only group whose property0 value is removed without being returned to
            // the pool.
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
            // property2 is not touched, and property3 is removed but not pooled. Group 147 has the
            // same layout.
            case 73:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.remove(position));
                Variables.property3.remove(position);
                break;
            // Only property8 is removed for this group, and it goes back to the pool.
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
            // property1 is not touched for this group. property2 is removed between two pooled
            // stores but is not pooled itself.
            case 153:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.remove(position));
                Variables.property2.remove(position);
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.remove(position));
                break;
            // property0 and property1 are pooled, while property2 is only removed.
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
            // Only property14 is removed for this group, and it is pooled.
            case 179:
                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.remove(position));
                break;
            // property3, property7 and property11 are not touched for this group. property4,
            // property8 and property12 are removed without pooling, and the remaining stores up to
            // property13 are recycled.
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
}

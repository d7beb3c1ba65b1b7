package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Builds level sprites by type number. Each known type maps to a fixed set of arguments for
 * BasicSprite.CreateAnimatable, and the result is appended to the shared GameManager. The class
 * holds only static members.
 */
public final class LevelInitData {
    /**
     * Static and shared by every call. It must refer to the live GameManager before any known type
     * is created, because every case except -2 dereferences it. Type -2 and unknown types never
     * touch it.
     */
    private static GameManager myManager;

    // Creates the animatable sprite of the given type and returns its index, or -1 for an unknown type.
    public static int createAnimatableSprite(int type, int x, int y, int layer, boolean loop, int groupId, boolean init) {
        // Variables.groupElementIndex is shared static state. Its old value is saved here and
        // written back before the normal return, so a caller that is partway through its own group
        // element finds the field as it left it.
        int oldGroupElementIndex = Variables.groupElementIndex;
        // Presetting -1 is what makes type -2 return -1. Its case breaks without appending
        // anything, so the value read after the switch is still this -1.
        Variables.groupElementIndex = -1;
        // Each case picks its Variables.__arraydataShort entry by hand, and the index does not
        // follow from the type. Types 3 and 4 use 68 and 69, but type 48 uses 39 and type 186 uses
        // 0. Adding or renumbering a type means choosing every index explicitly.
        switch (type) {
            // Type -2 creates nothing. Through the -1 preset above it returns -1 like an unknown
            // type, without calling myManager.
            case -2: {
                break;
            }
            case 3: {
                // append returns the new sprite's index in myManager. The init steps in the cases
                // below look the sprite up through Variables.groupElementIndex, so they must run
                // after this assignment. The second argument to CreateAnimatable always repeats
                // the case label.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[68], 3,
                        groupId, 1601280, 587520, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 4: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[69], 4,
                        groupId, 2304000, 126720, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 6: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[71], 6,
                        groupId, 354240, 296640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 10: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[75], 10,
                        groupId, 397440, 394560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 11: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[76], 11,
                        groupId, 322560, 322560, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                // initParams runs only when init is true, and only in cases that pass
                // CreateAnimatable a Variables.__arraydataInt entry rather than null. With init
                // false the sprite is appended with no parameters set, so whatever needs them has
                // to set them afterwards.
                if (init) {
                    // Each type reads its own row of Variables.__arraydataInt2D, and the row
                    // follows no formula from the type. For example, type 11 uses row 32, type 98
                    // uses row 28 and type 163 uses row 2.
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[32]);
                }
                break;
            }
            case 12: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[77], 12,
                        groupId, 1169280, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 13: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[78], 13,
                        groupId, 285120, 285120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[33]);
                }
                break;
            }
            case 14: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[79], 14,
                        groupId, 360000, 357120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[34]);
                }
                break;
            }
            case 15: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[80], 15,
                        groupId, 195840, 195840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 17: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[83], 17,
                        groupId, 1152000, 391680, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 18: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[84], 18,
                        groupId, 377280, 446400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 19: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[85], 19,
                        groupId, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[35]);
                }
                break;
            }
            case 21: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[87], 21,
                        groupId, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[37]);
                }
                break;
            }
            case 22: {
                // Types 19, 22, 33, 34 and 35 share the same numeric arguments. They differ in
                // art, in the Variables.__arraydataInt entry (22 uses [1], the others [2]) and in
                // their parameter row, so they cannot be folded into one case without changing
                // what is built.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[88], 22,
                        groupId, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[38]);
                }
                break;
            }
            case 23: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[89], 23,
                        groupId, 172800, 172800, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 24: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[90], 24,
                        groupId, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[39]);
                }
                break;
            }
            case 25: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[91], 25,
                        groupId, 132480, 118080, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 26: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[92], 26,
                        groupId, 144000, 144000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 27: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[93], 27,
                        groupId, 1166400, 149760, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[40]);
                }
                break;
            }
            case 30: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[96], 30,
                        groupId, 230400, 184320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 33: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[99], 33,
                        groupId, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[45]);
                }
                break;
            }
            case 34: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[100], 34,
                        groupId, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[46]);
                }
                break;
            }
            case 35: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[101], 35,
                        groupId, 449280, 106560, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[47]);
                }
                break;
            }
            case 39: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[105], 39,
                        groupId, 28800, 34560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 40: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[106], 40,
                        groupId, 46080, 54720, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 42: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[109], 42,
                        groupId, 2304000, 1382400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 43: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[110], 43,
                        groupId, 397440, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 47: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[114], 47,
                        groupId, 172800, 368640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 48: {
                // Type 48 uses the same numeric arguments as type 43 but different art: entry 39
                // instead of 110.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[39], 48,
                        groupId, 397440, 374400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 49: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[115], 49,
                        groupId, 676800, 256320, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[54]);
                }
                break;
            }
            case 50: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[116], 50,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[55]);
                }
                break;
            }
            case 51: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[117], 51,
                        groupId, 322560, 120960, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[56]);
                }
                break;
            }
            case 52: {
                // Type 52 passes null to CreateAnimatable yet still has an init step. Whether a
                // type takes initParams, property defaults or nothing is fixed per case, not by
                // that argument.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[26], 52,
                        groupId, 123840, 120960, 0, 0, x, y, layer, null, loop));
                if (init) {
                    // Type 52 keeps its state in Variables.property3 instead of calling
                    // initParams. Whatever put returns, which is the value it displaced for this
                    // index, goes back to ResourceManager.MutableIntegerPool. The new value is
                    // taken from the same pool and starts at 0.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(0)));
                }
                break;
            }
            case 53: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[118], 53,
                        groupId, 552960, 135360, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[57]);
                }
                break;
            }
            case 54: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[120], 54,
                        groupId, 792000, 213120, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[58]);
                }
                break;
            }
            case 58: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[125], 58,
                        groupId, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 59: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[126], 59,
                        groupId, 164160, 164160, 0, 0, x, y, layer, null, loop));
                if (init) {
                    // Type 59 seeds both Variables.property1 and Variables.property2 with -2880
                    // for this index. Each put hands its displaced MutableInteger back to the
                    // pool. The two puts touch different maps, so their order does not matter.
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(-2880)));
                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.groupElementIndex,
                            ResourceManager.getMutableInteger().setValue(-2880)));
                }
                break;
            }
            case 70: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[52], 70,
                        groupId, 43200, 43200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 71: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[54], 71,
                        groupId, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 72: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[61], 72,
                        groupId, 115200, 115200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 86: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[56], 86,
                        groupId, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 87: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[50], 87,
                        groupId, 141120, 135360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 88: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[64], 88,
                        groupId, 86400, 28800, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 90: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[55], 90,
                        groupId, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 91: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[43], 91,
                        groupId, 66240, 66240, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 93: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[58], 93,
                        groupId, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 94: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[59], 94,
                        groupId, 86400, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 95: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[57], 95,
                        groupId, 74880, 74880, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 96: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[47], 96,
                        groupId, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 97: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[41], 97,
                        groupId, 264960, 230400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 98: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[53], 98,
                        groupId, 1339200, 933120, 0, 0, x, y, layer, Variables.__arraydataInt[7], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[28]);
                }
                break;
            }
            case 100: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[38], 100,
                        groupId, 80640, 92160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 101: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[42], 101,
                        groupId, 20160, 20160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 102: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[40], 102,
                        groupId, 86400, 89280, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 105: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[37], 105,
                        groupId, 207360, 207360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 107: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[65], 107,
                        groupId, 66240, 20160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 108: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[36], 108,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[22]);
                }
                break;
            }
            case 111: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[51], 111,
                        groupId, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[6], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[27]);
                }
                break;
            }
            case 112: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[62], 112,
                        groupId, 97920, 86400, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 113: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[63], 113,
                        groupId, 77760, 72000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 114: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[23], 114,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[12]);
                }
                break;
            }
            case 115: {
                // Type 115 shares its numeric arguments with types 111, 128, 129 and 130, but it
                // passes null and has no init step. For this type, as for every case without an if
                // (init) block, the init flag has no effect.
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[60], 115,
                        groupId, 1195200, 832320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 116: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[31], 116,
                        groupId, 443520, 198720, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[18]);
                }
                break;
            }
            case 118: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[32], 118,
                        groupId, 440640, 198720, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[19]);
                }
                break;
            }
            case 120: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[33], 120,
                        groupId, 126720, 120960, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 124: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[29], 124,
                        groupId, 63360, 63360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 125: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[45], 125,
                        groupId, 276480, 100800, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[24]);
                }
                break;
            }
            case 128: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136], 128,
                        groupId, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[20], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[65]);
                }
                break;
            }
            case 129: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[27], 129,
                        groupId, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[15]);
                }
                break;
            }
            case 130: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[131], 130,
                        groupId, 1195200, 832320, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[61]);
                }
                break;
            }
            case 134: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[22], 134,
                        groupId, 233280, 224640, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[11]);
                }
                break;
            }
            case 141: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[20], 141,
                        groupId, 63360, 63360, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 143: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[138], 143,
                        groupId, 123840, 123840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 144: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[24], 144,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[13]);
                }
                break;
            }
            case 145: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[25], 145,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[14]);
                }
                break;
            }
            case 149: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137], 149,
                        groupId, 270720, 273600, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 151: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[17], 151,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[7]);
                }
                break;
            }
            case 152: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[145], 152,
                        groupId, 1422720, 987840, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[79]);
                }
                break;
            }
            case 153: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[16], 153,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[6]);
                }
                break;
            }
            case 154: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[18], 154,
                        groupId, 357120, 164160, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[8]);
                }
                break;
            }
            case 155: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[19], 155,
                        groupId, 648000, 184320, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[9]);
                }
                break;
            }
            case 156: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[147], 156,
                        groupId, 754560, 480960, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[80]);
                }
                break;
            }
            case 158: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[10], 158,
                        groupId, 604800, 699840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 160: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[12], 160,
                        groupId, 336960, 336960, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 161: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[13], 161,
                        groupId, 385920, 161280, 0, 0, x, y, layer, Variables.__arraydataInt[3], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[3]);
                }
                break;
            }
            case 162: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[146], 162,
                        groupId, 1704960, 1186560, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 163: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[11], 163,
                        groupId, 348480, 155520, 0, 0, x, y, layer, Variables.__arraydataInt[2], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[2]);
                }
                break;
            }
            case 164: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[15], 164,
                        groupId, 106560, 66240, 0, 0, x, y, layer, Variables.__arraydataInt[1], loop));
                if (init) {
                    myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[5]);
                }
                break;
            }
            case 165: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[128], 165,
                        groupId, 80640, 80640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 166: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[129], 166,
                        groupId, 109440, 109440, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 167: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[130], 167,
                        groupId, 164160, 164160, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 168: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[9], 168,
                        groupId, 1065600, 368640, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 173: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[5], 173,
                        groupId, 118080, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 174: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[6], 174,
                        groupId, 120960, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 175: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[8], 175,
                        groupId, 1166400, 51840, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 176: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[7], 176,
                        groupId, 662400, 184320, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 177: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132], 177,
                        groupId, 2304000, 979200, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 180: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[48], 180,
                        groupId, 144000, 144000, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 182: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[2], 182,
                        groupId, 797760, 181440, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 184: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[1], 184,
                        groupId, 417600, 417600, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 185: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[142], 185,
                        groupId, 149760, 149760, 0, 0, x, y, layer, null, loop));
                break;
            }
            case 186: {
                Variables.groupElementIndex = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[0], 186,
                        groupId, 1126080, 262080, 0, 0, x, y, layer, null, loop));
                break;
            }
            // Any type without a case here yields -1 and creates no sprite. Callers must check for
            // -1 before using the result as an index into myManager.
            default:
                return -1;
        }

        // The result has to be copied out before the restore below, because the restore overwrites
        // the same field that holds the new sprite's index. A nested call for a known type also
        // restores the field before it returns, so the value read here belongs to this call.
        int index = Variables.groupElementIndex;

        // recover field
        Variables.groupElementIndex = oldGroupElementIndex;
        return index;
    }

}

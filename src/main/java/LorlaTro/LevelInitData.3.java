package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Holds the init dispatcher that runs, for a newly added sprite, the one-time actions of each
 * group it belongs to.
 */
public final class LevelInitData {
    public static LevelInitData Instance = null;

    /**
     * Runs the init actions of every flagged group of the sprite newSpriteId, then registers it
     * with the position handler. Cases that create sprites call this method again for them, so it
     * must leave the shared Variables state as it found it.
     */
    public static final void onNewSprite(int newSpriteId) {
        BasicCanvas myCanvas = BasicCanvas.Canvas;
        GameManager myManager = myCanvas.Manager;
        // firstSprite, groupElementIndex and groupElements are shared globals that the cases and
        // nested calls overwrite; they are saved here and put back at the end so a caller's walk
        // or current sprite survives. fatherSprite and tempBasicSprite are not covered by this
        // backup.
        int backupFirstSprite = Variables.firstSprite;
        int backupGroupElementIndex = Variables.groupElementIndex;
        IntVector backupGroupElements = Variables.groupElements;
        // Handlers and Indicators calls below act on Variables.firstSprite, so it must name the
        // new sprite before any case runs.
        Variables.firstSprite = newSpriteId;
        BasicSprite newSprite = myManager.getSprite(newSpriteId);
        boolean positionRegistered = false;
        // Groups are visited from the last entry of myGroups to the first, so the last-listed
        // group's init actions run first.
        for (int j = newSprite.myGroups.length - 1; j >= 0; j--) {
            short group = newSprite.myGroups[j];
            // only groups that run init actions on new sprites
            if ((GameManager.groupsFlags[group] & 4) != 0) {
                // Reset for every group, because several cases point tempBasicSprite at another
                // sprite and a later group would otherwise act on that one.
                Variables.tempBasicSprite = newSprite;
                switch (group) {
                    case 1: {
                        // With myLives at zero the status bar is built directly; otherwise a
                        // sprite of type 177 is added and initialised instead.
                        if (AbstractCanvas.myLives == 0L) {
                            CustomEventHandler._BuildStatusBar__1(Variables.firstSprite, 0L);
                        } else {
                            // The appended sprite is placed at the current screen position and
                            // initialised at once, so its own group actions finish before
                            // property1 is written below.
                            int crossPromotion = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[132],
                                    177, ResourceManager.mySpriteToDefaultAnimationMapping[177], 2304000, 979200, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            onNewSprite(crossPromotion);
                        }
                        // put returns the MutableInteger it replaces, and that object goes back to
                        // the pool; the new value object is taken from the same pool. Here
                        // property1 records the total elapsed time at creation.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getTotalTimeElapsed(BasicCanvas.Canvas))));
                        break;
                    }
                    case 5: {
                        // The sprite is hidden before its init handler runs.
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        CustomEventHandler._init__5(Variables.firstSprite);
                        break;
                    }
                    case 7: {
                        // Text 0 is set first, then both colours of text 0 get the same entry of
                        // __arraydataInt.
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[289]), false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        LevelInitData inst = Instance;
                        // A canvas-only sprite of type 169 is made at the screen position; unlike
                        // cases 10, 11, 13 and 14, no onNewSprite call is made for it here.
                        int shadow = createCanvasOnlySprite(169, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        // The new sprite becomes firstSprite and the creator becomes fatherSprite
                        // so the position calls read the creator as father; both are restored
                        // before break.
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // x is fixed at -5760 while y is copied from the creator.
                        Actions.setPosition(Variables.tempBasicSprite, -5760,
                                Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
                        // z is the creator's z minus 2880, computed in long and narrowed to int.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite,
                                (int) (Indicators.getSpritePositionZ(myManager, Variables.fatherSprite) - 2880L), false);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        break;
                    }
                    case 8: {
                        // Case 8 zeroes myLives before evaluating the stored counters.
                        AbstractCanvas.myLives = 0;
                        if (Variables.global_intCloud[25] >= 28800L) {
                            // Each block of this shape runs a handler on every member of group 16.
                            // Slots holding -1 and frozen sprites are skipped, and Size is re-read
                            // on every pass, so members appended during the walk are visited too.
                            IntVector elements = GameManager.groupsArray[16];
                            // groupsLocked[16] is held one higher for the length of the walk;
                            // nested walks of the same group stack on the same counter.
                            GameManager.groupsLocked[16]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    CustomEventHandler._Astronaut__16(Variables.groupElementIndex);
                                }
                            }
                            // After the walk the counter is lowered and clamped at zero, so an
                            // extra decrement elsewhere cannot leave it negative.
                            GameManager.groupsLocked[16]--;
                            if (GameManager.groupsLocked[16] < 0) {
                                GameManager.groupsLocked[16] = 0;
                            }
                        } else if (Variables.global_intCloud[25] >= 144000L) {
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
                        } else if (Variables.global_intCloud[25] >= 230400L) {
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
                        // A separate check on global_intCloud[23]; its result does not depend on
                        // the check on global_intCloud[25] above.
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
                        } else if (Variables.global_intCloud[23] >= 144000L) {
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
                        } else if (Variables.global_intCloud[23] >= 288000L) {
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
                        // A separate check on global_intCloud[24].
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
                        } else if (Variables.global_intCloud[24] >= 57600L) {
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
                        } else if (Variables.global_intCloud[24] >= 144000L) {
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
                        // A separate check on global_intCloud[22].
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
                        } else if (Variables.global_intCloud[22] >= 57600L) {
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
                        } else if (Variables.global_intCloud[22] >= 288000L) {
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
                        // The badge is unlocked at most once: only when global_intCloud[4] equals
                        // 2880 and the badge is enabled but not yet unlocked.
                        if (Variables.global_intCloud[4] == 2880 && Actions.isBadgeEnabled("BetterOdds")
                                && !Actions.isBadgeUnlocked("BetterOdds")) {
                            Actions.unlockBadge("BetterOdds");
                            LevelInitData inst = Instance;
                            // A sprite of type 180 with its default animation is created at the
                            // screen position to show the unlock.
                            int badgeSprite = createAnimatableSprite(180, Indicators.getScreenPositionX(myManager),
                                    Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                    ResourceManager.mySpriteToDefaultAnimationMapping[180], true);
                            // The badge sprite becomes firstSprite and the case 8 sprite becomes
                            // fatherSprite until the writes below are done; both are restored
                            // before leaving the block.
                            int backupFirst = Variables.firstSprite;
                            int backupFather = Variables.fatherSprite;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = badgeSprite;
                            // The badge sprite runs its own group init before its animation and
                            // properties are set here, so the values written below override
                            // anything its init stored in property0, property1 or property2.
                            onNewSprite(badgeSprite);
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 25);
                            {
                                // property0 is compared with its previous value so
                                // variableChangedEvent(1, ...) fires only on a real change. The
                                // new value is stored before the event is raised. The cast needs a
                                // MutableInteger already stored under property0 for this sprite.
                                int objectID = Variables.firstSprite;
                                int oldval = ((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value;
                                int reqval = 0;
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(reqval)));
                                if (oldval != reqval) {
                                    BasicCanvas.Canvas.variableChangedEvent(1, objectID);
                                }
                            }
                            // property1 is set to 5760 and property2 to 0 for the badge sprite.
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(5760)));
                            ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                    ResourceManager.getMutableInteger().setValue(0)));
                            Variables.firstSprite = backupFirst;
                            Variables.fatherSprite = backupFather;
                        }
                        // group 16 runs _alienGenes__16 only when global_intCloud[4] is exactly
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
                        // From here on, the first global_intCloud[26] threshold that matches runs
                        // its handler and then breaks. That break leaves the switch, not the group
                        // loop, so the rest of case 8 is skipped while the remaining groups of the
                        // sprite are still processed.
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
                            // Leaves case 8; the later global_intCloud[26] checks are not
                            // evaluated.
                            break;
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
                            break;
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
                            break;
                        }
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
                        CustomEventHandler._Init__9(Variables.firstSprite);
                        break;
                    }
                    case 10: {
                        LevelInitData inst = Instance;
                        // A canvas-only sprite of type 73 is created. Cases 10, 11, 13 and 14
                        // build the same child and differ only in the value written to property1:
                        // 2880, 5760, 8640 and 11520.
                        int shadow = createCanvasOnlySprite(73, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        // The child becomes firstSprite and this sprite becomes fatherSprite for
                        // the steps below; both are restored before break.
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        // The child runs its own group init before the parent link is made. Its
                        // property3 must already hold a SpriteCollection when the next statement
                        // reads it.
                        onNewSprite(shadow);

                        // set parentship
                        SpriteCollection collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        // A collection with LockDepth above zero is not changed in place. A clone
                        // replaces it under property3 and the clone receives the sprite, so the
                        // locked instance stays unchanged.
                        if (collection.LockDepth > 0) {
                            Variables.property3.put(Variables.firstSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property3.get(Variables.firstSprite);
                        }
                        // The child's property3 collection gets the parent added to it, so the
                        // link is held by the child.
                        collection.addSprite(Variables.fatherSprite);

                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The child is centred on the parent: parent x + parent width/2 − child
                        // width/2, and the same for y. For example, parent x 1000 with width 400
                        // and child width 100 gives 1000 + 200 − 50 = 1150. The sums are done in
                        // long and narrowed to int.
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
                    case 11: {
                        LevelInitData inst = Instance;
                        // Same construction as case 10, with property1 set to 5760.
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
                        // The child is only built when property0 of this sprite is exactly 2880;
                        // otherwise case 13 does nothing.
                        if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880L) {
                            LevelInitData inst = Instance;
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
                        LevelInitData inst = Instance;
                        // Same construction as case 10, with property1 set to 11520.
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
                        // Case 16 resets state for a new run: myLives is zeroed,
                        // global_intCloud[2] is set to 2880, and global_intCloud[9] advances by
                        // 2880. Case 126 tests global_intCloud[9] against multiples of 11520.
                        AbstractCanvas.myLives = 0;
                        Variables.global_intCloud[2] = 2880;
                        Variables.global_intCloud[9] = Variables.global_intCloud[9] + 2880;
                        // global_intVolatile[0] is zeroed before the trajectory balls are created.
                        // Case 70 hands out values from this counter and adds 2880 per sprite, so
                        // numbering starts again from 0.
                        Variables.global_intVolatile[0] = 0;
                        Variables.global_intVolatile[4] = 0;
                        Variables.global_intVolatile[7] = 0;
                        CustomEventHandler._CreateTrajectoryBalls__16(Variables.firstSprite);
                        Variables.global_intVolatile[16] = 0;
                        // The controller type depends on global_intVolatile[13]: 2880 gives 69,
                        // 5760 gives 123, and any other value gives 126. Each controller runs its
                        // own init through onNewSprite before this case continues.
                        if (Variables.global_intVolatile[13] == 2880L) {
                            LevelInitData inst = Instance;
                            int controller = createController(69, true);
                            onNewSprite(controller);
                        } else if (Variables.global_intVolatile[13] == 5760L) {
                            LevelInitData inst = Instance;
                            int controller = createController(123, true);
                            onNewSprite(controller);
                        } else {
                            LevelInitData inst = Instance;
                            int controller = createController(126, true);
                            onNewSprite(controller);
                        }
                        // Ball parameters are set only after the controller exists and has run its
                        // init.
                        CustomEventHandler._setBallParameters__16(Variables.firstSprite);
                        Variables.global_intVolatile[11] = 0;
                        CustomEventHandler._loadSounds__16(Variables.firstSprite);
                        {
                            // Drawings of every live, unfrozen member of group 33 are destroyed,
                            // then the same is done for group 19.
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
                        // The fixed z values in cases 17, 18, 30, 83, 132 and 133 are written with
                        // the last argument false; cases 182 and 184–186 pass true.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -5760, false);
                        break;
                    }
                    case 18: {
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -2880, false);
                        break;
                    }
                    case 19: {
                        // Text 0 shows global_intCloud[10] after Defines.unPrecise.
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
                        // Timed task 4 is added with 1000 and true, then the time display is
                        // updated at once rather than waiting for the task.
                        Actions.addTimedTask(4, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        CustomEventHandler._updateTimeDisplay__21(Variables.firstSprite);
                        break;
                    }
                    case 23: {
                        // global_intCloud[2] is set to 2880 first, so property0 below also
                        // receives 2880.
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
                        // This random check picks one of two branches. Each branch sets its own
                        // animation sequence (2 or 81) and its own timed task (22 or 23).
                        if ((long) Indicators.genRandomPrecision(0, 2880L, 5760L) + Indicators.getRandomSlotRounded(0) > 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 2);
                            // Delay before unPrecise = random term + getRandomSlotRounded(0) ×
                            // 2880000 / 2880, so the slot term is the slot times 1000. For
                            // example, slot 3 adds 3000.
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
                        // The same scheme as case 39, with z −8640 and timed tasks 24 and 25.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, -8640, false);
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
                        // myLives is zeroed, and entering the store is reported as an analytics
                        // page view.
                        AbstractCanvas.myLives = 0;
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Store/Entered"));
                        break;
                    }
                    case 42: {
                        // The old global_intCloud[2] is kept in global_intVolatile[6] before it is
                        // overwritten with 2880; the order matters.
                        Variables.global_intVolatile[6] = Variables.global_intCloud[2];
                        Variables.global_intCloud[2] = 2880;
                        break;
                    }
                    case 49: {
                        LevelInitData inst = Instance;
                        // A sprite of type 143 is created with its default animation. No
                        // onNewSprite call is made for it here.
                        int messageShadow = createAnimatableSprite(143, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false,
                                ResourceManager.mySpriteToDefaultAnimationMapping[143], true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = messageShadow;
                        // Unlike case 10, the link goes the other way: the creator's property1
                        // collection receives the new sprite. The same copy-on-lock rule applies.
                        SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property1.put(Variables.fatherSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        }
                        collection.addSprite(Variables.firstSprite);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        // Runs after firstSprite is restored, so _show__49 acts on the creator,
                        // not on the new sprite.
                        CustomEventHandler._show__49(Variables.firstSprite, 0L);
                        break;
                    }
                    case 50: {
                        CustomEventHandler._setAnimation__50(Variables.firstSprite, 2880L);
                        break;
                    }
                    case 51: {
                        // The current y is stored in property1 before the sprite is moved to y =
                        // canvas height; the original position is only kept here.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property1.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionY(myManager, Variables.firstSprite))));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionY(Variables.tempBasicSprite, Indicators.getCanvasHeight(BasicCanvas.Canvas));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // Delay before unPrecise = property0 × 288000 / 2880 = property0 × 100.
                        // For example, property0 5760 gives 576000.
                        Actions.addTimedTask(20, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value
                                * 288000L / 2880L), false);
                        break;
                    }
                    case 52: {
                        // myLives is zeroed, then a canvas-only sprite of type 142 is attached to
                        // this one.
                        AbstractCanvas.myLives = 0;
                        LevelInitData inst = Instance;
                        int shadow = createCanvasOnlySprite(142, Indicators.getScreenPositionX(myManager),
                                Indicators.getScreenPositionY(myManager), Integer.MAX_VALUE, false, true);
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = shadow;
                        // The creator's property1 collection receives the new sprite. When
                        // LockDepth is above zero, a clone takes its place first.
                        SpriteCollection collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        if (collection.LockDepth > 0) {
                            Variables.property1.put(Variables.fatherSprite, collection.clone());
                            collection = (SpriteCollection) Variables.property1.get(Variables.fatherSprite);
                        }
                        collection.addSprite(Variables.firstSprite);
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // The new sprite sits at the creator's right edge (x + width) and at the
                        // same y. The x sum is formed in long and narrowed to int.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) ((long) Indicators.getSpritePositionX(myManager, Variables.fatherSprite)
                                + Indicators.getSpriteWidth(myManager, Variables.fatherSprite)),
                                Indicators.getSpritePositionY(myManager, Variables.fatherSprite));
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        // Read after firstSprite is restored, so property3 of the creator decides
                        // whether the display is updated.
                        if (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == 2880L) {
                            CustomEventHandler._UpdateDisplay__52(Variables.firstSprite, Variables.global_intVolatile[19]);
                        }
                        break;
                    }
                    case 54: {
                        // property0 selects the variant: 2880 sets texts 0 and 1 and may set
                        // property3; 8640 sets texts 0 and 1 only; 5760 may set property3 only.
                        // Any other value skips all three branches.
                        if (((MutableInteger) Variables.property0.get(Variables.firstSprite)).Value == 2880L) {
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[112]), false);
                            myManager.getSpriteCanvas(Variables.firstSprite)
                                    .setText(1, ResourceManager.getMutableString().append(ResourceManager.Strings[113]), false);
                            // Once global_intCloud[13] reaches 57600, global_intCloud[19] is
                            // cleared before it is tested, so property3 is not set in that case.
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
                            // The same rule with a threshold of 86400 on global_intCloud[20].
                            if (Variables.global_intCloud[13] >= 86400L) {
                                Variables.global_intCloud[20] = 0;
                            }
                            if (Variables.global_intCloud[20] == 2880L) {
                                ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                        ResourceManager.getMutableInteger().setValue(2880)));
                            }
                        }
                        // The current x is kept in property2 before the sprite is moved to x =
                        // canvas width.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionX(myManager, Variables.firstSprite))));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        // Delay before unPrecise = property1 × 100. For example, property1 2880
                        // gives 288000.
                        Actions.addTimedTask(13, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise(((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value
                                * 288000L / 2880L), false);
                        // The cast needs a MutableInteger in property3 even when none of the
                        // branches above stored one.
                        if (((MutableInteger) Variables.property3.get(Variables.firstSprite)).Value == 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setAnimationSequence(myManager, Variables.tempBasicSprite, 62);
                            // A sprite of type 149 is appended. It gets no onNewSprite call here,
                            // so no group init runs for it.
                            int freezerId = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[137],
                                    149, ResourceManager.mySpriteToDefaultAnimationMapping[149], 270720, 273600, 0, 0,
                                    Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                    Integer.MAX_VALUE, null, false));
                            // groupElementIndex is also swapped here and restored with the other
                            // two globals before leaving the block.
                            int backupFirst = Variables.firstSprite;
                            int backupFather = Variables.fatherSprite;
                            int backupElement = Variables.groupElementIndex;
                            Variables.fatherSprite = Variables.firstSprite;
                            Variables.firstSprite = freezerId;
                            Variables.groupElementIndex = freezerId;
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            // The new sprite is offset from the creator by +636480 in x and −25920
                            // in y, computed in long.
                            Actions.setPosition(Variables.tempBasicSprite,
                                    (int) (Indicators.getSpritePositionX(myManager, Variables.fatherSprite) + 636480L),
                                    (int) (Indicators.getSpritePositionY(myManager, Variables.fatherSprite) - 25920L));
                            // The creator's property5 collection receives the new sprite, with a
                            // clone taking its place first when it is locked.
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
                        // The level selection is built before the group 58 and 59 flags are set.
                        CustomEventHandler._buildLevelSelection__56(Variables.firstSprite, 2880L);
                        {
                            IntVector elements = GameManager.groupsArray[58];
                            GameManager.groupsLocked[58]++;
                            for (int k = 0; k < elements.Size; k++) {
                                if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                    Variables.groupElementIndex = elements.Array[k];
                                    int objectID = Variables.groupElementIndex;
                                    int oldval = ((MutableInteger) Variables.property0.get(Variables.groupElementIndex)).Value;
                                    int reqval = 2880;
                                    ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.groupElementIndex,
                                            ResourceManager.getMutableInteger().setValue(reqval)));
                                    // variableChangedEvent(16, ...) fires only for members whose
                                    // property0 actually changed. Members of group 58 get 2880 and
                                    // members of group 59 get 0.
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
                        // global_intVolatile[2] grows by 2880 for each sprite of this group that
                        // is created.
                        Variables.global_intVolatile[2] = Variables.global_intVolatile[2] + 2880;
                        break;
                    }
                    case 67: {
                        // The current x is kept in property3 before the sprite is moved.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property3.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(Indicators.getSpritePositionX(myManager, Variables.firstSprite))));
                        // When property1 is 2880 the sprite starts at x = canvas width; otherwise
                        // it starts at x = −width, so its right edge touches 0.
                        if (((MutableInteger) Variables.property1.get(Variables.firstSprite)).Value == 2880L) {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        } else {
                            Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                            Actions.setPositionX(Variables.tempBasicSprite,
                                    (int) (0L - Indicators.getSpriteWidth(myManager, Variables.firstSprite)));
                        }
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // Timed task 2 is added with a delay of unPrecise(0).
                        Actions.addTimedTask(2, Variables.firstSprite, Variables.tempBasicSprite, Defines.unPrecise(0L), false);
                        break;
                    }
                    case 69: {
                        {
                            // Drawings of group 27 are destroyed before the position is changed
                            // and the score text is written.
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
                            // Each member of group 34 gets text 0 showing global_intCloud[0]; case
                            // 123 shows global_intCloud[12] in the same place.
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
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Freestyle/Started"));
                        break;
                    }
                    case 70: {
                        // Each new sprite takes the current counter value, and then the counter
                        // advances by 2880. Three sprites in a row get 0, 2880 and 5760; case 16
                        // resets the counter.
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
                        // Upward start speed −360000 with acceleration 72000 on y.
                        Actions.setVelocityY(Variables.tempBasicSprite, -360000);
                        Actions.setAccelerationY(Variables.tempBasicSprite, 72000);
                        Actions.addTimedTask(7, Variables.firstSprite, Variables.tempBasicSprite, 1000, true);
                        break;
                    }
                    case 86: {
                        // property25 of this sprite is set to 2880, and property20 of every live,
                        // unfrozen member of group 62 is set to 0.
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
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property27.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(2880)));
                        break;
                    }
                    case 97: {
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 5, true);
                        break;
                    }
                    case 98: {
                        Actions.playSoundAction(9, 98, 0, false);
                        // Centred on the canvas: canvas/2 − sprite/2 on each axis. For example,
                        // canvas width 480 and sprite width 100 give x = 190. Cases 128, 152, 156
                        // and 162 use the same formula.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // The first ball is created only after the sprite is placed.
                        CustomEventHandler._createNewBall__98(Variables.firstSprite);
                        break;
                    }
                    case 101: {
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 5, true);
                        break;
                    }
                    case 102: {
                        Actions.addTimedTask(11, Variables.firstSprite, Variables.tempBasicSprite, 220, false);
                        break;
                    }
                    case 104: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        break;
                    }
                    case 115: {
                        // Sets global_intVolatile[5] and global_intVolatile[23]; case 128 clears
                        // global_intVolatile[23] again.
                        Variables.global_intVolatile[5] = 2880;
                        Variables.global_intVolatile[23] = 2880;
                        Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/custom/").append("Rating/Displayed"));
                        break;
                    }
                    case 120: {
                        Actions.addTimedTask(14, Variables.firstSprite, Variables.tempBasicSprite,
                                Defines.unPrecise((long) Indicators.genRandomPrecision(0, 2880000L, 11520000L)
                                + Indicators.getRandomSlotRounded(0)), false);
                        break;
                    }
                    case 123: {
                        // Progress variables are reset before any group is changed, and other
                        // balls are blocked before group 21 members are replaced.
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
                        CustomEventHandler._ChangePosition__123(Variables.firstSprite);
                        // global_intVolatile[5] is zeroed here; cases 115, 126, 129 and 130 set it
                        // to 2880.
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
                        Actions.addTimedTask(15, Variables.firstSprite, Variables.tempBasicSprite, 10, false);
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[125]), false);
                        break;
                    }
                    case 126: {
                        // Group 27 drawings are destroyed only when global_intCloud[1] is 0.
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
                        // property0 is set to 5760 before the lower bar is created.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property0.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger().setValue(5760)));
                        // A sprite of type 128 is appended with an entry of __arraydataInt as one
                        // of its arguments.
                        int lowerBarId = myManager.append(BasicSprite.CreateAnimatable(Variables.__arraydataShort[136],
                                128, ResourceManager.mySpriteToDefaultAnimationMapping[128], 1195200, 832320, 0, 0,
                                Indicators.getScreenPositionX(myManager), Indicators.getScreenPositionY(myManager),
                                Integer.MAX_VALUE, Variables.__arraydataInt[20], false));
                        // The new bar becomes firstSprite and groupElementIndex, and this sprite
                        // becomes fatherSprite; all three are restored after the bar's init.
                        int backupFirst = Variables.firstSprite;
                        int backupFather = Variables.fatherSprite;
                        int backupElement = Variables.groupElementIndex;
                        Variables.fatherSprite = Variables.firstSprite;
                        Variables.firstSprite = lowerBarId;
                        Variables.groupElementIndex = lowerBarId;
                        // Canvas params are applied before onNewSprite, so the bar's own init
                        // actions see them.
                        myManager.getSpriteCanvas(Variables.groupElementIndex).initParams(Variables.__arraydataInt2D[65]);
                        onNewSprite(lowerBarId);
                        Variables.firstSprite = backupFirst;
                        Variables.fatherSprite = backupFather;
                        Variables.groupElementIndex = backupElement;
                        // Level init runs on this sprite after the bar exists and the globals are
                        // restored.
                        CustomEventHandler._InitializeLevel__126(Variables.firstSprite);
                        Variables.global_intVolatile[5] = 2880;
                        {
                            // Drawings of groups 22, 34 and 35 are destroyed in that order.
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
                        // Needs global_intCloud[11] = 0 and global_intCloud[9] a multiple of
                        // 11520. With case 16 adding 2880 per run, that is every fourth run:
                        // 11520, 23040 and so on. A value of 0 also passes.
                        if (Variables.global_intCloud[11] == 0L && Variables.global_intCloud[9] % 11520L == 0L) {
                            {
                                IntVector elements = GameManager.groupsArray[16];
                                GameManager.groupsLocked[16]++;
                                for (int k = 0; k < elements.Size; k++) {
                                    if (elements.Array[k] != -1 && !myManager.getSprite(elements.Array[k]).isFrozen()) {
                                        Variables.groupElementIndex = elements.Array[k];
                                        // The score screen is destroyed first. The rate dialog is
                                        // then created in a separate walk over the same group.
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
                        // Centred on the canvas with the same half-width formula as case 98.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        // Text 2 shows global_intVolatile[14] after Defines.unPrecise.
                        myManager.getSpriteCanvas(Variables.firstSprite).setText(2,
                                ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intVolatile[14])), true);
                        Variables.global_intVolatile[23] = 0;
                        break;
                    }
                    case 129: {
                        // Drawings of groups 21, 24, 124 and 125 are destroyed before the timed
                        // task is added.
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
                        // Timed task 16 is added with 1000 and false, then the sprite is moved to
                        // x = canvas width.
                        Actions.addTimedTask(16, Variables.firstSprite, Variables.tempBasicSprite, 1000, false);
                        Actions.setPositionX(Variables.tempBasicSprite, Indicators.getCanvasWidth(BasicCanvas.Canvas));
                        // Cases 129 and 130 both set global_intVolatile[2] to 28800000.
                        Variables.global_intVolatile[2] = 28800000;
                        myManager.getSpriteCanvas(Variables.firstSprite).setText(3,
                                ResourceManager.getMutableString().append(Defines.unPrecise(Variables.global_intVolatile[19])), true);
                        // global_intCloud[26] grows by 2880. The exact-value checks below then
                        // fire each handler once: at the 10th (28800), 20th (57600), 50th (144000)
                        // and 100th (288000) increment.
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
                        // The same flow as case 129, with timed task 18 and no text update.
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
                        // The same counter and thresholds as case 129: handlers fire at the 10th,
                        // 20th, 50th and 100th increment.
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
                        // Centred on the canvas, then initialised.
                        Actions.setPosition(Variables.tempBasicSprite,
                                (int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L),
                                (int) (2880L * Indicators.getCanvasHeight(BasicCanvas.Canvas) / 5760L
                                - 2880L * Indicators.getSpriteHeight(myManager, Variables.firstSprite) / 5760L));
                        CustomEventHandler._initGetMoreCoinsMissingPlayscape__152(Variables.firstSprite);
                        {
                            // Every live, unfrozen member of group 68 is hidden, and property8 of
                            // each member of group 74 is set to 0.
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
                            // property8 of every member of group 73 is cleared before this sprite
                            // is placed and built.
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
                        // Centred on the canvas, then raised by 28800 in y.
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
                        Actions.setCrossPromotionSkin(Variables.firstSprite);
                        break;
                    }
                    case 170: {
                        myManager.getSpriteCanvas(Variables.firstSprite)
                                .setColors(0, Variables.__arraydataInt[19], Variables.__arraydataInt[19]);
                        {
                            // Colours are set on this sprite, then every member of group 7 is
                            // hidden.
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
                        // The animation id decides the path. With 12, group 1 builds its status
                        // bar with 0 and this sprite is hidden and moved off the top. Otherwise
                        // group 1 builds with 2880 and the display is reported with the promotion
                        // id.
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
                            // The y position is −height × 5760 / 2880, which is −2 × height. For
                            // example, a height of 50 gives y = −100.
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
                            // Three walks over group 180 run in this order. Every member's
                            // property4 is emptied, then receives only this sprite, then
                            // _GetID__180 runs. Each locked collection is cloned before it is
                            // changed.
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
                        // property5 grows by 2880 and property14 receives the new value. The read
                        // on the next statement sees the value just stored.
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property5.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value + 2880)));
                        ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property14.put(Variables.firstSprite,
                                ResourceManager.getMutableInteger()
                                .setValue(((MutableInteger) Variables.property5.get(Variables.firstSprite)).Value)));
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        // z is set to 8640 and the parts are created before the sprite is hidden.
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                        CustomEventHandler._CreateParts__180(Variables.firstSprite);
                        Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
                        Actions.setVisibility(Variables.tempBasicSprite, false);
                        // property6 is 0 only when property5 is now 2880, that is when it was 0
                        // before the increment above; otherwise it is 2880.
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
                        Actions.setPositionZ(myManager, Variables.tempBasicSprite, 8640, true);
                        Actions.setAnimationSequenceRunOnce(myManager, Variables.tempBasicSprite, 12, true);
                        break;
                    }
                    case 183: {
                        // Param 1 is width/2 − property1/2, which centres a span of property1
                        // inside the sprite. For example, width 400 and property1 100 give 150.
                        // Param 3 takes property1 itself.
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
                    // Groups with flag 4 set but without a case here have no init actions.
                    default: {
                        break;
                    }
                }
            }
            // the position handler is told about the new sprite only once
            if (!positionRegistered) {
                if ((GameManager.groupsFlags[group] & 0x40) == 0) {}
                // This runs after the first group visited, the last entry in myGroups, has run its
                // init actions. A sprite whose myGroups is empty never reaches this call.
                PositionEventHandler.getInstance().onNewSprite(newSpriteId);
                positionRegistered = true;
            }
        }
        // The saved globals are put back so a caller's walk or current sprite is as it was before
        // this call.
        Variables.firstSprite = backupFirstSprite;
        Variables.groupElementIndex = backupGroupElementIndex;
        Variables.groupElements = backupGroupElements;
    }
}

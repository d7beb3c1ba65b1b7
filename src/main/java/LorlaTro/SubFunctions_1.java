/*
 * Touch handlers and level-setup routines for menu sprites, all working through shared static
 * state. Variables.firstSprite names the sprite a handler acts on. The per-sprite maps property0
 * to property8 hold MutableInteger flags or SpriteCollections, and GameManager.groupsArray lists
 * sprite ids by group. Many touch methods form families around one property slot: one method
 * stores 2880 and switches to animation sequence 47, one acts only while the slot holds 2880, and
 * a group method resets the slot to 0 across one group. The touch methods run their actions only
 * when __fingerId equals 2880. The four parameterless methods pick a level row from
 * global_intVolatile[14] and push texts and requirement counts onto group 128.
 */
package LorlaTro;

import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Only static methods and no fields, so every effect goes through the statics in Variables,
 * GameManager, Defines and ResourceManager. Callers must set Variables.firstSprite before calling
 * any method that does not scan a group itself.
 */
public class SubFunctions_1 {

	

	/**
	 * Builds a promotion link for the sprite in Variables.firstSprite, opens it, then logs the
	 * selection. Promotion URL and promotion id are both read from firstSprite, once for the link
	 * and once for the page-view path, so the caller must have set it to a sprite that carries
	 * promotion data.
	 */
	public static final void __partialMethod53(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		// The manager is read from BasicCanvas.Canvas on each call rather than kept in a field, so
		// a handler uses whatever manager the canvas holds at call time.
		GameManager myManager = BasicCanvas.Canvas.Manager;

		// With any other finger id the method returns having changed nothing.
		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				// The appended text starts with '&referrer=', so getPromotionUrl must return a
				// link that already has a query string; otherwise the parameter would not be
				// separated by '?'. %3D and %26 are the percent encodings of '=' and '&', which
				// keeps the inner utm pairs inside the single referrer value.
				Actions.openUrlAction(
					ResourceManager.getMutableString()
					.append(Indicators.getPromotionUrl(Variables.firstSprite))
					.append("&referrer=utm_source%3D")
					.append(Indicators.getGameId())
					.append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DLoadingScreen%26utm_campaign%3D").append(Indicators.getPromotionId(Variables.firstSprite))
					);
				// The path ends with the promotion id, so each promotion gets its own page-view
				// entry under LoadingScreenPromotion/Selected.
				Actions.reportAnalyticsPageView(
					ResourceManager.getMutableString()
					.append("/custom/")
					.append("LoadingScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite))
					);
		}

		
	}

	/**
	 * Same flow as the method above. Only the utm_content value and the analytics path segment
	 * differ, so the two screens can be told apart both in the referrer and in reporting.
	 */
	public static final void __partialMethod52(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		// Nothing below runs for other finger ids.
		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Actions.openUrlAction(
					ResourceManager.getMutableString()
					.append(Indicators.getPromotionUrl(Variables.firstSprite))
					.append("&referrer=utm_source%3D")
					.append(Indicators.getGameId())
					.append("%26utm_medium%3DGameCrossPromotion%26utm_content%3DSplashScreen%26utm_campaign%3D").append(Indicators.getPromotionId(Variables.firstSprite))
					);
				Actions.reportAnalyticsPageView(
					ResourceManager.getMutableString()
					.append("/custom/")
					.append("SplashScreenPromotion/Selected/").append(Indicators.getPromotionId(Variables.firstSprite))
					);
		}

		
	}

	/**
	 * Resets property0 to 0 and restores sequence 5 on each eligible member of group 163 whose
	 * property0 still holds 2880; members at any other value are left as they are. Each member is
	 * written into Variables.firstSprite before the finger check and is never restored. After the
	 * call, firstSprite holds the last member that passed the filter, even when __fingerId did not
	 * match.
	 */
	public static final void __partialMethod51(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		// The group's counter in groupsLocked is raised before the scan and lowered after it, so
		// it brackets every read of this vector. Any early return added inside the loop must still
		// lower it.
		final IntVector myVector = GameManager.groupsArray[163];
		GameManager.groupsLocked[163] ++;

		for (int j=0; j<myVector.Size; j++) {
		 // Three filters apply: -1 marks an empty slot, ids present in
		 // GameManager.myNewlyAddedInstance are skipped, and frozen sprites are skipped. Because
		 // && evaluates left to right, getSprite is only reached after the -1 check, so it is
		 // never asked for id -1.
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			// Each member must store a MutableInteger in property0. An entry of another type
			// throws ClassCastException here, and a null entry throws NullPointerException on
			// .Value.
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					// The stored holder is not changed in place. A pooled MutableInteger set to 0
					// is put in its place, and the object returned by put is passed back to
					// MutableIntegerPool for reuse.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				// tempBasicSprite is one static slot shared by every handler, so it is set right
				// before each setAnimationSequence call rather than once per method.
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[163] --;
		// The clamp keeps the counter at zero or above. Example: if it stood at 0 and code
		// elsewhere lowered it during the scan, the decrement here would give -1 and is reset to
		// 0.
		if (GameManager.groupsLocked[163] < 0) {
			GameManager.groupsLocked[163] = 0;
		}
	}

	/**
	 * Acts on firstSprite only while property0 still holds 2880 from __partialMethod49. The flag
	 * is cleared, sequence 5 is restored, _onButton__163 runs, and the cancel page view is logged.
	 * Because the flag is cleared before the callback, a repeat call during or after it finds 0
	 * and does nothing.
	 */
	public static final void __partialMethod50(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				CustomEventHandler._onButton__163(Variables.firstSprite);
				Actions.reportAnalyticsPageView(
					ResourceManager.getMutableString()
					.append("/custom/")
					.append("MoreGames/Cancel")
					);
			}
		}

		
	}

	/**
	 * Arms the sprite: stores 2880 in property0 without looking at the old value and switches to
	 * sequence 47, so two calls in a row leave the same state. __partialMethod50 and
	 * __partialMethod51 test and clear this flag.
	 */
	public static final void __partialMethod49(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				// The flag is written before the animation changes. Neither call here reads the
				// other's result.
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
		}

		
	}

	/**
	 * For each eligible member of group 161, picks the next sequence from the current one: a
	 * sprite on sequence 86 is set to 86 again, and every other sprite is set to 5. Unlike the
	 * flag-based group resets, no property is read or written.
	 */
	public static final void __partialMethod48(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[161];
		GameManager.groupsLocked[161] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			// Example: a member currently on 47 fails this test and ends on 5. One on 86 is handed
			// 86 again.
			if (Indicators.getSpriteAnimationId(myManager,Variables.firstSprite) == 86){
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,86);
			}
			else {
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[161] --;
		if (GameManager.groupsLocked[161] < 0) {
			GameManager.groupsLocked[161] = 0;
		}
	}

	/**
	 * Uses the animation id as the flag instead of a property. Only a sprite now on sequence 47,
	 * which __partialMethod46 sets, is switched to 5 and triggers _Act__161. Switching to 5 before
	 * the callback means a repeat call finds 5 and skips it, unless the callback itself sets 47
	 * again.
	 */
	public static final void __partialMethod47(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (Indicators.getSpriteAnimationId(myManager,Variables.firstSprite) == 47){
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				CustomEventHandler._Act__161(Variables.firstSprite);
			}
		}

		
	}

	/**
	 * Moves the sprite from sequence 5 to 47. From any other sequence, 86 included, it does
	 * nothing, so a sprite that __partialMethod48 left on 86 cannot be moved to 47 by this method.
	 */
	public static final void __partialMethod46(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (Indicators.getSpriteAnimationId(myManager,Variables.firstSprite) == 5){
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
			}
		}

		
	}

	/**
	 * Calls _Act__160 once for each valid member of the SpriteCollection stored in property1 of
	 * firstSprite. For this sprite property1 must hold a SpriteCollection; the cast fails for a
	 * sprite that stores a MutableInteger there, as the group-154 family does.
	 */
	public static final void __partialMethod45(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				
						// groupElementIndex is shared with every callback. It is saved here and
						// restored after the scan so the caller's value survives whatever the
						// callbacks do to it.
						savedGroupElementIndex = Variables.groupElementIndex;
						{
							final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
							// lockCompacting and unlockCompacting pair up around the index loop.
							// Any change to the loop must keep unlockCompacting reachable on every
							// path out of it.
							spriteCollection.lockCompacting();
							// getLength is read again on each pass, and isValid filters each
							// index, so only indexes that report valid reach the callback.
							for (int j=0; j<spriteCollection.getLength(); j++) {
							if (spriteCollection.isValid(j)==true){
								Variables.groupElementIndex = spriteCollection.getSprite(j);
									CustomEventHandler._Act__160(Variables.groupElementIndex);
							}
							}
							spriteCollection.unlockCompacting();
						}
						Variables.groupElementIndex = savedGroupElementIndex;
		}

		
	}

	public static final void __partialMethod44(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Actions.reportAnalyticsPageView(
					ResourceManager.getMutableString()
					.append("/custom/")
					.append("Rating/Yes")
					);
				Actions.openUrlAction(
					ResourceManager.getMutableString()
					.append("market://details?id=examplestudio.Generic_Android.Bubble_Monkey&referrer=utm_source%3DHoopz%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion")
					);
	
			final IntVector myVector = GameManager.groupsArray[162];
			GameManager.groupsLocked[162] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 // This inner scan checks only -1 and frozen; it does not consult myNewlyAddedInstance
			 // the way the group-reset methods do.
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
				// groupElementIndex is overwritten for each member and not saved beforehand, so
				// after this method it holds the last member scanned.
				Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
			} 
			}
			GameManager.groupsLocked[162] --;
			if (GameManager.groupsLocked[162] < 0) {
				GameManager.groupsLocked[162] = 0;
			}
		}

		
	}

	/**
	 * This family keeps its flag in property2, not property0, and __partialMethod41 and
	 * __partialMethod42 use the same slot. Changing the slot in one of the three requires the same
	 * change in the other two.
	 */
	public static final void __partialMethod43(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[155];
		GameManager.groupsLocked[155] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			// Members of group 155 must store a MutableInteger in property2. Sprites of other
			// families may keep a SpriteCollection in that slot.
			if (((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[155] --;
		if (GameManager.groupsLocked[155] < 0) {
			GameManager.groupsLocked[155] = 0;
		}
	}

	/**
	 * Sequence 5 is set before the flag test, so the sprite leaves sequence 47 on any matching
	 * touch. The page view and the per-member init callbacks run only when property2 holds 2880.
	 * property2 is not cleared here; the group reset __partialMethod43 does that.
	 */
	public static final void __partialMethod42(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			if (((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880){
				Actions.reportAnalyticsPageView(
					ResourceManager.getMutableString()
					.append("/custom/")
					.append("PlayscapeDownload/WhatsPlayscape")
					);
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					// property1 of this sprite must be a SpriteCollection. Each valid member is
					// passed to the CustomEventHandler init method as its own id through
					// groupElementIndex.
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					for (int j=0; j<spriteCollection.getLength(); j++) {
					if (spriteCollection.isValid(j)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j);
							CustomEventHandler._initWhatsPlayscape__152(Variables.groupElementIndex);
					}
					}
					spriteCollection.unlockCompacting();
				}
				// The restore runs only inside the flag branch, which is also the only branch that
				// saved the value.
				Variables.groupElementIndex = savedGroupElementIndex;
			}
		}

		
	}

	/**
	 * Arms property2, switches to 47 and plays a sound whose second argument, 155, equals the
	 * group that __partialMethod43 resets. The other arming methods pair the same way: 154, 153,
	 * 151, 145, 144, 135, 54, 51 and 15 each match a group reset in this class.
	 */
	public static final void __partialMethod41(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,155,0,false);
		}

		
	}

	/**
	 * The group-154 family keeps its flag in property1, so members of this group must store a
	 * MutableInteger there rather than a SpriteCollection.
	 */
	public static final void __partialMethod40(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[154];
		GameManager.groupsLocked[154] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[154] --;
		if (GameManager.groupsLocked[154] < 0) {
			GameManager.groupsLocked[154] = 0;
		}
	}

	public static final void __partialMethod39(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880){
				Actions.openUrlAction(
					ResourceManager.getMutableString()
					.append("market://details?id=playscape.examplestudio.gameconsole.com&referrer=utm_source%3DHoopz%26utm_medium%3Dgame%26utm_content%3Dmoregamesform%26utm_campaign%3Dcrosspromotion")
					);
				// Example: property0 = 5760 logs the path with the extra segment; 2880, 0 or any
				// other value logs the plain Install path.
				if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 5760){
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("PlayscapeDownload/Install/Playscape")
						);
				}
				else {
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("PlayscapeDownload/Install")
						);
				}
			}
		}

		
	}

	/**
	 * Arming half of the property1 family over group 154. The animation changes before the flag is
	 * written and the sound plays last; __partialMethod49 uses the reverse order of the first two.
	 */
	public static final void __partialMethod38(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,154,0,false);
		}

		
	}

	/**
	 * Clears property3 on group 153, the slot armed by __partialMethod35 and tested by
	 * __partialMethod36.
	 */
	public static final void __partialMethod37(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[153];
		GameManager.groupsLocked[153] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[153] --;
		if (GameManager.groupsLocked[153] < 0) {
			GameManager.groupsLocked[153] = 0;
		}
	}

	/**
	 * If property3 holds 2880, destroys this sprite's drawing and the drawing of every valid
	 * member of its property2 SpriteCollection, then logs a cancel page view chosen by property0.
	 * Here property2 must be a SpriteCollection, while the property2 family (__partialMethod41 to
	 * 43) stores a MutableInteger in the same slot, so the type held in a slot differs from sprite
	 * to sprite.
	 */
	public static final void __partialMethod36(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			if (((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 2880){
						// firstSprite's own drawing goes first. property2 and property0 are still
						// read from firstSprite after this call, for the member scan and the
						// page-view choice.
						Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property2.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					for (int j=0; j<spriteCollection.getLength(); j++) {
					if (spriteCollection.isValid(j)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j);
								Actions.destroySpriteDrawing(myManager,Variables.groupElementIndex,true);
					}
					}
					spriteCollection.unlockCompacting();
				}
				Variables.groupElementIndex = savedGroupElementIndex;
				// property0 is read again in each test rather than kept in a local. 2880 and 5760
				// exclude each other, so at most one cancel path is logged, and any other value
				// logs nothing.
				if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value ==2880){
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("PlayscapeDownload/Cancelled")
						);
				}
				else if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 5760){
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("PlayscapeDownload/Cancelled/WhatsPlayscape")
						);
				}
			}
		}

		
	}

	/**
	 * Arms property3 and plays sound 153, matching the group __partialMethod37 resets.
	 */
	public static final void __partialMethod35(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,153,0,false);
		}

		
	}

	/**
	 * Clears property0 on group 53. This is the same slot that __partialMethod32 arms and
	 * __partialMethod33 tests on firstSprite.
	 */
	public static final void __partialMethod34(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[53];
		GameManager.groupsLocked[53] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[53] --;
		if (GameManager.groupsLocked[53] < 0) {
			GameManager.groupsLocked[53] = 0;
		}
	}

	/**
	 * Acts only when both property0 and property8 hold 2880. Then it branches on two Defines
	 * flags: when both equal 2880 it opens game missions and logs a launch, otherwise it creates a
	 * new sprite and logs two page views. Neither branch clears property0, so the sprite stays
	 * armed.
	 */
	public static final void __partialMethod33(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			{ // COMBINED CONDITION 
			final boolean combinedResult;
			// && short-circuits, so property8 is neither read nor cast when property0 differs from
			// 2880.
			combinedResult = ((((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880) && (((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 2880));
			if (combinedResult){
				// Both Defines values must equal 2880. Example: one at 2880 and the other at 0
				// takes the else branch.
				if ((Defines.isPlayscapeInstalled == 2880) && (Defines.isPlayscapeCompatible == 2880)){
					Actions.openGameMissions();
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("Missions/Launched/FromGetMoreCoins")
						);
				}
				else {
			{
					// The new sprite's kind and its default animation both use index 152, so the
					// two must change together. It is placed at the screen position reported by
					// Indicators.
					final int newsprite1 = LevelInitData.createAnimatableSprite(152,Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[152],true);
					// The new id is registered straight away. Unlike __partialMethod10,
					// firstSprite and fatherSprite are not switched to the new sprite around this
					// call.
					LevelInitData.onNewSprite(newsprite1);
				}
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("Missions/NoPlayscape/FromGetMoreCoins")
						);
					// Two page views are logged for the one event, one for the missions path and
					// one for the download prompt.
					Actions.reportAnalyticsPageView(
						ResourceManager.getMutableString()
						.append("/custom/")
						.append("PlayscapeDownload/Displayed/FromGetMoreCoins")
						);
				}
			}
		}
		}

		
	}

	/**
	 * Arms property0 only when property8 already holds 2880; otherwise the sprite keeps its
	 * sequence and flag. Unlike most arming methods, this one plays no sound.
	 */
	public static final void __partialMethod32(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 2880){
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
			}
		}

		
	}

	/**
	 * Clears property0 on group 151, pairing with the sound argument in __partialMethod29.
	 */
	public static final void __partialMethod31(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[151];
		GameManager.groupsLocked[151] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[151] --;
		if (GameManager.groupsLocked[151] < 0) {
			GameManager.groupsLocked[151] = 0;
		}
	}

	/**
	 * On every matching touch, restores sequence 5 and requests the next level with
	 * Defines.unPrecise(11520). It does not test the property0 flag that __partialMethod29 sets,
	 * so an unarmed sprite triggers it too.
	 */
	public static final void __partialMethod30(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(11520),false,false);
		}

		
	}

	/**
	 * Arms property0 after switching to 47, then plays sound 151.
	 */
	public static final void __partialMethod29(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,151,0,false);
		}

		
	}

	/**
	 * Unlike the other group resets, this one tests no flag: every eligible member of group 15
	 * gets sequence 11 and property0 = 0, whatever it held before. Note sequence 11 here, not 5.
	 */
	public static final void __partialMethod28(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[15];
		GameManager.groupsLocked[15] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
					Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,11);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
		}
		} 
		}
		GameManager.groupsLocked[15] --;
		if (GameManager.groupsLocked[15] < 0) {
			GameManager.groupsLocked[15] = 0;
		}
	}

	/**
	 * Stops canvas logic while property0 holds 2880. The flag is not cleared and the sequence is
	 * not changed here; group 15's reset in __partialMethod28 handles both.
	 */
	public static final void __partialMethod27(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					BasicCanvas.Canvas.stopLogic();
			}
		}

		
	}

	/**
	 * Plays sound 15 before writing the flag. The other arming methods in this class write the
	 * flag first.
	 */
	public static final void __partialMethod26(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				Actions.playSoundAction(7,15,0,false);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
		}

		
	}

	/**
	 * Clears property0 on group 145, the group matching the sound in __partialMethod23.
	 */
	public static final void __partialMethod25(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[145];
		GameManager.groupsLocked[145] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[145] --;
		if (GameManager.groupsLocked[145] < 0) {
			GameManager.groupsLocked[145] = 0;
		}
	}

	/**
	 * On any matching touch: restores sequence 5, destroys this sprite's drawing, then calls
	 * _NextChallenge__126 for each non-frozen member of group 126. No flag is tested, so the
	 * arming done by __partialMethod23 is not required.
	 */
	public static final void __partialMethod24(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
				
	
			// The group-126 counter is raised only for this inner scan, after firstSprite's
			// drawing is already gone.
			final IntVector myVector = GameManager.groupsArray[126];
			GameManager.groupsLocked[126] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
				CustomEventHandler._NextChallenge__126(Variables.groupElementIndex);
			} 
			}
			GameManager.groupsLocked[126] --;
			if (GameManager.groupsLocked[126] < 0) {
				GameManager.groupsLocked[126] = 0;
			}
		}

		
	}

	/**
	 * Arms property0 and plays sound 145.
	 */
	public static final void __partialMethod23(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,145,0,false);
		}

		
	}

	/**
	 * Clears property0 on group 144.
	 */
	public static final void __partialMethod22(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[144];
		GameManager.groupsLocked[144] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[144] --;
		if (GameManager.groupsLocked[144] < 0) {
			GameManager.groupsLocked[144] = 0;
		}
	}

	/**
	 * Like __partialMethod30 but requests Defines.unPrecise(17280), with no flag test.
	 */
	public static final void __partialMethod21(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(17280),false,false);
		}

		
	}

	/**
	 * Arms property0 and plays sound 144.
	 */
	public static final void __partialMethod20(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Actions.playSoundAction(7,144,0,false);
		}

		
	}

	/**
	 * For each eligible member of group 135, when both its own property2 and property2 of the
	 * first sprite in its property1 collection hold 2880, clears its own property2 and calls
	 * _deselect__134 on every valid collection member.
	 */
	public static final void __partialMethod19(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[135];
		GameManager.groupsLocked[135] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			{ // COMBINED CONDITION 
			final boolean combinedResult;
			// retrieveFirstSprite returning -1 is mapped to 0, which fails the 2880 test, so
			// property2 is never read for id -1. Example: an empty collection gives -1, then 0,
			// then false; with both flags at 2880 the result is true. retrieveFirstSprite is
			// called twice and must give the same id both times.
			combinedResult = ((((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880) &&  (( (((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()==-1)?0:((MutableInteger)Variables.property2.get((((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()))).Value)   == 2880));
			if (combinedResult){
					// The own flag is cleared before any member callback runs, so callbacks that
					// read this sprite see 0.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					// A new name j1 is needed because Java does not allow the enclosing loop's j
					// to be redeclared inside its body.
					for (int j1=0; j1<spriteCollection.getLength(); j1++) {
					if (spriteCollection.isValid(j1)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j1);
							CustomEventHandler._deselect__134(Variables.groupElementIndex);
					}
					}
					spriteCollection.unlockCompacting();
				}
				Variables.groupElementIndex = savedGroupElementIndex;
			}
		}
		}
		} 
		}
		GameManager.groupsLocked[135] --;
		if (GameManager.groupsLocked[135] < 0) {
			GameManager.groupsLocked[135] = 0;
		}
	}

	/**
	 * Same two-flag test as __partialMethod19, but for firstSprite only, and the members get
	 * _moveToLevel__134.
	 */
	public static final void __partialMethod18(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			{ // COMBINED CONDITION 
			final boolean combinedResult;
			combinedResult = ((((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 2880) &&  (( (((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()==-1)?0:((MutableInteger)Variables.property2.get((((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()))).Value)   == 2880));
			if (combinedResult){
					// Clearing first means a second call in the same state finds property2 = 0 and
					// the && fails.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					for (int j=0; j<spriteCollection.getLength(); j++) {
					if (spriteCollection.isValid(j)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j);
							CustomEventHandler._moveToLevel__134(Variables.groupElementIndex);
					}
					}
					spriteCollection.unlockCompacting();
				}
				Variables.groupElementIndex = savedGroupElementIndex;
			}
		}
		}

		
	}

	/**
	 * Tests only the first collection member's property2, not this sprite's own. When it holds
	 * 2880, every valid member gets _levelPressed__134, then this sprite's property2 becomes 2880,
	 * then every member gets _select__134, then sound 135 plays.
	 */
	public static final void __partialMethod17(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;
		int savedGroupElementIndex;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			// Same -1 to 0 mapping as in the two-flag tests: an empty collection never passes.
			if ((( (((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()==-1)?0:((MutableInteger)Variables.property2.get((((SpriteCollection)Variables.property1 .get(Variables.firstSprite)).retrieveFirstSprite()))).Value)   == 2880)){
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					for (int j=0; j<spriteCollection.getLength(); j++) {
					if (spriteCollection.isValid(j)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j);
							CustomEventHandler._levelPressed__134(Variables.groupElementIndex);
					}
					}
					spriteCollection.unlockCompacting();
				}
				Variables.groupElementIndex = savedGroupElementIndex;
					// The flag write sits between the two scans, so _levelPressed__134 callbacks
					// still see the old value and _select__134 callbacks see 2880.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property2.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				// The second scan saves groupElementIndex again and fetches property1 again, so if
				// the first scan's callbacks replaced the collection, the new one is used.
				savedGroupElementIndex = Variables.groupElementIndex;
				{
					final SpriteCollection spriteCollection=(SpriteCollection)Variables.property1.get(Variables.firstSprite);
					spriteCollection.lockCompacting();
					for (int j=0; j<spriteCollection.getLength(); j++) {
					if (spriteCollection.isValid(j)==true){
						Variables.groupElementIndex = spriteCollection.getSprite(j);
							CustomEventHandler._select__134(Variables.groupElementIndex);
					}
					}
					spriteCollection.unlockCompacting();
				}
				Variables.groupElementIndex = savedGroupElementIndex;
					Actions.playSoundAction(7,135,0,false);
			}
		}

		
	}

	/**
	 * Like group 15's reset: every eligible member of group 51 gets sequence 11 and property3 = 0
	 * with no flag test.
	 */
	public static final void __partialMethod16(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[51];
		GameManager.groupsLocked[51] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
					Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,11);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
		}
		} 
		}
		GameManager.groupsLocked[51] --;
		if (GameManager.groupsLocked[51] < 0) {
			GameManager.groupsLocked[51] = 0;
		}
	}

	/**
	 * While property3 holds 2880, moves to the level given by Defines.unPrecise of property2 plus
	 * 5760. property2 must hold a MutableInteger on this sprite.
	 */
	public static final void __partialMethod15(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 2880){
					// Example: property2 = 2880 gives unPrecise(8640); property2 = 0 gives
					// unPrecise(5760).
					BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value +5760),false,false);
			}
		}

		
	}

	/**
	 * Arms property3 only when property8 holds 2880, as __partialMethod32 does for property0. It
	 * also plays sound 51.
	 */
	public static final void __partialMethod14(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 2880){
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				Actions.playSoundAction(7,51,0,false);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property3.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
			}
		}

		
	}

	/**
	 * For each eligible member of group 128, and only while global_intVolatile[23] is 0, it
	 * destroys that member's drawing. It then either calls _StartLevel__126 on every member of
	 * group 126 (when global_intCloud[1] is 0) or stores 2880 in property0 of every member of
	 * group 27. The inner work repeats for each outer member: with two eligible members in group
	 * 128, group 126 is scanned twice.
	 */
	public static final void __partialMethod13(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[128];
		GameManager.groupsLocked[128] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			// global_intVolatile[23] is read again for each member, so a callback that changes it
			// affects the remaining members of the same scan.
			if (Variables.global_intVolatile[23] == 0){
							Actions.destroySpriteDrawing(myManager,Variables.firstSprite,true);
					if (Variables.global_intCloud[1] ==0){
				
	
			// The name myVector1 is needed because myVector is still in scope. The counter for
			// group 128 stays raised while group 126's is raised and lowered inside it.
			final IntVector myVector1 = GameManager.groupsArray[126];
			GameManager.groupsLocked[126] ++;
		
			for (int j1=0; j1<myVector1.Size; j1++) {
			 if ((myVector1.Array[j1] != -1) &&
			 (myManager.getSprite(myVector1.Array[j1]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j1];
				CustomEventHandler._StartLevel__126(Variables.groupElementIndex);
			} 
			}
			GameManager.groupsLocked[126] --;
			if (GameManager.groupsLocked[126] < 0) {
				GameManager.groupsLocked[126] = 0;
			}
					}
					else {
				
	
			final IntVector myVector1 = GameManager.groupsArray[27];
			GameManager.groupsLocked[27] ++;
		
			for (int j1=0; j1<myVector1.Size; j1++) {
			 if ((myVector1.Array[j1] != -1) &&
			 (myManager.getSprite(myVector1.Array[j1]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j1];
					// Writes property0 of each group-27 member, chosen through groupElementIndex,
					// not of firstSprite.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.groupElementIndex,ResourceManager.getMutableInteger().setValue( 2880)));
			} 
			}
			GameManager.groupsLocked[27] --;
			if (GameManager.groupsLocked[27] < 0) {
				GameManager.groupsLocked[27] = 0;
			}
					}
			}
		}
		} 
		}
		GameManager.groupsLocked[128] --;
		if (GameManager.groupsLocked[128] < 0) {
			GameManager.groupsLocked[128] = 0;
		}
	}

	public static final void __partialMethod12(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				Actions.openUrlAction(
					ResourceManager.getMutableString()
					.append("market://details?id=examplestudio.Generic_Android.Hoopz")
					);
		}

		
	}

	/**
	 * Keys on property3 being 0 rather than on a 2880 flag: members with property3 = 0 get
	 * sequence 11 and property7 cleared, and others keep both.
	 */
	public static final void __partialMethod11(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[54];
		GameManager.groupsLocked[54] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 0){
					Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,11);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
			}
		}
		} 
		}
		GameManager.groupsLocked[54] --;
		if (GameManager.groupsLocked[54] < 0) {
			GameManager.groupsLocked[54] = 0;
		}
	}

	/**
	 * Two paths, chosen by property3. With property3 = 0, only a sprite whose property7 holds 2880
	 * (set by __partialMethod9) changes level. With any other property3, property0 decides which
	 * new sprite to create and which init callback it gets, and values other than 2880 and 5760
	 * create none.
	 */
	public static final void __partialMethod10(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 0){
				if (((MutableInteger)Variables.property7.get(Variables.firstSprite)).Value == 2880){
						// global_intVolatile[13] keeps this value after the call returns.
						Variables.global_intVolatile[13] = ((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value;
					// Example: property0 = 8640 leads to unPrecise(17280); property0 = 2880 or 0
					// leads to unPrecise(8640).
					if (Variables.global_intVolatile[13] == 8640){
						BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(17280),false,false);
					}
					else {
						BasicCanvas.Canvas.setNextLevel(Defines.unPrecise(8640),false,false);;
					}
				}
			}
			else {
				if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
				{
					final int newsprite1 = LevelInitData.createAnimatableSprite(152,Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[152],true);
							// firstSprite and fatherSprite are switched so that onNewSprite and
							// the init callback see the new sprite as current and this button as
							// its father. Both are put back afterwards, and the property0 test
							// below depends on that because it must read the button, not the new
							// sprite.
							final int origSprite = Variables.firstSprite;
							final int origFather = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = newsprite1;
					LevelInitData.onNewSprite(newsprite1);
					CustomEventHandler._initFreestyleUnlock__152(Variables.firstSprite);
							Variables.firstSprite = origSprite;
							Variables.fatherSprite = origFather;
				}
			}
			// A separate if rather than an else. 2880 and 5760 exclude each other, so at most one
			// sprite is created per call.
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 5760){
				{
					final int newsprite1 = LevelInitData.createAnimatableSprite(152,Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[152],true);
							final int origSprite = Variables.firstSprite;
							final int origFather = Variables.fatherSprite;
							Variables.fatherSprite = Variables.firstSprite;
							Variables.firstSprite = newsprite1;
					LevelInitData.onNewSprite(newsprite1);
					CustomEventHandler._initSurvivalUnlock__152(Variables.firstSprite);
							Variables.firstSprite = origSprite;
							Variables.fatherSprite = origFather;
				}
			}
			}
		}

		
	}

	/**
	 * Arms property7, not property0, when property3 is 0 and property8 is 2880.
	 */
	public static final void __partialMethod9(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			{ // COMBINED CONDITION 
			final boolean combinedResult;
			// && short-circuits, so property8 is not read when property3 is non-zero.
			combinedResult = ((((MutableInteger)Variables.property3.get(Variables.firstSprite)).Value == 0) && (((MutableInteger)Variables.property8.get(Variables.firstSprite)).Value == 2880));
			if (combinedResult){
						Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
				Actions.playSoundAction(7,54,0,false);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property7.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
			}
		}
		}

		
	}

	/**
	 * Clears property1 on group 118, the slot that __partialMethod6 arms and __partialMethod7
	 * tests.
	 */
	public static final void __partialMethod8(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		final IntVector myVector = GameManager.groupsArray[118];
		GameManager.groupsLocked[118] ++;

		for (int j=0; j<myVector.Size; j++) {
		 if ((myVector.Array[j] != -1) &&
		 (GameManager.myNewlyAddedInstance.containsKey(myVector.Array[j]) == false) && (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {

			// configure properties (implicit)
			Variables.firstSprite = myVector.Array[j];
			// load actions with implicit parameter handling
			if (__fingerId==2880){
			if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
			}
		}
		} 
		}
		GameManager.groupsLocked[118] --;
		if (GameManager.groupsLocked[118] < 0) {
			GameManager.groupsLocked[118] = 0;
		}
	}

	/**
	 * Clears property1, restores sequence 5, then calls _onButton__118. Because the flag is
	 * cleared first, the callback and any later call see 0.
	 */
	public static final void __partialMethod7(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
					CustomEventHandler._onButton__118(Variables.firstSprite);
			}
		}

		
	}

	/**
	 * Arms property1 with no sound, writing the flag before changing the animation.
	 */
	public static final void __partialMethod6(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
				ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 2880)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,47);
		}

		
	}

	/**
	 * Clears property0, restores sequence 5 and sets global_intCloud[11] to 2880, all before
	 * _onButton__116 runs, so the callback can read both changes.
	 */
	public static final void __partialMethod5(
			final int __screenTouchX,
			final int __screenTouchY,
			final int __worldTouchX,
			final int __worldTouchY,
			final int __fingerId
		) {
		int ex;
		int ey;

		GameManager myManager = BasicCanvas.Canvas.Manager;

		if (__fingerId==2880){
			ex = __worldTouchX - Indicators.getSpritePositionX(myManager,Variables.firstSprite);
			ey = __worldTouchY - Indicators.getSpritePositionY(myManager,Variables.firstSprite);
			if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 2880){
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
				Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
						Actions.setAnimationSequence(myManager,Variables.tempBasicSprite,5);
				Variables.global_intCloud[11] =2880;
					CustomEventHandler._onButton__116(Variables.firstSprite);
			}
		}

		
	}

	/**
	 * Handles level codes in global_intVolatile[14] strictly between 115200 and 146880; the codes
	 * matched are 118080, 120960, 123840, 126720 and 129600, each 2880 apart. A match passes
	 * firstSprite and twelve fixed numbers to _SetLevelConditions__126, writes texts onto group
	 * 128, then sets their requirement counts. Unlike the three methods that follow, it always
	 * ends by storing 0 in property1 of firstSprite.
	 */
	public static final void __partialMethod4(
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		
	
	
	
		// The range test only rejects early; the equality tests choose the row. The bounds are
		// strict, so 115200 fails here and is matched by __partialMethod3 instead. Codes from
		// 129601 to 146879 pass the range but match no branch.
		if ((Variables.global_intVolatile[14] > 115200) && (Variables.global_intVolatile[14] < 146880)){
			// Code 118080, the lowest this method matches. Its row has non-zero second, third,
			// seventh and eighth numbers, slots 1 and 4 get Strings[181] and [144], and the count
			// is 5760.
			if (Variables.global_intVolatile[14] == 118080){
				// Each code maps to one fixed row. A new level needs its own equality branch, with
				// a code inside this method's range and a row of twelve numbers.
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,86400,17280,0,0,0,2880,2880,0,0,0,0);
				

			// Texts are written in a first pass over group 128 and counts in a second, so every
			// member has its texts before any member receives _setNumberOfRequirements__128.
			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					// Each setText gets its own mutable string from ResourceManager with one
					// Strings entry appended; slot numbers are the first argument.
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[181]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					// In every branch of these four methods, the count equals 2880 times the
					// number of text slots written: 2 slots give 5760, 3 give 8640 and 4 give
					// 11520. An edited branch that writes a different number of slots breaks this
					// pattern.
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 120960 (118080 + 2880) keeps the two-slot layout and count 5760. Its row drops
			// the 86400 and adds 23040 as the ninth number; slot 1 takes Strings[182].
			if (Variables.global_intVolatile[14] == 120960){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,17280,0,0,0,2880,2880,23040,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[182]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 123840: its row starts with 172800 and has 8640 as the seventh number. Slots 1
			// and 4 get Strings[183] and [131], and the count is 5760.
			if (Variables.global_intVolatile[14] == 123840){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,172800,0,28800,57600,0,0,8640,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[183]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 126720 shares 172800 and 8640 with the branch above, adds 115200 second, and
			// uses Strings[184] for slot 1.
			if (Variables.global_intVolatile[14] == 126720){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,172800,115200,23040,0,0,0,8640,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[184]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 129600, the highest matched anywhere, is the only four-slot branch in this
			// method. Slots are filled in the order 1, 4, 6, 5, and the count is 11520.
			if (Variables.global_intVolatile[14] == 129600){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,28800,28800,0,0,2880,5760,28800,28800,28800,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[185]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[186]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[187]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[188]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
		}
		// Runs after the range test whatever its outcome, so every call clears property1 of
		// firstSprite, even when no code matched.
		ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue( 0)));
	}

	/**
	 * Same scheme for codes strictly between 86400 and 118080, ten of them from 89280 to 115200 in
	 * steps of 2880. It does not touch property1, so a caller that needs that reset must use
	 * __partialMethod4.
	 */
	public static final void __partialMethod3(
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		
	
	
	
		// Example: code 115200 passes here (86400 < 115200 < 118080) and matches the last branch;
		// 86400 fails the strict lower bound and is left to __partialMethod2.
		if ((Variables.global_intVolatile[14] > 86400) && (Variables.global_intVolatile[14] < 118080)){
			// Code 89280: three slots (1, 4, 6) and count 8640. Its row starts with 57600, the
			// only such first value among these rows.
			if (Variables.global_intVolatile[14] == 89280){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,57600,0,20160,0,0,0,5760,0,8640,8640,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					// A three-slot branch writes slots 1, 4 and 6 only, so this code leaves slot 5
					// untouched.
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[142]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[165]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[166]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 92160: four slots in the order 1, 4, 6, 5 and count 11520. Strings[165]
			// reappears here in slot 6 after being in slot 4 for 89280.
			if (Variables.global_intVolatile[14] == 92160){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,14400,8640,0,0,2880,5760,8640,8640,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[142]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[167]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[165]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 95040 has the same four-slot layout and count as 92160. Its row differs only in
			// the second and third numbers (28800 and 17280).
			if (Variables.global_intVolatile[14] == 95040){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,28800,17280,0,0,0,2880,5760,8640,8640,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[152]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[142]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[165]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 97920: three slots with Strings[168], [169] and [133], and count 8640.
			if (Variables.global_intVolatile[14] == 97920){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,28800,11520,0,0,2880,5760,0,11520,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[168]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[169]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 100800: two slots (Strings[170], [131]) and count 5760. Its row starts with
			// 86400 and has 5760 as the seventh number.
			if (Variables.global_intVolatile[14] == 100800){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,0,28800,23040,0,0,5760,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[170]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 103680: two slots and count 5760. Its row has 14400 as the ninth number.
			if (Variables.global_intVolatile[14] == 103680){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,28800,0,0,0,2880,2880,14400,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[171]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 106560: four slots and count 11520. Its row ends in 2880 five times, in the
			// seventh through eleventh numbers.
			if (Variables.global_intVolatile[14] == 106560){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,28800,2880,0,0,2880,2880,2880,2880,2880,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[172]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[173]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[158]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[174]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 109440 mirrors 106560, with 5760 in place of 2880 in the fourth and ninth to
			// eleventh numbers, and uses four new strings, [175] to [178].
			if (Variables.global_intVolatile[14] == 109440){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,28800,5760,0,0,2880,2880,5760,5760,5760,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[175]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[176]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[177]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[178]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 112320: two slots and count 5760. Its only non-zero numbers besides the
			// constant seventh are 11520, 2880 and 23040.
			if (Variables.global_intVolatile[14] == 112320){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,11520,0,0,0,2880,2880,0,0,23040,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[179]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 115200, the top of this method's range: two slots and count 5760, with 43200 as
			// the fourth number.
			if (Variables.global_intVolatile[14] == 115200){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,23040,43200,0,0,2880,2880,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[180]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
		}
	}

	/**
	 * Handles codes strictly between 57600 and 89280, ten of them from 60480 to 86400. Across all
	 * 35 rows in these four methods, the fifth, sixth and last numbers are 0, and the seventh is
	 * 2880 whenever the first is 0.
	 */
	public static final void __partialMethod2(
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		
	
	
	
		// Example: 63360 passes (57600 < 63360 < 89280) and matches its branch; 57600 fails the
		// strict lower bound and belongs to __partialMethod1.
		if ((Variables.global_intVolatile[14] > 57600) && (Variables.global_intVolatile[14] < 89280)){
			// Code 60480: four slots and count 11520. It is the only row in this method with a
			// non-zero eleventh number other than 83520's.
			if (Variables.global_intVolatile[14] == 60480){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,8640,11520,0,0,0,5760,0,0,0,5760,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[130]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[157]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[156]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 63360: three slots with Strings[158] to [160], and count 8640.
			if (Variables.global_intVolatile[14] == 63360){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,5760,0,0,0,2880,0,2880,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[158]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[159]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[160]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 66240: three slots and count 8640. It shares slot 1's Strings[150] with 72000.
			if (Variables.global_intVolatile[14] == 66240){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,5760,0,0,0,2880,0,5760,5760,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[150]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[161]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[162]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 69120: two slots (Strings[135], [131]) and count 5760. The same strings appear
			// in 74880, whose row differs only in the third number.
			if (Variables.global_intVolatile[14] == 69120){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,0,14400,0,0,0,5760,0,0,14400,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[135]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 72000: four slots and count 11520. The row adds 5760 as the fourth, ninth and
			// tenth numbers.
			if (Variables.global_intVolatile[14] == 72000){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,0,14400,5760,0,0,5760,0,5760,5760,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[150]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[151]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[161]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 74880: same texts as 69120, with 11520 instead of 14400 as the third number.
			if (Variables.global_intVolatile[14] == 74880){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,0,11520,0,0,0,5760,0,0,14400,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[135]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 77760: three slots and count 8640. The eighth number is 8640.
			if (Variables.global_intVolatile[14] == 77760){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,14400,5760,0,0,0,2880,8640,5760,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[134]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[163]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 80640: two slots and count 5760. The row has 14400 second and 2880 eighth.
			if (Variables.global_intVolatile[14] == 80640){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,14400,5760,0,0,0,2880,2880,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[164]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 83520: three slots (Strings[151], [157], [144]) and count 8640.
			if (Variables.global_intVolatile[14] == 83520){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,11520,5760,0,0,2880,2880,0,0,5760,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[151]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[157]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 86400, the top of this range and the lower bound of the next: two slots and
			// count 5760. Its seventh number is 14400.
			if (Variables.global_intVolatile[14] == 86400){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,28800,17280,14400,0,0,0,14400,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[140]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[154]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
		}
	}

	/**
	 * Handles codes strictly between 28800 and 60480, ten of them from 31680 to 57600. With
	 * methods 2 to 4, this covers the 35 codes from 31680 to 129600 in steps of 2880, and each
	 * code is matched by exactly one method.
	 */
	public static final void __partialMethod1(
		) {
		GameManager myManager = BasicCanvas.Canvas.Manager;

		
	
	
	
		// Example: 31680 passes (28800 < 31680 < 60480) and matches the first branch; 60480 fails
		// the strict upper bound and belongs to __partialMethod2.
		if ((Variables.global_intVolatile[14] > 28800) && (Variables.global_intVolatile[14] < 60480)){
			// Code 31680: two slots (Strings[135], [133]) and count 5760. Its row has 5760 as the
			// eighth number and 14400 as the tenth.
			if (Variables.global_intVolatile[14] == 31680){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,14400,0,0,0,2880,5760,0,14400,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[135]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 34560: three slots and count 8640. Strings[143] in slot 4 also appears in
			// 37440.
			if (Variables.global_intVolatile[14] == 34560){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,17280,5760,0,0,0,2880,2880,0,8640,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[140]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[143]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[144]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 37440: three slots and count 8640. Its row starts with 86400, so its seventh
			// number is 5760.
			if (Variables.global_intVolatile[14] == 37440){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,20160,5760,0,0,0,5760,0,0,8640,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[145]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[143]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 40320: the only four-slot branch in this method, with count 11520. Slot 5 gets
			// Strings[129].
			if (Variables.global_intVolatile[14] == 40320){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,14400,14400,0,0,2880,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[146]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[147]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[148]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(5,ResourceManager.getMutableString().append(ResourceManager.Strings[129]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,11520);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 43200: three slots and count 8640. Strings[147] moves from slot 4 in 40320 to
			// slot 6 here.
			if (Variables.global_intVolatile[14] == 43200){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,8640,5760,2880,0,0,2880,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[130]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[149]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[147]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 46080: three slots and count 8640, sharing slot 1 and slot 4 strings with
			// 72000.
			if (Variables.global_intVolatile[14] == 46080){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,0,8640,5760,0,0,5760,0,0,5760,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[150]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[151]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 48960: two slots and count 5760. Its row starts with 86400 and 28800.
			if (Variables.global_intVolatile[14] == 48960){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,28800,14400,0,0,0,5760,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[152]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[131]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 51840: two slots and count 5760. It keeps 48960's slot-1 string but uses
			// Strings[133] in slot 4.
			if (Variables.global_intVolatile[14] == 51840){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,28800,14400,0,0,0,2880,8640,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[152]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[133]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 54720: two slots and count 5760. It is the only row in this method with 14400
			// as the seventh number.
			if (Variables.global_intVolatile[14] == 54720){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,86400,43200,5760,0,0,0,14400,0,0,0,0,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[153]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[154]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,5760);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
			// Code 57600, the top of this range: three slots and count 8640. Its row has 14400 as
			// the eleventh number.
			if (Variables.global_intVolatile[14] == 57600){
				CustomEventHandler._SetLevelConditions__126(Variables.firstSprite,0,0,11520,0,0,0,2880,0,0,0,14400,0);
				

			final IntVector myVector = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector.Size; j++) {
			 if ((myVector.Array[j] != -1) &&
			 (myManager.getSprite(myVector.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector.Array[j];
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[155]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(4,ResourceManager.getMutableString().append(ResourceManager.Strings[156]),false);
					myManager.getSpriteCanvas(Variables.groupElementIndex).setText(6,ResourceManager.getMutableString().append(ResourceManager.Strings[129]),false);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			final IntVector myVector1 = GameManager.groupsArray[128];
			GameManager.groupsLocked[128] ++;
		
			for (int j=0; j<myVector1.Size; j++) {
			 if ((myVector1.Array[j] != -1) &&
			 (myManager.getSprite(myVector1.Array[j]).isFrozen() == false)) {
		
				Variables.groupElementIndex = myVector1.Array[j];
					CustomEventHandler._setNumberOfRequirements__128(Variables.groupElementIndex,8640);
			} 
			}
			GameManager.groupsLocked[128] --;
			if (GameManager.groupsLocked[128] < 0) {
				GameManager.groupsLocked[128] = 0;
			}
				

			}
		}
	}

}

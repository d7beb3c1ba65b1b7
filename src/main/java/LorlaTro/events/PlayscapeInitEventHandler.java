/*
 * Shows a text sprite whose message depends on how startup of the playscape service ended. update
 * reads the init status from the platform singleton on each call. Statuses 2, 3 and 4 lead to the
 * success, failure or timeout routine, and each routine adds one text sprite beside every active
 * sprite in group 7. The routines share the global Variables slots, so they save the current
 * sprite and father, switch them to the new sprite while it is set up, and then restore them.
 */
package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.Android.SolonGame_2;
import platforms.base.ResourceManager;

public class PlayscapeInitEventHandler implements IUpdatable {

	/**
	 * Used to look up sprites, their canvases and their positions by id.
	 */
	private final GameManager myManager;
	
	private final BasicCanvas myCanvas;
	
	public PlayscapeInitEventHandler(BasicCanvas aCanvas, GameManager aManager) {
		myManager = aManager;
		myCanvas = aCanvas;
	}
	
	@Override
	public void update(long aElapsedTime) {
		// Statuses 0 and 1 need no action. Any value above 4 or below 0 reaches the default
		// branch.
		int initStatus = SolonGame_2.Instance.getPlayscapeInitStatus();
		switch (initStatus) {
		case 0:
		case 1:
			//do nothing
			break;
		case 2:
			dispatchSuccessEvent();
			break;
		case 3:
			dispatchFailedEvent();
			break;
		case 4:
			dispatchTimeoutEvent();
			break;
		default:
			// The exception leaves update, so nothing is dispatched for an unknown status.
			throw new RuntimeException("Unknown playscape init status: " + initStatus);
		}
	}

	/**
	 * Each dispatcher passes straight to one text routine, which keeps the status switch
	 * independent of how the text is built.
	 */
	private final void dispatchSuccessEvent() {
		initSuccessText();
	}

	private final void dispatchFailedEvent() {
		initFailureText();
	}
	
	private final void dispatchTimeoutEvent() {
		initTimeoutText();
	}
	
	/**
	 * The timeout path. It matches the failure and success routines step for step and differs only
	 * in the string index it shows.
	 */
	private void initTimeoutText() {
		IntVector textSprites = GameManager.groupsArray[7];
		// Raises the lock count on group 7 for the whole loop, and the count is lowered again
		// after the loop.
		GameManager.groupsLocked[7] ++;

		for (int i=0; i<textSprites.Size; i++) {
			// Skips empty slots (-1), sprites that are in the newly added map, and frozen sprites.
			if ((textSprites.Array[i] == -1) || //	
				(GameManager.myNewlyAddedInstance.containsKey(textSprites.Array[i])) || //
				(myManager.getSprite(textSprites.Array[i]).isFrozen()))
			{
				continue;
			}

			// Set before the new sprite is created, so this global slot already points at the
			// group sprite when it is saved two statements later.
			Variables.firstSprite = textSprites.Array[i];

			// The new sprite starts at the current screen position and is moved once it has been
			// registered.
			final int newSprite = LevelInitData.createCanvasOnlySprite(170, //
				Indicators.getScreenPositionX(myManager), //
				Indicators.getScreenPositionY(myManager), //
				Integer.MAX_VALUE, false, true);

			// Saves the global slots so that onNewSprite and the position helpers below see the
			// new sprite as current and the group sprite as its father.
			final int tempBeingProcessedSprite = Variables.firstSprite;
			final int tempFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;

			// Registers the new sprite while firstSprite points at it.
			LevelInitData.onNewSprite(newSprite);

			// center the new text sprite horizontally on the canvas
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			// 2880/5760 halves each term, and each term is truncated on its own. Canvas width 800
			// and sprite width 200 give 400 - 100 = 300. With a canvas width of 801 the first term
			// is still 400. The Y value is copied from the father, which is the group sprite.
			Actions.setPosition(Variables.tempBasicSprite, //
				(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - //
					(2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L)), //
				Indicators.getSpritePositionY(myManager, Variables.fatherSprite));

			// Sets text slot 0 of the new sprite's canvas from string resource 293.
			myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[293]), false);
			// Restores the slots saved above. This must happen before the timed task and property
			// write, which target the original group sprite.
			Variables.firstSprite = tempBeingProcessedSprite;
			Variables.fatherSprite = tempFatherSprite;
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			// Schedules task 27 with 500 on the group sprite, not on the new text sprite.
			Actions.addTimedTask(27, Variables.firstSprite, Variables.tempBasicSprite, 500, false);

			// Stores 2880 as property2 of the group sprite, and the pooled integer it replaces is
			// handed back to the pool.
			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}

		// The clamp stops the lock count from going below zero if it was already lowered somewhere
		// else.
		GameManager.groupsLocked[7]--;
		if (GameManager.groupsLocked[7] < 0){
			GameManager.groupsLocked[7] = 0;
		}
	}

	/**
	 * The failure path, the same as the timeout steps but with string index 294.
	 */
	private void initFailureText() {
		IntVector textSprites = GameManager.groupsArray[7];
		GameManager.groupsLocked[7] ++;

		for (int i=0; i<textSprites.Size; i++) {
			if ((textSprites.Array[i] == -1) || //	
				(GameManager.myNewlyAddedInstance.containsKey(textSprites.Array[i])) || //
				(myManager.getSprite(textSprites.Array[i]).isFrozen()))
			{
				continue;
			}

			Variables.firstSprite = textSprites.Array[i];

			final int newSprite = LevelInitData.createCanvasOnlySprite(170, //
				Indicators.getScreenPositionX(myManager), //
				Indicators.getScreenPositionY(myManager), //
				Integer.MAX_VALUE, false, true);

			final int tempBeingProcessedSprite = Variables.firstSprite;
			final int tempFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;

			LevelInitData.onNewSprite(newSprite);

			// center the new text sprite horizontally on the canvas
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setPosition(Variables.tempBasicSprite, //
				(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - //
					(2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L)), //
				Indicators.getSpritePositionY(myManager, Variables.fatherSprite));

			myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[294]), false);
			Variables.firstSprite = tempBeingProcessedSprite;
			Variables.fatherSprite = tempFatherSprite;
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.addTimedTask(27, Variables.firstSprite, Variables.tempBasicSprite, 500, false);

			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}

		GameManager.groupsLocked[7]--;
		if (GameManager.groupsLocked[7] < 0){
			GameManager.groupsLocked[7] = 0;
		}
	}
	
	/**
	 * The success path, the same as the timeout steps but with string index 292.
	 */
	private void initSuccessText() {
		IntVector textSprites = GameManager.groupsArray[7];
		GameManager.groupsLocked[7] ++;

		for (int i=0; i<textSprites.Size; i++) {
			if ((textSprites.Array[i] == -1) || //	
				(GameManager.myNewlyAddedInstance.containsKey(textSprites.Array[i])) || //
				(myManager.getSprite(textSprites.Array[i]).isFrozen()))
			{
				continue;
			}

			Variables.firstSprite = textSprites.Array[i];

			final int newSprite = LevelInitData.createCanvasOnlySprite(170, //
				Indicators.getScreenPositionX(myManager), //
				Indicators.getScreenPositionY(myManager), //
				Integer.MAX_VALUE, false, true);

			final int tempBeingProcessedSprite = Variables.firstSprite;
			final int tempFatherSprite = Variables.fatherSprite;
			Variables.fatherSprite = Variables.firstSprite;
			Variables.firstSprite = newSprite;

			LevelInitData.onNewSprite(newSprite);

			// center the new text sprite horizontally on the canvas
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.setPosition(Variables.tempBasicSprite, //
				(int) (2880L * Indicators.getCanvasWidth(BasicCanvas.Canvas) / 5760L - //
					(2880L * Indicators.getSpriteWidth(myManager, Variables.firstSprite) / 5760L)), //
				Indicators.getSpritePositionY(myManager, Variables.fatherSprite));

			myManager.getSpriteCanvas(Variables.firstSprite).setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[292]), false);
			Variables.firstSprite = tempBeingProcessedSprite;
			Variables.fatherSprite = tempFatherSprite;
			Variables.tempBasicSprite = myManager.getSprite(Variables.firstSprite);
			Actions.addTimedTask(27, Variables.firstSprite, Variables.tempBasicSprite, 500, false);

			ResourceManager.MutableIntegerPool.recycle((MutableInteger) Variables.property2.put(Variables.firstSprite, ResourceManager.getMutableInteger().setValue(2880)));
		}

		GameManager.groupsLocked[7]--;
		if (GameManager.groupsLocked[7] < 0){
			GameManager.groupsLocked[7] = 0;
		}
	}

	/**
	 * The handler always reports itself as not frozen.
	 */
	@Override
	public boolean isFrozen() {
		return false;
	}

	/**
	 * The value passed in is ignored, so the frozen state never changes.
	 */
	@Override
	public void setFrozen(boolean value) {
		
	}

	
}

package LorlaTro.events;

import LorlaTro.BasicCanvas;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import platforms.base.ResourceManager;

/**
 * Class used for FrameEvent's.
 */
public class FrameEventHandler implements IUpdatable {
	
	/** Pointer to current Manager. */
	private final GameManager myManager;
	/** Pointer to current canvas. */
	private final BasicCanvas myCanvas;
	/** Indicates the type of event */
	private final boolean myStarted;
	
	/**
	 * Creates new FrameEvent with the given parameters. Will dispatch the frameStarted event
	 * if started is true or frameEnded event otherwise.
	 */
	public FrameEventHandler(BasicCanvas basicCanvas, GameManager manager, boolean started) {
		myManager = manager;
		myCanvas = basicCanvas;
		myStarted = started;
	}
	
	@Override
	public void update(long elapsedTime) {
		if (myStarted) { // Occurring frame started event?
			dispatchFrameStarted();
		} else { // frame ended is being dispatched.
			dispatchFrameEnded();
		}
	}
	
	/**
	 * Call frameStarted event for all event blocks that have frame started events enabled.
	 */
	private void dispatchFrameStarted() {
		
	}
	
	/**
	 * Call frameEnded event for all event blocks that have frame ended events enabled.
	 */
	private void dispatchFrameEnded() {
		sync_text_7643636_frameEnded();
	}
	
	/**
	 * Advances a counter on each sprite of group 7 and, every tenth step,
	 * cycles the sprite's text through four strings.
	 */
	private void sync_text_7643636_frameEnded() {
		// Group 7 is locked while walked. Empty (-1) slots, sprites added this frame and frozen
		// sprites are skipped, so a new sprite starts counting the frame after it appears.
		IntVector array = GameManager.groupsArray[7];
		GameManager.groupsLocked[7]++;
		for (int i = 0; i < array.Size; i++) {
			int firstSprite = array.Array[i];
			if (firstSprite != -1 &&
					!GameManager.myNewlyAddedInstance.containsKey(firstSprite) && 
					!myManager.getSprite(firstSprite).isFrozen()) {
				Variables.firstSprite = firstSprite;
				
				// Counting only happens while property2 is 0.
				if (((MutableInteger)Variables.property2.get(Variables.firstSprite)).Value == 0L) {
					// property0 grows by 2880 per frame and must hit exactly 28800, which is ten
					// frames from 0; a value that is not a multiple of 2880, or is above 28800,
					// never matches and keeps growing.
					ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,
						ResourceManager.getMutableInteger().setValue(((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value + 2880)));
					
					if (((MutableInteger)Variables.property0.get(Variables.firstSprite)).Value == 28800L) {
						ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property0.put(Variables.firstSprite,
							ResourceManager.getMutableInteger().setValue(0)));
						
						// property1 steps 0 -> 2880 -> 5760 -> 8640 -> 0 and shows strings 289,
						// 290, 291 and then 288. Any other value matches no branch and the text
						// stops changing.
						if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 0L) {
							myManager.getSpriteCanvas(Variables.firstSprite)
								.setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[289]), false);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,
								ResourceManager.getMutableInteger().setValue(2880)));
						} else if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 2880L) {
							myManager.getSpriteCanvas(Variables.firstSprite)
								.setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[290]), false);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,
								ResourceManager.getMutableInteger().setValue(5760)));
						} else if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 5760L) {
							myManager.getSpriteCanvas(Variables.firstSprite)
								.setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[291]), false);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,
								ResourceManager.getMutableInteger().setValue(8640)));
						} else if (((MutableInteger)Variables.property1.get(Variables.firstSprite)).Value == 8640L) {
							myManager.getSpriteCanvas(Variables.firstSprite)
								.setText(0, ResourceManager.getMutableString().append(ResourceManager.Strings[288]), false);
							ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property1.put(Variables.firstSprite,
								ResourceManager.getMutableInteger().setValue(0)));
						}
					}
				}
			}
		}
		GameManager.groupsLocked[7]--;
		// Clamped so an unbalanced unlock cannot leave the lock count negative.
		if (GameManager.groupsLocked[7] < 0) {
			GameManager.groupsLocked[7] = 0;
		}
	}
	
	//  ##########################  IUpdatable interface implementation.  ###########################
	
	@Override
	public boolean isFrozen() {
		// Never frozen, and setFrozen is ignored, so the frame events always run.
		return false;
	}
	
	@Override
	public void setFrozen(boolean frozen) {
		return;
	}
	
	// ###########################################################################################
	
}

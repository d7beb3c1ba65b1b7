package LorlaTro.tools;

/**
 * A game object: its groups, its drawable and collidable part (null for controllers), its canvas
 * items, and the state the event loops test (frozen, dying).
 */
public class BasicSprite implements IUpdatable {

	public PhysicalSprite myPhysicalSprite;
	public CanvasManager myCanvasManager;
	public short[] myGroups;
	public int myUID;
	public boolean IsDying;

	public static BasicSprite CreateAnimatable(short[] groups, int type, int defaultSequence, int width, int height, int a, int b, int x, int y, int z, int[] canvasDesc, boolean loop) {
		// TODO: Sprite engine
		return null;
	}

	public static BasicSprite CreateOnlyCanvas(short[] groups, int width, int height, int a, int b, int x, int y, int z, int[] canvasDesc, boolean initActions) {
		// TODO: Sprite engine
		return null;
	}

	public static BasicSprite CreateController(short[] groups) {
		// TODO: Sprite engine
		return null;
	}

	public boolean isFrozen() {
		// TODO: Sprite engine
		return false;
	}

	public void setFrozen(boolean frozen) {
		// TODO: Sprite engine
	}

	public boolean isInGroup(short group) {
		// TODO: Sprite engine
		return false;
	}

	public void update(long timeElapsed) {
		// TODO: Sprite engine
	}
}

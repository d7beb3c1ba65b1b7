package LorlaTro.tools;

import java.util.Arrays;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.events.TimerEventHandler;
import platforms.base.ResourceManager;

/**
 * The game data and the canvas that the engine's tests share: data.bin and levels.bin loaded once,
 * blank strings when no string table is loaded yet, the canvas built once, and an empty room.
 */
public final class EngineFixture {

	/** Groups that keep a member list and have no variables, collisions or conditions (flags 2). */
	public static final short[] PLAIN_GROUPS = { 22, 58 };

	private EngineFixture() {
	}

	/** Returns the canvas, with no sprite and no pending timed task. */
	public static BasicCanvas emptyRoom() {
		Variables.loadArrays();
		if (ResourceManager.Strings == null) {
			String[] strings = new String[400];
			Arrays.fill(strings, "");
			ResourceManager.Strings = strings;
		}
		if (BasicCanvas.Canvas == null)
			BasicCanvas.init(null);
		BasicCanvas.Canvas.myTimedTasksToAdd.removeAllElements();
		BasicCanvas.Canvas.Manager.removeAll();
		TimerEventHandler.getInstance().clearTasksStack();
		GameManager.WorldPositionX = 0;
		GameManager.WorldPositionY = 0;
		return BasicCanvas.Canvas;
	}

	/** Makes an animated sprite of the given size at (x, y) with Z z, in {@link #PLAIN_GROUPS}. */
	public static BasicSprite animated(int x, int y, int width, int height, int z) {
		return BasicSprite.CreateAnimatable(PLAIN_GROUPS, 3, 5, width, height, 0, 0, x, y, z, null, true);
	}
}

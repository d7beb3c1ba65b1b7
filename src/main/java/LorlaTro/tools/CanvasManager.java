package LorlaTro.tools;

import LorlaTro.tools.java.MutableString;

/**
 * A sprite's canvas items: texts and shapes with their fonts, colours and layout parameters,
 * drawn when the sprite paints.
 */
public class CanvasManager {

	public static void resetCanvasItemIdCount() {
		// TODO: Sprite engine
	}

	public void initParams(int[][] params) {
		// TODO: Sprite engine
	}

	public void setText(int item, MutableString text, boolean dynamic) {
		// TODO: Sprite engine
	}

	public void setParam(int item, int paramIndex, int value, boolean b) {
		// TODO: Sprite engine
	}

	public void setColors(int item, int[] colorsA, int[] colorsB) {
		// TODO: Sprite engine
	}
}

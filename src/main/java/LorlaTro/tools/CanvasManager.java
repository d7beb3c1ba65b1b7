package LorlaTro.tools;

import LorlaTro.tools.java.MutableString;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * A sprite's canvas items: boxes with an optional fill, outline and text, drawn on top of the
 * sprite when it paints. Instances are pooled (pool 3).
 * <p>
 * A canvas definition (a {@code Variables.__arraydataInt} entry) is {@code { n }}: the canvas has
 * items 0 .. n-1. Each item has nine parameters, numbered as in the params rows of
 * {@code Variables.__arraydataInt2D} (one row line per item) and as {@link #setParam}'s index:
 * <ol start="0">
 * <li>font: index in {@code GraphicFont.Fonts} (the font gives size and colour)</li>
 * <li>x: left of the item box, sub-pixels from the sprite's left edge</li>
 * <li>y: top of the item box, sub-pixels from the sprite's top edge</li>
 * <li>width, sub-pixels</li>
 * <li>height, sub-pixels</li>
 * <li>fill: ARGB of the filled box; alpha 0 = no fill</li>
 * <li>outline: ARGB of a one-pixel box outline; alpha 0 = no outline</li>
 * <li>string: index in {@code ResourceManager.Strings} of the item's text; -1 (or an index past
 * the table) = no text</li>
 * <li>align: horizontal text alignment in the box, 0 left, 1 centre, 2 right; the text is always
 * centred vertically</li>
 * </ol>
 * A new item is: font 0, the whole sprite box, no fill, no outline, no text, centred. Example: the
 * row line {@code 0 0 0 357120 164160 0xFF2E7DD7 0xFF10305A 374 1} makes a 124x57 blue button with
 * a dark outline and the centred text Strings[374].
 */
public class CanvasManager {

	/** Number of parameters of an item. */
	private static final int PARAM_COUNT = 9;
	private static final int FONT = 0;
	private static final int X = 1;
	private static final int Y = 2;
	private static final int WIDTH = 3;
	private static final int HEIGHT = 4;
	private static final int FILL = 5;
	private static final int OUTLINE = 6;
	private static final int STRING = 7;
	private static final int ALIGN = 8;

	/** Number of items of the current canvas. */
	private int myItemCount;

	/** Parameters per item, {@code myParams[item][param]}; may hold more rows than items. */
	private int[][] myParams = new int[0][];

	/** Text per item; an empty text draws nothing. */
	private MutableString[] myTexts = new MutableString[0];

	/**
	 * Items are numbered per canvas (0 .. n-1), so there is no room-wide item counter to restart;
	 * the room switch calls this and nothing needs to be done.
	 */
	public static void resetCanvasItemIdCount() {
	}

	/**
	 * Sets the canvas up for a sprite: the items of the definition with their defaults.
	 *
	 * @param canvasDesc {@code { itemCount }}
	 * @param width sprite width, sub-pixels (default item width)
	 * @param height sprite height, sub-pixels (default item height)
	 */
	void initCanvas(int[] canvasDesc, int width, int height) {
		myItemCount = canvasDesc.length > 0 ? canvasDesc[0] : 0;
		if (myParams.length < myItemCount) {
			myParams = new int[myItemCount][PARAM_COUNT];
			myTexts = new MutableString[myItemCount];
			for (int i = 0; i < myItemCount; i++)
				myTexts[i] = new MutableString();
		}
		for (int i = 0; i < myItemCount; i++) {
			int[] p = myParams[i];
			p[FONT] = 0;
			p[X] = 0;
			p[Y] = 0;
			p[WIDTH] = width;
			p[HEIGHT] = height;
			p[FILL] = 0;
			p[OUTLINE] = 0;
			p[STRING] = -1;
			p[ALIGN] = 1;
			myTexts[i].clear();
		}
	}

	/**
	 * Applies a params row set: line i sets every parameter of item i, its text included (from the
	 * string index; -1 clears it). Lines past the last item are ignored.
	 */
	public void initParams(int[][] params) {
		for (int i = 0; i < params.length && i < myItemCount; i++) {
			int[] line = params[i];
			for (int k = 0; k < PARAM_COUNT && k < line.length; k++)
				setParam(i, k, line[k], false);
		}
	}

	/**
	 * Replaces an item's text by a copy of the given characters (the caller's string is a pooled
	 * temporary). Nothing happens for an item the canvas does not have.
	 *
	 * @param dynamic true for texts computed at run time, false for fixed strings; both are kept
	 *            the same way
	 */
	public void setText(int item, MutableString text, boolean dynamic) {
		if (item < 0 || item >= myItemCount)
			return;
		myTexts[item].clear();
		myTexts[item].append(text.toString());
	}

	/**
	 * Sets one parameter of an item (numbering in the class comment). Setting the string parameter
	 * replaces the text by that string (none for -1 or an index past the table). Example: the
	 * badge bar's {@code setParam(0, 3, w, false)} sets the width of item 0's box to w. Nothing
	 * happens for an item or parameter the canvas does not have.
	 *
	 * @param b always false; not used
	 */
	public void setParam(int item, int paramIndex, int value, boolean b) {
		if (item < 0 || item >= myItemCount || paramIndex < 0 || paramIndex >= PARAM_COUNT)
			return;
		myParams[item][paramIndex] = value;
		if (paramIndex == STRING) {
			myTexts[item].clear();
			if (value >= 0 && value < ResourceManager.Strings.length)
				myTexts[item].append(ResourceManager.Strings[value]);
		}
	}

	/**
	 * Sets an item's fill to {@code fillColors[0]} and its outline to {@code outlineColors[0]} (ARGB; alpha 0
	 * = none). Example: {@code __arraydataInt[19] = { 0 }} for both makes a collider's box invisible.
	 */
	public void setColors(int item, int[] fillColors, int[] outlineColors) {
		if (item < 0 || item >= myItemCount)
			return;
		myParams[item][FILL] = fillColors[0];
		myParams[item][OUTLINE] = outlineColors[0];
	}

	/**
	 * Draws the items in order: for each, its fill, then its outline, then its text in its font,
	 * aligned horizontally as set and centred vertically in its box.
	 *
	 * @param left screen x of the sprite's left edge, pixels
	 * @param top screen y of the sprite's top edge, pixels
	 */
	void paint(GraphicsEx g, int left, int top) {
		for (int i = 0; i < myItemCount; i++) {
			int[] p = myParams[i];
			int x = left + PhysicalSprite.toPixelsX(p[X]);
			int y = top + PhysicalSprite.toPixelsY(p[Y]);
			int width = PhysicalSprite.toPixelsX(p[WIDTH]);
			int height = PhysicalSprite.toPixelsY(p[HEIGHT]);
			if ((p[FILL] >>> 24) != 0 && width > 0 && height > 0) {
				g.setColor(p[FILL]);
				g.fillRect(x, y, width, height);
			}
			if ((p[OUTLINE] >>> 24) != 0 && width > 0 && height > 0) {
				g.setColor(p[OUTLINE]);
				g.drawRect(x, y, width - 1, height - 1);
			}
			MutableString text = myTexts[i];
			GraphicFont font = getFont(p[FONT]);
			if (text.length() > 0 && font != null) {
				int textTop = y + (height - font.stringHeight(text, 0, width)) / 2;
				font.draw(g, text, x, textTop, width, height - (textTop - y), p[ALIGN], true, true, -1);
			}
		}
	}

	/** Returns the font of an index, font 0 for an unknown index, or null when no fonts are loaded. */
	private static GraphicFont getFont(int index) {
		GraphicFont[] fonts = GraphicFont.Fonts;
		if (fonts == null || fonts.length == 0)
			return null;
		if (index < 0 || index >= fonts.length || fonts[index] == null)
			return fonts[0];
		return fonts[index];
	}
}

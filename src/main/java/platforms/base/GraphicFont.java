package platforms.base;

import java.util.Vector;

import android.graphics.Paint;
import android.graphics.Typeface;

import LorlaTro.tools.java.MutableString;

/**
 * A font of the game: a size in pixels, a colour and a weight, drawn and measured with Android's
 * Paint. Texts may hold '\n' line breaks; the boxed draw also wraps at word boundaries.
 */
public class GraphicFont {

	/** The game's fonts, line i of /data/fonts.txt (0 normal, 1 highlight). */
	public static GraphicFont[] Fonts;

	/** MIDP anchor bits used by the single-line draw. */
	private static final int HCENTER = 1;
	private static final int VCENTER = 2;
	private static final int RIGHT = 8;
	private static final int BOTTOM = 32;
	private static final int BASELINE = 64;

	/** The text paint; null only for test doubles. */
	private final Paint myPaint;

	private final int mySize;

	/** Pixels from the top of a line to its baseline, and from the baseline to its bottom. */
	private final int myAscent;
	private final int myDescent;

	/**
	 * A font of sizePx pixels in the ARGB colour, bold or not. Example: new GraphicFont(28,
	 * 0xFFFFFFFF, true) is the line "28 FFFFFFFF 1" of fonts.txt.
	 */
	public GraphicFont(int sizePx, int argb, boolean bold) {
		mySize = sizePx;
		myPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		myPaint.setTextSize(sizePx);
		myPaint.setColor(argb);
		myPaint.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
		Paint.FontMetricsInt metrics = myPaint.getFontMetricsInt();
		// Without font metrics (no native graphics) the baseline is put at 80 % of the size.
		myAscent = -metrics.ascent > 0 ? -metrics.ascent : sizePx * 4 / 5;
		myDescent = metrics.descent > 0 ? metrics.descent : sizePx - sizePx * 4 / 5;
	}

	/** For test doubles that override the measuring and drawing: no paint, nothing is drawn. */
	protected GraphicFont() {
		mySize = 0;
		myPaint = null;
		myAscent = 0;
		myDescent = 0;
	}

	/** Line height in pixels: the font's ascent plus descent, at least its size. */
	public int getHeight() {
		return Math.max(mySize, myAscent + myDescent);
	}

	/** Width in pixels of the text's widest line. */
	public int stringWidth(MutableString s) {
		return stringWidth(s, 0, Integer.MAX_VALUE);
	}

	/**
	 * Width in pixels of the widest line of the text from index start, at most maxWidth. Example:
	 * a 300-pixel text with maxWidth 200 gives 200.
	 */
	public int stringWidth(MutableString s, int start, int maxWidth) {
		Vector lines = splitLines(text(s, start, -1));
		int width = 0;
		for (int i = 0; i < lines.size(); i++) {
			width = Math.max(width, lineWidth((String) lines.elementAt(i)));
		}
		return Math.min(width, maxWidth);
	}

	/**
	 * Height in pixels of the text from index start when wrapped to maxWidth: its line count times
	 * {@link #getHeight()}. Example: two lines of a 28-pixel font give 2 * getHeight().
	 */
	public int stringHeight(MutableString s, int start, int maxWidth) {
		return wrap(text(s, start, -1), maxWidth).size() * getHeight();
	}

	/**
	 * Draws the text in the box (x, y, width, height), from its top, each line aligned by hAlign
	 * (0 left, 1 centre, 2 right). wrap: lines are wrapped at word boundaries to the width; clip:
	 * nothing is drawn outside the box; maxChars: only the first maxChars characters are drawn
	 * (-1 all).
	 */
	public void draw(GraphicsEx g, MutableString s, int x, int y, int width, int height, int hAlign, boolean wrap, boolean clip, int maxChars) {
		String text = text(s, 0, maxChars);
		Vector lines = wrap ? wrap(text, width) : splitLines(text);
		android.graphics.Canvas canvas = g.getCanvas();
		int saved = 0;
		if (clip && canvas != null) {
			saved = canvas.save();
			canvas.clipRect(x, y, x + width, y + height);
		}
		int lineHeight = getHeight();
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			int lineWidth = lineWidth(line);
			int lineX = x;
			if (hAlign == 1) {
				lineX = x + (width - lineWidth) / 2;
			} else if (hAlign == 2) {
				lineX = x + width - lineWidth;
			}
			if (!clip || i * lineHeight < height) {
				drawLine(g, line, lineX, y + i * lineHeight, lineWidth);
			}
		}
		if (clip && canvas != null) {
			canvas.restoreToCount(saved);
		}
	}

	/**
	 * Draws the text's lines at a MIDP anchor: horizontally 1 HCENTER, 8 RIGHT, else left;
	 * vertically 2 VCENTER, 32 BOTTOM, 64 BASELINE (of the first line), else top. Anchor 20 is
	 * TOP|LEFT, 17 TOP|HCENTER. The flag is not used; maxChars limits the characters drawn (-1 all).
	 */
	public void draw(GraphicsEx g, MutableString s, int x, int y, int anchor, boolean unused, int maxChars) {
		Vector lines = splitLines(text(s, 0, maxChars));
		int lineHeight = getHeight();
		int top = y;
		if ((anchor & VCENTER) != 0) {
			top = y - lines.size() * lineHeight / 2;
		} else if ((anchor & BOTTOM) != 0) {
			top = y - lines.size() * lineHeight;
		} else if ((anchor & BASELINE) != 0) {
			top = y - myAscent;
		}
		for (int i = 0; i < lines.size(); i++) {
			String line = (String) lines.elementAt(i);
			int lineWidth = lineWidth(line);
			int lineX = x;
			if ((anchor & HCENTER) != 0) {
				lineX = x - lineWidth / 2;
			} else if ((anchor & RIGHT) != 0) {
				lineX = x - lineWidth;
			}
			drawLine(g, line, lineX, top + i * lineHeight, lineWidth);
		}
	}

	/** Draws one line with its top at y. */
	private void drawLine(GraphicsEx g, String line, int x, int y, int lineWidth) {
		g.drawText(line, x, y + myAscent, myPaint, lineWidth, myAscent, myDescent);
	}

	private int lineWidth(String line) {
		return (int) Math.ceil(myPaint.measureText(line));
	}

	/** The characters of s from start, at most maxChars of them (-1 all). */
	private static String text(MutableString s, int start, int maxChars) {
		String text = s.toString();
		int end = maxChars < 0 ? text.length() : Math.min(text.length(), start + maxChars);
		return text.substring(start, end);
	}

	/** The text's lines, split at '\n'. */
	private static Vector splitLines(String text) {
		Vector lines = new Vector();
		int from = 0;
		int at;
		while ((at = text.indexOf('\n', from)) >= 0) {
			lines.addElement(text.substring(from, at));
			from = at + 1;
		}
		lines.addElement(text.substring(from));
		return lines;
	}

	/**
	 * The text's lines wrapped to maxWidth: at '\n', and between words where a line would grow
	 * wider; a single word wider than maxWidth is broken between characters.
	 */
	private Vector wrap(String text, int maxWidth) {
		Vector paragraphs = splitLines(text);
		Vector lines = new Vector();
		for (int p = 0; p < paragraphs.size(); p++) {
			String rest = (String) paragraphs.elementAt(p);
			while (lineWidth(rest) > maxWidth && rest.length() > 1) {
				int cut = rest.length();
				// the longest prefix ending before a space that fits
				int space = rest.lastIndexOf(' ', cut - 1);
				while (space > 0 && lineWidth(rest.substring(0, space)) > maxWidth) {
					space = rest.lastIndexOf(' ', space - 1);
				}
				if (space > 0) {
					lines.addElement(rest.substring(0, space));
					rest = rest.substring(space + 1);
				} else {
					// no space fits: break the word
					cut = 1;
					while (cut < rest.length() && lineWidth(rest.substring(0, cut + 1)) <= maxWidth) {
						cut++;
					}
					lines.addElement(rest.substring(0, cut));
					rest = rest.substring(cut);
				}
			}
			lines.addElement(rest);
		}
		return lines;
	}
}

package platforms.base;

import java.util.Vector;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 * Drawing on the back buffer: an android.graphics.Canvas with a current colour and a clip, in
 * back-buffer pixels. Drawing is immediate.
 * <p>
 * Every text drawn since the last {@link #takeDrawnTexts()} is also kept as a string, so the start
 * and tests can read the texts on screen without looking at pixels.
 */
public class GraphicsEx {

	/** The canvas drawn on; null only for test doubles. */
	private final Canvas myCanvas;

	/** The save count to return to before a new clip is set. */
	private int myBaseSaveCount;

	private final Paint myPaint;
	private int myColor = 0xFF000000;
	private int myClipX;
	private int myClipY;
	private int myClipWidth;
	private int myClipHeight;

	/** Texts drawn since the last take, in drawing order. */
	private final Vector myDrawnTexts = new Vector();

	/**
	 * Draws on the given canvas, whose drawing area is width x height pixels (the first clip).
	 */
	public GraphicsEx(Canvas canvas, int width, int height) {
		myCanvas = canvas;
		myPaint = new Paint();
		myBaseSaveCount = canvas.save();
		setClip(0, 0, width, height);
	}

	/** For test doubles that override the drawing: no canvas, nothing is drawn. */
	protected GraphicsEx() {
		myCanvas = null;
		myPaint = null;
	}

	/** The Android canvas under this object (null for test doubles). */
	public Canvas getCanvas() {
		return myCanvas;
	}

	/** Replaces the clip (MIDP style: not intersected with the previous one). */
	public void setClip(int x, int y, int width, int height) {
		myClipX = x;
		myClipY = y;
		myClipWidth = width;
		myClipHeight = height;
		if (myCanvas != null) {
			myCanvas.restoreToCount(myBaseSaveCount);
			myBaseSaveCount = myCanvas.save();
			myCanvas.clipRect(x, y, x + width, y + height);
		}
	}

	/**
	 * Sets the drawing colour, ARGB. A colour with a 0 alpha byte is taken as opaque RGB (MIDP
	 * style): 0xffffff draws white, as does -1.
	 */
	public void setColor(int argb) {
		myColor = argb;
	}

	/** The colour last set, as given. */
	public int getColor() {
		return myColor;
	}

	/** Fills the rectangle with the current colour. */
	public void fillRect(int x, int y, int width, int height) {
		myCanvas.drawRect(x, y, x + width, y + height, paint(Paint.Style.FILL));
	}

	/** Outlines the rectangle with the current colour, one pixel wide (covers width+1 x height+1). */
	public void drawRect(int x, int y, int width, int height) {
		if (myCanvas != null) {
			myCanvas.drawRect(x + 0.5f, y + 0.5f, x + width + 0.5f, y + height + 0.5f, paint(Paint.Style.STROKE));
		}
	}

	/**
	 * Draws one line of text with its baseline at (x, baselineY) using the font's paint, and
	 * records it among the drawn texts when it is not wholly outside the clip.
	 */
	void drawText(String text, float x, float baselineY, Paint fontPaint, int width, int ascent, int descent) {
		if (text.length() == 0) {
			return;
		}
		if (x < myClipX + myClipWidth && x + width > myClipX
				&& baselineY - ascent < myClipY + myClipHeight && baselineY + descent > myClipY) {
			myDrawnTexts.addElement(text);
		}
		if (myCanvas != null) {
			myCanvas.drawText(text, x, baselineY, fontPaint);
		}
	}

	/** Drawing is immediate, so the end of a scene has nothing left to draw. */
	public void flushPendingGraphics() {
	}

	/** Fills the whole drawing area with the colour (clip ignored) and forgets the drawn texts. */
	public void clear(int argb) {
		myDrawnTexts.removeAllElements();
		myCanvas.restoreToCount(myBaseSaveCount);
		myCanvas.drawColor(argb);
		myBaseSaveCount = myCanvas.save();
		myCanvas.clipRect(myClipX, myClipY, myClipX + myClipWidth, myClipY + myClipHeight);
	}

	/** The texts drawn since the last call, in drawing order; the list starts again empty. */
	public Vector takeDrawnTexts() {
		Vector texts = (Vector) myDrawnTexts.clone();
		myDrawnTexts.removeAllElements();
		return texts;
	}

	/** The paint for shapes in the current colour. */
	private Paint paint(Paint.Style style) {
		int argb = myColor;
		if ((argb & 0xFF000000) == 0) {
			argb |= 0xFF000000;
		}
		myPaint.setColor(argb);
		myPaint.setStyle(style);
		return myPaint;
	}
}

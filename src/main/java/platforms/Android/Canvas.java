package platforms.Android;

import java.io.OutputStream;
import java.util.Vector;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import platforms.base.GraphicsEx;

/**
 * The game's view. The game paints into a back buffer of AbstractCanvas.InternalWidth x
 * InternalHeight pixels; flushGraphics copies it to the screen picture, which the view draws
 * scaled to its own size. Touches are scaled from the view to back-buffer pixels and handed to the
 * game (the top screen first, then the touch handler).
 * <p>
 * The texts drawn into the buffer until a flush become the "texts on screen" of that flush.
 */
public class Canvas extends View {

	private final Bitmap myBackBitmap;
	private final GraphicsEx myGraphics;

	/** The last flushed picture and its texts; guarded by itself. */
	private final Bitmap myScreenBitmap;
	private final android.graphics.Canvas myScreenCanvas;
	private Vector myTextsOnScreen = new Vector();

	private final Paint myScalePaint = new Paint(Paint.FILTER_BITMAP_FLAG);
	private final Rect myViewRect = new Rect();

	/** A view for the context with a black back buffer of the internal size. */
	public Canvas(Context context) {
		super(context);
		int width = AbstractCanvas.InternalWidth;
		int height = AbstractCanvas.InternalHeight;
		myBackBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		myGraphics = new GraphicsEx(new android.graphics.Canvas(myBackBitmap), width, height);
		myScreenBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		myScreenCanvas = new android.graphics.Canvas(myScreenBitmap);
		clearScreen();
		setFocusable(true);
		setFocusableInTouchMode(true);
	}

	/** Shows the back buffer: it becomes the screen picture, and its texts the texts on screen. */
	public void flushGraphics() {
		synchronized (myScreenBitmap) {
			myScreenCanvas.drawBitmap(myBackBitmap, 0, 0, null);
			myTextsOnScreen = myGraphics.takeDrawnTexts();
		}
		postInvalidate();
	}

	/** The graphics of the back buffer (always the same object). */
	public GraphicsEx getBackbufferGraphics() {
		return myGraphics;
	}

	/** Blanks the back buffer and the screen picture (black, no texts). */
	public void clearScreen() {
		synchronized (myScreenBitmap) {
			myGraphics.clear(0xFF000000);
			myScreenCanvas.drawColor(0xFF000000);
			myTextsOnScreen = new Vector();
		}
		postInvalidate();
	}

	/** The texts of the last flush, in drawing order (a copy). */
	public Vector getTextsOnScreen() {
		synchronized (myScreenBitmap) {
			return (Vector) myTextsOnScreen.clone();
		}
	}

	/** Writes the screen picture (internal size) as PNG. Needs native graphics to hold real pixels. */
	public boolean writeScreenshot(OutputStream out) {
		synchronized (myScreenBitmap) {
			return myScreenBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	@Override
	protected void onDraw(android.graphics.Canvas canvas) {
		myViewRect.set(0, 0, getWidth(), getHeight());
		synchronized (myScreenBitmap) {
			canvas.drawBitmap(myScreenBitmap, null, myViewRect, myScalePaint);
		}
	}

	/**
	 * Hands each finger's touch to the game in back-buffer pixels: down (1) for a new finger, move
	 * (2) for every finger on a move, up (4) for a lifted finger or a cancel. The finger index is
	 * the pointer id; ids above 7 are ignored by the touch handler.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		BasicCanvas game = BasicCanvas.Canvas;
		int action = event.getActionMasked();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
		case MotionEvent.ACTION_POINTER_DOWN:
			pushTouch(game, event, event.getActionIndex(), 1);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_POINTER_UP:
			pushTouch(game, event, event.getActionIndex(), 4);
			break;
		case MotionEvent.ACTION_MOVE:
		case MotionEvent.ACTION_CANCEL:
			for (int i = 0; i < event.getPointerCount(); i++) {
				pushTouch(game, event, i, action == MotionEvent.ACTION_MOVE ? 2 : 4);
			}
			break;
		default:
			return false;
		}
		return true;
	}

	/** Scales pointer index's position from the view to back-buffer pixels and queues it. */
	private void pushTouch(BasicCanvas game, MotionEvent event, int index, int type) {
		int viewWidth = getWidth() > 0 ? getWidth() : myBackBitmap.getWidth();
		int viewHeight = getHeight() > 0 ? getHeight() : myBackBitmap.getHeight();
		int x = (int) (event.getX(index) * myBackBitmap.getWidth() / viewWidth);
		int y = (int) (event.getY(index) * myBackBitmap.getHeight() / viewHeight);
		game.pointerEvent(x, y, type, event.getPointerId(index));
	}
}

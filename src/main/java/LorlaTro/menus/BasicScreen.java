package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.java.MutableString;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A screen on the canvas's screen stack: a rectangle in real pixels with a font, soft-key commands
 * and a listener. The top screen gets the keys and touches first and is painted over the scene.
 * <p>
 * Layout, from top to bottom: a title band, the content area ({@link #getYForChild()},
 * {@link #getHeightForChild()}) and the soft-key band, where the left command's label is painted
 * in the bottom-left corner and the right command's label in the bottom-right corner. Both bands
 * are one and a half font lines high. Example: a 16-pixel font and a screen at y 0 with height 480
 * give bands of 24 pixels and a content area from y 24, 432 pixels high.
 * <p>
 * Input arrives through {@link #keyPressed(int)}, {@link #backPressed()} and
 * {@link #pointerEvent(int, int, int)}, which the canvas calls on its top screen. Subclasses react
 * through the protected hooks {@link #handleKeyState(int)} and
 * {@link #handlePointerState(int, int, boolean)}.
 */
public class BasicScreen {

	/** MIDP command type of a Back command, the one {@link #backPressed()} fires. */
	private static final int COMMAND_TYPE_BACK = 2;

	/** Touch types of {@link #pointerEvent(int, int, int)}. */
	private static final int TOUCH_DOWN = 1;
	private static final int TOUCH_UP = 4;

	/** Opaque black, painted behind the screen when the background is enabled. */
	private static final int BACKGROUND_COLOR = 0xFF000000;

	/** Style bits of the constructor: an opaque background, and a menu kept centred on the canvas. */
	private static final int FLAG_BACKGROUND = 2;
	protected static final int FLAG_CENTRED = 4;

	/** The soft key a touch went down on: none, left or right. */
	private static final int SOFT_KEY_NONE = 0;
	private static final int SOFT_KEY_LEFT = 1;
	private static final int SOFT_KEY_RIGHT = 2;

	/** The font given to the constructor; used for the soft-key labels and by subclasses. */
	protected GraphicFont myFont;
	protected int myX;
	protected int myY;
	protected int myWidth;
	protected int myHeight;
	protected AbstractCanvas myCaller;
	protected final int myFlags;

	/** Whether the screen paints anything and takes touches. True when built. */
	private boolean myIsVisible = true;

	/**
	 * Whether the game underneath gets no input while this screen is on top (the touch handler
	 * ends its touch sequence). True when built.
	 */
	private boolean myIsSuppressKeys = true;

	/** Whether an opaque rectangle is painted behind the whole screen. */
	private boolean myIsBackgroundEnabled = false;

	private Command myLeftCommand;
	private Command myRightCommand;
	private CommandListener myCommandListener;

	/** The soft key under the last touch down, fired if the touch ends on it too. */
	private int myPressedSoftKey = SOFT_KEY_NONE;

	/**
	 * Creates a screen. Geometry and font are set before this returns, so subclass field
	 * initialisers may measure with them.
	 *
	 * @param x      left edge in real pixels
	 * @param y      top edge in real pixels
	 * @param width  width in real pixels
	 * @param height height in real pixels
	 * @param flags  style bits of the creator (0 invisible menu, 6 high scores and its question
	 *               box, 7 in-game menu and yes/no box): 2 an opaque background, 4 a menu kept
	 *               centred on the canvas (see {@link BasicMenu})
	 * @param caller the canvas whose screen stack shows this screen
	 * @param font   the font of the screen
	 */
	public BasicScreen(int x, int y, int width, int height, int flags, AbstractCanvas caller, GraphicFont font) {
		myX = x;
		myY = y;
		myWidth = width;
		myHeight = height;
		myCaller = caller;
		myFont = font;
		myFlags = flags;
		myIsBackgroundEnabled = (flags & FLAG_BACKGROUND) != 0;
	}

	public int getX() {
		return myX;
	}

	public int getY() {
		return myY;
	}

	public int getWidth() {
		return myWidth;
	}

	public int getHeight() {
		return myHeight;
	}

	public void setX(int x) {
		myX = x;
	}

	public void setY(int y) {
		myY = y;
	}

	/**
	 * Height of the title band and of the soft-key band: one and a half font lines. Example: a
	 * 16-pixel font gives 24.
	 */
	protected int getBandHeight() {
		return myFont.getHeight() + myFont.getHeight() / 2;
	}

	/**
	 * Top of the content area: just below the title band.
	 */
	public int getYForChild() {
		return myY + getBandHeight();
	}

	/**
	 * Height of the content area: the screen's height less the title and soft-key bands.
	 */
	public int getHeightForChild() {
		return myHeight - 2 * getBandHeight();
	}

	public boolean isVisible() {
		return myIsVisible;
	}

	/**
	 * An invisible screen paints nothing and ignores touches; keys and Back still reach it.
	 */
	public void setVisible(boolean visible) {
		myIsVisible = visible;
	}

	public boolean isSuppressKeys() {
		return myIsSuppressKeys;
	}

	/**
	 * False lets the game underneath keep getting touches and keys while this screen is on top.
	 */
	public void setSuppressKeys(boolean suppressKeys) {
		myIsSuppressKeys = suppressKeys;
	}

	/**
	 * Paints an opaque black rectangle over the whole screen before its contents (see
	 * {@link #paintBackground(GraphicsEx)}).
	 */
	public void enableBackground() {
		myIsBackgroundEnabled = true;
	}

	/** Sets the command shown on the bottom-left soft key; null removes it. */
	public void setLeftCommand(Command command) {
		myLeftCommand = command;
	}

	/** Sets the command shown on the bottom-right soft key; null removes it. */
	public void setRightCommand(Command command) {
		myRightCommand = command;
	}

	/** Sets who is told, through commandAction(command, this screen), when a soft key fires. */
	public void setCommandListener(CommandListener listener) {
		myCommandListener = listener;
	}

	public AbstractCanvas getCanvas() {
		return myCaller;
	}

	/**
	 * Per-frame logic of the top screen. The chrome has nothing that moves, so this does nothing;
	 * subclasses animate here.
	 *
	 * @param timeElapsed milliseconds since the previous frame
	 */
	public void doLogic(long timeElapsed) {
	}

	/**
	 * Paints the background when enabled; the canvas calls it before {@link #paint(GraphicsEx)},
	 * so that it lies under whatever a subclass paints. Nothing while the screen is invisible. The
	 * caller's colour is restored.
	 */
	public void paintBackground(GraphicsEx g) {
		if (myIsVisible && myIsBackgroundEnabled) {
			final int colorBackup = g.getColor();
			g.setColor(BACKGROUND_COLOR);
			g.fillRect(myX, myY, myWidth, myHeight);
			g.setColor(colorBackup);
		}
	}

	/**
	 * Paints the chrome: the soft-key labels at the bottom corners. Nothing is painted while the
	 * screen is invisible.
	 */
	public void paint(GraphicsEx g) {
		if (!myIsVisible) {
			return;
		}
		paintSoftKey(g, myLeftCommand, 0);
		paintSoftKey(g, myRightCommand, 2);
	}

	/**
	 * Draws a command's label in the soft-key band, aligned left (0) or right (2), inset by a
	 * quarter of the band on the outer side.
	 */
	private void paintSoftKey(GraphicsEx g, Command command, int hAlign) {
		if (command == null) {
			return;
		}
		final int band = getBandHeight();
		final int inset = band / 4;
		final int top = myY + myHeight - band + (band - myFont.getHeight()) / 2;
		myFont.draw(g, new MutableString().append(command.getLabel()), myX + inset, top,
				myWidth - 2 * inset, band, hAlign, true, true, -1);
	}

	/**
	 * A key press routed from the canvas to the top screen, as MIDP game-key bits (2 up, 4 left,
	 * 0x20 right, 0x40 down, 0x100 fire). It goes to {@link #handleKeyState(int)}.
	 */
	public void keyPressed(int keyState) {
		handleKeyState(keyState);
	}

	/**
	 * The platform's Back key on the top screen. When the left or the right soft key holds a
	 * Back-type command (type 2; the left one is tried first) that command fires and true is
	 * returned. False when the screen has no Back command: the caller then decides.
	 */
	public boolean backPressed() {
		Command back = null;
		if (myLeftCommand != null && myLeftCommand.getCommandType() == COMMAND_TYPE_BACK) {
			back = myLeftCommand;
		} else if (myRightCommand != null && myRightCommand.getCommandType() == COMMAND_TYPE_BACK) {
			back = myRightCommand;
		}
		if (back == null) {
			return false;
		}
		fireCommand(back);
		return true;
	}

	/**
	 * A touch routed from the canvas to the top screen, in internal pixels; type 1 down, 2 move,
	 * 4 up. Ignored while the screen is invisible. A soft key fires when a touch goes down and up
	 * on it; such a touch is not passed on. Other touches go to
	 * {@link #handlePointerState(int, int, boolean)}, with isRelease true for the up.
	 */
	public void pointerEvent(int x, int y, int touchType) {
		if (!myIsVisible) {
			return;
		}
		final int softKey = getSoftKeyAt(x, y);
		if (touchType == TOUCH_DOWN) {
			myPressedSoftKey = softKey;
		}
		if (myPressedSoftKey != SOFT_KEY_NONE) {
			if (touchType == TOUCH_UP) {
				final int pressed = myPressedSoftKey;
				myPressedSoftKey = SOFT_KEY_NONE;
				if (pressed == softKey) {
					fireCommand(softKey == SOFT_KEY_LEFT ? myLeftCommand : myRightCommand);
				}
			}
			return;
		}
		handlePointerState(x, y, touchType == TOUCH_UP);
	}

	/**
	 * Which soft key holds the point: the left or right third of the soft-key band when that side
	 * has a command.
	 */
	private int getSoftKeyAt(int x, int y) {
		final int band = getBandHeight();
		if (y < myY + myHeight - band || y >= myY + myHeight || x < myX || x >= myX + myWidth) {
			return SOFT_KEY_NONE;
		}
		if (myLeftCommand != null && x < myX + myWidth / 3) {
			return SOFT_KEY_LEFT;
		}
		if (myRightCommand != null && x >= myX + myWidth - myWidth / 3) {
			return SOFT_KEY_RIGHT;
		}
		return SOFT_KEY_NONE;
	}

	/** Tells the listener that the command fired on this screen. */
	private void fireCommand(Command command) {
		myCommandListener.commandAction(command, this);
	}

	/**
	 * Reacts to key bits from {@link #keyPressed(int)}; does nothing here.
	 */
	protected void handleKeyState(int keyState) {
	}

	/**
	 * Reacts to a touch from {@link #pointerEvent(int, int, int)} that is not on a soft key;
	 * does nothing here.
	 *
	 * @param isRelease true for the up that ends the touch, false for a down or a move
	 */
	protected void handlePointerState(int x, int y, boolean isRelease) {
	}
}

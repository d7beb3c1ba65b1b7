package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/**
 * A screen on the canvas's screen stack: a rectangle in real pixels with a font, soft-key commands
 * and a listener. The top screen gets the keys and touches first and is painted over the scene.
 */
public class BasicScreen {

	protected GraphicFont myFont;
	protected int myX;
	protected int myY;
	protected int myWidth;
	protected int myHeight;
	protected int myFlags;
	protected AbstractCanvas myCaller;

	public BasicScreen(int x, int y, int width, int height, int flags, AbstractCanvas caller, GraphicFont font) {
		myX = x;
		myY = y;
		myWidth = width;
		myHeight = height;
		myFlags = flags;
		myCaller = caller;
		myFont = font;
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

	public int getYForChild() {
		// TODO: Menus and keys
		return myY;
	}

	public int getHeightForChild() {
		// TODO: Menus and keys
		return myHeight;
	}

	public boolean isVisible() {
		// TODO: Menus and keys
		return true;
	}

	public void setVisible(boolean visible) {
		// TODO: Menus and keys
	}

	public boolean isSuppressKeys() {
		// TODO: Menus and keys
		return true;
	}

	public void setSuppressKeys(boolean suppressKeys) {
		// TODO: Menus and keys
	}

	public void setLeftCommand(Command command) {
		// TODO: Menus and keys
	}

	public void setRightCommand(Command command) {
		// TODO: Menus and keys
	}

	public void setCommandListener(CommandListener listener) {
		// TODO: Menus and keys
	}

	public AbstractCanvas getCanvas() {
		return myCaller;
	}

	public void doLogic(long timeElapsed) {
		// TODO: Menus and keys
	}

	public void paint(GraphicsEx g) {
		// TODO: Menus and keys
	}

	/**
	 * A key press routed from the canvas to the top screen, as MIDP game-key bits (2 up, 4 left,
	 * 0x20 right, 0x40 down, 0x100 fire).
	 */
	public void keyPressed(int keyState) {
		// TODO: Menus and keys
	}

	/**
	 * The platform's Back key on the top screen; false when the screen has no use for it.
	 */
	public boolean backPressed() {
		// TODO: Menus and keys
		return false;
	}

	/**
	 * A touch routed from the canvas to the top screen, in internal pixels; type 1 down, 2 move,
	 * 4 up.
	 */
	public void pointerEvent(int x, int y, int touchType) {
		// TODO: Menus and keys
	}

	protected void handleKeyState(int keyState) {
	}

	protected void handlePointerState(int x, int y, boolean isRelease) {
	}
}

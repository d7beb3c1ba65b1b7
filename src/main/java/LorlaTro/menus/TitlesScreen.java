package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.java.MutableString;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * A screen of text lines that scroll up, such as the credits, on an opaque background. The lines
 * start just below the content area and move up one pixel every {@link #CONST_RATE_OF_SCROLL} ms;
 * once the last one has left the top they start again from the bottom. Only lines wholly inside
 * the content area are drawn, centred. Example: with 20-pixel lines, 3 lines and a content area
 * 100 pixels high, a cycle is 160 pixels, i.e. 3.2 seconds.
 * <p>
 * The screen shows the lines it is given. Its left soft key is Back (Strings[324]), which takes
 * the screen off the canvas's stack.
 */
public class TitlesScreen extends BasicScreen implements CommandListener {

	/** Milliseconds per pixel of scroll. */
	private static final int CONST_RATE_OF_SCROLL = 20;

	private String[] myLines;

	/** Pixels scrolled since the start of the current cycle. */
	private int myScroll = 0;

	/** Milliseconds not yet turned into scroll. */
	private long myPendingTime = 0;

	private final Command myCmdBack = new Command(ResourceManager.Strings[324], 2, 1);

	/**
	 * Creates the screen with its lines and its Back soft key.
	 *
	 * @param b true from the about screen; not used, the lines scroll either way
	 */
	public TitlesScreen(int x, int y, int width, int height, String[] lines, AbstractCanvas caller, GraphicFont font, boolean b) {
		super(x, y, width, height, 0, caller, font);
		myLines = lines;
		enableBackground();
		setLeftCommand(myCmdBack);
		setCommandListener(this);
	}

	/**
	 * Starts the scroll again from the bottom.
	 */
	public void initRuntime() {
		myScroll = 0;
		myPendingTime = 0;
	}

	/**
	 * Scrolls up by the elapsed time and starts again once every line has passed the top.
	 */
	public void doLogic(long timeElapsed) {
		myPendingTime += timeElapsed;
		myScroll += (int) (myPendingTime / CONST_RATE_OF_SCROLL);
		myPendingTime %= CONST_RATE_OF_SCROLL;
		myScroll %= getHeightForChild() + myLines.length * getLineHeight();
	}

	/** Distance from the top of the content area to the first line's top; negative above it. */
	private int getFirstLineOffset() {
		return getHeightForChild() - myScroll;
	}

	private int getLineHeight() {
		return myFont.getHeight();
	}

	public void paint(GraphicsEx g) {
		if (!isVisible()) {
			return;
		}
		super.paint(g);
		final int lineHeight = getLineHeight();
		final int top = getYForChild();
		final int bottom = top + getHeightForChild();
		int y = top + getFirstLineOffset();
		for (int i = 0; i < myLines.length; i++, y += lineHeight) {
			if (y >= top && y + lineHeight <= bottom) {
				myFont.draw(g, new MutableString().append(myLines[i]), getX(), y, getWidth(), lineHeight, 1, true, true, -1);
			}
		}
	}

	/**
	 * Back takes the screen off the canvas's stack.
	 */
	public void commandAction(Command c, Object d) {
		if (c == myCmdBack) {
			getCanvas().popScreen();
		}
	}
}

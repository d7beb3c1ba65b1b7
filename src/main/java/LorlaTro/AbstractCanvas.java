package LorlaTro;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.collision.AlignedBox;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicsEx;

/**
 * The game loop's host: runs the updatables, paints the scene and the screen stack, and keeps the
 * score, the lives and the pause state that BasicCanvas builds on.
 * <p>
 * One step of the loop ({@link #runOneStep(long)}) hands over the input collected since the last
 * step (keys and touches go to the top screen first), lets the top screen run its logic, updates
 * every updatable in list order, calls {@link #afterLogicRun()}, paints the scene with
 * {@link #paintOnBuffer(GraphicsEx)}, paints the top screen over it and flushes the back buffer to
 * the view. The loop thread ({@link #startLoop()}) runs the same step about 30 times a second and
 * waits on {@link #myPauseMonitor} while the game is paused; tests call the step directly.
 */
public abstract class AbstractCanvas {

	/** Width in pixels of the back buffer the game paints into (set by the start). */
	public static int InternalWidth;

	/** Height in pixels of the back buffer the game paints into (set by the start). */
	public static int InternalHeight;

	/** Back-buffer pixels per inch of the real screen (set by the start; always above 0). */
	public static int DPI;

	/** The visible screen in sub-pixels, compared with sprites' screen boxes (set by the start). */
	public static AlignedBox ScreenBox;

	/** The lives counter of the current game. */
	public static int myLives;

	/** The raw score, in sub-pixels (2880 is one point). */
	protected static int myScore;

	/** Milliseconds a step aims to take on the loop thread (about 30 steps a second). */
	public static final int FRAME_MS = 33;

	/**
	 * Longest time one step may report as elapsed, so a stall (a slow level load, a debugger)
	 * does not throw sprites across the room.
	 */
	public static final int MAX_STEP_MS = 100;

	/** Input kinds in the queue: a game key, the Back key, the Menu key and a touch. */
	private static final int INPUT_KEY = 1;
	private static final int INPUT_BACK = 2;
	private static final int INPUT_MENU = 3;
	private static final int INPUT_TOUCH = 4;

	protected platforms.Android.Canvas myCanvas;
	protected GraphicsEx myBackBuffer;
	protected boolean myIsPaused;
	protected boolean myIsGainVisibility;
	protected final Object myPauseMonitor = new Object();
	public int myTotalTimeElapsed;
	protected long myLastUpdateTime;
	protected int myLogicalIterationsInLevel;
	protected Vector myUpdatables = new Vector();

	/** The screen stack; the last element is the top screen. */
	private final Vector myScreens = new Vector();

	/**
	 * Input waiting for the next step, as int[5] records {kind, a, b, c, d}: keys {KEY, bits},
	 * touches {TOUCH, x, y, type, finger}. Input arrives on the UI thread and is handed over on the
	 * loop thread, so the menus and handlers only ever see it from one thread.
	 */
	private final Vector myInput = new Vector();

	/** The thread running {@link #runLoop()}; any other thread leaves the loop. Null when none runs. */
	private volatile Thread myLoopThread;

	/**
	 * Keeps the platform canvas (it may be null in tests) and takes its back buffer as the
	 * drawing target. Calls no BasicCanvas override.
	 */
	protected AbstractCanvas(platforms.Android.Canvas canvas) {
		myCanvas = canvas;
		if (canvas != null) {
			myBackBuffer = canvas.getBackbufferGraphics();
		}
	}

	/****************************************************************************************/
	/************************************** DATA READERS ************************************/
	/****************************************************************************************/

	/**
	 * Reads the next short array: a short count n, then n shorts (big-endian). Example: the bytes
	 * 00 02 00 05 FF FF give {5, -1}. The target table is not touched; the caller stores the result.
	 */
	public static short[] getNextShortArray(DataInputStream in, short[][] target) throws IOException {
		short[] result = new short[in.readShort()];
		for (int i = 0; i < result.length; i++) {
			result[i] = in.readShort();
		}
		return result;
	}

	/** Reads the next int array: a short count n, then n ints. */
	public static int[] getNextIntArray(DataInputStream in, int[][] target) throws IOException {
		int[] result = new int[in.readShort()];
		for (int i = 0; i < result.length; i++) {
			result[i] = in.readInt();
		}
		return result;
	}

	/** Reads a short row count, then that many int arrays (each as {@link #getNextIntArray}). */
	public static int[][] getNextInt2DArray(DataInputStream in, int[][][] target) throws IOException {
		int[][] result = new int[in.readShort()][];
		for (int i = 0; i < result.length; i++) {
			result[i] = getNextIntArray(in, result);
		}
		return result;
	}

	/** Reads a short count, then that many 2D int arrays (each as {@link #getNextInt2DArray}). */
	public static int[][][] getNextInt3DArray(DataInputStream in, int[][][][] target) throws IOException {
		int[][][] result = new int[in.readShort()][][];
		for (int i = 0; i < result.length; i++) {
			result[i] = getNextInt2DArray(in, result);
		}
		return result;
	}

	/** Reads a short row count, then that many short arrays (each as {@link #getNextShortArray}). */
	public static short[][] getNextShort2DArray(DataInputStream in, short[][][] target) throws IOException {
		short[][] result = new short[in.readShort()][];
		for (int i = 0; i < result.length; i++) {
			result[i] = getNextShortArray(in, result);
		}
		return result;
	}

	/** Reads a short count, then that many 2D short arrays (each as {@link #getNextShort2DArray}). */
	public static short[][][] getNextShort3DArray(DataInputStream in, short[][][][] target) throws IOException {
		short[][][] result = new short[in.readShort()][][];
		for (int i = 0; i < result.length; i++) {
			result[i] = getNextShort2DArray(in, result);
		}
		return result;
	}

	/****************************************************************************************/
	/*********************************** SCORE AND CANVAS ***********************************/
	/****************************************************************************************/

	/** Sets the raw score, in sub-pixels (Actions.setScoreAction comes here). */
	public static void setScore(int score) {
		myScore = score;
	}

	/** The score in whole points: the raw score / 2880. Example: 14400 gives 5. */
	public int getUnprecisedScore() {
		return Defines.unPrecise(myScore);
	}

	/**
	 * Binds a new platform canvas (a new activity) and keeps all game state. The new canvas's
	 * buffer becomes the back buffer, and Defines.TargetGraphics too once the old one was shared.
	 */
	void setCanvas(platforms.Android.Canvas canvas) {
		myCanvas = canvas;
		boolean wasTarget = Defines.TargetGraphics != null && Defines.TargetGraphics == myBackBuffer;
		myBackBuffer = canvas.getBackbufferGraphics();
		if (wasTarget) {
			Defines.TargetGraphics = myBackBuffer;
		}
	}

	/****************************************************************************************/
	/******************************************* LOOP ***************************************/
	/****************************************************************************************/

	/**
	 * One step of the game, the same one the loop thread runs. In order: the input collected since
	 * the last step (see {@link #keyPressed(int)}, {@link #backKeyPressed()},
	 * {@link #menuKeyPressed()}, {@link #pointerEvent(int, int, int, int)}); the top screen's
	 * doLogic(elapsedMs); update(elapsed) of every updatable that is not frozen, in list order;
	 * {@link #afterLogicRun()}; {@link #paintOnBuffer(GraphicsEx)}; the top screen's paint; the
	 * flush of the back buffer to the view.
	 * <p>
	 * While the top screen suppresses keys (a menu or dialog over the room), the game under it is
	 * held: the updatables get an elapsed time of 0, so timers, motion and animation stand still,
	 * while the touch handler still sees the screen and ends any touch in progress. Game time
	 * ({@link #myTotalTimeElapsed}) only grows while the game is not held.
	 * <p>
	 * Nothing happens while the game is paused ({@link #myIsPaused}).
	 */
	public void runOneStep(long elapsedMs) {
		if (myIsPaused) {
			return;
		}
		dispatchInput();

		BasicScreen top = getBasicScreen();
		if (top != null) {
			top.doLogic(elapsedMs);
		}
		top = getBasicScreen();
		long gameElapsed = (top != null && top.isSuppressKeys()) ? 0 : elapsedMs;
		myTotalTimeElapsed += (int) gameElapsed;

		// The size is read once: an updatable added during this pass is first updated next step.
		int count = myUpdatables.size();
		for (int i = 0; i < count; i++) {
			IUpdatable updatable = (IUpdatable) myUpdatables.elementAt(i);
			if (!updatable.isFrozen()) {
				updatable.update(gameElapsed);
			}
		}
		myLogicalIterationsInLevel++;
		afterLogicRun();

		// A level switch in afterLogicRun may have fetched the back buffer for the first time.
		if (myBackBuffer != null) {
			paintOnBuffer(myBackBuffer);
			top = getBasicScreen();
			if (top != null) {
				top.paintBackground(myBackBuffer);
				top.paint(myBackBuffer);
			}
			myCanvas.flushGraphics();
		}
	}

	/**
	 * Starts the loop on a new thread and makes it the only loop of this canvas (an older loop
	 * thread leaves at its next step). Returns the thread.
	 */
	public final Thread startLoop() {
		Thread thread = new Thread(new Runnable() {
			public void run() {
				runLoop();
			}
		}, "game-loop");
		synchronized (myPauseMonitor) {
			myLoopThread = thread;
			myPauseMonitor.notifyAll();
		}
		thread.start();
		return thread;
	}

	/**
	 * Ends the loop run by the given thread; with null, ends whichever loop runs. A loop started
	 * since by another thread is not touched.
	 */
	public final void endLoop(Thread thread) {
		synchronized (myPauseMonitor) {
			if (thread == null || myLoopThread == thread) {
				myLoopThread = null;
				myPauseMonitor.notifyAll();
			}
		}
	}

	/**
	 * The loop thread's body: while this thread is the canvas's loop, waits as long as the game is
	 * paused, then (holding {@link #myPauseMonitor}) runs {@link #runOneStep(long)} with the wall-clock time since the previous step
	 * (at most {@link #MAX_STEP_MS}; after regaining visibility the clock restarts at 0), and
	 * sleeps out the rest of {@link #FRAME_MS}, less when a timer task that needs precision is due
	 * sooner.
	 */
	final void runLoop() {
		Thread me = Thread.currentThread();
		myLastUpdateTime = System.currentTimeMillis();
		while (myLoopThread == me) {
			long now;
			// The step runs holding the pause monitor, so the platform's pause and resume (which
			// take it too) never interleave with a step; waiting releases it.
			synchronized (myPauseMonitor) {
				while (myIsPaused && myLoopThread == me) {
					try {
						myPauseMonitor.wait();
					} catch (InterruptedException e) {
						return;
					}
				}
				if (myLoopThread != me) {
					break;
				}
				now = System.currentTimeMillis();
				if (myIsGainVisibility) {
					myIsGainVisibility = false;
					myLastUpdateTime = now;
				}
				long elapsed = Math.max(0, Math.min(MAX_STEP_MS, now - myLastUpdateTime));
				// Set before the step: a level change inside it restarts the clock at its own end.
				myLastUpdateTime = now;
				runOneStep(elapsed);
			}

			long wait = Math.min(FRAME_MS - (System.currentTimeMillis() - now), TimerEventHandler.getInstance().getNextGuarenteedTime());
			try {
				if (wait > 0) {
					Thread.sleep(wait);
				} else {
					Thread.yield();
				}
			} catch (InterruptedException e) {
				return;
			}
		}
	}

	/**
	 * Restores the running state before a room starts (end of every preload, resume): the frame
	 * clock restarts, so the time spent loading or paused is not counted as elapsed.
	 */
	public void returnFromPause() {
		myLastUpdateTime = System.currentTimeMillis();
	}

	/**
	 * Readies the canvas for a (re)start by the activity: builds the menus' shared items
	 * (initMenusCommonComponents), lifts a pause left by a closed activity and drops input and key
	 * presses left over from it. Call once after BasicCanvas.init and before the first room.
	 */
	public final void prepareStart() {
		initMenusCommonComponents();
		synchronized (myInput) {
			myInput.removeAllElements();
		}
		clearKeyPresses();
		synchronized (myPauseMonitor) {
			myIsPaused = false;
			myPauseMonitor.notifyAll();
		}
		returnFromPause();
	}

	/** Quits: ends the loop and finishes the activity. */
	public void stopLogic() {
		endLoop(null);
		SolonGame_2.Instance.finishGame();
	}

	/** Drops the game key presses, held and pending (Defines.KeyMask and UpcomingKeyMask become 0). */
	void clearKeyPresses() {
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
	}

	/****************************************************************************************/
	/************************************ SCREEN STACK **************************************/
	/****************************************************************************************/

	/** Puts a screen on top of the stack; it gets keys and touches first. Null is ignored. */
	public void pushScreen(BasicScreen screen) {
		if (screen != null) {
			myScreens.addElement(screen);
		}
	}

	/** Removes the top screen; nothing happens when the stack is empty. */
	public void popScreen() {
		int size = myScreens.size();
		if (size > 0) {
			myScreens.removeElementAt(size - 1);
		}
	}

	/** The top screen, or null when the stack is empty. */
	public BasicScreen getBasicScreen() {
		synchronized (myScreens) {
			int size = myScreens.size();
			return size == 0 ? null : (BasicScreen) myScreens.elementAt(size - 1);
		}
	}

	/** Empties the screen stack. */
	void clearScreens() {
		myScreens.removeAllElements();
	}

	/****************************************************************************************/
	/***************************************** INPUT ****************************************/
	/****************************************************************************************/

	/**
	 * A game key was pressed (MIDP bits: 2 up, 4 left, 0x20 right, 0x40 down, 0x100 fire). Taken
	 * at the next step: the top screen's keyPressed gets it first; the bits are also added to
	 * Defines.UpcomingKeyMask when there is no screen or the top screen does not suppress keys.
	 */
	public void keyPressed(int keyBits) {
		queueInput(INPUT_KEY, keyBits, 0, 0, 0);
	}

	/**
	 * The Back key. At the next step: the top screen's backPressed first; when it has no use for
	 * it and no screen is shown (none, or only the invisible menu), {@link #onPauseEvent()}
	 * (shows the in-game menu, or raises the game's pause event where that menu is not allowed);
	 * over the visible in-game menu it resumes the game. Other visible screens keep the key.
	 */
	public void backKeyPressed() {
		queueInput(INPUT_BACK, 0, 0, 0, 0);
	}

	/**
	 * The Menu key. At the next step: with no screen shown (none, or only the invisible menu),
	 * {@link #onPauseEvent()}; over the visible in-game menu it resumes the game; other visible
	 * screens ignore it.
	 */
	public void menuKeyPressed() {
		queueInput(INPUT_MENU, 0, 0, 0, 0);
	}

	/**
	 * A touch in back-buffer pixels (type 1 down, 2 move, 4 up; finger 0..7). At the next step the
	 * top screen's pointerEvent gets finger 0's touches first, then every touch goes to
	 * TouchEventHandler.pushTouchEvent (which ignores touches while the top screen suppresses keys).
	 */
	public void pointerEvent(int x, int y, int touchType, int finger) {
		queueInput(INPUT_TOUCH, x, y, touchType, finger);
	}

	private void queueInput(int kind, int a, int b, int c, int d) {
		synchronized (myInput) {
			myInput.addElement(new int[] { kind, a, b, c, d });
		}
	}

	/** Hands the queued input to the screens and handlers, oldest first. */
	private void dispatchInput() {
		Object[] pending;
		synchronized (myInput) {
			if (myInput.isEmpty()) {
				return;
			}
			pending = myInput.toArray();
			myInput.removeAllElements();
		}
		for (int i = 0; i < pending.length; i++) {
			int[] input = (int[]) pending[i];
			BasicScreen top = getBasicScreen();
			switch (input[0]) {
			case INPUT_KEY:
				if (top != null) {
					top.keyPressed(input[1]);
				}
				if (top == null || !top.isSuppressKeys()) {
					Defines.UpcomingKeyMask |= input[1];
				}
				break;
			case INPUT_BACK:
				if (top != null && top.backPressed()) {
					break;
				}
				// fall through: the screen has no Back command
			case INPUT_MENU:
				if (top == null || !top.isVisible()) {
					onPauseEvent();
				} else if (isIngameMenuVisible()) {
					hideInGameMenu();
				}
				break;
			case INPUT_TOUCH:
				if (top != null && input[4] == 0) {
					top.pointerEvent(input[1], input[2], input[3]);
				}
				TouchEventHandler touches = TouchEventHandler.getInstance();
				if (touches != null) {
					touches.pushTouchEvent(input[1], input[2], input[3], input[4]);
				}
				break;
			}
		}
	}

	/****************************************************************************************/
	/*********************************** HOOKS (BasicCanvas) ********************************/
	/****************************************************************************************/

	public void gameStarting() {
	}

	public void gameEnteringPause() {
	}

	public void gameReturningFromPause() {
	}

	protected void afterLogicRun() {
	}

	public void paintOnBuffer(GraphicsEx g) {
	}

	protected void initMenusCommonComponents() {
	}

	/**
	 * The pause request of the Back and Menu keys. BasicCanvas shows the in-game menu where it is
	 * allowed and otherwise raises the game's pause event; here it does nothing.
	 */
	public void onPauseEvent() {
	}

	/** True while the in-game menu is the top screen (BasicCanvas); false here. */
	public boolean isIngameMenuVisible() {
		return false;
	}

	/** Closes the in-game menu and resumes the game (BasicCanvas); nothing here. */
	public void hideInGameMenu() {
	}
}

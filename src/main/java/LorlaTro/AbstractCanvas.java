package LorlaTro;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Vector;

import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.collision.AlignedBox;
import platforms.base.GraphicsEx;

/**
 * The game loop's host: runs the updatables, paints the scene and the screen stack, and keeps the
 * score, the lives and the pause state that BasicCanvas builds on.
 */
public abstract class AbstractCanvas {

	public static int InternalWidth;
	public static int InternalHeight;
	public static int DPI;
	public static AlignedBox ScreenBox;
	public static int myLives;
	protected static int myScore;

	protected platforms.Android.Canvas myCanvas;
	protected GraphicsEx myBackBuffer;
	protected boolean myIsPaused;
	protected boolean myIsGainVisibility;
	protected final Object myPauseMonitor = new Object();
	public int myTotalTimeElapsed;
	protected long myLastUpdateTime;
	protected int myLogicalIterationsInLevel;
	protected Vector myUpdatables = new Vector();

	protected AbstractCanvas(platforms.Android.Canvas canvas) {
		myCanvas = canvas;
	}

	public static short[] getNextShortArray(DataInputStream in, short[][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	public static int[] getNextIntArray(DataInputStream in, int[][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	public static int[][] getNextInt2DArray(DataInputStream in, int[][][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	public static int[][][] getNextInt3DArray(DataInputStream in, int[][][][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	public static short[][] getNextShort2DArray(DataInputStream in, short[][][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	public static short[][][] getNextShort3DArray(DataInputStream in, short[][][][] target) throws IOException {
		// TODO: Android start
		return null;
	}

	static void setScore(int score) {
		myScore = score;
	}

	public int getUnprecisedScore() {
		// TODO: Android start
		return 0;
	}

	void setCanvas(platforms.Android.Canvas canvas) {
		myCanvas = canvas;
	}

	public void returnFromPause() {
		// TODO: Android start
	}

	public void stopLogic() {
		// TODO: Android start
	}

	void clearKeyPresses() {
		// TODO: Android start
	}

	public void pushScreen(BasicScreen screen) {
		// TODO: Android start
	}

	public void popScreen() {
		// TODO: Android start
	}

	public BasicScreen getBasicScreen() {
		// TODO: Android start
		return null;
	}

	void clearScreens() {
		// TODO: Android start
	}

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
}

package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import LorlaTro.BasicCanvas;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;
import LorlaTro.tools.java.MutableInteger;

/**
 * Plays SolonGame_2 under Robolectric as a user does: starts and restarts the activity, feeds it
 * touches and keys through its view and activity, and runs the game loop's step itself
 * (SolonGame_2.ExternalStepping), so runs repeat exactly. Used by the start (PlayScript) and the
 * tests of the game's jobs. Coordinates are game pixels, 800 x 480.
 */
public class GameDriver {

	public static final int STEP_MS = 33;

	public ActivityController<SolonGame_2> myController;
	public SolonGame_2 myActivity;

	/** Starts the activity (the loop is stepped by this driver). */
	public void start() {
		SolonGame_2.ExternalStepping = true;
		myController = Robolectric.buildActivity(SolonGame_2.class).setup();
		myActivity = myController.get();
		idle();
	}

	/** Closes the activity and starts it again. */
	public void restart() {
		if (!myActivity.isDestroyed()) {
			myController.pause().stop().destroy();
		}
		idle();
		start();
	}

	public void pause() {
		myController.pause();
		idle();
	}

	public void resume() {
		myController.resume();
		idle();
		run(STEP_MS);
	}

	/** Runs the game for ms milliseconds of game time, a step at a time, while it is running. */
	public void run(int ms) {
		while (ms > 0 && !myActivity.isFinishing()) {
			int step = Math.min(STEP_MS, ms);
			SystemClock.sleep(step);
			BasicCanvas.Canvas.runOneStep(step);
			idle();
			ms -= step;
		}
	}

	/** Runs the game until it is in room, for at most maxMs; true when it got there. */
	public boolean runUntilRoom(int room, int maxMs) {
		for (int ms = 0; ms < maxMs && !myActivity.isFinishing(); ms += STEP_MS) {
			if (BasicCanvas.Canvas.myCurrentLevel == room) {
				return true;
			}
			run(STEP_MS);
		}
		return BasicCanvas.Canvas.myCurrentLevel == room;
	}

	public void tap(int x, int y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		run(STEP_MS);
		touch(MotionEvent.ACTION_UP, x, y);
		run(STEP_MS);
	}

	/** Taps the centre of the first live sprite of group on the screen; false when there is none. */
	public boolean tapGroup(int group) {
		int sprite = firstOfGroup(group);
		if (sprite < 0) {
			return false;
		}
		AlignedBox box = GameManager.getInstance().getSprite(sprite).myPhysicalSprite.getScreenOBB().getAABB();
		tap(box.Location.X / 2880 + box.Size.Width / 5760, box.Location.Y / 2880 + box.Size.Height / 5760);
		return true;
	}

	/** Throws the ball in hand into the hoop in a 1.8 s lob (see {@link #throwIntoHoop(double)}). */
	public boolean throwIntoHoop() {
		return throwIntoHoop(1.8);
	}

	/**
	 * Throws the ball in hand (group 72) into the hoop as a player aims: drags from the ball to the
	 * aim point whose throw (speed 2.5 x the offset from the ball to 100 px above the touch, per
	 * second; gravity 1200 px/s^2) reaches the middle of the top hoop sensor (group 31), 5 px
	 * down, after time seconds: from 1.8 s, a high lob that drops almost straight through the rim
	 * from anywhere on the floor (a one-second throw from the far half hits the front rim); 1.98 s
	 * is the fastest, released at the top of the screen. False when there is no ball in hand or
	 * hoop.
	 */
	public boolean throwIntoHoop(double time) {
		GameManager manager = GameManager.getInstance();
		int hand = firstOfGroup(72);
		int top = -1;
		IntVector sensors = GameManager.groupsArray[31];
		for (int i = 0; i < sensors.Size; i++) {
			int sensor = sensors.Array[i];
			if (sensor != -1 && (top == -1 || Indicators.getSpritePositionY(manager, sensor) < Indicators.getSpritePositionY(manager, top))) {
				top = sensor;
			}
		}
		if (hand < 0 || top < 0) {
			return false;
		}
		double x = (Indicators.getSpritePositionX(manager, hand) + Indicators.getSpriteWidth(manager, hand) / 2) / 2880.0;
		double y = (Indicators.getSpritePositionY(manager, hand) + Indicators.getSpriteHeight(manager, hand) / 2) / 2880.0;
		double speedX = ((Indicators.getSpritePositionX(manager, top) + Indicators.getSpriteWidth(manager, top) / 2) / 2880.0 - x) / time;
		double speedY = (Indicators.getSpritePositionY(manager, top) / 2880.0 + 5 - y - 600 * time * time) / time;
		drag((int) x, (int) y, (int) Math.round(x + speedX / 2.5), (int) Math.round(y + speedY / 2.5 + 100));
		return true;
	}

	/** On the main menu: taps Play and waits in the mode select until its buttons have slid in; false when it did not open. */
	public boolean openModeSelect() {
		tapGroup(73);
		boolean opened = runUntilRoom(5, 10000);
		run(2000);
		return opened;
	}

	/** In the mode select: taps Challenges and waits in the level select; false when it did not open. */
	public boolean openLevelSelect() {
		tap(400, 387);
		boolean opened = runUntilRoom(6, 10000);
		run(1000);
		return opened;
	}

	/** In the mode select: taps the button (group 54) whose mode (property0) is mode; false when there is none. */
	public boolean tapModeButton(int mode) {
		GameManager manager = GameManager.getInstance();
		IntVector buttons = GameManager.groupsArray[54];
		for (int i = 0; i < buttons.Size; i++) {
			int button = buttons.Array[i];
			if (button != -1 && ((MutableInteger) Variables.property0.get(button)).Value == mode) {
				tap((Indicators.getSpritePositionX(manager, button) + Indicators.getSpriteWidth(manager, button) / 2) / 2880,
						(Indicators.getSpritePositionY(manager, button) + Indicators.getSpriteHeight(manager, button) / 2) / 2880);
				return true;
			}
		}
		return false;
	}

	/** The centre of the ball in hand (group 72), in game pixels {x, y}. */
	public static int[] handCentre() {
		GameManager manager = GameManager.getInstance();
		int hand = firstOfGroup(72);
		return new int[] { (Indicators.getSpritePositionX(manager, hand) + Indicators.getSpriteWidth(manager, hand) / 2) / 2880,
				(Indicators.getSpritePositionY(manager, hand) + Indicators.getSpriteHeight(manager, hand) / 2) / 2880 };
	}

	/** The first live sprite of group, or -1. */
	public static int firstOfGroup(int group) {
		IntVector members = GameManager.groupsArray[group];
		for (int i = 0; i < members.Size; i++) {
			int sprite = members.Array[i];
			if (sprite != -1) {
				BasicSprite s = GameManager.getInstance().getSprite(sprite);
				if (s != null && !s.IsDying) {
					return sprite;
				}
			}
		}
		return -1;
	}

	/** Presses from (x1, y1), moves in eight steps to (x2, y2) and releases there. */
	public void drag(int x1, int y1, int x2, int y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		run(STEP_MS);
		for (int i = 1; i <= 8; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
			run(STEP_MS);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		run(STEP_MS);
	}

	/** Presses and releases a key: back, menu, up, down, left, right, fire or a KEYCODE_ name. */
	public void key(String name) {
		int code = keyCode(name);
		myActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
		myActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
		run(STEP_MS);
	}

	/** The texts drawn up to the last flush, one a line. */
	public String texts() {
		StringBuilder texts = new StringBuilder();
		for (Object text : myActivity.getGameView().getTextsOnScreen()) {
			texts.append(text).append('\n');
		}
		return texts.toString();
	}

	/** The page views reported to the analytics stand-in's log so far, one a line. */
	public static String analytics() {
		StringBuilder views = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
			views.append(item.msg).append('\n');
		}
		return views.toString();
	}

	/** The next activity that the game started (a link opened), or null. */
	public Intent nextStartedActivity() {
		return shadowOf(myActivity).getNextStartedActivity();
	}

	/** Lets the main thread run what was posted to it (finish, redraw, started activities). */
	public void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a one-finger touch at game pixel (x, y) to the game view, in view coordinates. */
	public void touch(int action, int x, int y) {
		Canvas view = myActivity.getGameView();
		float viewX = x * (float) Math.max(1, view.getWidth()) / 800;
		float viewY = y * (float) Math.max(1, view.getHeight()) / 480;
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, viewX, viewY, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	private static int keyCode(String name) {
		switch (name) {
		case "back":
			return KeyEvent.KEYCODE_BACK;
		case "menu":
			return KeyEvent.KEYCODE_MENU;
		case "up":
			return KeyEvent.KEYCODE_DPAD_UP;
		case "down":
			return KeyEvent.KEYCODE_DPAD_DOWN;
		case "left":
			return KeyEvent.KEYCODE_DPAD_LEFT;
		case "right":
			return KeyEvent.KEYCODE_DPAD_RIGHT;
		case "fire":
			return KeyEvent.KEYCODE_DPAD_CENTER;
		default:
			int code = KeyEvent.keyCodeFromString(name);
			if (code == KeyEvent.KEYCODE_UNKNOWN) {
				throw new IllegalArgumentException("unknown key: " + name);
			}
			return code;
		}
	}
}

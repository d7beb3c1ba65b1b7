package platforms.Android;

import static org.robolectric.Shadows.shadowOf;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;

import LorlaTro.BasicCanvas;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.MenuItem;
import LorlaTro.tools.Defines;

/**
 * The start: runs SolonGame_2 under Robolectric from an input script, one command a line, and
 * prints after each command the room, the score, the lives, the top screen with its items and the
 * texts on screen. Run with {@code mvn -B test -Dtest=PlayScript -Dscript=path/to/script.txt};
 * without -Dscript it is skipped.
 * <p>
 * Commands (coordinates in game pixels, 800 x 480; '#' starts a comment):
 * {@code wait N} runs the game N ms in steps of 33 ms; {@code tap X Y}; {@code drag X1 Y1 X2 Y2};
 * {@code key back|menu|up|down|left|right|fire|KEYCODE_...}; {@code pause}; {@code resume};
 * {@code restart} (closes the activity and starts it again); {@code highscore} and {@code titles}
 * (set BasicCanvas.myHighScoreRequested / myTitlesRequested); {@code shot FILE.png} (screenshot;
 * a relative path is taken from the project directory).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayScript {

	private static final int STEP_MS = 33;

	private ActivityController<SolonGame_2> myController;
	private SolonGame_2 myActivity;

	@Test
	public void play() throws Exception {
		String script = System.getProperty("script");
		Assume.assumeTrue("no -Dscript given", script != null && script.length() > 0);
		List<String> lines = Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);

		SolonGame_2.ExternalStepping = true;
		start();
		report("start");
		for (String raw : lines) {
			String line = raw.trim();
			if (line.length() == 0 || line.startsWith("#")) {
				continue;
			}
			String[] words = line.split("\\s+");
			String note = run(words);
			report(line);
			if (note != null) {
				System.out.println("  " + note);
			}
		}
		if (!myActivity.isFinishing()) {
			myController.pause().stop().destroy();
		}
	}

	private void start() {
		myController = Robolectric.buildActivity(SolonGame_2.class).setup();
		myActivity = myController.get();
		idle();
	}

	/** Runs one command; returns a note to print after the state, or null. */
	private String run(String[] words) throws Exception {
		String command = words[0];
		if (command.equals("wait")) {
			run(Integer.parseInt(words[1]));
		} else if (command.equals("tap")) {
			int x = Integer.parseInt(words[1]);
			int y = Integer.parseInt(words[2]);
			touch(MotionEvent.ACTION_DOWN, x, y);
			run(STEP_MS);
			touch(MotionEvent.ACTION_UP, x, y);
			run(STEP_MS);
		} else if (command.equals("drag")) {
			int x1 = Integer.parseInt(words[1]);
			int y1 = Integer.parseInt(words[2]);
			int x2 = Integer.parseInt(words[3]);
			int y2 = Integer.parseInt(words[4]);
			touch(MotionEvent.ACTION_DOWN, x1, y1);
			run(STEP_MS);
			for (int i = 1; i <= 8; i++) {
				touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 8, y1 + (y2 - y1) * i / 8);
				run(STEP_MS);
			}
			touch(MotionEvent.ACTION_UP, x2, y2);
			run(STEP_MS);
		} else if (command.equals("key")) {
			int code = keyCode(words[1]);
			myActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
			myActivity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, code));
			run(STEP_MS);
		} else if (command.equals("pause")) {
			myController.pause();
			idle();
		} else if (command.equals("resume")) {
			myController.resume();
			idle();
			run(STEP_MS);
		} else if (command.equals("restart")) {
			if (!myActivity.isDestroyed()) {
				myController.pause().stop().destroy();
			}
			idle();
			start();
		} else if (command.equals("highscore")) {
			BasicCanvas.Canvas.myHighScoreRequested = true;
			run(STEP_MS);
		} else if (command.equals("titles")) {
			BasicCanvas.Canvas.myTitlesRequested = true;
			run(STEP_MS);
		} else if (command.equals("shot")) {
			File file = new File(words[1]);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			try (OutputStream out = new FileOutputStream(file)) {
				return myActivity.getGameView().writeScreenshot(out) ? "saved " + file : "could not save " + file;
			}
		} else {
			throw new IllegalArgumentException("unknown command: " + command);
		}
		return null;
	}

	/** Runs the game for ms milliseconds of game time, a step at a time, while it is running. */
	private void run(int ms) {
		while (ms > 0 && !myActivity.isFinishing()) {
			int step = Math.min(STEP_MS, ms);
			SystemClock.sleep(step);
			BasicCanvas.Canvas.runOneStep(step);
			idle();
			ms -= step;
		}
	}

	/** Lets the main thread run what was posted to it (finish, redraw, started activities). */
	private void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Sends a one-finger touch at game pixel (x, y) to the game view, in view coordinates. */
	private void touch(int action, int x, int y) {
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

	/** Prints the state after a command. */
	private void report(String command) throws Exception {
		System.out.println("> " + command);
		Intent opened;
		while ((opened = shadowOf(myActivity).getNextStartedActivity()) != null) {
			System.out.println("  opened " + opened.getAction() + " " + opened.getData());
		}
		if (myActivity.isFinishing()) {
			System.out.println("  the game has quit (activity finished)");
			return;
		}
		BasicCanvas game = BasicCanvas.Canvas;
		System.out.println("  room " + game.myCurrentLevel + " | score " + game.getUnprecisedScore()
				+ " | lives " + Defines.unPrecise(BasicCanvas.myLives) + (game.myLevelToLoad != game.myCurrentLevel ? " | loading room " + game.myLevelToLoad : ""));
		BasicScreen top = game.getBasicScreen();
		if (top == null) {
			System.out.println("  screen: none");
		} else {
			System.out.println("  screen: " + top.getClass().getSimpleName() + (top.isVisible() ? "" : " (invisible)")
					+ " " + items(top));
		}
		StringBuilder texts = new StringBuilder();
		for (Object text : myActivity.getGameView().getTextsOnScreen()) {
			texts.append(texts.length() == 0 ? "" : ", ").append('"').append(text.toString().replace("\n", "\\n")).append('"');
		}
		System.out.println("  texts: " + texts);
	}

	/** The screen's menu items (found among its fields), the hovered one marked with '>'. */
	private static String items(BasicScreen screen) throws Exception {
		List<String> labels = new ArrayList<String>();
		for (Class<?> c = screen.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Field field : c.getDeclaredFields()) {
				if (!Collection.class.isAssignableFrom(field.getType()) && !field.getType().isArray()) {
					continue;
				}
				field.setAccessible(true);
				Object value = field.get(screen);
				Object[] elements = value instanceof Collection ? ((Collection<?>) value).toArray()
						: value instanceof Object[] ? (Object[]) value : new Object[0];
				for (Object element : elements) {
					if (element instanceof MenuItem) {
						MenuItem item = (MenuItem) element;
						labels.add((item.isHovered() ? ">" : "") + label(item));
					}
				}
			}
		}
		return labels.isEmpty() ? "" : labels.toString();
	}

	/** The label an item shows (a choice group's includes its choice). */
	private static String label(MenuItem item) throws Exception {
		Method displayed = MenuItem.class.getDeclaredMethod("getDisplayedLabel");
		displayed.setAccessible(true);
		return String.valueOf(displayed.invoke(item)).replace("\n", "\\n");
	}
}

package platforms.Android;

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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.content.Intent;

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

	private final GameDriver myGame = new GameDriver();

	@Test
	public void play() throws Exception {
		String script = System.getProperty("script");
		Assume.assumeTrue("no -Dscript given", script != null && script.length() > 0);
		List<String> lines = Files.readAllLines(new File(script).toPath(), StandardCharsets.UTF_8);

		myGame.start();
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
		if (!myGame.myActivity.isFinishing()) {
			myGame.myController.pause().stop().destroy();
		}
	}

	/** Runs one command; returns a note to print after the state, or null. */
	private String run(String[] words) throws Exception {
		String command = words[0];
		if (command.equals("wait")) {
			myGame.run(Integer.parseInt(words[1]));
		} else if (command.equals("tap")) {
			myGame.tap(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
		} else if (command.equals("drag")) {
			myGame.drag(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
		} else if (command.equals("key")) {
			myGame.key(words[1]);
		} else if (command.equals("pause")) {
			myGame.pause();
		} else if (command.equals("resume")) {
			myGame.resume();
		} else if (command.equals("restart")) {
			myGame.restart();
		} else if (command.equals("highscore")) {
			BasicCanvas.Canvas.myHighScoreRequested = true;
			myGame.run(GameDriver.STEP_MS);
		} else if (command.equals("titles")) {
			BasicCanvas.Canvas.myTitlesRequested = true;
			myGame.run(GameDriver.STEP_MS);
		} else if (command.equals("shot")) {
			File file = new File(words[1]);
			if (file.getParentFile() != null) {
				file.getParentFile().mkdirs();
			}
			try (OutputStream out = new FileOutputStream(file)) {
				return myGame.myActivity.getGameView().writeScreenshot(out) ? "saved " + file : "could not save " + file;
			}
		} else {
			throw new IllegalArgumentException("unknown command: " + command);
		}
		return null;
	}

	/** Prints the state after a command. */
	private void report(String command) throws Exception {
		System.out.println("> " + command);
		Intent opened;
		while ((opened = myGame.nextStartedActivity()) != null) {
			System.out.println("  opened " + opened.getAction() + " " + opened.getData());
		}
		if (myGame.myActivity.isFinishing()) {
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
		for (Object text : myGame.myActivity.getGameView().getTextsOnScreen()) {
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

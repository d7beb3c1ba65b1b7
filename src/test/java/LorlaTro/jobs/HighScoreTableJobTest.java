package LorlaTro.jobs;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCanvas.RectPaintHistoryEvent;
import org.robolectric.shadows.ShadowLegacyCanvas;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.Highscores;
import platforms.Android.GameDriver;
import platforms.base.ResourceManager;

/**
 * A requested high-score table opens with the new score's name entered by keys (up and
 * down change the letter, fire confirms it); Back closes it; Clear (right soft key) asks, Back
 * answers No and Yes (right soft key) empties it; the table and the last name are kept across
 * restarts. The table is requested in the mode select (room 5), with the score a game left.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class HighScoreTableJobTest {

	private final GameDriver myGame = new GameDriver();

	@Test
	public void nameByKeysBackClearAndKeptAcrossRestarts() {
		myGame.start();
		openModeSelect();
		requestTable(120);
		assertTrue(top() instanceof Highscores);
		assertArrayEquals(new int[] { 0, 0, 800, 480 }, lastBox()); // the name entry is on an opaque box
		myGame.key("down"); // A -> B
		confirmName();
		assertTrue(myGame.texts().contains("1.\nBAA\n0120\n")); // rank, the entered name, score
		myGame.key("back");
		assertFalse(top() instanceof Highscores);

		myGame.restart();
		assertTrue(myGame.runUntilRoom(1, 10000));
		openModeSelect();
		requestTable(50);
		assertTrue(myGame.texts().contains("BAA")); // the last name is the new entry's default
		confirmName();
		assertTrue(myGame.texts().contains("1.\nBAA\n0120\n")); // the name from before the restart
		assertTrue(myGame.texts().contains("0050\n"));

		tapRightSoftKey(); // Clear
		assertTrue(myGame.texts().contains(ResourceManager.Strings[331]));
		int[] box = lastBox(); // the question's box, centred
		assertEquals(480, box[1] + box[3], 1);
		assertEquals(800, box[0] + box[2]);
		myGame.key("back"); // No
		assertTrue(top() instanceof Highscores);
		assertTrue(myGame.texts().contains("0120\n"));
		tapRightSoftKey(); // Clear
		tapRightSoftKey(); // Yes
		assertTrue(top() instanceof Highscores);
		assertFalse(myGame.texts().contains("0120\n"));
		myGame.key("back");

		myGame.tap(340, 380); // Challenges: the next room reads the table again
		assertTrue(myGame.runUntilRoom(6, 10000));
		requestTable(0);
		assertTrue(myGame.texts().contains("0000\n"));
		assertFalse(myGame.texts().contains("0120\n"));
	}

	private void openModeSelect() {
		assertTrue(myGame.runUntilRoom(2, 30000));
		myGame.run(1500);
		assertTrue(myGame.openModeSelect());
	}

	/** Leaves the score at points and asks for the table. */
	private void requestTable(int points) {
		AbstractCanvas.setScore(points * 2880);
		BasicCanvas.Canvas.myHighScoreRequested = true;
		myGame.run(GameDriver.STEP_MS * 2);
	}

	/** Fire confirms each of the three letters. */
	private void confirmName() {
		myGame.key("fire");
		myGame.key("fire");
		myGame.key("fire");
	}

	/** The last box drawn on the back buffer, {left, top, right, bottom}, as Robolectric's canvas keeps it. */
	private int[] lastBox() {
		RectPaintHistoryEvent box = ((ShadowLegacyCanvas) Shadow.extract(myGame.myActivity.getGameView().getBackbufferGraphics().getCanvas())).getLastDrawnRect();
		return new int[] { (int) box.left, (int) box.top, (int) box.right, (int) box.bottom };
	}

	private BasicScreen top() {
		return BasicCanvas.Canvas.getBasicScreen();
	}

	/** Taps the bottom-right corner of the top screen, where its right soft key is drawn. */
	private void tapRightSoftKey() {
		BasicScreen screen = top();
		myGame.tap(screen.getX() + screen.getWidth() - 10, screen.getY() + screen.getHeight() - 5);
	}
}

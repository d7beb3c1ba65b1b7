/*
 * Drives AbstractCanvas.runOneStep directly on a TestCanvas built over a TestView. Every hook,
 * update, screen call and flush is appended to the shared myCalls list, so the tests can assert
 * exact order. Input calls such as keyPressed, backKeyPressed and pointerEvent take effect only on
 * the next step, which is why every input check runs a step before asserting. setUp resets the
 * static internal size and key masks, because Defines fields outlive each test.
 */
package LorlaTro;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.menus.BasicScreen;
import LorlaTro.tools.Defines;
import LorlaTro.tools.IUpdatable;
import LorlaTro.tools.Variables;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;

/** The loop step of AbstractCanvas: its order, the pause, and how the screen stack routes input. */
@RunWith(RobolectricTestRunner.class)
public class GameLoopTest {

	/** Everything the step calls, in order. */
	private final List<String> myCalls = new ArrayList<String>();

	/**
	 * Created fresh in setUp. TestScreen passes it to its super constructor, so screens must be
	 * built after setUp has run.
	 */
	private TestCanvas myGame;

	/** A platform view that records its flushes. */
	private class TestView extends platforms.Android.Canvas {
		TestView() {
			// The platform view needs an Android context, and Robolectric's application supplies
			// one.
			super(RuntimeEnvironment.getApplication());
		}

		public void flushGraphics() {
			// The flush is the last call of a step that is not paused.
			myCalls.add("flush");
		}
	}

	/** A game canvas recording its hooks. */
	private class TestCanvas extends AbstractCanvas {
		TestCanvas() {
			super(new TestView());
		}

		protected void afterLogicRun() {
			myCalls.add("afterLogicRun");
		}

		public void paintOnBuffer(GraphicsEx g) {
			myCalls.add("paintOnBuffer");
		}

		public void onPauseEvent() {
			myCalls.add("pauseEvent");
		}

		public boolean isIngameMenuVisible() {
			// The in-game menu counts as visible only while the top screen is a TestScreen flagged
			// myIsInGameMenu. That flag decides whether an unhandled back ends in hideInGameMenu
			// or in the pause event.
			return getBasicScreen() instanceof TestScreen && ((TestScreen) getBasicScreen()).myIsInGameMenu;
		}

		public void hideInGameMenu() {
			myCalls.add("hideInGameMenu");
		}
	}

	/** An updatable recording its updates with the elapsed time. */
	private class TestUpdatable implements IUpdatable {
		private final String myName;
		boolean myIsFrozen;

		TestUpdatable(String name) {
			myName = name;
		}

		public void update(long timeElapsed) {
			myCalls.add(myName + "(" + timeElapsed + ")");
		}

		public boolean isFrozen() {
			return myIsFrozen;
		}

		public void setFrozen(boolean frozen) {
			myIsFrozen = frozen;
		}
	}

	/** A screen recording the input and calls it gets. */
	private class TestScreen extends BasicScreen {
		private final String myName;
		/**
		 * By default a screen is visible and suppresses keys, which holds the game back. Tests
		 * clear these flags to take the other path.
		 */
		boolean myIsVisible = true;
		boolean myIsSuppressKeys = true;
		boolean myHandlesBack;
		boolean myIsInGameMenu;

		TestScreen(String name) {
			super(0, 0, 800, 480, 7, myGame, new GraphicFont(20, -1, false));
			myName = name;
		}

		public boolean isVisible() {
			return myIsVisible;
		}

		public boolean isSuppressKeys() {
			return myIsSuppressKeys;
		}

		public void doLogic(long timeElapsed) {
			myCalls.add(myName + ".doLogic");
		}

		public void paint(GraphicsEx g) {
			myCalls.add(myName + ".paint");
		}

		public void keyPressed(int keyState) {
			myCalls.add(myName + ".key " + keyState);
		}

		public boolean backPressed() {
			myCalls.add(myName + ".back");
			// False leaves the back press to the canvas, which then chooses between the pause
			// event and hiding the in-game menu.
			return myHandlesBack;
		}

		public void pointerEvent(int x, int y, int touchType) {
			myCalls.add(myName + ".touch " + x + "," + y + "," + touchType);
		}
	}

	@Before
	public void setUp() {
		AbstractCanvas.InternalWidth = 800;
		AbstractCanvas.InternalHeight = 480;
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
		// Built only after the statics are reset, so its constructor sees the 800 by 480 size.
		myGame = new TestCanvas();
	}

	@Test
	public void stepRunsUpdatablesInOrderThenAfterLogicThenPaintsSceneScreenAndFlushes() {
		TestUpdatable frozen = new TestUpdatable("frozen");
		frozen.myIsFrozen = true;
		myGame.myUpdatables.addElement(new TestUpdatable("a"));
		myGame.myUpdatables.addElement(frozen);
		myGame.myUpdatables.addElement(new TestUpdatable("b"));
		TestScreen invisible = new TestScreen("menu");
		// Because this screen does not suppress keys, the updatables receive the full 33 ms.
		invisible.myIsSuppressKeys = false;
		myGame.pushScreen(invisible);

		myGame.runOneStep(33);

		// The screen's logic runs first. Then "a" and "b" update in insertion order while the
		// frozen one is skipped, and only after that come afterLogicRun, the scene paint, the
		// screen paint on top, and the flush.
		assertEquals(List.of("menu.doLogic", "a(33)", "b(33)", "afterLogicRun", "paintOnBuffer", "menu.paint", "flush"), myCalls);
		assertEquals(33, myGame.myTotalTimeElapsed);
	}

	@Test
	public void pausedGameDoesNothingUntilResumed() {
		myGame.myUpdatables.addElement(new TestUpdatable("a"));
		myGame.myIsPaused = true;
		myGame.runOneStep(33);
		// A paused step makes no calls at all, not even the flush.
		assertTrue(myCalls.isEmpty());

		// prepareStart lifts the pause, so the next step updates again.
		myGame.prepareStart();
		myGame.runOneStep(33);
		assertEquals("a(33)", myCalls.get(0));
	}

	@Test
	public void gameIsHeldUnderAScreenThatSuppressesKeys() {
		myGame.myUpdatables.addElement(new TestUpdatable("a"));
		myGame.pushScreen(new TestScreen("dialog"));
		myGame.runOneStep(40);
		// Under a screen that suppresses keys, the updatables still run but with 0 elapsed, so the
		// total time stays 0 even though 40 ms was passed in.
		assertTrue(myCalls.contains("a(0)"));
		assertEquals(0, myGame.myTotalTimeElapsed);
	}

	@Test
	public void stackGivesTheTopScreenOrNull() {
		assertNull(myGame.getBasicScreen());
		TestScreen first = new TestScreen("first");
		TestScreen second = new TestScreen("second");
		myGame.pushScreen(first);
		// A null push leaves no entry: after one pop, first is on top again.
		myGame.pushScreen(null);
		myGame.pushScreen(second);
		assertSame(second, myGame.getBasicScreen());
		myGame.popScreen();
		assertSame(first, myGame.getBasicScreen());
		myGame.clearScreens();
		// Popping an empty stack does not throw and leaves no top screen.
		myGame.popScreen();
		assertNull(myGame.getBasicScreen());
	}

	@Test
	public void keysGoToTheTopScreenFirstAndToTheGameUnlessSuppressed() {
		myGame.keyPressed(0x20);
		// The press is only queued and reaches UpcomingKeyMask during the next step.
		assertEquals(0, Defines.UpcomingKeyMask);
		myGame.runOneStep(0);
		assertEquals(0x20, Defines.UpcomingKeyMask);

		TestScreen invisible = new TestScreen("invisible");
		invisible.myIsSuppressKeys = false;
		myGame.pushScreen(invisible);
		myGame.keyPressed(0x100);
		myGame.runOneStep(0);
		assertTrue(myCalls.contains("invisible.key 256"));
		// The upcoming mask was not cleared between steps, so it combines both presses: 0x20 |
		// 0x100 = 0x120.
		assertEquals(0x120, Defines.UpcomingKeyMask);

		Defines.UpcomingKeyMask = 0;
		myGame.pushScreen(new TestScreen("dialog"));
		myGame.keyPressed(4);
		myGame.runOneStep(0);
		assertTrue(myCalls.contains("dialog.key 4"));
		// A screen that suppresses keys still receives the key, but keeps it from the game's mask.
		assertEquals(0, Defines.UpcomingKeyMask);
	}

	@Test
	public void backGoesToTheScreenThenToThePauseEventOrTheInGameMenu() {
		myGame.backKeyPressed();
		myGame.runOneStep(0);
		// With no screen on the stack, back goes straight to onPauseEvent.
		assertTrue(myCalls.contains("pauseEvent"));

		TestScreen invisible = new TestScreen("invisible");
		invisible.myIsVisible = false;
		myGame.pushScreen(invisible);
		myCalls.clear();
		myGame.menuKeyPressed();
		myGame.backKeyPressed();
		myGame.runOneStep(0);
		// The menu key raises the pause event first. Back is then offered to the top screen even
		// though it is invisible, and because the screen returns false, a second pause event
		// follows.
		assertEquals(List.of("pauseEvent", "invisible.back", "pauseEvent"), myCalls.subList(0, 3));

		TestScreen menu = new TestScreen("ingame");
		menu.myIsInGameMenu = true;
		myGame.pushScreen(menu);
		myCalls.clear();
		myGame.backKeyPressed();
		myGame.runOneStep(0);
		// When the in-game menu is showing, an unhandled back hides that menu instead of pausing.
		assertEquals(List.of("ingame.back", "hideInGameMenu"), myCalls.subList(0, 2));

		TestScreen highscores = new TestScreen("highscores");
		highscores.myHandlesBack = true;
		myGame.pushScreen(highscores);
		myCalls.clear();
		myGame.backKeyPressed();
		myGame.runOneStep(0);
		assertEquals("highscores.back", myCalls.get(0));
		// A screen that handles back stops it there.
		assertFalse(myCalls.contains("pauseEvent") || myCalls.contains("hideInGameMenu"));
	}

	@Test
	public void touchesOfTheFirstFingerReachTheTopScreen() {
		// The touch handler, which gets every touch after the screen, needs the game data.
		Variables.loadArrays();
		myGame.pushScreen(new TestScreen("menu"));
		// The fourth argument is the finger index, and only finger 0 is routed to the top screen.
		myGame.pointerEvent(10, 20, 1, 0);
		myGame.pointerEvent(30, 40, 1, 1);
		myGame.runOneStep(0);
		assertTrue(myCalls.contains("menu.touch 10,20,1"));
		assertFalse(myCalls.contains("menu.touch 30,40,1"));
	}
}

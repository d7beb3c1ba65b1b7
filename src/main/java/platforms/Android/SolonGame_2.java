package platforms.Android;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Variables;
import LorlaTro.tools.collision.AlignedBox;
import platforms.base.GraphicFont;
import platforms.base.ResourceManager;
import platforms.services.AdBanner;
import platforms.services.GameNetworkService;

/**
 * The game's Android activity and start.
 * <p>
 * onCreate loads the strings, fonts and default animations (/data/strings.txt, fonts.txt,
 * defaults.txt), the data and saved progress (Variables.init), the settings, sets the screen
 * metrics (a back buffer of 800 x 480 pixels, one pixel per logical unit), makes the game view,
 * binds the game to it (BasicCanvas.init), asks for room 1 (the splash room; the way there passes
 * through the loading room 0, and room 1 leads on to the main menu 2) and starts the game loop on
 * its own thread. onPause and onResume pause and resume the game; the Back, Menu and d-pad keys
 * reach it.
 */
public class SolonGame_2 extends Activity {

	/** The running activity (the latest one created). */
	public static SolonGame_2 Instance;

	/**
	 * When true the start runs no loop thread: the host calls BasicCanvas.Canvas.runOneStep itself
	 * (the start script under Robolectric does).
	 */
	public static boolean ExternalStepping = false;

	/** Logical screen size in units; the back buffer has one pixel per unit. */
	public static final int LOGICAL_WIDTH = 800;
	public static final int LOGICAL_HEIGHT = 480;

	/** The first room asked for. */
	public static final int FIRST_ROOM = 1;

	/** The room that connects to the game network (the splash room). */
	public static final int SPLASH_ROOM = 1;

	private Canvas myGameView;
	private Thread myLoopThread;

	/** True after onPause until the next onResume. */
	private boolean myWasPaused;

	/** True once this activity has asked the game network to connect. */
	private boolean myIsConnectAttempted;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Instance = this;
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		PersistenceStorage.init(this);
		ResourceManager.init(this);
		try {
			loadTextResources();
		} catch (Exception e) {
			throw new RuntimeException("cannot read the game's text resources", e);
		}
		Variables.init();
		Configuration.loadConfiguration();
		ResourceManager.setCategoryVolume(0, Configuration.getSoundsVolume());
		ResourceManager.setCategoryVolume(1, Configuration.getMusicVolume());
		setScreenMetrics(getResources().getDisplayMetrics());
		// The game network stand-in is always there and compatible (2880 = true).
		Defines.isPlayscapeInstalled = 2880;
		Defines.isPlayscapeCompatible = 2880;

		myGameView = new Canvas(this);
		setContentView(myGameView);
		myGameView.requestFocus();

		BasicCanvas.init(myGameView);
		BasicCanvas game = BasicCanvas.Canvas;
		game.prepareStart();
		game.setNextLevel(FIRST_ROOM, true, false);
		if (!ExternalStepping) {
			myLoopThread = game.startLoop();
		}
	}

	/**
	 * Pauses the game and keeps the progress (the game itself saves only when it changes room, so
	 * closing it in a room would lose what was won there). Not before the cloud values are loaded,
	 * so that the defaults never replace them.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		BasicCanvas.Canvas.gameEnteringPause();
		if (Variables.CloudVariabledLoaded) {
			Variables.savePersistentVariables();
		}
		myWasPaused = true;
	}

	/** After a pause the game resumes under its in-game menu (where that room allows it). */
	@Override
	protected void onResume() {
		super.onResume();
		GameNetworkService.closeOverlay();
		if (myWasPaused) {
			BasicCanvas.Canvas.gameReturningFromPause();
		}
		myWasPaused = false;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		BasicCanvas.Canvas.endLoop(myLoopThread);
		if (Instance == this) {
			Instance = null;
		}
	}

	/** Back and Menu go to the game's pause handling, the d-pad and its centre key to the game's keys. */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		BasicCanvas game = BasicCanvas.Canvas;
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (event.getRepeatCount() == 0) {
				game.backKeyPressed();
			}
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			if (event.getRepeatCount() == 0) {
				game.menuKeyPressed();
			}
			return true;
		}
		int bits = gameKeyBits(keyCode);
		if (bits != 0) {
			game.keyPressed(bits);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/** The release of Back and Menu is used up too, so the system does not close the activity. */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_MENU || gameKeyBits(keyCode) != 0) {
			return true;
		}
		return super.onKeyUp(keyCode, event);
	}

	/** MIDP key bits of an Android key: d-pad 2 up, 4 left, 0x20 right, 0x40 down, centre or Enter 0x100; else 0. */
	private static int gameKeyBits(int keyCode) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_UP:
			return 2;
		case KeyEvent.KEYCODE_DPAD_LEFT:
			return 4;
		case KeyEvent.KEYCODE_DPAD_RIGHT:
			return 0x20;
		case KeyEvent.KEYCODE_DPAD_DOWN:
			return 0x40;
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			return 0x100;
		default:
			return 0;
		}
	}

	/** The game view. */
	public Canvas getGameView() {
		return myGameView;
	}

	/** Finishes the activity (from any thread): the game quits. */
	public void finishGame() {
		runOnUiThread(new Runnable() {
			public void run() {
				finish();
			}
		});
	}

	/** Opens the link outside the game through an Android VIEW intent (nothing when no app takes it). */
	public void openUrl(final String url) {
		runOnUiThread(new Runnable() {
			public void run() {
				try {
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
				} catch (ActivityNotFoundException e) {
					// no browser or store on this device
				}
			}
		});
	}

	/** The bytes of a packaged data file ("/data/levels.bin" and the like; class path resources). */
	public static byte[] readBytesFromFile(String path) throws Exception {
		return readAll(SolonGame_2.class.getResourceAsStream(path));
	}

	/** Reads the stream to its end and closes it. */
	static byte[] readAll(InputStream in) throws IOException {
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			int n;
			while ((n = in.read(buffer)) > 0) {
				out.write(buffer, 0, n);
			}
			return out.toByteArray();
		} finally {
			in.close();
		}
	}

	public void reshowBanner() {
		AdBanner.reshow();
	}

	public void hideBanner() {
		AdBanner.hide();
	}

	public boolean isBannerShown() {
		return AdBanner.isShown();
	}

	/**
	 * The game network's init status (0/1 pending, 2 success, 3 failure, 4 timeout). The splash
	 * room is where the game waits for it, so the connection is attempted once per activity the
	 * first time that room asks; the result is reported once, and 0 (nothing new) otherwise.
	 */
	public int getPlayscapeInitStatus() {
		if (!myIsConnectAttempted && BasicCanvas.Canvas.myCurrentLevel == SPLASH_ROOM) {
			myIsConnectAttempted = true;
			GameNetworkService.connect();
		}
		return GameNetworkService.getInitStatus();
	}

	/** Keeps the cloud variables ("Name@1" to Integer) with the game network stand-in. */
	public void updateCloudVariables(Hashtable table) throws Exception {
		GameNetworkService.updateCloudValues(table);
	}

	/**
	 * Sets the back-buffer and screen values for a display: 800 x 480 internal pixels (one per
	 * logical unit, so Defines' internal-to-logical ratios are 2880 sub-pixels per pixel), the
	 * screen box 0,0 - 800 x 480 units in sub-pixels, and DPI = the display's density scaled to
	 * the back buffer (example: 160 dpi on a 1600-pixel-wide display gives 80).
	 */
	public static void setScreenMetrics(DisplayMetrics metrics) {
		AbstractCanvas.InternalWidth = LOGICAL_WIDTH;
		AbstractCanvas.InternalHeight = LOGICAL_HEIGHT;
		AbstractCanvas.DPI = metrics.densityDpi * LOGICAL_WIDTH / Math.max(metrics.widthPixels, metrics.heightPixels);
		AlignedBox screen = new AlignedBox();
		screen.Size.Width = LOGICAL_WIDTH * 2880;
		screen.Size.Height = LOGICAL_HEIGHT * 2880;
		AbstractCanvas.ScreenBox = screen;
		Defines.InternalToLogicalWidthRatio = 2880 * LOGICAL_WIDTH / AbstractCanvas.InternalWidth;
		Defines.InternalToLogicalHeightRatio = 2880 * LOGICAL_HEIGHT / AbstractCanvas.InternalHeight;
	}

	/**
	 * Reads ResourceManager.Strings (/data/strings.txt: a line per string, "\n" in a line is a
	 * line break and "\\" a backslash), GraphicFont.Fonts (/data/fonts.txt: "sizePx ARGBhex bold")
	 * and ResourceManager.mySpriteToDefaultAnimationMapping (/data/defaults.txt: an int per line).
	 */
	static void loadTextResources() throws Exception {
		Vector lines = readLines("/data/strings.txt");
		String[] strings = new String[lines.size()];
		for (int i = 0; i < strings.length; i++) {
			strings[i] = unescape((String) lines.elementAt(i));
		}
		ResourceManager.Strings = strings;

		lines = readLines("/data/fonts.txt");
		GraphicFont[] fonts = new GraphicFont[lines.size()];
		for (int i = 0; i < fonts.length; i++) {
			String[] parts = ((String) lines.elementAt(i)).trim().split("\\s+");
			fonts[i] = new GraphicFont(Integer.parseInt(parts[0]), (int) Long.parseLong(parts[1], 16), "1".equals(parts[2]));
		}
		GraphicFont.Fonts = fonts;

		lines = readLines("/data/defaults.txt");
		int[] defaults = new int[lines.size()];
		for (int i = 0; i < defaults.length; i++) {
			defaults[i] = Integer.parseInt(((String) lines.elementAt(i)).trim());
		}
		ResourceManager.mySpriteToDefaultAnimationMapping = defaults;
	}

	/** The UTF-8 lines of a data file (a final line break adds no empty line). */
	public static Vector readLines(String path) throws Exception {
		BufferedReader reader = new BufferedReader(new InputStreamReader(new ByteArrayInputStream(readBytesFromFile(path)), "UTF-8"));
		Vector lines = new Vector();
		String line;
		while ((line = reader.readLine()) != null) {
			lines.addElement(line);
		}
		return lines;
	}

	/** A backslash and n becomes a line break, two backslashes one backslash. */
	private static String unescape(String line) {
		StringBuffer out = new StringBuffer();
		for (int i = 0; i < line.length(); i++) {
			char c = line.charAt(i);
			if (c == '\\') {
				char next = line.charAt(++i);
				out.append(next == 'n' ? '\n' : next);
			} else {
				out.append(c);
			}
		}
		return out.toString();
	}
}

package platforms.base;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Hashtable;
import java.util.IdentityHashMap;
import java.util.Vector;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.PhysicalSprite;
import LorlaTro.tools.java.MutableInteger;
import LorlaTro.tools.java.MutableLong;
import LorlaTro.tools.java.MutableString;
import platforms.Android.MovableSprite;
import platforms.Android.SolonGame_2;
import platforms.services.GameNetworkService;

/**
 * The game's resources: strings, pools, the animation table and sounds.
 * <p>
 * Images: the placeholder art has no image files (sprites are drawn as blank frames), so the image
 * side only keeps the animation table of /data/animations.txt (frames and frame time of each
 * sequence) and which sequences a room asked to preload.
 * <p>
 * Sounds: /data/sounds/&lt;id&gt;.wav played through Android's SoundPool. A looping sound counts as
 * music (volume category 1), any other as a sound (category 0).
 */
public class ResourceManager {

	/**
	 * A pool of reusable value objects (MutableInteger, MutableLong or MutableString). An object is
	 * kept at most once, and get hands out a reset one (value 0, empty text).
	 */
	public static class Pool {

		/** Most objects a pool keeps; more are left to the garbage collector. */
		private static final int MAX_SIZE = 512;

		/** 0 MutableInteger, 1 MutableLong, 2 MutableString. */
		private final int myKind;
		private final Vector myFree = new Vector();
		private final IdentityHashMap myFreeSet = new IdentityHashMap();

		Pool(int kind) {
			myKind = kind;
		}

		/** Takes the object back; null, and an object already in the pool, are ignored. */
		public synchronized void recycle(Object o) {
			if (o != null && myFree.size() < MAX_SIZE && !myFreeSet.containsKey(o)) {
				myFreeSet.put(o, o);
				myFree.addElement(o);
			}
		}

		/** A pooled object, or a new one when the pool is empty; reset to 0 or "". */
		public synchronized Object get() {
			int size = myFree.size();
			if (size == 0) {
				return myKind == 0 ? (Object) new MutableInteger() : myKind == 1 ? (Object) new MutableLong() : new MutableString();
			}
			Object o = myFree.elementAt(size - 1);
			myFree.removeElementAt(size - 1);
			myFreeSet.remove(o);
			if (myKind == 0) {
				((MutableInteger) o).Value = 0;
			} else if (myKind == 1) {
				((MutableLong) o).Value = 0;
			} else {
				((MutableString) o).clear();
			}
			return o;
		}
	}

	public static String[] Strings;
	public static int[] mySpriteToDefaultAnimationMapping;
	public static Pool MutableIntegerPool = new Pool(0);
	public static Pool MutableLongPool = new Pool(1);

	/**
	 * The MutableString pool. getMutableString takes from it; nothing gives strings back by
	 * itself, so a holder may keep a string, and a string given back here must no longer be used.
	 */
	public static Pool MutableStringPool = new Pool(2);

	/** Pools of engine objects by id: 0 PhysicalSprite, 1 MovableSprite, 2 BasicSprite, 3 CanvasManager, 4 TimerTaskDescription. */
	private static final Pool[] myInstancePools = { new Pool(-1), new Pool(-1), new Pool(-1), new Pool(-1), new Pool(-1) };

	/** Frame counts and frame times (ms) by sequence id; null until read. */
	private static int[] myAnimationFrames;
	private static int[] myAnimationFrameTimes;

	/** Sequence ids asked for by requestResourcePreload and not yet preloaded. */
	private static final Vector myPreloadRequests = new Vector();

	/** Sequence ids preloaded since the last purge of images. */
	private static final Hashtable myPreloadedAnimations = new Hashtable();

	/** Sound state: the app context, the SoundPool and the volumes of categories 0 and 1. */
	private static Context myContext;
	private static SoundPool mySoundPool;
	private static final int[] myCategoryVolumes = { 100, 100 };

	/** SoundPool sample id by sound id, and whether that sample has finished loading. */
	private static final Hashtable mySamples = new Hashtable();
	private static final Hashtable myLoadedSamples = new Hashtable();

	/** Looping streams by sound id. */
	private static final Hashtable myLoopStreams = new Hashtable();

	/** Plays waiting for their sample to load: sample id to int[] {soundId, loop}. */
	private static final Hashtable myPendingPlays = new Hashtable();

	/** True between onGameEnteringPause and onGameReturningFromPause: no new sound starts. */
	private static boolean myIsGamePaused;

	/**
	 * Gives the sounds the app context (their files are copied to its cache directory) and makes
	 * the SoundPool. Called by the start; without it sounds stay silent.
	 */
	public static synchronized void init(Context context) {
		myContext = context.getApplicationContext();
		if (mySoundPool == null) {
			mySoundPool = new SoundPool.Builder().setMaxStreams(8)
					.setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME)
							.setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION).build())
					.build();
			mySoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
				public void onLoadComplete(SoundPool pool, int sampleId, int status) {
					sampleLoaded(sampleId, status);
				}
			});
		}
		myIsGamePaused = false;
	}

	public static MutableInteger getMutableInteger() {
		return (MutableInteger) MutableIntegerPool.get();
	}

	public static MutableLong getMutableLong() {
		return (MutableLong) MutableLongPool.get();
	}

	/** An empty MutableString from {@link #MutableStringPool}. */
	public static MutableString getMutableString() {
		return (MutableString) MutableStringPool.get();
	}

	/**
	 * An engine object from pool poolId (0 PhysicalSprite, 1 MovableSprite, 2 BasicSprite,
	 * 3 CanvasManager, 4 TimerTaskDescription), or a new one when the pool is empty. The taker
	 * initialises it.
	 */
	public static Object getPooledInstance(int poolId) {
		Pool pool = myInstancePools[poolId];
		synchronized (pool) {
			int size = pool.myFree.size();
			if (size > 0) {
				Object o = pool.myFree.elementAt(size - 1);
				pool.myFree.removeElementAt(size - 1);
				pool.myFreeSet.remove(o);
				return o;
			}
		}
		switch (poolId) {
		case 0:
			return new PhysicalSprite();
		case 1:
			return new MovableSprite();
		case 2:
			return new BasicSprite();
		case 3:
			return new CanvasManager();
		default:
			return new TimerTaskDescription();
		}
	}

	/** Gives an engine object back to pool poolId; null and an object already pooled are ignored. */
	public static void putPooledInstance(Object o, int poolId) {
		myInstancePools[poolId].recycle(o);
	}

	/** The title of badge badgeIndex from the game network service's badge list; b is not used. */
	public static String getBadgeText(int badgeIndex, int b) {
		return GameNetworkService.getBadgeTitle(badgeIndex);
	}

	/** Per-room reset: forgets preload requests not yet served. */
	public static void initializeBase() {
		myPreloadRequests.removeAllElements();
	}

	/** The game pauses (app paused or a menu over the room): no new sound starts until it returns. */
	public static void onGameEnteringPause() {
		myIsGamePaused = true;
	}

	/** The game runs again: sounds may start. */
	public static void onGameReturningFromPause() {
		myIsGamePaused = false;
	}

	/** Pauses every playing sound. */
	public static synchronized void pauseAll() {
		if (mySoundPool != null) {
			mySoundPool.autoPause();
		}
	}

	/** Resumes the sounds paused by pauseAll. */
	public static synchronized void resumeAll() {
		if (mySoundPool != null) {
			mySoundPool.autoResume();
		}
	}

	/** Forgets the preloaded sequences (the placeholder art holds no image memory). */
	public static void purgeAllImages() {
		myPreloadedAnimations.clear();
	}

	/** Stops every sound and unloads all samples; a sound is loaded again when next played. */
	public static synchronized void purgeAllSounds() {
		if (mySoundPool != null) {
			for (java.util.Enumeration e = myLoopStreams.elements(); e.hasMoreElements();) {
				mySoundPool.stop(((Integer) e.nextElement()).intValue());
			}
			for (java.util.Enumeration e = mySamples.elements(); e.hasMoreElements();) {
				mySoundPool.unload(((Integer) e.nextElement()).intValue());
			}
		}
		myLoopStreams.clear();
		mySamples.clear();
		myLoadedSamples.clear();
		myPendingPlays.clear();
	}

	/** Sprites keep no cached frames with placeholder art, so there is nothing to purge. */
	public static void purgeSpritesCache() {
	}

	/** Asks for the sequences to be preloaded by the next preloadResources; b is not used. */
	public static void requestResourcePreload(int[] animationIds, int b) {
		for (int i = 0; i < animationIds.length; i++) {
			myPreloadRequests.addElement(Integer.valueOf(animationIds[i]));
		}
	}

	/** The fonts are all made by the start, so there is nothing left to load. */
	public static void preloadFonts(short[] fontIds) {
	}

	/** Reads the animation table if needed and marks the requested sequences as preloaded. */
	public static void preloadResources() {
		loadAnimations();
		for (int i = 0; i < myPreloadRequests.size(); i++) {
			myPreloadedAnimations.put(myPreloadRequests.elementAt(i), Boolean.TRUE);
		}
		myPreloadRequests.removeAllElements();
	}

	/**
	 * Sets the volume of category 0 (sounds) or 1 (music), 0 to 100; playing music follows at once.
	 */
	public static synchronized void setCategoryVolume(int category, int volume) {
		myCategoryVolumes[category] = volume;
		if (category == 1 && mySoundPool != null) {
			float v = myCategoryVolumes[1] / 100f;
			for (java.util.Enumeration e = myLoopStreams.elements(); e.hasMoreElements();) {
				int stream = ((Integer) e.nextElement()).intValue();
				mySoundPool.setVolume(stream, v, v);
			}
		}
	}

	/**
	 * Plays sound soundId loopCount times: 1 once, n times in a row, and Integer.MAX_VALUE loops it
	 * until stopped (music). A looping sound already playing is left
	 * alone unless force, which restarts it. One-shot sounds at volume 0 and any sound while the
	 * game is paused are not started. A sound not yet loaded is loaded and starts when ready.
	 */
	public static synchronized void playSound(int soundId, int loopCount, boolean force) {
		if (mySoundPool == null || myIsGamePaused) {
			return;
		}
		// SoundPool's loop is the number of repeats after the first play, -1 forever.
		int loop = loopCount == Integer.MAX_VALUE ? -1 : loopCount - 1;
		Integer key = Integer.valueOf(soundId);
		if (loop != 0 && myLoopStreams.containsKey(key)) {
			if (!force) {
				return;
			}
			mySoundPool.stop(((Integer) myLoopStreams.remove(key)).intValue());
		}
		if (loop == 0 && myCategoryVolumes[0] == 0) {
			return;
		}
		Integer sample = (Integer) mySamples.get(key);
		if (sample == null) {
			sample = Integer.valueOf(loadSample(soundId));
			if (sample.intValue() == 0) {
				return;
			}
			mySamples.put(key, sample);
		}
		if (myLoadedSamples.containsKey(sample)) {
			startStream(soundId, sample.intValue(), loop);
		} else {
			myPendingPlays.put(sample, new int[] { soundId, loop });
		}
	}

	/**
	 * True when sound soundId is loaded and can play at once. A sound not loaded yet (first use, or
	 * after purgeAllSounds) starts loading here, so it is ready for a later check.
	 */
	public static synchronized boolean isSoundLoaded(int soundId) {
		if (mySoundPool == null) {
			return false;
		}
		Integer key = Integer.valueOf(soundId);
		Integer sample = (Integer) mySamples.get(key);
		if (sample == null) {
			int loaded = loadSample(soundId);
			if (loaded != 0) {
				mySamples.put(key, Integer.valueOf(loaded));
			}
			return false;
		}
		return myLoadedSamples.containsKey(sample);
	}

	/** Frames of sequence seq (1 for an unknown sequence). */
	public static int getAnimationFrameCount(int seq) {
		loadAnimations();
		return seq >= 0 && seq < myAnimationFrames.length ? myAnimationFrames[seq] : 1;
	}

	/** Milliseconds per frame of sequence seq (100 for an unknown sequence). */
	public static int getAnimationFrameTime(int seq) {
		loadAnimations();
		return seq >= 0 && seq < myAnimationFrameTimes.length ? myAnimationFrameTimes[seq] : 100;
	}

	/** Reads /data/animations.txt once: line i is "frames frameMs" of sequence i. */
	private static synchronized void loadAnimations() {
		if (myAnimationFrames != null) {
			return;
		}
		Vector frames = new Vector();
		Vector times = new Vector();
		try {
			Vector lines = SolonGame_2.readLines("/data/animations.txt");
			for (int i = 0; i < lines.size(); i++) {
				String[] parts = ((String) lines.elementAt(i)).trim().split("\\s+");
				frames.addElement(Integer.valueOf(parts[0]));
				times.addElement(Integer.valueOf(parts[1]));
			}
		} catch (Exception e) {
			// no table: every sequence is one frame of 100 ms
		}
		int[] frameCounts = new int[frames.size()];
		int[] frameTimes = new int[times.size()];
		for (int i = 0; i < frameCounts.length; i++) {
			frameCounts[i] = ((Integer) frames.elementAt(i)).intValue();
			frameTimes[i] = ((Integer) times.elementAt(i)).intValue();
		}
		myAnimationFrameTimes = frameTimes;
		myAnimationFrames = frameCounts;
	}

	/** Copies /data/sounds/&lt;id&gt;.wav to the cache directory (once) and loads it; 0 on failure. */
	private static int loadSample(int soundId) {
		try {
			File dir = new File(myContext.getCacheDir(), "sounds");
			File file = new File(dir, soundId + ".wav");
			if (!file.exists()) {
				dir.mkdirs();
				byte[] data = SolonGame_2.readBytesFromFile("/data/sounds/" + soundId + ".wav");
				FileOutputStream out = new FileOutputStream(file);
				try {
					out.write(data);
				} finally {
					out.close();
				}
			}
			return mySoundPool.load(file.getPath(), 1);
		} catch (Exception e) {
			return 0;
		}
	}

	/** The SoundPool reports a sample loaded: it counts as loaded and a waiting play starts. */
	private static synchronized void sampleLoaded(int sampleId, int status) {
		if (status != 0) {
			return;
		}
		Integer sample = Integer.valueOf(sampleId);
		if (!mySamples.containsValue(sample)) {
			return;
		}
		myLoadedSamples.put(sample, Boolean.TRUE);
		int[] play = (int[]) myPendingPlays.remove(sample);
		if (play != null && !myIsGamePaused) {
			startStream(play[0], sampleId, play[1]);
		}
	}

	private static void startStream(int soundId, int sample, int loop) {
		float volume = myCategoryVolumes[loop != 0 ? 1 : 0] / 100f;
		int stream = mySoundPool.play(sample, volume, volume, 1, loop, 1f);
		if (loop != 0 && stream != 0) {
			myLoopStreams.put(Integer.valueOf(soundId), Integer.valueOf(stream));
		}
	}
}

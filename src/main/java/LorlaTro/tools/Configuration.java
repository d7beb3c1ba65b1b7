package LorlaTro.tools;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import platforms.Android.PersistenceStorage;

/**
 * The player's settings: music and sound volumes, 0 to 100 (100 until set). They are kept in
 * PersistenceStorage under "ConfigurationRecord" (two ints: music, then sounds) by
 * {@link #storeConfiguration()} and read back by {@link #loadConfiguration()}.
 */
public class Configuration {

	/** The storage key of the settings. */
	private static final String RECORD = "ConfigurationRecord";

	private static int myMusicVolume = 100;
	private static int mySoundsVolume = 100;

	/**
	 * Reads the stored settings; without a record (or with a damaged one) both volumes are 100.
	 */
	public static void loadConfiguration() {
		myMusicVolume = 100;
		mySoundsVolume = 100;
		byte[] data = PersistenceStorage.get(RECORD);
		if (data != null) {
			try {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
				int music = in.readInt();
				int sounds = in.readInt();
				myMusicVolume = clamp(music);
				mySoundsVolume = clamp(sounds);
			} catch (IOException e) {
				// damaged record: the defaults stay
			}
		}
	}

	public static int getMusicVolume() {
		return myMusicVolume;
	}

	public static int getSoundsVolume() {
		return mySoundsVolume;
	}

	/** Sets the music volume, clamped to 0..100; kept once stored. */
	public static void setMusicVolume(int volume) {
		myMusicVolume = clamp(volume);
	}

	/** Sets the sounds volume, clamped to 0..100; kept once stored. */
	public static void setSoundsVolume(int volume) {
		mySoundsVolume = clamp(volume);
	}

	/** Keeps both volumes in PersistenceStorage. */
	public static void storeConfiguration() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(myMusicVolume);
		out.writeInt(mySoundsVolume);
		try {
			PersistenceStorage.set(RECORD, bytes.toByteArray());
		} catch (IOException e) {
			throw e;
		} catch (Exception e) {
			throw new IOException(e.getMessage());
		}
	}

	private static int clamp(int volume) {
		return Math.max(0, Math.min(100, volume));
	}
}

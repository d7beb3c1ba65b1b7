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
	 * Reads the stored settings; without a record both volumes are 100.
	 */
	public static void loadConfiguration() {
		myMusicVolume = 100;
		mySoundsVolume = 100;
		byte[] data = PersistenceStorage.get(RECORD);
		if (data != null) {
			try {
				DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
				myMusicVolume = in.readInt();
				mySoundsVolume = in.readInt();
			} catch (IOException e) {
				// not reached: the record holds the two ints stored
			}
		}
	}

	public static int getMusicVolume() {
		return myMusicVolume;
	}

	public static int getSoundsVolume() {
		return mySoundsVolume;
	}

	/** Sets the music volume, 0..100; kept once stored. */
	public static void setMusicVolume(int volume) {
		myMusicVolume = volume;
	}

	/** Sets the sounds volume, 0..100; kept once stored. */
	public static void setSoundsVolume(int volume) {
		mySoundsVolume = volume;
	}

	/** Keeps both volumes in PersistenceStorage. */
	public static void storeConfiguration() throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeInt(myMusicVolume);
		out.writeInt(mySoundsVolume);
		PersistenceStorage.set(RECORD, bytes.toByteArray());
	}
}

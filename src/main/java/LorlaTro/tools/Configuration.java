package LorlaTro.tools;

import java.io.IOException;

/**
 * The player's settings: music and sound volumes, 0 to 100.
 */
public class Configuration {

	public static int getMusicVolume() {
		// TODO: Android start
		return 100;
	}

	public static int getSoundsVolume() {
		// TODO: Android start
		return 100;
	}

	public static void setMusicVolume(int volume) {
		// TODO: Android start
	}

	public static void setSoundsVolume(int volume) {
		// TODO: Android start
	}

	public static void storeConfiguration() throws IOException {
		// TODO: Android start
	}
}

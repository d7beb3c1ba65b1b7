/*
 * Checks that stored records, persistent game variables and volume settings come back after
 * PersistenceStorage is set up again or the values are reset to defaults.
 */
package platforms.Android;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import LorlaTro.tools.Configuration;
import LorlaTro.tools.Variables;

/** Saved progress and settings survive a restart: they are read back from the app's storage. */
@RunWith(RobolectricTestRunner.class)
public class PersistenceTest {

	@Before
	public void setUp() {
		PersistenceStorage.init(RuntimeEnvironment.getApplication());
	}

	@Test
	public void storageKeepsRecordsAcrossARestartAndGivesNullForAbsentKeys() throws Exception {
		assertNull(PersistenceStorage.get("LastNameRecord"));
		PersistenceStorage.set("HighscoresRecord", new byte[] { 1, 2, 3 });
		// A second init stands for a restart; the bytes written before it must still be read.
		PersistenceStorage.init(RuntimeEnvironment.getApplication());
		assertArrayEquals(new byte[] { 1, 2, 3 }, PersistenceStorage.get("HighscoresRecord"));
		PersistenceStorage.remove("HighscoresRecord");
		assertNull(PersistenceStorage.get("HighscoresRecord"));
	}

	@Test
	public void persistentVariablesAreReadBackAfterAReset() {
		Variables.global_intCloud = new int[30];
		Variables.defaultCloudVariables();
		Variables.global_intCloud[0] = 57600;   // BestScore 20
		Variables.global_intCloud[21] = 288000; // wallet
		Variables.savePersistentVariables();

		Variables.defaultCloudVariables();
		// The defaults zero slot 0, so the later 57600 can only come from the saved values.
		assertEquals(0, Variables.global_intCloud[0]);
		Variables.loadPersistentVariables();
		assertEquals(57600, Variables.global_intCloud[0]);
		assertEquals(288000, Variables.global_intCloud[21]);
		// Slot 2 is not set by the test, so its 2880, one whole unit, comes from the defaults,
		// before or after the load.
		assertEquals(2880, Variables.global_intCloud[2]);
	}

	@Test
	public void settingsAreReadBack() throws Exception {
		Configuration.loadConfiguration();
		assertEquals(100, Configuration.getMusicVolume());
		Configuration.setMusicVolume(25);
		Configuration.setSoundsVolume(0);
		Configuration.storeConfiguration();
		// 75 is set after storing and never stored, so the load must put back 25.
		Configuration.setMusicVolume(75);
		Configuration.loadConfiguration();
		assertEquals(25, Configuration.getMusicVolume());
		assertEquals(0, Configuration.getSoundsVolume());
	}
}

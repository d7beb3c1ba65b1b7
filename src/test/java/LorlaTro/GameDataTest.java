package LorlaTro;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import LorlaTro.tools.Variables;
import platforms.Android.GameDriver;

/** The game data: data.bin and levels.bin hold every array the code reads, and every room builds. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public class GameDataTest {

	@Test
	public void everyArrayIsLoadedAndEveryRoomBuildsFromItsRecords() {
		GameDriver game = new GameDriver();
		game.start();

		for (int i = 0; i < 149; i++) {
			assertTrue("group list " + i, i == 144 || Variables.__arraydataShort[i].length > 0);
		}
		for (int i = 0; i < 26; i++) {
			assertNotNull("int array " + i, Variables.__arraydataInt[i]);
		}
		for (int i = 0; i < 82; i++) {
			assertNotNull("parameter row " + i, Variables.__arraydataInt2D[i]);
		}
		// Group flags for groups 0..186, touch flags for groups 15..177.
		assertEquals(187, Variables.__arraydataInt[25].length);
		assertEquals(163, Variables.__arraydataInt[24].length);

		for (int room = 1; room <= 6; room++) {
			BasicCanvas.Canvas.setNextLevel(room, true, false);
			assertTrue("room " + room, game.runUntilRoom(room, 10000));
		}
		// Every record makes a sprite of a type that its create method knows.
		for (int room = 0; room <= 6; room++) {
			int[] objects = LevelInitData.createObjects(Variables.__arraylevelsShort[room]);
			assertEquals(Variables.__arraylevelsShort[room][0], objects.length);
			for (int i = 0; i < objects.length; i++) {
				assertTrue("room " + room + " record " + i, objects[i] >= 0);
			}
		}
	}
}

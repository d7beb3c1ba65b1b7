/*
 * Holds the game's shared static state and moves it between bundled data files, local storage and
 * the cloud table. init allocates everything and reads the level and data binaries into nested
 * short and int arrays. It then fills the two global int arrays with defaults and overlays any
 * values saved earlier. Slot i of global_intCloud is stored under CloudVarNames[i] plus an "@1"
 * suffix, and savePersistentVariables writes every slot both to the platform cloud update and to a
 * local record. The local record is a versioned format whose body is XORed with a byte stream from
 * a seeded generator, and the reader rebuilds that stream from the seed kept in the header.
 */
package LorlaTro.tools;

import LorlaTro.AbstractCanvas;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import platforms.Android.PersistenceStorage;
import platforms.Android.SolonGame_2;

public class Variables {
	//Variables declaration
	public static int[][] __arraydataInt;
	public static short[][][] __arraydataShort2D;
	public static IntHashtable property27;
	public static IntHashtable property24;
	public static IntHashtable property21;
	public static IntHashtable property18;
	public static IntHashtable property15;
	public static IntHashtable property12;
	public static IntHashtable property9;
	public static int[][][] __arraydataInt2D;
	public static IntHashtable property6;
	public static IntHashtable property3;
	public static int[][][][] __arraydataInt3D;
	public static short[][][][] __arraydataShort3D;
	public static short[][] __arraydataShort;
	public static IntHashtable property0;
	public static IntHashtable property28;
	public static IntHashtable property25;
	public static IntHashtable property22;
	public static IntHashtable property19;
	public static IntHashtable property16;
	public static IntHashtable property13;
	public static IntHashtable property10;
	public static IntHashtable property7;
	/**
	 * Set only after every array has been read without error, so a failed load leaves it false and
	 * a later call to loadArrays tries again.
	 */
	public static boolean myArraysLoaded = false;
	public static IntHashtable property4;
	public static BasicSprite tempBasicSprite = null;
	public static IntHashtable property1;
	public static short[][] __arraylevelsShort;
	public static IntHashtable property23;
	public static IntHashtable property20;
	public static IntHashtable property17;
	public static IntHashtable property14;
	public static IntHashtable property11;
	public static IntHashtable property8;
	public static IntHashtable property5;
	public static IntHashtable property2;
	public static IntHashtable property26;
	public static int groupElementIndexSecond = 0;
	public static int groupElementIndex = 0;
	public static int fatherSprite = 0;
	public static int firstSprite = 0;
	public static int secondSprite = 0;
	public static int[] global_intCloud;
	/**
	 * Twenty-four values that initGlobalVariablesToDefault resets but that are never written to
	 * storage or put in the cloud table.
	 */
	public static int[] global_intVolatile;
	public static IntVector groupElements = null;
	public static IntVector groupElementsSecond = null;

	// Arrays loader
	public static final void loadArrays(){
		// Once a load has succeeded, further calls do nothing, so the arrays already read and the
		// property tables are kept rather than re-created empty.
		if(!myArraysLoaded){
			try{
				// Outer sizes are fixed here, and the counts read from the files fill slots upward
				// from 0. A count larger than the matching size raises an index error that ends in
				// the RuntimeException below.
				__arraylevelsShort = new short[7][];
				__arraydataShort = new short[149][];
				__arraydataInt = new int[27][];
				__arraydataInt2D = new int[82][][];
				__arraydataInt3D = new int[3][][][];
				__arraydataShort2D = new short[3][][];
				__arraydataShort3D = new short[2][][][];

				property28 = new IntHashtable();
				property27 = new IntHashtable();
				property26 = new IntHashtable();
				property25 = new IntHashtable();
				property24 = new IntHashtable();
				property23 = new IntHashtable();
				property22 = new IntHashtable();
				property21 = new IntHashtable();
				property20 = new IntHashtable();
				property19 = new IntHashtable();
				property18 = new IntHashtable();
				property17 = new IntHashtable();
				property16 = new IntHashtable();
				property15 = new IntHashtable();
				property14 = new IntHashtable();
				property13 = new IntHashtable();
				property12 = new IntHashtable();
				property11 = new IntHashtable();
				property10 = new IntHashtable();
				property9 = new IntHashtable();
				property8 = new IntHashtable();
				property7 = new IntHashtable();
				property6 = new IntHashtable();
				property5 = new IntHashtable();
				property4 = new IntHashtable();
				property3 = new IntHashtable();
				property2 = new IntHashtable();
				property1 = new IntHashtable();
				property0 = new IntHashtable();
				// Both global arrays are allocated only here, so initGlobalVariablesToDefault and
				// defaultCloudVariables fail with a null reference if run before loadArrays.
				global_intCloud = new int[30];
				global_intVolatile = new int[24];

				// If a read fails, readBytesFromFile returns null, and wrapping null in
				// ByteArrayInputStream throws inside this try, so the failure surfaces as the
				// RuntimeException.
				DataInputStream levelsInputStream = new DataInputStream(new ByteArrayInputStream(readBytesFromFile("/data/levels.bin")));
				DataInputStream dataInputStream = new DataInputStream(new ByteArrayInputStream(readBytesFromFile("/data/data.bin")));

				// levels.bin holds one section: a short count followed by that many short arrays,
				// each decoded by AbstractCanvas from the current stream position.
				short elementsNumber = levelsInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraylevelsShort[i] = AbstractCanvas.getNextShortArray(levelsInputStream, __arraylevelsShort);
				};

				// data.bin holds six sections read back to back in this fixed order, each opening
				// with its own short count; reordering these loops would misread every later
				// section.
				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataShort[i] = AbstractCanvas.getNextShortArray(dataInputStream, __arraydataShort);
				};

				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataInt[i] = AbstractCanvas.getNextIntArray(dataInputStream, __arraydataInt);
				};

				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataInt2D[i] = AbstractCanvas.getNextInt2DArray(dataInputStream, __arraydataInt2D);
				};

				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataInt3D[i] = AbstractCanvas.getNextInt3DArray(dataInputStream, __arraydataInt3D);
				};

				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataShort2D[i] = AbstractCanvas.getNextShort2DArray(dataInputStream, __arraydataShort2D);
				};

				elementsNumber = dataInputStream.readShort();
				for(int i = 0;i<elementsNumber;i++){
					__arraydataShort3D[i] = AbstractCanvas.getNextShort3DArray(dataInputStream, __arraydataShort3D);
				};
				levelsInputStream.close();
				dataInputStream.close();
			}
			catch(Exception e){
				// Any read or size error becomes an unchecked exception that carries no cause, and
				// myArraysLoaded stays false.
				throw new RuntimeException();
			}
			myArraysLoaded = true;
		}
	}

	/**
	 * Order matters: loading allocates the arrays and the two default steps fill them. Loading
	 * saved values last lets stored entries override defaults, while slots whose keys are missing
	 * keep their defaults.
	 */
	public static void init(){
		loadArrays();
		initGlobalVariablesToDefault();
		initPersistentVariablesToDefault();
		defaultCloudVariables();
		loadPersistentVariables();
	}

	/**
	 * Any exception from the platform read is swallowed and null is returned instead, so the
	 * caller is left to fail on the null.
	 */
	private static byte[] readBytesFromFile(String dataFile){
		byte[] result = null;
		try{
			result = SolonGame_2.readBytesFromFile(dataFile);
		} catch(Exception ex){}
		return result;
	}

	/**
	 * Has an empty body, so calling it, as init and resetPersistentVariables do, changes nothing.
	 */
	public static void initPersistentVariablesToDefault(){
	}

	/**
	 * Starting values for the saved slots; loadPersistentVariables overwrites only the slots whose
	 * keys it finds in the stored record.
	 */
	public static void defaultCloudVariables(){
		global_intCloud[29] = 288000;
		global_intCloud[28] = 86400;
		global_intCloud[27] = 288000;
		global_intCloud[26] = 0;
		global_intCloud[25] = 0;
		global_intCloud[24] = 0;
		global_intCloud[23] = 0;
		global_intCloud[22] = 0;
		global_intCloud[21] = 0;
		global_intCloud[20] = 2880;
		global_intCloud[19] = 2880;
		global_intCloud[18] = 8640;
		global_intCloud[17] = 5760;
		global_intCloud[16] = 2880;
		global_intCloud[15] = 2880;
		global_intCloud[14] = 5760;
		global_intCloud[13] = 8640;
		global_intCloud[12] = 0;
		global_intCloud[11] = 0;
		global_intCloud[10] = 0;
		global_intCloud[9] = 0;
		global_intCloud[8] = 2880;
		global_intCloud[7] = 0;
		global_intCloud[6] = 0;
		global_intCloud[5] = 0;
		global_intCloud[4] = 0;
		global_intCloud[3] = 0;
		global_intCloud[2] = 2880;
		global_intCloud[1] = 0;
		global_intCloud[0] = 0;
	}
	/**
	 * Persistent variables loading
	 */
	public static void loadPersistentVariables(){
		try{
			Hashtable simpleTable = null;
			// With no stored record an empty table is used, so every slot keeps the value set by
			// defaultCloudVariables.
			byte[] data =PersistenceStorage.get("PersistentVariablesRecord");
			if(data!=null)
				simpleTable = deserializeSimpleTable(data);
			else {
				simpleTable = new Hashtable();
			}

			// Each key is checked before its value is cast. A stored value that is not an Integer
			// throws, the catch below swallows it, and every slot handled after that key, counting
			// down from 29, keeps its default.
			if(simpleTable.containsKey("mominis_internal_mopub_interstitials_share@1")){
				global_intCloud[29] = ((Integer)simpleTable.get("mominis_internal_mopub_interstitials_share@1")).intValue();
			};

			if(simpleTable.containsKey("mominis_internal_inneractive_refresh_rate_interval@1")){
				global_intCloud[28] = ((Integer)simpleTable.get("mominis_internal_inneractive_refresh_rate_interval@1")).intValue();
			};

			if(simpleTable.containsKey("mominis_internal_mopub_banners_share@1")){
				global_intCloud[27] = ((Integer)simpleTable.get("mominis_internal_mopub_banners_share@1")).intValue();
			};

			if(simpleTable.containsKey("totalNumberOfPlays@1")){
				global_intCloud[26] = ((Integer)simpleTable.get("totalNumberOfPlays@1")).intValue();
			};

			if(simpleTable.containsKey("totalOverTheMoonShots@1")){
				global_intCloud[25] = ((Integer)simpleTable.get("totalOverTheMoonShots@1")).intValue();
			};

			if(simpleTable.containsKey("totalBankShots@1")){
				global_intCloud[24] = ((Integer)simpleTable.get("totalBankShots@1")).intValue();
			};

			if(simpleTable.containsKey("totalUpHighs@1")){
				global_intCloud[23] = ((Integer)simpleTable.get("totalUpHighs@1")).intValue();
			};

			if(simpleTable.containsKey("totalNothingButNets@1")){
				global_intCloud[22] = ((Integer)simpleTable.get("totalNothingButNets@1")).intValue();
			};

			if(simpleTable.containsKey("wallet__LOCAL_WALLET@1")){
				global_intCloud[21] = ((Integer)simpleTable.get("wallet__LOCAL_WALLET@1")).intValue();
			};

			if(simpleTable.containsKey("SurvivalLocked@1")){
				global_intCloud[20] = ((Integer)simpleTable.get("SurvivalLocked@1")).intValue();
			};

			if(simpleTable.containsKey("FreestyleLocked@1")){
				global_intCloud[19] = ((Integer)simpleTable.get("FreestyleLocked@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectIncomplete3@1")){
				global_intCloud[18] = ((Integer)simpleTable.get("levelSelectIncomplete3@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectIncomplete2@1")){
				global_intCloud[17] = ((Integer)simpleTable.get("levelSelectIncomplete2@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectIncomplete1@1")){
				global_intCloud[16] = ((Integer)simpleTable.get("levelSelectIncomplete1@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectcurrentWorld@1")){
				global_intCloud[15] = ((Integer)simpleTable.get("levelSelectcurrentWorld@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectworldsOpen@1")){
				global_intCloud[14] = ((Integer)simpleTable.get("levelSelectworldsOpen@1")).intValue();
			};

			if(simpleTable.containsKey("levelSelectlevelReached@1")){
				global_intCloud[13] = ((Integer)simpleTable.get("levelSelectlevelReached@1")).intValue();
			};

			if(simpleTable.containsKey("BestScoreSurvival@1")){
				global_intCloud[12] = ((Integer)simpleTable.get("BestScoreSurvival@1")).intValue();
			};

			if(simpleTable.containsKey("alreadyRated@1")){
				global_intCloud[11] = ((Integer)simpleTable.get("alreadyRated@1")).intValue();
			};

			if(simpleTable.containsKey("totalScore@1")){
				global_intCloud[10] = ((Integer)simpleTable.get("totalScore@1")).intValue();
			};

			if(simpleTable.containsKey("gamesPlayed@1")){
				global_intCloud[9] = ((Integer)simpleTable.get("gamesPlayed@1")).intValue();
			};

			if(simpleTable.containsKey("unlockedBalls@1")){
				global_intCloud[8] = ((Integer)simpleTable.get("unlockedBalls@1")).intValue();
			};

			if(simpleTable.containsKey("scifiUnlocked@1")){
				global_intCloud[7] = ((Integer)simpleTable.get("scifiUnlocked@1")).intValue();
			};

			if(simpleTable.containsKey("spletterUnlocked@1")){
				global_intCloud[6] = ((Integer)simpleTable.get("spletterUnlocked@1")).intValue();
			};

			if(simpleTable.containsKey("meteorUnlocked@1")){
				global_intCloud[5] = ((Integer)simpleTable.get("meteorUnlocked@1")).intValue();
			};

			if(simpleTable.containsKey("rubberUnlocked@1")){
				global_intCloud[4] = ((Integer)simpleTable.get("rubberUnlocked@1")).intValue();
			};

			if(simpleTable.containsKey("bowlingUnlocked@1")){
				global_intCloud[3] = ((Integer)simpleTable.get("bowlingUnlocked@1")).intValue();
			};

			if(simpleTable.containsKey("currentBall@1")){
				global_intCloud[2] = ((Integer)simpleTable.get("currentBall@1")).intValue();
			};

			if(simpleTable.containsKey("displayInstructions@1")){
				global_intCloud[1] = ((Integer)simpleTable.get("displayInstructions@1")).intValue();
			};

			if(simpleTable.containsKey("BestScore@1")){
				global_intCloud[0] = ((Integer)simpleTable.get("BestScore@1")).intValue();
			};

		}
		catch(Exception e){
		};
	}

	/*
	 * Loading cloud variables
	 */
	public static void loadCloudVariables(){
		// The second argument is 1 in every call, the same number used as the "@1" suffix on the
		// stored keys.
		try{
			Actions.retrieveCloudValue(29,1);
			Actions.retrieveCloudValue(28,1);
			Actions.retrieveCloudValue(27,1);
			Actions.retrieveCloudValue(26,1);
			Actions.retrieveCloudValue(25,1);
			Actions.retrieveCloudValue(24,1);
			Actions.retrieveCloudValue(23,1);
			Actions.retrieveCloudValue(22,1);
			Actions.retrieveCloudValue(21,1);
			Actions.retrieveCloudValue(20,1);
			Actions.retrieveCloudValue(19,1);
			Actions.retrieveCloudValue(18,1);
			Actions.retrieveCloudValue(17,1);
			Actions.retrieveCloudValue(16,1);
			Actions.retrieveCloudValue(15,1);
			Actions.retrieveCloudValue(14,1);
			Actions.retrieveCloudValue(13,1);
			Actions.retrieveCloudValue(12,1);
			Actions.retrieveCloudValue(11,1);
			Actions.retrieveCloudValue(10,1);
			Actions.retrieveCloudValue(9,1);
			Actions.retrieveCloudValue(8,1);
			Actions.retrieveCloudValue(7,1);
			Actions.retrieveCloudValue(6,1);
			Actions.retrieveCloudValue(5,1);
			Actions.retrieveCloudValue(4,1);
			Actions.retrieveCloudValue(3,1);
			Actions.retrieveCloudValue(2,1);
			Actions.retrieveCloudValue(1,1);
			Actions.retrieveCloudValue(0,1);
			// Set only if all thirty calls return without an exception; an exception leaves the
			// flag unchanged and is swallowed.
			CloudVariabledLoaded = true;
		}
		catch(Exception e){
		};
	}

	/*
	 * Persistent variables saving
	 */
	public static void savePersistentVariables(){
		Hashtable cloudTable;
		Hashtable simpleTable;
		try{
			// Both tables get the same thirty name and value pairs built from global_intCloud; one
			// goes to the cloud update and the other is serialized locally.
			simpleTable = new Hashtable();
			cloudTable = new Hashtable();

			simpleTable.put("mominis_internal_mopub_interstitials_share@1", new Integer(global_intCloud[29]));
			cloudTable.put("mominis_internal_mopub_interstitials_share@1", new Integer(global_intCloud[29]));
			simpleTable.put("mominis_internal_inneractive_refresh_rate_interval@1", new Integer(global_intCloud[28]));
			cloudTable.put("mominis_internal_inneractive_refresh_rate_interval@1", new Integer(global_intCloud[28]));
			simpleTable.put("mominis_internal_mopub_banners_share@1", new Integer(global_intCloud[27]));
			cloudTable.put("mominis_internal_mopub_banners_share@1", new Integer(global_intCloud[27]));
			simpleTable.put("totalNumberOfPlays@1", new Integer(global_intCloud[26]));
			cloudTable.put("totalNumberOfPlays@1", new Integer(global_intCloud[26]));
			simpleTable.put("totalOverTheMoonShots@1", new Integer(global_intCloud[25]));
			cloudTable.put("totalOverTheMoonShots@1", new Integer(global_intCloud[25]));
			simpleTable.put("totalBankShots@1", new Integer(global_intCloud[24]));
			cloudTable.put("totalBankShots@1", new Integer(global_intCloud[24]));
			simpleTable.put("totalUpHighs@1", new Integer(global_intCloud[23]));
			cloudTable.put("totalUpHighs@1", new Integer(global_intCloud[23]));
			simpleTable.put("totalNothingButNets@1", new Integer(global_intCloud[22]));
			cloudTable.put("totalNothingButNets@1", new Integer(global_intCloud[22]));
			simpleTable.put("wallet__LOCAL_WALLET@1", new Integer(global_intCloud[21]));
			cloudTable.put("wallet__LOCAL_WALLET@1", new Integer(global_intCloud[21]));
			simpleTable.put("SurvivalLocked@1", new Integer(global_intCloud[20]));
			cloudTable.put("SurvivalLocked@1", new Integer(global_intCloud[20]));
			simpleTable.put("FreestyleLocked@1", new Integer(global_intCloud[19]));
			cloudTable.put("FreestyleLocked@1", new Integer(global_intCloud[19]));
			simpleTable.put("levelSelectIncomplete3@1", new Integer(global_intCloud[18]));
			cloudTable.put("levelSelectIncomplete3@1", new Integer(global_intCloud[18]));
			simpleTable.put("levelSelectIncomplete2@1", new Integer(global_intCloud[17]));
			cloudTable.put("levelSelectIncomplete2@1", new Integer(global_intCloud[17]));
			simpleTable.put("levelSelectIncomplete1@1", new Integer(global_intCloud[16]));
			cloudTable.put("levelSelectIncomplete1@1", new Integer(global_intCloud[16]));
			simpleTable.put("levelSelectcurrentWorld@1", new Integer(global_intCloud[15]));
			cloudTable.put("levelSelectcurrentWorld@1", new Integer(global_intCloud[15]));
			simpleTable.put("levelSelectworldsOpen@1", new Integer(global_intCloud[14]));
			cloudTable.put("levelSelectworldsOpen@1", new Integer(global_intCloud[14]));
			simpleTable.put("levelSelectlevelReached@1", new Integer(global_intCloud[13]));
			cloudTable.put("levelSelectlevelReached@1", new Integer(global_intCloud[13]));
			simpleTable.put("BestScoreSurvival@1", new Integer(global_intCloud[12]));
			cloudTable.put("BestScoreSurvival@1", new Integer(global_intCloud[12]));
			simpleTable.put("alreadyRated@1", new Integer(global_intCloud[11]));
			cloudTable.put("alreadyRated@1", new Integer(global_intCloud[11]));
			simpleTable.put("totalScore@1", new Integer(global_intCloud[10]));
			cloudTable.put("totalScore@1", new Integer(global_intCloud[10]));
			simpleTable.put("gamesPlayed@1", new Integer(global_intCloud[9]));
			cloudTable.put("gamesPlayed@1", new Integer(global_intCloud[9]));
			simpleTable.put("unlockedBalls@1", new Integer(global_intCloud[8]));
			cloudTable.put("unlockedBalls@1", new Integer(global_intCloud[8]));
			simpleTable.put("scifiUnlocked@1", new Integer(global_intCloud[7]));
			cloudTable.put("scifiUnlocked@1", new Integer(global_intCloud[7]));
			simpleTable.put("spletterUnlocked@1", new Integer(global_intCloud[6]));
			cloudTable.put("spletterUnlocked@1", new Integer(global_intCloud[6]));
			simpleTable.put("meteorUnlocked@1", new Integer(global_intCloud[5]));
			cloudTable.put("meteorUnlocked@1", new Integer(global_intCloud[5]));
			simpleTable.put("rubberUnlocked@1", new Integer(global_intCloud[4]));
			cloudTable.put("rubberUnlocked@1", new Integer(global_intCloud[4]));
			simpleTable.put("bowlingUnlocked@1", new Integer(global_intCloud[3]));
			cloudTable.put("bowlingUnlocked@1", new Integer(global_intCloud[3]));
			simpleTable.put("currentBall@1", new Integer(global_intCloud[2]));
			cloudTable.put("currentBall@1", new Integer(global_intCloud[2]));
			simpleTable.put("displayInstructions@1", new Integer(global_intCloud[1]));
			cloudTable.put("displayInstructions@1", new Integer(global_intCloud[1]));
			simpleTable.put("BestScore@1", new Integer(global_intCloud[0]));
			cloudTable.put("BestScore@1", new Integer(global_intCloud[0]));

			// Because the two steps have separate try blocks, a failing cloud update does not stop
			// the local record from being written, and the reverse also holds.
			try{
				SolonGame_2.Instance.updateCloudVariables(cloudTable);
			}
			catch(Exception e){
			};
			try{
				// The record is rewritten whole under the same name each time, with a new seed
				// taken from the current time.
				PersistenceStorage.set("PersistentVariablesRecord", serializeSimpleTable(simpleTable));
			}
			catch(Exception e){
			};
		}
		catch(Exception e){
		};
	}

	/*
	 * Resetting persistent variables to default
	 */
	public static void resetPersistentVariables(){
		// Only the stored record is removed. The values already in global_intCloud stay in memory,
		// and a later loadPersistentVariables finds no data and leaves them as set.
		PersistenceStorage.remove("PersistentVariablesRecord");
		initPersistentVariablesToDefault();

	}

	/*
	 * Global variables default initialisation
	 */
	public static final void initGlobalVariablesToDefault(){
		// Every slot starts at 0 except slots 3 and 1.
		global_intVolatile[23] = 0;
		global_intVolatile[22] = 0;
		global_intVolatile[21] = 0;
		global_intVolatile[20] = 0;
		global_intVolatile[19] = 0;
		global_intVolatile[18] = 0;
		global_intVolatile[17] = 0;
		global_intVolatile[16] = 0;
		global_intVolatile[15] = 0;
		global_intVolatile[14] = 0;
		global_intVolatile[13] = 0;
		global_intVolatile[12] = 0;
		global_intVolatile[11] = 0;
		global_intVolatile[10] = 0;
		global_intVolatile[9] = 0;
		global_intVolatile[8] = 0;
		global_intVolatile[7] = 0;
		global_intVolatile[6] = 0;
		global_intVolatile[5] = 0;
		global_intVolatile[4] = 0;
		global_intVolatile[3] = 2880;
		global_intVolatile[2] = 0;
		global_intVolatile[1] = 2304000;
		global_intVolatile[0] = 0;
	}

	/**
	 * Shared by serializeSimpleTable and deserializeSimpleTable, each of which reseeds it before
	 * its XOR loop, so the two loops must not interleave across threads.
	 */
	private static long myLcgState;

	private static final void lcgInit(long initalValue){
		myLcgState = initalValue;
	}
	private static final byte nextLcgByte(){
		// One 64-bit linear congruential step; the multiplication and addition wrap on overflow,
		// as Java defines for long.
		myLcgState = myLcgState * 6364136223846793005L + 1442695040888963407L;
		// Returns the top 8 bits of the new state. For a state of 0xAB00000000000000, the
		// arithmetic shift gives 0xFFFFFFFFFFFFFFAB, and the mask leaves 0xAB (171). The cast then
		// makes -85, which XOR treats bit for bit the same.
		return (byte)((myLcgState >> 56) & 0xFF);
	}

	/**
	 * Serialize a table of values.
	 * 
	 * The table maps string keys to integer values.
	 *
	 * The version number is added to the output and will be used while reading.
	 * 
	 * The current time is written as a seed; the entries after the header are
	 * XORed with a stream generated from it.
	 *
	 * Structure of serialized data is as follows:
	 *   - integer : version number
	 *   - long : the seed that was used for the XOR stream
	 *   - any number of: UTF key followed by an integer value
	 * 
	 * @param entries
	 *            table to serialize, may be null.
	 * @return The serialized bytes
	 */
	public static final byte[] serializeSimpleTable(Hashtable entries) throws IOException {

		// The header is 4 bytes of version and 8 bytes of seed, 12 in all, which is why the XOR
		// loop here and in the reader both start at offset 12.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(baos);

		// Put the version number
		dos.writeInt(1);

		// Get the seed
		long startingSeed = System.currentTimeMillis();
		dos.writeLong(startingSeed);

		if( entries == null ) {
			// A null table yields just the 12-byte header with nothing XORed, and deserializing
			// that gives an empty table.
			return baos.toByteArray();
		} else{

			// Serialize
			for(Enumeration e = entries.keys(); e.hasMoreElements();){
				String name = (String)e.nextElement();

				// writeUTF writes a 2-byte length and then the modified UTF-8 bytes, so
				// "BestScore@1" takes 13 bytes and its value 4 more, 17 bytes per entry. Keys must
				// be Strings and values Integers, or a ClassCastException escapes.
				dos.writeUTF(name);
				dos.writeInt(((Integer)entries.get(name)).intValue());
			}
			byte[] serialized = baos.toByteArray();

			// Apply the seed
			lcgInit(startingSeed);

			// Apply the XOR stream, skipping the version number and seed
			// which are always at the same place
			for(int i=12;i<serialized.length;i++) {
				serialized[i] ^= nextLcgByte();
			}

			return serialized;
		}
	}

	public static final Hashtable deserializeSimpleTable(byte[] data) throws IOException {

		Hashtable entries = new Hashtable();
		if( data != null ) {
			ByteArrayInputStream bais = new ByteArrayInputStream(data);
			DataInputStream dis = new DataInputStream(bais);
			// Data shorter than 4 bytes makes readInt throw EOFException to the caller, and any
			// version other than 1 gives an empty table.
			int version = dis.readInt();
			if( version == 1 ) {
				long seed = dis.readLong();
				lcgInit(seed);

				// XOR is its own inverse, so replaying the same stream restores the plain bytes.
				// This writes into the caller's array, which no longer holds the stored form
				// afterwards.
				for(int i=12;i<data.length;i++) {
					data[i] ^= nextLcgByte();
				}

				ByteArrayInputStream bais2 = new ByteArrayInputStream(data);
				// The fresh stream skips the 12-byte header, which was never XORed, so reading
				// starts at the first key.
				bais2.skip(12);
				dis = new DataInputStream(bais2);
				// available on a byte-array stream is the exact count of bytes left, so pairs are
				// read until the data runs out; a truncated final pair throws EOFException.
				while( dis.available()>0 ) {
					String name = dis.readUTF();
					Integer val = new Integer(dis.readInt());
					// A repeated key keeps the later value.
					entries.put(name, val);
				}

			};

		}
		return entries;
	}

	/**
	 * Both accessors synchronize on this table itself.
	 */
	private static Hashtable cloud_initialValues = new Hashtable();

	public static Hashtable getInitialCloudVars(){
		synchronized(cloud_initialValues){
			// Returns a copy, so callers can change the result without touching the shared table.
			return new Hashtable(cloud_initialValues);
		}
	}
	public static void setInitialCloudVar(String varName, int val){
		synchronized(cloud_initialValues){
			// The int is autoboxed to Integer, and setting a name that is already present replaces
			// its value.
			cloud_initialValues.put(varName, val);
		}
	}
	
	public static final String[] CloudVarNames = {
		"BestScore",
		"displayInstructions",
		"currentBall",
		"bowlingUnlocked",
		"rubberUnlocked",
		"meteorUnlocked",
		"spletterUnlocked",
		"scifiUnlocked",
		"unlockedBalls",
		"gamesPlayed",
		"totalScore",
		"alreadyRated",
		"BestScoreSurvival",
		"levelSelectlevelReached",
		"levelSelectworldsOpen",
		"levelSelectcurrentWorld",
		"levelSelectIncomplete1",
		"levelSelectIncomplete2",
		"levelSelectIncomplete3",
		"FreestyleLocked",
		"SurvivalLocked",
		"wallet__LOCAL_WALLET",
		"totalNothingButNets",
		"totalUpHighs",
		"totalBankShots",
		"totalOverTheMoonShots",
		"totalNumberOfPlays",
		"mominis_internal_mopub_banners_share",
		"mominis_internal_inneractive_refresh_rate_interval",
		"mominis_internal_mopub_interstitials_share"
	};

	/**
	 * Set true by loadCloudVariables once every retrieve call has returned.
	 */
	public static boolean CloudVariabledLoaded = false;
}

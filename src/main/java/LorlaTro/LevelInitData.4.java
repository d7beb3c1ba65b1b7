package LorlaTro;
import LorlaTro.events.GameManager;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.Variables;

/**
 * Static factory for level objects. Each method maps a numeric object id to a creation call,
 * appends the result to myManager and returns the index append gave back. It returns -1 when
 * nothing was created.
 */
public final class LevelInitData
{
	private static GameManager myManager;
	
	/**
	 * Creates the controller for id i and returns its index in myManager. Ids -2 and any id
	 * without a case return -1. initActionsOn is accepted but not read here.
	 */
	public static int createController(int i, boolean initActionsOn)
	{
		int res = -1;
		// The caller's group index is saved because each case overwrites the shared
		// Variables.groupElementIndex with the new object's index.
		int save = Variables.groupElementIndex;
		// Cleared first so that a case which appends nothing, like -2, yields -1 as the result.
		Variables.groupElementIndex = -1;
		switch(i)
		{
			// Id -2 is accepted but creates nothing. It still goes through the restore below, so
			// it returns -1 and leaves the caller's group index as it was.
			case -2:
				break;
			case 1:
				// The table slot used for each id is not computed from the id. A new id needs its
				// own case that names the matching __arraydataShort entry.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[66]));
				break;
			case 8:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[73]));
				break;
			case 9:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[74]));
				break;
			case 16:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[82]));
				break;
			case 41:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[108]));
				break;
			case 56:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[123]));
				break;
			case 69:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[139]));
				break;
			case 123:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[140]));
				break;
			case 126:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateController(Variables.__arraydataShort[141]));
				break;
			default:
				return res;
		}
		// The result is read before the restore, because the restore overwrites the only copy of
		// the new index.
		res = Variables.groupElementIndex;
		// Putting the saved value back means a creation made inside another group operation does
		// not change the caller's current index.
		Variables.groupElementIndex = save;
		return res;
	}
	
	/**
	 * Creates a canvas-only sprite for id i at x, y and zIndex and returns its index in myManager.
	 * It returns -1 for id -2 and for ids without a case. initActionsOn is handed to
	 * CreateOnlyCanvas unchanged. initParamsOn decides whether the per-id parameter table is
	 * applied after the sprite is appended.
	 */
	public static int createCanvasOnlySprite(int i, int x, int y, int zIndex, boolean initActionsOn, boolean initParamsOn)
	{
		// The same save, clear and restore pattern as in createController keeps the caller's
		// Variables.groupElementIndex across this call.
		int save = Variables.groupElementIndex;
		Variables.groupElementIndex = -1;
		switch(i)
		{
			// Id -2 creates nothing, returns -1 and restores the caller's group index.
			case -2:
				break;
			case 2:
				// Each case passes its own __arraydataShort entry, two fixed ints, two zeros and
				// one __arraydataInt entry. It also picks a matching __arraydataInt2D row for
				// initParams. The three table indexes for a case must stay paired with each other.
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[67], 668160, 95040, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				// initParams finds the sprite through the index that was just stored in
				// Variables.groupElementIndex, so the append on the line above has to come first.
				// When initParamsOn is false this step is skipped and the parameter row for this
				// id is never applied.
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[29]);
				break;
			case 5:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[70], 28800, 31680, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[30]);
				break;
			case 7:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[72], 1025280, 74880, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[31]);
				break;
			case 20:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[86], 2304000, 115200, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[36]);
				break;
			case 28:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[94], 20160, 236160, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[41]);
				break;
			case 29:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[95], 109440, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[42]);
				break;
			case 31:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[97], 195840, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[43]);
				break;
			case 32:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[98], 20160, 23040, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[44]);
				break;
			case 36:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[102], 11520, 14400, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[48]);
				break;
			case 37:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[103], 1085760, 463680, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[49]);
				break;
			case 38:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[104], 1615680, 20160, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[50]);
				break;
			case 44:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[111], 941760, 282240, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[51]);
				break;
			case 45:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[112], 1339200, 348480, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[52]);
				break;
			case 46:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[113], 1488960, 178560, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[53]);
				break;
			case 55:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[121], 1575360, 288000, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[59]);
				break;
			case 57:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[124], 2165760, 293760, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[60]);
				break;
			case 73:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[134], 316800, 362880, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[63]);
				break;
			case 82:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[143], 1140480, 322560, 0, 0, x, y, zIndex, Variables.__arraydataInt[6], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[66]);
				break;
			case 83:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[30], 198720, 161280, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[17]);
				break;
			case 89:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[49], 936000, 184320, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[26]);
				break;
			case 104:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[44], 95040, 92160, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[23]);
				break;
			case 119:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[34], 1198080, 256320, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[20]);
				break;
			case 121:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[35], 1195200, 167040, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[21]);
				break;
			case 131:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[46], 498240, 400320, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[25]);
				break;
			case 135:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[21], 172800, 172800, 0, 0, x, y, zIndex, Variables.__arraydataInt[5], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[10]);
				break;
			case 142:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[135], 869760, 192960, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[64]);
				break;
			case 147:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[28], 599040, 132480, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[16]);
				break;
			case 159:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[14], 123840, 123840, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[4]);
				break;
			case 169:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[133], 2332800, 86400, 0, 0, x, y, zIndex, Variables.__arraydataInt[4], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[62]);
				break;
			case 170:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[148], 1126080, 83520, 0, 0, x, y, zIndex, Variables.__arraydataInt[2], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[81]);
				break;
			case 181:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[4], 1123200, 259200, 0, 0, x, y, zIndex, Variables.__arraydataInt[1], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[1]);
				break;
			case 183:
				Variables.groupElementIndex = myManager.append(BasicSprite.CreateOnlyCanvas(Variables.__arraydataShort[3], 1123200, 270720, 0, 0, x, y, zIndex, Variables.__arraydataInt[0], initActionsOn));
				if(initParamsOn)myManager.getSpriteCanvas( Variables.groupElementIndex ).initParams(Variables.__arraydataInt2D[0]);
				break;
			default:
				// An id with no case returns -1 at once, without reaching the restore below.
				return -1;
		}	
		// The result is read before the restore, because the restore overwrites the only copy of
		// the new index.
		int res = Variables.groupElementIndex;
		Variables.groupElementIndex = save;
		return res;
	}
	
}

package LorlaTro.events;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.LevelInitData;
import LorlaTro.tools.Actions;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;
import platforms.base.ResourceManager;

/**
 * The game's own custom events. Each one is a static method named _Name__G, where G is the group
 * whose sprites raise it; the first argument is the sprite that the event runs for.
 */
public final class CustomEventHandler {

	private static BasicCanvas myCanvas;
	private static GameManager myManager;

	/**
	 * Built once by BasicCanvas. Like LevelInitData, it only binds the static canvas and manager
	 * that every event reads.
	 */
	public CustomEventHandler(BasicCanvas canvas, GameManager manager) {
		myCanvas = canvas;
		myManager = manager;
	}

	public static final void _BuildStatusBar__1(int sprite, long promotionShown) {
		// TODO: Custom events, part 1
	}

	public static final void _progressUpdate__1(int sprite, int progress, long roomToLoad) {
		// TODO: Custom events, part 1
	}

	public static final void _init__5(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _Init__9(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _Charge__9(int sprite, int price) {
		// TODO: Custom events, part 1
	}

	public static final void _WarmingUp__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _InTheGame__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _SteadyGoing__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _SafeShot__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _GotGame__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _GoToGuy__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _BirdsBeware__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _ClearSkies__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _OwnTheSkies__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _Astronaut__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _Apollo11__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _InOrbit__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _FirstTimer__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _ComeAgain__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _KeepItComing__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _OldTimer__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _Newcomer__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _BallPlayer__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _OwnThePlayground__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _betterOdds__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _alienGenes__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _MidAirCollision__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _CreateTrajectoryBalls__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _UpdateLine__16(int sprite, int x, int y) {
		// TODO: Custom events, part 2
	}

	public static final void _ShootBall__16(int sprite, int x, int y) {
		// TODO: Custom events, part 2
	}

	public static final void _setBallParameters__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _loadSounds__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _restartGame__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _destroyScoreScreen__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _createRateUsDialog__16(int sprite, long mode) {
		// TODO: Custom events, part 2
	}

	public static final void _createNewBallsMessage__16(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _updateTimeDisplay__21(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _addTime__21(int sprite, long amount) {
		// TODO: Custom events, part 2
	}

	public static final void _ReplaceWithLifes__21(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _setAnimation__23(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _initHB__23(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _next__23(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _prev__23(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _highLight__23(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _setAnimation__25(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _setAnimation__26(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _triggerPower__26(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _next__42(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _prev__42(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _buyCurrentBall__42(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _setAnimation__43(int sprite, long ball) {
		// TODO: Custom events, part 1
	}

	public static final void _show__49(int sprite, long price) {
		// TODO: Custom events, part 1
	}

	public static final void _setAnimation__50(int sprite, long ownedFlag) {
		// TODO: Custom events, part 1
	}

	public static final void _UpdateDisplay__52(int sprite, int value) {
		// TODO: Custom events, part 1
	}

	public static final void _buildLevelSelection__56(int sprite, long startPage) {
		// TODO: Custom events, part 1
	}

	public static final void _initMoveLevelObjects__56(int sprite) {
		// TODO: Custom events, part 1
	}

	public static final void _updateShadowSpeed__62(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _disapearEffect__62(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _triggerDestructionTimer__62(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _checkStreak__62(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _beforeDestruction__62(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _ChangePosition__69(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _Score__69(int sprite, long bonus) {
		// TODO: Custom events, part 2
	}

	public static final void _displayStreakIfNeeded__69(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _EndGame__69(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _addExtraTime__69(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _rainyDay__69(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _setAnimation__72(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _hide__72(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _unhide__72(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _SetUpOverTheMoonMaybe__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _SetUpHighMaybe__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _SetUpOverTheMoonSuccess__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _SetUpHighSuccess__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _SetCleanShotText__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _SetBankShot__82(int text) {
		// TODO: Custom events, part 2
	}

	public static final void _decreaseSpeed__90(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _decreaseSpeed__93(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _createEffect__94(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _increaseSpeed__95(int ball) {
		// TODO: Custom events, part 2
	}

	public static final void _createNewBall__98(int message) {
		// TODO: Custom events, part 1
	}

	public static final void _onButton__116(int button) {
		// TODO: Custom events, part 1
	}

	public static final void _onButton__118(int button) {
		// TODO: Custom events, part 1
	}

	public static final void _ResetProgressVars__123(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _BlockOtherBalls__123(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _ChangePosition__123(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _onScoring__123(int sprite, int triggerValue, long bonus) {
		// TODO: Custom events, part 2
	}

	public static final void _EndGame__123(int sprite) {
		// TODO: Custom events, part 2
	}

	public static final void _Kill__124(int icon, int lifeNumber) {
		// TODO: Custom events, part 2
	}

	public static final void _Init__125(int counter) {
		// TODO: Custom events, part 2
	}

	public static final void _DecreaseLifes__125(int counter) {
		// TODO: Custom events, part 2
	}

	public static final void _InitializeLevel__126(int controller) {
		// TODO: Custom events, part 2
	}

	public static final void _SetLevelConditions__126(int controller, int a1, int a2, int a3, int a4, int a5, int a6, int a7, int a8, int a9, int a10, int a11, int a12) {
		// TODO: Custom events, part 2
	}

	public static final void _StartLevel__126(int controller) {
		// TODO: Custom events, part 2
	}

	public static final void _popBubble__126(int controller) {
		// TODO: Custom events, part 2
	}

	public static final void _CheckCompleteChallenge__126(int controller) {
		// TODO: Custom events, part 2
	}

	public static final void _ChangePosition__126(int controller, int mode) {
		// TODO: Custom events, part 2
	}

	public static final void _NextChallenge__126(int controller) {
		// TODO: Custom events, part 2
	}

	public static final void _setNumberOfRequirements__128(int dialog, int count) {
		// TODO: Custom events, part 2
	}

	public static final void _initialize__129(int screen) {
		// TODO: Custom events, part 2
	}

	public static final void _createButton__130(int screen) {
		// TODO: Custom events, part 2
	}

	public static final void _stop__132(int s) {
		// TODO: Custom events, part 1
	}

	public static final void _checkState__134(int tile) {
		// TODO: Custom events, part 1
	}

	public static final void _levelPressed__134(int tile) {
		// TODO: Custom events, part 1
	}

	public static final void _select__134(int tile) {
		// TODO: Custom events, part 1
	}

	public static final void _deselect__134(int tile) {
		// TODO: Custom events, part 1
	}

	public static final void _moveToLevel__134(int tile) {
		// TODO: Custom events, part 1
	}

	public static final void _UpdateCounters__147(int counter, long kind, int remaining) {
		// TODO: Custom events, part 2
	}

	public static final void _initGetMoreCoinsMissingPlayscape__152(int dialog) {
		// TODO: Custom events, part 1
	}

	public static final void _initWhatsPlayscape__152(int dialog) {
		// TODO: Custom events, part 1
	}

	public static final void _initBuyBallMissingPlayscape__152(int dialog, int ball) {
		// TODO: Custom events, part 1
	}

	public static final void _initFreestyleUnlock__152(int dialog) {
		// TODO: Custom events, part 1
	}

	public static final void _initSurvivalUnlock__152(int dialog) {
		// TODO: Custom events, part 1
	}

	public static final void _initOKButton__156(int popup) {
		// TODO: Custom events, part 1
	}

	public static final void _Act__160(int icon) {
		// TODO: Custom events, part 1
	}

	public static final void _Act__161(int button) {
		// TODO: Custom events, part 1
	}

	public static final void _Build__162(int dialog) {
		// TODO: Custom events, part 1
	}

	public static final void _onButton__163(int button) {
		// TODO: Custom events, part 1
	}

	public static final void _kill__179(int part, int id) {
		// TODO: Custom events, part 1
	}

	public static final void _GetID__180(int member) {
		// TODO: Custom events, part 1
	}

	public static final void _CreateParts__180(int badge) {
		// TODO: Custom events, part 1
	}

	public static final void _Start__180(int badge, int id) {
		// TODO: Custom events, part 1
	}

	public static final void _ShowText__180(int badge, int id) {
		// TODO: Custom events, part 1
	}

	public static final void _Show__180(int badge, int id, int x, int y) {
		// TODO: Custom events, part 1
	}

	public static final void _FadeOut__182(int piece) {
		// TODO: Custom events, part 1
	}

	public static final void _Start__183(int bar) {
		// TODO: Custom events, part 1
	}

	public static final void _Set_w__183(int bar, int step) {
		// TODO: Custom events, part 1
	}

	public static final void _FadeOut__183(int bar, int id) {
		// TODO: Custom events, part 1
	}

	public static final void _FadeOut__185(int frame) {
		// TODO: Custom events, part 1
	}
}

/*
 * Runs the game's single canvas. It wires the event handlers into an update list, rebuilds each
 * room when the level changes, and hosts the in-game, invisible and yes/no menus. Logic code does
 * not switch rooms directly: setNextLevel stores a request, and afterLogicRun consumes it after
 * the frame's logic, applies the level action, hands queued timer tasks over and pushes or pops
 * requested screens. Sprite property changes arrive through variableChangedEvent, which picks
 * handlers by property code and group membership. Those handlers share the cursors in Variables
 * (firstSprite, fatherSprite, groupElementIndex) and put them back before returning. init must run
 * before getInstance returns anything but null.
 */
package LorlaTro;

import LorlaTro.events.AnimationEndedEventHandler;
import LorlaTro.events.CollisionEventHandler;
import LorlaTro.events.ConditionsEventHandler;
import LorlaTro.events.CustomEventHandler;
import LorlaTro.events.FrameEventHandler;
import LorlaTro.events.GameManager;
import LorlaTro.events.KeyPressEventHandler;
import LorlaTro.events.PlayscapeInitEventHandler;
import LorlaTro.events.PositionEventHandler;
import LorlaTro.events.TimerEventHandler;
import LorlaTro.events.TouchEventHandler;
import LorlaTro.menus.BasicMenu;
import LorlaTro.menus.BasicScreen;
import LorlaTro.menus.ChoiceGroup;
import LorlaTro.menus.Highscores;
import LorlaTro.menus.IMenuItemListener;
import LorlaTro.menus.MenuItem;
import LorlaTro.menus.TitlesScreen;
import LorlaTro.tasks.TimerTaskDescription;
import LorlaTro.tools.Actions;
import LorlaTro.tools.BasicSprite;
import LorlaTro.tools.CanvasManager;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.Configuration;
import LorlaTro.tools.Defines;
import LorlaTro.tools.Indicators;
import LorlaTro.tools.IntVector;
import LorlaTro.tools.SpriteCollection;
import LorlaTro.tools.TiledBackground;
import LorlaTro.tools.Variables;
import LorlaTro.tools.java.MutableInteger;

import java.io.IOException;
import java.util.Stack;

import platforms.Android.Canvas;
import platforms.Android.SolonGame_2;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * Extends the base canvas with this game's room table and menus, and listens both to menu item
 * state changes and to menu commands. Numeric game values here are read as fixed point, with 2880
 * standing for one whole unit as the scale-ratio fields describe. The comments below convert with
 * that factor, so 14400 is 5 units.
 */
public final class BasicCanvas extends AbstractCanvas implements IMenuItemListener, CommandListener
{
	/**
	 * Singleton instance; it stays null until init is first called, and getInstance simply returns
	 * it.
	 */
	public static BasicCanvas Canvas;
	
	/** indicates which room is the "loading screen" */
	public static int LOADING_ROOM = 0; 
	
	/** height of the stripes at the top and the bottom of the in-game menu */
	public static int INGAME_STRIPE_HEIGHT = -1;
	
	/** indicates the offset in x position to draw the playscape */
	public static int ScreenDrawingOffsetX = 0;

	/** indicates the offset in y position to draw the playscape */
	public static int ScreenDrawingOffsetY = 0;
	
	/** width of the area the playscape is drawn on */
	public static int ScreenDrawingWidth = 0;

	/** height of the area the playscape is drawn on */
	public static int ScreenDrawingHeight = 0;
	
	/** scale ratio in X, in sub-pixel. This is a strecthing ratio : for example, 
	 * if value is 2 * 2880, objects will be draw twice wider on screen */
	public static int ScreenDrawingScaleRatioX = 2880;

	/** same as ScreenDrawingScaleRatioX : a value of 2 * 2880 will cause objects to be twice taller on screen */
	public static int ScreenDrawingScaleRatioY = 2880;
	
	
	/** previous "lives" value, cached to allow to restore it upon "restart level" */
	private static int myLivesBackup = 0;

	/** previous "score" value, cached to allow to restore it upon "restart level" */
	private static int myScoreBackup = 0;
	
	/** indicates if we are currently loading a level */
	private static boolean myIsLoading = false;

	/** array backup of all global cloud variables, used to backup the state upon level start */
	private static int[] global_intCloudBackup = new int[30];

	/** array backup of all local volatile variables, used to backup the state upon level start */
	private static int[] global_intVolatileBackup = new int[24];

	/** resume menu button */
	private MenuItem btnResume;

	/** music menu option */
    ChoiceGroup cgMusic;

    /** about menu item */
   private MenuItem btnAbout; 

	/** exit game */
    private MenuItem btnExitGame;

    /** yes button of the alert box */
	private MenuItem btnYes;
	
    /** no button of the alert box */
	private MenuItem btnNo;

	/** MainMenu item of ingame menu */
	private MenuItem btnMainMenu;

	/** RestartLevel item of ingame menu */
	private MenuItem btnRestartLevel;
	   
    /** options item */
	private MenuItem btnOptions;

    /** instructions menu item */
	private MenuItem btnInstructions;

	/** sounds menu option */
	ChoiceGroup cgSound;
	   
    /** highscores menu item */
	private MenuItem btnHighscores;

	/** new game item */
	private MenuItem btnNewGame;
	

	/** more game item */
    private MenuItem btnGetMoreGames;

	/** clear state item, resets the persistent variables */
	private MenuItem btnClearState;
	
	/** my highscores menu */
	private Highscores myHighscores;

	/** my about menu */
	private TitlesScreen myAboutMenu;

	/** my instructions menu */
	private TitlesScreen myInstructionsMenu;


	/** my ingame menu */
	private BasicMenu myMenuInGame;

	/** my invisible menu, used to get the "Main" action of the game */
	private BasicMenu myInvisibleMenu;

	/** options menu */
	private BasicMenu myOptionsMenu;
	/** yesno alert box */
	private BasicMenu myYesnoMessageBox;
	/** yesno alert box info text*/
	private String myYesnoMessageBoxText;

	/** indicates if banner should be shown on resume */
	private boolean myShowBannerOnResume = false;
	
	/** indicates whether we have obtained access to the backbuffer */
	private boolean myIsBackBufferObtained = false;

	/** list of timer tasks to add to the timer handler after the logic run */
	public Stack myTimedTasksToAdd = new Stack();
	
	/** level to load */
	public int myLevelToLoad = 0;
        
	/** level we came from (used to know whether resources should be purged or not) */
	public int myLevelWeCameFrom = 0;

	/** Current Level in playe */
	public int myCurrentLevel = -1;
	
	/** Level to set at next tick -- only once filled */
	private int myNextLevel = -1;
        
    /** indicates whether we should show an ad on loading screen */
	public boolean myShowAd = false;
	
	/** the logical width of the room, in pixel */
	public int myCurrentRoomLogicalWidth = 0;
	
	/** the logical height of the room, in pixel */
	public int myCurrentRoomLogicalHeight = 0;
	
	/**
	 * Background colour handed to Manager.renderScene on every paintOnBuffer call.
	 */
	public int myCurrentBackColor = 0xffffff;

	
	/** indicates whether we exited the menu */
	boolean myMenuEnded = false;

	/** background color of menus */
	private final int MENU_BACKGROUND_COLOR = 0xFF000000;

	/** indicates whether we are on platform displaying the "get more games" button on the main menu */
	private boolean myDisplayGetMoreGames = false;

	/** whether the ingame menu (by default mapped on the "Main action button") is enabled to the user (Set of values set by the scenario) */
	private boolean myEnableIngameMenu = true;

	/** determines whether this is the first time show was called */
	private boolean myFirstShow = true;

	/** Indicate if we should show it at the next logic iteration */
	public boolean myHighScoreRequested = false;

	/** Indicate if we should show it at the next logic iteration */
	public boolean myTitlesRequested = false;

	/** indicate if the user has restarted the level */
	public boolean myHasRestarted = false;

	// commands constants
	/** menu command (that gets triggered when user press the "main action" button */
	private Command cmdShowIngameMenu = new  Command(ResourceManager.Strings[350], 8, 1);
	
	/** exit command */
	private Command cmdExit = new Command(ResourceManager.Strings[351], 7, 1);
	
	/** select command */
	private Command cmdSelect = new Command(ResourceManager.Strings[352], 8, 1);
	
	/** back command */
	private Command cmdBack = new Command(ResourceManager.Strings[324], 2, 1);
	
	/** change command */
    private Command cmdChange = new Command(ResourceManager.Strings[353], 8, 1);
    
    /** optional generic used background for in game menus and messages (null if unused) */
    private TiledBackground myInGameMenuBackground = null;
    
    /** a list of rooms in which "in game menu" is disbled */
    private int[] myRoomsWithDisableInGameMenu = LorlaTro.tools.Variables.__arraydataInt[23];
	
    /** the game manager */
    public GameManager Manager; 
    
    /** private reference to the "game loop" runner */
    private GameManager myManager;
    
    /**
     * Built once in the constructor with this canvas and the same manager instance that the event
     * handlers use.
     */
    public LevelInitData myLevelInitData;

	/****************************************************************************************/
	/************************************* SINGLETON ACCESS *********************************/
	/****************************************************************************************/

    private BasicCanvas(Canvas canvas)
    {
    	// The base class receives the platform canvas first, and the manager and handlers are
    	// created only after it. Later canvas changes go through setCanvas in init rather than
    	// through a new instance.
    	super(canvas);

    	// Manager and myManager hold the same GameManager singleton, and it is added to the
    	// updatable list ahead of every event handler.
    	Manager = GameManager.getInstance();
    	myManager = Manager;
    	myUpdatables.addElement(Manager);
    	myLevelInitData = new LevelInitData(this, Manager);

    	// initialize animation & timer handlers (in a specific order)
    	TimerEventHandler.getInstance(Manager, this);
    	// Two FrameEventHandler instances bracket the handler list: the one built with true comes
    	// right after the manager, and the one built with false is added last. The timer handler
    	// is created earlier through getInstance(Manager, this) but is appended only after the
    	// position handler. CustomEventHandler is constructed but never added to the list; the
    	// varHandler methods call its static methods directly.
    	myUpdatables.addElement(new FrameEventHandler(this, Manager, true));
    	myUpdatables.addElement(AnimationEndedEventHandler.Instance);
    	myUpdatables.addElement(new TouchEventHandler(this, myManager));
    	myUpdatables.addElement(new KeyPressEventHandler(this, myManager));
    	myUpdatables.addElement(new ConditionsEventHandler(this, myManager));
    	myUpdatables.addElement(new CollisionEventHandler(this, myManager));
    	myUpdatables.addElement(new PositionEventHandler(this, myManager));
    	myUpdatables.addElement(TimerEventHandler.getInstance());
    	myUpdatables.addElement(new PlayscapeInitEventHandler(this, Manager));
    	new CustomEventHandler(this, Manager);
    	myUpdatables.addElement(new FrameEventHandler(this, Manager, false));        	
    } 
    
    /**
     * Returns the singleton without creating it, so any caller before init gets null. The static
     * preloadLevelN methods depend on it being set.
     */
    public final static BasicCanvas getInstance() {
    	return Canvas;
    }
    
    /**
     * The first call builds the canvas and all handlers. Later calls only hand the new platform
     * canvas to the existing instance, so game state, handlers and menus stay as they were.
     */
    public static void init(Canvas canvas) {
    	if (Canvas == null) {
    		Canvas = new BasicCanvas(canvas);
    	} else {
    		Canvas.setCanvas(canvas);
    	}
    }

	/****************************************************************************************/
	/******************************************* GLUE ***************************************/
	/****************************************************************************************/
    
	@Override
	public final void gameStarting() {
		// Resets score and lives, clears the restart flag and puts the volatile variables back to
		// their start values. levelChanged calls this only when entering level 2, before that
		// room's own initialisation.
		LorlaTro.tools.Actions.setScoreAction(0);
		myLives = 0;
		myHasRestarted = false;

		// reset the volatile variables to their initial values
		LorlaTro.tools.Variables.global_intVolatile[0] = 0;
		// Only slots 1 and 3 start non-zero: 2304000 is 800 units and 2880 is 1 unit. The 24 slots
		// reset here match the 24-slot global_intVolatileBackup that backupGlobalContext fills.
		LorlaTro.tools.Variables.global_intVolatile[1] = 2304000;
		LorlaTro.tools.Variables.global_intVolatile[2] = 0;
		LorlaTro.tools.Variables.global_intVolatile[3] = 2880;
		LorlaTro.tools.Variables.global_intVolatile[4] = 0;
		LorlaTro.tools.Variables.global_intVolatile[5] = 0;
		LorlaTro.tools.Variables.global_intVolatile[6] = 0;
		LorlaTro.tools.Variables.global_intVolatile[7] = 0;
		LorlaTro.tools.Variables.global_intVolatile[8] = 0;
		LorlaTro.tools.Variables.global_intVolatile[9] = 0;
		LorlaTro.tools.Variables.global_intVolatile[10] = 0;
		LorlaTro.tools.Variables.global_intVolatile[11] = 0;
		LorlaTro.tools.Variables.global_intVolatile[12] = 0;
		LorlaTro.tools.Variables.global_intVolatile[13] = 0;
		LorlaTro.tools.Variables.global_intVolatile[14] = 0;
		LorlaTro.tools.Variables.global_intVolatile[15] = 0;
		LorlaTro.tools.Variables.global_intVolatile[16] = 0;
		LorlaTro.tools.Variables.global_intVolatile[17] = 0;
		LorlaTro.tools.Variables.global_intVolatile[18] = 0;
		LorlaTro.tools.Variables.global_intVolatile[19] = 0;
		LorlaTro.tools.Variables.global_intVolatile[20] = 0;
		LorlaTro.tools.Variables.global_intVolatile[21] = 0;
		LorlaTro.tools.Variables.global_intVolatile[22] = 0;
		LorlaTro.tools.Variables.global_intVolatile[23] = 0;
    }

    @Override
    public final void gameEnteringPause() {
    	// Runs under myPauseMonitor, so it cannot interleave with gameReturningFromPause. The
    	// paused flag is raised before audio is paused and sounds are purged, and pending key
    	// presses are dropped.
    	synchronized(myPauseMonitor) {
    		ResourceManager.onGameEnteringPause();
    		myIsPaused = true;
    		ResourceManager.pauseAll();
    		
    		ResourceManager.purgeAllSounds();
    		clearKeyPresses();
    	}
    }
    
    @Override
    public final void gameReturningFromPause() {
    	// Under the same monitor, this restores resources and the running state, then runs
    	// onPauseEvent, which either opens the in-game menu or flags DispatchPauseEvent. Only
    	// after that is the paused flag cleared and every thread waiting on myPauseMonitor woken.
    	synchronized(myPauseMonitor) {
    		ResourceManager.onGameReturningFromPause();
    		returnFromPause();
    		onPauseEvent();
    		clearKeyPresses();
    		myIsPaused = false;
    		myIsGainVisibility = true;
			// notifyAll must be called while holding myPauseMonitor, which the enclosing
			// synchronized block guarantees.
			myPauseMonitor.notifyAll();
    	}
    }
    
    /**
     * Called on return from pause. It opens the in-game menu when the current room allows it and
     * the menu is not already on top. In rooms listed in myRoomsWithDisableInGameMenu, or when the
     * menu is already visible, it sets the manager's DispatchPauseEvent flag instead.
     */
    public final void onPauseEvent() {
    	// specific processing for PAUSE event
    	if (isIngameMenuAllowed() && !isIngameMenuVisible()) {
    		showInGameMenu();
    	} else { // can't display In game menu in this room : dispatch immediately
        	GameManager.getInstance().DispatchPauseEvent = true;    		
    	}
    }

	public final void showInGameMenu() {
		// Routes through commandAction, so the room check and the myEnableIngameMenu check both
		// apply; if either fails, nothing is shown.
		commandAction(cmdShowIngameMenu, null);
	}
	
	public final void hideInGameMenu() {
		// Only raises myMenuEnded here; the screen pop happens in the next afterLogicRun. Audio
		// resumes at once, and the banner comes back only if it was visible when the menu opened.
		myMenuEnded = true;
		ResourceManager.resumeAll();
		if (myShowBannerOnResume) {
			SolonGame_2.Instance.reshowBanner();
		}
	}
	
    /**
     * Dispatch entry for a changed sprite property. propertyCode selects the property (1 to 16),
     * and each handler runs only if the sprite belongs to the matching group, so one code can run
     * several handlers. For example, code 11 on a sprite in groups 65 and 126 runs two handlers.
     * Handlers may call this method again when they reset a trigger and report it. For that reason
     * the three shared cursors are saved first and restored at the end, and the caller sees them
     * unchanged.
     */
    public final void variableChangedEvent(int propertyCode, int sprite) {
    	final int tempFirstSprite=LorlaTro.tools.Variables.firstSprite;
        final int tempGroupElementIndex=LorlaTro.tools.Variables.groupElementIndex;
        final IntVector tempGroupElements=LorlaTro.tools.Variables.groupElements;

        LorlaTro.tools.Variables.firstSprite=sprite;
        // Handlers read their sprite through Variables.firstSprite rather than through parameters,
        // which is why it is overwritten here. mySprite serves only the group tests.
        BasicSprite mySprite=Manager.getSprite(sprite);

        if(propertyCode==16) {
            if(mySprite.isInGroup((short)67)) this.varHandler_property_enabled_67__67();
        }        if(propertyCode==15) {
            if(mySprite.isInGroup((short)25)) this.varHandler_property_active_25__25();
        }        if(propertyCode==14) {
            if(mySprite.isInGroup((short)125)) this.varHandler_property_lifes_125__125();
        }        if(propertyCode==13) {
            if(mySprite.isInGroup((short)69)) this.varHandler_property_triggerACompleteThrow_65__69();
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerACompleteThrow_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerACompleteThrow_65__126();
        }        if(propertyCode==12) {
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerAMiss_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerAMiss_65__126();
        }        if(propertyCode==11) {
            if(mySprite.isInGroup((short)65)) this.varHandler_property_triggerCleanShot_65__65();
            if(mySprite.isInGroup((short)69)) this.varHandler_property_triggerCleanShot_65__69();
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerCleanShot_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerCleanShot_65__126();
        }        if(propertyCode==10) {
            if(mySprite.isInGroup((short)65)) this.varHandler_property_triggerBankShot_65__65();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerBankShot_65__126();
        }        if(propertyCode==9) {
            if(mySprite.isInGroup((short)65)) this.varHandler_property_triggerUpHigh_65__65();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerUpHigh_65__126();
        }        if(propertyCode==8) {
            if(mySprite.isInGroup((short)65)) this.varHandler_property_triggerOverTheMoon_65__65();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerOverTheMoon_65__126();
        }        if(propertyCode==7) {
            if(mySprite.isInGroup((short)69)) this.varHandler_property_triggerSuccessfulShot_65__69();
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerSuccessfulShot_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerSuccessfulShot_65__126();
        }        if(propertyCode==6) {
            if(mySprite.isInGroup((short)69)) this.varHandler_property_triggerRepositionBall_65__69();
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerRepositionBall_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerRepositionBall_65__126();
        }        if(propertyCode==5) {
            if(mySprite.isInGroup((short)69)) this.varHandler_property_triggerTimeOver_65__69();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerTimeOver_65__126();
        }        if(propertyCode==4) {
            if(mySprite.isInGroup((short)123)) this.varHandler_property_triggerNoLives_65__123();
            if(mySprite.isInGroup((short)126)) this.varHandler_property_triggerNoLives_65__126();
        }        if(propertyCode==3) {
            if(mySprite.isInGroup((short)160)) this.varHandler_property_id_160__160();
        }        if(propertyCode==2) {
            if(mySprite.isInGroup((short)5)) this.varHandler_property_status_5__5();
        }        if(propertyCode==1) {
            if(mySprite.isInGroup((short)180)) this.varHandler_property_BadgeId_180__180();
        }        
        // Putting the saved cursors back keeps nested reports made by handlers from leaking their
        // cursor values to this method's caller.
        LorlaTro.tools.Variables.firstSprite=tempFirstSprite;
        LorlaTro.tools.Variables.groupElementIndex=tempGroupElementIndex;
        LorlaTro.tools.Variables.groupElements=tempGroupElements;
    }
    

    /**
     * Counts clean shots in cloud slot 22 while the sprite's property13 is non-zero, adding one
     * unit (2880) per call. The exact equality tests fire each group-16 event once: at 14400 (5
     * shots), 57600 (20) and 288000 (100). Within this class the slot only grows, so later shots
     * past a threshold do not fire it again.
     */
    private final void varHandler_property_triggerCleanShot_65__65() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            LorlaTro.tools.Variables.global_intCloud[22]=(LorlaTro.tools.Variables.global_intCloud[22]+2880);
        if(LorlaTro.tools.Variables.global_intCloud[22]==14400l) {
            // This iteration pattern recurs in every handler. groupsLocked for the group is raised
            // while its IntVector is walked, and slots holding -1 or frozen sprites are skipped.
            // groupElementIndex points at each member before the event call. Afterwards the count
            // is lowered and clamped at zero, so it never goes negative.
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._WarmingUp__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[22]==57600l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._InTheGame__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[22]==288000l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._SteadyGoing__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        }  }
        
    }

    /**
     * Bank-shot counter in cloud slot 24, gated by property14. Its group-16 events fire at exactly
     * 5, 20 and 50 units (14400, 57600, 144000).
     */
    private final void varHandler_property_triggerBankShot_65__65() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property14.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            LorlaTro.tools.Variables.global_intCloud[24]=(LorlaTro.tools.Variables.global_intCloud[24]+2880);
        if(LorlaTro.tools.Variables.global_intCloud[24]==14400l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._SafeShot__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[24]==57600l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._GotGame__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[24]==144000l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._GoToGuy__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        }  }
        
    }

    /**
     * Up-high counter in cloud slot 23, gated by property12. Its thresholds are 10, 50 and 100
     * units (28800, 144000, 288000).
     */
    private final void varHandler_property_triggerUpHigh_65__65() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property12.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            LorlaTro.tools.Variables.global_intCloud[23]=(LorlaTro.tools.Variables.global_intCloud[23]+2880);
        if(LorlaTro.tools.Variables.global_intCloud[23]==28800l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._BirdsBeware__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[23]==144000l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._ClearSkies__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[23]==288000l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._OwnTheSkies__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        }  }
    }

    /**
     * Over-the-moon counter in cloud slot 25, gated by property11. Its thresholds are 10, 50 and
     * 80 units (28800, 144000, 230400).
     */
    private final void varHandler_property_triggerOverTheMoon_65__65() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property11.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            LorlaTro.tools.Variables.global_intCloud[25]=(LorlaTro.tools.Variables.global_intCloud[25]+2880);
        if(LorlaTro.tools.Variables.global_intCloud[25]==28800l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._Astronaut__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[25]==144000l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._Apollo11__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        } else        if(LorlaTro.tools.Variables.global_intCloud[25]==230400l) {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[16];
            GameManager.groupsLocked[16]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._InOrbit__16(LorlaTro.tools.Variables.groupElementIndex);
                }            }
            GameManager.groupsLocked[16]--;
            if(GameManager.groupsLocked[16]<0) GameManager.groupsLocked[16]=0;
        }  }
        
    }

    /**
     * Switches the sprite's animation on its property0. Exactly one unit (2880) selects sequence
     * 11; any other value, zero included, selects 48.
     */
    private final void varHandler_property_enabled_67__67() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value==2880l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,11);
        } else {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,48);
        }
    }

    /**
     * Property code 6 on a group-69 sprite forwards the current sprite to its repositioning event.
     */
    private final void varHandler_property_triggerRepositionBall_65__69() {
    	CustomEventHandler._ChangePosition__69(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * Each complete throw lowers volatile slot 2 by one unit. The group 69, 123 and 126 handlers
     * all do this, so a sprite in several of those groups lowers it once per group.
     */
    private final void varHandler_property_triggerACompleteThrow_65__69() {
    	LorlaTro.tools.Variables.global_intVolatile[2]=(LorlaTro.tools.Variables.global_intVolatile[2]-2880);
    }

    /**
     * Scores the clean shot, then zeroes property13 and reports code 11 again. That nested report
     * re-enters the clean-shot handlers, which find zero and stop, so the report does not loop.
     * After that, the method schedules timed task 3 for this sprite with 1000 and true. It then
     * passes 8640 (3 units) to _addTime on every live member of group 21.
     */
    private final void varHandler_property_triggerCleanShot_65__69() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            CustomEventHandler._Score__69(LorlaTro.tools.Variables.firstSprite,2880l);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            // The MutableInteger returned by put is handed back to MutableIntegerPool. This is the
            // write pattern used for every per-sprite property in this class.
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(11,currentVariableId);
            }
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
            LorlaTro.tools.Actions.addTimedTask(3,LorlaTro.tools.Variables.firstSprite,LorlaTro.tools.Variables.tempBasicSprite,1000,true);
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[21];
            GameManager.groupsLocked[21]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._addTime__21(LorlaTro.tools.Variables.groupElementIndex,8640l);
                }            }
            GameManager.groupsLocked[21]--;
            if(GameManager.groupsLocked[21]<0) GameManager.groupsLocked[21]=0;
        }
       
    }

    /**
     * Adds one unit to volatile slot 4 before the streak check, so _displayStreakIfNeeded sees the
     * updated count. The score call passes 0 as its extra. property15 is then cleared and reported
     * as code 7, and every successful-shot handler finds zero on the nested call.
     */
    private final void varHandler_property_triggerSuccessfulShot_65__69() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            LorlaTro.tools.Variables.global_intVolatile[4]=(LorlaTro.tools.Variables.global_intVolatile[4]+2880);
            CustomEventHandler._displayStreakIfNeeded__69(LorlaTro.tools.Variables.firstSprite);
            CustomEventHandler._Score__69(LorlaTro.tools.Variables.firstSprite,0l);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(7,currentVariableId);
            }
        }
    }

    /**
     * Time over on a group-69 sprite ends the game through its custom event; the group-126 version
     * shows a popup instead.
     */
    private final void varHandler_property_triggerTimeOver_65__69() {
    	CustomEventHandler._EndGame__69(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * The animation follows property1: exactly one unit picks sequence 5, and anything else picks
     * 62.
     */
    private final void varHandler_property_active_25__25() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property1.get(LorlaTro.tools.Variables.firstSprite)).Value==2880l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,5);
        } else {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,62);
        }
    }

    private final void varHandler_property_triggerRepositionBall_65__123() {
    	CustomEventHandler._ChangePosition__123(LorlaTro.tools.Variables.firstSprite);
    }

    private final void varHandler_property_triggerACompleteThrow_65__123() {
    	LorlaTro.tools.Variables.global_intVolatile[2]=(LorlaTro.tools.Variables.global_intVolatile[2]-2880);
    }

    /**
     * A miss first runs _DecreaseLifes on each live member of group 125, then spawns canvas-only
     * sprite 83 at the screen position. While the popup is set up, fatherSprite points at the
     * missing sprite and firstSprite at the popup, so onNewSprite and the text writes act on the
     * popup. Both cursors are restored at the end. The popup is moved to 492480, 408960 (171 and
     * 142 units) and gets strings 122 and 123 in text slots 0 and 1.
     */
    private final void varHandler_property_triggerAMiss_65__123() {
    	LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[125];
    	GameManager.groupsLocked[125]++;
    	for(int iterator=0;iterator < myGroup.Size;iterator++) {
    	    if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
    	        LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
    	        CustomEventHandler._DecreaseLifes__125(LorlaTro.tools.Variables.groupElementIndex);
    	    }
    	}
    	GameManager.groupsLocked[125]--;
    	if(GameManager.groupsLocked[125]<0) GameManager.groupsLocked[125]=0;
    	int popupSprite=LevelInitData.createCanvasOnlySprite(83,Indicators.getScreenPositionX(myManager),Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,true);
    	int cachedParameterSprite=LorlaTro.tools.Variables.firstSprite;
    	int cachedFatherSprite=LorlaTro.tools.Variables.fatherSprite;
    	LorlaTro.tools.Variables.fatherSprite=LorlaTro.tools.Variables.firstSprite;
    	LorlaTro.tools.Variables.firstSprite=popupSprite;
    	LevelInitData.onNewSprite(popupSprite);
    	LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.tempBasicSprite,492480,408960);
    	myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(0,ResourceManager.getMutableString().append(ResourceManager.Strings[122]), false);
    	myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[123]), false);
    	LorlaTro.tools.Variables.firstSprite=cachedParameterSprite;
    	LorlaTro.tools.Variables.fatherSprite=cachedFatherSprite;
    }

    /**
     * Passes the current property13 value and one unit to _onScoring before clearing it. Clearing
     * first would hand _onScoring zero.
     */
    private final void varHandler_property_triggerCleanShot_65__123() {
    	if(((MutableInteger)Variables.property13.get(Variables.firstSprite)).Value!=0l) {
            CustomEventHandler._onScoring__123(Variables.firstSprite,((MutableInteger)Variables.property13.get(Variables.firstSprite)).Value,2880l);
            int currentVariableId=Variables.firstSprite;
            int oldValue=((MutableInteger)Variables.property13.get(Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property13.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(11,currentVariableId);
            }
        }
    }

    /**
     * Same pattern for successful shots: property15 is the value, 0 is the last argument, and the
     * change is reported as code 7.
     */
    private final void varHandler_property_triggerSuccessfulShot_65__123() {
    	if(((MutableInteger)Variables.property15.get(Variables.firstSprite)).Value!=0l) {
            CustomEventHandler._onScoring__123(Variables.firstSprite,((MutableInteger)Variables.property15.get(Variables.firstSprite)).Value,0l);
            int currentVariableId=Variables.firstSprite;
            int oldValue=((MutableInteger)Variables.property15.get(Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((MutableInteger)Variables.property15.put(Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(7,currentVariableId);
            }
        }
    }

    private final void varHandler_property_triggerNoLives_65__123() {
    	CustomEventHandler._EndGame__123(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * Life handler for group 125. When property0 drops below zero and volatile slot 11 is still 0,
     * slot 11 is latched to one unit, so this branch runs only until something such as
     * gameStarting resets it. If property1 is then 0, it is set to one unit, and property18 of
     * each live group-65 member grows by one unit, reported as code 4. Every other case, including
     * a negative value after the latch, passes property0 plus one unit to _Kill on each live
     * group-124 member.
     */
    private final void varHandler_property_lifes_125__125() {
    	if((((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value<0l)&&(LorlaTro.tools.Variables.global_intVolatile[11]==0l)) {
            LorlaTro.tools.Variables.global_intVolatile[11]=2880;
            if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property1.get(LorlaTro.tools.Variables.firstSprite)).Value==0l) {
                ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property1.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(2880)));
                LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[65];
                GameManager.groupsLocked[65]++;
                for(int iterator=0;iterator < myGroup.Size;iterator++) {
                    if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                        LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                        int currentVariableId=LorlaTro.tools.Variables.groupElementIndex;
                        int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property18.get(LorlaTro.tools.Variables.groupElementIndex)).Value;
                        // Adding 2880 always changes the value, so the code-4 report below is
                        // always made for each visited member.
                        int newValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property18.get(LorlaTro.tools.Variables.groupElementIndex)).Value+2880;
                        ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property18.put(LorlaTro.tools.Variables.groupElementIndex,ResourceManager.getMutableInteger().setValue(newValue)));
                        if(oldValue!=newValue) {
                            Canvas.variableChangedEvent(4,currentVariableId);
                        }
                    }
                }
                GameManager.groupsLocked[65]--;
                if(GameManager.groupsLocked[65]<0) GameManager.groupsLocked[65]=0;
            }
        } else {
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[124];
            GameManager.groupsLocked[124]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._Kill__124(LorlaTro.tools.Variables.groupElementIndex,(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value+2880));
                }
            }
            GameManager.groupsLocked[124]--;
            if(GameManager.groupsLocked[124]<0) GameManager.groupsLocked[124]=0;
        }
    }

    /**
     * Same throw-counter decrement as the other groups, followed by a challenge-completion check
     * for this sprite.
     */
    private final void varHandler_property_triggerACompleteThrow_65__126() {
    	LorlaTro.tools.Variables.global_intVolatile[2]=(LorlaTro.tools.Variables.global_intVolatile[2]-2880);
    CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * Same miss handling as the group-123 version, with the sprite id held in a long and cast to
     * int for the cursors. The final challenge check runs after the cursors are restored, so it
     * sees the original sprite, not the popup.
     */
    private final void varHandler_property_triggerAMiss_65__126() {
    	 LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[125];
    	    GameManager.groupsLocked[125]++;
    	    for(int iterator=0;iterator < myGroup.Size;iterator++) {
    	        if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
    	            LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
    CustomEventHandler._DecreaseLifes__125(LorlaTro.tools.Variables.groupElementIndex);
    }        }
    	    GameManager.groupsLocked[125]--;
    	    if(GameManager.groupsLocked[125]<0) GameManager.groupsLocked[125]=0;
    	long popupSprite=LevelInitData.createCanvasOnlySprite(83,LorlaTro.tools.Indicators.getScreenPositionX(myManager),LorlaTro.tools.Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,true);
    	int cachedParameterSprite=LorlaTro.tools.Variables.firstSprite;
    	int cachedFatherSprite=LorlaTro.tools.Variables.fatherSprite;
    	LorlaTro.tools.Variables.fatherSprite=LorlaTro.tools.Variables.firstSprite;
    	LorlaTro.tools.Variables.firstSprite=(int)popupSprite;
    	LevelInitData.onNewSprite((int)popupSprite);
    	LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setPosition(LorlaTro.tools.Variables.tempBasicSprite,492480,408960);
        myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(0,ResourceManager.getMutableString().append(ResourceManager.Strings[122]), false);
    	myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[123]), false);
    	LorlaTro.tools.Variables.firstSprite=cachedParameterSprite;
    	LorlaTro.tools.Variables.fatherSprite=cachedFatherSprite;
    CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * Challenge variant. property2 counts down by one unit per clean shot. Then every live
     * group-147 member gets _UpdateCounters with the tag 5760 (2 units) and the new remaining
     * count, and the challenge is checked. Only after that is property13 cleared and reported as
     * code 11. For example, property2 at 8640 drops to 5760, and that is the value both the
     * counters and the check see.
     */
    private final void varHandler_property_triggerCleanShot_65__126() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property2.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property2.get(LorlaTro.tools.Variables.firstSprite)).Value-2880)));
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[147];
            GameManager.groupsLocked[147]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._UpdateCounters__147(LorlaTro.tools.Variables.groupElementIndex,5760l,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property2.get(LorlaTro.tools.Variables.firstSprite)).Value);
                }
            }
            GameManager.groupsLocked[147]--;
            if(GameManager.groupsLocked[147]<0) GameManager.groupsLocked[147]=0;
            CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(11,currentVariableId);
            }
        }
    }

    /**
     * Bank shots count down property3 and tag the counter update with 8640 (3 units). The trigger
     * cleared and reported afterwards is property14, as code 10.
     */
    private final void varHandler_property_triggerBankShot_65__126() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property14.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property3.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property3.get(LorlaTro.tools.Variables.firstSprite)).Value-2880)));
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[147];
            GameManager.groupsLocked[147]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._UpdateCounters__147(LorlaTro.tools.Variables.groupElementIndex,8640l,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property3.get(LorlaTro.tools.Variables.firstSprite)).Value);
                }
            }
            GameManager.groupsLocked[147]--;
            if(GameManager.groupsLocked[147]<0) GameManager.groupsLocked[147]=0;
            CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property14.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property14.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(10,currentVariableId);
            }
        }
    }

    /**
     * Up-high shots count down property4 and tag 11520 (4 units). property12 is then cleared and
     * reported as code 9.
     */
    private final void varHandler_property_triggerUpHigh_65__126() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property12.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property4.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property4.get(LorlaTro.tools.Variables.firstSprite)).Value-2880)));
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[147];
            GameManager.groupsLocked[147]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._UpdateCounters__147(LorlaTro.tools.Variables.groupElementIndex,11520l,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property4.get(LorlaTro.tools.Variables.firstSprite)).Value);
                }
            }
            GameManager.groupsLocked[147]--;
            if(GameManager.groupsLocked[147]<0) GameManager.groupsLocked[147]=0;
            CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property12.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property12.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(9,currentVariableId);
            }
        }
    }

    /**
     * Over-the-moon shots count down property5 and tag 14400 (5 units). property11 is then cleared
     * and reported as code 8.
     */
    private final void varHandler_property_triggerOverTheMoon_65__126() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property11.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property5.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property5.get(LorlaTro.tools.Variables.firstSprite)).Value-2880)));
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[147];
            GameManager.groupsLocked[147]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._UpdateCounters__147(LorlaTro.tools.Variables.groupElementIndex,14400l,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property5.get(LorlaTro.tools.Variables.firstSprite)).Value);
                }
            }
            GameManager.groupsLocked[147]--;
            if(GameManager.groupsLocked[147]<0) GameManager.groupsLocked[147]=0;
            CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property11.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property11.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(8,currentVariableId);
            }
        }
    }

    /**
     * Successful shots count down property6 and tag 2880 (1 unit), so tags 1 to 5 tell the
     * counters apart. property15 is then cleared and reported as code 7.
     */
    private final void varHandler_property_triggerSuccessfulShot_65__126() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.get(LorlaTro.tools.Variables.firstSprite)).Value!=0l) {
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property6.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property6.get(LorlaTro.tools.Variables.firstSprite)).Value-2880)));
            LorlaTro.tools.IntVector myGroup= GameManager.groupsArray[147];
            GameManager.groupsLocked[147]++;
            for(int iterator=0;iterator < myGroup.Size;iterator++) {
                if((myGroup.Array[iterator]!=-1)&&!myManager.getSprite(myGroup.Array[iterator]).isFrozen()) {
                    LorlaTro.tools.Variables.groupElementIndex=myGroup.Array[iterator];
                    CustomEventHandler._UpdateCounters__147(LorlaTro.tools.Variables.groupElementIndex,2880l,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property6.get(LorlaTro.tools.Variables.firstSprite)).Value);
                }
            }
            GameManager.groupsLocked[147]--;
            if(GameManager.groupsLocked[147]<0) GameManager.groupsLocked[147]=0;
            CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
            int currentVariableId=LorlaTro.tools.Variables.firstSprite;
            int oldValue=((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.get(LorlaTro.tools.Variables.firstSprite)).Value;
            int newValue=0;
            ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property15.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(newValue)));
            if(oldValue!=newValue) {
                Canvas.variableChangedEvent(7,currentVariableId);
            }
        }
    }

    /**
     * Passes property7 to the repositioning event, then checks the challenge for the same sprite.
     */
    private final void varHandler_property_triggerRepositionBall_65__126() {
    	CustomEventHandler._ChangePosition__126(LorlaTro.tools.Variables.firstSprite,((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property7.get(LorlaTro.tools.Variables.firstSprite)).Value);
    CustomEventHandler._CheckCompleteChallenge__126(LorlaTro.tools.Variables.firstSprite);
    }

    /**
     * Spawns animatable sprite 130 with its default animation from
     * mySpriteToDefaultAnimationMapping. The cursors are switched to the new sprite during
     * onNewSprite, as with the miss popup. Text slot 1 gets string 189.
     */
    private final void varHandler_property_triggerTimeOver_65__126() {
    long popupSprite=LevelInitData.createAnimatableSprite(130,LorlaTro.tools.Indicators.getScreenPositionX(myManager),LorlaTro.tools.Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[130],true);
    int cachedParameterSprite=LorlaTro.tools.Variables.firstSprite;
    int cachedFatherSprite=LorlaTro.tools.Variables.fatherSprite;
    LorlaTro.tools.Variables.fatherSprite=LorlaTro.tools.Variables.firstSprite;
    LorlaTro.tools.Variables.firstSprite=(int)popupSprite;
    LevelInitData.onNewSprite((int)popupSprite);
    myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[189]), false);
    LorlaTro.tools.Variables.firstSprite=cachedParameterSprite;
    LorlaTro.tools.Variables.fatherSprite=cachedFatherSprite;
    }

    /**
     * Same popup as time over, with string 190 in text slot 1.
     */
    private final void varHandler_property_triggerNoLives_65__126() {
    long popupSprite=LevelInitData.createAnimatableSprite(130,LorlaTro.tools.Indicators.getScreenPositionX(myManager),LorlaTro.tools.Indicators.getScreenPositionY(myManager),Integer.MAX_VALUE,false,ResourceManager.mySpriteToDefaultAnimationMapping[130],true);
    int cachedParameterSprite=LorlaTro.tools.Variables.firstSprite;
    int cachedFatherSprite=LorlaTro.tools.Variables.fatherSprite;
    LorlaTro.tools.Variables.fatherSprite=LorlaTro.tools.Variables.firstSprite;
    LorlaTro.tools.Variables.firstSprite=(int)popupSprite;
    LevelInitData.onNewSprite((int)popupSprite);
    myManager.getSpriteCanvas(LorlaTro.tools.Variables.firstSprite).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[190]), false);
    LorlaTro.tools.Variables.firstSprite=cachedParameterSprite;
    LorlaTro.tools.Variables.fatherSprite=cachedFatherSprite;
    }

    /**
     * Maps property0 to an animation sequence: 1, 2, 3 and 4 units (2880, 5760, 8640, 11520) pick
     * 12, 83, 84 and 85. Any other value leaves the animation unchanged. The tests are separate
     * ifs, but a single value can match only one of them.
     */
    private final void varHandler_property_id_160__160() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value==2880l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,12);
        }    if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value==5760l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,83);
        }    if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value==8640l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,84);
        }    if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value==11520l) {
            LorlaTro.tools.Variables.tempBasicSprite= myManager.getSprite(LorlaTro.tools.Variables.firstSprite);
    	LorlaTro.tools.Actions.setAnimationSequence(myManager, LorlaTro.tools.Variables.tempBasicSprite,85);
        }    
    }

    /**
     * When property3 is exactly 31680 (11 units), the next level is requested. setNextLevel only
     * queues it, so the switch happens in afterLogicRun. The request is ignored if another one is
     * already pending, unless that target is level 2.
     */
    private final void varHandler_property_status_5__5() {
    	if(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property3.get(LorlaTro.tools.Variables.firstSprite)).Value==31680l) {
    	    Canvas.setNextLevel(Canvas.myCurrentLevel + 1,false,false);
        }
    }

    /**
     * For group-180 sprites, property12 holds a SpriteCollection rather than a MutableInteger.
     * Compacting is locked during the loop so indices stay fixed while text is written. Each valid
     * entry gets string 298 in slot 1 and, in slot 0, the badge text for the owner's property0
     * converted by Defines.unPrecise. groupElementIndex is saved and restored around the loop, and
     * property13 is then set to one unit without a change report.
     */
    private final void varHandler_property_BadgeId_180__180() {
    	
    	final int currentSprite=LorlaTro.tools.Variables.groupElementIndex;
        SpriteCollection sprites = (SpriteCollection)LorlaTro.tools.Variables.property12.get(LorlaTro.tools.Variables.firstSprite);
    	sprites.lockCompacting();
    for (int iterator = 0; iterator < sprites.getLength(); ++iterator) {
        if (sprites.isValid(iterator)) {
            LorlaTro.tools.Variables.groupElementIndex = sprites.getSprite(iterator);
            myManager.getSpriteCanvas(Variables.groupElementIndex).setText(1,ResourceManager.getMutableString().append(ResourceManager.Strings[298]), false);
            myManager.getSpriteCanvas(Variables.groupElementIndex).setText(0,ResourceManager.getMutableString().append(ResourceManager.getBadgeText(LorlaTro.tools.Defines.unPrecise(((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property0.get(LorlaTro.tools.Variables.firstSprite)).Value), 0)),true);
        }
    }

    sprites.unlockCompacting();

    LorlaTro.tools.Variables.groupElementIndex=currentSprite;

        ResourceManager.MutableIntegerPool.recycle((LorlaTro.tools.java.MutableInteger)LorlaTro.tools.Variables.property13.put(LorlaTro.tools.Variables.firstSprite,ResourceManager.getMutableInteger().setValue(2880)));
    }
    
    /**
	 * Updates the progress bar sprites and repaints the screen.
	 * 
	 * @param progress - progress bar positon, expressed in sub-pixels
	 */
	public final void performProgressBarStep(int progress) {
    	// The room value passed to the progress sprites is myLevelToLoad minus one, clamped at
    	// zero and scaled to units. Loading level 3 gives 2 × 2880 = 5760, and levels 0 and 1 both
    	// give 0.
    	int val = myLevelToLoad;
    	val -= 2;
    	val += 1;
    	if (val < 0) {
			val = 0;
		}
		val *= 2880;

		final int progressValue = progress;
		final int roomToLoad = val;
		
		// notify the progress bar sprites of the current progress
		final int savedSprite = Variables.firstSprite;
		// Each live progress sprite in group 1 is notified, except sprites still listed in
		// myNewlyAddedInstance. firstSprite points at the sprite during the call and is restored
		// afterwards.
		IntVector spriteGroup = GameManager.groupsArray[1];
		GameManager.groupsLocked[1]++;
		for (int iterator = 0; iterator < spriteGroup.Size; iterator++) {
			if (spriteGroup.Array[iterator] != -1
					&& !GameManager.myNewlyAddedInstance.containsKey(spriteGroup.Array[iterator])
					&& !myManager.getSprite(spriteGroup.Array[iterator]).isFrozen()) {
				Variables.firstSprite = spriteGroup.Array[iterator];
				CustomEventHandler._progressUpdate__1(Variables.firstSprite, progressValue, roomToLoad);
			}
		}
		Variables.firstSprite = savedSprite;
		GameManager.groupsLocked[1]--;
		if (GameManager.groupsLocked[1] < 0) {
			GameManager.groupsLocked[1] = 0;
		}
		
		// The manager is updated with 0, and the back buffer is painted and flushed immediately,
		// so the new bar position is on screen before the caller continues loading.
		Manager.update(0);
		
		// repaint buffer so that we have current sprites position displayed
		paintOnBuffer(myBackBuffer);
		myCanvas.flushGraphics();
    }

    /**
     * Rebuilds the world for a room. It clears sprites, events, timers and handler state, and
     * rebuilds the menus if the current room allows them. It then runs the room's init and, for
     * the loading room, paints the progress bar around the preload of myLevelToLoad. sublevel is
     * not read, and myIsLoading stays true for the whole call.
     */
    public final void levelChanged(int level, int sublevel) {
    	// The back buffer is fetched once, on the first level change, and also installed as
    	// Defines.TargetGraphics; later calls reuse it.
    	if (!myIsBackBufferObtained) {
    		myIsBackBufferObtained = true;
			myBackBuffer = myCanvas.getBackbufferGraphics();
			LorlaTro.tools.Defines.TargetGraphics = myBackBuffer;
    	}
    	
		myIsLoading = true;

		int nextLevel = level;
		ResourceManager.purgeAllSounds();
		ResourceManager.initializeBase();

		// Old room state is cleared before any handler state: elapsed time, the destroyed-event
		// queue, all sprites and the timer handler's tasks. Tasks not yet handed over are dropped
		// further down through myTimedTasksToAdd.
		myTotalTimeElapsed = 0;
		Manager.clearDestoryedEventQueue();
		Manager.removeAll();
		TimerEventHandler.getInstance().clearTasksStack();
		
    // purge images and sprites cache when loading a different level
    if (nextLevel == LOADING_ROOM)
    {
			// Images and the sprite cache are purged only on the way into the loading room, and
			// only when the target level differs from the one left. Reloading the same room keeps
			// them, and the preload below is skipped in that case too.
			if (myLevelToLoad != myLevelWeCameFrom)
		    {
		    	ResourceManager.purgeAllImages();
		    	ResourceManager.purgeSpritesCache();
		    }
    }
		CanvasManager.resetCanvasItemIdCount();
		// Each handler's state is cleared only if its instance exists. The collision handler uses
		// a static clearState; the others use an instance method.
		if (CollisionEventHandler.getInstance() != null) {
			CollisionEventHandler.clearState();
		}
		if (KeyPressEventHandler.getInstance() != null) {
			KeyPressEventHandler.getInstance().clearState();
		}
		if (TouchEventHandler.getInstance() != null) {
			TouchEventHandler.getInstance().clearState();
		}
		if (PositionEventHandler.getInstance() != null) {
			PositionEventHandler.getInstance().clearState();
		}
		// World velocity, the relative sprite and both key masks are reset, so the new room starts
		// with no motion and no keys held.
		Manager.setWorldVelocityX(0);
		Manager.setWorldVelocityY(0);
		Manager.setRelativeSprite(null, false);
		Defines.KeyMask = 0;
		Defines.UpcomingKeyMask = 0;
		myTimedTasksToAdd.removeAllElements();
		clearScreens();
		
		myCanvas.clearScreen();
		
		// A collection hint and an 80 ms pause follow the teardown; the same pair runs again after
		// setup below.
		System.gc();
		try {
			Thread.sleep(80);
		} catch (InterruptedException e) { }
		
		
		/* Basic Menues */
		if (isIngameMenuAllowed()) {
			enableIngameMenu(true);
			initInvisibleMenu();
			initIngameMenu();
			cleanupMainMenuScreens();
			pushScreen(myInvisibleMenu);
		}

		// room-specific initialization (for each level)
		if (nextLevel == 2) { // specific handling for first level
			gameStarting();
		}
		if (nextLevel == 6 ) { 
			LevelInitData.levelChangedTo6();
		} else
		if (nextLevel == 5 ) { 
			LevelInitData.levelChangedTo5();
		} else
		if (nextLevel == 4 ) { 
			LevelInitData.levelChangedTo4();
		} else
		if (nextLevel == 3 ) { 
			LevelInitData.levelChangedTo3();
		} else
		if (nextLevel == 2 ) { 
			LevelInitData.levelChangedTo2();
		} else
		if (nextLevel == 1 ) { 
			LevelInitData.levelChangedTo1();
		} else
		if (nextLevel == 0 ) { 
			LevelInitData.levelChangedTo0();
		} else
		{
			// startup code 
			popScreen();
			setNextLevel(2, true, false);
		}

		
		// For the loading room, the scene is painted once and the bar is set to 0. The target room
		// is preloaded when it differs from the room left, and the bar is set to 288000 (100
		// units) at the end.
		if (nextLevel == LOADING_ROOM) {
			// initial progress bar paint
			paintOnBuffer(myBackBuffer);
			myCanvas.flushGraphics();
			performProgressBarStep(0);

			if (myLevelToLoad != myLevelWeCameFrom){
			// Level 0 has no preload branch here, so targeting it through the loading room only
			// moves the bar.
			if (myLevelToLoad == 6) {
				preloadLevel6();
			} else
			if (myLevelToLoad == 5) {
				preloadLevel5();
			} else
			if (myLevelToLoad == 4) {
				preloadLevel4();
			} else
			if (myLevelToLoad == 3) {
				preloadLevel3();
			} else
			if (myLevelToLoad == 2) {
				preloadLevel2();
			} else
			if (myLevelToLoad == 1) {
				preloadLevel1();
			}
			}

			performProgressBarStep(288000);
		} else {
			if (nextLevel >= 2) {
				// Rooms other than the loading room report a page view from level 2 up, named by
				// the level minus two; level 4 reports /room/2.
				Actions.reportAnalyticsPageView(ResourceManager.getMutableString().append("/room/").append(nextLevel - 2));
			}
		}

		System.gc();
		try {
			Thread.sleep(80);
		} catch (InterruptedException e) { }
		
		// Timing restarts from the end of loading, not from when the level change began.
		myIsLoading = false;
		myLastUpdateTime = System.currentTimeMillis();
		myLogicalIterationsInLevel = 0;
	} 
    
	/**
	 * Queues the room's animation list, preloads its fonts and queues the common list, then loads
	 * everything in one call. The final returnFromPause puts the canvas back into its running
	 * state after the load.
	 */
	public final static void preloadLevel6() {
		/* Request preload on all animations in the current room + fonts + common animations */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[17], 0);
		ResourceManager.preloadFonts(Variables.__arraydataShort[127]);
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[18], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	} 

	public final static void preloadLevel5() {
		/* Request preload on all animations in the current room + fonts + common animations */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[15], 0);
		ResourceManager.preloadFonts(Variables.__arraydataShort[122]);
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[16], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	} 

	public final static void preloadLevel4() {
		/* Request preload on all animations in the current room + fonts + common animations */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[13], 0);
		ResourceManager.preloadFonts(Variables.__arraydataShort[119]);
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[14], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	} 

	public final static void preloadLevel3() {
		/* Request preload on all animations in the current room + fonts + common animations */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[11], 0);
		ResourceManager.preloadFonts(Variables.__arraydataShort[107]);
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[12], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	} 

	public final static void preloadLevel2() {
		/* Request preload on all animations in the current room + fonts + common animations */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[9], 0);
		ResourceManager.preloadFonts(Variables.__arraydataShort[81]);
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[10], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	} 

	/**
	 * Level 1 queues only its own animation list, with no font or common list.
	 */
	public final static void preloadLevel1() {
		/* Request preload on all animations in the current room */
		ResourceManager.requestResourcePreload(Variables.__arraydataInt[8], 0);
		ResourceManager.preloadResources();
		
		
		/* Explicitly restore running state of the game before we actually being the run */
		getInstance().returnFromPause();
	}

	/**
	 * Operations performed after each logic run.
	 */
	@Override
	protected final void afterLogicRun() {
		{
			PositionEventHandler peh = PositionEventHandler.getInstance();
			if (peh != null) {
				peh.updateNewObjectsPosition();
			}
			myManager.updateWorldPosition();
		}
		// Room and score are captured before any switch, so the high-score and titles checks below
		// use the room just played and its final score.
		int roomBeforeSwitch = myCurrentLevel;
		Manager.flushDestroyedEventQueue();
    	Manager.flushRemovalQueue();
    	// Flush references for GC
    	Variables.tempBasicSprite = null;
    	
		// getUnprecisedScore is read here because the level action below may reset the score, for
		// example when level 2 runs gameStarting.
		int scoreBeforeSwitch = getUnprecisedScore();

		// process level switching (pending)
		if( myNextLevel !=-1) {
			int level = myNextLevel;
			myNextLevel=-1;
			// When leaving the loading room, lives, score and variables are backed up if cloud
			// variables are already loaded; otherwise the cloud variables are loaded instead. A
			// restart later restores this backup.
			if (Canvas.myCurrentLevel==LOADING_ROOM) {
				
				if(LorlaTro.tools.Variables.CloudVariabledLoaded) {
					backupGlobalContext();
				} else {
					LorlaTro.tools.Variables.loadCloudVariables();
				}
			}
			LorlaTro.tools.Actions.setLevelAction(level);
		}

		// Tasks queued during logic are handed to the timer handler only here, after the frame,
		// and the queue is then emptied.
		for (int i = 0 ; i < myTimedTasksToAdd.size(); i++) {
			TimerEventHandler.getInstance().addTask((TimerTaskDescription) myTimedTasksToAdd.elementAt(i));
		}
		myTimedTasksToAdd.removeAllElements();

		// A requested high-score screen opens only outside the loading room, and only if the room
		// just played was not 2. The Highscores screen is created lazily and given the score
		// captured before the switch. The request is cleared in both cases.
		if (myHighScoreRequested && myCurrentLevel != BasicCanvas.LOADING_ROOM ) {
			if (2 != roomBeforeSwitch) {
				if (null == myHighscores) {
					initHighscoresScreen();
				}
				pushScreen(myHighscores);
				myHighscores.addNewScore(scoreBeforeSwitch);
			}
			
			myHighScoreRequested = false;
		}
		
		// The titles request follows the same rules, with the about screen created lazily on first
		// use.
		if (myTitlesRequested && myCurrentLevel != BasicCanvas.LOADING_ROOM ) {
			if (2 != roomBeforeSwitch) {
				if (null == myAboutMenu) {
					initAboutScreen();
				}
				pushScreen(myAboutMenu);
			}
			
			myTitlesRequested =  false;
		}
		
		// Ending a menu pops the top screen. If the in-game menu is then on top, as when the
		// yes/no box sat over it, that is popped too. The screen is cleared, and a 10 ms pause
		// runs before the flag resets.
		if (myMenuEnded) {
			ResourceManager.onGameReturningFromPause();
			popScreen();
			if (getBasicScreen() == myMenuInGame) {
				popScreen();
			}
			myCanvas.clearScreen();
			
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) { }
			myMenuEnded = false;
		}
	}
	
	@Override
	public final void paintOnBuffer(GraphicsEx g)
	{
		// render the scene
		Manager.renderScene(g, myCurrentBackColor);

		BasicScreen currentScreen = getBasicScreen();
		// menu overlay (if active)
        if (currentScreen == myMenuInGame
        || (currentScreen == myYesnoMessageBox))
        {
			// With the in-game menu or the yes/no box on top, INGAME_STRIPE_HEIGHT is computed
			// once as a fifth of the internal height, and the buffer colour is left as it was.
			int color = myBackBuffer.getColor();

			if (INGAME_STRIPE_HEIGHT < 0)
			{
				INGAME_STRIPE_HEIGHT = InternalHeight / 5;
			}
			
			myBackBuffer.setColor(color);
		}
	}
	
	/****************************************************************************************/
	/************************************* BACKUP HANDLING **********************************/
	/****************************************************************************************/

	/** make a backup of the global cloud variables */
	private final static void backupGlobalContext() {
		// Captures lives, score and both variable arrays, then saves the persistent variables.
		// arraycopy uses the live arrays' lengths, so they must fit the 30 and 24 backup slots.
		myLivesBackup = myLives;
		myScoreBackup = myScore;

		System.arraycopy(LorlaTro.tools.Variables.global_intCloud, 0, global_intCloudBackup, 0, LorlaTro.tools.Variables.global_intCloud.length);
		System.arraycopy(LorlaTro.tools.Variables.global_intVolatile, 0, global_intVolatileBackup, 0, LorlaTro.tools.Variables.global_intVolatile.length);

		
		LorlaTro.tools.Variables.savePersistentVariables();
	}

	/** restore the global cloud variables */
	private final static void restoreGlobalContext() {
		// Restores the backup taken when the loading room was left; the restart button calls this
		// right after queueing the restart.
		myLives = myLivesBackup;
		setScore(myScoreBackup);
		System.arraycopy(global_intCloudBackup, 0, LorlaTro.tools.Variables.global_intCloud, 0, LorlaTro.tools.Variables.global_intCloud.length);
		System.arraycopy(global_intVolatileBackup, 0, LorlaTro.tools.Variables.global_intVolatile, 0, LorlaTro.tools.Variables.global_intVolatile.length);
	}

	/****************************************************************************************/
	/******************************** LEVEL & MENU HANDLING *********************************/
	/****************************************************************************************/

	/** sets whether a a new level should be started */
	public final void setNextLevel(int level, boolean dismissed, boolean showAd) {
		// A request is stored only if none is pending, except that level 2 always replaces a
		// pending request. After setNextLevel(4), a call for 5 is ignored, while a call for 2
		// wins. dismissed is not read.
		if ((myNextLevel == -1) || (2 == level)) {
			myNextLevel = level;
			myShowAd = showAd;
		}
	}
	
    /**	
	 * Cleanup references to menu elements stored from previous run.
	 */
	private final void cleanupMainMenuScreens() {
		// Drops cached screens so they are rebuilt on later use; the yes/no box is recreated the
		// next time setYesNoMenuText runs.
		myAboutMenu = null;
		myInstructionsMenu = null;
		myHighscores = null;
        myOptionsMenu = null;
        myYesnoMessageBox=null;
    }
    
    private final void initHighscoresScreen() {
		BasicCanvas.getInstance();
		// Full-screen high-score table using the first font, created on first request from
		// afterLogicRun.
		myHighscores = new Highscores(0, 0, InternalWidth, InternalHeight, BasicCanvas.getInstance(), GraphicFont.Fonts[0]);
    }
    
    private final void initAboutScreen() {
		BasicCanvas.getInstance();
		String[] temp = new String[] { "" };
		myAboutMenu = new TitlesScreen(0, 0, InternalWidth, InternalHeight, temp, Canvas, GraphicFont.Fonts[0], true);
    }
    

    /**
     * Creates the yes/no box once, at 80% of the internal width, and afterwards only clears its
     * items. Each call appends the question text and fresh Yes and No items, re-centres the box
     * and remembers the text.
     */
    private final void setYesNoMenuText(String text) {
    	if (null == myYesnoMessageBox) {
    		BasicCanvas.getInstance();
    		myYesnoMessageBox = new BasicMenu(0, 0, InternalWidth * 8 / 10, InternalHeight, 2, 1, 7, Canvas, GraphicFont.Fonts[0]);
    	} else {
    		myYesnoMessageBox.clearItems();
    	}
    	MenuItem textItem = new MenuItem(text, 2, false, GraphicFont.Fonts[0]);
    	myYesnoMessageBox.appendItem(textItem);
    	boolean inverted = true;
    	btnYes = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[341], 2, inverted);
		btnYes.setUseFontInversing(false);
		
		btnNo = registerButtonToMainMenu(myYesnoMessageBox, ResourceManager.Strings[342], 2, inverted);
		btnNo.setUseFontInversing(false);
    
		myYesnoMessageBox.enableBackground();
        myYesnoMessageBox.setY((InternalHeight - myYesnoMessageBox.getHeight()) / 2);
        myYesnoMessageBox.setX((InternalWidth - myYesnoMessageBox.getWidth()) / 2);
        // handleStateChange compares this text with strings 330 and 364 to know which question Yes
        // or No answers.
        myYesnoMessageBoxText = text;
    }
    
	/**	
	 * Initializes ingame menu.
	 */
	private final void initIngameMenu()
	{
		// The menu starts at an eighth of the width and spans three quarters of it. Its height is
		// the internal height minus a stripe at the top and the bottom. With the stripe at a
		// fifth, 480×320 gives x 60, width 360, y 64 and height 192, before re-centring.
		if (INGAME_STRIPE_HEIGHT < 0)
		{
			INGAME_STRIPE_HEIGHT = InternalHeight / 5;
		}
	
		myMenuInGame = new BasicMenu(InternalWidth / 8, INGAME_STRIPE_HEIGHT, InternalWidth - (InternalWidth / 4), InternalHeight - (INGAME_STRIPE_HEIGHT * 2), 2, 1, 7, this, GraphicFont.Fonts[0]);
		boolean inverted = false;
		btnResume = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[337], 2, inverted);
		// cgMusic and cgSound come from initMenusCommonComponents and must exist before this runs.
		myMenuInGame.appendItem(cgMusic);
		myMenuInGame.appendItem(cgSound);
		btnRestartLevel = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[338], 2, inverted);
		btnMainMenu = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[339], 2, inverted);
		btnExitGame = registerButtonToMainMenu(myMenuInGame, ResourceManager.Strings[351], 2, inverted);
    
		myMenuInGame.enableBackground();
		myMenuInGame.setY((InternalHeight - myMenuInGame.getHeight()) / 2);
		myMenuInGame.setX((InternalWidth - myMenuInGame.getWidth()) / 2);
		myMenuInGame.setCommandListener(this);
	}

	/**	
	 * Initializes invisible menu (used to get the "Main Action" signal).
	 */
	private final void initInvisibleMenu() {
		BasicCanvas.getInstance();
		// Invisible full-screen menu whose left and right commands both map to cmdShowIngameMenu,
		// so either soft key opens the in-game menu during play.
		myInvisibleMenu = new BasicMenu(0, 0, InternalWidth, InternalHeight, 3, 2, 0, Canvas, GraphicFont.Fonts[0]);
	
        myInvisibleMenu.setLeftCommand(cmdShowIngameMenu);
        myInvisibleMenu.setRightCommand(cmdShowIngameMenu);
        
        myInvisibleMenu.setVisible(false);
        // keys are not suppressed while the invisible menu is shown
        myInvisibleMenu.setSuppressKeys(false);
        myInvisibleMenu.setCommandListener(this);
	}

	/**
	 * Utility method used to instantiate a menu item, bind buttons events to them and register them to the main menu.
	 * @param  isInverse - whether the item uses the inverse font
	 */
	private final MenuItem registerButtonToMainMenu(BasicMenu screen, String title, int alignment,boolean isInverse) {
		// Creates a button with the first font, plus the second font as its inverse font when
		// isInverse is set. It registers this canvas as the button's listener and appends the
		// button to the given screen.
		MenuItem result;
		if ( !isInverse) {
				result = new MenuItem(title, alignment,GraphicFont.Fonts[0],null);
		} else {
				result = new MenuItem(title, alignment,GraphicFont.Fonts[0],GraphicFont.Fonts[1]);
		} 
	
		result.setButtonListener(this);
		screen.appendItem(result);
		return result;
	}
	
	@Override
	protected final void initMenusCommonComponents() 	{
		// music selection menu item
		cgMusic = new ChoiceGroup(ResourceManager.Strings[340], 2, GraphicFont.Fonts[0],null);
		cgMusic.append("0");
		cgMusic.append("25");
		cgMusic.append("50");
		cgMusic.append("75");
		cgMusic.append("100");
		cgMusic.setIndex(Configuration.getMusicVolume()/25);
		cgMusic.setButtonListener(this);
	
		// sounds selection menu item
		cgSound = new ChoiceGroup(ResourceManager.Strings[343], 2, GraphicFont.Fonts[0], null);
		cgSound.append("0");
		cgSound.append("25");
		cgSound.append("50");
		cgSound.append("75");
		cgSound.append("100");
		cgSound.setIndex(Configuration.getSoundsVolume() / 25);
		cgSound.setButtonListener(this);

	    // clear state button
		btnClearState = new MenuItem(ResourceManager.Strings[364], 2, GraphicFont.Fonts[0],GraphicFont.Fonts[1]);
		btnClearState.setButtonListener(this);
	} 
	
	/**	
	 * Reacts to various menu items actions.
	 */
	@Override
	public final void handleStateChange(MenuItem item, int button) {
		// The yes/no box is recognised by its stored text before any item comparison. After an
		// answer the text is cleared, so a later call falls through to the other items.
		if( ResourceManager.Strings[330].equals(myYesnoMessageBoxText) )
		{
			if( item == btnYes)
			{
				// Yes to the exit question stops the logic; No pops the box.
				stopLogic();
			}
			else if (item == btnNo)
			{
				popScreen();				
			}
			myYesnoMessageBoxText=null;
		} else 	if( ResourceManager.Strings[364].equals(myYesnoMessageBoxText) )
		{
			if (item == btnNo)
			{
				popScreen();	
			}
			else if( item == btnYes)
			{
				// Yes to clear state resets the persistent variables and requests level 2; the box
				// itself is not popped here.
				LorlaTro.tools.Variables.resetPersistentVariables();
				Canvas.setNextLevel(2, true, false);
			}
			
			// reset the text
			myYesnoMessageBoxText = null;
		}				
		else if( item == btnNewGame)
		{
			// Buttons act only on 256, the value commandAction passes to handleClick for the
			// select and change commands.
			if (button == 256)
			{
				setNextLevel(3, true, false);
			}
		}

		else if( item == btnOptions)
		{
			if (button==256)
			{
				cgMusic.setUseFontInversing(true);
				cgSound.setUseFontInversing(true);										
				pushScreen(myOptionsMenu);
			}
		}
		else if( item == btnAbout)
		{
			if (button==256)
			{
				myAboutMenu.initRuntime();
				pushScreen(myAboutMenu);
			}
		} else if( item == btnInstructions)
		{
			if (button==256)
			{
				myInstructionsMenu.initRuntime();
				pushScreen(myInstructionsMenu);
			}
		}
		else if( item == btnHighscores)
		{
			if (button==256)
			{
				pushScreen(myHighscores);
			}
		}
		else if( item == btnGetMoreGames)
		{
			// no action for this item
		}
		else if( item == btnResume)
		{
			if (button == 256)
			{
				hideInGameMenu();
			}
		}
		else if( item == btnMainMenu)
		{
			if (button == 256)
			{
				ResourceManager.onGameReturningFromPause();
				setNextLevel(2, true, false);
			}
		}
		else if (item == btnRestartLevel)
		{
			if (button == 256)
			{
				// Restart marks the restart, leaves pause, queues the current level and restores
				// lives, score and variables from the last backup.
				myHasRestarted = true;
				ResourceManager.onGameReturningFromPause();
				setNextLevel(myCurrentLevel, true, false);
				restoreGlobalContext();
			}
		}
		else if(item == cgSound)
		{
			// Volume is index × 25; category 0 takes the sound volume and category 1 the music
			// volume. Storing errors are caught, and the new volume still applies for the running
			// session.
			Configuration.setSoundsVolume(cgSound.getIndex() * 25);
			ResourceManager.setCategoryVolume(0, Configuration.getSoundsVolume());
			try {
				Configuration.storeConfiguration();
			} catch (IOException e) {
			}
		}
		else if(item == cgMusic)
		{
			Configuration.setMusicVolume(cgMusic.getIndex() * 25);
			ResourceManager.setCategoryVolume(1, Configuration.getMusicVolume());
			try {
				Configuration.storeConfiguration();
			} catch (IOException e) {
			}
		}
		else if (item == btnExitGame)
		{
			// Exit and clear state both reuse the yes/no box, distinguished only by the text set
			// here.
			setYesNoMenuText(ResourceManager.Strings[330]);
			pushScreen(myYesnoMessageBox);
		}
		else if (item== btnClearState)
		{
			setYesNoMenuText(ResourceManager.Strings[364]);
			pushScreen(myYesnoMessageBox);
		}
	}
	
	/**	
	 * Reacts to various menu commands.
	 */
	@Override
	public final void commandAction(Command c, Object d) {
        // Exit asks for confirmation. Select and change click the hovered item of the current
        // screen, which is cast to BasicMenu. Back ends the menu and stores the configuration.
        if (c == cmdExit) {
        	setYesNoMenuText(ResourceManager.Strings[330]);
			pushScreen(myYesnoMessageBox);
        } else if (c == cmdSelect || c == cmdChange)
        {
           
        	MenuItem item = ((BasicMenu)getBasicScreen()).getHoveredItem();
        	if (item != null) {
        		item.handleClick(256);
        	}
        } else if (c == cmdBack) {
			myMenuEnded = true;
			try {
				Configuration.storeConfiguration();
			} catch (IOException e) {
			}
        }
       else if (c == cmdShowIngameMenu &&  isIngameMenuAllowed()
        && myEnableIngameMenu) // only allow to pick it if actually allowed
        {
			// Opening the in-game menu needs both the room check and myEnableIngameMenu. It
			// remembers banner visibility for hideInGameMenu, hides the banner and enters pause.
			// It then resyncs both choice groups from the stored volumes, pauses audio and pushes
			// the menu.
			myShowBannerOnResume = SolonGame_2.Instance.isBannerShown();
			SolonGame_2.Instance.hideBanner();
        	
			ResourceManager.onGameEnteringPause();
			if (cgSound != null) {
				cgSound.setIndex(Configuration.getSoundsVolume()/25);
			}
			if (cgMusic !=null) {
				cgMusic.setIndex(Configuration.getMusicVolume()/25);
			}
			ResourceManager.pauseAll();
        	pushScreen(myMenuInGame);
		}
    }

	/**
	 * Linear scan of the rooms list; any room not listed allows the menu.
	 */
	private final boolean isIngameMenuAllowed() {
		for (int i = 0; i < myRoomsWithDisableInGameMenu.length; i++) {
			if (myRoomsWithDisableInGameMenu[i] == myCurrentLevel) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * levelChanged sets this to true in rooms that allow the menu; false blocks cmdShowIngameMenu
	 * even there.
	 */
	public void enableIngameMenu(boolean enable) {
		myEnableIngameMenu = enable;
	}
	
	/**
	 * True only while the in-game menu is the top screen; with the yes/no box over it, this
	 * returns false.
	 */
	public boolean isIngameMenuVisible() {
		return (myMenuInGame != null &&  getBasicScreen() == myMenuInGame);
	}
}

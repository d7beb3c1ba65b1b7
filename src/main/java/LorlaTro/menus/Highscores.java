package LorlaTro.menus;

import LorlaTro.AbstractCanvas;
import LorlaTro.BasicCanvas;
import LorlaTro.tools.Command;
import LorlaTro.tools.CommandListener;
import LorlaTro.tools.java.MutableString;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import platforms.Android.PersistenceStorage;
import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * Shows the high score table; the list scrolls up and down when it doesn't fit in the available height.
 */
public class Highscores extends BasicScreen implements CommandListener {
    private final static String CONST_HIGHSCORE_TITLE = ResourceManager.Strings[326];

    private static final String HIGHSCORES_RECORD = "HighscoresRecord";
    /**
     * Several places hardcode this count less one as the literal 2 (the shift loop, the cursor
     * wrap), so changing it means changing those too.
     */
    private static final int CONST_SCORES_NUMBER = 3;

    private static final String LAST_RECORD = "LastNameRecord";

    /**
     * Milliseconds the list rests at the top and at the bottom before it turns round.
     */
    private static final int CONST_DELAY_AT_EDGES = 1500;
    /**
     * Milliseconds per pixel of scroll: 250 ms elapsed moves the list 2 pixels and keeps 50 ms for
     * the next frame.
     */
    private static final int CONST_RATE_OF_SCROLL = 100;

    /**
     * The scroll state cycles AT_TOP -> GOING_DOWN -> AT_BOTTOM -> GOING_UP -> AT_TOP.
     */
    private static final int CONST_MOVEMENT_AT_TOP = 0;
    private static final int CONST_MOVEMENT_GOING_DOWN = 1;
    private static final int CONST_MOVEMENT_GOING_UP = 2;
    private static final int CONST_MOVEMENT_AT_BOTTOM = 3;

    private int scrollingTimeElapsed = 0;
    private char myCurrentChar;
    private String myNewScoreString;
    private long myTotalTime;
    private int myHighScoreY = 0;
    private int myScrollingAmount = 0;
    private int myCurrentScroll = 0;
    private int myMovementType = CONST_MOVEMENT_AT_TOP;
    /**
     * Replaced in the constructor by the last stored name.
     */
    private String myDefaultName = "AAA";

    /**
     * The real line height, excluding the line spacing.
     */
    private final int CONST_LINE_HEIGHT = myFont.getHeight();

    /**
     * Width of the widest rank prefix, so every entry starts at the same x whatever its rank.
     */
    private final int CONST_NAME_POSITION = myFont.stringWidth(new MutableString().append("99."));
    private final int CONST_BORDER_WIDTH = getWidth() / 10;
    private final int CONST_BORDER_HEIGHT = getHeight() / 30;

    /**
     * Parallel arrays indexed by rank, with 0 as the highest score.
     */
    String[] myNames = new String[CONST_SCORES_NUMBER];
    String[] myScores = new String[CONST_SCORES_NUMBER];
    boolean[] myIsCheat = new boolean[CONST_SCORES_NUMBER];

    /**
     * -1 in both indices means no entry is being edited; isEditing() checks only the line index.
     */
    private int myEditedLineIndex = -1;
    private int myEditedCharacterIndex = -1;
    private boolean myIsInvisible = false;
    private Command myCmdBack = new Command(ResourceManager.Strings[324], 2, 1);
    private Command myCmdClear = new Command(ResourceManager.Strings[325], 8, 2);
    private Command myCmdYesClear = new Command(ResourceManager.Strings[341], 7, 1);
    private Command myCmdNoClear = new Command(ResourceManager.Strings[342], 2, 1);
    private BasicMenu myClearWarningMessageBox = null;

    private boolean myNewRecordMode = false;

    private void initClearScreen() {
        myClearWarningMessageBox = new BasicMenu(0, 0, AbstractCanvas.InternalWidth,
                AbstractCanvas.InternalHeight, 2, 1,
                6, BasicCanvas.Canvas, GraphicFont.Fonts[0]);
        MenuItem questionLabel = new MenuItem(ResourceManager.Strings[331], 2, false,
                GraphicFont.Fonts[0]);
        myClearWarningMessageBox.appendItem(questionLabel);
        myClearWarningMessageBox.setLeftCommand(myCmdNoClear);
        myClearWarningMessageBox.setRightCommand(myCmdYesClear);
        myClearWarningMessageBox.setCommandListener(this);
    }

    /**
     * Constructs the high score screen at the supplied location.
     *
     * @param x      x co-ordinate
     * @param y      y co-ordinate
     * @param width  width of the screen
     * @param height height of the screen
     * @param caller calling canvas
     * @param font   font used for the texts
     */
    public Highscores(int x, int y, int width, int height, AbstractCanvas caller, GraphicFont font) {
        super(x, y, width, height, 6, caller, font);

        // The table must be loaded before updatePositions(), which lays out the three lines.
        getHighscores(myNames, myScores, myIsCheat);

        myDefaultName = getLastUsedName();
        setLeftCommand(myCmdBack);
        setRightCommand(myCmdClear);
        setCommandListener(this);

        updatePositions();
    }

    @Override
    public void doLogic(long timeElapsed) {
        if (isEditing()) {
            myTotalTime += timeElapsed;

            // flash the chosen character: visible for 1 second, then invisible for 200 ms
            if (!myIsInvisible && myTotalTime > 1000 || myIsInvisible && myTotalTime > 200) {
                myIsInvisible = !myIsInvisible;
                myTotalTime = 0;
            }

        } else {
            scrollingTimeElapsed += timeElapsed;
            switch (myMovementType) {
                case CONST_MOVEMENT_AT_TOP:
                    if (scrollingTimeElapsed >= CONST_DELAY_AT_EDGES) {
                        myMovementType = CONST_MOVEMENT_GOING_DOWN;
                        scrollingTimeElapsed -= CONST_DELAY_AT_EDGES;
                        doLogic(0);
                    }
                    break;
                case CONST_MOVEMENT_GOING_DOWN:
                    myCurrentScroll += (scrollingTimeElapsed / CONST_RATE_OF_SCROLL);
                    scrollingTimeElapsed = scrollingTimeElapsed % CONST_RATE_OF_SCROLL;
                    if (myCurrentScroll >= myScrollingAmount) {
                        myMovementType = CONST_MOVEMENT_AT_BOTTOM;
                        // Overshoot pixels are turned back into time. With amount 5 and 730 ms
                        // pending, scroll reaches 7 with 30 ms left. The 2 extra pixels return 200
                        // ms, so 230 ms counts toward the bottom delay.
                        scrollingTimeElapsed += ((myCurrentScroll - myScrollingAmount) * CONST_RATE_OF_SCROLL);
                        myCurrentScroll = myScrollingAmount;
                        doLogic(0);
                    }
                    break;
                case CONST_MOVEMENT_GOING_UP:
                    myCurrentScroll -= (scrollingTimeElapsed / CONST_RATE_OF_SCROLL);
                    scrollingTimeElapsed = scrollingTimeElapsed % CONST_RATE_OF_SCROLL;
                    if (myCurrentScroll <= 0) {
                        myMovementType = CONST_MOVEMENT_AT_TOP;
                        scrollingTimeElapsed += ((-myCurrentScroll) * CONST_RATE_OF_SCROLL);
                        myCurrentScroll = 0;
                        doLogic(0);
                    }
                    break;
                case CONST_MOVEMENT_AT_BOTTOM:
                    if (scrollingTimeElapsed >= CONST_DELAY_AT_EDGES) {
                        myMovementType = CONST_MOVEMENT_GOING_UP;
                        scrollingTimeElapsed -= CONST_DELAY_AT_EDGES;
                        doLogic(0);
                    }
                    break;
            }
        }
    }


    private void updatePositions() {
        // Scroll only when the three lines overflow the area. With line height 20 and area 50, the
        // list scrolls by 10 pixels. Otherwise it is centred and myScrollingAmount stays 0, so the
        // list never moves.
        if (getHeightForHighscore() < (CONST_LINE_HEIGHT * CONST_SCORES_NUMBER)) {
            myScrollingAmount = ((CONST_LINE_HEIGHT * CONST_SCORES_NUMBER) - getHeightForHighscore());
            myHighScoreY = getYForHighscore();
        } else {
            myHighScoreY = getYForHighscore() + (getHeightForHighscore() - (CONST_LINE_HEIGHT * CONST_SCORES_NUMBER)) / 2;
        }
    }

    public void paint(GraphicsEx g) {
        if (isVisible()) {
            if (isEditing()) {
                String name = myNames[myEditedLineIndex];


                int totalHeight;
                // Two lines for the new-score text, then a border gap before the name line.
                totalHeight = myFont.getHeight() * 2 + CONST_BORDER_HEIGHT;

                int y = getY() + (getHeight() - totalHeight) / 2;
                // draw the string with the new score
                myFont.draw(g, new MutableString().append(myNewScoreString),
                        getX(), y, getWidth(), myFont.getHeight() * 2, 1, true, true, -1);


                // marker under the edited character of the name
                String marker = "_";
                // The marker is the name's prefix plus "_", drawn from the same x as the name, so
                // the underscore lands under the edited character even with a proportional font.
                if (myEditedCharacterIndex > 0) {
                    String prefix = name.substring(0, myEditedCharacterIndex);
                    marker = prefix + marker;
                }

                MutableString mutableName = new MutableString().append(name);
                int nameX = getX() + (getWidth() - myFont.stringWidth(mutableName)) / 2;

                y += CONST_BORDER_HEIGHT + myFont.getHeight() * 2;
                myFont.draw(g, new MutableString().append(marker), nameX, y, 20, false, -1);
                // draw the name that can be edited
                myFont.draw(g, mutableName, nameX, y, 20, false, -1);
            } else {
                super.paint(g);
                // when not editing draw the highscores with the title
                myFont.draw(g, new MutableString().append(myNewRecordMode ? myNewScoreString :
                        CONST_HIGHSCORE_TITLE), getX() + getWidth() / 2, getYForChild()
                        + CONST_BORDER_HEIGHT, 17, false, -1);
                // draw the highscores

                int y = myHighScoreY - myCurrentScroll;
                for (int i = 0; i < CONST_SCORES_NUMBER; i++) {

                    drawScore(g, i, y, myNames[i], myScores[i], myIsCheat[i]);
                    y += CONST_LINE_HEIGHT;
                    // would be useless to draw the remaining entries since they cannot be seen
                    if (y > getYForHighscore() + getHeightForHighscore()) {
                        return;
                    }
                }
            }
        }
    }

    public int getYForHighscore() {
        // The score area starts below the title line and the top border.
        return super.getYForChild() + CONST_BORDER_HEIGHT + myFont.getHeight();
    }

    public int getHeightForHighscore() {
        return getHeightForChild() - (getYForHighscore() - getYForChild());
    }

    /**
     * Draws the rank "n." at the left border, the name after it and the score string for one entry.
     */
    private void drawScore(GraphicsEx g, int index, int y, String name, String score, boolean isCheat) {
        // the number of the score
        myFont.draw(g, new MutableString().append(index + 1).append("."),
                getX() + CONST_BORDER_WIDTH, y, 20, false, -1);

        int nameX = getX() + CONST_BORDER_WIDTH + CONST_NAME_POSITION;
        // the name
        MutableString mutableName = new MutableString().append(name);
        myFont.draw(g, mutableName, nameX, y, 20, false, -1);
        // the score
        MutableString mutableScore = new MutableString().append(score);
        myFont.draw(g, mutableScore, getX() + getWidth() / 2, y, 1, false, -1);

    }

    /**
     * adds a new score to the high scores and calls updatePositions to update the visible scores
     */
    public void addNewScore(int score) {
        int index = -1;
        // Only a strictly higher score takes a place, so a tie never displaces an older entry.
        String scoreString = Integer.toString(score);
        // check on which position the used scored, the lowest score is 2 and the highest one is 0
        for (int i = 0; i < CONST_SCORES_NUMBER; i++) {
            int currentScore = Integer.parseInt(myScores[i]);
            if (score > currentScore) {
                // found the position
                index = i;
                break;
            }
        }
        if (index != -1) {
            myNewRecordMode = true;

            // add the new score to the correct place if need be
            // create new empty space by copying up the score entries
            for (int i = 2; i > index; i--) {
                    if (i> 0) {
                        myNames[i] = myNames[i - 1];
                        myScores[i] = myScores[i - 1];
                        myIsCheat[i] = myIsCheat[i - 1];
                }
            }


            // since the scores are stored as strings, find out how many digits the score in use has
            int maxScoreLength = Math.max(myScores[0].length(), scoreString.length());
            // uptade the new score
            myScores[index] = padString(scoreString, maxScoreLength, '0');
            // The entry is flagged from the canvas restart flag at the moment it is added.
            myIsCheat[index] = BasicCanvas.Canvas.myHasRestarted;

            // pad the string so that every one of them have the same number of digits
            for (int i = 0; i < CONST_SCORES_NUMBER; i++) {
                myScores[i] = padString(myScores[i], maxScoreLength, '0');
            }
            // This gives the new entry the default name and sets the record text. The keys then
            // edit the name, and confirming its last character stores the table.
            startEditing(index);
        }
        updatePositions();
    }

    /**
     * Pads a string to minimum length by adding characters to the front of the string
     *
     * @param str         input string that is modified
     * @param minimumLength desired minimum length of the string
     * @param add         character that is added to the output String
     * @return Returns a minimumLength character long string
     */
    private final static String padString(String str, int minimumLength, char add) {
        if (str.length() < minimumLength) {
            int padCount = minimumLength - str.length();
            for (int i = 0; i < padCount; i++) {
                str = add + str;
            }
        }
        return str;
    }

    /**
     * Bits 2 and 0x40 step the letter, 4 and 0x20 move the cursor. The 0x100 bit is tested
     * separately, so it can act in the same call as a letter or cursor key.
     */
    protected void handleKeyState(int keyState) {
        if (isEditing()) {
            if ((keyState & 2) != 0) {
                advanceCharacter(-1);
            } else if ((keyState & 0x40) != 0) {
                advanceCharacter(1);
            } else if ((keyState & 4) != 0) {
                moveCharaceter(-1);
            } else if ((keyState & 0x20) != 0) {
                moveCharaceter(1);
            }
            // the ENTER is used to confirm the character
            if ((keyState & 0x100) != 0) {
                editNextCharacterInName();
            }
        }
    }

    protected void handlePointerState(int x, int y, boolean isRelease) {
        if (!isEditing()) {

        }
    }

    /**
     * The cursor wraps over the three positions. The character under it is reloaded so
     * advanceCharacter continues from it. This needs the edited name to be at least 3 characters
     * long.
     */
    private void moveCharaceter(int increase) {
        // the left & right as a modulu 3 operator
        myEditedCharacterIndex = (myEditedCharacterIndex + increase);
        if (myEditedCharacterIndex < 0) {
            // moving to the left when at left most character needs to wrap to the right most character
            myEditedCharacterIndex = 2;
        } else if (myEditedCharacterIndex > 2) {
            // moving to the right when at right most character needs to wrap to the left most character
            myEditedCharacterIndex = 0;
        }
        myCurrentChar = myNames[myEditedLineIndex].charAt(myEditedCharacterIndex);
    }

    private void editNextCharacterInName() {
        // Confirming the last character ends editing and stores the table.
        if (myEditedCharacterIndex < 2) {
            // if in the middle of changing the name select the next character
            moveCharaceter(1);
        } else {
            // otherwise stop editing
            stopEditing();
        }
    }

    private void stopEditing() {
        // The table and the name, the default of the next entry, are stored before the indices
        // are cleared, and isEditing() is false afterwards.
        updateHighscores(myNames, myScores, myIsCheat);
        myDefaultName = myNames[myEditedLineIndex];
        try {
            PersistenceStorage.set(LAST_RECORD, myDefaultName.getBytes());
        } catch (Exception ex) {
        }
        myEditedCharacterIndex = -1;
        myEditedLineIndex = -1;
    }

    private void startEditing(int i) {
        myNewScoreString = ResourceManager.Strings[327] + " - " + myScores[i];
        // start editing a score
        myNames[i] = myDefaultName;
        myEditedLineIndex = i;
        myEditedCharacterIndex = 0;
        myTotalTime = 0;
        myIsInvisible = false;
        myCurrentChar = myDefaultName.charAt(0);
        // Reset scrolling so the table starts at the top after editing.
        myCurrentScroll = 0;
    }

    private boolean isEditing() {
        return myEditedLineIndex != -1;
    }

    /**
     * Letters cycle through A-Z with a space between Z and A. 'Z'+1 and 'A'-1 give ' '; ' '+1
     * gives 'A' and ' '-1 gives 'Z'.
     */
    private void advanceCharacter(int increment) {
        // check if space
        boolean isCurrentSpace = false;
        if (myCurrentChar == ' ') {
            isCurrentSpace = true;
        }

        // advance the letter
        myCurrentChar = (char) (myCurrentChar + increment);

        // leaving a space: going down wraps to 'Z', going up continues at 'A'
        if (isCurrentSpace) {
            if (myCurrentChar < ' ') {
                myCurrentChar = 'Z';
            } else {
                myCurrentChar = 'A';
            }
        }

        // leaving the letter range on either side gives a space
        if (myCurrentChar < 'A') {
            myCurrentChar = ' ';
        } else if (myCurrentChar > 'Z') {
            myCurrentChar = ' ';
        }

        myNames[myEditedLineIndex] = insertAtPos(myNames[myEditedLineIndex], myEditedCharacterIndex, myCurrentChar);
    }

    public void commandAction(Command command, Object obj) {
        // Commands are ignored while a name is being edited.
        if (!isEditing()) {
            if (command == myCmdBack) {
                getCanvas().popScreen();
                myNewRecordMode = false;
            } else if (command == myCmdClear) {
                // The confirmation dialog is built on first use and reused afterwards.
                if (myClearWarningMessageBox == null) {
                    initClearScreen();
                }
                getCanvas().pushScreen(myClearWarningMessageBox);
            } else if (command == myCmdYesClear) {
                // Reset, store, then close the dialog, so the table shown is already the stored
                // one.
                getDefaultScoreTable(myNames, myScores, myIsCheat);
                updateHighscores(myNames, myScores, myIsCheat);
                getCanvas().popScreen();
            } else if (command == myCmdNoClear) {
                getCanvas().popScreen();
            }
        }
    }

    /**
     * @param word        String that will be modified
     * @param insertIndex the index of the modified character
     * @param toInsert    the new character in the word
     * @return returns a string that has a character at insertionIndex replaced is toInsert
     */
    private static String insertAtPos(String word, int insertIndex, char toInsert) {
        // insertIndex must be within the word; the input string itself is not changed.
        char[] nameInChars = word.toCharArray();
        nameInChars[insertIndex] = toInsert;
        return new String(nameInChars);
    }

    // updates the highscores to the record
    private static void updateHighscores(String[] names, String[] scores, boolean[] isCheat) {
        // write the data to the record

        ByteArrayOutputStream output = new ByteArrayOutputStream();

        // Each entry is stored as: name length byte, name bytes, score length byte, score bytes,
        // cheat byte. "ABC" with score "0042" and no cheat takes 10 bytes. write(int) keeps only
        // the low 8 bits, so each field must stay under 256 bytes.
        for (int i = 0; i < CONST_SCORES_NUMBER; i++) {
            byte[] nameBytes;
            nameBytes = names[i].getBytes();
            output.write(nameBytes.length);
            output.write(nameBytes, 0, nameBytes.length);

            byte[] scoreBytes = scores[i].getBytes();
            output.write(scoreBytes.length);
            output.write(scoreBytes, 0, scoreBytes.length);

            byte[] isCheatByte = new byte[1];
            isCheatByte[0] = (isCheat[i]) ? (byte) 1 : (byte) 0;
            output.write(isCheatByte, 0, isCheatByte.length);

        }

        byte[] data = output.toByteArray();
        // A storage failure is ignored, and the in-memory table stays as it is.
        try {
            PersistenceStorage.set(HIGHSCORES_RECORD, data);
        } catch (Exception ex) {
        }
    }

    // gets the highscore entries
    private static void getHighscores(String[] names, String[] scores, boolean[] isCheat) {
        // Reads the layout written by updateHighscores, in the same order.
        byte[] data = PersistenceStorage.get(HIGHSCORES_RECORD);

        // in-case the entry doesn't exits then create an empty one
        if (data == null) {
            getDefaultScoreTable(names, scores, isCheat);
            return;
        }

        ByteArrayInputStream input = new ByteArrayInputStream(data);

        for (int i = 0; i < CONST_SCORES_NUMBER; i++) {
            try {
                byte[] buffer;
                int size = input.read();
                buffer = new byte[size];
                // A short field raises a RuntimeException, which the IOException handler below
                // does not catch.
                if (readStream(input, buffer, 0, size) != size) {
                    throw new RuntimeException(ResourceManager.Strings[362]);
                }

                names[i] = new String(buffer);

                size = input.read();
                buffer = new byte[size];
                if (readStream(input, buffer, 0, size) != size) {
                    throw new RuntimeException(ResourceManager.Strings[362]);
                }

                scores[i] = new String(buffer);

                buffer = new byte[1];
                if (readStream(input, buffer, 0, 1) != 1) {
                    throw new RuntimeException(ResourceManager.Strings[362]);
                }

                // Only the value 1 counts as a cheat flag.
                isCheat[i] = buffer[0] == 1;

            } catch (IOException ex) {
                getDefaultScoreTable(names, scores, isCheat);
                return;
            }
        }
    }

    private final static String getLastUsedName() {
        byte[] buffer = PersistenceStorage.get(LAST_RECORD);

        if (buffer == null) {
            // Used when nothing is stored; a stored name is returned as is.
            return "AAA";
        }
        return new String(buffer);
    }

    /**
     * read() may return fewer bytes than asked, so keep reading. The result is below length only
     * when the stream ends first.
     */
    private static int readStream(InputStream inputStream, byte[] data, int offset, int length) throws IOException {
        int totalNumBytesRead = 0;
        do {
            int numBytesRead = inputStream.read(data, offset + totalNumBytesRead, length - totalNumBytesRead);
            if (numBytesRead == -1) {
                break;
            }
            totalNumBytesRead += numBytesRead;
        }
        while (totalNumBytesRead < length);
        return totalNumBytesRead;
    }

    private static void getDefaultScoreTable(String[] names, String[] scores, boolean[] isCheat) {
        // Empty names and zero scores, four digits wide.
        names[0] = "";
        names[1] = "";
        names[2] = "";

        scores[2] = "0000";
        scores[1] = "0000";
        scores[0] = "0000";

        for (int i = 0; i < CONST_SCORES_NUMBER; i++) {
            isCheat[i] = false;
        }

    }
}

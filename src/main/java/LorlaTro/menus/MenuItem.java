package LorlaTro.menus;

import LorlaTro.tools.java.MutableString;

import platforms.base.GraphicFont;
import platforms.base.GraphicsEx;
import platforms.base.ResourceManager;

/**
 * One line of a menu. A selectable item shows hover with the inverse font on a filled bar, or
 * without one by two small rectangles beside the text.
 */
public class MenuItem {

    private String myLabel;
    private int myLayout;
    private IMenuItemListener myListener;
    private boolean myIsHovered = false;
    private boolean myIsSelectable;
    private GraphicFont myFont;
    protected GraphicFont myFontInverse;
    private boolean myUseFontInversing;

    public MenuItem(String label, int layout, GraphicFont font, GraphicFont fontInverse) {
        this(label, layout, true, font, fontInverse);
    }

    public MenuItem(String label, int layout, boolean isSelectable, GraphicFont font) {
        this(label, layout, isSelectable, font, null);
    }

    public MenuItem(String label, int layout, boolean isSelectable, GraphicFont font, GraphicFont fontInverse) {
        // layout: 0 = left, 1 = right, 2 = centered
        if ((layout != 2) && (layout != 0) && (layout != 1)) {
            throw new IllegalArgumentException(ResourceManager.Strings[361]);
        }
        setLabel(label);
        setLayout(layout);
        myIsSelectable = isSelectable;
        myFont = font;
        myFontInverse = fontInverse;
        // Inversion is on whenever an inverse font is given.
        myUseFontInversing = (fontInverse == null) ? false : true;
    }

    public void setUseFontInversing(boolean useFontInversing) {
        // only use font inversing if there are necessary fonts to use
        myUseFontInversing = useFontInversing && (myFontInverse != null);
    }

    private void setLabel(String label) {
        myLabel = label;
    }

    public String getLabel() {
        return myLabel;
    }

    public void setLayout(int layout) {
        myLayout = layout;
    }

    public int getLayout() {
        return myLayout;
    }

    /**
     * Paints the menuitem onto the screen.
     *
     * @param g     graphics to paint on
     * @param x     X-coordinate
     * @param y     Y-coordinate
     * @param width of the menuitem
     */

    public void paint(GraphicsEx g, int x, int y, int width) {
        final GraphicFont currentFont = (isSelectable() && myUseFontInversing && isHovered()) ? myFontInverse : myFont;
        final int colorBackup = g.getColor();

        // Sizes scale with the font; a 16-pixel font gives 8x4 rectangles and a 2-pixel gap.
        final int rectWidth = currentFont.getHeight() / 2;
        final int rectHeight = currentFont.getHeight() / 4;
        final int rectGap = currentFont.getHeight() / 8;

        final int selectableRectWidth = rectWidth;
        final int selectableRectHeight = rectHeight;
        final int rectTextGap = rectGap;

        // when selectable the text would draw over the rectangles that are 1/8 of the text's
        // height away from both end of the text

        int maxTextWidth = 0;
        int selectableGap = 0;
        // when the label is selectable then the label needs to be clamped since
        // there needs to be space for drawing 2 rectangles on either sides
        // when the item is hovered
        if (isSelectable()) {
            // Reserve one rectangle and two gaps per side. Width 100 with a 16-pixel font leaves
            // 76 for text, with a gap of 12 at each end.
            maxTextWidth = width - ((selectableRectWidth + rectTextGap * 2) * 2);
            // the same gap is kept at both ends of the label
            selectableGap = (width - maxTextWidth) / 2;
        } else {
            maxTextWidth = width;
            selectableGap = 0;
        }

        MutableString displayedLabel = new MutableString().append(getDisplayedLabel());

        // The measured text width, clamped to the text area, places the hover rectangles.
        final int textWidth = currentFont.stringWidth(displayedLabel, 0, maxTextWidth);

        int itemHeight = getHeight(width);
        if (myIsHovered && myUseFontInversing) {
            g.setColor(-1);
            // Integer division insets the bar unevenly: width 100 gives 2 pixels on the left and 3
            // on the right.
            g.fillRect(x + ( width / 40 ), y, width - ( width / 20 ), itemHeight);
        }

        // Each case draws the label in the text area, then moves x to the text's left edge for the
        // rectangles.
        switch (getLayout()) {
            case 0:
                x += selectableGap;
                currentFont.draw(g, displayedLabel, x, y, maxTextWidth, 1000, 0, true, true, -1);
                break;
            case 1:
                // reserve space from the right
                currentFont.draw(g, displayedLabel, x + selectableGap, y, maxTextWidth, 1000, 2, true, true, -1);
                x += width - textWidth - selectableGap;
                break;
            case 2:
                currentFont.draw(g, displayedLabel, x + selectableGap, y, maxTextWidth, 1000, 1, true, true, -1);
                x += (width - textWidth) / 2;
                break;
        }
        // draw the rectangles to the ends of the label to coincide with the image
        if (myIsHovered && !myUseFontInversing) {
            g.setColor(-1);
            // The rectangles are centred vertically in the item and sit one gap outside the text.
            g.fillRect(x - selectableRectWidth - rectTextGap,
                    (itemHeight - selectableRectHeight) / 2 + y,
                    selectableRectWidth, selectableRectHeight);
            g.fillRect(x + textWidth + rectTextGap, (itemHeight - selectableRectHeight) / 2 + y, selectableRectWidth, selectableRectHeight);
        }

        // Restore the caller's colour.
        g.setColor(colorBackup);
    }

    /**
     * This indicates that we have scrolled to this item and so mark it "hilighted".
     */
    public void onHover() {
        myIsHovered = true;
    }

    /**
     * Call to indicate that we are hovering away from this item
     */
    public void onHoverEnded() {
        myIsHovered = false;
    }

    protected String getDisplayedLabel() {
        return getLabel();
    }

    /**
     * Call when this item has been selected, ie, some event has occured, or select has been pressed
     */
    public void handleClick(int keyState) {
        // Only these key bits reach the listener.
        if (((keyState & 0x100) != 0) || ((keyState & 4) != 0)
                || ((keyState & 0x20) != 0)) {
            if (myListener != null) {
                myListener.handleStateChange(this, keyState);
            }
        }
    }

    public void handlePointerEvent() {
        // Unlike handleClick there is no null check, so a listener must be set before pointer
        // events arrive; 256 is the confirm bit.
        myListener.handleStateChange(this, 256);
    }

    /**
     * Gets the height of this MenuItem
     *
     * @param allowedWidth the width of the screen
     * @return the current height of this MenuItem
     */
    public int getHeight(int allowedWidth) {
        // The height always uses the normal font, so hovering does not change it. This width rule
        // must match the one in paint.
        final int rectWidth = myFont.getHeight() / 2;
        final int rectGap = myFont.getHeight() / 8;

        int allowedTextWidth = 0;

        if (isSelectable()) {
            allowedTextWidth = allowedWidth - ((rectWidth + rectGap * 2) * 2);
        } else {
            allowedTextWidth = allowedWidth;
        }
        return myFont.stringHeight(new MutableString().append(getDisplayedLabel()), 0, allowedTextWidth) + rectGap * 2;
    }

    /**
     * @return boolean value indicating weather this item is currently selected
     */
    public boolean isHovered() {
        return myIsHovered;
    }

    public void setButtonListener(IMenuItemListener listener) {
        myListener = listener;
    }

    /**
     * @return the myIsSelectable
     */
    public boolean isSelectable() {
        return myIsSelectable;
    }
}

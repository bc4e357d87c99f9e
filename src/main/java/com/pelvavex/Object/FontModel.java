package com.pelvavex.Object;

/**
 * One font in a font list. {@link #font} is an asset path handed to
 * {@code Typeface.createFromAsset}; {@link #isSelected} decides whether the row shows its
 * selection mark.
 */
public class FontModel {

    /** Asset path of the font file, for example "fonts/MyFont.ttf". */
    public String font;

    /** Whether this font shows the selection mark. */
    public boolean isSelected;

    public FontModel(String font, boolean isSelected) {
        this.font = font;
        this.isSelected = isSelected;
    }
}

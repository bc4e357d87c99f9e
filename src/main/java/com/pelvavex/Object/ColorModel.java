package com.pelvavex.Object;

/**
 * One colour swatch in a colour list. The adapter parses {@link #color} with
 * {@code Color.parseColor}, so it holds a string such as "#RRGGBB", and shows a check mark on
 * the swatch while {@link #isSelected} is true.
 */
public class ColorModel {

    /** Colour as a string that {@code Color.parseColor} accepts, such as "#RRGGBB". */
    public String color;

    /** Whether this swatch shows the selection mark. */
    public boolean isSelected;

    public ColorModel(String color, boolean isSelected) {
        this.color = color;
        this.isSelected = isSelected;
    }
}

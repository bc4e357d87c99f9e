package com.pelvavex.Object;

/**
 * One frame image in the frame list. {@link #Pixel} is the image URI that the image loader
 * displays; {@link #isSelected} decides whether the row shows its selection mark.
 */
public class PixelModel {

    /** Image URI (for example "file://..." or "http://...") of the frame preview. */
    public String Pixel;

    /** Whether this frame shows the selection mark. */
    public boolean isSelected;

    public PixelModel(String pixel, boolean isSelected) {
        this.Pixel = pixel;
        this.isSelected = isSelected;
    }
}

package com.android.stickerview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.PointF;

/**
 * Something drawn by a {@link StickerView} on top of its children. A sticker lives in its own
 * box {@code [0, getWidth()] x [0, getHeight()]}; its {@link #getMatrix() matrix} maps that box
 * onto the view, so moving, scaling, rotating and flipping only change the matrix.
 * <p>
 * The position constants can be combined with | and passed to
 * {@link StickerView#addSticker(Sticker, int)}: TOP/BOTTOM and LEFT/RIGHT move the sticker to a
 * quarter of the free space, anything else centres it on that axis.
 */
public abstract class Sticker {

    public static final int CENTER = 1;
    public static final int TOP = 1 << 1;
    public static final int LEFT = 1 << 2;
    public static final int RIGHT = 1 << 3;
    public static final int BOTTOM = 1 << 4;

    private final Matrix matrix = new Matrix();
    private boolean flippedHorizontally;

    /** Draws the sticker, through its matrix, on the view's canvas. */
    public abstract void draw(Canvas canvas);

    /** Width of the sticker's own box, before the matrix is applied. */
    public abstract int getWidth();

    /** Height of the sticker's own box, before the matrix is applied. */
    public abstract int getHeight();

    /** Sets the opacity, from 0 (invisible) to 255 (opaque). */
    public abstract void setAlpha(int alpha);

    /** The live matrix that maps the sticker's box onto the view. */
    public Matrix getMatrix() {
        return matrix;
    }

    /** Copies the given matrix into this sticker's matrix. */
    public void setMatrix(Matrix matrix) {
        this.matrix.set(matrix);
    }

    /** True after an odd number of horizontal flips. */
    public boolean isFlippedHorizontally() {
        return flippedHorizontally;
    }

    public void setFlippedHorizontally(boolean flippedHorizontally) {
        this.flippedHorizontally = flippedHorizontally;
    }

    /**
     * Corners of the box as seen on screen, in the order left-top, right-top, right-bottom,
     * left-bottom, as 8 floats (x0, y0, x1, y1, ...). After a horizontal flip the left and right
     * corners of the box are swapped, so the order still follows the screen, not the box.
     */
    public float[] getMappedBoundPoints() {
        float w = getWidth();
        float h = getHeight();
        float[] points;
        if (flippedHorizontally) {
            points = new float[] {w, 0, 0, 0, 0, h, w, h};
        } else {
            points = new float[] {0, 0, w, 0, w, h, 0, h};
        }
        matrix.mapPoints(points);
        return points;
    }

    /** Centre of the box, mapped onto the view. */
    public PointF getMappedCenterPoint() {
        float[] point = {getWidth() / 2f, getHeight() / 2f};
        matrix.mapPoints(point);
        return new PointF(point[0], point[1]);
    }

    /**
     * True when the view point (x, y), mapped through the inverse of the matrix, falls inside
     * {@code [0, getWidth()] x [0, getHeight()]}. A matrix that cannot be inverted (scale 0)
     * contains nothing.
     */
    public boolean contains(float x, float y) {
        Matrix inverse = new Matrix();
        if (!matrix.invert(inverse)) {
            return false;
        }
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[0] <= getWidth() && point[1] >= 0 && point[1] <= getHeight();
    }
}

package com.android.colorAdjustment;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds colour filters for the photo adjustments. Each filter is a ColorMatrixColorFilter made
 * from a 4x5 ColorMatrix working on 0..255 channel values. All adjustments except temperature
 * take -100..100, where 0 leaves the colours unchanged; temperature takes 0..510 with 255 as
 * neutral. Values outside the range are clamped to it.
 */
public class ColorFilterGenerator {

    /** Luminance weights of red, green and blue, as used by ColorMatrix.setSaturation. */
    private static final float LUM_R = 0.213f;
    private static final float LUM_G = 0.715f;
    private static final float LUM_B = 0.072f;

    private ColorFilterGenerator() {
    }

    /**
     * Adds value (-100..100) to each of red, green and blue.
     */
    public static ColorFilter adjustBrightness(int value) {
        float offset = clamp(value, -100, 100);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                1, 0, 0, 0, offset,
                0, 1, 0, 0, offset,
                0, 0, 1, 0, offset,
                0, 0, 0, 1, 0}));
    }

    /**
     * Stretches (value &gt; 0) or flattens (value &lt; 0) the colours around mid-grey: each
     * channel c becomes (c - 127.5) * (1 + value / 100) + 127.5, so -100 gives plain grey and
     * 100 doubles the contrast.
     */
    public static ColorFilter adjustContrast(int value) {
        float scale = 1f + clamp(value, -100, 100) / 100f;
        float shift = 127.5f * (1f - scale);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                scale, 0, 0, 0, shift,
                0, scale, 0, 0, shift,
                0, 0, scale, 0, shift,
                0, 0, 0, 1, 0}));
    }

    /**
     * Sets the saturation to 1 + value / 100 times the original: -100 gives greys (by
     * luminance), 100 doubles the saturation.
     */
    public static ColorFilter adjustSaturation(int value) {
        ColorMatrix matrix = new ColorMatrix();
        matrix.setSaturation(1f + clamp(value, -100, 100) / 100f);
        return new ColorMatrixColorFilter(matrix);
    }

    /**
     * Multiplies red, green and blue by 2^(value / 100), that is by 0.5 at -100 and 2 at 100,
     * like changing the exposure by one stop either way.
     */
    public static ColorFilter adjustExposure(int value) {
        float gain = (float) Math.pow(2, clamp(value, -100, 100) / 100.0);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                gain, 0, 0, 0, 0,
                0, gain, 0, 0, 0,
                0, 0, gain, 0, 0,
                0, 0, 0, 1, 0}));
    }

    /**
     * Turns the hues by value * 1.8 degrees (-180..180) around the grey axis, keeping each
     * colour's luminance.
     */
    public static ColorFilter adjustHue(int value) {
        double radians = Math.toRadians(clamp(value, -100, 100) * 1.8);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                LUM_R + cos * (1 - LUM_R) + sin * (-LUM_R),
                LUM_G + cos * (-LUM_G) + sin * (-LUM_G),
                LUM_B + cos * (-LUM_B) + sin * (1 - LUM_B),
                0, 0,
                LUM_R + cos * (-LUM_R) + sin * 0.143f,
                LUM_G + cos * (1 - LUM_G) + sin * 0.140f,
                LUM_B + cos * (-LUM_B) + sin * (-0.283f),
                0, 0,
                LUM_R + cos * (-LUM_R) + sin * (-(1 - LUM_R)),
                LUM_G + cos * (-LUM_G) + sin * LUM_G,
                LUM_B + cos * (1 - LUM_B) + sin * LUM_B,
                0, 0,
                0, 0, 0, 1, 0}));
    }

    /**
     * Warms (value above 255) or cools (value below 255) the colours: with t = (value - 255) /
     * 255, red is multiplied by 1 + 0.25 t and blue by 1 - 0.25 t, green is left alone.
     */
    public static ColorFilter adjustTemperature(int value) {
        float t = (clamp(value, 0, 510) - 255) / 255f;
        float red = 1f + 0.25f * t;
        float blue = 1f - 0.25f * t;
        return new ColorMatrixColorFilter(new ColorMatrix(new float[]{
                red, 0, 0, 0, 0,
                0, 1, 0, 0, 0,
                0, 0, blue, 0, 0,
                0, 0, 0, 1, 0}));
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

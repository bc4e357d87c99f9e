package com.android.stickerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.TypedValue;

/**
 * A sticker that draws text inside a box. The box has the size of the background drawable given
 * to {@link #setDrawable(Drawable)} (or a default size when there is none), the drawable is
 * drawn behind the text, and the text is wrapped to the box width and centred vertically.
 * <p>
 * Setters only change the paint; {@link #resizeText()} then picks the largest text size between
 * the minimum and maximum (both in sp) at which the wrapped text fits the box height.
 */
public class TextSticker extends Sticker {

    private static final int DEFAULT_BOX_WIDTH_DP = 300;
    private static final int DEFAULT_BOX_HEIGHT_DP = 150;

    private final DisplayMetrics metrics;
    private final TextPaint textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private StaticLayout staticLayout;
    private float minTextSizePx;
    private float maxTextSizePx;
    private int alpha = 255;
    private boolean twoColors;
    private int firstColor = Color.BLACK;
    private int secondColor = Color.BLACK;

    public TextSticker(Context context) {
        metrics = context.getResources().getDisplayMetrics();
        minTextSizePx = spToPx(6);
        maxTextSizePx = spToPx(32);
        textPaint.setColor(Color.BLACK);
        textPaint.setTextSize(maxTextSizePx);
    }

    /** Sets the background drawn behind the text; its intrinsic size becomes the box size. */
    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
        staticLayout = null;
    }

    /** Sets the text to show. Null shows nothing. */
    public void setTextView(String text) {
        this.text = text == null ? "" : text;
        staticLayout = null;
    }

    public void setTypeface(Typeface typeface) {
        textPaint.setTypeface(typeface);
        staticLayout = null;
    }

    /** Draws the text in one colour. */
    public void setTextColor(int color) {
        twoColors = false;
        firstColor = color;
        secondColor = color;
        textPaint.setShader(null);
        textPaint.setColor(color);
    }

    /**
     * Draws the text with a vertical gradient from {@code topColor} at the top of the text to
     * {@code bottomColor} at its bottom.
     */
    public void setTextColor(int topColor, int bottomColor) {
        twoColors = true;
        firstColor = topColor;
        secondColor = bottomColor;
        textPaint.setColor(topColor);
        updateShader();
    }

    /** Horizontal alignment of the lines inside the box. */
    public void setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment == null ? Layout.Alignment.ALIGN_CENTER : alignment;
        staticLayout = null;
    }

    /** Shadow under the text, as {@link android.graphics.Paint#setShadowLayer}; radius 0 removes it. */
    public void setShadowLayer(float radius, float dx, float dy, int color) {
        textPaint.setShadowLayer(radius, dx, dy, color);
    }

    /** Opacity of the text, from 0 (invisible) to 255 (opaque). */
    @Override
    public void setAlpha(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    /** Largest text size, in sp, that {@link #resizeText()} may use. */
    public void setMaxTextSize(float sizeSp) {
        maxTextSizePx = spToPx(sizeSp);
    }

    /** Smallest text size, in sp, that {@link #resizeText()} may shrink to. */
    public void setMinTextSize(float sizeSp) {
        minTextSizePx = spToPx(sizeSp);
    }

    /**
     * Sets the text size to the largest size between the minimum and the maximum at which the
     * wrapped text fits the box height. When even the minimum is too tall, the minimum is used.
     * When the maximum is below the minimum, the maximum is used as it is.
     */
    public void resizeText() {
        int width = getWidth();
        int height = getHeight();
        float size = maxTextSizePx;
        if (text.length() > 0 && width > 0 && height > 0
                && size > minTextSizePx && textHeight(size, width) > height) {
            float low = minTextSizePx;
            float high = maxTextSizePx;
            while (high - low > 0.5f) {
                float mid = (low + high) / 2f;
                if (textHeight(mid, width) <= height) {
                    low = mid;
                } else {
                    high = mid;
                }
            }
            size = low;
        }
        textPaint.setTextSize(size);
        staticLayout = null;
        buildLayout();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(0, 0, getWidth(), getHeight());
            drawable.draw(canvas);
        }
        if (staticLayout == null) {
            buildLayout();
        }
        textPaint.setAlpha(alpha);
        canvas.translate(0, (getHeight() - staticLayout.getHeight()) / 2f);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getWidth() {
        if (drawable != null && drawable.getIntrinsicWidth() > 0) {
            return drawable.getIntrinsicWidth();
        }
        return Math.round(DEFAULT_BOX_WIDTH_DP * metrics.density);
    }

    @Override
    public int getHeight() {
        if (drawable != null && drawable.getIntrinsicHeight() > 0) {
            return drawable.getIntrinsicHeight();
        }
        return Math.round(DEFAULT_BOX_HEIGHT_DP * metrics.density);
    }

    /** Height of the text wrapped to {@code width} at the given size, leaving the paint as it was. */
    private int textHeight(float sizePx, int width) {
        float oldSize = textPaint.getTextSize();
        textPaint.setTextSize(sizePx);
        int height = newLayout(width).getHeight();
        textPaint.setTextSize(oldSize);
        return height;
    }

    private void buildLayout() {
        staticLayout = newLayout(Math.max(getWidth(), 1));
        updateShader();
    }

    @SuppressWarnings("deprecation")
    private StaticLayout newLayout(int width) {
        return new StaticLayout(text, textPaint, width, alignment, 1f, 0f, true);
    }

    /** The gradient spans the laid-out text, which is drawn starting at y = 0 of the layout. */
    private void updateShader() {
        if (!twoColors) {
            return;
        }
        float height = staticLayout != null ? staticLayout.getHeight() : getHeight();
        textPaint.setShader(new LinearGradient(0, 0, 0, Math.max(height, 1f),
                firstColor, secondColor, Shader.TileMode.CLAMP));
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, metrics);
    }
}

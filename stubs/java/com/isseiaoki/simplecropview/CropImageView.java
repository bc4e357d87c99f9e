/*
 * Small working replacement of the SimpleCropView library (com.isseiaoki:simplecropview), written
 * from the app's calls, since no registry serves it.
 */
package com.isseiaoki.simplecropview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * An ImageView that shows its bitmap fitted to the view (FIT_CENTER) with a crop frame drawn over
 * it. The user moves the frame by dragging inside it and resizes it by dragging one of its
 * corners; the frame always stays on the image. The frame shape follows the {@link CropMode}.
 * {@link #getCroppedBitmap()} returns the part of the bitmap under the frame.
 */
public class CropImageView extends ImageView {

    /** Shape of the crop frame. */
    public enum CropMode {
        /** Same aspect ratio as the image; starts covering the whole image. */
        FIT_IMAGE,
        /** Any width and height. */
        FREE,
        /** Width equals height. */
        SQUARE,
        /** Width : height = 4 : 3. */
        RATIO_4_3,
        /** Width : height = 3 : 4. */
        RATIO_3_4,
        /** Width : height = 16 : 9. */
        RATIO_16_9,
        /** Width : height = 9 : 16. */
        RATIO_9_16
    }

    /** When the corner handles or the guide lines are drawn. */
    public enum ShowMode {
        /** Always drawn. */
        SHOW_ALWAYS,
        /** Drawn only while the frame is being touched. */
        SHOW_ON_TOUCH
    }

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    private final float density;
    private final Paint overlayPaint = new Paint();
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private CropMode cropMode = CropMode.FIT_IMAGE;
    private ShowMode handleShowMode = ShowMode.SHOW_ALWAYS;
    private ShowMode guideShowMode = ShowMode.SHOW_ALWAYS;

    /** Where the image is drawn, in view coordinates. */
    private final RectF imageRect = new RectF();
    /** The crop frame, in view coordinates, always inside imageRect. */
    private final RectF frameRect = new RectF();

    private int touchArea = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        super.setScaleType(ScaleType.FIT_CENTER);
        overlayPaint.setColor(0xBB000000);
        overlayPaint.setStyle(Paint.Style.FILL);
        framePaint.setColor(Color.WHITE);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(2 * density);
        guidePaint.setColor(0xAAFFFFFF);
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(1 * density);
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets the frame shape and puts a new frame of that shape, as large as fits, in the middle of
     * the image.
     */
    public void setCropMode(CropMode mode) {
        cropMode = mode;
        initFrame();
        invalidate();
    }

    /** Sets when the corner handles are drawn. */
    public void setHandleShowMode(ShowMode mode) {
        handleShowMode = mode;
        invalidate();
    }

    /** Sets when the rule-of-thirds guide lines are drawn. */
    public void setGuideShowMode(ShowMode mode) {
        guideShowMode = mode;
        invalidate();
    }

    /** Sets the colour of the frame border. */
    public void setFrameColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    /** Sets the colour of the corner handles. */
    public void setHandleColor(int color) {
        handlePaint.setColor(color);
        invalidate();
    }

    /** Sets the colour of the guide lines. */
    public void setGuideColor(int color) {
        guidePaint.setColor(color);
        invalidate();
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        super.setImageBitmap(bm);
        // A new image always starts with a fresh frame of the current shape.
        imageRect.setEmpty();
        frameRect.setEmpty();
        updateImageRect();
        invalidate();
    }

    /**
     * Returns the part of the shown bitmap under the crop frame, in the bitmap's own pixels, or
     * null when no bitmap is shown.
     */
    public Bitmap getCroppedBitmap() {
        Drawable drawable = getDrawable();
        if (!(drawable instanceof BitmapDrawable)) {
            return null;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        RectF image = new RectF(imageRect);
        RectF frame = new RectF(frameRect);
        if (source == null) {
            return null;
        }
        if (image.isEmpty() || frame.isEmpty()) {
            return Bitmap.createBitmap(source);
        }
        float scaleX = source.getWidth() / image.width();
        float scaleY = source.getHeight() / image.height();
        int left = Math.round((frame.left - image.left) * scaleX);
        int top = Math.round((frame.top - image.top) * scaleY);
        int right = Math.round((frame.right - image.left) * scaleX);
        int bottom = Math.round((frame.bottom - image.top) * scaleY);
        left = clamp(left, 0, source.getWidth() - 1);
        top = clamp(top, 0, source.getHeight() - 1);
        right = clamp(right, left + 1, source.getWidth());
        bottom = clamp(bottom, top + 1, source.getHeight());
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        updateImageRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        updateImageRect();
        if (imageRect.isEmpty() || frameRect.isEmpty()) {
            return;
        }
        RectF f = frameRect;
        canvas.drawRect(imageRect.left, imageRect.top, imageRect.right, f.top, overlayPaint);
        canvas.drawRect(imageRect.left, f.bottom, imageRect.right, imageRect.bottom, overlayPaint);
        canvas.drawRect(imageRect.left, f.top, f.left, f.bottom, overlayPaint);
        canvas.drawRect(f.right, f.top, imageRect.right, f.bottom, overlayPaint);

        boolean touching = touchArea != NONE;
        if (guideShowMode == ShowMode.SHOW_ALWAYS || touching) {
            float w = f.width() / 3f;
            float h = f.height() / 3f;
            canvas.drawLine(f.left + w, f.top, f.left + w, f.bottom, guidePaint);
            canvas.drawLine(f.left + 2 * w, f.top, f.left + 2 * w, f.bottom, guidePaint);
            canvas.drawLine(f.left, f.top + h, f.right, f.top + h, guidePaint);
            canvas.drawLine(f.left, f.top + 2 * h, f.right, f.top + 2 * h, guidePaint);
        }
        canvas.drawRect(f, framePaint);
        if (handleShowMode == ShowMode.SHOW_ALWAYS || touching) {
            float r = 7 * density;
            canvas.drawCircle(f.left, f.top, r, handlePaint);
            canvas.drawCircle(f.right, f.top, r, handlePaint);
            canvas.drawCircle(f.left, f.bottom, r, handlePaint);
            canvas.drawCircle(f.right, f.bottom, r, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (imageRect.isEmpty() || frameRect.isEmpty()) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchArea = findTouchArea(x, y);
                if (touchArea == NONE) {
                    return false;
                }
                lastX = x;
                lastY = y;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (touchArea == MOVE) {
                    moveFrame(x - lastX, y - lastY);
                } else if (touchArea != NONE) {
                    resizeFrame(x, y);
                }
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchArea = NONE;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                invalidate();
                return true;
            default:
                return true;
        }
    }

    /**
     * Works out where the image is drawn from the image matrix, and keeps the frame at the same
     * place on the image when that changes (for example after a new layout).
     */
    private void updateImageRect() {
        Drawable drawable = getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            imageRect.setEmpty();
            frameRect.setEmpty();
            return;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        Matrix matrix = getImageMatrix();
        matrix.mapRect(rect);
        rect.offset(getPaddingLeft(), getPaddingTop());
        if (rect.equals(imageRect)) {
            return;
        }
        RectF old = new RectF(imageRect);
        imageRect.set(rect);
        if (old.isEmpty() || frameRect.isEmpty()) {
            initFrame();
        } else {
            float sx = imageRect.width() / old.width();
            float sy = imageRect.height() / old.height();
            frameRect.set(imageRect.left + (frameRect.left - old.left) * sx,
                    imageRect.top + (frameRect.top - old.top) * sy,
                    imageRect.left + (frameRect.right - old.left) * sx,
                    imageRect.top + (frameRect.bottom - old.top) * sy);
            frameRect.intersect(imageRect);
        }
    }

    /** Width / height of the frame for the current mode, or 0 when any shape is allowed. */
    private float getRatio() {
        switch (cropMode) {
            case FIT_IMAGE:
                return imageRect.isEmpty() ? 0 : imageRect.width() / imageRect.height();
            case SQUARE:
                return 1f;
            case RATIO_4_3:
                return 4f / 3f;
            case RATIO_3_4:
                return 3f / 4f;
            case RATIO_16_9:
                return 16f / 9f;
            case RATIO_9_16:
                return 9f / 16f;
            default:
                return 0f;
        }
    }

    /** Puts the largest frame of the current shape in the middle of the image. */
    private void initFrame() {
        if (imageRect.isEmpty()) {
            frameRect.setEmpty();
            return;
        }
        float ratio = getRatio();
        float w = imageRect.width();
        float h = imageRect.height();
        if (ratio > 0) {
            if (w / h > ratio) {
                w = h * ratio;
            } else {
                h = w / ratio;
            }
        }
        float cx = imageRect.centerX();
        float cy = imageRect.centerY();
        frameRect.set(cx - w / 2, cy - h / 2, cx + w / 2, cy + h / 2);
        frameRect.intersect(imageRect);
    }

    private int findTouchArea(float x, float y) {
        float radius = 24 * density;
        if (near(x, y, frameRect.left, frameRect.top, radius)) {
            return LEFT_TOP;
        }
        if (near(x, y, frameRect.right, frameRect.top, radius)) {
            return RIGHT_TOP;
        }
        if (near(x, y, frameRect.left, frameRect.bottom, radius)) {
            return LEFT_BOTTOM;
        }
        if (near(x, y, frameRect.right, frameRect.bottom, radius)) {
            return RIGHT_BOTTOM;
        }
        if (frameRect.contains(x, y)) {
            return MOVE;
        }
        return NONE;
    }

    private static boolean near(float x, float y, float px, float py, float radius) {
        float dx = x - px;
        float dy = y - py;
        return dx * dx + dy * dy <= radius * radius;
    }

    /** Moves the frame by (dx, dy), stopping at the image edges. */
    private void moveFrame(float dx, float dy) {
        frameRect.offset(dx, dy);
        if (frameRect.left < imageRect.left) {
            frameRect.offset(imageRect.left - frameRect.left, 0);
        }
        if (frameRect.right > imageRect.right) {
            frameRect.offset(imageRect.right - frameRect.right, 0);
        }
        if (frameRect.top < imageRect.top) {
            frameRect.offset(0, imageRect.top - frameRect.top);
        }
        if (frameRect.bottom > imageRect.bottom) {
            frameRect.offset(0, imageRect.bottom - frameRect.bottom);
        }
    }

    /**
     * Moves the dragged corner towards (x, y) while the opposite corner stays put, keeping the
     * mode's aspect ratio, a minimum size and the frame inside the image.
     */
    private void resizeFrame(float x, float y) {
        boolean left = touchArea == LEFT_TOP || touchArea == LEFT_BOTTOM;
        boolean top = touchArea == LEFT_TOP || touchArea == RIGHT_TOP;
        float anchorX = left ? frameRect.right : frameRect.left;
        float anchorY = top ? frameRect.bottom : frameRect.top;
        float maxW = left ? anchorX - imageRect.left : imageRect.right - anchorX;
        float maxH = top ? anchorY - imageRect.top : imageRect.bottom - anchorY;
        float w = left ? anchorX - x : x - anchorX;
        float h = top ? anchorY - y : y - anchorY;
        float minSize = 40 * density;
        float ratio = getRatio();
        if (ratio > 0) {
            float limitW = Math.min(maxW, maxH * ratio);
            float minW = Math.min(Math.max(minSize, minSize * ratio), limitW);
            w = Math.max(w, h * ratio);
            w = Math.max(Math.min(w, limitW), minW);
            h = w / ratio;
        } else {
            w = Math.max(Math.min(w, maxW), Math.min(minSize, maxW));
            h = Math.max(Math.min(h, maxH), Math.min(minSize, maxH));
        }
        if (left) {
            frameRect.left = anchorX - w;
            frameRect.right = anchorX;
        } else {
            frameRect.left = anchorX;
            frameRect.right = anchorX + w;
        }
        if (top) {
            frameRect.top = anchorY - h;
            frameRect.bottom = anchorY;
        } else {
            frameRect.top = anchorY;
            frameRect.bottom = anchorY + h;
        }
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }
}

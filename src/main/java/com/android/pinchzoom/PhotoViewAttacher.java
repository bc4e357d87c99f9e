package com.android.pinchzoom;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Adds pinch-zoom and drag to an ImageView. The view is switched to ScaleType.MATRIX; the matrix
 * it shows is a base matrix, which places the drawable the way the chosen scale type would (fit
 * center unless {@link #setScaleType} says otherwise), followed by the user's zoom and pan. Zoom
 * stays between 1x and {@link #MAX_ZOOM} times the base, and the image is kept in place where it
 * is smaller than the view and without gaps at the edges where it is larger. The base is worked
 * out again by {@link #update()}, and when the view changes size.
 */
public class PhotoViewAttacher {

    /** Largest zoom relative to the base placement. */
    private static final float MAX_ZOOM = 3f;

    private final ImageView imageView;
    private final ScaleGestureDetector scaleDetector;
    private final Matrix baseMatrix = new Matrix();
    private final Matrix zoomMatrix = new Matrix();
    private final Matrix drawMatrix = new Matrix();
    private final float[] values = new float[9];
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
    private float lastX;
    private float lastY;

    public PhotoViewAttacher(ImageView imageView) {
        this.imageView = imageView;
        scaleDetector = new ScaleGestureDetector(imageView.getContext(),
                new ScaleGestureDetector.SimpleOnScaleGestureListener() {
                    @Override
                    public boolean onScale(ScaleGestureDetector detector) {
                        zoomBy(detector.getScaleFactor(), detector.getFocusX(),
                                detector.getFocusY());
                        return true;
                    }
                });
        imageView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return handleTouch(event);
            }
        });
        imageView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                    int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) {
                    update();
                }
            }
        });
        update();
    }

    /**
     * Sets how the drawable is placed before any zoom (any scale type but MATRIX) and re-fits it.
     */
    public void setScaleType(ImageView.ScaleType scaleType) {
        if (scaleType == null || scaleType == ImageView.ScaleType.MATRIX) {
            throw new IllegalArgumentException("Unsupported scale type: " + scaleType);
        }
        this.scaleType = scaleType;
        update();
    }

    /**
     * Drops the user's zoom and pan, so the drawable shows with its base placement.
     */
    public void resetMatrix() {
        zoomMatrix.reset();
        applyMatrix();
    }

    /**
     * Works out the base placement again for the current drawable and view size (call it after
     * the drawable changes) and drops the user's zoom and pan.
     */
    public void update() {
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        updateBaseMatrix();
        resetMatrix();
    }

    private void updateBaseMatrix() {
        baseMatrix.reset();
        Drawable drawable = imageView.getDrawable();
        float viewWidth = viewWidth();
        float viewHeight = viewHeight();
        if (drawable == null || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        if (width <= 0 || height <= 0) {
            return;
        }
        float scaleX = viewWidth / width;
        float scaleY = viewHeight / height;
        RectF src = new RectF(0, 0, width, height);
        RectF dst = new RectF(0, 0, viewWidth, viewHeight);
        switch (scaleType) {
            case CENTER:
                baseMatrix.postTranslate((viewWidth - width) / 2f, (viewHeight - height) / 2f);
                break;
            case CENTER_CROP: {
                float scale = Math.max(scaleX, scaleY);
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f,
                        (viewHeight - height * scale) / 2f);
                break;
            }
            case CENTER_INSIDE: {
                float scale = Math.min(1f, Math.min(scaleX, scaleY));
                baseMatrix.postScale(scale, scale);
                baseMatrix.postTranslate((viewWidth - width * scale) / 2f,
                        (viewHeight - height * scale) / 2f);
                break;
            }
            case FIT_START:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.START);
                break;
            case FIT_END:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.END);
                break;
            case FIT_XY:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.FILL);
                break;
            default:
                baseMatrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
                break;
        }
    }

    private boolean handleTouch(MotionEvent event) {
        if (imageView.getDrawable() == null) {
            return false;
        }
        scaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // The finger being lifted is left out, so the drag point does not jump.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float x = 0;
        float y = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                x += event.getX(i);
                y += event.getY(i);
                count++;
            }
        }
        if (count > 0) {
            x /= count;
            y /= count;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                zoomMatrix.postTranslate(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                applyMatrix();
                break;
            default:
                break;
        }
        if (imageView.getParent() != null) {
            // A scrolling parent may take over only while the image is not zoomed or pinched.
            boolean holding = action != MotionEvent.ACTION_UP
                    && action != MotionEvent.ACTION_CANCEL
                    && (event.getPointerCount() > 1 || getZoom() > 1.01f);
            imageView.getParent().requestDisallowInterceptTouchEvent(holding);
        }
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float zoom = getZoom();
        float newZoom = Math.max(1f, Math.min(MAX_ZOOM, zoom * factor));
        factor = newZoom / zoom;
        zoomMatrix.postScale(factor, factor, focusX - imageView.getPaddingLeft(),
                focusY - imageView.getPaddingTop());
        applyMatrix();
    }

    private float getZoom() {
        zoomMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    /** Keeps the zoomed image in view and shows base followed by zoom on the ImageView. */
    private void applyMatrix() {
        Drawable drawable = imageView.getDrawable();
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(zoomMatrix);
        if (drawable != null && drawable.getIntrinsicWidth() > 0
                && drawable.getIntrinsicHeight() > 0) {
            RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float dx = boundsShift(rect.left, rect.right, viewWidth());
            float dy = boundsShift(rect.top, rect.bottom, viewHeight());
            zoomMatrix.postTranslate(dx, dy);
            drawMatrix.postTranslate(dx, dy);
        }
        imageView.setImageMatrix(drawMatrix);
    }

    /**
     * How far to shift an image edge pair (start, end) along a view side of the given size: an
     * image smaller than the view goes where its scale type puts it (start, end or centre), a
     * larger one is moved so no gap shows at either edge.
     */
    private float boundsShift(float start, float end, float size) {
        if (size <= 0) {
            return 0;
        }
        if (end - start <= size) {
            if (scaleType == ImageView.ScaleType.FIT_START) {
                return -start;
            } else if (scaleType == ImageView.ScaleType.FIT_END) {
                return size - end;
            }
            return (size - (end - start)) / 2f - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < size) {
            return size - end;
        }
        return 0;
    }

    private float viewWidth() {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private float viewHeight() {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }
}

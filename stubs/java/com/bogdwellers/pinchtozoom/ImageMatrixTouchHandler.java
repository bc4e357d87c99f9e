/*
 * Small working replacement of the PinchToZoom library (com.bogdwellers:pinchtozoom), written from
 * the app's calls, since no registry serves it.
 */
package com.bogdwellers.pinchtozoom;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch listener for an ImageView that zooms its image with two fingers (scaling around the
 * fingers' midpoint, which also pans as it moves) and pans it with one finger. It works on the
 * view's image matrix: on the first touch the view is switched to ScaleType.MATRIX, starting from
 * the matrix its old scale type was showing. Zoom is kept between that starting fit and
 * {@link #MAX_ZOOM} times it, and the image is kept from being dragged away from the view. When
 * the view gets a new drawable, the next touch starts again from a fit-center matrix.
 */
public class ImageMatrixTouchHandler implements View.OnTouchListener {

    /** Largest zoom, relative to the image fitted in the view. */
    private static final float MAX_ZOOM = 5f;

    private final Matrix matrix = new Matrix();
    private final float[] values = new float[9];
    private Drawable handledDrawable;
    private float fitScale = 1f;
    private float lastX;
    private float lastY;
    private float lastSpan;

    public ImageMatrixTouchHandler(Context context) {
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (!(view instanceof ImageView)) {
            return false;
        }
        ImageView imageView = (ImageView) view;
        Drawable drawable = imageView.getDrawable();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        if (drawable != handledDrawable || imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            startMatrix(imageView, drawable);
        }

        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                rememberPointers(event);
                if (event.getPointerCount() > 1 && view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float x = midX(event, -1);
                float y = midY(event, -1);
                if (event.getPointerCount() > 1) {
                    float span = span(event, -1);
                    if (lastSpan > 0 && span > 0) {
                        float factor = span / lastSpan;
                        matrix.getValues(values);
                        float scale = values[Matrix.MSCALE_X];
                        float newScale = Math.max(fitScale, Math.min(fitScale * MAX_ZOOM,
                                scale * factor));
                        factor = newScale / scale;
                        matrix.postScale(factor, factor, x - view.getPaddingLeft(),
                                y - view.getPaddingTop());
                    }
                    lastSpan = span;
                }
                matrix.postTranslate(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                keepInView(imageView, drawable);
                imageView.setImageMatrix(matrix);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * Switches the view to MATRIX. The first time the current scale type's matrix is kept; for a
     * later new drawable the image is fitted to the view (fit-center).
     */
    private void startMatrix(ImageView imageView, Drawable drawable) {
        if (imageView.getScaleType() != ImageView.ScaleType.MATRIX) {
            matrix.set(imageView.getImageMatrix());
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
        } else {
            RectF src = new RectF(0, 0, drawable.getIntrinsicWidth(),
                    drawable.getIntrinsicHeight());
            RectF dst = new RectF(0, 0, viewWidth(imageView), viewHeight(imageView));
            matrix.setRectToRect(src, dst, Matrix.ScaleToFit.CENTER);
        }
        matrix.getValues(values);
        fitScale = values[Matrix.MSCALE_X];
        handledDrawable = drawable;
        imageView.setImageMatrix(matrix);
    }

    /**
     * Takes the positions of the pointers that stay down as the new starting point, so moves do
     * not jump when a finger is added or lifted.
     */
    private void rememberPointers(MotionEvent event) {
        int skip = event.getActionMasked() == MotionEvent.ACTION_POINTER_UP
                ? event.getActionIndex() : -1;
        lastX = midX(event, skip);
        lastY = midY(event, skip);
        lastSpan = span(event, skip);
    }

    /** Centres the image where it is smaller than the view and closes gaps where it is larger. */
    private void keepInView(ImageView imageView, Drawable drawable) {
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        float width = viewWidth(imageView);
        float height = viewHeight(imageView);
        float dx = 0;
        float dy = 0;
        if (rect.width() <= width) {
            dx = (width - rect.width()) / 2 - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2 - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        matrix.postTranslate(dx, dy);
    }

    private static float viewWidth(ImageView imageView) {
        return imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
    }

    private static float viewHeight(ImageView imageView) {
        return imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
    }

    /** Mean x of the pointers, leaving out the one at index skip (-1 for none). */
    private static float midX(MotionEvent event, int skip) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getX(i);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** Mean y of the pointers, leaving out the one at index skip (-1 for none). */
    private static float midY(MotionEvent event, int skip) {
        float sum = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sum += event.getY(i);
                count++;
            }
        }
        return count == 0 ? 0 : sum / count;
    }

    /** Distance between the first two pointers left after skipping index skip, or 0. */
    private static float span(MotionEvent event, int skip) {
        int first = -1;
        int second = -1;
        for (int i = 0; i < event.getPointerCount() && second < 0; i++) {
            if (i == skip) {
                continue;
            }
            if (first < 0) {
                first = i;
            } else {
                second = i;
            }
        }
        if (second < 0) {
            return 0;
        }
        float dx = event.getX(first) - event.getX(second);
        float dy = event.getY(first) - event.getY(second);
        return (float) Math.sqrt(dx * dx + dy * dy);
    }
}

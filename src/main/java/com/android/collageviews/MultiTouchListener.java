package com.android.collageviews;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that lets the user move the touched view with one finger, and move, scale and
 * rotate it with two fingers, by changing the view's translation, scale and rotation. Finger
 * positions are worked out in the parent's coordinates, so the view's own movement does not feed
 * back into the gesture. Scale stays between {@link #MIN_SCALE} and {@link #MAX_SCALE}. Every
 * event is then passed on to the {@link MyTouchListener} given to the constructor, if any.
 */
public class MultiTouchListener implements View.OnTouchListener {

    private static final float MIN_SCALE = 0.5f;
    private static final float MAX_SCALE = 10f;

    private final MyTouchListener myTouchListener;
    private final float[] point = new float[2];
    private float lastX;
    private float lastY;
    private float lastSpan;
    private float lastAngle;

    public MultiTouchListener(MyTouchListener myTouchListener) {
        this.myTouchListener = myTouchListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int action = event.getActionMasked();
        // The finger being lifted is left out, so the gesture does not jump.
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        int first = -1;
        int second = -1;
        float x = 0;
        float y = 0;
        float x0 = 0;
        float y0 = 0;
        float x1 = 0;
        float y1 = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i == skip) {
                continue;
            }
            toParent(view, event.getX(i), event.getY(i));
            if (first < 0) {
                first = i;
                x0 = point[0];
                y0 = point[1];
            } else if (second < 0) {
                second = i;
                x1 = point[0];
                y1 = point[1];
            }
            x += point[0];
            y += point[1];
            count++;
        }
        if (count > 0) {
            x /= count;
            y /= count;
        }
        float span = 0;
        float angle = 0;
        if (second >= 0) {
            span = (float) Math.hypot(x1 - x0, y1 - y0);
            angle = (float) Math.toDegrees(Math.atan2(y1 - y0, x1 - x0));
        }

        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_UP:
                if (second >= 0 && view.getParent() != null) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                view.setTranslationX(view.getTranslationX() + x - lastX);
                view.setTranslationY(view.getTranslationY() + y - lastY);
                if (second >= 0 && lastSpan > 0 && span > 0) {
                    float scale = view.getScaleX() * span / lastSpan;
                    scale = Math.max(MIN_SCALE, Math.min(MAX_SCALE, scale));
                    view.setScaleX(scale);
                    view.setScaleY(scale);
                    float turn = angle - lastAngle;
                    if (turn > 180) {
                        turn -= 360;
                    } else if (turn < -180) {
                        turn += 360;
                    }
                    view.setRotation(view.getRotation() + turn);
                }
                break;
            default:
                break;
        }
        lastX = x;
        lastY = y;
        lastSpan = span;
        lastAngle = angle;

        if (myTouchListener != null) {
            myTouchListener.callback(view, event);
        }
        return true;
    }

    /** Maps a point from the view's own coordinates to its parent's into {@link #point}. */
    private void toParent(View view, float x, float y) {
        point[0] = x;
        point[1] = y;
        Matrix matrix = view.getMatrix();
        if (!matrix.isIdentity()) {
            matrix.mapPoints(point);
        }
        point[0] += view.getLeft();
        point[1] += view.getTop();
    }
}

package com.android.collageviews;

import android.view.MotionEvent;
import android.view.View;

/**
 * Callback that a {@link MultiTouchListener} passes every touch event of its view to, after it
 * has moved, scaled or rotated the view for that event.
 */
public interface MyTouchListener {

    /**
     * @param v     the touched view
     * @param event the touch event
     */
    void callback(View v, MotionEvent event);
}

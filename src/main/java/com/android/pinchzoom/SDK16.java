/*
 * Static helper that forwards a Runnable to View.postOnAnimation, which runs it on the view's next
 * animation frame.
 */
package com.android.pinchzoom;

import android.view.View;

public class SDK16 {
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}

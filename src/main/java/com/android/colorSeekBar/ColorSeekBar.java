package com.android.colorSeekBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * Placeholder for a colour bar in the adjustment panel. The app only shows and hides it, so it is
 * a plain view that draws its XML background, if any.
 */
public class ColorSeekBar extends View {

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

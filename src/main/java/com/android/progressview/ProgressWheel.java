package com.android.progressview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's spinning wheel: materialish-progress's wheel, under the name the app's layouts use.
 */
public class ProgressWheel extends com.pnikosis.materialishprogress.ProgressWheel {

    public ProgressWheel(Context context) {
        super(context);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

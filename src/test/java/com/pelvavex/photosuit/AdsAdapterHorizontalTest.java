/*
 * Checks that AdsAdapterHorizontal, given null in place of its ads, lays out no rows in a
 * horizontal RecyclerView.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvavex.adapter.AdsAdapterHorizontal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class AdsAdapterHorizontalTest {

    /** Laid out before any ads arrive, the endless strip binds no row. */
    @Test
    public void anEmptyStripBindsNothing() {
        Context context = RuntimeEnvironment.getApplication();
        RecyclerView strip = new RecyclerView(context);
        strip.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // Null is passed as the second argument, the state the strip is in before any ads come.
        strip.setAdapter(new AdsAdapterHorizontal(context, null));
        // The exact 400 by 100 measure and the layout call make the layout manager fill the strip,
        // so any item the adapter reported would appear as a child view.
        strip.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 400, 100);
        assertEquals(0, strip.getChildCount());
    }
}

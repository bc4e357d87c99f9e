/*
 * Checks the stickerview library on its own, with no activity. A StickerView is measured and laid
 * out by hand at 400 by 300 so addSticker has a size to place into, and its listener is a dynamic
 * proxy that records each called method's name. Multi-pointer touches come from event(). Text
 * sizing is read from TextSticker's private textPaint by reflection, since the paint is where the
 * chosen size shows.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;

import com.android.stickerview.DrawableSticker;
import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules the editors rest on: sticker hit-testing and transform by touch, and text fitting. */
@RunWith(RobolectricTestRunner.class)
public class StickerRulesTest {

    @Test
    public void pinchScalesAndTurnsAboutTheFingersAndHitsFollowTheTurnedSticker() {
        Context context = RuntimeEnvironment.getApplication();
        StickerView view = new StickerView(context);
        // The view is never attached to a window, so without this measure and layout it would have
        // no width or height to centre the sticker in.
        view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 400, 300);
        List<String> calls = new ArrayList<>();
        view.setOnStickerOperationListener((StickerView.OnStickerOperationListener) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{StickerView.OnStickerOperationListener.class}, (proxy, method, args) -> calls.add(method.getName())));
        view.configStickerIcons();
        DrawableSticker sticker = new DrawableSticker(new BitmapDrawable(context.getResources(), Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        view.addSticker(sticker);
        // A 100 px bitmap is placed with its side at half the view's 300 height.
        assertEquals(150f, side(sticker), 0.01f);

        // Two fingers 60 apart across the centre spread to 120 apart and turn by 45 degrees.
        float d = (float) (60 / Math.sqrt(2));
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 170, 150));
        // Pointer index 1 in the action bits says the second finger went down.
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 170, 150, 230, 150));
        view.onTouchEvent(event(MotionEvent.ACTION_MOVE, 200 - d, 150 - d, 200 + d, 150 + d));
        view.onTouchEvent(event(MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 200 - d, 150 - d, 200 + d, 150 + d));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 200 - d, 150 - d));
        assertEquals(300f, side(sticker), 0.01f);
        float[] p = sticker.getMappedBoundPoints();
        assertEquals(45.0, Math.toDegrees(Math.atan2(p[3] - p[1], p[2] - p[0])), 0.01);
        PointF center = sticker.getMappedCenterPoint();
        assertEquals(200f, center.x, 0.01f);
        assertEquals(150f, center.y, 0.01f);
        assertTrue(calls.contains("onStickerZoomFinished"));

        // A 300 square turned 45 degrees: (400, 150) lies on it, (340, 290) only on the unturned square.
        assertTrue(sticker.contains(399, 150));
        assertFalse(sticker.contains(340, 290));
        // onTouchEvent reports false when a down touches no sticker and true when it hits one.
        assertFalse(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 340, 290)));
        assertTrue(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 399, 150)));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, 399, 150));

        // Locked (while the screens capture it) the view takes no touch; unlocked, the delete icon removes it.
        view.setLocked(true);
        assertFalse(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200, 150)));
        view.setLocked(false);
        // p still holds the corners read before the hit tests; the first corner is where the
        // delete icon answers.
        view.onTouchEvent(event(MotionEvent.ACTION_DOWN, p[0], p[1]));
        view.onTouchEvent(event(MotionEvent.ACTION_UP, p[0], p[1]));
        assertTrue(calls.contains("onStickerDeleted"));
        // With the sticker gone, even the centre misses.
        assertFalse(view.onTouchEvent(event(MotionEvent.ACTION_DOWN, 200, 150)));
    }

    @Test
    public void textTakesTheLargestSizeThatFitsBetweenMinimumAndMaximum() {
        TextSticker sticker = new TextSticker(RuntimeEnvironment.getApplication());
        float sp = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().scaledDensity;
        sticker.setMinTextSize(20);
        sticker.setMaxTextSize(40);
        sticker.setTextView("Hello");
        sticker.resizeText();
        // Sizes are set in sp while the paint holds pixels, hence the scaledDensity factor; a
        // short word fits at the maximum.
        assertEquals(40 * sp, size(sticker), 0.01f);

        sticker.setTextView("1\n2\n3\n4\n5\n6\n7\n8");
        sticker.resizeText();
        // Eight lines fit at no size in range, and the size stops at the minimum rather than going
        // below it.
        assertEquals(20 * sp, size(sticker), 0.01f);

        sticker.setMaxTextSize(10);
        sticker.resizeText();
        // With the maximum set under the minimum, the maximum wins.
        assertEquals(10 * sp, size(sticker), 0.01f);
    }

    private static float size(TextSticker sticker) {
        return ((Paint) ReflectionHelpers.getField(sticker, "textPaint")).getTextSize();
    }

    private static float side(DrawableSticker sticker) {
        float[] p = sticker.getMappedBoundPoints();
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    private static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Pointer ids equal their index; precisions are 1, and meta state, buttons, device, edge
        // flags, source and flags are all 0.
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }
}

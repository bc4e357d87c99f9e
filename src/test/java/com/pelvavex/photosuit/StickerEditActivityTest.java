/*
 * Drives StickerEditActivity from intent to saved result. The photo goes both into the static
 * LocalBaseActivity.imageArray and into the intent, and a receiver for ACTION_DASH collects what
 * the screen broadcasts on save. drawableSticker and the frame size are only ready after the
 * looper has run, so the test polls with AppServer.waitFor. It then sends single-finger touches to
 * the StickerView and reads the sticker's mapped points to check move, scale and opacity.
 */
package com.pelvavex.photosuit;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PointF;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.android.stickerview.StickerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StickerEditActivityTest {

    @Test
    public void placeMoveScaleFadeAndSendBack() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Pictures.initImageLoader();
        // Each test clears the static list before adding, so the photo read back at index 0 below
        // is this test's own.
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArray.add("file://" + Pictures.png("photo", 400, 300));
        String stickerFile = Pictures.png("sticker", 100, 100);
        List<Intent> received = new ArrayList<>();
        // Every intent received is kept, so the test can check that save sends exactly one
        // broadcast and read its extra.
        ContextCompat.registerReceiver(app, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                received.add(intent);
            }
        }, new IntentFilter("ACTION_DASH"), ContextCompat.RECEIVER_NOT_EXPORTED);

        Intent intent = new Intent(app, StickerEditActivity.class).putExtra("sticker_path", stickerFile)
                .putExtra("image_path", LocalBaseActivity.imageArray.get(0)).putExtra("isFromTattoo", false);
        StickerEditActivity screen = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        View frame = screen.findViewById(R.id.layout_main_frame);
        // Later steps dereference drawableSticker, so wait until the screen has set it.
        AppServer.waitFor(() -> screen.drawableSticker != null);

        // The frame takes the photo's shape (once the photo has loaded and the delayed resize has
        // run); the sticker sits in its middle, at half its height.
        AppServer.waitFor(() -> {
            // Each poll advances the paused main looper by 100 ms, which lets delayed posts such
            // as the frame resize run; without it the condition could never change.
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            // The 400 by 300 photo has ratio 4/3, so the frame is done once its ratio is within
            // 0.01 of that.
            return Math.abs(frame.getWidth() / (float) frame.getHeight() - 4f / 3f) < 0.01f;
        });
        assertEquals(new PointF(frame.getWidth() / 2f, frame.getHeight() / 2f), screen.drawableSticker.getMappedCenterPoint());
        // width() is the sticker's top edge; with a frame 300 high it should be 150, give or take
        // half a pixel.
        assertEquals(frame.getHeight() / 2f, width(screen), 0.5f);

        // Drag it by (30, 20): the opacity panel hides while the finger moves.
        StickerView stickers = screen.findViewById(R.id.sticker_view);
        View panel = screen.findViewById(R.id.frm_seekbar_hue);
        PointF c = screen.drawableSticker.getMappedCenterPoint();
        touch(stickers, MotionEvent.ACTION_DOWN, c.x, c.y);
        touch(stickers, MotionEvent.ACTION_MOVE, c.x + 30, c.y + 20);
        assertEquals(View.INVISIBLE, panel.getVisibility());
        touch(stickers, MotionEvent.ACTION_UP, c.x + 30, c.y + 20);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(new PointF(c.x + 30, c.y + 20), screen.drawableSticker.getMappedCenterPoint());

        // Pull the zoom icon (bottom right corner) twice as far from the centre: twice the size.
        float before = width(screen);
        c = screen.drawableSticker.getMappedCenterPoint();
        // Eight floats, four corners as x,y pairs; p[4], p[5] is the corner the test treats as
        // holding the zoom icon.
        float[] p = screen.drawableSticker.getMappedBoundPoints();
        touch(stickers, MotionEvent.ACTION_DOWN, p[4], p[5]);
        // 2p minus c doubles the corner's offset from the centre: with centre (200,150) and corner
        // (275,225) the finger ends at (350,300).
        touch(stickers, MotionEvent.ACTION_MOVE, 2 * p[4] - c.x, 2 * p[5] - c.y);
        touch(stickers, MotionEvent.ACTION_UP, 2 * p[4] - c.x, 2 * p[5] - c.y);
        assertEquals(2 * before, width(screen), 0.5f);
        assertEquals(c, screen.drawableSticker.getMappedCenterPoint());

        ((SeekBar) screen.findViewById(R.id.seekbar_adjust)).setProgress(128);
        // The bar's progress is copied unchanged into the drawable's alpha.
        assertEquals(128, screen.drawableSticker.getDrawable().getAlpha());

        screen.findViewById(R.id.img_save_sticker).performClick();
        // Runs the posted broadcast delivery, so the receiver has the intent before the count is
        // checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, received.size());
        String saved = received.get(0).getStringExtra("sticker_path");
        assertTrue(saved, saved.startsWith("file://") && new File(saved.substring(7)).length() > 0);
        assertTrue(screen.isFinishing());
    }

    /** Moving the opacity before a sticker has loaded (here none was passed) keeps the screen up. */
    @Test
    public void opacityBeforeAnyStickerHasLoaded() throws Exception {
        Pictures.initImageLoader();
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArray.add("file://" + Pictures.png("photo", 40, 30));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickerEditActivity.class).putExtra("isFromTattoo", false);
        // No sticker_path extra is given, so drawableSticker stays unset while the bar moves; the
        // test passes if setProgress throws nothing.
        StickerEditActivity screen = Robolectric.buildActivity(StickerEditActivity.class, intent).setup().get();
        ((SeekBar) screen.findViewById(R.id.seekbar_adjust)).setProgress(100);
        assertEquals(100, ((SeekBar) screen.findViewById(R.id.seekbar_adjust)).getProgress());
    }

    /**
     * Length of the edge from the first corner to the second in view pixels; unlike a bounding-box
     * width, it does not change when the sticker turns.
     */
    private static float width(StickerEditActivity screen) {
        float[] p = screen.drawableSticker.getMappedBoundPoints();
        return (float) Math.hypot(p[2] - p[0], p[3] - p[1]);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }
}

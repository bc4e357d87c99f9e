package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.widget.TextView;

import com.isseiaoki.simplecropview.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CropActivityTest {

    @Test
    public void eachModeCropsItsShapeAndDoneReturnsTheCrop() throws Exception {
        // This is the single storage permission LocalBaseActivity checks from Android 13 on.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropActivity.class)
                .putExtra("image_path", "file://" + Pictures.png("photo", 256, 144));
        CropActivity screen = Robolectric.buildActivity(CropActivity.class, intent).setup().get();
        CropImageView crop = screen.findViewById(R.id.cropimageview);
        // The picture loads off the main thread, so the test polls until the crop view has a
        // drawable.
        AppServer.waitFor(() -> crop.getDrawable() != null);
        // One more idle pass lets the layout that follows the load finish before the first tap.
        ShadowLooper.idleMainLooper();

        // Mode buttons in a user's order, with the crop each leaves (4:3 and 16:9 turn on a second tap).
        int[][] taps = {
                {R.id.ll_CropFree, 256, 144}, {R.id.ll_Crop1_1, 144, 144}, {R.id.ll_Crop4_3, 192, 144},
                {R.id.ll_Crop4_3, 108, 144}, {R.id.ll_Crop16_9, 256, 144}, {R.id.ll_Crop16_9, 81, 144},
                {R.id.ll_Original, 256, 144}, {R.id.ll_Crop4_3, 192, 144}};
        // The 144 pixel height sets each crop. 1:1 gives 144 by 144. 4:3 gives 144 × 4 / 3 = 192
        // wide, and its second tap gives 144 × 3 / 4 = 108. 16:9 gives 144 × 16 / 9 = 256, and its
        // second tap gives 144 × 9 / 16 = 81.
        for (int[] tap : taps) {
            screen.findViewById(tap[0]).performClick();
            Bitmap b = crop.getCroppedBitmap();
            assertEquals(tap[1] + "x" + tap[2], b.getWidth() + "x" + b.getHeight());
        }
        // The last tap switched back to 4:3, so its indicator shows, Original's is hidden, and its
        // label reads "4 : 3".
        assertEquals(View.VISIBLE, screen.findViewById(R.id.indicator_img_Crop4_3).getVisibility());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.indicator_img_Original).getVisibility());
        assertEquals("4 : 3", ((TextView) screen.findViewById(R.id.txt_Crop4_3)).getText().toString());

        screen.findViewById(R.id.btn_done).performClick();
        // The screen finishes only after the crop has been saved, so the test waits for it to
        // finish.
        AppServer.waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("cropp_path");
        Bitmap saved = BitmapFactory.decodeFile(path.substring("file://".length()));
        assertEquals("192x144", saved.getWidth() + "x" + saved.getHeight());
    }
}

/*
 * Runs TextActivity as a user would, from a photo to a saved text picture: first the text dialog
 * shown at start, then each tab in turn, then back and save. The helpers share the field screen
 * and reach the activity's private textSticker by reflection, and through it its textPaint and
 * alpha. Robolectric shadows of Paint and Typeface expose the shadow, font family and style. tap()
 * idles the main looper after each click so delayed UI work has run before the next assertion.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.View;
import android.widget.EditText;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.stickerview.TextSticker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TextActivityTest {

    private TextActivity screen;

    @Test
    public void typeStyleColourAndSaveText() throws Exception {
        // Granted before the screen starts, so any check the screen makes for this permission
        // passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        Pictures.initImageLoader();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TextActivity.class)
                .putExtra("image_path", "file://" + Pictures.png("photo", 400, 300));
        screen = Robolectric.buildActivity(TextActivity.class, intent).setup().get();

        // The text dialog refuses an empty text, then takes the typed one.
        Dialog typing = ShadowDialog.getLatestDialog();
        typing.findViewById(R.id.done).performClick();
        assertEquals("Please Enter Text", ShadowToast.getTextOfLatestToast());
        assertTrue(typing.isShowing());
        ((EditText) typing.findViewById(R.id.text)).setText("Hello");
        typing.findViewById(R.id.done).performClick();
        assertFalse(typing.isShowing());
        // Waits for the text to be drawn into img_sticker, then lets a second of delayed tasks
        // run.
        AppServer.waitFor(() -> ((ImageView) screen.findViewById(R.id.img_sticker)).getDrawable() != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Font tab (selected at start: a tap opens its panel): second font, size 40.
        tap(R.id.tab_font);
        assertEquals(View.VISIBLE, screen.findViewById(R.id.fontLayout).getVisibility());
        ((Gallery) screen.findViewById(R.id.fontGallery)).performItemClick(null, 1, 1);
        ((SeekBar) screen.findViewById(R.id.seekBar)).setProgress(35);
        // Progress 35 ends as 40 sp on the paint, converted to pixels by scaledDensity.
        assertEquals(40 * screen.getResources().getDisplayMetrics().scaledDensity, paint().getTextSize(), 0.01f);

        // Style dialog: Bold, on the chosen font.
        tap(R.id.tab_normal_bold_font);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        // The typeface keeps the family chosen in the font gallery while taking the bold style.
        assertEquals("fonts/DejaVuSerif.ttf", shadowOf(paint().getTypeface()).getFontDescription().getFamilyName());
        assertEquals(Typeface.BOLD, paint().getTypeface().getStyle());

        // Colour tab: two colours at once when ticked, a second colour picked, then half opacity.
        tap(R.id.tab_textColor);
        assertEquals(View.GONE, screen.findViewById(R.id.fontLayout).getVisibility());
        assertNull(paint().getShader());
        screen.findViewById(R.id.colorCheckBox).performClick();
        // Ticking the box puts a shader on the paint; before that the paint has none.
        assertNotNull(paint().getShader());
        screen.findViewById(R.id.img_multiColor).performClick();
        ((Gallery) screen.findViewById(R.id.colorGallery)).performItemClick(null, 2, 2);
        assertEquals(0xFF000000, paint().getColor());
        ((SeekBar) screen.findViewById(R.id.textOpacitySeekBar)).setProgress(128);
        // Opacity is read from the sticker's own alpha field by reflection, not from the paint.
        assertEquals(128, (int) ReflectionHelpers.getField(sticker(), "alpha"));

        // Shadow tab: the blur starts at 50 (radius 10); offset 80 gives 6; the fourth colour.
        tap(R.id.tab_textStyle);
        assertEquals(50, ((SeekBar) screen.findViewById(R.id.shadowRadiosSeekBar)).getProgress());
        ((SeekBar) screen.findViewById(R.id.shadwoXYSeekBar)).setProgress(80);
        ((Gallery) screen.findViewById(R.id.shadowcolorGallery)).performItemClick(null, 3, 3);
        // Checked exactly, with delta 0, so the bar values must map to whole-number radius and
        // offset.
        assertEquals(10f, shadowOf(paint()).getShadowRadius(), 0f);
        assertEquals(6f, shadowOf(paint()).getShadowDx(), 0f);
        assertEquals(0xFFFF9800, shadowOf(paint()).getShadowColor());

        // Back with changes asks to save; closing the prompt stays here.
        screen.onBackPressed();
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("Save changes?", ((TextView) prompt.findViewById(R.id.tvTitleText)).getText().toString());
        prompt.findViewById(R.id.iv_close_dialog).performClick();
        // Closing the prompt neither saves nor finishes the screen.
        assertFalse(screen.isFinishing());

        screen.findViewById(R.id.img_ok).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String path = shadowOf(screen).getResultIntent().getStringExtra("text_path");
        Bitmap saved = BitmapFactory.decodeFile(path.substring("file://".length()));
        // The saved picture keeps the 4/3 shape of the 400 by 300 photo.
        assertEquals(4f / 3f, saved.getWidth() / (float) saved.getHeight(), 0.01f);
        assertTrue(screen.isFinishing());
    }

    private void tap(int tab) {
        screen.findViewById(tab).performClick();
        // 200 ms of looper time lets posted or delayed work from the click finish before the
        // caller checks the screen.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
    }

    private TextSticker sticker() {
        // Reads the activity's private field by name, so renaming that field breaks every helper
        // built on it.
        return ReflectionHelpers.getField(screen, "textSticker");
    }

    private Paint paint() {
        return ReflectionHelpers.getField(sticker(), "textPaint");
    }
}

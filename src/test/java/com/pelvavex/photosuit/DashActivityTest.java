/*
 * Tests the photo editor against the test server that AppServer starts, each test opening the
 * editor on a generated PNG. Results are read from the shared history lists imageArray and
 * imageArrayRedo. The tests cover filters, colour adjustments, undo, redo and reset, saving and
 * sharing, stickers and text, cropping, replacing the photo, the back dialog, the first-start
 * unpacking of bundled stickers, and the config broadcast from the home screen. Robolectric starts
 * no activity by itself, so each picker, crop or text screen is built from the intent the editor
 * started. Where a result is needed, it is handed back to the editor with receiveResult.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.colorAdjustment.ColorFilterGenerator;
import com.android.utils.Constant;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import static com.pelvavex.photosuit.LocalBaseActivity.imageArray;
import static com.pelvavex.photosuit.LocalBaseActivity.imageArrayRedo;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DashActivityTest extends AppServer {

    /** A photo as the camera or gallery leaves it. */
    static File picture(String name) throws IOException {
        // A 200 by 100 picture, wider than it is tall.
        return new File(Pictures.png(name, 200, 100));
    }

    /** Lets posted work and the panels' 100 ms fades run. */
    static void idle() {
        // This advances the main looper clock by 600 ms and runs every task that falls due, well
        // past the 100 ms fades.
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Each click is followed by idling, so animations and posted work have finished before the
        // next assertion.
        idle();
    }

    /** The editor as My Works opens it, once the photo is its first step. */
    static DashActivity openEditor(File photo) throws InterruptedException {
        // The image_uri extra carries a plain file path here, with no scheme.
        DashActivity dash = Robolectric.buildActivity(DashActivity.class,
                new Intent().putExtra("image_uri", photo.getPath())).setup().get();
        // The photo is loaded off the main thread. The history reaching one step is what marks the
        // editor as ready.
        waitFor(() -> imageArray.size() == 1);
        return dash;
    }

    private static Bitmap shown(DashActivity dash) {
        return ((BitmapDrawable) ((ImageView) dash.findViewById(R.id.img_main_background)).getDrawable()).getBitmap();
    }

    private static String last() {
        // The newest step, which is the picture the editor shows.
        return imageArray.get(imageArray.size() - 1);
    }

    /** Storage granted (AppServer gives each test its own app folder). */
    static void useStorage() {
        // This is the permission that canReadWritePermission checks from Android 13 on. Older
        // levels would need the two legacy storage permissions instead.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    @Before
    public void storage() {
        useStorage();
    }

    /** The newest alert (not the spinner), once it shows. */
    static Dialog alert() throws InterruptedException {
        // The progress spinner is a dialog as well, so the type check skips past it to an alert.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void filterBecomesAStepAndUndoRedoResetWalkTheHistory() throws Exception {
        DashActivity dash = openEditor(picture("photo"));
        String base = last();
        // Undo is turned on by attaching a click listener, so having no listener means undo is off
        // while only the base step exists.
        assertFalse(dash.findViewById(R.id.img_undo).hasOnClickListeners());

        click(dash, R.id.tab_effect);
        ViewGroup strip = (ViewGroup) ((ViewGroup) dash.findViewById(R.id.effects_layout)).getChildAt(0);
        // The filter rows are added after the panel opens, so the test waits for all 21 of them.
        waitFor(() -> strip.getChildCount() == 21);
        assertNotNull(((ImageView) strip.getChildAt(20).findViewById(R.id.iv_main_gallery)).getDrawable());
        Bitmap before = shown(dash);
        // Applying a filter puts a new Bitmap object in the view, so the wait compares objects by
        // identity.
        strip.getChildAt(5).performClick();
        waitFor(() -> shown(dash) != before);
        assertEquals(View.VISIBLE, strip.getChildAt(5).findViewById(R.id.iv_selected).getVisibility());
        assertEquals(View.GONE, strip.getChildAt(0).findViewById(R.id.iv_selected).getVisibility());
        // Tapping the effect tab a second time closes the panel and commits the filter as the
        // second step.
        click(dash, R.id.tab_effect);
        assertEquals(2, imageArray.size());
        String filtered = last();

        // Undo moves the newest step onto the redo list. With only the base left, undo turns off
        // again.
        click(dash, R.id.img_undo);
        assertEquals(base, last());
        assertEquals(filtered, imageArrayRedo.get(0));
        assertFalse(dash.findViewById(R.id.img_undo).hasOnClickListeners());
        click(dash, R.id.img_redo);
        assertEquals(filtered, last());
        assertTrue(imageArrayRedo.isEmpty());

        // Reset asks for confirmation first. Its txt_save button confirms, which cuts the history
        // back to the base step and turns reset off.
        click(dash, R.id.img_reset);
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        assertEquals(1, imageArray.size());
        assertEquals(base, last());
        assertFalse(dash.findViewById(R.id.img_reset).hasOnClickListeners());
    }

    private static float[] matrix(ColorFilter filter) {
        ColorMatrix matrix = new ColorMatrix();
        ((ColorMatrixColorFilter) filter).getColorMatrix(matrix);
        return matrix.getArray();
    }

    @Test
    public void eachAdjustmentSetsItsColourMatrixAndClosingBakesIt() throws Exception {
        DashActivity dash = openEditor(picture("photo"));
        ImageView photo = dash.findViewById(R.id.img_main_background);
        SeekBar bar = dash.findViewById(R.id.seekbar_adjust);
        click(dash, R.id.tab_adjustment);
        assertEquals(View.VISIBLE, dash.findViewById(R.id.bottom_view_color).getVisibility());

        int[] buttons = {R.id.ll_img_brightness, R.id.ll_img_contrast, R.id.ll_img_saturation,
                R.id.ll_img_exposure, R.id.ll_img_hue, R.id.ll_img_temp};
        ColorFilter[] expected = {ColorFilterGenerator.adjustBrightness(-30), ColorFilterGenerator.adjustContrast(-30),
                ColorFilterGenerator.adjustSaturation(-30), ColorFilterGenerator.adjustExposure(-30),
                ColorFilterGenerator.adjustHue(-30), ColorFilterGenerator.adjustTemperature(70)};
        // The first five bars run from 0 to 200, and the value is the progress minus 100, so
        // progress 70 gives -30. The temperature bar runs from 0 to 510 and uses the progress as
        // it is, so 70 stays 70.
        for (int i = 0; i < buttons.length; i++) {
            click(dash, buttons[i]);
            assertEquals(i < 5 ? 200 : 510, bar.getMax());
            bar.setProgress(70);
            assertArrayEquals(matrix(expected[i]), matrix(photo.getColorFilter()), 1e-4f);
        }

        // Closing the panel bakes the colour filter into a new picture, a second step. The filter
        // is then cleared from the view and the panel hides.
        click(dash, R.id.tab_adjustment);
        assertEquals(2, imageArray.size());
        assertNull(photo.getColorFilter());
        assertEquals(View.GONE, dash.findViewById(R.id.bottom_view_color).getVisibility());
    }

    @Test
    public void savedWorkGoesToMyWorksAndIsSharedOrSetAsWallpaper() throws Exception {
        DashActivity dash = openEditor(picture("photo"));
        click(dash, R.id.img_save);
        Dialog share = alert();

        // The save writes exactly one JPEG into MyWorks under the app folder, with a numeric
        // suffix in its name.
        File[] works = new File(Constant.RootDirPath, "MyWorks").listFiles();
        assertEquals(1, works.length);
        assertTrue(works[0].getName().matches("Man Fashion Suit Photo_\\d+\\.jpg"));
        assertEquals("file://" + works[0].getPath(), last());

        // Set as opens a chooser titled "Set as:" that wraps ATTACH_DATA pointing at the saved
        // file.
        share.findViewById(R.id.btn_setAs).performClick();
        Intent setAs = shadowOf(dash).getNextStartedActivity();
        assertEquals("Set as:", setAs.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = setAs.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        assertEquals(works[0].getPath(), attach.getData().getPath());

        // Share opens a chooser for a result that wraps SEND. Its stream URI encodes the spaces in
        // the file name as %20, and the share dialog closes.
        share.findViewById(R.id.share_other).performClick();
        IntentForResult sheet = shadowOf(dash).getNextStartedActivityForResult();
        Intent send = sheet.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(works[0].getName().replace(" ", "%20")));
        assertFalse(share.isShowing());

        // Closing the dialog goes home once.
        shadowOf(dash).clearNextStartedActivities();
        // Closing the dialog starts the home screen, and the empty second read checks that it was
        // started only once.
        share.findViewById(R.id.iv_close_dialog_ss).performClick();
        assertEquals(SplashActivity.class.getName(), shadowOf(dash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(dash).getNextStartedActivity());

        // My Works tags a cell once it has a picture in it, so the tag on image01 with none on
        // image02 means exactly one work is listed.
        MyWorksActivity myWorks = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        waitFor(() -> myWorks.findViewById(R.id.image01).getTag() != null);
        assertNull(myWorks.findViewById(R.id.image02).getTag());
    }

    /** The picker the editor started: the user taps its first sticker and saves it on the photo. */
    private static void pickAndPlace(Class<? extends Activity> type, Intent started) throws InterruptedException {
        // The picker is built from the intent the editor started, and its cells become clickable
        // only once its stickers have loaded.
        Activity picker = Robolectric.buildActivity(type, started).setup().get();
        waitFor(() -> picker.findViewById(R.id.image01).hasOnClickListeners());
        click(picker, R.id.image01);
        StickerEditActivity placing = Robolectric.buildActivity(StickerEditActivity.class,
                shadowOf(picker).getNextStartedActivity()).setup().get();
        // The sticker loads off the main thread, so the test waits for drawableSticker before
        // saving.
        waitFor(() -> placing.drawableSticker != null);
        idle();
        click(placing, R.id.img_save_sticker);
    }

    @Test
    public void beardStickerAndTextComeBackIntoThePhoto() throws Exception {
        DashActivity dash = openEditor(picture("photo"));
        // The unpacking of the bundled stickers must be over before a picker opens. The test takes
        // the frames.zip file being gone as the sign that it is over.
        waitFor(() -> new File(Constant.RootDirPath, "boys_sticker").isDirectory() && !new File(Constant.RootDirPath, "frames.zip").exists());
        String base = last();
        int[] tabs = {R.id.tab_beard, R.id.tab_sticker};
        Class<?>[] pickers = {BoysStickerActivity.class, StickerActivity.class};
        for (int i = 0; i < tabs.length; i++) {
            click(dash, tabs[i]);
            // Both pickers are started for a result with code 333, and each is given the newest
            // step as its photo.
            IntentForResult picker = shadowOf(dash).getNextStartedActivityForResult();
            assertEquals(pickers[i].getName(), picker.intent.getComponent().getClassName());
            assertEquals(333, picker.requestCode);
            assertEquals(last(), picker.intent.getStringExtra("image_path"));
            pickAndPlace(pickers[i].asSubclass(Activity.class), picker.intent);
            // Each placed sticker adds one step, 2 after the beard and 3 after the sticker, and
            // the new file is not empty.
            assertEquals(i + 2, imageArray.size());
            assertTrue(new File(Uri.parse(last()).getPath()).length() > 0);
        }

        click(dash, R.id.tab_textplus);
        IntentForResult text = shadowOf(dash).getNextStartedActivityForResult();
        // Text uses its own request code, 444. TextActivity opens a typing dialog as soon as it
        // starts, and that dialog is the latest one.
        assertEquals(444, text.requestCode);
        TextActivity writer = Robolectric.buildActivity(TextActivity.class, text.intent).setup().get();
        Dialog typing = ShadowDialog.getLatestDialog();
        ((EditText) typing.findViewById(R.id.text)).setText("Hello");
        typing.findViewById(R.id.done).performClick();
        waitFor(() -> ((ImageView) writer.findViewById(R.id.img_sticker)).getDrawable() != null);
        idle();
        writer.findViewById(R.id.img_ok).performClick();
        // The writer's result code and intent are handed back to the editor, which adds the
        // text_path picture as the fourth step, leaving the base step in first place.
        shadowOf(dash).receiveResult(text.intent, shadowOf(writer).getResultCode(), shadowOf(writer).getResultIntent());
        assertEquals(4, imageArray.size());
        assertEquals(shadowOf(writer).getResultIntent().getStringExtra("text_path"), last());
        assertEquals(base, imageArray.get(0));
    }

    /** The crop screen the editor started, run as a user does: Back, or the given modes and Done. */
    private static Intent crop(IntentForResult started, int... modes) throws InterruptedException {
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, started.intent).setup().get();
        waitFor(() -> ((ImageView) cropper.findViewById(R.id.cropimageview)).getDrawable() != null);
        idle();
        for (int mode : modes) {
            cropper.findViewById(mode).performClick();
        }
        // Done is pressed only when modes were chosen. With no modes the user presses Back, which
        // returns no crop.
        if (modes.length > 0) {
            cropper.findViewById(R.id.btn_done).performClick();
        } else {
            cropper.onBackPressed();
        }
        waitFor(cropper::isFinishing);
        // After Back this result intent can be null.
        return shadowOf(cropper).getResultIntent();
    }

    @Test
    public void cropRefitsTheFrameAndSavesAWorkOfTheCropsShape() throws Exception {
        // The picture is 600 by 800, a 3:4 portrait, which the editor's frame first takes on.
        DashActivity dash = openEditor(new File(Pictures.png("photo", 600, 800)));
        click(dash, R.id.tab_crop);
        IntentForResult crop = shadowOf(dash).getNextStartedActivityForResult();
        assertEquals(393, crop.requestCode);
        assertEquals(last(), crop.intent.getStringExtra("image_path"));
        // This crop ends with Back. Even with RESULT_OK, the history stays at one step.
        shadowOf(dash).receiveResult(crop.intent, Activity.RESULT_OK, crop(crop));
        assertEquals(1, imageArray.size());

        click(dash, R.id.tab_crop);
        crop = shadowOf(dash).getNextStartedActivityForResult();
        // Two taps on 16:9 give 9:16. The 800 pixel height allows a 450 by 800 crop.
        shadowOf(dash).receiveResult(crop.intent, Activity.RESULT_OK, crop(crop, R.id.ll_Crop16_9, R.id.ll_Crop16_9));
        waitFor(() -> imageArray.size() == 2);
        idle();
        click(dash, R.id.img_save);
        alert();
        Bitmap work = BitmapFactory.decodeFile(new File(Constant.RootDirPath, "MyWorks").listFiles()[0].getPath());
        // 9:16 to the pixel: no bars of the old 3:4 frame beside it.
        assertEquals(work.getWidth() * 16f / 9, work.getHeight(), 16f / 9);
    }

    @Test
    public void aTallPhotoAfterAWideOneFillsTheCanvasHeightAndTurnsUndoOn() throws Exception {
        DashActivity dash = openEditor(new File(Pictures.png("wide", 800, 500)));
        click(dash, R.id.tab_photo);
        IntentForResult gallery = shadowOf(dash).getNextStartedActivityForResult();
        // The photo tab asks for any image through GET_CONTENT with code 292. The picked tall
        // picture comes back as a file URI.
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals(292, gallery.requestCode);
        shadowOf(dash).receiveResult(gallery.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(new File(Pictures.png("tall", 500, 900)))));
        waitFor(() -> imageArray.size() == 2);
        idle();
        View frame = dash.findViewById(R.id.layout_main_frame);
        // The 500 by 900 picture follows an 800 by 500 one, and the frame must grow to its
        // parent's full height.
        assertEquals(((View) frame.getParent()).getHeight(), frame.getHeight());
        // With two steps, undo is on.
        assertTrue(dash.findViewById(R.id.img_undo).hasOnClickListeners());
    }

    @Test
    public void backWithChangesAsksToSaveOrExitHome() throws Exception {
        DashActivity dash = openEditor(picture("photo"));
        dash.onBackPressed();
        // The txt_save choice saves a work and then finishes the editor.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_save).performClick();
        waitFor(dash::isFinishing);
        assertEquals(1, new File(Constant.RootDirPath, "MyWorks").list().length);

        DashActivity second = openEditor(picture("photo"));
        second.onBackPressed();
        // The txt_exit choice goes home without saving. CLEAR_TASK drops the back stack, and
        // MyWorks still holds only the first work.
        ShadowDialog.getLatestDialog().findViewById(R.id.txt_exit).performClick();
        Intent home = shadowOf(second).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(second.isFinishing());
        assertEquals(1, new File(Constant.RootDirPath, "MyWorks").list().length);
    }

    @Test
    public void bundledStickersAreUnpackedOnFirstStartOnly() throws Exception {
        openEditor(picture("photo"));
        File beard = new File(Constant.RootDirPath, "boys_sticker/01_goatee/01.data");
        // The test takes frames.zip being gone as the sign that the unpacking is over.
        waitFor(() -> beard.exists() && !new File(Constant.RootDirPath, "frames.zip").exists());
        assertTrue(new File(Constant.RootDirPath, "stickers").isDirectory());

        // The user deletes a bundled beard; the next start leaves it deleted.
        assertTrue(beard.delete());
        openEditor(picture("photo"));
        idle();
        // A second start does not unpack again, so the file the user deleted stays deleted.
        assertFalse(beard.exists());
    }

    private static String message(Dialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void homeConfigReachesTheOpenEditor() throws Exception {
        // statuscode 3 is the config that makes the open editor report that no service is
        // available.
        config("{\"statuscode\":3}");
        DashActivity dash = openEditor(picture("photo"));
        // Creating the home screen fetches the config and broadcasts it to the editor that is
        // already open.
        Robolectric.buildActivity(SplashActivity.class).setup();
        Dialog noService = alert();
        assertEquals(dash.getString(R.string.no_service_available), message(noService));
        // button1 is the dialog's positive button. Pressing it finishes the editor.
        noService.findViewById(android.R.id.button1).performClick();
        idle();
        assertTrue(dash.isFinishing());

        // is_update 1 with current_app_version 99 is a config that makes the editor show the
        // update message.
        config("{\"statuscode\":1,\"meta_values\":{\"is_update\":1,\"current_app_version\":99}}");
        openEditor(picture("photo"));
        // The earlier dialogs are cleared, so that alert() waits for the new update dialog rather
        // than returning the old one.
        ShadowDialog.reset();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(dash.getString(R.string.update_message), message(alert()));
    }
}

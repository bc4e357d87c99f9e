/*
 * Drives the saved-works grid, its "Let's Start" dialog and the full-screen viewer through
 * Robolectric, on top of the stub server that AppServer provides. works() writes test files into
 * the MyWorks folder under Constant.RootDirPath, with rising modification times so their order is
 * known in advance. grid() builds the grid and waits for its asynchronous load, and tile() reads
 * back which work a tile shows from that tile's FrameData tag. Each test clicks paging buttons,
 * tiles and dialog entries, then checks the intents started and the state after results are fed
 * back.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;

import com.android.objects.FrameData;
import com.android.utils.Constant;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

import static com.pelvavex.photosuit.DashActivityTest.alert;
import static com.pelvavex.photosuit.DashActivityTest.click;
import static com.pelvavex.photosuit.DashActivityTest.picture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyWorksActivityTest extends AppServer {

    /**
     * Grid positions 0 to 8 map to the nine tile ids, so one page holds nine works and tile()
     * takes a position in that range.
     */
    private static final int[] TILES = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05,
            R.id.image06, R.id.image07, R.id.image08, R.id.image09};

    @Before
    public void storage() {
        // Runs before every test, so storage is ready before works() writes under
        // Constant.RootDirPath.
        DashActivityTest.useStorage();
    }

    /** Saved works work0..work(n-1), work0 the oldest. */
    private static File[] works(int count) throws Exception {
        // Every work is a copy of the same picture bytes; only its name and timestamp differ.
        byte[] image = Files.readAllBytes(picture("work").toPath());
        File[] works = new File[count];
        for (int i = 0; i < count; i++) {
            works[i] = new File(Constant.RootDirPath + "MyWorks", "work" + i + ".jpg");
            works[i].getParentFile().mkdirs();
            Files.write(works[i].toPath(), image);
            // The timestamps are one second apart, so work(i) is always newer than work(i-1); for
            // example, work2 gets 1,000,002,000 ms. Newest-first order therefore does not depend
            // on how fast the files were written.
            works[i].setLastModified(1_000_000_000L + i * 1000L);
        }
        return works;
    }

    private static MyWorksActivity grid() throws InterruptedException {
        MyWorksActivity grid = Robolectric.buildActivity(MyWorksActivity.class).setup().get();
        // Loading is asynchronous. A tag on the first tile means works loaded, and a shown
        // no-media panel means there were none, so this condition covers both the empty and the
        // filled grid.
        waitFor(() -> grid.findViewById(R.id.image01).getTag() != null || grid.findViewById(R.id.ll_imgNoMedia).isShown());
        return grid;
    }

    /** The work a tile shows, or null. */
    private static String tile(Activity grid, int tile) {
        // A tile beyond the last work has no tag, and that gives null here.
        FrameData work = (FrameData) grid.findViewById(TILES[tile]).getTag();
        return work == null ? null : work.file;
    }

    @Test
    public void homeEntryThenLetsStartOpensTheEditorFromGalleryOrCamera() throws Exception {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.btnMyWorks).performClick();
        Intent myWorks = shadowOf(home).getNextStartedActivity();
        assertEquals(MyWorksActivity.class.getName(), myWorks.getComponent().getClassName());
        // The grid is built from the intent Home actually started, while no works exist yet, so
        // the empty panel must show.
        MyWorksActivity empty = Robolectric.buildActivity(MyWorksActivity.class, myWorks).setup().get();
        DashActivityTest.idle();
        assertTrue(empty.findViewById(R.id.ll_imgNoMedia).isShown());

        click(empty, R.id.btn_letsStart);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_gallery).performClick();
        IntentForResult gallery = shadowOf(empty).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, gallery.intent.getAction());
        assertEquals(292, gallery.requestCode);
        File picked = picture("picked");
        // The gallery result carries a file Uri. The grid is then expected to start DashActivity
        // with that file's path as "image_uri" and to finish itself.
        shadowOf(empty).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        IntentForResult editor = shadowOf(empty).getNextStartedActivityForResult();
        assertEquals(DashActivity.class.getName(), editor.intent.getComponent().getClassName());
        assertEquals(picked.getPath(), editor.intent.getStringExtra("image_uri"));
        assertTrue(empty.isFinishing());
        DashActivityTest.openEditor(picked);

        // A camera is reported before the grid is rebuilt with one saved work, so the dialog's
        // camera choice can be exercised on a non-empty grid.
        shadowOf(empty.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_ANY, true);
        works(1);
        MyWorksActivity again = grid();
        assertEquals("work0.jpg", tile(again, 0));
        assertTrue(again.findViewById(R.id.btn_letsStart).isShown());
        click(again, R.id.btn_letsStart);
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_select_from_camera).performClick();
        IntentForResult camera = shadowOf(again).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        assertEquals(191, camera.requestCode);
        // The camera app writes the photo where the provider's Uri points (external_files: the storage root).
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("external_files", output.getPathSegments().get(0));
        // Plays the camera app's part: the "/external_files/" prefix is dropped from the Uri path,
        // and the picked file is copied to that relative path under external storage.
        Files.copy(picked.toPath(), new File(Environment.getExternalStorageDirectory(),
                output.getPath().substring("/external_files/".length())).toPath());
        // RESULT_OK comes with no data intent, so the grid has to use the file it named in
        // EXTRA_OUTPUT.
        shadowOf(again).receiveResult(camera.intent, Activity.RESULT_OK, null);
        String shot = shadowOf(again).getNextStartedActivityForResult().intent.getStringExtra("image_uri");
        assertTrue(shot.startsWith(Constant.RootDirPath + "Camera/"));
        // Matching lengths show that the captured bytes reached the copy in the Camera folder.
        assertEquals(picked.length(), new File(shot).length());
    }

    @Test
    public void gridShowsNineAPageNewestFirstAndOpensAWork() throws Exception {
        works(20);
        MyWorksActivity grid = grid();
        // Newest first: tile 0 holds work19 and tile 8 holds work11, which is nine works on the
        // first page.
        assertEquals("work19.jpg", tile(grid, 0));
        assertEquals("work11.jpg", tile(grid, 8));
        click(grid, R.id.frm_next);
        assertEquals("work10.jpg", tile(grid, 0));
        click(grid, R.id.frm_next);
        // 20 works split as 9 + 9 + 2, so the third page holds only work1 and work0, and tile 2 is
        // empty.
        assertEquals("work0.jpg", tile(grid, 1));
        assertNull(tile(grid, 2));
        // Next on the last page keeps that page, and Previous then steps back to the second page.
        click(grid, R.id.frm_next);
        assertEquals("work1.jpg", tile(grid, 0));
        click(grid, R.id.frm_previous);
        assertEquals("work10.jpg", tile(grid, 0));

        // image05 is the fifth tile of the second page, which is work6.
        click(grid, R.id.image05);
        IntentForResult viewer = shadowOf(grid).getNextStartedActivityForResult();
        assertEquals(ImageViewsActivity.class.getName(), viewer.intent.getComponent().getClassName());
        assertEquals(555, viewer.requestCode);
        // The position is 9 for the page offset plus 4 for the fifth tile, giving 13; index 13 in
        // newest-first order is work6 (19 - 13). Both "start" and "total" travel as strings.
        assertEquals("13", viewer.intent.getStringExtra("start"));
        assertEquals("20", viewer.intent.getStringExtra("total"));
        assertEquals("work6.jpg", new Gson().fromJson(viewer.intent.getStringExtra("FrameCategory"), FrameData.class).file);
    }

    @Test
    public void pagingNeverShowsAnEmptyPage() throws Exception {
        File[] works = works(18);
        MyWorksActivity grid = grid();
        // Previous on the first page stays there.
        click(grid, R.id.frm_previous);
        assertEquals("work17.jpg", tile(grid, 0));
        // 18 works fill exactly two pages, so the second Next stays on page two, which starts at
        // work8; no empty third page appears.
        click(grid, R.id.frm_next);
        click(grid, R.id.frm_next);
        assertEquals("work8.jpg", tile(grid, 0));

        // The viewer deletes a whole page of works: back in the grid, it steps back a page.
        click(grid, R.id.image01);
        IntentForResult viewer = shadowOf(grid).getNextStartedActivityForResult();
        // Deleting work0 to work8 removes the whole second page.
        for (int i = 0; i < 9; i++) {
            assertTrue(works[i].delete());
        }
        // Even a cancelled result makes the grid reload from disk. With nine works left there is a
        // single page, and the first page shows.
        shadowOf(grid).receiveResult(viewer.intent, Activity.RESULT_CANCELED, null);
        DashActivityTest.idle();
        assertEquals("work17.jpg", tile(grid, 0));
    }

    /** The work the viewer shows: the one that "set as wallpaper" hands on. */
    private static String shown(ImageViewsActivity viewer) {
        click(viewer, R.id.frmSetAsWallpaper);
        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        // The chooser must carry the title "Set as:", and its wrapped intent names the shown file.
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent attach = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, attach.getAction());
        // Only the file name is returned, so callers compare it with names like "work1.jpg".
        return new File(attach.getData().getPath()).getName();
    }

    @Test
    public void viewerPagesDeletesSharesAndGoesHome() throws Exception {
        File[] works = works(3);
        // Opened with a place alone, the viewer shows the work at that place.
        Intent byPlace = new Intent(RuntimeEnvironment.getApplication(), ImageViewsActivity.class).putExtra("start", "1").putExtra("total", "3");
        // There is no FrameCategory extra here, only "start" 1 of "total" 3, and index 1 of three
        // works in newest-first order is work1.
        ImageViewsActivity placed = Robolectric.buildActivity(ImageViewsActivity.class, byPlace).setup().get();
        DashActivityTest.idle();
        assertEquals("work1.jpg", shown(placed));

        MyWorksActivity grid = grid();
        // Tiles show work2, work1 and work0 in that order, so image02 opens work1.
        click(grid, R.id.image02);
        IntentForResult open = shadowOf(grid).getNextStartedActivityForResult();
        ImageViewsActivity viewer = Robolectric.buildActivity(ImageViewsActivity.class, open.intent).setup().get();
        // An enabled Share button is the sign that the viewer has finished loading.
        waitFor(() -> viewer.findViewById(R.id.frmShare).isEnabled());
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) viewer.findViewById(R.id.imgFullPhoto)).getScaleType());
        assertEquals("work1.jpg", shown(viewer));

        // From work1, the first Next shows work0 and the second leaves it there, so Next does not
        // wrap past the last work.
        click(viewer, R.id.frm_next);
        click(viewer, R.id.frm_next);
        assertEquals("work0.jpg", shown(viewer));
        click(viewer, R.id.frm_previous);
        assertEquals("work1.jpg", shown(viewer));

        click(viewer, R.id.frm_previous);
        assertEquals("work2.jpg", shown(viewer));
        // frmDownload removes the shown file, work2, and the viewer moves on to work1.
        click(viewer, R.id.frmDownload);
        // Waits both for the file to vanish and for Share to be enabled again after the reload.
        waitFor(() -> !works[2].exists() && viewer.findViewById(R.id.frmShare).isEnabled());
        assertEquals("work1.jpg", shown(viewer));

        click(viewer, R.id.frmShare);
        Dialog share = alert();
        share.findViewById(R.id.share_other).performClick();
        // The share_other entry starts an activity for result whose EXTRA_INTENT is an
        // ACTION_SEND.
        Intent send = shadowOf(viewer).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        click(viewer, R.id.frmShare);
        // Closing the share dialog with its close icon sends the viewer to SplashActivity and
        // finishes it.
        alert().findViewById(R.id.iv_close_dialog_ss).performClick();
        Intent home = shadowOf(viewer).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), home.getComponent().getClassName());
        assertTrue(viewer.isFinishing());

        // The cancelled result makes the grid reload. Two works remain, with work1 first, so tile
        // 2 is empty.
        shadowOf(grid).receiveResult(open.intent, Activity.RESULT_CANCELED, null);
        DashActivityTest.idle();
        assertEquals("work1.jpg", tile(grid, 0));
        assertNull(tile(grid, 2));
    }
}

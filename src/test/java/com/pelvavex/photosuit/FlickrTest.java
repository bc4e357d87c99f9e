/*
 * Robolectric test of the Flickr fallback. An unreachable server makes the dashboard start the
 * Flickr grid, and the stub server then feeds that grid and its full-photo viewer. The test pages
 * the grid, opens the last photo of the first page and steps through the photos, checking
 * download, delete, wallpaper and share against the stub's files. savedPhoto and saveBy chain
 * through the pictures saved on the device. Each save must be the only saved file, so the test
 * deletes each one before the next save. It stops the shared server inherited from AppServer and
 * puts a new one in its place.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.app.wallpaper.FlickerViewImage;
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FlickrTest extends AppServer {

    /** The one saved photo: its bytes must be the stub's photo of that number. */
    static File savedPhoto(String number) throws Exception {
        // Asserting a single entry is why every caller deletes the previous save first; a leftover
        // file would fail here.
        ArrayList<ImageData> saved = Utils.getFromSdcard();
        assertEquals(1, saved.size());
        File file = new File(saved.get(0).sdcardPath);
        // For number "7" this compares the saved file with stubs/data/flickr/7.png byte for byte.
        assertArrayEquals(Files.readAllBytes(new File("stubs/data/flickr/" + number + ".png").toPath()), Files.readAllBytes(file.toPath()));
        return file;
    }

    /** Taps the view, and waits for the photo's download to end with this toast. */
    static void saveBy(View button, String toast) throws Exception {
        // Clearing first stops an earlier toast with the same text from ending the wait before
        // this click's download finishes.
        ShadowToast.reset();
        button.performClick();
        waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void serverDownGivesFlickrGridThenPhotoPagesSaveDeleteWallpaperShare() throws Exception {
        // Nothing answers on this address, so the dashboard's request fails and it starts the
        // Flickr grid, whose intent started() then captures.
        DataUrls.setServer("http://127.0.0.1:1/");
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent toGrid = IdeasTest.started(ideas);
        // The server is switched before the grid is built, so the grid's own requests reach the
        // stub.
        DataUrls.setServer(server.url());
        FlickerGrid grid = Robolectric.buildActivity(FlickerGrid.class, toGrid).setup().get();
        // A tag on the sixth slot means the first page of six is filled.
        waitFor(() -> grid.findViewById(R.id.image06).getTag() != null);
        grid.findViewById(R.id.frm_next).performClick();
        // The second page leaves the third slot empty, and Flickr slots are tagged with photo
        // URLs, not ImageData.
        waitFor(() -> grid.findViewById(R.id.image03).getTag() == null);
        assertEquals(server.url() + "flickr/photos/7", grid.findViewById(R.id.image01).getTag());
        grid.findViewById(R.id.frm_previous).performClick();
        waitFor(() -> grid.findViewById(R.id.image06).getTag() != null);

        // Photo 6 is the last of the first page, so the later Next has to load a new page.
        grid.findViewById(R.id.image06).performClick();
        FlickerViewImage viewer = Robolectric.buildActivity(FlickerViewImage.class, shadowOf(grid).getNextStartedActivity()).setup().get();
        ImageView photo = viewer.findViewById(R.id.imgFullPhoto);
        assertTrue(shadowOf(photo).getOnTouchListener() instanceof ImageMatrixTouchHandler);
        waitFor(() -> photo.getDrawable() != null);
        // The page's last photo stays on screen; Next brings the next page and shows its first photo.
        saveBy(viewer.findViewById(R.id.frmDownload), "Downloaded successfully");
        File six = savedPhoto("6");
        assertTrue(viewer.findViewById(R.id.frmdelete).isShown());
        viewer.findViewById(R.id.frmdelete).performClick();
        assertFalse(six.exists());
        // Forcing MATRIX lets the next assertion prove that moving to another photo resets the
        // scale.
        photo.setScaleType(ImageView.ScaleType.MATRIX);
        viewer.findViewById(R.id.img_next).performClick();
        // The wait ends when Previous is hidden, which the test takes as the sign that the step to
        // the new page is done.
        waitFor(() -> !viewer.findViewById(R.id.img_previous).isShown());
        assertEquals(ImageView.ScaleType.FIT_CENTER, photo.getScaleType());
        saveBy(viewer.findViewById(R.id.frmDownload), "Downloaded successfully");
        // Deleting photo 7 keeps the single-file rule for photo 8's check.
        savedPhoto("7").delete();
        viewer.findViewById(R.id.img_next).performClick();
        // Wallpaper also downloads first, with the same toast, then starts a chooser whose
        // EXTRA_INTENT attaches the saved file.
        saveBy(viewer.findViewById(R.id.frmSetAsWallpaper), "Downloaded successfully");
        Intent setAs = IdeasTest.started(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        File eight = savedPhoto("8");
        assertEquals(eight.getPath(), setAs.getData().getPath());
        eight.delete();
        // Share saves photo 8 again, which is why it is deleted once more below.
        saveBy(viewer.findViewById(R.id.action_bar_icon_downloand), "Downloaded successfully");
        assertEquals(Intent.ACTION_SEND, IdeasTest.started(viewer).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getAction());

        // Next on the last photo leaves it on screen, and the buttons act on it.
        savedPhoto("8").delete();
        viewer.findViewById(R.id.img_next).performClick();
        saveBy(viewer.findViewById(R.id.frmDownload), "Downloaded successfully");
        savedPhoto("8").delete();

        // On the previous photo, a failed download is no success: no file, no delete button.
        viewer.findViewById(R.id.img_previous).performClick();
        // With the server stopped, the download request fails.
        server.stop();
        saveBy(viewer.findViewById(R.id.frmDownload), "Failed to load the picture");
        assertTrue(Utils.getFromSdcard().isEmpty());
        assertFalse(viewer.findViewById(R.id.frmdelete).isShown());
        // The stopped shared server is replaced so later tests have one.
        server = new com.pelvavex.stub.StubServer(new File("stubs/data"), 0).start();
    }
}

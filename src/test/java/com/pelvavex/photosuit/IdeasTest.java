/*
 * Robolectric tests of the Ideas screens and the helpers that FlickrTest reuses. Home leads to the
 * dashboard, which shows a grid fragment and a details fragment. The downloads gallery opens a
 * viewer of saved pictures, and picker mode returns a chosen picture's path to the caller. The
 * tests share state across screens: the picture files under Utils.getSDCardPath, the preferences
 * Utils writes, MyApplication's image list and the stub server's config. started and message poll
 * until background work has started a screen or shown a dialog.
 */
package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.utils.Constant;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.pelvavex.stub.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IdeasTest extends AppServer {

    @Before
    public void grantStorage() {
        // Granted before each test because the tests read and write saved pictures through the
        // app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
    }

    /** Home's Ideas entry, its grid loaded. */
    static DashboardActivity openIdeas() throws InterruptedException {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.btnIdeas).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // A tag on the first slot means the first page of the list has arrived.
        waitFor(() -> ideas.findViewById(R.id.image01).getTag() != null);
        return ideas;
    }

    static String id(View slot) {
        // Only dashboard and gallery slots hold ImageData. A null tag is an empty slot, so this
        // returns null for it.
        return slot.getTag() == null ? null : ((ImageData) slot.getTag()).id;
    }

    static int shown(ImageView view) {
        // Gives the resource the drawable was made from, so tests can tell an icon state apart,
        // e.g. ic_delete after a save.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void browsePagesOpenZoomDownloadDeleteWallpaperShare() throws Exception {
        DashboardActivity ideas = openIdeas();
        assertEquals("1", id(ideas.findViewById(R.id.image01)));
        assertEquals("6", id(ideas.findViewById(R.id.image06)));
        ideas.findViewById(R.id.frm_next).performClick();
        // The second page starts with picture 7, and its third slot is empty.
        waitFor(() -> "7".equals(id(ideas.findViewById(R.id.image01))));
        assertNull(ideas.findViewById(R.id.image03).getTag());

        ideas.findViewById(R.id.image01).performClick();
        // Running the main looper commits the fragment transaction the click queued.
        ShadowLooper.idleMainLooper();
        View details = ideas.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant").getView();
        assertTrue(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) details.findViewById(R.id.imgFullPhoto)).getScaleType());

        // Next moves the details from 7 to 8, so the download saves under id "8".
        details.findViewById(R.id.frm_next).performClick();
        details.findViewById(R.id.frmDownload).performClick();
        File saved = new File(Utils.getSDCardPath(ideas, "8"));
        waitFor(() -> "Downloaded successfully".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(saved.exists());
        // Once saved, the download button shows the delete icon, and a second tap removes the
        // file.
        assertEquals(R.drawable.ic_delete, shown(details.findViewById(R.id.imgDownload)));
        details.findViewById(R.id.frmDownload).performClick();
        assertFalse(saved.exists());

        details.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent chooser = started(ideas);
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // Even after the delete, the wallpaper intent points at the same save path.
        assertEquals(saved.getPath(), setAs.getData().getPath());
        // While the details fragment is shown this menu item shares. In the downloads test,
        // clicked from the grid, it opens the downloads gallery instead.
        shadowOf(ideas).clickMenuItem(R.id.ivShare);
        Intent share = started(ideas).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Back shows the grid again, and the next picture hides it again.
        ideas.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
        ideas.findViewById(R.id.image02).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
    }

    /** Pictures saved as the details screen saves them, newest first. */
    static void downloaded(String... ids) throws IOException {
        for (int i = 0; i < ids.length; i++) {
            File file = new File(Utils.getSDCardPath(RuntimeEnvironment.getApplication(), ids[i]));
            Files.copy(new File("stubs/data/ideas/" + ids[i] + ".png").toPath(), file.toPath());
            // Times fall by 1000 ms per index, so ids[0] is newest. For "1","2": "1" gets
            // 1_000_000_000_000 and "2" gets 999_999_999_000.
            file.setLastModified(1_000_000_000_000L - i * 1000L);
        }
    }

    @Test
    public void downloadsPageOpenDeleteShareWallpaper() throws Exception {
        // Opened with a place alone: with nothing saved its buttons do nothing, else it shows that place's picture.
        Intent byPlace = new Intent(RuntimeEnvironment.getApplication(), ImageDetailsGalleryActivity.class).putExtra("start", "1").putExtra("total", "7");
        ImageDetailsGalleryActivity none = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, byPlace).setup().get();
        // With nothing saved these taps must not throw; the test only needs them to pass quietly.
        for (int button : new int[]{R.id.frmDownload, R.id.frmShare, R.id.frmSetAsWallpaper}) {
            none.findViewById(button).performClick();
        }
        downloaded("1", "2", "3", "4", "5", "6", "7");
        // Place "1" is a zero-based index into the newest-first list, so it shows picture "2",
        // whose path the wallpaper intent carries.
        ImageDetailsGalleryActivity second = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, byPlace).setup().get();
        ShadowLooper.idleMainLooper();
        second.findViewById(R.id.frmSetAsWallpaper).performClick();
        assertEquals(Utils.getSDCardPath(second, "2"), started(second).<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getData().getPath());

        DashboardActivity ideas = openIdeas();
        shadowOf(ideas).clickMenuItem(R.id.ivShare);
        // From the grid the menu item starts the downloads gallery for a result.
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class,
                shadowOf(ideas).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        // Six slots per page: pictures 1 to 6 fill the first page and 7 stands alone on the
        // second.
        assertEquals("6", id(gallery.findViewById(R.id.image06)));
        gallery.findViewById(R.id.frm_next).performClick();
        assertEquals("7", id(gallery.findViewById(R.id.image01)));
        assertNull(gallery.findViewById(R.id.image02).getTag());

        gallery.findViewById(R.id.image01).performClick();
        ImageDetailsGalleryActivity viewer = Robolectric.buildActivity(ImageDetailsGalleryActivity.class,
                shadowOf(gallery).getNextStartedActivityForResult().intent).setup().get();
        ShadowLooper.idleMainLooper();
        viewer.findViewById(R.id.frm_previous).performClick();
        // On this screen the download button deletes the saved file, leaving six of the seven.
        viewer.findViewById(R.id.frmDownload).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(new File(Utils.getSDCardPath(viewer, "6")).exists());
        assertEquals(6, Utils.getFromSdcard().size());

        viewer.findViewById(R.id.frmShare).performClick();
        Intent share = started(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        viewer.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent setAs = started(viewer).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        // After picture 6 is deleted, the viewer acts on picture 5.
        assertEquals(Utils.getSDCardPath(viewer, "5"), setAs.getData().getPath());
    }

    @Test
    public void pickerReturnsThePickedPictureAlsoThroughTheDownloads() throws Exception {
        // This extra puts the dashboard in picker mode: the download icon becomes
        // R.drawable.right, and a tap returns RESULT_OK with the path as "sdcardPath".
        Intent pick = new Intent(RuntimeEnvironment.getApplication(), DashboardActivity.class).putExtra("isHandleimage", true);
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class, pick).setup().get();
        waitFor(() -> ideas.findViewById(R.id.image02).getTag() != null);
        ideas.findViewById(R.id.image02).performClick();
        ShadowLooper.idleMainLooper();
        View details = ideas.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant").getView();
        assertEquals(R.drawable.right, shown(details.findViewById(R.id.imgDownload)));
        details.findViewById(R.id.frmDownload).performClick();
        waitFor(ideas::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(ideas).getResultCode());
        assertEquals(Utils.getSDCardPath(ideas, "2"), shadowOf(ideas).getResultIntent().getStringExtra("sdcardPath"));

        // The second pick goes through the gallery. Each activity here is built on its own, so the
        // test hands results back by hand with receiveResult.
        DashboardActivity ideas2 = Robolectric.buildActivity(DashboardActivity.class, pick).setup().get();
        shadowOf(ideas2).clickMenuItem(R.id.ivShare);
        Intent toGallery = shadowOf(ideas2).getNextStartedActivityForResult().intent;
        MyGalleryActivity gallery = Robolectric.buildActivity(MyGalleryActivity.class, toGallery).setup().get();
        ShadowLooper.idleMainLooper();
        // The newest saved picture is "2" from the first pick, as the final path check confirms.
        gallery.findViewById(R.id.image01).performClick();
        Intent toViewer = shadowOf(gallery).getNextStartedActivityForResult().intent;
        ImageDetailsGalleryActivity viewer = Robolectric.buildActivity(ImageDetailsGalleryActivity.class, toViewer).setup().get();
        ShadowLooper.idleMainLooper();
        viewer.findViewById(R.id.frmDownload).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(viewer).getResultCode());
        shadowOf(gallery).receiveResult(toViewer, Activity.RESULT_OK, shadowOf(viewer).getResultIntent());
        assertTrue(gallery.isFinishing());
        shadowOf(ideas2).receiveResult(toGallery, shadowOf(gallery).getResultCode(), shadowOf(gallery).getResultIntent());
        assertTrue(ideas2.isFinishing());
        assertEquals(Utils.getSDCardPath(ideas, "2"), shadowOf(ideas2).getResultIntent().getStringExtra("sdcardPath"));
    }

    @Test
    public void blogBannerFollowsHomeConfigAndOpensTheBlog() throws Exception {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The default of 0 means the wait ends only once home has written 1 from the stub's
        // config.
        waitFor(() -> Utils.getPref(home, "BlOG_DATA", 0) == 1);
        home.findViewById(R.id.btnIdeas).performClick();
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
        // Idling for five seconds runs the delayed work that decides the banner.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertTrue(ideas.findViewById(R.id.ll_visit).isShown());
        ideas.findViewById(R.id.ll_visit).performClick();
        BlogWebview blog = Robolectric.buildActivity(BlogWebview.class, shadowOf(ideas).getNextStartedActivity()).setup().get();
        assertEquals(server.url() + "blog", shadowOf((WebView) blog.findViewById(R.id.blog_webview)).getLastLoadedUrl());

        // blog_data 0 should hide the banner; the default of 1 below means the wait ends only once
        // 0 is written.
        config("{\"statuscode\":1,\"meta_values\":{\"blog_data\":0}}");
        SplashActivity home2 = Robolectric.buildActivity(SplashActivity.class).setup().get();
        waitFor(() -> Utils.getPref(home2, "BlOG_DATA", 1) == 0);
        DashboardActivity ideas2 = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse(ideas2.findViewById(R.id.ll_visit).isShown());
        assertFalse(ideas2.findViewById(R.id.ll_visit_show).isShown());
    }

    @Test
    public void statusRulesOfTheListAndOfHomesConfig() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Status 3 gives the no-service dialog, an empty grid with the no-media view, and
        // DISABLE_ACCOUNT set.
        config("{\"statuscode\":3}");
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> message().equals(app.getString(R.string.no_service_available)));
        assertTrue(ideas.findViewById(R.id.imgNoMedia).isShown());
        assertNull(ideas.findViewById(R.id.image01).getTag());
        assertTrue(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));

        config("{\"statuscode\":2}");
        DashboardActivity noAds = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        waitFor(() -> noAds.findViewById(R.id.image01).getTag() != null);
        assertTrue(Utils.getPref(app, Constant.DISABLE_AD, false));
        // The default of true proves that status 2 wrote false, not that the key is missing.
        assertFalse(Utils.getPref(app, Constant.DISABLE_ACCOUNT, true));

        // Home's config reaches the open Ideas: the update prompt, then no service.
        config("{\"statuscode\":1,\"meta_values\":{\"is_update\":1,\"current_app_version\":99}}");
        openIdeas();
        waitFor(() -> message().equals(app.getString(R.string.update_message)));
        config("{\"statuscode\":3}");
        openIdeas();
        waitFor(() -> message().equals(app.getString(R.string.no_service_available)));
        assertTrue(Utils.getPref(app, Constant.DISABLE_ACCOUNT, false));

        // No server: the Flickr photos instead.
        server.stop();
        DashboardActivity offline = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        Intent flickr = started(offline);
        assertEquals(FlickerGrid.class.getName(), flickr.getComponent().getClassName());
        assertTrue(offline.isFinishing());
        server = new StubServer(new File("stubs/data"), 0).start();
    }

    @Test
    public void pagingStopsAtTheLastFullPageAndAReplyWithoutPicturesEndsTheRequests() throws Exception {
        ArrayList<ImageData> twelve = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            ImageData data = new ImageData();
            // IDs cycle through 1 to 8: i=6 gives "7", i=8 gives "1", i=11 gives "4".
            data.id = "" + (i % 8 + 1);
            twelve.add(data);
        }
        MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();
        app.setImageData(twelve);
        // Twelve items make two full pages, so the second Next keeps page 2, whose first slot
        // holds "7".
        app.settotalImages(12);
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ideas.findViewById(R.id.frm_next).performClick();
        ideas.findViewById(R.id.frm_next).performClick();
        assertEquals("2", ((TextView) ideas.findViewById(R.id.txt_page)).getText().toString());
        assertEquals("7", id(ideas.findViewById(R.id.image01)));

        // Six of eight known: next from the sixth asks the server, whose reply brings none it takes.
        app.setImageData(new ArrayList<>(twelve.subList(0, 6)));
        app.settotalImages(8);
        config("{\"statuscode\":4}");
        DashboardActivity ideas2 = Robolectric.buildActivity(DashboardActivity.class).setup().get();
        ideas2.findViewById(R.id.image06).performClick();
        ShadowLooper.idleMainLooper();
        View details = ideas2.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant").getView();
        details.findViewById(R.id.frm_next).performClick();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        // The pause and idle check that no further request raises a second toast.
        assertEquals(1, ShadowToast.shownToastCount());

        // A failed request undoes the step too: Previous then goes to the fifth.
        DataUrls.setServer(server.url() + "none/");
        details.findViewById(R.id.frm_next).performClick();
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        DataUrls.setServer(server.url());
        details.findViewById(R.id.frm_previous).performClick();
        details.findViewById(R.id.frmDownload).performClick();
        // Previous from the sixth lands on the fifth, so the download saves "5".
        waitFor(() -> new File(Utils.getSDCardPath(ideas2, "5")).exists());
    }

    /** The text of the latest dialog. */
    static String message() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView text = dialog == null ? null : dialog.findViewById(android.R.id.message);
        // Returns "" rather than null when there is no dialog or message view, so equals checks in
        // waitFor stay safe.
        return text == null ? "" : text.getText().toString();
    }

    /** The next screen the activity starts, once background work has started it. */
    static Intent started(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off Robolectric's queue, so the array keeps it
        // once found and the short-circuit stops further polling.
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

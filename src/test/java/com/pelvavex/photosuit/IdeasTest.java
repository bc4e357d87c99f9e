package com.pelvavex.photosuit;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.android.objects.ImageData;
import com.android.utils.Utils;
import com.app.fragment.DashBoardFragmant;
import com.app.wallpaper.DashboardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ScanShadow.class)
public class IdeasTest extends AppServer {

    @Before
    public void emptyDownloads() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        for (ImageData data : Utils.getFromSdcard()) {
            new File(data.sdcardPath).delete();
        }
    }

    /** Home's Ideas entry, its grid loaded. */
    static DashboardActivity openIdeas() throws InterruptedException {
        SplashActivity home = Robolectric.buildActivity(SplashActivity.class).setup().get();
        home.findViewById(R.id.btnIdeas).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        DashboardActivity ideas = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        waitFor(() -> ideas.findViewById(R.id.image01).getTag() != null);
        return ideas;
    }

    static String id(View slot) {
        return slot.getTag() == null ? null : ((ImageData) slot.getTag()).id;
    }

    static int shown(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void browsePagesOpenZoomDownloadDeleteWallpaperShare() throws Exception {
        DashboardActivity ideas = openIdeas();
        assertEquals("1", id(ideas.findViewById(R.id.image01)));
        assertEquals("6", id(ideas.findViewById(R.id.image06)));
        ideas.findViewById(R.id.frm_next).performClick();
        waitFor(() -> "7".equals(id(ideas.findViewById(R.id.image01))));
        assertNull(ideas.findViewById(R.id.image03).getTag());

        ideas.findViewById(R.id.image01).performClick();
        ShadowLooper.idleMainLooper();
        View details = ideas.getSupportFragmentManager().findFragmentByTag("ImageDetailsFragmant").getView();
        assertTrue(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
        assertEquals(ImageView.ScaleType.MATRIX, ((ImageView) details.findViewById(R.id.imgFullPhoto)).getScaleType());

        details.findViewById(R.id.frm_next).performClick();
        details.findViewById(R.id.frmDownload).performClick();
        File saved = new File(Utils.getSDCardPath(ideas, "8"));
        waitFor(saved::exists);
        assertEquals("Downloaded successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.ic_delete, shown(details.findViewById(R.id.imgDownload)));
        details.findViewById(R.id.frmDownload).performClick();
        assertFalse(saved.exists());

        details.findViewById(R.id.frmSetAsWallpaper).performClick();
        Intent chooser = started(ideas);
        assertEquals("Set as:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent setAs = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(saved.getPath(), setAs.getData().getPath());
        shadowOf(ideas).clickMenuItem(R.id.ivShare);
        Intent share = shadowOf(ideas).getNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());

        // Back shows the grid again, and the next picture hides it again.
        ideas.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertFalse(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
        ideas.findViewById(R.id.image02).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(ideas.getSupportFragmentManager().findFragmentByTag("DashBoardFragmant").isHidden());
    }

    /** The next screen the activity starts, once background work has started it. */
    static Intent started(android.app.Activity activity) throws InterruptedException {
        Intent[] next = new Intent[1];
        waitFor(() -> next[0] != null || (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }
}

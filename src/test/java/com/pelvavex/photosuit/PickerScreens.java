package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Constant;
import com.android.utils.Utils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the picker tests: a fresh app folder holding the first run's stickers and beards, unpacked
 * from the app's asset frames/frames.zip the way the editor does, and the stub server.
 */
public abstract class PickerScreens extends AppServer {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    protected File root;

    @Before
    public void unpackFirstRunStickers() throws IOException {
        root = tmp.newFolder("PhotoSuit");
        Constant.RootDirPath = root.getAbsolutePath() + "/";
        try (ZipInputStream zip = new ZipInputStream(RuntimeEnvironment.getApplication().getAssets().open("frames/frames.zip"))) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                File file = new File(root, entry.getName());
                file.getParentFile().mkdirs();
                Files.copy(zip, file.toPath());
            }
        }
    }

    /** Opens the picker as the editor does (for result 333, with the photo's path) and shows its first page. */
    protected static <T extends Activity> T open(Class<T> picker) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), picker).putExtra("image_path", "/photo.jpg");
        T activity = Robolectric.buildActivity(picker, intent).setup().get();
        waitFor(() -> activity.findViewById(R.id.image01).hasOnClickListeners());
        return activity;
    }

    /** Puts a pack of the server's data in the picker's folder, as an earlier download would have. */
    protected void installPack(String folder, String pack) throws IOException {
        Path from = new File("stubs/data/packs/" + folder + "/" + pack).toPath();
        try (Stream<Path> files = Files.walk(from)) {
            for (Path file : (Iterable<Path>) files::iterator) {
                Path to = new File(root, folder).toPath().resolve(from.relativize(file).toString());
                if (Files.isDirectory(file)) {
                    Files.createDirectories(to);
                } else {
                    Files.copy(file, to);
                }
            }
        }
    }

    /** Adds categories c{from}_more to c{to}_more, each with a tab icon and one sticker. */
    protected void addCategories(String folder, int from, int to) throws IOException {
        Path image = new File("stubs/data/packs/stickers/stickers_2/21_stars/01.data").toPath();
        for (int i = from; i <= to; i++) {
            File category = new File(root, String.format("%s/c%02d_more", folder, i));
            category.mkdirs();
            Files.copy(image, new File(category, "thumb.data").toPath());
            Files.copy(image, new File(category, "01.data").toPath());
        }
    }

    /**
     * Downloads the server's two packs through the picker's "more" button and its size dialog: each
     * is unpacked into the folder, counted under its pref key, its zip removed, and shown as a new tab;
     * then the button hides.
     */
    protected <T extends Activity> void downloadBothPacks(Class<T> screen, String folder, String zipPrefix,
                                                          String countPrefix, String[] tabs) throws Exception {
        T picker = open(screen);
        for (int pack = 0; pack < 2; pack++) {
            assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_frm_download_more).getVisibility());
            click(picker, R.id.sticker_frm_download_more);
            waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txt_now) != null);
            Dialog dialog = ShadowDialog.getLatestDialog();
            String size = ((TextView) dialog.findViewById(R.id.txt_msg_mb)).getText().toString();
            assertTrue(size, size.matches("Download size: \\d+\\.\\d+ MB\\."));

            dialog.findViewById(R.id.txt_now).performClick();
            assertFalse(dialog.isShowing());
            int categories = 3 + pack;
            waitFor(() -> Utils.getPref(RuntimeEnvironment.getApplication(), countPrefix + (categories - 2), 0) == categories);
            assertFalse(new File(root, folder + "/" + zipPrefix + (pack + 1) + ".zip").exists());

            picker = open(screen);
            assertEquals(tabs[pack], ((TextView) picker.findViewById(
                    pack == 0 ? R.id.sticker_txt_category_3 : R.id.sticker_txt_category_4)).getText().toString());
        }
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_download_more).getVisibility());
    }

    /** Taps category tab n. */
    protected static void tab(Activity activity, int n) {
        click(activity, id(activity, "sticker_frm_category_" + n));
    }

    /** The category whose tab is marked, 0 when none. */
    protected static int markedTab(Activity activity) {
        for (int n = 1; activity.findViewById(id(activity, "sticker_indicator_category_" + n)) != null; n++) {
            if (activity.findViewById(id(activity, "sticker_indicator_category_" + n)).getVisibility() == View.VISIBLE) {
                return n;
            }
        }
        return 0;
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    protected static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The sticker shown in a cell, as "category/file". */
    protected static String cell(Activity activity, int id) {
        Object tag = activity.findViewById(id).getTag();
        return tag == null ? null : new File(tag.toString()).getParentFile().getName() + "/" + new File(tag.toString()).getName();
    }

    /** How many page dots show, and which one is marked (1-based; 0 when none). */
    protected static String dots(Activity activity) {
        int shown = 0, marked = 0;
        int[] ids = {R.id.dot1, R.id.dot2, R.id.dot3, R.id.dot4, R.id.dot5, R.id.dot6, R.id.dot7, R.id.dot8, R.id.dot9, R.id.dot10};
        for (int i = 0; i < ids.length; i++) {
            ImageView dot = activity.findViewById(ids[i]);
            if (dot.getVisibility() == View.VISIBLE) {
                shown++;
                if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.selected_dots) {
                    marked = i + 1;
                }
            }
        }
        return shown + " dots, " + marked + " marked";
    }
}

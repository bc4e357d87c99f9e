/*
 * Tests the beard sticker picker as a user works it: the category tabs and their names, pages of
 * twelve cells with page dots, Next and Previous crossing pages and categories, picking a sticker,
 * and downloading more packs. Screens are opened and read through helpers inherited from
 * PickerScreens, and cells are compared as paths inside the pack.
 */
package com.pelvavex.photosuit;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.android.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BoysStickerActivityTest extends PickerScreens {

    @Test
    public void browseBeardCategoriesAndPages() throws Exception {
        BoysStickerActivity picker = open(BoysStickerActivity.class);
        assertEquals("Goatee", ((TextView) picker.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Stubble", ((TextView) picker.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        // With only two beard categories, the third tab frame is removed from the layout entirely.
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_category_3).getVisibility());
        // image12 is the last of the twelve cells on a page. The goatee category has more than
        // twelve stickers, so it gets two dots.
        assertEquals("01_goatee/12.data", cell(picker, R.id.image12));
        assertEquals("2 dots, 1 marked", dots(picker));

        // Next inside a category turns to that category's next page, whose first cell holds
        // sticker 13.
        click(picker, R.id.sticker_frm_next);
        assertEquals("01_goatee/13.data", cell(picker, R.id.image01));
        assertEquals("2 dots, 2 marked", dots(picker));

        // Next on the last page of a category moves on to the first page of the next category.
        click(picker, R.id.sticker_frm_next);
        assertEquals(2, markedTab(picker));
        assertEquals("02_stubble/01.data", cell(picker, R.id.image01));
        // The stubble page fills only three cells. The fourth is INVISIBLE rather than GONE, so it
        // keeps its place in the grid.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.frmImage04).getVisibility());

        // Previous from the first page of a category goes back to the last page of the category
        // before it, not to that category's first page.
        click(picker, R.id.sticker_frm_previous);
        assertEquals(1, markedTab(picker));
        assertEquals("01_goatee/13.data", cell(picker, R.id.image01));

        // Tapping a tab opens that category at its first page.
        tab(picker, 2);
        assertEquals("02_stubble/03.data", cell(picker, R.id.image03));
    }

    @Test
    public void pickOpensTheStickerEditorAndCloses() throws Exception {
        BoysStickerActivity picker = open(BoysStickerActivity.class);
        click(picker, R.id.sticker_frm_next);
        // After Next, image01 holds sticker 13 of the goatee pack, and that is the sticker picked
        // here.
        click(picker, R.id.image01);

        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), edit.getComponent().getClassName());
        assertEquals("file://" + root + "/boys_sticker/01_goatee/13.data", edit.getStringExtra("sticker_path"));
        assertEquals("/photo.jpg", edit.getStringExtra("image_path"));
        // The default given here is true, so this assertion fails if the extra is missing, not
        // only if it is true.
        assertFalse(edit.getBooleanExtra("isFromTattoo", true));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void downloadMorePacksFromTheServer() throws Exception {
        // The arguments are the beard folder, the zip name prefix, the count preference prefix,
        // and the two category names the downloaded packs are expected to add.
        downloadBothPacks(BoysStickerActivity.class, "boys_sticker", "boys_sticker_", "BOYS_STICKER_COUNT_", new String[]{"Full", "Curly"});
    }

    /**
     * A stale beard count resets only the beard counts; a category of exactly 12 has one page; Next
     * and Previous reach every neighbour up to category 30, and wrap around the ends.
     */
    @Test
    public void packCountAndPagingRules() throws Exception {
        installPack("boys_sticker", "boys_sticker_1");
        addCategories("boys_sticker", 4, 30);
        Context app = RuntimeEnvironment.getApplication();
        Utils.setPref(app, "STICKER_COUNT_1", 2);
        Utils.setPref(app, "BOYS_STICKER_COUNT_1", 90);
        BoysStickerActivity picker = open(BoysStickerActivity.class);
        // Once a pack is installed, the download more button is shown.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_frm_download_more).getVisibility());
        assertEquals(0, Utils.getPref(app, "BOYS_STICKER_COUNT_1", -1));
        assertEquals(2, Utils.getPref(app, "STICKER_COUNT_1", -1));

        // Tab 3, "11_full", holds exactly 12 stickers, so image12 is its last sticker and it shows
        // one dot. Next from that only page goes straight to category 4.
        tab(picker, 3);
        assertEquals("11_full/12.data", cell(picker, R.id.image12));
        assertEquals("1 dots, 1 marked", dots(picker));
        click(picker, R.id.sticker_frm_next);
        assertEquals("c04_more/01.data", cell(picker, R.id.image01));

        // Each row gives the starting tab, the button pressed and the tab expected to be marked
        // afterwards. For example, {30, next, 1} checks that Next on category 30 wraps around to
        // category 1.
        int[][] steps = {{10, R.id.sticker_frm_next, 11}, {29, R.id.sticker_frm_next, 30}, {19, R.id.sticker_frm_previous, 18},
                {30, R.id.sticker_frm_next, 1}, {1, R.id.sticker_frm_previous, 30}};
        for (int[] step : steps) {
            tab(picker, step[0]);
            click(picker, step[1]);
            assertEquals("from " + step[0], step[2], markedTab(picker));
        }
    }
}

/*
 * Tests the sticker picker on the first-run stickers that PickerScreens unpacks. It browses tabs,
 * twelve-cell pages and page dots, and picks a sticker into StickerEditActivity. It long-presses
 * to delete a sticker, downloads both server packs, and checks the paging rules across fifty
 * categories. Each test opens the picker with open(), which waits until cells have click
 * listeners. Checks read cell tags through cell(), tab marks through markedTab() and dots through
 * dots().
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest extends PickerScreens {

    @Test
    public void browseCategoriesAndPages() throws Exception {
        StickerActivity picker = open(StickerActivity.class);
        // First-run content has two categories, Classic and Hearts, so the third tab is hidden.
        assertEquals("Classic", ((TextView) picker.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Hearts", ((TextView) picker.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals("01_classic/01.data", cell(picker, R.id.image01));
        assertEquals("01_classic/12.data", cell(picker, R.id.image12));
        // Classic holds more than twelve stickers, so it gets two dots, with the first marked.
        assertEquals("2 dots, 1 marked", dots(picker));

        click(picker, R.id.sticker_frm_next);
        assertEquals("01_classic/13.data", cell(picker, R.id.image01));
        // The second page holds only sticker 13, and the cell after it is invisible.
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.frmImage02).getVisibility());
        assertEquals("2 dots, 2 marked", dots(picker));

        // Next past a category's last page moves to the next category's first page and marks that
        // tab.
        click(picker, R.id.sticker_frm_next);
        assertEquals(2, markedTab(picker));
        assertEquals("02_hearts/01.data", cell(picker, R.id.image01));
        assertEquals("1 dots, 1 marked", dots(picker));

        // Previous from the first page of Hearts returns to the last page of Classic, not its
        // first.
        click(picker, R.id.sticker_frm_previous);
        assertEquals(1, markedTab(picker));
        assertEquals("01_classic/13.data", cell(picker, R.id.image01));

        // Tapping a tab shows that category from its first page.
        tab(picker, 2);
        assertEquals("02_hearts/03.data", cell(picker, R.id.image03));
    }

    @Test
    public void pickOpensTheStickerEditorAndCloses() throws Exception {
        StickerActivity picker = open(StickerActivity.class);
        waitFor(() -> picker.findViewById(R.id.image03).hasOnClickListeners());
        click(picker, R.id.image03);

        Intent edit = shadowOf(picker).getNextStartedActivity();
        assertEquals(StickerEditActivity.class.getName(), edit.getComponent().getClassName());
        // The sticker is passed as a file Uri under root, the photo path is carried over from the
        // opener, and isFromTattoo is true.
        assertEquals("file://" + root + "/stickers/01_classic/03.data", edit.getStringExtra("sticker_path"));
        assertEquals("/photo.jpg", edit.getStringExtra("image_path"));
        assertTrue(edit.getBooleanExtra("isFromTattoo", false));
        assertTrue(picker.isFinishing());

        // The editor places the picked sticker on the photo.
        LocalBaseActivity.imageArray.clear();
        LocalBaseActivity.imageArray.add("file://" + Pictures.png("photo", 40, 30));
        StickerEditActivity editor = Robolectric.buildActivity(StickerEditActivity.class, edit).setup().get();
        // The editor is done once its sticker drawable is set.
        waitFor(() -> editor.drawableSticker != null);
    }

    @Test
    public void longPressThenDeleteASticker() throws Exception {
        StickerActivity picker = open(StickerActivity.class);
        // Cell 9 accepts long presses but cell 10 does not, so only some cells offer deletion.
        waitFor(() -> picker.findViewById(R.id.image09).isLongClickable() && picker.findViewById(R.id.image10).hasOnClickListeners());
        assertFalse(picker.findViewById(R.id.image10).isLongClickable());
        picker.findViewById(R.id.image02).performLongClick();
        assertEquals(View.GONE, picker.findViewById(R.id.imageDelete01).getVisibility());
        // A long press shows the delete icon on that cell alone.
        assertEquals(View.VISIBLE, picker.findViewById(R.id.imageDelete02).getVisibility());

        // A tap while the delete icon shows only hides it.
        click(picker, R.id.image05);
        assertEquals(View.GONE, picker.findViewById(R.id.imageDelete02).getVisibility());
        assertNull(shadowOf(picker).getNextStartedActivity());

        picker.findViewById(R.id.image02).performLongClick();
        click(picker, R.id.imageDelete02);
        // Only 02.data leaves the disk, and its neighbour stays.
        assertFalse(new File(root, "stickers/01_classic/02.data").exists());
        assertTrue(new File(root, "stickers/01_classic/03.data").exists());

        StickerActivity again = open(StickerActivity.class);
        // After reopening, the remaining stickers shift up, so 03.data fills cell 2.
        assertEquals("01_classic/03.data", cell(again, R.id.image02));
    }

    @Test
    public void downloadMorePacksFromTheServer() throws Exception {
        // Stickers use the folder "stickers", zip prefix "stickers_" and pref key prefix
        // "STICKER_COUNT_", and the new tabs must read Party and Stars.
        downloadBothPacks(StickerActivity.class, "stickers", "stickers_", "STICKER_COUNT_", new String[]{"Party", "Stars"});
    }

    /** A category of exactly 12 has one page; Next and Previous go on to the neighbours, and wrap around the ends. */
    @Test
    public void pagingRules() throws Exception {
        // The installed pack becomes category 3 (Party), and c04 to c50 follow it, giving 50
        // categories.
        installPack("stickers", "stickers_1");
        addCategories("stickers", 4, 50);
        StickerActivity picker = open(StickerActivity.class);

        tab(picker, 3);
        // Party has exactly 12 stickers, so it fits one page with one dot, and Next goes straight
        // on to category 4.
        assertEquals("11_party/12.data", cell(picker, R.id.image12));
        assertEquals("1 dots, 1 marked", dots(picker));
        click(picker, R.id.sticker_frm_next);
        assertEquals("c04_more/01.data", cell(picker, R.id.image01));

        // Each row is {tab tapped, button clicked, tab expected}. The rows step between
        // neighbours, and then wrap from 50 to 1 and from 1 to 50.
        int[][] steps = {{19, R.id.sticker_frm_previous, 18}, {43, R.id.sticker_frm_next, 44}, {49, R.id.sticker_frm_next, 50},
                {50, R.id.sticker_frm_next, 1}, {1, R.id.sticker_frm_previous, 50}};
        for (int[] step : steps) {
            tab(picker, step[0]);
            click(picker, step[1]);
            assertEquals("from " + step[0], step[2], markedTab(picker));
        }
    }
}

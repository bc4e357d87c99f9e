package com.pelvavex.photosuit;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class StickerActivityTest extends PickerScreens {

    @Test
    public void browseCategoriesAndPages() throws Exception {
        StickerActivity picker = open(StickerActivity.class);
        assertEquals("Classic", ((TextView) picker.findViewById(R.id.sticker_txt_category_1)).getText().toString());
        assertEquals("Hearts", ((TextView) picker.findViewById(R.id.sticker_txt_category_2)).getText().toString());
        assertEquals(View.GONE, picker.findViewById(R.id.sticker_frm_category_3).getVisibility());
        assertEquals("01_classic/01.data", cell(picker, R.id.image01));
        assertEquals("01_classic/12.data", cell(picker, R.id.image12));
        assertEquals("2 dots, 1 marked", dots(picker));

        click(picker, R.id.sticker_frm_next);
        assertEquals("01_classic/13.data", cell(picker, R.id.image01));
        assertEquals(View.INVISIBLE, picker.findViewById(R.id.frmImage02).getVisibility());
        assertEquals("2 dots, 2 marked", dots(picker));

        click(picker, R.id.sticker_frm_next);
        assertEquals("02_hearts/01.data", cell(picker, R.id.image01));
        assertEquals(View.VISIBLE, picker.findViewById(R.id.sticker_indicator_category_2).getVisibility());
        assertEquals("1 dots, 1 marked", dots(picker));

        click(picker, R.id.sticker_frm_previous);
        assertEquals("01_classic/13.data", cell(picker, R.id.image01));

        click(picker, R.id.sticker_frm_category_2);
        assertEquals("02_hearts/03.data", cell(picker, R.id.image03));
    }
}

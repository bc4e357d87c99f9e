package com.pelvavex.photosuit;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;

/**
 * Screen with a horizontal strip of fifty category icons, each tied by number to an indicator view
 * and a loaded flag. When a category is added or removed, icon N, indicator N and flag N must
 * change together.
 */
public class StickerActivity extends LocalBaseActivity {

    /**
     * Read only in the category 1 branch of updateEmojiColorTheme, where it switches count from 12
     * to 9.
     */
    private boolean isTattooMakerVisible = false;
    /**
     * Starts at 12. updateEmojiColorTheme can lower it to 9 and never sets it back to 12.
     */
    private int count = 12;
    /**
     * updateEmojiColorTheme scrolls this strip so the selected category icon is on screen.
     */
    HorizontalScrollView horizontal;
    ImageView img_download_more;
    private ImageView img_next;
    private ImageView img_previous;

    private ImageView img_category_1;
    private ImageView img_category_2;
    private ImageView img_category_3;
    private ImageView img_category_4;
    private ImageView img_category_5;
    private ImageView img_category_6;
    private ImageView img_category_7;
    private ImageView img_category_8;
    private ImageView img_category_9;
    private ImageView img_category_10;
    private ImageView img_category_11;
    private ImageView img_category_12;
    private ImageView img_category_13;
    private ImageView img_category_14;
    private ImageView img_category_15;
    private ImageView img_category_16;
    private ImageView img_category_17;
    private ImageView img_category_18;
    private ImageView img_category_19;
    private ImageView img_category_20;
    private ImageView img_category_21;
    private ImageView img_category_22;
    private ImageView img_category_23;
    private ImageView img_category_24;
    private ImageView img_category_25;
    private ImageView img_category_26;
    private ImageView img_category_27;
    private ImageView img_category_28;
    private ImageView img_category_29;
    private ImageView img_category_30;
    private ImageView img_category_31;
    private ImageView img_category_32;
    private ImageView img_category_33;
    private ImageView img_category_34;
    private ImageView img_category_35;
    private ImageView img_category_36;
    private ImageView img_category_37;
    private ImageView img_category_38;
    private ImageView img_category_39;
    private ImageView img_category_40;
    private ImageView img_category_41;
    private ImageView img_category_42;
    private ImageView img_category_43;
    private ImageView img_category_44;
    private ImageView img_category_45;
    private ImageView img_category_46;
    private ImageView img_category_47;
    private ImageView img_category_48;
    private ImageView img_category_49;
    private ImageView img_category_50;

    /**
     * Indicator N belongs to img_category_N. After updateEmojiColorTheme selects a category, that
     * category's indicator is the one it shows.
     */
    private View indicator_category_1;
    private View indicator_category_2;
    private View indicator_category_3;
    private View indicator_category_4;
    private View indicator_category_5;
    private View indicator_category_6;
    private View indicator_category_7;
    private View indicator_category_8;
    private View indicator_category_9;
    private View indicator_category_10;
    private View indicator_category_11;
    private View indicator_category_12;
    private View indicator_category_13;
    private View indicator_category_14;
    private View indicator_category_15;
    private View indicator_category_16;
    private View indicator_category_17;
    private View indicator_category_18;
    private View indicator_category_19;
    private View indicator_category_20;
    private View indicator_category_21;
    private View indicator_category_22;
    private View indicator_category_23;
    private View indicator_category_24;
    private View indicator_category_25;
    private View indicator_category_26;
    private View indicator_category_27;
    private View indicator_category_28;
    private View indicator_category_29;
    private View indicator_category_30;
    private View indicator_category_31;
    private View indicator_category_32;
    private View indicator_category_33;
    private View indicator_category_34;
    private View indicator_category_35;
    private View indicator_category_36;
    private View indicator_category_37;
    private View indicator_category_38;
    private View indicator_category_39;
    private View indicator_category_40;
    private View indicator_category_41;
    private View indicator_category_42;
    private View indicator_category_43;
    private View indicator_category_44;
    private View indicator_category_45;
    private View indicator_category_46;
    private View indicator_category_47;
    private View indicator_category_48;
    private View indicator_category_49;
    private View indicator_category_50;

    /**
     * Ten dot icons that get the same tint as the category icons.
     */
    private ImageView _dot1;
    private ImageView _dot2;
    private ImageView _dot3;
    private ImageView _dot4;
    private ImageView _dot5;
    private ImageView _dot6;
    private ImageView _dot7;
    private ImageView _dot8;
    private ImageView _dot9;
    private ImageView _dot10;


    /**
     * All flags start false, so until one is set, updateEmojiColorTheme tints the icons but
     * selects no category. When several are true, the lowest number is selected.
     */
    private boolean category_1_loaded = false;
    private boolean category_2_loaded = false;
    private boolean category_3_loaded = false;
    private boolean category_4_loaded = false;
    private boolean category_5_loaded = false;
    private boolean category_6_loaded = false;
    private boolean category_7_loaded = false;
    private boolean category_8_loaded = false;
    private boolean category_9_loaded = false;
    private boolean category_10_loaded = false;
    private boolean category_11_loaded = false;
    private boolean category_12_loaded = false;
    private boolean category_13_loaded = false;
    private boolean category_14_loaded = false;
    private boolean category_15_loaded = false;
    private boolean category_16_loaded = false;
    private boolean category_17_loaded = false;
    private boolean category_18_loaded = false;
    private boolean category_19_loaded = false;
    private boolean category_20_loaded = false;
    private boolean category_21_loaded = false;
    private boolean category_22_loaded = false;
    private boolean category_23_loaded = false;
    private boolean category_24_loaded = false;
    private boolean category_25_loaded = false;
    private boolean category_26_loaded = false;


    private boolean category_27_loaded = false;
    private boolean category_28_loaded = false;
    private boolean category_29_loaded = false;
    private boolean category_30_loaded = false;
    private boolean category_31_loaded = false;
    private boolean category_32_loaded = false;
    private boolean category_33_loaded = false;
    private boolean category_34_loaded = false;


    /**
     * Tints every icon in the strip, then selects the lowest-numbered loaded category. Every view
     * field used here must be bound before the call. If any one is null, a NullPointerException
     * stops the method at that view, so the remaining icons stay untinted and no category is
     * selected. If no flag is true, no indicator or scroll position changes. Calling it again
     * reapplies the same filter and selects the same category.
     */
    public void updateEmojiColorTheme() {
        // MULTIPLY scales each icon channel by this colour. Opaque white is 255 in every channel,
        // which gives a factor of 255/255 = 1, so pixels keep their colour; for example, a grey of
        // 0x80 stays 0x80. The call still replaces any filter the view had before. Any other
        // colour here can only darken the icons.
        int filter_icon_color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_download_more.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_1.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_31.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_32.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_41.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_43.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        // The dots use the same colour and mode, so they match the category icons.
        _dot1.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);


        // Highlight and scroll to the first loaded category
        if (category_1_loaded) {
            // Only this branch changes count, and only when isTattooMakerVisible is true. A later
            // call that selects a different category leaves count at 9.
            if(isTattooMakerVisible){
                count = 9;
            }
            // The reset runs before the indicator is shown, so it cannot undo that call. Every
            // branch below keeps this order.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that the given child is visible. The icon is passed
            // as both the child and the focused view.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            // The branches are checked in numeric order, so category 2 is selected only when
            // category 1 is not loaded. The same holds for each later branch.
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if(category_3_loaded){
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if(category_4_loaded){
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if(category_5_loaded){
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if(category_6_loaded){
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if(category_7_loaded){
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if(category_8_loaded){
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if(category_9_loaded){
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if(category_10_loaded){
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if(category_11_loaded){
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if(category_12_loaded){
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if(category_13_loaded){
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if(category_14_loaded){
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if(category_15_loaded){
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if(category_16_loaded){
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if(category_17_loaded){
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if(category_18_loaded){
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if(category_19_loaded){
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if(category_20_loaded){
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if(category_21_loaded){
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if(category_22_loaded){
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if(category_23_loaded){
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if(category_24_loaded){
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if(category_25_loaded){
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if(category_26_loaded){
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if(category_27_loaded){
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if(category_28_loaded){
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if(category_29_loaded){
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if(category_30_loaded){
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        } else if(category_31_loaded){
            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);
        } else if(category_32_loaded){
            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);
        } else if(category_33_loaded){
            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);
        } else if(category_34_loaded){
            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);
        } else if(category_35_loaded){
            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);
        } else if(category_36_loaded){
            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);
        } else if(category_37_loaded){
            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);
        } else if(category_38_loaded){
            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if(category_39_loaded){
            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if(category_40_loaded){
            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);
        } else if(category_41_loaded){
            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);
        } else if(category_42_loaded){
            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);
        } else if(category_43_loaded){
            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);
        } else if(category_44_loaded){
            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44, img_category_44);
        } else if(category_45_loaded){
            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        } else if(category_46_loaded){
            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        } else if(category_47_loaded){
            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        } else if(category_48_loaded){
            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        } else if(category_49_loaded){
            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        } else if(category_50_loaded){
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }

    }
}

package com.pelvavex.photosuit;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen built from activity_sticker. It holds up to fifty category tabs in a horizontal strip,
 * twelve image slots of which nine have a delete button, and ten page dots. Tab views are kept
 * both as numbered fields and in ordered lists.
 */
public class StickerActivity extends LocalBaseActivity {
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;
    private ImageView image10;
    private ImageView image11;
    private ImageView image12;

    /**
     * One frame per image slot, 01 to 12. They are matched by number to image01 to image12 and
     * progressBar01 to progressBar12.
     */
    FrameLayout frmImage01;
    FrameLayout frmImage02;
    FrameLayout frmImage03;
    FrameLayout frmImage04;
    FrameLayout frmImage05;
    FrameLayout frmImage06;
    FrameLayout frmImage07;
    FrameLayout frmImage08;
    FrameLayout frmImage09;
    FrameLayout frmImage10;
    FrameLayout frmImage11;
    FrameLayout frmImage12;

    private ImageView imageDelete01;
    private ImageView imageDelete02;
    private ImageView imageDelete03;
    private ImageView imageDelete04;
    private ImageView imageDelete05;
    private ImageView imageDelete06;
    private ImageView imageDelete07;
    private ImageView imageDelete08;
    private ImageView imageDelete09;

    HorizontalScrollView horizontal;
    /**
     * Ten page dots, _dot1 to _dot10. They are looked up in initTab before initDots runs.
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
    private String image_path;
    private FrameLayout frm_next, frm_previous;
    FrameLayout frm_download_more;

    // Category tabs
    private FrameLayout frm_category_1, frm_category_2, frm_category_3, frm_category_4, frm_category_5, frm_category_6, frm_category_7, frm_category_8, frm_category_9, frm_category_10;
    private FrameLayout frm_category_11, frm_category_12, frm_category_13, frm_category_14, frm_category_15, frm_category_16, frm_category_17, frm_category_18, frm_category_19, frm_category_20;
    private FrameLayout frm_category_21, frm_category_22, frm_category_23, frm_category_24, frm_category_25, frm_category_26, frm_category_27, frm_category_28, frm_category_29, frm_category_30;
    private FrameLayout frm_category_31, frm_category_32, frm_category_33, frm_category_34, frm_category_35, frm_category_36, frm_category_37, frm_category_38, frm_category_39, frm_category_40;
    private FrameLayout frm_category_41, frm_category_42, frm_category_43, frm_category_44, frm_category_45, frm_category_46, frm_category_47, frm_category_48, frm_category_49, frm_category_50;
    private ImageView img_category_1, img_category_2, img_category_3, img_category_4, img_category_5, img_category_6, img_category_7, img_category_8, img_category_9, img_category_10;
    private ImageView img_category_11, img_category_12, img_category_13, img_category_14, img_category_15, img_category_16, img_category_17, img_category_18, img_category_19, img_category_20;
    private ImageView img_category_21, img_category_22, img_category_23, img_category_24, img_category_25, img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;
    private ImageView img_category_31, img_category_32, img_category_33, img_category_34, img_category_35, img_category_36, img_category_37, img_category_38, img_category_39, img_category_40;
    private ImageView img_category_41, img_category_42, img_category_43, img_category_44, img_category_45, img_category_46, img_category_47, img_category_48, img_category_49, img_category_50;


    /**
     * These start as empty arrays (length 0) rather than null, so a length check on them reads 0
     * before anything is assigned.
     */
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};
    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};
    private String[] category_33_list = new String[]{};
    private String[] category_34_list = new String[]{};
    private String[] category_35_list = new String[]{};
    private String[] category_36_list = new String[]{};
    private String[] category_37_list = new String[]{};
    private String[] category_38_list = new String[]{};
    private String[] category_39_list = new String[]{};
    private String[] category_40_list = new String[]{};
    private String[] category_41_list = new String[]{};
    private String[] category_42_list = new String[]{};
    private String[] category_43_list = new String[]{};
    private String[] category_44_list = new String[]{};
    private String[] category_45_list = new String[]{};
    private String[] category_46_list = new String[]{};
    private String[] category_47_list = new String[]{};
    private String[] category_48_list = new String[]{};
    private String[] category_49_list = new String[]{};
    private String[] category_50_list = new String[]{};

    // Page indicator dots
    int selectedDot = R.drawable.selected_dots;
    /**
     * Drawable ids for the current page dot and the other page dots.
     */
    int unselectedDot = R.drawable.unselected_dots;
    /**
     * All three lists start empty and non-null; directoryName is sorted in initTab before the
     * category loops read it.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Acts only when the action equals "ACTION_STICKER_FINISH" exactly; equals is case-sensitive.
     * Every other action is ignored without logging.
     */
    BroadcastReceiver bc = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Debug.e(TAG, "ACTION_STICKER_FINISH");
                // Finishes the activity returned by getActivity(), after logging the action under
                // TAG.
                getActivity().finish();
            }
        }
    };

    /**
     * Order matters here. setContentView must run before initTab, because initTab looks up every
     * view with findViewById and would get null without a layout. initImageLoader must also run
     * before initTab, because the end of initTab uses imageLoader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Debug.e(TAG, "onCreate ::");
        // Runs before the extras are read and before any view setup.
        initBC();
        Intent intent = getIntent();
        // When the launching intent has no "image_path" extra, image_path keeps its default of
        // null.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
        }
        initImageLoader();
        initTab();

        // Clears both the memory and the disk cache of imageLoader after the tab setup. Images
        // requested after this point are not served from either cache.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        CheckDownloandBUtton();

        // The ad is requested only when Utils.isInternetConnected reports a connection. When
        // offline, this method leaves adLayout untouched.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    private void initTab() {
        horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // The download-more frame uses the same listener as the category tabs.
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);
        // Each of the fifty blocks below appends to img_Category_List, txt_Category_List and
        // frm_Category_List in the same order. That keeps one position meaning the same tab in all
        // three lists: position 0 is tab 1 and position 49 is tab 50. Skipping, duplicating or
        // reordering a block breaks that pairing for every later tab.
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);
        frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        // Every category frame shares mEmojiClickListener, and so does frm_download_more. The
        // listener therefore has to tell the tabs apart by the clicked view, not by which listener
        // fired.
        frm_category_1.setOnClickListener(mEmojiClickListener);
        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);
        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);
        frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);
        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);
        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);
        frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);
        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);
        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);
        frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);
        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);
        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);
        frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);
        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);
        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);
        frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);
        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);
        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);
        frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);
        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);
        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);
        frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);
        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);
        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);
        frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);
        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);
        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);
        frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);

        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);
        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);
        frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);
        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);
        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);
        frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);
        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);
        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);
        frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);
        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);
        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);
        frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);
        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);
        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);
        frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);
        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);
        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);
        frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);
        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);
        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);
        frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);
        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);
        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);
        frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);
        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);
        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);
        frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);
        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);
        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);
        frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);
        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);
        frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);
        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);
        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);
        frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);
        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);
        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);
        frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);
        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);
        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);
        frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);
        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);
        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);
        frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);
        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);
        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);
        frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);
        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);
        frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);
        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);
        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);
        frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);
        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);
        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);
        frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);
        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);
        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);
        frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);
        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);
        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);
        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);
        frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mEmojiClickListener);
        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);
        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);
        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);
        frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mEmojiClickListener);
        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);
        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);
        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);
        frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mEmojiClickListener);
        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);
        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);
        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);
        frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mEmojiClickListener);
        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);
        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);
        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);
        frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mEmojiClickListener);

        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);
        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);
        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);
        frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mEmojiClickListener);
        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);
        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);
        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);
        frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mEmojiClickListener);
        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);
        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);
        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);
        frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mEmojiClickListener);
        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);
        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);
        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);
        frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mEmojiClickListener);
        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);
        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);
        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);
        frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mEmojiClickListener);

        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);
        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);
        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);
        frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mEmojiClickListener);
        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);
        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);
        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);
        frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mEmojiClickListener);
        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);
        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);
        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);
        frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mEmojiClickListener);
        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);
        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);
        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);
        frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mEmojiClickListener);
        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);
        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);
        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);
        frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mEmojiClickListener);
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);
        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);
        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);
        frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mEmojiClickListener);

        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);
        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);
        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);
        frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mEmojiClickListener);
        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);
        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);
        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);
        frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mEmojiClickListener);
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);
        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);
        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);
        frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mEmojiClickListener);
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);
        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);
        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);
        frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mEmojiClickListener);

        img_next = (ImageView) findViewById(R.id.sticker_img_next);
        frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
        // Next and previous share nxtPrevClickListener, so the listener must check which frame was
        // clicked.
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // The slot frames and images below are only looked up here; no listener is attached to
        // them in this method.
        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);

        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);

        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);

        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);

        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);

        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);

        frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);

        frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);

        frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);

        frmImage10 = (FrameLayout) findViewById(R.id.frmImage10);

        frmImage11 = (FrameLayout) findViewById(R.id.frmImage11);

        frmImage12 = (FrameLayout) findViewById(R.id.frmImage12);


        image01 = (ImageView) findViewById(R.id.image01);

        image02 = (ImageView) findViewById(R.id.image02);

        image03 = (ImageView) findViewById(R.id.image03);

        image04 = (ImageView) findViewById(R.id.image04);

        image05 = (ImageView) findViewById(R.id.image05);

        image06 = (ImageView) findViewById(R.id.image06);

        image07 = (ImageView) findViewById(R.id.image07);

        image08 = (ImageView) findViewById(R.id.image08);

        image09 = (ImageView) findViewById(R.id.image09);

        image10 = (ImageView) findViewById(R.id.image10);

        image11 = (ImageView) findViewById(R.id.image11);

        image12 = (ImageView) findViewById(R.id.image12);


        // Only slots 01 to 09 get a delete button; image slots 10, 11 and 12 have no delete view
        // looked up here. All nine buttons share imageDeleteClickListener, so it must tell them
        // apart by the clicked view.
        imageDelete01 = (ImageView) findViewById(R.id.imageDelete01);
        imageDelete01.setOnClickListener(imageDeleteClickListener);
        imageDelete02 = (ImageView) findViewById(R.id.imageDelete02);
        imageDelete02.setOnClickListener(imageDeleteClickListener);
        imageDelete03 = (ImageView) findViewById(R.id.imageDelete03);
        imageDelete03.setOnClickListener(imageDeleteClickListener);
        imageDelete04 = (ImageView) findViewById(R.id.imageDelete04);
        imageDelete04.setOnClickListener(imageDeleteClickListener);
        imageDelete05 = (ImageView) findViewById(R.id.imageDelete05);
        imageDelete05.setOnClickListener(imageDeleteClickListener);
        imageDelete06 = (ImageView) findViewById(R.id.imageDelete06);
        imageDelete06.setOnClickListener(imageDeleteClickListener);
        imageDelete07 = (ImageView) findViewById(R.id.imageDelete07);
        imageDelete07.setOnClickListener(imageDeleteClickListener);
        imageDelete08 = (ImageView) findViewById(R.id.imageDelete08);
        imageDelete08.setOnClickListener(imageDeleteClickListener);
        imageDelete09 = (ImageView) findViewById(R.id.imageDelete09);
        imageDelete09.setOnClickListener(imageDeleteClickListener);

        // All twelve progress bars start as View.GONE, which hides them and also takes them out of
        // the layout so they use no space.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);

        // Plain string concatenation with no separator added, e.g. "/a/" + "b" gives "/a/b", while
        // "/a" + "b" gives "/ab".
        rootPath = Constant.RootDirPath + Rootfolder;
        rootPathDirectory = new File(rootPath);
        // Must run after rootPath is built and before the sort and the category loops below, which
        // work on the names listed at this point.
        allImageList = getfile(rootPathDirectory);

        // Called only after every view in this method has been looked up, so it runs on views that
        // are already assigned.
        updateColorTheme();

        if (directoryName != null) {
            // Sorts the names case-insensitively, e.g. "apple", "Banana", "cherry" instead of
            // plain String order "Banana", "apple", "cherry". Collections.sort is stable, so names
            // equal apart from case keep their earlier relative order. The sort runs after the
            // scan of rootPathDirectory and before the category loops, so those loops see the
            // sorted order.
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }

        // The download-more tab is hidden only when more than two names are listed. With 0, 1 or 2
        // names it stays visible; with 3 it is hidden. This check runs after the sort, but only
        // the count matters here.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // Fifty is the number of category tabs wired in initTab, so i runs from 0 to 49. Adding or
        // removing a tab means changing this bound, the bound of the next loop and the block of
        // loaded flags together. The text pass runs over all fifty tabs before any thumbnail pass
        // starts.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        {
            // Only category 1 starts flagged as loaded; the other 49 flags are reset to false
            // here. A tab added beyond 50 needs its own line in this block, or its flag keeps
            // whatever value it had before onCreate.
            category_1_loaded = true;
            category_2_loaded = false;
            category_3_loaded = false;
            category_4_loaded = false;
            category_5_loaded = false;
            category_6_loaded = false;
            category_7_loaded = false;
            category_8_loaded = false;
            category_9_loaded = false;

            category_10_loaded = false;
            category_11_loaded = false;
            category_12_loaded = false;
            category_13_loaded = false;
            category_14_loaded = false;
            category_15_loaded = false;
            category_16_loaded = false;
            category_17_loaded = false;
            category_18_loaded = false;
            category_19_loaded = false;

            category_20_loaded = false;
            category_21_loaded = false;
            category_22_loaded = false;
            category_23_loaded = false;
            category_24_loaded = false;
            category_25_loaded = false;
            category_26_loaded = false;
            category_27_loaded = false;
            category_28_loaded = false;
            category_29_loaded = false;

            category_30_loaded = false;
            category_31_loaded = false;
            category_32_loaded = false;
            category_33_loaded = false;
            category_34_loaded = false;
            category_35_loaded = false;
            category_36_loaded = false;
            category_37_loaded = false;
            category_38_loaded = false;
            category_39_loaded = false;

            category_40_loaded = false;
            category_41_loaded = false;
            category_42_loaded = false;
            category_43_loaded = false;
            category_44_loaded = false;
            category_45_loaded = false;
            category_46_loaded = false;
            category_47_loaded = false;
            category_48_loaded = false;
            category_49_loaded = false;

            category_50_loaded = false;
        }

        // count is set to 9 only when isTattooMakerVisible is true; otherwise this method leaves
        // count at its previous value.
        if (isTattooMakerVisible) {
            count = 9;
        }

        // Both caches are cleared once more just before getEmojiImages, so the images it asks for
        // are fetched from their source.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // Runs after the loaded flags and count have been set and after both caches were cleared,
        // so it sees those values and nothing cached from before.
        getEmojiImages(-2);

        // Runs last, after _dot1 to _dot10 have been looked up and after getEmojiImages.
        initDots();
    }
}

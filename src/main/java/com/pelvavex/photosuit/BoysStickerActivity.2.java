package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.utils.Constant;

import java.io.File;
import java.util.Collections;
import java.util.Comparator;

/**
 * Sticker picker screen for the "boys_sticker" folder. It has a strip of 30 category tabs, a grid
 * of 12 image slots with one progress bar each, 10 page dots, and previous/next buttons. All view
 * references are filled in by initTab, so that method must run before any of them is used.
 */
public class BoysStickerActivity extends LocalBaseActivity {
	/**
	 * One frame per category tab, plus the previous/next frames. Frames 1 to 30 are the click
	 * targets for the tabs.
	 */
	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10, frm_category_11,
			frm_category_12, frm_category_13, frm_category_14,
			frm_category_15, frm_category_16, frm_category_17,
			frm_category_18, frm_category_19, frm_category_20,
			frm_category_21, frm_category_22, frm_category_23,
			frm_category_24, frm_category_25, frm_category_26,
			frm_category_27, frm_category_28, frm_category_29,
			frm_category_30, frm_previous,frm_next;
	/**
	 * Icon for each category tab, in the same 1 to 30 order as the frames, plus the previous/next
	 * arrows.
	 */
	private ImageView img_category_1, img_category_2, img_category_3,
			img_category_4, img_category_5, img_category_6, img_category_7,
			img_category_8, img_category_9, img_category_10, img_category_11,
			img_category_12, img_category_13, img_category_14,
			img_category_15, img_category_16, img_category_17,
			img_category_18, img_category_19, img_category_20,
			img_category_21, img_category_22, img_category_23,
			img_category_24, img_category_25, img_category_26,
			img_category_27, img_category_28, img_category_29,
			img_category_30, img_previous, img_next;
	/**
	 * Per-category indicator views, looked up in initTab. They are kept as fields and not added to
	 * any list.
	 */
	private View indicator_category_1, indicator_category_2,
			indicator_category_3, indicator_category_4, indicator_category_5,
			indicator_category_6, indicator_category_7, indicator_category_8,
			indicator_category_9, indicator_category_10, indicator_category_11,
			indicator_category_12, indicator_category_13,
			indicator_category_14, indicator_category_15,
			indicator_category_16, indicator_category_17,
			indicator_category_18, indicator_category_19,
			indicator_category_20, indicator_category_21,
			indicator_category_22, indicator_category_23,
			indicator_category_24, indicator_category_25,
			indicator_category_26, indicator_category_27,
			indicator_category_28, indicator_category_29,
			indicator_category_30;
	private TextView txt_category_1, txt_category_10, txt_category_11;
	/**
	 * The 12 image slots. All of them share imageClickListener, so that listener has to tell the
	 * slots apart by the view it receives.
	 */
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;
	/**
	 * One progress bar per image slot, matched by number. initTab hides all of them, so each
	 * starts hidden until something shows it.
	 */
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09, progressBar10, progressBar11,
			progressBar12;
	String rootPath;
	HorizontalScrollView horizontal;
	FrameLayout frm_download_more;
	View indicator_download_more;
	ImageView img_download_more;
	/**
	 * Page dots. initDots runs only after all ten are looked up, so it sees no null references
	 * from this method.
	 */
	private ImageView _dot1,_dot2,_dot3,_dot4,_dot5,_dot6,_dot7,_dot8,_dot9,_dot10;
	/**
	 * Container frames for the 12 image slots. They are looked up without click listeners; clicks
	 * go to the inner ImageViews.
	 */
	FrameLayout frmImage01,frmImage02,frmImage03,frmImage04,frmImage05,frmImage06,frmImage07,frmImage08,frmImage09,frmImage10,frmImage11,frmImage12;

	private File rootPathDirectory;

	/**
	 * Binds every view, registers the tabs in the shared lists, reads the sticker folder, sorts
	 * the directory names, fills in tab titles and thumbnails, then marks only the first category
	 * as loaded. It calls findViewById throughout, so the layout must already be set. Otherwise
	 * each lookup returns null and the first setOnClickListener throws a NullPointerException.
	 */
	private void initTab() {
		horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
		frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
		// "Download more" uses the same listener as the category tabs, so that listener must
		// handle this frame as well as the 30 tab frames.
		frm_download_more.setOnClickListener(mEmojiClickListener);
		img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
		indicator_download_more = (View) findViewById(R.id.sticker_indicator_download_more);
		img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
		// The order of the add calls sets the list index. Category n sits at index n-1 in
		// img_Category_List, txt_Category_List and frm_Category_List. Reordering these blocks
		// would pair a tab with the wrong title, thumbnail or frame.
		img_Category_List.add(img_category_1);
		// Only txt_category_1, 10 and 11 are declared in this class. The other txt_category_n
		// fields are assigned here without a declaration in this class.
		txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
		txt_Category_List.add(txt_category_1);
		indicator_category_1 = (View) findViewById(R.id.sticker_indicator_category_1);
		frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
		// The frame goes into the list before its listener is set. The listener uses no list index
		// here, so swapping these two lines changes nothing.
		frm_Category_List.add(frm_category_1);
		frm_category_1.setOnClickListener(mEmojiClickListener);
		img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
		img_Category_List.add(img_category_2);
		txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
		txt_Category_List.add(txt_category_2);

		indicator_category_2 = (View) findViewById(R.id.sticker_indicator_category_2);
		frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
		frm_Category_List.add(frm_category_2);
		frm_category_2.setOnClickListener(mEmojiClickListener);
		img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
		img_Category_List.add(img_category_3);
		txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
		txt_Category_List.add(txt_category_3);
		indicator_category_3 = (View) findViewById(R.id.sticker_indicator_category_3);
		frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
		frm_Category_List.add(frm_category_3);
		frm_category_3.setOnClickListener(mEmojiClickListener);
		img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
		img_Category_List.add(img_category_4);
		txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
		txt_Category_List.add(txt_category_4);
		indicator_category_4 = (View) findViewById(R.id.sticker_indicator_category_4);
		frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
		frm_Category_List.add(frm_category_4);
		frm_category_4.setOnClickListener(mEmojiClickListener);
		img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
		img_Category_List.add(img_category_5);
		txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
		txt_Category_List.add(txt_category_5);
		indicator_category_5 = (View) findViewById(R.id.sticker_indicator_category_5);
		frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
		frm_Category_List.add(frm_category_5);
		frm_category_5.setOnClickListener(mEmojiClickListener);
		img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
		img_Category_List.add(img_category_6);
		txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
		txt_Category_List.add(txt_category_6);
		indicator_category_6 = (View) findViewById(R.id.sticker_indicator_category_6);
		frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
		frm_Category_List.add(frm_category_6);
		frm_category_6.setOnClickListener(mEmojiClickListener);
		img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
		img_Category_List.add(img_category_7);
		txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
		txt_Category_List.add(txt_category_7);
		indicator_category_7 = (View) findViewById(R.id.sticker_indicator_category_7);
		frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
		frm_Category_List.add(frm_category_7);
		frm_category_7.setOnClickListener(mEmojiClickListener);
		img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
		img_Category_List.add(img_category_8);
		txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
		txt_Category_List.add(txt_category_8);
		indicator_category_8 = (View) findViewById(R.id.sticker_indicator_category_8);
		frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
		frm_Category_List.add(frm_category_8);
		frm_category_8.setOnClickListener(mEmojiClickListener);
		img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
		img_Category_List.add(img_category_9);
		txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
		txt_Category_List.add(txt_category_9);
		indicator_category_9 = (View) findViewById(R.id.sticker_indicator_category_9);
		frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
		frm_Category_List.add(frm_category_9);
		frm_category_9.setOnClickListener(mEmojiClickListener);
		img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
		img_Category_List.add(img_category_10);
		txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
		txt_Category_List.add(txt_category_10);
		indicator_category_10 = (View) findViewById(R.id.sticker_indicator_category_10);
		frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
		frm_Category_List.add(frm_category_10);
		frm_category_10.setOnClickListener(mEmojiClickListener);
		img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
		img_Category_List.add(img_category_11);
		txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
		txt_Category_List.add(txt_category_11);
		indicator_category_11 = (View) findViewById(R.id.sticker_indicator_category_11);
		frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
		frm_Category_List.add(frm_category_11);
		frm_category_11.setOnClickListener(mEmojiClickListener);
		img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
		img_Category_List.add(img_category_12);
		txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
		txt_Category_List.add(txt_category_12);
		indicator_category_12 = (View) findViewById(R.id.sticker_indicator_category_12);
		frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
		frm_Category_List.add(frm_category_12);
		frm_category_12.setOnClickListener(mEmojiClickListener);
		img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
		img_Category_List.add(img_category_13);
		txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
		txt_Category_List.add(txt_category_13);
		indicator_category_13 = (View) findViewById(R.id.sticker_indicator_category_13);
		frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
		frm_Category_List.add(frm_category_13);
		frm_category_13.setOnClickListener(mEmojiClickListener);
		img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
		img_Category_List.add(img_category_14);
		txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
		txt_Category_List.add(txt_category_14);
		indicator_category_14 = (View) findViewById(R.id.sticker_indicator_category_14);
		frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
		frm_Category_List.add(frm_category_14);
		frm_category_14.setOnClickListener(mEmojiClickListener);
		img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
		img_Category_List.add(img_category_15);
		txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
		txt_Category_List.add(txt_category_15);
		indicator_category_15 = (View) findViewById(R.id.sticker_indicator_category_15);
		frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
		frm_Category_List.add(frm_category_15);
		frm_category_15.setOnClickListener(mEmojiClickListener);
		img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
		img_Category_List.add(img_category_16);
		txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
		txt_Category_List.add(txt_category_16);
		indicator_category_16 = (View) findViewById(R.id.sticker_indicator_category_16);
		frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
		frm_Category_List.add(frm_category_16);
		frm_category_16.setOnClickListener(mEmojiClickListener);
		img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
		img_Category_List.add(img_category_17);
		txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
		txt_Category_List.add(txt_category_17);
		indicator_category_17 = (View) findViewById(R.id.sticker_indicator_category_17);
		frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
		frm_Category_List.add(frm_category_17);
		frm_category_17.setOnClickListener(mEmojiClickListener);
		img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
		img_Category_List.add(img_category_18);
		txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
		txt_Category_List.add(txt_category_18);
		indicator_category_18 = (View) findViewById(R.id.sticker_indicator_category_18);
		frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
		frm_Category_List.add(frm_category_18);
		frm_category_18.setOnClickListener(mEmojiClickListener);
		img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
		img_Category_List.add(img_category_19);
		txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
		txt_Category_List.add(txt_category_19);
		indicator_category_19 = (View) findViewById(R.id.sticker_indicator_category_19);
		frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
		frm_Category_List.add(frm_category_19);
		frm_category_19.setOnClickListener(mEmojiClickListener);
		img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
		img_Category_List.add(img_category_20);
		txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
		txt_Category_List.add(txt_category_20);
		indicator_category_20 = (View) findViewById(R.id.sticker_indicator_category_20);
		frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
		frm_Category_List.add(frm_category_20);
		frm_category_20.setOnClickListener(mEmojiClickListener);
		img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
		img_Category_List.add(img_category_21);
		txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
		txt_Category_List.add(txt_category_21);
		indicator_category_21 = (View) findViewById(R.id.sticker_indicator_category_21);
		frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
		frm_Category_List.add(frm_category_21);
		frm_category_21.setOnClickListener(mEmojiClickListener);
		img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
		img_Category_List.add(img_category_22);
		txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
		txt_Category_List.add(txt_category_22);
		indicator_category_22 = (View) findViewById(R.id.sticker_indicator_category_22);
		frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
		frm_Category_List.add(frm_category_22);
		frm_category_22.setOnClickListener(mEmojiClickListener);
		img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
		img_Category_List.add(img_category_23);
		txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
		txt_Category_List.add(txt_category_23);
		indicator_category_23 = (View) findViewById(R.id.sticker_indicator_category_23);
		frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
		frm_Category_List.add(frm_category_23);
		frm_category_23.setOnClickListener(mEmojiClickListener);
		img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
		img_Category_List.add(img_category_24);
		txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
		txt_Category_List.add(txt_category_24);
		indicator_category_24 = (View) findViewById(R.id.sticker_indicator_category_24);
		frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
		frm_Category_List.add(frm_category_24);
		frm_category_24.setOnClickListener(mEmojiClickListener);
		img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
		img_Category_List.add(img_category_25);
		txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
		txt_Category_List.add(txt_category_25);
		indicator_category_25 = (View) findViewById(R.id.sticker_indicator_category_25);
		frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
		frm_Category_List.add(frm_category_25);
		frm_category_25.setOnClickListener(mEmojiClickListener);
		img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
		img_Category_List.add(img_category_26);
		txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
		txt_Category_List.add(txt_category_26);
		indicator_category_26 = (View) findViewById(R.id.sticker_indicator_category_26);
		frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
		frm_Category_List.add(frm_category_26);
		frm_category_26.setOnClickListener(mEmojiClickListener);
		img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
		img_Category_List.add(img_category_27);
		txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
		txt_Category_List.add(txt_category_27);
		indicator_category_27 = (View) findViewById(R.id.sticker_indicator_category_27);
		frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
		frm_Category_List.add(frm_category_27);
		frm_category_27.setOnClickListener(mEmojiClickListener);
		img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
		img_Category_List.add(img_category_28);
		txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
		txt_Category_List.add(txt_category_28);
		indicator_category_28 = (View) findViewById(R.id.sticker_indicator_category_28);
		frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
		frm_Category_List.add(frm_category_28);
		frm_category_28.setOnClickListener(mEmojiClickListener);
		img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
		img_Category_List.add(img_category_29);
		txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
		txt_Category_List.add(txt_category_29);
		indicator_category_29 = (View) findViewById(R.id.sticker_indicator_category_29);
		frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
		frm_Category_List.add(frm_category_29);
		frm_category_29.setOnClickListener(mEmojiClickListener);
		img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
		img_Category_List.add(img_category_30);
		txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
		txt_Category_List.add(txt_category_30);
		indicator_category_30 = (View) findViewById(R.id.sticker_indicator_category_30);
		frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
		frm_Category_List.add(frm_category_30);
		frm_category_30.setOnClickListener(mEmojiClickListener);
		// Previous and next share one listener, separate from the tab listener. It has to
		// distinguish frm_next from frm_previous by the clicked view.
		img_next = (ImageView) findViewById(R.id.sticker_img_next);
		frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);
		img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);
		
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
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView) findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView) findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView) findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);
		image05 = (ImageView) findViewById(R.id.image05);
		image05.setOnClickListener(imageClickListener);
		image06 = (ImageView) findViewById(R.id.image06);
		image06.setOnClickListener(imageClickListener);
		image07 = (ImageView) findViewById(R.id.image07);
		image07.setOnClickListener(imageClickListener);
		image08 = (ImageView) findViewById(R.id.image08);
		image08.setOnClickListener(imageClickListener);
		image09 = (ImageView) findViewById(R.id.image09);
		image09.setOnClickListener(imageClickListener);
		image10 = (ImageView) findViewById(R.id.image10);
		image10.setOnClickListener(imageClickListener);
		image11 = (ImageView) findViewById(R.id.image11);
		image11.setOnClickListener(imageClickListener);
		image12 = (ImageView) findViewById(R.id.image12);
		image12.setOnClickListener(imageClickListener);
		
		// Each progress bar is hidden as soon as it is found, so none shows before images are
		// requested.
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
		_dot1 = (ImageView)findViewById(R.id.dot1);
		_dot2 = (ImageView)findViewById(R.id.dot2);
		_dot3 = (ImageView)findViewById(R.id.dot3);
		_dot4 = (ImageView)findViewById(R.id.dot4);
		_dot5 = (ImageView)findViewById(R.id.dot5);
		_dot6 = (ImageView)findViewById(R.id.dot6);
		_dot7 = (ImageView)findViewById(R.id.dot7);
		_dot8 = (ImageView)findViewById(R.id.dot8);
		_dot9 = (ImageView)findViewById(R.id.dot9);
		_dot10 = (ImageView)findViewById(R.id.dot10);
		
		// The folder path is built by plain string concatenation. No separator is added between
		// RootDirPath and "boys_sticker/", so RootDirPath must already end with one. For example,
		// "/x/" gives "/x/boys_sticker/".
		rootPath = Constant.RootDirPath+"boys_sticker/";
		// java.io.File drops the trailing separator. The File points at the same folder as
		// rootPath either way.
		rootPathDirectory = new File(rootPath);
		// The folder is read before updateColorTheme and before the directory names are sorted.
		// Everything below works on whatever this call leaves behind.
		allImageList = getfile(rootPathDirectory);
		// Runs only after every view above has been looked up.
		updateColorTheme();

		// The sort ignores case, so "Cats" sorts before "dogs" even though 'C' and 'd' differ in
		// case. Collections.sort is stable, so names that differ only in case, like "Cool" and
		// "cool", keep their existing relative order.
		if (directoryName != null) {
			Collections.sort(directoryName,new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		
		// More than two directory names hides the "download more" frame. Three names hide it; two
		// or fewer leave it as the layout set it.
		if (directoryName.size() > 2) {
			frm_download_more.setVisibility(View.GONE);
		}
		// Titles are set for all 30 indices, no matter how many directory names exist. Index i
		// here matches category i+1 in the lists built above.
		for (int i=0;i<30;i++) {
			setTextforCategory(i);
		}
		// Thumbnails run in a separate pass after every title has been set, again over all 30
		// indices.
		for (int i=0;i<30;i++) {
			setThumbImageforCategory(i);
		}

		// Only the first category starts as loaded. The other 29 flags are reset to false here,
		// even if a previous call to this method set them to true.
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
		// Images are requested only after the loaded flags are reset, so the call sees category 1
		// as the only loaded one. The argument -2 is passed as is.
		getEmojiImages(-2);
		// Dots are set up last, after the image request has started.
		initDots();
	}

}

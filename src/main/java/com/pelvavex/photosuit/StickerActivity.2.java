package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import com.android.utils.Debug;
import com.android.utils.Utils;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {
	RetrieveFeedTask retrieveFeedTask;
	FrameLayout frm_download_more;
	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10, frm_category_11,
			frm_category_12, frm_category_13, frm_category_14,
			frm_category_15, frm_category_16, frm_category_17,
			frm_category_18, frm_category_19, frm_category_20,
			frm_category_21, frm_category_22, frm_category_23,
			frm_category_24, frm_category_25, frm_category_26,
			frm_category_27, frm_category_28, frm_category_29,
			frm_category_30, frm_category_31, frm_category_32,
			frm_category_33, frm_category_34, frm_category_35,
			frm_category_36, frm_category_37, frm_category_38,
			frm_category_39, frm_category_40, frm_category_41,
			frm_category_42, frm_category_43, frm_category_44,
			frm_category_45, frm_category_46, frm_category_47,
			frm_category_48, frm_category_49, frm_category_50;
	private FrameLayout frm_next, frm_previous;
	/**
	 * Each category keeps its own page index, so switching categories restores where that category
	 * was left. Java starts each index at 0.
	 */
	private int pageCategory1, pageCategory2, pageCategory3, pageCategory4,
			pageCategory5, pageCategory6, pageCategory7, pageCategory8,
			pageCategory9, pageCategory10, pageCategory11, pageCategory12,
			pageCategory13, pageCategory14, pageCategory15, pageCategory16,
			pageCategory17, pageCategory18, pageCategory19, pageCategory20,
			pageCategory21, pageCategory22, pageCategory23, pageCategory24,
			pageCategory25, pageCategory26, pageCategory27, pageCategory28,
			pageCategory29, pageCategory30, pageCategory31, pageCategory32,
			pageCategory33, pageCategory34, pageCategory35, pageCategory36,
			pageCategory37, pageCategory38, pageCategory39, pageCategory40,
			pageCategory41, pageCategory42, pageCategory43, pageCategory44,
			pageCategory45, pageCategory46, pageCategory47, pageCategory48,
			pageCategory49, pageCategory50;
	int flagMB = 0;

	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The ad and delete-icon calls run before the view is matched. Every tap routed here
			// triggers them, including the download button and any view that matches no branch.
			processAd();
			rotateAd();
			resetDeleteIcon();
			// Views are matched by reference, so only the exact FrameLayout instances stored in
			// these fields select a branch.
			if (v == frm_download_more) {
				// The flag is set before the connectivity check. It is therefore 1 whether the
				// task starts or the dialog is shown.
				flagMB = 1;
				if (Utils.isInternetConnected(getActivity())) {

					// A new task object is created on each tap rather than reusing the previous
					// one.
					retrieveFeedTask = new RetrieveFeedTask();
					retrieveFeedTask.execute();

				} else {
					DownloadStickDialog("");
				}

			} else if (v == frm_category_1) {

				// Each category branch follows the same order. It loads with -2, rebuilds the
				// dots, and then marks the category's saved page plus one. Marking before initDots
				// would have its mark cleared by the rebuild.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else if (v == frm_category_2) {

				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2 + 1);
			} else if (v == frm_category_3) {

				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3 + 1);
			} else if (v == frm_category_4) {

				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4 + 1);
			} else if (v == frm_category_5) {

				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5 + 1);
			} else if (v == frm_category_6) {

				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6 + 1);
			} else if (v == frm_category_7) {

				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7 + 1);
			} else if (v == frm_category_8) {

				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8 + 1);
			} else if (v == frm_category_9) {

				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9 + 1);
			} else if (v == frm_category_10) {

				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10 + 1);
			} else if (v == frm_category_11) {

				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11 + 1);
			} else if (v == frm_category_12) {

				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12 + 1);
			} else if (v == frm_category_13) {

				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13 + 1);
			} else if (v == frm_category_14) {

				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14 + 1);
			} else if (v == frm_category_15) {

				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15 + 1);
			} else if (v == frm_category_16) {

				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16 + 1);
			} else if (v == frm_category_17) {

				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17 + 1);
			} else if (v == frm_category_18) {

				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18 + 1);
			} else if (v == frm_category_19) {

				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19 + 1);
			} else if (v == frm_category_20) {

				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20 + 1);
			} else if (v == frm_category_21) {

				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21 + 1);
			} else if (v == frm_category_22) {

				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22 + 1);
			} else if (v == frm_category_23) {

				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23 + 1);
			} else if (v == frm_category_24) {

				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24 + 1);
			} else if (v == frm_category_25) {

				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25 + 1);
			} else if (v == frm_category_26) {

				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26 + 1);
			} else if (v == frm_category_27) {

				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27 + 1);
			} else if (v == frm_category_28) {

				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28 + 1);
			} else if (v == frm_category_29) {

				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29 + 1);
			} else if (v == frm_category_30) {

				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			} else if (v == frm_category_31) {

				getCategory31Images(-2);
				initDots();
				updateDots(pageCategory31 + 1);
			} else if (v == frm_category_32) {

				getCategory32Images(-2);
				initDots();
				updateDots(pageCategory32 + 1);
			} else if (v == frm_category_33) {

				getCategory33Images(-2);
				initDots();
				updateDots(pageCategory33 + 1);
			} else if (v == frm_category_34) {

				getCategory34Images(-2);
				initDots();
				updateDots(pageCategory34 + 1);
			} else if (v == frm_category_35) {

				getCategory35Images(-2);
				initDots();
				updateDots(pageCategory35 + 1);
			} else if (v == frm_category_36) {

				getCategory36Images(-2);
				initDots();
				updateDots(pageCategory36 + 1);
			} else if (v == frm_category_37) {

				getCategory37Images(-2);
				initDots();
				updateDots(pageCategory37 + 1);
			} else if (v == frm_category_38) {

				getCategory38Images(-2);
				initDots();
				updateDots(pageCategory38 + 1);
			} else if (v == frm_category_39) {

				getCategory39Images(-2);
				initDots();
				updateDots(pageCategory39 + 1);
			} else if (v == frm_category_40) {

				getCategory40Images(-2);
				initDots();
				updateDots(pageCategory40 + 1);
			} else if (v == frm_category_41) {

				getCategory41Images(-2);
				initDots();
				updateDots(pageCategory41 + 1);
			} else if (v == frm_category_42) {

				getCategory42Images(-2);
				initDots();
				updateDots(pageCategory42 + 1);
			} else if (v == frm_category_43) {

				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43 + 1);
			} else if (v == frm_category_44) {

				getCategory44Images(-2);
				initDots();
				updateDots(pageCategory44 + 1);
			} else if (v == frm_category_45) {

				getCategory45Images(-2);
				initDots();
				updateDots(pageCategory45 + 1);
			} else if (v == frm_category_46) {

				getCategory46Images(-2);
				initDots();
				updateDots(pageCategory46 + 1);
			} else if (v == frm_category_47) {

				getCategory47Images(-2);
				initDots();
				updateDots(pageCategory47 + 1);
			} else if (v == frm_category_48) {

				getCategory48Images(-2);
				initDots();
				updateDots(pageCategory48 + 1);
			} else if (v == frm_category_49) {

				getCategory49Images(-2);
				initDots();
				updateDots(pageCategory49 + 1);
			} else if (v == frm_category_50) {

				getCategory50Images(-2);
				initDots();
				updateDots(pageCategory50 + 1);
			}
		}
	};

	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// total / count is integer division, so it gives the index of the last page. For
			// example, 30 stickers with count 12 give 30 / 12 = 2, so pages are 0 to 2. A total of
			// 0 skips paging entirely and loads from the start with getImages(0).
			if (total != 0) {
				Debug.e(TAG, "page number:" + total / count);

				resetDeleteIcon();
				if (v == frm_next) {
					// On the last page, Next does not call getImages. It hands off to
					// CheckForNextLoad instead, so the page is never moved past total / count
					// here.
					if (page == total / count) {
						btnAction(page + 1);
						enableNext();

						CheckForNextLoad();
						processAd();
						rotateAd();
					} else {
						// On any page before the last, Next steps one page forward with
						// getImages(1). Both enable calls then run so the buttons match the new
						// page.
						btnAction(page + 1);
						enablePrevious();
						enableNext();
						getImages(1);
						processAd();
						rotateAd();
					}
				} else if (v == frm_previous) {
					// Page 0 is the lower bound. Previous hands off to CheckForPreviousLoad rather
					// than stepping to a negative page.
					if (page == 0) {
						CheckForPreviousLoad();

						processAd();
						rotateAd();
					} else {
						btnAction(page - 1);
						enableNext();
						enablePrevious();
						// Stepping back uses getImages(-1), mirroring the getImages(1) used for
						// Next.
						getImages(-1);
						processAd();
						rotateAd();
					}
				}
			} else {
				Debug.e(TAG, "total page is " + total);
				getImages(0);
			}
		}
	};
	/**
	 * Used as the divisor in total / count, so it must stay non-zero. It is read only when a click
	 * arrives, so declaring it after the listeners that use it has no effect.
	 */
	private int count = 12;
	private int page = 0;
	/**
	 * Zero means nothing is counted yet. The Next and Previous listener treats that state as a
	 * request to load the first set.
	 */
	private int total = 0;
	/**
	 * This list is created with the activity, so it is never null. It starts out empty.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	/**
	 * This is the folder used before any category is chosen.
	 */
	private String folder = "love";

	/**
	 * Each flag starts false, so no category counts as loaded until its own load sets the flag.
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
	private boolean category_35_loaded = false;
	private boolean category_36_loaded = false;
	private boolean category_37_loaded = false;
	private boolean category_38_loaded = false;
	private boolean category_39_loaded = false;
	private boolean category_40_loaded = false;
	private boolean category_41_loaded = false;
	private boolean category_42_loaded = false;
	private boolean category_43_loaded = false;
	private boolean category_44_loaded = false;
	private boolean category_45_loaded = false;
	private boolean category_46_loaded = false;
	private boolean category_47_loaded = false;
	private boolean category_48_loaded = false;
	private boolean category_49_loaded = false;
	private boolean category_50_loaded = false;

	/**
	 * The lists start as empty arrays rather than null. Reading a length before any load sees zero
	 * instead of throwing.
	 */
	private String[] category_1_list = new String[0];
	private String[] category_2_list = new String[0];
	private String[] category_3_list = new String[0];
	private String[] category_4_list = new String[0];
	private String[] category_5_list = new String[0];
	private String[] category_6_list = new String[0];
	private String[] category_7_list = new String[0];
	private String[] category_8_list = new String[0];
	private String[] category_9_list = new String[0];
	private String[] category_10_list = new String[0];
	private String[] category_11_list = new String[0];
	private String[] category_12_list = new String[0];
	private String[] category_13_list = new String[0];
	private String[] category_14_list = new String[0];
	private String[] category_15_list = new String[0];
	private String[] category_16_list = new String[0];
	private String[] category_17_list = new String[0];
	private String[] category_18_list = new String[0];
	private String[] category_19_list = new String[0];
	private String[] category_20_list = new String[0];
	private String[] category_21_list = new String[0];
	private String[] category_22_list = new String[0];
	private String[] category_23_list = new String[0];

}

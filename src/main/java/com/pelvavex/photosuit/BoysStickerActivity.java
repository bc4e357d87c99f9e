package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadStickerFromServerAsyncBoy;
import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * imageLoader, initImageLoader, TAG, setProgress, getActivity and the ad helpers are inherited,
 * not declared here. Every method below runs on the UI thread except the doInBackground steps of
 * the two AsyncTasks. All screen state lives in the fields, and the methods read and write it
 * directly rather than passing it along.
 */
public class BoysStickerActivity extends LocalBaseActivity {

	
	/**
	 * Photo path from the launching Intent's "image_path" extra. It stays null when the extra is
	 * absent and is passed on unchanged to StickerEditActivity.
	 */
	private String image_path;
	/**
	 * Current-category flags for categories 23 to 30; the flags for 1 to 22 are declared further
	 * down. Each getCategoryNImages call sets exactly one of the thirty to true, and every
	 * dispatcher checks them in order from 1 to 30 and acts on the first true one.
	 */
	private boolean category_23_loaded = false,category_24_loaded = false;
	private boolean category_25_loaded = false,category_26_loaded = false;
	private boolean category_27_loaded = false,category_28_loaded = false;
	private boolean category_29_loaded = false,category_30_loaded = false;
	/**
	 * Per-category sticker lists produced by getImageOfCategory, where category N uses
	 * directoryName index N - 1. Each array is as long as allImageList, with matches at the front
	 * and nulls after, so readers strip the nulls before use. They start as empty arrays, not
	 * null.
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
	private String[] category_24_list = new String[0];
	private String[] category_25_list = new String[0];
	private String[] category_26_list = new String[0];
	private String[] category_27_list = new String[0];
	private String[] category_28_list = new String[0];
	private String[] category_29_list = new String[0];
	private String[] category_30_list = new String[0];

	/**
	 * Drawable ids for the highlighted and the plain page dot, applied through setImageDots.
	 */
	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	/**
	 * Category folder names in the order getfile visits them, re-sorted case-insensitively in
	 * initTab. Index i is category i + 1 and also selects tab label i, tab frame i and thumbList
	 * entry i.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	/**
	 * Thumbnail URIs for files ending in "thumb.data", kept sorted case-insensitively by full
	 * path. Entry i is drawn on tab i, so the pairing depends on thumbnails and directories
	 * sorting into the same order.
	 */
	ArrayList<String> thumbList = new ArrayList<String>();

	/**
	 * Set to 1 by the download tab before ZipSizeTask runs. ZipSizeTask.onPostExecute reads it to
	 * choose between opening the download dialog and only toggling the download tab.
	 */
	int flagMB = 0;
	/**
	 * The order of the calls matters. initTab scans storage and binds the views before
	 * CheckDownloandBUtton changes frm_download_more, and the image loader is set up before any
	 * thumbnail loads.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_boys_sticker);
		Intent intent = getIntent();
		// Without the extra, image_path stays null and StickerEditActivity later receives null for
		// it.
		if(intent.hasExtra("image_path")){
			image_path = intent.getStringExtra("image_path");
		}
		// Runs before initTab, whose thumbnail loads and first page go through imageLoader.
		initImageLoader();
		initTab();
		// Runs after initTab because it shows or hides frm_download_more, which initTab binds. It
		// also sets pos, which ZipSizeTask and DownloadSticker read later.
		CheckDownloandBUtton();
		// Connectivity is checked once at creation, so the banner is not requested again if a
		// connection appears later.
		if(Utils.isInternetConnected(getActivity()))
			startLoadAdd(R.id.adLayout);
	}
	/**
	 * Tab frames for the thirty categories plus the two page arrows. mEmojiClickListener and
	 * nxtPrevClickListener match these by reference, and the tab frames are also kept in
	 * frm_Category_List.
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
	 * Tab icons, filled from thumbList by setThumbImageforCategory, and the two arrow icons, which
	 * receive a color filter.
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
	 * Underline marker per tab. updateEmojiColorTheme shows only the current category's marker.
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
	/**
	 * Tab labels, set by setTextforCategory from the folder names.
	 */
	private TextView txt_category_1, txt_category_2, txt_category_3,
			txt_category_4, txt_category_5, txt_category_6, txt_category_7,
			txt_category_8, txt_category_9, txt_category_10, txt_category_11,
			txt_category_12, txt_category_13, txt_category_14,
			txt_category_15, txt_category_16, txt_category_17,
			txt_category_18, txt_category_19, txt_category_20,
			txt_category_21, txt_category_22, txt_category_23,
			txt_category_24, txt_category_25, txt_category_26,
			txt_category_27, txt_category_28, txt_category_29,
			txt_category_30;
	/**
	 * The twelve sticker slots of a page. Slot number k shows stickerData entry page * count + (k
	 * - 1).
	 */
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;
	/**
	 * One spinner per slot, visible only while that slot's image is loading.
	 */
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09, progressBar10, progressBar11,
			progressBar12;
	/**
	 * Scan root, Constant.RootDirPath plus Rootfolder. initTab, CheckDownloandBUtton and
	 * DownloadSticker each reassign it with the same value.
	 */
	String rootPath;
	/**
	 * Scroll view holding the tabs. updateEmojiColorTheme asks it to bring the current tab into
	 * view.
	 */
	HorizontalScrollView horizontal;
	/**
	 * Tab that starts the pack download flow. initTab, CheckForNextDownloadLink and ZipSizeTask
	 * set its visibility.
	 */
	FrameLayout frm_download_more;
	View indicator_download_more;
	ImageView img_download_more;
	/**
	 * Ten page dots, so page counts from 1 to 10 can be shown and any other count hides them all.
	 */
	private ImageView _dot1,_dot2,_dot3,_dot4,_dot5,_dot6,_dot7,_dot8,_dot9,_dot10;
	/**
	 * Containers of the twelve slots. displayImages hides those past the last sticker with
	 * INVISIBLE, which keeps the grid layout in place.
	 */
	FrameLayout frmImage01,frmImage02,frmImage03,frmImage04,frmImage05,frmImage06,frmImage07,frmImage08,frmImage09,frmImage10,frmImage11,frmImage12;

	/**
	 * File for rootPath, walked by getfile in initTab.
	 */
	private File rootPathDirectory;

	/**
	 * Shared by the 30 category frames and frm_download_more. Views are matched by reference, so
	 * only the exact FrameLayout instances stored in these fields select a branch.
	 */
	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The ad calls run before the view is matched, so every tap routed here triggers them.
			processAd();
			rotateAd();
			if (v == frm_download_more) {
				// The flag is set before the connectivity check, so ZipSizeTask hands the size to
				// the download dialog. Offline, the dialog is shown without a size.
				flagMB = 1;
				// When online, the size lookup runs in the background and its onPostExecute opens
				// the dialog. The task is kept in a field so onDestroy can cancel it.
				if (Utils.isInternetConnected(getActivity())) {
					zipSizeTask = new ZipSizeTask();
					zipSizeTask.execute();
				} else {
					DownloadStickDialog("");
				}
			} else if (v == frm_category_1) {
				// Each category branch loads with -2, rebuilds the dots, and then marks the
				// category's saved page plus one. Marking before initDots would have its mark
				// cleared by the rebuild.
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
			}
		}
	};

	/**
	 * Shared by frm_next and frm_previous. Past the last page Next moves on to the next category,
	 * and before page 0 Previous moves back to the previous one.
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		// Every branch that changes page or category also runs the two ad helpers. The one
		// exception is the total-zero branch, which only reloads.
		@Override
		public void onClick(View v) {
			// page is zero-based, so the last page index is (total - 1) / count: 30 stickers with
			// count 12 give pages 0 to 2, and 24 give pages 0 and 1. A total of 0 skips paging and
			// loads from the start with getImages(0).
			if (total != 0) {
				Debug.e(TAG, "page number:" + (total - 1) / count);
				if (v == frm_next) {
					if (page == (total - 1) / count) {
						// On the last page, Next hands off to CheckForNextLoad instead of getImages.
						btnAction(page + 1);
						// CheckForNextLoad switches category and calls initDots and updateDots, so
						// the dot set by btnAction just before is replaced at once.
						enableNext();
						CheckForNextLoad();
						processAd();
						rotateAd();
					} else {
						// The dot for page + 1 is highlighted first, and getImages(1) then
						// increments page, so dot and page agree after the call.
						btnAction(page + 1);
						enablePrevious();
						enableNext();
						getImages(1);
						processAd();
						rotateAd();
					}
				} else if (v == frm_previous) {
					if (page == 0) {
						// Page 0 is the lower bound, so Previous hands off to CheckForPreviousLoad.
						CheckForPreviousLoad();
						processAd();
						rotateAd();
					} else {
						// Same order as Next: the dot for page - 1 is highlighted first, then
						// getImages(-1) decrements page.
						btnAction(page - 1);
						enableNext();
						enablePrevious();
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
	 * Shared by the 12 image slots. It turns the tapped slot into an index into stickerData and
	 * opens that sticker.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The slot's place on the page is added to the page start: page 2 with count 12 starts
			// at 24, so image05 maps to 28.
			int start = page * count;
			if (v == image01) {
				position = start + 0;
			} else if (v == image02) {
				position = start + 1;
			} else if (v == image03) {
				position = start + 2;
			} else if (v == image04) {
				position = start + 3;
			} else if (v == image05) {
				position = start + 4;
			} else if (v == image06) {
				position = start + 5;
			} else if (v == image07) {
				position = start + 6;
			} else if (v == image08) {
				position = start + 7;
			} else if (v == image09) {
				position = start + 8;
			} else if (v == image10) {
				position = start + 9;
			} else if (v == image11) {
				position = start + 10;
			} else if (v == image12) {
				position = start + 11;
			}

			Debug.e(TAG, "Position==>" + position);
			// Runs even when v matched no slot, and in that case it uses the previous position.
			showImageDetails();
		}
	};

	/**
	 * Binds every view and fills the three category lists in tab order, so list index i always
	 * refers to category i + 1; setTextforCategory and setThumbImageforCategory depend on that
	 * alignment. It then scans the sticker folder, sorts the directory names, labels and shows the
	 * tabs, loads their thumbnails, and opens category 1 on page 0.
	 */
	private void initTab() {
		horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
		frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
		// The download tab shares the category listener, which tells it apart from the thirty tabs
		// by reference.
		frm_download_more.setOnClickListener(mEmojiClickListener);
		img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
		indicator_download_more = (View) findViewById(R.id.sticker_indicator_download_more);
		img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
		// Each tab's icon, label and frame are appended in the same order, so the three lists stay
		// aligned by index.
		img_Category_List.add(img_category_1);
		txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
		txt_Category_List.add(txt_category_1);
		indicator_category_1 = (View) findViewById(R.id.sticker_indicator_category_1);
		frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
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
		// Both arrows share nxtPrevClickListener, which tells Next from Previous by comparing the
		// tapped view with these two frames.
		img_next = (ImageView) findViewById(R.id.sticker_img_next);
		frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);
		img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);
		
		// The slot frames get no listener; only the ImageViews inside them react to taps.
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
		
		// All twelve slots share imageClickListener, which turns the tapped view into an index
		// into stickerData.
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
		
		// Every spinner starts hidden, and the image loader callbacks show each one only while its
		// slot loads.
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
		// The dots get their drawables from initDots and btnAction and their visibility from
		// updateDots.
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
		
		// Scanning fills directoryName, thumbList and fileList. allImageList is the same object as
		// fileList, because getfile returns that field.
		rootPath = Constant.RootDirPath + Rootfolder;
		rootPathDirectory = new File(rootPath);
		allImageList = getfile(rootPathDirectory);
		// Needs the arrows and spinners bound above. A malformed stored color is caught inside.
		updateColorTheme();

		// Sorting ignores case, so "02_cars" and "01_Bikes" come out as "01_Bikes", "02_cars".
		// This order fixes which folder each tab and each getCategoryNImages method refers to.
		if (directoryName != null) {
			Collections.sort(directoryName,new Comparator<String>() {
				@Override
				public int compare(String s1, String s2) {
					return s1.compareToIgnoreCase(s2);
				}
			});
		}
		
		// With three or more folders the download tab is hidden here. CheckDownloandBUtton runs
		// right after initTab and sets its visibility again.
		if (directoryName.size() > 2) {
			frm_download_more.setVisibility(View.GONE);
		}
		// All thirty tabs are visited, and tabs past the folder count are hidden by
		// setTextforCategory.
		for (int i=0;i<30;i++) {
			setTextforCategory(i);
		}
		// Thumbnails load asynchronously, and a tab without a thumbList entry keeps its layout
		// image.
		for (int i=0;i<30;i++) {
			setThumbImageforCategory(i);
		}

		// Category 1 is made current directly, without getCategory1Images, and getEmojiImages then
		// builds its page 0. initDots afterwards highlights the first dot.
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
		getEmojiImages(-2);
		initDots();
	}

    /**
     * Category views in tab order, filled by initTab. Index i belongs to category i + 1.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();
    /**
     * Directories and ".data" files collected by getStickerSize. The list only grows, so it is
     * cleared before each count.
     */
    private ArrayList<File> fileListsticker = new ArrayList<File>();
    /**
     * Number of first-level subdirectories of the sticker root, from getDirectorySize.
     * CheckForNextDownloadLink compares it with the stored pack counts.
     */
    int DirectorySize;
    /**
     * Index into ChangeConstants.Boys_STICKER_COUNT1 last chosen by CheckForNextDownloadLink; its
     * parameter of the same name shadows this field.
     */
    private int pos = 0;

    /**
     * Subfolder of Constant.RootDirPath with a trailing slash, so a file name can be appended
     * directly, as DownloadSticker does for the zip.
     */
    private String Rootfolder = "boys_sticker/";

    /**
     * Current-category flags for categories 1 to 22; the flags for 23 to 30 are declared above.
     * After initTab only category 1 is true.
     */
    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false,
            category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false,
            category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false,
            category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false,
            category_21_loaded = false, category_22_loaded = false;

    /**
     * Recounts the sticker folders and walks the stored pack counts from index 0. The walk decides
     * whether the download tab shows and which pack pos points at.
     */
    private void CheckDownloandBUtton() {
        rootPath = Constant.RootDirPath + Rootfolder;
        File file = new File(rootPath);
        fileListsticker.clear();
        // Only first-level folders under the root are counted; files and nested folders are not.
        DirectorySize = getDirectorySize(file);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks Boys_STICKER_COUNT1 from link upward, recursing at most once per entry, and stops at the
     * first entry that decides the button state. If every entry passes the first test, recursion
     * runs past the end and the frame is left hidden.
     */
    private void CheckForNextDownloadLink(int link) {
        if (link < ChangeConstants.Boys_STICKER_COUNT1.length) {
            Debug.e(TAG, "Link Number ==>> " + link);
            Debug.e(TAG, "FileCount==>" + link + " - " + Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0));
            // First branch: the stored count is nonzero and no larger than DirectorySize. For
            // example, DirectorySize 8 against a stored 5 hides the tab and moves on to the next
            // entry.
            if (DirectorySize >= Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0) && Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0));
                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(link + 1);
            } else if (DirectorySize < Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0)) {
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Integer half of the stored count plus one; for a count of 20 this is 11, and for
                // 7 it is 4.
                // At or below roughly half the expected count, the button is shown, pos returns to
                // 0 and every Boys_STICKER_COUNT1 count is reset to 0, so the next check takes the
                // final else branch at index 0. The sticker picker's STICKER_COUNT is left alone.
                if (DirectorySize <= ((Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0) / 2) + 1)) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    for (int i = 0; i < ChangeConstants.Boys_STICKER_COUNT1.length; i++) {
                        Utils.setPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[i], 0);
                    }
                } else {
                    // Above the half mark, for example 7 of 10 against a threshold of 10 / 2 + 1 =
                    // 6, the tab stays hidden. pos records this entry and the next one is checked.
                    frm_download_more.setVisibility(View.GONE);
                    pos = link;
                    CheckForNextDownloadLink(link + 1);
                }
            } else {
                // Final branch, reached only when the stored count is 0, which is the default and
                // the value the reset above writes. pos points here so ZipSizeTask and
                // DownloadSticker work on this entry, and the tab is shown.
                pos = link;
                Debug.e(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[link], 0));
                frm_download_more.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recursive walk that appends every directory and every ".data" file below dir to
     * fileListsticker and returns the list's size. The list is shared and not cleared here, so the
     * result is a running total across recursion levels and across calls. For example, a root with
     * two folders holding 3 and 4 ".data" files gives 2 + 7 = 9 when the list starts empty.
     */
    public int getStickerSize(File dir) {

        // listFiles returns null when dir is not a readable directory, and that case returns the
        // current size unchanged.
        File listFileDir[] = dir.listFiles();
        if (listFileDir != null) {
            if (listFileDir.length > 0) {

                for (int i = 0; i < listFileDir.length; i++) {

                    if (listFileDir[i].isDirectory()) {
                        fileListsticker.add(listFileDir[i]);
                        // The return value of the recursive call is ignored, because its additions
                        // already land in the shared list.
                        getStickerSize(listFileDir[i]);
                    } else {
                        if (listFileDir[i].getName().endsWith(".data")) {
                            fileListsticker.add(listFileDir[i]);
                        }
                    }
                }
            }
        }
        return fileListsticker.size();
    }

    /**
     * Labels tab i with folder name i, taking the part after the first underscore and upper-casing
     * its first letter, so "03_cars_fast" becomes "Cars_fast". substring(0, 1) throws on an empty
     * remainder, so names are expected to carry at least one character after the underscore. Tabs
     * past the folder count are hidden.
     */
    private void setTextforCategory(int i) {
        if (directoryName.size() > i) {
            // A name without an underscore leaves the label's layout text as it is, but the tab is
            // still shown.
            if (directoryName.get(i).contains("_")) {
                String text = directoryName.get(i).substring(directoryName.get(i).indexOf("_") + 1);
                text = text.substring(0, 1).toUpperCase() + text.substring(1); // making first letter capital
                txt_Category_List.get(i).setText(text);
            }
            frm_Category_List.get(i).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(i).setVisibility(View.GONE);
        }
    }

    /**
     * Loads thumbList entry i through imageLoader and puts the bitmap on tab icon i when it
     * arrives. i is final so the callback can read it. A failed or cancelled load leaves the icon
     * unchanged.
     */
    private void setThumbImageforCategory(final int i) {
        if (thumbList.size() > i) {
            imageLoader.loadImage(thumbList.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    img_Category_List.get(i).setImageBitmap(loadedImage);
                }


                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }
    }

    /**
     * White with MULTIPLY leaves the arrow pixels unchanged, so the arrows keep their drawable
     * colors. The spinners are tinted with the APP_COLOR_THEME preference, "#37474F" by default.
     * Color.parseColor throws on a malformed string, and the catch logs it, leaving any spinners
     * not yet tinted untouched.
     */
    public void updateColorTheme() {
        try {
            int previous_next_arrow_color = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(previous_next_arrow_color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(previous_next_arrow_color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            int appColorTheme = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            progressBar01.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(appColorTheme, android.graphics.PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Resets the tab icon filters, then marks the current tab. The first true flag in order 1 to
     * 30 gets its underline shown, resetAllIndicator hides all the others, and the scroll view is
     * asked to bring that icon into view. With no flag true, the underlines are left as they were.
     */
    public void updateEmojiColorTheme() {
        // The same neutral white multiply as the arrows, so the icons keep their own colors.
        int category_color_selected = Color.parseColor("#FFFFFF");
        img_category_1.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_11.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_21.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(category_color_selected,
                android.graphics.PorterDuff.Mode.MULTIPLY);


        if (category_1_loaded) {
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if (category_3_loaded) {
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if (category_4_loaded) {
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if (category_5_loaded) {
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if (category_6_loaded) {
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if (category_7_loaded) {
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if (category_8_loaded) {
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if (category_9_loaded) {
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if (category_10_loaded) {
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if (category_11_loaded) {
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if (category_12_loaded) {
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if (category_13_loaded) {
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if (category_14_loaded) {
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if (category_15_loaded) {
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if (category_16_loaded) {
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if (category_17_loaded) {
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if (category_18_loaded) {
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if (category_19_loaded) {
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if (category_20_loaded) {
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if (category_21_loaded) {
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if (category_22_loaded) {
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if (category_23_loaded) {
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if (category_24_loaded) {
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if (category_25_loaded) {
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if (category_26_loaded) {
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if (category_27_loaded) {
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if (category_28_loaded) {
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if (category_29_loaded) {
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if (category_30_loaded) {
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        }
    }

	
	/**
	 * Running pack download, kept so onDestroy can cancel it. It stays null until DownloadSticker
	 * runs while online.
	 */
	DownloadStickerFromServerAsyncBoy downloadStickerFronServerAsync;
	

	/**
	 * Scratch list of folder names for getDirectorySize, cleared on each call.
	 */
	private ArrayList<String> TempDirList = new ArrayList<String>();
	
	/**
	 * Stickers per page, matching the twelve slots. Every page and dot formula divides by it.
	 */
	private int count = 12;
	/**
	 * Zero-based page within the current category. getEmojiImages resets it to 0, getImages moves
	 * it by state, and displayImages sets it to the last page on state -3.
	 */
	private int page = 0;
	/**
	 * Total entry count; (total - 1) / count is the index of the last page.
	 */
	private int total = 0;

	/**
	 * Sticker URIs of the current category in allImageList order, with nulls removed.
	 * getEmojiImages clears it on every category change.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	

	/**
	 * Hides all thirty underlines with INVISIBLE, so the tabs keep their height.
	 */
	private void resetAllIndicator() {
		indicator_category_1.setVisibility(View.INVISIBLE);
		indicator_category_2.setVisibility(View.INVISIBLE);
		indicator_category_3.setVisibility(View.INVISIBLE);
		indicator_category_4.setVisibility(View.INVISIBLE);
		indicator_category_5.setVisibility(View.INVISIBLE);
		indicator_category_6.setVisibility(View.INVISIBLE);
		indicator_category_7.setVisibility(View.INVISIBLE);
		indicator_category_8.setVisibility(View.INVISIBLE);
		indicator_category_9.setVisibility(View.INVISIBLE);
		indicator_category_10.setVisibility(View.INVISIBLE);
		indicator_category_11.setVisibility(View.INVISIBLE);
		indicator_category_12.setVisibility(View.INVISIBLE);
		indicator_category_13.setVisibility(View.INVISIBLE);
		indicator_category_14.setVisibility(View.INVISIBLE);
		indicator_category_15.setVisibility(View.INVISIBLE);
		indicator_category_16.setVisibility(View.INVISIBLE);
		indicator_category_17.setVisibility(View.INVISIBLE);
		indicator_category_18.setVisibility(View.INVISIBLE);
		indicator_category_19.setVisibility(View.INVISIBLE);
		indicator_category_20.setVisibility(View.INVISIBLE);
		indicator_category_21.setVisibility(View.INVISIBLE);
		indicator_category_22.setVisibility(View.INVISIBLE);
		indicator_category_23.setVisibility(View.INVISIBLE);
		indicator_category_24.setVisibility(View.INVISIBLE);
		indicator_category_25.setVisibility(View.INVISIBLE);
		indicator_category_26.setVisibility(View.INVISIBLE);
		indicator_category_27.setVisibility(View.INVISIBLE);
		indicator_category_28.setVisibility(View.INVISIBLE);
		indicator_category_29.setVisibility(View.INVISIBLE);
		indicator_category_30.setVisibility(View.INVISIBLE);
	}

	/*
	 * showImageDetails() opens the selected sticker in the editor;
	 * initNextPrevious(), disableNext(), enableNext(), disablePrevious(),
	 * enablePrevious() tint the paging arrows.
	 */

	private void showImageDetails() {

		// position must be a valid index into stickerData, because this log call reads it before
		// the try block.
		Debug.e(TAG, "stickerData.get(position)" + stickerData.get(position));
		try {
			// The editor receives the sticker URI, the photo path from the launching Intent, and
			// isFromTattoo set to false.
			final Intent intent = new Intent(BoysStickerActivity.this, StickerEditActivity.class);
			
			intent.putExtra("sticker_path", stickerData.get(position));
			intent.putExtra("image_path", image_path);
			intent.putExtra("isFromTattoo", false);

			// When online, the editor opens only in the ad's dismissal callback; when offline it
			// opens at once. Both paths finish this activity, so it is removed from the back
			// stack.
			if (Utils.isInternetConnected(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivity(intent);
						finish();
					}
				});
			} else {
				startActivity(intent);
				finish();
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	private void initNextPrevious() {
		// With count 12 and total 30, the last page index is (30 - 1) / 12 = 2, since pages 0, 1
		// and 2 hold 12, 12 and 6 entries; with total 24 it is 1, so no empty page 2 is reached.
		if (page == (total - 1) / count) {
			enableNext();
		}
		if (page == 0) {
			enablePrevious();
		}
	}

	/**
	 * All four arrow methods apply the identical white multiply filter, which leaves the
	 * drawable's colors as they are. Enabled and disabled arrows therefore look the same, and the
	 * frames keep taking taps.
	 */
	private void disableNext() {
		int color1 = Color.parseColor("#FFFFFF");
		img_next.setColorFilter(color1, PorterDuff.Mode.MULTIPLY);

	}

	private void enableNext() {
		int color1 = Color.parseColor("#FFFFFF");

		img_next.setColorFilter(color1, PorterDuff.Mode.MULTIPLY);

	}

	private void disablePrevious() {
		int color1 = Color.parseColor("#FFFFFF");

		img_previous.setColorFilter(color1, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		int color1 = Color.parseColor("#FFFFFF");

		img_previous.setColorFilter(color1, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Downloads pack pos in a DownloadStickerFromServerAsyncBoy task. On completion the zip is
	 * deleted, the new folder count is stored for pos, both image caches are cleared, and the
	 * activity is recreated so initTab rescans and CheckForNextDownloadLink sees the new count.
	 * When offline, an alert is shown instead and nothing starts.
	 */
	private void DownloadSticker() {
		if (Utils.isInternetConnected(getActivity())) {
			downloadStickerFronServerAsync = new DownloadStickerFromServerAsyncBoy(getActivity(), true, pos, new DownloadStickerFromServerAsyncBoy.OnTaskStateListner() {
				@Override
				public void onTaskStarted() {

				}

				@Override
				public void onTaskRunning() {

				}

				@Override
				public void onTaskFail() {

				}

				@Override
				public void onTaskCompleted() {
					rootPath = Constant.RootDirPath + Rootfolder;
					File rootDir = new File(rootPath);
					fileListsticker.clear();
					try {

						File zipFile = new File(Constant.RootDirPath + Rootfolder + ChangeConstants.Boys_Sticker_zipName1[pos]);
						// File.delete returns false rather than throwing when the zip is missing,
						// so the count below is still stored.
						zipFile.delete();

						int stickerSizeAfterDownload = getDirectorySize(rootDir);
						Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
						// Storing the new folder count lets the first branch of
						// CheckForNextDownloadLink accept this entry on the next check, as long as
						// the folder count stays at or above it.
						Utils.setPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[pos], stickerSizeAfterDownload);
						// Both caches are cleared so that tabs and slots decode the new files
						// rather than reuse cached bitmaps.
						imageLoader.clearMemoryCache();
						imageLoader.clearDiskCache();
						// recreate runs onCreate again on the same Intent, so image_path survives
						// and the full scan repeats.
						getActivity().recreate();
					} catch (Exception e) {
						Debug.PrintException(e);
					}
				}
			});
			downloadStickerFronServerAsync.execute();
		} else {
			alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
		}
	}
	/**
	 * Counts the first-level subdirectories of root, ignoring files and deeper folders. For
	 * example, a root holding "01_a", "02_b" and "pack.zip" gives 2. A missing or unreadable root
	 * gives 0, because listFiles returns null.
	 */
	public int getDirectorySize(File root) {
		TempDirList.clear();
		File[] list = root.listFiles();
		if (list != null && list.length > 0) {
			for (int i = 0; i < list.length; i++) {
				if (list[i].isDirectory()) {
					TempDirList.add(list[i].getName());
				}
			}
		}
		return TempDirList.size();
	}

	/**
	 * Builds the no-connection alert that DownloadSticker shows when offline.
	 */
	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Index into stickerData of the last tapped slot, set by imageClickListener and read by
	 * showImageDetails.
	 */
	private int position = 0;

	/**
	 * Hides all thirty tab frames with GONE, so they also give up their space in the scroll row.
	 */
	public void resetBottomIcon() {
		frm_category_1.setVisibility(View.GONE);
		frm_category_2.setVisibility(View.GONE);
		frm_category_3.setVisibility(View.GONE);
		frm_category_4.setVisibility(View.GONE);
		frm_category_5.setVisibility(View.GONE);
		frm_category_6.setVisibility(View.GONE);
		frm_category_7.setVisibility(View.GONE);
		frm_category_8.setVisibility(View.GONE);
		frm_category_9.setVisibility(View.GONE);
		frm_category_10.setVisibility(View.GONE);
		frm_category_11.setVisibility(View.GONE);
		frm_category_12.setVisibility(View.GONE);
		frm_category_13.setVisibility(View.GONE);
		frm_category_14.setVisibility(View.GONE);
		frm_category_15.setVisibility(View.GONE);
		frm_category_16.setVisibility(View.GONE);
		frm_category_17.setVisibility(View.GONE);
		frm_category_18.setVisibility(View.GONE);
		frm_category_19.setVisibility(View.GONE);
		frm_category_20.setVisibility(View.GONE);
		frm_category_21.setVisibility(View.GONE);
		frm_category_22.setVisibility(View.GONE);
		frm_category_23.setVisibility(View.GONE);
		frm_category_24.setVisibility(View.GONE);
		frm_category_25.setVisibility(View.GONE);
		frm_category_26.setVisibility(View.GONE);
		frm_category_27.setVisibility(View.GONE);
		frm_category_28.setVisibility(View.GONE);
		frm_category_29.setVisibility(View.GONE);
		frm_category_30.setVisibility(View.GONE);
		
	}

	/**
	 * Makes category 1 the only current one and reloads its stickers. state goes to getEmojiImages
	 * unchanged: -2 from tab taps and Next, -3 from Previous so the last page shows. Next reaches
	 * this method whenever the following folder is missing or the current category is 30. Previous
	 * reaches it from category 2, or from category 1 itself when there is at most one folder.
	 */
	private void getCategory1Images(int state) {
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
		// Called last, so getEmojiImages and everything it reaches already see the new flag.
		getEmojiImages(state);
	}
	/**
	 * Makes category 2 current, and getImages then needs at least two entries in both
	 * directoryName and thumbList. Next reaches it from category 1 when two or more folders exist.
	 * Previous reaches it from category 3, or from category 1 when exactly two folders exist.
	 */
	private void getCategory2Images(int state) {
		category_1_loaded = false;
		category_2_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 3 current, so getImages reads directoryName and thumbList at index 2. Next
	 * reaches it from category 2 when three or more folders exist. Previous reaches it from
	 * category 4, or from category 1 with exactly three folders.
	 */
	private void getCategory3Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 4 current, with folder index 3. Next reaches it from category 3 when at least
	 * four folders exist. Previous reaches it from category 5, or from category 1 with exactly
	 * four folders.
	 */
	private void getCategory4Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 5 current, with folder index 4. Like every loader it clears all other flags
	 * first, so updateEmojiColorTheme and getImages can only pick this category. Next reaches it
	 * from category 4, and Previous from category 6 or from category 1 with exactly five folders.
	 */
	private void getCategory5Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 6 current, with folder index 5. A repeated tap on the same tab runs the whole
	 * reload again and returns to page 0.
	 */
	private void getCategory6Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 7 current, with folder index 6. Next reaches it from category 6 when at least
	 * seven folders exist. Previous reaches it from category 8, or from category 1 with exactly
	 * seven folders.
	 */
	private void getCategory7Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 8 current, with folder index 7. With fewer than eight thumbnails, getImages
	 * loads nothing even when the folder exists, so stickerData stays empty.
	 */
	private void getCategory8Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 9 current, with folder index 8. Next reaches it from category 8 when at least
	 * nine folders exist, and Previous from category 10 or from category 1 with exactly nine
	 * folders.
	 */
	private void getCategory9Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 10 current, with folder index 9. The flag write happens before
	 * getEmojiImages, whose underline and scroll step read it.
	 */
	private void getCategory10Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 11 current, with folder index 10. Next reaches it from category 10 when at
	 * least eleven folders exist, and Previous from category 12 or from category 1 with exactly
	 * eleven folders.
	 */
	private void getCategory11Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * Makes category 12 current, with folder index 11. Its last page index ends up in
	 * pageCategory12, which the tab tap and Previous use for the dots.
	 */
	private void getCategory12Images(int state) {
		category_1_loaded = false;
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
		category_12_loaded = true;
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
		getEmojiImages(state);
	}

	/**
	 * All flags are written before getEmojiImages is called, so that call and anything it triggers
	 * already see category 13 as current. state is passed through unchanged. There is no early
	 * return when category 13 is already marked, so a repeat call resets paging and reloads.
	 */
	private void getCategory13Images(int state) {
		category_1_loaded = false;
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
		category_13_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 14 current, with folder index 13. Next reaches it from category 13 when at
	 * least fourteen folders exist, and Previous from category 15 or from category 1 with exactly
	 * fourteen folders.
	 */
	private void getCategory14Images(int state) {
		category_1_loaded = false;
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
		category_14_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 15 current, with folder index 14. state -3 from Previous makes displayImages
	 * open the last page, while -2 keeps page 0.
	 */
	private void getCategory15Images(int state) {
		category_1_loaded = false;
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
		category_15_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 16 current, with folder index 15. Next reaches it from category 15 when at
	 * least sixteen folders exist, and Previous from category 17 or from category 1 with exactly
	 * sixteen folders.
	 */
	private void getCategory16Images(int state) {
		category_1_loaded = false;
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
		category_16_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 17 current, with folder index 16. Like the others, it resets stickerData and
	 * total through getEmojiImages, so the previous category's list is never reused.
	 */
	private void getCategory17Images(int state) {
		category_1_loaded = false;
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
		category_17_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 18 current, with folder index 17. Next reaches it from category 17 when at
	 * least eighteen folders exist, and Previous from category 19 or from category 1 with exactly
	 * eighteen folders.
	 */
	private void getCategory18Images(int state) {
		category_1_loaded = false;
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
		category_18_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 19 current, with folder index 18. Its tab is visible only when a nineteenth
	 * folder exists, so tab taps cannot reach it otherwise.
	 */
	private void getCategory19Images(int state) {
		category_1_loaded = false;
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
		category_19_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 20 current, with folder index 19. Next reaches it from category 19 when at
	 * least twenty folders exist, and Previous from category 21 or from category 1 with exactly
	 * twenty folders.
	 */
	private void getCategory20Images(int state) {
		category_1_loaded = false;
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
		category_20_loaded = true;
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

		getEmojiImages(state);
	}


	/**
	 * Makes category 21 current, with folder index 20. With 30 stickers in that folder, getImages
	 * records pageCategory21 = (30 - 1) / 12 = 2 and three dots show.
	 */
	private void getCategory21Images(int state) {
		category_1_loaded = false;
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
		category_21_loaded = true;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 22 current, with folder index 21. Next reaches it from category 21 when at
	 * least twenty-two folders exist, and Previous from category 23 or from category 1 with
	 * exactly twenty-two folders.
	 */
	private void getCategory22Images(int state) {
		category_1_loaded = false;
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
		category_22_loaded = true;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 23 current, with folder index 22. Its flag is one of those declared at the
	 * top of the class, but it is handled exactly like the rest.
	 */
	private void getCategory23Images(int state) {
		category_1_loaded = false;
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
		category_23_loaded = true;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 24 current, with folder index 23. Next reaches it from category 23 when at
	 * least twenty-four folders exist, and Previous from category 25 or from category 1 with
	 * exactly twenty-four folders.
	 */
	private void getCategory24Images(int state) {
		category_1_loaded = false;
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
		category_24_loaded = true;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 25 current, with folder index 24. When no thumbnail exists at that index, the
	 * category shows no stickers even if its folder does.
	 */
	private void getCategory25Images(int state) {
		category_1_loaded = false;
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
		category_25_loaded = true;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 26 current, with folder index 25. Next reaches it from category 25 when at
	 * least twenty-six folders exist, and Previous from category 27 or from category 1 with
	 * exactly twenty-six folders.
	 */
	private void getCategory26Images(int state) {
		category_1_loaded = false;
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
		category_26_loaded = true;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}


	/**
	 * Makes category 27 current, with folder index 26. The tab underline and scroll position
	 * follow in updateEmojiColorTheme, called from getEmojiImages.
	 */
	private void getCategory27Images(int state) {
		category_1_loaded = false;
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
		category_27_loaded = true;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}

	/**
	 * Makes category 28 current, with folder index 27. Next reaches it from category 27 when at
	 * least twenty-eight folders exist, and Previous from category 29 or from category 1 with
	 * exactly twenty-eight folders.
	 */
	private void getCategory28Images(int state) {
		category_1_loaded = false;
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
		category_28_loaded = true;
		category_29_loaded = false;
		category_30_loaded = false;

		getEmojiImages(state);
	}

	/**
	 * Makes category 29 current, with folder index 28. Next reaches it from category 28 when at
	 * least twenty-nine folders exist, and Previous from category 30 or from category 1 with
	 * exactly twenty-nine folders.
	 */
	private void getCategory29Images(int state) {
		category_1_loaded = false;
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
		category_29_loaded = true;
		category_30_loaded = false;

		getEmojiImages(state);
	}

	/**
	 * Makes category 30 current, with folder index 29, the last one the tabs can show. Next
	 * reaches it from category 29 when thirty or more folders exist, and Previous from category 1
	 * in that same case. Folders past the thirtieth are never shown.
	 */
	private void getCategory30Images(int state) {
		category_1_loaded = false;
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
		category_30_loaded = true;

		getEmojiImages(state);
	}

	// Resets paging and sticker data, refreshes navigation and theme, then loads the images.
	private void getEmojiImages(int state) {
		// setProgress(true) and setProgress(false) bracket a synchronous call. When getImages
		// hands the work to loadEmoji, that task shows its own progress until it finishes.
		setProgress(true);
		// Zeroing page, total and stickerData makes getImages load the category afresh instead of
		// reusing the previous category's list.
		page = 0;
		total = 0;
		stickerData.clear();
		// Resets the arrow filters; both calls apply the same neutral filter.
		enablePrevious();
		enableNext();
		// The caller has already set the flags, so the current tab's underline and scroll position
		// move here.
		updateEmojiColorTheme();
		// state arrives exactly as the category loader received it; nothing in this class checks its
		// range.
		getImages(state);
		setProgress(false);
	}
    /**
     * Last page index of each category, (total - 1) / count, recorded by getImages whenever it
     * loads that category. It gives the dot count, and on Previous into the category it gives the
     * highlighted dot. It stays 0 until the category is first loaded.
     */
    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3 = 0;
    private int pageCategory4 = 0;
    private int pageCategory5 = 0;
    private int pageCategory6 = 0;
    private int pageCategory7 = 0;
    private int pageCategory8 = 0;
    private int pageCategory9 = 0;
    private int pageCategory10 = 0;
    private int pageCategory11 = 0;
    private int pageCategory12 = 0;
    private int pageCategory13 = 0;
    private int pageCategory14 = 0;
    private int pageCategory15 = 0;
    private int pageCategory16 = 0;
    private int pageCategory17 = 0;
    private int pageCategory18 = 0;
    private int pageCategory19 = 0;
    private int pageCategory20 = 0;
    private int pageCategory21 = 0;
    private int pageCategory22 = 0;
    private int pageCategory23 = 0;
    private int pageCategory24 = 0;
    private int pageCategory25 = 0;
    private int pageCategory26 = 0;
    private int pageCategory27 = 0;
    private int pageCategory28 = 0;
    private int pageCategory29 = 0;
    private int pageCategory30 = 0;

    // Loads the category after the currently loaded one (or falls back to the first) and
    // refreshes the page dots; disables "next" when no category is loaded.
    public void CheckForNextLoad()
    {
        // Category k moves on to k + 1 when directoryName has more than k entries, and otherwise
        // wraps to category 1. For example, with three folders, category 3 goes back to 1.
        if(category_1_loaded)
            {
                Debug.e(TAG, "places_emojis_loaded:");
                if(directoryName.size() > 1)
                {
                    // Each step loads with -2, so the new category opens on page 0. initDots then
                    // highlights the first dot, and updateDots shows one dot per page.
                    getCategory2Images(-2);
                    initDots();
                    updateDots(pageCategory2+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1+1);
                }

            }
            else  if(category_2_loaded)
            {
                Debug.e(TAG, "smiley_emojis_loaded:");
                if(directoryName.size() > 2)
                {
                    getCategory3Images(-2);
                    initDots();
                    updateDots(pageCategory3+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_3_loaded)
            {
                Debug.e(TAG, "objects_emojis_loaded:");
                if(directoryName.size() > 3)
                {
                    getCategory4Images(-2);
                    initDots();
                    updateDots(pageCategory4+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_4_loaded)
            {
                Debug.e(TAG, "symbols_emojis_loaded:");
                if(directoryName.size() > 4)
                {
                    getCategory5Images(-2);
                    initDots();
                    updateDots(pageCategory5+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_5_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 5)
                {
                    getCategory6Images(-2);
                    initDots();
                    updateDots(pageCategory6+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_6_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 6)
                {
                    getCategory7Images(-2);
                    initDots();
                    updateDots(pageCategory7+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_7_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 7)
                {
                    getCategory8Images(-2);
                    initDots();
                    updateDots(pageCategory8+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_8_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 8)
                {
                    getCategory9Images(-2);
                    initDots();
                    updateDots(pageCategory9+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_9_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 9)
                {
                    getCategory10Images(-2);
                    initDots();
                    updateDots(pageCategory10+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_10_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 10)
                {
                    getCategory11Images(-2);
                    initDots();
                    updateDots(pageCategory11+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_11_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 11)
                {
                    getCategory12Images(-2);
                    initDots();
                    updateDots(pageCategory12+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_12_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 12)
                {
                    getCategory13Images(-2);
                    initDots();
                    updateDots(pageCategory13+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_13_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 13)
                {
                    getCategory14Images(-2);
                    initDots();
                    updateDots(pageCategory14+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_14_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 14)
                {
                    getCategory15Images(-2);
                    initDots();
                    updateDots(pageCategory15+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_15_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 15)
                {
                    getCategory16Images(-2);
                    initDots();
                    updateDots(pageCategory16+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_16_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 16)
                {
                    getCategory17Images(-2);
                    initDots();
                    updateDots(pageCategory17+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_17_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 17)
                {
                    getCategory18Images(-2);
                    initDots();
                    updateDots(pageCategory18+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_18_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 18)
                {
                    getCategory19Images(-2);
                    initDots();
                    updateDots(pageCategory19+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_19_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 19)
                {
                    getCategory20Images(-2);
                    initDots();
                    updateDots(pageCategory20+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_20_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 20)
                {
                    getCategory21Images(-2);
                    initDots();
                    updateDots(pageCategory21+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_21_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 21)
                {
                    getCategory22Images(-2);
                    initDots();
                    updateDots(pageCategory22+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_22_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 22)
                {
                    getCategory23Images(-2);
                    initDots();
                    updateDots(pageCategory23+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_23_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 23)
                {
                    getCategory24Images(-2);
                    initDots();
                    updateDots(pageCategory24+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_24_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 24)
                {
                    getCategory25Images(-2);
                    initDots();
                    updateDots(pageCategory25+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_25_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 25)
                {
                    getCategory26Images(-2);
                    initDots();
                    updateDots(pageCategory26+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_26_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 26)
                {
                    getCategory27Images(-2);
                    initDots();
                    updateDots(pageCategory27+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_27_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 27)
                {
                    getCategory28Images(-2);
                    initDots();
                    updateDots(pageCategory28+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_28_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 28)
                {
                    getCategory29Images(-2);
                    initDots();
                    updateDots(pageCategory29+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_29_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 29)
                {
                    getCategory30Images(-2);
                    initDots();
                    updateDots(pageCategory30+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_30_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                // From category 30 both branches load category 1, so the size check makes no
                // difference here.
                if(directoryName.size() > 1)
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else
            {
                // Reached only when no flag is true.
                disableNext();
            }

    }

    // Moves to the category before the one currently loaded; from the first category it wraps to the last one.
    public void CheckForPreviousLoad(){

        // From category 1 the target is the highest category that has a folder. A directoryName
        // size of 5 selects category 5, sizes of 30 or more select 30, and a size of 1 or 0
        // reloads category 1 itself.
        if(category_1_loaded){

            Debug.e(TAG,"smiley_emojis_loaded:");

            if(directoryName.size() > 29){
                // -3 makes displayImages open the last page, and btnAction then moves the
                // highlight to that page's dot. btnAction has to come after initDots, which would
                // otherwise reset the highlight to the first dot.
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 +1);
                btnAction(pageCategory30);
            }else if(directoryName.size() > 28){
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 +1);
                btnAction(pageCategory29);
            }else if(directoryName.size() > 27){
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 +1);
                btnAction(pageCategory28);
            }else if(directoryName.size() > 26){
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 +1);
                btnAction(pageCategory27);
            }else if(directoryName.size() > 25){
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 +1);
                btnAction(pageCategory26);
            }else if(directoryName.size() > 24){
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 +1);
                btnAction(pageCategory25);
            }else if(directoryName.size() > 23){
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 +1);
                btnAction(pageCategory24);
            }else if(directoryName.size() > 22){
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 +1);
                btnAction(pageCategory23);
            }else if(directoryName.size() > 21){
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 +1);
                btnAction(pageCategory22);
            }else if(directoryName.size() > 20){
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 +1);
                btnAction(pageCategory21);
            }else if(directoryName.size() > 19){
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 +1);
                btnAction(pageCategory20);
            }else if(directoryName.size() > 18){
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19 +1);
                btnAction(pageCategory19);
            }else if(directoryName.size() > 17){
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18 +1);
                btnAction(pageCategory18);
            }else if(directoryName.size() > 16){
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17 +1);
                btnAction(pageCategory17);
            }else if(directoryName.size() > 15){
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16 +1);
                btnAction(pageCategory16);
            }else if(directoryName.size() > 14){
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15 +1);
                btnAction(pageCategory15);
            }else if(directoryName.size() > 13){
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14 +1);
                btnAction(pageCategory14);
            }else if(directoryName.size() > 12){
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13 +1);
                btnAction(pageCategory13);
            }else if(directoryName.size() > 11){
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12 +1);
                btnAction(pageCategory12);
            }else if(directoryName.size() > 10){
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11 +1);
                btnAction(pageCategory11);
            }else if(directoryName.size() > 9){
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10 +1);
                btnAction(pageCategory10);
            }else if(directoryName.size() > 8){
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9 +1);
                btnAction(pageCategory9);
            }else if(directoryName.size() > 7){
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8 +1);
                btnAction(pageCategory8);
            }else if(directoryName.size() > 6){
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7 +1);
                btnAction(pageCategory7);
            }else if(directoryName.size() > 5){
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6 +1);
                btnAction(pageCategory6);
            }else if(directoryName.size() > 4){
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5 +1);
                btnAction(pageCategory5);
            }else if(directoryName.size() > 3){
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4 +1);
                btnAction(pageCategory4);
            }else if(directoryName.size() > 2){
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3 +1);
                btnAction(pageCategory3);
            }else if(directoryName.size() > 1){
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2 +1);
                btnAction(pageCategory2);
            }else {
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 +1);
                btnAction(pageCategory1);
            }

        }else if(category_2_loaded){
            Debug.e(TAG,"objects_emojis_loaded:");
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 +1);
            btnAction(pageCategory1);
        }else if(category_3_loaded){
            Debug.e(TAG,"places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 +1);
            btnAction(pageCategory2);
        }else if(category_4_loaded){
            Debug.e(TAG,"symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3 +1);
            btnAction(pageCategory3);
        }else if(category_5_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 +1);
            btnAction(pageCategory4);
        }else if(category_6_loaded){
            Debug.e(TAG,"objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 +1);
            btnAction(pageCategory5);
        }else if(category_7_loaded){
            Debug.e(TAG,"places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 +1);
            btnAction(pageCategory6);
        }else if(category_8_loaded){
            Debug.e(TAG,"symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 +1);
            btnAction(pageCategory7);
        }else if(category_9_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 +1);
            btnAction(pageCategory8);
        }else if(category_10_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 +1);
            btnAction(pageCategory9);
        }else if(category_11_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 +1);
            btnAction(pageCategory10);
        }else if(category_12_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 +1);
            btnAction(pageCategory11);
        }else if(category_13_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 +1);
            btnAction(pageCategory12);
        }else if(category_14_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 +1);
            btnAction(pageCategory13);
        }else if(category_15_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 +1);
            btnAction(pageCategory14);
        }else if(category_16_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 +1);
            btnAction(pageCategory15);
        }else if(category_17_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 +1);
            btnAction(pageCategory16);
        }else if(category_18_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 +1);
            btnAction(pageCategory17);
        }else if(category_19_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 +1);
            btnAction(pageCategory18);
        }else if(category_20_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 +1);
            btnAction(pageCategory19);
        }else if(category_21_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 +1);
            btnAction(pageCategory20);
        }else if(category_22_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 +1);
            btnAction(pageCategory21);
        }else if(category_23_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 +1);
            btnAction(pageCategory22);
        }else if(category_24_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 +1);
            btnAction(pageCategory23);
        }else if(category_25_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 +1);
            btnAction(pageCategory24);
        }else if(category_26_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 +1);
            btnAction(pageCategory25);
        }else if(category_27_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 +1);
            btnAction(pageCategory26);
        }else if(category_28_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27 +1);
            btnAction(pageCategory27);
        }else if(category_29_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28 +1);
            btnAction(pageCategory28);
        }else if(category_30_loaded){
            Debug.e(TAG,"nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29 +1);
            btnAction(pageCategory29);
        }else {
            disablePrevious();
        }
    }
	/**
	 * All sticker URIs under the root, the list getfile returned. Every category list is filtered
	 * from it.
	 */
	private ArrayList<String> allImageList = new ArrayList<String>();
	/**
	 * Directory name of the category last filtered in getImages, assigned there before each use.
	 */
	private String folder = "love";

	// Moves to the requested page; when not enough stickers are cached, the
	// selected category's images are loaded first and the page dots refreshed.
	public void getImages(int state) {
		// Any exception is logged, and the slots stay as clearAllviews left them.
		try {
			// Slots are emptied and pending loads cancelled before the page changes, so no late
			// image lands in a reused slot.
			clearAllviews();
			if (state == 1) // for next
			{
				page++;
			} else if (state == -1) // for previous
			{
				page--;
			} else if (state == 0) {
				// Other states, -2 and -3, leave page unchanged; getEmojiImages has already set it
				// to 0.
				page = 0;
			}
			// For example, page 1 covers entries 12 up to but not including 24.
			int startIndex = page * count;
			int endIndex = startIndex + count;

			// Enough cached entries fill the whole page, so nothing is reloaded.
			if (stickerData.size() >= endIndex) {
				displayImages(state);
			} else if (total != 0 && total == stickerData.size()) {
				displayImages(state);
			} else {
				// Otherwise the current category is filtered out of allImageList. Category k reads
				// directoryName and thumbList at index k - 1 and does nothing when either list is
				// too short, which leaves stickerData empty.
				if (category_1_loaded) {
					if (directoryName.size() > 0 && thumbList.size() > 0) {
						folder = directoryName.get(0);
						// Matching is by substring on the full URI, so the folder name can match
						// anywhere in the path.
						category_1_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						// The filtered array has the length of allImageList, so a length of 0
						// means allImageList itself was empty. That case goes to loadEmoji, which
						// finishes in the background and calls getImages again with the same
						// state.
						if (category_1_list != null
								&& category_1_list.length == 0) {
							loadEmoji(state);
						} else {
							// The array carries nulls after its matches, and removing them leaves
							// only real entries.
							Collections.addAll(stickerData, category_1_list);
							stickerData.removeAll(Collections.singleton(null));
						}

					}

				} else if (category_2_loaded) {
					// Category 2 needs a second folder and a second thumbnail. With a single
					// folder this branch adds nothing and total stays 0.
					if (directoryName.size() > 1 && thumbList.size() > 1) {
						folder = directoryName.get(1);
						category_2_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_2_list != null
								&& category_2_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_2_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_3_loaded) {
					// Category 3 needs three entries in both lists. For example, three folders but
					// only two thumbnails skip the load.
					if (directoryName.size() > 2 && thumbList.size() > 2) {
						folder = directoryName.get(2);
						category_3_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_3_list != null
								&& category_3_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_3_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_4_loaded) {
					if (directoryName.size() > 3 && thumbList.size() > 3) {
						folder = directoryName.get(3);
						category_4_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_4_list != null
								&& category_4_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_4_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_5_loaded) {
					if (directoryName.size() > 4 && thumbList.size() > 4) {
						folder = directoryName.get(4);
						category_5_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_5_list != null
								&& category_5_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_5_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_6_loaded) {
					if (directoryName.size() > 5 && thumbList.size() > 5) {
						folder = directoryName.get(5);
						category_6_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_6_list != null
								&& category_6_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_6_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_7_loaded) {
					if (directoryName.size() > 6 && thumbList.size() > 6) {
						folder = directoryName.get(6);
						category_7_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_7_list != null
								&& category_7_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_7_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_8_loaded) {
					if (directoryName.size() > 7 && thumbList.size() > 7) {
						folder = directoryName.get(7);
						category_8_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_8_list != null
								&& category_8_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_8_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_9_loaded) {
					if (directoryName.size() > 8 && thumbList.size() > 8) {
						folder = directoryName.get(8);
						category_9_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_9_list != null
								&& category_9_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_9_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_10_loaded) {
					if (directoryName.size() > 9 && thumbList.size() > 9) {
						folder = directoryName.get(9);
						category_10_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_10_list != null
								&& category_10_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_10_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_11_loaded) {
					if (directoryName.size() > 10 && thumbList.size() > 10) {
						folder = directoryName.get(10);
						category_11_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_11_list != null
								&& category_11_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_11_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_12_loaded) {
					if (directoryName.size() > 11 && thumbList.size() > 11) {
						folder = directoryName.get(11);
						category_12_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_12_list != null
								&& category_12_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_12_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_13_loaded) {
					if (directoryName.size() > 12 && thumbList.size() > 12) {
						folder = directoryName.get(12);
						category_13_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_13_list != null
								&& category_13_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_13_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_14_loaded) {
					if (directoryName.size() > 13 && thumbList.size() > 13) {
						folder = directoryName.get(13);
						category_14_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_14_list != null
								&& category_14_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_14_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_15_loaded) {
					if (directoryName.size() > 14 && thumbList.size() > 14) {
						folder = directoryName.get(14);
						category_15_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_15_list != null
								&& category_15_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_15_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_16_loaded) {
					if (directoryName.size() > 15 && thumbList.size() > 15) {
						folder = directoryName.get(15);
						category_16_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_16_list != null
								&& category_16_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_16_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_17_loaded) {
					if (directoryName.size() > 16 && thumbList.size() > 16) {
						folder = directoryName.get(16);
						category_17_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_17_list != null
								&& category_17_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_17_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_18_loaded) {
					if (directoryName.size() > 17 && thumbList.size() > 17) {
						folder = directoryName.get(17);
						category_18_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_18_list != null
								&& category_18_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_18_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_19_loaded) {
					if (directoryName.size() > 18 && thumbList.size() > 18) {
						folder = directoryName.get(18);
						category_19_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_19_list != null
								&& category_19_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_19_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_20_loaded) {
					if (directoryName.size() > 19 && thumbList.size() > 19) {
						folder = directoryName.get(19);
						category_20_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_20_list != null
								&& category_20_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_20_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_21_loaded) {
					if (directoryName.size() > 20 && thumbList.size() > 20) {
						folder = directoryName.get(20);
						category_21_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_21_list != null
								&& category_21_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_21_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_22_loaded) {
					if (directoryName.size() > 21 && thumbList.size() > 21) {
						folder = directoryName.get(21);
						category_22_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_22_list != null
								&& category_22_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_22_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_23_loaded) {
					if (directoryName.size() > 22 && thumbList.size() > 22) {
						folder = directoryName.get(22);
						category_23_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_23_list != null
								&& category_23_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_23_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_24_loaded) {
					if (directoryName.size() > 23 && thumbList.size() > 23) {
						folder = directoryName.get(23);
						category_24_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_24_list != null
								&& category_24_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_24_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_25_loaded) {
					if (directoryName.size() > 24 && thumbList.size() > 24) {
						folder = directoryName.get(24);
						category_25_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_25_list != null
								&& category_25_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_25_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_26_loaded) {
					if (directoryName.size() > 25 && thumbList.size() > 25) {
						folder = directoryName.get(25);
						category_26_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_26_list != null
								&& category_26_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_26_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_27_loaded) {
					if (directoryName.size() > 26 && thumbList.size() > 26) {
						folder = directoryName.get(26);
						category_27_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_27_list != null
								&& category_27_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_27_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_28_loaded) {
					if (directoryName.size() > 27 && thumbList.size() > 27) {
						folder = directoryName.get(27);
						category_28_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_28_list != null
								&& category_28_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_28_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_29_loaded) {
					if (directoryName.size() > 28 && thumbList.size() > 28) {
						folder = directoryName.get(28);
						category_29_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_29_list != null
								&& category_29_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_29_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_30_loaded) {
					// Category 30 reads index 29, the highest any branch uses.
					if (directoryName.size() > 29 && thumbList.size() > 29) {
						folder = directoryName.get(29);
						category_30_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_30_list != null
								&& category_30_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_30_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				}

				// total is fixed here for the category, so later Next and Previous taps take the
				// cached branches at the top.
				total = stickerData.size();

				// The second test holds right after the assignment, so this displays whenever
				// anything was loaded.
				if (total != 0 && total == stickerData.size()) {
					displayImages(state);
				}

				// The dot count is the last page index plus one. For example, 30 stickers with count
				// 12 give (30 - 1) / 12 = 2, so 3 dots for pages of 12, 12 and 6, and 24 give 2 dots.
				// This runs for the selected category even when loadEmoji was taken and nothing was
				// added.
				if (category_1_loaded) {
					// With total 0, (0 - 1) / 12 is 0 because Java integer division truncates
					// toward zero, so one dot still shows.
					pageCategory1 = (total - 1) / count;
					updateDots(pageCategory1 + 1);
				} else if (category_2_loaded) {
					pageCategory2 = (total - 1) / count;
					updateDots(pageCategory2 + 1);
				} else if (category_3_loaded) {
					pageCategory3 = (total - 1) / count;
					updateDots(pageCategory3 + 1);
				} else if (category_4_loaded) {
					pageCategory4 = (total - 1) / count;
					updateDots(pageCategory4 + 1);
				} else if (category_5_loaded) {
					pageCategory5 = (total - 1) / count;
					updateDots(pageCategory5 + 1);
				} else if (category_6_loaded) {
					pageCategory6 = (total - 1) / count;
					updateDots(pageCategory6 + 1);
				} else if (category_7_loaded) {
					pageCategory7 = (total - 1) / count;
					updateDots(pageCategory7 + 1);
				} else if (category_8_loaded) {
					pageCategory8 = (total - 1) / count;
					updateDots(pageCategory8 + 1);
				} else if (category_9_loaded) {
					pageCategory9 = (total - 1) / count;
					updateDots(pageCategory9 + 1);
				} else if (category_10_loaded) {
					pageCategory10 = (total - 1) / count;
					updateDots(pageCategory10 + 1);
				} else if (category_11_loaded) {
					pageCategory11 = (total - 1) / count;
					updateDots(pageCategory11 + 1);
				} else if (category_12_loaded) {
					pageCategory12 = (total - 1) / count;
					updateDots(pageCategory12 + 1);
				} else if (category_13_loaded) {
					pageCategory13 = (total - 1) / count;
					updateDots(pageCategory13 + 1);
				} else if (category_14_loaded) {
					pageCategory14 = (total - 1) / count;
					updateDots(pageCategory14 + 1);
				} else if (category_15_loaded) {
					pageCategory15 = (total - 1) / count;
					updateDots(pageCategory15 + 1);
				} else if (category_16_loaded) {
					pageCategory16 = (total - 1) / count;
					updateDots(pageCategory16 + 1);
				} else if (category_17_loaded) {
					pageCategory17 = (total - 1) / count;
					updateDots(pageCategory17 + 1);
				} else if (category_18_loaded) {
					pageCategory18 = (total - 1) / count;
					updateDots(pageCategory18 + 1);
				} else if (category_19_loaded) {
					pageCategory19 = (total - 1) / count;
					updateDots(pageCategory19 + 1);
				} else if (category_20_loaded) {
					pageCategory20 = (total - 1) / count;
					updateDots(pageCategory20 + 1);
				} else if (category_21_loaded) {
					pageCategory21 = (total - 1) / count;
					updateDots(pageCategory21 + 1);
				} else if (category_22_loaded) {
					pageCategory22 = (total - 1) / count;
					updateDots(pageCategory22 + 1);
				} else if (category_23_loaded) {
					pageCategory23 = (total - 1) / count;
					updateDots(pageCategory23 + 1);
				} else if (category_24_loaded) {
					pageCategory24 = (total - 1) / count;
					updateDots(pageCategory24 + 1);
				} else if (category_25_loaded) {
					pageCategory25 = (total - 1) / count;
					updateDots(pageCategory25 + 1);
				} else if (category_26_loaded) {
					pageCategory26 = (total - 1) / count;
					updateDots(pageCategory26 + 1);
				} else if (category_27_loaded) {
					pageCategory27 = (total - 1) / count;
					updateDots(pageCategory27 + 1);
				} else if (category_28_loaded) {
					pageCategory28 = (total - 1) / count;
					updateDots(pageCategory28 + 1);
				} else if (category_29_loaded) {
					pageCategory29 = (total - 1) / count;
					updateDots(pageCategory29 + 1);
				} else if (category_30_loaded) {
					pageCategory30 = (total - 1) / count;
					updateDots(pageCategory30 + 1);
				}

			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

    // Splits all images into per-directory category lists in the background, then shows the images for the given state.
    private void loadEmoji(int state) {

        // Anonymous AsyncTask. The filtering runs off the UI thread, and onPostExecute runs back
        // on it, where getImages may touch views.
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);

            }

            @Override
            protected Void doInBackground(Void... params) {
                // Each category with a folder gets its list rebuilt, and categories without one
                // keep their last array.
                if (allImageList != null) {
                    if (allImageList.size() > 0) {

                        if (directoryName.size() > 0)
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                        if (directoryName.size() > 1)
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                        if (directoryName.size() > 2)
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                        if (directoryName.size() > 3)
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                        if (directoryName.size() > 4)
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                        if (directoryName.size() > 5)
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                        if (directoryName.size() > 6)
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                        if (directoryName.size() > 7)
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                        if (directoryName.size() > 8)
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                        if (directoryName.size() > 9)
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                        if (directoryName.size() > 10)
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                        if (directoryName.size() > 11)
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                        if (directoryName.size() > 12)
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                        if (directoryName.size() > 13)
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                        if (directoryName.size() > 14)
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                        if (directoryName.size() > 15)
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                        if (directoryName.size() > 16)
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                        if (directoryName.size() > 17)
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                        if (directoryName.size() > 18)
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                        if (directoryName.size() > 19)
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                        if (directoryName.size() > 20)
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                        if (directoryName.size() > 21)
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                        if (directoryName.size() > 22)
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                        if (directoryName.size() > 23)
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                        if (directoryName.size() > 24)
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                        if (directoryName.size() > 25)
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                        if (directoryName.size() > 26)
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                        if (directoryName.size() > 27)
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                        if (directoryName.size() > 28)
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                        if (directoryName.size() > 29)
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                // state is the value captured from loadEmoji and is passed to getImages again
                // unchanged.
                getImages(state);

            }
        }.execute();
    }

	/**
	 * Last size lookup, kept so onDestroy can cancel it.
	 */
	ZipSizeTask zipSizeTask;

	/**
	 * Shows the stickers of the current page in the twelve image slots.
	 *
	 * @param state
	 *            -3 jumps to the last page before displaying
	 */
	private void displayImages(int state) {
		// An empty stickerData leaves every slot as clearAllviews left it, and page and arrows are
		// not touched.
		if (stickerData.size() > 0) {
			if (state == -3) {
				// With -3 the page becomes (total - 1) / count, the last page, so with total 30
				// and count 12 the page is 2, start is 24, slots one to six show entries 24 to 29,
				// and slots seven to twelve are hidden.
				page = (total - 1) / count;
				Debug.e(TAG, "page number:" + page);
			}
			// final so the load callbacks below can read it.
			final int start = page * count;

			// initNextPrevious reads the page that was settled just above.
			initNextPrevious();

			// The field is set to the shared loader instance before the twelve loads.
			imageLoader = ImageLoader.getInstance();

			// Each slot shows only when its index exists; otherwise its frame goes INVISIBLE.
			if (stickerData.size() > start) {
				frmImage01.setVisibility(View.VISIBLE);
				// The tag holds the slot's sticker URI, and clearAllviews resets it to null.
				image01.setTag(stickerData.get(start));
				// Slot 1's failure handler only hides its spinner, while the other slots also
				// request the same URI once more.
				imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus01(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus01(false);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus01(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus01(false);
					}
				});
			} else
				frmImage01.setVisibility(View.INVISIBLE);

			// Slot 2 needs more than start + 1 entries. With 13 stickers on page 1 (start 12) it
			// is the first hidden slot.
			if (stickerData.size() > start + 1) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(stickerData.get(start + 1));
				imageLoader.displayImage(stickerData.get(start + 1), image02, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus02(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus02(false);

						// On failure the same URI is requested again without a listener, so that
						// retry does not show the spinner and cannot start another retry.
						imageLoader.displayImage(stickerData.get(start + 1), image02);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus02(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus02(false);
					}
				});
			} else
				frmImage02.setVisibility(View.INVISIBLE);

			// Slot 3 is hidden on page 1 of a 14-sticker category, since 14 is not greater than 12
			// + 2.
			if (stickerData.size() > start + 2) {
				frmImage03.setVisibility(View.VISIBLE);
				image03.setTag(stickerData.get(start + 2));
				imageLoader.displayImage(stickerData.get(start + 2), image03, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus03(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus03(false);

						imageLoader.displayImage(stickerData.get(start + 2), image03);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus03(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus03(false);
					}
				});
			} else
				frmImage03.setVisibility(View.INVISIBLE);

			// On page 0 with 3 stickers, slot 4 is the first hidden one, since 3 is not greater
			// than 0 + 3.
			if (stickerData.size() > start + 3) {
				frmImage04.setVisibility(View.VISIBLE);
				image04.setTag(stickerData.get(start + 3));
				imageLoader.displayImage(stickerData.get(start + 3), image04, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus04(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus04(false);

						imageLoader.displayImage(stickerData.get(start + 3), image04);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus04(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus04(false);
					}
				});
			} else
				frmImage04.setVisibility(View.INVISIBLE);

			// Slot 5 shows entry start + 4, for example entry 28 on page 2, which
			// imageClickListener maps back to the same index.
			if (stickerData.size() > start + 4) {
				frmImage05.setVisibility(View.VISIBLE);
				image05.setTag(stickerData.get(start + 4));
				imageLoader.displayImage(stickerData.get(start + 4), image05, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus05(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus05(false);

						imageLoader.displayImage(stickerData.get(start + 4), image05);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus05(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus05(false);
					}
				});
			} else
				frmImage05.setVisibility(View.INVISIBLE);

			// Page 2 of a 30-sticker category ends here, with entry 29 as the last one shown.
			if (stickerData.size() > start + 5) {
				frmImage06.setVisibility(View.VISIBLE);
				image06.setTag(stickerData.get(start + 5));
				imageLoader.displayImage(stickerData.get(start + 5), image06, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus06(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus06(false);

						imageLoader.displayImage(stickerData.get(start + 5), image06);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus06(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus06(false);
					}
				});
			} else
				frmImage06.setVisibility(View.INVISIBLE);

			// With 30 stickers on page 2 this test fails because 30 is not greater than 30, so
			// slots 7 to 12 become INVISIBLE.
			if (stickerData.size() > start + 6) {
				frmImage07.setVisibility(View.VISIBLE);
				image07.setTag(stickerData.get(start + 6));
				imageLoader.displayImage(stickerData.get(start + 6), image07, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus07(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus07(false);

						imageLoader.displayImage(stickerData.get(start + 6), image07);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus07(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus07(false);
					}
				});
			} else
				frmImage07.setVisibility(View.INVISIBLE);

			// Slot 8 shows entry start + 7, for example entry 19 on page 1.
			if (stickerData.size() > start + 7) {
				frmImage08.setVisibility(View.VISIBLE);
				image08.setTag(stickerData.get(start + 7));
				imageLoader.displayImage(stickerData.get(start + 7), image08, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus08(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus08(false);

						imageLoader.displayImage(stickerData.get(start + 7), image08);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus08(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus08(false);
					}
				});
			} else
				frmImage08.setVisibility(View.INVISIBLE);

			// Slot 9 needs more than start + 8 entries, so page 0 of an 8-sticker category hides
			// it.
			if (stickerData.size() > start + 8) {
				frmImage09.setVisibility(View.VISIBLE);
				image09.setTag(stickerData.get(start + 8));
				imageLoader.displayImage(stickerData.get(start + 8), image09, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus09(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus09(false);

						imageLoader.displayImage(stickerData.get(start + 8), image09);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus09(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus09(false);
					}
				});
			} else
				frmImage09.setVisibility(View.INVISIBLE);

			// Slot 10 shows entry start + 9, which is entry 9 on page 0 when the category has ten
			// or more stickers.
			if (stickerData.size() > start + 9) {
				frmImage10.setVisibility(View.VISIBLE);
				image10.setTag(stickerData.get(start + 9));
				imageLoader.displayImage(stickerData.get(start + 9), image10, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus10(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus10(false);

						imageLoader.displayImage(stickerData.get(start + 9), image10);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus10(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus10(false);
					}
				});
			} else
				frmImage10.setVisibility(View.INVISIBLE);

			// Slot 11 shows entry start + 10. A 23-sticker category fills it on page 1 with entry
			// 22 and leaves slot 12 hidden.
			if (stickerData.size() > start + 10) {
				frmImage11.setVisibility(View.VISIBLE);
				image11.setTag(stickerData.get(start + 10));
				imageLoader.displayImage(stickerData.get(start + 10), image11, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus11(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus11(false);

						imageLoader.displayImage(stickerData.get(start + 10), image11);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus11(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus11(false);
					}
				});
			} else
				frmImage11.setVisibility(View.INVISIBLE);

			// The last slot is filled whenever the page is full, for example page 1 of a
			// 24-sticker category with entry 23.
			if (stickerData.size() > start + 11) {
				frmImage12.setVisibility(View.VISIBLE);
				image12.setTag(stickerData.get(start + 11));
				imageLoader.displayImage(stickerData.get(start + 11), image12, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus12(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus12(false);

						imageLoader.displayImage(stickerData.get(start + 11), image12);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus12(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus12(false);
					}
				});
			} else
				frmImage12.setVisibility(View.INVISIBLE);

		}
	}

	/**
	 * Cancels both background tasks so their completion callbacks do not run against a finishing
	 * activity, then empties the slots before the base class teardown.
	 */
	@Override
	public void onDestroy() {
		if (downloadStickerFronServerAsync != null) {
			downloadStickerFronServerAsync.cancel(true);
		}
		if (zipSizeTask != null) {
			zipSizeTask.cancel(true);

		}
		Debug.e(TAG, "ONDESTROYYY FRAGMENT");

		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	/**
	 * Drops the slot images in three passes, each in its own try block, so a failure in one pass
	 * does not skip the others.
	 */
	public void destroyAllViews() {

		try {
			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
			image10.setImageBitmap(null);
			image11.setImageBitmap(null);
			image12.setImageBitmap(null);

		} catch (Exception e) {
			Debug.PrintException(e);
		}
		try {
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
			image10.setImageResource(0);
			image11.setImageResource(0);
			image12.setImageResource(0);

		} catch (Exception e) {
			Debug.PrintException(e);
		}

		try {
			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
			image10.setImageDrawable(null);
			image11.setImageDrawable(null);
			image12.setImageDrawable(null);

		} catch (Exception e) {
			Debug.PrintException(e);
		}

	}

	/**
	 * Empties each slot: it shows the transparent placeholder, drops the URI tag, and cancels the
	 * slot's pending imageLoader task, then hides all twelve spinners. The null checks let it run
	 * when the views are not bound.
	 */
	private void clearAllviews() {
		try {
			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				// cancelDisplayTask stops a load still running for this view, so an image from an
				// earlier page cannot arrive after the slot is reused.
				imageLoader.cancelDisplayTask(image01);
			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				imageLoader.cancelDisplayTask(image02);
			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.cancelDisplayTask(image03);
			}
			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.cancelDisplayTask(image04);
			}

			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.cancelDisplayTask(image05);
			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.cancelDisplayTask(image06);
			}
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.cancelDisplayTask(image07);
			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.cancelDisplayTask(image08);
			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.cancelDisplayTask(image09);
			}
			if (image10 != null) {
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full);
				image10.setTag(null);
				imageLoader.cancelDisplayTask(image10);
			}
			if (image11 != null) {
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full);
				image11.setTag(null);
				imageLoader.cancelDisplayTask(image11);
			}
			if (image12 != null) {
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full);
				image12.setTag(null);
				imageLoader.cancelDisplayTask(image12);
			}
			if (progressBar01 != null) {
				progressStatus01(false);
			}
			if (progressBar02 != null) {
				progressStatus02(false);
			}
			if (progressBar03 != null) {
				progressStatus03(false);
			}
			if (progressBar04 != null) {
				progressStatus04(false);
			}
			if (progressBar05 != null) {
				progressStatus05(false);
			}
			if (progressBar06 != null) {
				progressStatus06(false);
			}
			if (progressBar07 != null) {
				progressStatus07(false);
			}
			if (progressBar08 != null) {
				progressStatus08(false);
			}
			if (progressBar09 != null) {
				progressStatus09(false);
			}
			if (progressBar10 != null) {
				progressStatus10(false);
			}
			if (progressBar11 != null) {
				progressStatus11(false);
			}
			if (progressBar12 != null) {
				progressStatus12(false);
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	/**
	 * Shows or hides slot 1's spinner; GONE also removes it from the layout.
	 */
	public void progressStatus01(boolean show) {
		if (show) {
			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 2, driven by that slot's load callbacks and by clearAllviews.
	 */
	public void progressStatus02(boolean show) {
		if (show) {
			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 3, called with true when its load starts and false on completion,
	 * failure or cancel.
	 */
	public void progressStatus03(boolean show) {
		if (show) {
			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 4, driven by its load callbacks and by clearAllviews.
	 */
	public void progressStatus04(boolean show) {
		if (show) {
			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 5, driven by its load callbacks and by clearAllviews.
	 */
	public void progressStatus05(boolean show) {
		if (show) {
			progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 6, driven by its load callbacks and by clearAllviews.
	 */
	public void progressStatus06(boolean show) {
		if (show) {
			progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 7, driven by its load callbacks and by clearAllviews.
	 */
	public void progressStatus07(boolean show) {
		if (show) {
			progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}

	/**
	 * Spinner toggle for slot 8, driven by its load callbacks and by clearAllviews.
	 */
	public void progressStatus08(boolean show) {
		if (show) {
			progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}
    /**
     * Spinner toggle for slot 9; false hides it with GONE.
     */
    public void progressStatus09(boolean status) {
        if (status) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }
    /**
     * Spinner toggle for slot 10; false hides it with GONE.
     */
    public void progressStatus10(boolean status) {
        if (status) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.GONE);
        }
    }
    /**
     * Spinner toggle for slot 11; false hides it with GONE.
     */
    public void progressStatus11(boolean status) {
        if (status) {
            progressBar11.setVisibility(View.VISIBLE);
        } else {
            progressBar11.setVisibility(View.GONE);
        }
    }
    /**
     * Spinner toggle for slot 12; false hides it with GONE.
     */
    public void progressStatus12(boolean status) {
        if (status) {
            progressBar12.setVisibility(View.VISIBLE);
        } else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the progress indicator whenever a launched activity returns, whatever its result.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setProgress(false);
    }
    /**
     * Highlights dot item + 1 and clears the rest, so item is a zero-based page; for example, page
     * 2 lights the third dot. Values 0 to 9 are handled, and any other value changes nothing.
     */
    private void btnAction(int item) {
        switch (item) {
            case 0:
                setImageDots(_dot1, selectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 1:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, selectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 2:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, selectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 3:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, selectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 4:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, selectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 5:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, selectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 6:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, selectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 7:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, selectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 8:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, selectedDot);
                setImageDots(_dot10, unselectedDot);
                break;
            case 9:
                setImageDots(_dot1, unselectedDot);
                setImageDots(_dot2, unselectedDot);
                setImageDots(_dot3, unselectedDot);
                setImageDots(_dot4, unselectedDot);
                setImageDots(_dot5, unselectedDot);
                setImageDots(_dot6, unselectedDot);
                setImageDots(_dot7, unselectedDot);
                setImageDots(_dot8, unselectedDot);
                setImageDots(_dot9, unselectedDot);
                setImageDots(_dot10, selectedDot);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the first dot and clears the other nine; visibility is left to updateDots.
     */
    private void initDots() {
        setImageDots(_dot1, selectedDot);
        setImageDots(_dot2, unselectedDot);
        setImageDots(_dot3, unselectedDot);
        setImageDots(_dot4, unselectedDot);
        setImageDots(_dot5, unselectedDot);
        setImageDots(_dot6, unselectedDot);
        setImageDots(_dot7, unselectedDot);
        setImageDots(_dot8, unselectedDot);
        setImageDots(_dot9, unselectedDot);
        setImageDots(_dot10, unselectedDot);
    }

    /**
     * Sets the dot drawable and a white multiply filter, which leaves the drawable's colors
     * unchanged.
     */
    private void setImageDots(ImageView imageView, int rImage) {
        imageView.setImageResource(rImage);
        imageView.setColorFilter(getActivity().getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Shows the first totalSize dots and hides the rest for values 1 to 10. Any other value,
     * including 0 or more than 10 pages, hides all ten, so a category with more than 120 stickers
     * shows no dots.
     */
    private void updateDots(int totalSize) {
        if (totalSize == 1) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 2) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 3) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 4) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 5) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 6) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 7) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 8) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 9) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.GONE);
        } else if (totalSize == 10) {
            _dot1.setVisibility(View.VISIBLE);
            _dot2.setVisibility(View.VISIBLE);
            _dot3.setVisibility(View.VISIBLE);
            _dot4.setVisibility(View.VISIBLE);
            _dot5.setVisibility(View.VISIBLE);
            _dot6.setVisibility(View.VISIBLE);
            _dot7.setVisibility(View.VISIBLE);
            _dot8.setVisibility(View.VISIBLE);
            _dot9.setVisibility(View.VISIBLE);
            _dot10.setVisibility(View.VISIBLE);
        } else {
            _dot1.setVisibility(View.GONE);
            _dot2.setVisibility(View.GONE);
            _dot3.setVisibility(View.GONE);
            _dot4.setVisibility(View.GONE);
            _dot5.setVisibility(View.GONE);
            _dot6.setVisibility(View.GONE);
            _dot7.setVisibility(View.GONE);
            _dot8.setVisibility(View.GONE);
            _dot9.setVisibility(View.GONE);
            _dot10.setVisibility(View.GONE);
        }
    }

    public ArrayList<String> getfile(File dir) {
        File listFile[] = dir.listFiles();
        // Sorting needs at least two entries, and the null test covers an unreadable directory.
        if (listFile != null && listFile.length > 1) {
            Arrays.sort(listFile, new Comparator<File>() {
                public int compare(File o1, File o2) {
                    return o1.getName().compareTo(o2.getName());
                }
            });
        }
        if (listFile != null && listFile.length > 0) {
            for (int i = 0; i < listFile.length; i++) {
                if (listFile[i].isDirectory()) {
                    // A directory's name is added before its contents are walked, so parents come
                    // before children.
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        // Only names ending in "thumb.data" count as thumbnails; they sit inside
                        // the ".data" test, which they also pass.
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is re-sorted after every addition, so its order does not
                            // depend on the order folders were visited in.
                            Collections.sort(thumbList, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        } else {
                            fileList.add("file://" + listFile[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Returns the field itself, so the caller shares the list with this object.
        return fileList;
    }

    /**
     * Keeps, in input order, every entry whose text contains CategoryTitle. The result is as long
     * as the input, with matches first and nulls after: inputs ".../01_a/x.data",
     * ".../02_b/y.data" and ".../01_a/z.data" with title "01_a" give [x, z, null]. Because the
     * match is a substring test, a title that also occurs elsewhere in a path matches those
     * entries too.
     */
    public String[] getImageOfCategory(String[] stickerArray, String CategoryTitle) {
        String[] images = new String[stickerArray.length];
        int found = 0;
        for (int j = 0; j < stickerArray.length; j++) {
            if (stickerArray[j].contains(CategoryTitle)) {
                images[found] = stickerArray[j];
                found++;
            }
        }
        return images;
    }

    /**
     * Rounds to numeroDecimales places with half-even rounding, using a BigDecimal built from the
     * float's exact binary value. For example, 0.375 becomes 0.38 and 0.125 becomes 0.12, because
     * ties go to the even digit.
     */
    public static float Redondear(float numero, int numeroDecimales) {
        BigDecimal big = new BigDecimal(numero);
        big = big.setScale(numeroDecimales, RoundingMode.HALF_EVEN);
        return big.floatValue();
    }

    // Fetches the size of the sticker zip and either offers the download or toggles the "download more" frame.
    class ZipSizeTask extends AsyncTask<Void, Void, Float> {

        /**
         * Shows the progress indicator, which onPostExecute hides again.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        /**
         * Runs off the UI thread, so the network call cannot block the screen. Each step catches
         * its own exception; a bad URL or a failed connection returns -1, like an unknown length.
         */
        protected Float doInBackground(Void... params) {
            URL uri = null;
            URLConnection ucon = null;
            try {
                // pos was chosen by CheckForNextDownloadLink, so the size is that of the pack
                // DownloadSticker would fetch.
                uri = new URL(ChangeConstants.Boys_Sticker_ZipUrl1[pos]);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
            if (uri == null) return -1f;
            try {
                ucon = uri.openConnection();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            if (ucon == null) return -1f;
            try {
                ucon.connect();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // URLConnection reports -1 when the server sends no length or cannot be reached, so
            // the result can be negative.
            float length = ucon.getContentLength();
            // HTTP connections are disconnected once the length is read, and other connection
            // kinds are left as they are.
            if (ucon instanceof HttpURLConnection) {
                ((HttpURLConnection) ucon).disconnect();
            }
            return length;
        }

        protected void onPostExecute(Float fileLength) {
            // Converts bytes to megabytes: 5242880 bytes give 5.0 and 1572864 give 1.5.
            float fileSizeInMB = fileLength / 1024 / 1024;
            // Rounded to two places, both for display and for the stored string comparison below.
            fileSizeInMB = Redondear(fileSizeInMB, 2);

            Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // With flagMB at 1 the size feeds the download dialog, which shows none for a negative
            // length, as it does offline. Any other value only decides whether the "download more"
            // frame is visible.
            if (flagMB == 1) {
                DownloadStickDialog(fileLength < 0 ? "" : "" + fileSizeInMB);
            } else {
                // Compares the stored size string with the new one, for example "5.0" against
                // "5.0". Any difference shows the download tab, including the "0" default when
                // nothing is stored, since a float's text always carries a decimal point.
                if (!Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_ZIP_SIZE1[pos], "0").equals("" + (fileSizeInMB))) {
                    Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
                    frm_download_more.setVisibility(View.VISIBLE);
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            setProgress(false);
        }

    }

    /**
     * Runs the ad helpers and then finishes directly, without calling super.onBackPressed.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        getActivity().finish();
    }

    /**
     * Full-screen dialog offering the pack. Now dismisses it and starts DownloadSticker, while
     * Later and the close icon only dismiss it. Nothing is shown when the dialog has no window.
     */
    private void DownloadStickDialog(String mb_size) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            // With a transparent window background and MATCH_PARENT size, only the inflated
            // layout's own drawing is visible, across the whole screen.
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView textView = view.findViewById(R.id.tvTitleText);
            textView.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            TextView txt_now = view.findViewById(R.id.txt_now);
            TextView txt_later = view.findViewById(R.id.txt_later);
            TextView txt_msg_mb = view.findViewById(R.id.txt_msg_mb);

            // An empty size, offline or when the size check found no length, hides the size line.
            if (mb_size.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                // The text is the download_sub_mb_msg string, a space, then for example "5.0 MB.".
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + mb_size + " MB.");
            }

            dialogspinner.setContentView(view);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
            txt_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    // The dialog is dismissed first, so it is gone before the download task starts
                    // or the offline alert appears.
                    DownloadSticker();
                }
            });
            txt_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
        }
    }

}

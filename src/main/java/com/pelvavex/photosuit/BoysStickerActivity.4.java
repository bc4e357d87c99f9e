package com.pelvavex.photosuit;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadStickerFromServerAsyncBoy;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists boy stickers by category with paging, fetches category packs from the server, and passes
 * the chosen sticker path and image_path to StickerEditActivity.
 */
@SuppressWarnings("deprecation")
public class BoysStickerActivity extends LocalBaseActivity {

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

	
	DownloadStickerFromServerAsyncBoy downloadStickerFronServerAsync;
	private FrameLayout frm_category_1, frm_category_2, frm_category_3,
			frm_category_4, frm_category_5, frm_category_6, frm_category_7,
			frm_category_8, frm_category_9, frm_category_10, frm_category_11,
			frm_category_12, frm_category_13, frm_category_14,
			frm_category_15, frm_category_16, frm_category_17,
			frm_category_18, frm_category_19, frm_category_20,
			frm_category_21, frm_category_22, frm_category_23,
			frm_category_24, frm_category_25, frm_category_26,
			frm_category_27, frm_category_28, frm_category_29,
			frm_category_30;
	private ImageView img_next, img_previous;
	
	private String image_path;
	/**
	 * Cleared when a download completes, before the folder count is taken.
	 */
	private ArrayList<File> fileListsticker = new ArrayList<File>();
	

	/**
	 * Scratch list refilled on every getDirectorySize call.
	 */
	private ArrayList<String> TempDirList = new ArrayList<String>();
	
	/**
	 * Page size used for paging. With 12 per page, page n starts at entry n * 12.
	 */
	private int count = 12;
	/**
	 * Zero-based index of the current page.
	 */
	private int page = 0;
	/**
	 * Total entry count that initNextPrevious divides by count to find the last page.
	 */
	private int total = 0;

	private ArrayList<String> stickerData = new ArrayList<String>();


	/**
	 * Selection flags for the thirty categories, all false until a getCategoryNImages method runs.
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
	

	/**
	 * INVISIBLE hides each indicator but keeps its layout space, so the category bar does not
	 * shift when the selection mark moves.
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

		// stickerData must hold an entry at position. This lookup runs before the try block, so
		// its exceptions are not caught here.
		Debug.e(TAG, "stickerData.get(position)" + stickerData.get(position));
		try {
			final Intent intent = new Intent(BoysStickerActivity.this, StickerEditActivity.class);
			
			intent.putExtra("sticker_path", stickerData.get(position));
			intent.putExtra("image_path", image_path);
			// This screen always sends false for isFromTattoo.
			intent.putExtra("isFromTattoo", false);

			// Online, an ad is shown first and the editor opens only after it is dismissed.
			// Offline, the editor opens at once.
			if (Utils.isInternetConnected(getActivity())) {
				processDirectAd(getActivity(), new OnAdsListner() {
					@Override
					public void onAdsDismissed() {
						startActivity(intent);
						// Both paths finish this activity after starting the editor, so going back
						// from the editor does not return to this list.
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
		// With count 12 and total 30, the last page index is 30 / 12 = 2, since pages 0, 1 and 2
		// hold 12, 12 and 6 entries. Integer division drops the remainder.
		if (page == total / count) {
			enableNext();
		}
		if (page == 0) {
			enablePrevious();
		}
	}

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

	private void DownloadSticker() {
		// The download starts only when a connection is reported. Otherwise the no-internet
		// settings dialog is shown and no task is created.
		if (Utils.isInternetConnected(getActivity())) {
			// pos picks the category whose pack is fetched. It must be a valid index into the
			// ChangeConstants arrays used on completion.
			downloadStickerFronServerAsync = new DownloadStickerFromServerAsyncBoy(getActivity(), true, pos, new DownloadStickerFromServerAsyncBoy.OnTaskStateListner() {
				@Override
				public void onTaskStarted() {

				}

				@Override
				public void onTaskRunning() {

				}

				// A failed download does nothing visible. The pref count and the screen stay as
				// they were.
				@Override
				public void onTaskFail() {

				}

				@Override
				public void onTaskCompleted() {
					rootPath = Constant.RootDirPath + "boys_sticker/";
					File rootDir = new File(rootPath);
					fileListsticker.clear();
					try {

						// The downloaded archive is removed once the task reports completion.
						// File.delete() returns false rather than throwing when the file is
						// absent, and that result is ignored here.
						File zipFiles = new File(Constant.RootDirPath + "boys_sticker/" + ChangeConstants.Boys_Sticker_zipName1[pos]);
						zipFiles.delete();

						// This counts every subfolder under boys_sticker, not just the one
						// unpacked for pos. The total is stored under the pref key for pos. Two
						// earlier packs plus this one give 3.
						int stickerSizeAfterDownload = getDirectorySize(rootDir);
						Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);
						// Boys_STICKER_COUNT1 and Boys_Sticker_zipName1 are both indexed by pos,
						// so their entries must stay aligned per category.
						Utils.setPref(getActivity(), ChangeConstants.Boys_STICKER_COUNT1[pos], stickerSizeAfterDownload);
						// Both image caches are cleared before recreating, so the rebuilt screen
						// reads the newly unpacked files instead of earlier cached bitmaps.
						imageLoader.clearMemoryCache();
						imageLoader.clearDiskCache();
						// Recreating builds a new activity instance. Fields such as page, pos and
						// the category flags start again from their initial values.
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
	 * Set to the boys_sticker folder each time a download completes.
	 */
	String rootPath;
	/**
	 * Despite the name, this returns the number of immediate subdirectories of root, not a byte
	 * size. Plain files are skipped and nothing is searched recursively. A root holding two
	 * folders and one zip returns 2. If listFiles() gives null (root missing or not a directory),
	 * this returns 0.
	 */
	public int getDirectorySize(File root) {
		// TempDirList is cleared first, so it holds only the folder names from the latest call.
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

	private AlertDialogManager alert = new AlertDialogManager();
	/**
	 * Index into stickerData of the sticker that showImageDetails opens.
	 */
	private int position = 0;

	/**
	 * GONE removes every category frame from layout. Callers must make visible again the frames
	 * they want shown.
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
	 * Category index passed to the download task and used with the ChangeConstants arrays.
	 */
	private int pos = 0;

	private void getCategory1Images(int page) {
		// Each getCategoryNImages method sets exactly its own flag to true and all others to
		// false. After any call, at most one category is marked loaded.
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
		// The flags are assigned before this call, so they already name the new category when the
		// page is requested.
		getEmojiImages(page);
	}
	private void getCategory2Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory3Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory4Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory5Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory6Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory7Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory8Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory9Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory10Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory11Images(int page) {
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
		getEmojiImages(page);
	}

	private void getCategory12Images(int page) {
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
		getEmojiImages(page);
	}


}

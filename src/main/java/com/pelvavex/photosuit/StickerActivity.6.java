package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Lists sticker images by category, opens the selected one in StickerEditActivity, deletes stored
 * stickers and downloads a category archive on request.
 */
public class StickerActivity extends LocalBaseActivity {
    DownloadStickerFromServerAsync downloadStickerFronServerAsync;
    private ImageView imageDelete01 , imageDelete02 , imageDelete03 , imageDelete04 , imageDelete05 , imageDelete06 , imageDelete07 , imageDelete08 , imageDelete09;
    private String image_path;
    private ImageView img_previous, img_next;
    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4,
            indicator_category_5, indicator_category_6, indicator_category_7, indicator_category_8,
            indicator_category_9, indicator_category_10, indicator_category_11, indicator_category_12, indicator_category_13, indicator_category_14;
    private View indicator_category_15, indicator_category_16, indicator_category_17, indicator_category_18,
            indicator_category_19, indicator_category_20, indicator_category_21, indicator_category_22,
            indicator_category_23, indicator_category_24, indicator_category_25, indicator_category_26, indicator_category_27, indicator_category_28;
    private View indicator_category_29, indicator_category_30, indicator_category_31, indicator_category_32,
            indicator_category_33, indicator_category_34, indicator_category_35, indicator_category_36,
            indicator_category_37, indicator_category_38, indicator_category_39, indicator_category_40,
            indicator_category_41, indicator_category_42, indicator_category_43, indicator_category_44,
            indicator_category_45, indicator_category_46, indicator_category_47, indicator_category_48,
            indicator_category_49, indicator_category_50;
    String rootPath;
    private AlertDialogManager alert = new AlertDialogManager();
    /**
     * The trailing slash is needed because this is joined directly to Constant.RootDirPath and to
     * the archive name.
     */
    private String Rootfolder = "stickers/";
    /**
     * Category index passed to the download task and used to pick the archive name and the stored
     * count key.
     */
    private int pos = 0;
    private boolean isTattooMakerVisible = false;
    private ArrayList<File> fileListsticker = new ArrayList<>();
    /**
     * Divisor for the last page index in initNextPrevious; 12 by default, 9 once category 1 loads
     * while the tattoo maker is visible.
     */
    private int count = 12;
    private int page = 0;
    private int total = 0;
    private ArrayList<String> stickerData = new ArrayList<>();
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
     * INVISIBLE keeps each indicator's space, so hiding them does not shift the category row. All
     * fifty views must be bound before this runs, or the first unbound one throws.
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
        indicator_category_31.setVisibility(View.INVISIBLE);
        indicator_category_32.setVisibility(View.INVISIBLE);
        indicator_category_33.setVisibility(View.INVISIBLE);
        indicator_category_34.setVisibility(View.INVISIBLE);
        indicator_category_35.setVisibility(View.INVISIBLE);
        indicator_category_36.setVisibility(View.INVISIBLE);
        indicator_category_37.setVisibility(View.INVISIBLE);
        indicator_category_38.setVisibility(View.INVISIBLE);
        indicator_category_39.setVisibility(View.INVISIBLE);
        indicator_category_40.setVisibility(View.INVISIBLE);
        indicator_category_41.setVisibility(View.INVISIBLE);
        indicator_category_42.setVisibility(View.INVISIBLE);
        indicator_category_43.setVisibility(View.INVISIBLE);
        indicator_category_44.setVisibility(View.INVISIBLE);
        indicator_category_45.setVisibility(View.INVISIBLE);
        indicator_category_46.setVisibility(View.INVISIBLE);
        indicator_category_47.setVisibility(View.INVISIBLE);
        indicator_category_48.setVisibility(View.INVISIBLE);
        indicator_category_49.setVisibility(View.INVISIBLE);
        indicator_category_50.setVisibility(View.INVISIBLE);
    }



    /**
     * GONE removes all nine delete icons from layout, unlike the indicators, which keep their
     * space.
     */
    public void resetDeleteIcon(){
        imageDelete01.setVisibility(View.GONE);
        imageDelete02.setVisibility(View.GONE);
        imageDelete03.setVisibility(View.GONE);
        imageDelete04.setVisibility(View.GONE);
        imageDelete05.setVisibility(View.GONE);
        imageDelete06.setVisibility(View.GONE);
        imageDelete07.setVisibility(View.GONE);
        imageDelete08.setVisibility(View.GONE);
        imageDelete09.setVisibility(View.GONE);
    }
    /**
     * position indexes stickerData. A missing file shows a toast and hides the delete icons; any
     * exception is only logged and leaves the list unchanged.
     */
    private void DeleteImage(int position) {

        String filePath = "";

        if(stickerData.get(position).startsWith("file://")){
            filePath = stickerData.get(position).substring(7);

        }else {
            filePath = stickerData.get(position);

        }
        Debug.e(TAG, "stickerData.get(position)" + filePath);

        try {

            File file = new File(filePath);

            if (file.exists()) {

                Utils.deletefromSDCard(getActivity(), file);
                // recreate() builds a new instance of this activity, so stickerData, page, count
                // and the loaded flags all start again from their initial values.
                getActivity().recreate();

            } else {
                Utils.ShowToast(getActivity(), "Tattoo not Found");
                resetDeleteIcon();
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void showImageDetails(int position) {

        processAd();
        rotateAd();

        // Null entries are removed before indexing, so position is counted against the compacted
        // list, not the list as it was filled.
        stickerData.removeAll(Collections.singleton(null));
        Debug.e(TAG, "stickerData.get(position)" + stickerData.get(position));

        try {

            final Intent intent = new Intent(StickerActivity.this, StickerEditActivity.class);
            // The edit screen receives the selected sticker path, the image_path field and a flag
            // marking the tattoo flow.
            intent.putExtra("sticker_path", stickerData.get(position));
            intent.putExtra("image_path", image_path);
            intent.putExtra("isFromTattoo", true);

            // With a connection the edit screen opens only after the ad is dismissed; offline it
            // opens at once. finish() runs in both paths, so this screen is not left on the back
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
        // Integer division gives the last page index. With total 25 and count 12, 25 / 12 = 2, so
        // pages run 0 to 2 and page 2 matches here. When total is below count, both checks hold on
        // page 0 and both arrows get the filter.
        if (page == (total / count)) {
            enableNext();
        }
        if (page == 0) {
            enablePrevious();
        }
    }

    private void disableNext() {
        // A white multiply filter leaves every pixel's color and alpha as they were, so this
        // method and the three below all draw their arrow unchanged.
        int color_enable = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void DownloadStickDialog(String size) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Without a window nothing is inflated or shown, and no listener is attached.
        if (dialogspinner.getWindow() != null) {
            // The transparent background and full-screen size let the inflated layout draw its own
            // frame across the whole screen.
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);

            ((TextView) dialogView.findViewById(R.id.tvTitleText)).setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = dialogView.findViewById(R.id.iv_close_dialog);
            TextView txt_now = dialogView.findViewById(R.id.txt_now);
            TextView txt_later = dialogView.findViewById(R.id.txt_later);
            TextView txt_msg_mb = dialogView.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line; otherwise a size of "4.5" gives the message text
            // followed by " 4.5 MB.". size must not be null, since isEmpty() is called on it.
            if (size.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + size + " MB.");
            }

            dialogspinner.setContentView(dialogView);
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
                    // The dialog is dismissed before the download starts, so it is not still open
                    // when the activity is later recreated.
                    dialogspinner.dismiss();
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

    private void DownloadSticker() {
        // Without a connection nothing is downloaded; the settings dialog is shown instead.
        if (Utils.isInternetConnected(getActivity())) {
            downloadStickerFronServerAsync = new DownloadStickerFromServerAsync(getActivity(), true, pos, new DownloadStickerFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskCompleted() {
                    rootPath = Constant.RootDirPath + Rootfolder;
                    File file = new File(rootPath);
                    fileListsticker.clear();
                    try {
                        // pos must be a valid index into both Sticker_zipName and STICKER_COUNT,
                        // since both are read with it for the same category.
                        File zipFile = new File(Constant.RootDirPath + Rootfolder + ChangeConstants.Sticker_zipName[pos]);
                        // The archive sits inside rootPath, so it is deleted before
                        // getDirectorySize(file) runs and is not part of what gets measured. The
                        // boolean result of delete() is ignored; if deletion fails, the archive
                        // stays in the folder being measured.
                        zipFile.delete();
                        int stickerSizeAfterDownload = getDirectorySize(file);
                        Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

                        // The size is stored per category, under the key at the same index as the
                        // archive.
                        Utils.setPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], stickerSizeAfterDownload);
                        // Both caches are cleared so that no cached image of an old file at the
                        // same path is shown after the rebuild.
                        imageLoader.clearMemoryCache();
                        imageLoader.clearDiskCache();
                        // Rebuilding the activity makes the screen read the newly extracted files;
                        // fields such as pos and page return to their defaults.
                        getActivity().recreate();

                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }

                @Override
                public void onTaskStarted() {

                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskFail() {

                }
            });
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Each getCategoryNImages method sets exactly one loaded flag to true and the other forty-nine
     * to false before loading, so at most one category counts as loaded at a time. Adding a
     * category means adding its flag to every one of these methods.
     */
    private void getCategory1Images(int position) {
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
        // Only this category switches count to 9, and nothing here sets it back to 12, so count
        // stays 9 for every later category until the activity is rebuilt.
        if (isTattooMakerVisible)
            count = 9;
        getEmojiImages(position);
    }

    private void getCategory2Images(int position) {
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

        getEmojiImages(position);
    }

    private void getCategory3Images(int position) {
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
        getEmojiImages(position);
    }

    private void getCategory4Images(int position) {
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
        getEmojiImages(position);
    }

    private void getCategory5Images(int position) {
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
        getEmojiImages(position);
    }

}

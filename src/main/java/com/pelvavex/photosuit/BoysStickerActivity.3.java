package com.pelvavex.photosuit;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

/**
 * Sticker category screen for the "boys_sticker/" folder: up to 30 category tabs, each with an
 * image, indicator and loaded flag, plus a download-more frame whose visibility depends on stored
 * sticker counts.
 */
public class BoysStickerActivity extends LocalBaseActivity {

    /**
     * The frame, text and image lists are indexed by category position, in step with directoryName
     * and thumbList, so index i refers to the same category in all five.
     */
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<FrameLayout>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<TextView>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<ImageView>();
    /**
     * Filled by getStickerSize, which only appends, so it must be cleared before each new count or
     * old entries are counted again.
     */
    private ArrayList<File> fileListsticker = new ArrayList<File>();


    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06, progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;

    FrameLayout frm_download_more;
    int DirectorySize;
    HorizontalScrollView horizontal;
    private ImageView img_previous, img_next, img_category_1, img_category_2, img_category_3, img_category_4, img_category_5,
            img_category_6, img_category_7, img_category_8, img_category_9, img_category_10, img_category_11, img_category_12, img_category_13, img_category_14, img_category_15,
            img_category_16, img_category_17, img_category_18, img_category_19, img_category_20, img_category_21, img_category_22, img_category_23, img_category_24, img_category_25,
            img_category_26, img_category_27, img_category_28, img_category_29, img_category_30;

    private View indicator_category_1, indicator_category_2, indicator_category_3, indicator_category_4, indicator_category_5,
            indicator_category_6, indicator_category_7, indicator_category_8, indicator_category_9, indicator_category_10, indicator_category_11,
            indicator_category_12, indicator_category_13, indicator_category_14, indicator_category_15,
            indicator_category_16, indicator_category_17, indicator_category_18, indicator_category_19, indicator_category_20, indicator_category_21,
            indicator_category_22, indicator_category_23, indicator_category_24, indicator_category_25,
            indicator_category_26, indicator_category_27, indicator_category_28, indicator_category_29, indicator_category_30;

    String rootPath;
    /**
     * Index into ChangeConstants.STICKER_COUNT last chosen by CheckForNextDownloadLink; its
     * parameter of the same name shadows this field.
     */
    private int pos = 0;

    /**
     * Appended directly to Constant.RootDirPath, so the trailing slash is needed to form a valid
     * child path.
     */
    private String Rootfolder = "boys_sticker/";

    private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false,
            category_6_loaded = false, category_7_loaded = false, category_8_loaded = false, category_9_loaded = false, category_10_loaded = false,
            category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false, category_15_loaded = false,
            category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false,
            category_21_loaded = false, category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false,
            category_26_loaded = false, category_27_loaded = false, category_28_loaded = false, category_29_loaded = false, category_30_loaded = false;

    /**
     * Clears the file list before measuring the folder, then walks the stored sticker counts from
     * index 0.
     */
    private void CheckDownloandBUtton() {
        rootPath = Constant.RootDirPath + Rootfolder;
        File file = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(file);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks STICKER_COUNT from pos upward, recursing at most once per entry, and stops at the
     * first entry that decides the button state. If every entry passes the first test, recursion
     * runs past the end and the frame is left hidden.
     */
    private void CheckForNextDownloadLink(int pos) {
        if (pos < ChangeConstants.STICKER_COUNT.length) {
            Debug.e(TAG, "Link Number ==>> " + pos);
            Debug.e(TAG, "FileCount==>" + pos + " - " + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0));
            // The stored count is met by the folder and is non-zero (0 is the default when the
            // preference is unset): hide the button and check the next entry.
            if (DirectorySize >= Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0) && Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0));
                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(pos + 1);
            } else if (DirectorySize < Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0)) {
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Integer half of the stored count plus one; for a count of 20 this is 11, and for
                // 7 it is 4.
                int test = ((Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0) / 2)) + 1;
                // At or below roughly half the expected count, the button is shown, pos returns to
                // 0 and every stored count is reset to 0, so the next check takes the final else
                // branch at index 0.
                if (DirectorySize <= test) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    this.pos = 0;
                    for (int i = 0; i < ChangeConstants.STICKER_COUNT.length; i++) {
                        Utils.setPref(getActivity(), ChangeConstants.STICKER_COUNT[i], 0);
                    }
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    this.pos = pos;
                    CheckForNextDownloadLink(pos + 1);
                }
            } else {
                this.pos = pos;
                Debug.e(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], 0));
                frm_download_more.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Recursively collects subdirectories and ".data" files under dir into fileListsticker and
     * returns the list's total size, including entries from earlier calls. A null listing, from a
     * missing or unreadable dir, adds nothing.
     */
    public int getStickerSize(File dir) {

        File listFileDir[] = dir.listFiles();
        if (listFileDir != null) {
            if (listFileDir.length > 0) {

                for (int i = 0; i < listFileDir.length; i++) {

                    if (listFileDir[i].isDirectory()) {
                        // Directories are counted as entries themselves, as well as being
                        // searched.
                        fileListsticker.add(listFileDir[i]);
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
     * Shows frame i when a directory name exists for that position and hides it otherwise. i must
     * be a valid index into frm_Category_List and txt_Category_List.
     */
    private void setTextforCategory(int i) {
        if (directoryName.size() > i) {
            // The label is the part after the first underscore with its first letter in upper
            // case, so "1_cool" becomes "Cool". This needs at least one character after the
            // underscore. Names without an underscore keep their current label, but the frame is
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
     * Loads thumbnail i asynchronously and sets it on image i when loading completes. If i is
     * beyond thumbList, nothing changes, and the frame's visibility is left to setTextforCategory.
     */
    private void setThumbImageforCategory(final int i) {
        if (thumbList.size() > i) {
            // i is final because the anonymous listener reads it after this method returns.
            imageLoader.loadImage(thumbList.get(i), new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                // On failure or cancel, the image view keeps whatever it showed before.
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
     * Tints the arrows and the twelve progress spinners. Any exception is logged and the remaining
     * steps are skipped.
     */
    public void updateColorTheme() {
        try {
            // MULTIPLY by white leaves each pixel unchanged, so this clears any earlier tint on
            // the arrows rather than recolouring them.
            int previous_next_arrow_color = Color.parseColor("#FFFFFF");
            img_next.setColorFilter(previous_next_arrow_color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(previous_next_arrow_color,
                    android.graphics.PorterDuff.Mode.MULTIPLY);
            // The theme colour is a stored string, defaulting to "#37474F". A value
            // Color.parseColor cannot read throws, so the arrows are already set but none of the
            // spinners is tinted.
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
     * Clears the tint on all 30 category images, then marks and scrolls to the first loaded
     * category. This method has no try block, so every img_category view must be bound before it
     * is called.
     */
    public void updateEmojiColorTheme() {
        // White with MULTIPLY leaves the image colours as drawn.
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


        // Only the lowest-numbered loaded category gets the indicator. When none are loaded,
        // resetAllIndicator is never called and the current indicators stay as they are.
        if (category_1_loaded) {
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // Scrolls the horizontal strip so the selected category comes into view.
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
     * Category directory names and thumbnail URIs, indexed like the category view lists. Positions
     * beyond their size are hidden or skipped.
     */
    ArrayList<String> directoryName = new ArrayList<String>();
    ArrayList<String> thumbList = new ArrayList<String>();

}

package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.FrameLayout;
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

public class StickerActivity extends LocalBaseActivity {

    int DirectorySize;
    FrameLayout frm_download_more;
    private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06,
            progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;
    String rootPath;
    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();
    private ArrayList<TextView> txt_Category_List = new ArrayList<>();
    private ArrayList<ImageView> img_Category_List = new ArrayList<>();
    private String Rootfolder = "stickers/";
    private int pos = 0;
    private ArrayList<File> fileListsticker = new ArrayList<>();
    private ArrayList<String> TempDirList = new ArrayList<>();
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    private void CheckDownloandBUtton() {
        rootPath = Constant.RootDirPath + Rootfolder;
        File fileIn = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(fileIn);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks the STICKER_COUNT entries recursively from the given index. It stops at the first link
     * that needs downloading, which shows the button. If every link is satisfied, the button stays
     * hidden and pos keeps its last value.
     */
    private void CheckForNextDownloadLink(int link) {
        if (link < ChangeConstants.STICKER_COUNT.length) {
            Debug.e(TAG, "Link Number ==>> " + link);
            Debug.e(TAG, "FileCount==>" + link + " - " + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
            // A pref of 0 means nothing is recorded for this link, so the link is never counted as
            // complete even when folders exist.
            if (DirectorySize >= Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0)
                    && Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(link + 1);
            } else if (DirectorySize < Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0)) {
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Shows the download prompt once no more than about half of this link's stickers
                // are present, e.g. a count of 10 gives a limit of 10/2 + 1 = 6, so 6 folders
                // prompt and 7 do not. It then resets every STICKER_COUNT pref to 0 and restarts
                // pos at 0.
                if (DirectorySize <= ((Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0) / 2) + 1)) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    for (int i = 0; i < ChangeConstants.STICKER_COUNT.length; i++) {
                        Utils.setPref(getActivity(), ChangeConstants.STICKER_COUNT[i], 0);
                    }
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = link;
                    CheckForNextDownloadLink(link + 1);
                }
            } else {
                pos = link;
                Debug.e(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                frm_download_more.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts only the immediate subfolders, not files, and refills TempDirList with their names. A
     * missing or unreadable folder gives a null listing and returns 0.
     */
    public int getDirectorySize(File file) {
        TempDirList.clear();
        File[] fileListtemp = file.listFiles();

        if (fileListtemp != null && fileListtemp.length > 0) {
            for (int index = 0; index < fileListtemp.length; index++) {
                if (fileListtemp[index].isDirectory()) {
                    TempDirList.add(fileListtemp[index].getName());
                }

            }
        }
        return TempDirList.size();
    }

    /**
     * position must be valid for frm_Category_List even when directoryName is shorter, because the
     * frame is hidden in that case.
     */
    private void setTextforCategory(final int position) {
        if (directoryName.size() > position) {
            // Keeps the text after the first underscore and capitalises it, so "01_animals"
            // becomes "Animals". At least one character must follow the underscore. Names without
            // an underscore leave the old label but still show the frame.
            if (directoryName.get(position).contains("_")) {
                String CatDir = directoryName.get(position)
                        .substring(directoryName.get(position).indexOf("_") + 1);
                CatDir = CatDir.substring(0, 1).toUpperCase()
                        + CatDir.substring(1);
                txt_Category_List.get(position).setText(CatDir);
            }
            frm_Category_List.get(position).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(position).setVisibility(View.GONE);
        }
    }

    private void setThumbImageforCategory(final int position) {
        // Both caches are cleared before every thumbnail load, so each call fetches the image
        // again.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
        if (thumbList.size() > position) {
            imageLoader.loadImage(thumbList.get(position), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    Debug.d(TAG, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    Debug.d(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure, the same URI is handed to displayImage, which binds it straight
                    // to the view.
                    imageLoader.displayImage(thumbList.get(position),
                            img_Category_List.get(position));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    Debug.d(TAG, "setThumbImg : onLoadingComplete");
                    img_Category_List.get(position)
                            .setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    Debug.d(TAG, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }

    public void updateColorTheme() {
        // A malformed theme colour or a progress bar that isn't bound lands in the catch. Any bars
        // tinted before the failure keep the new colour.
        try {
            int color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            progressBar01.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }
}

package com.pelvavex.async;

import android.content.Context;

import com.android.utils.ChangeConstants;
import com.android.utils.Constant;

/**
 * Downloads beard pack pos (ChangeConstants.Boys_Sticker_ZipUrl1[pos]) as Boys_Sticker_zipName1[pos]
 * into Constant.RootDirPath + "boys_sticker/" and unpacks it there, like the sticker download.
 */
public class DownloadStickerFromServerAsyncBoy extends DownloadStickerFromServerAsync {

    public DownloadStickerFromServerAsyncBoy(Context context, boolean isShowProgress, int pos, OnTaskStateListner listener) {
        super(context, isShowProgress, ChangeConstants.Boys_Sticker_ZipUrl1[pos], Constant.RootDirPath + "boys_sticker/",
                ChangeConstants.Boys_Sticker_zipName1[pos], listener);
    }
}

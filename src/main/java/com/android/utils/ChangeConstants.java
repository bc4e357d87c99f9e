package com.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.DisplayMetrics;

import androidx.core.content.FileProvider;

import com.android.healper.DataUrls;
import com.android.objects.ImageData;

import java.io.File;

/**
 * The sticker and beard packs on the server (their URLs are filled in by DataUrls.setServer), the
 * pref keys that record each pack, and sharing.
 */
public class ChangeConstants {

    public static final int SHARE_REQUEST = 777;

    public static final String[] Sticker_zipName = {"stickers_1.zip", "stickers_2.zip"};
    public static final String[] Sticker_zipUrl = new String[Sticker_zipName.length];
    /** Pref keys: how many sticker categories stood after each pack was unpacked. */
    public static final String[] STICKER_COUNT = {"STICKER_COUNT_1", "STICKER_COUNT_2"};
    /** Pref keys: each sticker pack's size in MB when it was last checked. */
    public static final String[] STICKER_ZIP_SIZE = {"STICKER_ZIP_SIZE_1", "STICKER_ZIP_SIZE_2"};

    public static final String[] Boys_Sticker_zipName1 = {"boys_sticker_1.zip", "boys_sticker_2.zip"};
    public static final String[] Boys_Sticker_ZipUrl1 = new String[Boys_Sticker_zipName1.length];
    public static final String[] Boys_STICKER_COUNT1 = {"BOYS_STICKER_COUNT_1", "BOYS_STICKER_COUNT_2"};
    public static final String[] Boys_STICKER_ZIP_SIZE1 = {"BOYS_STICKER_ZIP_SIZE_1", "BOYS_STICKER_ZIP_SIZE_2"};

    /** A third of the screen's width, the size that grid thumbnails are asked for. */
    public static int getDefaultThumbImageWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels / 3;
    }

    /** Opens the picture's page on the server in the browser. */
    public static void openBuyLink(Context context, ImageData photo) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(DataUrls.getImageUrl(context, photo, 0, false))));
    }

    public static void shareImageDialog(Activity activity, String path, String title) {
        shareImageDialog(activity, path, title, null);
    }

    /**
     * Shares the picture, through the given app when a package is named, else through the share
     * sheet. It is started for a result, since the screens clear their spinner in onActivityResult.
     */
    public static void shareImageDialog(Activity activity, String path, String title, String packageName) {
        File file = new File(path.startsWith("file://") ? path.substring("file://".length()) : path);
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file);
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/*");
        share.putExtra(Intent.EXTRA_STREAM, uri);
        share.putExtra(Intent.EXTRA_TEXT, title);
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (packageName != null) {
            share.setPackage(packageName);
            activity.startActivityForResult(share, SHARE_REQUEST);
        } else {
            activity.startActivityForResult(Intent.createChooser(share, title), SHARE_REQUEST);
        }
    }
}

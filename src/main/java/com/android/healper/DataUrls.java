package com.android.healper;

import android.content.Context;

import com.android.objects.FrameData;
import com.android.objects.ImageData;
import com.android.utils.ChangeConstants;
import com.android.utils.Utils;
import com.loopj.android.http.RequestParams;

/**
 * Every address of the app's server, built from one setting: the server's base URL (the string
 * resource server_url, which MyApplication hands to {@link #setServer(String)} at start).
 */
public class DataUrls {

    private static String server = "";

    /** Points every server address, the pack URLs of ChangeConstants included, at the given base URL. */
    public static void setServer(String baseUrl) {
        server = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        for (int i = 0; i < ChangeConstants.Sticker_zipName.length; i++) {
            ChangeConstants.Sticker_zipUrl[i] = server + "packs/stickers/" + ChangeConstants.Sticker_zipName[i];
        }
        for (int i = 0; i < ChangeConstants.Boys_Sticker_zipName1.length; i++) {
            ChangeConstants.Boys_Sticker_ZipUrl1[i] = server + "packs/boys_sticker/" + ChangeConstants.Boys_Sticker_zipName1[i];
        }
    }

    /** The home screen's config (the ResponceData JSON). */
    public static String getConfigUrl(Context context) {
        return server + "config";
    }

    /** The Ideas list, posted with {@link #getimages}. */
    public static String getUrlAwimages(Context context) {
        return server + "images";
    }

    public static RequestParams getimages(Context context, String offset, String count) {
        RequestParams params = new RequestParams();
        params.put("offset", offset);
        params.put("count", count);
        return params;
    }

    /** A picture of the Ideas list: the saved copy when isSdcard, else the server's at the given width. */
    public static String getImageUrl(Context context, ImageData imageData, int width, boolean isSdcard) {
        if (isSdcard) {
            return "file://" + Utils.getSDCardPath(context, imageData.id);
        }
        return server + "images/" + imageData.id + "?width=" + width;
    }

    /** A saved work. */
    public static String getImageUrl(Context context, FrameData frameData) {
        return "file://" + frameData.sdcardPath;
    }

    public static String getAllCategoryImageUrl(Context context) {
        return server + "category/";
    }

    /** The blog page that the Ideas banner opens. */
    public static String getBlogUrl(Context context) {
        return server + "blog";
    }

    /** Flickr's REST endpoint, served by the same server. */
    public static String getFlickrUrl() {
        return server + "flickr/services/rest/";
    }
}

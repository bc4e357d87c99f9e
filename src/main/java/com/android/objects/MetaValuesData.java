/*
 * Gson model of the remote configuration block: ad unit ids for two ad networks, per-network ratio
 * values, a list of ad entries, update fields, and assorted int switches and position strings. The
 * three inner classes are filled from the "admob_ad_id", "fb_ad_id" and "ad_ratio" objects. Int
 * fields read 0 and strings null when their keys are absent, while the ad entry list starts empty.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class MetaValuesData {

    @SerializedName("admob_ad_id")
    public AdmobAdId admob_ad_id;

    @SerializedName("fb_ad_id")
    public FbAdId fb_ad_id;

    @SerializedName("reload_ad_view")
    public int reload_ad_view;

    /**
     * Read from "is_update" as an int flag rather than a boolean, so an absent key gives 0.
     */
    @SerializedName("is_update")
    public int update_app;

    @SerializedName("current_app_version")
    public int current_version_code;

    @SerializedName("rate_us_count")
    public int rate_us_count;

    @SerializedName("ad_ratio")
    public AdRatio ad_ratio;

    @SerializedName("show_progress")
    public int show_progress;

    @SerializedName("progress_delay")
    public int progress_delay;

    /**
     * Kept as a string although its key names a day count, so callers must parse it.
     */
    @SerializedName("show_ad_after_days")
    public String show_ad_after_days;

    /**
     * Starts empty, so an absent "ad_data" key still leaves an iterable list.
     */
    @SerializedName("ad_data")
    public ArrayList<AddData> addDatas = new ArrayList<>();

    /**
     * Position settings arrive as strings, unlike the int switches around them.
     */
    @SerializedName("interstitial_position")
    public String interstitial_position;

    @SerializedName("flickr_img")
    public int flickr_img;

    @SerializedName("rotate_data")
    public int rotate_data;

    @SerializedName("blog_data")
    public int blog_data;

    @SerializedName("direct_position")
    public String direct_position;

    @SerializedName("rotate_position")
    public String rotate_position;

    /**
     * Mapped from "update_app_url"; null when the key is absent.
     */
    @SerializedName("update_app_url")
    public String update_url;

    public class AdmobAdId {
        @SerializedName("banner")
        public String banner;

        @SerializedName("interstitial")
        public String interstitial;
    }

    public class FbAdId {
        @SerializedName("banner")
        public String banner;

        @SerializedName("interstitial")
        public String interstitial;

        /**
         * The JSON key "native" is a Java keyword, so it is mapped onto the field nativefb.
         */
        @SerializedName("native")
        public String nativefb;
    }

    public class AdRatio {

        /**
         * Ratio values are ints keyed by network name; an absent key gives 0.
         */
        @SerializedName("facebook")
        public int facebook_ad_ratio;

        @SerializedName("google")
        public int google_ad_ratio;
    }
}

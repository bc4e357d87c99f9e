/*
 * Gson model of a photoset listing: the top level carries a "stat" string and a photoset object,
 * which holds paging values, owner and title fields and a list of photo records. Each photo record
 * carries its id, title, server fields, two URL variants with dimensions, and visibility flags,
 * nearly all as strings. Only total among the counts is an int.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ImageListResponse {

    @SerializedName("photoset")
    public PhotoSet photoset;

    @SerializedName("stat")
    public String stat;

    public class PhotoSet {

        @SerializedName("id")
        public String id;

        /**
         * Starts empty, so an absent "photo" key leaves a usable list; an explicit JSON null still
         * replaces it with null.
         */
        @SerializedName("photo")
        public ArrayList<Photo> photoList=new ArrayList<>();

        @SerializedName("primary")
        public String primary;

        @SerializedName("owner")
        public String owner;

        @SerializedName("ownername")
        public String ownername;

        /**
         * Paging values arrive as strings, so callers must parse them before doing arithmetic.
         */
        @SerializedName("page")
        public String page;

        /**
         * The "per_page" and "perpage" keys map to separate fields; whichever the response carries
         * is set, and the other stays null.
         */
        @SerializedName("per_page")
        public String per_page;

        @SerializedName("perpage")
        public String perpage;

        @SerializedName("pages")
        public String pages;

        /**
         * As an int, total reads 0 rather than null when the key is absent.
         */
        @SerializedName("total")
        public int total;

        @SerializedName("title")
        public String title;

        public class Photo {

            @SerializedName("id")
            public String id;

            /**
             * The url_o value pairs with height_o and width_o, all strings that need parsing
             * before use; url_m is a separate URL.
             */
            @SerializedName("url_o")
            public String url_o;

            @SerializedName("height_o")
            public String height_o;

            @SerializedName("url_m")
            public String url_m;

            /**
             * Visibility flags come as strings, not booleans, so they are compared as text.
             */
            @SerializedName("isfamily")
            public String isfamily;

            @SerializedName("isfriend")
            public String isfriend;

            @SerializedName("ispublic")
            public String ispublic;

            @SerializedName("isprimary")
            public String isprimary;

            @SerializedName("width_o")
            public String width_o;

            @SerializedName("server")
            public String server;

            @SerializedName("secret")
            public String secret;

            @SerializedName("title")
            public String title;

            @SerializedName("farm")
            public String farm;
        }

    }
}

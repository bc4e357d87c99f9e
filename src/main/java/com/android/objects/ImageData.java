package com.android.objects;

import com.google.gson.annotations.SerializedName;

/**
 * One picture of the Ideas list; sdcardPath is set for a downloaded copy.
 */
public class ImageData {
    @SerializedName("id")
    public String id;

    @SerializedName("file")
    public String file;

    public String sdcardPath;
}

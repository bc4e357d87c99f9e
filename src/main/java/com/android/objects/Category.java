package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * A page of the Ideas list as the server sends it.
 */
public class Category {
    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("total_count")
    public int total_count;

    @SerializedName("imageData")
    public ArrayList<ImageData> imageData = new ArrayList<>();
}

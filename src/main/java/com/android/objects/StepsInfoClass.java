/*
 * Serializable Gson record of a category's steps: one thumbnail string and the list of image
 * strings under the "images" key.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class StepsInfoClass implements Serializable {
    @SerializedName("thumb")
    public String thumb_image;

    @SerializedName("images")
    public ArrayList<String> images;
}

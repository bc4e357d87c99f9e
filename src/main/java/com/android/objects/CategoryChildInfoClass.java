/*
 * Serializable Gson node for a category's "sub_dir" object: one thumbnail string and the child
 * categories listed beneath it.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryChildInfoClass implements Serializable {
    @SerializedName("thumb")
    public String thumb_image;

    @SerializedName("categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;
}

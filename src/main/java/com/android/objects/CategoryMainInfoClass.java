/*
 * Serializable Gson payload holding a thumbnail string and a list of categories, each of which can
 * nest its own image steps.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CategoryMainInfoClass implements Serializable {
    @SerializedName("thumb")
    public String thumb;

    @SerializedName("categories")
    public ArrayList<CategoryInfoClass> categoryInfoClasses;
}

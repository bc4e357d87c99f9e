/*
 * Serializable Gson record of one category with name, type and category strings; its "sub_dir"
 * object maps onto the steps field, a thumbnail plus image list.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryInfoClass implements Serializable {
    @SerializedName("name")
    public String name;

    @SerializedName("type")
    public String type;

    @SerializedName("category")
    public String category;

    @SerializedName("sub_dir")
    public StepsInfoClass steps;
}

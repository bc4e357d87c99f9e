/*
 * Gson-mapped record of one ad entry: a display name, an image string and a package name.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class AddData {
    @SerializedName("name")
    public String name;

    @SerializedName("image")
    public String image;

    @SerializedName("package_name")
    public String package_name;
}

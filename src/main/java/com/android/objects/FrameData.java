/*
 * One frame entry: Gson fills id and the "name" value, stored as file; the unannotated selection
 * flag, path and timestamp default to false, null and 0.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class FrameData {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String file;

    public boolean isSeleted = false;

    public String sdcardPath;

    public long lastModified;
}

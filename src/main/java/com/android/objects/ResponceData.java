/*
 * Gson envelope for the configuration response: a disabled-ad int flag, the meta values block, and
 * a numeric status code with a message.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

public class ResponceData {
    @SerializedName("disabled_ad")
    public int disabled_ad;

    @SerializedName("meta_values")
    public MetaValuesData meta_values;

    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("message")
    public String message;
}

/*
 * Gson response for a list of frames: the frame entries, an int status code, a total count kept as
 * a string, and a message read from the "msg" key.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FrameCategory implements Serializable {


    /**
     * Starts as an empty list, so the field is non-null when the response has no "data" key.
     */
    @SerializedName("data")
    public ArrayList<FrameData> frameData = new ArrayList<>();;

    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("total_count")
    public String total_count;

    @SerializedName("msg")
    public String message;
}

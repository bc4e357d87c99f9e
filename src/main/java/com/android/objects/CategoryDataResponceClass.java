/*
 * Serializable Gson envelope whose "data" payload is a thumbnail plus a category list, alongside a
 * numeric status code and a message.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryDataResponceClass implements Serializable {
    @SerializedName("data")
    public CategoryMainInfoClass categoryMainInfoClass;

    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("message")
    public String message;
}

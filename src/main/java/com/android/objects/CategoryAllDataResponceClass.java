/*
 * Serializable Gson envelope for a full category response: a "data" payload holding the category
 * list, plus a numeric status code and a message.
 */
package com.android.objects;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CategoryAllDataResponceClass implements Serializable {
    @SerializedName("data")
    public CategoryAllInfoClass categoryAllInfoClass;

    @SerializedName("statuscode")
    public int statuscode;

    @SerializedName("message")
    public String message;
}

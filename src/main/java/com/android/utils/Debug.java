package com.android.utils;

import android.util.Log;

/**
 * The app's logging: every call goes to logcat, and a null message is logged as "null".
 */
public class Debug {

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        Log.v(tag, String.valueOf(msg));
    }

    public static void PrintException(Throwable e) {
        Log.e("Exception", String.valueOf(e), e);
    }

    public static void printStackTrace(android.content.Context context, String tag, Throwable e) {
        Log.e(tag, String.valueOf(e), e);
    }
}

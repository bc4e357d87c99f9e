package com.android.utils;

import android.os.Environment;

/**
 * Folders, pref keys and request codes shared by the screens.
 */
public class Constant {

    /** The app's folder on external storage; it ends in "/" because names are appended to it. */
    public static String RootDirPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/PhotoSuit/";

    public static final String DISABLE_AD = "DISABLE_AD";
    public static final String DISABLE_ACCOUNT = "DISABLE_ACCOUNT";

    public static final int READ_WRITE_PERMISSION = 101;
    public static final int READ_WRITE_PERMISSION_CAMERA = 102;
    public static final int READ_WRITE_PERMISSION_GALLERY = 103;
}

package com.android.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri that the gallery app hands back into a file path.
 */
public class UriHelper {

    /**
     * A file Uri gives its path; a content Uri its media path, or else a copy of its content in
     * the camera folder. Null when it can't be read.
     */
    public static String getPath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        File copy = Utils.getOutputMediaFile();
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            Utils.copy(in, out);
            return copy.getAbsolutePath();
        } catch (Exception e) {
            Debug.PrintException(e);
            return null;
        }
    }
}

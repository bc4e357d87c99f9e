/*
 * Every helper here is static and holds no state of its own. Prefs all go through one default
 * SharedPreferences store. Folder helpers resolve names under the app root through dir(), which
 * creates the folder on each call. The two listings share one newest-first sort. Both save paths
 * compress through write(), and only finished works are then passed to the media scanner so the
 * gallery sees them.
 */
package com.android.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Toast;

import com.android.objects.FrameData;
import com.android.objects.ImageData;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Prefs, connectivity, the app's folders and saving pictures. Folders live under
 * {@link Constant#RootDirPath}: "Downloads" (pictures saved from Ideas and Flickr), "MyWorks" (saved
 * edits), ".temp" (the editor's undo steps) and "Camera" (photos the camera app writes).
 */
public class Utils {

    /**
     * Every getter and setter fetches the same default store, so a key written by setPref is read
     * back by the getPref of the same type.
     */
    private static SharedPreferences prefs(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static void setPref(Context context, String key, int value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // getPref right after this already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void setPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    /**
     * def is returned only when the key is absent; a key stored under another type makes
     * SharedPreferences throw ClassCastException.
     */
    public static int getPref(Context context, String key, int def) {
        return prefs(context).getInt(key, def);
    }

    public static String getPref(Context context, String key, String def) {
        return prefs(context).getString(key, def);
    }

    public static boolean getPref(Context context, String key, boolean def) {
        return prefs(context).getBoolean(key, def);
    }

    public static void incrementCommonCounter(Context context) {
        // Read, add one, write back; a missing counter counts as 0, so the first call stores 1.
        setPref(context, "Common_Counter", getPref(context, "Common_Counter", 0) + 1);
    }

    public static boolean isInternetConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no ConnectivityManager or no active network the device counts as offline.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed,
            // which is turned into false below.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isDeviceSupportCamera(Context context) {
        // FEATURE_CAMERA_ANY is true for a front, back or external camera.
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_ANY);
    }

    public static int getAppVersionCode(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Debug.PrintException(e);
            // 0 stands for "unknown" when the app's own package info can't be read.
            return 0;
        }
    }

    public static Context GetDialogContext(Context context) {
        return context;
    }

    public static Typeface getBold(Context context) {
        return Typeface.DEFAULT_BOLD;
    }

    public static Typeface getNormal(Context context) {
        return Typeface.DEFAULT;
    }

    public static void ShowToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static String toTitleCase(String text) {
        // text must not be null, since its length is read first; an empty string gives "".
        StringBuilder sb = new StringBuilder(text.length());
        boolean next = true;
        for (char c : text.toCharArray()) {
            sb.append(next ? Character.toTitleCase(c) : Character.toLowerCase(c));
            // Whether the next char is capitalised depends only on the char just handled, so
            // "hELLO  wORLD" becomes "Hello  World", and runs of spaces stay as they are.
            next = Character.isWhitespace(c);
        }
        return sb.toString();
    }

    private static File dir(String name) {
        File dir = new File(Constant.RootDirPath + name);
        // mkdirs' result is not checked, so the File is returned even when the folder couldn't be
        // made; calling it on each use recreates a deleted folder.
        dir.mkdirs();
        return dir;
    }

    /** The downloads folder (no trailing "/"), created if missing. */
    public static String CreateDir(Context context, boolean create) {
        // The path has no trailing "/", so callers add one themselves.
        return dir("Downloads").getAbsolutePath();
    }

    public static String getSDCardPath(Context context, String id) {
        // For id "42" this gives <root>/Downloads/42.jpg.
        return CreateDir(context, true) + "/" + id + ".jpg";
    }

    public static boolean isPhotoExistInSDCard(Context context, String id) {
        return new File(getSDCardPath(context, id)).exists();
    }

    /** The downloaded pictures, newest first; each id is its file name without ".jpg". */
    public static ArrayList<ImageData> getFromSdcard() {
        ArrayList<ImageData> list = new ArrayList<>();
        for (File file : newestFirst(dir("Downloads"))) {
            ImageData data = new ImageData();
            data.file = file.getName();
            // Only a trailing lower-case ".jpg" is cut, so "a.jpg" gives id "a" while "b.png"
            // keeps its full name as id.
            data.id = file.getName().replaceAll("\\.jpg$", "");
            data.sdcardPath = file.getAbsolutePath();
            list.add(data);
        }
        return list;
    }

    /** The saved works, newest first. */
    public static ArrayList<FrameData> getMyWorksFromSdcard() {
        ArrayList<FrameData> list = new ArrayList<>();
        for (File file : newestFirst(dir("MyWorks"))) {
            FrameData data = new FrameData();
            // Unlike getFromSdcard, the id here keeps the file extension.
            data.id = file.getName();
            data.file = file.getName();
            data.sdcardPath = file.getAbsolutePath();
            data.lastModified = file.lastModified();
            list.add(data);
        }
        return list;
    }

    private static File[] newestFirst(File dir) {
        // The filter keeps regular files only, so subfolders are skipped; listFiles returns null
        // when the folder can't be read.
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return new File[0];
        }
        // Newer lastModified first; files with equal times are ordered by name so the order is
        // stable.
        Arrays.sort(files, (a, b) -> a.lastModified() != b.lastModified()
                ? Long.compare(b.lastModified(), a.lastModified()) : a.getName().compareTo(b.getName()));
        return files;
    }

    /** A new file in the camera folder for the camera app to write into. */
    public static File getOutputMediaFile() {
        // The name comes from the millisecond clock, so two calls in the same millisecond return
        // the same file.
        return new File(dir("Camera"), "IMG_" + System.currentTimeMillis() + ".jpg");
    }

    /** Draws the view, with the colour filter of its image, into a new bitmap. */
    public static Bitmap getCacheBitMap(View view) {
        // Before layout a view measures 0, and createBitmap throws on a 0 size, so each side is at
        // least 1.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** Saves an editing step as a PNG in the temp folder and returns its "file://" URI. */
    public static String SaveFinalEffectImage(Context context, Bitmap bitmap, String name) {
        // The timestamp suffix keeps steps with the same name from overwriting one another.
        File file = new File(dir(".temp"), name + "_" + System.currentTimeMillis() + ".png");
        if (!write(bitmap, file, Bitmap.CompressFormat.PNG, 100)) {
            // Null on failure, so callers must check before using the URI.
            return null;
        }
        return "file://" + file.getAbsolutePath();
    }

    /** Saves a finished work in the works folder and returns its path. */
    public static String savePicture(Context context, Bitmap bitmap, String name, int quality, String type) {
        // The same name overwrites an earlier work; any type but "png" is saved as JPEG, and PNG
        // ignores quality.
        File file = new File(dir("MyWorks"), name + "." + type);
        Bitmap.CompressFormat format = "png".equalsIgnoreCase(type) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        if (!write(bitmap, file, format, quality)) {
            return null;
        }
        // Scanning happens only after a successful write, so the gallery never indexes a failed
        // file.
        refreshGallery(context, file);
        return file.getAbsolutePath();
    }

    private static boolean write(Bitmap bitmap, File file, Bitmap.CompressFormat format, int quality) {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // compress's own false is passed on, and try-with-resources closes the stream on every
            // path.
            return bitmap.compress(format, quality, out);
        } catch (Exception e) {
            Debug.PrintException(e);
            return false;
        }
    }

    /** Copies the stream to its end into out. */
    public static void copy(InputStream in, OutputStream out) throws IOException {
        // Neither stream is closed here; the caller owns both, as UriHelper does with
        // try-with-resources.
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, read);
        }
    }

    public static void DeleteTempImageArray() {
        // Every entry in the temp folder is deleted and each result is ignored.
        File[] files = dir(".temp").listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }

    public static void deletefromSDCard(Context context, File file) {
        // The scan runs only when the delete succeeded, so the media store drops an entry that is
        // really gone.
        if (file.delete()) {
            refreshdeleteGallery(context, file);
        }
    }

    public static void refreshGallery(Context context, File file) {
        // Null MIME types let the scanner infer them from the file, and a null callback means no
        // notice on completion.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, null, null);
    }

    public static void refreshdeleteGallery(Context context, File file) {
        refreshGallery(context, file);
    }
}

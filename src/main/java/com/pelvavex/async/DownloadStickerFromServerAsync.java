/*
 * Downloads a zip from a URL into a folder on a background thread, unpacks its entries there, and
 * reports each stage to a listener. onPreExecute shows a spinner when it can and calls
 * onTaskStarted. doInBackground checks the HTTP status, publishes one progress step, saves the
 * body to the zip file, then reads that file back entry by entry. onPostExecute closes the spinner
 * and calls either onTaskCompleted or onTaskFail from the boolean result. Subclasses reuse the
 * protected constructor with their own URL, folder and file name.
 */
package com.pelvavex.async;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import com.android.progressview.MaterialProgressDialog;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads sticker pack pos (ChangeConstants.Sticker_zipUrl[pos]) as Sticker_zipName[pos] into
 * Constant.RootDirPath + "stickers/" and unpacks it there, telling the listener how it goes. The
 * zip is left in the folder for the caller to delete.
 */
public class DownloadStickerFromServerAsync extends AsyncTask<Void, Void, Boolean> {

    /**
     * All four callbacks run on the main thread, in this order: onTaskStarted, then onTaskRunning
     * once the server has answered 200, then onTaskFail or onTaskCompleted. When the task is
     * cancelled, AsyncTask calls onCancelled instead of onPostExecute, so neither of the last two
     * is called.
     */
    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private String TAG = getClass().getSimpleName();
    private Context context;
    private boolean isShowProgress;
    private String zipUrl;
    private String folder;
    private String zipName;
    private OnTaskStateListner listener;
    private MaterialProgressDialog progressDialog;

    /**
     * pos indexes both arrays, so an out-of-range pos throws here in the constructor, before any
     * callback is made.
     */
    public DownloadStickerFromServerAsync(Context context, boolean isShowProgress, int pos, OnTaskStateListner listener) {
        this(context, isShowProgress, ChangeConstants.Sticker_zipUrl[pos], Constant.RootDirPath + "stickers/",
                ChangeConstants.Sticker_zipName[pos], listener);
    }

    protected DownloadStickerFromServerAsync(Context context, boolean isShowProgress, String zipUrl, String folder,
                                             String zipName, OnTaskStateListner listener) {
        this.context = context;
        this.isShowProgress = isShowProgress;
        this.zipUrl = zipUrl;
        this.folder = folder;
        this.zipName = zipName;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // MaterialProgressDialog needs an Activity. A plain Context gets no spinner even when
        // isShowProgress is true, and progressDialog then stays null, which onPostExecute and
        // onCancelled check.
        if (isShowProgress && context instanceof Activity) {
            progressDialog = new MaterialProgressDialog((Activity) context);
            progressDialog.run();
        }
        // The listener is called with no null check, so it must not be null.
        listener.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        try {
            File dir = new File(folder);
            // The mkdirs result is not checked. If the folder cannot be made, the FileOutputStream
            // below throws, and the catch turns that into false.
            dir.mkdirs();
            File zipFile = new File(dir, zipName);
            // Only this exact URL is fetched. A redirect answer is not 200, so it lands in the
            // failure branch below.
            HttpURLConnection connection = (HttpURLConnection) new URL(zipUrl).openConnection();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                Debug.e(TAG, "download failed: " + connection.getResponseCode() + " " + zipUrl);
                return false;
            }
            // Sent only after a 200 answer, so onTaskRunning tells the listener that the body is
            // about to be copied.
            publishProgress();
            // Both streams close before the zip is opened below, so the unpacking reads a fully
            // written file.
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(zipFile)) {
                Utils.copy(in, out);
            }
            try (ZipInputStream zip = new ZipInputStream(new FileInputStream(zipFile))) {
                // The loop ends at the last entry or as soon as the task is cancelled, leaving the
                // entries unpacked up to that point.
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null && !isCancelled(); ) {
                    // Entry names are resolved against the download folder, so a name such as
                    // "01_goatee/01.data" ends up in a subfolder of it.
                    File target = new File(dir, entry.getName());
                    if (entry.isDirectory()) {
                        target.mkdirs();
                    } else {
                        // A file entry can come before the entry of its folder, or the zip may
                        // have no folder entry at all, so the parent folders are made here.
                        target.getParentFile().mkdirs();
                        try (OutputStream out = new FileOutputStream(target)) {
                            // ZipInputStream reports end of data at the end of the current entry,
                            // so this copy writes only this entry's bytes.
                            Utils.copy(zip, out);
                        }
                    }
                }
            }
            // A cancel during the unpacking gives false, although a cancelled task reports through
            // onCancelled and not through onPostExecute.
            return !isCancelled();
        } catch (Exception e) {
            // Any failure, whether a bad URL, a network or file error or a corrupt zip, becomes
            // false and so ends in onTaskFail.
            Debug.PrintException(e);
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        listener.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean done) {
        // This is null when no spinner was shown, either because isShowProgress was false or
        // because the context was not an Activity.
        if (progressDialog != null) {
            progressDialog.ClosePD();
        }
        if (done) {
            listener.onTaskCompleted();
        } else {
            listener.onTaskFail();
        }
    }

    @Override
    protected void onCancelled() {
        if (progressDialog != null) {
            progressDialog.ClosePD();
        }
    }
}

/*
 * Follows AsyncTask's order: onPreExecute reports the start, doInBackground fetches the picture
 * and calls publishProgress once the server answers 200, so onTaskRunning fires before the copy,
 * and onPostExecute reports completion or failure and then hands the result and queue entry to the
 * AsyncListener. Both listeners are called without a null check.
 */
package com.android.downloadimage;

import android.app.Activity;
import android.os.AsyncTask;

import com.android.healper.DataUrls;
import com.android.objects.MyQueue;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves the queue's picture from the server where Utils.getSDCardPath names it, then tells the
 * AsyncListener whether it was saved and the OnTaskStateListner how the task went. A failed
 * download leaves no file behind.
 */
public class DownloadImageFile extends AsyncTask<String, Void, Boolean> {

    public interface OnTaskStateListner {
        void onTaskStarted();

        void onTaskRunning();

        void onTaskFail();

        void onTaskCompleted();
    }

    private Activity activity;
    private MyQueue queue;
    private AsyncListener asyncListener;
    private OnTaskStateListner stateListner;

    /** The callers pass type 1, a picture of the Ideas list, the one kind there is. */
    public DownloadImageFile(Activity activity, MyQueue queue, int type, AsyncListener asyncListener, OnTaskStateListner stateListner) {
        this.activity = activity;
        this.queue = queue;
        this.asyncListener = asyncListener;
        this.stateListner = stateListner;
    }

    @Override
    protected void onPreExecute() {
        stateListner.onTaskStarted();
    }

    @Override
    protected Boolean doInBackground(String... params) {
        // The path comes from the photo id, so each picture has one file that a new download
        // overwrites.
        File file = new File(Utils.getSDCardPath(activity, queue.photo.id));
        // The screen width in pixels asks the server for a picture sized to the display.
        int width = activity.getResources().getDisplayMetrics().widthPixels;
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(DataUrls.getImageUrl(activity, queue.photo, width, false)).openConnection();
            // A non-200 answer returns before the file is opened, so nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return false;
            }
            publishProgress();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                Utils.copy(in, out);
            }
            return true;
        } catch (Exception e) {
            Debug.PrintException(e);
            // Removes a partly written file when the copy fails midway.
            file.delete();
            return false;
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        stateListner.onTaskRunning();
    }

    @Override
    protected void onPostExecute(Boolean result) {
        if (result) {
            stateListner.onTaskCompleted();
        } else {
            stateListner.onTaskFail();
        }
        // The AsyncListener is told after the state listener, whatever the outcome.
        asyncListener.responcedata(result, queue);
    }
}

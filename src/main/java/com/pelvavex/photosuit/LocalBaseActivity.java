package com.pelvavex.photosuit;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.dialog.AlertDialogManager;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

/**
 * Base of every screen: the image loader, the progress spinner, the storage permission, the
 * editor's undo lists, and the ad calls. The ad calls stand in for an ad service and show no ad:
 * processDirectAd hands straight on to its listener.
 */
public class LocalBaseActivity extends AppCompatActivity {

    public String TAG = getClass().getSimpleName();

    public AlertDialogManager alert = new AlertDialogManager();

    public Handler handler = new Handler(Looper.getMainLooper());

    public ImageLoader imageLoader;

    /** The editor's history: each step's picture, the last one shown. Shared by all screens. */
    public static ArrayList<String> imageArray = new ArrayList<>();

    /** Steps taken back by undo, for redo. */
    public static ArrayList<String> imageArrayRedo = new ArrayList<>();

    private MaterialProgressDialog progressDialog;

    public interface OnAdsListner {
        void onAdsDismissed();
    }

    public LocalBaseActivity getActivity() {
        return this;
    }

    public void initImageLoader() {
        if (!ImageLoader.getInstance().isInited()) {
            ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(getApplicationContext()).build());
        }
        imageLoader = ImageLoader.getInstance();
    }

    /** Shows or hides the spinner. */
    public void setProgress(boolean show) {
        try {
            if (show) {
                if (progressDialog == null) {
                    progressDialog = new MaterialProgressDialog(this);
                }
                progressDialog.run();
            } else if (progressDialog != null) {
                progressDialog.ClosePD();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /** The legacy storage permissions before Android 13, the images permission from 13 on. */
    private static String[] storagePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    public boolean canReadWritePermission() {
        for (String permission : storagePermissions()) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void openReadWritePermissionDialog(int requestCode) {
        ActivityCompat.requestPermissions(this, storagePermissions(), requestCode);
    }

    /** Adds a step to the history; a null path is kept as a step too. */
    public void addImageArray(String path) {
        imageArray.add(path);
    }

    public void startLoadAdd(int adLayoutId) {
    }

    public void processAd() {
    }

    public void rotateAd() {
    }

    public void removeAd() {
    }

    public void clearAdView(boolean remove) {
    }

    public void onDownloadInterstitalAD(Activity activity) {
    }

    /** No ad is shown: the listener is told at once that it was dismissed. */
    public void processDirectAd(Activity activity, OnAdsListner listener) {
        listener.onAdsDismissed();
    }
}

/*
 * A full-screen viewer for pictures saved on the device. It steps through them with next and
 * previous buttons and offers delete, share and set-as-wallpaper actions. onCreate reads the
 * intent extras, queues a scan of saved images into imageData on the main-thread handler, binds
 * the views in initTab, and then shows either the photo passed in as JSON or the one at startPos.
 * Each picture goes through the image loader from a URL built by DataUrls, and the loader's
 * callbacks switch the progress indicator, the bottom bar and the arrow tints. Share and wallpaper
 * first download a picture that is not yet on the card, then finish in mAsyncListener.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailsGalleryActivity extends LocalBaseActivity {
    /**
     * Holds the most recent download task started by DownloadFile; each new download replaces it.
     */
    DownloadImageFile downloadImageFile;
    private Toolbar mToolbar;
    protected LinearLayout lay_dashboard;
    private ImageView img_next, img_previous, imgShare, imgDelete, imgSetAsWallpaper;
    private FrameLayout frmSetAsWallpaper, frmDelete, frmShare, frm_next, frm_previous;

    private ImageView imgFullPhoto;
    private PhotoViewAttacher mAttacher;
    private ImageData photo;

    private int required_width;
    /**
     * Set from the intent. When true, the delete button becomes a confirm button that hands the
     * picture's path back, and share and wallpaper are hidden.
     */
    boolean isHandleimage = false;
    String action = Intent.ACTION_PICK;

    private String TAG = getClass().getSimpleName();
    private AlertDialogManager alert = new AlertDialogManager();
    private boolean isLoadedImage = false;

    /**
     * Saved pictures found by the scan. startPos indexes into it, and total mirrors its size once
     * a scan with permission has run.
     */
    private ArrayList<ImageData> imageData = new ArrayList<>();
    /**
     * Both start from the "start" and "total" extras; a scan with permission then replaces total
     * with the list size.
     */
    private int startPos = 0, total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_image_details_gallery);
        // Extras must be read first, because initTab uses photo and isHandleimage to pick the
        // icons and what to show.
        getIntentData();
        initImageLoader();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setUpToolbar();
        lay_dashboard = (LinearLayout) findViewById(R.id.lay_dashboard);

        initImageLoader();
        GetImagesFromSdcard(0); // get images from sdcard
        // Width passed to DataUrls when building each picture's URL.
        required_width = ChangeConstants.getDefaultThumbImageWidth(getActivity());
        initTab();

        // The ad banner is requested only when a connection exists.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    private void initTab() {
        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgShare = (ImageView) findViewById(R.id.imgShare);
        frmShare = (FrameLayout) findViewById(R.id.frmShare);
        frmShare.setOnClickListener(imageClickListener);

        imgDelete = (ImageView) findViewById(R.id.imgDownload);
        frmDelete = (FrameLayout) findViewById(R.id.frmDownload);
        frmDelete.setOnClickListener(imageClickListener);

        imgSetAsWallpaper = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);
        // In handle-image mode, delete shows a confirm icon and only that action stays visible.
        if (isHandleimage) {
            imgDelete.setImageResource(R.drawable.right);
            frmSetAsWallpaper.setVisibility(View.INVISIBLE);
            frmShare.setVisibility(View.INVISIBLE);
        } else {
            imgDelete.setImageResource(R.drawable.ic_delete);
        }
        imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
        // The attacher adds pinch zoom and pan to imgFullPhoto; loadImage calls its update after
        // each new bitmap so the zoom fits it.
        mAttacher = new PhotoViewAttacher(imgFullPhoto);
        mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Must follow the findViewById calls above, since it tints all five icons and needs them
        // bound.
        updateColorTheme();
        // A photo passed in as JSON is shown directly, without waiting for the list.
        if (photo != null) {
            loadImage();
        } else if(Utils.isInternetConnected(getActivity())){
            // Posted after the sd card scan, so that the list is filled when it runs.
            handler.post(() -> getImages());
        } else{
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // start and total arrive as strings and are parsed, so a non-numeric value throws
            // NumberFormatException here.
            if (extras.containsKey("start"))
                startPos = Integer.parseInt(extras.getString("start"));
            if (extras.containsKey("total"))
                total = Integer.parseInt(extras.getString("total"));
            if (extras.containsKey("Category")) {
                String jsonFormat = extras.getString("Category");
                Debug.e(TAG, "Category Image Deatails::" + jsonFormat);
                photo = new ImageData();
                Gson gson = new Gson();
                // Gson replaces the ImageData created just above with one built from the JSON.
                photo = gson.fromJson(jsonFormat, ImageData.class);
            }
            if (extras.containsKey("isHandleimage"))
                isHandleimage = extras.getBoolean("isHandleimage", false);
        }
    }

    private void setUpToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        mToolbar.invalidate();
        if (getSupportActionBar() != null) {
            // Any failure while styling the action bar is logged and the screen carries on.
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setTitle(R.string.title_downloaded);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#37474F")));
            } catch (Exception ex) {
                Debug.PrintException(ex);
            }
        }
    }



    /**
     * The list is filled in a runnable posted to the main-thread handler, so it runs only after
     * the current main-thread work such as onCreate has returned; code later in onCreate still
     * sees imageData empty, so initTab posts its getImages after it. Passing 1 re-picks the shown
     * position, which only the delete path does.
     */
    public void GetImagesFromSdcard(final int isupdate) { // get the images from sdcard and add into array list
        handler.post(new Runnable() {
            public void run() {
                // Clearing first means a rescan after a delete never keeps the removed entry.
                // Without permission the list stays empty and total keeps its previous value.
                imageData.clear();
                if (canReadWritePermission()) {
                    imageData.addAll(Utils.getFromSdcard());
                    total = imageData.size();
                    if (isupdate == 1)
                        updatedeleteData();
                }
            }
        });
    }

    /**
     * Field initializers run before onCreate, so this handler exists when GetImagesFromSdcard
     * posts to it even though it is declared later; it posts to the main thread's looper.
     */
    Handler handler = new Handler();

    /**
     * Runs after a delete and rescan, when startPos still holds the deleted item's old index. For
     * example, deleting index 4 of 5 leaves total 4, so startPos == total and it steps back to 3;
     * deleting index 0 shows the next picture, now at index 0; deleting the only item leaves total
     * 0 and the screen closes.
     */
    private void updatedeleteData() {
        // A middle deletion, for example index 2 of 5, leaves startPos 2 below total 4 and falls
        // to the last branch, stepping back to index 1.
        if (startPos == total) {
            if (total == 0)
                onBackPressed();
            else
                goToPrevious();
        } else if (total == 1 && startPos == 0) {
            // Only one picture is left, at index 0, so it is reloaded and an ad is shown; the
            // following branch only reloads.
            getImages();
            processAd();
            rotateAd();
        } else if (total > 1 && startPos == 0)
            getImages();
        else
            goToPrevious();
    }

    private void goToPrevious() {
        // At index 0 nothing moves; the previous arrow is only dimmed.
        if (startPos > 0) {
            startPos--;
            // Both arrows are re-tinted as enabled after a move; initNextPrevious dims whichever
            // is at an end once the new picture has loaded.
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disablePrevious();
        }
    }

    private void getImages() {
        // A connection is checked before every list lookup, although the list itself comes from
        // the card.
        if(Utils.isInternetConnected(getActivity())){
            try {
                // The size check covers an empty list or an out-of-range startPos. For example, a
                // start extra of 7 with 3 saved pictures shows nothing.
                if (imageData.size() > startPos) {
                    photo = imageData.get(startPos);
                    loadImage();
                }
             } catch (Exception e) {
                Debug.PrintException(e);
            }
        }else
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
    }

    private void goToNext() {
        // With total 0 the bound is -1, so next never moves; with total 5 it moves only while
        // startPos is below 4.
        if (startPos < (total - 1)) {
            startPos++;
            enableNext();
            enablePrevious();
            getImages();
            processAd();
            rotateAd();
        } else {
            disableNext();
        }
    }

    private void disableNext() {
        // A fixed dim tint multiplied over the icon marks the arrow as unavailable, while its
        // frame stays clickable and the bound checks in goToNext stop the move.
        int disabledColor = Color.parseColor("#77777777");
        img_next.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        // The theme colour comes from the APP_COLOR_THEME preference and defaults to the action
        // bar's colour. Color.parseColor throws on a malformed stored value.
        int enabledColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_next.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int disabledColor = Color.parseColor("#77777777");
        img_previous.setColorFilter(disabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int enabledColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_previous.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
    }

    private void loadImage() {
        // Blanking the view first keeps the previous picture from showing while the new one loads.
        imgFullPhoto.setImageResource(android.R.color.transparent);
        imgFullPhoto.setImageBitmap(null);
        Debug.e(TAG, "required_height:" + required_width);
        // Loads asynchronously; the listener below drives the progress indicator and the bottom
        // bar for this request.
        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), photo, required_width, true), imgFullPhoto, new ImageLoadingListener() {
                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        try {
                            setProgress(false);
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        try {
                            setProgress(false);
                            // The attacher must be told the drawable changed so zoom and pan fit
                            // the new bitmap.
                            mAttacher.update();
                            isLoadedImage = true;
                            // Actions are re-enabled only here; after a failure or cancel the bar
                            // stays disabled until a later load completes.
                            enableBottomBar();
                            // For example, startPos 4 of total 5 dims next, startPos 0 dims
                            // previous, and with total 1 both are dimmed.
                            initNextPrevious();
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        try {
                            setProgress(false);
                            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }

                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        // The bar is disabled until this picture is shown, so its actions cannot
                        // fire during the switch.
                        setProgress(true);
                        disableBottomBar();
                    }
                }
        );
    }

    private void enableBottomBar() {
        frmDelete.setEnabled(true);
        frmSetAsWallpaper.setEnabled(true);
        frmShare.setEnabled(true);
    }

    private void disableBottomBar() {
        frmDelete.setEnabled(false);
        frmSetAsWallpaper.setEnabled(false);
        frmShare.setEnabled(false);
    }

    private void initNextPrevious() {
        if (startPos == (total - 1))
            disableNext();
        if (startPos == 0)
            disablePrevious();
    }

    @Override
    public void onBackPressed() {
        // Both back presses and the deletion of the last picture leave through here, with a fixed
        // result code and an empty intent.
        setResult(9854, new Intent());
        finish();
    }


    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) { // onclick listeners for all buttons
            // A missing permission opens the request dialog and ends this click; the user must tap
            // again after granting it.
            boolean isPermissionAsked = false;
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                isPermissionAsked = true;
            }
            // No photo is loaded when none came in and none is saved.
            if (isPermissionAsked || photo == null)
                return;

            if (v == frmDelete) {
                // Existence is checked by photo.id, but the file removed is the one at
                // photo.sdcardPath.
                if (Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
                    if (isHandleimage)
                        handleImageResult(Utils.getSDCardPath(getActivity(), photo.id));
                    else {
                        File mediaStorage = new File(photo.sdcardPath);
                        Utils.deletefromSDCard(getActivity(), mediaStorage);
                        // Rescanning with 1 makes updatedeleteData pick the picture to show from
                        // the shrunken list.
                        GetImagesFromSdcard(1);
                    }
                }
            } else if (v == frmSetAsWallpaper)
                onClickOfSetAsWallpaper();
            else if (v == frmShare)
                onClickShare();
        }
    };
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Navigation needs a connection, because each step loads the new picture through
            // getImages.
            if (!Utils.isInternetConnected(getActivity())) {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }
            if (v == frm_next) {
                goToNext();
            } else if (v == frm_previous) {
                goToPrevious();
            }
        }
    };

    public void handleImageResult(String sdcardpath) { // return the image path to the calling activity
        Intent result;
        result = new Intent();
        // The caller reads the picture's path from the sdcardPath extra.
        result.putExtra("sdcardPath", sdcardpath);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    private void onClickOfSetAsWallpaper() { // apply as wallpaper
        // Only a picture missing from the card is downloaded; the wallpaper step then runs from
        // mAsyncListener once the file is saved.
        if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) { // if not exist in sdcard then download in sdcard
            if (Utils.isInternetConnected(getActivity())) {
                MyQueue downloadObject = new MyQueue();

                downloadObject.photo = photo;
                downloadObject.setAsWallpaper = true;
                downloadObject.isShare = false;
                DownloadFile(getActivity(), downloadObject); // download image from server
            } else Toast.makeText(getActivity(), "Internet is not Connected.", Toast.LENGTH_SHORT).show();
            // The ad calls run even when there is no connection and nothing was downloaded.
            processAd();
            rotateAd();
        } else { // if exist in sdcard then apply as wallpaper
            setAsWallPaper(Utils.getSDCardPath(getActivity(), photo.id));
        }
    }

    AsyncListener mAsyncListener = new AsyncListener() { // when the image is download from server call this listener
        @Override
        public void responcedata(Boolean isSuccess, MyQueue downloadObject) {
            if (isSuccess) {
                // The path is looked up again by id after the download; a null or empty path skips
                // every follow-up step.
                String sdcardPath = Utils.getSDCardPath(getActivity(), downloadObject.photo.id);
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    Debug.e("sdcardPath", sdcardPath);
                    File mediaStorage = new File(sdcardPath);
                    Utils.refreshGallery(getActivity(), mediaStorage);
                    initDownloadBtn();
                    try {
                        // Receivers registered with the local broadcast manager are told that a
                        // new image was saved.
                        Intent intent = new Intent("image_downloaded");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    } catch (Exception ex) {
                        Debug.PrintException(ex);
                    }

                    // The flags set by the click handler decide the follow-up: wallpaper, share,
                    // or a success toast for a plain download.
                    if (downloadObject.setAsWallpaper) {
                        setAsWallPaper(sdcardPath);
                    } else if (downloadObject.isShare) {
                        ChangeConstants.shareImageDialog(getActivity(), sdcardPath, downloadObject.photo.file);
                    } else
                        alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));

                    // In handle-image mode the screen then closes, returning the path of the
                    // downloaded photo.
                    if (isHandleimage)
                        handleImageResult(Utils.getSDCardPath(getActivity(), downloadObject.photo.id));
                }

            }
        }
    };

    private void DownloadFile(Activity activity, MyQueue downloadObject) {
        try {
            // The save folder is created first; if that yields no path, no download starts and
            // mAsyncListener is never called.
            String newFolderPath = Utils.CreateDir(getActivity(), true);
            if (newFolderPath != null && newFolderPath.length() != 0) {
                downloadImageFile = new DownloadImageFile(activity, downloadObject, 1, mAsyncListener, new DownloadImageFile.OnTaskStateListner() {
                    @Override
                    public void onTaskStarted() {
                    }

                    @Override
                    public void onTaskRunning() {

                    }

                    @Override
                    public void onTaskFail() {

                    }

                    @Override
                    public void onTaskCompleted() {
                        // An interstitial is offered after each finished download.
                        onDownloadInterstitalAD(getActivity());
                    }
                });
                downloadImageFile.execute();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    public void setAsWallPaper(String sdcardPath) { // apply as wallpaper
        try {
            File file = new File(sdcardPath);
            // A path that is not an existing regular file does nothing and shows no toast.
            if (file.isFile()) {
                // The scan yields the content Uri that the set-as chooser below is given instead
                // of the raw path.
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri picUri) {
                        try {

                            // Views are touched and activities started only on the UI thread,
                            // since the scan callback is not guaranteed to arrive there.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    setProgress(false);
                                    Debug.e(TAG, "picUri : " + picUri);
                                    try {
                                        // ACTION_ATTACH_DATA with an image type lets the user pick
                                        // a target app through the chooser; if launching fails, a
                                        // plain view intent is tried instead.
                                        Intent inte = new Intent(Intent.ACTION_ATTACH_DATA);
                                        inte.addCategory(Intent.CATEGORY_DEFAULT);
                                        inte.setDataAndType(picUri, "image/*");
                                        inte.putExtra("mimeType", "image/*");
                                        startActivity(Intent.createChooser(inte, "Set as:"));
                                    } catch (Exception ex) {
                                        Debug.PrintException(ex);
                                        try {
                                            Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            startActivity(intent);
                                        } catch (Exception e2) {
                                            Debug.PrintException(e2);
                                        }
                                    }
                                }
                            });
                        } catch (Exception e) {
                            Debug.PrintException(e);
                            setProgress(false);
                            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            setProgress(false);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Every branch sets the same icon for a given mode: confirm in handle-image mode and delete
     * otherwise. Neither the permission nor the stored file changes the result.
     */
    private void initDownloadBtn() {
        if (isHandleimage)
            imgDelete.setImageResource(R.drawable.right);
        else
            imgDelete.setImageResource(R.drawable.ic_delete);
        if (canReadWritePermission()) {// is sdcard permission allow
            if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {// if not exist in sdcard
                if (isHandleimage)
                    imgDelete.setImageResource(R.drawable.right);
                else {
                    imgDelete.setImageResource(R.drawable.ic_delete);
                }
            } else {// if exist in sdcard
                if (isHandleimage)
                    imgDelete.setImageResource(R.drawable.right);
                else {
                    imgDelete.setImageResource(R.drawable.ic_delete);
                }
            }
        }
    }


    public void onClickShare() {
        // As with wallpaper, a picture not on the card is downloaded first and shared from
        // mAsyncListener; unlike wallpaper, there is no connection check here.
        if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
            MyQueue downloadObject = new MyQueue();
            downloadObject.photo = photo;
            downloadObject.setAsWallpaper = false;
            downloadObject.isShare = true;
            DownloadFile(getActivity(), downloadObject);
            processAd();
        } else {
            String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
            // The share dialog receives both the saved file's path and the photo's file name.
            ChangeConstants.shareImageDialog(getActivity(), sdcardPath, photo.file);
        }
    }

    public void updateColorTheme() {
        // One theme colour tints all five icons, which also resets any dimming applied earlier to
        // the arrows.
        int enabledColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_next.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
        imgShare.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
        imgDelete.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
        imgSetAsWallpaper.setColorFilter(enabledColor, PorterDuff.Mode.MULTIPLY);
    }
}

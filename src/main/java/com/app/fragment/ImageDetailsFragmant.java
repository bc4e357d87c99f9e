/*
 * Shows one picture at a time in a zoomable view, with next and previous paging over a list of
 * pictures the server returns in pages, and bottom-bar actions to download, delete, set as
 * wallpaper or pass photo to ChangeConstants.openBuyLink. The position startPos, the loaded pages
 * in imageData and total are shared with the application object: onCreate reads them, and each
 * page response writes them back. Paging runs goToNext or goToPrevious, then getImages(). That
 * method shows a cached item or requests a page, and the handler appends the page or undoes the
 * move, then calls getImages() again to display. Downloads run through DownloadImageFile and
 * report to mAsyncListener, which then sets the wallpaper, shares, or sends broadcasts.
 */
package com.app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import com.android.healper.DataUrls;
import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailsFragmant extends Fragment {

    private String TAG = getClass().getSimpleName();
    private AlertDialogManager alert = new AlertDialogManager();
    /**
     * Set to true once a picture has finished loading in loadImage.
     */
    private boolean isLoadedImage = false;
    /**
     * The picture on screen. It comes from the "Category" argument or from imageData at startPos,
     * and every bottom-bar action reads its id.
     */
    private ImageData photo;
    ImageLoader imageLoader;
    DownloadImageFile downloadImageFile;
    /**
     * Width handed to DataUrls.getImageUrl so the server sends a picture sized for this device,
     * taken from ChangeConstants in onCreate.
     */
    private int required_width;
    /**
     * Pages of pictures loaded so far, indexed by startPos, so index 0 is the first picture of the
     * whole list.
     */
    private ArrayList<ImageData> imageData = new ArrayList<ImageData>();
    /**
     * When true, the download button instead hands the file path back to
     * DashboardActivity.handleImageResult. In that mode the wallpaper and search buttons are
     * hidden.
     */
    boolean isHandleimage = false;
    /**
     * Zero-based index into the full list of total pictures; next and previous move it by one.
     */
    private int startPos = 0;
    private int total = 0;
    private ImageView imgFullPhoto;
    private ImageView img_next, img_previous;
    private FrameLayout frmDownload, frmSetAsWallpaper, frmSearch;
    private FrameLayout frm_next, frm_previous;
    private ImageView imgDownload, imgSetAsWallpaper, imgSearch;
    private PhotoViewAttacher mAttacher;
    private TextView imgNoMedia;

    MaterialProgressDialog materialDialog;

    /**
     * Reads the fragment arguments. "start" and "total" arrive as strings and go through
     * Integer.parseInt, so a non-numeric value throws from onCreate. "Category" holds an ImageData
     * as JSON, which Gson turns into photo.
     */
    private void getIntentData() {
        Debug.e(TAG, "getIntentData:1:");
        Bundle bundle = getArguments();
        if (bundle != null) {
            Debug.e(TAG, "getIntentData:2:");
            if (bundle.containsKey("start")) {
                startPos = Integer.parseInt(bundle.getString("start"));
            }
            if (bundle.containsKey("total")) {
                total = Integer.parseInt(bundle.getString("total"));
            }
            if (bundle.containsKey("Category")) {
                String fromJason = bundle.getString("Category");
                Debug.e(TAG, "Category Image Deatails::" + fromJason);
                photo = new ImageData();
                photo = new Gson().fromJson(fromJason, ImageData.class);
            }
            if (bundle.containsKey("isHandleimage")) {
                isHandleimage = bundle.getBoolean("isHandleimage", false);
            }

        }
    }

    /**
     * Keeps the ImageLoader singleton for loadImage; a failure here is only logged, leaving
     * imageLoader null.
     */
    private void initImageLoader() {
        try {
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Debug.e(TAG, "onCreate::");
        getIntentData();
        initImageLoader();
        getImageData(getActivity());
        required_width = ChangeConstants.getDefaultThumbImageWidth(getActivity());

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        Debug.e(TAG, "onCreateView::");
        View mView = inflater.inflate(R.layout.fragment_image_details,
                container, false);
        try {
            initTab(mView);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return mView;
    }

    @Override
    public void onDestroyView() {
        try {
            Debug.e(TAG, "onDestroyView::");
            if (mAttacher != null) {
                mAttacher.cleanup();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroyView();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Debug.e(TAG, "onDestroyView::");
    }

    /**
     * Binds the views and click listeners, applies the theme tint, then shows a picture. A photo
     * passed in the arguments loads at once; without one, getImages() pages from startPos, which
     * needs a network connection, or else a settings dialog is shown.
     */
    private void initTab(View mView) {

        imgNoMedia = (TextView) mView.findViewById(R.id.imgNoMedia);
        imgNoMedia.setText(R.string.no_service_available);
        imgNoMedia.setVisibility(View.GONE);

        img_next = (ImageView) mView.findViewById(R.id.img_next);
        frm_next = (FrameLayout) mView.findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) mView.findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) mView.findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        imgDownload = (ImageView) mView.findViewById(R.id.imgDownload);
        frmDownload = (FrameLayout) mView.findViewById(R.id.frmDownload);
        frmDownload.setOnClickListener(imageClickListener);

        imgSetAsWallpaper = (ImageView) mView.findViewById(R.id.imgSetAsWallpaper);
        frmSetAsWallpaper = (FrameLayout) mView.findViewById(R.id.frmSetAsWallpaper);
        frmSetAsWallpaper.setOnClickListener(imageClickListener);

        imgSearch = (ImageView) mView.findViewById(R.id.imgSearch);
        frmSearch = (FrameLayout) mView.findViewById(R.id.frmSearch);
        frmSearch.setOnClickListener(imageClickListener);

        // INVISIBLE keeps the wallpaper and search buttons' space in the bar. In the normal mode
        // only search is removed with GONE, so the wallpaper button stays.
        if (isHandleimage) {
            imgDownload.setImageResource(R.drawable.right);
            frmSetAsWallpaper.setVisibility(View.INVISIBLE);
            frmSearch.setVisibility(View.INVISIBLE);
        } else {
            imgDownload.setImageResource(R.drawable.ic_down_white);
            frmSearch.setVisibility(View.GONE);
        }
        imgFullPhoto = (ImageView) mView.findViewById(R.id.imgFullPhoto);
        // PhotoViewAttacher adds pinch zoom and pan to the ImageView; it must be created before
        // loadImage, whose completion callback calls mAttacher.update().
        mAttacher = new PhotoViewAttacher(imgFullPhoto);
        // Set the Scale Type.
        mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        // Must follow the findViewById calls above, because updateColorTheme tints all five button
        // images.
        updateColorTheme();
        if (photo != null) {
            loadImage();
        } else {
            if (Utils.isInternetConnected(getActivity())) {
                getImages();
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    }

    public void updateColorTheme() {
        // The theme color is a stored preference string, defaulting to "#37474F"; Color.parseColor
        // throws IllegalArgumentException on a malformed value. MULTIPLY tints each icon by that
        // color.
        int mControlsColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_next.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
        imgDownload.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
        imgSetAsWallpaper.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
        imgSearch.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Bottom-bar handler shared by download, wallpaper and search. On DashboardActivity, a missing
     * read/write permission opens the permission dialog and drops this click, so the user must tap
     * again after granting.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(final View v) {
            boolean isPermissionAsked = false;
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                if (mDashboardActivity != null) {
                    if (!mDashboardActivity.canReadWritePermission()) {
                        isPermissionAsked = true;
                        mDashboardActivity.openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                    }
                }
            }
            // No picture is loaded yet when none came in and the page request failed.
            if (isPermissionAsked || photo == null) {
                return;
            }

            // The download button toggles. With no local copy it downloads. With a copy, handle
            // mode returns that path to the activity, and otherwise the file is deleted and the
            // icon goes back to download.
            if (v == frmDownload) {
                if (Utils.isPhotoExistInSDCard(getActivity(), photo.id) == false) {
                    onClickOfDownload();
                } else {
                    if (isHandleimage) {
                        String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
                        handleImageResult(sdcardPath);
                    } else {
                        String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
                        if (sdcardPath != null) {
                            File tempFile = new File(sdcardPath);
                            Utils.deletefromSDCard(getActivity(), tempFile);
                            initDownloadBtn();
                        }
                    }
                }
            } else if (v == frmSetAsWallpaper) {
                onClickOfSetAsWallpaper();
            } else if (v == frmSearch) {
                onClickSearch();
            }
        }
    };

    /**
     * Does nothing while no picture is loaded.
     */
    public void onClickSearch() {
        if (photo != null) {
            ChangeConstants.openBuyLink(getActivity(), photo);
        }
    }

    /**
     * Forwards a local path to the hosting DashboardActivity; under any other host the path is
     * dropped.
     */
    private void handleImageResult(String sdcardPath) {
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
            if (mDashboardActivity != null) {
                mDashboardActivity.handleImageResult(sdcardPath);
            }
        }
    }

    /**
     * Both arrows need a network connection, even when the target picture is already in imageData.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (Utils.isInternetConnected(getActivity())) {
                if (v == frm_next) {
                    goToNext();
                } else if (v == frm_previous) {
                    goToPrevious();
                }
            } else {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            }
        }
    };

    /**
     * Dims the arrows at the ends of the list. For example, with total = 10, startPos 9 dims next
     * and startPos 0 dims previous. Neither arrow is re-enabled here; goToNext and goToPrevious do
     * that.
     */
    private void initNextPrevious() {
        if (startPos == (total - 1)) {
            disableNext();
        }
        if (startPos == 0) {
            disablePrevious();
        }
    }

    /**
     * Dimming only changes the tint. The click listener stays, and the bounds checks in goToNext
     * and goToPrevious stop movement past the ends.
     */
    private void disableNext() {
        int mControlsColor = Color.parseColor("#77777777");
        img_next.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int mControlsColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_next.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int mControlsColor = Color.parseColor("#77777777");
        img_previous.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int mControlsColor = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_previous.setColorFilter(mControlsColor, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Moves forward only while startPos < total - 1. With total = 10 and startPos 3, startPos
     * becomes 4, both arrows return to the theme tint, and getImages() shows or fetches index 4.
     * At startPos 9 only the arrow is dimmed.
     */
    private void goToNext() {
        if (startPos < (total - 1)) {
            startPos = startPos + 1;
            enableNext();
            enablePrevious();
            getImages();

            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                if (mDashboardActivity != null) {
                    // Each successful step also asks the activity to rotate its ad.
                    mDashboardActivity.rotateAd();
                }
            }

        } else {
            disableNext();
        }
    }

    /**
     * Mirror of goToNext: moves back while startPos > 0 and, at 0, only dims the arrow.
     */
    private void goToPrevious() {
        if (startPos > 0) {
            startPos = startPos - 1;
            enableNext();
            enablePrevious();
            getImages();
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                if (mDashboardActivity != null) {
                    mDashboardActivity.rotateAd();
                }
            }
        } else {
            disablePrevious();
        }
    }

    /**
     * Displays imageData[startPos] when that index is already loaded, otherwise requests more with
     * state 1. For example, with 4 cached items (indices 0 to 3) and startPos 4, 4 > 4 fails and a
     * page is requested. After the response, the handler calls this method again, which then finds
     * index 4 or sees that startPos was moved back.
     */
    private void getImages() {
        if (Utils.isInternetConnected(getActivity())) {
            try {
                // The last picture dims next and is still shown.
                if (startPos == (total - 1)) {
                    disableNext();
                }
                if (imageData.size() > startPos) {
                    photo = imageData.get(startPos);
                    loadImage();
                    if (getActivity() instanceof DashboardActivity) {
                        DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                        if (mDashboardActivity != null) {
                            mDashboardActivity.processAd();
                        }
                    }
                } else {
                    getImages(1);
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (clientPhotos != null) {
                clientPhotos.cancelRequests(getActivity(), true);
                clientPhotos = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Requests one page of pictures for startPos with page size count (6). state tells the handler
     * how to undo the move if no data comes back. getImages() always passes 1, which matches a
     * forward step.
     */
    private void getImages(final int state) {
        if (Utils.isInternetConnected(getActivity())) {
            try {
                RequestParams mRequestParams = DataUrls.getimages(getActivity(), String.valueOf(startPos), String.valueOf(count));
                // Any earlier request is cancelled and its client dropped, so at most one page
                // request is in flight and only the newest handler changes startPos.
                if (clientPhotos != null) {
                    clientPhotos.cancelRequests(getActivity(), true);
                    clientPhotos = null;
                }
                clientPhotos = new AsyncHttpClient();
                // 60000 ms timeout; the user agent comes from the "User_Agent" preference, an
                // empty string by default.
                clientPhotos.setTimeout(60000);
                clientPhotos.setEnableRedirects(true);
                clientPhotos.setUserAgent(Utils.getPref(getActivity(), "User_Agent", ""));
                clientPhotos.post(getActivity(), DataUrls.getUrlAwimages(getActivity()), mRequestParams, new MyPhotosResponseHandler(state));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Stores the list and count on the application object so later instances of this fragment
     * start from the same pages; failures, such as a non-MyApplication context, are only logged.
     */
    public void setImageData(Context context, ArrayList<ImageData> imageData, int total) {
        try {
            MyApplication mMyApplication = (MyApplication) context.getApplicationContext();
            mMyApplication.setImageData(imageData);
            mMyApplication.settotalImages(total);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Replaces the local list and total with what the application object holds. It is called in
     * onCreate and again right after setImageData in the response handler.
     */
    public void getImageData(Context context) {
        try {
            MyApplication mMyApplication = (MyApplication) context.getApplicationContext();
            imageData.clear();
            imageData.addAll(mMyApplication.getImageData());
            total = mMyApplication.gettotalImages();

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Handles one page request. state records how the caller moved startPos, so a "no data" reply
     * or a failure can undo it: 1 steps back one, -1 steps forward one, 0 resets to 0.
     */
    private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {
        /**
         * 1, -1 or 0, as documented above; any other value leaves startPos unchanged on a "no
         * data" reply.
         */
        private int state;

        public MyPhotosResponseHandler(int state) {
            this.state = state;
        }

        @Override
        public void onStart() {
            super.onStart();
            try {
                disableBottomBar();
                setProgress(true);
                imgFullPhoto.setImageResource(android.R.color.transparent);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] response) {
            try {
                String responseString = null;
                responseString = new String(response, "UTF-8");
                if (responseString.length() > 0) {
                    Debug.e(TAG, "getImages response:" + responseString);
                    Category mCategory = new Gson().fromJson(responseString, Category.class);

                    // statuscode 0: the server has nothing for this position, so the no-media text
                    // appears and the move is undone.
                    if (mCategory != null && mCategory.statuscode == 0) {
                        if (imgNoMedia.getVisibility() == View.GONE) {
                            imgNoMedia.setVisibility(View.VISIBLE);
                        }
                        if (state == 1) {
                            startPos = startPos - 1;
                        } else if (state == -1) {
                            startPos = startPos + 1;
                        } else if (state == 0) {
                            startPos = 0;
                        }
                        alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    } else if (mCategory != null && mCategory.statuscode == 3) {
                        if (imgNoMedia.getVisibility() == View.GONE) {
                            imgNoMedia.setVisibility(View.VISIBLE);
                        }
                        if (state == 1) {
                            startPos = startPos - 1;
                        } else if (state == -1) {
                            startPos = startPos + 1;
                        } else if (state == 0) {
                            startPos = 0;
                        }
                        Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, true);
                        alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                    } else if (mCategory != null && (mCategory.statuscode == 1 || mCategory.statuscode == 2) && mCategory.imageData != null && mCategory.imageData.isEmpty() == false) {
                        if (imgNoMedia.getVisibility() == View.VISIBLE) {
                            imgNoMedia.setVisibility(View.GONE);
                        }

                        Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, false);
                        if (mCategory.statuscode == 2) {
                            Utils.setPref(getActivity(), Constant.DISABLE_AD, true);
                            if (getActivity() instanceof DashboardActivity) {
                                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                                if (mDashboardActivity != null) {
                                    mDashboardActivity.removeAd();
                                }
                            }
                        } else {
                            Utils.setPref(getActivity(), Constant.DISABLE_AD, false);
                        }

                        // total comes from the server's total_count string, so it can change
                        // between pages; a non-numeric value throws here and the catch below skips
                        // the append and the reload.
                        total = Integer.valueOf(mCategory.total_count);

                        // New items go on the end, so a page is assumed to continue the list right
                        // after the items already held.
                        for (int i = 0; i < mCategory.imageData.size(); i++) {
                            imageData.add(mCategory.imageData.get(i));
                        }

                    } else {
                        if (imgNoMedia.getVisibility() == View.VISIBLE) {
                            imgNoMedia.setVisibility(View.GONE);
                        }
                        // No new pictures: the move is undone, or the request below repeats.
                        if (state == 1) {
                            startPos = startPos - 1;
                        } else if (state == -1) {
                            startPos = startPos + 1;
                        } else if (state == 0) {
                            startPos = 0;
                        }
                        alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                    }
                    // Writes the list back to the application object, reads it again, and calls
                    // getImages() to show whatever startPos now points at.
                    setImageData(getActivity(), imageData, total);
                    getImageData(getActivity());
                    getImages();
                } else {
                    alert.showAlertToast(getActivity(), getString(R.string.No_images_found));
                }

            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }

        @Override
        public void onFinish() {
            super.onFinish();
            try {
                setProgress(false);
                enableBottomBar();
                if (getActivity() instanceof DashboardActivity) {
                    DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                    if (mDashboardActivity != null) {
                        mDashboardActivity.processAd();
                    }
                }

            } catch (Exception e) {
                Debug.PrintException(e);
            }

        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable error) {

            try {
                Debug.e(TAG, "error:" + error.getMessage());
                setProgress(false);
                // The move is undone as with no data, and the picture at startPos is shown again.
                startPos = state == 0 ? 0 : startPos - state;
                getImages();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Loads photo through ImageLoader at required_width. The bitmap is cleared first, so the
     * previous picture does not stay visible while the new one downloads.
     */
    private void loadImage() {
        imgFullPhoto.setImageBitmap(null);
        Debug.e(TAG, "required_height:" + required_width);
        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), photo, required_width, false), imgFullPhoto, new ImageLoadingListener() {

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        try {
                            setProgress(false);
                            initDownloadBtn();

                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }

                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        try {
                            setProgress(false);
                            // update() makes the attacher re-fit its zoom matrix to the new
                            // drawable; without it the old scale would carry over.
                            mAttacher.update();
                            isLoadedImage = true;

                            // Only a completed load re-enables the bar and sets the arrow tints
                            // for the new position.
                            enableBottomBar();
                            initDownloadBtn();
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
                        setProgress(true);
                        disableBottomBar();

                    }
                }
        );
    }

    /**
     * Shows the icon for the current state. Handle mode always shows the "right" icon. Otherwise
     * the download icon turns into the delete icon when photo already exists on storage and the
     * activity has read/write permission. Without permission the default icon stays, because
     * storage is not checked.
     */
    private void initDownloadBtn() {
        if (isHandleimage) {
            imgDownload.setImageResource(R.drawable.right);
        } else {
            imgDownload.setImageResource(R.drawable.ic_down_white);
        }
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
            if (mDashboardActivity != null && mDashboardActivity.canReadWritePermission()) {
                // Reads photo.id, so photo must be set before this runs.
                if (Utils.isPhotoExistInSDCard(getActivity(), photo.id) == false) {
                    if (isHandleimage) {
                        imgDownload.setImageResource(R.drawable.right);
                    } else {
                        imgDownload.setImageResource(R.drawable.ic_down_white);
                    }
                } else {
                    if (isHandleimage) {
                        imgDownload.setImageResource(R.drawable.right);
                    } else {
                        imgDownload.setImageResource(R.drawable.ic_delete);
                    }
                }
            }
        }

    }

    /**
     * Toggles the three bottom-bar buttons together; disabled while a picture or page is loading.
     */
    private void enableBottomBar() {
        frmDownload.setEnabled(true);
        frmSetAsWallpaper.setEnabled(true);
        frmSearch.setEnabled(true);

    }

    private void disableBottomBar() {
        frmDownload.setEnabled(false);
        frmSetAsWallpaper.setEnabled(false);
        frmSearch.setEnabled(false);

    }

    /**
     * Reuses one MaterialProgressDialog per fragment. Its loader color is the fixed "#37474F", not
     * the theme preference. Closing when no dialog was ever made is a no-op.
     */
    private void setProgress(boolean status) {
        try {
            if (status) {
                if (materialDialog == null) {
                    materialDialog = new MaterialProgressDialog(getActivity());
                }
                int mControlsColor = Color.parseColor("#37474F");
                materialDialog.setLoaderColor(mControlsColor);
                materialDialog.run();
            } else {
                if (materialDialog != null) {
                    materialDialog.ClosePD();
                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Shares the local copy when it exists; otherwise it downloads first with isShare set, and
     * mAsyncListener opens the share dialog when the file is ready.
     */
    public void onClickShare() {
        if (Utils.isPhotoExistInSDCard(getActivity(), photo.id) == false) {
            MyQueue mObject = new MyQueue();
            mObject.photo = photo;
            mObject.setAsWallpaper = false;
            mObject.isShare = true;
            DownloadFile(getActivity(), mObject);

            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                if (mDashboardActivity != null) {
                    mDashboardActivity.processAd();
                }
            }
        } else {
            String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
            ChangeConstants.shareImageDialog(getActivity(), sdcardPath, photo.file);
        }
    }

    /**
     * Same pattern as share: a missing file is downloaded with setAsWallpaper set, and the
     * wallpaper chooser opens from mAsyncListener after the download.
     */
    private void onClickOfSetAsWallpaper() {
        if (Utils.isPhotoExistInSDCard(getActivity(), photo.id) == false) {
            MyQueue mObject = new MyQueue();
            mObject.photo = photo;
            mObject.setAsWallpaper = true;
            mObject.isShare = false;
            DownloadFile(getActivity(), mObject);
            if (getActivity() instanceof DashboardActivity) {
                DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
                if (mDashboardActivity != null) {
                    mDashboardActivity.processAd();
                }
            }
        } else {
            setAsWallPaper(Utils.getSDCardPath(getActivity(), photo.id));
        }
    }

    /**
     * Always starts a download; the click handler has already checked that no local copy exists.
     */
    private void onClickOfDownload() {
        MyQueue mObject = new MyQueue();
        mObject.photo = photo;
        mObject.setAsWallpaper = false;
        mObject.isShare = false;
        DownloadFile(getActivity(), mObject);
        if (getActivity() instanceof DashboardActivity) {
            DashboardActivity mDashboardActivity = (DashboardActivity) getActivity();
            if (mDashboardActivity != null) {
                mDashboardActivity.processAd();
            }
        }
    }

    /**
     * Receives the outcome of each DownloadImageFile task. A false result or an empty path does
     * nothing. On success the gallery is refreshed and "image_downloaded" is sent by local
     * broadcast, then the flags on the MyQueue decide whether to set the wallpaper, share, or
     * toast and broadcast.
     */
    AsyncListener mAsyncListener = new AsyncListener() {
        @Override
        public void responcedata(Boolean result, MyQueue mQueueObject) {
            if (result) {
                String sdcardPath = null;
                // The path comes from the queued photo, not from photo, because the user may have
                // paged to another picture while the file downloaded.
                sdcardPath = Utils.getSDCardPath(getActivity(), mQueueObject.photo.id);
                if (sdcardPath != null && sdcardPath.length() != 0) {
                    Debug.e("sdcardPath", sdcardPath);
                    File f = new File(sdcardPath);
                    Utils.refreshGallery(getActivity(), f);
                    try {
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                    // Recomputed from the current photo, so the icon turns into delete only if the
                    // picture on screen is the one just saved.
                    initDownloadBtn();
                    if (mQueueObject.setAsWallpaper) {
                        setAsWallPaper(sdcardPath);
                    } else if (mQueueObject.isShare) {
                        ChangeConstants.shareImageDialog(getActivity(), sdcardPath, mQueueObject.photo.file);
                    } else {
                        alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
                        fireImageDownloand();
                    }
                    if (isHandleimage) {
                        // The downloaded photo, even if the user has moved on meanwhile.
                        String sdcardPath2 = Utils.getSDCardPath(getActivity(), mQueueObject.photo.id);
                        handleImageResult(sdcardPath2);
                    }
                }
            }
        }

    };

    /**
     * Ensures the save directory exists before downloading; when Utils.CreateDir returns null or
     * an empty path the request is dropped without notice. The task reports to mAsyncListener; the
     * state listener is left empty.
     */
    private void DownloadFile(Activity mActivity, MyQueue mObject) {
        try {
            String sdcardPath = null;
            sdcardPath = Utils.CreateDir(getActivity(), true);
            if (sdcardPath != null && sdcardPath.length() != 0) {
                downloadImageFile = new DownloadImageFile(mActivity, mObject, 1, mAsyncListener,
                        new DownloadImageFile.OnTaskStateListner() {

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

                            }
                        });
                downloadImageFile.execute();
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * Scans the file into the media store to obtain a content Uri, then offers an
     * ACTION_ATTACH_DATA chooser for it. If that start throws, it falls back to ACTION_VIEW. A
     * path that is not a regular file does nothing.
     */
    public void setAsWallPaper(String filePath) {
        try {
            File imageFile = new File(filePath);
            if (imageFile.isFile()) {
                MediaScannerConnection.scanFile(getActivity(),
                        new String[]{imageFile.toString()}, null,
                        new MediaScannerConnection.OnScanCompletedListener() {
                            public void onScanCompleted(String path, final Uri picUri) {
                                try {
                                    // The scan callback is not guaranteed to arrive on the main
                                    // thread, so the chooser is started through runOnUiThread. If
                                    // the fragment is detached, getActivity() is null and the
                                    // catch shows a failure toast instead.
                                    getActivity().runOnUiThread(new Runnable() {
                                        public void run() {
                                            setProgress(false);
                                            Debug.e(TAG, "picUri : " + String.valueOf(picUri));
                                            try {
                                                Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                                intent.addCategory(Intent.CATEGORY_DEFAULT);
                                                intent.setDataAndType(picUri, "image/*");
                                                intent.putExtra("mimeType", "image/*");
                                                startActivity(Intent.createChooser(intent, "Set as:"));
                                            } catch (Exception e) {
                                                Debug.PrintException(e);
                                                try {
                                                    Intent intent = new Intent();
                                                    intent.setAction(Intent.ACTION_VIEW);
                                                    intent.setDataAndType(picUri, "image/*");
                                                    startActivity(intent);
                                                } catch (Exception ex) {
                                                    Debug.PrintException(ex);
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
     * Sends "ACTION_GALLERY_ACTIVITY" with isDownload = true as a normal app-wide broadcast,
     * unlike the LocalBroadcastManager event in mAsyncListener. It runs only after a plain
     * download, not after share or wallpaper.
     */
    public void fireImageDownloand() {
        try {
            Debug.e(TAG, "---START BroadCast FOR IMAGE DOWNLOND-----***");
            Bundle bundle = new Bundle();
            bundle.putBoolean("isDownload", true);

            Intent mIntent = new Intent();
            mIntent.setAction("ACTION_GALLERY_ACTIVITY");
            mIntent.putExtras(bundle);
            getActivity().sendBroadcast(mIntent);
            Debug.e(TAG, "---THROW-- BroadCast FOR IMAGE DOWNLOND-----***");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Client for the page request in flight; replaced on each request and cancelled in onDestroy.
     */
    private AsyncHttpClient clientPhotos;
    /**
     * Page size sent with every page request.
     */
    private int count = 6;

}

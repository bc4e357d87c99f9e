/*
 * Shows the device's stored images in pages of six thumbnail slots, with next and previous arrows,
 * and opens a detail screen when a filled slot is tapped. onCreate picks the thumbnail width and
 * the image loader, and onCreateView binds every view in initTab, which then asks
 * GetImagesFromSdcard to reload. That reload fills imageData from storage when the host
 * MyGalleryActivity has storage permission, and it calls getImages to adjust the page before
 * displayImages binds the slots. imageData, page, count and total are shared by the paging, click
 * and display code, so views must be bound before any of them run.
 */
package com.app.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.MyGalleryActivity;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class DownLoadFragmant extends Fragment {
    //------------------------------------General initialisation--------------------------------------------------------
    private String TAG = getClass().getSimpleName();
    /**
     * Universal Image Loader singleton from onCreate; every slot load and cancel goes through it,
     * and its displayImage throws IllegalStateException if the loader has not been initialised
     * with a configuration.
     */
    ImageLoader imageLoader;
    private AlertDialogManager alert = new AlertDialogManager();
    MaterialProgressDialog materialDialog;
    /**
     * Width handed to DataUrls.getImageUrl for every slot; 720 only holds until onCreate replaces
     * it with ChangeConstants.getDefaultThumbImageWidth.
     */
    private int thumbimage = 720;
    private ImageView image01, image02, image03;
    private ImageView image04, image05, image06;
    private ProgressBar progressBar01, progressBar02, progressBar03;
    private ProgressBar progressBar04, progressBar05, progressBar06;
    private FrameLayout frm_next, frm_previous;
    private ImageView img_next, img_previous;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that built
     * the fragment.
     */
    private Handler handler = new Handler();
    private TextView imgNoMedia, txt_page;
    /**
     * Every stored image across all pages; one page shows entries page * count up to page * count
     * + 5, and the list is cleared and refilled on each reload.
     */
    private ArrayList<ImageData> imageData = new ArrayList<ImageData>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        thumbimage = ChangeConstants.getDefaultThumbImageWidth(getActivity());
        initImageLoader();
    }

    private void initImageLoader() {
        try {
            // If this throws, imageLoader stays null and the later display and cancel calls fail
            // inside their own try blocks.
            imageLoader = ImageLoader.getInstance();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_downloads, container, false);
        // Any failure while binding views is only logged, so the inflated layout is still
        // returned, possibly with some fields left unset.
        try {
            initTab(view);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        return view;
    }

    //------------------------------------initialization of tab----------------------------------------------------------
    private void initTab(View view) {

        imgNoMedia = view.findViewById(R.id.imgNoMedia);
        imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        imgNoMedia.setText(R.string.no_download);
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
        // Stays hidden until checkImageStatus finds an empty list after a reload.
        imgNoMedia.setVisibility(View.GONE);

        txt_page = view.findViewById(R.id.txt_page);
        // INVISIBLE keeps the page number's space in the layout, unlike GONE.
        txt_page.setVisibility(View.INVISIBLE);

        img_next = view.findViewById(R.id.img_next);
        frm_next = view.findViewById(R.id.frm_next);
        // Both arrow frames share one listener, which tells them apart by comparing the clicked
        // view with frm_next and frm_previous.
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = view.findViewById(R.id.img_previous);
        frm_previous = view.findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        image01 = view.findViewById(R.id.image01);
        // All six slots share one listener; it works out the list index from which slot view was
        // clicked.
        image01.setOnClickListener(imageClickListener);
        image02 = view.findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = view.findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = view.findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = view.findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = view.findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);

        //--------------------------------------------progressbar-------------------------------------------------------
        progressBar01 = view.findViewById(R.id.progressBar01);
        // Each spinner starts hidden and is shown only while the loader reports that its slot is
        // loading.
        progressBar01.setVisibility(View.GONE);
        progressBar02 = view.findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = view.findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = view.findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = view.findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = view.findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar06 = view.findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);

        // Arrows get the theme tint first, so that initNextPrevious can later grey out whichever
        // arrow has no page to go to.
        updateColorTheme();

        // -2 matches none of the branches in getImages, so page keeps its value (0 on first
        // creation) and that page is shown.
        GetImagesFromSdcard(-2);
    }

    public void updateColorTheme() {

        // The stored preference must be a string Color.parseColor accepts, such as the default;
        // the same key is read again by enableNext and enablePrevious.
        String color_theme = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F");
        int color_filter = Color.parseColor(color_theme);
        // MULTIPLY multiplies each icon pixel by the color, so a white arrow takes on the theme
        // color.
        img_next.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);

    }

    //----------------------------------reload images from storage; state is passed on to getImages-----------------------------------------------
    public void GetImagesFromSdcard(final int state) {

        // Posting defers the reload to a later message on the handler's looper, after the current
        // call, such as onCreateView, has returned.
        handler.post(new Runnable() {
            @Override
            public void run() {

                // The list is cleared before the checks, so without a MyGalleryActivity host or
                // without permission it stays empty and the slots are not redrawn.
                imageData.clear();

                // instanceof is false for null, so a fragment that is already detached when the
                // message runs skips the reload.
                if (getActivity()instanceof MyGalleryActivity){
                    MyGalleryActivity mainActivity=(MyGalleryActivity)getActivity();

                    if (mainActivity != null) {

                        if (mainActivity.canReadWritePermission()){

                            imageData.addAll(Utils.getFromSdcard());

                            // Slots are redrawn before checkImageStatus, so the empty message
                            // reflects the list that was just loaded.
                            getImages(state);

                            checkImageStatus();
                        }
                    }
                }
            }
        });
    }

    private void checkImageStatus() {

        Debug.e(TAG,"imageData:"+imageData.size());

        // The empty message is shown only for an empty list and hidden otherwise; checking
        // visibility first avoids redundant setVisibility calls.
        if(imageData != null && imageData.isEmpty()){

            if (imgNoMedia.getVisibility() == View.GONE) {
                imgNoMedia.setVisibility(View.VISIBLE);
            }
        }else {

            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                imgNoMedia.setVisibility(View.GONE);
            }
        }

    }

    private void showImageDetails(ImageData category,int position) {

        try {
            // The ImageData is turned into JSON so the activity receives it as a string, together
            // with the position and the total as decimal strings.
            Gson gson = new Gson();
            String strCategory = gson.toJson(category);
            Debug.e(TAG, "Category::" + strCategory);

            MyGalleryActivity activity = null;
            if (getActivity()instanceof MyGalleryActivity){

                activity=(MyGalleryActivity)getActivity();

                if (activity != null) {

                    activity.openImageViewsFragmant(position+"",total+"",strCategory);
                }
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * Only disables arrows; they are re-enabled by the click handler and by updateColorTheme. The
     * last page index is total / count, so 13 images give 13 / 6 = 2, the page holding image 12.
     */
    private void initNextPrevious() {

        if (page == (total / count)) {
            disableNext();
        }

        if (page == 0) {
            disablePrevious();
        }
    }

    private void disableNext() {
        // A fixed color used by both disable methods to grey out an arrow in place of the theme
        // tint.
        int color_filter = Color.parseColor("#77777777");
        img_next.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        // Restores the theme tint by reading the same preference that updateColorTheme uses.
        String color_theme = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F");
        int color_filter = Color.parseColor(color_theme);
        img_next.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color_filter = Color.parseColor("#77777777");
        img_previous.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        String color_theme = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F");
        int color_filter = Color.parseColor(color_theme);
        img_previous.setColorFilter(color_filter, PorterDuff.Mode.MULTIPLY);
    }

    //----------------------------------next previous click-----------------------------------------------
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

        // Arrow clicks are refused with a settings dialog when Utils.isInternetConnected is false,
        // even though the images come from storage.
        public void onClick(View v) {

            if (!Utils.isInternetConnected(getActivity())) {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                return;
            }

            // total stays 0 until displayImages has seen a non-empty list, so paging does nothing
            // before the first filled page.
            if (total != 0) {

                if (v == frm_next) {

                    Debug.e(TAG, "page number:" + total / count);

                    if (page == total / count) {

                        disableNext();

                    } else {

                        // start1 is the first index of the next page. With 12 images on page 1, 12
                        // / 6 = 2 differs from page, but start1 = 12 equals the size, so Next is
                        // greyed out and the page is not changed.
                        int start1 = ((page + 1) * count);

                        if (imageData.size() == start1) {
                            disableNext();
                        } else {
                            enableNext();
                            enablePrevious();

                            // State 1 makes getImages advance page by one before redrawing.
                            getImages(1);

                            if (getActivity() instanceof MyGalleryActivity) {
                                MyGalleryActivity activity = (MyGalleryActivity) getActivity();
                                if (activity != null) {
                                    // Both ad calls follow every page turn that goes ahead, in
                                    // either direction.
                                    activity.processAd();
                                    activity.rotateAd();
                                }
                            }
                        }
                    }

                } else if (v == frm_previous) {

                    // Page 0 has nothing before it, so the click only greys out the arrow.
                    if (page == 0) {

                        disablePrevious();

                    } else {

                        enableNext();
                        enablePrevious();

                        // State -1 makes getImages step page back by one before redrawing.
                        getImages(-1);

                        if (getActivity() instanceof MyGalleryActivity) {
                            MyGalleryActivity activity = (MyGalleryActivity) getActivity();
                            if (activity != null) {
                                activity.processAd();
                                activity.rotateAd();
                            }
                        }

                    }
                }


            } else {
                Debug.e(TAG, "total page is " + total);
            }

        }
    };

    //----------------------------------image click-----------------------------------------------
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // displayImages puts the ImageData on the slot's tag; clearAllviews sets it to null,
            // and slots past the end of the list keep null.
            ImageData category = (ImageData) v.getTag();

            if (category != null) {

                // The index is the page start plus the slot offset; for example, image04 on page 2
                // gives 2 * 6 + 3 = 15.
                int index = page * count;

                if (v == image02) {
                    index = index + 1;
                } else if (v == image03) {
                    index = index + 2;
                } else if (v == image04) {
                    index = index + 3;
                } else if (v == image05) {
                    index = index + 4;
                } else if (v == image06) {
                    index = index + 5;
                }

                // The index is absolute within imageData, not relative to the visible page.
                showImageDetails(category, index);

            } else {
                Debug.e(TAG, "No photo");
            }

        }
    };

    //--------------------------------------paging state-----------------------------------------------------------
    private int count = 6, page = 0, total = 0;

    /**
     * count is the six slots per page, page is the zero-based page shown, and total is the list
     * size last seen by displayImages. state 1 moves forward, -1 moves back, 0 returns to the
     * first page, and 2 keeps the page unless the list has shrunk past it; any other value redraws
     * the current page unchanged.
     */
    public void getImages(int state) {

        if (Utils.isInternetConnected(getActivity())) {

            try {
                // Slots are cleared before page changes, so no tag or pending load from the old
                // page survives into the new one.
                clearAllviews();

                if (state == 1) {
                    page = page + 1;
                } else if (state == -1) {
                    page = page - 1;
                } else if (state == 0) {
                    page = 0;
                } else if (state == 2) {

                    // If the list shrinks from 7 to 6 while on page 1, start is 6, which is not
                    // below the size, so a Previous click is simulated. Its listener runs
                    // getImages(-1) immediately, moving to page 0 and redrawing, and displayImages
                    // below then draws page 0 again. The simulated click is ignored when total is
                    // 0 or there is no connection.
                    if (imageData.size() > 0) {

                        int start = (page) * count;

                        Debug.e(TAG, "imageData.size():" + imageData.size());
                        Debug.e(TAG, "start:" + start);

                        if (imageData.size() > start) {
                            Debug.e(TAG, "No Need previous click");
                        } else {
                            Debug.e(TAG, "Need previous click");
                            frm_previous.performClick();
                        }

                    }
                }

                // With an empty list, displayImages changes nothing, so the cleared placeholders
                // stay on screen.
                displayImages();
            } catch (Exception e) {
                Debug.PrintException(e);
            }

        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * The dialog is created lazily on the first request to show it and reused later; hiding before
     * it exists does nothing.
     */
    private void showProgress(boolean status) {
        try {
            if (status) {
                if (materialDialog == null) {
                    materialDialog = new MaterialProgressDialog(getActivity());
                }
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

//--------------------------------------image view settup-----------------------------------------------------------


    private void displayImages() {

        // Binds the current page's up-to-six entries to the slots in order, each with its own
        // loader listener that drives its spinner.
        int imageSize = imageData.size();

        if (imageSize > 0) {

            // total is updated only when the list is not empty.
            total = imageSize;

            Debug.e(TAG, "total images :" + total);

            // Pages are shown to the user counting from 1, so page 0 reads as "1".
            txt_page.setText("" + (page + 1));

            int start = page * count;

            initNextPrevious();

            // Each slot is filled only if the list reaches its index, so a last page of 13 images
            // fills image01 alone and the rest keep the placeholder.
            if (imageData.size() > start) {
                // The tag is set before loading starts, so a tap opens details even while the
                // thumbnail is still loading.
                image01.setTag(imageData.get(start));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start), thumbimage,true), image01,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus01(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                // On failure the spinner is hidden and the same URL is requested
                                // once more with no listener, so that second attempt shows no
                                // spinner and triggers no further retry from here.
                                progressStatus01(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start), thumbimage,true), image01);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus01(false);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus01(false);
                            }
                        });
            }

            if (imageData.size() > start + 1) {
                // Slot two follows the same pattern as slot one with offset 1 and its own spinner.
                image02.setTag(imageData.get(start + 1));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 1), thumbimage,true), image02
                        , new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus02(true);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressStatus02(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 1), thumbimage,true), image02);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus02(false);

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus02(false);

                            }
                        });
            }

            if (imageData.size() > start + 2) {
                // Slot three follows the same pattern with offset 2 and progressBar03.
                image03.setTag(imageData.get(start + 2));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 2), thumbimage,true), image03,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus03(true);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressStatus03(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 2), thumbimage,true), image03);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus03(false);

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus03(false);

                            }
                        });
            }

            if (imageData.size() > start + 3) {
                // Slot four follows the same pattern with offset 3 and progressBar04.
                image04.setTag(imageData.get(start + 3));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 3), thumbimage,true), image04,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus04(true);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressStatus04(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 3), thumbimage,true), image04);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus04(false);

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus04(false);

                            }
                        });
            }

            if (imageData.size() > start + 4) {

                // Slot five follows the same pattern with offset 4 and progressBar05.
                image05.setTag(imageData.get(start + 4));

                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 4), thumbimage,true), image05,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus05(true);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressStatus05(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 4), thumbimage,true), image05);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus05(false);

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus05(false);

                            }
                        });
            }

            if (imageData.size() > start + 5) {

                // Slot six follows the same pattern with offset 5 and progressBar06, the last slot
                // on a page.
                image06.setTag(imageData.get(start + 5));

                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 5), thumbimage,true), image06,
                        new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                progressStatus06(true);

                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                progressStatus06(false);
                                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(),imageData.get(start + 5), thumbimage,true), image06);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                progressStatus06(false);

                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                progressStatus06(false);

                            }
                        });
            }

        }

    }

    /**
     * Puts the placeholder back, clears the tag, and cancels any pending load for each slot, so a
     * slow load from the previous page cannot land on a slot after the page changes.
     */
    private void clearAllviews() {

        try {
            image01.invalidate();
            image01.setImageResource(R.drawable.home_bg);
            image01.setTag(null);
            imageLoader.cancelDisplayTask(image01);

            image02.invalidate();
            image02.setImageResource(R.drawable.home_bg);
            image02.setTag(null);
            imageLoader.cancelDisplayTask(image02);

            image03.invalidate();
            image03.setImageResource(R.drawable.home_bg);
            image03.setTag(null);
            imageLoader.cancelDisplayTask(image03);

            image04.invalidate();
            image04.setImageResource(R.drawable.home_bg);
            image04.setTag(null);
            imageLoader.cancelDisplayTask(image04);

            image05.invalidate();
            image05.setImageResource(R.drawable.home_bg);
            image05.setTag(null);
            imageLoader.cancelDisplayTask(image05);

            image06.invalidate();
            image06.setImageResource(R.drawable.home_bg);
            image06.setTag(null);
            imageLoader.cancelDisplayTask(image06);

            // All spinners are hidden, since cancelled loads may never report completion.
            progressStatus01(false);
            progressStatus02(false);
            progressStatus03(false);
            progressStatus04(false);
            progressStatus05(false);
            progressStatus06(false);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

    }

    /**
     * Each progressStatusNN shows or hides the spinner of the matching slot; the loader listeners
     * and clearAllviews call them.
     */
    public void progressStatus01(boolean status) {
        if (status) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean status) {
        if (status) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean status) {
        if (status) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean status) {
        if (status) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean status) {
        if (status) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean status) {
        if (status) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    /**
     * Only delegates; the view fields keep their references until the next onCreateView binds new
     * views.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

}

/*
 * Shows the pictures that Utils.getFromSdcard returns as a grid of six thumbnails per page, with
 * next and previous buttons to move between pages. The list is read in a Runnable posted to a
 * Handler, and the page is drawn by getImages and displayImages. All of these share imageData,
 * page, count and total. A tapped thumbnail is serialized with Gson and opened in
 * ImageDetailsGalleryActivity. That screen's result either rebuilds this activity or, for a picked
 * picture, is passed back to this activity's caller.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.ImageData;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.util.ArrayList;

public class MyGalleryActivity extends LocalBaseActivity {
    private String TAG = getClass().getSimpleName();
    private AlertDialogManager alert = new AlertDialogManager();
    /**
     * Width asked for in thumbnail URLs. The 720 is only a starting value: onCreate replaces it
     * with ChangeConstants.getDefaultThumbImageWidth before any image is requested.
     */
    private int thumbimage = 720;
    /**
     * Created with the no-argument constructor during field setup, so it posts to the looper of
     * the thread that builds the activity; GetImagesFromSdcard relies on this to run its work on
     * that thread.
     */
    private Handler handler = new Handler();
    private ArrayList<ImageData> imageData = new ArrayList<>();
    /**
     * Read from the launching Intent and passed unchanged to the detail screen in
     * openImageViewsFragmant.
     */
    boolean isHandleimage = false;
    String action = Intent.ACTION_PICK;

    /**
     * Makes onResume reapply the theme tint only on the first resume, not on later returns to this
     * screen.
     */
    private boolean isResume = false;

    private Toolbar mToolbar;
    protected LinearLayout lay_dashboard;

    private ImageView image01, image02, image03,
            image04, image05, image06;
    private TextView txt_page;
    private ImageView img_next, img_previous;
    private FrameLayout frm_next, frm_previous;
    private TextView imgNoMedia;

    private ProgressBar progressBar01,
                        progressBar02,
                        progressBar03,
                        progressBar04,
                        progressBar05,
                        progressBar06;

    /**
     * count is the number of thumbnail slots per page. page is the zero-based page on screen.
     * total is the list size at the last non-empty display and stays 0 until something is shown.
     * Page p covers list indices p*count to p*count+5.
     */
    private int count = 6, page = 0, total = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fullscreen flag is set before setContentView so the layout is measured without the
        // status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_gallery);

        // Runs before initTab so isHandleimage is set before any thumbnail can be tapped.
        getIntentData();

        mToolbar = findViewById(R.id.toolbar);
        setUpToolbar();

        lay_dashboard = findViewById(R.id.lay_dashboard);

        thumbimage = ChangeConstants.getDefaultThumbImageWidth(getActivity());
        // Sets up imageLoader, which clearAllviews and displayImages call on every page change, so
        // it has to run before initTab.
        initImageLoader();

        initTab();
        // The ad is only requested when a connection is present.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Binds the six image slots and their progress bars to the shared click listeners and hides
     * every progress bar and the no-media text. It then applies the theme and queues the first
     * load.
     */
    private void initTab() {
        imgNoMedia = findViewById(R.id.imgNoMedia);
        imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
        // Stays hidden until checkImageStatus finds the list empty.
        imgNoMedia.setVisibility(View.GONE);

        txt_page = findViewById(R.id.txt_page);
        txt_page.setVisibility(View.INVISIBLE);

        img_next = findViewById(R.id.img_next);
        frm_next = findViewById(R.id.frm_next);
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = findViewById(R.id.img_previous);
        frm_previous = findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        image01 = findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);

        image02 = findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);

        image03 = findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);

        image04 = findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);

        image05 = findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);

        image06 = findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);

        progressBar01 = findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);


        progressBar06 = findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);

        updateColorTheme();

        // The -2 matches no branch in getImages, so page keeps its starting value of 0 and the
        // first page is drawn as it is.
        GetImagesFromSdcard(-2);
    }

    /**
     * Both extras are optional. Without them isHandleimage stays false and action stays
     * Intent.ACTION_PICK.
     */
    private void getIntentData() {
        if (getIntent() != null && getIntent().getExtras() != null) {
            Intent intent = getIntent();
            if (intent.hasExtra("isHandleimage")) {
                isHandleimage = intent.getBooleanExtra("isHandleimage", false);
            }
            if (intent.hasExtra("action")) {
                action = intent.getStringExtra("action");
            }
        }
    }

    /**
     * Hides the home and up buttons and sets a fixed title and background colour. Any exception
     * from the action bar is logged, and the screen goes on without the styling.
     */
    private void setUpToolbar() {
        mToolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(mToolbar);
        mToolbar.invalidate();
        if (getSupportActionBar() != null) {
            try {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                getSupportActionBar().setHomeButtonEnabled(false);
                getSupportActionBar().setDisplayShowHomeEnabled(false);
                getSupportActionBar().setTitle(R.string.title_downloaded);
                getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#37474F")));
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Uses the fixed colour for the dashboard background and both arrows. This also resets any
     * grey disabled tint that disableNext or disablePrevious had set.
     */
    public void updateColorTheme() {
        int color_theme = Color.parseColor("#37474F");
        lay_dashboard.setBackgroundColor(color_theme);
        img_next.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!isResume) {
            isResume = true;
            updateColorTheme();
        }
    }

    /**
     * Reloads the whole list and redraws the page given by state. The read only happens when
     * canReadWritePermission returns true. When it returns false the list stays empty and
     * checkImageStatus is not reached, so the no-media text is not shown.
     */
    public void GetImagesFromSdcard(final int state) {
        handler.post(new Runnable() {
            public void run() {
                // The list is cleared before the permission check, so a denied check also removes
                // the pictures held before.
                imageData.clear();
                if (canReadWritePermission()) {
                    imageData.addAll(Utils.getFromSdcard());
                    getImages(state);
                    checkImageStatus();
                }

            }
        });
    }

    /**
     * Shows the no-media text when the list is empty and hides it otherwise. Each visibility is
     * changed only when it differs from what is wanted.
     */
    private void checkImageStatus() {
        Debug.e(TAG, "imageData:" + imageData.size());
        if (imageData != null && imageData.isEmpty()) {
            if (imgNoMedia.getVisibility() == View.GONE) {
                imgNoMedia.setVisibility(View.VISIBLE);
            }
        } else {
            if (imgNoMedia.getVisibility() == View.VISIBLE) {
                imgNoMedia.setVisibility(View.GONE);
            }
        }
    }

    // state: 1 next page, -1 previous page, 0 first page, 2 after an image was removed
    public void getImages(int state) {
        // Slots are cleared before page changes so nothing from the old page stays visible while
        // the new thumbnails load.
        try {
            clearAllviews();
            if (state == 1) {
                page = page + 1;
            } else if (state == -1) {
                page = page - 1;
            } else if (state == 0) {
                page = 0;
            } else if (state == 2) {
                // State 2 moves back a page when the current page has become empty. Example: 7
                // pictures with page 1 showing index 6; once one is removed the size is 6 and
                // start is 6, so start is not below the size. The previous click then runs
                // getImages(-1) through the listener, and displayImages below draws the new page
                // again.
                if (imageData.size() > 0) {
                    int start = (page * count);
                    Debug.e(TAG, "imageData.size():" + imageData.size());
                    Debug.e(TAG, "start:" + start);
                    if (imageData.size() > start) {
                        Debug.e(TAG, "No Need previous click");
                    } else {
                        Debug.e(TAG, "Need previous click");
                        // This goes through nxtPrevClickListener, so it does nothing without a
                        // connection or when total is 0, and it only greys the button when page is
                        // already 0.
                        frm_previous.performClick();
                    }
                }
            }
            displayImages();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Fills the slots for the current page. start is page*count, and slot k shows list index
     * start+k only when that index exists. Example: 14 pictures on page 2 gives start 12, so slots
     * 1 and 2 show indices 12 and 13 and the other four keep the placeholder. With an empty list
     * nothing is drawn and total keeps its old value.
     */
    private void displayImages() {
        int total_images = imageData.size();
        if (total_images > 0) {
            total = total_images;
            Debug.e(TAG, "total images :" + total);

            // The page label is one-based while page is zero-based.
            txt_page.setText("" + (page + 1));

            int start = (page * count);

            initNextPrevious();

            if (imageData.size() > start) {
                // The tag carries the ImageData to imageClickListener. Slots left untagged here
                // stay null from clearAllviews, so tapping them does nothing.
                image01.setTag(imageData.get(start));
                // The listener shows this slot's progress bar while loading and hides it on
                // success, failure or cancel. A failure hides the bar and tries the same URL once
                // more without a listener, so a second failure neither retries nor shows progress.
                // The other five slots follow the same pattern at offsets 1 to 5.
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start), thumbimage, true), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus01(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start), thumbimage, true), image01);
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus01(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus01(false);
                    }
                });
            }
            if (imageData.size() > start + 1) {
                image02.setTag(imageData.get(start + 1));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 1), thumbimage, true), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus02(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 1), thumbimage, true), image02);
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus02(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus02(false);
                    }
                });
            }

            if (imageData.size() > start + 2) {
                image03.setTag(imageData.get(start + 2));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 2), thumbimage, true), image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus03(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 2), thumbimage, true), image03);
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus03(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus03(false);
                    }
                });
            }

            if (imageData.size() > start + 3) {
                image04.setTag(imageData.get(start + 3));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 3), thumbimage, true
                ), image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus04(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 3), thumbimage, true), image04);
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus04(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus04(false);
                    }
                });
            }

            if (imageData.size() > start + 4) {
                image05.setTag(imageData.get(start + 4));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 4), thumbimage, true), image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus05(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 4), thumbimage, true), image05);
                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus05(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus05(false);
                    }
                });
            }

            if (imageData.size() > start + 5) {
                image06.setTag(imageData.get(start + 5));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 5), thumbimage, true), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String arg0, View arg1) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String arg0, View arg1,
                                                FailReason arg2) {
                        progressStatus06(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), imageData.get(start + 5), thumbimage, true), image06);

                    }

                    @Override
                    public void onLoadingComplete(String arg0, View arg1,
                                                  Bitmap arg2) {
                        progressStatus06(false);
                    }

                    @Override
                    public void onLoadingCancelled(String arg0, View arg1) {
                        progressStatus06(false);
                    }
                });
            }

        }
    }

    /**
     * Handles both arrow frames. Without a connection only a dialog is shown. When total is 0
     * nothing has been displayed, so nothing moves. Otherwise page moves by one, the arrows are
     * re-tinted, and processAd and rotateAd run.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (!Utils.isInternetConnected(getActivity())) {
                alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
            } else {
                if (total != 0) {
                    if (v == frm_next) {
                        Debug.e(TAG, "page number:" + total / count);
                        // total/count is the last page index when total is not a multiple of 6.
                        // Example: 13 pictures gives 2, and page 2 holds only index 12.
                        if (page == total / count) {
                            disableNext();
                        } else {
                            int start = ((page + 1) * count);
                            // Covers the case where total is an exact multiple of 6. Example: 12
                            // pictures on page 1 gives total/count 2, which does not match, but
                            // start is 12, which equals the size, so there is no further page.
                            if (imageData.size() == start) {
                                disableNext();
                            } else {
                                enableNext();
                                enablePrevious();
                                getImages(1);
                                processAd();
                                rotateAd();
                            }
                        }
                    } else if (v.equals(frm_previous)) {
                        if (page == 0) {
                            disablePrevious();
                        } else {
                            enableNext();
                            enablePrevious();
                            getImages(-1);
                            processAd();
                            rotateAd();
                        }
                    }
                } else {
                    Debug.e(TAG, "total page is " + total);
                }

            }
        }
    };

    /**
     * Turns a tapped slot into an absolute list index, page*count plus the slot number. Example:
     * the third slot on page 1 gives 6+2=8. That index and the tag's ImageData go to
     * showImageDetails.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            ImageData result_data = (ImageData) view.getTag();

            if (result_data != null) {
                int pos = page * count;
                if (view == image01) {
                    pos = pos + 0;
                } else if (view == image02) {
                    pos = pos + 1;
                } else if (view == image03) {
                    pos = pos + 2;
                } else if (view == image04) {
                    pos = pos + 3;
                } else if (view == image05) {
                    pos = pos + 4;
                } else if (view == image06) {
                    pos = pos + 5;
                }
                showImageDetails(result_data, pos);
            } else {
                Debug.e(TAG, "No photo");
            }

        }

    };

    /**
     * Puts every slot back to the placeholder and clears its tag. cancelDisplayTask stops loads
     * still running from the previous page, so they cannot draw an old picture into a slot after
     * it has been reused. All six progress bars are then hidden.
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
     * Shows slot 1's progress bar when status is true and removes it from the layout when false.
     * The next five methods do the same for slots 2 to 6.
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
     * Only greys arrows and never re-enables them; the enabled tint comes from updateColorTheme or
     * the click handler. Example: with 12 pictures total/count is 2 and is never reached by page 0
     * or 1, so next is greyed only later, when the click handler finds no further page.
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
        // The arrow is shown as disabled only through this semi-transparent grey tint. Its click
        // listener stays attached, and the handler repeats its own bounds checks.
        int color_theme = Color.parseColor("#77777777");
        img_next.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        // The enabled tint comes from the APP_COLOR_THEME preference with a fixed fallback.
        // Color.parseColor throws IllegalArgumentException if the stored string is not a valid
        // colour.
        int color_theme = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_next.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color_theme = Color.parseColor("#77777777");
        img_previous.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color_theme = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
        img_previous.setColorFilter(color_theme, android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Passes the picture as a Gson JSON string together with its index and total, so the detail
     * screen gets the full object and its place in the list. Errors are logged and nothing is
     * opened.
     */
    private void showImageDetails(ImageData result_data, int pos) {
        try {
            Gson gson = new Gson();
            String Category = gson.toJson(result_data);
            Debug.e(TAG, "Category::" + Category);
            openImageViewsFragmant("" + pos, "" + total, Category);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Position and total travel as strings under the keys start and total. The request code 9854
     * must match the one checked in onActivityResult.
     */
    public void openImageViewsFragmant(String position, String Total, String Category) {
        try {
            Intent intent = new Intent(getActivity(), ImageDetailsGalleryActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString("start", "" + position);
            bundle.putString("total", "" + Total);
            bundle.putString("Category", Category);
            bundle.putBoolean("isHandleimage", isHandleimage);
            intent.putExtras(bundle);
            startActivityForResult(intent, 9854);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The detail screen must finish with result code 9854, the same value as the request code,
        // to trigger a reload. recreate builds a new instance, so the list is re-read and page
        // returns to 0. A picked picture (RESULT_OK, sdcardPath) is handed on to the caller.
        if (requestCode == 9854 && resultCode == 9854) {
            try {
                getActivity().recreate();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else if (requestCode == 9854 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data);
            finish();
        }
    }

}

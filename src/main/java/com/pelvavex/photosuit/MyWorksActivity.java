/*
 * Shows the user's saved works, read from storage, as pages of nine image tiles with next and
 * previous arrows, and starts a new work from a camera shot or a gallery pick. Loading runs
 * through GetImagesFromSdcard, which refills frameData and calls getImages; getImages moves the
 * zero-based page and calls displayImages, which binds each tile to its list entry by setting the
 * view's tag. The page, count and total fields are shared by the click listeners, the display code
 * and the viewer launch, so a tile's list index is always page * count plus its position. Picking
 * a photo runs through onActivityResult, Crop_Image and Start_Dashboard, which hands a file path
 * to DashActivity and finishes this screen.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.FrameData;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.util.ArrayList;

@SuppressWarnings("deprecation")
public class MyWorksActivity extends LocalBaseActivity {

    /**
     * Message inside the empty-state panel; initTab tints it with the accent color.
     */
    private TextView imgNoMedia;
    /**
     * Empty-state panel; checkImageStatus shows it when frameData is empty and hides it otherwise.
     */
    private FrameLayout ll_imgNoMedia;

    /**
     * Opens the camera-or-gallery chooser dialog through mOnClickListener.
     */
    private Button btn_letsStart;
    private TextView txt_page;

    /**
     * The arrow images only get a tint that makes them look enabled or dimmed. The frames around
     * them take the clicks, so a dimmed arrow still fires nxtPrevClickListener, which does its own
     * bounds checks.
     */
    private ImageView img_next;
    private FrameLayout frm_next;

    private ImageView img_previous;
    private FrameLayout frm_previous;

    /**
     * The nine tiles of one page, in list order. imageNN shows entry page * count + (NN - 1), and
     * its tag holds that FrameData, or null when the page has fewer entries.
     */
    private ImageView image01;
    private ImageView image02;
    private ImageView image03;
    private ImageView image04;
    private ImageView image05;
    private ImageView image06;
    private ImageView image07;
    private ImageView image08;
    private ImageView image09;

    /**
     * One spinner per tile, shown while that tile's image loads; the progressStatusNN methods
     * toggle them.
     */
    private ProgressBar progressBar01;
    private ProgressBar progressBar02;
    private ProgressBar progressBar03;
    private ProgressBar progressBar04;
    private ProgressBar progressBar05;
    private ProgressBar progressBar06;
    private ProgressBar progressBar07;
    private ProgressBar progressBar08;
    private ProgressBar progressBar09;

    String frameRootFolder;

    String Ziproot;
    String UnZiproot;

    private String TAG = this.getClass().getSimpleName();

    /**
     * Used for short toast messages about camera and file errors.
     */
    private AlertDialogManager alert = new AlertDialogManager();
    /**
     * Created on the thread that builds the activity, so runnables posted to it run on that
     * thread's looper once the current work finishes.
     */
    private Handler handler = new Handler();
    /**
     * The user's works. Each GetImagesFromSdcard run clears and refills the list, and tiles index
     * into it by page * count plus tile position.
     */
    private ArrayList<FrameData> frameData = new ArrayList<FrameData>();

    /**
     * Opens the viewer for a tapped tile and passes the tile's absolute list index.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            boolean requestPermission = false;

            // Without read/write permission the dialog opens and the tap is dropped, so the user
            // has to tap again after granting.
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                requestPermission = true;
            }
            if (requestPermission) {
                return;
            }

            // displayImages sets the tag and clearAllviews resets it to null, so a tile past the
            // end of the list has no tag and the tap only logs.
            FrameData frameData_ = (FrameData) view.getTag();
            if (frameData_ != null) {
                // Absolute index of the tapped tile: the page start plus the tile offset. Example:
                // on page 2 (the third page), image04 gives 2 * 9 + 3 = 21.
                int start = page * count;
                if (view == image01) {
                    // first tile keeps the page start index
                } else if (view == image02) {
                    start += 1;
                } else if (view == image03) {
                    start += 2;
                } else if (view == image04) {
                    start += 3;
                } else if (view == image05) {
                    start += 4;
                } else if (view == image06) {
                    start += 5;
                } else if (view == image07) {
                    start += 6;
                } else if (view == image08) {
                    start += 7;
                } else if (view == image09) {
                    start += 8;
                }
                // The tapped entry and its absolute index go to the viewer together.
                showImageDetails(frameData_, start);
            } else {
                Debug.e(TAG, "No photo");
            }
        }
    };

    /**
     * Only the start button uses this listener.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (v == btn_letsStart) {
                onClickPickPhoto();
            }
        }
    };

    /**
     * Moves between pages. Both arrows share this listener and are told apart by the clicked view.
     */
    View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // total stays 0 until displayImages has shown a non-empty list, so arrow taps before
            // that only log.
            if (total != 0) {
                if (v == frm_next) {
                    Debug.e(TAG, "page number:" + total / count);
                    // When total is not a multiple of count, total / count is the zero-based index
                    // of the last page. Example: 20 entries give 20 / 9 = 2, so page 2 holds
                    // entries 18 and 19 and next is dimmed there.
                    if (page == total / count) {
                        disableNext();
                        // Every arrow tap that reaches a branch calls processAd and rotateAd,
                        // whether or not the page changes.
                        processAd();
                        rotateAd();
                    } else {
                        // Start index of the next page. This catches the case the test above
                        // misses when total is a multiple of count. With 18 entries, page 1 is the
                        // last page but 18 / 9 = 2; here start = 2 * 9 = 18 equals the size, so
                        // next is dimmed instead of showing an empty page.
                        int start = (page + 1) * count;
                        if (frameData.size() == start) {
                            disableNext();
                            processAd();
                            rotateAd();
                        } else {
                            // Both arrows are tinted enabled before the move; displayImages then
                            // dims whichever arrow is at a boundary through initNextPrevious.
                            enableNext();
                            enablePrevious();
                            // Advances page by one and redraws the tiles.
                            getImages(1);
                            processAd();
                            rotateAd();
                        }
                    }
                } else if (v == frm_previous) {

                    // On the first page, previous is dimmed and the page does not move.
                    if (page == 0) {
                        disablePrevious();
                        processAd();
                        rotateAd();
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
    };

    /**
     * Tiles per page; the nine imageNN views and all the page math assume this value.
     */
    private int count = 9;
    /**
     * Zero-based current page; only getImages changes it.
     */
    private int page = 0;
    /**
     * Number of entries last shown. displayImages sets it, and it goes to the viewer as the
     * "total" extra.
     */
    private int total = 0;
    boolean isStartApp = false;

    private String filename = "practice";
    private File frameRoot;
    /**
     * Image file for the pending camera shot or the resolved gallery pick; Crop_Image reads it
     * after onActivityResult.
     */
    File fileUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallary);

        // The image loader has to be ready before initTab, because initTab ends by queueing the
        // first load.
        initImageLoader();
        initTab();

        // The ad view is only started when a connection is present.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Binds all views and listeners, hides the empty panel, the page label and the spinners, and
     * tints the arrows. It then queues the first load.
     */
    private void initTab() {

        imgNoMedia = (TextView) findViewById(R.id.imgNoMedia);
        imgNoMedia.setTextColor(getResources().getColor(R.color.colorAccent));
        ll_imgNoMedia = (FrameLayout) findViewById(R.id.ll_imgNoMedia);
        ll_imgNoMedia.setBackgroundResource(R.drawable.bg_white);
        // Starts hidden; checkImageStatus decides after the first load.
        ll_imgNoMedia.setVisibility(View.GONE);

        btn_letsStart = (Button) findViewById(R.id.btn_letsStart);
        btn_letsStart.setOnClickListener(mOnClickListener);

        txt_page = (TextView) findViewById(R.id.txt_page);
        txt_page.setVisibility(View.INVISIBLE);

        img_next = (ImageView) findViewById(R.id.img_next);
        frm_next = (FrameLayout) findViewById(R.id.frm_next);
        // Both arrow frames share one listener.
        frm_next.setOnClickListener(nxtPrevClickListener);

        img_previous = (ImageView) findViewById(R.id.img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // All nine tiles share imageClickListener, which finds the tile offset by comparing the
        // clicked view.
        image01 = (ImageView) findViewById(R.id.image01);
        image01.setOnClickListener(imageClickListener);
        image02 = (ImageView) findViewById(R.id.image02);
        image02.setOnClickListener(imageClickListener);
        image03 = (ImageView) findViewById(R.id.image03);
        image03.setOnClickListener(imageClickListener);
        image04 = (ImageView) findViewById(R.id.image04);
        image04.setOnClickListener(imageClickListener);
        image05 = (ImageView) findViewById(R.id.image05);
        image05.setOnClickListener(imageClickListener);
        image06 = (ImageView) findViewById(R.id.image06);
        image06.setOnClickListener(imageClickListener);
        image07 = (ImageView) findViewById(R.id.image07);
        image07.setOnClickListener(imageClickListener);
        image08 = (ImageView) findViewById(R.id.image08);
        image08.setOnClickListener(imageClickListener);
        image09 = (ImageView) findViewById(R.id.image09);
        image09.setOnClickListener(imageClickListener);

        // Spinners stay hidden until a tile's load starts.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);

        // Has to run after the arrows and spinners are bound, because it tints them.
        updateColorTheme();

        // -2 matches none of getImages' page moves, so the first load shows the page as it stands,
        // which is page 0 at this point.
        GetImagesFromSdcard(-2);
    }

    /**
     * Tints both arrows with the enabled color, then tints every spinner with the APP_COLOR_THEME
     * preference, which defaults to the same color.
     */
    public void updateColorTheme() {
        try {
            int color = Color.parseColor("#37474F");
            img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

            // If Color.parseColor cannot read the preference, it throws here. The arrows are
            // already tinted, the spinners keep their default look, and the exception is only
            // logged.
            color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            progressBar01.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Reloads the works list and redraws the current page; swip is passed unchanged to getImages.
     */
    public void GetImagesFromSdcard(final int swip) {
        // The reload is posted instead of run at once, so it happens after the caller returns, for
        // example after onCreate or onActivityResult finishes.
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The list is cleared even without permission, so a missing permission leads to
                // the empty panel instead of stale tiles.
                frameData.clear();
                if (canReadWritePermission()) {
                    frameData.addAll(Utils.getMyWorksFromSdcard());
                    getImages(swip);
                }
                // Runs after getImages, so the empty panel reflects the list just loaded.
                checkImageStatus();
            }
        });
    }

    /**
     * When there is nothing to show, it shows the empty panel and dims both arrows; otherwise it
     * hides the panel.
     */
    private void checkImageStatus() {
        if (frameData != null && frameData.isEmpty()) {

            if (ll_imgNoMedia.getVisibility() == View.GONE) {
                ll_imgNoMedia.setVisibility(View.VISIBLE);
            }
            disablePrevious();
            disableNext();
        } else {
            if (ll_imgNoMedia.getVisibility() == View.VISIBLE) {
                ll_imgNoMedia.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Serializes the tapped entry with Gson and opens ImageViewsActivity with request code 555;
     * onActivityResult reloads the list when that result comes back.
     */
    private void showImageDetails(FrameData StaticData, int start) {
        try {
            final Gson gson = new Gson();
            String FrameCategorys = gson.toJson(StaticData);
            Debug.e(TAG, "FrameCategory::" + FrameCategorys);
            final Intent intent = new Intent(MyWorksActivity.this, ImageViewsActivity.class);
            // start and total are sent as strings, not ints, so the receiver has to read them as
            // string extras.
            intent.putExtra("start", "" + start);
            intent.putExtra("total", "" + total);
            intent.putExtra("FrameCategory", FrameCategorys);
            // When online, an ad is shown first and the viewer opens only when onAdsDismissed is
            // called; offline it opens straight away.
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 555);
                    }
                });
            } else {
                startActivityForResult(intent, 555);
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Dims the arrows at either end of the list. It never re-enables them; the arrow listener does
     * that before each move.
     */
    private void initNextPrevious() {
        if (page == total / count) {
            disableNext();
        }
        if (page == 0) {
            disablePrevious();
        }
    }

    /**
     * #4D4D4D is the dimmed tint and #37474F the enabled tint, both applied with MULTIPLY over the
     * arrow image.
     */
    private void disableNext() {
        int color = Color.parseColor("#4D4D4D");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color = Color.parseColor("#37474F");
        img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color = Color.parseColor("#4D4D4D");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color = Color.parseColor("#37474F");
        img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Clears all tiles, applies the page move given by swip, then draws the page. 1 goes forward,
     * -1 goes back, 0 goes to the first page, and 2 checks that the current page still has entries
     * after a reload; any other value leaves page unchanged. There are no bounds checks here, so
     * callers check first.
     */
    public void getImages(int swip) {
        try {
            // Clearing first cancels pending loads and drops old tags, so a tile with no entry on
            // the new page is blank and not clickable.
            clearAllviews();

            if (swip == 1) {
                page = page + 1;
            } else if (swip == -1) {
                page = page - 1;
            } else if (swip == 0) {
                page = 0;
            } else if (swip == 2) {
                // An empty list skips the check and leaves page unchanged; displayImages then
                // draws nothing.
                if (frameData.size() > 0) {
                    int start = page * count;
                    Debug.e(TAG, "frameData.size():" + frameData.size());
                    Debug.e(TAG, "start:" + start);
                    // After entries are removed in the viewer, the current page can start past the
                    // end. Example: 19 entries on page 2 give start 18; deleting one leaves 18, so
                    // 18 > 18 fails and the previous arrow is clicked to move back to page 1.
                    if (frameData.size() > start) {
                        Debug.e(TAG, "No Need previous click");
                    } else {
                        Debug.e(TAG, "Need previous click");
                        // performClick runs nxtPrevClickListener synchronously. When page is above
                        // 0, that draws page - 1 through getImages(-1) before this call goes on to
                        // draw the same page again.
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
     * Builds a full-screen, untitled dialog with camera and gallery choices; each choice dismisses
     * the dialog before acting.
     */
    public void onClickPickPhoto() {

        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog is only filled and shown when it has a window; otherwise nothing appears.
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

            LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.dialog_upload_photo, null);

            TextView tvTitleText = (TextView) view.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));

            ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
            LinearLayout ll_select_from_camera = (LinearLayout) view.findViewById(R.id.ll_select_from_camera);
            LinearLayout ll_select_from_gallery = (LinearLayout) view.findViewById(R.id.ll_select_from_gallery);

            TextView tvcamera = (TextView) view.findViewById(R.id.tvcamera);
            tvcamera.setTypeface(Utils.getNormal(getActivity()));

            TextView tvgallery = (TextView) view.findViewById(R.id.tvgallery);
            tvgallery.setTypeface(Utils.getNormal(getActivity()));

            dialogspinner.setContentView(view);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });

            ll_select_from_gallery.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    OnClickGallery();
                }
            });

            ll_select_from_camera.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                    // Devices without a camera get a toast instead of the capture intent.
                    if (Utils.isDeviceSupportCamera(getActivity())) {
                        OnClickCamera();
                    } else {
                        alert.showAlertToast(getActivity(), getString(R.string.camera_not_found));
                    }
                }
            });
        }


    }

    /**
     * Without permission, the dialog opens with the camera request constant; otherwise the capture
     * starts.
     */
    public void OnClickCamera() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION_CAMERA);
        } else {
            try {
                Image_From_Camera();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Creates the output file first so the camera app writes into it, then starts the capture with
     * request code 191, after an ad when online.
     */
    public void Image_From_Camera() {
        try {
            // Paired with setProgress(false) at the top of onActivityResult.
            setProgress(true);

            final Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            intent.putExtra(MediaStore.EXTRA_FINISH_ON_COMPLETION, true);
            // Kept in a field because onActivityResult checks this file when the camera returns.
            fileUri = Utils.getOutputMediaFile();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Debug.e(TAG, "SDK >= N " + Build.VERSION_CODES.N);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile
                        (getApplicationContext(), getApplicationContext().getPackageName() + ".provider", fileUri));
            } else {
                Debug.e(TAG, "SDK: " + Build.VERSION.SDK_INT);
                // Older versions accept a plain file URI.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileUri));
            }
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 191);
                    }
                });
            } else {
                startActivityForResult(intent, 191);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same permission gate as OnClickCamera, using the gallery request constant.
     */
    public void OnClickGallery() {
        if (!canReadWritePermission()) {
            openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION_GALLERY);
        } else {
            try {
                Image_From_Gallery();
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Asks any app that serves images for one, with request code 292; onActivityResult resolves
     * the returned data URI to a path.
     */
    public void Image_From_Gallery() {
        try {
            setProgress(true);
            final Intent intent = new Intent();
            intent.setType("image/*");
            intent.setAction(Intent.ACTION_GET_CONTENT);
            intent.setFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 292);
                    }
                });
            } else {
                startActivityForResult(intent, 292);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Routes results by request code: 9824 from DashActivity, 555 from the viewer, 191 from the
     * camera and 292 from the gallery. Any failure while handling a result is logged, not thrown.
     */
    @Override
    protected void onActivityResult(int requestCode, final int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Clears the busy state set by the camera and gallery launches, for every result including
        // cancels.
        setProgress(false);
        try {
            if (requestCode == 9824) {

                // A successful result ends this screen; any other result only shows an ad.
                if (resultCode == Activity.RESULT_OK) {
                    getActivity().finish();
                } else {
                    processAd();
                    rotateAd();
                }

            } else if (requestCode == 555) {
                // Returning from the viewer reloads the list with swip 2, which steps back a page
                // if the current page is now empty.
                GetImagesFromSdcard(2);
            } else {
                if (requestCode == 191) {
                    if (resultCode == Activity.RESULT_OK) {
                        // If the expected camera file is missing, the returned data URI, when
                        // present, is resolved to a path and used instead.
                        if (fileUri == null || !fileUri.exists()) {
                            if (data != null && data.getData() != null) {
                                Uri tmp_fileUri = data.getData();
                                Debug.e(TAG, "fileUri Temp : " + tmp_fileUri.getPath());
                                String selectedImagePath = UriHelper.getPath(getActivity(), tmp_fileUri);
                                // A path that is null or empty leaves fileUri as it was;
                                // Crop_Image then shows the not-found toast if no file is there.
                                if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                    fileUri = new File(selectedImagePath);
                                    Debug.e(TAG, "fileUri : " + fileUri.getAbsolutePath());
                                }
                            }
                        }
                        // Only reached on RESULT_OK; a cancelled capture does nothing beyond
                        // clearing the progress.
                        Crop_Image();

                    }
                } else if (requestCode == 292) {

                    // Gallery content URIs are resolved to a filesystem path because DashActivity
                    // receives a plain path string. An earlier camera file is not the pick.
                    if (resultCode == Activity.RESULT_OK) {
                        fileUri = null;
                        if (data != null && data.getData() != null) {
                            Uri tmp_fileUri = data.getData();
                            Debug.e(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                            String selectedImagePath = UriHelper.getPath(getActivity(), tmp_fileUri);
                            // A path that is null or empty leaves fileUri null, so Crop_Image
                            // shows the not-found toast.
                            if (selectedImagePath != null && selectedImagePath.length() != 0) {
                                Debug.e(TAG, "selectedImagePath : " + selectedImagePath);
                                fileUri = new File(selectedImagePath);
                                Debug.e(TAG, "fileUri : " + fileUri.getAbsolutePath());
                            }
                        }
                        Crop_Image();
                    }

                }
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Checks that fileUri names an existing file and passes its absolute path to Start_Dashboard;
     * otherwise it shows the not-found toast.
     */
    public void Crop_Image() {

        if (fileUri != null && fileUri.exists()) {
            final String file_path = fileUri.getAbsolutePath();
            Debug.e(TAG, "file_path::" + file_path);
            Start_Dashboard(file_path);
        } else {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }

    }

    /**
     * Opens DashActivity with the path in the "image_uri" extra, after an ad when online, and
     * finishes this activity right after the start call. A path that is null or empty only shows
     * the toast.
     */
    private void Start_Dashboard(String cropp_path) {
        if (cropp_path != null && cropp_path.length() != 0) {
            Debug.e(TAG, "cropp_path::" + cropp_path);
            isStartApp = true;

            final Intent intent = new Intent(getActivity(), DashActivity.class);
            intent.putExtra("image_uri", cropp_path);
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 9824);
                        finish();
                    }
                });
            } else {
                startActivityForResult(intent, 9824);
                finish();
            }
        } else {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
        }
    }

    /**
     * Binds up to nine entries, starting at page * count, to the tiles, each with its own spinner,
     * and leaves tiles past the end blank. Example: 20 entries on page 2 give start 18, so image01
     * and image02 show entries 18 and 19 and the other seven stay empty.
     */
    @SuppressWarnings("deprecation")
    private void displayImages() {
        int image_length = frameData.size();

        if (image_length > 0) {
            // total only changes here, and only when the list is non-empty.
            total = image_length;
            Debug.e(TAG, "total images :" + total);
            // The label shows the one-based page number.
            txt_page.setText(page + 1 + "");

            // final because every load listener below captures it to rebuild the URL on failure.
            final int start = page * count;

            // Dims the arrows at the edges before the tiles load; it needs the total set just
            // above.
            initNextPrevious();

            // Each tile checks the size on its own, so a short last page fills tiles in order and
            // stops.
            if (frameData.size() > start) {

                // imageClickListener reads this tag to open the entry.
                image01.setTag(frameData.get(start));
                // The spinner follows the loader's callbacks: it shows on start and hides on
                // complete, failure or cancel.
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start)), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus01(false);
                        // On failure the same URL is tried once more without a listener, so a
                        // second failure triggers no further retry and the spinner stays hidden.
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start)), image01);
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
            // Same pattern for the second tile at offset 1; the tiles below repeat it for offsets
            // 2 through 8.
            if (frameData.size() > (start + 1)) {

                image02.setTag(frameData.get(start + 1));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 1)), image02, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus02(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 1)), image02);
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
            if (frameData.size() > (start + 2)) {

                image03.setTag(frameData.get(start + 2));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 2)), image03, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus03(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 2)), image03);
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
            if (frameData.size() > (start + 3)) {

                image04.setTag(frameData.get(start + 3));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 3)), image04, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus04(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 3)), image04);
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

            if (frameData.size() > (start + 4)) {

                image05.setTag(frameData.get(start + 4));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 4)), image05, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus05(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 4)), image05);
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

            if (frameData.size() > (start + 5)) {

                image06.setTag(frameData.get(start + 5));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 5)), image06, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus06(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 5)), image06);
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

            if (frameData.size() > (start + 6)) {

                image07.setTag(frameData.get(start + 6));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 6)), image07, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus07(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus07(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 6)), image07);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus07(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus07(false);
                    }
                });
            }

            if (frameData.size() > (start + 7)) {

                image08.setTag(frameData.get(start + 7));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 7)), image08, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus08(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus08(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 7)), image08);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus08(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus08(false);
                    }
                });
            }

            if (frameData.size() > (start + 8)) {

                image09.setTag(frameData.get(start + 8));
                imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 8)), image09, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus09(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus09(false);
                        imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), frameData.get(start + 8)), image09);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus09(false);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus09(false);
                    }
                });
            }

        }
    }

    /**
     * Stops the ad view, cancels pending image loads and empties the tiles before the base class
     * tears down.
     */
    @Override
    public void onDestroy() {
        clearAdView(true);
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    /**
     * Drops each tile's image through three setters. Each group has its own try block, so a
     * failure in one group does not skip the next.
     */
    public void destroyAllViews() {

        try {
            image01.setImageBitmap(null);
            image02.setImageBitmap(null);
            image03.setImageBitmap(null);
            image04.setImageBitmap(null);
            image05.setImageBitmap(null);
            image06.setImageBitmap(null);
            image07.setImageBitmap(null);
            image08.setImageBitmap(null);
            image09.setImageBitmap(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        try {
            // Resource id 0 means no resource, which leaves the tile empty.
            image01.setImageResource(0);
            image02.setImageResource(0);
            image03.setImageResource(0);
            image04.setImageResource(0);
            image05.setImageResource(0);
            image06.setImageResource(0);
            image07.setImageResource(0);
            image08.setImageResource(0);
            image09.setImageResource(0);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        try {
            image01.setImageDrawable(null);
            image02.setImageDrawable(null);
            image03.setImageDrawable(null);
            image04.setImageDrawable(null);
            image05.setImageDrawable(null);
            image06.setImageDrawable(null);
            image07.setImageDrawable(null);
            image08.setImageDrawable(null);
            image09.setImageDrawable(null);
        } catch (Exception e) {
            Debug.PrintException(e);
        }


    }

    /**
     * Resets every tile to the transparent placeholder, removes its tag and cancels its pending
     * load, then hides every spinner. The null checks let it run when the views have not been
     * bound.
     */
    private void clearAllviews() {
        try {
            if (image01 != null) {
                image01.invalidate();
                image01.setImageBitmap(null);
                image01.setImageResource(R.drawable.transperent_full);
                image01.setTag(null);
                // Cancelling stops a load started for the previous page from finishing into a tile
                // that now belongs to another entry.
                imageLoader.cancelDisplayTask(image01);
            }
            if (image02 != null) {
                image02.invalidate();
                image02.setImageBitmap(null);
                image02.setImageResource(R.drawable.transperent_full);
                image02.setTag(null);
                imageLoader.cancelDisplayTask(image02);
            }
            if (image03 != null) {
                image03.invalidate();
                image03.setImageBitmap(null);
                image03.setImageResource(R.drawable.transperent_full);
                image03.setTag(null);
                imageLoader.cancelDisplayTask(image03);
            }
            if (image04 != null) {
                image04.invalidate();
                image04.setImageBitmap(null);
                image04.setImageResource(R.drawable.transperent_full);
                image04.setTag(null);
                imageLoader.cancelDisplayTask(image04);
            }
            if (image05 != null) {
                image05.invalidate();
                image05.setImageBitmap(null);
                image05.setImageResource(R.drawable.transperent_full);
                image05.setTag(null);
                imageLoader.cancelDisplayTask(image05);
            }
            if (image06 != null) {
                image06.invalidate();
                image06.setImageBitmap(null);
                image06.setImageResource(R.drawable.transperent_full);
                image06.setTag(null);
                imageLoader.cancelDisplayTask(image06);
            }
            if (image07 != null) {
                image07.invalidate();
                image07.setImageBitmap(null);
                image07.setImageResource(R.drawable.transperent_full);
                image07.setTag(null);
                imageLoader.cancelDisplayTask(image07);
            }
            if (image08 != null) {
                image08.invalidate();
                image08.setImageBitmap(null);
                image08.setImageResource(R.drawable.transperent_full);
                image08.setTag(null);
                imageLoader.cancelDisplayTask(image08);
            }
            if (image09 != null) {
                image09.invalidate();
                image09.setImageBitmap(null);
                image09.setImageResource(R.drawable.transperent_full);
                image09.setTag(null);
                imageLoader.cancelDisplayTask(image09);
            }
            // The spinners are hidden directly here, without waiting for the load callbacks.
            if (progressBar01 != null) {
                progressStatus01(false);
            }
            if (progressBar02 != null) {
                progressStatus02(false);
            }
            if (progressBar03 != null) {
                progressStatus03(false);
            }
            if (progressBar04 != null) {
                progressStatus04(false);
            }
            if (progressBar05 != null) {
                progressStatus05(false);
            }
            if (progressBar06 != null) {
                progressStatus06(false);
            }
            if (progressBar07 != null) {
                progressStatus07(false);
            }
            if (progressBar08 != null) {
                progressStatus08(false);
            }
            if (progressBar09 != null) {
                progressStatus09(false);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Shows the first tile's spinner when start is true and removes it from the layout otherwise;
     * progressStatus02 to 09 do the same for their tiles.
     */
    public void progressStatus01(boolean start) {
        if (start) {
            progressBar01.setVisibility(View.VISIBLE);
        } else {
            progressBar01.setVisibility(View.GONE);
        }
    }

    public void progressStatus02(boolean start) {
        if (start) {
            progressBar02.setVisibility(View.VISIBLE);
        } else {
            progressBar02.setVisibility(View.GONE);
        }
    }

    public void progressStatus03(boolean start) {
        if (start) {
            progressBar03.setVisibility(View.VISIBLE);
        } else {
            progressBar03.setVisibility(View.GONE);
        }
    }

    public void progressStatus04(boolean start) {
        if (start) {
            progressBar04.setVisibility(View.VISIBLE);
        } else {
            progressBar04.setVisibility(View.GONE);
        }
    }

    public void progressStatus05(boolean start) {
        if (start) {
            progressBar05.setVisibility(View.VISIBLE);
        } else {
            progressBar05.setVisibility(View.GONE);
        }
    }

    public void progressStatus06(boolean start) {
        if (start) {
            progressBar06.setVisibility(View.VISIBLE);
        } else {
            progressBar06.setVisibility(View.GONE);
        }
    }

    public void progressStatus07(boolean start) {
        if (start) {
            progressBar07.setVisibility(View.VISIBLE);
        } else {
            progressBar07.setVisibility(View.GONE);
        }
    }

    public void progressStatus08(boolean start) {
        if (start) {
            progressBar08.setVisibility(View.VISIBLE);
        } else {
            progressBar08.setVisibility(View.GONE);
        }
    }

    public void progressStatus09(boolean start) {
        if (start) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }

    /**
     * Back runs the ad calls and finishes the activity without calling the base implementation.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();
        getActivity().finish();
    }

    /**
     * Only defers to the base class and refreshes nothing. The list reloads only on create and on
     * return from the viewer.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

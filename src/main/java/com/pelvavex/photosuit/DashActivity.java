/*
 * The main photo-editing screen. It loads the picture named by the "image_uri" extra, fits it into
 * a centred frame and keeps the editing history as file paths in the inherited lists imageArray
 * and imageArrayRedo. The last entry of imageArray is the picture on screen, and the undo, redo
 * and reset buttons move paths between the two lists. Color adjustments and lookup filters are
 * first previewed on img_main_background; isFromAdjustMent or isFromFilter marks such a preview,
 * and loadPrevBitmap commits it as a new history file before another tool opens. Crop, text,
 * sticker and gallery screens run as child activities, whose results come back through
 * onActivityResult or the ACTION_DASH receiver and are added to the history. Saving renders
 * layout_main_frame to a picture file and offers share and set-as actions. On first run a bundled
 * frames zip is copied from assets to storage and extracted.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.colorAdjustment.ColorFilterGenerator;
import com.android.colorSeekBar.ColorSeekBar;
import com.android.dialog.AlertDialogManager;
import com.android.hlistview.widget.AdapterView;
import com.android.hlistview.widget.HListView;
import com.android.objects.ResponceData;
import com.android.stickerview.StickerView;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.UriHelper;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.Object.FilterModel;
import com.pelvavex.adapter.EffectAdpater;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import jp.co.cyberagent.android.gpuimage.GPUImage;
import jp.co.cyberagent.android.gpuimage.GPUImageLookupFilter;

public class DashActivity extends LocalBaseActivity {

    private String TAG = this.getClass().getSimpleName();
    /**
     * Shows the toasts and dialogs used by the update receiver, the gallery result and the crop
     * path.
     */
    private AlertDialogManager alert = new AlertDialogManager();
    boolean lock_Status = true;
    FrameLayout layout_main_frame;
    ImageView img_main_background;
    RelativeLayout mContentRootView;
    HorizontalScrollView bottom_view_color;
    ImageView img_crop, img_add_photo, img_emoji, img_textplus, img_effect;
    ImageView img_save, img_redo, img_undo, img_reset;
    LinearLayout ll_img_crop, ll_img_add_photo, ll_img_emoji, ll_img_textplus, ll_img_effect;

    LinearLayout ll_img_brightness, ll_img_contrast, ll_img_saturation, ll_img_exposure, ll_img_hue, ll_img_temp;
    ImageView img_brightness, img_contrast, img_saturation, img_exposure, img_hue, img_temp;
    View indicator_img_brightness, indicator_img_contrast, indicator_img_saturation, indicator_img_exposure, indicator_img_hue, indicator_img_temp;
    private SeekBar seekbar_adjust_color;
    private ColorSeekBar seekbar_adjustHue;
    private LinearLayout ll_adjustSeekbar;
    /**
     * The six From flags pick which adjustment the one shared seek bar drives.
     * resetMainIndicatorView clears all six and each adjustment button then sets one, so
     * onProgressChanged and adjustSeekbarMaxAndProgress act on the first flag that is true.
     */
    private boolean FromBrightness = false;
    private boolean FromContrast = false;
    private boolean FromExposure = false;
    private boolean FromHue = false;
    private boolean FromSaturation = false;
    private boolean FromTemp = false;
    /**
     * Holds the share dialog so dismissAlertDialog can close it from any of the dialog's buttons,
     * and so a second dialog is not stacked on the first.
     */
    private AlertDialog materialDialog;
    private AlertDialog materialDialog2;
    private StickerView mCurrentView;

    /**
     * The bitmap that lookup filters are computed from. Filters are applied to this bitmap and not
     * to filtered_img, so choosing filter B after filter A gives B on the committed picture, not B
     * on A.
     */
    private Bitmap original_img;
    /**
     * The result of the latest filter task. When position 0 is chosen it is the same object as
     * original_img.
     */
    private Bitmap filtered_img;

    /**
     * Created once in onCreate and reused by every ApplayFilterFilesTask, which replaces the
     * lookup bitmap and the input image on each run.
     */
    private GPUImageLookupFilter filter;
    private GPUImage gpuImage;

    private LinearLayout effects_hor;
    private HListView effects_layout;
    private EffectAdpater effectAdpater;
    /**
     * Makes showFilters fill the effect list only the first time the effect panel opens in this
     * activity.
     */
    private boolean filters_loaded = false;
    private Bitmap backup_original_img;
    private String file_path;
    /**
     * The name of the last picture saved by SaveFilesTask, written there just before the save.
     */
    private String file_name;
    /**
     * The file chosen in the gallery. onActivityResult resets it to null before each pick, so a
     * failed pick cannot reuse the previous one.
     */
    File fileUri;
    /**
     * The first tab_beard callback from the bottom bar is swallowed and only flips this flag.
     * Every later selection or reselection of that tab opens the beard screen.
     */
    boolean isFirstTime = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here. The ACTION_DASH receiver is registered before anything else, and the
        // history lists and image caches are reset before initView starts the first load, which
        // adds the first history entry.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        initBC();
        // A launch without the "image_uri" extra closes the screen. finish() only schedules the
        // close, so the setup below still runs.
        if (getIntent() == null || getIntent().getExtras() == null || !getIntent().getExtras().containsKey("image_uri")) {
            finish();
        } else {
            file_path = getIntent().getExtras().getString("image_uri");
            Debug.d(TAG, "file_path==> " + file_path);
            if (!file_path.startsWith("file://")) {
                file_path = "file://" + file_path;
            }
        }

        // The history starts empty for this screen. The first entry is the fitted picture that
        // SaveImageBitmapFromBitmapTask writes, and openResetDialog returns to it with
        // imageArray.get(0).
        imageArray.clear();
        imageArrayRedo.clear();
        initImageLoader();
        // History files are named after the list size at the time of saving, so one path can later
        // hold a different picture. Both caches are cleared so no stale bitmap is shown for such a
        // path.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        initBroadcastReceiver();
        // The GPU filter objects are created here, before any filter task can run, and kept for
        // the whole activity.
        filter = new GPUImageLookupFilter();
        gpuImage = new GPUImage(getActivity());

        // Checks for the frames data on storage and starts copying and unzipping it in the
        // background when needed. initView does not wait for this.
        initPathForFrames();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        Debug.e(TAG, "onResume");

    }

    /**
     * Finds and wires every control, tints the icons, fills the effect list adapter, maps
     * bottom-bar tabs to tools and starts loading the picture. The first load ends in
     * updateUiheight, which fits the frame and stores the first history entry.
     */
    private void initView() {
        //Main
        layout_main_frame = (FrameLayout) findViewById(R.id.layout_main_frame);
        img_main_background = (ImageView) findViewById(R.id.img_main_background);
        mContentRootView = (RelativeLayout) findViewById(R.id.canvasView);
        bottom_view_color = (HorizontalScrollView) findViewById(R.id.bottom_view_color);
        //Menu Add
        img_crop = (ImageView) findViewById(R.id.img_crop);
        img_add_photo = (ImageView) findViewById(R.id.img_add_photo);
        img_emoji = (ImageView) findViewById(R.id.img_emoji);
        img_textplus = (ImageView) findViewById(R.id.img_textplus);
        img_effect = (ImageView) findViewById(R.id.img_effect);

        img_save = (ImageView) findViewById(R.id.img_save);
        img_save.setOnClickListener(mOnClickListener);
        img_redo = (ImageView) findViewById(R.id.img_redo);
        img_redo.setOnClickListener(mOnClickListener);
        img_undo = (ImageView) findViewById(R.id.img_undo);
        img_undo.setOnClickListener(mOnClickListener);
        img_reset = (ImageView) findViewById(R.id.img_reset);
        img_reset.setOnClickListener(mOnClickListener);

        //Menu Add
        ll_img_crop = (LinearLayout) findViewById(R.id.ll_img_crop);
        ll_img_crop.setOnClickListener(mOnClickListener);
        ll_img_add_photo = (LinearLayout) findViewById(R.id.ll_img_add_photo);
        ll_img_add_photo.setOnClickListener(mOnClickListener);
        ll_img_emoji = (LinearLayout) findViewById(R.id.ll_img_emoji);
        ll_img_emoji.setOnClickListener(mOnClickListener);
        ll_img_textplus = (LinearLayout) findViewById(R.id.ll_img_textplus);
        ll_img_textplus.setOnClickListener(mOnClickListener);
        ll_img_effect = (LinearLayout) findViewById(R.id.ll_img_effect);
        ll_img_effect.setOnClickListener(mOnClickListener);

        ll_img_brightness = (LinearLayout) findViewById(R.id.ll_img_brightness);
        ll_img_contrast = (LinearLayout) findViewById(R.id.ll_img_contrast);
        ll_img_saturation = (LinearLayout) findViewById(R.id.ll_img_saturation);
        ll_img_exposure = (LinearLayout) findViewById(R.id.ll_img_exposure);
        ll_img_hue = (LinearLayout) findViewById(R.id.ll_img_hue);
        ll_img_temp = (LinearLayout) findViewById(R.id.ll_img_temp);
        img_brightness = (ImageView) findViewById(R.id.img_brightness);
        img_contrast = (ImageView) findViewById(R.id.img_contrast);
        img_saturation = (ImageView) findViewById(R.id.img_saturation);
        img_exposure = (ImageView) findViewById(R.id.img_exposure);
        img_hue = (ImageView) findViewById(R.id.img_hue);
        img_temp = (ImageView) findViewById(R.id.img_temp);
        indicator_img_brightness = findViewById(R.id.indicator_img_brightness);
        indicator_img_contrast = findViewById(R.id.indicator_img_contrast);
        indicator_img_saturation = findViewById(R.id.indicator_img_saturation);
        indicator_img_exposure = findViewById(R.id.indicator_img_exposure);
        indicator_img_hue = findViewById(R.id.indicator_img_hue);
        indicator_img_temp = findViewById(R.id.indicator_img_temp);
        ll_img_brightness.setOnClickListener(mOnClickListener);
        ll_img_contrast.setOnClickListener(mOnClickListener);
        ll_img_saturation.setOnClickListener(mOnClickListener);
        ll_img_exposure.setOnClickListener(mOnClickListener);
        ll_img_hue.setOnClickListener(mOnClickListener);
        ll_img_temp.setOnClickListener(mOnClickListener);
        ll_adjustSeekbar = (LinearLayout) findViewById(R.id.ll_adjustSeekbar);
        seekbar_adjust_color = (SeekBar) findViewById(R.id.seekbar_adjust);
        seekbar_adjust_color.setOnSeekBarChangeListener(mOnSeekBarChangeListener);

        try {
            // The theme color comes from the "APP_COLOR_THEME" pref, with "#37474F" when it is
            // unset. Color.parseColor throws on a malformed string; the catch below then leaves
            // the icons untinted, because all the tinting is inside this try.
            int mColorTheme = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            img_reset.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);

            img_crop.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_add_photo.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_emoji.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_brightness.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_contrast.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_saturation.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_exposure.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_hue.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_temp.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);

            img_textplus.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_effect.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_save.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_undo.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);
            img_redo.setColorFilter(mColorTheme, PorterDuff.Mode.MULTIPLY);

            img_main_background.setOnTouchListener(null);

        } catch (Exception e) {
            Debug.PrintException(e);
        }

        // Starts with no adjustment chosen, so seek-bar moves do nothing until an adjustment
        // button or the adjustment tool picks one.
        resetMainIndicatorView();
        effects_hor = (LinearLayout) findViewById(R.id.effects_hor);
        effects_layout = (HListView) findViewById(R.id.effects_layout);
        // The adapter stays empty until showFilters adds the filter models on the first opening of
        // the effect panel.
        effectAdpater = new EffectAdpater(getActivity());
        effects_layout.setAdapter(effectAdpater);
        effects_layout.setOnItemClickListener(monItemClickListener);

        BottomBar bottomBar = (BottomBar) findViewById(R.id.bottomBar);
        // Each tab maps to one tool. tab_crop opens Crop_Image and tab_photo opens the gallery
        // picker; the adjustment and effect tools toggle their panels, so a second call closes
        // what the first opened.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                if (tabId == R.id.tab_beard) {
                    if (!isFirstTime) {
                        ApplyBeard();
                    } else {
                        isFirstTime = false;
                    }
                } else if (tabId == R.id.tab_textplus) {
                    ApplyText();
                } else if (tabId == R.id.tab_effect) {
                    ApplyEffectFilter();
                } else if (tabId == R.id.tab_sticker) {
                    ApplySticker();
                } else if (tabId == R.id.tab_adjustment) {
                    ApplyAdjustMent();
                } else if (tabId == R.id.tab_crop) {
                    Crop_Image();
                } else if (tabId == R.id.tab_photo) {
                    Image_From_Gallery();
                }
            }
        });

        // Set a listener that will be notified when a tab is reselected.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                // Reselecting a tab runs the same action as selecting it. Tapping the active
                // adjustment or effect tab again therefore closes its panel and commits the
                // preview.
                if (tabId == R.id.tab_beard) {
                    if (!isFirstTime) {
                        ApplyBeard();
                    } else {
                        isFirstTime = false;
                    }
                } else if (tabId == R.id.tab_textplus) {
                    ApplyText();
                } else if (tabId == R.id.tab_effect) {
                    ApplyEffectFilter();
                } else if (tabId == R.id.tab_sticker) {
                    ApplySticker();
                } else if (tabId == R.id.tab_adjustment) {
                    ApplyAdjustMent();
                } else if (tabId == R.id.tab_crop) {
                    Crop_Image();
                } else if (tabId == R.id.tab_photo) {
                    Image_From_Gallery();
                }
            }
        });

        // The first load is not scaled to screen width; it is fitted to the canvas in getBitmapSize.
        displayImage(file_path, false);
        // The ad is only requested when a connection is present; the same check guards every ad
        // call in this class.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
        // With the history still empty at this point, all three history buttons are shown disabled
        // and have no click listener until the first entry arrives.
        checkForUndoRedoImage();
    }

    /**
     * Drives the live preview of the chosen adjustment. The color filter is set on
     * img_main_background and not drawn into the bitmap; it is only kept when
     * loadNewBitmaptoImageView or loadPrevBitmap snapshots the view.
     */
    SeekBar.OnSeekBarChangeListener mOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            Debug.d(TAG, "Adjust Seekbar:- " + progress);
            // fromUser is not checked, so programmatic progress changes also mark a pending
            // adjustment that the next tool switch commits.
            isFromAdjustMent = true;
            if (FromBrightness) {
                Debug.v(TAG, "Brightness Adjust Seekbar");
                BrightnessValue = progress;
                // Progress runs 0 to 200 with 100 as the starting point, so the offset runs from
                // -100 to +100. Progress 160 gives +60 and 40 gives -60; at 100 the ternary and
                // the subtraction both give 0.
                int mOffset = BrightnessValue == 100 ? 0 : BrightnessValue - 100;
                img_main_background.setColorFilter(ColorFilterGenerator.adjustBrightness(mOffset));
            } else {
                if (FromContrast) {
                    Debug.v(TAG, "Contrast Adjust Seekbar");
                    ContrastValue = progress;
                    int mOffset = ContrastValue == 100 ? 0 : ContrastValue - 100;
                    img_main_background.setColorFilter(ColorFilterGenerator.adjustContrast(mOffset));
                } else {
                    if (FromSaturation) {
                        Debug.v(TAG, "Saturation Adjust Seekbar");
                        SaturationValue = progress;
                        int mOffset = SaturationValue == 100 ? 0 : SaturationValue - 100;
                        img_main_background.setColorFilter(ColorFilterGenerator.adjustSaturation(mOffset));
                    } else {
                        if (FromExposure) {
                            Debug.v(TAG, "Exposure Adjust Seekbar");
                            ExposureValue = progress;
                            int mOffset = ExposureValue == 100 ? 0 : ExposureValue - 100;
                            img_main_background.setColorFilter(ColorFilterGenerator.adjustExposure(mOffset));
                        } else {
                            if (FromHue) {
                                Debug.v(TAG, "Hue Adjust Seekbar");
                                HueValue = progress;
                                int mOffset = HueValue == 100 ? 0 : HueValue - 100;
                                img_main_background.setColorFilter(ColorFilterGenerator.adjustHue(mOffset));
                            } else {
                                if (FromTemp) {
                                    Debug.v(TAG, "Temp Adjust Seekbar");
                                    TempValue = progress;
                                    // Temperature uses the raw progress on a 0 to 510 range that
                                    // starts at 255 (see adjustSeekbarMaxAndProgress), not an
                                    // offset.
                                    img_main_background.setColorFilter(ColorFilterGenerator.adjustTemperature(progress));

                                }
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Toggles the adjustment panel. Opening it hides undo, redo and reset and selects brightness
     * with the seek bar at its start. Closing it commits whatever the view shows as a new history
     * entry, even when the seek bar was not moved.
     */
    private void ApplyAdjustMent() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFilterIcon();
        // hideView sets GONE only when its 100 ms fade ends. The visibility check just below
        // therefore still sees the panel as it was before this call, which is what makes the
        // toggle work.
        resetAdjustmentIcon();
        if (bottom_view_color.getVisibility() == View.VISIBLE) {
            hideView(bottom_view_color);
            hideView(ll_adjustSeekbar);
            img_undo.setVisibility(View.VISIBLE);
            img_redo.setVisibility(View.VISIBLE);
            img_reset.setVisibility(View.VISIBLE);
            try {
                // loadPrevBitmap draws the view together with its live color filter into a file,
                // appends that file to the history, then shows it with the filter removed.
                loadPrevBitmap(img_main_background);
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        } else {
            showView(bottom_view_color);
            showView(ll_adjustSeekbar);
            img_undo.setVisibility(View.INVISIBLE);
            img_redo.setVisibility(View.INVISIBLE);
            img_reset.setVisibility(View.INVISIBLE);
            try {
                if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                    ll_adjustSeekbar.setVisibility(View.VISIBLE);
                }

                // All retap flags are cleared, so the first tap on any adjustment button,
                // brightness included, runs its full setup.
                resetRetap();
                resetMainIndicatorView();
                AdjustmentSelected(indicator_img_brightness);
                bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);
                FromBrightness = true;
                // FromBrightness must be set before this call, because the method reads the flags
                // to choose the range: max 200 and progress 100 here.
                adjustSeekbarMaxAndProgress();
                if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                    seekbar_adjustHue.setVisibility(View.GONE);
                    seekbar_adjust_color.setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
        checkForUndoRedoImage();
    }

    /**
     * Commits any pending preview, closes the panels and opens BoysStickerActivity on the newest
     * history file. When online the activity starts only after the ad is dismissed.
     */
    private void ApplyBeard() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        // loadPrevBitmap clears both flags, so when a filter and an adjustment were both pending
        // only one snapshot is taken.
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFilterIcon();
        resetAdjustmentIcon();
        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);
        try {
            clearAdView(false);
            // Null paths, such as a failed save, are dropped before the last index is read. With
            // an empty list, get(-1) throws and the catch below leaves the screen as it was
            // without launching anything.
            imageArray.removeAll(Collections.singleton(null));
            final Intent intent = new Intent(getActivity(), BoysStickerActivity.class);
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        // onActivityResult below reads only codes 444, 393 and 292. The ACTION_DASH
                        // receiver is the other path by which an edited image is added here.
                        startActivityForResult(intent, 333);
                    }
                });
            } else {
                // Without a connection the child screen starts at once. checkForUndoRedoImage
                // below therefore runs before any result comes back.
                startActivityForResult(intent, 333);
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same steps as ApplyBeard but opens StickerActivity. Its request code 333 is not read in
     * onActivityResult, so the edited picture arrives through the ACTION_DASH receiver.
     */
    private void ApplySticker() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        processAd();
        rotateAd();
        resetFilterIcon();
        resetAdjustmentIcon();
        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);
        try {

            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            final Intent intent = new Intent(getActivity(), StickerActivity.class);
            imageArray.removeAll(Collections.singleton(null));
            // The child screen gets the newest history path, so it edits the picture as currently
            // committed.
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 333);
                    }
                });
            } else {
                startActivityForResult(intent, 333);
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Same steps as ApplyBeard but opens TextActivity with request code 444. onActivityResult
     * reads its "text_path" result and appends it to the history.
     */
    private void ApplyText() {
        if (isFromFilter) {
            loadPrevBitmap(img_main_background);
        }
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        img_undo.setVisibility(View.VISIBLE);
        img_redo.setVisibility(View.VISIBLE);
        img_reset.setVisibility(View.VISIBLE);
        processAd();
        rotateAd();
        resetFilterIcon();
        resetAdjustmentIcon();
        try {
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
            }
            clearAdView(false);
            imageArray.removeAll(Collections.singleton(null));
            final Intent intent = new Intent(getActivity(), TextActivity.class);
            intent.putExtra("image_path", imageArray.get(imageArray.size() - 1));
            if (Utils.isInternetConnected(getActivity())) {
                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {
                        startActivityForResult(intent, 444);
                    }
                });
            } else {
                startActivityForResult(intent, 444);
            }
            checkForUndoRedoImage();
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Toggles the effect panel. A pending adjustment is committed first; a pending filter is
     * committed only when the panel closes. On the first opening the filter list is filled once in
     * the background.
     */
    private void ApplyEffectFilter() {
        if (isFromAdjustMent) {
            loadPrevBitmap(img_main_background);
        }
        try {
            processAd();
            rotateAd();
            resetAdjustmentIcon();
            try {
                // filters_loaded is set as soon as the task starts, not when the list has been
                // filled, so a quick second opening does not start a second fill.
                if (!filters_loaded) {
                    showFilters();
                    filters_loaded = true;
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            if (effects_hor.getVisibility() == View.VISIBLE) {
                hideView(effects_hor);
                img_undo.setVisibility(View.VISIBLE);
                img_redo.setVisibility(View.VISIBLE);
                img_reset.setVisibility(View.VISIBLE);
                try {
                    // Closing the panel turns the filtered view into a new history file, in the
                    // same way as closing the adjustment panel.
                    loadPrevBitmap(img_main_background);

                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else {
                try {
                    imageArray.removeAll(Collections.singleton(null));
                    // Reloads the newest history picture as the filter source. Until
                    // onLoadingComplete runs, original_img still holds the earlier bitmap, and a
                    // filter chosen in that window uses it.
                    imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            setProgress(true);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            original_img = loadedImage;
                            filtered_img = loadedImage;
                            setProgress(false);
                        }
                    });
                    // The panel opens before the load finishes; the progress indicator set in
                    // onLoadingStarted covers the wait.
                    showView(effects_hor);
                    img_undo.setVisibility(View.INVISIBLE);
                    img_redo.setVisibility(View.INVISIBLE);
                    img_reset.setVisibility(View.INVISIBLE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            }
            checkForUndoRedoImage();

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Only fades the panel out. It commits nothing, so callers that must keep a preview call
     * loadPrevBitmap themselves.
     */
    private void resetFilterIcon() {
        try {
            hideView(effects_hor);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Fades out both the adjustment strip and its seek-bar row together, without committing the
     * preview.
     */
    private void resetAdjustmentIcon() {
        try {
            hideView(bottom_view_color);
            hideView(ll_adjustSeekbar);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Commits the current look of a view as a new history entry. The flags are cleared first, so
     * the preview counts as committed. The bitmap comes from Utils.getCacheBitMap and is saved
     * under the current list size as its name, so with three entries the file is named "3". The
     * saved copy is then shown without the live color filter.
     */
    public void loadPrevBitmap(FrameLayout mBitmap) {
        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bitmap = Utils.getCacheBitMap(mBitmap);
        String file_name = String.valueOf(imageArray.size());
        String currentPath = Utils.SaveFinalEffectImage(getActivity(), bitmap, file_name);
        addImageArray(currentPath);
        // runOnUiThread runs the block at once when called from the main thread and posts it
        // otherwise, so the display and filter reset happen on the main thread in both cases.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageArray.removeAll(Collections.singleton(null));
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
            }
        });

        Debug.d(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));


    }

    /**
     * Same steps as the FrameLayout overload. Every call in this class uses this overload with
     * img_main_background, so the live color filter is part of the saved picture.
     */
    public void loadPrevBitmap(ImageView mBitmap) {
        isFromFilter = false;
        isFromAdjustMent = false;
        Bitmap bitmap = Utils.getCacheBitMap(mBitmap);
        String file_name = String.valueOf(imageArray.size());
        String currentPath = Utils.SaveFinalEffectImage(getActivity(), bitmap, file_name);
        addImageArray(currentPath);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                imageArray.removeAll(Collections.singleton(null));
                imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
                img_main_background.setColorFilter(null);
            }
        });

        Debug.d(TAG, "ImageArrayUndo Size ==> " + String.valueOf(imageArray.size()));


    }

    /*UPDATE APPS */
    UpdateAppStatusReciever updateAppStatusReciever;

    /**
     * Listens on the app-local broadcast bus for the action "<package>.UPDATE_ACTION";
     * destoryBroadcastReceiver removes the registration in onDestroy.
     */
    private void initBroadcastReceiver() {
        try {
            updateAppStatusReciever = new UpdateAppStatusReciever();
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(getActivity().getPackageName() + ".UPDATE_ACTION");
            LocalBroadcastManager.getInstance(getActivity()).registerReceiver(updateAppStatusReciever, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void destoryBroadcastReceiver() {
        try {
            if (updateAppStatusReciever != null) {
                LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(updateAppStatusReciever);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private class UpdateAppStatusReciever extends BroadcastReceiver {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:" + intent.getAction());
            // The action and extra keys are built from the package name, so only broadcasts sent
            // with the same package prefix are acted on.
            if (intent.getAction().equals(getActivity().getPackageName() + ".UPDATE_ACTION")) {
                Debug.e(TAG, "UpdateAppData UPDATE_ACTION Call:");
                Bundle extras = intent.getExtras();
                if (extras != null && extras.containsKey(getActivity().getPackageName() + ".SPLASH_DATA")) {
                    String mDataResponse = extras.getString(getActivity().getPackageName() + ".SPLASH_DATA");
                    if (mDataResponse != null && mDataResponse.length() > 0) {
                        Debug.e(TAG, "UpdateAppData response:" + mDataResponse);
                        Type type1 = new TypeToken<ResponceData>() {
                        }.getType();
                        // The "<package>.SPLASH_DATA" extra is a JSON string that Gson maps onto
                        // ResponceData. An empty or missing string is ignored by the length check
                        // above.
                        ResponceData responceData = new Gson().fromJson(mDataResponse, type1);
                        // Status codes 1 and 2 re-enable the account and then apply the ad flag:
                        // disabled_ad 1 stores DISABLE_AD true and removes the ad, any other value
                        // stores false.
                        if (responceData != null && (responceData.statuscode == 1 || responceData.statuscode == 2)) {
                            Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, false);
                            if (responceData.disabled_ad == 1) {
                                Utils.setPref(getActivity(), Constant.DISABLE_AD, true);
                                removeAd();
                            } else {
                                Utils.setPref(getActivity(), Constant.DISABLE_AD, false);
                            }

                            // The update dialog appears only when update_app is 1 or 2 and the
                            // server's current_version_code is higher than the installed one. For
                            // example, 12 against an installed 11 shows it, and 11 against 11 does
                            // not.
                            if (responceData.meta_values != null && (responceData.meta_values.update_app == 1 || responceData.meta_values.update_app == 2)) {
                                if (responceData.meta_values.current_version_code > Utils.getAppVersionCode(getActivity())) {
                                    alert.updateAPKDialog(getActivity(), responceData.meta_values.update_app, responceData.meta_values.update_url);
                                }
                            }
                        } else {
                            // Status 3 stores DISABLE_ACCOUNT true and shows the no-service alert.
                            // Any status other than 1, 2 or 3 changes nothing.
                            if (responceData != null && responceData.statuscode == 3) {
                                Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT, true);
                                alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
                            }
                        }

                    }

                }

            }

        }

    }

    @Override
    public void onDestroy() {
        try {
            // Unregisters the ACTION_DASH receiver, deletes the temporary history images through
            // Utils.DeleteTempImageArray, releases the ad view and then removes the local update
            // receiver.
            destroyBC();
            Utils.DeleteTempImageArray();
            clearAdView(true);
            destoryBroadcastReceiver();

        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    /**
     * Asks whether to save before leaving. Save stores the picture and then finishes this screen;
     * exit returns to SplashActivity with the task cleared; close only dismisses the dialog.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_save_change, null);
            TextView tvTitleText = ((TextView) view.findViewById(R.id.tvTitleText));
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) view.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) view.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();

                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    processAd();
                    rotateAd();
                    // The "save_image_count" pref counts saves from this dialog and from the close
                    // button of the share dialog.
                    int mCount = Utils.getPref(getActivity(), "save_image_count", 0);
                    mCount++;
                    Utils.setPref(getActivity(), "save_image_count", mCount);
                    dialogspinner.dismiss();
                    // SaveFilesTask(true, true) finishes the activity after a successful save.
                    // Because isFinish is checked first, the share dialog is not shown on this
                    // path.
                    new SaveFilesTask(true, true).execute(layout_main_frame);

                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                    // CLEAR_TASK together with a fresh start means SplashActivity becomes the only
                    // screen in the task, so back does not return here.
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                getActivity().finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        getActivity().finish();
                    }
                }
            });
        }
    }

    /**
     * Closes both tool panels before deciding. Only unsaved changes, tracked by isEditChange,
     * trigger the save prompt; otherwise the screen just finishes.
     */
    @Override
    public void onBackPressed() {
        resetAdjustmentIcon();
        resetFilterIcon();
        processAd();
        rotateAd();
        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            getActivity().finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every child screen and the gallery picker return here, so the progress indicator left on
        // by their launchers is switched off first.
        setProgress(false);
        Debug.e(TAG, "requestCode: " + requestCode);
        Debug.e(TAG, "resultCode : " + resultCode);
        // The text screen returns "text_path", a picture with the text already drawn in, which
        // becomes a new history entry and is shown once loaded. Canceled or empty results are
        // ignored.
        if (requestCode == 444) {
            if (Utils.isInternetConnected(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == RESULT_OK) {
                if (data != null && data.getExtras() != null && data.getExtras().containsKey("text_path")) {
                    String text_path = data.getStringExtra("text_path");
                    if (text_path != null && text_path.length() != 0) {
                        try {
                            // The returned path may reuse a name that a cached picture already
                            // has, so both caches are cleared before it is loaded.
                            imageLoader.clearDiskCache();
                            imageLoader.clearMemoryCache();
                            addImageArray(text_path);
                            Debug.d(TAG, "imageArray ==> " + imageArray.size());
                            imageLoader.loadImage(text_path, new ImageLoadingListener() {
                                @Override
                                public void onLoadingStarted(String imageUri, View view) {
                                    setProgress(true);
                                }

                                @Override
                                public void onLoadingCancelled(String imageUri, View view) {
                                    setProgress(false);

                                }

                                @Override
                                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                    setProgress(false);
                                }

                                @Override
                                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                    // The text result is shown directly. original_img is not
                                    // updated here, so the effect panel reloads the history before
                                    // filtering.
                                    img_main_background.setImageBitmap(loadedImage);
                                    isEditChange = true;
                                    setProgress(false);
                                }
                            });

                            checkForUndoRedoImage();

                        } catch (Exception e) {
                            Debug.PrintException(e);
                        }
                    }
                }
            }
        } else if (requestCode == 393) {
            // A crop comes back as "cropp_path" ("finish" when the crop was left) and refits the frame.
            if (resultCode == RESULT_OK && data != null) {
                String cropp_path = data.getStringExtra("cropp_path");
                if (cropp_path != null && cropp_path.length() != 0 && !cropp_path.equals("finish")) {
                    // A crop result is scaled to the screen width first, then fitted and saved as
                    // a new history entry through updateUiheight.
                    displayImage(cropp_path, true);
                }
            }
        } else if (requestCode == 292) {
            if (Utils.isInternetConnected(getActivity())) {
                startLoadAdd(R.id.adLayout);
            }
            if (resultCode == RESULT_OK) {
                processAd();
                rotateAd();
                // The content URI from the picker is turned into a file path by UriHelper; a null
                // or empty path leaves fileUri null and leads to the "not exist" toast.
                Uri tmp_fileUri = null;
                String selectedImagePath = null;
                // The picker result is turned into a file path. If that fails, no earlier pick is
                // shown in its place.
                fileUri = null;
                if (data != null && data.getData() != null) {
                    tmp_fileUri = data.getData();
                    Debug.e(TAG, "tmp_fileUri : " + tmp_fileUri.getPath());
                    selectedImagePath = UriHelper.getPath(getActivity(), tmp_fileUri);
                    if (selectedImagePath != null && selectedImagePath.length() != 0) {
                        Debug.e(TAG, "selectedImagePath : " + selectedImagePath);
                        fileUri = new File(selectedImagePath);
                        Debug.e(TAG, "fileUri : " + fileUri.getAbsolutePath());
                    }
                }
                // A path that resolves but points to a missing file also gets the toast, so only
                // existing files replace the picture.
                if (fileUri == null || !fileUri.exists()) {
                    alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
                } else {
                    // The image loader reads file URIs, as onCreate makes of its path.
                    file_path = "file://" + fileUri.getAbsolutePath();
                    Debug.e(TAG, "file_path::" + file_path);
                    displayImage(file_path, false);
                }
                checkForUndoRedoImage();
            }
        }


    }

    /**
     * Scales both sides by the same factor and truncates. A 2000x1000 bitmap with factor 0.5
     * becomes 1000x500, and factor 0.333 gives 666x333.
     */
    public Bitmap ScaleBitmap(Bitmap bm, float bitmapScalingFactor) {
        int newHeight = (int) (bm.getHeight() * bitmapScalingFactor);
        int newWidth = (int) (bm.getWidth() * bitmapScalingFactor);

        return Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
    }

    /**
     * The factor fits the bitmap to the display width minus the image view's horizontal margins.
     * On a 1080-wide display with 16 and 16 margins, a 2000-wide bitmap gives 1048/2000 = 0.524.
     */
    private float getBitmapScalingFactor(Bitmap bm) {
        Display display = getWindowManager().getDefaultDisplay();
        int width = display.getWidth();

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) img_main_background.getLayoutParams();
        int maxWidth = width - (layoutParams.leftMargin + layoutParams.rightMargin);

        return (float) maxWidth / bm.getWidth();
    }

    /**
     * Loads a picture into the editor and makes it a new history entry through updateUiheight.
     * Crop results are first scaled to the screen width; other loads go straight to the frame fit.
     */
    private void displayImage(String path, final boolean isCrop) {
        Debug.e(TAG, "file_path:" + path);
        // The same path can hold a newer picture than the cached one, for example a crop written
        // to a fixed file, so the path is dropped from both caches before loading.
        MemoryCacheUtils.removeFromCache(path, imageLoader.getMemoryCache());
        DiskCacheUtils.removeFromCache(path, imageLoader.getDiskCache());
        imageLoader.loadImage(path, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                Debug.e(TAG, "onLoadingStarted");
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                Debug.e(TAG, "onLoadingFailed");
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                Debug.e(TAG, "Image Loaded");
                // Only crop results take the extra width scaling. The first load and gallery picks
                // are fitted to the canvas in getBitmapSize alone.
                if (isCrop) {
                    float bitmapScalingFactor = getBitmapScalingFactor(loadedImage);
                    Bitmap scalingBitmap = ScaleBitmap(loadedImage, bitmapScalingFactor);
                    updateUiheight(scalingBitmap);
                } else {
                    updateUiheight(loadedImage);
                }
                setProgress(false);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                Debug.e(TAG, "onLoadingCancelled");
                setProgress(false);
            }
        });
    }

    /**
     * Loads the picture at a raw storage path with its cache entries dropped, and only logs its
     * size; nothing is displayed or stored in the history.
     */
    public void loadBitmapofStickerPhoto(String item) {
        Debug.e(TAG, "sticker_path OLD:" + item);
        MemoryCacheUtils.removeFromCache("file://" + item, imageLoader.getMemoryCache());
        DiskCacheUtils.removeFromCache("file://" + item, imageLoader.getDiskCache());
        imageLoader.loadImage("file://" + item, new ImageLoadingListener() {

            @Override
            public void onLoadingStarted(String imageUri, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                setProgress(false);
                if (loadedImage != null) {
                    Debug.e(TAG, " photoImg.getHeight():" + loadedImage.getHeight());
                    Debug.e(TAG, "photoImg.getWidth():" + loadedImage.getWidth());
                }
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                setProgress(false);
            }
        });

    }

    /**
     * A null bitmap is ignored. Otherwise the picture becomes the new base for backup, filters and
     * display, and isEditChange is set so leaving asks to save.
     */
    private void updateUiheight(Bitmap bitmap) {
        if (bitmap != null) {
            isEditChange = true;
            backup_original_img = bitmap;
            original_img = bitmap;
            filtered_img = bitmap;
            img_main_background.setImageBitmap(bitmap);
            getBitmapSize(img_main_background);
        }
    }

    public void getBitmapSize(ImageView iv) {
        // Before the first layout pass the measured sizes are 0, so newX and newY come out 0.
        // scaleBitmap then returns the bitmap unscaled.
        // The whole canvas area is measured, not the view, whose frame the previous picture sized.
        View canvas = (View) layout_main_frame.getParent();
        int vh = canvas.getMeasuredHeight();
        int vw = canvas.getMeasuredWidth();
        // Example: a 1080x1500 canvas and a 2000x1000 drawable give 1500/1000 = 1.5 versus 1080/2000
        // = 0.54. The width limits, so the size is 1080 x (1080*1000/2000) = 1080x540. Integer
        // division truncates.
        int dh = iv.getDrawable().getIntrinsicHeight();
        int dw = iv.getDrawable().getIntrinsicWidth();
        int newX = 0, newY = 0;

        // Fit the drawable inside the measured canvas, keeping its aspect ratio
        if ((float) vh / dh <= (float) vw / dw) {
            newX = vh * dw / dh;
            newY = vh;
        } else {
            newX = vw;
            newY = vw * dh / dw;
        }
        Debug.e(TAG, "New Width => " + newX + " Height => " + newY);
        // The frame is given exactly the fitted size and centred, so the picture, stickers and
        // text are all laid out inside that area.
        resizeAllImageView(newX, newY);
        // The bitmap is redrawn at exactly newX by newY. When the measured sizes were 0,
        // scaleBitmap returns it unchanged.
        original_img = scaleBitmap(original_img, newX, newY);
        backup_original_img = original_img;
        filtered_img = original_img;
        // The fitted bitmap is written to storage in the background and appended to the history in
        // onPostExecute, which also displays it.
        new SaveImageBitmapFromBitmapTask().execute(original_img);
    }

    /**
     * Replaces the frame's layout params instead of editing them, which only works while
     * layout_main_frame sits in a FrameLayout.
     */
    public void resizeAllImageView(int fitxwidth, int fitxheight) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(fitxwidth, fitxheight);
        layoutParams.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(layoutParams);
    }

    /**
     * Fits bm inside maxWidth by maxHeight, keeping its aspect ratio, and centres it on a black
     * canvas of exactly that size. A null bitmap or a non-positive size returns bm as it is.
     */
    public Bitmap scaleBitmap(Bitmap bm, int maxWidth, int maxHeight) {
        Debug.v(TAG, "MaxWidth and MaxHeight are " + maxWidth + "--" + maxHeight);
        if (maxWidth <= 0 || maxHeight <= 0 || bm == null) {
            return bm;
        }
        int width = bm.getWidth();
        int height = bm.getHeight();
        float scaleWidth = ((float) maxWidth) / width;
        float scaleHeight = ((float) maxHeight) / height;
        // The width factor is tried first and the height factor is used if it overflows. For
        // 1000x1000 into 800x400, the width factor 0.8 gives 800x800, which is too tall, so the
        // height factor 0.4 gives 400x400.
        int newWidth = (int) Math.floor(width * scaleWidth);
        int newHeight = (int) Math.floor(height * scaleWidth);
        // For 2000x1000 into 1080x540, the width factor 0.54 gives 1080x540, which fits, so that
        // size is kept and no black bars appear.
        if (newWidth > maxWidth || newHeight > maxHeight) {
            newWidth = (int) Math.floor(width * scaleHeight);
            newHeight = (int) Math.floor(height * scaleHeight);
        }
        Bitmap tempBm = Bitmap.createScaledBitmap(bm, newWidth, newHeight, true);
        // ARGB_8888 is used for the output bitmap no matter what config bm has.
        Bitmap newbm = Bitmap.createBitmap(maxWidth, maxHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(newbm);
        Paint paint = new Paint();
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawRect(0, 0, canvas.getWidth(), canvas.getHeight(), paint);
        float tempScale = (float) newWidth / newHeight;
        float targetScale = ((float) maxWidth) / maxHeight;
        // Center the scaled bitmap on a black canvas of the target size
        canvas.drawBitmap(tempBm, tempScale >= targetScale ? 0 : (maxWidth - newWidth) / 2.0f, tempScale < targetScale ? 0 : (maxHeight - newHeight) / 2.0f, null);
        return newbm;
    }

    /**
     * Saves a bitmap as a history file in the background, then appends its path and shows the
     * newest entry.
     */
    private class SaveImageBitmapFromBitmapTask extends AsyncTask<Bitmap, Void, String> {

        ImageView view;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected String doInBackground(Bitmap... strings) {
            String currentPath = null;
            try {
                // The file name is the history size before the append, so entries are named "0",
                // "1" and so on in the order they are added.
                String file_name = String.valueOf(imageArray.size());
                if (strings[0] != null) {
                    Debug.e(TAG, "file_name --> " + file_name);
                    currentPath = Utils.SaveFinalEffectImage(getActivity(), strings[0], file_name);
                }
                return currentPath;
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return currentPath;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            setProgress(false);
            // A failed save yields null, which is passed on. The removeAll right below drops null
            // entries before the last index is read.
            addImageArray(res);
            Debug.d(TAG, "imageArrayU ==> " + imageArray.size());
            imageArray.removeAll(Collections.singleton(null));
            imageLoader.displayImage(imageArray.get(imageArray.size() - 1), img_main_background);
            setProgress(false);
            checkForUndoRedoImage();
        }
    }

    /**
     * Hides all six selection marks and clears all six From flags, leaving the seek bar with no
     * target until one flag is set again.
     */
    public void resetMainIndicatorView() {
        indicator_img_brightness.setVisibility(View.INVISIBLE);
        indicator_img_contrast.setVisibility(View.INVISIBLE);
        indicator_img_saturation.setVisibility(View.INVISIBLE);
        indicator_img_exposure.setVisibility(View.INVISIBLE);
        indicator_img_hue.setVisibility(View.INVISIBLE);
        indicator_img_temp.setVisibility(View.INVISIBLE);
        FromBrightness = false;
        FromContrast = false;
        FromExposure = false;
        FromHue = false;
        FromSaturation = false;
        FromTemp = false;
    }

    public void AdjustmentSelected(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /**
     * The retap flags make a second tap on the adjustment that is already selected do nothing, so
     * its seek bar is not reset to the start and its preview is kept.
     */
    private boolean retapBrightness = false;
    private boolean retapContrast = false;
    private boolean retapSaturation = false;
    private boolean retapExposure = false;
    private boolean retapHue = false;
    private boolean retapTemp = false;

    /**
     * Clears every retap flag so that the next tap on any adjustment, including the one just used,
     * runs its setup again.
     */
    private void resetRetap() {
        retapBrightness = false;
        retapContrast = false;
        retapSaturation = false;
        retapExposure = false;
        retapHue = false;
        retapTemp = false;
    }

    /**
     * Turns the current color-filter preview into the bitmap itself: the view is snapshotted with
     * its filter, the filter is removed and the snapshot is set back. No history entry is created;
     * that happens when the panel closes.
     */
    public void loadNewBitmaptoImageView(ImageView mmphotoimg) {
        if (mmphotoimg == img_main_background) {
            Bitmap bitmap = Utils.getCacheBitMap(mmphotoimg);
            mmphotoimg.setColorFilter(null);
            mmphotoimg.setImageBitmap(bitmap);
        }
    }

    /**
     * Sets the seek bar range for the first true flag. Five adjustments use 0 to 200 starting at
     * 100; temperature uses 0 to 510 starting at 255. With no flag set the bar is left as it is.
     */
    private void adjustSeekbarMaxAndProgress() {
        if (FromBrightness) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromContrast) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromExposure) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromHue) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromSaturation) {
            seekbar_adjust_color.setMax(200);
            seekbar_adjust_color.setProgress(100);
        } else if (FromTemp) {
            seekbar_adjust_color.setMax(510);
            seekbar_adjust_color.setProgress(255);
        }
    }

    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        public void onClick(final View v) {
            boolean isRedirected = false;
            //Check Permission
            if (!canReadWritePermission()) {
                isRedirected = true;
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
            }
            if (isRedirected) {
                return;
            }
            // The ll_ buttons map as written: ll_img_crop opens ApplyBeard and ll_img_add_photo
            // opens ApplyAdjustMent.
            if (v == ll_img_crop) {
                ApplyBeard();
            } else if (v == ll_img_add_photo) {
                ApplyAdjustMent();
            } else if (v == ll_img_emoji) {
                ApplySticker();

            } else if (v == ll_img_textplus) {
                ApplyText();
            } else if (v == ll_img_effect) {
                ApplyEffectFilter();
            } else if (v == img_save) {
                // Saving first closes the panels and commits any pending preview, so the saved
                // frame shows the picture as it looks on screen without a live color filter.
                resetFilterIcon();
                resetAdjustmentIcon();
                if (isFromFilter) {
                    loadPrevBitmap(img_main_background);
                }
                if (isFromAdjustMent) {
                    loadPrevBitmap(img_main_background);
                }
                img_undo.setVisibility(View.VISIBLE);
                img_redo.setVisibility(View.VISIBLE);
                img_reset.setVisibility(View.VISIBLE);
                setProgress(true);
                try {
                    processAd();
                    rotateAd();

                    if (effects_hor.getVisibility() == View.VISIBLE) {
                        hideView(effects_hor);
                    }
                    // The save starts 500 ms after this tap, by which time the 100 ms panel fades
                    // started above have ended.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (Utils.isInternetConnected(getActivity())) {
                                processDirectAd(getActivity(), new OnAdsListner() {
                                    @Override
                                    public void onAdsDismissed() {
                                        // SaveFilesTask(true, false) keeps the screen open and
                                        // shows the share dialog once the file is written.
                                        new SaveFilesTask(true, false).execute(layout_main_frame);

                                    }
                                });
                            } else {
                                new SaveFilesTask(true, false).execute(layout_main_frame);
                            }
                        }
                    }, 500);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == img_reset) {
                // Reset asks for confirmation first. The dialog's confirm button trims the history
                // back to its first entry.
                processAd();
                rotateAd();
                openResetDialog();
            } else if (v == ll_img_brightness) {
                // Switching adjustments bakes the previous one into the bitmap first, because
                // setColorFilter replaces the earlier filter rather than adding to it. Without the
                // bake the earlier adjustment would vanish from the preview.
                if (!retapBrightness) {
                    resetRetap();
                    retapBrightness = true;
                    // The bake happens only when some other adjustment has left its start. For
                    // example, contrast moved to 140 makes ContrastValue 140, which is not 100, so
                    // the contrast look is baked before brightness takes over.
                    if (ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();

                        // Scrolls the adjustment strip so the chosen button is brought into view.
                        bottom_view_color.requestChildFocus(ll_img_brightness, ll_img_brightness);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_brightness);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        // The flag is set after resetMainIndicatorView cleared all flags, so
                        // brightness is the only active adjustment when the seek bar range is
                        // chosen.
                        FromBrightness = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == ll_img_contrast) {
                if (!retapContrast) {
                    resetRetap();
                    retapContrast = true;
                    if (BrightnessValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_contrast, ll_img_contrast);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_contrast);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromContrast = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == ll_img_saturation) {
                if (!retapSaturation) {
                    if (BrightnessValue != 100 || ContrastValue != 100 || ExposureValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapSaturation = true;
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_saturation, ll_img_saturation);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_saturation);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromSaturation = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == ll_img_exposure) {
                if (!retapExposure) {
                    resetRetap();
                    retapExposure = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || HueValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_exposure, ll_img_exposure);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_exposure);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromExposure = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == ll_img_hue) {
                if (!retapHue) {
                    resetRetap();
                    retapHue = true;
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || TempValue != 255) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_hue, ll_img_hue);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_hue);
                        if (ll_adjustSeekbar.getVisibility() != View.VISIBLE) {
                            ll_adjustSeekbar.setVisibility(View.VISIBLE);
                        }
                        FromHue = true;
                        adjustSeekbarMaxAndProgress();
                        if (seekbar_adjustHue.getVisibility() == View.VISIBLE) {
                            seekbar_adjustHue.setVisibility(View.GONE);
                            seekbar_adjust_color.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == ll_img_temp) {
                if (!retapTemp) {
                    // Temperature skips the bake only when the other five values are all at 100.
                    // Unlike the other five branches, it leaves the seek-bar row and the seek-bar
                    // swap as they are.
                    if (BrightnessValue != 100 || ContrastValue != 100 || SaturationValue != 100 || ExposureValue != 100 || HueValue != 100) {
                        loadNewBitmaptoImageView(img_main_background);
                    }
                    resetRetap();
                    retapTemp = true;
                    try {
                        processAd();
                        rotateAd();

                        bottom_view_color.requestChildFocus(ll_img_temp, ll_img_temp);
                        resetMainIndicatorView();
                        AdjustmentSelected(indicator_img_temp);
                        FromTemp = true;
                        adjustSeekbarMaxAndProgress();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            } else if (v == img_undo) {
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    // Undo keeps at least one entry, the fitted base picture. With [a, b, c] one
                    // undo leaves [a, b], moves c to the redo list and shows b.
                    if (imageArray.size() > 1) {
                        imageArray.removeAll(Collections.singleton(null));
                        // The newest entry goes to the end of imageArrayRedo, so redo restores
                        // entries in reverse order of their undo.
                        imageArrayRedo.add(imageArray.remove(imageArray.size() - 1));
                        Debug.e(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageArray.removeAll(Collections.singleton(null));
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                                setProgress(false);
                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {
                                setProgress(false);
                            }
                        });

                    } else {
                        img_undo.setImageResource(R.drawable.ic_undo_disable);
                    }
                    checkForUndoRedoImage();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == img_redo) {
                try {
                    processAd();
                    rotateAd();
                    imageLoader.clearMemoryCache();
                    imageLoader.clearDiskCache();
                    // Redo takes the most recently undone path. Continuing the undo example, [a,
                    // b] with redo [c] becomes [a, b, c] with an empty redo list.
                    if (imageArrayRedo.size() > 0) {
                        addImageArray(imageArrayRedo.remove(imageArrayRedo.size() - 1));
                        Debug.e(TAG, "imageArray: " + imageArray.size() + " imageArrayRedo: " + imageArrayRedo.size());
                        imageArray.removeAll(Collections.singleton(null));
                        imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                            @Override
                            public void onLoadingStarted(String imageUri, View view) {
                                setProgress(true);
                            }

                            @Override
                            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                            }

                            @Override
                            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                                setProgress(false);
                                img_main_background.setImageBitmap(loadedImage);
                            }

                            @Override
                            public void onLoadingCancelled(String imageUri, View view) {

                            }
                        });

                    } else {
                        img_redo.setImageResource(R.drawable.ic_redo_disable);
                    }
                    checkForUndoRedoImage();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

        }
    };
    Runnable Dummy = new Runnable() {
        @Override
        public void run() {

            setProgress(false);
        }
    };

    /**
     * Closes the share dialog if it exists and drops the reference, so the next
     * showSaveSharePhotoDialog builds a new one.
     */
    private void dismissAlertDialog() {
        try {
            if (materialDialog != null) {
                if (materialDialog.isShowing()) {
                    materialDialog.dismiss();
                }
                materialDialog.cancel();
                materialDialog = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void dismissAlertDialog2() {
        try {
            if (materialDialog2 != null) {
                if (materialDialog2.isShowing()) {
                    materialDialog2.dismiss();
                }
                materialDialog2.cancel();
                materialDialog2 = null;
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Shows the saved picture with share targets, a set-as action, a close button that returns to
     * SplashActivity and a back button that returns to editing. image_path is the raw storage path
     * from SaveFilesTask.
     */
    public void showSaveSharePhotoDialog(final Activity activity, final String image_path) {
        try {

            dismissAlertDialog();
            AlertDialog.Builder builder = new AlertDialog.Builder(Utils.GetDialogContext(activity));
            LayoutInflater inflater = activity.getLayoutInflater();
            final View dialogView = inflater.inflate(R.layout.dialog_share_photo_layout, null);
            builder.setView(dialogView);

            // The saved file can reuse a name, so both caches are cleared before the preview
            // loads.
            imageLoader.clearDiskCache();
            imageLoader.clearMemoryCache();
            ImageView crop_photoo = (ImageView) dialogView.findViewById(R.id.crop_photo);

            if (image_path.startsWith("file://")) {
                MemoryCacheUtils.removeFromCache(image_path, imageLoader.getMemoryCache());
                DiskCacheUtils.removeFromCache(image_path, imageLoader.getDiskCache());
                imageLoader.displayImage(image_path, crop_photoo);
            } else {
                MemoryCacheUtils.removeFromCache("file://" + image_path, imageLoader.getMemoryCache());
                DiskCacheUtils.removeFromCache("file://" + image_path, imageLoader.getDiskCache());
                imageLoader.displayImage("file://" + image_path, crop_photoo);
            }

            // Each share icon targets one fixed package name and dismisses the dialog before
            // handing the file to ChangeConstants.shareImageDialog. share_other passes no package,
            // so the choice is left to the system.
            ImageView facebook = (ImageView) dialogView.findViewById(R.id.share_facebook);
            facebook.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.facebook.katana");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            ImageView whatup = (ImageView) dialogView.findViewById(R.id.share_whatup);
            whatup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.whatsapp");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            ImageView instagram = (ImageView) dialogView.findViewById(R.id.share_instagram);
            instagram.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.instagram.android");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            ImageView gplus = (ImageView) dialogView.findViewById(R.id.share_gplus);
            gplus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.google.android.apps.plus");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            ImageView twitter = (ImageView) dialogView.findViewById(R.id.share_twitter);
            twitter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                        setProgress(true);
                        ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.twitter.android");
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }
            });

            ImageView share_other = (ImageView) dialogView.findViewById(R.id.share_other);
            share_other.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dismissAlertDialog();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                    setProgress(true);
                    ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name));
                }
            });

            ImageView iv_close_dialog_ss = (ImageView) dialogView.findViewById(R.id.iv_close_dialog_ss);
            iv_close_dialog_ss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismissAlertDialog();
                    int mCount = Utils.getPref(getActivity(), "save_image_count", 0);
                    mCount++;
                    Utils.setPref(getActivity(), "save_image_count", mCount);
                    Debug.e(TAG, "!!! SAVE_IMAGE_COUNT: " + Utils.getPref(getActivity(), "save_image_count", 0));
                    final Intent intent = new Intent(DashActivity.this, SplashActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                startActivity(intent);
                                activity.finish();
                            }
                        });
                    } else {
                        startActivity(intent);
                        activity.finish();
                    }
                }
            });

            ImageView iv_back_dialog_ss = (ImageView) dialogView.findViewById(R.id.iv_back_dialog_ss);
            iv_back_dialog_ss.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Back to editing reloads the newest history entry and makes it the filter
                    // base again. The saved picture itself is already in the history from
                    // SaveFilesTask.
                    imageArray.removeAll(Collections.singleton(null));
                    imageLoader.loadImage(imageArray.get(imageArray.size() - 1), new ImageLoadingListener() {
                        @Override
                        public void onLoadingStarted(String imageUri, View view) {
                            setProgress(true);
                        }

                        @Override
                        public void onLoadingCancelled(String imageUri, View view) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                            setProgress(false);
                        }

                        @Override
                        public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                            img_main_background.setImageBitmap(loadedImage);
                            original_img = loadedImage;
                            filtered_img = loadedImage;
                            setProgress(false);
                        }
                    });
                    dismissAlertDialog();
                }
            });

            // The button and the text label both start the same set-as flow on the raw file path.
            Button btn_setAs = (Button) dialogView.findViewById(R.id.btn_setAs);
            btn_setAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Debug.e(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);
                }
            });

            TextView txt_setAs = (TextView) dialogView.findViewById(R.id.txt_setAs);
            txt_setAs.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Debug.e(TAG, "file://" + image_path);
                    setAsWallPaper(image_path);
                }
            });

            // Icons for packages that Utils.isAppInstalled reports as missing are removed from the
            // layout (GONE), so only installed targets take space.
            if (Utils.isAppInstalled(activity, "com.facebook.katana")) {
                facebook.setVisibility(View.VISIBLE);
            } else {
                facebook.setVisibility(View.GONE);
            }
            if (Utils.isAppInstalled(activity, "com.whatsapp")) {
                whatup.setVisibility(View.VISIBLE);
            } else {
                whatup.setVisibility(View.GONE);
            }
            if (Utils.isAppInstalled(activity, "com.instagram.android")) {
                instagram.setVisibility(View.VISIBLE);
            } else {
                instagram.setVisibility(View.GONE);
            }
            if (Utils.isAppInstalled(activity, "com.google.android.apps.plus")) {
                gplus.setVisibility(View.VISIBLE);
            } else {
                gplus.setVisibility(View.GONE);
            }
            if (Utils.isAppInstalled(activity, "com.twitter.android")) {
                twitter.setVisibility(View.VISIBLE);
            } else {
                twitter.setVisibility(View.GONE);
            }
            // The window background is made transparent after create() so the custom layout's own
            // shape is what shows.
            materialDialog = builder.create();
            materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            materialDialog.show();
            int mColor = Color.parseColor(Utils.getPref(activity, "APP_COLOR_THEME", "#37474F"));
            materialDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(mColor);
            materialDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(mColor);

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * Fades the view to alpha 0 in 100 ms and sets it GONE only when the fade ends. Code that
     * checks visibility right after calling this still sees the old state.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().setDuration(100).alpha(0)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            v.setVisibility(View.GONE);
                        }
                    });
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Fades to alpha 1 and sets VISIBLE only when the fade ends. A GONE view therefore appears all
     * at once after 100 ms, already opaque.
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().setDuration(100).alpha(1)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            v.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a picker for any image type with request code 292. The progress indicator turned on
     * here is turned off in onActivityResult.
     */
    public void Image_From_Gallery() {
        try {
            final Intent intent;
            clearAdView(false);
            setProgress(true);
            intent = new Intent();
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
     * Crops the newest history picture. An empty history gives the "not exist" toast instead of
     * opening the crop screen.
     */
    public void Crop_Image() {

        if (imageArray.size() <= 0 || imageArray == null) {
            alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));

        } else {
            String file_path = imageArray.get(imageArray.size() - 1);
            Debug.e(TAG, "file_path:: " + file_path);
            Normal_Crop_Image(file_path);
        }
    }

    /**
     * The crop screen gets the path as "image_path" and answers with request code 393, handled in
     * onActivityResult.
     */
    private void Normal_Crop_Image(String file_path) {
        clearAdView(false);
        final Intent intent = new Intent(this, CropActivity.class);
        intent.putExtra("image_path", file_path);
        if (Utils.isInternetConnected(getActivity())) {
            processDirectAd(getActivity(), new OnAdsListner() {
                @Override
                public void onAdsDismissed() {
                    startActivityForResult(intent, 393);
                }
            });
        } else {
            startActivityForResult(intent, 393);
        }
    }

    /**
     * Renders a FrameLayout into a picture file in the background. isFinish closes the screen
     * after a successful save; otherwise isShare shows the share dialog.
     */
    private class SaveFilesTask extends AsyncTask<FrameLayout, Void, String> {
        final boolean isShare;
        final boolean isFinish;

        public SaveFilesTask(boolean isShare, boolean isFinish) {
            this.isShare = isShare;
            this.isFinish = isFinish;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected String doInBackground(FrameLayout... strings) {
            String currentPath = null;
            try {
                // The name ends with the current time in whole seconds, so two saves within the
                // same second use the same name.
                file_name = "Man Fashion Suit Photo_" + (System.currentTimeMillis() / 1000);
                // Utils.getCacheBitMap draws the whole frame, so the picture and anything laid
                // over it are saved together at quality 100 as jpg.
                Bitmap bitmap = Utils.getCacheBitMap(strings[0]);
                if (bitmap != null) {
                    currentPath = Utils.savePicture(getActivity(), bitmap, file_name, image_quality, photo_type);
                }
                return currentPath;
            } catch (Exception e) {
                Debug.printStackTrace(getActivity(), "SaveFilesTask", e);
            }
            return currentPath;
        }

        @Override
        protected void onPostExecute(String res) {
            super.onPostExecute(res);
            try {
                setProgress(false);
                // A null or empty path means nothing was saved. No message is shown then, and the
                // edit flag stays set.
                if (res != null && res.length() != 0) {
                    isEditChange = false;
                    // The saved file is added to the history as a file URI, so undo can step back
                    // past a save.
                    addImageArray("file://" + res);
                    // isFinish is checked before isShare, so SaveFilesTask(true, true) finishes
                    // the screen and never shows the share dialog.
                    if (isFinish) {
                        if (Utils.isInternetConnected(getActivity())) {
                            processDirectAd(getActivity(), new OnAdsListner() {
                                @Override
                                public void onAdsDismissed() {
                                    getActivity().finish();
                                }
                            });
                        } else {
                            getActivity().finish();
                        }


                    } else {
                        if (isShare) {
                            showSaveSharePhotoDialog(getActivity(), res);
                        }
                    }
                }
            } catch (Exception e) {
                Toast.makeText(getActivity(), R.string.failed_to_save, Toast.LENGTH_SHORT).show();
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Offers the picture to "set as" handlers. Only an existing regular file is handled; any other
     * path does nothing.
     */
    public void setAsWallPaper(final String result) {
        try {
            File file = new File(result);
            // The file is scanned into the media store first, because the set-as intent is given
            // the content URI that the scan returns.
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(final String path, final Uri picUri) {
                        try {
                            // Scan callbacks are not delivered on the main thread, so the intent
                            // is started from runOnUiThread.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Debug.e(TAG, "picUri : " + String.valueOf(picUri));
                                    try {
                                        // ACTION_ATTACH_DATA with an image type lists the set-as
                                        // handlers. If starting it throws, the catch below falls
                                        // back to simply viewing the picture.
                                        final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                                        intent.addCategory(Intent.CATEGORY_DEFAULT);
                                        intent.setDataAndType(picUri, "image/*");
                                        intent.putExtra("mimeType", "image/*");
                                        if (Utils.isInternetConnected(getActivity())) {
                                            processDirectAd(getActivity(), new OnAdsListner() {
                                                @Override
                                                public void onAdsDismissed() {
                                                    startActivity(Intent.createChooser(intent, "Set as:"));
                                                }
                                            });
                                        } else {
                                            startActivity(Intent.createChooser(intent, "Set as:"));
                                        }
                                    } catch (Exception e) {
                                        Debug.PrintException(e);
                                        try {
                                            final Intent intent = new Intent();
                                            intent.setAction(Intent.ACTION_VIEW);
                                            intent.setDataAndType(picUri, "image/*");
                                            if (Utils.isInternetConnected(getActivity())) {
                                                processDirectAd(getActivity(), new OnAdsListner() {
                                                    @Override
                                                    public void onAdsDismissed() {
                                                        startActivity(intent);
                                                    }
                                                });
                                            } else {
                                                startActivity(intent);
                                            }
                                        } catch (Exception ec) {
                                            Debug.PrintException(ec);
                                        }

                                    }
                                }
                            });
                        } catch (Exception e) {
                            Debug.PrintException(e);
                            alert.showAlertToast(DashActivity.this.getActivity(), getString(R.string.Fail_to_load_image));
                        }
                    }
                });
            }
        } catch (Exception e) {
            Debug.PrintException(e);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }

    /**
     * Undo is enabled with two or more entries, because the first entry is the base picture. Redo
     * is enabled with one or more redo entries, and reset when either holds. A button is disabled
     * by swapping its icon and removing its listener.
     */
    public void checkForUndoRedoImage() {
        if (imageArray.size() > 1) {
            img_undo.setImageResource(R.drawable.ic_undo);
            img_undo.setOnClickListener(mOnClickListener);
        } else {
            img_undo.setImageResource(R.drawable.ic_undo_disable);
            img_undo.setOnClickListener(null);
        }

        if (imageArrayRedo.size() > 0) {
            img_redo.setImageResource(R.drawable.ic_redo);
            img_redo.setOnClickListener(mOnClickListener);
        } else {
            img_redo.setImageResource(R.drawable.ic_redo_disable);
            img_redo.setOnClickListener(null);
        }

        // For example, history [a] with redo [b] gives undo off, redo on and reset on.
        if (imageArray.size() > 1 || imageArrayRedo.size() > 0) {
            img_reset.setImageResource(R.drawable.ic_reset);
            img_reset.setOnClickListener(mOnClickListener);
        } else {
            img_reset.setImageResource(R.drawable.ic_reset_disable);
            img_reset.setOnClickListener(null);
        }
        Debug.d(TAG, "imageArray.size()==> " + imageArray.size());
        Debug.d(TAG, "imageArrayRedo.size()==> " + imageArrayRedo.size());
    }

    /**
     * Confirms a reset. Its "save" button shows the first history entry, drops the second entry's
     * cached copies, trims the history to one entry, empties the redo list and disables all three
     * buttons.
     */
    private void openResetDialog() {
        final Dialog dialogspinner = new Dialog(Utils.GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_reset_change, null);
            TextView tvTitleText = ((TextView) view.findViewById(R.id.tvTitleText));
            tvTitleText.setTypeface(Utils.getBold(getActivity()));

            ImageView iv_close_dialog = (ImageView) view.findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) view.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) view.findViewById(R.id.txt_exit);

            dialogspinner.setContentView(view);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });
            txt_save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    // The first entry is the fitted base picture stored when the screen loaded the
                    // image.
                    imageLoader.displayImage(imageArray.get(0), img_main_background);
                    try {
                        // Only the second entry's cached file and memory entry are removed. With a
                        // single entry, get(1) throws and the catch moves on to trimming, which
                        // changes nothing.
                        File file = imageLoader.getDiscCache().get(imageArray.get(1));
                        if (file.exists()) {
                            file.delete();
                        }
                        MemoryCacheUtils.removeFromCache(imageArray.get(1), imageLoader.getMemoryCache());
                    } catch (Exception e) {
                        Debug.e(TAG, "onClick: exception :" + e.getMessage());
                        e.printStackTrace();
                    }
                    // subList(1, size).clear() removes everything after the first entry in place;
                    // with one entry the range is empty.
                    imageArray.subList(1, imageArray.size()).clear();
                    imageArrayRedo.clear();
                    img_undo.setImageResource(R.drawable.ic_undo_disable);
                    img_undo.setOnClickListener(null);
                    img_redo.setImageResource(R.drawable.ic_redo_disable);
                    img_redo.setOnClickListener(null);
                    img_reset.setImageResource(R.drawable.ic_reset_disable);
                    img_reset.setOnClickListener(null);
                    dialogspinner.dismiss();
                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
                }
            });
        }
    }

    // sticker
    BroadcastReceiver bc = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            // The sticker and beard screens' results arrive here as "sticker_path". The path is
            // appended to the history, marks the picture as edited and is displayed directly.
            if (intent.getAction().equals("ACTION_DASH")) {
                Bundle extras = intent.getExtras();
                if (extras != null && extras.containsKey("sticker_path")) {
                    initImageLoader();
                    String sticker_path = extras.getString("sticker_path");
                    Debug.e(TAG, "sticker_path:--NEW " + sticker_path);
                    // The path is stored as given; the display call below needs a URI the loader
                    // can read.
                    addImageArray(sticker_path);
                    isEditChange = true;
                    Debug.d(TAG, "imageArray ==> " + imageArray.size());
                    imageLoader.displayImage(sticker_path, img_main_background);
                    checkForUndoRedoImage();


                }
            }
        }
    };

    private void initBC() {
        try {
            IntentFilter filter = new IntentFilter("ACTION_DASH");
            // The receiver is registered as not exported, so ACTION_DASH broadcasts from other
            // apps do not reach it.
            ContextCompat.registerReceiver(this, bc, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregistering twice or without registering throws, which is caught, so onDestroy can call
     * this in any case.
     */
    private void destroyBC() {
        try {
            unregisterReceiver(bc);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*INIT FRAMES*/

    String frameRootFolder;
    String UnZiproot;
    String Ziproot;
    private File frameRoot;
    private String filename = "frames";
    /**
     * -1 marks the count as not yet taken; initPathForFrames sets the real count.
     */
    int TotalFileCount = -1;
    int TotalFileCountFromPref = 0;

    /**
     * Decides whether the frames data must be unpacked. The frames folder is created, its entries
     * are counted, and the count is compared with the one stored after the last extraction.
     */
    private void initPathForFrames() {
        frameRootFolder = Constant.RootDirPath + filename;
        UnZiproot = Constant.RootDirPath;
        Ziproot = Constant.RootDirPath + filename + ".zip";

        frameRoot = new File(frameRootFolder);
        if (!frameRoot.exists()) {
            frameRoot.mkdirs();
        }
        TotalFileCount = getfileSize(frameRoot);
        // When no count is stored, the pref falls back to the current count, so only an empty
        // folder triggers the copy on a first run.
        TotalFileCountFromPref = Utils.getPref(this, "FRAME_FILE_TOTAL_COUNT", TotalFileCount);
        Debug.v(TAG, "TotalFileCount==>" + TotalFileCount);
        // A fresh install has an empty folder and no stored count, so both are 0 and unpacking is
        // considered. Once extraction has stored N and the folder holds N entries, nothing is
        // done.
        if (TotalFileCountFromPref != TotalFileCount || (TotalFileCount == 0 && TotalFileCountFromPref == 0)) {
            // Even when the counts differ, unpacking is skipped while a "stickers" folder already
            // exists under the root.
            File fullpath = new File(UnZiproot + "stickers");
            if (!fullpath.exists()) {
                COPYAZIP();
            }
        }
    }

    ArrayList<File> fileList = new ArrayList<File>();

    /**
     * Counts subdirectories and ".data" files recursively. fileList is a field that the recursion
     * adds to, so a caller that wants a fresh count clears it first.
     */
    public int getfileSize(File dir) {

        // listFiles returns null for a non-directory or on an I/O error; the list size is then
        // returned unchanged.
        File listFile[] = dir.listFiles();
        if (listFile != null && listFile.length > 0) {

            for (int i = 0; i < listFile.length; i++) {
                // Directories count as entries and are walked too. A folder a holding x.data and
                // y.png adds two entries: a and x.data.
                if (listFile[i].isDirectory()) {
                    fileList.add(listFile[i]);
                    getfileSize(listFile[i]);
                } else {
                    if (listFile[i].getName().endsWith(".data")) {
                        fileList.add(listFile[i]);
                    }
                }
            }
        }
        return fileList.size();
    }

    /**
     * Runs copy and unpack as a chain: assets are copied in the background, then onPostExecute
     * starts extractZIP, which unzips in its own background task.
     */
    private void COPYAZIP() {

        AsyncTask<Void, String, Void> task = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onProgressUpdate(String... values) {
                super.onProgressUpdate(values);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // File.delete removes a directory only when it is empty, so this clears the folder
                // just made by initPathForFrames and leaves a filled one alone.
                frameRoot.delete();

            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    // A failure during copying is logged; onPostExecute still runs and extraction
                    // is tried with whatever was written.
                    CopyAssets();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                extractZIP();

            }
        };
        task.execute();

    }

    /**
     * Copies every asset under "frames/" flat into Constant.RootDirPath. extractZIP reads
     * RootDirPath plus "frames.zip", so the zip must be among these assets under that name.
     */
    private void CopyAssets() {
        AssetManager assetManager = getAssets();
        String[] files = null;
        try {
            // If listing fails, files stays null and the loop below throws; COPYAZIP's
            // doInBackground catches it.
            files = assetManager.list("frames");
        } catch (IOException e) {
            Debug.e("tag", e.getMessage());
        }
        for (String filename : files) {
            System.out.println("File name => " + filename);
            InputStream in = null;
            OutputStream out = null;
            try {
                in = assetManager.open("frames/" + filename);
                Debug.e(TAG, "assets Path : frames/" + filename);
                // Each file keeps its asset name, and an existing file with that name is
                // overwritten.
                out = new FileOutputStream(Constant.RootDirPath + filename);
                Debug.e(TAG, "Storage Path: " + Constant.RootDirPath + filename);
                copyFile(in, out);
                in.close();
                in = null;
                out.flush();
                out.close();
                out = null;
            } catch (Exception e) {
                Debug.e(TAG, e.getMessage());
            }
        }
    }

    /**
     * Copies in 1 KB chunks until read returns -1. It closes neither stream; CopyAssets does that.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }

    /**
     * Unzips the copied archive into the root folder in the background, then stores the new entry
     * count and deletes the zip.
     */
    public void extractZIP() {

        AsyncTask<Void, String, Void> task = new AsyncTask<Void, String, Void>() {

            @Override
            protected void onProgressUpdate(String... values) {

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
            }

            @Override
            protected Void doInBackground(Void... arg0) {
                try {
                    extractFolder(Ziproot, UnZiproot);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);

                // The entries collected by the earlier call in initPathForFrames are dropped first.
                fileList.clear();
                // The stored count is the one initPathForFrames compares against on the next
                // launch, so a matching count stops the copy from running again.
                Utils.setPref(getActivity(), "FRAME_FILE_TOTAL_COUNT", getfileSize(frameRoot));
                // Three ways to delete the zip are tried in turn: the plain path, the canonical
                // path, then deleteFile, which only looks in the app's private files folder under
                // the bare name.
                File ff = new File(Ziproot);
                ff.delete();
                if (ff.exists()) {
                    try {
                        ff.getCanonicalFile().delete();

                    } catch (IOException e1) {
                        e1.printStackTrace();
                    }
                    if (ff.exists()) {
                        getApplicationContext().deleteFile(ff.getName());
                    }
                }
            }
        };
        task.execute();

    }

    /**
     * Writes each zip entry under extractFolder using the entry's own relative path. An exception
     * ends the whole extraction at that entry and is only logged.
     */
    public void extractFolder(String zipFile, String extractFolder) {
        File f = new File(zipFile);
        try (ZipFile zip = new ZipFile(f)) {
            int BUFFER = 2048;
            File file = new File(extractFolder);
            // mkdir creates only the last folder level; the per-entry mkdirs below creates any
            // deeper folders.
            file.mkdir();
            Enumeration<?> zipFileEntries = zip.entries();
            // Process each entry
            while (zipFileEntries.hasMoreElements()) {
                // grab a zip file entry
                ZipEntry entry = (ZipEntry) zipFileEntries.nextElement();
                String currentEntry = entry.getName();
                File destFile = new File(f, entry.getName());

                if (destFile.getCanonicalPath().startsWith(String.valueOf(f))) {
                    // For a file entry, destinationParent is the output file itself; its parent
                    // folders are created first, so nested entries such as "frames/a/b.data" can
                    // be written.
                    File destinationParent = new File(extractFolder, currentEntry);
                    destinationParent.getParentFile().mkdirs();
                    // Directory entries only cause their folders to be created; no file is opened
                    // for them.
                    if (!entry.isDirectory()) {

                        BufferedInputStream is = new BufferedInputStream(zip.getInputStream(entry));
                        int currentByte;
                        byte data[] = new byte[BUFFER];

                        // Bytes are copied in 2048-byte blocks; the output is flushed and closed
                        // by try-with-resources before the input is closed.
                        FileOutputStream fos = new FileOutputStream(destinationParent);
                        try (BufferedOutputStream dest = new BufferedOutputStream(fos, BUFFER)) {
                            while ((currentByte = is.read(data, 0, BUFFER)) != -1) {
                                dest.write(data, 0, currentByte);
                            }
                            dest.flush();
                        }
                        is.close();

                    }
                }
            }

        } catch (Exception e) {
            Debug.e(TAG, "ERROR: " + e.getMessage());
        }
    }

    /**
     * Builds 21 models named "filter_0" to "filter_20", none selected. Position 0 shows the
     * unfiltered picture and positions 1 to 20 use the drawables "lookup0" to "lookup19".
     */
    private void addFilters() {
        filters_res.clear();
        for (int i = 0; i < 21; i++) {
            filters_res.add(new FilterModel("filter_" + i, false));
        }
    }


    /**
     * Applies one lookup filter to original_img in the background and shows the result. execute()
     * runs these tasks one at a time on the default serial executor, so quick taps are applied in
     * order and the last one stays on screen.
     */
    private class ApplayFilterFilesTask extends AsyncTask<Void, Void, Bitmap> {
        int position = 1;

        public ApplayFilterFilesTask(int position) {
            this.position = position;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setProgress(true);
        }

        @Override
        protected Bitmap doInBackground(Void... strings) {
            try {
                // Position 0 needs no GPU work: it restores the filter base picture as it is.
                if (position == 0) {
                    filtered_img = original_img;
                } else {
                    // The drawable is found by name at run time. Position 5, for example, loads
                    // "lookup4" as the lookup table.
                    filter.setBitmap(BitmapFactory.decodeResource(getResources(),
                            getResources().getIdentifier("lookup" + (position - 1), "drawable", getPackageName())));

                    // The input is the unfiltered base each time, so filters never stack on one
                    // another.
                    gpuImage.setImage(original_img);

                    gpuImage.setFilter(filter);

                    filtered_img = gpuImage.getBitmapWithFilterApplied();
                }
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            // On an exception the previous filtered_img is returned and shown again.
            return filtered_img;
        }

        @Override
        protected void onPostExecute(Bitmap res) {
            super.onPostExecute(res);
            setProgress(false);
            if (res != null) {
                img_main_background.setImageBitmap(res);
            }
        }
    }

    /**
     * Fills the effect list once. The models are built in the background, then the first one is
     * marked selected and they are handed to the adapter on the main thread.
     */
    private void showFilters() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                setProgress(true);
            }

            @Override
            protected Void doInBackground(Void... args0) {
                try {
                    addFilters();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                // The first entry, the unfiltered picture, starts as the selected one.
                if (filters_res.size() > 0) {
                    filters_res.get(0).isSelected = true;
                }
                effectAdpater.addAll(filters_res);
                setProgress(false);
            }
        };
        task.execute();
    }

    private ArrayList<FilterModel> filters_res = new ArrayList<FilterModel>();
    AdapterView.OnItemClickListener monItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The click marks only the tapped filter as selected, refreshes the adapter, flags the
            // picture as edited and starts the filter task for that position.
            if (parent == effects_layout) {
                for (int i = 0; i < filters_res.size(); i++) {
                    filters_res.get(i).isSelected = false;
                }
                filters_res.get(position).isSelected = true;
                effectAdpater.addAll(filters_res);
                isEditChange = true;


                new ApplayFilterFilesTask(position).execute();

                // The flag is set right after the task starts, so the next tool switch commits
                // whatever the view shows, whether or not the filter has finished.
                isFromFilter = true;

            }
        }
    };
    /**
     * The start values match what adjustSeekbarMaxAndProgress sets. The adjustment buttons compare
     * against 100 and 255 to decide whether an earlier adjustment must be baked in.
     */
    private int BrightnessValue = 100, ContrastValue = 100, ExposureValue = 100, HueValue = 100, SaturationValue = 100, TempValue = 255;
    private boolean isFromFilter = false, isFromAdjustMent = false;
    private ArrayList<View> mViews = new ArrayList<View>();
    /**
     * Set by every load or edit that changes the picture and cleared after a successful
     * SaveFilesTask; onBackPressed reads it to decide whether to ask about saving.
     */
    boolean isEditChange = false;
    /**
     * Quality and format passed to Utils.savePicture for every saved picture.
     */
    private int image_quality = 100;
    private String photo_type = "jpg";

}

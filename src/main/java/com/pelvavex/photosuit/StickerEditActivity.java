/*
 * Lays one movable sticker over the last image path in imageArray, lets the user change its
 * opacity with a seek bar and its tint with colour swatches, then renders the combined frame to a
 * saved image. Two ImageLoader calls run asynchronously from onCreate: the base image goes into
 * img_sticker and, a second later, getBitmapSize shrinks the frame to the image's aspect ratio,
 * while the sticker bitmap becomes the single shared drawableSticker. Swatch clicks and seek bar
 * moves both mutate drawableSticker and pass it back to stickerView.replace. Saving, from the save
 * button or the back-press dialog, captures layout_main_frame, broadcasts the saved path and
 * finishes the activity.
 */
package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.android.stickerview.DrawableSticker;
import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;

/**
 * The activity is its own click and seek bar listener, so every swatch and the save button go
 * through one onClick that switches on view id.
 */
public class StickerEditActivity extends LocalBaseActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {
    String stiker_path;
    File pictureFile;
    Bitmap sticker_bitmap, transBitmap, color_bitmap;
    /**
     * The one sticker shown in stickerView; it is null until the sticker bitmap finishes loading,
     * and every later change mutates this same instance before calling replace with it.
     */
    DrawableSticker drawableSticker;

    private StickerView stickerView;
    /**
     * Decides what back does: true opens the save-or-exit dialog, false finishes at once; it is
     * cleared only when the sticker is deleted.
     */
    private boolean isEditChange = true;
    private LinearLayout frm_seekbar_hue;
    private SeekBar seekbar_adjust;
    private ImageView img_sticker;
    private String image_path;

    File sdCardDirectory;

    private float[] lastTouchDownXY;

    private boolean isFromTattoo;
    ImageView img_save_sticker;
    ImageLoader imageLoader;
    private FrameLayout layout_main_frame;
    /**
     * String flags holding "0" or "1"; flagsave turns "1" on save and on any seek bar change.
     */
    String flag, flagsave;
    /**
     * Swatch colours as strings for Color.parseColor; each is parsed twice, once to fill its
     * swatch and once to tint the sticker when that swatch is clicked, so a malformed value fails
     * in both places.
     */
    String color, cs1, cs2, cs3, cs4, cs5, cs6, cs7, cs8, cs9, cs10, cs11;

    /**
     * Swatch views and, with the _r suffix, their selection markers; is_seletedvisibility hides
     * every marker so a caller can show exactly one.
     */
    ImageView img_default, c1, c2, c3, c4, c5, c6, c7, c8, c9, c10, c11,
            img_default_r, c1_r, c2_r, c3_r, c4_r, c5_r, c6_r, c7_r, c8_r, c9_r,
            c10_r, c11_r;
    LinearLayout ll_color_row_1, ll_color_row_2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker_edit);
        imageLoader = ImageLoader.getInstance();
        img_sticker = findViewById(R.id.img_sticker);


        Intent intent = getIntent();
        // The launching intent must carry extras, because getExtras() is dereferenced here and
        // again for "sticker_path" without a null check.
        if (intent.getExtras().containsKey("isFromTattoo")) {
            isFromTattoo = intent.getExtras().getBoolean("isFromTattoo");
        }

        // Null entries are dropped first so the last element is a real path; imageArray must still
        // hold at least one entry, otherwise get(size() - 1) asks for index -1 and throws.
        imageArray.removeAll(Collections.singleton(null));
        image_path = imageArray.get(imageArray.size() - 1);

        // loadImage returns at once, so the rest of onCreate, including the sticker load, runs
        // before this bitmap arrives.
        imageLoader.loadImage(image_path, new ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String s, View view) {
                setProgress(true);
            }

            @Override
            public void onLoadingFailed(String s, View view, FailReason failReason) {
                setProgress(false);
            }

            @Override
            public void onLoadingComplete(String s, View view, Bitmap bitmap) {

                img_sticker.setImageBitmap(bitmap);

                // getBitmapSize reads the measured size of img_sticker and the intrinsic size of
                // its new drawable, so the one-second delay gives the view time to be measured
                // after setImageBitmap.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        getBitmapSize(img_sticker);
                        setProgress(false);
                    }
                }, 1000);
            }

            @Override
            public void onLoadingCancelled(String s, View view) {
                setProgress(false);
            }
        });

        frm_seekbar_hue = findViewById(R.id.frm_seekbar_hue);

        stickerView = findViewById(R.id.sticker_view);
        // The sticker starts unlocked so it can be moved; both save paths lock it again just
        // before the frame is captured.
        stickerView.setLocked(false);
        stickerView.setConstrained(false);
        stickerView.configStickerIcons();
        stickerView.setOnStickerOperationListener(mStickerOperationListener);
        // Touches on stickerView go through hideAllViewTouch, which forwards them to the view and
        // also toggles the seek bar panel.
        stickerView.setOnTouchListener(hideAllViewTouch);

        seekbar_adjust = findViewById(R.id.seekbar_adjust);
        seekbar_adjust.setOnSeekBarChangeListener(this);

        // Without this extra no sticker bitmap is loaded and drawableSticker stays null.
        if (intent.getExtras().containsKey("sticker_path")) {
            stiker_path = intent.getStringExtra("sticker_path");

            Debug.e(TAG, "stiker_path: " + stiker_path);

            if (!stiker_path.startsWith("file://")) {
                stiker_path = "file://" + stiker_path;
            }

            Debug.e(TAG, "stiker_path: " + stiker_path);

            imageLoader.loadImage(stiker_path, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String s, View view) {

                }

                @Override
                public void onLoadingFailed(String s, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String s, View view, Bitmap bitmap) {
                    // Only a completed load creates the sticker; a failed or cancelled load does
                    // nothing, leaving stickerView without a sticker.
                    sticker_bitmap = bitmap;
                    initBitmapofStiker(sticker_bitmap);
                }

                @Override
                public void onLoadingCancelled(String s, View view) {

                }
            });
        }

        flag = "0";
        flagsave = "0";

        sdCardDirectory = Environment.getExternalStorageDirectory();

        // Colour applied by the img_default swatch.
        color = "#00000000";

        cs1 = "#2C4A49";
        cs2 = "#4B2A2E";
        cs3 = "#4B2A41";
        cs4 = "#402B4A";
        cs5 = "#2B2B4B";
        cs6 = "#000000";
        cs7 = "#2B3B4A";
        cs8 = "#2C444A";
        cs9 = "#2B4A42";
        cs10 = "#493C2A";
        cs11 = "#470000";

        img_save_sticker = findViewById(R.id.img_save_sticker);
        layout_main_frame = findViewById(R.id.layout_main_frame);

        ll_color_row_1 = findViewById(R.id.ll_color_row_1);
        ll_color_row_2 = findViewById(R.id.ll_color_row_2);

        img_default = findViewById(R.id.img_default);

        // The default swatch shows a checkered bitmap with rounded corners of radius 50 instead of
        // a flat colour fill.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.alpha_checkered);
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(getResources(), bitmap);
        roundedBitmapDrawable.setCornerRadius(50);
        roundedBitmapDrawable.setAntiAlias(true);
        img_default.setImageDrawable(roundedBitmapDrawable);

        c1 = findViewById(R.id.c1);
        c2 = findViewById(R.id.c2);
        c3 = findViewById(R.id.c3);
        c4 = findViewById(R.id.c4);
        c5 = findViewById(R.id.c5);
        c6 = findViewById(R.id.c6);
        c7 = findViewById(R.id.c7);
        c8 = findViewById(R.id.c8);
        c9 = findViewById(R.id.c9);
        c10 = findViewById(R.id.c10);
        c11 = findViewById(R.id.c11);

        img_default_r = findViewById(R.id.img_default_r);
        c1_r = findViewById(R.id.c1_r);
        c2_r = findViewById(R.id.c2_r);
        c3_r = findViewById(R.id.c3_r);
        c4_r = findViewById(R.id.c4_r);
        c5_r = findViewById(R.id.c5_r);
        c6_r = findViewById(R.id.c6_r);
        c7_r = findViewById(R.id.c7_r);
        c8_r = findViewById(R.id.c8_r);
        c9_r = findViewById(R.id.c9_r);
        c10_r = findViewById(R.id.c10_r);
        c11_r = findViewById(R.id.c11_r);

        // Hiding every marker and then showing the default one makes the default swatch the
        // initial selection.
        is_seletedvisibility();
        img_default_r.setVisibility(View.VISIBLE);

        try {
            // The save icon is tinted with the theme colour from preferences, multiplied over its
            // pixels; if the stored string cannot be parsed, the exception is logged and the icon
            // keeps its own colours.
            String selectedColor = Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F");
            int color = Color.parseColor(selectedColor);
            img_save_sticker.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }

        GradientDrawable gd_default = new GradientDrawable();
        gd_default.setColor(Color.parseColor("#37474F"));
        gd_default.setCornerRadius(80);

        // Each swatch is a GradientDrawable filled with its colour and given corner radius 80, the
        // same recipe repeated for c1 through c11.
        GradientDrawable gd_c1 = new GradientDrawable();
        gd_c1.setColor(Color.parseColor(cs1));
        gd_c1.setCornerRadius(80);
        c1.setImageDrawable(gd_c1);

        GradientDrawable gd_c2 = new GradientDrawable();
        gd_c2.setColor(Color.parseColor(cs2));
        gd_c2.setCornerRadius(80);
        c2.setImageDrawable(gd_c2);

        GradientDrawable gd_c3 = new GradientDrawable();
        gd_c3.setColor(Color.parseColor(cs3));
        gd_c3.setCornerRadius(80);
        c3.setImageDrawable(gd_c3);

        GradientDrawable gd_c4 = new GradientDrawable();
        gd_c4.setColor(Color.parseColor(cs4));
        gd_c4.setCornerRadius(80);
        c4.setImageDrawable(gd_c4);

        GradientDrawable gd_c5 = new GradientDrawable();
        gd_c5.setColor(Color.parseColor(cs5));
        gd_c5.setCornerRadius(80);
        c5.setImageDrawable(gd_c5);

        GradientDrawable gd_c6 = new GradientDrawable();
        gd_c6.setColor(Color.parseColor(cs6));
        gd_c6.setCornerRadius(80);
        c6.setImageDrawable(gd_c6);

        GradientDrawable gd_c7 = new GradientDrawable();
        gd_c7.setColor(Color.parseColor(cs7));
        gd_c7.setCornerRadius(80);
        c7.setImageDrawable(gd_c7);

        GradientDrawable gd_c8 = new GradientDrawable();
        gd_c8.setColor(Color.parseColor(cs8));
        gd_c8.setCornerRadius(80);
        c8.setImageDrawable(gd_c8);

        GradientDrawable gd_c9 = new GradientDrawable();
        gd_c9.setColor(Color.parseColor(cs9));
        gd_c9.setCornerRadius(80);
        c9.setImageDrawable(gd_c9);

        GradientDrawable gd_c10 = new GradientDrawable();
        gd_c10.setColor(Color.parseColor(cs10));
        gd_c10.setCornerRadius(80);
        c10.setImageDrawable(gd_c10);

        GradientDrawable gd_c11 = new GradientDrawable();
        gd_c11.setColor(Color.parseColor(cs11));
        gd_c11.setCornerRadius(80);
        c11.setImageDrawable(gd_c11);

        // All twelve swatches and the save button share this activity's onClick.
        img_default.setOnClickListener(this);
        c1.setOnClickListener(this);
        c2.setOnClickListener(this);
        c3.setOnClickListener(this);
        c4.setOnClickListener(this);
        c5.setOnClickListener(this);
        c6.setOnClickListener(this);
        c7.setOnClickListener(this);
        c8.setOnClickListener(this);
        c9.setOnClickListener(this);
        c10.setOnClickListener(this);
        c11.setOnClickListener(this);
        img_save_sticker.setOnClickListener(this);

        // Whichever value isFromTattoo has, both swatch rows end up GONE, so the palette is not
        // visible when the screen opens, although the click listeners above stay attached.
        if (isFromTattoo) {
            ll_color_row_1.setVisibility(View.GONE);
            ll_color_row_2.setVisibility(View.GONE);
        } else {
            ll_color_row_1.setVisibility(View.GONE);
            ll_color_row_2.setVisibility(View.GONE);
        }

        // Ads are loaded only when a connection is reported.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    // Fits the drawable's aspect ratio into the measured view and resizes the frame to match.
    public void getBitmapSize(ImageView imageView) {
        int imgWidth, imgHeight;
        int viewHeight = imageView.getMeasuredHeight();
        int viewWidth = imageView.getMeasuredWidth();
        imgHeight = imageView.getDrawable().getIntrinsicHeight();
        imgWidth = imageView.getDrawable().getIntrinsicWidth();

        // The smaller of the two scale factors decides which side is fixed. Example: a 1080×1500
        // view and a 1000×2000 image give 1500/2000 = 0.75 ≤ 1080/1000 = 1.08, so the height stays
        // 1500 and the width becomes 1000*1500/2000 = 750, giving 750×1500.
        if (((float) viewHeight / (float) imgHeight) <= ((float) viewWidth / (float) imgWidth)) {
            // Multiplying before dividing keeps the integer truncation to the last step, so the
            // result loses less than one pixel.
            viewWidth = imgWidth * viewHeight / imgHeight;
        } else {
            viewHeight = imgHeight * viewWidth / imgWidth;
        }
        Debug.e(TAG, "New Width => " + viewWidth + " Height => " + viewHeight);
        // The fitted size goes to all three stacked views, so the sticker area matches the visible
        // image.
        resizeAllImageView(viewWidth, viewHeight);
        setProgress(false);
    }

    /**
     * Gives the frame, the base image view and the sticker view one size, so the area captured on
     * save is exactly the image plus the sticker.
     */
    public void resizeAllImageView(int w, int h) {
        // One LayoutParams object with CENTER gravity is shared by the three views, centring each
        // at w×h inside a FrameLayout parent.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(w, h);
        lp.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(lp);
        img_sticker.setLayoutParams(lp);
        stickerView.setLayoutParams(lp);
    }

    /**
     * Wraps a loaded bitmap into the shared drawableSticker at full alpha and adds it to
     * stickerView; a null bitmap is ignored, and any exception is logged rather than thrown.
     */
    public void initBitmapofStiker(Bitmap stickerBitmap) {
        if (stickerBitmap != null) {
            try {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), stickerBitmap);
                stickerView.setVisibility(View.VISIBLE);
                drawableSticker = new DrawableSticker(drawable);
                if (isFromTattoo) {
                    drawableSticker.setAlpha(255);
                    // Setting the seek bar to 255 keeps the slider matching the sticker's full
                    // alpha; if this changes the value, onProgressChanged runs against the
                    // drawableSticker already assigned above.
                    seekbar_adjust.setProgress(255);
                    stickerView.addSticker(drawableSticker);
                    stickerView.invalidate();
                } else {
                    drawableSticker.setAlpha(255);
                    seekbar_adjust.setProgress(255);
                    stickerView.addSticker(drawableSticker);
                    stickerView.invalidate();
                }

            } catch (Exception e) {
                Debug.PrintException(e);
            }
        }
    }

    /**
     * Writes the bitmap as PNG to the fixed file from getOutputMediaFile; PNG is lossless, so the
     * quality value 100 has no effect, and failures are only logged.
     */
    private void storeImage(Bitmap image) {
        pictureFile = getOutputMediaFile();
        if (pictureFile == null) {
            Debug.e(TAG, "Error creating media file, check storage permissions: ");
            return;
        }
        try {
            FileOutputStream fos = new FileOutputStream(pictureFile);
            image.compress(Bitmap.CompressFormat.PNG, 100, fos);
            fos.close();
        } catch (FileNotFoundException e) {
            Debug.e(TAG, "File not found: " + e.getMessage());
        } catch (IOException e) {
            Debug.e(TAG, "Error accessing file: " + e.getMessage());
        }
    }

    /**
     * Returns the same .TEMP/img.png under external storage on every call, so each write replaces
     * the last one; it returns null only when the folder is missing and cannot be created.
     */
    private File getOutputMediaFile() {
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/.TEMP");
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }
        return new File(mediaStorageDir.getPath() + File.separator + "img.png");
    }

    /**
     * Static helper that needs no activity state; sourceBitmap must be non-null since its size is
     * read first.
     */
    public static Bitmap changeBitmapColor(Bitmap sourceBitmap, int color) {
        Paint paint = new Paint();

        Bitmap resultBitmap = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resultBitmap);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.OVERLAY));
        canvas.drawBitmap(sourceBitmap, 0, 0, paint);

        // The returned bitmap is drawn with a SRC_ATOP colour filter, which paints the given
        // colour only where the source has coverage, so the source's alpha shape is kept and its
        // colours are replaced.
        Bitmap bitmapResult = Bitmap.createBitmap(sourceBitmap.getWidth(), sourceBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas tempCanvas = new Canvas(bitmapResult);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_ATOP));
        tempCanvas.drawBitmap(sourceBitmap, 0, 0, paint);
        return bitmapResult;
    }

    /**
     * Returns a copy of src drawn with paint alpha value, 0 to 255; for example, 128 gives roughly
     * half opacity. The local transBitmap hides the field of the same name, so the field is not
     * changed.
     */
    public Bitmap makeTransparent(Bitmap src, int value) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap transBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transBitmap);
        canvas.drawARGB(0, 0, 0, 0);
        // config paint
        final Paint paint = new Paint();
        paint.setAlpha(value);
        canvas.drawBitmap(src, 0, 0, paint);
        return transBitmap;
    }

    /**
     * Before the switch, every click resets the "Common_Counter" preference to 0, increments it
     * and runs the ad hooks; preference errors are logged and do not stop the click.
     */
    @Override
    public void onClick(View arg0) {
        try {
            Utils.setPref(getActivity(), "Common_Counter", 0);
            Utils.incrementCommonCounter(getActivity());
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        processAd();
        rotateAd();

        switch (arg0.getId()) {
            case R.id.img_default:
                // Each swatch case runs the same steps: tint the shared sticker, hand the same
                // instance back to replace, redraw, then move the selection marker.
                // drawableSticker must already exist, which requires the sticker load to have
                // finished.
                drawableSticker.setColor(Color.parseColor(color));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                img_default_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c1:
                drawableSticker.setColor(Color.parseColor(cs1));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c1_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c2:
                drawableSticker.setColor(Color.parseColor(cs2));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c2_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c3:
                drawableSticker.setColor(Color.parseColor(cs3));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c3_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c4:
                drawableSticker.setColor(Color.parseColor(cs4));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c4_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c5:
                drawableSticker.setColor(Color.parseColor(cs5));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c5_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c6:
                drawableSticker.setColor(Color.parseColor(cs6));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c6_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c7:
                drawableSticker.setColor(Color.parseColor(cs7));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c7_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c8:
                drawableSticker.setColor(Color.parseColor(cs8));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c8_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c9:
                drawableSticker.setColor(Color.parseColor(cs9));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c9_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c10:
                drawableSticker.setColor(Color.parseColor(cs10));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c10_r.setVisibility(View.VISIBLE);
                break;
            case R.id.c11:
                drawableSticker.setColor(Color.parseColor(cs11));
                stickerView.replace(drawableSticker);
                stickerView.invalidate();
                is_seletedvisibility();
                c11_r.setVisibility(View.VISIBLE);
                break;

            case R.id.img_save_sticker:
                // Save path: lock the sticker, capture layout_main_frame as a bitmap, save it
                // under a name built from imageArray.size(), then broadcast ACTION_STICKER_FINISH
                // followed by ACTION_DASH carrying the saved path.
                flagsave = "1";
                setProgress(true);
                stickerView.setLocked(true);

                Bitmap final_bmp = Utils.getCacheBitMap(layout_main_frame);
                String path = Utils.SaveFinalEffectImage(getActivity(), final_bmp, String.valueOf(imageArray.size()));

                Intent intent1 = new Intent();
                intent1.setAction("ACTION_STICKER_FINISH");
                sendBroadcast(intent1);

                // This intent is never reassigned, which is what lets the ad callback below
                // capture it.
                Intent intent = new Intent();
                intent.setAction("ACTION_DASH");
                Bundle bundle = new Bundle();
                bundle.putString("sticker_path", path);
                intent.putExtras(bundle);

                // When online, the result broadcast and finish wait until the direct ad is
                // dismissed; offline they happen at once.
                if (Utils.isInternetConnected(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setProgress(false);
                            sendBroadcast(intent);
                            finish();
                        }
                    });
                } else {
                    setProgress(false);
                    sendBroadcast(intent);
                    finish();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Starts at -1; changeBackgroundColor only stores a new value and draws nothing.
     */
    private int currentBackgroundColor = -1;

    private void changeBackgroundColor(int color) {
        currentBackgroundColor = color;
    }

    /**
     * The seek bar value becomes the sticker's alpha unchanged. Any change, including one made in
     * code by initBitmapofStiker, sets flagsave to "1".
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        flagsave = "1";
        // drawableSticker exists only after the sticker bitmap has finished loading.
        if (drawableSticker != null) {
            drawableSticker.setAlpha(progress);
            stickerView.replace(drawableSticker);
            stickerView.invalidate();
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar arg0) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar arg0) {
    }

    View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastTouchDownXY[0] = event.getX();
                    lastTouchDownXY[1] = event.getY();
                    break;
            }
            return false;
        }
    };

    /**
     * Hides all twelve selection markers; every swatch click then shows only its own marker, so at
     * most one is visible.
     */
    public void is_seletedvisibility() {
        img_default_r.setVisibility(View.GONE);
        c1_r.setVisibility(View.GONE);
        c2_r.setVisibility(View.GONE);
        c3_r.setVisibility(View.GONE);
        c4_r.setVisibility(View.GONE);
        c5_r.setVisibility(View.GONE);
        c6_r.setVisibility(View.GONE);
        c7_r.setVisibility(View.GONE);
        c8_r.setVisibility(View.GONE);
        c9_r.setVisibility(View.GONE);
        c10_r.setVisibility(View.GONE);
        c11_r.setVisibility(View.GONE);
    }

    /**
     * Clicking the sticker or finishing a zoom hides the seek bar panel, and finishing a drag
     * shows it again. Deleting the sticker clears isEditChange first, so the onBackPressed call
     * finishes the activity without the dialog, while the ad hooks still run.
     */
    StickerView.OnStickerOperationListener mStickerOperationListener = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerAdded(@NonNull Sticker sticker) {

        }

        @Override
        public void onStickerClicked(@NonNull Sticker sticker) {
            hideAllView();
        }

        @Override
        public void onStickerDeleted(@NonNull Sticker sticker) {
            isEditChange = false;
            onBackPressed();
        }

        @Override
        public void onStickerDragFinished(@NonNull Sticker sticker) {
            showAllView();
        }

        @Override
        public void onStickerTouchedDown(@NonNull Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(@NonNull Sticker sticker) {
            hideAllView();
        }

        @Override
        public void onStickerFlipped(@NonNull Sticker sticker) {

        }

        @Override
        public void onStickerDoubleTapped(@NonNull Sticker sticker) {

        }

        @Override
        public void onStickerEditClick(@NonNull Sticker sticker) {

        }
    };

    /**
     * INVISIBLE rather than GONE keeps the panel's space in the layout, so the stacked views do
     * not reflow while the sticker is being moved.
     */
    public void hideAllView() {
        frm_seekbar_hue.setVisibility(View.INVISIBLE);
    }

    public void showAllView() {
        frm_seekbar_hue.setVisibility(View.VISIBLE);
    }

    /**
     * The listener returns true, which consumes the event before the view's own handling, so it
     * calls stickerView.onTouchEvent itself to keep dragging and zooming working. Down and move
     * hide the panel, up shows it, and second-pointer events change nothing. Touches from any
     * other view are consumed without effect.
     */
    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (v == stickerView) {
                v.onTouchEvent(event);

                int eventaction = event.getAction();
                switch (eventaction & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView();
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView();
                        break;
                    case MotionEvent.ACTION_POINTER_DOWN:
                        break;
                    case MotionEvent.ACTION_POINTER_UP:
                        break;
                }
            }
            return true;
        }
    };

    /**
     * super.onBackPressed is not called, so the activity closes only through finish() here or
     * inside the dialog, and isEditChange decides which route is taken.
     */
    @Override
    public void onBackPressed() {
        processAd();
        rotateAd();

        if (isEditChange) {
            ShowSaveChangesDialog();
        } else {
            getActivity().finish();
        }
    }

    /**
     * Shows a full-screen, transparent-backed dialog with three actions: close only dismisses it,
     * save runs the save-and-broadcast sequence, and exit finishes without saving. If the dialog
     * has no window, nothing is shown.
     */
    public void ShowSaveChangesDialog() {

        final Dialog dialog = new Dialog(Utils.GetDialogContext(getActivity()));

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View typesView = getLayoutInflater().inflate(R.layout.dialog_save_change_2, null);

            TextView txt_title = typesView.findViewById(R.id.tvTitleText);
            txt_title.setTypeface(Utils.getBold(getActivity()));

            ImageView iv_close = typesView.findViewById(R.id.iv_close_dialog);
            final TextView txt_save_changed = typesView.findViewById(R.id.txt_save);
            TextView txt_exit = typesView.findViewById(R.id.txt_exit);

            dialog.setContentView(typesView);
            dialog.show();


            iv_close.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    dialog.dismiss();
                }
            });

            txt_save_changed.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Same steps as the img_save_sticker case in onClick; a change to one save
                    // path has to be copied to the other.
                    dialog.dismiss();
                    setProgress(true);

                    stickerView.setLocked(true);
                    Bitmap final_bmp = Utils.getCacheBitMap(layout_main_frame);
                    String path = Utils.SaveFinalEffectImage(getActivity(), final_bmp, String.valueOf(imageArray.size()));

                    Intent intent1 = new Intent();
                    intent1.setAction("ACTION_STICKER_FINISH");
                    sendBroadcast(intent1);

                    final Intent intent = new Intent();
                    intent.setAction("ACTION_DASH");
                    Bundle bundle = new Bundle();
                    bundle.putString("sticker_path", path);
                    intent.putExtras(bundle);

                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setProgress(false);
                                sendBroadcast(intent);
                                finish();
                            }
                        });
                    } else {
                        setProgress(false);
                        sendBroadcast(intent);
                        finish();
                    }
                }
            });

            txt_exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    // Exit leaves without any broadcast, after the direct ad when online.
                    dialog.dismiss();

                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setProgress(false);
                                finish();
                            }
                        });
                    } else {
                        setProgress(false);
                        finish();
                    }
                }
            });
        }
    }

    /**
     * Only the base class's resume runs; no state is reloaded here.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}

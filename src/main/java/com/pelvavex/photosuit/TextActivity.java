/*
 * Lets the user type a caption, place it as a movable text sticker over an image passed in the
 * "image_path" extra, style it, and return the flattened result. onCreate loads and fits the
 * image, fills the font and colour galleries, prepares the single shared textSticker and opens the
 * text entry dialog, whose Done action adds the sticker to stickerView. Every styling handler
 * (font, colour, two-colour checkbox, shadow, size, opacity, bold/italic) changes textSticker and
 * then calls resizeText, stickerView.replace and invalidate so the new look is measured and
 * redrawn. Colours are kept as strings and parsed at each use, and shadow radius and offset are
 * kept in fields that every shadow update reuses. Saving captures layout_main_frame to a file and
 * returns its path as "text_path"; isEditChange decides whether back asks to save first.
 */
package com.pelvavex.photosuit;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Layout;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.android.stickerview.Sticker;
import com.android.stickerview.StickerView;
import com.android.stickerview.TextSticker;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.OnTabReselectListener;
import com.roughike.bottombar.OnTabSelectListener;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.Object.FontModel;
import com.pelvavex.adapter.ColorAdapter;
import com.pelvavex.adapter.FontAdapter;

import java.io.File;
import java.util.ArrayList;

public class TextActivity extends LocalBaseActivity {
    /**
     * Background image view; once its bitmap loads, its drawable's intrinsic size drives the fit
     * computation in getBitmapSize.
     */
    private ImageView img_sticker;
    /**
     * Frame whose drawn contents Utils.getCacheBitMap turns into the saved bitmap, so the image
     * and the sticker view must stay inside it and share its size.
     */
    private FrameLayout layout_main_frame;

    /**
     * Font style chooser; at most one is kept, and dismissAlertDialog clears it before a new one
     * is built and after a choice is made.
     */
    private AlertDialog materialDialog;

    /**
     * Checked means two-colour text, with singleColor passed as the first colour and multiColor as
     * the second; unchecked draws singleColor only. useSingleColor must be set before applyColors
     * runs, because applyColors reads it to pick the one- or two-argument setTextColor.
     */
    View.OnClickListener mOnColorCheckBoxClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (((CheckBox) v).isChecked()) {
                useSingleColor = false;
                applyColors(singleColor, multiColor);
            } else {
                useSingleColor = true;
                applyColors(singleColor, singleColor);
            }
        }
    };
    /**
     * Clears isSelected on every font, marks the tapped one and hands the list to the adapter
     * again so the highlight is redrawn.
     */
    AdapterView.OnItemClickListener mOnFontItemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            for (int i = 0; i < font_data.size(); i++) {
                font_data.get(i).isSelected = false;
            }
            font_data.get(position).isSelected = true;
            fontAdapter.addAll(font_data);

            // The gallery entry is an asset path; the loaded font is kept in fontTypeface so the
            // style dialog can later build bold or italic on top of it.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(position).font);
            // The sticker receives the plain font here; currentStyle is applied again only when a
            // choice is made in the style dialog.
            textSticker.setTypeface(fontTypeface);
            // The resizeText, replace, invalidate sequence recurs after every change: it
            // remeasures the text, puts the updated sticker back into the view and asks for a
            // redraw.
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
        }
    };
    /**
     * color_data is the same list given to the shadow gallery's adapter, so the isSelected flags
     * set here are the ones that gallery reads as well.
     */
    AdapterView.OnItemClickListener mOnColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Debug.e("check", "in textcolor text" + position);
            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }
            color_data.get(position).isSelected = true;
            colorAdapter.addAll(color_data);

            // isSingleColorMode, set by tapping the two swatches, decides which slot the tapped
            // colour fills; useSingleColor, set by the checkbox, decides how many colours are
            // drawn. Example: checkbox checked, second swatch selected, tap a colour → multiColor
            // takes it and the sticker gets singleColor and that colour.
            if (isSingleColorMode) {
                singleColor = colorAdapter.getItem(position).color;
            } else {
                multiColor = colorAdapter.getItem(position).color;
            }

            if (useSingleColor) {
                textSticker.setTextColor(Color.parseColor(singleColor));
            } else {
                textSticker.setTextColor(Color.parseColor(singleColor), Color.parseColor(multiColor));
            }
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();
            // Puts opacity back at 255; when the value changes, the seek bar listener passes it to
            // textSticker.setAlpha, so a colour pick also makes the text fully opaque.
            textOpacitySeekBar.setProgress(255);

            // Tints the two swatches with the current slot colours; a parse failure is only logged
            // and leaves the sticker colour already applied above.
            try {
                img_singleColor.setColorFilter(Color.parseColor(singleColor));
                img_multiColor.setColorFilter(Color.parseColor(multiColor));
            } catch (Exception e) {
                Debug.PrintException(e);
            }

        }
    };
    /**
     * Changes only the shadow colour; the current radius and offset are reused, and the same
     * offset is given for x and y so the shadow moves diagonally.
     */
    AdapterView.OnItemClickListener mOnShadowColorItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            for (int i = 0; i < color_data.size(); i++) {
                color_data.get(i).isSelected = false;
            }
            color_data.get(position).isSelected = true;
            shadowcolorAdapter.addAll(color_data);
            shadowColor = shadowcolorAdapter.getItem(position).color;
            textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
            textSticker.resizeText();
            stickerView.replace(textSticker);
            stickerView.invalidate();

        }
    };
    /**
     * One listener serves all four seek bars and dispatches on the bar's id.
     */
    SeekBar.OnSeekBarChangeListener monSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {

            switch (seekBar.getId()) {
                case R.id.seekBar:
                    // Adds 5 so the maximum size never drops below 5; progress 25 gives 30, the
                    // starting maxTextSize. The minimum is fixed at 20 on every change.
                    maxTextSize = progress + 5;
                    textSticker.setMaxTextSize(maxTextSize);
                    textSticker.setMinTextSize(20);
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;
                case R.id.shadwoXYSeekBar: {
                    // Integer division maps progress to an offset centred on 0: progress 0 → -10,
                    // 50 → 0, 53 → 0 (53/5 = 10), 100 → 10.
                    shadowOffset = (progress / 5) - 10;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;
                }
                case R.id.shadowRadiosSeekBar: {
                    // Progress 50 gives radius 10, the same radius onCreate starts with and the
                    // value ApplyTextStyle sets the bar to when it is at 0.
                    shadowRadius = progress / 5;
                    textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    break;

                }
                // Progress is used directly as alpha; the text entry handlers set this bar's max
                // to 255 so the whole alpha range is reachable.
                case R.id.textOpacitySeekBar: {
                    try {
                        textSticker.setAlpha(progress);
                        textSticker.resizeText();
                        stickerView.replace(textSticker);
                        stickerView.invalidate();
                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                    break;
                }
            }
        }
    };
    /**
     * Handles the save button, the four tool tabs and the two colour swatches. Each click resets
     * the "Common_Counter" preference to 0 and increments it, runs the ad hooks and then requires
     * read/write permission; without it the permission dialog opens and the click does nothing
     * else.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            try {
                Utils.setPref(getActivity(), "Common_Counter", 0);
                Utils.incrementCommonCounter(getActivity());
            } catch (Exception e) {
                Debug.PrintException(e);
            }
            processAd();
            rotateAd();

            boolean returnVar = false;
            if (!canReadWritePermission()) {
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
                returnVar = true;
            }
            if (returnVar) {
                return;
            }

            // Save: locks the sticker view, captures the frame to a bitmap and saves it under a
            // name built from imageArray's current size. The path goes back as "text_path" with
            // RESULT_OK, after the ad is dismissed when online or at once when offline.
            if (v == img_ok) {
                setProgress(true);
                stickerView.setLocked(true);
                Bitmap image = Utils.getCacheBitMap(layout_main_frame);
                final String text_path = Utils.SaveFinalEffectImage(getActivity(), image, String.valueOf(imageArray.size()));
                Intent intent = new Intent();
                intent.putExtra("text_path", text_path);

                if (Utils.isInternetConnected(getActivity())) {
                    processDirectAd(getActivity(), new OnAdsListner() {
                        @Override
                        public void onAdsDismissed() {
                            setResult(RESULT_OK, intent);
                            finish();

                        }
                    });
                } else {
                    setResult(RESULT_OK, intent);
                    finish();

                }

            } else if (v == ll_img_font) {
                ApplyFont();
            } else if (v == ll_img_textColor) {
                ApplyTextColor();
            } else if (v == ll_img_textStyle) {
                ApplyTextStyle();
            } else if (v == ll_img_normal_bold_font) {
                ApplyFontStyle();
            } else if (v == img_singleColor) {
                img_singleColor_seleted.setVisibility(View.VISIBLE);
                img_multiColor_seleted.setVisibility(View.GONE);
                isSingleColorMode = true;
            } else if (v == img_multiColor) {
                Debug.e("22", "22222222--");
                img_multiColor_seleted.setVisibility(View.VISIBLE);
                img_singleColor_seleted.setVisibility(View.GONE);
                isSingleColorMode = false;
            }
        }
    };
    /**
     * Only deletion acts: removing the sticker clears isEditChange, so the following onBackPressed
     * finishes without the save prompt.
     */
    StickerView.OnStickerOperationListener mStickerOperationListener = new StickerView.OnStickerOperationListener() {
        @Override
        public void onStickerDragFinished(Sticker sticker) {
        }

        @Override
        public void onStickerAdded(Sticker sticker) {

        }

        @Override
        public void onStickerClicked(Sticker sticker) {

        }

        @Override
        public void onStickerDeleted(Sticker sticker) {
            isEditChange = false;
            onBackPressed();
        }

        @Override
        public void onStickerDoubleTapped(Sticker sticker) {

        }

        @Override
        public void onStickerZoomFinished(Sticker sticker) {

        }

        @Override
        public void onStickerFlipped(Sticker sticker) {

        }

        @Override
        public void onStickerEditClick(Sticker sticker) {

        }

        @Override
        public void onStickerTouchedDown(Sticker sticker) {

        }
    };
    /**
     * Passes every touch to the sticker view's own onTouchEvent first, then hides the tool layout
     * while a finger is down or moving and shows it again on release. Returning true consumes the
     * event.
     */
    View.OnTouchListener hideAllViewTouch = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (v == stickerView) {
                v.onTouchEvent(event);
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_MOVE:
                        hideAllView(v);
                        break;
                    case MotionEvent.ACTION_UP:
                        showAllView(v);
                        break;
                }
            }


            return true;
        }
    };
    /**
     * Tool panels and galleries; the reset methods set the panels to GONE, and the Apply methods
     * toggle one of them with a fade.
     */
    LinearLayout fontLayout, colorLayout, textStyleLayout;
    LinearLayout allLayout;
    Gallery fontGallery, colorGallery, shadowcolorGallery;
    SeekBar seekBar, textOpacitySeekBar, shadwoXYSeekBar, shadowRadiosSeekBar;
    ImageView img_ok, img_textColor, img_normal_bold_font, img_textStyle, img_font, img_singleColor, img_multiColor, img_singleColor_seleted,
            img_multiColor_seleted;
    CheckBox colorCheckBox;
    /**
     * Typeface style preselected in the style dialog and combined with fontTypeface there; dialog
     * index 0 is NORMAL, 1 BOLD, 2 ITALIC, 3 BOLD_ITALIC.
     */
    private int currentStyle = Typeface.NORMAL;

    File cacheFile;
    ColorAdapter colorAdapter, shadowcolorAdapter;
    FontAdapter fontAdapter;

    LinearLayout ll_img_font, ll_img_normal_bold_font, ll_img_textColor, ll_img_textStyle;

    /**
     * Never reassigned in this class, so text entry always builds the typeface from fontTypeface
     * with NORMAL style.
     */
    private int textStyle = Typeface.NORMAL;

    String textString;
    private Typeface fontTypeface;
    private Typeface textTypeface;
    /**
     * true when gallery taps fill singleColor, false when they fill multiColor.
     */
    private boolean isSingleColorMode = true;
    /**
     * Mirrors the checkbox unchecked state; read by applyColors and the colour gallery to choose
     * one- or two-colour text.
     */
    private boolean useSingleColor = true;
    private String TAG = getClass().getSimpleName();
    ArrayList<FontModel> font_data = new ArrayList<FontModel>();
    ArrayList<ColorModel> color_data = new ArrayList<ColorModel>();
    private Dialog dialog;
    /**
     * Colour strings from colorArray, parsed with Color.parseColor at each use; the two swatch
     * tints follow them.
     */
    private String singleColor;
    private String multiColor;
    private String image_path;
    private ImageLoader imageLoader;
    private String shadowColor;
    private StickerView stickerView;
    /**
     * The first tab_font event, selected or reselected, only clears this flag; later ones toggle
     * the font panel.
     */
    private boolean isFirstTime = true;

    /**
     * Starting maximum text size, matching seek bar progress 25 through the progress + 5 mapping.
     */
    private int maxTextSize = 30;
    /**
     * true means back shows the save/exit dialog; deleting the sticker, cancelling entry or
     * pressing back in the entry dialog sets it false so back finishes directly.
     */
    private boolean isEditChange = true;
    /**
     * Shadow x and y offset in the range the shadow seek bar produces, -10 up to the bar's max / 5
     * - 10; 0 until that bar moves.
     */
    private int shadowOffset = 0;
    /**
     * Shadow blur radius; onCreate sets it to 10 before the first shadow layer.
     */
    private int shadowRadius = 0;
    /**
     * The one sticker every handler edits; it is added to stickerView only by the text entry
     * dialog.
     */
    private TextSticker textSticker;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);

        imageLoader = ImageLoader.getInstance();
        img_sticker = (ImageView) findViewById(R.id.img_sticker);
        Intent intent = getIntent();
        // Loads the image only when the extra is present. On success it sets the bitmap and, one
        // second later, calls getBitmapSize, which reads measured sizes that are only valid after
        // a layout pass. On failure or cancel nothing happens and the frame keeps its layout size.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
            imageLoader.loadImage(image_path, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    img_sticker.setImageBitmap(loadedImage);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getBitmapSize(img_sticker);
                        }
                    }, 1000);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });
        }

        // Unlocked so the sticker can be moved and scaled; the save paths lock it again before
        // capturing.
        stickerView = (StickerView) findViewById(R.id.sticker_view);
        stickerView.setLocked(false);
        stickerView.setConstrained(true);
        stickerView.configStickerIcons();
        stickerView.setOnStickerOperationListener(mStickerOperationListener);
        stickerView.setOnTouchListener(hideAllViewTouch);

        layout_main_frame = findViewById(R.id.layout_main_frame);

        allLayout = (LinearLayout) findViewById(R.id.allLayout);


        img_ok = (ImageView) findViewById(R.id.img_ok);
        img_font = (ImageView) findViewById(R.id.img_font);
        img_textColor = (ImageView) findViewById(R.id.img_textColor);
        img_textStyle = (ImageView) findViewById(R.id.img_textStyle);


        fontLayout = (LinearLayout) findViewById(R.id.fontLayout);
        colorLayout = (LinearLayout) findViewById(R.id.colorLayout);
        textStyleLayout = (LinearLayout) findViewById(R.id.textStyleLayout);

        img_normal_bold_font = (ImageView) findViewById(R.id.img_normal_bold_font);

        ll_img_font = (LinearLayout) findViewById(R.id.ll_img_font);
        ll_img_textColor = (LinearLayout) findViewById(R.id.ll_img_textColor);
        ll_img_textStyle = (LinearLayout) findViewById(R.id.ll_img_textStyle);
        ll_img_normal_bold_font = (LinearLayout) findViewById(R.id.ll_img_normal_bold_font);
        img_singleColor = (ImageView) findViewById(R.id.img_singleColor);
        img_singleColor_seleted = (ImageView) findViewById(R.id.img_singleColor_seleted);
        img_multiColor = (ImageView) findViewById(R.id.img_multiColor);
        img_multiColor_seleted = (ImageView) findViewById(R.id.img_multiColor_seleted);

        img_ok.setOnClickListener(mOnClickListener);
        ll_img_font.setOnClickListener(mOnClickListener);
        ll_img_textColor.setOnClickListener(mOnClickListener);
        ll_img_textStyle.setOnClickListener(mOnClickListener);
        ll_img_normal_bold_font.setOnClickListener(mOnClickListener);
        img_singleColor.setOnClickListener(mOnClickListener);
        img_multiColor.setOnClickListener(mOnClickListener);

        // Each FontFamily entry is an asset path later given to Typeface.createFromAsset.
        font_data.clear();
        String string_array[] = getResources().getStringArray(R.array.FontFamily);
        for (int i = 0; i < string_array.length; i++) {
            font_data.add(new FontModel(string_array[i], false));
            Debug.e(TAG, "font_style_list:- " + string_array[i]);
        }

        color_data.clear();
        String color_array[] = getResources().getStringArray(R.array.colorArray);
        for (int i = 0; i < color_array.length; i++) {
            color_data.add(new ColorModel(color_array[i], false));
        }


        fontAdapter = new FontAdapter(getActivity());
        fontGallery = (Gallery) findViewById(R.id.fontGallery);
        fontGallery.setAdapter(fontAdapter);

        // Preselects the first entry; the size check keeps an empty array from throwing.
        if (font_data.size() > 0) {
            font_data.get(0).isSelected = true;
        }
        fontAdapter.addAll(font_data);

        fontGallery.setOnItemClickListener(mOnFontItemClickListener);

        colorAdapter = new ColorAdapter(getActivity());
        colorGallery = (Gallery) findViewById(R.id.colorGallery);
        colorGallery.setAdapter(colorAdapter);

        if (color_data.size() > 0) {
            color_data.get(0).isSelected = true;
        }
        colorAdapter.addAll(color_data);

        colorGallery.setOnItemClickListener(mOnColorItemClickListener);
        // Defaults the two slots to the first and second colours, so colorArray must hold at least
        // two entries for getItem to succeed.
        singleColor = colorAdapter.getItem(0).color;
        multiColor = colorAdapter.getItem(1).color;

        try {
            img_singleColor.setColorFilter(Color.parseColor(singleColor));
            img_multiColor.setColorFilter(Color.parseColor(multiColor));
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        shadowcolorAdapter = new ColorAdapter(getActivity());
        shadowcolorGallery = (Gallery) findViewById(R.id.shadowcolorGallery);
        shadowcolorGallery.setAdapter(shadowcolorAdapter);

        // Index 0 is already selected from above; the shadow gallery is filled from the same list.
        if (color_data.size() > 0) {
            color_data.get(0).isSelected = true;
        }
        shadowcolorAdapter.addAll(color_data);

        shadowcolorGallery.setOnItemClickListener(mOnShadowColorItemClickListener);
        // The shadow colour starts as the first colour and must be set before the first
        // setShadowLayer below parses it.
        shadowColor = color_data.get(0).color;
        seekBar = (SeekBar) findViewById(R.id.seekBar);
        seekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);
        textOpacitySeekBar = (SeekBar) findViewById(R.id.textOpacitySeekBar);
        textOpacitySeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadwoXYSeekBar = (SeekBar) findViewById(R.id.shadwoXYSeekBar);
        shadwoXYSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        shadowRadiosSeekBar = (SeekBar) findViewById(R.id.shadowRadiosSeekBar);
        shadowRadiosSeekBar.setOnSeekBarChangeListener(monSeekBarChangeListener);

        colorCheckBox = (CheckBox) findViewById(R.id.colorCheckBox);
        colorCheckBox.setOnClickListener(mOnColorCheckBoxClickListener);

        // Radius 10 with offset 0 gives a centred, blurred shadow on the first layout.
        shadowRadius = 10;
        textSticker = new TextSticker(this);
        textSticker.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.sticker_transparent_background));
        // Placeholder text and black colour; the entry dialog replaces the text, and resets colour
        // to black and alpha to 200, before the sticker is added.
        textSticker.setTextView("Man Fashion Suit Photo");
        textSticker.setTextColor(Color.BLACK);
        textSticker.setTextAlign(Layout.Alignment.ALIGN_CENTER);
        textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
        textSticker.resizeText();



        try {
            // Tints the tool icons with the stored theme colour, or the default when none is
            // stored; MULTIPLY keeps the icon shapes. A bad stored value is only logged.
            int color = android.graphics.Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            img_ok.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_normal_bold_font.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_textColor.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_textStyle.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            img_font.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }


        try {
            // fontTypeface must be set here, because the entry dialog builds the first typeface
            // from it. useSingleColor starts true, so applyColors draws singleColor alone.
            fontTypeface = Typeface.createFromAsset(getActivity().getAssets(), fontAdapter.getItem(0).font);

            if (useSingleColor) {
                applyColors(singleColor, singleColor);
            } else {
                applyColors(singleColor, multiColor);
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }


        BottomBar bottomBar = findViewById(R.id.bottomBar_text);

        // Each tab runs the ad hooks and then toggles its panel, closing the others;
        // tab_normal_bold_font opens the style dialog instead.
        bottomBar.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(@IdRes int tabId) {
                processAd();
                rotateAd();

                if (tabId == R.id.tab_font) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        ApplyFont();
                    }
                } else if (tabId == R.id.tab_textColor) {
                    ApplyTextColor();

                } else if (tabId == R.id.tab_textStyle) {
                    ApplyTextStyle();

                } else if (tabId == R.id.tab_normal_bold_font) {
                    ApplyFontStyle();

                }

            }
        });

        // Same handling on reselect, so tapping the active tab again closes its panel.
        bottomBar.setOnTabReselectListener(new OnTabReselectListener() {
            @Override
            public void onTabReSelected(@IdRes int tabId) {
                processAd();
                rotateAd();

                if (tabId == R.id.tab_font) {
                    if (isFirstTime) {
                        isFirstTime = false;
                    } else {
                        ApplyFont();
                    }

                } else if (tabId == R.id.tab_textColor) {
                    ApplyTextColor();
                } else if (tabId == R.id.tab_textStyle) {
                    ApplyTextStyle();
                } else if (tabId == R.id.tab_normal_bold_font) {
                    ApplyFontStyle();
                }

            }
        });

        // The banner ad is started only when a connection is present.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }

        // Opened last because its Done handlers use textSticker and fontTypeface, which are
        // prepared above.
        openEditTextFonts(stickerView, textSticker);

    }

    /**
     * The text dialog and the ad view are cleared before super.onDestroy. A failure there is logged
     * and does not stop teardown.
     */
    @Override
    public void onDestroy() {
        try {
            dismissAlertDialog2();
            clearAdView(true);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    /**
     * Closes all three panels before showing the style dialog, so no panel stays open behind it.
     */
    private void ApplyFontStyle() {
        resetFontLayout();
        resetColorLayout();
        resetTextStyleLayout();
        showFontStyleDialog();
    }

    /**
     * The shadow colour gallery is hidden while two-colour mode is on and shown otherwise.
     */
    private void ApplyTextStyle() {
        resetFontLayout();
        resetColorLayout();
        if(colorCheckBox.isChecked()){
            shadowcolorGallery.setVisibility(View.GONE);
        }else {
            shadowcolorGallery.setVisibility(View.VISIBLE);
        }
        if (textStyleLayout.getVisibility() == View.VISIBLE) {
            hideView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

        } else {
            showView(textStyleLayout);
            ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
            // When the radius bar is at 0 it is moved to 50; that change runs the seek bar
            // listener, which sets shadowRadius to 10. The shadow layer is then applied again with
            // the current values.
            if (shadowRadiosSeekBar.getProgress() == 0) {
            	shadowRadiosSeekBar.setProgress(50);
                textSticker.setShadowLayer(shadowRadius, shadowOffset, shadowOffset, Color.parseColor(shadowColor));
                textSticker.resizeText();
                stickerView.replace(textSticker);
                stickerView.invalidate();
            }
        }
    }

    /**
     * Toggles the colour panel after closing the others; the single-colour marker is made visible
     * on every call.
     */
    private void ApplyTextColor() {
        resetFontLayout();
        resetTextStyleLayout();
        if (colorLayout.getVisibility() == View.VISIBLE) {
            hideView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

        } else {
            showView(colorLayout);
            ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        }
        img_singleColor_seleted.setVisibility(View.VISIBLE);
    }

    /**
     * Toggles the font panel after closing the colour and style panels, so at most one panel is
     * open.
     */
    private void ApplyFont() {
        resetColorLayout();
        resetTextStyleLayout();

        if (fontLayout.getVisibility() == View.VISIBLE) {
            hideView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
        } else {
            showView(fontLayout);
            ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_selected));
        }
    }

    /**
     * Fades to alpha 0 over 100 ms and then sets INVISIBLE, which keeps the view's space, unlike
     * the GONE used by the reset methods. Before API 16 it hides at once.
     */
    public void hideView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(0f).setDuration(100)
                    .setListener(new AnimatorListenerAdapter() {

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            v.setVisibility(View.INVISIBLE);
                        }

                    });
        } else {
            v.setVisibility(View.INVISIBLE);
        }
    }

    /***
     * Shows view with a fade-in animation on API 16 and above, otherwise
     * it will use setVisibility(int) method
     *
     * @param v
     *            view to show
     */
    public void showView(final View v) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            v.animate().alpha(1f).setDuration(100)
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
     * Dismisses the chooser if showing, cancels it and clears the field, so a later call or a new
     * dialog starts clean. Errors are only logged.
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

    /**
     * Single-choice list of FontStyle names with currentStyle preselected. A tap maps the index to
     * a Typeface style, combines it with the current font, applies it to the sticker and closes
     * the dialog.
     */
    private void showFontStyleDialog() {

        try {
            dismissAlertDialog();
            AlertDialog.Builder ab = new AlertDialog.Builder(this, R.style.MyAlertDialogStyle);
            ab.setTitle(R.string.titlefontstyle);
            ab.setSingleChoiceItems(R.array.FontStyle, currentStyle, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {


                    if (which == 3) {

                        currentStyle = Typeface.BOLD_ITALIC;

                    } else if (which == 2) {

                        currentStyle = Typeface.ITALIC;

                    } else if (which == 1) {

                        currentStyle = Typeface.BOLD;

                    } else {

                        currentStyle = Typeface.NORMAL;

                    }

                    // Builds on fontTypeface rather than the sticker's current face, so the chosen
                    // font is kept and only the style changes.
                    textTypeface = Typeface.create(fontTypeface, currentStyle);
                    textSticker.setTypeface(textTypeface);
                    textSticker.resizeText();
                    stickerView.replace(textSticker);
                    stickerView.invalidate();
                    dismissAlertDialog();
                }
            });
            materialDialog = ab.create();

            materialDialog.show();

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    /**
     * The three reset methods hide a panel with GONE and clear its tab highlight; each Apply
     * method calls the others' resets first.
     */
    private void resetFontLayout() {
        fontLayout.setVisibility(View.GONE);
        ll_img_font.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    private void resetColorLayout() {
        colorLayout.setVisibility(View.GONE);
        ll_img_textColor.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));

    }

    private void resetTextStyleLayout() {
        textStyleLayout.setVisibility(View.GONE);
        ll_img_textStyle.setBackgroundColor(getResources().getColor(R.color.back_bottom_menu_unselected));
    }

    /**
     * Colours the text at once: one colour while useSingleColor is set, else the two given ones.
     */
    public void applyColors(String strokeColor, String fillColor) {
        if (useSingleColor) {
            textSticker.setTextColor(Color.parseColor(strokeColor));
        } else {
            textSticker.setTextColor(Color.parseColor(strokeColor), Color.parseColor(fillColor));
        }
        textSticker.resizeText();
        stickerView.replace(textSticker);
        stickerView.invalidate();
    }

    /**
     * Full-screen, non-cancelable text entry dialog with a transparent background, blur behind and
     * the keyboard shown. Any earlier dialog is cleared first. Done sets the text and adds the
     * sticker; cancel and back leave the screen.
     */
    private void openEditTextFonts(StickerView stickerView, TextSticker sticker) {
        dismissAlertDialog2();
        try {

            dialog = new Dialog(stickerView.getContext(), R.style.MyAlertDialogStyle);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.edit_text_dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);

            WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
            layoutParams.copyFrom(dialog.getWindow().getAttributes());
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setAttributes(layoutParams);
            dialog.setCancelable(false);

            final ImageView cancelButton = (ImageView) dialog.findViewById(R.id.cancel);
            final ImageView doneButton = (ImageView) dialog.findViewById(R.id.done);

            final EditText editText = (EditText) dialog.findViewById(R.id.text);
            editText.setHint("Enter Your Text");
            editText.setHintTextColor(Color.WHITE);
            editText.setTextColor(Color.WHITE);
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, final int actionId, KeyEvent event) {
                    // Keyboard Done: empty text shows a toast and keeps the dialog open. Otherwise
                    // the text is set, colour reset to black and alpha to 200, and the sticker
                    // added and drawn. The opacity bar is set to max 255 and progress 200 so it
                    // matches that alpha.
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        try {
                            if(!editText.getText().toString().equals("")) {
                                try {

                                    textString = editText.getText().toString();
                                    textSticker.setTextView(textString);
                                    textSticker.setTextColor(Color.BLACK);
                                    textTypeface = Typeface.create(fontTypeface, textStyle);
                                    textSticker.setTypeface(textTypeface);
                                    textSticker.setAlpha(200);
                                    textSticker.resizeText();
                                    stickerView.setConstrained(true);
                                    stickerView.configTextIcons();
                                    stickerView.addSticker(textSticker);
                                    stickerView.transformSticker(textSticker);
                                    stickerView.invalidate();
                                    textOpacitySeekBar.setMax(255);
                                    textOpacitySeekBar.setProgress(200);
                                    stickerView.setVisibility(View.VISIBLE);

                                } catch (Exception e1) {
                                    e1.printStackTrace();
                                }

                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }else {
                            	Toast.makeText(getActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }


                        // Done is consumed whether or not text was entered; other actions return
                        // false and are handled normally.
                        return true;
                    }

                    return false;
                }
            });

            // Same steps as the keyboard Done action, except that ad hooks run first and the
            // sticker is added with the extra argument 7.
            doneButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();

                    try {
                        if(!editText.getText().toString().equals("")){
	                        try {
	                            textString = editText.getText().toString();
	                            textSticker.setTextView(textString);
	                            textSticker.setTextColor(Color.BLACK);
	                            textTypeface = Typeface.create(fontTypeface, textStyle);
	                            textSticker.setTypeface(textTypeface);
	                            textSticker.setAlpha(200);
	                            textSticker.resizeText();
	                            stickerView.configTextIcons();
	                            stickerView.addSticker(textSticker, 7);
	                            stickerView.transformSticker(textSticker);
	                            stickerView.setConstrained(true);
	                            stickerView.invalidate();
	                            textOpacitySeekBar.setMax(255);
	                            textOpacitySeekBar.setProgress(200);
	                            stickerView.setVisibility(View.VISIBLE);
	                        } catch (Exception e1) {
	                            e1.printStackTrace();
	                        }
	
	                        if (dialog != null) {
	                            dialog.dismiss();
	                        }
                    	}else {
                    		Toast.makeText(getActivity(), "Please Enter Text", Toast.LENGTH_SHORT).show();
                    	}
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                }
            });

            // Cancel clears isEditChange before onBackPressed, so the activity finishes without
            // the save prompt.
            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();

                    try {

                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        isEditChange = false;
                        getActivity().onBackPressed();
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }


                }
            });

            dialog.setOnKeyListener(new Dialog.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface arg0, int keyCode,
                                     KeyEvent event) {
                    // Reacts only on key-up, so the matching key-down passes through; as with
                    // cancel, isEditChange is cleared so back finishes directly.
                    if ((keyCode == KeyEvent.KEYCODE_BACK)
                            && event.getAction() == KeyEvent.ACTION_UP) {
                        Debug.e("Check", "onKey Back listener is working!!!");
                        arg0.dismiss();

                        isEditChange = false;
                        getActivity().onBackPressed();
                        return true;
                    }
                    return false; // pass on to be processed as normal
                }
            });

            dialog.show();

        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    /**
     * Same clean-up as dismissAlertDialog but for the text entry dialog; also called from
     * onDestroy and before a new entry dialog is built.
     */
    private void dismissAlertDialog2() {

        try {
            if (dialog != null) {

                if (dialog.isShowing()) {

                    dialog.dismiss();

                }
                dialog.cancel();
                dialog = null;

            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * Computes the size at which the image fits inside the view with its aspect ratio kept. When
     * height is the tighter ratio, height fills and width scales; otherwise width fills. Example:
     * view 1080×1500, image 2000×1000: 1500/1000 = 1.5 > 1080/2000 = 0.54, so width 1080 and
     * height 1080×1000/2000 = 540. It then resizes the frame and calls setProgress(false).
     */
    public void getBitmapSize(ImageView imageView) {

        int imagViewH = imageView.getMeasuredHeight();
        int imagViewW = imageView.getMeasuredWidth();

        int imageH = imageView.getDrawable().getIntrinsicHeight();
        int imageW = imageView.getDrawable().getIntrinsicWidth();

        int newImageH, newImagW;

        if ((float) imagViewH / (float) imageH <= (float) imagViewW / (float) imageW) {
            newImagW = imagViewH * imageW / imageH;
            newImageH = imagViewH;
        } else {
            newImageH = imagViewW * imageH / imageW;
            newImagW = imagViewW;

        }

        Debug.e(TAG, "New Width => " + newImagW + " Height => " + newImageH);
        resizeAllImageView(newImagW, newImageH);
        setProgress(false);
    }

    /**
     * One centred params object goes to the frame, the image and the sticker view, so the sticker
     * area and the captured frame match the fitted image exactly.
     */
    public void resizeAllImageView(int w, int h) {
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.gravity = Gravity.CENTER;
        layout_main_frame.setLayoutParams(layoutParams);
        img_sticker.setLayoutParams(layoutParams);
        stickerView.setLayoutParams(layoutParams);
    }

    /**
     * Hides the tool layout with INVISIBLE while the sticker is touched; showAllView restores it.
     */
    public void hideAllView(View v) {
        allLayout.setVisibility(View.INVISIBLE);

    }

    public void showAllView(View v) {
        allLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Runs the ad hooks, then asks to save only while isEditChange is true; otherwise it finishes
     * with no result set.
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
     * Full-screen save/exit prompt. Close only dismisses it and stays in the editor; save does the
     * same capture and "text_path" result as the save button; exit finishes without a result.
     * Online, both save and exit wait for the ad to be dismissed. If the dialog has no window,
     * nothing is shown and the activity stays open.
     */
    public void ShowSaveChangesDialog() {
        final Dialog dialogspinner = new Dialog(Utils
                .GetDialogContext(getActivity()));
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(
                    android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            LayoutInflater layoutInflater = getLayoutInflater();
            View layo_result = layoutInflater.inflate(
                    R.layout.dialog_save_change_2, null);
            TextView tvTitleText = (TextView) layo_result.findViewById(R.id.tvTitleText);
            tvTitleText.setTypeface(Utils.getBold(getActivity()));
            ImageView btnclose = (ImageView) layo_result
                    .findViewById(R.id.iv_close_dialog);
            TextView txt_save = (TextView) layo_result.findViewById(R.id.txt_save);
            TextView txt_exit = (TextView) layo_result.findViewById(R.id.txt_exit);
            dialogspinner.setContentView(layo_result);
            dialogspinner.show();

            btnclose.setOnClickListener(new View.OnClickListener() {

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

                    dialogspinner.dismiss();
                    setProgress(true);
                    // Locks the sticker view before capturing, as the save button does, then
                    // returns the saved path with RESULT_OK.
                    stickerView.setLocked(true);
                    Bitmap image = Utils.getCacheBitMap(layout_main_frame);
                    String text_path = Utils.SaveFinalEffectImage(getActivity(), image, String.valueOf(imageArray.size()));
                    final Intent intent = new Intent();
                    intent.putExtra("text_path", text_path);

                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                setResult(RESULT_OK, intent);
                                getActivity().finish();

                            }
                        });
                    } else {
                        setResult(RESULT_OK, intent);
                        getActivity().finish();
                    }

                }
            });
            txt_exit.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    processAd();
                    rotateAd();
                    dialogspinner.dismiss();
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
                }
            });
        }


    }
}

/*
 * Lets the user crop an image whose path arrives in the "image_path" extra, then returns the saved
 * result to the caller under "cropp_path". onCreate sets up the image loader, reads the intent,
 * binds the views and loads the bitmap into the CropImageView asynchronously. One shared click
 * listener checks read/write permission first. It then runs the ad calls and either switches the
 * crop frame (fit, free, square, 4:3 or 3:4, 16:9 or 9:16) with its matching indicator, or saves
 * through SaveCrop. Pressing back instead returns RESULT_OK with the literal "finish" in place of
 * a path.
 */
package com.pelvavex.photosuit;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.isseiaoki.simplecropview.CropImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class CropActivity extends LocalBaseActivity {
    private CropImageView cropImageView;
    private String file_path;
    File croppedImageFile;
    TextView cropping_type;
    LinearLayout ll_cropping_type;
    ImageView img_cropping_type;
    ImageView btn_done;
    LinearLayout bottom_nav;
    /**
     * When true, the next tap on the 4:3 button selects 4:3; each tap flips it. Starting from
     * true, the first tap gives 4:3 and sets the flag false, and the second tap gives 3:4 and sets
     * it true again.
     */
    private boolean RATIO_4_3 = true;
    String TAG = this.getClass().getSimpleName();
    int crop = 1;
    String CropIMG;
    LinearLayout ll_CropFree, ll_Crop1_1, ll_Crop4_3, ll_Original, ll_Crop16_9;
    private View indicator_img_CropFree, indicator_img_Crop1_1, indicator_img_Crop4_3, indicator_img_Original, indicator_img_Crop16_9;
    ImageView img_CropFree, img_Crop1_1, img_Crop4_3, img_Crop16_9, img_Original;
    TextView txt_Crop4_3, txt_Crop16_9;
    int imageno;
    /**
     * Same toggle as RATIO_4_3 for the 16:9 button: the first tap gives 16:9 and the second gives
     * 9:16.
     */
    private boolean RATIO_16_9 = true;


    /**
     * All crop buttons and the done button share this listener, and it tells them apart by
     * comparing view identity.
     */
    View.OnClickListener mOnClickListener = new View.OnClickListener() {

        public void onClick(View v) {
            boolean flag = false;
            // Without permission the click only opens the request dialog and is dropped, so the
            // user has to tap again after granting.
            if (!canReadWritePermission()) {
                flag = true;
                openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
            }
            if (flag)
                return;

            // Done runs the ad calls and then starts the asynchronous save; any exception is
            // logged, and the activity stays open.
            if (v == btn_done) {
                try {
                    processAd();
                    rotateAd();
                    SaveCrop();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }

            } else if (v == ll_Original) {
                processAd();
                rotateAd();
                // Every option hides all indicators before showing its own, so exactly one
                // indicator is visible at a time.
                resetIndicator();
                indicator_img_Original.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_CropFree) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_CropFree.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.FREE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_Crop1_1) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop1_1.setVisibility(View.VISIBLE);
                try {
                    cropImageView.setCropMode(CropImageView.CropMode.SQUARE);
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_Crop4_3) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop4_3.setVisibility(View.VISIBLE);
                try {
                    // The flag records which orientation comes next. The image, the label and the
                    // crop mode are switched together so the button always describes the mode that
                    // is now active.
                    if (RATIO_4_3) {
                        RATIO_4_3 = false;
                        img_Crop4_3.setImageResource(R.drawable.img_crop_4x3);
                        txt_Crop4_3.setText("4 : 3");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_4_3);
                    } else {
                        RATIO_4_3 = true;
                        img_Crop4_3.setImageResource(R.drawable.img_crop_3x4);
                        txt_Crop4_3.setText("3 : 4");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_3_4);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            } else if (v == ll_Crop16_9) {
                processAd();
                rotateAd();
                resetIndicator();
                indicator_img_Crop16_9.setVisibility(View.VISIBLE);
                try {
                    // The same alternation as the 4:3 button, between RATIO_16_9 and RATIO_9_16.
                    if (RATIO_16_9) {
                        RATIO_16_9 = false;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_16x9);
                        txt_Crop16_9.setText("16 : 9");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_16_9);
                    } else {
                        RATIO_16_9 = true;
                        img_Crop16_9.setImageResource(R.drawable.img_crop_9x16);
                        txt_Crop16_9.setText("9 : 16");
                        cropImageView.setCropMode(CropImageView.CropMode.RATIO_9_16);
                    }
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }
        }
    };


    @Override
    protected void onResume() {
        super.onResume();
        Debug.e(TAG, "onResume");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop);
        initImageLoader();
        // finish() only schedules the activity to close, so initView still runs after
        // getIntentData even when no path was given.
        getIntentData();
        initView();

    }

    @Override
    public void onDestroy() {
        try {
            // Ad cleanup comes before super.onDestroy, and a failure there is only logged so that
            // destruction still completes.
            clearAdView(true);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
        super.onDestroy();
    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            if (bundle.containsKey("image_path")) {
                file_path = bundle.getString("image_path");
                Debug.e(TAG, "image_path:" + file_path);
            }
        }
        // Both a missing key and an empty string end the activity.
        if (file_path == null || file_path.length() == 0) {
            Debug.e(TAG, "finish!!!");
            finish();
        }
    }

    private void initView() {

        btn_done = findViewById(R.id.btn_done);
        btn_done.setOnClickListener(mOnClickListener);
        cropping_type = findViewById(R.id.cropping_type);
        cropping_type.setOnClickListener(mOnClickListener);
        bottom_nav = findViewById(R.id.bottom_nav);
        img_cropping_type = findViewById(R.id.img_cropping_type);
        ll_cropping_type = findViewById(R.id.ll_cropping_type);
        ll_CropFree = findViewById(R.id.ll_CropFree);
        ll_Crop1_1 = findViewById(R.id.ll_Crop1_1);
        ll_Crop4_3 = findViewById(R.id.ll_Crop4_3);
        ll_Original = findViewById(R.id.ll_Original);
        ll_Crop16_9 = findViewById(R.id.ll_Crop16_9);
        img_CropFree = findViewById(R.id.img_CropFree);
        img_Crop1_1 = findViewById(R.id.img_Crop1_1);
        img_Crop4_3 = findViewById(R.id.img_Crop4_3);
        img_Original = findViewById(R.id.img_Original);
        img_Crop16_9 = findViewById(R.id.img_Crop16_9);
        indicator_img_Original = findViewById(R.id.indicator_img_Original);
        indicator_img_CropFree = findViewById(R.id.indicator_img_CropFree);
        indicator_img_Crop1_1 = findViewById(R.id.indicator_img_Crop1_1);
        indicator_img_Crop4_3 = findViewById(R.id.indicator_img_Crop4_3);
        indicator_img_Crop16_9 = findViewById(R.id.indicator_img_Crop16_9);
        txt_Crop4_3 = findViewById(R.id.txt_Crop4_3);
        txt_Crop16_9 = findViewById(R.id.txt_Crop16_9);

        cropImageView = findViewById(R.id.cropimageview);
        cropImageView.setHandleShowMode(CropImageView.ShowMode.SHOW_ALWAYS);
        cropImageView.setGuideShowMode(CropImageView.ShowMode.SHOW_ON_TOUCH);
        // FIT_IMAGE is the starting mode, which is why the Original indicator is made visible at
        // the end of initView.
        cropImageView.setCropMode(CropImageView.CropMode.FIT_IMAGE);
        cropImageView.setFrameColor(ContextCompat.getColor(getActivity(), R.color.frame));
        cropImageView.setHandleColor(ContextCompat.getColor(getActivity(), R.color.handle));
        cropImageView.setGuideColor(ContextCompat.getColor(getActivity(), R.color.guide));
        ll_CropFree.setOnClickListener(mOnClickListener);
        ll_Crop1_1.setOnClickListener(mOnClickListener);
        ll_Crop4_3.setOnClickListener(mOnClickListener);
        ll_Original.setOnClickListener(mOnClickListener);
        ll_Crop16_9.setOnClickListener(mOnClickListener);
        // The load is asynchronous, so the bitmap reaches cropImageView later, in
        // onLoadingComplete.
        displayImage();

        indicator_img_Original.setVisibility(View.VISIBLE);
    }


    /**
     * Creates missing parent directories and an empty destination, then copies the whole source
     * through file channels starting at position 0. FileOutputStream truncates an existing
     * destination first, so old content is replaced rather than merged. Both channels are closed
     * in finally, and an IOException reaches the caller.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();
        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        FileChannel source = null;
        FileChannel destination = null;
        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Writes the current crop as PNG (the quality argument of 100 has no effect for PNG) to
     * croppedImageFile and refreshes the gallery for it. It then copies the file into the public
     * Pictures directory and returns the path of croppedImageFile, not of the copy. Write and copy
     * failures are only printed.
     */
    private String getCropBitmap() {
        Bitmap b = cropImageView.getCroppedBitmap();

        try {
            b.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(croppedImageFile));
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        }
        Utils.refreshdeleteGallery(getActivity(), croppedImageFile);
        Debug.e(TAG, "crop_path:" + croppedImageFile.getAbsolutePath());

        // The copy name is fixed, so each call overwrites the previous copy instead of adding a
        // new file.
        CropIMG = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/Man Fashion Suit Photo" + "/" + "cropped_" + ".png";
        File destFile = new File(CropIMG);
        try {
            copyFile(croppedImageFile, destFile);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return croppedImageFile.getAbsolutePath();
    }

    /**
     * Hides all five selection indicators so that a caller can then show exactly one.
     */
    public void resetIndicator() {
        indicator_img_Original.setVisibility(View.INVISIBLE);
        indicator_img_CropFree.setVisibility(View.INVISIBLE);
        indicator_img_Crop1_1.setVisibility(View.INVISIBLE);
        indicator_img_Crop4_3.setVisibility(View.INVISIBLE);
        indicator_img_Crop16_9.setVisibility(View.INVISIBLE);
    }

    /**
     * Cropping and saving run off the UI thread, and progress is shown around them. If saving
     * throws, imagePath stays null and is returned under "cropp_path" with RESULT_CANCELED.
     */
    private void SaveCrop() {
        try {

            new AsyncTask<Void, Void, String>() {
                String imagePath;

                @Override
                protected void onPreExecute() {
                    super.onPreExecute();
                    setProgress(true);
                    // The field is cleared before each run so that a failed save reports null and
                    // is not mistaken for an earlier path.
                    imagePath = null;
                }

                @Override
                protected String doInBackground(Void... params) {
                    try {
                        Bitmap b = cropImageView.getCroppedBitmap();
                        // The file-name argument is the current size of imageArray as a string;
                        // for example, with 3 entries it passes "3".
                        imagePath = Utils.SaveFinalEffectImage(getActivity(), b, String.valueOf(imageArray.size()));
                    } catch (Exception e) {
                        Debug.printStackTrace(getActivity(), "cropped_", e);
                    }
                    return imagePath;
                }

                @Override
                protected void onPostExecute(String imagePath) {
                    super.onPostExecute(imagePath);
                    setProgress(false);
                    final Intent intent = new Intent();
                    intent.putExtra("cropp_path", imagePath);
                    // When online, setting the result and finishing wait until the ad is
                    // dismissed; when offline, both happen at once.
                    if (Utils.isInternetConnected(getActivity())) {
                        processDirectAd(getActivity(), new OnAdsListner() {
                            @Override
                            public void onAdsDismissed() {
                                // This imagePath is the onPostExecute parameter, which is the
                                // value returned from doInBackground: a null value maps to
                                // RESULT_CANCELED.
                                setResult(imagePath != null ? RESULT_OK : RESULT_CANCELED, intent);
                                finish();
                            }
                        });
                    } else {
                        setResult(imagePath != null ? RESULT_OK : RESULT_CANCELED, intent);
                        finish();
                    }
                }
            }.execute();
        } catch (Exception e) {
            Debug.printStackTrace(getActivity(), "cropped_", e);
        }
    }

    /**
     * Shows progress when loading starts and hides it on completion, failure or cancellation. The
     * catch only covers exceptions thrown synchronously by loadImage, and in that case it also
     * shows a toast.
     */
    private void displayImage() {
        Debug.e(TAG, "file_path:" + file_path);
        try {
            imageLoader.loadImage(file_path, new ImageLoadingListener() {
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

                    cropImageView.setImageBitmap(loadedImage);
                    setProgress(false);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    setProgress(false);
                }
            });
        } catch (Exception e) {
            Debug.printStackTrace(getActivity(), TAG, e);
            setProgress(false);
            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Progress is hidden on every returned result, whatever the request or result code.
        setProgress(false);
    }

    @Override
    public void onBackPressed() {
        // The caller receives RESULT_OK with the string "finish", so it must tell this apart from
        // a real file path.
        Intent intent = new Intent();
        intent.putExtra("cropp_path", "finish");
        setResult(RESULT_OK, intent);
        finish();
    }

}

/*
 * Shows photo URLs passed in through the launching Intent one at a time, full screen with
 * pinch-to-zoom, and steps through them with previous and next arrows. imgposition indexes
 * imgList. Each step loads the URL with Glide in SetImage, then Checkposition chooses, for each
 * direction, whether the active arrow or its dimmed twin is visible. When next runs past the last
 * item of a full six-photo page, GetMoreImages posts a Flickr photosets.getPhotos request for the
 * following page, and ImageListResponseHandler replaces imgList with the returned URLs. Saving,
 * setting as wallpaper and sharing all go through SaveImage, which names a file and starts
 * DownloadFileFromURL; flagsetwall, set just after, tells onPostExecute which action to run on the
 * saved file.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.android.healper.DataUrls;
import com.android.objects.ImageListResponse;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.bogdwellers.pinchtozoom.ImageMatrixTouchHandler;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class FlickerViewImage extends LocalBaseActivity implements View.OnClickListener {

    ImageView imgFullPhoto;
    /**
     * img_prev and img_nex get no click listener; they are the dimmed twins shown in place of
     * img_previous and img_next when that direction is unavailable.
     */
    ImageView imgSetAsWallpaper, imgShare, imgDownload, img_prev, img_nex;
    ImageView img_previous;
    ImageView img_next, action_bar_icon_downloand;
    FrameLayout frmSetAsWallpaper, frmDownload, frmdelete;
    /**
     * Full path of the file targeted by the latest SaveImage; the delete button removes this path,
     * and onPostExecute hands it to the wallpaper or share action.
     */
    String imagpathwall;
    /**
     * Photo URLs as strings, replaced wholesale by ImageListResponseHandler when the next page
     * arrives.
     */
    ArrayList imgList = new ArrayList();

    /**
     * Index into imgList of the photo on screen; the arrow handlers clamp it back into 0..size-1
     * whenever a step would leave the list.
     */
    int imgposition = 0;
    /**
     * Target of the running download, read by DownloadFileFromURL on its worker thread.
     */
    File fileimg;
    String imageName;

    String url;
    /**
     * 0 saves only, 1 sets as wallpaper, 2 opens the share dialog; onPostExecute acts on it and
     * resets it to 0.
     */
    int flagsetwall = 0;
    ProgressBar progress00;
    String dirPath;
    /**
     * Flickr page number of the current imgList; GetMoreImages advances it before each request.
     */
    int pageposition = 1;
    int photoTotal = 5;
    /**
     * 1 after the previous arrow, 0 after next; Checkposition reads it only at index 5.
     */
    int steppedBack = 0;
    int maxpos = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flicker_imageview);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            imgList = bundle.getStringArrayList("imgarray");
            imgposition = bundle.getInt("imgposition", 0);
            // The extra falls back to 0 when absent, so the field's default of 1 survives only
            // when the Intent carries no extras at all.
            pageposition = bundle.getInt("pageposition", 0);

            maxpos = bundle.getInt("lastphoto", 0);

        }

        // colorBg tints the usable icons; colorLightBg tints the dimmed arrow twins so they read
        // as disabled.
        int colorBg = Color.parseColor("#37474F");
        int colorLightBg = Color.parseColor("#77777777");

        imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
        imgFullPhoto.setOnTouchListener(new ImageMatrixTouchHandler(FlickerViewImage.this));

        imgSetAsWallpaper = (ImageView) findViewById(R.id.imgSetAsWallpaper);
        imgDownload = (ImageView) findViewById(R.id.imgDownload);
        imgShare = (ImageView) findViewById(R.id.imgShare);
        img_previous = (ImageView) findViewById(R.id.img_previous);
        img_prev = (ImageView) findViewById(R.id.img_prev);
        img_next = (ImageView) findViewById(R.id.img_next);
        img_nex = (ImageView) findViewById(R.id.img_nex);

        action_bar_icon_downloand = (ImageView) findViewById(R.id.action_bar_icon_downloand);
        action_bar_icon_downloand.setOnClickListener(this);

        frmSetAsWallpaper = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
        frmDownload = (FrameLayout) findViewById(R.id.frmDownload);
        frmdelete = (FrameLayout) findViewById(R.id.frmdelete);
        frmdelete.setOnClickListener(this);
        // Delete stays hidden until a save succeeds; onPostExecute then swaps it in for the
        // download button.
        frmdelete.setVisibility(View.GONE);

        img_next.setOnClickListener(this);
        img_previous.setOnClickListener(this);

        frmSetAsWallpaper.setOnClickListener(this);
        frmDownload.setOnClickListener(this);

        imgSetAsWallpaper.setColorFilter(colorBg);
        imgDownload.setColorFilter(colorBg);
        imgShare.setColorFilter(colorBg);
        img_previous.setColorFilter(colorBg);
        img_prev.setColorFilter(colorLightBg);
        img_next.setColorFilter(colorBg);
        img_nex.setColorFilter(colorLightBg);

        progress00 = (ProgressBar) findViewById(R.id.progress00);

        // The photo at the passed index is loaded only when online, but the arrows are set either
        // way.
        url = (String) imgList.get(imgposition);

        if (Utils.isInternetConnected(getActivity())) {
            SetImage(url);
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }

        Checkposition(imgposition);

        // Cleared here; SaveImage sets it together with dirPath before each download.
        imagpathwall = null;
        if (Utils.isInternetConnected(getActivity())) {
            // The banner ad into adLayout is requested only when online.
            startLoadAdd(R.id.adLayout);
        }
    }

    /**
     * Sets which of each arrow pair is visible for an index. At 0 the dimmed previous shows with
     * an active next; most other indexes show both active arrows. At 5, the last slot of a
     * six-photo page, next always stays active so the next press can fetch the following page, and
     * steppedBack decides whether previous is active or dimmed. Example: position 3 shows both
     * active arrows; position 5 reached by next shows both active arrows too.
     */
    public void Checkposition(int position) {
        if (position == maxpos) {
            Debug.e("imgposition", "-----157-----" + maxpos);
            img_previous.setVisibility(View.VISIBLE);
            img_prev.setVisibility(View.GONE);
            img_next.setVisibility(View.GONE);
            img_nex.setVisibility(View.VISIBLE);

        }
        if (position == 0) {

            Debug.e("imgposition", "-----0---or 5--" + position);
            img_previous.setVisibility(View.GONE);
            img_prev.setVisibility(View.VISIBLE);
            img_next.setVisibility(View.VISIBLE);
            img_nex.setVisibility(View.GONE);

        } else {
            if (position == 5) {
                // Next on the last item of the page loads the next page (see img_next)
                if (steppedBack == 0) {
                    Debug.e("minpos", "-----minpos-----" + position);
                    img_previous.setVisibility(View.VISIBLE);
                    img_prev.setVisibility(View.GONE);
                    img_next.setVisibility(View.VISIBLE);
                    img_nex.setVisibility(View.GONE);
                } else {
                    // steppedBack is 1 when the index was reached with the previous arrow, so no
                    // fetch happens on the way back.
                    if (steppedBack == 1) {

                        Debug.e("minpos", "-----0-----" + position);
                        img_previous.setVisibility(View.GONE);
                        img_prev.setVisibility(View.VISIBLE);
                        img_next.setVisibility(View.VISIBLE);
                        img_nex.setVisibility(View.GONE);

                    }
                }
            } else {

                Debug.e("imgposition", "-----ELSE-----" + position);
                img_previous.setVisibility(View.VISIBLE);
                img_prev.setVisibility(View.GONE);
                img_next.setVisibility(View.VISIBLE);
                img_nex.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void onBackPressed() {
        Glide.get(getApplicationContext()).clearMemory();
        getActivity().finish();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frmDownload:
                if (Utils.isInternetConnected(getActivity())) {
                    SaveImage(imgposition);
                    flagsetwall = 0;
                } else {
                    alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.frmSetAsWallpaper:
                if (Utils.isInternetConnected(getActivity())) {
                    SaveImage(imgposition);
                    flagsetwall = 1;
                } else {
                    alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.action_bar_icon_downloand:
                if (Utils.isInternetConnected(getActivity())) {
                    SaveImage(imgposition);
                    // Despite the icon's name, flag 2 makes onPostExecute open the share dialog
                    // for the saved file.
                    flagsetwall = 2;
                } else {
                    alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
                }
                break;
            case R.id.frmdelete:
                // dirPath is non-null only after some SaveImage, so delete does nothing before the
                // first save; otherwise it removes the most recent save and brings the download
                // button back.
                if (dirPath != null) {
                    File fdelete = new File(imagpathwall);

                    fdelete.delete();
                    frmDownload.setVisibility(View.VISIBLE);
                    frmdelete.setVisibility(View.GONE);
                    alert.showAlertToast(getActivity(), getString(R.string.Deleted_successfully));

                }
                break;

            case R.id.img_previous:
                if (imgList.size() > 0) {
                    // Past the first item the index goes back to it, which stays shown; the arrow
                    // for that direction is hidden.
                    imgposition--;
                    // Example: at index 0, previous makes it -1, so the else branch sets it back
                    // to 0 and shows the dimmed previous arrow.
                    if (url != null && imgposition >= 0 && imgposition < imgList.size()) {
                        url = (String) imgList.get(imgposition);
                        SetImage(url);
                        Checkposition(imgposition);
                        frmDownload.setVisibility(View.VISIBLE);
                        frmdelete.setVisibility(View.GONE);

                    } else {
                        imgposition = 0;
                        img_previous.setVisibility(View.GONE);
                        img_prev.setVisibility(View.VISIBLE);
                        img_next.setVisibility(View.VISIBLE);
                        img_nex.setVisibility(View.GONE);
                    }
                    // Set after Checkposition has already run above, so it affects only later
                    // calls.
                    steppedBack = 1;
                    Debug.e("imgposition", "imgposition-------" + imgposition);
                }
                break;

            case R.id.img_next:
                if (imgList.size() > 0) {
                    imgposition++;
                    if (url != null && imgposition < imgList.size()) {
                        url = (String) imgList.get(imgposition);
                        SetImage(url);
                        Checkposition(imgposition);
                        frmDownload.setVisibility(View.VISIBLE);
                        frmdelete.setVisibility(View.GONE);
                    } else {
                        // Past the last item the index goes back to it, which stays shown until a
                        // full page's next page comes (the reply handler shows it, or closes the
                        // viewer when it is empty).
                        imgposition = imgList.size() - 1;
                        // Only a list of exactly six items ends at index 5, so a shorter last page
                        // never fetches more. Example: with four photos the index stays at 3 and
                        // next is dimmed; with six, lastposition 6 is sent.
                        if (imgposition == 5) {
                            GetMoreImages(imgposition + 1);
                        }
                        img_previous.setVisibility(View.VISIBLE);
                        img_prev.setVisibility(View.GONE);
                        img_next.setVisibility(View.GONE);
                        img_nex.setVisibility(View.VISIBLE);
                    }
                    // Reset even when the index could not move.
                    steppedBack = 0;
                }
                break;
        }

    }

    /**
     * Copies the URL to the file in the fileimg field, and returns the URL, or null when it failed
     * (no file is left). The field is read when doInBackground runs, so a later SaveImage before
     * this finishes changes the target.
     */
    class DownloadFileFromURL extends AsyncTask<String, String, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progress00.setVisibility(View.VISIBLE);
        }


        /**
         * Reads the body in 1 KB chunks through an 8 KB buffered stream from url.openStream, a
         * second connection after the one used for the content length, and publishes a percentage
         * after each chunk. Example: with a 4096-byte body, the first 1024 bytes give
         * 1024*100/4096 = 25.
         */
        @Override
        protected String doInBackground(String... f_url) {
            int count;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(f_url[0]);
                URLConnection conection = url.openConnection();
                conection.connect();
                int lenghtOfFile = conection.getContentLength();
                input = new BufferedInputStream(url.openStream(), 8192);
                output = new FileOutputStream(fileimg);
                byte data[] = new byte[1024];
                long total = 0;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                    output.write(data, 0, count);
                }
                output.flush();
                output.close();
                input.close();
                return f_url[0];
            } catch (Exception e) {
                Debug.e("Error: ", e.getMessage());
                // The streams are closed before the partial file is deleted.
                try {
                    if (output != null) output.close();
                    if (input != null) input.close();
                } catch (Exception ex) {
                    Debug.PrintException(ex);
                }
                fileimg.delete();
            }
            // null tells onPostExecute that nothing was saved.
            return null;
        }

        /**
         * Published percentages are not shown; only the visibility of progress00 signals the
         * download.
         */
        @Override
        protected void onProgressUpdate(String... progress) {
        }

        /**
         * On success, shows a toast, swaps download for delete, starts the interstitial ad, and
         * then runs the action chosen by flagsetwall on imagpathwall. The flag is cleared before
         * the action, so a later plain save does not repeat it.
         */
        @Override
        protected void onPostExecute(String file_url) {
            progress00.setVisibility(View.GONE);
            if (file_url == null) {
                alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
                return;
            }
            alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
            frmDownload.setVisibility(View.GONE);
            frmdelete.setVisibility(View.VISIBLE);
            onDownloadInterstitalAD(getActivity());
            if (imagpathwall != null) {
                if (flagsetwall == 1) {
                    flagsetwall = 0;
                    setAsWallPaper(imagpathwall);
                }
                if (flagsetwall == 2) {
                    flagsetwall = 0;
                    ChangeConstants.shareImageDialog(getActivity(), imagpathwall, imageName);
                }
            }
        }

    }

    /**
     * Stores a timestamped path under the directory from Utils.CreateDir in fileimg and
     * imagpathwall, then starts downloading the list entry at Position. Example: Position 3 gives
     * a name ending in _03.jpg, and position 12 one ending in _012.jpg. The timestamp has
     * one-second resolution, so two saves of one position within the same second get the same
     * name.
     */
    private void SaveImage(int Position) {
        url = (String) imgList.get(Position);

        String timestamp = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date());
        dirPath = Utils.CreateDir(getActivity(), true);
        imageName = "Man Fashion Suit Photo_" + timestamp + "_0" + Position + ".jpg";
        fileimg = new File(dirPath + "/" + imageName);
        imagpathwall = dirPath + "/" + imageName;
        new DownloadFileFromURL().execute(url);

    }

    /**
     * Loads url into imgFullPhoto through Glide, fitted and cross-faded, and keeps the spinner
     * visible until Glide reports success or failure. Both callbacks return false, so Glide still
     * applies its own handling of the result to the target.
     */
    private void SetImage(String url) {

        // Looked up on every call; being final lets the listener callbacks hide it.
        final ProgressBar progress1 = (ProgressBar) findViewById(R.id.progress);
        // Each new photo opens fitted, not at the zoom of the photo before it.
        imgFullPhoto.setScaleType(ImageView.ScaleType.FIT_CENTER);
        progress1.setVisibility(View.VISIBLE);
        Glide.with(getApplicationContext())
                .load(url)
                .fitCenter()
                .crossFade()
                .listener(new RequestListener<String, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {

                        progress1.setVisibility(View.GONE);
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {

                        progress1.setVisibility(View.GONE);
                        return false;
                    }
                })
                .into(imgFullPhoto);


    }

    /**
     * Does nothing when imgpath is not an existing regular file. Otherwise it has the media
     * scanner index the file, and the scan callback supplies the content Uri. The callback
     * switches to the UI thread with runOnUiThread and offers that Uri to Set as handlers. When
     * online, an ad runs first and the chooser opens only when the ad is dismissed.
     */
    public void setAsWallPaper(String imgpath) {
        try {
            final File file = new File(imgpath);
            if (file.isFile()) {
                MediaScannerConnection.scanFile(getActivity(), new String[]{file.toString()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, final Uri picUri) {
                        try {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    Debug.e(TAG, "picUri : " + picUri);
                                    try {
                                        // ACTION_ATTACH_DATA with an image type is the intent that
                                        // Android Set as handlers, such as wallpaper pickers,
                                        // receive.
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
                                    } catch (Exception ex) {
                                        // If building or launching the chooser throws, falls back
                                        // to opening the image with ACTION_VIEW, gated by the ad
                                        // in the same way.
                                        Debug.PrintException(ex);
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
                                        } catch (Exception ex1) {
                                            Debug.PrintException(ex1);
                                        }
                                    }


                                }
                            });

                        } catch (Exception ex) {
                            // Only failures in posting to the UI thread land here; errors inside
                            // the Runnable are caught there.
                            Debug.PrintException(ex);
                            alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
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
     * Requests the next six-photo page of a fixed Flickr photoset with original and medium URLs.
     * When offline nothing is sent, and the viewer stays on the last photo with next dimmed.
     */
    private void GetMoreImages(int lastposition) {

        if (Utils.isInternetConnected(this)) {
            try {
                RequestParams params = new RequestParams();
                params.put("photoset_id", "72157684297090981");
                params.put("user_id", "YOUR_FLICKR_USER_ID");
                params.put("extras", "url_o,url_m");
                // Must stay in step with the index 5 checks in Checkposition and img_next.
                // lastposition photos of this page are seen (6, the whole page), so it moves on by
                // lastposition / 6.
                params.put("per_page", 6);
                // Example: pageposition 2 and lastposition 6 give 2 + 6/6 = 3, so page 3 is
                // requested.
                pageposition = pageposition + lastposition / 6;
                params.put("page", pageposition);
                params.put("api_key", "YOUR_FLICKR_API_KEY");
                // With nojsoncallback and format json, Flickr replies with plain JSON, which Gson
                // can parse without unwrapping.
                params.put("nojsoncallback", "1");
                params.put("format", "json");
                // A new client for each call, with a 60-second timeout and redirects followed; the
                // reply goes to ImageListResponseHandler.
                AsyncHttpClient client = new AsyncHttpClient();
                client.setTimeout(60000);
                client.setEnableRedirects(true);
                client.post(this, DataUrls.getFlickrUrl() + "?method=flickr.photosets.getPhotos", params, new ImageListResponseHandler());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Turns a getPhotos reply into the new imgList and shows its first photo. An empty photo list
     * closes the viewer; a failed request or a reply without a photoset leaves the current list
     * and index as they were.
     */
    private class ImageListResponseHandler extends AsyncHttpResponseHandler {
        @Override
        public void onStart() {
            super.onStart();
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            String response;
            try {
                response = new String(responseBody, "UTF-8");
                Debug.e("responseBody:", "OUT SIDE" + response);
                if (response.length() > 0) {
                    Debug.e("responseBody:", "INSIDE");
                    Gson gson = new Gson();
                    ImageListResponse imageResponse = gson.fromJson(response, ImageListResponse.class);
                    if (imageResponse != null) {
                        if (imageResponse.photoset != null) {
                            // The old list is cleared only after a non-empty page has arrived, so
                            // a reply without photos never leaves imgList empty.
                            if (imageResponse.photoset.photoList != null && imageResponse.photoset.photoList.size() > 0) {
                                imgList.clear();
                                // Prefer the original-size URL, fall back to the medium one
                                for (int i = 0; i < imageResponse.photoset.photoList.size(); i++) {
                                    if (imageResponse.photoset.photoList.get(i).url_o != null) {
                                        imgList.add(imageResponse.photoset.photoList.get(i).url_o);
                                    } else if (imageResponse.photoset.photoList.get(i).url_m != null) {
                                        imgList.add(imageResponse.photoset.photoList.get(i).url_m);
                                    }
                                }
                                Debug.e("imgList:", "LLLLIIIISSSSTTT--" + imgList);
                                photoTotal = imageResponse.photoset.total;
                                // Next was pressed on the last photo of the page: the new page's
                                // first photo is shown.
                                imgposition = 0;
                                url = (String) imgList.get(imgposition);
                                SetImage(url);
                                Checkposition(imgposition);


                            } else {
                                // An empty photo list closes the viewer through onBackPressed,
                                // which also clears Glide's memory cache.
                                onBackPressed();

                            }
                        }

                    }
                }

            } catch (UnsupportedEncodingException e) {
                // UTF-8 is always supported by the Java platform; the catch is only there because
                // the String constructor declares the exception.
                e.printStackTrace();
            }


        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] errorResponse, Throwable e) {
        }

        @Override
        public void onFinish() {
            super.onFinish();
        }
    }


}

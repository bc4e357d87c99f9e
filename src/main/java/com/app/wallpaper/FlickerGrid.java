/*
 * Shows one page of a Flickr photoset in six image slots. getImages posts a photosets request for
 * the current page, and its handler fills imgList from the Gson-parsed reply and reads the total
 * page count. displayImages then loads each URL into a slot and tints the arrows. The next and
 * previous buttons only change page and fetch again, so page, pages and imgList are state shared
 * by the click listeners and the HTTP callbacks. A tap passes the whole page's URLs and the slot
 * index on to the viewer.
 */
package com.app.wallpaper;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.android.healper.DataUrls;
import com.android.objects.ImageListResponse;
import com.android.utils.Debug;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

/**
 * The Flickr photoset's photos, 6 a page with next and previous; a tap opens the photo full screen
 * in FlickerViewImage. Ideas opens this screen when its own server can't be reached.
 */
public class FlickerGrid extends LocalBaseActivity {

    /** Photos a page: FlickerViewImage pages on with the same count. */
    private int count = 6;
    /** Flickr's pages start at 1. */
    private int page = 1, pages = 1;
    /**
     * URLs of the current page only; cleared and refilled on each successful reply.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * displayImages loops over these six slots, so URLs beyond the sixth would never be shown.
     */
    private ImageView[] images = new ImageView[6];
    private ImageView img_next, img_previous;
    private TextView txt_page;
    /**
     * One client is reused for every page request.
     */
    private AsyncHttpClient client = new AsyncHttpClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.flicker_grid);
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.title_flickr);
        toolbar.setTitleTextColor(Color.WHITE);
        initImageLoader();
        int[] ids = {R.id.image01, R.id.image02, R.id.image03, R.id.image04, R.id.image05, R.id.image06};
        for (int i = 0; i < ids.length; i++) {
            // A final copy of the index, so each listener opens its own slot.
            final int slot = i;
            images[i] = findViewById(ids[i]);
            images[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPhoto(slot);
                }
            });
        }
        txt_page = findViewById(R.id.txt_page);
        img_next = findViewById(R.id.img_next);
        img_previous = findViewById(R.id.img_previous);
        findViewById(R.id.frm_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // pages starts at 1, so next does nothing until a reply reports more pages.
                if (page < pages) {
                    page++;
                    getImages();
                }
            }
        });
        findViewById(R.id.frm_previous).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (page > 1) {
                    page--;
                    getImages();
                }
            }
        });
        getImages();
    }

    private void getImages() {
        RequestParams params = new RequestParams();
        params.put("photoset_id", "72157684297090981");
        params.put("api_key", "YOUR_FLICKR_API_KEY");
        params.put("extras", "url_o,url_m");
        params.put("per_page", count);
        // Flickr pages count from 1, which matches the page field.
        params.put("page", page);
        params.put("nojsoncallback", "1");
        params.put("format", "json");
        // onFinish runs after both success and failure, so the spinner is always cleared.
        setProgress(true);
        client.post(this, DataUrls.getFlickrUrl() + "?method=flickr.photosets.getPhotos", params, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                try {
                    ImageListResponse response = new Gson().fromJson(new String(responseBody, "UTF-8"), ImageListResponse.class);
                    imgList.clear();
                    for (ImageListResponse.PhotoSet.Photo photo : response.photoset.photoList) {
                        // The original-size URL is preferred, with the medium one as a fallback.
                        imgList.add(photo.url_o != null ? photo.url_o : photo.url_m);
                    }
                    // A missing field or a non-numeric pages value ends in the catch below, where
                    // it is only logged.
                    pages = Integer.parseInt(response.photoset.pages);
                    displayImages();
                } catch (Exception e) {
                    Debug.PrintException(e);
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Debug.e(TAG, "error:" + error);
                alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
            }

            @Override
            public void onFinish() {
                setProgress(false);
            }
        });
    }

    private void displayImages() {
        txt_page.setText(page + " / " + pages);
        for (int i = 0; i < images.length; i++) {
            // Cancelling pending loads keeps a slow image from the previous page from landing in a
            // slot after it has been reused.
            imageLoader.cancelDisplayTask(images[i]);
            images[i].setImageResource(R.drawable.home_bg);
            // Empty slots get a null tag, so openPhoto ignores taps on them; with 4 photos on a
            // page, slots 4 and 5 stay blank.
            images[i].setTag(i < imgList.size() ? imgList.get(i) : null);
            if (i < imgList.size()) {
                imageLoader.displayImage(imgList.get(i), images[i]);
            }
        }
        // Dimmed arrows mark the first and the last page.
        int color = Color.parseColor("#37474F"), dim = Color.parseColor("#77777777");
        // MULTIPLY tints the arrow icon with the chosen colour.
        img_next.setColorFilter(page < pages ? color : dim, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(page > 1 ? color : dim, PorterDuff.Mode.MULTIPLY);
    }

    private void openPhoto(int slot) {
        if (images[slot].getTag() != null) {
            Intent intent = new Intent(getActivity(), FlickerViewImage.class);
            // The viewer gets this page's URLs, the tapped slot, the page number and the last
            // index, which is 5 for a full page of 6.
            intent.putStringArrayListExtra("imgarray", new ArrayList<>(imgList));
            intent.putExtra("imgposition", slot);
            intent.putExtra("pageposition", page);
            intent.putExtra("lastphoto", imgList.size() - 1);
            startActivity(intent);
        }
    }
}

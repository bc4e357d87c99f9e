package com.pelvavex.photosuit;

import android.app.Application;

import com.android.healper.DataUrls;
import com.android.objects.ImageData;

import java.util.ArrayList;

/**
 * Points the app at its server, and keeps the Ideas list between the grid and the details screen.
 */
public class MyApplication extends Application {

    private final ArrayList<ImageData> imageData = new ArrayList<>();
    private int totalImages;

    @Override
    public void onCreate() {
        super.onCreate();
        DataUrls.setServer(getString(R.string.server_url));
    }

    public void setImageData(ArrayList<ImageData> data) {
        imageData.clear();
        imageData.addAll(data);
    }

    /** A copy, since the screens clear their own list before refilling it from this one. */
    public ArrayList<ImageData> getImageData() {
        return new ArrayList<>(imageData);
    }

    public void settotalImages(int total) {
        totalImages = total;
    }

    public int gettotalImages() {
        return totalImages;
    }
}

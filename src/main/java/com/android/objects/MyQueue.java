package com.android.objects;

/**
 * A picture to download, and what to do with it once saved.
 */
public class MyQueue {
    public ImageData photo;

    public boolean isShare;

    public boolean setAsWallpaper;
}

package com.android.downloadimage;

import com.android.objects.MyQueue;

/**
 * Told when a DownloadImageFile ends: whether the picture was saved, and which queue entry it was.
 */
public interface AsyncListener {
    void responcedata(Boolean result, MyQueue queue);
}

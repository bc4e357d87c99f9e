/*
 * Stand-in for the phone's media scanner, a system service that Robolectric records but never
 * answers: the host's part, not the app's. Set as a Robolectric shadow in
 * src/test/resources/robolectric.properties, for the tests and the start command.
 */
package com.pelvavex.host;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaScannerConnection;

import java.io.File;

/**
 * Records each scanned path as Robolectric does, then reports it scanned, with the file's Uri,
 * as the scanner does when it has added the file to the media store.
 */
@Implements(MediaScannerConnection.class)
public class HostMediaScanner extends ShadowMediaScannerConnection {

    @Implementation
    protected static void scanFile(Context context, String[] paths, String[] mimeTypes,
            MediaScannerConnection.OnScanCompletedListener callback) {
        ShadowMediaScannerConnection.scanFile(context, paths, mimeTypes, callback);
        if (callback != null) {
            for (String path : paths) {
                callback.onScanCompleted(path, Uri.fromFile(new File(path)));
            }
        }
    }
}

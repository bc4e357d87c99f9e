/*
 * Stand-in for the GPU, which this machine (Robolectric, no OpenGL) lacks: the host's part, not
 * the app's. Set as Robolectric shadows in src/test/resources/robolectric.properties, so that the
 * tests and the start command both run the app's own GPUImage filter code unchanged.
 */
package com.pelvavex.host;

import android.app.ActivityManager;
import android.content.pm.ConfigurationInfo;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.GPUImage;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

/**
 * The device side and the rendering side of a GPU on the host.
 */
public class HostGpu {

    /** The device reports OpenGL ES 2.0, which {@code new GPUImage(context)} asks for. */
    @Implements(ActivityManager.class)
    public static class Device extends ShadowActivityManager {

        @Implementation
        @Override
        protected ConfigurationInfo getDeviceConfigurationInfo() {
            ConfigurationInfo info = super.getDeviceConfigurationInfo();
            info.reqGlEsVersion = Math.max(info.reqGlEsVersion, 0x20000);
            return info;
        }
    }

    /**
     * GPUImage's off-screen rendering (EGL) hands back a copy of the picture: the filter is set
     * up as on a phone, but its pixels are not computed here.
     */
    @Implements(GPUImage.class)
    public static class Renderer {

        @Implementation
        protected Bitmap getBitmapWithFilterApplied(Bitmap bitmap) {
            return bitmap.copy(Bitmap.Config.ARGB_8888, true);
        }
    }
}

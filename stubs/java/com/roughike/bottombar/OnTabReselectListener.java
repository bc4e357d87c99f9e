/*
 * Small working replacement of the BottomBar library (com.roughike:bottom-bar), written from the
 * app's calls, since no registry serves it.
 */
package com.roughike.bottombar;

/**
 * Told when the tab that is already selected in a {@link BottomBar} is tapped again.
 */
public interface OnTabReselectListener {

    /**
     * @param tabId the android:id of the selected tab view that was tapped again
     */
    void onTabReSelected(int tabId);
}

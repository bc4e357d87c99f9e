/*
 * Small working replacement of the BottomBar library (com.roughike:bottom-bar), written from the
 * app's calls, since no registry serves it.
 */
package com.roughike.bottombar;

/**
 * Told when a tab of a {@link BottomBar} becomes the selected tab.
 */
public interface OnTabSelectListener {

    /**
     * @param tabId the android:id of the tab view that is now selected
     */
    void onTabSelected(int tabId);
}

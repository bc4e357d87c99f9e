/*
 * Small working replacement of the BottomBar library (com.roughike:bottom-bar), written from the
 * app's calls, since no registry serves it.
 */
package com.roughike.bottombar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A horizontal row of tabs, exactly one of which is selected.
 * <p>
 * Tabs are declared in the layout XML as the direct child views of the BottomBar. Each tab is a
 * plain view, normally a TextView (an icon through android:drawableTop plus a label in
 * android:text) or an ImageView, and must carry its own android:id, which is the tab id reported
 * to the listeners. Give the children layout_width="0dp" and layout_weight="1" for equal widths:
 * <pre>
 * &lt;com.roughike.bottombar.BottomBar
 *     android:id="@+id/bottomBar"
 *     android:layout_width="match_parent"
 *     android:layout_height="56dp"&gt;
 *     &lt;TextView
 *         android:id="@+id/tab_beard"
 *         android:layout_width="0dp"
 *         android:layout_height="match_parent"
 *         android:layout_weight="1"
 *         android:gravity="center"
 *         android:drawableTop="@drawable/ic_beard"
 *         android:text="@string/beard" /&gt;
 *     ...
 * &lt;/com.roughike.bottombar.BottomBar&gt;
 * </pre>
 * The first child is selected at start. The selected child gets setSelected(true) (so selector
 * drawables and colour state lists with state_selected apply) and full opacity; the other children
 * are dimmed. Tapping an unselected tab selects it and calls
 * {@link OnTabSelectListener#onTabSelected}; tapping the selected tab again calls
 * {@link OnTabReselectListener#onTabReSelected}.
 */
public class BottomBar extends LinearLayout {

    private static final float UNSELECTED_ALPHA = 0.6f;

    private int selectedTabId = View.NO_ID;
    private OnTabSelectListener onTabSelectListener;
    private OnTabReselectListener onTabReselectListener;

    private final View.OnClickListener tabClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View tab) {
            onTabClicked(tab);
        }
    };

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            tab.setClickable(true);
            tab.setOnClickListener(tabClickListener);
        }
        if (getChildCount() > 0) {
            showSelected(getChildAt(0).getId());
        }
    }

    /**
     * Sets the listener for newly selected tabs. It is called straight away, once, with the tab
     * that is currently selected.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        onTabSelectListener = listener;
        if (listener != null && selectedTabId != View.NO_ID) {
            listener.onTabSelected(selectedTabId);
        }
    }

    /**
     * Sets the listener for taps on the tab that is already selected.
     */
    public void setOnTabReselectListener(OnTabReselectListener listener) {
        onTabReselectListener = listener;
    }

    private void onTabClicked(View tab) {
        int tabId = tab.getId();
        if (tabId == selectedTabId) {
            if (onTabReselectListener != null) {
                onTabReselectListener.onTabReSelected(tabId);
            }
        } else {
            showSelected(tabId);
            if (onTabSelectListener != null) {
                onTabSelectListener.onTabSelected(tabId);
            }
        }
    }

    private void showSelected(int tabId) {
        selectedTabId = tabId;
        for (int i = 0; i < getChildCount(); i++) {
            View tab = getChildAt(i);
            boolean selected = tab.getId() == tabId;
            tab.setSelected(selected);
            tab.setAlpha(selected ? 1f : UNSELECTED_ALPHA);
        }
    }
}

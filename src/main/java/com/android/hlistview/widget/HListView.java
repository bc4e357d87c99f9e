package com.android.hlistview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListAdapter;

/**
 * A list that shows its adapter's items side by side in one horizontally scrolling row. Declare it
 * in layout XML and give it an adapter with setAdapter; item taps go to the
 * {@link AdapterView.OnItemClickListener} with this list as the parent.
 */
public class HListView extends AdapterView<ListAdapter> {

    public HListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

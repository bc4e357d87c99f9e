package com.android.hlistview.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

/**
 * Base of the horizontal list: a HorizontalScrollView holding one row (a horizontal LinearLayout)
 * with one child view per adapter item, made by the adapter's getView. The row is rebuilt whenever
 * the adapter reports a data change, passing the old item views back as convertView when the
 * adapter has a single view type. Tapping an item calls the {@link OnItemClickListener}.
 *
 * @param <T> the adapter type this view takes
 */
public abstract class AdapterView<T extends Adapter> extends HorizontalScrollView {

    /**
     * Told when an item of the list is tapped.
     */
    public interface OnItemClickListener {

        /**
         * @param parent   the list that holds the item
         * @param view     the item's view
         * @param position the item's position in the adapter
         * @param id       the adapter's id of the item
         */
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }

    private final LinearLayout row;
    private T adapter;
    private OnItemClickListener onItemClickListener;

    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    private final View.OnClickListener itemClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View item) {
            int position = row.indexOfChild(item);
            if (onItemClickListener != null && adapter != null && position >= 0
                    && position < adapter.getCount()) {
                onItemClickListener.onItemClick(AdapterView.this, item, position,
                        adapter.getItemId(position));
            }
        }
    };

    public AdapterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Shows the adapter's items (none for null) and follows its later data changes.
     */
    public void setAdapter(T adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(dataSetObserver);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(dataSetObserver);
        }
        row.removeAllViews();
        rebuildItems();
    }

    /**
     * Sets the listener told about item taps.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    private void rebuildItems() {
        if (adapter == null) {
            row.removeAllViews();
            return;
        }
        int count = adapter.getCount();
        boolean reuse = adapter.getViewTypeCount() == 1;
        for (int position = 0; position < count; position++) {
            View old = position < row.getChildCount() ? row.getChildAt(position) : null;
            View item = adapter.getView(position, reuse ? old : null, row);
            if (item != old) {
                if (old != null) {
                    row.removeViewAt(position);
                }
                if (item.getParent() instanceof ViewGroup) {
                    ((ViewGroup) item.getParent()).removeView(item);
                }
                row.addView(item, position);
            }
            item.setOnClickListener(itemClickListener);
        }
        while (row.getChildCount() > count) {
            row.removeViewAt(row.getChildCount() - 1);
        }
    }
}

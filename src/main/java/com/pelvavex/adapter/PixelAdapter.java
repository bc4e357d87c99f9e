/*
 * Shows PixelModel images in an AdapterView. Each image is loaded by URI through the global
 * ImageLoader singleton rather than an injected loader, and items whose isSelected flag is set get
 * a mark. setSelected and getSelection keep an index alongside the items, which getView does not
 * read. addAll empties the loader's disk and memory caches before swapping in the new list.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.Object.PixelModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class PixelAdapter extends BaseAdapter {

    private Activity mContext;
    private LayoutInflater infalter;
    private String TAG = getClass().getSimpleName();
    private int selected;
    private ArrayList<PixelModel> data = new ArrayList<>();

    public PixelAdapter(Activity context) {
        this.mContext = context;
        infalter = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public PixelModel getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void addAll(ArrayList<PixelModel> objects) {
        try {
            // Both caches are emptied on every addAll, so each image in the new list is fetched
            // again, even one repeated from the old list. If clearing throws, data keeps its old
            // items, yet notifyDataSetChanged still runs.
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().clearMemoryCache();
            data.clear();
            data.addAll(objects);
        }catch (Exception e){
            Debug.PrintException(e);
        }
        notifyDataSetChanged();
    }
    /**
     * selected starts at 0. Setting it refreshes every row, even though each row's mark comes only
     * from its item's isSelected flag.
     */
    public void setSelected(int position) {
        Debug.e("Selected Position",position+"");
        this.selected = position;
        notifyDataSetChanged();
    }
    public int getSelection() {
        return selected;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = infalter.inflate(R.layout.row_item_frames, null);
            holder = new ViewHolder();

            holder.image = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
            holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        try {
            // Blanking the reused row first means the previous item's picture isn't shown while
            // displayImage loads the new one asynchronously.
            holder.image.setImageResource(0);
            holder.image.setImageBitmap(null);
            // Pixel is the URI string handed to the loader, and the singleton must already be
            // initialized. Otherwise displayImage throws, the catch logs it, and the row stays
            // blank with its old selection mark.
            ImageLoader.getInstance().displayImage(data.get(position).Pixel, holder.image);
            if(data.get(position).isSelected){
                holder.iv_selected.setVisibility(View.VISIBLE);
            }else{
                holder.iv_selected.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            Debug.PrintException(e);
        }


        return convertView;
    }


    public class ViewHolder {
        ImageView image,iv_selected;

    }
}

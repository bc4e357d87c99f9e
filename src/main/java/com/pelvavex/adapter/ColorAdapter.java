/*
 * Backs an AdapterView with a palette of color swatches, one row per ColorModel, and marks each
 * row whose isSelected flag is set. addAll replaces the list and refreshes it. getView reuses rows
 * through a holder stored in the view tag and paints each swatch from the model's color string.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.android.utils.Debug;
import com.pelvavex.Object.ColorModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public final class ColorAdapter extends BaseAdapter {

	private Activity mContext;
	private LayoutInflater infalter;
	private String TAG = getClass().getSimpleName();
	private ArrayList<ColorModel> data = new ArrayList<>();

	public ColorAdapter(Activity context) {
		this.mContext = context;
		infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public ColorModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * clear runs before addAll, so a null objects list leaves the palette empty; the exception is
	 * logged and observers are still notified.
	 */
	public void addAll(ArrayList<ColorModel> objects) {
		try {
			data.clear();
			data.addAll(objects);
		}catch (Exception e){
			Debug.PrintException(e);
		}
		notifyDataSetChanged();
	}
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final ViewHolder holder;
		// New rows store their looked-up views in the tag, so reused rows skip findViewById.
		if (convertView == null) {
			convertView = infalter.inflate(R.layout.row_item_color, null);
			holder = new ViewHolder();
			holder.iv_color = (ImageView) convertView.findViewById(R.id.iv_color);
			holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Color.parseColor throws on an unrecognized string such as "red1". The catch logs it, and
		// the row keeps the swatch and selection mark of the view it reused, since setVisibility
		// is never reached.
		try {
			holder.iv_color.setBackgroundColor(Color.parseColor(data.get(position).color));
			// Selection is read from each model, so callers change isSelected on the items and
			// then refresh the list.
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
		ImageView iv_color,iv_selected;
	}
}

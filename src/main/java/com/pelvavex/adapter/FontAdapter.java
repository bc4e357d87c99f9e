/*
 * Offers font choices in an AdapterView. Each row draws the sample "Aa" in a typeface loaded from
 * the app's assets by the model's font path, and shows a mark when that model's isSelected flag is
 * set. addAll replaces the list, and getView reuses rows through a holder kept in the view tag.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.utils.Debug;
import com.pelvavex.Object.FontModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public final class FontAdapter extends BaseAdapter {

	private Activity mContext;
	private LayoutInflater infalter;
	private String TAG = getClass().getSimpleName();
	private ArrayList<FontModel> data = new ArrayList<>();

	public FontAdapter(Activity context) {
		this.mContext = context;
		infalter = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public FontModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * clear runs before addAll, so a null objects list empties the fonts, logs the exception and
	 * still notifies.
	 */
	public void addAll(ArrayList<FontModel> objects) {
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
		if (convertView == null) {
			convertView = infalter.inflate(R.layout.row_item_text, null);
			holder = new ViewHolder();
			holder.txt_font_style = (TextView) convertView.findViewById(R.id.txt_font_style);
			holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			holder.txt_font_style.setText("Aa");
			// A new Typeface is read from assets on every bind: font "fonts/a.ttf" loads
			// assets/fonts/a.ttf each time the row appears. A missing file throws, and the catch
			// leaves the reused view's typeface and selection mark in place.
			holder.txt_font_style.setTypeface(Typeface.createFromAsset(mContext.getAssets(), data.get(position).font));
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
		TextView txt_font_style;
		ImageView iv_selected;
	}
}

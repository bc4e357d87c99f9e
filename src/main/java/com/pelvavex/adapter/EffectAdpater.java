/*
 * Shows filter previews in an AdapterView. Each preview is a drawable resource whose name is the
 * model's Filter string, and rows whose isSelected flag is set get a mark. setSelected records an
 * index and refreshes the list, and getSelection returns it; getView reads only each item's own
 * flag, not that index.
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
import com.pelvavex.Object.FilterModel;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class EffectAdpater extends BaseAdapter {

	private Activity mContext;
	private LayoutInflater infalter;
	private String TAG = getClass().getSimpleName();
	private int selected;
	private ArrayList<FilterModel> data = new ArrayList<>();

	public EffectAdpater(Activity context) {
		this.mContext = context;
		infalter = (LayoutInflater) mContext
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public FilterModel getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * clear runs before addAll, so a null objects list leaves no filters; the exception is logged
	 * and the refresh still happens.
	 */
	public void addAll(ArrayList<FilterModel> objects) {
		try {
			data.clear();
			data.addAll(objects);
		}catch (Exception e){
			Debug.PrintException(e);
		}
		notifyDataSetChanged();
	}
	/**
	 * selected starts at 0 until set and is not checked against the data size.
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
			convertView = infalter.inflate(R.layout.row_item_effect, null);
			holder = new ViewHolder();

			holder.image = (ImageView) convertView.findViewById(R.id.iv_main_gallery);
			holder.iv_selected = (ImageView) convertView.findViewById(R.id.iv_selected);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		try {
			// Both resets clear whatever picture the reused row held. getIdentifier then maps the
			// Filter name to a drawable id; an unknown name gives 0, and setImageResource(0)
			// leaves the row blank instead of throwing.
			holder.image.setImageResource(0);
			holder.image.setImageBitmap(null);
			// the filter name is looked up as a drawable resource
			holder.image.setImageResource(mContext.getResources().getIdentifier(data.get(position).Filter, "drawable", mContext.getPackageName()));
			// The check mark follows the item's own isSelected flag, and the else branch hides a
			// mark left on a reused row.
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

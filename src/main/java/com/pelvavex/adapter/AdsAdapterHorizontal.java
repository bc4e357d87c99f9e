/*
 * Feeds a RecyclerView a horizontal strip of ads that keeps cycling through the same list. addAll
 * replaces the list and refreshes it, and onBindViewHolder maps each of the very many positions
 * back to one ad. For each ad, the name goes into the text view and the image field is handed to
 * the injected ImageLoader. Clicks go to a single listener shared by every instance.
 */
package com.pelvavex.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.objects.AddData;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

/**
 * Horizontal ad strip that appears endless. With no data it has no items, so nothing is bound
 * and the position is only reduced modulo a non-zero data.size().
 */
public class AdsAdapterHorizontal extends RecyclerView.Adapter<AdsAdapterHorizontal.CustomViewHolder> {
	private String TAG = getClass().getSimpleName();

	ImageLoader imageLoader;
	ArrayList<AddData> data = new ArrayList<>();
	private Context context;

	public AdsAdapterHorizontal(Context context, ImageLoader imageLoadernew) {
		this.context = context;
		this.imageLoader = imageLoadernew;
	}

	@Override
	public CustomViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ads, null);

		return new CustomViewHolder(view);
	}
	@Override
	public void onBindViewHolder(CustomViewHolder holder, int position) {
			// the list repeats endlessly, so wrap the position around the data
			int p = position % data.size();
			// With three ads, position 7 gives p = 7 % 3 = 1, so the second ad is shown; the same
			// p picks both the text and the image, so they always match.
			holder.txt_moreapps.setText(data.get(p).name);
			imageLoader.displayImage(data.get(p).image, holder.img_moreapps);
	}
	@Override
	public int getItemCount() {
		// A non-empty list reports Integer.MAX_VALUE items so the user can scroll far past the
		// real count.
		return data.isEmpty() ? 0 : Integer.MAX_VALUE;
	}

	/**
	 * Static, so the listener last set on any instance receives clicks from every adapter of this
	 * class.
	 */
	private static MyClickListener myClickListener;
	public static interface MyClickListener {
		public void onItemClick(int position, View v);

	}
	public class CustomViewHolder extends RecyclerView.ViewHolder {
		ImageView img_moreapps;
		TextView txt_moreapps;

		public CustomViewHolder(View convertView) {
			super(convertView);
			img_moreapps = (ImageView) convertView.findViewById(R.id.img_moreapps);
			txt_moreapps = (TextView) convertView.findViewById(R.id.txt_moreapps);
			itemView.setOnClickListener(clickListener);
		}
		View.OnClickListener clickListener = new View.OnClickListener() {
			public void onClick(View v) {
				// This is the raw adapter position, not wrapped by data.size(): with three ads, a
				// tap on item 7 reports 7, and the listener has to reduce it to find the ad.
				int p = getAdapterPosition();
					if (myClickListener != null) {
						myClickListener.onItemClick(p, v);
					}
			}
		};
	}
	public void setOnItemClickListener(MyClickListener myClickListener) {
		this.myClickListener = myClickListener;
	}

	public void addAll(ArrayList<AddData> objects) {
		// clear runs before addAll, so a null objects list leaves the strip empty and the
		// exception is logged; notifyDataSetChanged runs either way.
		try {
			data.clear();
			data.addAll(objects);
		}catch (Exception e){
			Debug.printStackTrace(context,TAG,e);
		}
		notifyDataSetChanged();
	}
}

/*
 * Lists top-level categories in a RecyclerView, each row showing a thumbnail, a title-cased name
 * and a count of sketches. addAll replaces the list wholesale. onBindViewHolder builds each image
 * URL from the remote base for all categories, the category name and its sub_dir thumbnail. It
 * also tags the row layout with its item, so the listener passed to the constructor can read the
 * clicked category back from the view tag.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.healper.DataUrls;
import com.android.objects.CategoryAllDatInfoClass;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class AllCategoryListAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private String TAG = "CategoryListAdpater";
	private Activity mContext;
	private ArrayList<CategoryAllDatInfoClass> data = new ArrayList<>();
	private ImageLoader imageLoader;
	private View.OnClickListener mItemClickListener;

	public AllCategoryListAdpater(Activity mContext, ImageLoader imageLoadernew, View.OnClickListener mItemClickListener) {
		this.mContext = mContext;
		this.imageLoader = imageLoadernew;
		this.mItemClickListener = mItemClickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_all_category_list, parent, false);
		return new CategoryViewHolder(view);
	}

	public void addAll(ArrayList<CategoryAllDatInfoClass> objects) {
		data.clear();
		data.addAll(objects);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return data.size();
	}
	public CategoryAllDatInfoClass get(int position) {
		return data.get(position);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
		// The tag is how the shared click listener knows which category a row shows; it is reset
		// on every bind because holders are reused for other positions.
		categoryViewHolder.lay_category_item.setTag(data.get(position));
		// Clearing the image first stops a recycled row from showing the previous category's
		// picture while the new one loads, or when this item has no thumbnail.
		categoryViewHolder.img_category.setImageResource(0);
		// All three checks must pass before loading. The URL is base + name + "/" + thumb_image,
		// so name "cars" with thumb "t.png" loads base + "cars/t.png", and the Debug line logs
		// that same string.
		if (data.get(position).sub_dir != null && data.get(position).sub_dir.thumb_image != null && data.get(position).sub_dir.thumb_image.length() != 0) {
			Debug.e(TAG, "url:" + DataUrls.getAllCategoryImageUrl(mContext) + data.get(position).name + "/" + data.get(position).sub_dir.thumb_image);
			imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(mContext) + data.get(position).name + "/" + data.get(position).sub_dir.thumb_image, categoryViewHolder.img_category);
		}
		if(data.get(position).name!=null&&data.get(position).name.length()!=0){
			// Underscores become spaces before Utils.toTitleCase runs, so "sports_cars" is passed
			// in as "sports cars".
			categoryViewHolder.txt_category_name.setText(Utils.toTitleCase(data.get(position).name.replaceAll("_", " ")));
		}else{
			// An explicit empty text keeps a recycled row from showing the previous category's
			// name.
			categoryViewHolder.txt_category_name.setText("");
		}
		if(data.get(position).sub_dir!=null&&data.get(position).sub_dir.categoryInfoClasses!=null&&!data.get(position).sub_dir.categoryInfoClasses.isEmpty()){
			// Counts the entries in sub_dir.categoryInfoClasses: twelve entries show "12
			// Sketches", and a missing or empty list blanks the label.
			categoryViewHolder.txt_category_step.setText(data.get(position).sub_dir.categoryInfoClasses.size()+" Sketches");
		}else{
			categoryViewHolder.txt_category_step.setText("");
		}
	}
	@Override
	public long getItemId(int position) {
		// IDs are just positions, so the same ID refers to a different category after addAll
		// reorders the data.
		return position;
	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout lay_category_item;
		private ImageView img_category;
		private TextView txt_category_name,txt_category_step;
					

		public CategoryViewHolder(View convertView) {
			super(convertView);
			lay_category_item = (LinearLayout) convertView.findViewById(R.id.lay_category_item);
			img_category = (ImageView) convertView.findViewById(R.id.img_category);
			txt_category_name = (TextView) convertView.findViewById(R.id.txt_category_name);
			txt_category_step = (TextView) convertView.findViewById(R.id.txt_category_step);
			// The listener is attached once per holder, not on each bind; with a null listener the
			// row layout gets no click handler here.
			if (mItemClickListener != null) {
				lay_category_item.setOnClickListener(mItemClickListener);
			}
		}
	}

}

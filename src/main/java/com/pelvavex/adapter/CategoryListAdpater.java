/*
 * Lists the items of one category in a RecyclerView, showing per row a thumbnail, a label, a step
 * count and a difficulty badge. The category_name given at construction goes into every image URL
 * between the remote base and the item name, so one adapter serves a single category. addAll swaps
 * in a new list, and onBindViewHolder fills or resets every view of a recycled row. The
 * constructor's click listener reads the item back from the tag on the row layout.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.healper.DataUrls;
import com.android.objects.CategoryInfoClass;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class CategoryListAdpater extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
	private String TAG = "CategoryListAdpater";
	private Activity mContext;
	private ArrayList<CategoryInfoClass> data = new ArrayList<>();
	private ImageLoader imageLoader;
	private String category_name="";
	private View.OnClickListener mItemClickListener;
	Context context;

	public CategoryListAdpater(Activity mContext, String category_name, ImageLoader imageLoader, View.OnClickListener mItemClickListener) {
		this.mContext = mContext;
		this.category_name = category_name;
		this.imageLoader = imageLoader;
		this.mItemClickListener = mItemClickListener;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_list, parent, false);
		return new CategoryViewHolder(view);
	}
	public void addAll(ArrayList<CategoryInfoClass> objects) {
		data.clear();
		data.addAll(objects);
		notifyDataSetChanged();
	}

	@Override
	public int getItemCount() {
		return data.size();
	}

	public CategoryInfoClass get(int position) {
		return data.get(position);
	}



	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
		// The tag is refreshed on each bind so the shared listener gets this row's current item,
		// and the image is cleared so a recycled row never shows the old thumbnail.
		categoryViewHolder.lay_category_item.setTag(data.get(position));
		categoryViewHolder.img_category.setImageResource(0);
		// The URL is base + category_name + "/" + name + "/" + thumb_image: category "animals",
		// item "cat" and thumb "t.png" load base + "animals/cat/t.png".
		if (data.get(position).steps != null && data.get(position).steps.thumb_image != null && data.get(position).steps.thumb_image.length() != 0) {
			Debug.e(TAG, "url:" + DataUrls.getAllCategoryImageUrl(mContext) +category_name+"/"+ data.get(position).name + "/" + data.get(position).steps.thumb_image);
			imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(mContext) +category_name+"/"+ data.get(position).name + "/" + data.get(position).steps.thumb_image, categoryViewHolder.img_category);
		}
		// The label comes from the category field, not from name, which is used only in the URL.
		if(data.get(position).category!=null&&data.get(position).category.length()!=0){
			categoryViewHolder.txt_category_name.setText(data.get(position).category);
		}else{
			categoryViewHolder.txt_category_name.setText("");
		}
		// One step is counted per entry in steps.images, so five images show "5 Steps"; missing
		// steps or images blank the label.
		if(data.get(position).steps!=null&&data.get(position).steps.images!=null&&!data.get(position).steps.images.isEmpty()){
			categoryViewHolder.txt_category_step.setText(data.get(position).steps.images.size()+" Steps");
		}else{
			categoryViewHolder.txt_category_step.setText("");
		}
		if(data.get(position).type!=null&&data.get(position).type.length()!=0){
			categoryViewHolder.txt_category_level.setText(data.get(position).type);
			// Difficulty is matched ignoring case, so "easy", "Medium" and "HARD" each pick their
			// badge, with Medium using btn_normal. Any other value falls back to the easy badge
			// while still showing its own text.
			if(data.get(position).type.equalsIgnoreCase("Easy")){
				categoryViewHolder.img_category_level.setImageResource(R.drawable.btn_easy);
			}else if(data.get(position).type.equalsIgnoreCase("Medium")){
				categoryViewHolder.img_category_level.setImageResource(R.drawable.btn_normal);
			}else if(data.get(position).type.equalsIgnoreCase("Hard")){
				categoryViewHolder.img_category_level.setImageResource(R.drawable.btn_hard);
			}else{
				categoryViewHolder.img_category_level.setImageResource(R.drawable.btn_easy);
			}
		}else{
			// Text and badge are both reset so a recycled row doesn't keep the previous item's
			// level.
			categoryViewHolder.txt_category_level.setText("");
			categoryViewHolder.img_category_level.setImageResource(R.drawable.btn_easy);
		}
	}

	@Override
	public long getItemId(int position) {
		return position;

	}

	public class CategoryViewHolder extends RecyclerView.ViewHolder {
		private LinearLayout lay_category_item;
		private ImageView img_category,img_category_level;
		private TextView txt_category_name,txt_category_step,txt_category_level;

		public CategoryViewHolder(View convertView) {
			super(convertView);
			lay_category_item = (LinearLayout) convertView.findViewById(R.id.lay_category_item);
			img_category = (ImageView) convertView.findViewById(R.id.img_category);
			txt_category_name = (TextView) convertView.findViewById(R.id.txt_category_name);
			txt_category_step = (TextView) convertView.findViewById(R.id.txt_category_step);
			img_category_level = (ImageView) convertView.findViewById(R.id.img_category_level);
			txt_category_level = (TextView) convertView.findViewById(R.id.txt_category_level);
			// Attached once per holder; with a null listener the row layout gets no click handler
			// here.
			if (mItemClickListener != null) {
				lay_category_item.setOnClickListener(mItemClickListener);
			}
			// Tints the level badge one fixed color per holder. parseColor throws on a malformed
			// string, and that is caught and logged so the holder is still built.
			try {
				img_category_level.setColorFilter(Color.parseColor("#37474F"));
			} catch (Exception e) {
				Debug.PrintException(e);
			}
		}
	}

}

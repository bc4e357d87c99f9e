/*
 * Pages through the images of one category in a ViewPager, with one inflated page per image file
 * name. Each page's URL joins the remote base, main_category_name, category_name and the file
 * name. Each image view gets a MultiTouchListener built around the shared myTouchListener.
 * instantiateItem creates a page and destroyItem removes it, and the inflated layout itself serves
 * as each page's key.
 */
package com.pelvavex.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.android.collageviews.MultiTouchListener;
import com.android.collageviews.MyTouchListener;
import com.android.healper.DataUrls;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pelvavex.photosuit.R;

import java.util.ArrayList;

public class MyAdapter extends PagerAdapter {
	private String TAG = "MyAdapter";
	private Activity mContext;
	private ArrayList<String> data = new ArrayList<>();
	private ImageLoader imageLoader;
	private String main_category_name="";
	private String category_name="";

	/**
	 * The names are copied into the adapter's own list, so adding to or removing from the caller's
	 * list later does not change the page count.
	 */
	public MyAdapter(Activity mContext,String main_category_name,String category_name, ImageLoader imageLoader,ArrayList<String> images) {
		this.mContext = mContext;
		this.main_category_name = main_category_name;
		this.category_name = category_name;
		this.imageLoader = imageLoader;
		data.clear();
		data.addAll(images);
	}

	public int getCount() {
		return data.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		// to get a layout from xml -> convert xml to java object view
		ViewGroup itemLayout = (ViewGroup) LayoutInflater.from(mContext)
				.inflate(R.layout.item_category_images, container, false);
		ImageView img_category = (ImageView) itemLayout.findViewById(R.id.img_category);
		// A new MultiTouchListener is made for every page, but all of them report to the single
		// myTouchListener below.
		img_category.setOnTouchListener(new MultiTouchListener(myTouchListener));
		img_category.setImageResource(0);
		// A null or empty name leaves the page blank. Otherwise main "art", category "birds" and
		// file "1.png" load base + "art/birds/1.png".
		if (data.get(position) != null && data.get(position).length() != 0) {
			Debug.e(TAG, "url:" + DataUrls.getAllCategoryImageUrl(mContext) +main_category_name+"/"+category_name+"/"+ data.get(position));
			imageLoader.displayImage(DataUrls.getAllCategoryImageUrl(mContext) +main_category_name+"/"+ category_name+"/" + data.get(position), img_category);
		}
		// to set layout on viewpager
		container.addView(itemLayout);
		// The returned layout is both the page view and its key, which is why isViewFromObject
		// compares by identity and destroyItem can cast the key back to a View.
		return itemLayout;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// to remove layout from viewpager
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	/**
	 * One callback object is shared by the touch listener of every page this adapter creates.
	 */
	MyTouchListener myTouchListener = new MyTouchListener() {
		@Override
		public void callback(View v, MotionEvent event) {
			if (event.getAction() == MotionEvent.ACTION_DOWN) {
			}
			if (event.getAction() == MotionEvent.ACTION_UP) {
			}
			if (event.getAction() == MotionEvent.ACTION_MOVE) {
			}
		}
	};

}

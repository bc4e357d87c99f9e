package com.pelvavex.photosuit;

import android.content.Intent;
import android.os.Bundle;
import com.android.utils.Utils;
import java.util.ArrayList;

public class BoysStickerActivity extends LocalBaseActivity {

	
	/**
	 * Stays null when the starting intent has no "image_path" extra.
	 */
	private String image_path;
	/**
	 * Only categories 23 to 30 have a loaded flag, and each starts false.
	 */
	private boolean category_23_loaded = false,category_24_loaded = false;
	private boolean category_25_loaded = false,category_26_loaded = false;
	private boolean category_27_loaded = false,category_28_loaded = false;
	private boolean category_29_loaded = false,category_30_loaded = false;
	/**
	 * Each list starts as an empty array rather than null, so code can read its length before
	 * anything is filled in.
	 */
	private String[] category_1_list = new String[0];
	private String[] category_2_list = new String[0];
	private String[] category_3_list = new String[0];
	private String[] category_4_list = new String[0];
	private String[] category_5_list = new String[0];
	private String[] category_6_list = new String[0];
	private String[] category_7_list = new String[0];
	private String[] category_8_list = new String[0];
	private String[] category_9_list = new String[0];
	private String[] category_10_list = new String[0];
	private String[] category_11_list = new String[0];
	private String[] category_12_list = new String[0];
	private String[] category_13_list = new String[0];
	private String[] category_14_list = new String[0];
	private String[] category_15_list = new String[0];
	private String[] category_16_list = new String[0];
	private String[] category_17_list = new String[0];
	private String[] category_18_list = new String[0];
	private String[] category_19_list = new String[0];
	private String[] category_20_list = new String[0];
	private String[] category_21_list = new String[0];
	private String[] category_22_list = new String[0];
	private String[] category_23_list = new String[0];
	private String[] category_24_list = new String[0];
	private String[] category_25_list = new String[0];
	private String[] category_26_list = new String[0];
	private String[] category_27_list = new String[0];
	private String[] category_28_list = new String[0];
	private String[] category_29_list = new String[0];
	private String[] category_30_list = new String[0];

	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	int flagMB = 0;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Must run before anything looks up a view by id, such as R.id.adLayout, because those
		// views exist only once this layout is inflated.
		setContentView(R.layout.activity_boys_sticker);
		Intent intent = getIntent();
		if(intent.hasExtra("image_path")){
			image_path = intent.getStringExtra("image_path");
		}
		initImageLoader();
		initTab();
		CheckDownloandBUtton();
		// The ad is requested only when a connection is present; otherwise no ad load starts.
		if(Utils.isInternetConnected(getActivity()))
			startLoadAdd(R.id.adLayout);
	}

}

/*
 * Shows one photo full screen with zoom and lets the user page through a list of photos, and
 * download, delete, share or set one as wallpaper. The list and its total live in the
 * MyApplication object: getImageData copies them into imageData. When startPos runs past the
 * cached end, a POST request fetches a page, and its handler appends the results, writes them back
 * with setImageData, rereads them and calls getImages() again to show that index. A photo passed
 * as JSON in the intent is shown directly instead. Downloads run through DownloadImageFile, and
 * mAsyncListener then performs the action queued with them; in handle mode the download button
 * returns the local file path to the caller.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.dialog.AlertDialogManager;
import com.android.downloadimage.AsyncListener;
import com.android.downloadimage.DownloadImageFile;
import com.android.healper.DataUrls;
import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.objects.MyQueue;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.util.ArrayList;

import uk.co.senab.photoview.PhotoViewAttacher;

public class ImageDetailsDashActivity extends LocalBaseActivity {
	private Toolbar mToolbar;
	/**
	 * When true, the toolbar's share item shows the share icon and acts on tap; setUpToolbar turns
	 * it on through updateOptionsMenu.
	 */
	boolean isShowShare=false;
	private String TAG = getClass().getSimpleName();
	private ImageView img_next, img_previous, imgDownload,imgSetAsWallpaper,imgSearch;
	private TextView imgNoMedia;
	private FrameLayout frm_next, frm_previous, frmDownload,frmSetAsWallpaper,frmSearch;
	private PhotoViewAttacher mAttacher;
	private ImageView imgFullPhoto;
	private AlertDialogManager alert = new AlertDialogManager();
	private boolean isLoadedImage = false;
	private BroadcastReceiver receiver;
	/**
	 * Local copy of the photo list held in MyApplication; startPos indexes into it, and pages
	 * fetched from the server are appended at its end.
	 */
	private ArrayList<ImageData> imageData = new ArrayList<ImageData>();
	/**
	 * Set from the intent: in this mode the download button shows the right drawable and ends the
	 * screen with the file path as its result.
	 */
	boolean isHandleimage = false;
	/**
	 * Index of the shown photo in imageData; it is also sent as the start offset of a page
	 * request.
	 */
	private int startPos = 0;
	/**
	 * Photo count reported by the server; the next button is dimmed at index total - 1.
	 */
	private int total = 0;	
	/**
	 * Client of the latest page request; it is replaced for each request and cancelled in
	 * onDestroy.
	 */
	private AsyncHttpClient clientPhotos;	
	private int required_width;

	/**
	 * getIntentData runs before getImageData, so the total from the intent is replaced by the one
	 * held in MyApplication whenever that read succeeds, while startPos and photo are kept.
	 */
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_details);
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setUpToolbar();
		getIntentData();
		initImageLoader();
		getImageData(getActivity());

		// This must be set before initTab(), because initTab() may call loadImage(), which builds
		// the URL from required_width.
		required_width = ChangeConstants.getDefaultThumbImageWidth(getActivity());
	
		initTab();
		if(Utils.isInternetConnected(getActivity())){
			// The ad is loaded into adLayout only when the device is online at creation.
			startLoadAdd(R.id.adLayout);
		}
	}
	
		/**
		 * Styles the toolbar as the action bar with no home or up affordance and turns on the
		 * share icon through updateOptionsMenu; any failure here is only logged.
		 */
		private void setUpToolbar() {
			mToolbar.setTitleTextColor(Color.WHITE);
		    setSupportActionBar(mToolbar);
		    mToolbar.invalidate();
		    if (getSupportActionBar() != null) {
		    	try{
		    		getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		    		getSupportActionBar().setHomeButtonEnabled(false);
		    		getSupportActionBar().setDisplayShowHomeEnabled(false);
		    		getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.gray1)));
		    		getSupportActionBar().setTitle(R.string.title_ideas);
		    		updateOptionsMenu(true);
		    	}catch (Exception ex){Debug.PrintException(ex);}
		    }
	}

	/**
	 * Stores the flag and invalidates the menu, so onCreateOptionsMenu runs again and picks the
	 * icon from it.
	 */
	public void updateOptionsMenu(boolean isShowShare){
    		try {
    			  this.isShowShare=isShowShare;
    			  getActivity().invalidateOptionsMenu();
    		} catch (final Exception ex) {Debug.PrintException(ex);}
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    getMenuInflater().inflate(R.menu.menu_main, menu);
	     // ivShare shows the share icon when sharing is on, otherwise the download-list drawable.
	     MenuItem item=menu.findItem(R.id.ivShare);
	     if(isShowShare) {
	    	 item.setIcon(R.drawable.ic_share);
	     }else {
	    	 item.setIcon(R.drawable.btn_dowload_list);
	     }
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	      case R.id.ivShare:
				try {
	    		  // A tap does nothing while isShowShare is false; an exception from onClickShare
	    		  // is logged, and the tap is still reported as handled.
	    		  if(isShowShare)
	    			  onClickShare();
	          } catch (final Exception ex) {
					Debug.PrintException(ex);
				}
	          return true;
	    }
	    return super.onOptionsItemSelected(item);
    }
	

	/**
	 * Reads the launch extras: start and total arrive as decimal strings parsed with
	 * Integer.parseInt, the photo as Gson JSON under Category, and the handle flag as a boolean;
	 * missing keys leave startPos at 0 and no photo.
	 */
	private void getIntentData() {
		Debug.e(TAG, "getIntentData:1:");
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			Debug.e(TAG, "getIntentData:2:");
			if (extras.containsKey("start"))
				startPos = Integer.parseInt(extras.getString("start"));
			if (extras.containsKey("total"))
				total = Integer.parseInt(extras.getString("total"));
			
			if (extras.containsKey("Category")) {
				String fromJason = extras.getString("Category");
				Debug.e(TAG, "Category Image Deatails::" + fromJason);
				photo = new ImageData();
				photo = new Gson().fromJson(fromJason, ImageData.class);
			} 
			if (extras.containsKey("isHandleimage")) {
				isHandleimage = extras.getBoolean("isHandleimage", false);
			}
		}
	}

	/**
	 * Binds the controls and their listeners, applies the mode-specific layout, then shows the
	 * first photo: the intent's photo if there is one, else the cached or fetched photo at
	 * startPos, else a no-internet dialog.
	 */
	private void initTab() {
		imgNoMedia=(TextView)findViewById(R.id.imgNoMedia);
		imgNoMedia.setText(R.string.no_service_available);
		imgNoMedia.setVisibility(View.GONE);
		
		img_next = (ImageView) findViewById(R.id.img_next);
		frm_next = (FrameLayout) findViewById(R.id.frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);
		img_previous = (ImageView) findViewById(R.id.img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);
		imgDownload = (ImageView) findViewById(R.id.imgDownload);
		frmDownload = (FrameLayout) findViewById(R.id.frmDownload);
		frmDownload.setOnClickListener(imageClickListener);
		imgSetAsWallpaper = (ImageView) findViewById(R.id.imgSetAsWallpaper);
		frmSetAsWallpaper = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
		
		frmSetAsWallpaper.setOnClickListener(imageClickListener);
		imgSearch = (ImageView) findViewById(R.id.imgSearch);
		frmSearch = (FrameLayout) findViewById(R.id.frmSearch);
		frmSearch.setOnClickListener(imageClickListener);
		
		// In handle mode, wallpaper and search are hidden but keep their space; otherwise only
		// search is removed from the layout.
		if (isHandleimage) {
			imgDownload.setImageResource(R.drawable.right);
			frmSetAsWallpaper.setVisibility(View.INVISIBLE);
			frmSearch.setVisibility(View.INVISIBLE);
		} else {
			imgDownload.setImageResource(R.drawable.ic_down_white);
			frmSearch.setVisibility(View.GONE);
		}
		
		imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
		// The attacher adds zoom and pan to imgFullPhoto, fitting the image to the centre.
		mAttacher = new PhotoViewAttacher(imgFullPhoto);
		mAttacher.setScaleType(ImageView.ScaleType.FIT_CENTER);
		updateColorTheme();

		if (photo != null) {
			loadImage();
		} else {
			if (Utils.isInternetConnected(getActivity())) {
				getImages();
			} else {
				alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
						getString(R.string.connection_not_available));
			 }
		}
	}
	
    /**
     * Tints all five bottom-bar icons with the APP_COLOR_THEME preference, falling back to the
     * default color string; Color.parseColor throws on a malformed stored value.
     */
    public void updateColorTheme(){
		int m_color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
		img_next.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
		img_previous.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
		imgDownload.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
		imgSetAsWallpaper.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
		imgSearch.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
	}
    
    public void onClickSearch(){
    	if (photo != null) {
    		ChangeConstants.openBuyLink(getActivity(), photo);
    	}
    }
	
	/**
	 * Returns the local path under the sdcardPath extra with RESULT_OK, which reaches a caller
	 * that started the screen for a result.
	 */
	public void handleImageResult(final String sdcardPath){
		Intent intent = new Intent();
			intent.putExtra("sdcardPath", sdcardPath);
			setResult(Activity.RESULT_OK, intent);
			finish();
	}
	
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Without storage permission no action runs, and the permission dialog is opened
			// instead.
			if(!canReadWritePermission()){
	    		openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
	    		return;
	    	}
			// No photo is loaded yet when none came in and the page request failed.
			if (photo == null)
				return;
			
			if (v == frmDownload) {
				// The download button needs a connection even when the file is already stored and
				// will only be deleted or returned.
				if (Utils.isInternetConnected(getActivity())) {
					
					// The button toggles: a missing file is downloaded, and an existing one is
					// returned in handle mode or deleted otherwise.
					if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
						onClickOfDownload();
					}else{
						if (isHandleimage) {
							handleImageResult(Utils.getSDCardPath(getActivity(), photo.id));
						}else{
							// An already downloaded photo gets deleted
							String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
							if(sdcardPath!=null){
								File file = new File(sdcardPath);
								Utils.deletefromSDCard(getActivity(), file);
								// After deletion the icon switches back from delete to download.
								initDownloadBtn();
							}
						}
					}
				} else {
					alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
							getString(R.string.connection_not_available));
				}
			}else if (v == frmSetAsWallpaper) {
				onClickOfSetAsWallpaper();
			}else if (v == frmSearch) {
				onClickSearch();
			}
		}
	};

	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// Paging needs a connection even when the target photo is already cached.
			if (!Utils.isInternetConnected(getActivity())){
				alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
						getString(R.string.connection_not_available));
				return;
			}
			
			if (v == frm_next) {
				goToNext();
			} else if (v == frm_previous) {
				goToPrevious();
			}
		}

	};

	/**
	 * Dims next on the last index and previous on the first, so with total 1 and startPos 0 both
	 * are dimmed; restoring the tint is left to goToNext and goToPrevious.
	 */
	private void initNextPrevious() {
		if (startPos == total - 1)
			disableNext();

		if (startPos == 0)
			disablePrevious();
	}

	/**
	 * Dimming only changes the tint: the button stays clickable, and goToNext does its own bounds
	 * check.
	 */
	private void disableNext() {
		int m_color = Color.parseColor("#77777777");
		img_next.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
	}

	private void enableNext() {
		int m_color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
		img_next.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		int m_color = Color.parseColor("#77777777");
		img_previous.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		int m_color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
		img_previous.setColorFilter(m_color, PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Moves forward only while startPos < total - 1: with total 10, startPos 8 becomes 9, then
	 * getImages shows index 9 and dims next; at 9 a tap only dims next again. Each step also runs
	 * the ad hooks.
	 */
	private void goToNext() {
		if (startPos < total - 1) {
			startPos++;
			enableNext();
			enablePrevious();
			getImages();
			processAd();
			rotateAd();
		} else {
			disableNext();
		}
	}

	/**
	 * Mirror of goToNext: it steps back while startPos > 0 and restores both tints before
	 * getImages, and at index 0 it only dims previous.
	 */
	private void goToPrevious() {
		if (startPos > 0) {
			startPos--;
			enableNext();
			enablePrevious();
			getImages();
			processAd();
			rotateAd();
		} else {
			disablePrevious();
		}
	}

	/**
	 * Shows startPos from the cache when the cache holds that index, else fetches a page starting
	 * there; with 6 cached photos (indexes 0 to 5) and startPos 6, getImages(1) asks for start 6
	 * and count 6.
	 */
	private void getImages() {
		try {
			// On the last index the next button is dimmed, and the picture is still shown.
			if (startPos == total - 1)
				disableNext();
			if (imageData.size() > startPos) {
				photo = imageData.get(startPos);
				loadImage();
			}else{
				getImages(1);	
			}
		} catch (Exception ex) {
			Debug.PrintException(ex);
		}
	}

	/**
	 * Photo on screen; it stays null until one arrives from the intent or the list, which the
	 * click handler checks.
	 */
	private ImageData photo;

	/**
	 * Page size sent with each request.
	 */
	private int count=6;
	/**
	 * Frees the zoom attacher, then cancels any running page request and drops the client; each
	 * step logs its own failure, so one failing step does not skip the other.
	 */
	public void onDestroy() {
		super.onDestroy();
		try {

			Debug.e(TAG, "onDestroyView::");
			if (mAttacher != null) {
				mAttacher.cleanup();
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		try {
			if (clientPhotos != null) {
				clientPhotos.cancelRequests(getActivity(), true);
				clientPhotos = null;
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
		
	}
	
	
	/**
	 * state records the move that led here (1 forward, -1 back, 0 reset) so the handler can undo
	 * it when no page comes back. An earlier request still running is cancelled first, and the new
	 * client gets a 60-second timeout, redirects and the stored User_Agent, which is empty if none
	 * is stored.
	 */
	private void getImages(int state){
		if (Utils.isInternetConnected(getActivity())) {
			try{
			RequestParams params = DataUrls.getimages(getActivity(), String.valueOf(startPos),String.valueOf(count));
			if (clientPhotos != null) {
				clientPhotos.cancelRequests(getActivity(), true);
			}
			clientPhotos = new AsyncHttpClient();
			clientPhotos.setTimeout(60 * 1000);
			clientPhotos.setEnableRedirects(true);
			clientPhotos.setUserAgent(Utils.getPref(getActivity(), "User_Agent", ""));
			clientPhotos.post(getActivity(), DataUrls.getUrlAwimages(getActivity()), params, new MyPhotosResponseHandler(state));
			} catch(Exception e) {Debug.PrintException(e);}
		} else {
			alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}
	
	/**
	 * Handles one page request: it disables the bottom bar while loading, merges a successful page
	 * into the shared list, and ends by calling getImages() to show startPos again, except on an
	 * empty body or an exception.
	 */
	private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {
		private int state;
		public MyPhotosResponseHandler(int state) {
			this.state=state;
		}

		@Override
		public void onStart() {
			super.onStart();
			try {
				disableBottomBar();
				
				setProgress(true);
				// The previous photo is cleared so it is not shown while the page loads.
				imgFullPhoto.setImageResource(android.R.color.transparent);
			}catch (Exception e) {
				Debug.PrintException(e);
			}
		}

		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
			try {
				String stringResp;
				stringResp = new String(responseBody, "UTF-8");
				if (stringResp.length() > 0) {
					Debug.e(TAG, "getImages response:" + stringResp);
					Category response = new Gson().fromJson(stringResp, Category.class);
					// Status 0 means no photos: the notice is shown and the move undone, so with
					// state 1 from startPos 6 it goes back to 5.
					if (response != null && response.statuscode == 0) {
						if(imgNoMedia.getVisibility()==View.GONE){
							imgNoMedia.setVisibility(View.VISIBLE);
						}
						// Undo the position change of the failed request
						if(state==1){
							startPos--;
						} else if (state == -1) {
							startPos++;
						}else if (state == 0) {
							startPos=0;
						}
						alert.showAlertToast(getActivity(),getString(R.string.No_images_found));
					} else  if (response != null && response.statuscode == 3) {
						if(imgNoMedia.getVisibility()==View.GONE){
							imgNoMedia.setVisibility(View.VISIBLE);
						}
						if(state==1){
							startPos--;
						} else if (state == -1) {
							startPos++;
						}else if (state == 0) {
							startPos=0;
						}
						Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT,true);
						alert.showAlertDialog(getActivity(), getString(R.string.no_service_available), false, true);
					} else if (response != null &&
							((response.statuscode == 1)
							|| response.statuscode == 2) 
							&& response.imageData!=null && !response.imageData.isEmpty()) {
						// Status 1 or 2 with at least one photo is a page: 2 also turns ads off
						// and removes the ad, 1 turns them on, and the server's count replaces
						// total.
						if(imgNoMedia.getVisibility()==View.VISIBLE){
							imgNoMedia.setVisibility(View.GONE);
						}
						Utils.setPref(getActivity(), Constant.DISABLE_ACCOUNT,false);
						if (response.statuscode == 2) {
							Utils.setPref(getActivity(), Constant.DISABLE_AD, true);
							removeAd();
						}else{
							Utils.setPref(getActivity(), Constant.DISABLE_AD, false);	
						}
						total = Integer.valueOf(response.total_count);
						// New photos are appended and take indexes from the old list size on, so
						// they match the requested start only when it equals that size, as when
						// goToNext steps one past the cached end.
						for (int i = 0; i < response.imageData.size(); i++) {
							imageData.add(response.imageData.get(i));
						}
					} else {
						if(imgNoMedia.getVisibility()==View.VISIBLE){
							imgNoMedia.setVisibility(View.GONE);
						}
						// No new pictures: the move is undone, or the request below repeats.
						if(state==1){
							startPos--;
						} else if (state == -1) {
							startPos++;
						}else if (state == 0) {
							startPos=0;
						}
						alert.showAlertToast(getActivity(),getString(R.string.No_images_found));
					}
					
					// The merged list is written to MyApplication and read back into imageData,
					// then getImages() shows startPos from the cache if the index is now present.
					setImageData(getActivity(), imageData, total);
					getImageData(getActivity());
					
					getImages();
				} else {
					// An empty body gets only a toast: startPos keeps the move, and nothing is
					// shown again.
					alert.showAlertToast(getActivity(),getString(R.string.No_images_found));
				}
			} catch (Exception e) {
				Debug.PrintException(e);
			
			}
		}

		@Override
		public void onFinish() {
			super.onFinish();
			try {
				setProgress(false);
				enableBottomBar();
			} catch (Exception e) {
				Debug.PrintException(e);
			}
		}

		@Override
		public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
			try {
				Debug.e(TAG, "error:" + error.getMessage());
				setProgress(false);
				// Undo the position change of the failed request, and show that photo again
				startPos = state == 0 ? 0 : startPos - state;
				getImages();
			} catch (Exception e) {
				Debug.PrintException(e);
			}
		}
	}
	

	/**
	 * Hands the list and count to the MyApplication object, which outlives this activity; a
	 * failure, such as a different application class, is only logged.
	 */
	public void setImageData(Context context, ArrayList<ImageData> bmp, int total) {
	    try{
			MyApplication appState = ((MyApplication)context.getApplicationContext());
			appState.setImageData(bmp);	
			appState.settotalImages(total);
	    }catch(Exception e){Debug.PrintException(e);}
	}
	
	/**
	 * Replaces imageData's contents with the list held in MyApplication and takes its total;
	 * imageData is cleared before the copy, and any exception is only logged.
	 */
	public void getImageData(Context context) {
	    try{
			MyApplication appState = ((MyApplication)context.getApplicationContext());
			imageData.clear();
			imageData.addAll(appState.getImageData());
			total = appState.gettotalImages();
	    }catch(Exception e){Debug.PrintException(e);}
	}

	/**
	 * Needs photo to be set: it builds the URL for that photo at required_width and lets the image
	 * loader fill imgFullPhoto, while the listener drives the progress, the bottom bar and the
	 * button states.
	 */
	private void loadImage() {
		imgFullPhoto.setImageBitmap(null);

		Debug.e(TAG, "required_height:" + required_width);
		String fullpath=DataUrls.getImageUrl(getActivity(), photo, required_width,false);
		imageLoader.displayImage(fullpath, imgFullPhoto, new ImageLoadingListener() {

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				try {
					setProgress(false);

					initDownloadBtn();
				} catch (Exception e) {Debug.PrintException(e);}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

				try {
					setProgress(false);
					// The attacher recomputes its zoom bounds for the new bitmap.
					mAttacher.update();
					isLoadedImage = true;
					enableBottomBar();
					initDownloadBtn();

					// The navigation ends are dimmed only after a completed load.
					initNextPrevious();
				} catch (Exception e) {Debug.PrintException(e);}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				try {
					// After a failure, the bottom bar stays disabled from onLoadingStarted until
					// another load or request finishes.
					setProgress(false);

					alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
				} catch (final Exception e) {Debug.PrintException(e);}

			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				setProgress(true);
				disableBottomBar();
			}
		});

	}
	
    /**
     * Picks the download icon: handle mode always shows the right drawable; otherwise it shows
     * delete when the photo's file is stored and download when it is not. Without storage
     * permission only the first default applies, and photo must not be null.
     */
    private void initDownloadBtn(){
		if (isHandleimage) {
			imgDownload.setImageResource(R.drawable.right);
		} else {
			imgDownload.setImageResource(R.drawable.ic_down_white);
		}
		if (canReadWritePermission()) {
			if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
				if (isHandleimage) {
					imgDownload.setImageResource(R.drawable.right);
				} else {
					imgDownload.setImageResource(R.drawable.ic_down_white);
				}
			} else {
				if (isHandleimage) {
					imgDownload.setImageResource(R.drawable.right);
				} else {
					imgDownload.setImageResource(R.drawable.ic_delete);
				}
			}	
		}
	}

	private void enableBottomBar() {
		frmDownload.setEnabled(true);
		frmSetAsWallpaper.setEnabled(true);
		frmSearch.setEnabled(true);
	}

	private void disableBottomBar() {
		frmDownload.setEnabled(false);
		frmSetAsWallpaper.setEnabled(false);
		frmSearch.setEnabled(false);
	}

	/**
	 * Shares the local file if it exists; otherwise it queues a download flagged isShare, and
	 * mAsyncListener opens the share dialog once the file is saved.
	 */
	public void onClickShare() {
		if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
			MyQueue queue = new MyQueue();
			queue.photo = photo;
			queue.setAsWallpaper = false;
			queue.isShare = true;
			DownloadFile(getActivity(), queue);
			processAd();
			rotateAd();
		}else{
			String sdcardPath = Utils.getSDCardPath(getActivity(), photo.id);
			ChangeConstants.shareImageDialog(getActivity(), sdcardPath, photo.file);
		}
	}
	
	/**
	 * Same pattern for the wallpaper: the download flagged setAsWallpaper hands the saved file to
	 * setAsWallPaper.
	 */
	private void onClickOfSetAsWallpaper(){
		if (!Utils.isPhotoExistInSDCard(getActivity(), photo.id)) {
			MyQueue queue = new MyQueue();
			queue.photo = photo;
			queue.setAsWallpaper = true;
			queue.isShare = false;
			DownloadFile(getActivity(), queue);
			processAd();
			rotateAd();
		}else{
			setAsWallPaper(Utils.getSDCardPath(getActivity(),photo.id));
		}
	}
	
	/**
	 * A plain download with neither flag set, ending in a success toast; offline it does nothing.
	 */
	private void onClickOfDownload(){
		if (Utils.isInternetConnected(getActivity())) {
			MyQueue queue = new MyQueue();
			queue.photo = photo;
			queue.setAsWallpaper = false;
			queue.isShare = false;
			DownloadFile(getActivity(), queue);
		}
	}

	DownloadImageFile downloadImageFile;

	/**
	 * Runs only when Utils.CreateDir returns a non-empty directory path; otherwise the request is
	 * dropped without notice. Results reach mAsyncListener, and the task-state listener only shows
	 * an interstitial ad on completion.
	 */
	private void DownloadFile(Activity activity, MyQueue queue) {
		try {
			String path = Utils.CreateDir(getActivity(), true);
			if (path != null && path.length() != 0) {
				downloadImageFile = new DownloadImageFile(activity, queue, 1,
						mAsyncListener,new DownloadImageFile.OnTaskStateListner() {
							
							@Override
							public void onTaskStarted() {
							}
							
							@Override
							public void onTaskRunning() {
							}
							
							@Override
							public void onTaskFail() {
							}
							
							@Override
							public void onTaskCompleted() {
								onDownloadInterstitalAD(getActivity());
							}
						});
				downloadImageFile.execute();
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	/**
	 * Runs after a download and ignores a failed one. On success the file is added to the gallery,
	 * the image_downloaded local broadcast is sent and the icon refreshed, then the queued action
	 * runs: wallpaper takes precedence over share, and a plain download gets a toast.
	 */
	AsyncListener mAsyncListener = new AsyncListener() {

		@Override
		public void responcedata(Boolean issuccess, MyQueue queue) {
			if (issuccess) {
				String sdcardPath = Utils.getSDCardPath(getActivity(), queue.photo.id);
				if(sdcardPath!=null && sdcardPath.length()!=0){
					Debug.e("sdcardPath", sdcardPath);
					File file = new File(sdcardPath);
					Utils.refreshGallery(getActivity(), file);
					try {
						LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("image_downloaded"));
					}catch (Exception e) {
						Debug.PrintException(e);	
					}
					initDownloadBtn();
					if(queue.setAsWallpaper){
						setAsWallPaper(sdcardPath);
					}else if(queue.isShare){
						ChangeConstants.shareImageDialog(getActivity(), sdcardPath, queue.photo.file);
					}else{
						alert.showAlertToast(getActivity(), getString(R.string.Downloaded_successfully));
					}
					
					// In handle mode the result is the path of the downloaded photo, and the screen
					// finishes.
					if (isHandleimage) {
						handleImageResult(Utils.getSDCardPath(getActivity(), queue.photo.id));
					}
				}
			}
		}
	};

	/**
	 * Scans the file so the media store gives it a content Uri, then offers a Set as chooser with
	 * ACTION_ATTACH_DATA; a path that is not an existing regular file does nothing.
	 */
	public void setAsWallPaper(final String sdcardPath) {
		try {
			final File imagefile = new File(sdcardPath);
			if (imagefile.isFile()) {
				MediaScannerConnection.scanFile(getActivity(), new String[] { imagefile.toString() }, null, new MediaScannerConnection.OnScanCompletedListener() {

							public void onScanCompleted(String path, final Uri picUri) {
								try {
									// The scan callback can arrive off the main thread, so the
									// chooser is started through runOnUiThread.
									getActivity().runOnUiThread(new Runnable() {
										public void run() {
											setProgress(false);
											Debug.e(TAG, "picUri : " + String.valueOf(picUri));
											try {
												Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
												intent.addCategory(Intent.CATEGORY_DEFAULT);
												intent.setDataAndType(picUri, "image/*");
												intent.putExtra("mimeType", "image/*");
												startActivity(Intent.createChooser(intent, "Set as:"));
											} catch (Exception ex) {
												Debug.PrintException(ex);
												// Fall back to simply viewing the image
												try {
													Intent intent = new Intent();
													intent.setAction(android.content.Intent.ACTION_VIEW);
													intent.setDataAndType(picUri, "image/*");
													startActivity(intent);
												}catch (Exception ex1) {
													Debug.PrintException(ex1);
												}
												
											}

										}
									});
								} catch (Exception e) {
									Debug.PrintException(e);
									setProgress(false);
									alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
								}
							}
						});
			}
		} catch (Exception ex) {
			Debug.PrintException(ex);
			setProgress(false);
			alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		// Each start registers a new connectivity receiver, paired with its removal in onStop.
		super.onStart();
		IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
		receiver = new BroadcastReceiver() {
			@Override
			public void onReceive(Context context, Intent oIntent) {
				// On a change of connectivity the screen closes with a dedicated result code
				if(Utils.getPref(getActivity(), "Internet_Connected", false) != Utils.isInternetConnected(getActivity())) {
					Utils.setPref(getActivity(), "Internet_Connected", Utils.isInternetConnected(getActivity()));
					if(alert.isAlertDialogShowing())
						alert.dismissAlertDialog();
					Intent intent=new Intent();
					ImageDetailsDashActivity.this.setResult(9854, intent);
					finish();
				}
			}
		};
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Releases the receiver registered in onStart, so each start and stop pair leaves no
		// receiver behind.
		if (receiver != null)
			unregisterReceiver(receiver);
	}
}

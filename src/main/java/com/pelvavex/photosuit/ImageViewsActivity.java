/*
 * Shows one saved picture full screen with pinch zoom and lets the user step through the pictures
 * found on the sd card, delete the current one, share it or set it as wallpaper. onCreate reads
 * the intent extras, then posts an sd card scan to the main-thread handler that fills frameData
 * and total; startPos indexes that list and photo holds the item on screen. getImages picks
 * frameData[startPos] and loadImage displays it, turning the bottom bar off while loading and
 * greying the next/previous arrows at the ends when done. A delete rescans the list and hands off
 * to updatedeleteData to choose what to show next. Share and wallpaper go through a share dialog
 * or a media scan and, when online, wait for an ad before starting the outside activity.
 */
package com.pelvavex.photosuit;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.FrameData;
import com.android.pinchzoom.PhotoViewAttacher;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.DiskCacheUtils;
import com.nostra13.universalimageloader.utils.MemoryCacheUtils;

import java.io.File;
import java.util.ArrayList;

public class ImageViewsActivity extends LocalBaseActivity {
	/**
	 * Log tag taken from the runtime class, so a subclass logs under its own name.
	 */
	private String TAG = this.getClass().getSimpleName();

	private ImageView imgFullPhoto;
	/**
	 * Adds pinch zoom to imgFullPhoto; its matrix is reset after each successful load so a new
	 * picture starts unzoomed.
	 */
	private PhotoViewAttacher mAttacher;

	private FrameLayout frmDelete, frmSetAsWallpaper, frmShare, frm_next, frm_previous;

	private ImageView imgDelete, imgSetAsWallpaper, imgShare, img_next, img_previous;
	/**
	 * The item shown and acted on by delete, share and wallpaper; null until the intent or the
	 * list provides one, and the bottom bar ignores taps while it is null.
	 */
	private FrameData photo;
	private AlertDialog materialDialog;
	private AlertDialogManager alert = new AlertDialogManager();
	private boolean isLoadedImage = false;
	/**
	 * Pictures read by GetImagesFromSdcard; cleared and refilled on each scan, so an index into it
	 * holds only until the next scan.
	 */
	private ArrayList<FrameData> frameData = new ArrayList<FrameData>();
	/**
	 * startPos is the index into frameData of the shown picture; total comes from the intent at
	 * first, but every scan replaces it with frameData.size().
	 */
	private int startPos = 0, total = 0;

	/**
	 * start and total must be String extras holding decimal integers, since Integer.parseInt
	 * throws on anything else, null included. FrameCategory, when present, is parsed with Gson
	 * into the picture to show at once.
	 */
	private void getIntentData() {
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			if (extras.containsKey("start")) startPos = Integer.parseInt(extras.getString("start"));

			if (extras.containsKey("total")) total = Integer.parseInt(extras.getString("total"));

			if (extras.containsKey("FrameCategory")) {
				String phototag = extras.getString("FrameCategory");
				Debug.e(TAG, "FrameCategory Image Deatails::" + phototag);
				photo = new FrameData();
				photo = new Gson().fromJson(phototag, FrameData.class);

			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_views);
		// Extras must be read before initTab, which chooses between showing photo directly and
		// waiting for the scan; the scan is posted before initTab posts getImages, so the handler
		// runs them in that order.
		getIntentData();
		initImageLoader();
		GetImagesFromSdcard(0);
		initTab();

		if (Utils.isInternetConnected(getActivity()))    startLoadAdd(R.id.adLayout);
	}

	@Override
	public void onDestroy() {

		// A failure while clearing the ad is only logged, so super.onDestroy still runs.
		try {
			clearAdView(true);
		} catch(Exception e) {
			Debug.PrintException(e);
		}
		super.onDestroy();
	}

	private void initTab() {

		img_next = (ImageView) findViewById(R.id.img_next);
		frm_next = (FrameLayout) findViewById(R.id.frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);

		img_previous = (ImageView) findViewById(R.id.img_previous);
		frm_previous = (FrameLayout) findViewById(R.id.frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		imgShare = (ImageView) findViewById(R.id.imgShare);
		frmShare = (FrameLayout) findViewById(R.id.frmShare);
		frmShare.setOnClickListener(imageClickListener);

		// The layout's download slot is reused as the delete button, with its icon swapped for a
		// delete icon.
		imgDelete = (ImageView) findViewById(R.id.imgDownload);
		imgDelete.setImageResource(R.drawable.ic_delete);
		frmDelete = (FrameLayout) findViewById(R.id.frmDownload);
		frmDelete.setOnClickListener(imageClickListener);

		imgSetAsWallpaper = (ImageView) findViewById(R.id.imgSetAsWallpaper);
		frmSetAsWallpaper = (FrameLayout) findViewById(R.id.frmSetAsWallpaper);
		frmSetAsWallpaper.setOnClickListener(imageClickListener);
		imgFullPhoto = (ImageView) findViewById(R.id.imgFullPhoto);
		mAttacher = new PhotoViewAttacher(imgFullPhoto);
		mAttacher.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		updateColorTheme();

		// A picture passed in the intent is shown at once, without waiting for the scan.
		if (photo != null) loadImage();
		// Posted after the sd card scan, so that frameData is filled when it runs.
		else handler.post(() -> getImages());

	}

	/* Tints the tab bar icons white.
	 */
	public void updateColorTheme() {
		// MULTIPLY by white leaves every icon pixel unchanged, so this keeps the icons' own
		// colors; the dark grey used by the disable methods darkens them instead.
		try {
			String mColor = "#FFFFFF";
			int color = Color.parseColor(mColor);
			img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);

			imgShare.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgDelete.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
			imgSetAsWallpaper.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
		} catch(Exception e) {
			Debug.PrintException(e);
		}
	}

	/**
	 * Runs after a delete has reloaded the list, so total is the new count while startPos is still
	 * the old index. With 5 items and index 4 deleted, total becomes 4, startPos == total, and the
	 * view steps back to index 3. When index 0 is deleted, the next picture is now at index 0 and is
	 * shown. An emptied list closes the screen.
	 */
	private void updatedeleteData() {
		if (startPos == total) {
			if (total == 0) {
				getActivity().onBackPressed();
			}
			else {
				goToPrevious();
			}
		}
		else if (total == 1 && startPos == 0) {
			// Both startPos 0 branches reload index 0, which now holds the picture that followed
			// the deleted one, or the only one left.
			getImages();
		}
		else if (total > 1 && startPos == 0) {
			getImages();
		}
		else {
			// Example: deleting index 2 of 5 leaves startPos 2 and total 4, so goToPrevious shows
			// index 1.
			goToPrevious();
		}
	}

	/**
	 * Only greys the arrows at the ends and never re-enables them; goToNext and goToPrevious do
	 * that before loading. With one picture, startPos 0 and total 1, both arrows are greyed.
	 */
	private void initNextPrevious() {
		if (startPos == total - 1) disableNext();
		if (startPos == 0) disablePrevious();
	}

	/**
	 * Disabled only in look: the arrow stays clickable, and the bounds checks in goToNext and
	 * goToPrevious keep startPos in range.
	 */
	private void disableNext() {
		String mColor = "#4D4D4D";
		int color = Color.parseColor(mColor);
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void enableNext() {
		String mColor = "#FFFFFF";
		int color = Color.parseColor(mColor);
		img_next.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		String mColor = "#4D4D4D";
		int color = Color.parseColor(mColor);
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	private void enablePrevious() {
		String mColor = "#FFFFFF";
		int color = Color.parseColor(mColor);
		img_previous.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
	}

	View.OnClickListener imageClickListener = new View.OnClickListener() {

		public void onClick(View v) {

			// Without read/write permission the tap only opens the permission dialog, so the user
			// must tap again once it is granted.
			boolean isPermissionAsked = false;
			if (!canReadWritePermission()) {
				openReadWritePermissionDialog(Constant.READ_WRITE_PERMISSION);
				isPermissionAsked = true;
			}

			if (isPermissionAsked) return;

			if (photo == null) return;

			if (v == frmDelete) {

				// Delete needs an sd card path; after the file is removed the list is rescanned
				// with isupdate 1, so updatedeleteData picks the next picture from the new count.
				if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
					File fdelete = new File(photo.sdcardPath);
					Utils.deletefromSDCard(getActivity(), fdelete);
					GetImagesFromSdcard(1);
				}
				else {
					alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
				}

			}
			else if (v == frmSetAsWallpaper) {
				onClickOfSetAsWallpaper();
			}
			else if (v == frmShare) {
				onClickShare();
			}
		}
	};
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		public void onClick(View v) {

			if (v == frm_next) {

				goToNext();

			}
			else if (v == frm_previous) {

				goToPrevious();
			}

		}
	};

	/**
	 * Moves one forward while not at the last index; from index 3 of 5 it loads index 4. Both
	 * arrows are re-tinted as enabled and the finished load greys whichever end was reached. The
	 * ad calls run in both branches, even when the picture does not change.
	 */
	private void goToNext() {
		if (startPos < total - 1) {
			startPos = startPos + 1;
			enableNext();
			enablePrevious();
			getImages();
			processAd();
			rotateAd();
		}
		else {
			disableNext();
			processAd();
			rotateAd();
		}
	}

	/**
	 * Mirror of goToNext; updatedeleteData also uses it to step back after a delete, where
	 * startPos can equal total.
	 */
	private void goToPrevious() {
		if (startPos > 0) {
			startPos = startPos - 1;
			enableNext();
			enablePrevious();
			getImages();
			processAd();
			rotateAd();
		}
		else {
			disablePrevious();
			processAd();
			rotateAd();
		}
	}

	/**
	 * Created while the activity is built on the main thread, so posted work runs there one item
	 * at a time, in the order it was posted.
	 */
	Handler handler = new Handler();

	/**
	 * The scan runs on a later turn of the main-thread queue, not at once. Without permission the
	 * list is left empty and total becomes 0. Only the delete path passes isupdate 1, which makes
	 * the scan end with updatedeleteData.
	 */
	public void GetImagesFromSdcard(final int isupdate) {

		handler.post(new Runnable() {
			@Override
			public void run() {

				frameData.clear();
				if (canReadWritePermission()) {
					frameData.addAll(Utils.getMyWorksFromSdcard());
				}
				total = frameData.size();
				if (isupdate == 1) updatedeleteData();
			}
		});

	}

	/**
	 * Shows frameData[startPos] only when that index exists; otherwise photo and the screen stay
	 * as they were, so startPos 4 with a 3-item list does nothing.
	 */
	private void getImages() {
		try {
			if (frameData.size() > startPos) {
				photo = frameData.get(startPos);
				loadImage();
			}
		} catch(Exception e) {
			Debug.PrintException(e);
		}

	}

	private void loadImage() {

		// The old picture is cleared first so it does not stay visible while the next one loads.
		imgFullPhoto.setImageResource(android.R.color.transparent);
		imgFullPhoto.setImageBitmap(null);
		// The bar is turned off when loading starts and back on only on success; after a failure
		// or cancel it stays off until a later load completes, so delete, share and wallpaper are
		// not offered for a picture that failed to show.
		imageLoader.displayImage(DataUrls.getImageUrl(getActivity(), photo), imgFullPhoto, new ImageLoadingListener() {

			@Override
			public void onLoadingCancelled(String imageUri, View view) {
				try {
					setProgress(false);
				} catch(Exception e) {
					Debug.PrintException(e);
				}
			}

			@Override
			public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
				try {
					setProgress(false);
					// Resetting the matrix and updating the attacher fits the new bitmap instead
					// of keeping the previous picture's zoom.
					mAttacher.resetMatrix();
					mAttacher.update();
					isLoadedImage = true;
					enableBottomBar();
					initNextPrevious();
				} catch(Exception e) {
					Debug.PrintException(e);
				}
			}

			@Override
			public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
				try {
					setProgress(false);
					alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
				} catch(Exception e) {
					Debug.PrintException(e);
				}
			}

			@Override
			public void onLoadingStarted(String imageUri, View view) {
				setProgress(true);
				disableBottomBar();
			}
		});
	}

	private void enableBottomBar() {
		frmDelete.setEnabled(true);
		frmSetAsWallpaper.setEnabled(true);
		frmShare.setEnabled(true);
	}

	private void disableBottomBar() {
		frmDelete.setEnabled(false);
		frmSetAsWallpaper.setEnabled(false);
		frmShare.setEnabled(false);
	}

	/**
	 * Share needs a file path; an item without sdcardPath only gets a toast.
	 */
	public void onClickShare() {
		if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
			showSaveSharePhotoDialog(getActivity(), photo.sdcardPath);
		}
		else {
			alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * Dismisses a shown dialog and drops the reference, so a new share dialog never stacks on an
	 * old one and repeat calls do nothing.
	 */
	private void dismissAlertDialog() {
		try {
			if (materialDialog != null) {
				if (materialDialog.isShowing()) materialDialog.dismiss();

				materialDialog.cancel();
				materialDialog = null;
			}
		} catch(Exception e) {
			Debug.PrintException(e);
		}
	}

	/**
	 * Builds the share dialog for image_path. The whole image cache is cleared and the file URI
	 * removed again, so the preview is read fresh from disk. Each app icon appears only when its
	 * package is installed; tapping it closes the dialog, turns progress on and passes the path
	 * and app name to ChangeConstants.shareImageDialog with that package. Any failure while
	 * building is logged.
	 */
	public void showSaveSharePhotoDialog(final Activity activity, final String image_path) {
		try {

			dismissAlertDialog();
			AlertDialog.Builder alertDialog = new AlertDialog.Builder(Utils.GetDialogContext(activity));
			final View dialogLayout = activity.getLayoutInflater().inflate(R.layout.dialog_share_photo_layout, null);
			alertDialog.setView(dialogLayout);
			imageLoader.clearDiskCache();
			imageLoader.clearMemoryCache();

			ImageView cropphotoview = (ImageView) dialogLayout.findViewById(R.id.crop_photo);
			if (image_path.startsWith("file://")) {
				MemoryCacheUtils.removeFromCache(image_path, imageLoader.getMemoryCache());
				DiskCacheUtils.removeFromCache(image_path, imageLoader.getDiskCache());
				imageLoader.displayImage(image_path, cropphotoview);
			}
			else {
				MemoryCacheUtils.removeFromCache("file://" + image_path, imageLoader.getMemoryCache());
				DiskCacheUtils.removeFromCache("file://" + image_path, imageLoader.getDiskCache());
				imageLoader.displayImage("file://" + image_path, cropphotoview);
			}

			final ImageView iv_fb = (ImageView) dialogLayout.findViewById(R.id.share_facebook);
			iv_fb.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
						setProgress(true);
						ChangeConstants
								.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.facebook.katana");
					} catch(Exception e) {
						Debug.PrintException(e);
					}

				}
			});

			ImageView iv_what_up = (ImageView) dialogLayout.findViewById(R.id.share_whatup);
			iv_what_up.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
						setProgress(true);
						ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.whatsapp");
					} catch(Exception e) {
						Debug.PrintException(e);
					}

				}
			});

			ImageView iv_insta = (ImageView) dialogLayout.findViewById(R.id.share_instagram);
			iv_insta.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
						setProgress(true);
						ChangeConstants
								.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.instagram.android");
					} catch(Exception e) {
						Debug.PrintException(e);
					}

				}
			});

			ImageView iv_gplus = (ImageView) dialogLayout.findViewById(R.id.share_gplus);
			iv_gplus.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
						setProgress(true);
						ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name),
								"com.google.android.apps.plus");
					} catch(Exception e) {
						Debug.PrintException(e);
					}

				}
			});

			ImageView iv_twiter = (ImageView) dialogLayout.findViewById(R.id.share_twitter);
			iv_twiter.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
						setProgress(true);
						ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name), "com.twitter.android");
					} catch(Exception e) {
						Debug.PrintException(e);
					}

				}
			});

			ImageView iv_others = (ImageView) dialogLayout.findViewById(R.id.share_other);
			iv_others.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					try {
						dismissAlertDialog();
					} catch(Exception e) {
						Debug.PrintException(e);
					}
					setProgress(true);
					ChangeConstants.shareImageDialog(activity, image_path, getString(R.string.app_name));
				}
			});
			// Closing returns to SplashActivity as a fresh task, clearing this screen; when online
			// the jump waits until the ad is dismissed.
			ImageView iv_cancelDialog = (ImageView) dialogLayout.findViewById(R.id.iv_close_dialog_ss);
			iv_cancelDialog.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissAlertDialog();

					final Intent intent = new Intent(ImageViewsActivity.this, SplashActivity.class);
					intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
					if (Utils.isInternetConnected(getActivity())) {
						processDirectAd(getActivity(), new OnAdsListner() {
							@Override
							public void onAdsDismissed() {
								startActivity(intent);
								activity.finish();
							}
						});
					}
					else {
						startActivity(intent);
						activity.finish();
					}

				}
			});
			ImageView iv_backDialog = (ImageView) dialogLayout.findViewById(R.id.iv_back_dialog_ss);
			iv_backDialog.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					dismissAlertDialog();
				}
			});

			// Both set-as controls pass the raw path, not the file URI form, because
			// setAsWallPaper builds a File from it.
			Button btn_setAs = (Button) dialogLayout.findViewById(R.id.btn_setAs);
			btn_setAs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Debug.e(TAG, "file://" + image_path);

					setAsWallPaper(image_path);
				}
			});
			TextView txt_setAs = (TextView) dialogLayout.findViewById(R.id.txt_setAs);
			txt_setAs.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Debug.e(TAG, "file://" + image_path);

					setAsWallPaper(image_path);
				}
			});

			if (Utils.isAppInstalled(activity, "com.facebook.katana")) iv_fb.setVisibility(View.VISIBLE);
			else iv_fb.setVisibility(View.GONE);

			if (Utils.isAppInstalled(activity, "com.whatsapp")) iv_what_up.setVisibility(View.VISIBLE);
			else iv_what_up.setVisibility(View.GONE);

			if (Utils.isAppInstalled(activity, "com.instagram.android")) iv_insta.setVisibility(View.VISIBLE);
			else iv_insta.setVisibility(View.GONE);

			if (Utils.isAppInstalled(activity, "com.google.android.apps.plus")) iv_gplus.setVisibility(View.VISIBLE);
			else iv_gplus.setVisibility(View.GONE);

			if (Utils.isAppInstalled(activity, "com.twitter.android")) iv_twiter.setVisibility(View.VISIBLE);
			else iv_twiter.setVisibility(View.GONE);

			materialDialog = alertDialog.create();
			materialDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
			materialDialog.show();

			// Dialog buttons take the saved theme color, or the default when none is stored;
			// parseColor throws on a malformed value, and the outer catch logs it.
			String primaryColorString = Utils.getPref(activity, "APP_COLOR_THEME", "#37474F");
			int  primaryColor        = Color.parseColor(primaryColorString);
			Button negative = materialDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
			negative.setTextColor(primaryColor);
			Button positive = materialDialog.getButton(AlertDialog.BUTTON_POSITIVE);
			positive.setTextColor(primaryColor);
		} catch(Exception e) {
			Debug.PrintException(e);
		}

	}

	/**
	 * Wallpaper needs an sd card path; otherwise only a toast is shown.
	 */
	private void onClickOfSetAsWallpaper() {
		if (photo.sdcardPath != null && photo.sdcardPath.length() > 0) {
			setAsWallPaper(photo.sdcardPath);
		}
		else {
			alert.showAlertToast(getActivity(), getString(R.string.Picture_not_exist_in_memory_card));
		}
	}

	/**
	 * Acts only when imagePath names an existing regular file; otherwise nothing happens. The file
	 * is scanned into the media store to get a content Uri, then the callback moves to the UI
	 * thread and offers an ACTION_ATTACH_DATA chooser. If starting that throws, an ACTION_VIEW
	 * intent is tried instead. When online, each launch waits for the ad to be dismissed.
	 */
	public void setAsWallPaper(String imagePath) {
		try {
			final File file = new File(imagePath);
			if (file.isFile()) {
				MediaScannerConnection.scanFile(getActivity(), new String[] { file.toString() }, null,
						new MediaScannerConnection.OnScanCompletedListener() {
							@Override
							public void onScanCompleted(String path, final Uri picUri) {
								try {
									getActivity().runOnUiThread(new Runnable() {
										@Override
										public void run() {
											setProgress(false);
											Debug.e(TAG, "picUri : " + picUri);
											try {
												final Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
												intent.addCategory(Intent.CATEGORY_DEFAULT);
												intent.setDataAndType(picUri, "image/*");
												intent.putExtra("mimeType", "image/*");
												if (Utils.isInternetConnected(getActivity())) {
													processDirectAd(getActivity(), new OnAdsListner() {
														@Override
														public void onAdsDismissed() {
															startActivity(Intent.createChooser(intent, "Set as:"));
														}
													});
												}
												else {
													startActivity(Intent.createChooser(intent, "Set as:"));
												}

											} catch(Exception e) {
												Debug.PrintException(e);
												try {
													final Intent intent = new Intent();
													intent.setAction(Intent.ACTION_VIEW);
													intent.setDataAndType(picUri, "image/*");
													if (Utils.isInternetConnected(getActivity())) {
														processDirectAd(getActivity(), new OnAdsListner() {
															@Override
															public void onAdsDismissed() {
																startActivity(intent);
															}
														});
													}
													else {
														startActivity(intent);
													}
												} catch(Exception ex) {
													Debug.PrintException(ex);
												}
											}
										}
									});
								} catch(Exception e) {
									Debug.PrintException(e);
									setProgress(false);
									alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
								}

							}
						});
			}
		} catch(Exception e) {
			Debug.PrintException(e);
			setProgress(false);
			alert.showAlertToast(getActivity(), getString(R.string.Fail_to_load_image));
		}
	}

	/**
	 * Any result coming back to this screen turns off the progress indicator, such as the one the
	 * share buttons turn on before leaving.
	 */
	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);
	}

	/**
	 * super is not called: the screen closes through finish after the ad calls. updatedeleteData
	 * also lands here when the last picture is deleted.
	 */
	@Override
	public void onBackPressed() {

		processAd();
		rotateAd();
		getActivity().finish();

	}

	@Override protected void onResume() {
		super.onResume();
	}
}

/*
 * Shows a server-backed image list six items at a time in a fixed grid, with next and previous
 * arrows that page through it. onCreate pulls any list and total already held by the application
 * object. onCreateView then binds the views and calls getImages, which serves a page from that
 * list when it is fully present and otherwise posts a request for count items at offset page *
 * count. MyPhotosResponseHandler appends the returned items, writes the list and total back to the
 * application object, reloads them and calls displayImages, which fills each slot and tags it with
 * its ImageData. Tapping a tagged slot passes its absolute index, the total and the item as JSON
 * to the hosting DashboardActivity after an ad step.
 */
package com.app.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.android.dialog.AlertDialogManager;
import com.android.healper.DataUrls;
import com.android.objects.Category;
import com.android.objects.ImageData;
import com.android.progressview.MaterialProgressDialog;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.app.wallpaper.DashboardActivity;
import com.app.wallpaper.FlickerGrid;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.photosuit.LocalBaseActivity;
import com.pelvavex.photosuit.MyApplication;
import com.pelvavex.photosuit.R;

import cz.msebera.android.httpclient.Header;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * Every ad and navigation call to the host is guarded by an instanceof DashboardActivity check, so
 * under any other host activity those steps are skipped.
 */
public class DashBoardFragmant extends Fragment {

	private String TAG = this.getClass().getSimpleName();
	/**
	 * Only one request is live at a time: getImages cancels the previous client's requests before
	 * creating a new one, and onDestroy cancels and drops it.
	 */
	private AsyncHttpClient clientPhotos;

	private FrameLayout frm_previous, frm_next;
	private TextView imgNoMedia, txt_page;
	private ImageView img_previous, img_next;

	private ImageView image01, image02, image03, image04, image05, image06;

	private ProgressBar progressBar01, progressBar02, progressBar03,
	progressBar04, progressBar05, progressBar06;

	private AlertDialogManager alert = new AlertDialogManager();
	ImageLoader imageLoader;
	/**
	 * Thumbnail width passed to DataUrls.getImageUrl; the 720 default holds only until onCreate
	 * replaces it with ChangeConstants' value.
	 */
	private int thumbimage = 720;

	MaterialProgressDialog materialDialog;

	/**
	 * Items fetched so far, kept in server order from offset 0, so item n of page p is expected at
	 * index p * count + n; getImages relies on this to decide whether a page is already present.
	 */
	private ArrayList<ImageData> imageData = new ArrayList<ImageData>();

	private int count = 6;// images per page
	/**
	 * page is changed before a request in getImages and rolled back by MyPhotosResponseHandler
	 * when the server returns no images.
	 */
	private int page = 0; // page number,
	private int total = 0; // total images count

	/**
	 * Empty public constructor, which the framework needs in order to re-create the fragment.
	 */
	public DashBoardFragmant() {

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Order matters: the cached list must be loaded here, before onCreateView runs initTab and
		// its first getImages call checks that list.
		thumbimage = ChangeConstants.getDefaultThumbImageWidth(getActivity());
		initImageLoader();
		getImageData(getActivity());

	}

	private void initImageLoader() {
		try {
			// Shared loader instance used by both displayImages and clearAllviews.
			imageLoader = ImageLoader.getInstance();

		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_dashboard, container,
				false);
		try {

			// Any exception while binding is logged and the inflated view is still returned, so a
			// partial layout is shown instead of a crash.
			initTab(view);

		} catch (Exception e) {

			Debug.PrintException(e);
		}

		return view;
	}

	private void initTab(View view) {
		txt_page = (TextView) view.findViewById(R.id.txt_page);
		txt_page.setVisibility(View.INVISIBLE);
		imgNoMedia = (TextView) view.findViewById(R.id.imgNoMedia);
		imgNoMedia.setBackgroundResource(R.drawable.bg_white);
		imgNoMedia.setText(R.string.no_service_available);
		// The no-service text starts hidden; MyPhotosResponseHandler shows it for status codes 0
		// and 3 and hides it otherwise.
		imgNoMedia.setVisibility(View.GONE);

		img_next = (ImageView) view.findViewById(R.id.img_next);
		frm_next = (FrameLayout) view.findViewById(R.id.frm_next);
		frm_next.setOnClickListener(nxtPrevClickListener);

		img_previous = (ImageView) view.findViewById(R.id.img_previous);
		frm_previous = (FrameLayout) view.findViewById(R.id.frm_previous);
		frm_previous.setOnClickListener(nxtPrevClickListener);

		image01 = (ImageView) view.findViewById(R.id.image01);
		image01.setOnClickListener(imageClickListener);
		image02 = (ImageView) view.findViewById(R.id.image02);
		image02.setOnClickListener(imageClickListener);
		image03 = (ImageView) view.findViewById(R.id.image03);
		image03.setOnClickListener(imageClickListener);
		image04 = (ImageView) view.findViewById(R.id.image04);
		image04.setOnClickListener(imageClickListener);
		image05 = (ImageView) view.findViewById(R.id.image05);
		image05.setOnClickListener(imageClickListener);
		image06 = (ImageView) view.findViewById(R.id.image06);
		image06.setOnClickListener(imageClickListener);

		progressBar01 = (ProgressBar) view.findViewById(R.id.progressBar01);
		// Per-slot spinners start hidden and are shown only while ImageLoader is fetching that
		// slot.
		progressBar01.setVisibility(View.GONE);
		progressBar02 = (ProgressBar) view.findViewById(R.id.progressBar02);
		progressBar02.setVisibility(View.GONE);
		progressBar03 = (ProgressBar) view.findViewById(R.id.progressBar03);
		progressBar03.setVisibility(View.GONE);
		progressBar04 = (ProgressBar) view.findViewById(R.id.progressBar04);
		progressBar04.setVisibility(View.GONE);
		progressBar05 = (ProgressBar) view.findViewById(R.id.progressBar05);
		progressBar05.setVisibility(View.GONE);
		progressBar06 = (ProgressBar) view.findViewById(R.id.progressBar06);
		progressBar06.setVisibility(View.GONE);

		updateColorTheme();

		/* get images from server */
		if (Utils.isInternetConnected(getActivity())) {
			// State -2 matches none of getImages' cases, so the page number is left as it is: 0 on
			// first creation, or the page already reached if the view is rebuilt while the
			// fragment survives.
			getImages(-2);
		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}
	}

	public void updateColorTheme() {
		// Arrow tint comes from the APP_COLOR_THEME preference, with a default color when it is
		// unset; enableNext and enablePrevious use the same lookup to restore this tint after a
		// disable.
		int color = Color.parseColor(Utils.getPref(
				getActivity(),
				"APP_COLOR_THEME",
				"#37474F"));

		img_next.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);
		img_previous.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);
	}

	/**
	 * Each slot's tag holds the ImageData set by displayImages; clearAllviews sets it to null, so
	 * taps on empty slots only log.
	 */
	View.OnClickListener imageClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			final ImageData imageData = (ImageData) v.getTag();
			if (imageData != null) {

				// The absolute index is the page's first index plus the slot offset, e.g. page 2
				// and image04 give 2 * 6 + 3 = 15.
				final int start = (page * count);

				int pos = start;
				if (v == image01) {
					pos += 0;
				} else if (v == image02) {
					pos += 1;
				} else if (v == image03) {
					pos += 2;
				} else if (v == image04) {
					pos += 3;
				} else if (v == image05) {
					pos += 4;
				} else if (v == image06) {
					pos += 5;
				}

				showImageDetails(imageData, pos);

			} else {
				Debug.e(TAG, "No photo");
			}

		}
	};

	/**
	 * Serializes the item to JSON and opens the details screen only after DashboardActivity's ad
	 * step reports dismissal, passing position, total and JSON as strings.
	 */
	private void showImageDetails(final ImageData imageData, final int pos) {

		try {
			Gson gson = new Gson();
			final String category = gson.toJson(imageData);
			Debug.e(TAG, "Category::" + category);

			if (getActivity() instanceof DashboardActivity) {
				final DashboardActivity mainActivity = (DashboardActivity) getActivity();
				if (mainActivity != null) {
					mainActivity.processDirectAd(getActivity(),
							new LocalBaseActivity.OnAdsListner() {

						@Override
						public void onAdsDismissed() {
							mainActivity.openImageDetailsFragmant(""
									+ pos, "" + total, category);

						}
					});
				}
			}

		} catch (Exception e) {

			Debug.PrintException(e);
		}
	}

	/**
	 * Shared by both arrows; v tells which one was tapped.
	 */
	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			if (!Utils.isInternetConnected(getActivity())) {
				alert.showNointernetSettingDialog(getActivity(),
						getString(R.string.connection_title),
						getString(R.string.connection_not_available));
			} else {
				// A zero total means no list has been loaded yet, so a tap on either arrow
				// restarts from page 0 instead of moving.
				if (total != 0) {
					Debug.e(TAG, "page number:" + (total / count));
					if (v == frm_next) {
						// The last page index is (total - 1) / count with integer division, e.g.
						// total 20 gives 19 / 6 = 3, so pages 0 to 3 are valid and page 3 holds
						// items 18 and 19; total 12 gives 11 / 6 = 1.
						if (page == ((total - 1) / count)) {
							// Already on the last page, so the arrow is only greyed and no request
							// is made.
							disableNext();
						} else {
							// Both arrows are re-tinted before moving, because initNextPrevious
							// only greys arrows and never restores them.
							enablePrevious();
							enableNext();
							// Ad rotation follows the page request; when getImages has to post, it
							// returns before the response, so this runs before the new images
							// arrive.
							getImages(1);

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity mainActivity = (DashboardActivity) getActivity();
								if (mainActivity != null) {
									mainActivity.rotateAd();
								}

							}

						}

					} else if (v == frm_previous) {
						// Page 0 has no previous page, so the arrow is only greyed.
						if (page == 0) {
							disablePrevious();
						} else {
							enableNext();
							enablePrevious();
							getImages(-1);

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity mainActivity = (DashboardActivity) getActivity();
								if (mainActivity != null) {
									mainActivity.rotateAd();
								}

							}
						}
					}

				} else {
					Debug.e(TAG, "total page is " + total);
					getImages(0);
				}

			}
		}
	};

	/**
	 * Greys an arrow when page is at either end. With total 0, (0 - 1) / 6 is 0 under Java's
	 * truncating division, so page 0 counts as both first and last and both arrows are greyed.
	 */
	private void initNextPrevious() {
		if (page == ((total - 1) / count)) {
			disableNext();
		}

		if (page == 0) {
			disablePrevious();
		}
	}

	private void disableNext() {
		// The fixed grey tint marks the arrow as inactive; taps still reach the click handler,
		// which checks the bounds itself.
		int color = Color.parseColor("#77777777");

		img_next.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);
	}

	private void enableNext() {
		int color = Color.parseColor(Utils.getPref(
				getActivity(),
				"APP_COLOR_THEME",
				"#37474F"));
		img_next.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);
	}

	private void disablePrevious() {
		int color = Color.parseColor("#77777777");

		img_previous.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);

	}

	private void enablePrevious() {

		int color = Color.parseColor(Utils.getPref(
				getActivity(),
				"APP_COLOR_THEME",
				"#37474F"));

		img_previous.setColorFilter(color,
				PorterDuff.Mode.MULTIPLY);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		try {
			// Stops any request still in flight and drops the client when the fragment is
			// destroyed.
			if (clientPhotos != null) {
				clientPhotos.cancelRequests(getActivity(), true);
				clientPhotos = null;
			}

		} catch (Exception e) {

			Debug.PrintException(e);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	// get image data from cache or server
	public void getImages(final int state) {
		// state 1 moves forward, -1 back, 0 resets to page 0, and any other value keeps the page;
		// MyPhotosResponseHandler undoes this change if the server returns no images.
		if (Utils.isInternetConnected(getActivity())) {
			try {

				// Slots are reset first, so a page with fewer than six items leaves the rest blank
				// and untagged.
				clearAllviews();
				if (state == 1) {
					page++;
				} else if (state == -1) {
					page--;
				} else if (state == 0) {
					page = 0;
				}

				// limit is one past the page's last index, e.g. page 1 gives 12, so holding 12
				// items means the whole page is local and no request is sent.
				int limit = ((page * count) + count);

				if (imageData.size() >= limit) {
					displayImages();

					if (getActivity() instanceof DashboardActivity) {
						DashboardActivity mainActivity = (DashboardActivity) getActivity();
						if (mainActivity != null) {
							mainActivity.processAd();
						}

					}

					return;
				} else {
					// A short last page can also be served locally once every item is held, e.g.
					// total 20 on page 3 gives limit 24, but size 20 equals total.
					if (total != 0 && total == imageData.size()) {
						displayImages();

						if (getActivity() instanceof DashboardActivity) {
							DashboardActivity mainActivity = (DashboardActivity) getActivity();
							if (mainActivity != null) {
								mainActivity.processAd();
							}

						}

						return;
					}
				}

				// Offset and page size are sent as strings, e.g. page 3 asks for 6 items from
				// offset 18.
				RequestParams params = DataUrls.getimages(getActivity(),
						(count * page) + "", count + "");

				// Any earlier request is cancelled, so only the newest page request stays live.
				if (clientPhotos != null) {
					clientPhotos.cancelRequests(getActivity(), true);
				}

				clientPhotos = new AsyncHttpClient();
				// Timeout is 60000 ms, redirects are followed, and the user agent comes from the
				// User_Agent preference, empty when unset.
				clientPhotos.setTimeout(60000);
				clientPhotos.setEnableRedirects(true);
				clientPhotos.setUserAgent(Utils.getPref(
						getActivity(),
						"User_Agent",
						""));
				clientPhotos.post(getActivity(),
						DataUrls.getUrlAwimages(getActivity()), params,
						new MyPhotosResponseHandler(state));


			} catch (Exception e) {
				Debug.PrintException(e);

			}
		} else {
			alert.showNointernetSettingDialog(getActivity(),
					getString(R.string.connection_title),
					getString(R.string.connection_not_available));
		}

	}

	/**
	 * Handles one page request; state is the value given to getImages, so a response without
	 * images can reverse the page change made before sending.
	 */
	private class MyPhotosResponseHandler extends AsyncHttpResponseHandler {

		private int state;

		public MyPhotosResponseHandler(int state) {
			this.state = state;
		}

		@Override
		public void onStart() {
			super.onStart();
			// The shared progress dialog stays up while the request runs; onFinish and onFailure
			// hide it.
			showProgress(true);
		}

		/* http response success */
		@Override
		public void onSuccess(int statusCode, Header[] headers, byte[] response) {

			try {
				// An empty body skips everything below, including displayImages, so the grid stays
				// as clearAllviews left it.
				String strResponse = new String(response, "UTF-8");
				if (strResponse.length() > 0) {
					Debug.e(TAG, "getImages response:" + strResponse);
					Type type = new TypeToken<Category>() {
					}.getType();

					Gson gson = new Gson();
					Category category = gson.fromJson(strResponse, type);

					// Status 0 means no images, so the page change is reversed, e.g. a next tap
					// from page 2 set page 3 and this puts it back to 2.
					if ((category != null)
							&& (category.statuscode == 0)) {

						if (imgNoMedia.getVisibility() == View.GONE) {
							imgNoMedia.setVisibility(View.VISIBLE);
						}

						if (state == 1) {
							page--;
						} else if (state == -1) {
							page++;
						} else if (state == 0) {
							page = 0;
						}

					} else
						// statuscode 3: account disabled, no images
						if ((category != null)
							&& (category.statuscode == 3)) {

						if (imgNoMedia.getVisibility() == View.GONE) {
							imgNoMedia.setVisibility(View.VISIBLE);
						}

						if (state == 1) {
							page--;
						} else if (state == -1) {
							page++;
						} else if (state == 0) {
							page = 0;
						}

						// Status 3 also records the account as disabled in preferences and shows
						// an alert, after the same page rollback as status 0.
						Utils.setPref(
								getActivity(),
								Constant.DISABLE_ACCOUNT,
								true);

						alert.showAlertDialog(
								getActivity(),
								getString(R.string.no_service_available),
								false,
								true);

					} else
						// statuscode 1: images available, ads enabled
						// statuscode 2: images available, ads disabled
						if ((category != null)
							&& ((category.statuscode == 1) || (category.statuscode == 2))
								&& (category.imageData != null)
								&& (!category.imageData.isEmpty())) {

						// Only status 1 or 2 with a non-empty list updates total and the list; the
						// account flag is cleared and DISABLE_AD follows the code, with status 2
						// also asking the host to remove its ad.
						if (imgNoMedia.getVisibility() == View.VISIBLE) {
							imgNoMedia.setVisibility(View.GONE);
						}
						Utils.setPref(
								getActivity(),
								Constant.DISABLE_ACCOUNT,
								false);

						if (category.statuscode == 2) {
							Utils.setPref(
									getActivity(),
									Constant.DISABLE_AD,
									true);

							if (getActivity() instanceof DashboardActivity) {
								DashboardActivity mainActivity = (DashboardActivity) getActivity();
								if (mainActivity != null) {
									mainActivity.removeAd();
								}

							}
						} else {
							Utils.setPref(
									getActivity(),
									Constant.DISABLE_AD,
									false);
						}

						// total comes from total_count, the server's count of all images, not only
						// those on this page.
						total = Integer.valueOf(category.total_count);

						// Items are appended after those already held, in server order;
						// displayImages looks items up by page * count, so it expects them to
						// follow on from the earlier pages.
						for (int i = 0; i < category.imageData.size(); i++) {
							imageData.add(category.imageData.get(i));
						}

					} else {
						// Any other outcome, such as a success code with no images, only hides the
						// no-service text and leaves page, total and the list unchanged.
						if (imgNoMedia.getVisibility() == View.VISIBLE) {
							imgNoMedia.setVisibility(View.GONE);
						}
					}

					// The list and total are stored on the application object and read back before
					// the grid is redrawn; this also runs for codes 0 and 3, redrawing the
					// restored page.
					setImageData(getActivity(), imageData, total);
					getImageData(getActivity());
					displayImages();

				}

			} catch (Exception e) {

				Debug.PrintException(e);
			}

		}

		/* http response finish */
		@Override
		public void onFinish() {
			// Runs after either success or failure: hides the dialog and lets the host process its
			// ad.
			super.onFinish();
			showProgress(false);

			if (getActivity() instanceof DashboardActivity) {
				DashboardActivity mainActivity = (DashboardActivity) getActivity();
				if (mainActivity != null) {
					mainActivity.processAd();
				}

			}
		}

		/* http response failure */
		@Override
		public void onFailure(int statusCode, Header[] headers,
				byte[] errorResponse, Throwable e) {

			try {
				Debug.e(TAG, "error:" + e.getMessage());

				showProgress(false);

				// Any network failure leaves this screen: FlickerGrid is started and the host
				// activity is finished.
				Intent intent = new Intent(getActivity(), FlickerGrid.class);
				startActivity(intent);
				getActivity().finish();

			} catch (Exception e2) {

				Debug.PrintException(e2);
			}
		}

	}

	// Save image data using Application
	public void setImageData(Context context,
			ArrayList<ImageData> imageData,
			int totalImages) {
		// Stores the list and total on the application object so they outlive this fragment and
		// are read back by getImageData in a later onCreate.
		try {
			MyApplication application = ((MyApplication) context.getApplicationContext());
			application.setImageData(imageData);
			application.settotalImages(totalImages);
		} catch (Exception e) {

			Debug.PrintException(e);
		}

	}

	// get image data using Application
	public void getImageData(Context context) {
		// Replaces this fragment's list and total with the application's copy; an exception is
		// logged, and if it comes after the clear, the list is left empty.
		try {
			MyApplication application = ((MyApplication) context.getApplicationContext());
			this.imageData.clear();
			this.imageData.addAll(application.getImageData());
			total = application.gettotalImages();

		} catch (Exception e) {

			Debug.PrintException(e);
		}
	}

	private void showProgress(boolean show) {
		if (show) {
			try {
				// One dialog is created on first use and reused for every request.
				if (materialDialog == null) {
					materialDialog = new MaterialProgressDialog(getActivity());
				}

				// The loader color is fixed, unlike the arrows, which follow the theme preference.
				int color = Color.parseColor("#37474F");
				materialDialog.setLoaderColor(color);
				materialDialog.run();
			} catch (Exception e) {
				Debug.PrintException(e);
			}

		} else {
			try {
				if (materialDialog != null) {
					materialDialog.ClosePD();
				}
			} catch (Exception e) {
				Debug.PrintException(e);
			}

		}
	}

	// display image 1 to 6 with progress bar on dashboard
	private void displayImages() {
		// With no items nothing is drawn, and the slots keep whatever clearAllviews left.
		if (imageData.size() > 0) {

			// The label is one-based, so page 0 shows 1.
			txt_page.setText("" + (page + 1));

			final int start = (page * count);

			// Arrows at either end are greyed here; only the click handler re-tints them.
			initNextPrevious();

			// Each slot is filled only if the list reaches its index, e.g. 20 items on page 3
			// (start 18) fill image01 and image02 only.
			if ((imageData.size()) > start) {
				image01.setTag(imageData.get(start));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start),
						thumbimage, false),
						image01,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus01(true);

					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus01(false);

						// The first slot retries once without a listener, then starts FlickerGrid
						// and finishes the host activity, so a failure in this slot always leaves
						// the screen.
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start),
								thumbimage, false),
								image01);

						Intent intent = new Intent(getActivity(),
								FlickerGrid.class);
						startActivity(intent);
						getActivity().finish();

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus01(false);

					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus01(false);

					}
				});
			}
			if ((imageData.size()) > (start + 1)) {

				image02.setTag(imageData.get(start + 1));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start + 1),
						thumbimage, false),
						image02,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus02(true);
					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus02(false);
						// The other slots retry once without a listener, so a second failure shows
						// no spinner and triggers no further retry.
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start + 1),
								thumbimage, false),
								image02);

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus02(false);
					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus02(false);
					}
				});
			}
			if ((imageData.size()) > (start + 2)) {
				image03.setTag(imageData.get(start + 2));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start + 2),
						thumbimage, false),
						image03,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus03(true);
					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus03(false);
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start + 2),
								thumbimage, false),
								image03);

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus03(false);

					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus03(false);

					}
				});
			}
			if ((imageData.size()) > (start + 3)) {
				image04.setTag(imageData.get(start + 3));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start + 3),
						thumbimage, false),
						image04,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus04(true);

					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus04(false);
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start + 3),
								thumbimage, false),
								image04);

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus04(false);

					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus04(false);

					}
				});
			}
			if ((imageData.size()) > (start + 4)) {
				image05.setTag(imageData.get(start + 4));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start + 4),
						thumbimage, false),
						image05,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus05(true);

					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus05(false);
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start + 4),
								thumbimage, false),
								image05);

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus05(false);

					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus05(false);

					}
				});
			}
			if ((imageData.size()) > (start + 5)) {
				image06.setTag(imageData.get(start + 5));
				imageLoader.displayImage(DataUrls.getImageUrl(
						getActivity(),
						imageData.get(start + 5),
						thumbimage, false),
						image06,
						new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String arg0, View arg1) {
						progressStatus06(true);

					}

					@Override
					public void onLoadingFailed(String arg0,
							View arg1, FailReason arg2) {
						progressStatus06(false);
						imageLoader.displayImage(DataUrls.getImageUrl(
								getActivity(),
								imageData.get(start + 5),
								thumbimage, false),
								image06);

					}

					@Override
					public void onLoadingComplete(String arg0,
							View arg1, Bitmap arg2) {
						progressStatus06(false);

					}

					@Override
					public void onLoadingCancelled(String arg0,
							View arg1) {
						progressStatus06(false);

					}
				});
			}
		}
	}

	// clear all views
	private void clearAllviews() {
		// Resets every slot to the placeholder, drops its tag so taps are ignored, and cancels any
		// pending load for it so a result from the previous page is not shown there.
		try {
			image01.invalidate();
			image01.setImageResource(R.drawable.home_bg);
			image01.setTag(null);
			imageLoader.cancelDisplayTask(image01);

			image02.invalidate();
			image02.setImageResource(R.drawable.home_bg);
			image02.setTag(null);
			imageLoader.cancelDisplayTask(image02);

			image03.invalidate();
			image03.setImageResource(R.drawable.home_bg);
			image03.setTag(null);
			imageLoader.cancelDisplayTask(image03);

			image04.invalidate();
			image04.setImageResource(R.drawable.home_bg);
			image04.setTag(null);
			imageLoader.cancelDisplayTask(image04);

			image05.invalidate();
			image05.setImageResource(R.drawable.home_bg);
			image05.setTag(null);
			imageLoader.cancelDisplayTask(image05);

			image06.invalidate();
			image06.setImageResource(R.drawable.home_bg);
			image06.setTag(null);
			imageLoader.cancelDisplayTask(image06);

			progressStatus01(false);
			progressStatus02(false);
			progressStatus03(false);
			progressStatus04(false);
			progressStatus05(false);
			progressStatus06(false);

		} catch (Exception e) {

			Debug.PrintException(e);
		}
	}

	/**
	 * Shows or hides slot 1's spinner; each of the other progressStatus methods does the same for
	 * its own slot.
	 */
	public void progressStatus01(final boolean show) {

		if (show) {

			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}

	}

	public void progressStatus02(final boolean show) {

		if (show) {

			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}

	}

	public void progressStatus03(final boolean show) {

		if (show) {

			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}

	}

	public void progressStatus04(final boolean show) {

		if (show) {

			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}

	}

	public void progressStatus05(final boolean show) {

		if (show) {

			progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}

	}

	/**
	 * Slot 6's spinner, shown and hidden by its loading listener and hidden by clearAllviews.
	 */
	public void progressStatus06(final boolean show) {

		if (show) {

			progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}

	}
}

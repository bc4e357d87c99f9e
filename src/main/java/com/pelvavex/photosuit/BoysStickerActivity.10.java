package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadBoysStickerFromServerAsync;
import java.util.ArrayList;

/**
 * Shows the boys stickers in a fixed grid of twelve image slots, one page at a time. Each slot has
 * a frame, an image and a progress bar with the same two-digit number.
 */
public class BoysStickerActivity extends LocalBaseActivity {


	FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08,
			frmImage09, frmImage10, frmImage11, frmImage12;

	DownloadBoysStickerFromServerAsync downloadStickerFromServerAsync;
	RetrieveFeedTask retrieveFeedTask;


	private ProgressBar progressBar01, progressBar02, progressBar03, progressBar04, progressBar05, progressBar06,
			progressBar07, progressBar08, progressBar09, progressBar10, progressBar11, progressBar12;


	private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09, image10,
			image11, image12;
	/**
	 * Page size, which matches the twelve slots. Changing it without adding or removing slots
	 * leaves entries unshown or indexes past the last slot.
	 */
	private int count = 12;
	/**
	 * Zero-based page index. The first entry of a page is page * count.
	 */
	private int page = 0;
	/**
	 * Used only by the jump to the last page, where it is divided by count.
	 */
	private int total = 0;
	/**
	 * Sticker URLs in display order. Each one is passed directly to ImageLoader as the image URI.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();

	/**
	 * Shows the stickers of the current page in the twelve image slots.
	 *
	 * @param isReset
	 *            -3 jumps to the last page before displaying
	 */
	private void displayImages(int isReset) {
		// An empty list leaves every slot, the page number and the navigation state exactly as
		// they were. initNextPrevious is not called either.
		if (stickerData.size() > 0) {
			if (isReset == -3) {
				// With -3 the page becomes total / count using integer division, so with total 30
				// and count 12 the page is 2, start is 24, slots one to six show entries 24 to 29,
				// and slots seven to twelve are hidden.
				page = total / count;
				Debug.e(TAG, "page number:" + page);
			}
			// start is final so the anonymous listeners below can capture it. Each listener reads
			// stickerData again with this index when it runs.
			final int start = page * count;

			initNextPrevious();

			// clearAllviews calls cancelDisplayTask on this field, so it uses whatever instance
			// was set here or elsewhere before it.
			imageLoader = ImageLoader.getInstance();

			// Each slot is filled only if its index exists in the list. Otherwise its frame is
			// hidden and no load starts, so that slot's listener never shows its progress bar.
			if (stickerData.size() > start) {
				frmImage01.setVisibility(View.VISIBLE);
				// The tag is set to the same URL that is loaded, tying the view to its current
				// sticker. clearAllviews resets it to null.
				image01.setTag(stickerData.get(start));
				imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						// The bar is shown at load start and hidden on failure, completion or
						// cancellation, so every path out of a load hides it again.
						progressStatus01(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus01(false);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus01(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus01(false);
					}
				});
			} else
				frmImage01.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 1) {
				frmImage02.setVisibility(View.VISIBLE);
				image02.setTag(stickerData.get(start + 1));
				imageLoader.displayImage(stickerData.get(start + 1), image02, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus02(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus02(false);

						// On a failed load, slots two to twelve request the same URL once more
						// with no listener, so the progress bar stays hidden during that second
						// attempt and a second failure is not reported. Slot one does not request
						// again.
						imageLoader.displayImage(stickerData.get(start + 1), image02);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus02(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus02(false);
					}
				});
			} else
				frmImage02.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 2) {
				frmImage03.setVisibility(View.VISIBLE);
				image03.setTag(stickerData.get(start + 2));
				imageLoader.displayImage(stickerData.get(start + 2), image03, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus03(true);
					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus03(false);

						imageLoader.displayImage(stickerData.get(start + 2), image03);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus03(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus03(false);
					}
				});
			} else
				frmImage03.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 3) {
				frmImage04.setVisibility(View.VISIBLE);
				image04.setTag(stickerData.get(start + 3));
				imageLoader.displayImage(stickerData.get(start + 3), image04, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus04(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus04(false);

						imageLoader.displayImage(stickerData.get(start + 3), image04);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus04(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus04(false);
					}
				});
			} else
				frmImage04.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 4) {
				frmImage05.setVisibility(View.VISIBLE);
				image05.setTag(stickerData.get(start + 4));
				imageLoader.displayImage(stickerData.get(start + 4), image05, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus05(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus05(false);

						imageLoader.displayImage(stickerData.get(start + 4), image05);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus05(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus05(false);
					}
				});
			} else
				frmImage05.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 5) {
				frmImage06.setVisibility(View.VISIBLE);
				image06.setTag(stickerData.get(start + 5));
				imageLoader.displayImage(stickerData.get(start + 5), image06, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus06(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus06(false);

						imageLoader.displayImage(stickerData.get(start + 5), image06);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus06(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus06(false);
					}
				});
			} else
				frmImage06.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 6) {
				frmImage07.setVisibility(View.VISIBLE);
				image07.setTag(stickerData.get(start + 6));
				imageLoader.displayImage(stickerData.get(start + 6), image07, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus07(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus07(false);

						imageLoader.displayImage(stickerData.get(start + 6), image07);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus07(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus07(false);
					}
				});
			} else
				frmImage07.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 7) {
				frmImage08.setVisibility(View.VISIBLE);
				image08.setTag(stickerData.get(start + 7));
				imageLoader.displayImage(stickerData.get(start + 7), image08, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus08(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus08(false);

						imageLoader.displayImage(stickerData.get(start + 7), image08);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus08(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus08(false);
					}
				});
			} else
				frmImage08.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 8) {
				frmImage09.setVisibility(View.VISIBLE);
				image09.setTag(stickerData.get(start + 8));
				imageLoader.displayImage(stickerData.get(start + 8), image09, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus09(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus09(false);

						imageLoader.displayImage(stickerData.get(start + 8), image09);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus09(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus09(false);
					}
				});
			} else
				frmImage09.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 9) {
				frmImage10.setVisibility(View.VISIBLE);
				image10.setTag(stickerData.get(start + 9));
				imageLoader.displayImage(stickerData.get(start + 9), image10, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus10(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus10(false);

						imageLoader.displayImage(stickerData.get(start + 9), image10);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus10(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus10(false);
					}
				});
			} else
				frmImage10.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 10) {
				frmImage11.setVisibility(View.VISIBLE);
				image11.setTag(stickerData.get(start + 10));
				imageLoader.displayImage(stickerData.get(start + 10), image11, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus11(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus11(false);

						imageLoader.displayImage(stickerData.get(start + 10), image11);

					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus11(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus11(false);
					}
				});
			} else
				frmImage11.setVisibility(View.INVISIBLE);

			if (stickerData.size() > start + 11) {
				frmImage12.setVisibility(View.VISIBLE);
				image12.setTag(stickerData.get(start + 11));
				imageLoader.displayImage(stickerData.get(start + 11), image12, new ImageLoadingListener() {

					@Override
					public void onLoadingStarted(String imageUri, View view) {
						progressStatus12(true);

					}

					@Override
					public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
						progressStatus12(false);

						imageLoader.displayImage(stickerData.get(start + 11), image12);
					}

					@Override
					public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
						progressStatus12(false);
					}

					@Override
					public void onLoadingCancelled(String imageUri, View view) {
						progressStatus12(false);
					}
				});
			} else
				frmImage12.setVisibility(View.INVISIBLE);

		}
	}

	/**
	 * Background tasks are cancelled first, then the slots are cleared, and super.onDestroy runs
	 * last so the views are still usable while they are cleared.
	 */
	@Override
	public void onDestroy() {
		if (downloadStickerFromServerAsync != null) {
			downloadStickerFromServerAsync.cancel(true);
		}
		if (retrieveFeedTask != null) {
			retrieveFeedTask.cancel(true);

		}
		Debug.e(TAG, "ONDESTROYYY FRAGMENT");

		clearAllviews();
		destroyAllViews();
		super.onDestroy();
	}

	public void destroyAllViews() {

		// Each clearing pass has its own try block, so an exception in one pass does not skip the
		// next. None of the passes checks for null, so a null image field ends its pass at that
		// view and the views after it in the same pass are left as they were.
		try {
			image01.setImageBitmap(null);
			image02.setImageBitmap(null);
			image03.setImageBitmap(null);
			image04.setImageBitmap(null);
			image05.setImageBitmap(null);
			image06.setImageBitmap(null);
			image07.setImageBitmap(null);
			image08.setImageBitmap(null);
			image09.setImageBitmap(null);
			image10.setImageBitmap(null);
			image11.setImageBitmap(null);
			image12.setImageBitmap(null);

		} catch (Exception e) {
			Debug.PrintException(e);
		}
		try {
			// A resource id of 0 sets no image, which drops any drawable that is still held.
			image01.setImageResource(0);
			image02.setImageResource(0);
			image03.setImageResource(0);
			image04.setImageResource(0);
			image05.setImageResource(0);
			image06.setImageResource(0);
			image07.setImageResource(0);
			image08.setImageResource(0);
			image09.setImageResource(0);
			image10.setImageResource(0);
			image11.setImageResource(0);
			image12.setImageResource(0);

		} catch (Exception e) {
			Debug.PrintException(e);
		}

		try {
			image01.setImageDrawable(null);
			image02.setImageDrawable(null);
			image03.setImageDrawable(null);
			image04.setImageDrawable(null);
			image05.setImageDrawable(null);
			image06.setImageDrawable(null);
			image07.setImageDrawable(null);
			image08.setImageDrawable(null);
			image09.setImageDrawable(null);
			image10.setImageDrawable(null);
			image11.setImageDrawable(null);
			image12.setImageDrawable(null);

		} catch (Exception e) {
			Debug.PrintException(e);
		}

	}

	/**
	 * Resets every slot to the transparent drawable and cancels its pending ImageLoader task, so a
	 * load that finishes late does not write into a cleared view. A single try block covers the
	 * whole method, so the first exception stops the rest of the clearing.
	 */
	private void clearAllviews() {
		try {
			if (image01 != null) {
				image01.invalidate();
				image01.setImageBitmap(null);
				image01.setImageResource(R.drawable.transperent_full);
				image01.setTag(null);
				imageLoader.cancelDisplayTask(image01);
			}
			if (image02 != null) {
				image02.invalidate();
				image02.setImageBitmap(null);
				image02.setImageResource(R.drawable.transperent_full);
				image02.setTag(null);
				imageLoader.cancelDisplayTask(image02);
			}
			if (image03 != null) {
				image03.invalidate();
				image03.setImageBitmap(null);
				image03.setImageResource(R.drawable.transperent_full);
				image03.setTag(null);
				imageLoader.cancelDisplayTask(image03);
			}
			if (image04 != null) {
				image04.invalidate();
				image04.setImageBitmap(null);
				image04.setImageResource(R.drawable.transperent_full);
				image04.setTag(null);
				imageLoader.cancelDisplayTask(image04);
			}

			if (image05 != null) {
				image05.invalidate();
				image05.setImageBitmap(null);
				image05.setImageResource(R.drawable.transperent_full);
				image05.setTag(null);
				imageLoader.cancelDisplayTask(image05);
			}
			if (image06 != null) {
				image06.invalidate();
				image06.setImageBitmap(null);
				image06.setImageResource(R.drawable.transperent_full);
				image06.setTag(null);
				imageLoader.cancelDisplayTask(image06);
			}
			if (image07 != null) {
				image07.invalidate();
				image07.setImageBitmap(null);
				image07.setImageResource(R.drawable.transperent_full);
				image07.setTag(null);
				imageLoader.cancelDisplayTask(image07);
			}
			if (image08 != null) {
				image08.invalidate();
				image08.setImageBitmap(null);
				image08.setImageResource(R.drawable.transperent_full);
				image08.setTag(null);
				imageLoader.cancelDisplayTask(image08);
			}
			if (image09 != null) {
				image09.invalidate();
				image09.setImageBitmap(null);
				image09.setImageResource(R.drawable.transperent_full);
				image09.setTag(null);
				imageLoader.cancelDisplayTask(image09);
			}
			if (image10 != null) {
				image10.invalidate();
				image10.setImageBitmap(null);
				image10.setImageResource(R.drawable.transperent_full);
				image10.setTag(null);
				imageLoader.cancelDisplayTask(image10);
			}
			if (image11 != null) {
				image11.invalidate();
				image11.setImageBitmap(null);
				image11.setImageResource(R.drawable.transperent_full);
				image11.setTag(null);
				imageLoader.cancelDisplayTask(image11);
			}
			if (image12 != null) {
				image12.invalidate();
				image12.setImageBitmap(null);
				image12.setImageResource(R.drawable.transperent_full);
				image12.setTag(null);
				imageLoader.cancelDisplayTask(image12);
			}
			// Progress bars are null-checked here because the progressStatus methods use them
			// without a check.
			if (progressBar01 != null) {
				progressStatus01(false);
			}
			if (progressBar02 != null) {
				progressStatus02(false);
			}
			if (progressBar03 != null) {
				progressStatus03(false);
			}
			if (progressBar04 != null) {
				progressStatus04(false);
			}
			if (progressBar05 != null) {
				progressStatus05(false);
			}
			if (progressBar06 != null) {
				progressStatus06(false);
			}
			if (progressBar07 != null) {
				progressStatus07(false);
			}
			if (progressBar08 != null) {
				progressStatus08(false);
			}
			if (progressBar09 != null) {
				progressStatus09(false);
			}
			if (progressBar10 != null) {
				progressStatus10(false);
			}
			if (progressBar11 != null) {
				progressStatus11(false);
			}
			if (progressBar12 != null) {
				progressStatus12(false);
			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

	/**
	 * true shows the bar. false uses GONE, so the hidden bar takes no layout space. progressBar01
	 * must be non-null when this is called.
	 */
	public void progressStatus01(boolean show) {
		if (show) {
			progressBar01.setVisibility(View.VISIBLE);
		} else {
			progressBar01.setVisibility(View.GONE);
		}
	}

	public void progressStatus02(boolean show) {
		if (show) {
			progressBar02.setVisibility(View.VISIBLE);
		} else {
			progressBar02.setVisibility(View.GONE);
		}
	}

	public void progressStatus03(boolean show) {
		if (show) {
			progressBar03.setVisibility(View.VISIBLE);
		} else {
			progressBar03.setVisibility(View.GONE);
		}
	}

	public void progressStatus04(boolean show) {
		if (show) {
			progressBar04.setVisibility(View.VISIBLE);
		} else {
			progressBar04.setVisibility(View.GONE);
		}
	}

	public void progressStatus05(boolean show) {
		if (show) {
			progressBar05.setVisibility(View.VISIBLE);
		} else {
			progressBar05.setVisibility(View.GONE);
		}
	}

	public void progressStatus06(boolean show) {
		if (show) {
			progressBar06.setVisibility(View.VISIBLE);
		} else {
			progressBar06.setVisibility(View.GONE);
		}
	}

	public void progressStatus07(boolean show) {
		if (show) {
			progressBar07.setVisibility(View.VISIBLE);
		} else {
			progressBar07.setVisibility(View.GONE);
		}
	}

	public void progressStatus08(boolean show) {
		if (show) {
			progressBar08.setVisibility(View.VISIBLE);
		} else {
			progressBar08.setVisibility(View.GONE);
		}
	}

}

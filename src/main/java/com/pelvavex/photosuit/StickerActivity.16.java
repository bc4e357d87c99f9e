package com.pelvavex.photosuit;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import com.android.utils.ChangeConstants;
import com.android.utils.Debug;
import com.android.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

public class StickerActivity extends LocalBaseActivity {

	FrameLayout frm_download_more;
	private ProgressBar progressBar01, progressBar02, progressBar03,
			progressBar04, progressBar05, progressBar06, progressBar07,
			progressBar08, progressBar09, progressBar10, progressBar11,
	     progressBar12;
	private ImageView image01, image02, image03, image04, image05, image06,
			image07, image08, image09, image10, image11, image12;

	private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8,
			_dot9, _dot10;
	/**
	 * Set to 1 to make RetrieveFeedTask open the download dialog instead of only toggling
	 * frm_download_more.
	 */
	int flagMB = 0;

	/**
	 * Resets all twelve image slots and hides their progress bars. Each image gets the transparent
	 * drawable and then has its pending imageLoader task cancelled, so a load still in flight does
	 * not fill the slot later. One exception stops the remaining resets, because the whole body
	 * shares one catch.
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

			// The progressStatus methods do not check for null themselves, so the check is made
			// here.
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
	 * Requires progressBar01 to be bound. GONE also frees the bar's layout space, unlike
	 * INVISIBLE. The other progressStatus methods follow the same rule for their own bar.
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

	public void progressStatus09(boolean show) {
		if (show) {
			progressBar09.setVisibility(View.VISIBLE);
		} else {
			progressBar09.setVisibility(View.GONE);
		}
	}

	public void progressStatus10(boolean show) {
		if (show) {
			progressBar10.setVisibility(View.VISIBLE);
		} else {
			progressBar10.setVisibility(View.GONE);
		}
	}

	public void progressStatus11(boolean show) {
		if (show) {
			progressBar11.setVisibility(View.VISIBLE);
		} else {
			progressBar11.setVisibility(View.GONE);
		}
	}

      public void progressStatus12(boolean show) {
          if (show) {
              progressBar12.setVisibility(View.VISIBLE);
          } else {
        	  progressBar12.setVisibility(View.GONE);
          }
      }

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		setProgress(false);

		// A result code of 9824 from the started activity closes this screen as well. Any return
		// hides the progress indicator first.
		if (resultCode == 9824)
			getActivity().finish();
	}

	/**
	 * Index shared by RetrieveFeedTask into the sticker URL and stored-size arrays.
	 */
	private int pos = 0;

	int selectedDot = R.drawable.selected_dots;
	int unselectedDot = R.drawable.unselected_dots;

	/**
	 * Highlights dot pos+1, so pos is zero-based here, unlike the count passed to updateDots. A
	 * value outside 0 to 9 leaves every dot as it was.
	 */
	private void btnAction(int pos) {
		switch (pos) {
		case 0:

			setImageDots(_dot1, selectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);
			break;
		case 1:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, selectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 2:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, selectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 3:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, selectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 4:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, selectedDot);
			setImageDots(_dot6, unselectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 5:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, selectedDot);
			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 6:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);

			setImageDots(_dot7, selectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;
		case 7:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);

			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, selectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, unselectedDot);

			break;

		case 8:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);

			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, selectedDot);
			setImageDots(_dot10, unselectedDot);

			break;

		case 9:
			setImageDots(_dot1, unselectedDot);
			setImageDots(_dot2, unselectedDot);
			setImageDots(_dot3, unselectedDot);
			setImageDots(_dot4, unselectedDot);
			setImageDots(_dot5, unselectedDot);
			setImageDots(_dot6, unselectedDot);

			setImageDots(_dot7, unselectedDot);
			setImageDots(_dot8, unselectedDot);
			setImageDots(_dot9, unselectedDot);
			setImageDots(_dot10, selectedDot);

			break;

		}
	}

	/**
	 * Same state as btnAction(0).
	 */
	private void initDots() {
		setImageDots(_dot1, selectedDot);
		setImageDots(_dot2, unselectedDot);
		setImageDots(_dot3, unselectedDot);
		setImageDots(_dot4, unselectedDot);
		setImageDots(_dot5, unselectedDot);
		setImageDots(_dot6, unselectedDot);
		setImageDots(_dot7, unselectedDot);
		setImageDots(_dot8, unselectedDot);
		setImageDots(_dot9, unselectedDot);
		setImageDots(_dot10, unselectedDot);

	}

	/**
	 * dot must not be null; all ten _dot fields are used without checks.
	 */
	private void setImageDots(ImageView dot, int resId) {
		dot.setImageResource(resId);
	}

	/**
	 * Shows the first pos dots for a page count of 1 to 10. Any other value, including 0, hides
	 * all ten.
	 */
	private void updateDots(int pos) {
		if (pos == 1) {

			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.GONE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 2) {

			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 3) {

			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 4) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 5) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 6) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 7) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 8) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 9) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.VISIBLE);
			_dot10.setVisibility(View.GONE);

		} else if (pos == 10) {
			_dot1.setVisibility(View.VISIBLE);
			_dot2.setVisibility(View.VISIBLE);
			_dot3.setVisibility(View.VISIBLE);
			_dot4.setVisibility(View.VISIBLE);
			_dot5.setVisibility(View.VISIBLE);
			_dot6.setVisibility(View.VISIBLE);
			_dot7.setVisibility(View.VISIBLE);
			_dot8.setVisibility(View.VISIBLE);
			_dot9.setVisibility(View.VISIBLE);
			_dot10.setVisibility(View.VISIBLE);

		} else {
			_dot1.setVisibility(View.GONE);
			_dot2.setVisibility(View.GONE);
			_dot3.setVisibility(View.GONE);
			_dot4.setVisibility(View.GONE);
			_dot5.setVisibility(View.GONE);
			_dot6.setVisibility(View.GONE);
			_dot7.setVisibility(View.GONE);
			_dot8.setVisibility(View.GONE);
			_dot9.setVisibility(View.GONE);
			_dot10.setVisibility(View.GONE);
		}
	}

	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> fileList = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	/**
	 * Walks dir recursively in name order and sorts ".data" files into two lists. Names ending in
	 * "thumb.data" go to thumbList, other ".data" files go to fileList, and everything else is
	 * skipped. The lists are fields and are not cleared here, so each call adds to what earlier
	 * calls collected. Only fileList is returned; thumbList and directoryName are read from the
	 * fields.
	 */
	public ArrayList<String> getfile(File dir) {

		// listFiles returns null when dir is not a directory or cannot be read; both checks below
		// then skip it and the current fileList is returned.
		File listFile[] = dir.listFiles();
		if (listFile != null && listFile.length > 1) {
			Arrays.sort(listFile, new Comparator<File>() {
				public int compare(File o1, File o2) {
					return o1.getName().compareTo(o2.getName());

				}

			});
		}
		if (listFile != null && listFile.length > 0) {
			for (int i = 0; i < listFile.length; i++) {

				if (listFile[i].isDirectory()) {
					directoryName.add(listFile[i].getName());
					getfile(listFile[i]);

				} else {
					if (listFile[i].getName().endsWith(".data")) {

						if (listFile[i].getName().endsWith("thumb.data")) {
							thumbList.add("file://"
									+ listFile[i].getAbsolutePath());
							// thumbList is sorted again after every add, case-insensitively.
							// fileList keeps plain traversal order instead.
							Collections.sort(thumbList,
									new Comparator<String>() {
										public int compare(String s, String s2) {
											return s.compareToIgnoreCase(s2);
										}
									});

						} else {

							fileList.add("file://"
									+ listFile[i].getAbsolutePath());
						}

					}
				}
			}
		}
		return fileList;

	}

	/**
	 * The result has the same length as img, with matches packed at the front and null after them.
	 * For example, {"a1","b","a2"} with name "a" gives {"a1","a2",null}. Callers must stop at the
	 * first null.
	 */
	public String[] getImageOfCategory(String[] img, String name) {

		int count = 0;
		String[] topsListArray = new String[img.length];
		for (int i = 0; i < img.length; i++) {
			if (img[i].contains(name)) {
				topsListArray[count] = img[i];
				count++;
			}

		}
		return topsListArray;

	}

	public static float Redondear(float NumeroARedondear, int cifras) {
		// new BigDecimal(float) takes the exact binary value of the float, so the rounding acts on
		// that value, not on the decimal text. For example, 2.3456 with cifras 2 gives 2.35,
		// returned as the nearest float.
		BigDecimal bd = new BigDecimal(NumeroARedondear);
		// HALF_EVEN sends an exact tie to the even neighbour, but a float is rarely an exact
		// decimal tie, so most values round to the nearer side.
		bd = bd.setScale(cifras, RoundingMode.HALF_EVEN);
		return bd.floatValue();
	}

	class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Progress stays visible until onPostExecute hides it.
			setProgress(true);
		}

		// Returns the raw content length of the sticker zip in bytes
		protected Float doInBackground(Void... urls) {

			URL url = null;
			try {
				// pos is read when the task runs, not when it was created. It must be a valid
				// index into Sticker_zipUrl and STICKER_ZIP_SIZE.
				url = new URL(ChangeConstants.Sticker_zipUrl[pos]);
			} catch (MalformedURLException e) {

				e.printStackTrace();
			}
			URLConnection urlConnection = null;
			try {
				urlConnection = url.openConnection();
			} catch (IOException e1) {

				e1.printStackTrace();
			}
			try {
				urlConnection.connect();
			} catch (IOException e) {

				e.printStackTrace();
			}

			// getContentLength returns -1 when the server sends no length. That value becomes
			// about -0.00000095 MB in onPostExecute and rounds to 0.0.
			return (float) urlConnection.getContentLength();

		}

		@Override
		protected void onPostExecute(Float fileSize) {

			// bytes to megabytes, rounded to two decimals
			float lastvalue = Redondear(fileSize / 1024.0F / 1024.0F, 2);
			Debug.e(TAG, "fileSizeInMB ::" + lastvalue);

			// flagMB 1 asks for the download dialog with the size. Any other value only decides
			// whether the download frame is shown.
			if (flagMB == 1) {
				DownloadStickDialog(lastvalue + "");
			} else if (Utils.getPref(getActivity(),
					ChangeConstants.STICKER_ZIP_SIZE[pos], "0").equals(
					(lastvalue + ""))) {
				frm_download_more.setVisibility(View.GONE);
				Debug.e(TAG, "ELSE MMMMBBBB" + lastvalue);
			} else {
				Debug.e(TAG, "MMMMBBBB" + lastvalue);
				frm_download_more.setVisibility(View.VISIBLE);
			}
			setProgress(false);
		}

	}

	/**
	 * The ad calls run before finish, and the back press is not passed to the superclass.
	 */
	@Override
	public void onBackPressed() {
		processAd();
		rotateAd();
		getActivity().finish();
	}

	@Override
	protected void onResume() {
		super.onResume();
		Debug.e(TAG, "onResume ::");
	}

	@Override
	protected void onPause() {
		super.onPause();
		Debug.e(TAG, "onPause ::");
	}

	/**
	 * Registration errors are printed and not thrown, so the screen still opens if registering
	 * fails.
	 */
	private void initBC() {
		try {
			registerReceiver(bc, new IntentFilter(
					"ACTION_STICKER_FINISH"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * unregisterReceiver throws when bc is not registered. That exception is caught here, so
	 * calling this without initBC, or twice, does not crash.
	 */
	private void destroyBC() {
		try {
			unregisterReceiver(bc);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Any broadcast with the action "ACTION_STICKER_FINISH" closes this screen while bc is
	 * registered.
	 */
	BroadcastReceiver bc = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			if (action.equals("ACTION_STICKER_FINISH")) {

				Debug.e(TAG, "ACTION_STICKER_FINISH");

				getActivity().finish();

			}

		}
	};

}

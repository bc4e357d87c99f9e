package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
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

public class BoysStickerActivity extends LocalBaseActivity {
    private ImageView _dot1, _dot2, _dot3, _dot4, _dot5, _dot6, _dot7, _dot8, _dot9, _dot10;
    FrameLayout frm_download_more;

    private ProgressBar progressBar09, progressBar10, progressBar11, progressBar12;
    /**
     * GONE removes the bar from layout, so neighbouring views shift; INVISIBLE would keep its
     * space.
     */
    public void progressStatus09(boolean status) {
        if (status) {
            progressBar09.setVisibility(View.VISIBLE);
        } else {
            progressBar09.setVisibility(View.GONE);
        }
    }
    public void progressStatus10(boolean status) {
        if (status) {
            progressBar10.setVisibility(View.VISIBLE);
        } else {
            progressBar10.setVisibility(View.GONE);
        }
    }
    public void progressStatus11(boolean status) {
        if (status) {
            progressBar11.setVisibility(View.VISIBLE);
        } else {
            progressBar11.setVisibility(View.GONE);
        }
    }
    public void progressStatus12(boolean status) {
        if (status) {
            progressBar12.setVisibility(View.VISIBLE);
        } else {
            progressBar12.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The progress indicator is hidden whatever the request or result code.
        setProgress(false);
    }

    private int pos = 0;
    /**
     * Marks dot item+1 as selected and all others as unselected. Values outside 0..9 leave every
     * dot unchanged.
     */
    private void btnAction(int item) {
        switch (item) {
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
            default:
                break;
        }
    }

    /**
     * Drawable ids shared by initDots, btnAction and setImageDots.
     */
    int selectedDot = R.drawable.selected_dots;
    int unselectedDot = R.drawable.unselected_dots;

    /**
     * Same result as btnAction(0), used to reset to the first dot.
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

    private void setImageDots(ImageView imageView, int rImage) {
        imageView.setImageResource(rImage);
        // Each call replaces any earlier filter with a white MULTIPLY. Multiplying by white keeps
        // the drawable's own colors.
        imageView.setColorFilter(getActivity().getResources().getColor(R.color.white), PorterDuff.Mode.MULTIPLY);
    }


    /**
     * Shows the first totalSize dots for 1 to 10. Any other value, including 0, negatives or more
     * than 10, hides every dot.
     */
    private void updateDots(int totalSize) {
        if (totalSize == 1) {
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
        } else if (totalSize == 2) {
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
        } else if (totalSize == 3) {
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
        } else if (totalSize == 4) {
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
        } else if (totalSize == 5) {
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
        } else if (totalSize == 6) {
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
        } else if (totalSize == 7) {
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
        } else if (totalSize == 8) {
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
        } else if (totalSize == 9) {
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
        } else if (totalSize == 10) {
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

    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();

    /**
     * Walks dir depth first, visiting entries in case-sensitive name order, so uppercase names
     * come before lowercase ones. Results pile up in the three list fields across calls and
     * recursion; this method never clears them.
     */
    public ArrayList<String> getfile(File dir) {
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
                    // The directory name is recorded before its contents are walked, so
                    // directoryName follows visiting order.
                    directoryName.add(listFile[i].getName());
                    getfile(listFile[i]);
                } else {
                    // Only ".data" files are kept; names ending in "thumb.data" go to thumbList
                    // and all other ".data" files go to fileList.
                    if (listFile[i].getName().endsWith(".data")) {
                        if (listFile[i].getName().endsWith("thumb.data")) {
                            thumbList.add("file://" + listFile[i].getAbsolutePath());
                            // thumbList is re-sorted after every add, ignoring case, so it stays
                            // ordered even across nested directories.
                            Collections.sort(thumbList, new Comparator<String>() {
                                @Override
                                public int compare(String lhs, String rhs) {
                                    return lhs.compareToIgnoreCase(rhs);
                                }
                            });
                        } else {
                            fileList.add("file://" + listFile[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Only fileList is returned; callers read thumbnails and directory names from the fields.
        return fileList;
    }

    /**
     * The result has the same length as the input. Matches are packed at the front in input order,
     * and the remaining slots stay null. The match is a case-sensitive substring test.
     */
    public String[] getImageOfCategory(String[] stickerArray, String CategoryTitle) {
        String[] Images = new String[stickerArray.length];
        int ii = 0;
        for (int j = 0; j < stickerArray.length; j++) {
            if (stickerArray[j].contains(CategoryTitle)) {
                Images[ii] = stickerArray[j];
                ii++;
            }
        }
        return Images;
    }

    /**
     * Rounds a float to the given number of decimal places and returns it as a float again.
     */
    public static float Redondear(float numero, int numeroDecimales) {
        BigDecimal big = new BigDecimal(numero);
        // HALF_EVEN is applied to the float's exact binary value, not to its decimal text, so a
        // value that prints as a tie may round either way. A clear case: 3.456 gives 3.46.
        big = big.setScale(numeroDecimales, RoundingMode.HALF_EVEN);
        return big.floatValue();
    }

    int flagMB = 0;

    // Fetches the size of the sticker zip and either offers the download or toggles the "download more" frame.
    class RetrieveFeedTask extends AsyncTask<Void, Void, Float> {

        protected void onPreExecute() {
            super.onPreExecute();
            // Paired with setProgress(false) at the end of onPostExecute.
            setProgress(true);
        }

        /**
         * Runs off the UI thread, so the network call cannot block the screen. Each step catches
         * its own exception and goes on to the next.
         */
        protected Float doInBackground(Void... params) {
            URL uri = null;
            URLConnection ucon = null;
            try {
                // pos must be a valid index both here and in the size-preference array read in
                // onPostExecute.
                uri = new URL(ChangeConstants.Boys_Sticker_ZipUrl1[pos]);
            } catch (MalformedURLException e1) {
                e1.printStackTrace();
            }
            try {
                ucon = uri.openConnection();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            try {
                ucon.connect();
            } catch (IOException e1) {
                e1.printStackTrace();
            }
            // URLConnection reports -1 when the server sends no length, so the result can be
            // negative.
            return (float) ucon.getContentLength();
        }

        protected void onPostExecute(Float fileLength) {
            // Bytes to megabytes in two divisions by 1024; 3,670,016 bytes gives 3.5. This runs on
            // the UI thread, so touching the views below is allowed.
            float fileSizeInMB = fileLength / 1024 / 1024;
            // Two decimals keep the text short in the dialog and give a stable string for the
            // stored-size comparison below.
            fileSizeInMB = Redondear(fileSizeInMB, 2);

            Debug.e(TAG, "fileSizeInMB ::" + fileSizeInMB);
            // With flagMB at 1 the size feeds the download dialog. Any other value only decides
            // whether the "download more" frame is visible.
            if (flagMB == 1) {
                DownloadStickDialog("" + fileSizeInMB);
            } else {
                // The stored size is compared as text with the float's string form, so it matches
                // only if it was saved in the same format (3.5 MB compares as "3.5"). A content
                // length of -1 rounds to 0.0, which differs from the default "0", so the frame is
                // shown.
                if (!Utils.getPref(getActivity(), ChangeConstants.Boys_STICKER_ZIP_SIZE1[pos], "0").equals("" + (fileSizeInMB))) {
                    Debug.e(TAG, "MMMMBBBB" + fileSizeInMB);
                    frm_download_more.setVisibility(View.VISIBLE);
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    Debug.e(TAG, "ELSE MMMMBBBB" + fileSizeInMB);
                }
            }
            setProgress(false);
        }

    }

    @Override
    public void onBackPressed() {
        // The ad calls run before finish(). super.onBackPressed() is not called, so finish() alone
        // closes the screen.
        processAd();
        rotateAd();
        getActivity().finish();
    }

    /**
     * Builds and shows the dialog only when it has a window. With no window, nothing is shown and
     * no listener is set.
     */
    private void DownloadStickDialog(String mb_size) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialogspinner.getWindow() != null) {
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            View view = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);
            TextView textView = view.findViewById(R.id.tvTitleText);
            textView.setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = view.findViewById(R.id.iv_close_dialog);
            TextView txt_now = view.findViewById(R.id.txt_now);
            TextView txt_later = view.findViewById(R.id.txt_later);
            TextView txt_msg_mb = view.findViewById(R.id.txt_msg_mb);

            // An empty size hides the size line. The caller in RetrieveFeedTask always passes a
            // non-empty string.
            if (mb_size.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + mb_size + " MB.");
            }

            // The content view is set before show() so the dialog opens with its full layout. The
            // listeners are attached afterwards, but still on the UI thread, before any click can
            // be handled.
            dialogspinner.setContentView(view);
            dialogspinner.show();

            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
            // Only "now" starts the download. Close and "later" just dismiss the dialog.
            txt_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before DownloadSticker() starts, so it never stays
                    // on top of whatever the download shows.
                    dialogspinner.dismiss();
                    DownloadSticker();
                }
            });
            txt_later.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });
        }
    }
}

package com.pelvavex.photosuit;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.ChangeConstants;
import com.android.utils.Constant;
import com.android.utils.Debug;
import com.android.utils.Utils;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;

/**
 * Screen with a grid of twelve sticker cells (image01 to image12, each with a frame and a progress
 * bar) and fifty category slots. A cell's list index is derived from the current page and the
 * cell's place on the page, so the listeners below must agree on how many cells a page holds.
 */
public class StickerActivity extends LocalBaseActivity {

    private ImageView image01,image02, image03, image04;
    FrameLayout frmImage01,frmImage02, frmImage03, frmImage04;

    private ImageView image05,image06, image07, image08;
    FrameLayout frmImage05,frmImage06, frmImage07, frmImage08;

    private ImageView image09,image10, image11, image12;
    FrameLayout frmImage09,frmImage10, frmImage11, frmImage12;

    /**
     * One progress bar per grid cell, numbered to match image01 to image12.
     */
    private ProgressBar progressBar01,progressBar02, progressBar03, progressBar04;
    private ProgressBar progressBar05,progressBar06, progressBar07, progressBar08;
    private ProgressBar progressBar09,progressBar10, progressBar11, progressBar12;

    ImageView img_download_more;

    HorizontalScrollView horizontal;

    // Frame layout of "Download more" button
    FrameLayout frm_download_more;

    View indicator_download_more;

    /**
     * Each category slot has four views: the frame, the indicator, the icon and the label.
     * indicator_category_1 also decides how many cells a page holds, as the click listeners below
     * show.
     */
    private FrameLayout frm_category_1;
    private View indicator_category_1;
    private ImageView img_category_1;
    private TextView txt_category_1;

    private FrameLayout frm_category_2;
    private View indicator_category_2;
    private ImageView img_category_2;
    private TextView txt_category_2;



    private FrameLayout frm_category_3;
    private View indicator_category_3;
    private ImageView img_category_3;
    private TextView txt_category_3;


    private FrameLayout frm_category_4;
    private View indicator_category_4;
    private ImageView img_category_4;
    private TextView txt_category_4;


    private FrameLayout frm_category_5;
    private View indicator_category_5;
    private ImageView img_category_5;
    private TextView txt_category_5;

    private FrameLayout frm_category_6;
    private View indicator_category_6;
    private ImageView img_category_6;
    private TextView txt_category_6;

    private FrameLayout frm_category_7;
    private View indicator_category_7;
    private ImageView img_category_7;
    private TextView txt_category_7;

    private FrameLayout frm_category_8;
    private View indicator_category_8;
    private ImageView img_category_8;
    private TextView txt_category_8;

    private FrameLayout frm_category_9;
    private View indicator_category_9;
    private ImageView img_category_9;
    private TextView txt_category_9;

    private FrameLayout frm_category_10;
    private View indicator_category_10;
    private ImageView img_category_10;
    private TextView txt_category_10;

    private FrameLayout frm_category_11;
    private View indicator_category_11;
    private ImageView img_category_11;
    private TextView txt_category_11;

    private FrameLayout frm_category_12;
    private View indicator_category_12;
    private ImageView img_category_12;
    private TextView txt_category_12;

    private FrameLayout frm_category_13;
    private View indicator_category_13;
    private ImageView img_category_13;
    private TextView txt_category_13;

    private FrameLayout frm_category_14;
    private View indicator_category_14;
    private ImageView img_category_14;
    private TextView txt_category_14;

    private FrameLayout frm_category_15;
    private View indicator_category_15;
    private ImageView img_category_15;
    private TextView txt_category_15;

    private FrameLayout frm_category_16;
    private View indicator_category_16;
    private ImageView img_category_16;
    private TextView txt_category_16;





    private FrameLayout frm_category_17;
    private View indicator_category_17;
    private ImageView img_category_17;
    private TextView txt_category_17;

    private FrameLayout frm_category_18;
    private View indicator_category_18;
    private ImageView img_category_18;
    private TextView txt_category_18;

    private FrameLayout frm_category_19;
    private View indicator_category_19;
    private ImageView img_category_19;
    private TextView txt_category_19;

    private FrameLayout frm_category_20;
    private View indicator_category_20;
    private ImageView img_category_20;
    private TextView txt_category_20;


    private FrameLayout frm_category_21;
    private View indicator_category_21;
    private ImageView img_category_21;
    private TextView txt_category_21;


    private FrameLayout frm_category_22;
    private View indicator_category_22;
    private ImageView img_category_22;
    private TextView txt_category_22;


    private FrameLayout frm_category_23;
    private View indicator_category_23;
    private ImageView img_category_23;
    private TextView txt_category_23;

    private FrameLayout frm_category_24;
    private View indicator_category_24;
    private ImageView img_category_24;
    private TextView txt_category_24;

    private FrameLayout frm_category_25;
    private View indicator_category_25;
    private ImageView img_category_25;
    private TextView txt_category_25;

    private FrameLayout frm_category_26;
    private View indicator_category_26;
    private ImageView img_category_26;
    private TextView txt_category_26;

    private FrameLayout frm_category_27;
    private View indicator_category_27;
    private ImageView img_category_27;
    private TextView txt_category_27;

    private FrameLayout frm_category_28;
    private View indicator_category_28;
    private ImageView img_category_28;
    private TextView txt_category_28;

    private FrameLayout frm_category_29;
    private View indicator_category_29;
    private ImageView img_category_29;
    private TextView txt_category_29;

    private FrameLayout frm_category_30;
    private View indicator_category_30;
    private ImageView img_category_30;
    private TextView txt_category_30;

    private FrameLayout frm_category_31;
    private View indicator_category_31;
    private ImageView img_category_31;
    private TextView txt_category_31;

    private FrameLayout frm_category_32;
    private View indicator_category_32;
    private ImageView img_category_32;
    private TextView txt_category_32;

    private FrameLayout frm_category_33;
    private View indicator_category_33;
    private ImageView img_category_33;
    private TextView txt_category_33;

    private FrameLayout frm_category_34;
    private View indicator_category_34;
    private ImageView img_category_34;
    private TextView txt_category_34;

    private FrameLayout frm_category_35;
    private View indicator_category_35;
    private ImageView img_category_35;
    private TextView txt_category_35;

    private FrameLayout frm_category_36;
    private View indicator_category_36;
    private ImageView img_category_36;
    private TextView txt_category_36;

    private FrameLayout frm_category_37;
    private View indicator_category_37;
    private ImageView img_category_37;
    private TextView txt_category_37;

    private FrameLayout frm_category_38;
    private View indicator_category_38;
    private ImageView img_category_38;
    private TextView txt_category_38;

    private FrameLayout frm_category_39;
    private View indicator_category_39;
    private ImageView img_category_39;
    private TextView txt_category_39;

    private FrameLayout frm_category_40;
    private View indicator_category_40;
    private ImageView img_category_40;
    private TextView txt_category_40;

    private FrameLayout frm_category_41;
    private View indicator_category_41;
    private ImageView img_category_41;
    private TextView txt_category_41;

    private FrameLayout frm_category_42;
    private View indicator_category_42;
    private ImageView img_category_42;
    private TextView txt_category_42;

    private FrameLayout frm_category_43;
    private View indicator_category_43;
    private ImageView img_category_43;
    private TextView txt_category_43;

    private FrameLayout frm_category_44;
    private View indicator_category_44;
    private ImageView img_category_44;
    private TextView txt_category_44;

    private FrameLayout frm_category_45;
    private View indicator_category_45;
    private ImageView img_category_45;
    private TextView txt_category_45;

    private FrameLayout frm_category_46;
    private View indicator_category_46;
    private ImageView img_category_46;
    private TextView txt_category_46;

    private FrameLayout frm_category_47;
    private View indicator_category_47;
    private ImageView img_category_47;
    private TextView txt_category_47;

    private FrameLayout frm_category_48;
    private View indicator_category_48;
    private ImageView img_category_48;
    private TextView txt_category_48;

    private FrameLayout frm_category_49;
    private View indicator_category_49;
    private ImageView img_category_49;
    private TextView txt_category_49;

    private FrameLayout frm_category_50;
    private View indicator_category_50;
    private ImageView img_category_50;
    private TextView txt_category_50;

    /**
     * One counter for each of the fifty category slots, numbered to match frm_category_1 to
     * frm_category_50.
     */
    private int pageCategory1, pageCategory2, pageCategory3, pageCategory4, pageCategory5,
            pageCategory6, pageCategory7, pageCategory8, pageCategory9, pageCategory10,
            pageCategory11, pageCategory12, pageCategory13, pageCategory14, pageCategory15,
            pageCategory16, pageCategory17, pageCategory18, pageCategory19, pageCategory20,
            pageCategory21, pageCategory22, pageCategory23, pageCategory24, pageCategory25,
            pageCategory26, pageCategory27, pageCategory28, pageCategory29, pageCategory30,
            pageCategory31, pageCategory32, pageCategory33, pageCategory34, pageCategory35,
            pageCategory36, pageCategory37, pageCategory38, pageCategory39, pageCategory40,
            pageCategory41, pageCategory42, pageCategory43, pageCategory44, pageCategory45,
            pageCategory46, pageCategory47, pageCategory48, pageCategory49, pageCategory50;

    private ArrayList<FrameLayout> frm_Category_List = new ArrayList<>();

    private ArrayList<TextView> txt_Category_List = new ArrayList<>();

    private ArrayList<ImageView> img_Category_List = new ArrayList<>();



    DownloadStickerFromServerAsync downloadStickerFronServerAsync;
    ZipSizeTask zipSizeTask;

    /**
     * Index last worked out by either click listener. It keeps its old value when the tapped view
     * is none of the cells those listeners check.
     */
    private int position = 0;

    private AlertDialogManager alert = new AlertDialogManager();

    private ArrayList<String> allImageList = new ArrayList<>();


    int flagMB = 0;

    /**
     * Only nine delete icons exist, so only image01 to image09 can be deleted from the grid.
     * image10 to image12 have none.
     */
    private ImageView imageDelete01, imageDelete02, imageDelete03,imageDelete04,imageDelete05,
            imageDelete06,imageDelete07,imageDelete08,imageDelete09;

    private FrameLayout frm_previous, frm_next;

    private ImageView img_previous,img_next;

    private ImageView _dot1, _dot2, _dot3,_dot4, _dot5, _dot6,_dot7, _dot8, _dot9, _dot10;

    /**
     * Zero-based index of the grid page on screen. Both click listeners multiply it by the page
     * size to get the first index on that page.
     */
    private int page = 0;

    private String image_path;

    String rootPath;
    private File rootPathDirectory;
    private String Rootfolder = "stickers/";

    private int pos = 0;

    private boolean isTattooMakerVisible = false;





    private ArrayList<File> fileListsticker = new ArrayList<>();
    private ArrayList<String> TempDirList = new ArrayList<>();

    int DirectorySize ;


    /**
     * Opens the sticker under the tapped cell. A tap while any delete icon shows is used only to
     * dismiss the icons.
     */
    View.OnClickListener imageClickListener = new View.OnClickListener() {
        private int start;

        @Override
        public void onClick(View v) {

            // Checked before the index is worked out, so a tap made to leave delete mode never
            // opens an image.
            if(imageDelete01.getVisibility()==View.VISIBLE||imageDelete02.getVisibility()==View.VISIBLE||imageDelete03.getVisibility()==View.VISIBLE
                    ||imageDelete04.getVisibility()==View.VISIBLE||imageDelete05.getVisibility()==View.VISIBLE||imageDelete06.getVisibility()==View.VISIBLE
                    ||imageDelete07.getVisibility()==View.VISIBLE||imageDelete08.getVisibility()==View.VISIBLE||imageDelete09.getVisibility()==View.VISIBLE){
                resetDeleteIcon();
                return;
            }

            // The page size is 9 when category 1's indicator is visible and isTattooMakerVisible
            // is true, and 12 otherwise. Page 0 starts at 0 under either size. For example, page 2
            // with 12 cells gives 24, so image05 maps to 28. With 9 cells it gives 18, so image05
            // maps to 22.
            if (page == 0){
                start = 0;
            }else if (indicator_category_1.getVisibility() == View.VISIBLE && isTattooMakerVisible) {
                start = page * 9;
            } else {
                start = page * 12;
            }

            // The cell's place on the page is added to the page start. With the 9-cell layout,
            // image10 to image12 would reach into the next page's range.
            if (v == image01) {
                position = start + 0;
            } else if (v == image02) {
                position = start + 1;
            } else if (v == image03) {
                position = start + 2;
            } else if (v == image04) {
                position = start + 3;
            } else if (v == image05) {
                position = start + 4;
            } else if (v == image06) {
                position = start + 5;
            } else if (v == image07) {
                position = start + 6;
            } else if (v == image08) {
                position = start + 7;
            } else if (v == image09) {
                position = start + 8;
            } else if (v == image10) {
                position = start + 9;
            } else if (v == image11) {
                position = start + 10;
            } else if (v == image12) {
                position = start + 11;
            }

            Debug.e(TAG, "Position==>" + position);

            // Runs even when v matched no cell, and in that case it uses the previous position.
            showImageDetails(position);



        }
    };

    /**
     * A long press toggles the delete icon of the pressed cell. The toggle reads the icon's
     * visibility after resetDeleteIcon() has run, so the result depends on what that call leaves
     * visible.
     */
    View.OnLongClickListener imageLongClickListener = new View.OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            resetDeleteIcon();
            // image10 to image12 have no branch here, so a long press on them only runs
            // resetDeleteIcon().
            if (v == image01) {
                if (imageDelete01.getVisibility() != View.VISIBLE) {
                    imageDelete01.setVisibility(View.VISIBLE);
                } else {
                    imageDelete01.setVisibility(View.GONE);
                }
            } else if (v == image02) {
                if (imageDelete02.getVisibility() != View.VISIBLE) {
                    imageDelete02.setVisibility(View.VISIBLE);
                } else {
                    imageDelete02.setVisibility(View.GONE);
                }
            } else if (v == image03) {
                if (imageDelete03.getVisibility() != View.VISIBLE) {
                    imageDelete03.setVisibility(View.VISIBLE);
                } else {
                    imageDelete03.setVisibility(View.GONE);
                }
            } else if (v == image04) {
                if (imageDelete04.getVisibility() != View.VISIBLE) {
                    imageDelete04.setVisibility(View.VISIBLE);
                } else {
                    imageDelete04.setVisibility(View.GONE);
                }
            } else if (v == image05) {
                if (imageDelete05.getVisibility() != View.VISIBLE) {
                    imageDelete05.setVisibility(View.VISIBLE);
                } else {
                    imageDelete05.setVisibility(View.GONE);
                }
            } else if (v == image06) {
                if (imageDelete06.getVisibility() != View.VISIBLE) {
                    imageDelete06.setVisibility(View.VISIBLE);
                } else {
                    imageDelete06.setVisibility(View.GONE);
                }
            } else if (v == image07) {
                if (imageDelete07.getVisibility() != View.VISIBLE) {
                    imageDelete07.setVisibility(View.VISIBLE);
                } else {
                    imageDelete07.setVisibility(View.GONE);
                }
            } else if (v == image08) {
                if (imageDelete08.getVisibility() != View.VISIBLE) {
                    imageDelete08.setVisibility(View.VISIBLE);
                } else {
                    imageDelete08.setVisibility(View.GONE);
                }
            } else if (v == image09) {
                if (imageDelete09.getVisibility() != View.VISIBLE) {
                    imageDelete09.setVisibility(View.VISIBLE);
                } else {
                    imageDelete09.setVisibility(View.GONE);
                }
            }

            // Returning true consumes the long press, so Android does not also send the click to
            // imageClickListener.
            return true;
        }
    };

    /**
     * Deletes the sticker behind a delete icon. The index rule must stay identical to
     * imageClickListener's, or the icon would delete a different item than the cell it sits on.
     */
    View.OnClickListener imageDeleteClickListener = new View.OnClickListener() {
        private int start;

        @Override
        public void onClick(View v) {

            // The same 9 or 12 page-size rule as the tap listener. For example, page 1 in the
            // 9-cell layout starts at 9, so imageDelete03 maps to 11.
            if (page == 0){
                start = 0;
            }else if (indicator_category_1.getVisibility() == View.VISIBLE && isTattooMakerVisible) {
                start = page * 9;
            } else {
                start = page * 12;
            }

            if (v == imageDelete01) {
                position = start + 0;
            } else if (v == imageDelete02) {
                position = start + 1;
            } else if (v == imageDelete03) {
                position = start + 2;
            } else if (v == imageDelete04) {
                position = start + 3;
            } else if (v == imageDelete05) {
                position = start + 4;
            } else if (v == imageDelete06) {
                position = start + 5;
            } else if (v == imageDelete07) {
                position = start + 6;
            } else if (v == imageDelete08) {
                position = start + 7;
            } else if (v == imageDelete09) {
                position = start + 8;
            }

            Debug.e(TAG, "Position==>" + position);
            // Called even when v matched no delete icon, and in that case it uses the previous
            // position.
            DeleteImage(position);

        }
    };

	View.OnClickListener mEmojiClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// The ad and delete-icon calls run before the view is matched. Every tap routed here
			// triggers them, including the download button and any view that matches no branch.
			processAd();
			rotateAd();
			resetDeleteIcon();
			// Views are matched by reference, so only the exact FrameLayout instances stored in
			// these fields select a branch.
			if (v == frm_download_more) {
				// The flag is set before the connectivity check. It is therefore 1 whether the
				// task starts or the dialog is shown.
				flagMB = 1;
				if (Utils.isInternetConnected(getActivity())) {

					// A new task object is created on each tap rather than reusing the previous
					// one.
					zipSizeTask = new ZipSizeTask();
					zipSizeTask.execute();

				} else {
					DownloadStickDialog("");
				}

			} else if (v == frm_category_1) {

				// Each category branch follows the same order. It loads with -2, rebuilds the
				// dots, and then marks the category's saved page plus one. Marking before initDots
				// would have its mark cleared by the rebuild.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else if (v == frm_category_2) {

				getCategory2Images(-2);
				initDots();
				updateDots(pageCategory2 + 1);
			} else if (v == frm_category_3) {

				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3 + 1);
			} else if (v == frm_category_4) {

				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4 + 1);
			} else if (v == frm_category_5) {

				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5 + 1);
			} else if (v == frm_category_6) {

				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6 + 1);
			} else if (v == frm_category_7) {

				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7 + 1);
			} else if (v == frm_category_8) {

				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8 + 1);
			} else if (v == frm_category_9) {

				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9 + 1);
			} else if (v == frm_category_10) {

				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10 + 1);
			} else if (v == frm_category_11) {

				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11 + 1);
			} else if (v == frm_category_12) {

				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12 + 1);
			} else if (v == frm_category_13) {

				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13 + 1);
			} else if (v == frm_category_14) {

				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14 + 1);
			} else if (v == frm_category_15) {

				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15 + 1);
			} else if (v == frm_category_16) {

				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16 + 1);
			} else if (v == frm_category_17) {

				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17 + 1);
			} else if (v == frm_category_18) {

				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18 + 1);
			} else if (v == frm_category_19) {

				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19 + 1);
			} else if (v == frm_category_20) {

				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20 + 1);
			} else if (v == frm_category_21) {

				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21 + 1);
			} else if (v == frm_category_22) {

				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22 + 1);
			} else if (v == frm_category_23) {

				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23 + 1);
			} else if (v == frm_category_24) {

				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24 + 1);
			} else if (v == frm_category_25) {

				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25 + 1);
			} else if (v == frm_category_26) {

				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26 + 1);
			} else if (v == frm_category_27) {

				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27 + 1);
			} else if (v == frm_category_28) {

				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28 + 1);
			} else if (v == frm_category_29) {

				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29 + 1);
			} else if (v == frm_category_30) {

				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			} else if (v == frm_category_31) {

				getCategory31Images(-2);
				initDots();
				updateDots(pageCategory31 + 1);
			} else if (v == frm_category_32) {

				getCategory32Images(-2);
				initDots();
				updateDots(pageCategory32 + 1);
			} else if (v == frm_category_33) {

				getCategory33Images(-2);
				initDots();
				updateDots(pageCategory33 + 1);
			} else if (v == frm_category_34) {

				getCategory34Images(-2);
				initDots();
				updateDots(pageCategory34 + 1);
			} else if (v == frm_category_35) {

				getCategory35Images(-2);
				initDots();
				updateDots(pageCategory35 + 1);
			} else if (v == frm_category_36) {

				getCategory36Images(-2);
				initDots();
				updateDots(pageCategory36 + 1);
			} else if (v == frm_category_37) {

				getCategory37Images(-2);
				initDots();
				updateDots(pageCategory37 + 1);
			} else if (v == frm_category_38) {

				getCategory38Images(-2);
				initDots();
				updateDots(pageCategory38 + 1);
			} else if (v == frm_category_39) {

				getCategory39Images(-2);
				initDots();
				updateDots(pageCategory39 + 1);
			} else if (v == frm_category_40) {

				getCategory40Images(-2);
				initDots();
				updateDots(pageCategory40 + 1);
			} else if (v == frm_category_41) {

				getCategory41Images(-2);
				initDots();
				updateDots(pageCategory41 + 1);
			} else if (v == frm_category_42) {

				getCategory42Images(-2);
				initDots();
				updateDots(pageCategory42 + 1);
			} else if (v == frm_category_43) {

				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43 + 1);
			} else if (v == frm_category_44) {

				getCategory44Images(-2);
				initDots();
				updateDots(pageCategory44 + 1);
			} else if (v == frm_category_45) {

				getCategory45Images(-2);
				initDots();
				updateDots(pageCategory45 + 1);
			} else if (v == frm_category_46) {

				getCategory46Images(-2);
				initDots();
				updateDots(pageCategory46 + 1);
			} else if (v == frm_category_47) {

				getCategory47Images(-2);
				initDots();
				updateDots(pageCategory47 + 1);
			} else if (v == frm_category_48) {

				getCategory48Images(-2);
				initDots();
				updateDots(pageCategory48 + 1);
			} else if (v == frm_category_49) {

				getCategory49Images(-2);
				initDots();
				updateDots(pageCategory49 + 1);
			} else if (v == frm_category_50) {

				getCategory50Images(-2);
				initDots();
				updateDots(pageCategory50 + 1);
			}
		}
	};

	View.OnClickListener nxtPrevClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {

			// (total - 1) / count is integer division, so it gives the index of the last page. For
			// example, 30 stickers with count 12 give 29 / 12 = 2, so pages are 0 to 2, and 24 give
			// 23 / 12 = 1, so pages are 0 and 1. A total of 0 skips paging entirely and loads from
			// the start with getImages(0).
			if (total != 0) {
				Debug.e(TAG, "page number:" + (total - 1) / count);

				resetDeleteIcon();
				if (v == frm_next) {
					// On the last page, Next does not call getImages. It hands off to
					// CheckForNextLoad instead, so the page is never moved past
					// (total - 1) / count here.
					if (page == (total - 1) / count) {
						btnAction(page + 1);
						enableNext();

						CheckForNextLoad();
						processAd();
						rotateAd();
					} else {
						// On any page before the last, Next steps one page forward with
						// getImages(1). Both enable calls then run so the buttons match the new
						// page.
						btnAction(page + 1);
						enablePrevious();
						enableNext();
						getImages(1);
						processAd();
						rotateAd();
					}
				} else if (v == frm_previous) {
					// Page 0 is the lower bound. Previous hands off to CheckForPreviousLoad rather
					// than stepping to a negative page.
					if (page == 0) {
						CheckForPreviousLoad();

						processAd();
						rotateAd();
					} else {
						btnAction(page - 1);
						enableNext();
						enablePrevious();
						// Stepping back uses getImages(-1), mirroring the getImages(1) used for
						// Next.
						getImages(-1);
						processAd();
						rotateAd();
					}
				}
			} else {
				Debug.e(TAG, "total page is " + total);
				getImages(0);
			}
		}
	};
	/**
	 * Used as the divisor in (total - 1) / count, so it must stay non-zero. It is read only when a
	 * click arrives, so declaring it after the listeners that use it has no effect.
	 */
	private int count = 12;
	/**
	 * Zero means nothing is counted yet. The Next and Previous listener treats that state as a
	 * request to load the first set.
	 */
	private int total = 0;
	/**
	 * This list is created with the activity, so it is never null. It starts out empty.
	 */
	private ArrayList<String> stickerData = new ArrayList<String>();
	/**
	 * This is the folder used before any category is chosen.
	 */
	private String folder = "love";

	/**
	 * Each flag starts false, so no category counts as loaded until its own load sets the flag.
	 */
	private boolean category_1_loaded = false;
	private boolean category_2_loaded = false;
	private boolean category_3_loaded = false;
	private boolean category_4_loaded = false;
	private boolean category_5_loaded = false;
	private boolean category_6_loaded = false;
	private boolean category_7_loaded = false;
	private boolean category_8_loaded = false;
	private boolean category_9_loaded = false;
	private boolean category_10_loaded = false;
	private boolean category_11_loaded = false;
	private boolean category_12_loaded = false;
	private boolean category_13_loaded = false;
	private boolean category_14_loaded = false;
	private boolean category_15_loaded = false;
	private boolean category_16_loaded = false;
	private boolean category_17_loaded = false;
	private boolean category_18_loaded = false;
	private boolean category_19_loaded = false;
	private boolean category_20_loaded = false;
	private boolean category_21_loaded = false;
	private boolean category_22_loaded = false;
	private boolean category_23_loaded = false;
	private boolean category_24_loaded = false;
	private boolean category_25_loaded = false;
	private boolean category_26_loaded = false;
	private boolean category_27_loaded = false;
	private boolean category_28_loaded = false;
	private boolean category_29_loaded = false;
	private boolean category_30_loaded = false;
	private boolean category_31_loaded = false;
	private boolean category_32_loaded = false;
	private boolean category_33_loaded = false;
	private boolean category_34_loaded = false;
	private boolean category_35_loaded = false;
	private boolean category_36_loaded = false;
	private boolean category_37_loaded = false;
	private boolean category_38_loaded = false;
	private boolean category_39_loaded = false;
	private boolean category_40_loaded = false;
	private boolean category_41_loaded = false;
	private boolean category_42_loaded = false;
	private boolean category_43_loaded = false;
	private boolean category_44_loaded = false;
	private boolean category_45_loaded = false;
	private boolean category_46_loaded = false;
	private boolean category_47_loaded = false;
	private boolean category_48_loaded = false;
	private boolean category_49_loaded = false;
	private boolean category_50_loaded = false;

	/**
	 * The lists start as empty arrays rather than null. Reading a length before any load sees zero
	 * instead of throwing.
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


    /**
     * These start as empty arrays (length 0) rather than null, so a length check on them reads 0
     * before anything is assigned.
     */
    private String[] category_24_list = new String[]{};
    private String[] category_25_list = new String[]{};
    private String[] category_26_list = new String[]{};
    private String[] category_27_list = new String[]{};
    private String[] category_28_list = new String[]{};
    private String[] category_29_list = new String[]{};
    private String[] category_30_list = new String[]{};
    private String[] category_31_list = new String[]{};
    private String[] category_32_list = new String[]{};
    private String[] category_33_list = new String[]{};
    private String[] category_34_list = new String[]{};
    private String[] category_35_list = new String[]{};
    private String[] category_36_list = new String[]{};
    private String[] category_37_list = new String[]{};
    private String[] category_38_list = new String[]{};
    private String[] category_39_list = new String[]{};
    private String[] category_40_list = new String[]{};
    private String[] category_41_list = new String[]{};
    private String[] category_42_list = new String[]{};
    private String[] category_43_list = new String[]{};
    private String[] category_44_list = new String[]{};
    private String[] category_45_list = new String[]{};
    private String[] category_46_list = new String[]{};
    private String[] category_47_list = new String[]{};
    private String[] category_48_list = new String[]{};
    private String[] category_49_list = new String[]{};
    private String[] category_50_list = new String[]{};

    // Page indicator dots
    int selectedDot = R.drawable.selected_dots;
    /**
     * Drawable ids for the current page dot and the other page dots.
     */
    int unselectedDot = R.drawable.unselected_dots;
    /**
     * All three lists start empty and non-null; directoryName is sorted in initTab before the
     * category loops read it.
     */
    ArrayList<String> directoryName = new ArrayList<>();
    ArrayList<String> fileList = new ArrayList<>();
    ArrayList<String> thumbList = new ArrayList<>();
    /**
     * Acts only when the action equals "ACTION_STICKER_FINISH" exactly; equals is case-sensitive.
     * Every other action is ignored without logging.
     */
    BroadcastReceiver bc = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ACTION_STICKER_FINISH")) {
                Debug.e(TAG, "ACTION_STICKER_FINISH");
                // Finishes the activity returned by getActivity(), after logging the action under
                // TAG.
                getActivity().finish();
            }
        }
    };

    /**
     * Order matters here. setContentView must run before initTab, because initTab looks up every
     * view with findViewById and would get null without a layout. initImageLoader must also run
     * before initTab, because the end of initTab uses imageLoader.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sticker);
        Debug.e(TAG, "onCreate ::");
        // Runs before the extras are read and before any view setup.
        initBC();
        Intent intent = getIntent();
        // When the launching intent has no "image_path" extra, image_path keeps its default of
        // null.
        if (intent.hasExtra("image_path")) {
            image_path = intent.getStringExtra("image_path");
        }
        initImageLoader();
        initTab();

        // Clears both the memory and the disk cache of imageLoader after the tab setup. Images
        // requested after this point are not served from either cache.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();
        CheckDownloandBUtton();

        // The ad is requested only when Utils.isInternetConnected reports a connection. When
        // offline, this method leaves adLayout untouched.
        if (Utils.isInternetConnected(getActivity())) {
            startLoadAdd(R.id.adLayout);
        }
    }

    private void initTab() {
        horizontal = (HorizontalScrollView) findViewById(R.id.sticker_horizontal);
        frm_download_more = (FrameLayout) findViewById(R.id.sticker_frm_download_more);
        // The download-more frame uses the same listener as the category tabs.
        frm_download_more.setOnClickListener(mEmojiClickListener);
        img_download_more = (ImageView) findViewById(R.id.sticker_img_download_more);
        indicator_download_more = findViewById(R.id.sticker_indicator_download_more);
        // Each of the fifty blocks below appends to img_Category_List, txt_Category_List and
        // frm_Category_List in the same order. That keeps one position meaning the same tab in all
        // three lists: position 0 is tab 1 and position 49 is tab 50. Skipping, duplicating or
        // reordering a block breaks that pairing for every later tab.
        img_category_1 = (ImageView) findViewById(R.id.sticker_img_category_1);
        img_Category_List.add(img_category_1);
        txt_category_1 = (TextView) findViewById(R.id.sticker_txt_category_1);
        txt_Category_List.add(txt_category_1);
        indicator_category_1 = findViewById(R.id.sticker_indicator_category_1);
        frm_category_1 = (FrameLayout) findViewById(R.id.sticker_frm_category_1);
        frm_Category_List.add(frm_category_1);
        // Every category frame shares mEmojiClickListener, and so does frm_download_more. The
        // listener therefore has to tell the tabs apart by the clicked view, not by which listener
        // fired.
        frm_category_1.setOnClickListener(mEmojiClickListener);
        img_category_2 = (ImageView) findViewById(R.id.sticker_img_category_2);
        img_Category_List.add(img_category_2);
        txt_category_2 = (TextView) findViewById(R.id.sticker_txt_category_2);
        txt_Category_List.add(txt_category_2);
        indicator_category_2 = findViewById(R.id.sticker_indicator_category_2);
        frm_category_2 = (FrameLayout) findViewById(R.id.sticker_frm_category_2);
        frm_Category_List.add(frm_category_2);
        frm_category_2.setOnClickListener(mEmojiClickListener);
        img_category_3 = (ImageView) findViewById(R.id.sticker_img_category_3);
        img_Category_List.add(img_category_3);
        txt_category_3 = (TextView) findViewById(R.id.sticker_txt_category_3);
        txt_Category_List.add(txt_category_3);
        indicator_category_3 = findViewById(R.id.sticker_indicator_category_3);
        frm_category_3 = (FrameLayout) findViewById(R.id.sticker_frm_category_3);
        frm_Category_List.add(frm_category_3);
        frm_category_3.setOnClickListener(mEmojiClickListener);
        img_category_4 = (ImageView) findViewById(R.id.sticker_img_category_4);
        img_Category_List.add(img_category_4);
        txt_category_4 = (TextView) findViewById(R.id.sticker_txt_category_4);
        txt_Category_List.add(txt_category_4);
        indicator_category_4 = findViewById(R.id.sticker_indicator_category_4);
        frm_category_4 = (FrameLayout) findViewById(R.id.sticker_frm_category_4);
        frm_Category_List.add(frm_category_4);
        frm_category_4.setOnClickListener(mEmojiClickListener);
        img_category_5 = (ImageView) findViewById(R.id.sticker_img_category_5);
        img_Category_List.add(img_category_5);
        txt_category_5 = (TextView) findViewById(R.id.sticker_txt_category_5);
        txt_Category_List.add(txt_category_5);
        indicator_category_5 = findViewById(R.id.sticker_indicator_category_5);
        frm_category_5 = (FrameLayout) findViewById(R.id.sticker_frm_category_5);
        frm_Category_List.add(frm_category_5);
        frm_category_5.setOnClickListener(mEmojiClickListener);
        img_category_6 = (ImageView) findViewById(R.id.sticker_img_category_6);
        img_Category_List.add(img_category_6);
        txt_category_6 = (TextView) findViewById(R.id.sticker_txt_category_6);
        txt_Category_List.add(txt_category_6);
        indicator_category_6 = findViewById(R.id.sticker_indicator_category_6);
        frm_category_6 = (FrameLayout) findViewById(R.id.sticker_frm_category_6);
        frm_Category_List.add(frm_category_6);
        frm_category_6.setOnClickListener(mEmojiClickListener);
        img_category_7 = (ImageView) findViewById(R.id.sticker_img_category_7);
        img_Category_List.add(img_category_7);
        txt_category_7 = (TextView) findViewById(R.id.sticker_txt_category_7);
        txt_Category_List.add(txt_category_7);
        indicator_category_7 = findViewById(R.id.sticker_indicator_category_7);
        frm_category_7 = (FrameLayout) findViewById(R.id.sticker_frm_category_7);
        frm_Category_List.add(frm_category_7);
        frm_category_7.setOnClickListener(mEmojiClickListener);
        img_category_8 = (ImageView) findViewById(R.id.sticker_img_category_8);
        img_Category_List.add(img_category_8);
        txt_category_8 = (TextView) findViewById(R.id.sticker_txt_category_8);
        txt_Category_List.add(txt_category_8);
        indicator_category_8 = findViewById(R.id.sticker_indicator_category_8);
        frm_category_8 = (FrameLayout) findViewById(R.id.sticker_frm_category_8);
        frm_Category_List.add(frm_category_8);
        frm_category_8.setOnClickListener(mEmojiClickListener);
        img_category_9 = (ImageView) findViewById(R.id.sticker_img_category_9);
        img_Category_List.add(img_category_9);
        txt_category_9 = (TextView) findViewById(R.id.sticker_txt_category_9);
        txt_Category_List.add(txt_category_9);
        indicator_category_9 = findViewById(R.id.sticker_indicator_category_9);
        frm_category_9 = (FrameLayout) findViewById(R.id.sticker_frm_category_9);
        frm_Category_List.add(frm_category_9);
        frm_category_9.setOnClickListener(mEmojiClickListener);
        img_category_10 = (ImageView) findViewById(R.id.sticker_img_category_10);
        img_Category_List.add(img_category_10);
        txt_category_10 = (TextView) findViewById(R.id.sticker_txt_category_10);
        txt_Category_List.add(txt_category_10);
        indicator_category_10 = findViewById(R.id.sticker_indicator_category_10);
        frm_category_10 = (FrameLayout) findViewById(R.id.sticker_frm_category_10);
        frm_Category_List.add(frm_category_10);
        frm_category_10.setOnClickListener(mEmojiClickListener);

        img_category_11 = (ImageView) findViewById(R.id.sticker_img_category_11);
        img_Category_List.add(img_category_11);
        txt_category_11 = (TextView) findViewById(R.id.sticker_txt_category_11);
        txt_Category_List.add(txt_category_11);
        indicator_category_11 = findViewById(R.id.sticker_indicator_category_11);
        frm_category_11 = (FrameLayout) findViewById(R.id.sticker_frm_category_11);
        frm_Category_List.add(frm_category_11);
        frm_category_11.setOnClickListener(mEmojiClickListener);
        img_category_12 = (ImageView) findViewById(R.id.sticker_img_category_12);
        img_Category_List.add(img_category_12);
        txt_category_12 = (TextView) findViewById(R.id.sticker_txt_category_12);
        txt_Category_List.add(txt_category_12);
        indicator_category_12 = findViewById(R.id.sticker_indicator_category_12);
        frm_category_12 = (FrameLayout) findViewById(R.id.sticker_frm_category_12);
        frm_Category_List.add(frm_category_12);
        frm_category_12.setOnClickListener(mEmojiClickListener);
        img_category_13 = (ImageView) findViewById(R.id.sticker_img_category_13);
        img_Category_List.add(img_category_13);
        txt_category_13 = (TextView) findViewById(R.id.sticker_txt_category_13);
        txt_Category_List.add(txt_category_13);
        indicator_category_13 = findViewById(R.id.sticker_indicator_category_13);
        frm_category_13 = (FrameLayout) findViewById(R.id.sticker_frm_category_13);
        frm_Category_List.add(frm_category_13);
        frm_category_13.setOnClickListener(mEmojiClickListener);
        img_category_14 = (ImageView) findViewById(R.id.sticker_img_category_14);
        img_Category_List.add(img_category_14);
        txt_category_14 = (TextView) findViewById(R.id.sticker_txt_category_14);
        txt_Category_List.add(txt_category_14);
        indicator_category_14 = findViewById(R.id.sticker_indicator_category_14);
        frm_category_14 = (FrameLayout) findViewById(R.id.sticker_frm_category_14);
        frm_Category_List.add(frm_category_14);
        frm_category_14.setOnClickListener(mEmojiClickListener);
        img_category_15 = (ImageView) findViewById(R.id.sticker_img_category_15);
        img_Category_List.add(img_category_15);
        txt_category_15 = (TextView) findViewById(R.id.sticker_txt_category_15);
        txt_Category_List.add(txt_category_15);
        indicator_category_15 = findViewById(R.id.sticker_indicator_category_15);
        frm_category_15 = (FrameLayout) findViewById(R.id.sticker_frm_category_15);
        frm_Category_List.add(frm_category_15);
        frm_category_15.setOnClickListener(mEmojiClickListener);
        img_category_16 = (ImageView) findViewById(R.id.sticker_img_category_16);
        img_Category_List.add(img_category_16);
        txt_category_16 = (TextView) findViewById(R.id.sticker_txt_category_16);
        txt_Category_List.add(txt_category_16);
        indicator_category_16 = findViewById(R.id.sticker_indicator_category_16);
        frm_category_16 = (FrameLayout) findViewById(R.id.sticker_frm_category_16);
        frm_Category_List.add(frm_category_16);
        frm_category_16.setOnClickListener(mEmojiClickListener);
        img_category_17 = (ImageView) findViewById(R.id.sticker_img_category_17);
        img_Category_List.add(img_category_17);
        txt_category_17 = (TextView) findViewById(R.id.sticker_txt_category_17);
        txt_Category_List.add(txt_category_17);
        indicator_category_17 = findViewById(R.id.sticker_indicator_category_17);
        frm_category_17 = (FrameLayout) findViewById(R.id.sticker_frm_category_17);
        frm_Category_List.add(frm_category_17);
        frm_category_17.setOnClickListener(mEmojiClickListener);
        img_category_18 = (ImageView) findViewById(R.id.sticker_img_category_18);
        img_Category_List.add(img_category_18);
        txt_category_18 = (TextView) findViewById(R.id.sticker_txt_category_18);
        txt_Category_List.add(txt_category_18);
        indicator_category_18 = findViewById(R.id.sticker_indicator_category_18);
        frm_category_18 = (FrameLayout) findViewById(R.id.sticker_frm_category_18);
        frm_Category_List.add(frm_category_18);
        frm_category_18.setOnClickListener(mEmojiClickListener);
        img_category_19 = (ImageView) findViewById(R.id.sticker_img_category_19);
        img_Category_List.add(img_category_19);
        txt_category_19 = (TextView) findViewById(R.id.sticker_txt_category_19);
        txt_Category_List.add(txt_category_19);
        indicator_category_19 = findViewById(R.id.sticker_indicator_category_19);
        frm_category_19 = (FrameLayout) findViewById(R.id.sticker_frm_category_19);
        frm_Category_List.add(frm_category_19);
        frm_category_19.setOnClickListener(mEmojiClickListener);
        img_category_20 = (ImageView) findViewById(R.id.sticker_img_category_20);
        img_Category_List.add(img_category_20);
        txt_category_20 = (TextView) findViewById(R.id.sticker_txt_category_20);
        txt_Category_List.add(txt_category_20);
        indicator_category_20 = findViewById(R.id.sticker_indicator_category_20);
        frm_category_20 = (FrameLayout) findViewById(R.id.sticker_frm_category_20);
        frm_Category_List.add(frm_category_20);
        frm_category_20.setOnClickListener(mEmojiClickListener);

        img_category_21 = (ImageView) findViewById(R.id.sticker_img_category_21);
        img_Category_List.add(img_category_21);
        txt_category_21 = (TextView) findViewById(R.id.sticker_txt_category_21);
        txt_Category_List.add(txt_category_21);
        indicator_category_21 = findViewById(R.id.sticker_indicator_category_21);
        frm_category_21 = (FrameLayout) findViewById(R.id.sticker_frm_category_21);
        frm_Category_List.add(frm_category_21);
        frm_category_21.setOnClickListener(mEmojiClickListener);
        img_category_22 = (ImageView) findViewById(R.id.sticker_img_category_22);
        img_Category_List.add(img_category_22);
        txt_category_22 = (TextView) findViewById(R.id.sticker_txt_category_22);
        txt_Category_List.add(txt_category_22);
        indicator_category_22 = findViewById(R.id.sticker_indicator_category_22);
        frm_category_22 = (FrameLayout) findViewById(R.id.sticker_frm_category_22);
        frm_Category_List.add(frm_category_22);
        frm_category_22.setOnClickListener(mEmojiClickListener);
        img_category_23 = (ImageView) findViewById(R.id.sticker_img_category_23);
        img_Category_List.add(img_category_23);
        txt_category_23 = (TextView) findViewById(R.id.sticker_txt_category_23);
        txt_Category_List.add(txt_category_23);
        indicator_category_23 = findViewById(R.id.sticker_indicator_category_23);
        frm_category_23 = (FrameLayout) findViewById(R.id.sticker_frm_category_23);
        frm_Category_List.add(frm_category_23);
        frm_category_23.setOnClickListener(mEmojiClickListener);
        img_category_24 = (ImageView) findViewById(R.id.sticker_img_category_24);
        img_Category_List.add(img_category_24);
        txt_category_24 = (TextView) findViewById(R.id.sticker_txt_category_24);
        txt_Category_List.add(txt_category_24);
        indicator_category_24 = findViewById(R.id.sticker_indicator_category_24);
        frm_category_24 = (FrameLayout) findViewById(R.id.sticker_frm_category_24);
        frm_Category_List.add(frm_category_24);
        frm_category_24.setOnClickListener(mEmojiClickListener);
        img_category_25 = (ImageView) findViewById(R.id.sticker_img_category_25);
        img_Category_List.add(img_category_25);
        txt_category_25 = (TextView) findViewById(R.id.sticker_txt_category_25);
        txt_Category_List.add(txt_category_25);
        indicator_category_25 = findViewById(R.id.sticker_indicator_category_25);
        frm_category_25 = (FrameLayout) findViewById(R.id.sticker_frm_category_25);
        frm_Category_List.add(frm_category_25);
        frm_category_25.setOnClickListener(mEmojiClickListener);
        img_category_26 = (ImageView) findViewById(R.id.sticker_img_category_26);
        img_Category_List.add(img_category_26);
        txt_category_26 = (TextView) findViewById(R.id.sticker_txt_category_26);
        txt_Category_List.add(txt_category_26);
        indicator_category_26 = findViewById(R.id.sticker_indicator_category_26);
        frm_category_26 = (FrameLayout) findViewById(R.id.sticker_frm_category_26);
        frm_Category_List.add(frm_category_26);
        frm_category_26.setOnClickListener(mEmojiClickListener);

        img_category_27 = (ImageView) findViewById(R.id.sticker_img_category_27);
        img_Category_List.add(img_category_27);
        txt_category_27 = (TextView) findViewById(R.id.sticker_txt_category_27);
        txt_Category_List.add(txt_category_27);
        indicator_category_27 = findViewById(R.id.sticker_indicator_category_27);
        frm_category_27 = (FrameLayout) findViewById(R.id.sticker_frm_category_27);
        frm_Category_List.add(frm_category_27);
        frm_category_27.setOnClickListener(mEmojiClickListener);
        img_category_28 = (ImageView) findViewById(R.id.sticker_img_category_28);
        img_Category_List.add(img_category_28);
        txt_category_28 = (TextView) findViewById(R.id.sticker_txt_category_28);
        txt_Category_List.add(txt_category_28);
        indicator_category_28 = findViewById(R.id.sticker_indicator_category_28);
        frm_category_28 = (FrameLayout) findViewById(R.id.sticker_frm_category_28);
        frm_Category_List.add(frm_category_28);
        frm_category_28.setOnClickListener(mEmojiClickListener);
        img_category_29 = (ImageView) findViewById(R.id.sticker_img_category_29);
        img_Category_List.add(img_category_29);
        txt_category_29 = (TextView) findViewById(R.id.sticker_txt_category_29);
        txt_Category_List.add(txt_category_29);
        indicator_category_29 = findViewById(R.id.sticker_indicator_category_29);
        frm_category_29 = (FrameLayout) findViewById(R.id.sticker_frm_category_29);
        frm_Category_List.add(frm_category_29);
        frm_category_29.setOnClickListener(mEmojiClickListener);
        img_category_30 = (ImageView) findViewById(R.id.sticker_img_category_30);
        img_Category_List.add(img_category_30);
        txt_category_30 = (TextView) findViewById(R.id.sticker_txt_category_30);
        txt_Category_List.add(txt_category_30);
        indicator_category_30 = findViewById(R.id.sticker_indicator_category_30);
        frm_category_30 = (FrameLayout) findViewById(R.id.sticker_frm_category_30);
        frm_Category_List.add(frm_category_30);
        frm_category_30.setOnClickListener(mEmojiClickListener);
        img_category_31 = (ImageView) findViewById(R.id.sticker_img_category_31);
        img_Category_List.add(img_category_31);
        txt_category_31 = (TextView) findViewById(R.id.sticker_txt_category_31);
        txt_Category_List.add(txt_category_31);
        indicator_category_31 = findViewById(R.id.sticker_indicator_category_31);
        frm_category_31 = (FrameLayout) findViewById(R.id.sticker_frm_category_31);
        frm_Category_List.add(frm_category_31);
        frm_category_31.setOnClickListener(mEmojiClickListener);
        img_category_32 = (ImageView) findViewById(R.id.sticker_img_category_32);
        img_Category_List.add(img_category_32);
        txt_category_32 = (TextView) findViewById(R.id.sticker_txt_category_32);
        txt_Category_List.add(txt_category_32);
        indicator_category_32 = findViewById(R.id.sticker_indicator_category_32);
        frm_category_32 = (FrameLayout) findViewById(R.id.sticker_frm_category_32);
        frm_Category_List.add(frm_category_32);
        frm_category_32.setOnClickListener(mEmojiClickListener);
        img_category_33 = (ImageView) findViewById(R.id.sticker_img_category_33);
        img_Category_List.add(img_category_33);
        txt_category_33 = (TextView) findViewById(R.id.sticker_txt_category_33);
        txt_Category_List.add(txt_category_33);
        indicator_category_33 = findViewById(R.id.sticker_indicator_category_33);
        frm_category_33 = (FrameLayout) findViewById(R.id.sticker_frm_category_33);
        frm_Category_List.add(frm_category_33);
        frm_category_33.setOnClickListener(mEmojiClickListener);
        img_category_34 = (ImageView) findViewById(R.id.sticker_img_category_34);
        img_Category_List.add(img_category_34);
        txt_category_34 = (TextView) findViewById(R.id.sticker_txt_category_34);
        txt_Category_List.add(txt_category_34);
        indicator_category_34 = findViewById(R.id.sticker_indicator_category_34);
        frm_category_34 = (FrameLayout) findViewById(R.id.sticker_frm_category_34);
        frm_Category_List.add(frm_category_34);
        frm_category_34.setOnClickListener(mEmojiClickListener);
        img_category_35 = (ImageView) findViewById(R.id.sticker_img_category_35);
        img_Category_List.add(img_category_35);
        txt_category_35 = (TextView) findViewById(R.id.sticker_txt_category_35);
        txt_Category_List.add(txt_category_35);
        indicator_category_35 = findViewById(R.id.sticker_indicator_category_35);
        frm_category_35 = (FrameLayout) findViewById(R.id.sticker_frm_category_35);
        frm_Category_List.add(frm_category_35);
        frm_category_35.setOnClickListener(mEmojiClickListener);

        img_category_36 = (ImageView) findViewById(R.id.sticker_img_category_36);
        img_Category_List.add(img_category_36);
        txt_category_36 = (TextView) findViewById(R.id.sticker_txt_category_36);
        txt_Category_List.add(txt_category_36);
        indicator_category_36 = findViewById(R.id.sticker_indicator_category_36);
        frm_category_36 = (FrameLayout) findViewById(R.id.sticker_frm_category_36);
        frm_Category_List.add(frm_category_36);
        frm_category_36.setOnClickListener(mEmojiClickListener);
        img_category_37 = (ImageView) findViewById(R.id.sticker_img_category_37);
        img_Category_List.add(img_category_37);
        txt_category_37 = (TextView) findViewById(R.id.sticker_txt_category_37);
        txt_Category_List.add(txt_category_37);
        indicator_category_37 = findViewById(R.id.sticker_indicator_category_37);
        frm_category_37 = (FrameLayout) findViewById(R.id.sticker_frm_category_37);
        frm_Category_List.add(frm_category_37);
        frm_category_37.setOnClickListener(mEmojiClickListener);
        img_category_38 = (ImageView) findViewById(R.id.sticker_img_category_38);
        img_Category_List.add(img_category_38);
        txt_category_38 = (TextView) findViewById(R.id.sticker_txt_category_38);
        txt_Category_List.add(txt_category_38);
        indicator_category_38 = findViewById(R.id.sticker_indicator_category_38);
        frm_category_38 = (FrameLayout) findViewById(R.id.sticker_frm_category_38);
        frm_Category_List.add(frm_category_38);
        frm_category_38.setOnClickListener(mEmojiClickListener);
        img_category_39 = (ImageView) findViewById(R.id.sticker_img_category_39);
        img_Category_List.add(img_category_39);
        txt_category_39 = (TextView) findViewById(R.id.sticker_txt_category_39);
        txt_Category_List.add(txt_category_39);
        indicator_category_39 = findViewById(R.id.sticker_indicator_category_39);
        frm_category_39 = (FrameLayout) findViewById(R.id.sticker_frm_category_39);
        frm_Category_List.add(frm_category_39);
        frm_category_39.setOnClickListener(mEmojiClickListener);
        img_category_40 = (ImageView) findViewById(R.id.sticker_img_category_40);
        img_Category_List.add(img_category_40);
        txt_category_40 = (TextView) findViewById(R.id.sticker_txt_category_40);
        txt_Category_List.add(txt_category_40);
        indicator_category_40 = findViewById(R.id.sticker_indicator_category_40);
        frm_category_40 = (FrameLayout) findViewById(R.id.sticker_frm_category_40);
        frm_Category_List.add(frm_category_40);
        frm_category_40.setOnClickListener(mEmojiClickListener);

        img_category_41 = (ImageView) findViewById(R.id.sticker_img_category_41);
        img_Category_List.add(img_category_41);
        txt_category_41 = (TextView) findViewById(R.id.sticker_txt_category_41);
        txt_Category_List.add(txt_category_41);
        indicator_category_41 = findViewById(R.id.sticker_indicator_category_41);
        frm_category_41 = (FrameLayout) findViewById(R.id.sticker_frm_category_41);
        frm_Category_List.add(frm_category_41);
        frm_category_41.setOnClickListener(mEmojiClickListener);
        img_category_42 = (ImageView) findViewById(R.id.sticker_img_category_42);
        img_Category_List.add(img_category_42);
        txt_category_42 = (TextView) findViewById(R.id.sticker_txt_category_42);
        txt_Category_List.add(txt_category_42);
        indicator_category_42 = findViewById(R.id.sticker_indicator_category_42);
        frm_category_42 = (FrameLayout) findViewById(R.id.sticker_frm_category_42);
        frm_Category_List.add(frm_category_42);
        frm_category_42.setOnClickListener(mEmojiClickListener);
        img_category_43 = (ImageView) findViewById(R.id.sticker_img_category_43);
        img_Category_List.add(img_category_43);
        txt_category_43 = (TextView) findViewById(R.id.sticker_txt_category_43);
        txt_Category_List.add(txt_category_43);
        indicator_category_43 = findViewById(R.id.sticker_indicator_category_43);
        frm_category_43 = (FrameLayout) findViewById(R.id.sticker_frm_category_43);
        frm_Category_List.add(frm_category_43);
        frm_category_43.setOnClickListener(mEmojiClickListener);
        img_category_44 = (ImageView) findViewById(R.id.sticker_img_category_44);
        img_Category_List.add(img_category_44);
        txt_category_44 = (TextView) findViewById(R.id.sticker_txt_category_44);
        txt_Category_List.add(txt_category_44);
        indicator_category_44 = findViewById(R.id.sticker_indicator_category_44);
        frm_category_44 = (FrameLayout) findViewById(R.id.sticker_frm_category_44);
        frm_Category_List.add(frm_category_44);
        frm_category_44.setOnClickListener(mEmojiClickListener);
        img_category_45 = (ImageView) findViewById(R.id.sticker_img_category_45);
        img_Category_List.add(img_category_45);
        txt_category_45 = (TextView) findViewById(R.id.sticker_txt_category_45);
        txt_Category_List.add(txt_category_45);
        indicator_category_45 = findViewById(R.id.sticker_indicator_category_45);
        frm_category_45 = (FrameLayout) findViewById(R.id.sticker_frm_category_45);
        frm_Category_List.add(frm_category_45);
        frm_category_45.setOnClickListener(mEmojiClickListener);
        img_category_46 = (ImageView) findViewById(R.id.sticker_img_category_46);
        img_Category_List.add(img_category_46);
        txt_category_46 = (TextView) findViewById(R.id.sticker_txt_category_46);
        txt_Category_List.add(txt_category_46);
        indicator_category_46 = findViewById(R.id.sticker_indicator_category_46);
        frm_category_46 = (FrameLayout) findViewById(R.id.sticker_frm_category_46);
        frm_Category_List.add(frm_category_46);
        frm_category_46.setOnClickListener(mEmojiClickListener);

        img_category_47 = (ImageView) findViewById(R.id.sticker_img_category_47);
        img_Category_List.add(img_category_47);
        txt_category_47 = (TextView) findViewById(R.id.sticker_txt_category_47);
        txt_Category_List.add(txt_category_47);
        indicator_category_47 = findViewById(R.id.sticker_indicator_category_47);
        frm_category_47 = (FrameLayout) findViewById(R.id.sticker_frm_category_47);
        frm_Category_List.add(frm_category_47);
        frm_category_47.setOnClickListener(mEmojiClickListener);
        img_category_48 = (ImageView) findViewById(R.id.sticker_img_category_48);
        img_Category_List.add(img_category_48);
        txt_category_48 = (TextView) findViewById(R.id.sticker_txt_category_48);
        txt_Category_List.add(txt_category_48);
        indicator_category_48 = findViewById(R.id.sticker_indicator_category_48);
        frm_category_48 = (FrameLayout) findViewById(R.id.sticker_frm_category_48);
        frm_Category_List.add(frm_category_48);
        frm_category_48.setOnClickListener(mEmojiClickListener);
        img_category_49 = (ImageView) findViewById(R.id.sticker_img_category_49);
        img_Category_List.add(img_category_49);
        txt_category_49 = (TextView) findViewById(R.id.sticker_txt_category_49);
        txt_Category_List.add(txt_category_49);
        indicator_category_49 = findViewById(R.id.sticker_indicator_category_49);
        frm_category_49 = (FrameLayout) findViewById(R.id.sticker_frm_category_49);
        frm_Category_List.add(frm_category_49);
        frm_category_49.setOnClickListener(mEmojiClickListener);
        img_category_50 = (ImageView) findViewById(R.id.sticker_img_category_50);
        img_Category_List.add(img_category_50);
        txt_category_50 = (TextView) findViewById(R.id.sticker_txt_category_50);
        txt_Category_List.add(txt_category_50);
        indicator_category_50 = findViewById(R.id.sticker_indicator_category_50);
        frm_category_50 = (FrameLayout) findViewById(R.id.sticker_frm_category_50);
        frm_Category_List.add(frm_category_50);
        frm_category_50.setOnClickListener(mEmojiClickListener);

        img_next = (ImageView) findViewById(R.id.sticker_img_next);
        frm_next = (FrameLayout) findViewById(R.id.sticker_frm_next);
        // Next and previous share nxtPrevClickListener, so the listener must check which frame was
        // clicked.
        frm_next.setOnClickListener(nxtPrevClickListener);
        img_previous = (ImageView) findViewById(R.id.sticker_img_previous);
        frm_previous = (FrameLayout) findViewById(R.id.sticker_frm_previous);
        frm_previous.setOnClickListener(nxtPrevClickListener);

        // The slot frames and images below are only looked up here; no listener is attached to
        // them in this method.
        frmImage01 = (FrameLayout) findViewById(R.id.frmImage01);

        frmImage02 = (FrameLayout) findViewById(R.id.frmImage02);

        frmImage03 = (FrameLayout) findViewById(R.id.frmImage03);

        frmImage04 = (FrameLayout) findViewById(R.id.frmImage04);

        frmImage05 = (FrameLayout) findViewById(R.id.frmImage05);

        frmImage06 = (FrameLayout) findViewById(R.id.frmImage06);

        frmImage07 = (FrameLayout) findViewById(R.id.frmImage07);

        frmImage08 = (FrameLayout) findViewById(R.id.frmImage08);

        frmImage09 = (FrameLayout) findViewById(R.id.frmImage09);

        frmImage10 = (FrameLayout) findViewById(R.id.frmImage10);

        frmImage11 = (FrameLayout) findViewById(R.id.frmImage11);

        frmImage12 = (FrameLayout) findViewById(R.id.frmImage12);


        image01 = (ImageView) findViewById(R.id.image01);

        image02 = (ImageView) findViewById(R.id.image02);

        image03 = (ImageView) findViewById(R.id.image03);

        image04 = (ImageView) findViewById(R.id.image04);

        image05 = (ImageView) findViewById(R.id.image05);

        image06 = (ImageView) findViewById(R.id.image06);

        image07 = (ImageView) findViewById(R.id.image07);

        image08 = (ImageView) findViewById(R.id.image08);

        image09 = (ImageView) findViewById(R.id.image09);

        image10 = (ImageView) findViewById(R.id.image10);

        image11 = (ImageView) findViewById(R.id.image11);

        image12 = (ImageView) findViewById(R.id.image12);


        // Only slots 01 to 09 get a delete button; image slots 10, 11 and 12 have no delete view
        // looked up here. All nine buttons share imageDeleteClickListener, so it must tell them
        // apart by the clicked view.
        imageDelete01 = (ImageView) findViewById(R.id.imageDelete01);
        imageDelete01.setOnClickListener(imageDeleteClickListener);
        imageDelete02 = (ImageView) findViewById(R.id.imageDelete02);
        imageDelete02.setOnClickListener(imageDeleteClickListener);
        imageDelete03 = (ImageView) findViewById(R.id.imageDelete03);
        imageDelete03.setOnClickListener(imageDeleteClickListener);
        imageDelete04 = (ImageView) findViewById(R.id.imageDelete04);
        imageDelete04.setOnClickListener(imageDeleteClickListener);
        imageDelete05 = (ImageView) findViewById(R.id.imageDelete05);
        imageDelete05.setOnClickListener(imageDeleteClickListener);
        imageDelete06 = (ImageView) findViewById(R.id.imageDelete06);
        imageDelete06.setOnClickListener(imageDeleteClickListener);
        imageDelete07 = (ImageView) findViewById(R.id.imageDelete07);
        imageDelete07.setOnClickListener(imageDeleteClickListener);
        imageDelete08 = (ImageView) findViewById(R.id.imageDelete08);
        imageDelete08.setOnClickListener(imageDeleteClickListener);
        imageDelete09 = (ImageView) findViewById(R.id.imageDelete09);
        imageDelete09.setOnClickListener(imageDeleteClickListener);

        // All twelve progress bars start as View.GONE, which hides them and also takes them out of
        // the layout so they use no space.
        progressBar01 = (ProgressBar) findViewById(R.id.progressBar01);
        progressBar01.setVisibility(View.GONE);
        progressBar02 = (ProgressBar) findViewById(R.id.progressBar02);
        progressBar02.setVisibility(View.GONE);
        progressBar03 = (ProgressBar) findViewById(R.id.progressBar03);
        progressBar03.setVisibility(View.GONE);
        progressBar04 = (ProgressBar) findViewById(R.id.progressBar04);
        progressBar04.setVisibility(View.GONE);
        progressBar05 = (ProgressBar) findViewById(R.id.progressBar05);
        progressBar05.setVisibility(View.GONE);
        progressBar06 = (ProgressBar) findViewById(R.id.progressBar06);
        progressBar06.setVisibility(View.GONE);
        progressBar07 = (ProgressBar) findViewById(R.id.progressBar07);
        progressBar07.setVisibility(View.GONE);
        progressBar08 = (ProgressBar) findViewById(R.id.progressBar08);
        progressBar08.setVisibility(View.GONE);
        progressBar09 = (ProgressBar) findViewById(R.id.progressBar09);
        progressBar09.setVisibility(View.GONE);
        progressBar10 = (ProgressBar) findViewById(R.id.progressBar10);
        progressBar10.setVisibility(View.GONE);
        progressBar11 = (ProgressBar) findViewById(R.id.progressBar11);
        progressBar11.setVisibility(View.GONE);
        progressBar12 = (ProgressBar) findViewById(R.id.progressBar12);
        progressBar12.setVisibility(View.GONE);

        _dot1 = (ImageView) findViewById(R.id.dot1);
        _dot2 = (ImageView) findViewById(R.id.dot2);
        _dot3 = (ImageView) findViewById(R.id.dot3);
        _dot4 = (ImageView) findViewById(R.id.dot4);
        _dot5 = (ImageView) findViewById(R.id.dot5);
        _dot6 = (ImageView) findViewById(R.id.dot6);
        _dot7 = (ImageView) findViewById(R.id.dot7);
        _dot8 = (ImageView) findViewById(R.id.dot8);
        _dot9 = (ImageView) findViewById(R.id.dot9);
        _dot10 = (ImageView) findViewById(R.id.dot10);

        // Plain string concatenation with no separator added, e.g. "/a/" + "b" gives "/a/b", while
        // "/a" + "b" gives "/ab".
        rootPath = Constant.RootDirPath + Rootfolder;
        rootPathDirectory = new File(rootPath);
        // Must run after rootPath is built and before the sort and the category loops below, which
        // work on the names listed at this point.
        allImageList = getfile(rootPathDirectory);

        // Called only after every view in this method has been looked up, so it runs on views that
        // are already assigned.
        updateColorTheme();

        if (directoryName != null) {
            // Sorts the names case-insensitively, e.g. "apple", "Banana", "cherry" instead of
            // plain String order "Banana", "apple", "cherry". Collections.sort is stable, so names
            // equal apart from case keep their earlier relative order. The sort runs after the
            // scan of rootPathDirectory and before the category loops, so those loops see the
            // sorted order.
            Collections.sort(directoryName, new Comparator<String>() {
                @Override
                public int compare(String s1, String s2) {
                    return s1.compareToIgnoreCase(s2);
                }
            });
        }

        // The download-more tab is hidden only when more than two names are listed. With 0, 1 or 2
        // names it stays visible; with 3 it is hidden. This check runs after the sort, but only
        // the count matters here.
        if (directoryName.size() > 2) {
            frm_download_more.setVisibility(View.GONE);
        }

        // Fifty is the number of category tabs wired in initTab, so i runs from 0 to 49. Adding or
        // removing a tab means changing this bound, the bound of the next loop and the block of
        // loaded flags together. The text pass runs over all fifty tabs before any thumbnail pass
        // starts.
        for (int i = 0; i < 50; i++) {
            setTextforCategory(i);
        }
        for (int i = 0; i < 50; i++) {
            setThumbImageforCategory(i);
        }

        {
            // Only category 1 starts flagged as loaded; the other 49 flags are reset to false
            // here. A tab added beyond 50 needs its own line in this block, or its flag keeps
            // whatever value it had before onCreate.
            category_1_loaded = true;
            category_2_loaded = false;
            category_3_loaded = false;
            category_4_loaded = false;
            category_5_loaded = false;
            category_6_loaded = false;
            category_7_loaded = false;
            category_8_loaded = false;
            category_9_loaded = false;

            category_10_loaded = false;
            category_11_loaded = false;
            category_12_loaded = false;
            category_13_loaded = false;
            category_14_loaded = false;
            category_15_loaded = false;
            category_16_loaded = false;
            category_17_loaded = false;
            category_18_loaded = false;
            category_19_loaded = false;

            category_20_loaded = false;
            category_21_loaded = false;
            category_22_loaded = false;
            category_23_loaded = false;
            category_24_loaded = false;
            category_25_loaded = false;
            category_26_loaded = false;
            category_27_loaded = false;
            category_28_loaded = false;
            category_29_loaded = false;

            category_30_loaded = false;
            category_31_loaded = false;
            category_32_loaded = false;
            category_33_loaded = false;
            category_34_loaded = false;
            category_35_loaded = false;
            category_36_loaded = false;
            category_37_loaded = false;
            category_38_loaded = false;
            category_39_loaded = false;

            category_40_loaded = false;
            category_41_loaded = false;
            category_42_loaded = false;
            category_43_loaded = false;
            category_44_loaded = false;
            category_45_loaded = false;
            category_46_loaded = false;
            category_47_loaded = false;
            category_48_loaded = false;
            category_49_loaded = false;

            category_50_loaded = false;
        }

        // count is set to 9 only when isTattooMakerVisible is true; otherwise this method leaves
        // count at its previous value.
        if (isTattooMakerVisible) {
            count = 9;
        }

        // Both caches are cleared once more just before getEmojiImages, so the images it asks for
        // are fetched from their source.
        imageLoader.clearMemoryCache();
        imageLoader.clearDiskCache();

        // Runs after the loaded flags and count have been set and after both caches were cleared,
        // so it sees those values and nothing cached from before.
        getEmojiImages(-2);

        // Runs last, after _dot1 to _dot10 have been looked up and after getEmojiImages.
        initDots();
    }

    private void CheckDownloandBUtton() {
        rootPath = Constant.RootDirPath + Rootfolder;
        File fileIn = new File(rootPath);
        fileListsticker.clear();
        DirectorySize = getDirectorySize(fileIn);
        CheckForNextDownloadLink(0);
    }

    /**
     * Walks the STICKER_COUNT entries recursively from the given index. It stops at the first link
     * that needs downloading, which shows the button. If every link is satisfied, the button stays
     * hidden and pos keeps its last value.
     */
    private void CheckForNextDownloadLink(int link) {
        if (link < ChangeConstants.STICKER_COUNT.length) {
            Debug.e(TAG, "Link Number ==>> " + link);
            Debug.e(TAG, "FileCount==>" + link + " - " + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
            // A pref of 0 means nothing is recorded for this link, so the link is never counted as
            // complete even when folders exist.
            if (DirectorySize >= Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0)
                    && Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0) != 0) {
                Debug.e(TAG, "--==stickerSizeINN==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                frm_download_more.setVisibility(View.GONE);
                CheckForNextDownloadLink(link + 1);
            } else if (DirectorySize < Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0)) {
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                Debug.e(TAG, "--==stickerSizeOUT=<<<=--" + DirectorySize);
                // Shows the download prompt once no more than about half of this link's stickers
                // are present, e.g. a count of 10 gives a limit of 10/2 + 1 = 6, so 6 folders
                // prompt and 7 do not. It then resets every STICKER_COUNT pref to 0 and restarts
                // pos at 0.
                if (DirectorySize <= ((Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0) / 2) + 1)) {
                    frm_download_more.setVisibility(View.VISIBLE);
                    pos = 0;
                    for (int i = 0; i < ChangeConstants.STICKER_COUNT.length; i++) {
                        Utils.setPref(getActivity(), ChangeConstants.STICKER_COUNT[i], 0);
                    }
                } else {
                    frm_download_more.setVisibility(View.GONE);
                    pos = link;
                    CheckForNextDownloadLink(link + 1);
                }
            } else {
                pos = link;
                Debug.e(TAG, "--==stickerSizeOUT==--" + DirectorySize);
                Debug.e(TAG, "--==PrefDirSize==--" + Utils.getPref(getActivity(), ChangeConstants.STICKER_COUNT[link], 0));
                frm_download_more.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Counts only the immediate subfolders, not files, and refills TempDirList with their names. A
     * missing or unreadable folder gives a null listing and returns 0.
     */
    public int getDirectorySize(File file) {
        TempDirList.clear();
        File[] fileListtemp = file.listFiles();

        if (fileListtemp != null && fileListtemp.length > 0) {
            for (int index = 0; index < fileListtemp.length; index++) {
                if (fileListtemp[index].isDirectory()) {
                    TempDirList.add(fileListtemp[index].getName());
                }

            }
        }
        return TempDirList.size();
    }

    /**
     * position must be valid for frm_Category_List even when directoryName is shorter, because the
     * frame is hidden in that case.
     */
    private void setTextforCategory(final int position) {
        if (directoryName.size() > position) {
            // Keeps the text after the first underscore and capitalises it, so "01_animals"
            // becomes "Animals". At least one character must follow the underscore. Names without
            // an underscore leave the old label but still show the frame.
            if (directoryName.get(position).contains("_")) {
                String CatDir = directoryName.get(position)
                        .substring(directoryName.get(position).indexOf("_") + 1);
                CatDir = CatDir.substring(0, 1).toUpperCase()
                        + CatDir.substring(1);
                txt_Category_List.get(position).setText(CatDir);
            }
            frm_Category_List.get(position).setVisibility(View.VISIBLE);
        } else {
            frm_Category_List.get(position).setVisibility(View.GONE);
        }
    }

    private void setThumbImageforCategory(final int position) {
        // Both caches are cleared before every thumbnail load, so each call fetches the image
        // again.
        imageLoader.clearDiskCache();
        imageLoader.clearMemoryCache();
        if (thumbList.size() > position) {
            imageLoader.loadImage(thumbList.get(position), new ImageLoadingListener() {

                @Override
                public void onLoadingStarted(String imageUri, View view) {
                    Debug.d(TAG, "setThumbImg : onLoadingStarted");
                }

                @Override
                public void onLoadingFailed(String imageUri, View view,
                                            FailReason failReason) {
                    Debug.d(TAG, "setThumbImg : onLoadingFailed " + failReason.toString());
                    // On failure, the same URI is handed to displayImage, which binds it straight
                    // to the view.
                    imageLoader.displayImage(thumbList.get(position),
                            img_Category_List.get(position));
                }

                @Override
                public void onLoadingComplete(String imageUri, View view,
                                              Bitmap loadedImage) {
                    Debug.d(TAG, "setThumbImg : onLoadingComplete");
                    img_Category_List.get(position)
                            .setImageBitmap(loadedImage);
                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {
                    Debug.d(TAG, "setThumbImg : onLoadingCancelled");
                }
            });
        }
    }

    public void updateColorTheme() {
        // A malformed theme colour or a progress bar that isn't bound lands in the catch. Any bars
        // tinted before the failure keep the new colour.
        try {
            int color = Color.parseColor(Utils.getPref(getActivity(), "APP_COLOR_THEME", "#37474F"));
            progressBar01.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar02.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar03.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar04.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar05.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar06.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar07.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar08.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar09.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar10.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar11.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
            progressBar12.getIndeterminateDrawable().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }


    /**
     * Tints every icon in the strip, then selects the lowest-numbered loaded category. Every view
     * field used here must be bound before the call. If any one is null, a NullPointerException
     * stops the method at that view, so the remaining icons stay untinted and no category is
     * selected. If no flag is true, no indicator or scroll position changes. Calling it again
     * reapplies the same filter and selects the same category.
     */
    public void updateEmojiColorTheme() {
        // MULTIPLY scales each icon channel by this colour. Opaque white is 255 in every channel,
        // which gives a factor of 255/255 = 1, so pixels keep their colour; for example, a grey of
        // 0x80 stays 0x80. The call still replaces any filter the view had before. Any other
        // colour here can only darken the icons.
        int filter_icon_color = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_previous.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_download_more.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_1.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_2.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_3.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_4.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_5.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_6.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_7.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_8.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_9.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_10.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_11.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_12.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_13.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_14.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_15.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_16.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_17.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_18.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_19.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_20.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_21.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_22.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_23.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_24.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_25.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_26.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_27.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_28.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_29.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_30.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_31.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_32.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_33.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_34.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_35.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_36.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_37.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_38.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_39.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_40.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_41.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_42.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        img_category_43.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_44.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_45.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_46.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_47.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_48.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_49.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        img_category_50.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);

        // The dots use the same colour and mode, so they match the category icons.
        _dot1.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot2.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot3.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot4.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot5.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot6.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot7.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot8.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot9.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);
        _dot10.setColorFilter(filter_icon_color, PorterDuff.Mode.MULTIPLY);


        // Highlight and scroll to the first loaded category
        if (category_1_loaded) {
            // Only this branch changes count, and only when isTattooMakerVisible is true. A later
            // call that selects a different category leaves count at 9.
            if(isTattooMakerVisible){
                count = 9;
            }
            // The reset runs before the indicator is shown, so it cannot undo that call. Every
            // branch below keeps this order.
            resetAllIndicator();
            indicator_category_1.setVisibility(View.VISIBLE);
            // HorizontalScrollView scrolls so that the given child is visible. The icon is passed
            // as both the child and the focused view.
            horizontal.requestChildFocus(img_category_1, img_category_1);
        } else if (category_2_loaded) {
            // The branches are checked in numeric order, so category 2 is selected only when
            // category 1 is not loaded. The same holds for each later branch.
            resetAllIndicator();
            indicator_category_2.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_2, img_category_2);
        } else if(category_3_loaded){
            resetAllIndicator();
            indicator_category_3.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_3, img_category_3);
        } else if(category_4_loaded){
            resetAllIndicator();
            indicator_category_4.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_4, img_category_4);
        } else if(category_5_loaded){
            resetAllIndicator();
            indicator_category_5.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_5, img_category_5);
        } else if(category_6_loaded){
            resetAllIndicator();
            indicator_category_6.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_6, img_category_6);
        } else if(category_7_loaded){
            resetAllIndicator();
            indicator_category_7.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_7, img_category_7);
        } else if(category_8_loaded){
            resetAllIndicator();
            indicator_category_8.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_8, img_category_8);
        } else if(category_9_loaded){
            resetAllIndicator();
            indicator_category_9.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_9, img_category_9);
        } else if(category_10_loaded){
            resetAllIndicator();
            indicator_category_10.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_10, img_category_10);
        } else if(category_11_loaded){
            resetAllIndicator();
            indicator_category_11.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_11, img_category_11);
        } else if(category_12_loaded){
            resetAllIndicator();
            indicator_category_12.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_12, img_category_12);
        } else if(category_13_loaded){
            resetAllIndicator();
            indicator_category_13.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_13, img_category_13);
        } else if(category_14_loaded){
            resetAllIndicator();
            indicator_category_14.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_14, img_category_14);
        } else if(category_15_loaded){
            resetAllIndicator();
            indicator_category_15.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_15, img_category_15);
        } else if(category_16_loaded){
            resetAllIndicator();
            indicator_category_16.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_16, img_category_16);
        } else if(category_17_loaded){
            resetAllIndicator();
            indicator_category_17.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_17, img_category_17);
        } else if(category_18_loaded){
            resetAllIndicator();
            indicator_category_18.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_18, img_category_18);
        } else if(category_19_loaded){
            resetAllIndicator();
            indicator_category_19.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_19, img_category_19);
        } else if(category_20_loaded){
            resetAllIndicator();
            indicator_category_20.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_20, img_category_20);
        } else if(category_21_loaded){
            resetAllIndicator();
            indicator_category_21.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_21, img_category_21);
        } else if(category_22_loaded){
            resetAllIndicator();
            indicator_category_22.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_22, img_category_22);
        } else if(category_23_loaded){
            resetAllIndicator();
            indicator_category_23.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_23, img_category_23);
        } else if(category_24_loaded){
            resetAllIndicator();
            indicator_category_24.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_24, img_category_24);
        } else if(category_25_loaded){
            resetAllIndicator();
            indicator_category_25.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_25, img_category_25);
        } else if(category_26_loaded){
            resetAllIndicator();
            indicator_category_26.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_26, img_category_26);
        } else if(category_27_loaded){
            resetAllIndicator();
            indicator_category_27.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_27, img_category_27);
        } else if(category_28_loaded){
            resetAllIndicator();
            indicator_category_28.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_28, img_category_28);
        } else if(category_29_loaded){
            resetAllIndicator();
            indicator_category_29.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_29, img_category_29);
        } else if(category_30_loaded){
            resetAllIndicator();
            indicator_category_30.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_30, img_category_30);
        } else if(category_31_loaded){
            resetAllIndicator();
            indicator_category_31.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_31, img_category_31);
        } else if(category_32_loaded){
            resetAllIndicator();
            indicator_category_32.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_32, img_category_32);
        } else if(category_33_loaded){
            resetAllIndicator();
            indicator_category_33.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_33, img_category_33);
        } else if(category_34_loaded){
            resetAllIndicator();
            indicator_category_34.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_34, img_category_34);
        } else if(category_35_loaded){
            resetAllIndicator();
            indicator_category_35.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_35, img_category_35);
        } else if(category_36_loaded){
            resetAllIndicator();
            indicator_category_36.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_36, img_category_36);
        } else if(category_37_loaded){
            resetAllIndicator();
            indicator_category_37.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_37, img_category_37);
        } else if(category_38_loaded){
            resetAllIndicator();
            indicator_category_38.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_38, img_category_38);
        } else if(category_39_loaded){
            resetAllIndicator();
            indicator_category_39.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_39, img_category_39);
        } else if(category_40_loaded){
            resetAllIndicator();
            indicator_category_40.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_40, img_category_40);
        } else if(category_41_loaded){
            resetAllIndicator();
            indicator_category_41.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_41, img_category_41);
        } else if(category_42_loaded){
            resetAllIndicator();
            indicator_category_42.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_42, img_category_42);
        } else if(category_43_loaded){
            resetAllIndicator();
            indicator_category_43.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_43, img_category_43);
        } else if(category_44_loaded){
            resetAllIndicator();
            indicator_category_44.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_44, img_category_44);
        } else if(category_45_loaded){
            resetAllIndicator();
            indicator_category_45.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_45, img_category_45);
        } else if(category_46_loaded){
            resetAllIndicator();
            indicator_category_46.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_46, img_category_46);
        } else if(category_47_loaded){
            resetAllIndicator();
            indicator_category_47.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_47, img_category_47);
        } else if(category_48_loaded){
            resetAllIndicator();
            indicator_category_48.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_48, img_category_48);
        } else if(category_49_loaded){
            resetAllIndicator();
            indicator_category_49.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_49, img_category_49);
        } else if(category_50_loaded){
            resetAllIndicator();
            indicator_category_50.setVisibility(View.VISIBLE);
            horizontal.requestChildFocus(img_category_50, img_category_50);
        }

    }

    /**
     * INVISIBLE keeps each indicator's space, so hiding them does not shift the category row. All
     * fifty views must be bound before this runs, or the first unbound one throws.
     */
    private void resetAllIndicator() {
        indicator_category_1.setVisibility(View.INVISIBLE);
        indicator_category_2.setVisibility(View.INVISIBLE);
        indicator_category_3.setVisibility(View.INVISIBLE);
        indicator_category_4.setVisibility(View.INVISIBLE);
        indicator_category_5.setVisibility(View.INVISIBLE);
        indicator_category_6.setVisibility(View.INVISIBLE);
        indicator_category_7.setVisibility(View.INVISIBLE);
        indicator_category_8.setVisibility(View.INVISIBLE);
        indicator_category_9.setVisibility(View.INVISIBLE);
        indicator_category_10.setVisibility(View.INVISIBLE);
        indicator_category_11.setVisibility(View.INVISIBLE);
        indicator_category_12.setVisibility(View.INVISIBLE);
        indicator_category_13.setVisibility(View.INVISIBLE);
        indicator_category_14.setVisibility(View.INVISIBLE);
        indicator_category_15.setVisibility(View.INVISIBLE);
        indicator_category_16.setVisibility(View.INVISIBLE);
        indicator_category_17.setVisibility(View.INVISIBLE);
        indicator_category_18.setVisibility(View.INVISIBLE);
        indicator_category_19.setVisibility(View.INVISIBLE);
        indicator_category_20.setVisibility(View.INVISIBLE);
        indicator_category_21.setVisibility(View.INVISIBLE);
        indicator_category_22.setVisibility(View.INVISIBLE);
        indicator_category_23.setVisibility(View.INVISIBLE);
        indicator_category_24.setVisibility(View.INVISIBLE);
        indicator_category_25.setVisibility(View.INVISIBLE);
        indicator_category_26.setVisibility(View.INVISIBLE);
        indicator_category_27.setVisibility(View.INVISIBLE);
        indicator_category_28.setVisibility(View.INVISIBLE);
        indicator_category_29.setVisibility(View.INVISIBLE);
        indicator_category_30.setVisibility(View.INVISIBLE);
        indicator_category_31.setVisibility(View.INVISIBLE);
        indicator_category_32.setVisibility(View.INVISIBLE);
        indicator_category_33.setVisibility(View.INVISIBLE);
        indicator_category_34.setVisibility(View.INVISIBLE);
        indicator_category_35.setVisibility(View.INVISIBLE);
        indicator_category_36.setVisibility(View.INVISIBLE);
        indicator_category_37.setVisibility(View.INVISIBLE);
        indicator_category_38.setVisibility(View.INVISIBLE);
        indicator_category_39.setVisibility(View.INVISIBLE);
        indicator_category_40.setVisibility(View.INVISIBLE);
        indicator_category_41.setVisibility(View.INVISIBLE);
        indicator_category_42.setVisibility(View.INVISIBLE);
        indicator_category_43.setVisibility(View.INVISIBLE);
        indicator_category_44.setVisibility(View.INVISIBLE);
        indicator_category_45.setVisibility(View.INVISIBLE);
        indicator_category_46.setVisibility(View.INVISIBLE);
        indicator_category_47.setVisibility(View.INVISIBLE);
        indicator_category_48.setVisibility(View.INVISIBLE);
        indicator_category_49.setVisibility(View.INVISIBLE);
        indicator_category_50.setVisibility(View.INVISIBLE);
    }



    /**
     * GONE removes all nine delete icons from layout, unlike the indicators, which keep their
     * space.
     */
    public void resetDeleteIcon(){
        imageDelete01.setVisibility(View.GONE);
        imageDelete02.setVisibility(View.GONE);
        imageDelete03.setVisibility(View.GONE);
        imageDelete04.setVisibility(View.GONE);
        imageDelete05.setVisibility(View.GONE);
        imageDelete06.setVisibility(View.GONE);
        imageDelete07.setVisibility(View.GONE);
        imageDelete08.setVisibility(View.GONE);
        imageDelete09.setVisibility(View.GONE);
    }
    /**
     * position indexes stickerData. A missing file shows a toast and hides the delete icons; any
     * exception is only logged and leaves the list unchanged.
     */
    private void DeleteImage(int position) {

        String filePath = "";

        if(stickerData.get(position).startsWith("file://")){
            filePath = stickerData.get(position).substring(7);

        }else {
            filePath = stickerData.get(position);

        }
        Debug.e(TAG, "stickerData.get(position)" + filePath);

        try {

            File file = new File(filePath);

            if (file.exists()) {

                Utils.deletefromSDCard(getActivity(), file);
                // recreate() builds a new instance of this activity, so stickerData, page, count
                // and the loaded flags all start again from their initial values.
                getActivity().recreate();

            } else {
                Utils.ShowToast(getActivity(), "Tattoo not Found");
                resetDeleteIcon();
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void showImageDetails(int position) {

        processAd();
        rotateAd();

        // Null entries are removed before indexing, so position is counted against the compacted
        // list, not the list as it was filled.
        stickerData.removeAll(Collections.singleton(null));
        Debug.e(TAG, "stickerData.get(position)" + stickerData.get(position));

        try {

            final Intent intent = new Intent(StickerActivity.this, StickerEditActivity.class);
            // The edit screen receives the selected sticker path, the image_path field and a flag
            // marking the tattoo flow.
            intent.putExtra("sticker_path", stickerData.get(position));
            intent.putExtra("image_path", image_path);
            intent.putExtra("isFromTattoo", true);

            // With a connection the edit screen opens only after the ad is dismissed; offline it
            // opens at once. finish() runs in both paths, so this screen is not left on the back
            // stack.
            if (Utils.isInternetConnected(getActivity())) {

                processDirectAd(getActivity(), new OnAdsListner() {
                    @Override
                    public void onAdsDismissed() {

                        startActivity(intent);
                        finish();
                    }
                });


            } else {
                startActivity(intent);
                finish();
            }

        } catch (Exception e) {
            Debug.PrintException(e);
        }
    }

    private void initNextPrevious() {
        // (total - 1) / count gives the last page index. With total 25 and count 12, 24 / 12 = 2,
        // so pages run 0 to 2 and page 2 matches here; with total 24 it is 1. When total is at most
        // count, both checks hold on page 0 and both arrows get the filter.
        if (page == ((total - 1) / count)) {
            enableNext();
        }
        if (page == 0) {
            enablePrevious();
        }
    }

    private void disableNext() {
        // A white multiply filter leaves every pixel's color and alpha as they were, so this
        // method and the three below all draw their arrow unchanged.
        int color_enable = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void enableNext() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_next.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void disablePrevious() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void enablePrevious() {
        int color_enable = Color.parseColor("#FFFFFF");
        img_previous.setColorFilter(color_enable, PorterDuff.Mode.MULTIPLY);
    }

    private void DownloadStickDialog(String size) {
        final Dialog dialogspinner = new Dialog(this);
        dialogspinner.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Without a window nothing is inflated or shown, and no listener is attached.
        if (dialogspinner.getWindow() != null) {
            // The transparent background and full-screen size let the inflated layout draw its own
            // frame across the whole screen.
            dialogspinner.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
            dialogspinner.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

            View dialogView = getLayoutInflater().inflate(R.layout.dialog_download_sticker, null);

            ((TextView) dialogView.findViewById(R.id.tvTitleText)).setTypeface(Utils.getBold(getActivity()));
            ImageView iv_close_dialog = dialogView.findViewById(R.id.iv_close_dialog);
            TextView txt_now = dialogView.findViewById(R.id.txt_now);
            TextView txt_later = dialogView.findViewById(R.id.txt_later);
            TextView txt_msg_mb = dialogView.findViewById(R.id.txt_msg_mb);
            // An empty size hides the size line; otherwise a size of "4.5" gives the message text
            // followed by " 4.5 MB.". size must not be null, since isEmpty() is called on it.
            if (size.isEmpty()) {
                txt_msg_mb.setVisibility(View.GONE);
            } else {
                txt_msg_mb.setText(getString(R.string.download_sub_mb_msg) + " " + size + " MB.");
            }

            dialogspinner.setContentView(dialogView);
            dialogspinner.show();


            iv_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialogspinner.dismiss();
                }
            });


            txt_now.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is dismissed before the download starts, so it is not still open
                    // when the activity is later recreated.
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

    private void DownloadSticker() {
        // Without a connection nothing is downloaded; the settings dialog is shown instead.
        if (Utils.isInternetConnected(getActivity())) {
            downloadStickerFronServerAsync = new DownloadStickerFromServerAsync(getActivity(), true, pos, new DownloadStickerFromServerAsync.OnTaskStateListner() {
                @Override
                public void onTaskCompleted() {
                    rootPath = Constant.RootDirPath + Rootfolder;
                    File file = new File(rootPath);
                    fileListsticker.clear();
                    try {
                        // pos must be a valid index into both Sticker_zipName and STICKER_COUNT,
                        // since both are read with it for the same category.
                        File zipFile = new File(Constant.RootDirPath + Rootfolder + ChangeConstants.Sticker_zipName[pos]);
                        // The archive sits inside rootPath, so it is deleted before
                        // getDirectorySize(file) runs and is not part of what gets measured. The
                        // boolean result of delete() is ignored; if deletion fails, the archive
                        // stays in the folder being measured.
                        zipFile.delete();
                        int stickerSizeAfterDownload = getDirectorySize(file);
                        Debug.e(TAG, "--==stickerSizeAfterDownload==--" + stickerSizeAfterDownload);

                        // The size is stored per category, under the key at the same index as the
                        // archive.
                        Utils.setPref(getActivity(), ChangeConstants.STICKER_COUNT[pos], stickerSizeAfterDownload);
                        // Both caches are cleared so that no cached image of an old file at the
                        // same path is shown after the rebuild.
                        imageLoader.clearMemoryCache();
                        imageLoader.clearDiskCache();
                        // Rebuilding the activity makes the screen read the newly extracted files;
                        // fields such as pos and page return to their defaults.
                        getActivity().recreate();

                    } catch (Exception e) {
                        Debug.PrintException(e);
                    }
                }

                @Override
                public void onTaskStarted() {

                }

                @Override
                public void onTaskRunning() {

                }

                @Override
                public void onTaskFail() {

                }
            });
            downloadStickerFronServerAsync.execute();
        } else {
            alert.showNointernetSettingDialog(getActivity(), getString(R.string.connection_title), getString(R.string.connection_not_available));
        }
    }

    /**
     * Each getCategoryNImages method sets exactly one loaded flag to true and the other forty-nine
     * to false before loading, so at most one category counts as loaded at a time. Adding a
     * category means adding its flag to every one of these methods.
     */
    private void getCategory1Images(int state) {
        category_1_loaded = true;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // Only this category switches count to 9, and nothing here sets it back to 12, so count
        // stays 9 for every later category until the activity is rebuilt.
        if (isTattooMakerVisible)
            count = 9;
        getEmojiImages(state);
    }

    private void getCategory2Images(int state) {
        category_1_loaded = false;
        category_2_loaded = true;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;

        getEmojiImages(state);
    }

    private void getCategory3Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = true;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    private void getCategory4Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = true;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    private void getCategory5Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = true;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }
	
	
	/**
	 * Marks category 6 as the selected one and then asks getEmojiImages for state.
	 * Calling it twice in a row leaves the same state, since every flag is overwritten each time
	 * rather than toggled.
	 */
	private void getCategory6Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		// This is the only assignment to true here. It must match the method's number, 6, for the
		// one-of-fifty rule to point at the right category.
		category_6_loaded = true;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		// All 50 flags are written before this call, so any code that reads them while
		// getEmojiImages runs, or after it returns, already sees category 6 as the only one set.
		// state is passed on unchanged. The flag set above comes from this method's
		// own number, not from the argument, so a caller passing 9 here still leaves only
		// category_6_loaded true.
		getEmojiImages(state);
	}
	
	/**
	 * Selects category 7 the same way getCategory6Images selects 6. Every flag is rewritten, 7
	 * becomes the only true one, and then getEmojiImages gets state unchanged.
	 */
	private void getCategory7Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = true;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
	}


	/**
	 * Selects category 8. Because all 50 flags are assigned, the result does not depend on which
	 * category, if any, was selected before.
	 */
	private void getCategory8Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = true;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
	}


	/**
	 * Selects category 9. After it returns, category_9_loaded is true and the other 49 flags are
	 * false, whatever state holds.
	 */
	private void getCategory9Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = true;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
	}


	/**
	 * Selects category 10. The flag writes come first and the image request second, the same order
	 * as the other selectors.
	 */
	private void getCategory10Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = true;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
	}

	/**
	 * Selects category 11, clearing the previous choice, such as category 10, in the same pass
	 * that sets the new one.
	 */
	private void getCategory11Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = true;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}

	/**
	 * Selects category 12. The flag chosen is fixed by this method, and state only
	 * reaches getEmojiImages.
	 */
	private void getCategory12Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = true;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
	
	/**
	 * Selects category 13 with the same full rewrite of all 50 flags before loading.
	 */
	private void getCategory13Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = true;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
	
	/**
	 * Selects category 14. Calling it after another selector, for example getCategory13Images,
	 * moves the single true flag from 13 to 14.
	 */
	private void getCategory14Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = true;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
	
	/**
	 * Selects category 15. Flags 1 to 14 and 16 to 50 are cleared so that only one category reads
	 * as loaded.
	 */
	private void getCategory15Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = true;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
	
	/**
	 * Selects category 16 and then hands state to getEmojiImages unchanged.
	 */
	private void getCategory16Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = true;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
	
	/**
	 * Selects category 17. Every flag is assigned, so repeated calls leave the same state.
	 */
	private void getCategory17Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = true;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}
		
	/**
	 * Selects category 18. Like the other selectors, it clears flags 19 to 50 as well as those
	 * below 18.
	 */
	private void getCategory18Images(int state) {
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = true;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		
		
		getEmojiImages(state);
		
	}

    /**
     * Marks category 19 as the only loaded one, then hands the caller's state to getEmojiImages.
     * The flag is fixed by this method, not by the argument: getCategory19Images(7) sets
     * category_19_loaded and passes 7 on. Callers must pick the method and the state together.
     */
    private void getCategory19Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        // This is the only true assignment in the method. Any flag left out of the list would keep
        // a stale true from an earlier call, and two categories would then read as loaded.
        category_19_loaded = true;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flags are updated before this call, so code run from here on this thread already
        // finds only the one category marked. The argument is passed through unchanged and is
        // never compared with the flag just set. Calling this method again sets the same flags and
        // still makes the call, so the flags do not stop a repeat load.
        getEmojiImages(state);
    }

    /**
     * Marks category 20 as the only loaded one, then passes state on unchanged.
     * getCategory20Images(3) sets category_20_loaded and still loads with 3.
     */
    private void getCategory20Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        // The single true value here sits in position 20, matching the method name. The other
        // forty-nine are cleared around it.
        category_20_loaded = true;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 21 as the only loaded one, then calls getEmojiImages with the caller's
     * number. All fifty flags are written before that call, never after it.
     */
    private void getCategory21Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = true;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 22 as the only loaded one, then loads with state. The flag chosen
     * does not depend on that value, including zero or a number above 50.
     */
    private void getCategory22Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = true;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 23 as the only loaded one, then loads with state.
     * getCategory23Images(5) leaves category_23_loaded true and passes 5 on.
     */
    private void getCategory23Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = true;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 24 as the only loaded one, then hands state to getEmojiImages.
     * Repeating the call leaves the flags as they were and loads again.
     */
    private void getCategory24Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = true;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 25 as the only loaded one, then loads with the caller's state. The full
     * reset comes first, so whichever flag an earlier call set is cleared here.
     */
    private void getCategory25Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = true;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 26 as the only loaded one, then passes state through. The flags and
     * the argument are set independently, so they can disagree.
     */
    private void getCategory26Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = true;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 27 as the only loaded one, then calls getEmojiImages. Every flag from 1 to 50
     * is written first, keeping exactly one true.
     */
    private void getCategory27Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = true;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 28 as the only loaded one, then loads with state unchanged. A
     * negative or out-of-range number is not checked here.
     */
    private void getCategory28Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = true;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 29 as the only loaded one, then hands the caller's state on. The order
     * matters: the flags change first and the load follows.
     */
    private void getCategory29Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = true;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 30 as the only loaded one, then calls getEmojiImages with state.
     * getCategory30Images(30) and getCategory30Images(1) set the same flags.
     */
    private void getCategory30Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = true;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Marks category 31 as the only loaded one, then passes state on. As in the methods
     * above, all fifty flags are reset so that no earlier true value survives.
     */
    private void getCategory31Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        // The single true value here sits in position 31. Moving it to another position would mark
        // a different category while the method name stays the same.
        category_31_loaded = true;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }
	
	/**
	 * Marks category 32 as the only loaded category, then calls getEmojiImages with the caller's
	 * state. state is passed on unchanged and is never compared with 32 here. A call with
	 * any state therefore still leaves category 32 marked.
	 */
	private void getCategory32Images(int state){

		// The assignments below run in no particular order, because each field is assigned exactly
		// once. The result does not depend on which category was marked before, so calling this
		// twice in a row is the same as calling it once.
		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		// This is the single true entry. It is set before getEmojiImages runs and is not undone if
		// that call throws, so the flag can read true for a category whose images never arrived.
		category_32_loaded = true;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// This call must stay after all fifty assignments. Any read of the flags during it then
		// sees only category 32 marked, never a mix with the previous selection.
		getEmojiImages(state);
	}
	
	/**
	 * Same pattern for category 33: clears the other forty-nine flags, sets category_33_loaded,
	 * then calls getEmojiImages with the state unchanged.
	 */
	private void getCategory33Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		// Apart from the method name, this line is what separates this method from its neighbours.
		// Moving true to another field here would leave category 33 unmarked.
		category_33_loaded = true;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		// Runs last so the one-true rule already holds when getEmojiImages starts.
		getEmojiImages(state);
	}

	/**
	 * Category 34 variant. It keeps the same rule: one flag true, set before getEmojiImages, and
	 * state forwarded without checking it against 34.
	 */
	private void getCategory34Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = true;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 35 variant. It leaves only category_35_loaded true, whatever the flags held before
	 * the call.
	 */
	private void getCategory35Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = true;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	
	/**
	 * Category 36 variant. The true entry sits at category_36_loaded, and every other field is
	 * written false.
	 */
	private void getCategory36Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = true;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 37 variant. Calling it after any other getCategoryNNImages method moves the single
	 * true flag to 37.
	 */
	private void getCategory37Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = true;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 38 variant. state is only passed through, so this method behaves the same
	 * for any int, including zero or a negative value.
	 */
	private void getCategory38Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = true;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 39 variant. It sets category_39_loaded and clears the rest before the
	 * getEmojiImages call.
	 */
	private void getCategory39Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = true;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	
	/**
	 * Category 40 variant. Only category_40_loaded is true once the assignments finish.
	 */
	private void getCategory40Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = true;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 41 variant. It follows the same clear-all, set-one, then call order as the methods
	 * above.
	 */
	private void getCategory41Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = true;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 42 variant. category_42_loaded is the only flag set true.
	 */
	private void getCategory42Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = true;
		category_43_loaded = false;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	
	/**
	 * Category 43 variant. Flags 1 to 42 and 44 to 50 are written false, so a stale true from an
	 * earlier selection cannot survive.
	 */
	private void getCategory43Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = true;
		category_44_loaded = false;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}
	
	/**
	 * Category 44 variant. It sets category_44_loaded and clears the other forty-nine. When adding
	 * a method for another category, copy this whole block and move the single true entry. Keep
	 * getEmojiImages as the last statement.
	 */
	private void getCategory44Images(int state){

		category_1_loaded = false;
		category_2_loaded = false;
		category_3_loaded = false;
		category_4_loaded = false;
		category_5_loaded = false;
		category_6_loaded = false;
		category_7_loaded = false;
		category_8_loaded = false;
		category_9_loaded = false;
		category_10_loaded = false;
		category_11_loaded = false;
		category_12_loaded = false;
		category_13_loaded = false;
		category_14_loaded = false;
		category_15_loaded = false;
		category_16_loaded = false;
		category_17_loaded = false;
		category_18_loaded = false;
		category_19_loaded = false;
		category_20_loaded = false;
		category_21_loaded = false;
		category_22_loaded = false;
		category_23_loaded = false;
		category_24_loaded = false;
		category_25_loaded = false;
		category_26_loaded = false;
		category_27_loaded = false;
		category_28_loaded = false;
		category_29_loaded = false;
		category_30_loaded = false;
		category_31_loaded = false;
		category_32_loaded = false;
		category_33_loaded = false;
		category_34_loaded = false;
		category_35_loaded = false;
		category_36_loaded = false;
		category_37_loaded = false;
		category_38_loaded = false;
		category_39_loaded = false;
		category_40_loaded = false;
		category_41_loaded = false;
		category_42_loaded = false;
		category_43_loaded = false;
		category_44_loaded = true;
		category_45_loaded = false;
		category_46_loaded = false;
		category_47_loaded = false;
		category_48_loaded = false;
		category_49_loaded = false;
		category_50_loaded = false;
		getEmojiImages(state);
	}


    /**
     * Selects category 45 and reloads. state is passed through unchanged to
     * getEmojiImages and then to getImages.
     */
    private void getCategory45Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        // This is the only true assignment in this method. The forty-nine false writes around it
        // clear whichever category was selected before.
        category_45_loaded = true;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        // The flag is set before getEmojiImages so that the theme update and getImages it runs
        // already have the new category selected. Swapping the order would run them with the old
        // selection.
        getEmojiImages(state);

    }

    /**
     * Selects category 46 only and reloads. It follows the same pattern as getCategory45Images.
     */
    private void getCategory46Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = true;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Selects category 47 only and reloads through getEmojiImages.
     */
    private void getCategory47Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = true;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Selects category 48 only and reloads through getEmojiImages.
     */
    private void getCategory48Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = true;
        category_49_loaded = false;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Selects category 49 only and reloads through getEmojiImages.
     */
    private void getCategory49Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = true;
        category_50_loaded = false;
        getEmojiImages(state);
    }

    /**
     * Selects category 50, the last flag, and reloads through getEmojiImages.
     */
    private void getCategory50Images(int state) {
        category_1_loaded = false;
        category_2_loaded = false;
        category_3_loaded = false;
        category_4_loaded = false;
        category_5_loaded = false;
        category_6_loaded = false;
        category_7_loaded = false;
        category_8_loaded = false;
        category_9_loaded = false;
        category_10_loaded = false;
        category_11_loaded = false;
        category_12_loaded = false;
        category_13_loaded = false;
        category_14_loaded = false;
        category_15_loaded = false;
        category_16_loaded = false;
        category_17_loaded = false;
        category_18_loaded = false;
        category_19_loaded = false;
        category_20_loaded = false;
        category_21_loaded = false;
        category_22_loaded = false;
        category_23_loaded = false;
        category_24_loaded = false;
        category_25_loaded = false;
        category_26_loaded = false;
        category_27_loaded = false;
        category_28_loaded = false;
        category_29_loaded = false;
        category_30_loaded = false;
        category_31_loaded = false;
        category_32_loaded = false;
        category_33_loaded = false;
        category_34_loaded = false;
        category_35_loaded = false;
        category_36_loaded = false;
        category_37_loaded = false;
        category_38_loaded = false;
        category_39_loaded = false;
        category_40_loaded = false;
        category_41_loaded = false;
        category_42_loaded = false;
        category_43_loaded = false;
        category_44_loaded = false;
        category_45_loaded = false;
        category_46_loaded = false;
        category_47_loaded = false;
        category_48_loaded = false;
        category_49_loaded = false;
        category_50_loaded = true;
        getEmojiImages(state);
    }

    /**
     * Starts a fresh listing for whichever category flag is currently true. Paging state and the
     * sticker list are reset each time, so nothing from the previous category carries over.
     */
    private void getEmojiImages(int state) {
        // Progress goes on before any state is reset and stays on through the theme update and
        // getImages.
        setProgress(true);
        // Paging and list state are reset before getImages, so getImages always starts from page
        // 0, total 0 and an empty stickerData.
        page = 0;
        total = 0;
        // The same list instance is emptied rather than replaced, so any holder of this reference
        // sees it empty too.
        stickerData.clear();
        // Both navigation controls are switched on after every category change, even though page
        // is back at 0.
        enablePrevious();
        enableNext();
        // The theme is updated after the reset and before getImages, with the new category flag
        // already set.
        updateEmojiColorTheme();
        // state is the page step the category setter received, passed on unchanged.
        getImages(state);
        // Progress is turned off as soon as getImages returns, so it is only shown while that call
        // is running.
        setProgress(false);
    }

	// Loads the category after the currently loaded one, falling back to the first category
	// when no further directory exists, and refreshes the page dots.
	public void CheckForNextLoad(){
		// The flags are tested in ascending order and only the first true one acts, so if several
		// are set at once the lowest-numbered category decides what loads next. No flag is set or
		// cleared in this method.
		if (category_1_loaded) {
			if (isTattooMakerVisible){
				// count drops to 9 only on this path, when category 1 is the loaded one and the
				// tattoo maker is visible. Nothing in this method sets it back to 12.
				count = 9;
			}
			Debug.e(TAG,"places_emojis_loaded:");
			// directoryName.size() > N holds exactly when a directory exists at zero-based index
			// N, which is category N+1. For example, with 3 directories the check after category 2
			// is size() > 2, which passes, so category 3 loads. After category 3 the check is
			// size() > 3, which fails, so loading wraps to category 1.
			if (directoryName.size() > 1) {
				// Every load in this method passes the same argument, -2. Changing what that value
				// means changes every transition at once.
				getCategory2Images(-2);
				initDots();
				// The dot position is the target category's page field plus one. For example,
				// pageCategory2 = 0 gives updateDots(1). initDots always runs between the load and
				// updateDots, and every branch keeps that order.
				updateDots(pageCategory2 + 1);
			} else {
				// This branch is reached when at most one directory is listed, including an empty
				// list. Category 1 is loaded again instead of advancing.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}

		}else if (category_2_loaded) {
			Debug.e(TAG,"smiley_emojis_loaded:");
			if (directoryName.size() > 2) {
				getCategory3Images(-2);
				initDots();
				updateDots(pageCategory3 + 1);
			} else {
				// With fewer than three directories, moving on from category 2 restarts at
				// category 1 instead of loading category 3.
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_3_loaded) {
			Debug.e(TAG,"objects_emojis_loaded:");
			if (directoryName.size() > 3) {
				getCategory4Images(-2);
				initDots();
				updateDots(pageCategory4 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_4_loaded) {
			Debug.e(TAG,"symbols_emojis_loaded:");
			// With exactly 4 directories this check fails and category 1 loads. With 5 or more,
			// category 5 follows.
			if (directoryName.size() > 4) {
				getCategory5Images(-2);
				initDots();
				updateDots(pageCategory5 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		} else if (category_5_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 5) {
				getCategory6Images(-2);
				initDots();
				updateDots(pageCategory6 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_6_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 6) {
				getCategory7Images(-2);
				initDots();
				updateDots(pageCategory7 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_7_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 7) {
				getCategory8Images(-2);
				initDots();
				updateDots(pageCategory8 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_8_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 8) {
				getCategory9Images(-2);
				initDots();
				updateDots(pageCategory9 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_9_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 9) {
				getCategory10Images(-2);
				initDots();
				updateDots(pageCategory10 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_10_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 10) {
				getCategory11Images(-2);
				initDots();
				updateDots(pageCategory11 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_11_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 11) {
				getCategory12Images(-2);
				initDots();
				updateDots(pageCategory12 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_12_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 12) {
				getCategory13Images(-2);
				initDots();
				updateDots(pageCategory13 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_13_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 13) {
				getCategory14Images(-2);
				initDots();
				updateDots(pageCategory14 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_14_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 14) {
				getCategory15Images(-2);
				initDots();
				updateDots(pageCategory15 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_15_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 15) {
				getCategory16Images(-2);
				initDots();
				updateDots(pageCategory16 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_16_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 16) {
				getCategory17Images(-2);
				initDots();
				updateDots(pageCategory17 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_17_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 17) {
				getCategory18Images(-2);
				initDots();
				updateDots(pageCategory18 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_18_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 18) {
				getCategory19Images(-2);
				initDots();
				updateDots(pageCategory19 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_19_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 19) {
				getCategory20Images(-2);
				initDots();
				updateDots(pageCategory20 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_20_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 20) {
				getCategory21Images(-2);
				initDots();
				updateDots(pageCategory21 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_21_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 21) {
				getCategory22Images(-2);
				initDots();
				updateDots(pageCategory22 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_22_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 22) {
				getCategory23Images(-2);
				initDots();
				updateDots(pageCategory23 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_23_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 23) {
				getCategory24Images(-2);
				initDots();
				updateDots(pageCategory24 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_24_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 24) {
				getCategory25Images(-2);
				initDots();
				updateDots(pageCategory25 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_25_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 25) {
				getCategory26Images(-2);
				initDots();
				updateDots(pageCategory26 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_26_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 26) {
				getCategory27Images(-2);
				initDots();
				updateDots(pageCategory27 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_27_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 27) {
				getCategory28Images(-2);
				initDots();
				updateDots(pageCategory28 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_28_loaded) {
			Debug.e(TAG,"nature_emojis_loaded:");
			if (directoryName.size() > 28) {
				getCategory29Images(-2);
				initDots();
				updateDots(pageCategory29 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_29_loaded) {
			if (directoryName.size() > 29) {
				getCategory30Images(-2);
				initDots();
				updateDots(pageCategory30 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_30_loaded) {
			if (directoryName.size() > 30) {
				getCategory31Images(-2);
				initDots();
				updateDots(pageCategory31 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_31_loaded) {
			if (directoryName.size() > 31) {
				getCategory32Images(-2);
				initDots();
				updateDots(pageCategory32 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_32_loaded) {
			if (directoryName.size() > 32) {
				getCategory33Images(-2);
				initDots();
				updateDots(pageCategory33 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_33_loaded) {
			if (directoryName.size() > 33) {
				getCategory34Images(-2);
				initDots();
				updateDots(pageCategory34 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_34_loaded) {
			if (directoryName.size() > 34) {
				getCategory35Images(-2);
				initDots();
				updateDots(pageCategory35 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_35_loaded) {
			if (directoryName.size() > 35) {
				getCategory36Images(-2);
				initDots();
				updateDots(pageCategory36 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_36_loaded) {
			if (directoryName.size() > 36) {
				getCategory37Images(-2);
				initDots();
				updateDots(pageCategory37 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_37_loaded) {
			if (directoryName.size() > 37) {
				getCategory38Images(-2);
				initDots();
				updateDots(pageCategory38 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_38_loaded) {
			if (directoryName.size() > 38) {
				getCategory39Images(-2);
				initDots();
				updateDots(pageCategory39 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_39_loaded) {
			if (directoryName.size() > 39) {
				getCategory40Images(-2);
				initDots();
				updateDots(pageCategory40 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}
		else if (category_40_loaded) {
			if (directoryName.size() > 40) {
				getCategory41Images(-2);
				initDots();
				updateDots(pageCategory41 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_41_loaded) {
			if (directoryName.size() > 41) {
				getCategory42Images(-2);
				initDots();
				updateDots(pageCategory42 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_42_loaded) {
			if (directoryName.size() > 42) {
				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_43_loaded) {
			if (directoryName.size() > 43) {
				getCategory44Images(-2);
				initDots();
				updateDots(pageCategory44 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_44_loaded) {
			if (directoryName.size() > 44) {
				getCategory45Images(-2);
				initDots();
				updateDots(pageCategory45 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_45_loaded) {
			if (directoryName.size() > 45) {
				getCategory46Images(-2);
				initDots();
				updateDots(pageCategory46 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_46_loaded) {
			if (directoryName.size() > 46) {
				getCategory47Images(-2);
				initDots();
				updateDots(pageCategory47 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_47_loaded) {
			if (directoryName.size() > 47) {
				getCategory48Images(-2);
				initDots();
				updateDots(pageCategory48 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_48_loaded) {
			if (directoryName.size() > 48) {
				getCategory49Images(-2);
				initDots();
				updateDots(pageCategory49 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_49_loaded) {
			if (directoryName.size() > 49) {
				getCategory50Images(-2);
				initDots();
				updateDots(pageCategory50 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}else if (category_50_loaded) {
			if (directoryName.size() > 49) {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			} else {
				getCategory1Images(-2);
				initDots();
				updateDots(pageCategory1 + 1);
			}
		}
		else {
			// No category flag is set, so nothing is loaded and the next action is disabled
			// instead.
			disableNext();
		}

	}

    // Switches to the category before the loaded one; from the first category it wraps to the last one available.
    public void CheckForPreviousLoad() {
        // The flags are tested from category 1 upward and the first true one wins. If more than
        // one flag is set, the lowest numbered one decides the step. This method never sets or
        // clears any flag, so the flags still name the old category after it runs.
        if (category_1_loaded) {
            if (isTattooMakerVisible) {
                // This runs only on the wrap path out of category 1, and only when the tattoo
                // maker is visible. This method lowers count to 9 and never puts it back to 12, so
                // once lowered it stays 9 for the rest of this method's calls.
                count = 9;
            }
            // Log text only. The branch taken depends on the flag tested above, not on this
            // message.
            Debug.e(TAG, "smiley_emojis_loaded:");
            // The wrap target comes from the number of entries in directoryName. A size n from 2
            // to 50 opens category n, any size above 49 opens category 50, and a size of 0 or 1
            // falls to the final else and reopens category 1. For example, 7 entries fail every
            // test down to "> 6" and open category 7 with pageCategory7.
            if (directoryName.size() > 49) {
                // Each branch runs the same four steps in the same order: the images call with -3,
                // initDots, updateDots, then btnAction. Every category gets the same -3 argument,
                // and initDots always runs after the images call and before updateDots.
                getCategory50Images(-3);
                initDots();
                // In every branch the dots receive the stored page plus one, while btnAction
                // receives the stored page itself. A stored page of 0 passes 1 to updateDots and 0
                // to btnAction. Change this offset in all branches together or the dots and
                // btnAction will disagree.
                updateDots(pageCategory50 + 1);
                btnAction(pageCategory50);
            } else if (directoryName.size() > 48) {
                getCategory49Images(-3);
                initDots();
                updateDots(pageCategory49 + 1);
                btnAction(pageCategory49);
            } else if (directoryName.size() > 47) {
                getCategory48Images(-3);
                initDots();
                updateDots(pageCategory48 + 1);
                btnAction(pageCategory48);
            } else if (directoryName.size() > 46) {
                getCategory47Images(-3);
                initDots();
                updateDots(pageCategory47 + 1);
                btnAction(pageCategory47);
            } else if (directoryName.size() > 45) {
                getCategory46Images(-3);
                initDots();
                updateDots(pageCategory46 + 1);
                btnAction(pageCategory46);
            } else if (directoryName.size() > 44) {
                getCategory45Images(-3);
                initDots();
                updateDots(pageCategory45 + 1);
                btnAction(pageCategory45);
            } else if (directoryName.size() > 43) {
                getCategory44Images(-3);
                initDots();
                updateDots(pageCategory44 + 1);
                btnAction(pageCategory44);
            } else if (directoryName.size() > 42) {
                getCategory43Images(-3);
                initDots();
                updateDots(pageCategory43 + 1);
                btnAction(pageCategory43);
            } else if (directoryName.size() > 41) {
                getCategory42Images(-3);
                initDots();
                updateDots(pageCategory42 + 1);
                btnAction(pageCategory42);
            } else if (directoryName.size() > 40) {
                getCategory41Images(-3);
                initDots();
                updateDots(pageCategory41 + 1);
                btnAction(pageCategory41);
            } else if (directoryName.size() > 39) {
                getCategory40Images(-3);
                initDots();
                updateDots(pageCategory40 + 1);
                btnAction(pageCategory40);
            } else if (directoryName.size() > 38) {
                getCategory39Images(-3);
                initDots();
                updateDots(pageCategory39 + 1);
                btnAction(pageCategory39);
            } else if (directoryName.size() > 37) {
                getCategory38Images(-3);
                initDots();
                updateDots(pageCategory38 + 1);
                btnAction(pageCategory38);
            } else if (directoryName.size() > 36) {
                getCategory37Images(-3);
                initDots();
                updateDots(pageCategory37 + 1);
                btnAction(pageCategory37);
            } else if (directoryName.size() > 35) {
                getCategory36Images(-3);
                initDots();
                updateDots(pageCategory36 + 1);
                btnAction(pageCategory36);
            } else if (directoryName.size() > 34) {
                getCategory35Images(-3);
                initDots();
                updateDots(pageCategory35 + 1);
                btnAction(pageCategory35);
            } else if (directoryName.size() > 33) {
                getCategory34Images(-3);
                initDots();
                updateDots(pageCategory34 + 1);
                btnAction(pageCategory34);
            } else if (directoryName.size() > 32) {
                getCategory33Images(-3);
                initDots();
                updateDots(pageCategory33 + 1);
                btnAction(pageCategory33);
            } else if (directoryName.size() > 31) {
                getCategory32Images(-3);
                initDots();
                updateDots(pageCategory32 + 1);
                btnAction(pageCategory32);
            } else if (directoryName.size() > 30) {
                getCategory31Images(-3);
                initDots();
                updateDots(pageCategory31 + 1);
                btnAction(pageCategory31);
            } else if (directoryName.size() > 29) {
                getCategory30Images(-3);
                initDots();
                updateDots(pageCategory30 + 1);
                btnAction(pageCategory30);
            } else if (directoryName.size() > 28) {
                getCategory29Images(-3);
                initDots();
                updateDots(pageCategory29 + 1);
                btnAction(pageCategory29);
            } else if (directoryName.size() > 27) {
                getCategory28Images(-3);
                initDots();
                updateDots(pageCategory28 + 1);
                btnAction(pageCategory28);
            } else if (directoryName.size() > 26) {
                getCategory27Images(-3);
                initDots();
                updateDots(pageCategory27 + 1);
                btnAction(pageCategory27);
            } else if (directoryName.size() > 25) {
                getCategory26Images(-3);
                initDots();
                updateDots(pageCategory26 + 1);
                btnAction(pageCategory26);
            } else if (directoryName.size() > 24) {
                getCategory25Images(-3);
                initDots();
                updateDots(pageCategory25 + 1);
                btnAction(pageCategory25);
            } else if (directoryName.size() > 23) {
                getCategory24Images(-3);
                initDots();
                updateDots(pageCategory24 + 1);
                btnAction(pageCategory24);
            } else if (directoryName.size() > 22) {
                getCategory23Images(-3);
                initDots();
                updateDots(pageCategory23 + 1);
                btnAction(pageCategory23);
            } else if (directoryName.size() > 21) {
                getCategory22Images(-3);
                initDots();
                updateDots(pageCategory22 + 1);
                btnAction(pageCategory22);
            } else if (directoryName.size() > 20) {
                getCategory21Images(-3);
                initDots();
                updateDots(pageCategory21 + 1);
                btnAction(pageCategory21);
            } else if (directoryName.size() > 19) {
                getCategory20Images(-3);
                initDots();
                updateDots(pageCategory20 + 1);
                btnAction(pageCategory20);
            } else if (directoryName.size() > 18) {
                getCategory19Images(-3);
                initDots();
                updateDots(pageCategory19 + 1);
                btnAction(pageCategory19);
            } else if (directoryName.size() > 17) {
                getCategory18Images(-3);
                initDots();
                updateDots(pageCategory18 + 1);
                btnAction(pageCategory18);
            } else if (directoryName.size() > 16) {
                getCategory17Images(-3);
                initDots();
                updateDots(pageCategory17 + 1);
                btnAction(pageCategory17);
            } else if (directoryName.size() > 15) {
                getCategory16Images(-3);
                initDots();
                updateDots(pageCategory16 + 1);
                btnAction(pageCategory16);
            } else if (directoryName.size() > 14) {
                getCategory15Images(-3);
                initDots();
                updateDots(pageCategory15 + 1);
                btnAction(pageCategory15);
            } else if (directoryName.size() > 13) {
                getCategory14Images(-3);
                initDots();
                updateDots(pageCategory14 + 1);
                btnAction(pageCategory14);
            } else if (directoryName.size() > 12) {
                getCategory13Images(-3);
                initDots();
                updateDots(pageCategory13 + 1);
                btnAction(pageCategory13);
            } else if (directoryName.size() > 11) {
                getCategory12Images(-3);
                initDots();
                updateDots(pageCategory12 + 1);
                btnAction(pageCategory12);
            } else if (directoryName.size() > 10) {
                getCategory11Images(-3);
                initDots();
                updateDots(pageCategory11 + 1);
                btnAction(pageCategory11);
            } else if (directoryName.size() > 9) {
                getCategory10Images(-3);
                initDots();
                updateDots(pageCategory10 + 1);
                btnAction(pageCategory10);
            } else if (directoryName.size() > 8) {
                getCategory9Images(-3);
                initDots();
                updateDots(pageCategory9 + 1);
                btnAction(pageCategory9);
            } else if (directoryName.size() > 7) {
                getCategory8Images(-3);
                initDots();
                updateDots(pageCategory8 + 1);
                btnAction(pageCategory8);
            } else if (directoryName.size() > 6) {
                getCategory7Images(-3);
                initDots();
                updateDots(pageCategory7 + 1);
                btnAction(pageCategory7);
            } else if (directoryName.size() > 5) {
                getCategory6Images(-3);
                initDots();
                updateDots(pageCategory6 + 1);
                btnAction(pageCategory6);
            } else if (directoryName.size() > 4) {
                getCategory5Images(-3);
                initDots();
                updateDots(pageCategory5 + 1);
                btnAction(pageCategory5);
            } else if (directoryName.size() > 3) {
                getCategory4Images(-3);
                initDots();
                updateDots(pageCategory4 + 1);
                btnAction(pageCategory4);
            } else if (directoryName.size() > 2) {
                getCategory3Images(-3);
                initDots();
                updateDots(pageCategory3 + 1);
                btnAction(pageCategory3);
            } else if (directoryName.size() > 1) {
                getCategory2Images(-3);
                initDots();
                updateDots(pageCategory2 + 1);
                btnAction(pageCategory2);
            } else {
                // A size of 0 or 1 lands here, so the wrap reloads category 1 itself, the category
                // whose flag sent control down this path, with its own stored page.
                getCategory1Images(-3);
                initDots();
                updateDots(pageCategory1 + 1);
                btnAction(pageCategory1);
            }
        } else if (category_2_loaded) {
            Debug.e(TAG, "objects_emojis_loaded:");
            // Apart from the wrap out of category 1, every branch steps one category down. For
            // example, a set category_5_loaded loads category 4 with pageCategory4. Keep each flag
            // paired with the images call and page field one number below it.
            getCategory1Images(-3);
            initDots();
            updateDots(pageCategory1 + 1);
            btnAction(pageCategory1);
        } else if (category_3_loaded) {
            Debug.e(TAG, "places_emojis_loaded:");
            getCategory2Images(-3);
            initDots();
            updateDots(pageCategory2 + 1);
            btnAction(pageCategory2);
        } else if (category_4_loaded) {
            Debug.e(TAG, "symbols_emojis_loaded:");
            getCategory3Images(-3);
            initDots();
            updateDots(pageCategory3 + 1);
            btnAction(pageCategory3);
        } else if (category_5_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory4Images(-3);
            initDots();
            updateDots(pageCategory4 + 1);
            btnAction(pageCategory4);
        } else if (category_6_loaded) {
            Debug.e(TAG, "objects_emojis_loaded:");
            getCategory5Images(-3);
            initDots();
            updateDots(pageCategory5 + 1);
            btnAction(pageCategory5);
        } else if (category_7_loaded) {
            Debug.e(TAG, "places_emojis_loaded:");
            getCategory6Images(-3);
            initDots();
            updateDots(pageCategory6 + 1);
            btnAction(pageCategory6);
        } else if (category_8_loaded) {
            Debug.e(TAG, "symbols_emojis_loaded:");
            getCategory7Images(-3);
            initDots();
            updateDots(pageCategory7 + 1);
            btnAction(pageCategory7);
        } else if (category_9_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory8Images(-3);
            initDots();
            updateDots(pageCategory8 + 1);
            btnAction(pageCategory8);
        } else if (category_10_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory9Images(-3);
            initDots();
            updateDots(pageCategory9 + 1);
            btnAction(pageCategory9);
        } else if (category_11_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory10Images(-3);
            initDots();
            updateDots(pageCategory10 + 1);
            btnAction(pageCategory10);
        } else if (category_12_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory11Images(-3);
            initDots();
            updateDots(pageCategory11 + 1);
            btnAction(pageCategory11);
        } else if (category_13_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory12Images(-3);
            initDots();
            updateDots(pageCategory12 + 1);
            btnAction(pageCategory12);
        } else if (category_14_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory13Images(-3);
            initDots();
            updateDots(pageCategory13 + 1);
            btnAction(pageCategory13);
        } else if (category_15_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory14Images(-3);
            initDots();
            updateDots(pageCategory14 + 1);
            btnAction(pageCategory14);
        } else if (category_16_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory15Images(-3);
            initDots();
            updateDots(pageCategory15 + 1);
            btnAction(pageCategory15);
        } else if (category_17_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory16Images(-3);
            initDots();
            updateDots(pageCategory16 + 1);
            btnAction(pageCategory16);
        } else if (category_18_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory17Images(-3);
            initDots();
            updateDots(pageCategory17 + 1);
            btnAction(pageCategory17);
        } else if (category_19_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory18Images(-3);
            initDots();
            updateDots(pageCategory18 + 1);
            btnAction(pageCategory18);
        } else if (category_20_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory19Images(-3);
            initDots();
            updateDots(pageCategory19 + 1);
            btnAction(pageCategory19);
        } else if (category_21_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory20Images(-3);
            initDots();
            updateDots(pageCategory20 + 1);
            btnAction(pageCategory20);
        } else if (category_22_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory21Images(-3);
            initDots();
            updateDots(pageCategory21 + 1);
            btnAction(pageCategory21);
        } else if (category_23_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory22Images(-3);
            initDots();
            updateDots(pageCategory22 + 1);
            btnAction(pageCategory22);
        } else if (category_24_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory23Images(-3);
            initDots();
            updateDots(pageCategory23 + 1);
            btnAction(pageCategory23);
        } else if (category_25_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory24Images(-3);
            initDots();
            updateDots(pageCategory24 + 1);
            btnAction(pageCategory24);
        } else if (category_26_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory25Images(-3);
            initDots();
            updateDots(pageCategory25 + 1);
            btnAction(pageCategory25);
        } else if (category_27_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory26Images(-3);
            initDots();
            updateDots(pageCategory26 + 1);
            btnAction(pageCategory26);
        } else if (category_28_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory27Images(-3);
            initDots();
            updateDots(pageCategory27 + 1);
            btnAction(pageCategory27);
        } else if (category_29_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory28Images(-3);
            initDots();
            updateDots(pageCategory28 + 1);
            btnAction(pageCategory28);
        } else if (category_30_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory29Images(-3);
            initDots();
            updateDots(pageCategory29 + 1);
            btnAction(pageCategory29);
        } else if (category_31_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory30Images(-3);
            initDots();
            updateDots(pageCategory30 + 1);
            btnAction(pageCategory30);
        } else if (category_32_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory31Images(-3);
            initDots();
            updateDots(pageCategory31 + 1);
            btnAction(pageCategory31);
        } else if (category_33_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory32Images(-3);
            initDots();
            updateDots(pageCategory32 + 1);
            btnAction(pageCategory32);
        } else if (category_34_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory33Images(-3);
            initDots();
            updateDots(pageCategory33 + 1);
            btnAction(pageCategory33);
        } else if (category_35_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory34Images(-3);
            initDots();
            updateDots(pageCategory34 + 1);
            btnAction(pageCategory34);
        } else if (category_36_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory35Images(-3);
            initDots();
            updateDots(pageCategory35 + 1);
            btnAction(pageCategory35);
        } else if (category_37_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory36Images(-3);
            initDots();
            updateDots(pageCategory36 + 1);
            btnAction(pageCategory36);
        } else if (category_38_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory37Images(-3);
            initDots();
            updateDots(pageCategory37 + 1);
            btnAction(pageCategory37);
        } else if (category_39_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory38Images(-3);
            initDots();
            updateDots(pageCategory38 + 1);
            btnAction(pageCategory38);
        } else if (category_40_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory39Images(-3);
            initDots();
            updateDots(pageCategory39 + 1);
            btnAction(pageCategory39);
        } else if (category_41_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory40Images(-3);
            initDots();
            updateDots(pageCategory40 + 1);
            btnAction(pageCategory40);
        } else if (category_42_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory41Images(-3);
            initDots();
            updateDots(pageCategory41 + 1);
            btnAction(pageCategory41);
        } else if (category_43_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory42Images(-3);
            initDots();
            updateDots(pageCategory42 + 1);
            btnAction(pageCategory42);
        } else if (category_44_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory43Images(-3);
            initDots();
            updateDots(pageCategory43 + 1);
            btnAction(pageCategory43);
        } else if (category_45_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory44Images(-3);
            initDots();
            updateDots(pageCategory44 + 1);
            btnAction(pageCategory44);
        } else if (category_46_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory45Images(-3);
            initDots();
            updateDots(pageCategory45 + 1);
            btnAction(pageCategory45);
        } else if (category_47_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory46Images(-3);
            initDots();
            updateDots(pageCategory46 + 1);
            btnAction(pageCategory46);
        } else if (category_48_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory47Images(-3);
            initDots();
            updateDots(pageCategory47 + 1);
            btnAction(pageCategory47);
        } else if (category_49_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory48Images(-3);
            initDots();
            updateDots(pageCategory48 + 1);
            btnAction(pageCategory48);
        } else if (category_50_loaded) {
            Debug.e(TAG, "nature_emojis_loaded:");
            getCategory49Images(-3);
            initDots();
            updateDots(pageCategory49 + 1);
            btnAction(pageCategory49);
        } else {
            // This is reached only when no flag is true. With no category flagged, the previous
            // action is disabled instead of switching categories.
            disablePrevious();
        }
    }

    /**
     * Moves to the next, previous or first page of stickers and shows it. It first loads the
     * selected category into stickerData when the list does not yet reach the end of the requested
     * page and has not already been counted.
     */
    public void getImages(int flag) {
        try {
            // Views are cleared first on every call, before any branch, including the one that
            // only displays. Each call therefore redraws from cleared views.
            clearAllviews();
            if (flag == 1) {
                // flag 1 moves forward, -1 moves back and 0 returns to the first page. Any other
                // value leaves page where it is and only redraws. page changes before anything
                // else, so it stays changed even if the load below throws.
                page++;
            } else if (flag == -1) {
                page--;
            } else if (flag == 0) {
                page = 0;
            }
            int to;
            to = (count * page) + count;
            // to is the exclusive end of the requested page: count * (page + 1). With count 12 and
            // page 2 that is 36, so a list of 36 or more entries is shown with no load.
            if (stickerData.size() >= to) {
                displayImages(flag);
            } else {
                // Loading runs only when nothing has been counted yet or stickerData changed size
                // since the last count. After a load, total equals stickerData.size(). A later
                // call that runs past the end of the list then goes to displayImages instead of
                // appending the same category again. A load that added nothing leaves total at 0,
                // so the next call tries again.
                if (total == 0 || total != stickerData.size()) {
                    // The flags are tested in order, so when more than one is true the
                    // lowest-numbered category is loaded and the rest are ignored. The page-count
                    // chain below uses the same order, and the two chains must stay in step or the
                    // dots will belong to another category.
                    if (category_1_loaded) {
                        // Only category 1 changes the page size: with the tattoo maker visible it
                        // shows 9 per page. When it is not visible, count is left as it is, which
                        // is 12 at start or 9 if an earlier call set it.
                        if (isTattooMakerVisible) {
                            count = 9;
                        }
                        // Category 1 reads index 0 of directoryName. thumbList is only
                        // size-checked here, never read. If either list is empty, nothing is
                        // loaded and stickerData keeps its content.
                        if (directoryName.size() > 0 && thumbList.size() > 0) {
                            folder = directoryName.get(0);
                            // toArray with a presized array fills and returns a fresh array on
                            // each call, so getImageOfCategory receives a snapshot of allImageList
                            // taken at this moment.
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            // An empty result goes to loadEmoji with the same flag and adds
                            // nothing to stickerData. total is then still recounted from whatever
                            // stickerData already held.
                            if (category_1_list != null && category_1_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                // Entries are appended. This method never clears stickerData, so
                                // anything already in it stays and is sorted together with the new
                                // entries.
                                Collections.addAll(stickerData, category_1_list);
                                // Nulls are removed before sorting because compareToIgnoreCase on
                                // a null element throws NullPointerException. The catch at the end
                                // would swallow it and nothing would be displayed.
                                stickerData.removeAll(Collections.singleton(null));
                                // The comparison ignores case, so "a" sorts before "B". Entries
                                // differing only in case compare equal and keep their insertion
                                // order, because Collections.sort is stable. The whole list is
                                // re-sorted, so entries already present are merged into one order
                                // with the new ones.
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_2_loaded) {
                        // Every category but the first sets count back to 12, undoing the 9 that
                        // category 1 may have set. count is a field, so the next call's page end
                        // uses whatever value was set last.
                        count = 12;
                        // Category 2 uses index 1. directoryName and thumbList must each hold at
                        // least 2 entries, or stickerData is left as it is.
                        if (directoryName.size() > 1 && thumbList.size() > 1) {
                            folder = directoryName.get(1);
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_2_list != null && category_2_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_2_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_3_loaded) {
                        count = 12;
                        // Category 3 uses index 2 and needs at least 3 entries in both lists.
                        if (directoryName.size() > 2 && thumbList.size() > 2) {
                            folder = directoryName.get(2);
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_3_list != null && category_3_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_3_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_4_loaded) {
                        count = 12;
                        // Category 4 uses index 3 and needs at least 4 entries in both lists.
                        if (directoryName.size() > 3 && thumbList.size() > 3) {
                            folder = directoryName.get(3);
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_4_list != null && category_4_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_4_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_5_loaded) {
                        count = 12;
                        // Category 5 uses index 4 and needs at least 5 entries in both lists.
                        if (directoryName.size() > 4 && thumbList.size() > 4) {
                            folder = directoryName.get(4);
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_5_list != null && category_5_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_5_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_6_loaded) {
                        count = 12;
                        // Category 6 uses index 5 and needs at least 6 entries in both lists.
                        if (directoryName.size() > 5 && thumbList.size() > 5) {
                            folder = directoryName.get(5);
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_6_list != null && category_6_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_6_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_7_loaded) {
                        count = 12;
                        // Category 7 uses index 6 and needs at least 7 entries in both lists.
                        if (directoryName.size() > 6 && thumbList.size() > 6) {
                            folder = directoryName.get(6);
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_7_list != null && category_7_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_7_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_8_loaded) {
                        count = 12;
                        // Category 8 uses index 7 and needs at least 8 entries in both lists.
                        if (directoryName.size() > 7 && thumbList.size() > 7) {
                            folder = directoryName.get(7);
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_8_list != null && category_8_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_8_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_9_loaded) {
                        count = 12;
                        // Category 9 uses index 8 and needs at least 9 entries in both lists.
                        if (directoryName.size() > 8 && thumbList.size() > 8) {
                            folder = directoryName.get(8);
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_9_list != null && category_9_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_9_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_10_loaded) {
                        count = 12;
                        // Category 10 uses index 9 and needs at least 10 entries in both lists.
                        if (directoryName.size() > 9 && thumbList.size() > 9) {
                            folder = directoryName.get(9);
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_10_list != null && category_10_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_10_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_11_loaded) {
                        count = 12;
                        // Category 11 uses index 10 and needs at least 11 entries in both lists.
                        if (directoryName.size() > 10 && thumbList.size() > 10) {
                            folder = directoryName.get(10);
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_11_list != null && category_11_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_11_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_12_loaded) {
                        count = 12;
                        // Category 12 uses index 11 and needs at least 12 entries in both lists.
                        if (directoryName.size() > 11 && thumbList.size() > 11) {
                            folder = directoryName.get(11);
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_12_list != null && category_12_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_12_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_13_loaded) {
                        count = 12;
                        // Category 13 uses index 12 and needs at least 13 entries in both lists.
                        if (directoryName.size() > 12 && thumbList.size() > 12) {
                            folder = directoryName.get(12);
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_13_list != null && category_13_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_13_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_14_loaded) {
                        count = 12;
                        // Category 14 uses index 13 and needs at least 14 entries in both lists.
                        if (directoryName.size() > 13 && thumbList.size() > 13) {
                            folder = directoryName.get(13);
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_14_list != null && category_14_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_14_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_15_loaded) {
                        count = 12;
                        // Category 15 uses index 14 and needs at least 15 entries in both lists.
                        if (directoryName.size() > 14 && thumbList.size() > 14) {
                            folder = directoryName.get(14);
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_15_list != null && category_15_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_15_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_16_loaded) {
                        count = 12;
                        // Category 16 uses index 15 and needs at least 16 entries in both lists.
                        if (directoryName.size() > 15 && thumbList.size() > 15) {
                            folder = directoryName.get(15);
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_16_list != null && category_16_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_16_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_17_loaded) {
                        count = 12;
                        // Category 17 uses index 16 and needs at least 17 entries in both lists.
                        if (directoryName.size() > 16 && thumbList.size() > 16) {
                            folder = directoryName.get(16);
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_17_list != null && category_17_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_17_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_18_loaded) {
                        count = 12;
                        // Category 18 uses index 17 and needs at least 18 entries in both lists.
                        if (directoryName.size() > 17 && thumbList.size() > 17) {
                            folder = directoryName.get(17);
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_18_list != null && category_18_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_18_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_19_loaded) {
                        count = 12;
                        // Category 19 uses index 18 and needs at least 19 entries in both lists.
                        if (directoryName.size() > 18 && thumbList.size() > 18) {
                            folder = directoryName.get(18);
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_19_list != null && category_19_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_19_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_20_loaded) {
                        count = 12;
                        // Category 20 uses index 19 and needs at least 20 entries in both lists.
                        if (directoryName.size() > 19 && thumbList.size() > 19) {
                            folder = directoryName.get(19);
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_20_list != null && category_20_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_20_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_21_loaded) {
                        count = 12;
                        // Category 21 uses index 20 and needs at least 21 entries in both lists.
                        if (directoryName.size() > 20 && thumbList.size() > 20) {
                            folder = directoryName.get(20);
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_21_list != null && category_21_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_21_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_22_loaded) {
                        count = 12;
                        // Category 22 uses index 21 and needs at least 22 entries in both lists.
                        if (directoryName.size() > 21 && thumbList.size() > 21) {
                            folder = directoryName.get(21);
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_22_list != null && category_22_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_22_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_23_loaded) {
                        count = 12;
                        // Category 23 uses index 22 and needs at least 23 entries in both lists.
                        if (directoryName.size() > 22 && thumbList.size() > 22) {
                            folder = directoryName.get(22);
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_23_list != null && category_23_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_23_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_24_loaded) {
                        count = 12;
                        // Category 24 uses index 23 and needs at least 24 entries in both lists.
                        if (directoryName.size() > 23 && thumbList.size() > 23) {
                            folder = directoryName.get(23);
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_24_list != null && category_24_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_24_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_25_loaded) {
                        count = 12;
                        // Category 25 uses index 24 and needs at least 25 entries in both lists.
                        if (directoryName.size() > 24 && thumbList.size() > 24) {
                            folder = directoryName.get(24);
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_25_list != null && category_25_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_25_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_26_loaded) {
                        count = 12;
                        // Category 26 uses index 25 and needs at least 26 entries in both lists.
                        if (directoryName.size() > 25 && thumbList.size() > 25) {
                            folder = directoryName.get(25);
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_26_list != null && category_26_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_26_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_27_loaded) {
                        count = 12;
                        // Category 27 uses index 26 and needs at least 27 entries in both lists.
                        if (directoryName.size() > 26 && thumbList.size() > 26) {
                            folder = directoryName.get(26);
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_27_list != null && category_27_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_27_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_28_loaded) {
                        count = 12;
                        // Category 28 uses index 27 and needs at least 28 entries in both lists.
                        if (directoryName.size() > 27 && thumbList.size() > 27) {
                            folder = directoryName.get(27);
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_28_list != null && category_28_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_28_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_29_loaded) {
                        count = 12;
                        // Category 29 uses index 28 and needs at least 29 entries in both lists.
                        if (directoryName.size() > 28 && thumbList.size() > 28) {
                            folder = directoryName.get(28);
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_29_list != null && category_29_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_29_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_30_loaded) {
                        count = 12;
                        // Category 30 uses index 29 and needs at least 30 entries in both lists.
                        if (directoryName.size() > 29 && thumbList.size() > 29) {
                            folder = directoryName.get(29);
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_30_list != null && category_30_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_30_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_31_loaded) {
                        count = 12;
                        // Category 31 uses index 30 and needs at least 31 entries in both lists.
                        if (directoryName.size() > 30 && thumbList.size() > 30) {
                            folder = directoryName.get(30);
                            category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_31_list != null && category_31_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_31_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_32_loaded) {
                        count = 12;
                        // Category 32 uses index 31 and needs at least 32 entries in both lists.
                        if (directoryName.size() > 31 && thumbList.size() > 31) {
                            folder = directoryName.get(31);
                            category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_32_list != null && category_32_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_32_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_33_loaded) {
                        count = 12;
                        // Category 33 uses index 32 and needs at least 33 entries in both lists.
                        if (directoryName.size() > 32 && thumbList.size() > 32) {
                            folder = directoryName.get(32);
                            category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_33_list != null && category_33_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_33_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_34_loaded) {
                        count = 12;
                        // Category 34 uses index 33 and needs at least 34 entries in both lists.
                        if (directoryName.size() > 33 && thumbList.size() > 33) {
                            folder = directoryName.get(33);
                            category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_34_list != null && category_34_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_34_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_35_loaded) {
                        count = 12;
                        // Category 35 uses index 34 and needs at least 35 entries in both lists.
                        if (directoryName.size() > 34 && thumbList.size() > 34) {
                            folder = directoryName.get(34);
                            category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_35_list != null && category_35_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_35_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_36_loaded) {
                        count = 12;
                        // Category 36 uses index 35 and needs at least 36 entries in both lists.
                        if (directoryName.size() > 35 && thumbList.size() > 35) {
                            folder = directoryName.get(35);
                            category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_36_list != null && category_36_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_36_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_37_loaded) {
                        count = 12;
                        // Category 37 uses index 36 and needs at least 37 entries in both lists.
                        if (directoryName.size() > 36 && thumbList.size() > 36) {
                            folder = directoryName.get(36);
                            category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_37_list != null && category_37_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_37_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_38_loaded) {
                        count = 12;
                        // Category 38 uses index 37 and needs at least 38 entries in both lists.
                        if (directoryName.size() > 37 && thumbList.size() > 37) {
                            folder = directoryName.get(37);
                            category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_38_list != null && category_38_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_38_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_39_loaded) {
                        count = 12;
                        // Category 39 uses index 38 and needs at least 39 entries in both lists.
                        if (directoryName.size() > 38 && thumbList.size() > 38) {
                            folder = directoryName.get(38);
                            category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_39_list != null && category_39_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_39_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_40_loaded) {
                        count = 12;
                        // Category 40 uses index 39 and needs at least 40 entries in both lists.
                        if (directoryName.size() > 39 && thumbList.size() > 39) {
                            folder = directoryName.get(39);
                            category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_40_list != null && category_40_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_40_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_41_loaded) {
                        count = 12;
                        // Category 41 uses index 40 and needs at least 41 entries in both lists.
                        if (directoryName.size() > 40 && thumbList.size() > 40) {
                            folder = directoryName.get(40);
                            category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_41_list != null && category_41_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_41_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_42_loaded) {
                        count = 12;
                        // Category 42 uses index 41 and needs at least 42 entries in both lists.
                        if (directoryName.size() > 41 && thumbList.size() > 41) {
                            folder = directoryName.get(41);
                            category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_42_list != null && category_42_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_42_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_43_loaded) {
                        count = 12;
                        // Category 43 uses index 42 and needs at least 43 entries in both lists.
                        if (directoryName.size() > 42 && thumbList.size() > 42) {
                            folder = directoryName.get(42);
                            category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_43_list != null && category_43_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_43_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_44_loaded) {
                        count = 12;
                        // Category 44 uses index 43 and needs at least 44 entries in both lists.
                        if (directoryName.size() > 43 && thumbList.size() > 43) {
                            folder = directoryName.get(43);
                            category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_44_list != null && category_44_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_44_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_45_loaded) {
                        count = 12;
                        // Category 45 uses index 44 and needs at least 45 entries in both lists.
                        if (directoryName.size() > 44 && thumbList.size() > 44) {
                            folder = directoryName.get(44);
                            category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_45_list != null && category_45_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_45_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_46_loaded) {
                        count = 12;
                        // Category 46 uses index 45 and needs at least 46 entries in both lists.
                        if (directoryName.size() > 45 && thumbList.size() > 45) {
                            folder = directoryName.get(45);
                            category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_46_list != null && category_46_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_46_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_47_loaded) {
                        count = 12;
                        // Category 47 uses index 46 and needs at least 47 entries in both lists.
                        if (directoryName.size() > 46 && thumbList.size() > 46) {
                            folder = directoryName.get(46);
                            category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_47_list != null && category_47_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_47_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_48_loaded) {
                        count = 12;
                        // Category 48 uses index 47 and needs at least 48 entries in both lists.
                        if (directoryName.size() > 47 && thumbList.size() > 47) {
                            folder = directoryName.get(47);
                            category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_48_list != null && category_48_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_48_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_49_loaded) {
                        count = 12;
                        // Category 49 uses index 48 and needs at least 49 entries in both lists.
                        if (directoryName.size() > 48 && thumbList.size() > 48) {
                            folder = directoryName.get(48);
                            category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_49_list != null && category_49_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_49_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    } else if (category_50_loaded) {
                        count = 12;
                        // Category 50 uses index 49 and needs at least 50 entries in both lists.
                        if (directoryName.size() > 49 && thumbList.size() > 49) {
                            folder = directoryName.get(49);
                            category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), folder);
                            if (category_50_list != null && category_50_list.length == 0) {
                                loadEmoji(flag);
                            } else {
                                Collections.addAll(stickerData, category_50_list);
                                stickerData.removeAll(Collections.singleton(null));
                                Collections.sort(stickerData, new Comparator<String>() {
                                    @Override
                                    public int compare(String Loc1, String Loc2) {
                                        return Loc1.compareToIgnoreCase(Loc2);
                                    }
                                });
                            }
                        }
                    }
                    // total records the size after this load. The guard above compares against it
                    // to decide whether the next call loads again.
                    total = stickerData.size();
                    // total was set to stickerData.size() on the line above, so the second test
                    // always holds here and only total != 0 decides. When nothing was added,
                    // nothing is displayed, and the dot chain below still draws one dot.
                    if (total != 0 && total == stickerData.size()) {
                        displayImages(flag);
                    }
                    if (category_1_loaded) {
                        // This must match the count used in the load branch above. Otherwise the
                        // dot count would be computed with a different page size than the pages
                        // themselves.
                        if (isTattooMakerVisible) {
                            count = 9;
                        }
                        // Integer division gives the zero-based index of the last page. With 30
                        // stickers and 9 per page, 29 / 9 = 3, so updateDots gets 4, for pages of
                        // 9, 9, 9 and 3. With 27 stickers, 26 / 9 = 2 gives 3 full pages.
                        pageCategory1 = (total - 1) / count;
                        // The dot count is the last page index plus one, so an empty category
                        // still gets one dot: (0 - 1) / count is 0, as int division truncates
                        // toward zero.
                        updateDots(pageCategory1 + 1);

                    } else if (category_2_loaded) {
                        count = 12;
                        // With 30 stickers and 12 per page, 29 / 12 = 2, and 3 dots are drawn for
                        // pages of 12, 12 and 6.
                        pageCategory2 = (total - 1) / count;
                        updateDots(pageCategory2 + 1);
                    } else if (category_3_loaded) {
                        count = 12;
                        // With 25 stickers, 24 / 12 = 2, so 3 dots are drawn.
                        pageCategory3 = (total - 1) / count;
                        updateDots(pageCategory3 + 1);
                    } else if (category_4_loaded) {
                        count = 12;
                        pageCategory4 = (total - 1) / count;
                        updateDots(pageCategory4 + 1);
                    } else if (category_5_loaded) {
                        count = 12;
                        pageCategory5 = (total - 1) / count;
                        updateDots(pageCategory5 + 1);
                    } else if (category_6_loaded) {
                        count = 12;
                        pageCategory6 = (total - 1) / count;
                        updateDots(pageCategory6 + 1);
                    } else if (category_7_loaded) {
                        count = 12;
                        pageCategory7 = (total - 1) / count;
                        updateDots(pageCategory7 + 1);
                    } else if (category_8_loaded) {
                        count = 12;
                        pageCategory8 = (total - 1) / count;
                        updateDots(pageCategory8 + 1);
                    }
                    else if (category_9_loaded) {
                        count = 12;
                        // With 13 stickers, 12 / 12 = 1, giving 2 dots for pages of 12 and 1.
                        pageCategory9 = (total - 1) / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        count = 12;
                        pageCategory10 = (total - 1) / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        count = 12;
                        pageCategory11 = (total - 1) / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        count = 12;
                        pageCategory12 = (total - 1) / count;
                        updateDots(pageCategory12 + 1);
                    }
                    else if (category_13_loaded) {
                        count = 12;
                        // With 47 stickers, 46 / 12 = 3, giving 4 dots.
                        pageCategory13 = (total - 1) / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        count = 12;
                        pageCategory14 = (total - 1) / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        count = 12;
                        pageCategory15 = (total - 1) / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        count = 12;
                        pageCategory16 = (total - 1) / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        count = 12;
                        pageCategory17 = (total - 1) / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        count = 12;
                        pageCategory18 = (total - 1) / count;
                        updateDots(pageCategory18 + 1);
                    }
                    else if (category_19_loaded) {
                        count = 12;
                        pageCategory19 = (total - 1) / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        count = 12;
                        pageCategory20 = (total - 1) / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        count = 12;
                        pageCategory21 = (total - 1) / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        count = 12;
                        pageCategory22 = (total - 1) / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        count = 12;
                        pageCategory23 = (total - 1) / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        count = 12;
                        pageCategory24 = (total - 1) / count;
                        updateDots(pageCategory24 + 1);
                    }
                    else if (category_25_loaded) {
                        count = 12;
                        pageCategory25 = (total - 1) / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        count = 12;
                        pageCategory26 = (total - 1) / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        count = 12;
                        pageCategory27 = (total - 1) / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        count = 12;
                        pageCategory28 = (total - 1) / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        count = 12;
                        pageCategory29 = (total - 1) / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        count = 12;
                        pageCategory30 = (total - 1) / count;
                        updateDots(pageCategory30 + 1);
                    }
                    else if (category_31_loaded) {
                        count = 12;
                        // With 5 stickers, 4 / 12 = 0 and a single dot is drawn.
                        pageCategory31 = (total - 1) / count;
                        updateDots(pageCategory31 + 1);
                    } else if (category_32_loaded) {
                        count = 12;
                        pageCategory32 = (total - 1) / count;
                        updateDots(pageCategory32 + 1);
                    } else if (category_33_loaded) {
                        count = 12;
                        pageCategory33 = (total - 1) / count;
                        updateDots(pageCategory33 + 1);
                    } else if (category_34_loaded) {
                        count = 12;
                        pageCategory34 = (total - 1) / count;
                        updateDots(pageCategory34 + 1);
                    } else if (category_35_loaded) {
                        count = 12;
                        pageCategory35 = (total - 1) / count;
                        updateDots(pageCategory35 + 1);
                    } else if (category_36_loaded) {
                        count = 12;
                        pageCategory36 = (total - 1) / count;
                        updateDots(pageCategory36 + 1);
                    } else if (category_37_loaded) {
                        count = 12;
                        pageCategory37 = (total - 1) / count;
                        updateDots(pageCategory37 + 1);
                    } else if (category_38_loaded) {
                        count = 12;
                        pageCategory38 = (total - 1) / count;
                        updateDots(pageCategory38 + 1);
                    }
                    else if (category_39_loaded) {
                        count = 12;
                        pageCategory39 = (total - 1) / count;
                        updateDots(pageCategory39 + 1);
                    } else if (category_40_loaded) {
                        count = 12;
                        pageCategory40 = (total - 1) / count;
                        updateDots(pageCategory40 + 1);
                    } else if (category_41_loaded) {
                        count = 12;
                        pageCategory41 = (total - 1) / count;
                        updateDots(pageCategory41 + 1);
                    } else if (category_42_loaded) {
                        count = 12;
                        pageCategory42 = (total - 1) / count;
                        updateDots(pageCategory42 + 1);
                    } else if (category_43_loaded) {
                        count = 12;
                        pageCategory43 = (total - 1) / count;
                        updateDots(pageCategory43 + 1);
                    } else if (category_44_loaded) {
                        count = 12;
                        pageCategory44 = (total - 1) / count;
                        updateDots(pageCategory44 + 1);
                    }
                    else if (category_45_loaded) {
                        count = 12;
                        pageCategory45 = (total - 1) / count;
                        updateDots(pageCategory45 + 1);
                    } else if (category_46_loaded) {
                        count = 12;
                        pageCategory46 = (total - 1) / count;
                        updateDots(pageCategory46 + 1);
                    } else if (category_47_loaded) {
                        count = 12;
                        pageCategory47 = (total - 1) / count;
                        updateDots(pageCategory47 + 1);
                    } else if (category_48_loaded) {
                        count = 12;
                        pageCategory48 = (total - 1) / count;
                        updateDots(pageCategory48 + 1);
                    } else if (category_49_loaded) {
                        count = 12;
                        pageCategory49 = (total - 1) / count;
                        updateDots(pageCategory49 + 1);
                    } else if (category_50_loaded) {
                        count = 12;
                        // With 11 stickers, 10 / 12 = 0 and one dot is drawn.
                        pageCategory50 = (total - 1) / count;
                        updateDots(pageCategory50 + 1);
                    }
                } else {
                    // The list was loaded and has not changed size since, so the page is handed to
                    // displayImages even though it holds fewer than to entries. With 30 entries,
                    // count 12 and page 2, to is 36, which is more than 30, and this is the path
                    // that shows the short last page of 6.
                    displayImages(flag);
                }
            }
        } catch (Exception tt) {
            // Any exception is logged and swallowed, so the caller gets no signal. page, count and
            // folder keep whatever values were set before the failure.
            Debug.PrintException(tt);
        }
    }

	/**
	 * Fills the category arrays on a worker thread, then calls getImages(state) on the main
	 * thread. The state value is passed through unchanged. Each call starts a new task, so two
	 * calls close together each rebuild every slot.
	 */
	private void loadEmoji(final int state){
		new AsyncTask<Void, Void, Void>() {

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Runs on the main thread before any background work, so the progress indicator is
				// showing for the whole rebuild.
				StickerActivity.this.setProgress(true);
			}

			@Override
			protected Void doInBackground(Void... voids) {
				// When the image list is empty, no slot is reassigned. Every category keeps
				// whatever array it held before, which is the initial empty array on a first run.
				// getImages still runs afterwards.
				if (allImageList != null && allImageList.size() > 0) {
					// Each block checks that its index exists, so a short directory list never
					// throws. For example, with 3 directory names only category_1 to category_3
					// are rebuilt, and category_4 to category_50 keep their earlier arrays.
					if (directoryName.size() > 0) {
						// This assignment happens on the worker thread and is read later on the
						// main thread. Anything that reads these fields should wait until
						// onPostExecute, not read them while the task is running.
						category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
					}
					if (directoryName.size() > 1) {
						category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
					}
					if (directoryName.size() > 2) {
						category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
					}
					if (directoryName.size() > 3) {
						category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
					}
					if (directoryName.size() > 4) {
						category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
					}
					if (directoryName.size() > 5) {
						category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
					}
					if (directoryName.size() > 6) {
						category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
					}
					if (directoryName.size() > 7) {
						category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
					}
					if (directoryName.size() > 8) {
						category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
					}
					if (directoryName.size() > 9) {
						category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
					}
					if (directoryName.size() > 10) {
						category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
					}
					if (directoryName.size() > 11) {
						category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
					}
					if (directoryName.size() > 12) {
						category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
					}
					if (directoryName.size() > 13) {
						category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
					}
					if (directoryName.size() > 14) {
						category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
					}
					if (directoryName.size() > 15) {
						category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
					}
					if (directoryName.size() > 16) {
						category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
					}
					if (directoryName.size() > 17) {
						category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
					}
					if (directoryName.size() > 18) {
						category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
					}
					if (directoryName.size() > 19) {
						category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
					}
					if (directoryName.size() > 20) {
						category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
					}
					if (directoryName.size() > 21) {
						category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
					}
					if (directoryName.size() > 22) {
						category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
					}
					if (directoryName.size() > 23) {
						category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
					}
					if (directoryName.size() > 24) {
						category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
					}
					if (directoryName.size() > 25) {
						category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
					}
					if (directoryName.size() > 26) {
						category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
					}
					if (directoryName.size() > 27) {
						category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
					}
					if (directoryName.size() > 28) {
						category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
					}
					if (directoryName.size() > 29) {
						category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
					}
					if (directoryName.size() > 30) {
						category_31_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(30));
					}
					if (directoryName.size() > 31) {
						category_32_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(31));
					}
					if (directoryName.size() > 32) {
						category_33_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(32));
					}
					if (directoryName.size() > 33) {
						category_34_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(33));
					}
					if (directoryName.size() > 34) {
						category_35_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(34));
					}
					if (directoryName.size() > 35) {
						category_36_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(35));
					}
					if (directoryName.size() > 36) {
						category_37_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(36));
					}
					if (directoryName.size() > 37) {
						category_38_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(37));
					}
					if (directoryName.size() > 38) {
						category_39_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(38));
					}
					if (directoryName.size() > 39) {
						category_40_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(39));
					}
					if (directoryName.size() > 40) {
						category_41_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(40));
					}
					if (directoryName.size() > 41) {
						category_42_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(41));
					}
					if (directoryName.size() > 42) {
						category_43_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(42));
					}
					if (directoryName.size() > 43) {
						category_44_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(43));
					}
					if (directoryName.size() > 44) {
						category_45_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(44));
					}
					if (directoryName.size() > 45) {
						category_46_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(45));
					}
					if (directoryName.size() > 46) {
						category_47_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(46));
					}
					if (directoryName.size() > 47) {
						category_48_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(47));
					}
					if (directoryName.size() > 48) {
						category_49_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(48));
					}
					if (directoryName.size() > 49) {
						// This is the last fixed slot. A fifty-first directory would need a new
						// field and a new block here, or it is silently dropped.
						category_50_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(49));
					}
				}

				// The task carries no result. The outcome lives only in the category fields.
				return null;
			}

			@Override
			protected void onPostExecute(Void aVoid) {
				super.onPostExecute(aVoid);
				// This is cleared before getImages runs. Anything getImages shows appears with the
				// progress indicator already gone.
				StickerActivity.this.setProgress(false);
				// Runs only after every category slot has been assigned, so getImages sees a
				// complete set of arrays from this pass.
				getImages(state);
			}
		}.execute();
	}

    /**
     * The background tasks are cancelled first and super.onDestroy() is called last, after this
     * class has released its views.
     */
    @Override
    public void onDestroy() {

        // Either task may never have been created, hence the null checks.
        if (downloadStickerFronServerAsync != null) {
            downloadStickerFronServerAsync.cancel(true);
        }
        if (zipSizeTask != null) {
            zipSizeTask.cancel(true);
        }
        destroyBC();
        Debug.e(TAG, "ONDESTROYYY FRAGMENT");

        Debug.e(TAG, "onDestroy ::");
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    /**
     * Shows the current page of stickers in the twelve image slots; a state of -3 jumps to the last page.
     */
    private void displayImages(int state) {
        // With an empty list, nothing changes, including page and slot visibility, so whatever the
        // previous call showed stays on screen.
        if (stickerData.size() > 0) {
            if (state == -3) {
                // With total 25 and count 12, integer division gives page = 24 / 12 = 2, so start
                // is 24 and only the first slot can be filled. The last page is worked out from
                // total, not from stickerData.size(), so the two must agree for that page to show
                // any stickers.
                page = (total - 1) / count;
                Debug.e(TAG, "page number:" + page);
            }
            // Slot n of this page shows stickerData.get(start + n - 1). Each slot checks the list
            // size on its own, so a short page hides the extra slots instead of throwing
            // IndexOutOfBoundsException. For example, 30 stickers on page 2 fill slots one to six.
            int start = page * count;
            // This runs after page has been moved for state -3 and before any slot is filled.
            initNextPrevious();
            if (stickerData.size() > start) {
                frmImage01.setVisibility(View.VISIBLE);
                // The tag holds this slot's sticker URL and is set before loading starts.
                image01.setTag(stickerData.get(start));
                // start is a local captured by every listener below, so callbacks that fire later
                // still use the start of the page that was shown when displayImage was called.
                imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String imageUri, View view) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                        progressStatus01(false);
                        // This retry passes no listener. If it succeeds, the slot gets no progress
                        // update and no click or long-click listener from this method.
                        imageLoader.displayImage(stickerData.get(start), image01);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus01(false);
                        // Click and long-click listeners are attached only after this first
                        // request loads, so a slot whose first request failed is not given them
                        // here.
                        image01.setOnClickListener(imageClickListener);
                        image01.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus01(false);
                    }

                });
            } else {
                // INVISIBLE keeps the empty slot's space, so the filled slots keep their places on
                // a short last page.
                frmImage01.setVisibility(View.INVISIBLE);
            }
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
                        imageLoader.displayImage(stickerData.get(start + 1), image02);
                    }

                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        progressStatus02(false);
                        image02.setOnClickListener(imageClickListener);
                        image02.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus02(false);
                    }

                });
            } else {
                frmImage02.setVisibility(View.INVISIBLE);
            }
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
                        image03.setOnClickListener(imageClickListener);
                        image03.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus03(false);
                    }

                });
            } else {
                frmImage03.setVisibility(View.INVISIBLE);
            }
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
                        image04.setOnClickListener(imageClickListener);
                        image04.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus04(false);
                    }

                });
            } else {
                frmImage04.setVisibility(View.INVISIBLE);
            }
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
                        image05.setOnClickListener(imageClickListener);
                        image05.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus05(false);
                    }

                });
            } else {
                frmImage05.setVisibility(View.INVISIBLE);
            }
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
                        image06.setOnClickListener(imageClickListener);
                        image06.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus06(false);
                    }

                });
            } else {
                frmImage06.setVisibility(View.INVISIBLE);
            }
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
                        image07.setOnClickListener(imageClickListener);
                        image07.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus07(false);
                    }

                });
            } else {
                frmImage07.setVisibility(View.INVISIBLE);
            }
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
                        image08.setOnClickListener(imageClickListener);
                        image08.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus08(false);
                    }

                });
            } else {
                frmImage08.setVisibility(View.INVISIBLE);
            }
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
                        image09.setOnClickListener(imageClickListener);
                        image09.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus09(false);
                    }

                });
            } else {
                frmImage09.setVisibility(View.INVISIBLE);
            }
            if (stickerData.size() > start + 9) {
                // While isTattooMakerVisible is true and indicator_category_1 is visible, slots
                // ten to twelve are GONE and the grid shows nine slots. The image is still
                // requested into the hidden slot. GONE gives up the slot's space, while INVISIBLE
                // keeps it.
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage10.setVisibility(View.GONE);
                    } else {
                        frmImage10.setVisibility(View.VISIBLE);
                    }
                } else {
                    frmImage10.setVisibility(View.VISIBLE);
                }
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
                        // Slots ten to twelve get a click listener but, unlike slots one to nine,
                        // no long-click listener.
                        image10.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus10(false);
                    }

                });
            } else {
                // This follows the filled branch. In the same state the slot stays GONE even when
                // the page has no sticker for it, so the grid keeps the same shape on every page.
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage10.setVisibility(View.GONE);
                    } else {
                        frmImage10.setVisibility(View.INVISIBLE);
                    }
                } else {
                    frmImage10.setVisibility(View.INVISIBLE);
                }

            }
            if (stickerData.size() > start + 10) {
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage11.setVisibility(View.GONE);
                    } else {
                        frmImage11.setVisibility(View.VISIBLE);
                    }
                } else {
                    frmImage11.setVisibility(View.VISIBLE);
                }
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
                        image11.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus11(false);
                    }

                });
            } else {
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage11.setVisibility(View.GONE);
                    } else {
                        frmImage11.setVisibility(View.INVISIBLE);
                    }
                } else {
                    frmImage11.setVisibility(View.INVISIBLE);
                }
            }
            if (stickerData.size() > start + 11) {
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage12.setVisibility(View.GONE);
                    } else {
                        frmImage12.setVisibility(View.VISIBLE);
                    }
                } else {
                    frmImage12.setVisibility(View.VISIBLE);
                }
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
                        image12.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String imageUri, View view) {
                        progressStatus12(false);
                    }

                });
            } else {
                if (isTattooMakerVisible) {
                    if (indicator_category_1.getVisibility() == View.VISIBLE) {
                        frmImage12.setVisibility(View.GONE);
                    } else {
                        frmImage12.setVisibility(View.INVISIBLE);
                    }
                } else {
                    frmImage12.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * Releases the twelve slots' images by clearing the bitmap, the resource and the drawable in
     * turn.
     */
    public void destroyAllViews() {
        // Each kind of clearing has its own try, so an exception in one block still lets the next
        // block run. Within a block, an exception on one view skips the views after it. For
        // example, if image01 is null, none of the twelve is cleared in any of the three blocks.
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
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
        try {
            // Resource id 0 means no resource, so the view shows nothing.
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
        } catch (Exception ex) {
            Debug.PrintException(ex);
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
        } catch (Exception ex) {
            Debug.PrintException(ex);
        }
    }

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
	 * Highlights dot item+1, so item is zero-based here, unlike the count passed to updateDots. A
	 * value outside 0 to 9 leaves every dot as it was.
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
	 * Shows the first totalSize dots for a page count of 1 to 10. Any other value, including 0,
	 * hides all ten.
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

		int found = 0;
		String[] images = new String[img.length];
		for (int i = 0; i < img.length; i++) {
			if (img[i].contains(name)) {
				images[found] = img[i];
				found++;
			}

		}
		return images;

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

	class ZipSizeTask extends AsyncTask<Void, Void, Float> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			// Progress stays visible until onPostExecute hides it.
			setProgress(true);
		}

		// Returns the raw content length of the sticker zip in bytes, or null when the URL or the
		// connection cannot be made
		protected Float doInBackground(Void... urls) {

			URL url = null;
			try {
				// pos is read when the task runs, not when it was created. It must be a valid
				// index into Sticker_zipUrl and STICKER_ZIP_SIZE.
				url = new URL(ChangeConstants.Sticker_zipUrl[pos]);
			} catch (MalformedURLException e) {

				e.printStackTrace();
				return null;
			}
			URLConnection urlConnection = null;
			try {
				urlConnection = url.openConnection();
			} catch (IOException e1) {

				e1.printStackTrace();
				return null;
			}
			try {
				urlConnection.connect();
			} catch (IOException e) {

				e.printStackTrace();
			}

			// getContentLength returns -1 when the server sends no length or cannot be reached,
			// and onPostExecute then shows no size.
			float length = urlConnection.getContentLength();
			if (urlConnection instanceof HttpURLConnection) {
				((HttpURLConnection) urlConnection).disconnect();
			}
			return length;

		}

		@Override
		protected void onPostExecute(Float fileSize) {
			// null: doInBackground failed, so only the progress is hidden
			if (fileSize == null) {
				setProgress(false);
				return;
			}

			// bytes to megabytes, rounded to two decimals
			float lastvalue = Redondear(fileSize / 1024.0F / 1024.0F, 2);
			Debug.e(TAG, "fileSizeInMB ::" + lastvalue);

			// flagMB 1 asks for the download dialog with the size, or with none for a negative
			// length. Any other value only decides whether the download frame is shown.
			if (flagMB == 1) {
				DownloadStickDialog(fileSize < 0 ? "" : lastvalue + "");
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



}

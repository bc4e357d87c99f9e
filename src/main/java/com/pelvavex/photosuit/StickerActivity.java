package com.pelvavex.photosuit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.dialog.AlertDialogManager;
import com.android.utils.Debug;
import com.pelvavex.async.DownloadStickerFromServerAsync;

import java.io.File;
import java.util.ArrayList;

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
    RetrieveFeedTask retrieveFeedTask;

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
        private int temp;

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
                temp = 0;
            }else if (indicator_category_1.getVisibility() == View.VISIBLE && isTattooMakerVisible) {
                temp = page * 9;
            } else {
                temp = page * 12;
            }

            // The cell's place on the page is added to the page start. With the 9-cell layout,
            // image10 to image12 would reach into the next page's range.
            if (v == image01) {
                position = temp + 0;
            } else if (v == image02) {
                position = temp + 1;
            } else if (v == image03) {
                position = temp + 2;
            } else if (v == image04) {
                position = temp + 3;
            } else if (v == image05) {
                position = temp + 4;
            } else if (v == image06) {
                position = temp + 5;
            } else if (v == image07) {
                position = temp + 6;
            } else if (v == image08) {
                position = temp + 7;
            } else if (v == image09) {
                position = temp + 8;
            } else if (v == image10) {
                position = temp + 9;
            } else if (v == image11) {
                position = temp + 10;
            } else if (v == image12) {
                position = temp + 11;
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
        private int temp;

        @Override
        public void onClick(View v) {

            // The same 9 or 12 page-size rule as the tap listener. For example, page 1 in the
            // 9-cell layout starts at 9, so imageDelete03 maps to 11.
            if (page == 0){
                temp = 0;
            }else if (indicator_category_1.getVisibility() == View.VISIBLE && isTattooMakerVisible) {
                temp = page * 9;
            } else {
                temp = page * 12;
            }

            if (v == imageDelete01) {
                position = temp + 0;
            } else if (v == imageDelete02) {
                position = temp + 1;
            } else if (v == imageDelete03) {
                position = temp + 2;
            } else if (v == imageDelete04) {
                position = temp + 3;
            } else if (v == imageDelete05) {
                position = temp + 4;
            } else if (v == imageDelete06) {
                position = temp + 5;
            } else if (v == imageDelete07) {
                position = temp + 6;
            } else if (v == imageDelete08) {
                position = temp + 7;
            } else if (v == imageDelete09) {
                position = temp + 8;
            }

            Debug.e(TAG, "Position==>" + position);
            // Called even when v matched no delete icon, and in that case it uses the previous
            // position.
            DeleteImage(position);

        }
    };



}

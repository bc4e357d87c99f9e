package com.pelvavex.photosuit;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import com.android.utils.Debug;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.pelvavex.async.DownloadStickerFromServerAsync;
import java.util.ArrayList;

/**
 * Shows stickers twelve at a time in fixed slots. Slot n pairs FrameLayout frmImageNN with
 * ImageView imageNN.
 */
public class StickerActivity extends LocalBaseActivity {

    DownloadStickerFromServerAsync downloadStickerFronServerAsync;
    RetrieveFeedTask retrieveFeedTask;
    private ImageView image01, image02, image03, image04, image05, image06, image07, image08, image09;
    private ImageView image10, image11, image12;
    private View indicator_category_1;
    /**
     * While true, slots ten to twelve also depend on indicator_category_1.
     */
    private boolean isTattooMakerVisible = false;
    FrameLayout frmImage01, frmImage02, frmImage03, frmImage04, frmImage05, frmImage06, frmImage07, frmImage08,
            frmImage09, frmImage10, frmImage11, frmImage12;
    /**
     * count is the page size and must match the twelve slots filled in displayImages. page is
     * zero-based, and total is read here only to find the last page.
     */
    private int count = 12, page = 0, total = 0;

    /**
     * URLs handed to imageLoader. For the current page, item start + n fills slot n + 1.
     */
    private ArrayList<String> stickerData = new ArrayList<>();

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
        if (retrieveFeedTask != null) {
            retrieveFeedTask.cancel(true);
        }
        destroyBC();
        Debug.e(TAG, "ONDESTROYYY FRAGMENT");

        Debug.e(TAG, "onDestroy ::");
        clearAllviews();
        destroyAllViews();
        super.onDestroy();
    }

    /**
     * Shows the current page of stickers in the twelve image slots; an index of -3 jumps to the last page.
     */
    private void displayImages(int index) {
        // With an empty list, nothing changes, including page and slot visibility, so whatever the
        // previous call showed stays on screen.
        if (stickerData.size() > 0) {
            if (index == -3) {
                // With total 25 and count 12, integer division gives page = 25 / 12 = 2, so start
                // is 24 and only the first slot can be filled. The last page is worked out from
                // total, not from stickerData.size(), so the two must agree for that page to show
                // any stickers.
                page = total / count;
                Debug.e(TAG, "page number:" + page);
            }
            // Slot n of this page shows stickerData.get(start + n - 1). Each slot checks the list
            // size on its own, so a short page hides the extra slots instead of throwing
            // IndexOutOfBoundsException. For example, 30 stickers on page 2 fill slots one to six.
            int start = page * count;
            // This runs after page has been moved for index -3 and before any slot is filled.
            initNextPrevious();
            if (stickerData.size() > start) {
                frmImage01.setVisibility(View.VISIBLE);
                // The tag holds this slot's sticker URL and is set before loading starts.
                image01.setTag(stickerData.get(start));
                // start is a local captured by every listener below, so callbacks that fire later
                // still use the start of the page that was shown when displayImage was called.
                imageLoader.displayImage(stickerData.get(start), image01, new ImageLoadingListener() {
                    @Override
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus01(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus01(false);
                        // This retry passes no listener. If it succeeds, the slot gets no progress
                        // update and no click or long-click listener from this method.
                        imageLoader.displayImage(stickerData.get(start), image01);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus01(false);
                        // Click and long-click listeners are attached only after this first
                        // request loads, so a slot whose first request failed is not given them
                        // here.
                        image01.setOnClickListener(imageClickListener);
                        image01.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus02(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus02(false);
                        imageLoader.displayImage(stickerData.get(start + 1), image02);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus02(false);
                        image02.setOnClickListener(imageClickListener);
                        image02.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus03(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus03(false);
                        imageLoader.displayImage(stickerData.get(start + 2), image03);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus03(false);
                        image03.setOnClickListener(imageClickListener);
                        image03.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus04(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus04(false);
                        imageLoader.displayImage(stickerData.get(start + 3), image04);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus04(false);
                        image04.setOnClickListener(imageClickListener);
                        image04.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus05(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus05(false);
                        imageLoader.displayImage(stickerData.get(start + 4), image05);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus05(false);
                        image05.setOnClickListener(imageClickListener);
                        image05.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus06(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus06(false);
                        imageLoader.displayImage(stickerData.get(start + 5), image06);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus06(false);
                        image06.setOnClickListener(imageClickListener);
                        image06.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus07(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus07(false);
                        imageLoader.displayImage(stickerData.get(start + 6), image07);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus07(false);
                        image07.setOnClickListener(imageClickListener);
                        image07.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus08(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus08(false);
                        imageLoader.displayImage(stickerData.get(start + 7), image08);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus08(false);
                        image08.setOnClickListener(imageClickListener);
                        image08.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus09(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus09(false);
                        imageLoader.displayImage(stickerData.get(start + 8), image09);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus09(false);
                        image09.setOnClickListener(imageClickListener);
                        image09.setOnLongClickListener(imageLongClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus10(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus10(false);
                        imageLoader.displayImage(stickerData.get(start + 9), image10);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus10(false);
                        // Slots ten to twelve get a click listener but, unlike slots one to nine,
                        // no long-click listener.
                        image10.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus11(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus11(false);
                        imageLoader.displayImage(stickerData.get(start + 10), image11);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus11(false);
                        image11.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
                    public void onLoadingStarted(String paramString, View paramView) {
                        progressStatus12(true);
                    }

                    @Override
                    public void onLoadingFailed(String paramString, View paramView, FailReason paramFailReason) {
                        progressStatus12(false);
                        imageLoader.displayImage(stickerData.get(start + 11), image12);
                    }

                    @Override
                    public void onLoadingComplete(String paramString, View paramView, Bitmap paramBitmap) {
                        progressStatus12(false);
                        image12.setOnClickListener(imageClickListener);
                    }

                    @Override
                    public void onLoadingCancelled(String paramString, View paramView) {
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
}

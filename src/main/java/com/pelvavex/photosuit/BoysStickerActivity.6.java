package com.pelvavex.photosuit;
import com.android.utils.Debug;
import java.util.ArrayList;

/**
 * Sticker picker that steps through up to 30 image categories, one per entry in directoryName.
 * Each category has its own loaded flag and page counter, so paging state is kept per category
 * rather than shared.
 */
public class BoysStickerActivity extends LocalBaseActivity {
    /**
     * All flags start false. CheckForNextLoad treats "no flag set" as a state of its own and
     * disables "next" rather than loading anything.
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
    /**
     * Per-category page counters, all starting at 0. They are only read here, as page + 1, when
     * the dots are refreshed for the category that has just been loaded.
     */
    private int pageCategory1 = 0;
    private int pageCategory2 = 0;
    private int pageCategory3 = 0;
    private int pageCategory4 = 0;
    private int pageCategory5 = 0;
    private int pageCategory6 = 0;
    private int pageCategory7 = 0;
    private int pageCategory8 = 0;
    private int pageCategory9 = 0;
    private int pageCategory10 = 0;
    private int pageCategory11 = 0;
    private int pageCategory12 = 0;
    private int pageCategory13 = 0;
    private int pageCategory14 = 0;
    private int pageCategory15 = 0;
    private int pageCategory16 = 0;
    private int pageCategory17 = 0;
    private int pageCategory18 = 0;
    private int pageCategory19 = 0;
    private int pageCategory20 = 0;
    private int pageCategory21 = 0;
    private int pageCategory22 = 0;
    private int pageCategory23 = 0;
    private int pageCategory24 = 0;
    private int pageCategory25 = 0;
    private int pageCategory26 = 0;
    private int pageCategory27 = 0;
    private int pageCategory28 = 0;
    private int pageCategory29 = 0;
    private int pageCategory30 = 0;
    /**
     * The size of this list bounds which category numbers may be loaded as "next". When it is
     * empty, every size check in CheckForNextLoad fails, and a loaded category always wraps back
     * to category 1.
     */
    ArrayList<String> directoryName = new ArrayList<String>();

    // Loads the category after the currently loaded one (or falls back to the first) and
    // refreshes the page dots; disables "next" when no category is loaded.
    public void CheckForNextLoad()
    {
        // The flags are tested in order from 1 to 30 and only the first one that is true is acted
        // on. If several flags are set at once, the lowest-numbered category decides what loads
        // next.
        if(category_1_loaded)
            {
                Debug.e(TAG, "places_emojis_loaded:");
                // A next category exists only if the directory list has more entries than the
                // current category number. For example, with 3 directories and category 2 loaded,
                // 3 > 2 loads category 3. With 2 directories, the check fails and loading wraps
                // back to category 1.
                if(directoryName.size() > 1)
                {
                    getCategory2Images(-2);
                    // Every branch runs the same three steps in this order: load the images, call
                    // initDots, then updateDots. Keep the order when adding or editing a branch,
                    // so the dots are highlighted only after they have been set up for the
                    // category that was just loaded.
                    initDots();
                    // The dot index is the category's page counter plus one. A category whose
                    // counter is still 0 highlights dot 1. The counter is read after the load
                    // call, so any change that call makes to it shows up here.
                    updateDots(pageCategory2+1);
                }
                else
                {
                    // Wrap-around case. When there is no further directory, or the list is empty,
                    // category 1 is reloaded instead of leaving the view unchanged, so "next"
                    // never dead-ends while a category is loaded.
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1+1);
                }

            }
            else  if(category_2_loaded)
            {
                Debug.e(TAG, "smiley_emojis_loaded:");
                // Same rule as the first branch, shifted by one. With category 2 loaded, category
                // 3 loads only if there are at least 3 directories. Otherwise category 1 is
                // reloaded.
                if(directoryName.size() > 2)
                {
                    getCategory3Images(-2);
                    initDots();
                    updateDots(pageCategory3+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_3_loaded)
            {
                Debug.e(TAG, "objects_emojis_loaded:");
                if(directoryName.size() > 3)
                {
                    getCategory4Images(-2);
                    initDots();
                    updateDots(pageCategory4+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_4_loaded)
            {
                Debug.e(TAG, "symbols_emojis_loaded:");
                if(directoryName.size() > 4)
                {
                    getCategory5Images(-2);
                    initDots();
                    updateDots(pageCategory5+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_5_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 5)
                {
                    getCategory6Images(-2);
                    initDots();
                    updateDots(pageCategory6+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_6_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 6)
                {
                    getCategory7Images(-2);
                    initDots();
                    updateDots(pageCategory7+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_7_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 7)
                {
                    getCategory8Images(-2);
                    initDots();
                    updateDots(pageCategory8+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_8_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 8)
                {
                    getCategory9Images(-2);
                    initDots();
                    updateDots(pageCategory9+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_9_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 9)
                {
                    getCategory10Images(-2);
                    initDots();
                    updateDots(pageCategory10+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_10_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 11)
                {
                    getCategory11Images(-2);
                    initDots();
                    updateDots(pageCategory11+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_11_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 12)
                {
                    getCategory12Images(-2);
                    initDots();
                    updateDots(pageCategory12+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_12_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 13)
                {
                    getCategory13Images(-2);
                    initDots();
                    updateDots(pageCategory13+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_13_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 14)
                {
                    getCategory14Images(-2);
                    initDots();
                    updateDots(pageCategory14+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_14_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 15)
                {
                    getCategory15Images(-2);
                    initDots();
                    updateDots(pageCategory15+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_15_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 16)
                {
                    getCategory16Images(-2);
                    initDots();
                    updateDots(pageCategory16+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_16_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 17)
                {
                    getCategory17Images(-2);
                    initDots();
                    updateDots(pageCategory17+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_17_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 18)
                {
                    getCategory18Images(-2);
                    initDots();
                    updateDots(pageCategory18+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_18_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 19)
                {
                    getCategory19Images(-2);
                    initDots();
                    updateDots(pageCategory19+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_19_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 20)
                {
                    getCategory20Images(-2);
                    initDots();
                    updateDots(pageCategory20+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_20_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 21)
                {
                    getCategory21Images(-2);
                    initDots();
                    updateDots(pageCategory21+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_21_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 22)
                {
                    getCategory22Images(-2);
                    initDots();
                    updateDots(pageCategory22+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_22_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 23)
                {
                    getCategory23Images(-2);
                    initDots();
                    updateDots(pageCategory23+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_23_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 24)
                {
                    getCategory24Images(-2);
                    initDots();
                    updateDots(pageCategory24+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_24_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 25)
                {
                    getCategory25Images(-2);
                    initDots();
                    updateDots(pageCategory25+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_25_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 26)
                {
                    getCategory26Images(-2);
                    initDots();
                    updateDots(pageCategory26+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_26_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 27)
                {
                    getCategory27Images(-2);
                    initDots();
                    updateDots(pageCategory27+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_27_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 28)
                {
                    getCategory28Images(-2);
                    initDots();
                    updateDots(pageCategory28+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_28_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 29)
                {
                    getCategory29Images(-2);
                    initDots();
                    updateDots(pageCategory29+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_29_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 30)
                {
                    getCategory30Images(-2);
                    initDots();
                    updateDots(pageCategory30+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else  if(category_30_loaded)
            {
                Debug.e(TAG, "nature_emojis_loaded:");
                if(directoryName.size() > 1)
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1+1);
                }
                else
                {
                    getCategory1Images(-2);
                    initDots();
                    updateDots(pageCategory1 + 1);
                }

            }
            else
            {
                // Reached only when none of the 30 flags is set. In that case nothing is loaded
                // and the dots are left as they are.
                disableNext();
            }

    }

}

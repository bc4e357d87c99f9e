package com.pelvavex.photosuit;
import android.os.AsyncTask;
import java.util.ArrayList;

public class BoysStickerActivity extends LocalBaseActivity {
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * Each category list starts as an empty array rather than null. Categories with no matching
     * directory therefore read as zero images.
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
    private String[] category_24_list = new String[0];
    private String[] category_25_list = new String[0];
    private String[] category_26_list = new String[0];
    private String[] category_27_list = new String[0];
    private String[] category_28_list = new String[0];
    private String[] category_29_list = new String[0];
    private String[] category_30_list = new String[0];

    /**
     * Holds the directory names to split by. Position matters, because entry 0 feeds
     * category_1_list, entry 1 feeds category_2_list, and so on up to entry 29.
     */
    ArrayList<String> directoryName = new ArrayList<>();

    // Splits all images into per-directory category lists in the background, then shows the images for the given state.
    private void loadEmoji(int state) {

        new AsyncTask<Void, Void, Void>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                // The progress indicator is shown on the UI thread before the background split
                // starts. It is cleared again only in onPostExecute.
                setProgress(true);

            }

            // Runs off the UI thread. allImageList and directoryName are read here without any
            // locking, so changing them while the task runs can change which lists get filled.
            @Override
            protected Void doInBackground(Void... params) {
                // If allImageList is null or empty, no list is assigned. The category lists then
                // keep whatever they held before, either the empty arrays they start with or the
                // results of an earlier run.
                if (allImageList != null) {
                    if (allImageList.size() > 0) {

                        // Index i of directoryName fills category_(i+1)_list, so the order of
                        // directoryName decides which list each directory lands in. Only the first
                        // 30 directories are used, and any beyond index 29 are ignored. Each size
                        // check keeps get() from throwing when there are fewer directories.
                        if (directoryName.size() > 0)
                            category_1_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(0));
                        if (directoryName.size() > 1)
                            category_2_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(1));
                        if (directoryName.size() > 2)
                            category_3_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(2));
                        if (directoryName.size() > 3)
                            category_4_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(3));
                        if (directoryName.size() > 4)
                            category_5_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(4));
                        if (directoryName.size() > 5)
                            category_6_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(5));
                        if (directoryName.size() > 6)
                            category_7_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(6));
                        if (directoryName.size() > 7)
                            category_8_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(7));
                        if (directoryName.size() > 8)
                            category_9_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(8));
                        if (directoryName.size() > 9)
                            category_10_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(9));
                        if (directoryName.size() > 10)
                            category_11_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(10));
                        if (directoryName.size() > 11)
                            category_12_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(11));
                        if (directoryName.size() > 12)
                            category_13_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(12));
                        if (directoryName.size() > 13)
                            category_14_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(13));
                        if (directoryName.size() > 14)
                            category_15_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(14));
                        if (directoryName.size() > 15)
                            category_16_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(15));
                        if (directoryName.size() > 16)
                            category_17_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(16));
                        if (directoryName.size() > 17)
                            category_18_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(17));
                        if (directoryName.size() > 18)
                            category_19_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(18));
                        if (directoryName.size() > 19)
                            category_20_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(19));
                        if (directoryName.size() > 20)
                            category_21_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(20));
                        if (directoryName.size() > 21)
                            category_22_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(21));
                        if (directoryName.size() > 22)
                            category_23_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(22));
                        if (directoryName.size() > 23)
                            category_24_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(23));
                        if (directoryName.size() > 24)
                            category_25_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(24));
                        if (directoryName.size() > 25)
                            category_26_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(25));
                        if (directoryName.size() > 26)
                            category_27_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(26));
                        if (directoryName.size() > 27)
                            category_28_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(27));
                        if (directoryName.size() > 28)
                            category_29_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(28));
                        if (directoryName.size() > 29)
                            category_30_list = getImageOfCategory(allImageList.toArray(new String[allImageList.size()]), directoryName.get(29));
                    }
                }

                return null;
            }

            @Override
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                setProgress(false);
                // This runs on the UI thread only after doInBackground has returned, so getImages
                // sees every category list assigned above. The state passed to loadEmoji is handed
                // through unchanged.
                getImages(state);

            }
        }.execute();
    }
}

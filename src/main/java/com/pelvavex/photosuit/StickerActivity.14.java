package com.pelvavex.photosuit;
import android.os.AsyncTask;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {

	/**
	 * Source list for every category pass. Each pass takes its own array snapshot of it, so all
	 * fifty calls see the same contents.
	 */
	private ArrayList<String> allImageList = new ArrayList<>();

	/**
	 * Every category starts as an empty array, not null. Readers can take its length before
	 * loadEmoji has run, and a slot with no matching directory stays empty.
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
	private String[] category_31_list = new String[0];
	private String[] category_32_list = new String[0];
	private String[] category_33_list = new String[0];
	private String[] category_34_list = new String[0];
	private String[] category_35_list = new String[0];
	private String[] category_36_list = new String[0];
	private String[] category_37_list = new String[0];
	private String[] category_38_list = new String[0];
	private String[] category_39_list = new String[0];
	private String[] category_40_list = new String[0];
	private String[] category_41_list = new String[0];
	private String[] category_42_list = new String[0];
	private String[] category_43_list = new String[0];
	private String[] category_44_list = new String[0];
	private String[] category_45_list = new String[0];
	private String[] category_46_list = new String[0];
	private String[] category_47_list = new String[0];
	private String[] category_48_list = new String[0];
	private String[] category_49_list = new String[0];
	private String[] category_50_list = new String[0];
	/**
	 * Position N-1 here feeds category_N_list. For example, index 0 fills category_1_list and
	 * index 49 fills category_50_list. Entries past index 49 never get a category.
	 */
	ArrayList<String> directoryName = new ArrayList<>();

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

}

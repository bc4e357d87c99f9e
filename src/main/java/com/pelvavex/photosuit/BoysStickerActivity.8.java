package com.pelvavex.photosuit;

import com.android.utils.Debug;
import java.util.ArrayList;
import java.util.Collections;

/**
 * Sticker picker that pages through stickerData twelve at a time and fills it from one of thirty
 * numbered categories. Each category n has a loaded flag, a list and a page counter, all carrying
 * the same number n.
 */
public class BoysStickerActivity extends LocalBaseActivity {
	private ArrayList<String> allImageList = new ArrayList<String>();
	/**
	 * Stickers per page. It sets both the index window and the dot count, so changing it changes
	 * both.
	 */
	private int count = 12;
	private int page = 0;
	/**
	 * Size of stickerData after the last category load. It stays 0 until something is loaded,
	 * which keeps the second cache check in getImages from firing on an empty list.
	 */
	private int total = 0;
	private ArrayList<String> stickerData = new ArrayList<String>();
	/**
	 * Replaced by the directoryName entry of the category being loaded, so this starting value
	 * only holds until the first load.
	 */
	private String folder = "love";

	/**
	 * Only the lowest-numbered flag that is true is acted on, because getImages tests them in a
	 * single else-if chain. If two flags are set, the higher one is ignored.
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
	 * Each list keeps the result of the last load for its category and is overwritten on the next
	 * one. These starting empty arrays are replaced before getImages reads them.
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
	 * Each holds total / count from the last load of its category, and the dot count is built from
	 * that value.
	 */
	private int pageCategory1;
	private int pageCategory2;
	private int pageCategory3;
	private int pageCategory4;
	private int pageCategory5;
	private int pageCategory6;
	private int pageCategory7;
	private int pageCategory8;
	private int pageCategory9;
	private int pageCategory10;
	private int pageCategory11;
	private int pageCategory12;
	private int pageCategory13;
	private int pageCategory14;
	private int pageCategory15;
	private int pageCategory16;
	private int pageCategory17;
	private int pageCategory18;
	private int pageCategory19;
	private int pageCategory20;
	private int pageCategory21;
	private int pageCategory22;
	private int pageCategory23;
	private int pageCategory24;
	private int pageCategory25;
	private int pageCategory26;
	private int pageCategory27;
	private int pageCategory28;
	private int pageCategory29;
	private int pageCategory30;

	/**
	 * Both lists are indexed by category number minus one. A category is loaded only when both
	 * lists are longer than that index.
	 */
	ArrayList<String> directoryName = new ArrayList<String>();
	ArrayList<String> thumbList = new ArrayList<String>();

	// Moves to the requested page; when not enough stickers are cached, the
	// selected category's images are loaded first and the page dots refreshed.
	public void getImages(int state) {
		// Any exception is logged and swallowed. By then page has already moved, so a failed load
		// does not restore the previous page.
		try {
			// Views are cleared before anything else, so a path that ends without calling
			// displayImages leaves the screen empty.
			clearAllviews();
			// Any state other than 1, -1 or 0 keeps the current page.
			if (state == 1) // for next
			{
				page++;
			} else if (state == -1) // for previous
			{
				page--;
			} else if (state == 0) {
				page = 0;
			}
			// Window of the requested page. For example, page 2 with count 12 gives indices 24 up
			// to 36, end exclusive.
			int startIndex = page * count;
			int endIndex = startIndex + count;

			// Enough stickers are cached to fill the whole page, so nothing is loaded.
			if (stickerData.size() >= endIndex) {
				displayImages(state);
			} else if (total != 0 && total == stickerData.size()) {
				displayImages(state);
			} else {
				// Cache miss: the selected category is loaded and appended to whatever stickerData
				// already holds. This method does not clear stickerData first.
				if (category_1_loaded) {
					if (directoryName.size() > 0 && thumbList.size() > 0) {
						// Category 1 reads index 0 of directoryName.
						folder = directoryName.get(0);
						// The whole image list is passed together with the folder name on every
						// load, and the result replaces category_1_list.
						category_1_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						// An empty, non-null result hands off to loadEmoji with the same state and
						// adds nothing to stickerData.
						if (category_1_list != null
								&& category_1_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_1_list);
							// Strips every null entry from stickerData, including entries that
							// were there before this load. This way the size used for total and
							// for paging counts only real entries.
							stickerData.removeAll(Collections.singleton(null));
						}

					}

				} else if (category_2_loaded) {
					// Same steps as category 1. Each later block shifts the index by one, so
					// category n uses directoryName.get(n - 1) and needs both lists to be longer
					// than n - 1.
					if (directoryName.size() > 1 && thumbList.size() > 1) {
						folder = directoryName.get(1);
						category_2_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_2_list != null
								&& category_2_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_2_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_3_loaded) {
					if (directoryName.size() > 2 && thumbList.size() > 2) {
						folder = directoryName.get(2);
						category_3_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_3_list != null
								&& category_3_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_3_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_4_loaded) {
					if (directoryName.size() > 3 && thumbList.size() > 3) {
						folder = directoryName.get(3);
						category_4_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_4_list != null
								&& category_4_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_4_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_5_loaded) {
					if (directoryName.size() > 4 && thumbList.size() > 4) {
						folder = directoryName.get(4);
						category_5_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_5_list != null
								&& category_5_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_5_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_6_loaded) {
					if (directoryName.size() > 5 && thumbList.size() > 5) {
						folder = directoryName.get(5);
						category_6_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_6_list != null
								&& category_6_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_6_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_7_loaded) {
					if (directoryName.size() > 6 && thumbList.size() > 6) {
						folder = directoryName.get(6);
						category_7_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_7_list != null
								&& category_7_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_7_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_8_loaded) {
					if (directoryName.size() > 7 && thumbList.size() > 7) {
						folder = directoryName.get(7);
						category_8_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_8_list != null
								&& category_8_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_8_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_9_loaded) {
					if (directoryName.size() > 8 && thumbList.size() > 8) {
						folder = directoryName.get(8);
						category_9_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_9_list != null
								&& category_9_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_9_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_10_loaded) {
					if (directoryName.size() > 9 && thumbList.size() > 9) {
						folder = directoryName.get(9);
						category_10_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_10_list != null
								&& category_10_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_10_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_11_loaded) {
					if (directoryName.size() > 10 && thumbList.size() > 10) {
						folder = directoryName.get(10);
						category_11_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_11_list != null
								&& category_11_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_11_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_12_loaded) {
					if (directoryName.size() > 11 && thumbList.size() > 11) {
						folder = directoryName.get(11);
						category_12_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_12_list != null
								&& category_12_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_12_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_13_loaded) {
					if (directoryName.size() > 12 && thumbList.size() > 12) {
						folder = directoryName.get(12);
						category_13_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_13_list != null
								&& category_13_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_13_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_14_loaded) {
					if (directoryName.size() > 13 && thumbList.size() > 13) {
						folder = directoryName.get(13);
						category_14_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_14_list != null
								&& category_14_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_14_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_15_loaded) {
					if (directoryName.size() > 14 && thumbList.size() > 14) {
						folder = directoryName.get(14);
						category_15_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_15_list != null
								&& category_15_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_15_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_16_loaded) {
					if (directoryName.size() > 15 && thumbList.size() > 15) {
						folder = directoryName.get(15);
						category_16_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_16_list != null
								&& category_16_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_16_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_17_loaded) {
					if (directoryName.size() > 16 && thumbList.size() > 16) {
						folder = directoryName.get(16);
						category_17_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_17_list != null
								&& category_17_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_17_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_18_loaded) {
					if (directoryName.size() > 17 && thumbList.size() > 17) {
						folder = directoryName.get(17);
						category_18_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_18_list != null
								&& category_18_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_18_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_19_loaded) {
					if (directoryName.size() > 18 && thumbList.size() > 18) {
						folder = directoryName.get(18);
						category_19_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_19_list != null
								&& category_19_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_19_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_20_loaded) {
					if (directoryName.size() > 19 && thumbList.size() > 19) {
						folder = directoryName.get(19);
						category_20_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_20_list != null
								&& category_20_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_20_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_21_loaded) {
					if (directoryName.size() > 20 && thumbList.size() > 20) {
						folder = directoryName.get(20);
						category_21_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_21_list != null
								&& category_21_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_21_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_22_loaded) {
					if (directoryName.size() > 21 && thumbList.size() > 21) {
						folder = directoryName.get(21);
						category_22_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_22_list != null
								&& category_22_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_22_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_23_loaded) {
					if (directoryName.size() > 22 && thumbList.size() > 22) {
						folder = directoryName.get(22);
						category_23_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_23_list != null
								&& category_23_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_23_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_24_loaded) {
					if (directoryName.size() > 23 && thumbList.size() > 23) {
						folder = directoryName.get(23);
						category_24_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_24_list != null
								&& category_24_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_24_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_25_loaded) {
					if (directoryName.size() > 24 && thumbList.size() > 24) {
						folder = directoryName.get(24);
						category_25_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_25_list != null
								&& category_25_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_25_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_26_loaded) {
					if (directoryName.size() > 25 && thumbList.size() > 25) {
						folder = directoryName.get(25);
						category_26_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_26_list != null
								&& category_26_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_26_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_27_loaded) {
					if (directoryName.size() > 26 && thumbList.size() > 26) {
						folder = directoryName.get(26);
						category_27_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_27_list != null
								&& category_27_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_27_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_28_loaded) {
					if (directoryName.size() > 27 && thumbList.size() > 27) {
						folder = directoryName.get(27);
						category_28_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_28_list != null
								&& category_28_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_28_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_29_loaded) {
					if (directoryName.size() > 28 && thumbList.size() > 28) {
						folder = directoryName.get(28);
						category_29_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_29_list != null
								&& category_29_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_29_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				} else if (category_30_loaded) {
					if (directoryName.size() > 29 && thumbList.size() > 29) {
						folder = directoryName.get(29);
						category_30_list = getImageOfCategory(allImageList
								.toArray(new String[allImageList.size()]),
								folder);

						if (category_30_list != null
								&& category_30_list.length == 0) {
							loadEmoji(state);
						} else {
							Collections.addAll(stickerData, category_30_list);
							stickerData.removeAll(Collections.singleton(null));

						}

					}

				}

				// Recomputed after the load so the cache checks at the top see the new size on the
				// next call.
				total = stickerData.size();

				// total was just set to the list size, so this displays whenever stickerData is
				// not empty.
				if (total != 0 && total == stickerData.size()) {
					displayImages(state);
				}

				// The dot count is whole pages plus one. For example, 30 stickers with count 12
				// give 30 / 12 = 2, so 3 dots for pages of 12, 12 and 6. This runs for the
				// selected category even when loadEmoji was taken and nothing was added.
				if (category_1_loaded) {
					pageCategory1 = total / count;
					updateDots(pageCategory1 + 1);
				} else if (category_2_loaded) {
					pageCategory2 = total / count;
					updateDots(pageCategory2 + 1);
				} else if (category_3_loaded) {
					pageCategory3 = total / count;
					updateDots(pageCategory3 + 1);
				} else if (category_4_loaded) {
					pageCategory4 = total / count;
					updateDots(pageCategory4 + 1);
				} else if (category_5_loaded) {
					pageCategory5 = total / count;
					updateDots(pageCategory5 + 1);
				} else if (category_6_loaded) {
					pageCategory6 = total / count;
					updateDots(pageCategory6 + 1);
				} else if (category_7_loaded) {
					pageCategory7 = total / count;
					updateDots(pageCategory7 + 1);
				} else if (category_8_loaded) {
					pageCategory8 = total / count;
					updateDots(pageCategory8 + 1);
				} else if (category_9_loaded) {
					pageCategory9 = total / count;
					updateDots(pageCategory9 + 1);
				} else if (category_10_loaded) {
					pageCategory10 = total / count;
					updateDots(pageCategory10 + 1);
				} else if (category_11_loaded) {
					pageCategory11 = total / count;
					updateDots(pageCategory11 + 1);
				} else if (category_12_loaded) {
					pageCategory12 = total / count;
					updateDots(pageCategory12 + 1);
				} else if (category_13_loaded) {
					pageCategory13 = total / count;
					updateDots(pageCategory13 + 1);
				} else if (category_14_loaded) {
					pageCategory14 = total / count;
					updateDots(pageCategory14 + 1);
				} else if (category_15_loaded) {
					pageCategory15 = total / count;
					updateDots(pageCategory15 + 1);
				} else if (category_16_loaded) {
					pageCategory16 = total / count;
					updateDots(pageCategory16 + 1);
				} else if (category_17_loaded) {
					pageCategory17 = total / count;
					updateDots(pageCategory17 + 1);
				} else if (category_18_loaded) {
					pageCategory18 = total / count;
					updateDots(pageCategory18 + 1);
				} else if (category_19_loaded) {
					pageCategory19 = total / count;
					updateDots(pageCategory19 + 1);
				} else if (category_20_loaded) {
					pageCategory20 = total / count;
					updateDots(pageCategory20 + 1);
				} else if (category_21_loaded) {
					pageCategory21 = total / count;
					updateDots(pageCategory21 + 1);
				} else if (category_22_loaded) {
					pageCategory22 = total / count;
					updateDots(pageCategory22 + 1);
				} else if (category_23_loaded) {
					pageCategory23 = total / count;
					updateDots(pageCategory23 + 1);
				} else if (category_24_loaded) {
					pageCategory24 = total / count;
					updateDots(pageCategory24 + 1);
				} else if (category_25_loaded) {
					pageCategory25 = total / count;
					updateDots(pageCategory25 + 1);
				} else if (category_26_loaded) {
					pageCategory26 = total / count;
					updateDots(pageCategory26 + 1);
				} else if (category_27_loaded) {
					pageCategory27 = total / count;
					updateDots(pageCategory27 + 1);
				} else if (category_28_loaded) {
					pageCategory28 = total / count;
					updateDots(pageCategory28 + 1);
				} else if (category_29_loaded) {
					pageCategory29 = total / count;
					updateDots(pageCategory29 + 1);
				} else if (category_30_loaded) {
					pageCategory30 = total / count;
					updateDots(pageCategory30 + 1);
				}

			}
		} catch (Exception e) {
			Debug.PrintException(e);
		}
	}

}

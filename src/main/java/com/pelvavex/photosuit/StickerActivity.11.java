package com.pelvavex.photosuit;
import com.android.utils.Debug;
import java.util.ArrayList;

public class StickerActivity extends LocalBaseActivity {
	/**
	 * Page fields are paired with categories by number. As int fields they start at 0, so a page
	 * that was never set makes CheckForNextLoad call updateDots(1).
	 */
	private int pageCategory1, pageCategory2, pageCategory3, pageCategory4,
			pageCategory5, pageCategory6, pageCategory7, pageCategory8,
			pageCategory9, pageCategory10, pageCategory11, pageCategory12, pageCategory13,
			pageCategory14, pageCategory15, pageCategory16, pageCategory17, pageCategory18,
			pageCategory19, pageCategory20, pageCategory21, pageCategory22, pageCategory23
			, pageCategory24, pageCategory25, pageCategory26, pageCategory27, pageCategory28,
			pageCategory29, pageCategory30, pageCategory31,pageCategory32,
			pageCategory33, pageCategory34, pageCategory35, pageCategory36,
			pageCategory37, pageCategory38, pageCategory39, pageCategory40,
			pageCategory41, pageCategory42, pageCategory43, pageCategory45,
			pageCategory46, pageCategory47, pageCategory48, pageCategory49;
	private boolean isTattooMakerVisible = false;
	/**
	 * Starts at 12. The only change made in this class is the drop to 9 in CheckForNextLoad.
	 */
	private int count = 12 ;

	/**
	 * There is one flag per category. CheckForNextLoad reads them in this order, and the first one
	 * that is true picks the next category.
	 */
	private boolean category_1_loaded = false;
	private boolean category_2_loaded = false;
	private boolean category_3_loaded = false;
	private boolean category_4_loaded = false;
	private boolean category_5_loaded  = false;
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
	private boolean category_50_loaded = false;

	/**
	 * Its size alone decides whether CheckForNextLoad advances to the next category or wraps back
	 * to category 1.
	 */
	ArrayList<String> directoryName = new ArrayList<>();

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
				getCategory43Images(-2);
				initDots();
				updateDots(pageCategory43 + 1);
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

}

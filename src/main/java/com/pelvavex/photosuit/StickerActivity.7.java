package com.pelvavex.photosuit;

/**
 * Holds which sticker category was last selected in this activity. The getCategoryNImages methods
 * differ only in which single flag they set true. Otherwise they do the same thing and hand the
 * selected category on to getEmojiImages.
 */
public class StickerActivity extends LocalBaseActivity  {
	
	/**
	 * There is one flag per category, 1 to 50, and all are false until a getCategoryNImages method
	 * runs. Each of those methods writes every one of the 50, so after any call exactly one flag
	 * is true. A flag added here has to be written in every such method. Otherwise it keeps
	 * whatever value it last had, and two flags can end up true at once.
	 */
	private boolean category_1_loaded = false, category_2_loaded = false, category_3_loaded = false, category_4_loaded = false, category_5_loaded = false, category_6_loaded = false, category_7_loaded = false,
					category_8_loaded = false, category_9_loaded = false, category_10_loaded = false, category_11_loaded = false, category_12_loaded = false, category_13_loaded = false, category_14_loaded = false,
					category_15_loaded = false, category_16_loaded = false, category_17_loaded = false, category_18_loaded = false, category_19_loaded = false, category_20_loaded = false, category_21_loaded = false,
					category_22_loaded = false, category_23_loaded = false, category_24_loaded = false, category_25_loaded = false, category_26_loaded = false, category_27_loaded = false, category_28_loaded = false,
					category_29_loaded = false, category_30_loaded = false, category_31_loaded = false, category_32_loaded = false, category_33_loaded = false, category_34_loaded = false, category_35_loaded = false,
					category_36_loaded = false, category_37_loaded = false, category_38_loaded = false, category_39_loaded = false, category_40_loaded = false, category_41_loaded = false, category_42_loaded = false,
					category_43_loaded = false, category_44_loaded = false, category_45_loaded = false, category_46_loaded = false, category_47_loaded = false, category_48_loaded = false, category_49_loaded = false,
					category_50_loaded = false;
	
	
	/**
	 * Marks category 6 as the selected one and then asks getEmojiImages for selected_category.
	 * Calling it twice in a row leaves the same state, since every flag is overwritten each time
	 * rather than toggled.
	 */
	private void getCategory6Images(int selected_category) {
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
		// selected_category is passed on unchanged. The flag set above comes from this method's
		// own number, not from the argument, so a caller passing 9 here still leaves only
		// category_6_loaded true.
		getEmojiImages(selected_category);
	}
	
	/**
	 * Selects category 7 the same way getCategory6Images selects 6. Every flag is rewritten, 7
	 * becomes the only true one, and then getEmojiImages gets selected_category unchanged.
	 */
	private void getCategory7Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
	}


	/**
	 * Selects category 8. Because all 50 flags are assigned, the result does not depend on which
	 * category, if any, was selected before.
	 */
	private void getCategory8Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
	}


	/**
	 * Selects category 9. After it returns, category_9_loaded is true and the other 49 flags are
	 * false, whatever selected_category holds.
	 */
	private void getCategory9Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
	}


	/**
	 * Selects category 10. The flag writes come first and the image request second, the same order
	 * as the other selectors.
	 */
	private void getCategory10Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
	}

	/**
	 * Selects category 11, clearing the previous choice, such as category 10, in the same pass
	 * that sets the new one.
	 */
	private void getCategory11Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}

	/**
	 * Selects category 12. The flag chosen is fixed by this method, and selected_category only
	 * reaches getEmojiImages.
	 */
	private void getCategory12Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
	
	/**
	 * Selects category 13 with the same full rewrite of all 50 flags before loading.
	 */
	private void getCategory13Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
	
	/**
	 * Selects category 14. Calling it after another selector, for example getCategory13Images,
	 * moves the single true flag from 13 to 14.
	 */
	private void getCategory14Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
	
	/**
	 * Selects category 15. Flags 1 to 14 and 16 to 50 are cleared so that only one category reads
	 * as loaded.
	 */
	private void getCategory15Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
	
	/**
	 * Selects category 16 and then hands selected_category to getEmojiImages unchanged.
	 */
	private void getCategory16Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
	
	/**
	 * Selects category 17. Every flag is assigned, so repeated calls leave the same state.
	 */
	private void getCategory17Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}
		
	/**
	 * Selects category 18. Like the other selectors, it clears flags 19 to 50 as well as those
	 * below 18.
	 */
	private void getCategory18Images(int selected_category) {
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
		
		
		getEmojiImages(selected_category);
		
	}

}

package com.pelvavex.photosuit;

import com.android.utils.Debug;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

// This file is an excerpt of StickerActivity: it holds the paging and sticker-loading logic for
// categories 1 to 50, and the fields that track each category's state and its page count.
// Members used here but declared in other parts of the class:
//   private String[] category_32_list
//   private String[] category_33_list
//   private String[] category_34_list
//   private String[] category_35_list
//   private String[] category_36_list
//   private String[] category_37_list
//   private String[] category_38_list
//   private String[] category_39_list
//   private String[] category_40_list
//   private String[] category_41_list
//   private String[] category_42_list
//   private String[] category_43_list
//   private String[] category_44_list
//   private String[] category_45_list
//   private String[] category_46_list
//   private String[] category_47_list
//   private String[] category_48_list
//   private String[] category_49_list
//   private String[] category_50_list
//   ArrayList<String> directoryName
//   ArrayList<String> thumbList
//   private void loadEmoji(int state)
//   private void displayImages(int i)
//   private void clearAllviews()
//   private void updateDots(int i)
//   public String[] getImageOfCategory(String[] ss, String s)
public class StickerActivity extends LocalBaseActivity {

    /**
     * One value per category, set to total / count after that category loads. It is the zero-based
     * index of the last page, and the number of dots drawn is this value plus one.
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
    private int pageCategory31;
    private int pageCategory32;
    private int pageCategory33;
    private int pageCategory34;
    private int pageCategory35;
    private int pageCategory36;
    private int pageCategory37;
    private int pageCategory38;
    private int pageCategory39;
    private int pageCategory40;
    private int pageCategory41;
    private int pageCategory42;
    private int pageCategory43;
    private int pageCategory44;
    private int pageCategory45;
    private int pageCategory46;
    private int pageCategory47;
    private int pageCategory48;
    private int pageCategory49;
    private int pageCategory50;
    /**
     * The full list every category is filtered from. getImageOfCategory receives it as a new array
     * on each load.
     */
    private ArrayList<String> allImageList = new ArrayList<>();
    /**
     * When true, category 1 shows 9 stickers per page instead of 12.
     */
    private boolean isTattooMakerVisible = false;
    /**
     * Stickers per page. It is also the step between page ends, so changing it shifts which
     * entries a given page index covers.
     */
    private int count = 12;
    /**
     * Zero-based index of the page being shown.
     */
    private int page = 0;
    /**
     * Size of stickerData at the last load. A value of 0 means nothing has been counted and forces
     * a load.
     */
    private int total = 0;
    /**
     * Entries of the loaded category in case-insensitive order. The list grows by appending and is
     * re-sorted after each append.
     */
    private ArrayList<String> stickerData = new ArrayList<>();
    /**
     * Name of the directory last loaded. Each load replaces it with an entry of directoryName.
     */
    private String folder = "love";
    /**
     * Category selection flags. getImages uses the lowest-numbered flag that is true.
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
     * These start as empty arrays, so they are non-null before their category first loads. Each is
     * replaced by the result of getImageOfCategory.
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
                        // stickers and 9 per page, 30 / 9 = 3, so updateDots gets 4, for pages of
                        // 9, 9, 9 and 3.
                        pageCategory1 = total / count;
                        int dots = pageCategory1;
                        // The dot count is the last page index plus one, so an empty category
                        // still gets one dot.
                        updateDots(dots + 1);

                    } else if (category_2_loaded) {
                        count = 12;
                        // With 30 stickers and 12 per page, 30 / 12 = 2, and 3 dots are drawn for
                        // pages of 12, 12 and 6.
                        pageCategory2 = total / count;
                        int dots = pageCategory2;
                        updateDots(dots + 1);
                    } else if (category_3_loaded) {
                        count = 12;
                        // With 25 stickers, 25 / 12 = 2, so 3 dots are drawn.
                        pageCategory3 = total / count;
                        int dots = pageCategory3;
                        updateDots(dots + 1);
                    } else if (category_4_loaded) {
                        count = 12;
                        pageCategory4 = total / count;
                        int dots = pageCategory4;
                        updateDots(dots + 1);
                    } else if (category_5_loaded) {
                        count = 12;
                        pageCategory5 = total / count;
                        int dots = pageCategory5;
                        updateDots(dots + 1);
                    } else if (category_6_loaded) {
                        count = 12;
                        pageCategory6 = total / count;
                        int dots = pageCategory6;
                        updateDots(dots + 1);
                    } else if (category_7_loaded) {
                        count = 12;
                        pageCategory7 = total / count;
                        int dots = pageCategory7;
                        updateDots(dots + 1);
                    } else if (category_8_loaded) {
                        count = 12;
                        pageCategory8 = total / count;
                        int dots = pageCategory8;
                        updateDots(dots + 1);
                    }
                    else if (category_9_loaded) {
                        count = 12;
                        // With 13 stickers, 13 / 12 = 1, giving 2 dots for pages of 12 and 1.
                        pageCategory9 = total / count;
                        updateDots(pageCategory9 + 1);
                    } else if (category_10_loaded) {
                        count = 12;
                        pageCategory10 = total / count;
                        updateDots(pageCategory10 + 1);
                    } else if (category_11_loaded) {
                        count = 12;
                        pageCategory11 = total / count;
                        updateDots(pageCategory11 + 1);
                    } else if (category_12_loaded) {
                        count = 12;
                        pageCategory12 = total / count;
                        updateDots(pageCategory12 + 1);
                    }
                    else if (category_13_loaded) {
                        count = 12;
                        // With 47 stickers, 47 / 12 = 3, giving 4 dots.
                        pageCategory13 = total / count;
                        updateDots(pageCategory13 + 1);
                    } else if (category_14_loaded) {
                        count = 12;
                        pageCategory14 = total / count;
                        updateDots(pageCategory14 + 1);
                    } else if (category_15_loaded) {
                        count = 12;
                        pageCategory15 = total / count;
                        updateDots(pageCategory15 + 1);
                    } else if (category_16_loaded) {
                        count = 12;
                        pageCategory16 = total / count;
                        updateDots(pageCategory16 + 1);
                    } else if (category_17_loaded) {
                        count = 12;
                        pageCategory17 = total / count;
                        updateDots(pageCategory17 + 1);
                    } else if (category_18_loaded) {
                        count = 12;
                        pageCategory18 = total / count;
                        updateDots(pageCategory18 + 1);
                    }
                    else if (category_19_loaded) {
                        count = 12;
                        pageCategory19 = total / count;
                        updateDots(pageCategory19 + 1);
                    } else if (category_20_loaded) {
                        count = 12;
                        pageCategory20 = total / count;
                        updateDots(pageCategory20 + 1);
                    } else if (category_21_loaded) {
                        count = 12;
                        pageCategory21 = total / count;
                        updateDots(pageCategory21 + 1);
                    } else if (category_22_loaded) {
                        count = 12;
                        pageCategory22 = total / count;
                        updateDots(pageCategory22 + 1);
                    } else if (category_23_loaded) {
                        count = 12;
                        pageCategory23 = total / count;
                        updateDots(pageCategory23 + 1);
                    } else if (category_24_loaded) {
                        count = 12;
                        pageCategory24 = total / count;
                        updateDots(pageCategory24 + 1);
                    }
                    else if (category_25_loaded) {
                        count = 12;
                        pageCategory25 = total / count;
                        updateDots(pageCategory25 + 1);
                    } else if (category_26_loaded) {
                        count = 12;
                        pageCategory26 = total / count;
                        updateDots(pageCategory26 + 1);
                    } else if (category_27_loaded) {
                        count = 12;
                        pageCategory27 = total / count;
                        updateDots(pageCategory27 + 1);
                    } else if (category_28_loaded) {
                        count = 12;
                        pageCategory28 = total / count;
                        updateDots(pageCategory28 + 1);
                    } else if (category_29_loaded) {
                        count = 12;
                        pageCategory29 = total / count;
                        updateDots(pageCategory29 + 1);
                    } else if (category_30_loaded) {
                        count = 12;
                        pageCategory30 = total / count;
                        updateDots(pageCategory30 + 1);
                    }
                    else if (category_31_loaded) {
                        count = 12;
                        // With 5 stickers, 5 / 12 = 0 and a single dot is drawn.
                        pageCategory31 = total / count;
                        updateDots(pageCategory31 + 1);
                    } else if (category_32_loaded) {
                        count = 12;
                        pageCategory32 = total / count;
                        updateDots(pageCategory32 + 1);
                    } else if (category_33_loaded) {
                        count = 12;
                        pageCategory33 = total / count;
                        updateDots(pageCategory33 + 1);
                    } else if (category_34_loaded) {
                        count = 12;
                        pageCategory34 = total / count;
                        updateDots(pageCategory34 + 1);
                    } else if (category_35_loaded) {
                        count = 12;
                        pageCategory35 = total / count;
                        updateDots(pageCategory35 + 1);
                    } else if (category_36_loaded) {
                        count = 12;
                        pageCategory36 = total / count;
                        updateDots(pageCategory36 + 1);
                    } else if (category_37_loaded) {
                        count = 12;
                        pageCategory37 = total / count;
                        updateDots(pageCategory37 + 1);
                    } else if (category_38_loaded) {
                        count = 12;
                        pageCategory38 = total / count;
                        updateDots(pageCategory38 + 1);
                    }
                    else if (category_39_loaded) {
                        count = 12;
                        pageCategory39 = total / count;
                        updateDots(pageCategory39 + 1);
                    } else if (category_40_loaded) {
                        count = 12;
                        pageCategory40 = total / count;
                        updateDots(pageCategory40 + 1);
                    } else if (category_41_loaded) {
                        count = 12;
                        pageCategory41 = total / count;
                        updateDots(pageCategory41 + 1);
                    } else if (category_42_loaded) {
                        count = 12;
                        pageCategory42 = total / count;
                        updateDots(pageCategory42 + 1);
                    } else if (category_43_loaded) {
                        count = 12;
                        pageCategory43 = total / count;
                        updateDots(pageCategory43 + 1);
                    } else if (category_44_loaded) {
                        count = 12;
                        pageCategory44 = total / count;
                        updateDots(pageCategory44 + 1);
                    }
                    else if (category_45_loaded) {
                        count = 12;
                        pageCategory45 = total / count;
                        updateDots(pageCategory45 + 1);
                    } else if (category_46_loaded) {
                        count = 12;
                        pageCategory46 = total / count;
                        updateDots(pageCategory46 + 1);
                    } else if (category_47_loaded) {
                        count = 12;
                        pageCategory47 = total / count;
                        updateDots(pageCategory47 + 1);
                    } else if (category_48_loaded) {
                        count = 12;
                        pageCategory48 = total / count;
                        updateDots(pageCategory48 + 1);
                    } else if (category_49_loaded) {
                        count = 12;
                        pageCategory49 = total / count;
                        updateDots(pageCategory49 + 1);
                    } else if (category_50_loaded) {
                        count = 12;
                        // With 11 stickers, 11 / 12 = 0 and one dot is drawn.
                        pageCategory50 = total / count;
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
}

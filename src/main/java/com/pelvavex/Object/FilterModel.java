package com.pelvavex.Object;

/**
 * One photo filter in the effect list. {@link #Filter} is the name of the drawable that shows
 * the filter's preview (for example "filter_3"); {@link #isSelected} decides whether the row
 * shows its selection mark.
 */
public class FilterModel {

    /** Drawable resource name of the filter preview, looked up with getIdentifier. */
    public String Filter;

    /** Whether this filter shows the selection mark. */
    public boolean isSelected;

    public FilterModel(String filter, boolean isSelected) {
        this.Filter = filter;
        this.isSelected = isSelected;
    }
}

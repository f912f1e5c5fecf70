/*
 * Section holder for remark-status rows: a label and item list given at construction, plus a
 * sub-label assigned afterwards. The list is kept by reference, so the caller's later edits to it
 * are visible through getItemArrayList.
 */
package com.bravonia.marketing.Fragments.Marketing;

import java.util.List;

public class SectionModelForRemarksReviewChild {
    private String sectionLabel;
    private List<RemarkListResponse.ActivityRemarkStatusGetList> itemArrayList;

    public String getSectionSubLabel() {
        return sectionSubLabel;
    }

    public void setSectionSubLabel(String sectionSubLabel) {
        this.sectionSubLabel = sectionSubLabel;
    }

    /**
     * Not set by the constructor, so getSectionSubLabel returns null until the setter runs.
     */
    private String sectionSubLabel;

    public SectionModelForRemarksReviewChild(String sectionLabel, List<RemarkListResponse.ActivityRemarkStatusGetList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<RemarkListResponse.ActivityRemarkStatusGetList> getItemArrayList() {
        return itemArrayList;
    }
}

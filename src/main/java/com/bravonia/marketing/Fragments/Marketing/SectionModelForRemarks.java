package com.bravonia.marketing.Fragments.Marketing;

import java.util.List;

/**
 * One titled group of remark rows for the summary screen. The list is kept by reference, not
 * copied, so caller edits show through.
 */
public class SectionModelForRemarks {
    private String sectionLabel;
    private List<RemarkListResponse.ActivityRemarkStatusGetList> itemArrayList;

    public SectionModelForRemarks(String sectionLabel, List<RemarkListResponse.ActivityRemarkStatusGetList> itemArrayList) {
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

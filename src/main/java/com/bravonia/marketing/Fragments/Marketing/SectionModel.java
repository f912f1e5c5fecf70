package com.bravonia.marketing.Fragments.Marketing;

import com.bravonia.marketing.response.MarketingActivityMasterResponse;

import java.util.List;

/**
 * One titled group of activity rows for the plan and status screens. The list is kept by
 * reference, not copied, so caller edits show through.
 */
public class SectionModel {
    private String sectionLabel;
    private List<MarketingActivityMasterResponse.ActivityMasterList> itemArrayList;

    public SectionModel(String sectionLabel, List<MarketingActivityMasterResponse.ActivityMasterList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<MarketingActivityMasterResponse.ActivityMasterList> getItemArrayList() {
        return itemArrayList;
    }
}

package com.bravonia.marketing.Fragments.Marketing;

import java.util.List;

/**
 * One titled group of plan-against-status rows for the review screens. The list is kept by
 * reference, not copied, so caller edits show through.
 */
public class SectionModelForReview {
    private String sectionLabel;
    private List<MarketingStatusResponse.ActivityPlanStatusGetList> itemArrayList;

    public SectionModelForReview(String sectionLabel, List<MarketingStatusResponse.ActivityPlanStatusGetList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<MarketingStatusResponse.ActivityPlanStatusGetList> getItemArrayList() {
        return itemArrayList;
    }
}

/*
 * Bundles a section label with the trip-summary detail rows shown under it in a sectioned list.
 * Label and rows are fixed by the constructor. The sub-label is optional and set later. The row
 * list is held by reference, so changes the caller makes to it afterwards appear here too.
 */
package com.bravonia.marketing.Fragments.Marketing;

import java.util.List;

public class SectionModelForTripSummaryDetails {
    private String sectionLabel;
    private List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> itemArrayList;

    public String getSectionSubLabel() {
        return sectionSubLabel;
    }

    public void setSectionSubLabel(String sectionSubLabel) {
        this.sectionSubLabel = sectionSubLabel;
    }

    /**
     * Null until setSectionSubLabel is called, because the constructor leaves it unset.
     */
    private String sectionSubLabel;

    public SectionModelForTripSummaryDetails(String sectionLabel, List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<EmpTripSummaryDetailsResponse.TripSummaryEmpWiseDetailList> getItemArrayList() {
        return itemArrayList;
    }
}

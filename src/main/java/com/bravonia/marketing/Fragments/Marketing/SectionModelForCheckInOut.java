/*
 * Holds one titled section of check-in/check-out rows for a sectioned list. The label and item
 * list are fixed by the constructor. The sub-label can only be filled in later through its setter.
 * The list reference is kept as passed, so edits the caller makes to it afterwards show through.
 */
package com.bravonia.marketing.Fragments.Marketing;

import java.util.List;

public class SectionModelForCheckInOut {
    private String sectionLabel;
    private List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> itemArrayList;

    public String getSectionSubLabel() {
        return sectionSubLabel;
    }

    public void setSectionSubLabel(String sectionSubLabel) {
        this.sectionSubLabel = sectionSubLabel;
    }

    /**
     * Null until setSectionSubLabel is called, since the constructor leaves it unset.
     */
    private String sectionSubLabel;

    public SectionModelForCheckInOut(String sectionLabel, List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> itemArrayList) {
        this.sectionLabel = sectionLabel;
        this.itemArrayList = itemArrayList;
    }

    public String getSectionLabel() {
        return sectionLabel;
    }

    public List<EmpCheckInCheckOutResponse.TripSummaryEmpWiseCheckInCheckOutList> getItemArrayList() {
        return itemArrayList;
    }
}

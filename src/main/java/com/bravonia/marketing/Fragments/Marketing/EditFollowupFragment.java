package com.bravonia.marketing.Fragments.Marketing;

import com.bravonia.marketing.response.LeadMasterResponse;
import com.bravonia.marketing.response.MarketingFollowUpResponse;

/**
 * The followup form filled in from one saved followup of a lead, opened by the edit icon of the
 * followup list. Saving sends the followup's own FollowupId, so the server updates it instead of
 * adding one.
 */
public class EditFollowupFragment extends AddFollowupFragment {

    /**
     * Call before the view is created: onViewCreated fills the form from the followup.
     */
    public void setArgumentForFollowup(LeadMasterResponse.LeadMasterList leadMasterList, MarketingFollowUpResponse.LeadFollowupList followup, String employeeId) {
        setArgument(leadMasterList, employeeId);
        this.followup = followup;
    }

    @Override
    String getScreenTitle() {
        return "Edit Followup";
    }
}

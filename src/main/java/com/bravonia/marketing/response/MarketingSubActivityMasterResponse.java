/*
 * Holds the sub-activity master reply as a list of sub-activity id and title pairs.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingSubActivityMasterResponse {

    @SerializedName("SubActivityMasterList")
    @Expose
    public List<SubActivityMasterList> subActivityMasterList = null;

    /**
     * This is a non-static inner class, so direct construction requires an enclosing response
     * instance.
     */
    public class SubActivityMasterList {

        @SerializedName("SubActivityId")
        @Expose
        public String SubActivityId;
        @SerializedName("SubActivityTitle")
        @Expose
        public String SubActivityTitle;
    }
}

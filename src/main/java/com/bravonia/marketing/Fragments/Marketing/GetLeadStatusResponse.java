/*
 * Gson model mapping a "LeadStatusList" JSON array to lead status id and name pairs, both as
 * strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeadStatusResponse {

    /**
     * Remains null when the reply omits the key.
     */
    @SerializedName("LeadStatusList")
    @Expose
    public List<LeadStatusList> leadStatusList = null;

    public static class LeadStatusList {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusName")
        @Expose
        public String LeadStatusName;

    }

}

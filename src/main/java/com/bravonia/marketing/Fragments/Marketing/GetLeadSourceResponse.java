/*
 * Gson model mapping a "LeadSourceList" JSON array to lead source id and name pairs, both as
 * strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeadSourceResponse {

    /**
     * Remains null when the reply omits the key.
     */
    @SerializedName("LeadSourceList")
    @Expose
    public List<LeadSourceList> leadSourceList = null;

    public static class LeadSourceList {

        @SerializedName("LeadSourceId")
        @Expose
        public String LeadSourceId;
        @SerializedName("LeadSourceName")
        @Expose
        public String LeadSourceName;

    }

}

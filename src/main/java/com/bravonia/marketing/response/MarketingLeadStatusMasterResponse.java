/*
 * Holds the lead status master reply: a status code, a message and a list of status id and title
 * pairs. Gson fills these fields from the named keys.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingLeadStatusMasterResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("LeadStatusMasterList")
    @Expose
    public List<LeadStatusMasterList> LeadStatusMasterList = null;

    public static class LeadStatusMasterList {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusTitle")
        @Expose
        public String LeadStatusTitle;
    }
}

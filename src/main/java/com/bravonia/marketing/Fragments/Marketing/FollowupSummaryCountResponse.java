/*
 * Gson model for a follow-up summary: a status code, a message and one entry per lead status. Each
 * entry carries an area, a lead name, the status and a count.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowupSummaryCountResponse {

    /**
     * The status code is kept as text here, so comparisons must be made against strings.
     */
    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("EmployeeStatusFollowupSummaryList")
    @Expose
    public List<EmployeeStatusFollowupSummaryList> employeeStatusFollowupSummaryLists = null;

    public class EmployeeStatusFollowupSummaryList {

        @SerializedName("AreaName")
        @Expose
        public String AreaName;
        /**
         * The count arrives as a string, and callers must parse it before doing any arithmetic.
         */
        @SerializedName("LeadCount")
        @Expose
        public String LeadCount;
        @SerializedName("LeadName")
        @Expose
        public String LeadName;
        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusTitle")
        @Expose
        public String LeadStatusTitle;
    }
}

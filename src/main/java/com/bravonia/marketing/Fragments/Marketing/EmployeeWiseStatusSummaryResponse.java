/*
 * Gson model for an employee status summary response: a status code, a message, and rows that each
 * hold a lead status id, title and count.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeWiseStatusSummaryResponse {

    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("EmployeeStatusSummaryList")
    @Expose
    public List<EmployeeStatusSummaryList> employeeStatusSummaryLists = null;

    public class EmployeeStatusSummaryList {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusTitle")
        @Expose
        public String LeadStatusTitle;
        /**
         * The count is kept as a String, as sent.
         */
        @SerializedName("LeadCount")
        @Expose
        public String LeadCount;

    }

}

/*
 * Gson model for a response whose "SummaryDashboardList" JSON array becomes a list of per-employee
 * rows. Each row carries the employee id, name and lead title plus call, physical, mail and
 * follow-up counts.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FollowupSummaryResponse {

    @SerializedName("SummaryDashboardList")
    @Expose
    public List<SummaryDashboardList> summaryDashboardLists = null;

    public class SummaryDashboardList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("LeadTitle")
        @Expose
        public String LeadTitle;
        /**
         * Each of the four counts is kept as a string, so any arithmetic or total requires parsing
         * first.
         */
        @SerializedName("CallCount")
        @Expose
        public String CallCount;
        @SerializedName("PhysicalCount")
        @Expose
        public String PhysicalCount;
        @SerializedName("MailCount")
        @Expose
        public String MailCount;
        @SerializedName("FollowupCount")
        @Expose
        public String FollowupCount;


    }

}

/*
 * Gson model of a reply that carries a message, a numeric status code and a list of per-employee
 * rows. Each row holds the employee's id, code and name followed by one count per follow-up
 * status, together with a total count. Every row value is a string, so callers parse the counts
 * themselves.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeStatusSummaryResponse
{
    @SerializedName("Message")
    @Expose
    public String Message;
    /**
     * StatusCode is read as a long, while every value inside the rows is a string.
     */
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    /**
     * Stays null when the reply has no such key, so readers must check for null before iterating.
     */
    @SerializedName("EmployeeStatusSummaryList")
    @Expose
    public List<EmployeeStatusSummaryList> employeeStatusSummaryLists = null;

    /**
     * Counts are kept as strings exactly as sent, so a missing key leaves null and a caller that
     * sums them has to parse each value itself.
     */
    public class EmployeeStatusSummaryList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("Client")
        @Expose
        public String Client;
        @SerializedName("Visit")
        @Expose
        public String Visit;
        @SerializedName("Demo")
        @Expose
        public String Demo;
        @SerializedName("Proposal")
        @Expose
        public String Proposal;
        @SerializedName("Presentation")
        @Expose
        public String Presentation;
        @SerializedName("Negotiation")
        @Expose
        public String Negotiation;
        @SerializedName("FactFinding")
        @Expose
        public String FactFinding;
        @SerializedName("PO")
        @Expose
        public String PO;
        @SerializedName("MarketData")
        @Expose
        public String MarketData;
        @SerializedName("ContactInFuture")
        @Expose
        public String ContactInFuture;
        @SerializedName("LostLead")
        @Expose
        public String LostLead;
        @SerializedName("NonEffective")
        @Expose
        public String NonEffective;
        @SerializedName("JunkLead")
        @Expose
        public String JunkLead;
        @SerializedName("NotInterested")
        @Expose
        public String NotInterested;
        @SerializedName("OldClient")
        @Expose
        public String OldClient;
        /**
         * TotalCount is taken from the reply as sent and is not computed from the other fields
         * here.
         */
        @SerializedName("TotalCount")
        @Expose
        public String TotalCount;

    }

}

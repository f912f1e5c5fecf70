/*
 * Holds a parsed reply carrying a message, a status code and a list of per-employee entries. Each
 * entry has the employee's name, id and code, a passing date, a trip status, a follow-up location
 * and an update time, all kept as text.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpCheckInCheckOutResponse {

    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("StatusCode")
    public long StatusCode;


    /**
     * Null rather than empty when the key is absent, so callers must check it before looping.
     */
    @Expose
    @SerializedName("TripSummaryEmpWiseCheckInCheckOutList")
    public List<TripSummaryEmpWiseCheckInCheckOutList> tripSummaryEmpWiseCheckInCheckOutLists = null;

    public class TripSummaryEmpWiseCheckInCheckOutList {

        @Expose
        @SerializedName("EmployeeName")
        public String EmployeeName;

        @Expose
        @SerializedName("PassingDate")
        public String PassingDate;

        @Expose
        @SerializedName("TripStatus")
        public String TripStatus;

        @Expose
        @SerializedName("EmployeeId")
        public String EmployeeId;

        @Expose
        @SerializedName("EmployeeCode")
        public String EmployeeCode;

        @Expose
        @SerializedName("FollowupLocation")
        public String FollowupLocation;

        @Expose
        @SerializedName("UpdatedDateTime")
        public String UpdatedDateTime;

    }
}

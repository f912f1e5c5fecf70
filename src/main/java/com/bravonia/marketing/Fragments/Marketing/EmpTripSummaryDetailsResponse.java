/*
 * Gson model for a trip-summary details reply: a message, a numeric status code, and a list of
 * per-trip rows under the JSON key TripSummaryEmpWiseDetailList. Each row carries the employee's
 * identity, the school, the trip date and times, distance, status, update time, follow-up location
 * and a with-manager value. All of them are kept as raw strings, so any parsing is left to the
 * caller.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpTripSummaryDetailsResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("TripSummaryEmpWiseDetailList")
    @Expose
    public List<TripSummaryEmpWiseDetailList> tripSummaryEmpWiseDetailLists = null;

    public class TripSummaryEmpWiseDetailList {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("SchoolName")
        @Expose
        public String SchoolName;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeMobile")
        @Expose
        public String EmployeeMobile;
        @SerializedName("TripDate")
        @Expose
        public String TripDate;
        @SerializedName("TripStartTime")
        @Expose
        public String TripStartTime;
        @SerializedName("TripEndTime")
        @Expose
        public String TripEndTime;
        @SerializedName("PassingDate")
        @Expose
        public String PassingDate;
        @SerializedName("TripDistance")
        @Expose
        public String TripDistance;
        @SerializedName("TripStatus")
        @Expose
        public String TripStatus;
        @SerializedName("UpdatedDateTime")
        @Expose
        public String UpdatedDateTime;
        @SerializedName("FollowupLocation")
        @Expose
        public String FollowupLocation;
        @SerializedName("WithManager")
        @Expose
        public String WithManager;

    }

}

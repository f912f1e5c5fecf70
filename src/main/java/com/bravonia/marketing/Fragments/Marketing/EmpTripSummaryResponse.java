/*
 * Gson model for an employee-wise trip summary reply: a message, a numeric status code, and rows
 * under TripSummaryEmpWiseList. The rows share the employee and trip fields of the detail model.
 * In place of school, location and manager values, they carry call, mail and physical counts.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpTripSummaryResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("TripSummaryEmpWiseList")
    @Expose
    public List<TripSummaryEmpWiseList> tripSummaryEmpWiseList = null;

    public class TripSummaryEmpWiseList {

        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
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
        /**
         * The counts arrive as strings; a caller that sums them must parse each one, and a blank
         * or non-numeric value makes Integer.parseInt throw.
         */
        @SerializedName("CallCount")
        @Expose
        public String CallCount;
        @SerializedName("MailCount")
        @Expose
        public String MailCount;
        @SerializedName("PhysicalCount")
        @Expose
        public String PhysicalCount;

    }

}

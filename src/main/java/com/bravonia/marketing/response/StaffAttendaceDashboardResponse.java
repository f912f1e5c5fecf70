/*
 * Holds the parsed reply of a staff attendance dashboard request as Gson fills it. It has two
 * lists of row objects, a message and a status code, each bound to a JSON key by @SerializedName.
 * One row type carries attendance counts per department, and the other lists individual employees
 * within departments. All counts arrive as strings, so they must be parsed before any arithmetic.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StaffAttendaceDashboardResponse {
    /**
     * Stays null when the key is absent from the JSON, so read it with a null check; the same
     * holds for the department list below.
     */
    @SerializedName("TakeStaffAttendaceDashboardDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDetailsOut> takeStaffAttendaceDashboardDetailsOuts = null;
    @SerializedName("TakeStaffAttendaceDashboardDepartmentDetailsOut")
    @Expose
    public List<TakeStaffAttendaceDashboardDepartmentDetailsOut> takeStaffAttendaceDashboardDepartmentDetailsOuts = null;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * A primitive long, so an absent StatusCode reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class TakeStaffAttendaceDashboardDetailsOut {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;
        /**
         * Counts are kept as the text sent, so an empty or non-numeric value passes through
         * unchanged and only fails when parsed.
         */
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("Present")
        @Expose
        public String Present;
        @SerializedName("Absent")
        @Expose
        public String Absent;
        @SerializedName("Leave")
        @Expose
        public String Leave;
        @SerializedName("AB3Days")
        @Expose
        public String AB3Days;
        @SerializedName("Leave3Day")
        @Expose
        public String Leave3Day;
        @SerializedName("HundredPerAttn")
        @Expose
        public String HundredPerAttn;
        @SerializedName("AB10")
        @Expose
        public String AB10;

    }


    /**
     * Each entry ties one employee, with name and contact number, to an organisation, group and
     * department, using the same JSON keys for those ids as the count rows above.
     */
    public class TakeStaffAttendaceDashboardDepartmentDetailsOut {

        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("DepartmentId")
        @Expose
        public String DepartmentId;
        @SerializedName("DepartmentCode")
        @Expose
        public String DepartmentCode;
        @SerializedName("EmployeeID")
        @Expose
        public String EmployeeID;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }

}

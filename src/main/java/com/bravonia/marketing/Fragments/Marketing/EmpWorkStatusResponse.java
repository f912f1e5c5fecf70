/*
 * Gson model for a work-status reply that carries one message, a numeric status code and four
 * lists, each under its own JSON key. The first three lists use row types with the same thirteen
 * string fields, covering lead status, follow-up type, type and status totals, and leave dates and
 * type. The fourth holds per-employee rows with manager-related values and a follow-up type id.
 * Every value is a raw string, so totals and dates need parsing by the caller.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmpWorkStatusResponse {

    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("StatusCode")
    @Expose
    public long StatusCode;
    @SerializedName("WorkStatusList")
    @Expose
    public List<WorkStatusList> WorkStatusList = null;
    @SerializedName("WorkStatusList1")
    @Expose
    public List<WorkStatusList1> WorkStatusList1 = null;
    @SerializedName("WorkStatusList2")
    @Expose
    public List<WorkStatusList2> WorkStatusList2 = null;
    @SerializedName("WorkStatusList3")
    @Expose
    public List<WorkStatusList3> WorkStatusList3 = null;

    /**
     * Row type for the first list; a key missing from a row leaves that field null.
     */
    public class WorkStatusList {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusType")
        @Expose
        public String LeadStatusType;
        @SerializedName("FollowupTypeId")
        @Expose
        public String FollowupTypeId;
        @SerializedName("FollowupType")
        @Expose
        public String FollowupType;
        @SerializedName("TypeTotal")
        @Expose
        public String TypeTotal;
        @SerializedName("TypeSchool")
        @Expose
        public String TypeSchool;
        @SerializedName("TypenewSchool")
        @Expose
        public String TypenewSchool;
        @SerializedName("TypeEffective")
        @Expose
        public String TypeEffective;
        /**
         * Leave dates come through as the server's strings, with no format enforced here.
         */
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;
        @SerializedName("StatusTotal")
        @Expose
        public String StatusTotal;
        @SerializedName("StatusSchool")
        @Expose
        public String StatusSchool;

    }

    /**
     * Same fields and JSON keys as WorkStatusList, kept as a separate class, so code that handles
     * all three lists must treat them as distinct types.
     */
    public class WorkStatusList1 {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusType")
        @Expose
        public String LeadStatusType;
        @SerializedName("FollowupTypeId")
        @Expose
        public String FollowupTypeId;
        @SerializedName("FollowupType")
        @Expose
        public String FollowupType;
        @SerializedName("TypeTotal")
        @Expose
        public String TypeTotal;
        @SerializedName("TypeSchool")
        @Expose
        public String TypeSchool;
        @SerializedName("TypenewSchool")
        @Expose
        public String TypenewSchool;
        @SerializedName("TypeEffective")
        @Expose
        public String TypeEffective;
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;
        @SerializedName("StatusTotal")
        @Expose
        public String StatusTotal;
        @SerializedName("StatusSchool")
        @Expose
        public String StatusSchool;

    }

    /**
     * Third copy of the same row shape, bound to the WorkStatusList2 key.
     */
    public class WorkStatusList2 {

        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("LeadStatusType")
        @Expose
        public String LeadStatusType;
        @SerializedName("FollowupTypeId")
        @Expose
        public String FollowupTypeId;
        @SerializedName("FollowupType")
        @Expose
        public String FollowupType;
        @SerializedName("TypeTotal")
        @Expose
        public String TypeTotal;
        @SerializedName("TypeSchool")
        @Expose
        public String TypeSchool;
        @SerializedName("TypenewSchool")
        @Expose
        public String TypenewSchool;
        @SerializedName("TypeEffective")
        @Expose
        public String TypeEffective;
        @SerializedName("LeaveFromDate")
        @Expose
        public String LeaveFromDate;
        @SerializedName("LeaveToDate")
        @Expose
        public String LeaveToDate;
        @SerializedName("LeaveType")
        @Expose
        public String LeaveType;
        @SerializedName("StatusTotal")
        @Expose
        public String StatusTotal;
        @SerializedName("StatusSchool")
        @Expose
        public String StatusSchool;

    }

    /**
     * Per-employee row for the fourth list: identity fields plus four manager-related values and a
     * follow-up type id. It shares only FollowupTypeId with the other three row types.
     */
    public class WorkStatusList3 {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("CallManager")
        @Expose
        public String CallManager;
        @SerializedName("CallWithManager")
        @Expose
        public String CallWithManager;
        @SerializedName("PhysicalManager")
        @Expose
        public String PhysicalManager;
        @SerializedName("PhysicalWithManager")
        @Expose
        public String PhysicalWithManager;
        @SerializedName("FollowupTypeId")
        @Expose
        public String FollowupTypeId;

    }

}

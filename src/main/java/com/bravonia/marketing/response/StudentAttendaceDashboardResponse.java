/*
 * Holds one student-attendance dashboard reply decoded by Gson: a status code, a message and five
 * lists, each holding one of the nested row types. @SerializedName ties each field to its JSON
 * key, and @Expose keeps the field when Gson is built to honour only exposed fields. Every count
 * and ID inside the nested rows is a String, so callers parse it before doing arithmetic.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class StudentAttendaceDashboardResponse {

    /**
     * The lists start as null, not empty, so a key absent from the reply leaves null and callers
     * must check before iterating.
     */
    @SerializedName("TakeStudentAttendaceDashboardOrgGroupWise")
    @Expose
    public List<TakeStudentAttendaceDashboardOrgGroupWise> takeStudentAttendaceDashboardOrgGroupWises = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut> takeStudentAttendaceDashboardNestedAttndNotTakenDtlOuts = null;
    @SerializedName("TakeDivisionWiseStudentDtlOut")
    @Expose
    public List<TakeDivisionWiseStudentDtlOut> takeDivisionWiseStudentDtlOuts = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedPresentDtl")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedPresentDtl> takeStudentAttendaceDashboardNestedPresentDtls = null;
    @SerializedName("TakeStudentAttendaceDashboardNestedLessThanDtlOut")
    @Expose
    public List<TakeStudentAttendaceDashboardNestedLessThanDtlOut> takeStudentAttendaceDashboardNestedLessThanDtlOuts = null;
    /**
     * A primitive, so a missing StatusCode reads as 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Each field is a String, so a key absent from a row leaves that field null.
     */
    public class TakeDivisionWiseStudentDtlOut {

        @SerializedName("DivisionID")
        @Expose
        public String DivisionID;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }

    /**
     * Shares OrgId and OrgGroupId with the group-wise rows; these are the keys the two row types
     * have in common.
     */
    public class TakeStudentAttendaceDashboardNestedAttndNotTakenDtlOut {

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;
        @SerializedName("ClassTeacher")
        @Expose
        public String ClassTeacher;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;

    }

    public class TakeStudentAttendaceDashboardNestedLessThanDtlOut {

        @SerializedName("Title")
        @Expose
        public String Title;
        @SerializedName("StudentId")
        @Expose
        public String StudentId;
        @SerializedName("StudentName")
        @Expose
        public String StudentName;
        @SerializedName("ContactNo")
        @Expose
        public String ContactNo;
        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;

    }

    /**
     * The only nested type here that implements Serializable; Male, Female and TotalStudent arrive
     * as text, not numbers.
     */
    public class TakeStudentAttendaceDashboardNestedPresentDtl implements Serializable {

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("DivisionId")
        @Expose
        public String DivisionId;
        @SerializedName("DivisionCode")
        @Expose
        public String DivisionCode;
        @SerializedName("Male")
        @Expose
        public String Male;
        @SerializedName("Female")
        @Expose
        public String Female;
        @SerializedName("TotalStudent")
        @Expose
        public String TotalStudent;

    }

    /**
     * Holds per-group totals as strings; a value such as "12" must be parsed, e.g. with
     * Integer.parseInt(Total), and a null or non-numeric string makes that call throw
     * NumberFormatException.
     */
    public class TakeStudentAttendaceDashboardOrgGroupWise {

        @SerializedName("OrgTitle")
        @Expose
        public String OrgTitle;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgGroupTitle")
        @Expose
        public String OrgGroupTitle;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        /**
         * The SerializedName strings must match the server keys character for character, e.g.
         * LessThen70; the Java field names can change without affecting decoding.
         */
        @SerializedName("HundredPer")
        @Expose
        public String HundredPer;
        @SerializedName("LessThen70")
        @Expose
        public String LessThen70;
        @SerializedName("Total")
        @Expose
        public String Total;
        @SerializedName("LeaveRequest")
        @Expose
        public String LeaveRequest;
        @SerializedName("AbsentCount")
        @Expose
        public String AbsentCount;
        @SerializedName("AttnNotTakenClass")
        @Expose
        public String AttnNotTakenClass;
        @SerializedName("AbsentStudent")
        @Expose
        public String AbsentStudent;
        @SerializedName("PresentStudent")
        @Expose
        public String PresentStudent;

    }

}

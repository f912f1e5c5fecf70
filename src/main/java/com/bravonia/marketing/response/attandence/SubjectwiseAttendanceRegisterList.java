/*
 * Maps one student row of a subject-wise attendance register. The nested response class wraps a
 * status, message, note and a list of these outer rows, so Gson reads the envelope into the inner
 * type and each array element into the outer one.
 */
package com.bravonia.marketing.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectwiseAttendanceRegisterList {

    public class SubjectWiseAttendenceRegisterResponse {

        @SerializedName("StatusCode")
        @Expose
        public long statusCode;
        @SerializedName("Message")
        @Expose
        public String message;
        @SerializedName("Note")
        @Expose
        public String note;
        @SerializedName("SubjectwiseAttendanceRegisterList")
        @Expose
        public List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList = null;


    }

    @SerializedName("IDNo")
    @Expose
    public String iDNo;
    @SerializedName("RollNo")
    @Expose
    public long rollNo;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("AcademicId")
    @Expose
    public long academicId;
    /**
     * A missing IsPresent or IsDeleted key leaves false.
     */
    @SerializedName("IsPresent")
    @Expose
    public boolean isPresent;
    @SerializedName("IsDeleted")
    @Expose
    public boolean isDeleted;

}

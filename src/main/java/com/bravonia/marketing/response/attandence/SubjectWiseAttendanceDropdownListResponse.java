/*
 * Gson maps one reply into five independent lists of dropdown rows (classes, divisions, subjects,
 * attendance groups and period numbers) plus a status code and message. Division, subject and
 * group rows repeat the ClassId and ClassTitle of their class, which lets them be matched against
 * ClassList rows by ClassId. Each list stays null when its key is absent from the reply.
 */
package com.bravonia.marketing.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SubjectWiseAttendanceDropdownListResponse {

    /**
     * Ties an attendance group to one class through ClassId.
     */
    public class AttendanceGroupList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;

    }

    public class ClassList {

        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;

    }

    /**
     * Each row pairs a division with the class it belongs to through ClassId.
     */
    public class DivisionList {

        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;
        @SerializedName("DivisionId")
        @Expose
        public long divisionId;
        @SerializedName("DivisionTitle")
        @Expose
        public String divisionTitle;

    }

    /**
     * Period numbers arrive as id and title pairs, not bare integers.
     */
    public class PeriodNoList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }

    public class SubjectList {

        @SerializedName("ClassId")
        @Expose
        public long classId;
        @SerializedName("ClassTitle")
        @Expose
        public String classTitle;
        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

    }

    /**
     * A missing StatusCode key leaves 0, the default for a primitive long.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ClassList")
    @Expose
    public List<ClassList> classList = null;
    @SerializedName("DivisionList")
    @Expose
    public List<DivisionList> divisionList = null;
    @SerializedName("SubjectList")
    @Expose
    public List<SubjectList> subjectList = null;
    @SerializedName("AttendanceGroupList")
    @Expose
    public List<AttendanceGroupList> attendanceGroupList = null;
    @SerializedName("PeriodNoList")
    @Expose
    public List<PeriodNoList> periodNoList = null;

}

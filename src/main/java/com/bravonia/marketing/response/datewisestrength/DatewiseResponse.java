/*
 * Gson-mapped attendance report grouped by class division. Each division entry holds its own list
 * of per-date counts of absent, present and total students, so reading it takes two nested loops:
 * divisions, then dates.
 */
package com.bravonia.marketing.response.datewisestrength;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class DatewiseResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("AttendanceClassDivisionList")
    @Expose
    public List<AttendanceClassDivisionList> attendanceClassDivisionList = null;

    public class AttendanceClassDivisionList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;
        @SerializedName("DatewiseAttendanceStrengthList")
        @Expose
        public List<DatewiseAttendanceStrengthList> datewiseAttendanceStrengthList = null;

        /**
         * Only this innermost entry type implements Serializable, so single date rows can be
         * passed on.
         */
        public class DatewiseAttendanceStrengthList implements Serializable {

            @SerializedName("AttendanceDate")
            @Expose
            public String attendanceDate;
            @SerializedName("Absent")
            @Expose
            public int absent;
            @SerializedName("Present")
            @Expose
            public int present;
            /**
             * Taken as sent by the server, not computed from absent plus present, so the three
             * values need not add up.
             */
            @SerializedName("Total")
            @Expose
            public int total;

        }
    }
}

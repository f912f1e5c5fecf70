/*
 * Gson maps a reply into a status code, a message and a list of subject id and name pairs.
 */
package com.bravonia.marketing.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AttendenceGroupOnChangeResponse {
    public class AttendanceGroupOnChangeList {

        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

    }

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no AttendanceGroupOnChangeList key; an empty JSON array gives
     * an empty list.
     */
    @SerializedName("AttendanceGroupOnChangeList")
    @Expose
    public List<AttendanceGroupOnChangeList> attendanceGroupOnChangeList = null;

}

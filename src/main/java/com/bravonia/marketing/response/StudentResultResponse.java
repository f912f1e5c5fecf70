/*
 * Gson target for a result summary reply: a message, a numeric status code and a list of per-group
 * pass and fail figures, each field bound to the JSON key named in its @SerializedName.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class StudentResultResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    /**
     * Stays null when the reply has no StudentResultList key.
     */
    @SerializedName("StudentResultList")
    @Expose
    public ArrayList<StudentResultList> studentResultLists = null;

    public class StudentResultList {

        @SerializedName("FailStudentCount")
        @Expose
        public long FailStudentCount;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroupName")
        @Expose
        public String OrgGroupName;
        @SerializedName("PassStudentCount")
        @Expose
        public long PassStudentCount;
        @SerializedName("PassStudentPercentage")
        @Expose
        public String PassStudentPercentage;

    }
}

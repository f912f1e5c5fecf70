package com.bravonia.marketing.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to availabletests: the e-tests of the signed-in student. StatusCode 1 means success.
 * TestStatusId is 543 for an assigned (open) test and 545 for a completed one.
 */
public class AvailableTestResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AvailableTestsList")
    @Expose
    public List<AvailableTestsList> availableTestsList = new ArrayList<>();

    public class AvailableTestsList {
        @SerializedName("TestId")
        @Expose
        public long testId;
        @SerializedName("TestParticipantId")
        @Expose
        public long testParticipantId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;
        @SerializedName("Test")
        @Expose
        public String test;
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        @SerializedName("TestStatusId")
        @Expose
        public long testStatusId;
        @SerializedName("TestStatus")
        @Expose
        public String testStatus;
        /**
         * True when the questions and choices are HTML, shown in web views.
         */
        @SerializedName("IsHtml")
        @Expose
        public boolean isHtml;
    }
}

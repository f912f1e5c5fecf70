/*
 * Gson maps the result reply onto this object: a status code and message, then one list entry per
 * participant with name, class details and counts of questions and marks. Each field reads the
 * JSON key named in its @SerializedName, and keys missing from the reply leave numbers at 0 and
 * strings null.
 */
package com.bravonia.marketing.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to testparticipantresult: the result of each participant of one test. StatusCode 1 means
 * success.
 */
public class TestParticipantResultResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * The empty list stays when the key is absent, so loops need no null check; an explicit JSON
     * null replaces it with null.
     */
    @SerializedName("TestParticipantResultList")
    @Expose
    public List<TestParticipantResultList> testParticipantResultList = new ArrayList<>();

    public class TestParticipantResultList {
        @SerializedName("StudentName")
        @Expose
        public String studentName;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("ClassName")
        @Expose
        public String className;
        @SerializedName("RollNo")
        @Expose
        public String rollNo;
        @SerializedName("TotalQuestions")
        @Expose
        public long totalQuestions;
        @SerializedName("NotAttemptedQuestions")
        @Expose
        public long notAttemptedQuestions;
        /**
         * The key must match the JSON spelling exactly, so changing this value would leave the
         * count at 0.
         */
        @SerializedName("SkippQuestion")
        @Expose
        public long skippQuestion;
        @SerializedName("RightQuestions")
        @Expose
        public long rightQuestions;
        @SerializedName("WrongQuestions")
        @Expose
        public long wrongQuestions;
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        @SerializedName("ScoredMarks")
        @Expose
        public long scoredMarks;
    }
}

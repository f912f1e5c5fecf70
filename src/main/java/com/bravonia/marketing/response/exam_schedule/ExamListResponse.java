/*
 * Gson fills these public fields from an exam-schedule JSON reply: a message and status code, then
 * a list of exams, each with its own list of dated subject entries. @SerializedName maps the
 * capitalised JSON keys onto the lower-case field names.
 */
package com.bravonia.marketing.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ExamListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    /**
     * Keeps its null initial value when the reply has no "StudentExamScheduleList" key, so callers
     * must check for null before iterating.
     */
    @SerializedName("StudentExamScheduleList")
    @Expose
    public List<StudentExamScheduleList> studentExamScheduleList = null;

    public class ExamScheduleDetailList {

        @SerializedName("ExamDate")
        @Expose
        public String examDate;
        @SerializedName("ExamTime")
        @Expose
        public String examTime;
        @SerializedName("Subject")
        @Expose
        public String subject;
        @SerializedName("ExamTopic")
        @Expose
        public String examTopic;

    }

    public class StudentExamScheduleList {

        @SerializedName("ExamId")
        @Expose
        public int examId;
        @SerializedName("ExamName")
        @Expose
        public String examName;
        @SerializedName("ExamScheduleDetailList")
        @Expose
        public List<ExamScheduleDetailList> examScheduleDetailList = null;

    }
}

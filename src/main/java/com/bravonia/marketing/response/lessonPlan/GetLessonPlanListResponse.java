/*
 * Maps a JSON reply listing lesson plans, each with a status, a topic, start and end dates, an
 * assessment question and an objective.
 */
package com.bravonia.marketing.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetLessonPlanListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("LessonPlanList")
    @Expose
    public List<LessonPlanList> lessonPlanList = new ArrayList<>();

    public class LessonPlanList {

        @SerializedName("Status")
        @Expose
        public String status;
        @SerializedName("TopicName")
        @Expose
        public String topicName;
        /**
         * Start and end dates are kept as the raw strings from the reply, and nothing here parses
         * them.
         */
        @SerializedName("StartDate")
        @Expose
        public String startDate;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("AssessmentQuestion")
        @Expose
        public String assessmentQuestion;
        @SerializedName("Objective")
        @Expose
        public String objective;

    }
}

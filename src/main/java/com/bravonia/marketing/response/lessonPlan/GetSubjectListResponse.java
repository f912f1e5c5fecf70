/*
 * Maps a JSON reply listing the subjects for lesson plans as SubjectId and SubjectName pairs.
 */
package com.bravonia.marketing.response.lessonPlan;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetSubjectListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("LessonPlanSubjectList")
    @Expose
    public List<LessonPlanSubjectList> lessonPlanSubjectList = new ArrayList<>();

    public class LessonPlanSubjectList {

        @SerializedName("SubjectId")
        @Expose
        public long subjectId;
        @SerializedName("SubjectName")
        @Expose
        public String subjectName;

    }

}

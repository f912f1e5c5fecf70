/*
 * Describes one feedback form as Gson parses it from JSON: the questions with any answers already
 * given, the answer groups and the choices for each answer type, plus a completion flag. All three
 * nested types carry a FeedbackAnswerTypeId field, which is the only key linking a question to its
 * group and its choices. A question's choices are the feedbackAnswerTypeDetailList entries whose
 * type id matches its own.
 */
package com.bravonia.marketing.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackDetailResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeedbackDetailList")
    @Expose
    public List<FeedbackDetailList> feedbackDetailList = null;
    @SerializedName("FeedBackAnswerGroupMasterList")
    @Expose
    public List<FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = null;
    @SerializedName("FeedbackAnswerTypeDetailList")
    @Expose
    public List<FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = null;
    @SerializedName("IsCompleted")
    @Expose
    public boolean isCompleted;

    public class FeedbackDetailList {

        @SerializedName("FeedbackTemplateQuestionId")
        @Expose
        public long feedbackTemplateQuestionId;
        @SerializedName("QuestionNumber")
        @Expose
        public long questionNumber;
        @SerializedName("Question")
        @Expose
        public String question;
        @SerializedName("FeedbackAnswerDescription")
        @Expose
        public String feedbackAnswerDescription;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("FeedbackAnswerTypeDetailId")
        @Expose
        public long feedbackAnswerTypeDetailId;

    }
    public class FeedBackAnswerGroupMasterList {

        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;
        @SerializedName("FeedBackAnswerGroupMasterId")
        @Expose
        public long feedBackAnswerGroupMasterId;

    }
    public class FeedbackAnswerTypeDetailList  {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("FeedbackAnswerTypeId")
        @Expose
        public long feedbackAnswerTypeId;

    }
}

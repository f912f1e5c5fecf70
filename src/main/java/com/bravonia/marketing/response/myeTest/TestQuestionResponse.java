package com.bravonia.marketing.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to testquestion: the questions of one test and, in a second list, the choices of all
 * questions (matched by QuestionId). The test-wide settings (duration in minutes, auto finish, show
 * result) travel on every choice; the screen reads them from the first one. StatusCode 1 means
 * success.
 */
public class TestQuestionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TestQuestionList")
    @Expose
    public List<TestQuestionList> testQuestionList = new ArrayList<>();
    @SerializedName("TestQuestionOptionList")
    @Expose
    public List<TestQuestionOptionList> testQuestionOptionList = new ArrayList<>();

    public class TestQuestionList {
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("QuestionDescription")
        @Expose
        public String questionDescription;
        @SerializedName("Marks")
        @Expose
        public long marks;
        /**
         * 0 when the question has no paragraph.
         */
        @SerializedName("QuestionParagraphId")
        @Expose
        public long questionParagraphId;
        @SerializedName("QuestionParagraphDescription2")
        @Expose
        public String questionParagraphDescription2;
        @SerializedName("TotalMarks")
        @Expose
        public long totalMarks;
        @SerializedName("TestDate")
        @Expose
        public String testDate;
    }

    public class TestQuestionOptionList {
        @SerializedName("QuestionOptionId")
        @Expose
        public long questionOptionId;
        @SerializedName("QuestionId")
        @Expose
        public long questionId;
        @SerializedName("ChoiceDescription")
        @Expose
        public String choiceDescription;
        @SerializedName("AnswerStatusId")
        @Expose
        public long answerStatusId;
        @SerializedName("OrderIndex")
        @Expose
        public long orderIndex;
        /**
         * True for the right choice.
         */
        @SerializedName("IsKey")
        @Expose
        public boolean isKey;
        @SerializedName("TestDuration")
        @Expose
        public long testDuration;
        @SerializedName("IsAutoFinishOnTime")
        @Expose
        public boolean isAutoFinishOnTime;
        @SerializedName("IsDisplayResultOnComplete")
        @Expose
        public boolean isDisplayResultOnComplete;
    }
}

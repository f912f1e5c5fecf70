/*
 * Maps a JSON reply listing feedback entries, each pairing its own Id and Title with the Id and
 * title of its feedback.
 */
package com.bravonia.marketing.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeedbackListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeedbackList")
    @Expose
    public List<FeedbackList> feedbackList = null;


    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("FeedbackId")
        @Expose
        public long feedbackId;
        @SerializedName("FeedbackTitle")
        @Expose
        public String feedbackTitle;

    }
}

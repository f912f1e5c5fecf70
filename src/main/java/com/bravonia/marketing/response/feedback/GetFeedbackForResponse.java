/*
 * Maps a JSON reply with a status code, a message and a FeedbackForList array.
 */
package com.bravonia.marketing.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetFeedbackForResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("FeedbackForList")
    @Expose
    public List<FeedbackListResponse.FeedbackList> feedbackForList = null;


    public class FeedbackList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Title")
        @Expose
        public String title;

    }
}

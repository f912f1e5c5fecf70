/*
 * Holds the parsed reply to creating a feedback entry, with a status code, a message and the
 * numeric Id the server returns.
 */
package com.bravonia.marketing.response.feedback;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class  CreateMyFeedbackResponse{
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Id")
    @Expose
    public long id;
}

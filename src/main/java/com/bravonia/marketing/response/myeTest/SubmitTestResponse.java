package com.bravonia.marketing.response.myeTest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to testparticipantansweradd. StatusCode 1 means the answers were saved.
 */
public class SubmitTestResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}

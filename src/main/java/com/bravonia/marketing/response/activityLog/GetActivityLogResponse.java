/*
 * Gson fills this holder from a server reply, copying the JSON keys StatusCode and Message into
 * the two public fields.
 */
package com.bravonia.marketing.response.activityLog;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetActivityLogResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

}

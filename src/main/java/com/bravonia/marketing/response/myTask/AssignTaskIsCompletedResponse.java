/*
 * Holds a status id and status text that Gson reads from the StatusId and StatusText JSON keys.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AssignTaskIsCompletedResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}

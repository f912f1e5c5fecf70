/*
 * Maps the reply to deleting a leave, with the string StatusId and the StatusText message.
 */
package com.bravonia.marketing.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}

/*
 * Maps the reply to deleting a leave attachment, with the status as the string StatusId plus a
 * StatusText.
 */
package com.bravonia.marketing.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentResponse {
    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
}

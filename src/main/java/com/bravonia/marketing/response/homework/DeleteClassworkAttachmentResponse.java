/*
 * Maps the reply to deleting a classwork attachment, with the status as a string StatusId and a
 * StatusText message.
 */
package com.bravonia.marketing.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteClassworkAttachmentResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}

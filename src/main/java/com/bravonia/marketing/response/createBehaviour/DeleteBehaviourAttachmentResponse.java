/*
 * Gson-mapped reply to an attachment delete, holding only the message text and numeric status
 * code.
 */
package com.bravonia.marketing.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteBehaviourAttachmentResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}

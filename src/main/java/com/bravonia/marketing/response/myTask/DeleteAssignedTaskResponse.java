/*
 * Holds a server reply with StatusId and StatusText, which Gson maps onto the two exposed string
 * fields.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteAssignedTaskResponse {
    @Expose
    @SerializedName("StatusId")
    public String statusId;
    @Expose
    @SerializedName("StatusText")
    public String statusText;
}

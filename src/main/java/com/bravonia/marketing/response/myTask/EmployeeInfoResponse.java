/*
 * Holds one entry with Name and UserSourceId, which Gson maps onto the name and long id fields.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class EmployeeInfoResponse {
    @Expose
    @SerializedName("Name")
    public String name;
    @Expose
    @SerializedName("UserSourceId")
    public long userSourceId;
}

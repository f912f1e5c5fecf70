/*
 * Maps a reply that gives an employee's available leave as a string together with the IsLWP flag.
 * It has no status code or message fields.
 */
package com.bravonia.marketing.response.myLeave;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetEmployeeAvailableLeaveResponse {
    @SerializedName("AvilableLeave")
    @Expose
    public String avilableLeave;
    @SerializedName("IsLWP")
    @Expose
    public boolean isLwp;

}

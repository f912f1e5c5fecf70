/*
 * Gson maps a two-field status reply here; both values are kept as strings, so no numeric parsing
 * happens.
 */
package com.bravonia.marketing.response.attandence;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateSubjectWiseAttendanceResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}

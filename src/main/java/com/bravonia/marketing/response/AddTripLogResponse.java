/*
 * Gson target mapping the JSON keys StatusText and StatusId onto two strings, which stay null when
 * absent.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AddTripLogResponse
{
    @SerializedName("StatusText")
    @Expose
    public String statusText;
    @SerializedName("StatusId")
    @Expose
    public String statusId;
}

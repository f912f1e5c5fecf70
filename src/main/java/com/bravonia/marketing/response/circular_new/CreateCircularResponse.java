/*
 * Gson-filled reply to creating a circular: a status id and status text, plus the id of the
 * circular the server created.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateCircularResponse {

    @SerializedName("StatusId")
    @Expose
    public long statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;
    @SerializedName("CircularId")
    @Expose
    public long circularId;

}

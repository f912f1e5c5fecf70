/*
 * Gson model for a flat reply carrying StatusCode, Message and Result, all as strings; each is
 * null when its key is absent.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetLeadMasterAddResponse {

    @SerializedName("StatusCode")
    @Expose
    public String StatusCode;
    @SerializedName("Message")
    @Expose
    public String Message;
    @SerializedName("Result")
    @Expose
    public String Result;

}

/*
 * Gson model for a status reply, mapping the StatusCode and Message JSON keys.
 */
package com.bravonia.marketing.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivSendAlert {

    @SerializedName("StatusCode")
    @Expose
    public int statusCode;
    @SerializedName("Message")
    @Expose
    public String message;



}

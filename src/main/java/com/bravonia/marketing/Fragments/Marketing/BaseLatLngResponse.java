/*
 * Holds a JSON reply made of a numeric status code, a message and a result string, each read by
 * Gson under its capitalised key.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseLatLngResponse {

    @Expose
    @SerializedName("StatusCode")
    public long StatusCode;

    @Expose
    @SerializedName("Message")
    public String Message;
    @Expose
    @SerializedName("Result")
    public String Result;


}

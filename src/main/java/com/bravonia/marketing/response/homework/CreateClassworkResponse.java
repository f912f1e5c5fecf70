/*
 * Maps the reply to creating classwork. Unlike the StatusCode replies, its status arrives as a
 * string in StatusId.
 */
package com.bravonia.marketing.response.homework;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CreateClassworkResponse {

    @SerializedName("StatusId")
    @Expose
    public String statusId;
    @SerializedName("StatusText")
    @Expose
    public String statusText;

}

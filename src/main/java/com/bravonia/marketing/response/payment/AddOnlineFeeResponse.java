package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to addonlinefee. StatusCode 1 means the fee entry was made and Id is its id; -101 means
 * it was refused, with the reason in ValidateMessage; other codes carry Message.
 */
public class AddOnlineFeeResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
    @SerializedName("Id")
    @Expose
    public long id;
}

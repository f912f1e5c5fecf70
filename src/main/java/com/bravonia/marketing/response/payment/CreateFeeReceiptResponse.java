package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to createfeereceipt. StatusCode 1 means the receipt was made.
 */
public class CreateFeeReceiptResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
}

package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to validatepreviouspayment. StatusCode 200 with a ValidateMessage means an earlier payment
 * for these fees exists and the user is asked before paying again.
 */
public class ValidatePreviousPaymentResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ValidateMessage")
    @Expose
    public String validateMessage;
}

package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to paymentcondition: the HTML texts shown in the terms dialog. StatusCode 1 means success.
 */
public class PaymentConditionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("TermsCondition")
    @Expose
    public String termsCondition;
    @SerializedName("PrivacyPolicy")
    @Expose
    public String privacyPolicy;
    @SerializedName("PaymentPolicy")
    @Expose
    public String paymentPolicy;
    @SerializedName("Disclaimer")
    @Expose
    public String disclaimer;
}

package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to defaultcurrencysetting. StatusCode 1 means success; CurrencyCode is then the
 * organization's currency, e.g. "INR".
 */
public class GetDefaultCurrencyResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CurrencyCode")
    @Expose
    public String currencyCode;
}

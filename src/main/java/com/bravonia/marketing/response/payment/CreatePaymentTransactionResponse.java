package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to createpaymenttransaction. StatusCode 1 means the transaction was opened and Id is its
 * id, the order id sent to the gateway.
 */
public class CreatePaymentTransactionResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("Id")
    @Expose
    public long id;
}

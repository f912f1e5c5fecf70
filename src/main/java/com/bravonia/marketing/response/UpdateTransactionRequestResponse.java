/*
 * Holds a Gson-read reply to a transaction update: a status code, a message and a numeric Id,
 * which stays 0 when that key is absent.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdateTransactionRequestResponse {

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

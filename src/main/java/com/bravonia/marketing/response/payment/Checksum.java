package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Answer to paytmchecksum. StatusCode 1 means CheckSum holds the checksum for the request.
 */
public class Checksum {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("CheckSum")
    @Expose
    public String checkSum;
}

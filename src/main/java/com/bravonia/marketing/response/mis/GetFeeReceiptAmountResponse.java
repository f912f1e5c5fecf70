/*
 * Maps a reply that carries a fee receipt as a ready HTML string in hTMLString, together with the
 * status code and message.
 */
package com.bravonia.marketing.response.mis;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetFeeReceiptAmountResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("HTMLString")
    @Expose
    public String hTMLString;
}

/*
 * Gson response holding powered-by and developed-by texts, an image path, a status code and a
 * message. Each @SerializedName gives the exact JSON key for its field.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetpoweredanddevelopedbyResonse {
    @SerializedName("PoweredBy")
    @Expose
    public String PoweredBy;

    @SerializedName("DevelopedBy")
    @Expose
    public String DevelopedBy;

    /**
     * A long field, so it stays 0 when the key is absent.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("PoweredAndDevelopedByImagePath")
    @Expose
    public String PoweredAndDevelopedByImagePath;
}

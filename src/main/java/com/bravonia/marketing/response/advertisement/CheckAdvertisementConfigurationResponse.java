/*
 * Gson reads a server reply into this holder: the status code, a message, and a configuration
 * value kept as an uninterpreted string.
 */
package com.bravonia.marketing.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAdvertisementConfigurationResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ConfigurationValue")
    @Expose
    public String configurationValue;

}

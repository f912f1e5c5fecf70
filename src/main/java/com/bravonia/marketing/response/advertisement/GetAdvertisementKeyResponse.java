/*
 * Gson reads a server reply into this holder, keeping the status code, a message, and separate
 * advertisement key strings for Android and iOS.
 */
package com.bravonia.marketing.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAdvertisementKeyResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AndroidAdvertisementKey")
    @Expose
    public String androidAdvertisementKey;
    @SerializedName("iOSAdvertisementKey")
    @Expose
    public String iOSAdvertisementKey;
}

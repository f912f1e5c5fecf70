/*
 * Holds a server reply with a base location as longitude and latitude strings, plus a status code
 * and message that Gson fills through the SerializedName keys.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseLocationGetResponse {

    @SerializedName("BaseLongitudeAxis")
    @Expose
    public String BaseLongitudeAxis;

    @SerializedName("BaseLatitudeAxis")
    @Expose
    public String BaseLatitudeAxis;

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    @SerializedName("Message")
    @Expose
    public String message;
}

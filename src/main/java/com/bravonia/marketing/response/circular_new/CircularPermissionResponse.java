/*
 * Gson-filled permission reply: one flag for creating circulars and one for circular admin
 * actions, plus a status code and a message. A flag missing from the JSON stays false.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularPermissionResponse {

    @SerializedName("AllowCreate")
    @Expose
    public boolean allowCreate;
    @SerializedName("CircularAdminExecute")
    @Expose
    public boolean circularAdminExecute;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

}

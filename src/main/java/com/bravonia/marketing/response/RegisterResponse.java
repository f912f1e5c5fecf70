/*
 * Gson model for the reply to a device-token call, holding StatusId and StatusText from the JSON
 * keys of the same names; both stay null if the server omits them.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to registeruser / unregisteruser (the device token for push messages).
 */
public class RegisterResponse {

    @Expose
    private String StatusId;

    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String statusText) {
        StatusText = statusText;
    }
}

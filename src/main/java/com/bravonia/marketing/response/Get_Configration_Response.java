/*
 * Holds the two fields of the server's status reply, which Gson fills from the JSON keys
 * StatusCode and Message; a key the server omits leaves its field null.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to checksmsconfiguration. StatusCode "1" means SMS (OTP) is configured.
 */
public class Get_Configration_Response {

    @Expose
    private String StatusCode;

    @Expose
    private String Message;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}

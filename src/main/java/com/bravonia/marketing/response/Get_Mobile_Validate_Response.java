package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to mobilevalidateuser. StatusCode "1" means the mobile number matched and an OTP was
 * sent.
 */
public class Get_Mobile_Validate_Response {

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

package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to validateotpforgotpassword. StatusCode "1" means the OTP was right; UserId is then the
 * user whose password may be changed.
 */
public class Get_Validate_OTP_Response {

    @Expose
    private String StatusCode;

    @Expose
    private String Message;

    @Expose
    private String UserId;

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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

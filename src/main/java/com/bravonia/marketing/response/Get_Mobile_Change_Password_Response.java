/*
 * Carries the server's reply after a password change: Gson copies the JSON keys StatusCode and
 * Message into the fields, and a missing key stays null.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to mobilechangepassword. StatusCode "1" means the new password was saved.
 */
public class Get_Mobile_Change_Password_Response {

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

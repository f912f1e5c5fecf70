package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to validateuser(v2): the user id for the given login, or a null/empty UserID with a
 * Message when the login is refused.
 */
public class Get_Login_Id_Response {

    @Expose
    private String UserID;

    @Expose
    private String Message;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String userID) {
        UserID = userID;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}

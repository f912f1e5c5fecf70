/*
 * Gson target for the reply to creating or updating an employee leave: a status code and a status
 * text, both strings, with no database table behind it.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to createorupdateemployeeleave.
 */
public class CreateLeaveResponse {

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

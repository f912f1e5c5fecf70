package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to a leave approve/reject. StatusId "1" means the change was accepted; StatusText is shown
 * either way.
 */
public class ApproveRejectedRequestResponse {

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

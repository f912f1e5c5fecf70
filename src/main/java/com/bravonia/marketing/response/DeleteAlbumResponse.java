/*
 * Gson model for the reply to an album delete, holding a status id and status text, both as
 * strings. There is no @SerializedName, so Gson matches the JSON keys StatusId and StatusText to
 * the field names exactly, including case.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

public class DeleteAlbumResponse {
    @Expose
    private String StatusId;
    @Expose
    private String StatusText;

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String StatusId) {
        this.StatusId = StatusId;
    }

    public String getStatusText() {
        return StatusText;
    }

    public void setStatusText(String StatusText) {
        this.StatusText = StatusText;
    }

    @Override
    public String toString() {
        return "ClassPojo [StatusId = " + StatusId + ", StatusText = " + StatusText + "]";
    }
}

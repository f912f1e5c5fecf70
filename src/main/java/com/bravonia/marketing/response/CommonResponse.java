/*
 * Holds a status id and status text parsed from JSON through @Expose fields, both kept as strings.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

public class CommonResponse {

    @Expose
    private String StatusId;

    @Expose
    private String StatusText;

    public String getStatusId ()
    {
        return StatusId;
    }

    public void setStatusId (String StatusId)
    {
        this.StatusId = StatusId;
    }

    public String getStatusText ()
    {
        return StatusText;
    }

    public void setStatusText (String StatusText)
    {
        this.StatusText = StatusText;
    }

    @Override
    public String toString()
    {
        // Prints both fields, showing null for any that are unset.
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }
}

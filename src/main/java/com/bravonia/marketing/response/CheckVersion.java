/*
 * Gson holder for a version-check reply whose single IsUpdate flag is read as a string, not parsed
 * as a boolean.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

public class CheckVersion {
    @Expose
    private String IsUpdate;

    public String getIsUpdate ()
    {
        return IsUpdate;
    }

    public void setIsUpdate (String IsUpdate)
    {
        this.IsUpdate = IsUpdate;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsUpdate = "+IsUpdate+"]";
    }
}

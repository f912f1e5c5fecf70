/*
 * Gson holder for an organisation-id check reply whose single IsValid flag is read as a string,
 * not parsed as a boolean.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

public class CheckOrgIdResponse {
    @Expose
    private String IsValid;

    public String getIsValid ()
    {
        return IsValid;
    }

    public void setIsValid (String IsValid)
    {
        this.IsValid = IsValid;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsValid = "+IsValid+"]";
    }
}

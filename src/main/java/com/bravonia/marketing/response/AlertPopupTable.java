/*
 * Holds an alert text with a user id and a flag string as a DBFlow BaseModel, with getters and
 * setters for all four fields.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AlertPopupTable extends BaseModel
{
    int IdVal;

    @Expose
    private String UserId;

    @Expose
    private String AlertText;

    @Expose
    private String flagRmider;

    public int getIdVal()
    {
        return IdVal;
    }

    public void setIdVal(int idVal)
    {
        IdVal = idVal;
    }

    public String getUserId()
    {
        return UserId;
    }

    public void setUserId(String userId)
    {
        UserId = userId;
    }

    public String getAlertText()
    {
        return AlertText;
    }

    public void setAlertText(String alertText)
    {
        AlertText = alertText;
    }

    public String getFlagRmider()
    {
        return flagRmider;
    }

    public void setFlagRmider(String flagRmider)
    {
        this.flagRmider = flagRmider;
    }
}

/*
 * Holds one attendance class entry as a DBFlow BaseModel whose fields can also be mapped from
 * JSON. ClassId, OrderIndex and ClassTitle carry @Expose, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation maps only those three. UserId, OrgId and IdVal lack the
 * mark, so such a Gson skips them and they have to be set in code.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceClassList extends BaseModel
{
    @Expose
    private String ClassId;

    @Expose
    private String OrderIndex;
    private String UserId;
    private String OrgId;
    private int IdVal;
    @Expose
    private String ClassTitle;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getClassId ()
    {
        return ClassId;
    }

    public void setClassId (String ClassId)
    {
        this.ClassId = ClassId;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getClassTitle ()
    {
        return ClassTitle;
    }

    public void setClassTitle (String ClassTitle)
    {
        this.ClassTitle = ClassTitle;
    }

    @Override
    public String toString()
    {
        // Prints only the three exposed fields; UserId, OrgId and IdVal are omitted.
        return "ClassPojo [ClassId = "+ClassId+", OrderIndex = "+OrderIndex+", ClassTitle = "+ClassTitle+"]";
    }
}

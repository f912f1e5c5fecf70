/*
 * Holds one assignment subject row for DBFlow storage and JSON mapping, with idVal serving as its
 * row key in AssignmentSubjectList_Table. A Gson instance built with
 * excludeFieldsWithoutExposeAnnotation reads and writes only the fields marked @Expose. UserId and
 * OrgId lack that mark, so such a Gson skips them and they must be set in code.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentSubjectList extends BaseModel
{
    @Expose
    private String SubjectId;

    @Expose
    private String OrderIndex;
    private String UserId;
    private String OrgId;
    @Expose
    private String SubjectTitle;
    @Expose
    private int idVal;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getSubjectTitle ()
    {
        return SubjectTitle;
    }

    public void setSubjectTitle (String SubjectTitle)
    {
        this.SubjectTitle = SubjectTitle;
    }

    @Override
    public String toString()
    {
        // Prints only SubjectId, OrderIndex and SubjectTitle; UserId, OrgId and idVal are left
        // out.
        return "ClassPojo [SubjectId = "+SubjectId+", OrderIndex = "+OrderIndex+", SubjectTitle = "+SubjectTitle+"]";
    }
}

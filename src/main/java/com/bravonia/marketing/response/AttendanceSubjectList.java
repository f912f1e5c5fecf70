/*
 * Holds one attendance subject as a mutable bean that AttendanceSubjectList_Table stores, with all
 * eight fields as columns. SubjectId, OrderIndex and SubjectTitle carry @Expose, while IdVal and
 * the four id fields do not.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectList extends BaseModel {
    /**
     * Key from the table's AUTOINCREMENT column. It is 0 until the model is saved, and the
     * adapter's exists treats that as not yet stored.
     */
    private int IdVal;
    private String OrgId;
    private String ClassId;
    private String UserSourceId;
    private String UserSourceTypeId;
    @Expose
    private String SubjectId;
    @Expose
    private String OrderIndex;
    @Expose
    private String SubjectTitle;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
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
        // Shows only the three exposed fields, and IdVal and the four id fields are left out.
        return "ClassPojo [SubjectId = "+SubjectId+", OrderIndex = "+OrderIndex+", SubjectTitle = "+SubjectTitle+"]";
    }
}

/*
 * Holds one division record that AttendanceDivisionList_Table stores and loads through DBFlow and
 * that Gson can parse. Only three of its fields carry @Expose; ClassId, UserId, OrgId and IdVal
 * are plain fields that the table adapter reads and writes like the others.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceDivisionList extends BaseModel {

    private String ClassId;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    private String UserId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    /**
     * Stays 0 until a save writes back the generated key or a load sets it; the adapter's exists
     * check treats 0 as not stored.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    @Expose
    private String DivisionTitle;

    public String getDivisionTitle() {
        return DivisionTitle;
    }

    public void setDivisionTitle(String DivisionTitle) {
        this.DivisionTitle = DivisionTitle;
    }

    @Expose
    private String OrderIndex;

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    @Expose
    private String DivisionId;

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String DivisionId) {
        this.DivisionId = DivisionId;
    }

    @Override
    public String toString() {
        // Prints only the three exposed fields, under the label "ClassPojo".
        return "ClassPojo [DivisionTitle = " + DivisionTitle + ", OrderIndex = "
                + OrderIndex + ", DivisionId = " + DivisionId + "]";
    }
}

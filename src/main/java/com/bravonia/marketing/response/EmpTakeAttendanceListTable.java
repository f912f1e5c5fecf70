/*
 * Holds one attendance record as strings with Gson @Expose marks on the data fields, plus an int
 * IdVal, and extends DBFlow's BaseModel.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpTakeAttendanceListTable extends BaseModel {

    @Expose
    private String UserId;
    @Expose
    private String WorkStartDate;
    @Expose
    private String IsTakeAttendance;
    @Expose
    private String OrgId;
    @Expose
    private String ClassDivision;
    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String OrganizationName;
    private int IdVal;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassDivision() {
        return ClassDivision;
    }

    public void setClassDivision(String classDivision) {
        ClassDivision = classDivision;
    }

    public String getOrganizationName() {
        return OrganizationName;
    }

    public void setOrganizationName(String organizationName) {
        OrganizationName = organizationName;
    }

    /**
     * Kept as a String rather than a boolean, so callers receive whatever text was supplied and
     * must compare it themselves.
     */
    public String getIsTakeAttendance() {
        return IsTakeAttendance;
    }

    public void setIsTakeAttendance(String isTakeAttendance) {
        IsTakeAttendance = isTakeAttendance;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }
}

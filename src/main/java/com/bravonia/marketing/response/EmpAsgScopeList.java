/*
 * Holds one scope entry as string fields plus an int key, with paired getters and setters that
 * only assign and return. It extends the DBFlow BaseModel, which lets it be saved and loaded
 * through a model adapter, and all fields except IdVal carry @Expose, so they are the ones a Gson
 * instance honoring that annotation reads and writes.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgScopeList extends BaseModel {
    @Expose
    private String SourceTypeId;

    /**
     * Kept as text, so sorting on it directly compares characters: "10" comes before "9" unless
     * the value is parsed to a number first.
     */
    @Expose
    private String OrderIndex;

    private int IdVal;

    @Expose
    private String OrgId;

    @Expose
    private String SourceTypeTitle;

    @Expose
    private String SourceTitle;

    /**
     * Held as a string rather than a boolean, so a caller must compare its text to read it as
     * checked or unchecked.
     */
    @Expose
    private String IsChecked;

    @Expose
    private String SourceId;

    @Expose
    private String EmployeeId;

    @Expose
    private String AssignmentId;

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

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String SourceTypeId) {
        this.SourceTypeId = SourceTypeId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getSourceTypeTitle() {
        return SourceTypeTitle;
    }

    public void setSourceTypeTitle(String SourceTypeTitle) {
        this.SourceTypeTitle = SourceTypeTitle;
    }

    public String getSourceTitle() {
        return SourceTitle;
    }

    public void setSourceTitle(String SourceTitle) {
        this.SourceTitle = SourceTitle;
    }

    public String getIsChecked() {
        return IsChecked;
    }

    public void setIsChecked(String IsChecked) {
        this.IsChecked = IsChecked;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String SourceId) {
        this.SourceId = SourceId;
    }

    /**
     * Prints six fields, leaving out IdVal, OrgId, EmployeeId and AssignmentId even though those
     * last three are exposed.
     */
    @Override
    public String toString() {
        return "ClassPojo [SourceTypeId = " + SourceTypeId + ", OrderIndex = " + OrderIndex + ", SourceTypeTitle = " + SourceTypeTitle + ", SourceTitle = " + SourceTitle + ", IsChecked = " + IsChecked + ", SourceId = " + SourceId + "]";
    }
}

/*
 * Holds a leave type's LeaveTypeId, LeaveTypeTitle and OrgId as strings. Gson fills them from JSON
 * through the @Expose fields, and LeaveType_Table persists them with LeaveTypeId as the row key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class LeaveType extends BaseModel {
    @Expose
    private String OrgId;

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    @Expose
    private String LeaveTypeId;
    @Expose
    private String LeaveTypeTitle;

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        LeaveTypeId = leaveTypeId;
    }

    public String getLeaveTypeTitle() {
        return LeaveTypeTitle;
    }

    public void setLeaveTypeTitle(String leaveTypeTitle) {
        LeaveTypeTitle = leaveTypeTitle;
    }
}

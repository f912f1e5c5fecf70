/*
 * Stores one task the user handed out as a DBFlow row: private fields with plain getters and
 * setters, which BaseModel persists and Gson maps to and from JSON through the @Expose marks. A
 * caller fills the fields and then saves through BaseModel, and the database supplies IdVal. The
 * dates stay as strings, so any sorting or range check has to parse them first.
 */
package com.bravonia.marketing.response.myTask;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * A task the signed-in user assigned to someone, cached in `AssignTaskByMeTable` through
 * AssignTaskByMeTable_Table. completed, closed and deleted are kept as text ("true"/"false").
 */
public class AssignTaskByMeTable extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private long IdVal;

    /**
     * Kept on every row, so rows of several users can share the table; reads meant for one user
     * have to filter on it.
     */
    @Expose
    private long userId;

    @Expose
    private long orgId;

    @Expose
    private long orgGroupId;

    @Expose
    private String assignedToName;

    @Expose
    private String assignedToCode;

    @Expose
    private long assignedToSourceId;

    @Expose
    private long assignedToSourceTypeId;

    /**
     * The server's task id, separate from IdVal. No unique constraint is declared on it here, so
     * whether one task can appear twice depends on the code that writes rows.
     */
    @Expose
    private long assignTaskId;

    @Expose
    private String startDate;

    @Expose
    private String dueDate;

    @Expose
    private String remark;

    /**
     * Nothing here checks the text, so null or unexpected values reach readers unchanged; closed
     * and deleted behave the same way.
     */
    @Expose
    private String completed;

    @Expose
    private String closed;

    @Expose
    private String deleted;

    public long getIdVal() {
        return IdVal;
    }

    /**
     * A non-zero IdVal makes a later save target the row with that key instead of inserting a new
     * one.
     */
    public void setIdVal(long idVal) {
        IdVal = idVal;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getAssignedToName() {
        return assignedToName;
    }

    public void setAssignedToName(String assignedToName) {
        this.assignedToName = assignedToName;
    }

    public String getAssignedToCode() {
        return assignedToCode;
    }

    public void setAssignedToCode(String assignedToCode) {
        this.assignedToCode = assignedToCode;
    }

    public long getAssignedToSourceId() {
        return assignedToSourceId;
    }

    public void setAssignedToSourceId(long assignedToSourceId) {
        this.assignedToSourceId = assignedToSourceId;
    }

    public long getAssignedToSourceTypeId() {
        return assignedToSourceTypeId;
    }

    public void setAssignedToSourceTypeId(long assignedToSourceTypeId) {
        this.assignedToSourceTypeId = assignedToSourceTypeId;
    }

    public long getAssignTaskId() {
        return assignTaskId;
    }

    public void setAssignTaskId(long assignTaskId) {
        this.assignTaskId = assignTaskId;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getDueDate() {
        return dueDate;
    }

    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCompleted() {
        return completed;
    }

    public void setCompleted(String completed) {
        this.completed = completed;
    }

    public String getClosed() {
        return closed;
    }

    public void setClosed(String closed) {
        this.closed = closed;
    }

    public String getDeleted() {
        return deleted;
    }

    public void setDeleted(String deleted) {
        this.deleted = deleted;
    }
}

/*
 * Holds one assignment-list entry: title, subject, remark, start and end dates, creator name,
 * batch, user and assignment ids and an attachment count, all as strings, plus two integers, IdVal
 * and Read. It extends DBFlow's BaseModel, so save and delete go through an adapter. Only the
 * string fields carry @Expose, so they are the only ones Gson handles when it is restricted to
 * exposed fields. The accessors are plain get and set pairs, and toString prints every field.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentList_Table extends BaseModel {

    /**
     * Package-private, like Read, so code in this package can set these fields without the
     * setters; both start at 0.
     */
    int IdVal;
    int Read;
    @Expose
    private String EndDate;
    @Expose
    private String SubjectName;
    @Expose
    private String AssignmentId;
    @Expose
    private String StartDate;
    @Expose
    private String CreatedUserName;
    @Expose
    private String UserId;
    @Expose
    private String Remark;
    @Expose
    private String Title;
    /**
     * Kept as text, so callers must parse it before comparing it or doing arithmetic with it.
     */
    @Expose
    private String AttachmentCount;
    @Expose
    private String BatchId;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getEndDate() {
        return EndDate;
    }

    public void setEndDate(String EndDate) {
        this.EndDate = EndDate;
    }

    public String getSubjectName() {
        return SubjectName;
    }

    public void setSubjectName(String SubjectName) {
        this.SubjectName = SubjectName;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getStartDate() {
        return StartDate;
    }

    public void setStartDate(String StartDate) {
        this.StartDate = StartDate;
    }

    public String getCreatedUserName() {
        return CreatedUserName;
    }

    public void setCreatedUserName(String CreatedUserName) {
        this.CreatedUserName = CreatedUserName;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    /**
     * Includes IdVal and Read and quotes each string, so a null field prints as 'null' and an
     * empty one as ''.
     */
    @Override
    public String toString() {
        return "AssignmentList_Table{" +
                "IdVal=" + IdVal +
                ", Read=" + Read +
                ", EndDate='" + EndDate + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", AssignmentId='" + AssignmentId + '\'' +
                ", StartDate='" + StartDate + '\'' +
                ", CreatedUserName='" + CreatedUserName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

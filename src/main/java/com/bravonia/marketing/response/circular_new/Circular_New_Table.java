/*
 * Row model for a circular stored on the device, saved and loaded through DBFlow's BaseModel, with
 * the column mapping done by Circular_New_Table_Table. Its fields hold what the server sent about
 * a circular, plus a local read flag and a user id. Every getter and setter simply passes the
 * value through. It also implements Serializable, so an instance can be passed around whole with
 * Java serialization.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

import java.io.Serializable;

public class Circular_New_Table extends BaseModel implements Serializable {

    private int IdVal;

    @Expose
    private long circularId;
    @Expose
    private String title;
    @Expose
    private String remark;
    @Expose
    private String startDate;
    @Expose
    private String createdUserName;
    @Expose
    private long assigneeId;
    @Expose
    private String assignee;
    @Expose
    private String circularTypeTitle;
    /**
     * The field keeps this spelling, and the adapter uses the same spelling for the column name,
     * so renaming the field alone would break the mapping.
     */
    @Expose
    private String heighlightColor;
    @Expose
    private long circularTypeId;
    @Expose
    private String UserId;
    /**
     * Kept as an int column rather than a boolean; the adapter binds it with bindLong and reads it
     * with getIntOrDefault.
     */
    @Expose
    private int isRead;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public long getCircularId() {
        return circularId;
    }

    public void setCircularId(long circularId) {
        this.circularId = circularId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getCreatedUserName() {
        return createdUserName;
    }

    public void setCreatedUserName(String createdUserName) {
        this.createdUserName = createdUserName;
    }

    public long getAssigneeId() {
        return assigneeId;
    }

    public void setAssigneeId(long assigneeId) {
        this.assigneeId = assigneeId;
    }

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getCircularTypeTitle() {
        return circularTypeTitle;
    }

    public void setCircularTypeTitle(String circularTypeTitle) {
        this.circularTypeTitle = circularTypeTitle;
    }

    public String getHeighlightColor() {
        return heighlightColor;
    }

    public void setHeighlightColor(String heighlightColor) {
        this.heighlightColor = heighlightColor;
    }

    public long getCircularTypeId() {
        return circularTypeId;
    }

    public void setCircularTypeId(long circularTypeId) {
        this.circularTypeId = circularTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIsRead() {
        return isRead;
    }

    public void setIsRead(int isRead) {
        this.isRead = isRead;
    }

    /**
     * Prints every field, including the local IdVal. isRead is quoted as if it were text, so a
     * value of 1 prints as isRead='1'.
     */
    @Override
    public String toString() {
        return "Circular_New_Table{" +
                "IdVal=" + IdVal +
                ", circularId=" + circularId +
                ", title='" + title + '\'' +
                ", remark='" + remark + '\'' +
                ", startDate='" + startDate + '\'' +
                ", createdUserName='" + createdUserName + '\'' +
                ", assigneeId=" + assigneeId +
                ", assignee='" + assignee + '\'' +
                ", circularTypeTitle='" + circularTypeTitle + '\'' +
                ", heighlightColor='" + heighlightColor + '\'' +
                ", circularTypeId=" + circularTypeId +
                ", UserId='" + UserId + '\'' +
                ", isRead='" + isRead + '\'' +
                '}';
    }

}

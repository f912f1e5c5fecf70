/*
 * Holds one poll record that Gson can fill from the fields marked @Expose and that DBFlow's
 * BaseModel stores through PollList_Table, which does the column mapping. IdVal is
 * package-private, so the table adapter in the same package reads and writes the row id directly,
 * while the other columns go through the accessors. The open flag can be reached through two
 * accessor pairs that share one field.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class PollList extends BaseModel {
    /**
     * Row id assigned by the table's auto-increment column. It stays 0 until a save writes a key
     * back, and the table adapter treats 0 or less as not yet stored.
     */
    int IdVal;
    private String UserId;
    @Expose
    private String PollCreatedDateTime;
    @Expose
    private String PollResultUserId;
    @Expose
    private boolean IsOpen;
    @Expose
    private String PollRemark;
    @Expose
    private String PollTitle;
    @Expose
    private String PollId;
    @Expose
    private String TotalPollVote;

    @Expose
    private String BatchId;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getPollCreatedDateTime() {
        return PollCreatedDateTime;
    }

    public void setPollCreatedDateTime(String PollCreatedDateTime) {
        this.PollCreatedDateTime = PollCreatedDateTime;
    }

    public String getPollResultUserId() {
        return PollResultUserId;
    }

    public void setPollResultUserId(String PollResultUserId) {
        this.PollResultUserId = PollResultUserId;
    }

    /**
     * getIsOpen/setIsOpen and isOpen/setOpen read and write the same field. The table adapter uses
     * the second pair.
     */
    public boolean getIsOpen() {
        return IsOpen;
    }

    public void setIsOpen(boolean IsOpen) {
        this.IsOpen = IsOpen;
    }

    public String getPollRemark() {
        return PollRemark;
    }

    public void setPollRemark(String PollRemark) {
        this.PollRemark = PollRemark;
    }

    public String getPollTitle() {
        return PollTitle;
    }

    public void setPollTitle(String PollTitle) {
        this.PollTitle = PollTitle;
    }

    public String getPollId() {
        return PollId;
    }

    public void setPollId(String PollId) {
        this.PollId = PollId;
    }

    public String getTotalPollVote() {
        return TotalPollVote;
    }

    public void setTotalPollVote(String TotalPollVote) {
        this.TotalPollVote = TotalPollVote;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public boolean isOpen() {
        return IsOpen;
    }

    public void setOpen(boolean open) {
        IsOpen = open;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        return "PollList{" +
                "IdVal=" + IdVal +
                ", UserId='" + UserId + '\'' +
                ", PollCreatedDateTime='" + PollCreatedDateTime + '\'' +
                ", PollResultUserId='" + PollResultUserId + '\'' +
                ", IsOpen=" + IsOpen +
                ", PollRemark='" + PollRemark + '\'' +
                ", PollTitle='" + PollTitle + '\'' +
                ", PollId='" + PollId + '\'' +
                ", TotalPollVote='" + TotalPollVote + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

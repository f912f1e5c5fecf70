/*
 * Holds one circular record, filled from JSON through its @Expose fields and kept in SQLite
 * through DBFlow, since it extends BaseModel. Its fields are package-private, so
 * CircularData_Table_Table in the same package reads and writes them directly when it binds
 * statements and loads cursors. Other code goes through the getters and setters. idVal is the only
 * field without @Expose; it holds the row key that the adapter assigns after an insert.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class CircularData_Table extends BaseModel {

    /**
     * Auto-increment primary key, 0 on a new instance. After the first insert, updateAutoIncrement
     * sets it to the id SQLite generated, and exists, update and delete all match rows on it.
     */
    int idVal;

    @Expose
    long batchId;

    @Expose
    String CircularId;

    @Expose
    String UserId;

    @Expose
    String Remark;

    @Expose
    String Title;

    /**
     * Kept as text and stored in a TEXT column, so the count arrives and is saved as a string.
     */
    @Expose
    String AttachmentCount;

    @Expose
    String CircularType;

    @Expose
    String StartDate;

    /**
     * Stored in an INTEGER column; the adapter binds it with bindLong and reads it back with
     * getIntOrDefault.
     */
    @Expose
    int Read;

    public int getRead()
    {
        return Read;
    }
    public void setRead (int Read)
    {
        this.Read = Read;
    }

    public String getCircularType() {
        return CircularType;
    }

    public void setCircularType(String circularType) {
        CircularType = circularType;
    }

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }


    @Expose
    String CreatedUserName;

    @Expose
    String HighlightColor;


    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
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


    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String HighlightColor) {
        this.HighlightColor = HighlightColor;
    }


    public String getCircularId() {
        return CircularId;
    }

    public void setCircularId(String CircularId) {
        this.CircularId = CircularId;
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

    public long getBatchId() {
        return batchId;
    }

    public void setBatchId(long batchId) {
        this.batchId = batchId;
    }

}

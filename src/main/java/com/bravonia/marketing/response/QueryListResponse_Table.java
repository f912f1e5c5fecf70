/*
 * Holds one row of a list of queries as plain String fields that Gson can fill from a response and
 * that DBFlow can store, since the class extends BaseModel. Every value, ids, dates and flags
 * alike, is kept as text with no parsing or checks, and each setter simply overwrites its field.
 * The companion adapter QueryListResponse_Table_Table reads and writes these fields through the
 * getters and setters and uses QueryId as the table's primary key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryListResponse_Table extends BaseModel {

    @Expose
    private String QueryCategoryId;
    @Expose
    private String CreatedDateTime;
    /**
     * Serves as the primary key of the stored table, so two rows with the same QueryId cannot both
     * be inserted, and update and delete find the row by this value alone.
     */
    @Expose
    private String QueryId;
    @Expose
    private String StatusMaster;
    @Expose
    private String Remark;
    @Expose
    private String Title;
    @Expose
    private String QueryCategoryMaster;
    @Expose
    private String IsUserView;
    private String Login_UserId;
    @Expose
    private String StatusId;
    @Expose
    private String BatchId;


    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String QueryCategoryId) {
        this.QueryCategoryId = QueryCategoryId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.CreatedDateTime = CreatedDateTime;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String QueryId) {
        this.QueryId = QueryId;
    }

    public String getStatusMaster() {
        return StatusMaster;
    }

    public void setStatusMaster(String StatusMaster) {
        this.StatusMaster = StatusMaster;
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

    public String getQueryCategoryMaster() {
        return QueryCategoryMaster;
    }

    public void setQueryCategoryMaster(String QueryCategoryMaster) {
        this.QueryCategoryMaster = QueryCategoryMaster;
    }

    public String getIsUserView() {
        return IsUserView;
    }

    public void setIsUserView(String IsUserView) {
        this.IsUserView = IsUserView;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString() {
        // Lists all eleven fields, Login_UserId included; a null field prints as the text null
        // inside the quotes, for example QueryId='null'.
        return "QueryListResponse_Table{" +
                "QueryCategoryId='" + QueryCategoryId + '\'' +
                ", CreatedDateTime='" + CreatedDateTime + '\'' +
                ", QueryId='" + QueryId + '\'' +
                ", StatusMaster='" + StatusMaster + '\'' +
                ", Remark='" + Remark + '\'' +
                ", Title='" + Title + '\'' +
                ", QueryCategoryMaster='" + QueryCategoryMaster + '\'' +
                ", IsUserView='" + IsUserView + '\'' +
                ", Login_UserId='" + Login_UserId + '\'' +
                ", StatusId='" + StatusId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

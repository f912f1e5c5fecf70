/*
 * Holds one news entry as plain fields with getters and setters. NewsList_Table reads and writes
 * it through those accessors, and extending BaseModel lets the object take part in DBFlow saving
 * and loading.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsList extends BaseModel {
    @Expose
    private int idVal;
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String OrgId;
    /**
     * The comment total is kept as a String, so any arithmetic on it needs parsing first.
     */
    @Expose
    private String TotalNewsComment;
    @Expose
    private String NewsRemark;
    @Expose
    private String NewsId;
    @Expose
    private String NewsCreatedDateTime;
    @Expose
    private String NewsCreatedUserName;
    @Expose
    private String Title;
    @Expose
    private String UserId;

    /**
     * idVal stays 0 until NewsList_Table.updateAutoIncrement stores the assigned row id after an
     * insert; NewsList_Table.exists treats a value of 0 as not yet stored.
     */
    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getTotalNewsComment() {
        return TotalNewsComment;
    }

    /**
     * Whatever the parameter is called, the value lands in TotalNewsComment; the other setters
     * with Blog-named parameters likewise write the News or Title field they return.
     */
    public void setTotalNewsComment(String TotalBlogComment) {
        this.TotalNewsComment = TotalBlogComment;
    }

    public String getNewsRemark() {
        return NewsRemark;
    }

    public void setNewsRemark(String BlogRemark) {
        this.NewsRemark = BlogRemark;
    }

    public String getNewsId() {
        return NewsId;
    }

    public void setNewsId(String BlogId) {
        this.NewsId = BlogId;
    }

    public String getNewsCreatedDateTime() {
        return NewsCreatedDateTime;
    }

    public void setNewsCreatedDateTime(String BlogCreatedDateTime) {
        this.NewsCreatedDateTime = BlogCreatedDateTime;
    }

    public String getNewsCreatedUserName() {
        return NewsCreatedUserName;
    }

    public void setNewsCreatedUserName(String BlogCreatedUserName) {
        this.NewsCreatedUserName = BlogCreatedUserName;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Override
    public String toString() {
        // String concatenation prints a null field as the text null inside the quotes, for example
        // Title='null'.
        return "NewsList{" +
                "idVal=" + idVal +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", TotalNewsComment='" + TotalNewsComment + '\'' +
                ", NewsRemark='" + NewsRemark + '\'' +
                ", NewsId='" + NewsId + '\'' +
                ", NewsCreatedDateTime='" + NewsCreatedDateTime + '\'' +
                ", NewsCreatedUserName='" + NewsCreatedUserName + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}

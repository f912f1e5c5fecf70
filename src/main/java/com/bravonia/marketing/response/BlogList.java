/*
 * Holds one blog entry as a DBFlow model: ten text fields and an int row key, idVal, each read and
 * written through a plain getter and setter pair. Every field carries Gson's @Expose, so it takes
 * part in JSON conversion even when Gson is set to handle only exposed fields. BlogList_Table maps
 * the same fields to the columns of the BlogList table and uses idVal as its auto-increment
 * primary key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogList extends BaseModel {

    /**
     * Counts such as TotalBlogComment and TotalBlogFavorite, and the creation time, are kept as
     * strings. BlogList_Table stores them in TEXT columns, so nothing here parses or checks them.
     */
    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String OrgId;
    @Expose
    private String TotalBlogComment;
    @Expose
    private String BlogRemark;
    @Expose
    private String BlogId;
    @Expose
    private String TotalBlogFavorite;
    @Expose
    private String BlogCreatedDateTime;
    @Expose
    private String BlogCreatedUserName;
    @Expose
    private String Title;
    @Expose
    private String UserId;

    /**
     * Local row key. It stays 0 on a new object until BlogList_Table.updateAutoIncrement writes
     * back the generated id, and BlogList_Table.exists treats any value of 0 or below as not
     * stored.
     */
    @Expose
    private int idVal;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String OrgGroupBatchId) {
        this.OrgGroupBatchId = OrgGroupBatchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getTotalBlogComment() {
        return TotalBlogComment;
    }

    public void setTotalBlogComment(String TotalBlogComment) {
        this.TotalBlogComment = TotalBlogComment;
    }

    public String getBlogRemark() {
        return BlogRemark;
    }

    public void setBlogRemark(String BlogRemark) {
        this.BlogRemark = BlogRemark;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String BlogId) {
        this.BlogId = BlogId;
    }

    public String getTotalBlogFavorite() {
        return TotalBlogFavorite;
    }

    public void setTotalBlogFavorite(String TotalBlogFavorite) {
        this.TotalBlogFavorite = TotalBlogFavorite;
    }

    public String getBlogCreatedDateTime() {
        return BlogCreatedDateTime;
    }

    public void setBlogCreatedDateTime(String BlogCreatedDateTime) {
        this.BlogCreatedDateTime = BlogCreatedDateTime;
    }

    public String getBlogCreatedUserName() {
        return BlogCreatedUserName;
    }

    public void setBlogCreatedUserName(String BlogCreatedUserName) {
        this.BlogCreatedUserName = BlogCreatedUserName;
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

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    /**
     * Puts idVal first, then the other fields in declaration order. A null string prints as 'null'
     * inside the quotes, so it looks the same as the text null.
     */
    @Override
    public String toString() {
        return "BlogList{" +
                "idVal=" + idVal +
                ", OrgGroupBatchId='" + OrgGroupBatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", TotalBlogComment='" + TotalBlogComment + '\'' +
                ", BlogRemark='" + BlogRemark + '\'' +
                ", BlogId='" + BlogId + '\'' +
                ", TotalBlogFavorite='" + TotalBlogFavorite + '\'' +
                ", BlogCreatedDateTime='" + BlogCreatedDateTime + '\'' +
                ", BlogCreatedUserName='" + BlogCreatedUserName + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                '}';
    }
}

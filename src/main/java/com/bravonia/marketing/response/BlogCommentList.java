/*
 * Holds one blog comment as a DBFlow model. Its fields carry Gson @Expose markers, and
 * BlogCommentList_Table uses their names as column names: the local key idVal, two organisation
 * strings and six comment fields.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BlogCommentList extends BaseModel {


    /**
     * The local auto-increment key. The table adapter sets it after an insert and uses it to find
     * the row for update, delete and exists.
     */
    @Expose
    private int idVal;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    /**
     * The spelling OrdId is also the column name `OrdId` in BlogCommentList_Table, so renaming it
     * here means changing the column definitions there as well.
     */
    @Expose
    private String OrdId;

    @Expose
    private String OrgGrpBatchId;
    public String getOrdId() {
        return OrdId;
    }

    public void setOrdId(String ordId) {
        OrdId = ordId;
    }

    public String getOrgGrpBatchId() {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId(String orgGrpBatchId) {
        OrgGrpBatchId = orgGrpBatchId;
    }





    /**
     * All comment fields, including the date-time, are plain strings and are stored as TEXT with
     * no parsing.
     */
    @Expose
    private String CommentCreatedUserName;

    @Expose
    private String BlogId;

    @Expose
    private String CommentCreatedDateTime;

    @Expose
    private String Remark;

    @Expose
    private String BlogCommentId;

    @Expose
    private String CommentCreatedUserId;

    public String getCommentCreatedUserName() {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName(String CommentCreatedUserName) {
        this.CommentCreatedUserName = CommentCreatedUserName;
    }

    public String getBlogId() {
        return BlogId;
    }

    public void setBlogId(String BlogId) {
        this.BlogId = BlogId;
    }

    public String getCommentCreatedDateTime() {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime(String CommentCreatedDateTime) {
        this.CommentCreatedDateTime = CommentCreatedDateTime;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getBlogCommentId() {
        return BlogCommentId;
    }

    public void setBlogCommentId(String BlogCommentId) {
        this.BlogCommentId = BlogCommentId;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String CommentCreatedUserId) {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    @Override
    public String toString() {
        // Lists only the six comment fields and leaves out idVal, OrdId and OrgGrpBatchId.
        return "ClassPojo [CommentCreatedUserName = " + CommentCreatedUserName + ", BlogId = " + BlogId + ", CommentCreatedDateTime = " + CommentCreatedDateTime + ", Remark = " + Remark + ", BlogCommentId = " + BlogCommentId + ", CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}

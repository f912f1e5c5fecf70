/*
 * Holds one comment on a news item as string fields with getters and setters, plus an int idVal.
 * The class extends DBFlow's BaseModel. Each field carries Gson's @Expose, so a Gson instance that
 * excludes unannotated fields still reads and writes all of them. No method does more than get or
 * set a field, apart from toString.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class NewsCommentList extends BaseModel{
    @Expose
    private int idVal;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    @Expose
    private String Remark;
    @Expose
    private String NewsId;
    @Expose
    private String NewsCommentId;
    @Expose
    private String CommentCreatedUserId;
    @Expose
    private String CommentCreatedUserName;
    @Expose
    private String CommentCreatedDateTime;
    @Expose
    private String OrdId;
    @Expose
    private String OrgGrpBatchId;

    public String getOrdId ()
    {
        return OrdId;
    }

    public void setOrdId (String ordId)
    {
        this.OrdId = ordId;
    }
    public String getOrgGrpBatchId ()
    {
        return OrgGrpBatchId;
    }

    public void setOrgGrpBatchId (String orgGrpBatchId)
    {
        this.OrgGrpBatchId = orgGrpBatchId;
    }

    public String getCommentCreatedUserName ()
    {
        return CommentCreatedUserName;
    }

    public void setCommentCreatedUserName (String CommentCreatedUserName)
    {
        this.CommentCreatedUserName = CommentCreatedUserName;
    }

    public String getNewsId ()
    {
        return NewsId;
    }

    /**
     * The argument, named BlogId, is stored in NewsId.
     */
    public void setNewsId (String BlogId)
    {
        this.NewsId = BlogId;
    }

    public String getCommentCreatedDateTime ()
    {
        return CommentCreatedDateTime;
    }

    public void setCommentCreatedDateTime (String CommentCreatedDateTime)
    {
        this.CommentCreatedDateTime = CommentCreatedDateTime;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getNewsCommentId ()
    {
        return NewsCommentId;
    }

    /**
     * The argument, named BlogCommentId, is stored in NewsCommentId.
     */
    public void setNewsCommentId (String BlogCommentId)
    {
        this.NewsCommentId = BlogCommentId;
    }

    public String getCommentCreatedUserId ()
    {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId (String CommentCreatedUserId)
    {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    @Override
    public String toString()
    {
        // Lists six of the eight string fields. idVal, OrdId and OrgGrpBatchId do not appear in
        // the output.
        return "ClassPojo [CommentCreatedUserName = "+CommentCreatedUserName+", NewsId = "+NewsId+", CommentCreatedDateTime = "+CommentCreatedDateTime+", Remark = "+Remark+", NewsCommentId = "+NewsCommentId+", CommentCreatedUserId = "+CommentCreatedUserId+"]";
    }
}

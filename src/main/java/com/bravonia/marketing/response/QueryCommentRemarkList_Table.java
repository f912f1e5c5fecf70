/*
 * Holds one remark posted on a query, with the comment id, query id, author details and creation
 * time all kept as strings; extending DBFlow's BaseModel lets instances be saved and loaded
 * through the adapter for this class. Fields marked @Expose take part in Gson conversion when Gson
 * is set to require that annotation.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryCommentRemarkList_Table extends BaseModel{
    @Expose
    private String QueryCreatedUserId;

    @Expose
    private String QueryCommentId;

    /**
     * The creation time stays as text, with no parsing or format check here.
     */
    @Expose
    private String CreatedDateTime;

    @Expose
    private String UserName;

    @Expose
    private String QueryId;

    @Expose
    private String Remark;

    @Expose
    private String CommentCreatedUserId;


    private String Login_UserId;

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getQueryCreatedUserId() {
        return QueryCreatedUserId;
    }

    public void setQueryCreatedUserId(String QueryCreatedUserId) {
        this.QueryCreatedUserId = QueryCreatedUserId;
    }

    public String getQueryCommentId() {
        return QueryCommentId;
    }

    public void setQueryCommentId(String QueryCommentId) {
        this.QueryCommentId = QueryCommentId;
    }

    public String getCreatedDateTime() {
        return CreatedDateTime;
    }

    public void setCreatedDateTime(String CreatedDateTime) {
        this.CreatedDateTime = CreatedDateTime;
    }

    public String getUserName() {
        return UserName;
    }

    public void setUserName(String UserName) {
        this.UserName = UserName;
    }

    public String getQueryId() {
        return QueryId;
    }

    public void setQueryId(String QueryId) {
        this.QueryId = QueryId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getCommentCreatedUserId() {
        return CommentCreatedUserId;
    }

    public void setCommentCreatedUserId(String CommentCreatedUserId) {
        this.CommentCreatedUserId = CommentCreatedUserId;
    }

    @Override
    public String toString() {
        // Lists the seven exposed fields; Login_UserId is not part of the text.
        return "ClassPojo [QueryCreatedUserId = " + QueryCreatedUserId + ", QueryCommentId = " + QueryCommentId + ", CreatedDateTime = " + CreatedDateTime + ", UserName = " + UserName + ", QueryId = " + QueryId + ", Remark = " + Remark + ", CommentCreatedUserId = " + CommentCreatedUserId + "]";
    }
}

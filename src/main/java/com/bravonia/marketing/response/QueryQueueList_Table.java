/*
 * Holds one entry of a query queue as String fields that Gson can fill from a response, extending
 * DBFlow's BaseModel so it can be saved as a row. Query details such as id, title, status text and
 * status id, remark, creation time, category id and title sit beside SourceName, SourceType,
 * ClasDivOrDept, OrgTitle and BatchId. Values are kept exactly as given, with no parsing, so dates
 * and ids stay text, and each setter just overwrites its field. Every field stays null until a
 * setter or Gson gives it a value.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueList_Table extends BaseModel {

      @Expose
     private String QueryCategoryId;
      @Expose
     private String SourceName;
      @Expose
     private String QueryCreatedDateTime;
      @Expose
     private String QueryTitle;
      @Expose
     private String SourceType;
      @Expose
     private String ClasDivOrDept;
      /**
       * Both the status text and its id are stored, and nothing here keeps them in agreement;
       * setting one leaves the other as it was.
       */
      @Expose
     private String QueryStatus;
      @Expose
     private String QueryStatusId;
      @Expose
     private String QueryId;
      @Expose
     private String QueryRemark;
      @Expose
     private String OrgTitle;
      @Expose
     private String QueryCategoryTitle;
     private String Login_UserId;

    @Expose
    private String BatchId;


      public String getQueryStatusId() {
          return QueryStatusId;
      }

      public void setQueryStatusId(String queryStatusId) {
          QueryStatusId = queryStatusId;
      }

      public String getLogin_UserId() {
          return Login_UserId;
      }

      public void setLogin_UserId(String login_UserId) {
          Login_UserId = login_UserId;
      }

      public String getQueryCategoryId ()
      {
          return QueryCategoryId;
      }

      public void setQueryCategoryId (String QueryCategoryId)
      {
          this.QueryCategoryId = QueryCategoryId;
      }

      public String getSourceName ()
      {
          return SourceName;
      }

      public void setSourceName (String SourceName)
      {
          this.SourceName = SourceName;
      }

      public String getQueryCreatedDateTime ()
      {
          return QueryCreatedDateTime;
      }

      public void setQueryCreatedDateTime (String QueryCreatedDateTime)
      {
          this.QueryCreatedDateTime = QueryCreatedDateTime;
      }

      public String getQueryTitle ()
      {
          return QueryTitle;
      }

      public void setQueryTitle (String QueryTitle)
      {
          this.QueryTitle = QueryTitle;
      }

      public String getSourceType ()
      {
          return SourceType;
      }

      public void setSourceType (String SourceType)
      {
          this.SourceType = SourceType;
      }

      public String getClasDivOrDept ()
      {
          return ClasDivOrDept;
      }

      public void setClasDivOrDept (String ClasDivOrDept)
      {
          this.ClasDivOrDept = ClasDivOrDept;
      }

      public String getQueryStatus ()
      {
          return QueryStatus;
      }

      public void setQueryStatus (String QueryStatus)
      {
          this.QueryStatus = QueryStatus;
      }

      public String getQueryId ()
      {
          return QueryId;
      }

      public void setQueryId (String QueryId)
      {
          this.QueryId = QueryId;
      }

      public String getQueryRemark ()
      {
          return QueryRemark;
      }

      public void setQueryRemark (String QueryRemark)
      {
          this.QueryRemark = QueryRemark;
      }

      public String getOrgTitle ()
      {
          return OrgTitle;
      }

      public void setOrgTitle (String OrgTitle)
      {
          this.OrgTitle = OrgTitle;
      }

      public String getQueryCategoryTitle ()
      {
          return QueryCategoryTitle;
      }

      public void setQueryCategoryTitle (String QueryCategoryTitle)
      {
          this.QueryCategoryTitle = QueryCategoryTitle;
      }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
      public String toString()
      {
          // Prints every field, Login_UserId and BatchId included, in declaration order; null
          // fields show as the text null, for example BatchId='null'.
          return "QueryQueueList_Table{" +
                  "QueryCategoryId='" + QueryCategoryId + '\'' +
                  ", SourceName='" + SourceName + '\'' +
                  ", QueryCreatedDateTime='" + QueryCreatedDateTime + '\'' +
                  ", QueryTitle='" + QueryTitle + '\'' +
                  ", SourceType='" + SourceType + '\'' +
                  ", ClasDivOrDept='" + ClasDivOrDept + '\'' +
                  ", QueryStatus='" + QueryStatus + '\'' +
                  ", QueryStatusId='" + QueryStatusId + '\'' +
                  ", QueryId='" + QueryId + '\'' +
                  ", QueryRemark='" + QueryRemark + '\'' +
                  ", OrgTitle='" + OrgTitle + '\'' +
                  ", QueryCategoryTitle='" + QueryCategoryTitle + '\'' +
                  ", Login_UserId='" + Login_UserId + '\'' +
                  ", BatchId='" + BatchId + '\'' +
                  '}';
      }
    }

/*
 * Holds one result-sheet record that DBFlow stores as a row and that Gson can fill, with plain
 * getters and setters over its fields. idVal is the database's own key, assigned on insert, while
 * Id is a separate text value. Read, UserId and DownloadPath carry no @Expose, so a Gson instance
 * set to honour @Expose leaves them for local code to set.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class ResultSheets extends BaseModel {

    /**
     * Package-private so the table adapter in this package can read it and write the generated key
     * straight into it. It stays 0 until the row is inserted.
     */
    @PrimaryKey(autoincrement = true)
    int idVal;
    /**
     * Stored as an INTEGER column, and it stays 0 unless it is set.
     */
    @Column
    private int Read;
    @Column
    @Expose
    private String ExamDate;
    @Column
    @Expose
    private String Id;
    @Column
    @Expose
    private String FilePath;
    @Column
    @Expose
    private String Title;
    @Column
    private String UserId;
    @Column
    private String DownloadPath;
    @Column
    @Expose
    private String BatchId;


    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getExamDate() {
        return ExamDate;
    }
    public void setExamDate(String ExamDate) {
        this.ExamDate = ExamDate;
    }
    public String getId() {
        return Id;
    }
    public void setId(String Id) {
        this.Id = Id;
    }
    public String getFilePath() {
        return FilePath;
    }
    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }
    public String getTitle() {
        return Title;
    }
    public void setTitle(String Title) {
        this.Title = Title;
    }
    public String getBatchId() {
        return BatchId;
    }
    public void setBatchId(String batchId) {
        BatchId = batchId;
    }


	/**
	 * Lists every field, the local-only ones included.
	 */
	@Override
    public String toString() {
        return "ResultSheets{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", ExamDate='" + ExamDate + '\'' +
                ", Id='" + Id + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", Title='" + Title + '\'' +
                ", UserId='" + UserId + '\'' +
                ", DownloadPath='" + DownloadPath + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

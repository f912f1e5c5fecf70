/*
 * Holds one attachment record: a file name and path, the assignment and user it belongs to, a
 * local download path and an integer key, with plain getters and setters. It extends DBFlow's
 * BaseModel, and AssignmentAttachments_Table_Table reads and writes IdVal directly.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AssignmentAttachments_Table extends BaseModel {

    /**
     * Left package-private so the adapter in this package can assign the auto-incremented key
     * without the setter; it stays 0 until the row is inserted.
     */
    int IdVal;
    @Expose
    private String FileName;
    @Expose
    private String AssignmentId;
    @Expose
    private String UserId;
    @Expose
    private String FilePath;
    private String DownloadPath;

    public String getDownloadPath() {
        return DownloadPath;
    }

    public void setDownloadPath(String downloadPath) {
        DownloadPath = downloadPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String AssignmentId) {
        this.AssignmentId = AssignmentId;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    @Override
    public String toString() {
        return "ClassPojo [AssignmentId = " + AssignmentId + ", FileName = " + FileName + ", FilePath = " + FilePath + "]";
    }
}

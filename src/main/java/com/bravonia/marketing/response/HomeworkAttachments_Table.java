/*
 * DBFlow model for one homework attachment row. It holds a classwork id, file name and path, a
 * user id, a download path, and IdVal, which HomeworkAttachments_Table_Table treats as the
 * auto-increment key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class HomeworkAttachments_Table extends BaseModel {
    @Expose
    private String ClassworkId;

    @Expose
    private String FileName;

    @Expose
    private String FilePath;

    @Expose
    private String UserId;

    private String DownloadPath;

    /**
     * Package-private because HomeworkAttachments_Table_Table reads and writes it directly. It
     * stays at the int default of 0 until the adapter stores a row id in it.
     */
    int IdVal;

    public String getClassworkId() {
        return ClassworkId;
    }

    public void setClassworkId(String ClassworkId) {
        this.ClassworkId = ClassworkId;
    }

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
        return "ClassPojo [ClassworkId = " + ClassworkId + ", FileName = " + FileName + ", FilePath = " + FilePath + "]";
    }

}

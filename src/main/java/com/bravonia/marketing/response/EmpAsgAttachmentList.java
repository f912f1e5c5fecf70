/*
 * Holds one attachment record as string fields plus an int key, with paired getters and setters
 * that only assign and return. Extending the DBFlow BaseModel lets the EmpAsgAttachmentList_Table
 * adapter insert, update, delete and load it, moving every column through these accessors, while
 * the @Expose marks pick the fields Gson handles when it is built to honor that annotation.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpAsgAttachmentList extends BaseModel {
    @Expose
    private String FileSize;

    private String DownloadFile;

    private String AssignmentId;

    private String EmployeeId;

    @Expose
    private String FileExtension;

    /**
     * Primary key: after an insert the adapter writes the SQLite-assigned row id back here, and
     * while it keeps its default of 0 the adapter's exists() returns false without running a
     * query.
     */
    private int IdVal;

    @Expose
    private String FileName;

    @Expose
    private String IsTemp;

    @Expose
    private String FilePath;

    @Expose
    private String FullFileName;

    public String getAssignmentId() {
        return AssignmentId;
    }

    public void setAssignmentId(String assignmentId) {
        AssignmentId = assignmentId;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getDownloadFile() {
        return DownloadFile;
    }

    public void setDownloadFile(String downloadFile) {
        DownloadFile = downloadFile;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String FileSize) {
        this.FileSize = FileSize;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String FileExtension) {
        this.FileExtension = FileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String FileName) {
        this.FileName = FileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String IsTemp) {
        this.IsTemp = IsTemp;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String FilePath) {
        this.FilePath = FilePath;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String FullFileName) {
        this.FullFileName = FullFileName;
    }

    /**
     * Prints only the six exposed fields, so DownloadFile, AssignmentId, EmployeeId and IdVal
     * never appear in the output.
     */
    @Override
    public String toString() {
        return "ClassPojo [FileSize = " + FileSize + ", FileExtension = " + FileExtension + ", FileName = " + FileName + ", IsTemp = " + IsTemp + ", FilePath = " + FilePath + ", FullFileName = " + FullFileName + "]";
    }
}

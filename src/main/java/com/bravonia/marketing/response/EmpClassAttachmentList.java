/*
 * Holds one attachment record as plain mutable fields with getters and setters, and extends
 * DBFlow's BaseModel. The six file fields carry Gson's @Expose, so a Gson instance built to
 * exclude unannotated fields reads and writes only those six. ClassworkId, DivisionId, SubjectId,
 * EmployeeId, DownloadFile and IdVal would then be skipped in JSON.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpClassAttachmentList extends BaseModel {
    private String ClassworkId;

    private String DivisionId;

    private String SubjectId;

    private String EmployeeId;

    private String DownloadFile;

    /**
     * A primitive int, so it reads 0 until set.
     */
    private int IdVal;

    /**
     * The file fields are Strings as received, including FileSize and the flag-like IsTemp;
     * nothing here parses or checks them.
     */
    @Expose
    private String FileSize;

    @Expose
    private String FileExtension;

    @Expose
    private String FileName;

    @Expose
    private String IsTemp;

    @Expose
    private String FilePath;

    @Expose
    private String FullFileName;

    public String getClassworkId ()
    {
        return ClassworkId;
    }

    public void setClassworkId (String ClassworkId)
    {
        this.ClassworkId = ClassworkId;
    }

    public String getDivisionId ()
    {
        return DivisionId;
    }

    public void setDivisionId (String DivisionId)
    {
        this.DivisionId = DivisionId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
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

    @Override
    public String toString() {
        // Prints only the six @Expose fields, under the label ClassPojo; the ids and DownloadFile
        // do not appear.
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}

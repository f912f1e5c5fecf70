/*
 * Row model for one attachment of a circular, extending DBFlow's BaseModel so it can be stored on
 * the device. It holds the file's name parts, path, size and a temporary marker as text, plus the
 * id of the circular it belongs to. Its getters and setters simply pass values through.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmployeeCircularAttachmentList_Table extends BaseModel {

    private int IdVal;

    @Expose
    private String FileExtension;
    @Expose
    private String FileName;
    @Expose
    private String FilePath;
    /**
     * The size is held as text rather than a number, so any arithmetic must parse it first.
     */
    @Expose
    private String FileSize;
    @Expose
    private String FullFileName;
    /**
     * Temporary marker kept as a string rather than a boolean; it holds whatever value the source
     * supplies.
     */
    @Expose
    private String IsTemp;
    @Expose
    private long CircularId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getFileExtension() {
        return FileExtension;
    }

    public void setFileExtension(String fileExtension) {
        FileExtension = fileExtension;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }

    public String getFileSize() {
        return FileSize;
    }

    public void setFileSize(String fileSize) {
        FileSize = fileSize;
    }

    public String getFullFileName() {
        return FullFileName;
    }

    public void setFullFileName(String fullFileName) {
        FullFileName = fullFileName;
    }

    public String getIsTemp() {
        return IsTemp;
    }

    public void setIsTemp(String isTemp) {
        IsTemp = isTemp;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    /**
     * Lists every field. CircularId is quoted like text, so a value of 5 prints as CircularId='5'.
     */
    @Override
    public String toString() {
        return "EmployeeCircularAttachmentList_Table{" +
                "IdVal=" + IdVal +
                ", FileExtension='" + FileExtension + '\'' +
                ", FileName='" + FileName + '\'' +
                ", FilePath='" + FilePath + '\'' +
                ", FileSize='" + FileSize + '\'' +
                ", FullFileName='" + FullFileName + '\'' +
                ", IsTemp='" + IsTemp + '\'' +
                ", CircularId='" + CircularId + '\'' +
                '}';
    }

}

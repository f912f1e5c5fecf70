/*
 * Holds one gallery photo record as a DBFlow model, read and written by GalleryDetail_Table_Table,
 * and as a Gson-mapped object whose exposed fields keep their capitalised names. Its fields are a
 * photo path, a photo name, PhotoByte text, and Id, user and batch identifiers.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryDetail_Table extends BaseModel {

    @Expose
    private String PhotoPath;
    @Expose
    private String Id;
    @Expose
    private String UserId;
    @Expose
    private String PhotoName;
    @Expose
    private String PhotoByte;
    @Expose
    private String BatchId;

    int idVal;


    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    public int getIdVal() {
        return idVal;
    }

    /**
     * Changing the key makes update, delete and exists in the adapter target a different row; a
     * value of 0 or below makes exists report the row absent.
     */
    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String PhotoName) {
        this.PhotoName = PhotoName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String PhotoByte) {
        this.PhotoByte = PhotoByte;
    }



    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String PhotoPath) {
        this.PhotoPath = PhotoPath;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }

    @Override
    public String toString() {
        // Prints every field, including the full PhotoByte value and the unexposed idVal.
        return "GalleryDetail_Table{" +
                "idVal=" + idVal +
                ", PhotoPath='" + PhotoPath + '\'' +
                ", Id='" + Id + '\'' +
                ", UserId='" + UserId + '\'' +
                ", PhotoName='" + PhotoName + '\'' +
                ", PhotoByte='" + PhotoByte + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

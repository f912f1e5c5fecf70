/*
 * Holds one gallery upload record (batch, category, user, photo data, count, id, path, scope
 * source type and remark) with plain getters and setters. Fields marked @Expose are the ones Gson
 * maps when it is built to require that annotation.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryData_Table extends BaseModel {

@Expose
 private String BatchId;


    @Expose
    private String CategoryName;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    @Expose
    private String UserId;
    /**
     * PhotoByte holds the photo data as a String rather than as a byte array.
     */
    @Expose
    private String PhotoByte;
    @Expose
    private String PhotoCount;
    @Expose
    private String Id;

 int idVal;

 public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }
    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }


    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }
public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String photoCount) {
        PhotoCount = photoCount;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    @Expose
        private String PhotoPath;
        /**
         * A long primitive, so it reads 0 when never set and cannot be null, unlike the String
         * fields.
         */
        @Expose
        private long ScopeSourceTypeId;



     public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public long getScopeSourceTypeId() {
        return ScopeSourceTypeId;
    }

    public void setScopeSourceTypeId(long scopeSourceTypeId) {
        this.ScopeSourceTypeId = scopeSourceTypeId;
    }
    @Expose
    private String Remark;


    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        this.Remark = remark;
    }



    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        this.BatchId = batchId;
    }

    @Override
    public String toString() {
        // Lists all ten fields, with String values in single quotes and the numeric idVal and
        // ScopeSourceTypeId unquoted.
        return "GalleryData_Table{" +
                "idVal=" + idVal +
                ", CategoryName='" + CategoryName + '\'' +
                ", UserId='" + UserId + '\'' +
                ", PhotoByte='" + PhotoByte + '\'' +
                ", PhotoCount='" + PhotoCount + '\'' +
                ", Id='" + Id + '\'' +
                ", PhotoPath='" + PhotoPath + '\'' +
                ", ScopeSourceTypeId=" + ScopeSourceTypeId +
                ", Remark='" + Remark + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

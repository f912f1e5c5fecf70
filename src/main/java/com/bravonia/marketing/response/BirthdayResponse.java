/*
 * Gson fills the seven exposed fields from one birthday entry, and DBFlow saves the object as a
 * row keyed by idVal. OrgId and BatchId arrive with each entry rather than being set by the app.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One entry of the birthday list, cached in the `BirthdayResponse` table through
 * BirthdayResponse_Table.
 */
public class BirthdayResponse extends BaseModel {

    @Expose
    private String Name;

    @Expose
    private String BatchId;

    @Expose
    private String OrgId;

    /**
     * Date of birth kept as the server's string; no date type or format is imposed here.
     */
    @Expose
    private String DateOfBirth;

    @Expose
    private String CategoryName;

    /**
     * Photo is whatever string the server sends; this class neither loads nor checks it.
     */
    @Expose
    private String Photo;

    @Expose
    private String ClassName;

    /**
     * Assigned by SQLite on insert; 0 until the model is saved.
     */
    @PrimaryKey(autoincrement = true)
    private int idVal;

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String photo) {
        Photo = photo;
    }

    public String getClassName() {
        return ClassName;
    }

    public void setClassName(String className) {
        ClassName = className;
    }

    /**
     * The key field is spelled idVal here, unlike IdVal in the other cached models, while the
     * accessors keep the usual getIdVal and setIdVal names.
     */
    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }
}

/*
 * Holds one student-style record with user source, org and batch ids, a numeric id, name, roll
 * number, photo and gender id. It extends DBFlow's BaseModel and marks every field with @Expose so
 * Gson includes it. The fields are private and are read and written only through the getters and
 * setters.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyClass extends BaseModel {

    @Expose
    private String UserSourceId;
    @Expose
    private String OrgId;
    @Expose
    private String BatchId;
    /**
     * IdVal and GenderId are primitive ints, so they read as 0 until set, while the String fields
     * start as null.
     */
    @Expose
    private int IdVal;
    @Expose
    private String Name;
    @Expose
    private String RollNo;
    @Expose
    private String Photo;
    @Expose
    private int GenderId;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String RollNo) {
        this.RollNo = RollNo;
    }

    public String getPhoto() {
        return Photo;
    }

    public void setPhoto(String Photo) {
        this.Photo = Photo;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    @Override
    public String toString() {
        // Name is printed first and the rest follow in declaration order. Null strings print as
        // 'null' inside the quotes, and the ints print unquoted.
        return "MyClass{" +
                "Name='" + Name + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", IdVal=" + IdVal +
                ", RollNo='" + RollNo + '\'' +
                ", Photo='" + Photo + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}

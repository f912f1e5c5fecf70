/*
 * Describes one scope entry of a circular as a DBFlow model with an auto-increment int key, plus
 * plain getters and setters for the other fields. Extending BaseModel gives each instance DBFlow's
 * save, update and delete methods. All fields except IdVal carry @Expose, so a Gson set to require
 * that annotation reads and writes those fields but never the local key.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GetCircularScopeList_Table  extends BaseModel {

    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * Held as a String, unlike the long CircularId field further down.
     */
    @Expose
    private String TempCircularId;

    @Expose
    private String SourceId;

    @Expose
    private String Source;

    @Expose
    private String SourceTypeId;

    @Expose
    private String SourceType;

    @Expose
    private String ClassDepartment;

    @Expose
    private String Code;

    /**
     * Primitive long, so it reads 0 rather than null when it is never set; the same holds for
     * CircularId.
     */
    @Expose
    private long RollNo;

    @Expose
    private String OrgName;

    @Expose
    private long CircularId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public GetCircularScopeList_Table() {
    }


    public String getTempCircularId() {
        return TempCircularId;
    }

    public void setTempCircularId(String tempCircularId) {
        TempCircularId = tempCircularId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClassDepartment() {
        return ClassDepartment;
    }

    public void setClassDepartment(String classDepartment) {
        ClassDepartment = classDepartment;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public long getRollNo() {
        return RollNo;
    }

    public void setRollNo(long rollNo) {
        RollNo = rollNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    @Override
    public String toString() {
        // Prints every field including IdVal and wraps string values in quotes, so a null string
        // appears as 'null'.
        return "GetCircularScopeList_Table{" +
                "IdVal=" + IdVal +
                ", TempCircularId='" + TempCircularId + '\'' +
                ", SourceId='" + SourceId + '\'' +
                ", Source='" + Source + '\'' +
                ", SourceTypeId='" + SourceTypeId + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClassDepartment='" + ClassDepartment + '\'' +
                ", Code='" + Code + '\'' +
                ", RollNo=" + RollNo +
                ", OrgName='" + OrgName + '\'' +
                ", CircularId=" + CircularId +
                '}';
    }
}

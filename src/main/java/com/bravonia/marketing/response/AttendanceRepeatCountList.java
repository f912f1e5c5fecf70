/*
 * Holds one repeat-count record for DBFlow, since it extends BaseModel: six identifying strings
 * plus an int IdVal, and a No value that is the only field marked @Expose for Gson.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceRepeatCountList extends BaseModel {


    /**
     * An int, so it reads 0 until a setter assigns a value.
     */
    private int IdVal;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    private String AttendanceDate;

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    private String BatchId;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    private String ClassId;

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    private String DivisionId;

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    private String SubjectBatchId;

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    private String SubjectId;

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }


    @Expose
    private String No;

    public String getNo() {
        return No;
    }

    public void setNo(String No) {
        this.No = No;
    }

    @Override
    public String toString() {
        // Reports only No, under the label "ClassPojo", so the date and id fields never show in
        // this text.
        return "ClassPojo [No = " + No + "]";
    }
}

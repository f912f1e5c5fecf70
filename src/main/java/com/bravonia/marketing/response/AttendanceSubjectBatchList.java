/*
 * Holds one subject batch as a DBFlow BaseModel subclass with plain getters and setters. It
 * carries the batch id and title plus the division, subject, batch and integer IdVal values.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectBatchList extends BaseModel {

    @Expose
    private String SubjectBatchId;

    @Expose
    private String SubjectBatchTitle;

    private String BatchId;

    private String DivisionId;

    private String SubjectId;

    private int IdVal;

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSubjectBatchId ()
    {
        return SubjectBatchId;
    }

    public void setSubjectBatchId (String SubjectBatchId)
    {
        this.SubjectBatchId = SubjectBatchId;
    }

    public String getSubjectBatchTitle ()
    {
        return SubjectBatchTitle;
    }

    public void setSubjectBatchTitle (String SubjectBatchTitle)
    {
        this.SubjectBatchTitle = SubjectBatchTitle;
    }

    @Override
    public String toString()
    {
        // Prints only the two exposed fields; the other fields do not appear.
        return "ClassPojo [SubjectBatchId = "+SubjectBatchId+", SubjectBatchTitle = "+SubjectBatchTitle+"]";
    }
}

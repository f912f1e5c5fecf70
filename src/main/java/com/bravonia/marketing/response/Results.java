/*
 * Holds one exam result entry as plain String fields plus an int, with getters and setters that
 * read and write each field directly and no checks. Fields marked @Expose are the ones Gson reads
 * and writes when it is built to skip fields without that annotation. The class extends DBFlow's
 * BaseModel.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Results extends BaseModel {

    int idVal;

    private String UserId;
    @Expose
    private String ExamName;

    @Expose
    private String ResultId;

    @Expose
    private String ExamId;

    @Expose
    private String ExamTypeId;

    @Expose
    private String BatchId;

    public String getExamTypeId() {
        return ExamTypeId;
    }

    public void setExamTypeId(String examTypeId) {
        ExamTypeId = examTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getExamName ()
    {
        return ExamName;
    }

    public void setExamName (String ExamName)
    {
        this.ExamName = ExamName;
    }

    public String getResultId ()
    {
        return ResultId;
    }

    public void setResultId (String ResultId)
    {
        this.ResultId = ResultId;
    }

    public String getExamId ()
    {
        return ExamId;
    }

    public void setExamId (String ExamId)
    {
        this.ExamId = ExamId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    @Override
    public String toString()
    {
        // Prints all seven fields, with unset ones shown as null, for example "UserId='null'".
        return "Results{" +
                "idVal=" + idVal +
                ", UserId='" + UserId + '\'' +
                ", ExamName='" + ExamName + '\'' +
                ", ResultId='" + ResultId + '\'' +
                ", ExamId='" + ExamId + '\'' +
                ", ExamTypeId='" + ExamTypeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

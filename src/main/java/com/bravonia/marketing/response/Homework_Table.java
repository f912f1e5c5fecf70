/*
 * Holds one homework or classwork entry as a DBFlow model, whose fields Homework_Table_Table maps
 * to columns of the same names, while Gson can fill the @Expose-marked fields from JSON. idVal is
 * the auto-increment key and Read is an int column; both are package-private, so the adapter in
 * this package reads and writes them directly rather than through the accessors. Every other
 * value, dates and AttachmentCount included, is kept as a string.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Homework_Table extends BaseModel {

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    /**
     * Row key: 0 until an insert, after which the adapter writes the SQLite-assigned id here. The
     * adapter's exists check treats 0 or below as a row not yet saved.
     */
    int idVal;

    int Read;

    private String UserId;

    @Expose
    private String TeacherName;

    @Expose
    private String SubjectName;

    @Expose
    private String ClassWork;

    @Expose
    private String HomeWork;

    @Expose
    private String ClassworkId;

    @Expose
    private String WorkEndDate;

    @Expose
    private String WorkStartDate;

    /**
     * Kept as text both in JSON and in its TEXT column, so any arithmetic on the count has to
     * parse it first.
     */
    @Expose
    private String AttachmentCount;

    @Expose
    private String BatchId;

    public String getAttachmentCount() {
        return AttachmentCount;
    }

    public void setAttachmentCount(String attachmentCount) {
        AttachmentCount = attachmentCount;
    }

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getTeacherName ()
    {
        return TeacherName;
    }

    public void setTeacherName (String TeacherName)
    {
        this.TeacherName = TeacherName;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

    public String getClassWork ()
    {
        return ClassWork;
    }

    public void setClassWork (String ClassWork)
    {
        this.ClassWork = ClassWork;
    }

    public String getHomeWork ()
    {
        return HomeWork;
    }

    public void setHomeWork (String HomeWork)
    {
        this.HomeWork = HomeWork;
    }

    public String getClassworkId ()
    {
        return ClassworkId;
    }

    public void setClassworkId (String ClassworkId)
    {
        this.ClassworkId = ClassworkId;
    }


    public String getWorkEndDate()
    {
        return WorkEndDate;
    }

    public void setWorkEndDate (String WorkEndDate)
    {
        this.WorkEndDate = WorkEndDate;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Lists every field, including the key and the unexposed ones; a null string prints as 'null'
     * inside the quotes.
     */
    @Override
    public String toString() {
        return "Homework_Table{" +
                "idVal=" + idVal +
                ", Read=" + Read +
                ", UserId='" + UserId + '\'' +
                ", TeacherName='" + TeacherName + '\'' +
                ", SubjectName='" + SubjectName + '\'' +
                ", ClassWork='" + ClassWork + '\'' +
                ", HomeWork='" + HomeWork + '\'' +
                ", ClassworkId='" + ClassworkId + '\'' +
                ", WorkEndDate='" + WorkEndDate + '\'' +
                ", WorkStartDate='" + WorkStartDate + '\'' +
                ", AttachmentCount='" + AttachmentCount + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}

/*
 * DBFlow model of one exam paper. Each paper gets its own local key, idVal, so several papers of
 * one exam can carry the same examId. examId is a plain column here, with no foreign-key
 * constraint declared.
 */
package com.bravonia.marketing.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One paper of an exam (subject, date, time, topic), cached in `MyExamScheduleDetailTable`
 * through MyExamScheduleDetailTable_Table. examId links it to its MyExamScheduleListTable row.
 */
public class MyExamScheduleDetailTable extends BaseModel {

    /**
     * Zero until the model is saved; SQLite assigns it on insert.
     */
    @PrimaryKey(autoincrement = true)
    private int idVal;

    @Expose
    private String subject;

    /**
     * Date and time are kept as the server's text, so sorting them in SQL compares characters, not
     * calendar values.
     */
    @Expose
    private String examDate;

    @Expose
    private String examTime;

    /**
     * A primitive int, so a missing examId parses as 0 and links to no list row unless one has key
     * 0.
     */
    @Expose
    private int examId;

    @Expose
    private String examTopic;

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getExamDate() {
        return examDate;
    }

    public void setExamDate(String examDate) {
        this.examDate = examDate;
    }

    public String getExamTime() {
        return examTime;
    }

    public void setExamTime(String examTime) {
        this.examTime = examTime;
    }

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamTopic() {
        return examTopic;
    }

    public void setExamTopic(String examTopic) {
        this.examTopic = examTopic;
    }
}

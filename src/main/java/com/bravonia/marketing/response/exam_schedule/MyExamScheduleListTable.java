/*
 * DBFlow model for one exam of a schedule. examId comes from the server and is the primary key, so
 * saving an exam whose id is already stored updates that row instead of adding a new one.
 */
package com.bravonia.marketing.response.exam_schedule;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One exam of the signed-in user's exam schedule, cached in `MyExamScheduleListTable` through
 * MyExamScheduleListTable_Table. examId is the key.
 */
public class MyExamScheduleListTable extends BaseModel {

    @PrimaryKey
    @Expose
    private int examId;

    @Expose
    private String examName;

    /**
     * Not exposed; set on the device to the user the schedule belongs to.
     */
    private String userId;

    public int getExamId() {
        return examId;
    }

    public void setExamId(int examId) {
        this.examId = examId;
    }

    public String getExamName() {
        return examName;
    }

    public void setExamName(String examName) {
        this.examName = examName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

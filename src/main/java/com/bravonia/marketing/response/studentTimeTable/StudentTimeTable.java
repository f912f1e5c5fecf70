package com.bravonia.marketing.response.studentTimeTable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture slot of the student time table (its number and name), cached in
 * `StudentTimeTable` through StudentTimeTable_Table. lectId is the key.
 */
public class StudentTimeTable extends BaseModel {

    @PrimaryKey
    @Expose
    private int lectId;

    @Expose
    private String lectName;

    private String userId;

    public int getLectId() {
        return lectId;
    }

    public void setLectId(int lectId) {
        this.lectId = lectId;
    }

    public String getLectName() {
        return lectName;
    }

    public void setLectName(String lectName) {
        this.lectName = lectName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}

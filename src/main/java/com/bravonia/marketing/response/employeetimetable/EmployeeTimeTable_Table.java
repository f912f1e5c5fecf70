/*
 * DBFlow model for one lecture slot of a week. LectureNo numbers the slot, and each day field
 * holds that slot's entry for that day, Monday to Saturday. Gson fills the exposed fields from the
 * server reply. UserId has no @Expose and IdVal is the local auto-increment key, so both are set
 * on the device.
 */
package com.bravonia.marketing.response.employeetimetable;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One lecture row of a weekly time table: what is taught in lecture LectureNo on each day,
 * cached in `EmployeeTimeTable_Table` through EmployeeTimeTable_Table_Table.
 */
public class EmployeeTimeTable_Table extends BaseModel {

    /**
     * Local key; a model left at 0 is inserted and receives its value from SQLite on save.
     */
    @PrimaryKey(autoincrement = true)
    private int IdVal;

    /**
     * A primitive int, so a missing key in the JSON gives 0 rather than null.
     */
    @Expose
    private int LectureNo;

    /**
     * One String per day. There is no Sunday field, so Gson drops a Sunday value in the JSON.
     */
    @Expose
    private String Monday;

    @Expose
    private String Tuesday;

    @Expose
    private String Wednesday;

    @Expose
    private String Thursday;

    @Expose
    private String Friday;

    @Expose
    private String Saturday;

    /**
     * Not exposed; the app sets it to the user the time table was fetched for, so rows of several
     * users can share the table and be told apart.
     */
    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public int getLectureNo() {
        return LectureNo;
    }

    public void setLectureNo(int lectureNo) {
        LectureNo = lectureNo;
    }

    public String getMonday() {
        return Monday;
    }

    public void setMonday(String monday) {
        Monday = monday;
    }

    public String getTuesday() {
        return Tuesday;
    }

    public void setTuesday(String tuesday) {
        Tuesday = tuesday;
    }

    public String getWednesday() {
        return Wednesday;
    }

    public void setWednesday(String wednesday) {
        Wednesday = wednesday;
    }

    public String getThursday() {
        return Thursday;
    }

    public void setThursday(String thursday) {
        Thursday = thursday;
    }

    public String getFriday() {
        return Friday;
    }

    public void setFriday(String friday) {
        Friday = friday;
    }

    public String getSaturday() {
        return Saturday;
    }

    public void setSaturday(String saturday) {
        Saturday = saturday;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

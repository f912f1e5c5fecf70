/*
 * Holds one day's attendance entry as a DBFlow model. StudentAttendance_Table_Table maps its seven
 * string fields to columns of the same names and uses DayNo alone as the primary key for update,
 * delete and exists checks, so two entries with the same DayNo map to one row.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendance_Table extends BaseModel {

    @Expose
    private String DayNo;
    @Expose
    private String Holidays;
    private String Login_UserId;
    private String month;
    private String year;
    @Expose
    private String WeekOffs;
    @Expose
    private String Presence;


    public String getHolidays() {
        return Holidays;
    }

    public void setHolidays(String holidays) {
        Holidays = holidays;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String WeekOffs) {
        this.WeekOffs = WeekOffs;
    }

    public String getDayNo() {
        return DayNo;
    }

    public void setDayNo(String DayNo) {
        this.DayNo = DayNo;
    }

    public String getPresence() {
        return Presence;
    }

    public void setPresence(String Presence) {
        this.Presence = Presence;
    }

    @Override
    public String toString() {
        // Prints only WeekOffs, DayNo and Presence.
        return "ClassPojo [WeekOffs = " + WeekOffs + ", DayNo = " + DayNo + ", Presence = " + Presence + "]";
    }
}

/*
 * DBFlow model for one month of a student's attendance summary, with every value held as text;
 * StudentAttendanceMonth_Table_Table reads and writes these fields only through the getters and
 * setters. The @Expose fields also map to JSON keys of the same name when Gson is set to honour
 * @Expose.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentAttendanceMonth_Table extends BaseModel {
    @Expose
    private String AttendanceCount;
    @Expose
    private String ForMonthInWord;
    @Expose
    private String AveragePresence;
    @Expose
    private String TotalCount;
    @Expose
    private String PresentCount;
    @Expose
    private String ForYear;
    /**
     * ForMonth is the table's primary key in the adapter, so two models with the same ForMonth map
     * to the same row.
     */
    @Expose
    private String ForMonth;
    @Expose
    private String AbsentCount;
    @Expose
    private String AbsentDays;
    private String Login_UserId;

    public String getAttendanceCount() {
        return AttendanceCount;
    }

    public void setAttendanceCount(String attendanceCount) {
        this.AttendanceCount = attendanceCount;
    }

    public String getForMonthInWord() {
        return ForMonthInWord;
    }

    public void setForMonthInWord(String forMonthInWord) {
        this.ForMonthInWord = forMonthInWord;
    }

    public String getAveragePresence() {
        return AveragePresence;
    }

    public void setAveragePresence(String averagePresence) {
        this.AveragePresence = averagePresence;
    }

    public String getTotalCount() {
        return TotalCount;
    }

    public void setTotalCount(String totalCount) {
        this.TotalCount = totalCount;
    }

    public String getPresentCount() {
        return PresentCount;
    }

    public void setPresentCount(String presentCount) {
        this.PresentCount = presentCount;
    }

    public String getForYear() {
        return ForYear;
    }

    public void setForYear(String forYear) {
        this.ForYear = forYear;
    }

    public String getForMonth() {
        return ForMonth;
    }

    public void setForMonth(String forMonth) {
        this.ForMonth = forMonth;
    }

    public String getAbsentCount() {
        return AbsentCount;
    }

    public void setAbsentCount(String absentCount) {
        this.AbsentCount = absentCount;
    }

    public String getAbsentDays() {
        return AbsentDays;
    }

    public void setAbsentDays(String absentDays) {
        this.AbsentDays = absentDays;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }

    /**
     * Lists the nine exposed fields and leaves out Login_UserId.
     */
    @Override
    public String toString() {
        return "ClassPojo [AttendanceCount = " + AttendanceCount + ", ForMonthInWord = " + ForMonthInWord + ", AveragePresence = " + AveragePresence + ", TotalCount = " + TotalCount + ", PresentCount = " + PresentCount + ", ForYear = " + ForYear + ", ForMonth = " + ForMonth + ", AbsentCount = " + AbsentCount + ", AbsentDays = " + AbsentDays + "]";
    }
}

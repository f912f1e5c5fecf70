/*
 * Pairs a calendar day with its attendance mark, held as the string IsPresent, through plain
 * getters and setters with no checks.
 */
package com.bravonia.marketing.response;

import java.util.Calendar;

public class AttendanceCalendarModel {

    String IsPresent;
    private Calendar date;

    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String isPresent) {
        IsPresent = isPresent;
    }

    public Calendar getDate() {
        return date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }
}

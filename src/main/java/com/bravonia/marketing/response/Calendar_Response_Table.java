/*
 * Holds one calendar event entry as a DBFlow model with plain getters and setters, all values as
 * strings. Most fields carry Gson's @Expose and come from JSON. UserId and Month do not, so when
 * Gson is limited to exposed fields they stay out of JSON and have to be set through their
 * setters.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Calendar_Response_Table extends BaseModel {

    @Expose
    private String ToDate;

    @Expose
    private String WeekOffs;

    @Expose
    private String HighlightColor;

    /**
     * FromDate and ToDate are unparsed strings as well, and no ordering between them is checked
     * here.
     */
    @Expose
    private String FromDate;

    /**
     * IsEnrollment, IsHoliday and IsCommonForAll are flags held as raw text, so callers compare
     * strings rather than booleans.
     */
    @Expose
    private String IsEnrollment;

    private String UserId;
    private String Month;

    @Expose
    private String IsHoliday;

    @Expose
    private String IsCommonForAll;

    @Expose
    private String Remark;

    @Expose
    private String Title;

    @Expose
    private String EventScheduleId;


    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getWeekOffs() {
        return WeekOffs;
    }

    public void setWeekOffs(String WeekOffs) {
        this.WeekOffs = WeekOffs;
    }

    public String getHighlightColor() {
        return HighlightColor;
    }

    public void setHighlightColor(String HighlightColor) {
        this.HighlightColor = HighlightColor;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getIsEnrollment() {
        return IsEnrollment;
    }

    public void setIsEnrollment(String IsEnrollment) {
        this.IsEnrollment = IsEnrollment;
    }

    public String getIsHoliday() {
        return IsHoliday;
    }

    public void setIsHoliday(String IsHoliday) {
        this.IsHoliday = IsHoliday;
    }

    public String getIsCommonForAll() {
        return IsCommonForAll;
    }

    public void setIsCommonForAll(String IsCommonForAll) {
        this.IsCommonForAll = IsCommonForAll;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getEventScheduleId() {
        return EventScheduleId;
    }

    public void setEventScheduleId(String EventScheduleId) {
        this.EventScheduleId = EventScheduleId;
    }

    public String getMonth() {
        return Month;
    }

    public void setMonth(String month) {
        Month = month;
    }

    /**
     * Prints under the label ClassPojo and leaves out UserId and Month.
     */
    @Override
    public String toString() {
        return "ClassPojo [ToDate = " + ToDate + ", WeekOffs = " + WeekOffs + ", HighlightColor = " + HighlightColor + ", FromDate = " + FromDate + ", IsEnrollment = " + IsEnrollment + ", IsHoliday = " + IsHoliday + ", IsCommonForAll = " + IsCommonForAll + ", Remark = " + Remark + ", Title = " + Title + ", EventScheduleId = " + EventScheduleId + "]";
    }
}

/*
 * Holds one event record as a Gson- and DBFlow-ready bean, with every field a String except the
 * int IdVal. Each getter returns its field unchanged, and each setter stores its argument with no
 * checks or conversion. Fields such as ToDate, FromDate, IsEnrollment and IsHoliday are kept as
 * text, so any parsing or comparison is left to callers.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyEventList extends BaseModel {

    @Expose
    private String UserId;
    @Expose
    private String BatchId;
    /**
     * The only primitive field, so it stays 0 until set, while the String fields stay null.
     */
    @Expose
    private int IdVal;
    @Expose
    private String OrgId;
    @Expose
    private String UserSourceId;
    @Expose
    private String UserSourceTypeId;
    @Expose
    private String EventEnrollmentRemark;

    @Expose
    private String ToDate;

    @Expose
    private String EventEnrollmentId;

    @Expose
    private String FromDate;

    @Expose
    private String IsEnrollment;

    @Expose
    private String Remark;

    @Expose
    private String IsHoliday;

    @Expose
    private String Title;

    @Expose
    private String EventScheduleId;


    /**
     * The parameter shadows the field, so this is needed to reach the field.
     */
    public String getUserId() {
        return UserId;
    }
    public void setUserId(String UserId) {
        this.UserId = UserId;
    }


    public int getIdVal() {
        return IdVal;
    }

    /**
     * The parameter differs from the field only in case, so the bare field name already refers to
     * the field.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public String getEventEnrollmentRemark ()
    {
        return EventEnrollmentRemark;
    }

    public void setEventEnrollmentRemark (String EventEnrollmentRemark)
    {
        this.EventEnrollmentRemark = EventEnrollmentRemark;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getEventEnrollmentId ()
    {
        return EventEnrollmentId;
    }

    public void setEventEnrollmentId (String EventEnrollmentId)
    {
        this.EventEnrollmentId = EventEnrollmentId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getIsEnrollment ()
    {
        return IsEnrollment;
    }

    public void setIsEnrollment (String IsEnrollment)
    {
        this.IsEnrollment = IsEnrollment;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getIsHoliday ()
    {
        return IsHoliday;
    }

    public void setIsHoliday (String IsHoliday)
    {
        this.IsHoliday = IsHoliday;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getEventScheduleId ()
    {
        return EventScheduleId;
    }

    public void setEventScheduleId (String EventScheduleId)
    {
        this.EventScheduleId = EventScheduleId;
    }

    /**
     * Prints only the event-specific fields; UserId, BatchId, IdVal, OrgId, UserSourceId and
     * UserSourceTypeId are left out, and null fields appear as the text null.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [EventEnrollmentRemark = "+EventEnrollmentRemark+", ToDate = "+ToDate+", EventEnrollmentId = "+EventEnrollmentId+", FromDate = "+FromDate+", IsEnrollment = "+IsEnrollment+", Remark = "+Remark+", IsHoliday = "+IsHoliday+", Title = "+Title+", EventScheduleId = "+EventScheduleId+"]";
    }
}

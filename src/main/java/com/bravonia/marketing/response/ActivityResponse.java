package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * One activity of the activity list, kept in the `ActivityResponse` table through
 * ActivityResponse_Table. IdVal and Read are package-private because the adapter reads and
 * writes them directly; the rest goes through the accessors.
 */
public class ActivityResponse extends BaseModel {

    /**
     * Assigned by SQLite on insert; 0 until the model is saved.
     */
    @PrimaryKey(autoincrement = true)
    int IdVal;

    /**
     * Local read flag, not sent by the server: 0 unread, 1 read.
     */
    int Read;

    @Expose
    private String ToDate;

    @Expose
    private String ActivityId;

    @Expose
    private String FromDate;

    @Expose
    private String Title;

    @Expose
    private String ActivityType;

    @Expose
    private String Remark;

    @Expose
    private String IsGroup;

    /**
     * The signed-in user the row was stored for.
     */
    private String UserId;

    public int getRead() {
        return Read;
    }

    public void setRead(int read) {
        Read = read;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getActivityId() {
        return ActivityId;
    }

    public void setActivityId(String activityId) {
        ActivityId = activityId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getActivityType() {
        return ActivityType;
    }

    public void setActivityType(String activityType) {
        ActivityType = activityType;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getIsGroup() {
        return IsGroup;
    }

    public void setIsGroup(String isGroup) {
        IsGroup = isGroup;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }
}

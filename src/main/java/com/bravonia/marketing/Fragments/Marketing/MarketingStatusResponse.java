/*
 * Gson model for a server response that carries a leave status and a list of activity rows
 * comparing plan with status. Each field is filled from the JSON key named in its @SerializedName
 * annotation, and @Expose marks it for Gson setups that only handle annotated fields. Every value,
 * including durations, counts and the date, is kept as a String, so callers must parse them.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingStatusResponse {
    @SerializedName("LeaveStatus")
    @Expose
    public String LeaveStatus;
    @SerializedName("ActivityPlanStatusGetList")
    @Expose
    public List<ActivityPlanStatusGetList> activityPlanStatusGetList = null;

    /**
     * One row that pairs the planned figures (Plan*) with the reported figures (Status*) for a
     * sub-activity, plus its titles and a date.
     */
    public class ActivityPlanStatusGetList{

        @SerializedName("SubActivityId")
        @Expose
        public String SubActivityId;

        @SerializedName("PlanDuration")
        @Expose
        public String PlanDuration;

        @SerializedName("PlanDurationMin")
        @Expose
        public String PlanDurationMin;

        @SerializedName("PlanNos")
        @Expose
        public String PlanNos;

        @SerializedName("PlanItem")
        @Expose
        public String PlanItem;

        @SerializedName("PlanRemark")
        @Expose
        public String PlanRemark;

        @SerializedName("StatusDuration")
        @Expose
        public String StatusDuration;

        @SerializedName("StatusDurationMin")
        @Expose
        public String StatusDurationMin;

        @SerializedName("StatusNos")
        @Expose
        public String StatusNos;

        @SerializedName("StatusItem")
        @Expose
        public String StatusItem;

        @SerializedName("StatusRemark")
        @Expose
        public String StatusRemark;

        @SerializedName("ActivityTitle")
        @Expose
        public String ActivityTitle;

        @SerializedName("SubActivityTitle")
        @Expose
        public String SubActivityTitle;

        @SerializedName("Date")
        @Expose
        public String Date;
    }
}

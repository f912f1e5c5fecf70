/*
 * Holds the reply that lists marketing activities, each with its sub-activity, time range,
 * duration, counts, item and remark, plus a nested list of per-item remarks. Gson fills the fields
 * by their @SerializedName keys, and @Expose keeps them included when Gson is set to skip
 * unexposed fields.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MarketingActivityMasterResponse {

    @SerializedName("ActivityMasterList")
    @Expose
    public List<ActivityMasterList> activityMasterList = null;

    public static class ActivityMasterList {

        @SerializedName("ActivityId")
        @Expose
        public String ActivityId;
        @SerializedName("ActivityTitle")
        @Expose
        public String ActivityTitle;
        @SerializedName("SubActivityTitle")
        @Expose
        public String SubActivityTitle;
        @SerializedName("SubActivityId")
        @Expose
        public String SubActivityId;
        /**
         * Times, durations and counts all arrive as strings, and no parsing or range check happens
         * here.
         */
        @SerializedName("FromTime")
        @Expose
        public String FromTime;

        @SerializedName("ToTime")
        @Expose
        public String ToTime;

        @SerializedName("CommonDuration")
        @Expose
        public String CommonDuration;

        @SerializedName("CommonDurationMin")
        @Expose
        public String CommonDurationMin;

        @SerializedName("CommonNos")
        @Expose
        public String CommonNos;

        @SerializedName("CommonId")
        @Expose
        public String CommonId;

        @SerializedName("Item")
        @Expose
        public String Item;

        @SerializedName("Remark")
        @Expose
        public String Remark;

        @SerializedName("ActivityPlanDetailRemarkList")
        @Expose
        public List<ActivityPlanDetailRemarkList> activityPlanDetailRemarkLists = new ArrayList<>();

        /**
         * Each entry links an item and remark to an activity through ActivityCommonId.
         */
        public static class ActivityPlanDetailRemarkList {

            @SerializedName("Item")
            @Expose
            public String Item;

            @SerializedName("Remark")
            @Expose
            public String Remark;

            @SerializedName("ActivityCommonId")
            @Expose
            public String ActivityCommonId;
        }
    }
}

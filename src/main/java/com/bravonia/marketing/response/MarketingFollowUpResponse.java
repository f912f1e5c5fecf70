/*
 * Holds the follow-up list reply: a status code, a message and a list of lead follow-up records.
 * Gson fills each field from its @SerializedName key. Each record carries who was contacted and
 * when, the employee who followed up, the location, the lead and its status, and the next
 * follow-up date.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingFollowUpResponse {

    /**
     * This is a primitive long, so a reply without StatusCode leaves it at 0 instead of null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    @SerializedName("LeadFollowupList")
    @Expose
    public List<LeadFollowupList> leadFollowupList = null;

    public static class LeadFollowupList {

        @SerializedName("FollowupId")
        @Expose
        public String FollowupId;
        @SerializedName("FollowupType")
        @Expose
        public String FollowupType;
        /**
         * Dates arrive as strings in whatever format the server sends, and no parsing happens
         * here.
         */
        @SerializedName("FollowupDate")
        @Expose
        public String FollowupDate;
        @SerializedName("ContactPerson")
        @Expose
        public String ContactPerson;
        @SerializedName("ContactMobileNo")
        @Expose
        public String ContactMobileNo;
        @SerializedName("ContactEmail")
        @Expose
        public String ContactEmail;
        @SerializedName("FollowupEmployeeId")
        @Expose
        public String FollowupEmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        @SerializedName("FollowupRemark")
        @Expose
        public String FollowupRemark;
        /**
         * Coordinates are strings and must be parsed before any numeric use.
         */
        @SerializedName("LatitudeAxis")
        @Expose
        public String LatitudeAxis;
        @SerializedName("LongitudeAxis")
        @Expose
        public String LongitudeAxis;
        @SerializedName("FollowupLocation")
        @Expose
        public String FollowupLocation;
        @SerializedName("WithManagerEmployeeId")
        @Expose
        public String WithManagerEmployeeId;
        @SerializedName("Photo")
        @Expose
        public String Photo;
        /**
         * Flags such as IsPhysical and NonEffective are strings, not booleans, so callers compare
         * text.
         */
        @SerializedName("IsPhysical")
        @Expose
        public String IsPhysical;
        @SerializedName("LeadTitle")
        @Expose
        public String LeadTitle;
        @SerializedName("LeadId")
        @Expose
        public String LeadId;
        @SerializedName("NextFollowupDate")
        @Expose
        public String NextFollowupDate;
        @SerializedName("LeadStatusId")
        @Expose
        public String LeadStatusId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("OrgName")
        @Expose
        public String OrgName;
        @SerializedName("StateId")
        @Expose
        public String StateId;
        @SerializedName("MobileNo")
        @Expose
        public String MobileNo;
        @SerializedName("LeadStatusTitle")
        @Expose
        public String LeadStatusTitle;
        @SerializedName("NonEffective")
        @Expose
        public String NonEffective;

        @SerializedName("LastUpdatedDate")
        @Expose
        public String LastUpdatedDate;
    }
}

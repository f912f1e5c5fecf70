/*
 * Gson target for a lead-list reply: the top level carries StatusCode and Message, and
 * LeadMasterList holds one lead per JSON array entry, each field bound by its @SerializedName key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeadMasterResponse{
    /**
     * Stays null, not empty, when the reply has no LeadMasterList key, so readers must null-check
     * before iterating.
     */
    @SerializedName("LeadMasterList")
    @Expose
    public List<LeadMasterList> leadMasterLists = null;
    /**
     * Primitive, so an absent StatusCode reads as 0.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Every value arrives as a string. Contact person and mobile number come in five numbered
     * pairs, and any pair missing from the JSON stays null.
     */
    public class LeadMasterList {
        @SerializedName("LeadId")
        @Expose
        public String LeadId;
        @SerializedName("LeadTitle")
        @Expose
        public String LeadTitle;
        @SerializedName("Address")
        @Expose
        public String Address;
        @SerializedName("LeadDate")
        @Expose
        public String LeadDate;
        @SerializedName("LeadStatus")
        @Expose
        public String LeadStatus;
        @SerializedName("LeadOwnerName")
        @Expose
        public String LeadOwnerName;
        @SerializedName("ContactPerson")
        @Expose
        public String ContactPerson;
        @SerializedName("ContactMobileNo")
        @Expose
        public String ContactMobileNo;
        @SerializedName("FollowupDate")
        @Expose
        public String FollowupDate;
        @SerializedName("ContactPerson2")
        @Expose
        public String ContactPerson2;
        @SerializedName("ContactMobileNo2")
        @Expose
        public String ContactMobileNo2;
        @SerializedName("ContactPerson3")
        @Expose
        public String ContactPerson3;
        @SerializedName("ContactMobileNo3")
        @Expose
        public String ContactMobileNo3;
        @SerializedName("ContactPerson4")
        @Expose
        public String ContactPerson4;
        @SerializedName("ContactMobileNo4")
        @Expose
        public String ContactMobileNo4;
        @SerializedName("ContactPerson5")
        @Expose
        public String ContactPerson5;
        @SerializedName("ContactMobileNo5")
        @Expose
        public String ContactMobileNo5;
        /**
         * Latitude and longitude are text, so map or distance code must parse them to numbers
         * first.
         */
        @SerializedName("LatitudeAxis")
        @Expose
        public String LatitudeAxis;
        @SerializedName("LongitudeAxis")
        @Expose
        public String LongitudeAxis;

    }
}

/*
 * Holds a parsed reply with a message, a numeric status code and a list of lead records. Each
 * record carries an address, classification ids, up to five contact people, follow-up dates and
 * audit stamps. Gson fills the fields by matching JSON keys to the SerializedName values, so the
 * Java field names matter only to code that reads them.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditLeadMasterResponse {

    @Expose
    @SerializedName("Message")
    public String Message;
    /**
     * Stays 0 when the reply has no StatusCode key, because a missing key leaves the field at its
     * default.
     */
    @Expose
    @SerializedName("StatusCode")
    public long StatusCode;


    /**
     * Null, not empty, when the reply lacks this key or sends null, so callers must check before
     * iterating. A JSON array with three entries gives three elements in array order.
     */
    @Expose
    @SerializedName("LeadMasterIdWiseList")
    public List<LeadMasterIdWiseList> leadMasterIdWiseLists = null;

    /**
     * One lead record. Every value, including ids and dates, is kept as text, so numeric or date
     * handling is left to the code that reads it.
     */
    public class LeadMasterIdWiseList {

        @Expose
        @SerializedName("NextFollowupRemark")
        public String NextFollowupRemark;

        @Expose
        @SerializedName("Title")
        public String Title;

        @Expose
        @SerializedName("Website")
        public String Website;

        @Expose
        @SerializedName("Email")
        public String Email;

        @Expose
        @SerializedName("MobileNo")
        public String MobileNo;

        @Expose
        @SerializedName("PhoneNo")
        public String PhoneNo;

        @Expose
        @SerializedName("StreetDetail")
        public String StreetDetail;

        @Expose
        @SerializedName("AreaName")
        public String AreaName;

        @Expose
        @SerializedName("CityName")
        public String CityName;

        /**
         * This key is lowercase, unlike its neighbours. Key matching is case-sensitive, so a reply
         * that sends District would leave this field null.
         */
        @Expose
        @SerializedName("district")
        public String district;

        @Expose
        @SerializedName("ZipCode")
        public String ZipCode;

        /**
         * Id fields hold references as text. An id sent as the number 12 is read as "12", and an
         * absent one stays null.
         */
        @Expose
        @SerializedName("StateId")
        public String StateId;

        @Expose
        @SerializedName("CountryId")
        public String CountryId;

        @Expose
        @SerializedName("LeadStatusId")
        public String LeadStatusId;

        @Expose
        @SerializedName("LeadSourceId")
        public String LeadSourceId;

        @Expose
        @SerializedName("LeadAffiliationId")
        public String LeadAffiliationId;

        @Expose
        @SerializedName("LeadInfrastructureId")
        public String LeadInfrastructureId;

        @Expose
        @SerializedName("LeadChannelPartnerId")
        public String LeadChannelPartnerId;

        @Expose
        @SerializedName("LeadOwnerEmployeeId")
        public String LeadOwnerEmployeeId;

        @Expose
        @SerializedName("ContactPerson")
        public String ContactPerson;

        @Expose
        @SerializedName("ContactDesignation")
        public String ContactDesignation;

        @Expose
        @SerializedName("ContactEmail")
        public String ContactEmail;

        @Expose
        @SerializedName("ContactMobileNo")
        public String ContactMobileNo;

        /**
         * Contact slots 2 to 5 repeat the first slot's four fields, with a numeric suffix on each
         * key. A slot the reply leaves out keeps all four of its fields null.
         */
        @Expose
        @SerializedName("ContactPerson2")
        public String ContactPerson2;

        @Expose
        @SerializedName("ContactDesignation2")
        public String ContactDesignation2;

        @Expose
        @SerializedName("ContactEmail2")
        public String ContactEmail2;

        @Expose
        @SerializedName("ContactMobileNo2")
        public String ContactMobileNo2;

        @Expose
        @SerializedName("ContactPerson3")
        public String ContactPerson3;

        @Expose
        @SerializedName("ContactDesignation3")
        public String ContactDesignation3;

        @Expose
        @SerializedName("ContactEmail3")
        public String ContactEmail3;

        @Expose
        @SerializedName("ContactMobileNo3")
        public String ContactMobileNo3;

        @Expose
        @SerializedName("ContactPerson4")
        public String ContactPerson4;

        @Expose
        @SerializedName("ContactDesignation4")
        public String ContactDesignation4;

        @Expose
        @SerializedName("ContactEmail4")
        public String ContactEmail4;

        @Expose
        @SerializedName("ContactMobileNo4")
        public String ContactMobileNo4;

        @Expose
        @SerializedName("ContactPerson5")
        public String ContactPerson5;

        @Expose
        @SerializedName("ContactDesignation5")
        public String ContactDesignation5;

        @Expose
        @SerializedName("ContactEmail5")
        public String ContactEmail5;

        @Expose
        @SerializedName("ContactMobileNo5")
        public String ContactMobileNo5;

        /**
         * Dates arrive as strings in whatever format the server sends. Nothing here parses or
         * checks them.
         */
        @Expose
        @SerializedName("LeadDate")
        public String LeadDate;

        @Expose
        @SerializedName("NextFollowupDate")
        public String NextFollowupDate;

        @Expose
        @SerializedName("PlannedDate")
        public String PlannedDate;

        @Expose
        @SerializedName("Id")
        public String Id;

        @Expose
        @SerializedName("OrgId")
        public String OrgId;

        @Expose
        @SerializedName("CreatedDateTime")
        public String CreatedDateTime;

        @Expose
        @SerializedName("UpdatedDateTime")
        public String UpdatedDateTime;

        @Expose
        @SerializedName("CreatedUserId")
        public String CreatedUserId;

        @Expose
        @SerializedName("UpdatedUserId")
        public String UpdatedUserId;

    }
}

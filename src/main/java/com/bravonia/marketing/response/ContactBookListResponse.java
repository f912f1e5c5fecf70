/*
 * Holds a contact book list reply parsed from JSON: a status code, a message and a list of contact
 * entries. Each field is bound to its JSON key by @SerializedName.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContactBookListResponse {

    /**
     * Held as a long, while CommonResponse keeps its status id as a String.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Starts null and stays null when the reply has no ContactBookMasterGetList key, so callers
     * must check for null before iterating.
     */
    @SerializedName("ContactBookMasterGetList")
    @Expose
    public List<ContactBookMasterGetList> contactBookMasterGetLists = null;


    /**
     * One contact entry; every field, ids included, is a String matched to the JSON key of the
     * same name.
     */
    public static class ContactBookMasterGetList {

        @SerializedName("Id")
        @Expose
        public String Id;
        @SerializedName("ContactPerson")
        @Expose
        public String ContactPerson;
        @SerializedName("Remark")
        @Expose
        public String Remark;
        @SerializedName("AreaName")
        @Expose
        public String AreaName;
        @SerializedName("CityName")
        @Expose
        public String CityName;
        @SerializedName("CountryName")
        @Expose
        public String CountryName;
        @SerializedName("StateName")
        @Expose
        public String StateName;
        @SerializedName("ZipCode")
        @Expose
        public String ZipCode;
        @SerializedName("ContactMobileNo")
        @Expose
        public String ContactMobileNo;
        @SerializedName("ContactEmail")
        @Expose
        public String ContactEmail;
        @SerializedName("ContactCompany")
        @Expose
        public String ContactCompany;
        @SerializedName("ContactDesignation")
        @Expose
        public String ContactDesignation;
        /**
         * Gson matches fields by key, so Address2 appearing before Address1 has no effect.
         */
        @SerializedName("Address2")
        @Expose
        public String Address2;
        @SerializedName("Address1")
        @Expose
        public String Address1;
        @SerializedName("Website")
        @Expose
        public String Website;
        @SerializedName("LeadSourceName")
        @Expose
        public String LeadSourceName;
        @SerializedName("LeadSourceId")
        @Expose
        public String LeadSourceId;
        @SerializedName("LeadOwnerEmployeeId")
        @Expose
        public String LeadOwnerEmployeeId;
        @SerializedName("OrgId")
        @Expose
        public String OrgId;

    }
}

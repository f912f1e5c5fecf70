/*
 * Gson reads a server reply into this holder: a status code, a message, and a list of ad vendors.
 * Each vendor is parsed into the nested AdVendorList type, and the list field holds them in the
 * order of the JSON array.
 */
package com.bravonia.marketing.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetAdVenderResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no AdVendorList key, so callers must check before iterating.
     */
    @SerializedName("AdVendorList")
    @Expose
    public List<AdVendorList> adVendorList = null;

    /**
     * A non-static inner class, so each instance is tied to an enclosing GetAdVenderResponse.
     */
    public class AdVendorList {

        @SerializedName("Id")
        @Expose
        public long id;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("AdBanner")
        @Expose
        public String adBanner;
        @SerializedName("AdUrl")
        @Expose
        public String adUrl;
        @SerializedName("OrgGroupId")
        @Expose
        public long orgGroupId;
        @SerializedName("IsObsolete")
        @Expose
        public boolean isObsolete;

    }
}

/*
 * Gson target for a reply holding a status code, a message and a list of per-organization entries.
 * Each entry carries organization and group ids and names plus a count, all read as strings. The
 * list stays null when the reply lacks its key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AdmissionInquiryResponse
{
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AdmissionCountInquiryList")
    @Expose
    public ArrayList<AdmissionCountInquiryList> admissionCountInquiryLists = null;


    public class AdmissionCountInquiryList
    {
        @SerializedName("OrgId")
        @Expose
        public String OrgId;
        @SerializedName("Organization")
        @Expose
        public String Organization;
        @SerializedName("OrgGroupId")
        @Expose
        public String OrgGroupId;
        @SerializedName("OrgGroup")
        @Expose
        public String OrgGroup;
        /**
         * The count arrives as a string, so callers must parse it before doing arithmetic.
         */
        @SerializedName("AdmissionCount")
        @Expose
        public String AdmissionCount;
    }

}

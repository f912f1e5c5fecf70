/*
 * Gson target for a call-log reply: a numeric status code, a message and a list of call-log
 * entries. Each JSON key is named through @SerializedName, and @Expose keeps the fields when Gson
 * is set to skip unexposed ones.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CallLogResponse {


    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply carries no CallLogGetList key, so callers must check before
     * iterating.
     */
    @SerializedName("CallLogGetList")
    @Expose
    public List<CallLogGetList> callLogGetLists = null;

    /**
     * One call-log entry; every value, including the duration and timestamp, is kept as the raw
     * string from the JSON.
     */
    public class CallLogGetList {

        @SerializedName("LeadId")
        @Expose
        public String LeadId;
        @SerializedName("ContactNumber")
        @Expose
        public String ContactNumber;
        @SerializedName("CallDuration")
        @Expose
        public String CallDuration;
        @SerializedName("UpdatedDateTime")
        @Expose
        public String UpdatedDateTime;
        @SerializedName("CallSchool")
        @Expose
        public String CallSchool;
        @SerializedName("CallPerson")
        @Expose
        public String CallPerson;
        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("UpdatedUserId")
        @Expose
        public String UpdatedUserId;

    }
}

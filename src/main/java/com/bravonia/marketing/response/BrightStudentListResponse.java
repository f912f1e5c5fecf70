/*
 * Holds a JSON response for Gson: a status code, a message and a list of student rows, with each
 * JSON key mapped to a field by @SerializedName.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class BrightStudentListResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null, not empty, when the response has no BrightStudentListList key, so callers must
     * check it before iterating.
     */
    @SerializedName("BrightStudentListList")
    @Expose
    public ArrayList<BrightStudentListList> brightStudentListLists = null;

    public class BrightStudentListList {

        /**
         * Every value, including OrderIndex and Percentage, is kept as a string, so any numeric
         * use needs parsing by the caller.
         */
        @SerializedName("rn")
        @Expose
        public String rn;
        @SerializedName("OrderIndex")
        @Expose
        public String OrderIndex;
        @SerializedName("OrgCode")
        @Expose
        public String OrgCode;
        @SerializedName("GroupTitle")
        @Expose
        public String GroupTitle;
        @SerializedName("GroupName")
        @Expose
        public String GroupName;
        @SerializedName("Code")
        @Expose
        public String Code;
        @SerializedName("GroupId")
        @Expose
        public String GroupId;
        @SerializedName("Class")
        @Expose
        public String Class;
        @SerializedName("Percentage")
        @Expose
        public String Percentage;
        @SerializedName("Name")
        @Expose
        public String Name;

    }
}

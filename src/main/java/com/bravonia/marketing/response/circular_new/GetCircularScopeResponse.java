/*
 * Gson target for the circular scope reply: a status code, a message and a list of scope entries,
 * each naming a source, its type and the related class or department, code, roll number and
 * organisation.
 */
package com.bravonia.marketing.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetCircularScopeResponse {

    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    /**
     * Stays null when the reply has no such key, so check before iterating.
     */
    @SerializedName("GetCircularScopeList")
    @Expose
    public List<GetCircularScopeList> getCircularScopeList = null;


    public class GetCircularScopeList {

        @SerializedName("TempCircularId")
        @Expose
        public String tempCircularId;
        /**
         * SourceId, SourceTypeId and RollNo are parsed as numbers here, while the scope table
         * stores SourceId and SourceTypeId as text.
         */
        @SerializedName("SourceId")
        @Expose
        public long sourceId;
        @SerializedName("Source")
        @Expose
        public String source;
        @SerializedName("SourceTypeId")
        @Expose
        public long sourceTypeId;
        @SerializedName("SourceType")
        @Expose
        public String sourceType;
        @SerializedName("ClassDepartment")
        @Expose
        public String classDepartment;
        @SerializedName("Code")
        @Expose
        public String code;
        @SerializedName("RollNo")
        @Expose
        public long rollNo;
        @SerializedName("OrgName")
        @Expose
        public String orgName;

    }

}

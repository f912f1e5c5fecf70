/*
 * Gson model for a reply holding a list of activity remark status entries; each entry keeps
 * titles, report date, remark ID, status item and status remark as strings under the JSON keys
 * named in its annotations.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RemarkListResponse {


    /**
     * Stays null when the key is absent from the reply, so readers check it before use.
     */
    @SerializedName("ActivityRemarkStatusGetList")
    @Expose
    public List<ActivityRemarkStatusGetList> activityRemarkStatusGetLists = null;

    public class ActivityRemarkStatusGetList {

        @SerializedName("SubActivityTitle")
        @Expose
        public String SubActivityTitle;
        @SerializedName("ReportDate")
        @Expose
        public String ReportDate;
        @SerializedName("ActivityTitle")
        @Expose
        public String ActivityTitle;
        @SerializedName("RemarkId")
        @Expose
        public String RemarkId;
        @SerializedName("StatusItem")
        @Expose
        public String StatusItem;
        @SerializedName("StatusRemark")
        @Expose
        public String StatusRemark;

    }
    
}

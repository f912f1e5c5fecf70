/*
 * Holds the master employee list reply, with each entry giving an employee id, code, name and
 * photo string.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingMasterListResponse {
    @SerializedName("MasterEmployeeList")
    @Expose
    public List<MasterEmployeeList> masterEmployeeList = null;

    /**
     * This is a non-static inner class, so constructing one by hand needs an outer
     * MarketingMasterListResponse instance.
     */
    public class MasterEmployeeList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeCode")
        @Expose
        public String EmployeeCode;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
        /**
         * The photo is kept as a raw string, and nothing here decodes it.
         */
        @SerializedName("EmployeePhoto")
        @Expose
        public String EmployeePhoto;
    }
}

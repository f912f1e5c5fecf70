/*
 * Holds the lead owner list reply, with each entry giving an employee id and name.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketingLeadOwnerMasterResponse {

    @SerializedName("EmployeeList")
    @Expose
    public List<EmployeeList> EmployeeList = null;

    /**
     * This is a non-static inner class, so code that creates an entry directly needs an enclosing
     * response instance.
     */
    public class EmployeeList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
    }
}

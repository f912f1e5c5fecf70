/*
 * Gson model mapping a "LeadOwnerEmployeeList" JSON array to employee id and name pairs held as
 * strings.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetLeadOwnerEmpResponse {

    /**
     * Null, not an empty list, when the reply has no such array.
     */
    @SerializedName("LeadOwnerEmployeeList")
    @Expose
    public List<LeadOwnerEmployeeList> leadOwnerEmployeeList = null;

    public class LeadOwnerEmployeeList {

        @SerializedName("LeadOwnerEmployeeId")
        @Expose
        public String LeadOwnerEmployeeId;
        @SerializedName("LeadOwnerEmployeeName")
        @Expose
        public String LeadOwnerEmployeeName;

    }

}

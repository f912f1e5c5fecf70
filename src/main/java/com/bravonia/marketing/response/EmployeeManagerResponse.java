/*
 * Wraps a JSON list under the key EmployeeManagerGetList, where each entry holds an employee id
 * and name as strings; the list stays null when that key is absent.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EmployeeManagerResponse {

    @SerializedName("EmployeeManagerGetList")
    @Expose
    public List<EmployeeManagerGetList> EmployeeManagerGetList = null;

    public static class EmployeeManagerGetList {

        @SerializedName("EmployeeId")
        @Expose
        public String EmployeeId;
        @SerializedName("EmployeeName")
        @Expose
        public String EmployeeName;
    }

}

/*
 * Models the JSON reply listing payroll years: Gson maps each key named in @SerializedName onto
 * the matching field, giving a message, a numeric status code and a list of year entries that each
 * pair an id with a year label.
 */
package com.bravonia.marketing.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetEmployeeRollYearListResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("EmployeePayrollYearOutList")
    @Expose
    public List<EmployeePayrollYearOutList> employeePayrollYearOutList = null;


    public class EmployeePayrollYearOutList {

        @SerializedName("PayrollYearId")
        @Expose
        public long payrollYearId;
        @SerializedName("PayrollYear")
        @Expose
        public String payrollYear;

    }
}

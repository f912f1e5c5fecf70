/*
 * Models the JSON reply for pay slips: Gson maps the Message, StatusCode and PayrollPaySlipOutList
 * keys onto fields, and each list entry carries a numeric year, a month title and a download URL
 * string.
 */
package com.bravonia.marketing.response.myPaySlip;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayrollSlipResponse {

    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("PayrollPaySlipOutList")
    @Expose
    public List<PayrollPaySlipOutList> payrollPaySlipOutList = null;


    public class PayrollPaySlipOutList {

        @SerializedName("SalaryYear")
        @Expose
        public long salaryYear;
        @SerializedName("MonthTitle")
        @Expose
        public String monthTitle;
        @SerializedName("DownloadURL")
        @Expose
        public String downloadURL;

    }

}

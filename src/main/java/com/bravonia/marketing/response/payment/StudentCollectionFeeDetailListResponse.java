package com.bravonia.marketing.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * Answer to studentcollectiongroupfeedetails: the fees of the chosen groups. StatusCode 1 means
 * success. IsFeewithDetail says whether the fees are listed one by one or only totalled. The late
 * charge is read from the first fee only.
 */
public class StudentCollectionFeeDetailListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("IsFeewithDetail")
    @Expose
    public boolean isFeewithDetail;
    @SerializedName("StudentCollectionGroupFeeDetailsOutList")
    @Expose
    public List<StudentCollectionGroupFeeDetailsOutList> studentCollectionGroupFeeDetailsOutList = new ArrayList<>();

    public class StudentCollectionGroupFeeDetailsOutList {
        @SerializedName("FeeSetupId")
        @Expose
        public long feeSetupId;
        @SerializedName("FeeName")
        @Expose
        public String feeName;
        @SerializedName("EndDate")
        @Expose
        public String endDate;
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
        @SerializedName("LateCharge")
        @Expose
        public double lateCharge;
    }
}

/*
 * Carries the six filter values of a behaviour search as plain strings: a date range, an IdNo, an
 * OrgGroupBatchId, a BehaviourTypeId and a UserId. Android can pass it between components as a
 * Parcelable. Nothing here checks formats or that FromDate comes before ToDate.
 */
package com.bravonia.marketing.response;

import android.os.Parcel;
import android.os.Parcelable;

public class BehaviourSearchRequest implements  Parcelable{
    /**
     * The arguments take ToDate before FromDate, unlike the usual from-to reading, so swapping
     * them reverses the stored range without any error. No value is checked for null or format.
     */
    public BehaviourSearchRequest(String toDate, String idNo, String orgGroupBatchId, String fromDate, String behaviourTypeId, String userId) {
        ToDate = toDate;
        IdNo = idNo;
        OrgGroupBatchId = orgGroupBatchId;
        FromDate = fromDate;
        BehaviourTypeId = behaviourTypeId;
        UserId = userId;
    }

    private String ToDate;

    private String IdNo;

    private String OrgGroupBatchId;

    private String FromDate;

    private String BehaviourTypeId;

    private String UserId;


    /**
     * Reads fields in the order writeToParcel writes them: ToDate, IdNo, OrgGroupBatchId,
     * FromDate, BehaviourTypeId, UserId. Both methods must change together.
     */
    public BehaviourSearchRequest(Parcel in) {
        ToDate = in.readString();
        IdNo = in.readString();
        OrgGroupBatchId = in.readString();
        FromDate = in.readString();
        BehaviourTypeId = in.readString();
        UserId = in.readString();
    }

    /**
     * Parcelable requires this so Android can recreate the request and arrays of it.
     */
    public static final Creator<BehaviourSearchRequest> CREATOR = new Creator<BehaviourSearchRequest>() {
        @Override
        public BehaviourSearchRequest createFromParcel(Parcel in) {
            return new BehaviourSearchRequest(in);
        }

        @Override
        public BehaviourSearchRequest[] newArray(int size) {
            return new BehaviourSearchRequest[size];
        }
    };

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String ToDate) {
        this.ToDate = ToDate;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String FromDate) {
        this.FromDate = FromDate;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String BehaviourTypeId) {
        this.BehaviourTypeId = BehaviourTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each string, null included, in the fixed order the Parcel constructor expects.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ToDate);
        dest.writeString(IdNo);
        dest.writeString(OrgGroupBatchId);
        dest.writeString(FromDate);
        dest.writeString(BehaviourTypeId);
        dest.writeString(UserId);
    }
}

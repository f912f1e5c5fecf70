/*
 * Carries nine String filter values for a leave search between Android components. writeToParcel
 * writes them in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order. Parcel strings carry no names, so the order alone decides which value
 * lands in which field. A null value survives the round trip as null.
 */
package com.bravonia.marketing.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Leave search filter handed from a search screen to its result list as a Parcelable. Every value
 * is a String as the screens hold it; an empty string means the filter was left blank.
 */
public class LeaveSearchRequest implements Parcelable {

    private String OrgId;

    private String BatchId;

    private String UserSourceId;

    private String LeaveTypeId;

    private String FromDate;

    private String ToDate;

    private String EmployeeCode;

    private String EmployeeName;

    private String StatusId;

    /**
     * Lets a screen build an empty filter and fill it with setters before parceling.
     */
    public LeaveSearchRequest() {
    }

    /**
     * Same order as writeToParcel; any change must be made in both places.
     */
    protected LeaveSearchRequest(Parcel in) {
        OrgId = in.readString();
        BatchId = in.readString();
        UserSourceId = in.readString();
        LeaveTypeId = in.readString();
        FromDate = in.readString();
        ToDate = in.readString();
        EmployeeCode = in.readString();
        EmployeeName = in.readString();
        StatusId = in.readString();
    }

    /**
     * Android looks up this static field by name to rebuild the object, for example from Intent
     * extras, so renaming or removing it breaks unparceling.
     */
    public static final Creator<LeaveSearchRequest> CREATOR = new Creator<LeaveSearchRequest>() {
        @Override
        public LeaveSearchRequest createFromParcel(Parcel in) {
            return new LeaveSearchRequest(in);
        }

        @Override
        public LeaveSearchRequest[] newArray(int size) {
            // Used when an array of these is unparceled; every slot starts as null.
            return new LeaveSearchRequest[size];
        }
    };

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getLeaveTypeId() {
        return LeaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        LeaveTypeId = leaveTypeId;
    }

    public String getFromDate() {
        return FromDate;
    }

    public void setFromDate(String fromDate) {
        FromDate = fromDate;
    }

    public String getToDate() {
        return ToDate;
    }

    public void setToDate(String toDate) {
        ToDate = toDate;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        EmployeeCode = employeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String employeeName) {
        EmployeeName = employeeName;
    }

    public String getStatusId() {
        return StatusId;
    }

    public void setStatusId(String statusId) {
        StatusId = statusId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is OrgId, BatchId, UserSourceId, LeaveTypeId, FromDate, ToDate,
        // EmployeeCode, EmployeeName, StatusId. If only the FromDate and ToDate lines here were
        // swapped, the receiver would get the two dates the wrong way round.
        dest.writeString(OrgId);
        dest.writeString(BatchId);
        dest.writeString(UserSourceId);
        dest.writeString(LeaveTypeId);
        dest.writeString(FromDate);
        dest.writeString(ToDate);
        dest.writeString(EmployeeCode);
        dest.writeString(EmployeeName);
        dest.writeString(StatusId);
    }
}

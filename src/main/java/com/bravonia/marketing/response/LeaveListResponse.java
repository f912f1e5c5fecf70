/*
 * Carries one leave record. Gson fills the fields from the JSON keys named in @SerializedName, and
 * the Parcelable side lets the record travel between Android components in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must walk the fields in the same order: eighteen
 * strings, then the long employeeId, then ActionByEmployee. CREATOR is how Android reaches that
 * constructor when unpacking. Apart from employeeId, every value, dates, times, counts and ids
 * alike, is a string.
 */
package com.bravonia.marketing.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LeaveListResponse implements Parcelable {
    @Expose
    @SerializedName("FromDate")
    private String fromDate;
    @Expose
    @SerializedName("ToDate")
    private String toDate;
    @Expose
    @SerializedName("NoOfLeave")
    private String noOfLeave;
    @Expose
    @SerializedName("ReportDate")
    private String reportDate;
    @Expose
    @SerializedName("LeaveTypeId")
    private String leaveTypeId;
    @Expose
    @SerializedName("LeaveType")
    private String leaveType;
    @Expose
    @SerializedName("LeaveReason")
    private String leaveReason;
    @Expose
    @SerializedName("Status")
    private String status;
    @Expose
    @SerializedName("LeavePeriodId")
    private String leavePeriodId;
    @Expose
    @SerializedName("LeaveId")
    private String leaveId;
    @Expose
    @SerializedName("StatusId")
    private String statusId;
    @Expose
    @SerializedName("OrganizationName")
    private String organizationName;
    @Expose
    @SerializedName("EmployeeName")
    private String employeeName;
    @Expose
    @SerializedName("EmployeeCode")
    private String employeeCode;
    @Expose
    @SerializedName("LeavePeriod")
    private String leavePeriod;
    @Expose
    @SerializedName("LeaveRemark")
    private String leaveRemark;
    @Expose
    @SerializedName("FromTime")
    private String fromTime;
    @Expose
    @SerializedName("ToTime")
    private String toTime;
    /**
     * The only non-string field. It is primitive, so a missing EmployeeId reads as 0, and it is
     * parcelled with writeLong and readLong at position 19.
     */
    @Expose
    @SerializedName("EmployeeId")
    private long employeeId;
    /**
     * Appended after employeeId in both parcel methods. A new field must likewise go at the same
     * position in both, or every later read shifts.
     */
    @Expose
    @SerializedName("ActionByEmployee")
    private String ActionByEmployee;

    public String getActionByEmployee() {
        return ActionByEmployee;
    }

    public void setActionByEmployee(String actionByEmployee) {
        ActionByEmployee = actionByEmployee;
    }

    /**
     * Rebuilds the object by reading values in exactly the order writeToParcel wrote them. A
     * Parcel carries no field names, so a mismatch puts, for example, toDate into fromDate's slot,
     * or reads a string where the long was written. The constructor is protected, so code outside
     * the package and its subclasses gets instances through CREATOR.
     */
    protected LeaveListResponse(Parcel in) {
        fromDate = in.readString();
        toDate = in.readString();
        noOfLeave = in.readString();
        reportDate = in.readString();
        leaveTypeId = in.readString();
        leaveType = in.readString();
        leaveReason = in.readString();
        status = in.readString();
        leavePeriodId = in.readString();
        leaveId = in.readString();
        statusId = in.readString();
        organizationName = in.readString();
        employeeName = in.readString();
        employeeCode = in.readString();
        leavePeriod = in.readString();
        leaveRemark = in.readString();
        fromTime = in.readString();
        toTime = in.readString();
        // Position 19 of 20: read as a long to match writeLong in writeToParcel.
        employeeId = in.readLong();
        ActionByEmployee = in.readString();
    }

    /**
     * Android looks up this static field by name to unparcel the class. createFromParcel delegates
     * to the constructor above, and newArray returns a typed array whose slots are all null.
     */
    public static final Creator<LeaveListResponse> CREATOR = new Creator<LeaveListResponse>() {
        @Override
        public LeaveListResponse createFromParcel(Parcel in) {
            return new LeaveListResponse(in);
        }

        @Override
        public LeaveListResponse[] newArray(int size) {
            return new LeaveListResponse[size];
        }
    };

    public String getFromDate() {
        return fromDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public String getToDate() {
        return toDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public String getNoOfLeave() {
        return noOfLeave;
    }

    public void setNoOfLeave(String noOfLeave) {
        this.noOfLeave = noOfLeave;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public String getLeaveTypeId() {
        return leaveTypeId;
    }

    public void setLeaveTypeId(String leaveTypeId) {
        this.leaveTypeId = leaveTypeId;
    }

    public String getLeaveType() {
        return leaveType;
    }

    public void setLeaveType(String leaveType) {
        this.leaveType = leaveType;
    }

    public String getLeaveReason() {
        return leaveReason;
    }

    public void setLeaveReason(String leaveReason) {
        this.leaveReason = leaveReason;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getLeavePeriodId() {
        return leavePeriodId;
    }

    public void setLeavePeriodId(String leavePeriodId) {
        this.leavePeriodId = leavePeriodId;
    }

    public String getLeaveId() {
        return leaveId;
    }

    public void setLeaveId(String leaveId) {
        this.leaveId = leaveId;
    }

    public String getStatusId() {
        return statusId;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getOrganizationName() {
        return organizationName;
    }

    public void setOrganizationName(String organizationName) {
        this.organizationName = organizationName;
    }

    public String getEmployeeName() {
        return employeeName;
    }

    public void setEmployeeName(String employeeName) {
        this.employeeName = employeeName;
    }

    public String getEmployeeCode() {
        return employeeCode;
    }

    public void setEmployeeCode(String employeeCode) {
        this.employeeCode = employeeCode;
    }

    public String getLeavePeriod() {
        return leavePeriod;
    }

    public void setLeavePeriod(String leavePeriod) {
        this.leavePeriod = leavePeriod;
    }

    public String getLeaveRemark() {
        return leaveRemark;
    }

    public void setLeaveRemark(String leaveRemark) {
        this.leaveRemark = leaveRemark;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public long getEmployeeId() {
        return employeeId;
    }

    /**
     * Accepts an int, which is widened to the long field; values past the int range reach this
     * field only through Gson or the parcel constructor.
     */
    public void setEmployeeId(int employeeId) {
        this.employeeId = employeeId;
    }

    /**
     * Writes the fields in the fixed order the constructor reads them, and flags is not consulted.
     * writeString accepts null, so null fields come back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(fromDate);
        dest.writeString(toDate);
        dest.writeString(noOfLeave);
        dest.writeString(reportDate);
        dest.writeString(leaveTypeId);
        dest.writeString(leaveType);
        dest.writeString(leaveReason);
        dest.writeString(status);
        dest.writeString(leavePeriodId);
        dest.writeString(leaveId);
        dest.writeString(statusId);
        dest.writeString(organizationName);
        dest.writeString(employeeName);
        dest.writeString(employeeCode);
        dest.writeString(leavePeriod);
        dest.writeString(leaveRemark);
        dest.writeString(fromTime);
        dest.writeString(toTime);
        dest.writeLong(employeeId);
        dest.writeString(ActionByEmployee);
    }

    /**
     * 0 means the parcel holds no file descriptors, which fits because every field is a string or
     * a long.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}

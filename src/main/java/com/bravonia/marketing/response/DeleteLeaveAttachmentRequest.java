/*
 * Gson body for deleting a leave attachment. It carries the leave id, file URL, org group id, a
 * unique text and the full file name under the JSON keys set by @SerializedName. Values are set
 * only through setters. orgGroupId is a boxed Integer, so leaving it unset keeps it null, and Gson
 * leaves it out of the output unless serializeNulls() is enabled.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteLeaveAttachmentRequest {

    @SerializedName("LeaveId")
    @Expose
    private String LeaveId;

    @SerializedName("FileUrl")
    @Expose
    private String FileUrl;

    public void setLeaveId(String leaveId) {
        LeaveId = leaveId;
    }

    public String getLeaveId() {
        return LeaveId;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    @SerializedName("OrgGroupId")
    @Expose
    private Integer orgGroupId;

    @SerializedName("UniqueText")
    @Expose
    private String uniqueText;

    @SerializedName("FullFileName")
    @Expose
    private String fullFileName;

    public Integer getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(Integer orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    public String getUniqueText() {
        return uniqueText;
    }

    public void setUniqueText(String uniqueText) {
        this.uniqueText = uniqueText;
    }

    public String getFullFileName() {
        return fullFileName;
    }

    public void setFullFileName(String fullFileName) {
        this.fullFileName = fullFileName;
    }
}

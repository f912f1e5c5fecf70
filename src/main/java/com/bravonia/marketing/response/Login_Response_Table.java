/*
 * Holds a set of string identifiers, batch from and to dates, a logo string, two flags and two ad
 * settings, as a DBFlow BaseModel with plain getters and setters. Gson reads and writes only the
 * @Expose fields when it is built with excludeFieldsWithoutExposeAnnotation. IsCurrentUser,
 * IsLogout, adType and googleAdKey lack @Expose, so under that setting they keep their defaults
 * after parsing and must be set in code.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Login_Response_Table extends BaseModel {
    @Expose
    private String UserSourceTypeId;

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    @Expose
    private String UserSourceId;

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    @Expose
    private String UserIdNo;

    public String getUserIdNo() {
        return UserIdNo;
    }

    public void setUserIdNo(String userIdNo) {
        UserIdNo = userIdNo;
    }

    /**
     * Both batch dates are plain strings; nothing here parses them or checks their format or
     * order.
     */
    @Expose
    private String BatchToDate;
    @Expose
    private String BatchFromDate;

    public String getBatchFromDate() {
        return BatchFromDate;
    }

    public void setBatchFromDate(String batchFromDate) {
        BatchFromDate = batchFromDate;
    }

    public String getBatchToDate() {
        return BatchToDate;
    }

    public void setBatchToDate(String batchToDate) {
        BatchToDate = batchToDate;
    }

    @Expose
    private String OrgId;


    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    @Expose
    private String OrgGroupBatchId;
    @Expose
    private String AcademicId;

    public String getOrgGroupBatchId() {
        return OrgGroupBatchId;
    }

    public void setOrgGroupBatchId(String orgGroupBatchId) {
        OrgGroupBatchId = orgGroupBatchId;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String academicId) {
        AcademicId = academicId;
    }

    @Expose
    private String UserId;
    @Expose
    private String OrgGroupId;
    @Expose
    private String SchoolLogo;
    @Expose
    private String BatchId;

    /**
     * This flag is not exposed, so parsing with the expose filter leaves it false; setCurrentUser
     * is the only way this class marks a record.
     */
    private boolean IsCurrentUser;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getSchoolLogo() {
        return SchoolLogo;
    }

    public void setSchoolLogo(String schoolLogo) {
        SchoolLogo = schoolLogo;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * The getter and setter drop the Is prefix of the field name.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    /**
     * Like IsCurrentUser, this flag defaults to false and changes only through setLogout.
     */
    private boolean IsLogout;

    public boolean isLogout() {
        return IsLogout;
    }

    public void setLogout(boolean logout) {
        IsLogout = logout;
    }

    private String adType;
    private String googleAdKey;

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public String getGoogleAdKey() {
        return googleAdKey;
    }

    public void setGoogleAdKey(String googleAdKey) {
        this.googleAdKey = googleAdKey;
    }
}

/*
 * Carries the values of a behaviour entry to add, all as strings, through getters and setters that
 * store and return each value as given, with no checks or conversion.
 */
package com.bravonia.marketing.response;

public class BehaviourAddRequest {

    /**
     * Every field starts as null and stays null unless its setter is called, so any unset value
     * reaches the code that reads this object as null.
     */
    private String BehaviourDate;
    /**
     * IsMultiIdNo is kept as text rather than a boolean, so whatever string is set passes through
     * unchanged.
     */
    private String IsMultiIdNo;
    private String BehaviourId;
    private String IdNo;
    private String OrgId;
    private String BehaviourTitle;
    private String BehaviourRemark;
    private String UserId;
    private String BehaviourTypeId;
    private String BatchId;

    /**
     * OrgGroupId sits apart from the other fields but behaves the same way: null until set, then
     * returned as given.
     */
    private String OrgGroupId;

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    /**
     * The parameters share the field names, so this. is needed to assign the field; without it the
     * parameter would only be assigned to itself.
     */
    public void setBehaviourDate(String BehaviourDate) {
        this.BehaviourDate = BehaviourDate;
    }

    public String getIsMultiIdNo() {
        return IsMultiIdNo;
    }

    public void setIsMultiIdNo(String IsMultiIdNo) {
        this.IsMultiIdNo = IsMultiIdNo;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String BehaviourId) {
        this.BehaviourId = BehaviourId;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String IdNo) {
        this.IdNo = IdNo;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String OrgId) {
        this.OrgId = OrgId;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String BehaviourTitle) {
        this.BehaviourTitle = BehaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String BehaviourRemark) {
        this.BehaviourRemark = BehaviourRemark;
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

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String OrgGroupId) {
        this.OrgGroupId = OrgGroupId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String BatchId) {
        this.BatchId = BatchId;
    }
}

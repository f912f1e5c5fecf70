/*
 * Holds one call log record as a DBFlow model: a contact number and person, a call duration, lead,
 * employee and org ids, and the last update time and user. All of these values are strings. IdVal
 * is the integer row key that CallLog_Table_Table fills after an insert and uses to find the row
 * again. Under Gson's expose-only setting, IdVal stays out of JSON because it has no @Expose.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * Extending BaseModel lets a record save, update, delete and check itself through the adapter in
 * CallLog_Table_Table.
 */
public class CallLog_Table extends BaseModel {

    @Expose
    private String CallDuration;

    @Expose
    private String CallSchool;

    @Expose
    private String ContactNumber;

    @Expose
    private String ContactPerson;

    @Expose
    private String EmployeeId;

    @Expose
    private String LeadId;

    @Expose
    private String UpdatedDateTime;

    @Expose
    private String UpdatedUserId;

    /**
     * Package-private so the adapter can read and write it directly. A value of 0 means the record
     * is not yet stored, since the adapter's exists treats only positive ids as rows.
     */
    int IdVal;
    @Expose
    private String OrgId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getCallDuration() {
        return CallDuration;
    }

    public void setCallDuration(String callDuration) {
        CallDuration = callDuration;
    }

    public String getCallSchool() {
        return CallSchool;
    }

    public void setCallSchool(String callSchool) {
        CallSchool = callSchool;
    }

    public String getContactNumber() {
        return ContactNumber;
    }

    public void setContactNumber(String contactNumber) {
        ContactNumber = contactNumber;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String employeeId) {
        EmployeeId = employeeId;
    }

    public String getLeadId() {
        return LeadId;
    }

    public void setLeadId(String leadId) {
        LeadId = leadId;
    }

    public String getUpdatedDateTime() {
        return UpdatedDateTime;
    }

    public void setUpdatedDateTime(String updatedDateTime) {
        UpdatedDateTime = updatedDateTime;
    }

    public String getUpdatedUserId() {
        return UpdatedUserId;
    }

    public void setUpdatedUserId(String updatedUserId) {
        UpdatedUserId = updatedUserId;
    }

}

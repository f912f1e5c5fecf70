/*
 * Plain data holder for one contact-book entry: an int IdVal plus string fields for ids, contact
 * details, address parts, website and audit user ids, each with a getter and setter that read or
 * write the field directly. The class extends DBFlow's BaseModel, and every field except IdVal
 * carries Gson's @Expose, so a Gson built to honour only exposed fields reads and writes all of
 * them but IdVal. No accessor checks or converts its value.
 */
package com.bravonia.marketing.Fragments.Marketing;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * With no field renamed, Gson uses each field name exactly, leading capital included, as the JSON
 * key; renaming a field changes the key it maps to.
 */
public class ContactBook_Table extends BaseModel {

    int IdVal;
    /**
     * Ids such as Id and OrgId are plain strings; no numeric check or conversion happens in this
     * class.
     */
    @Expose
    private String Id;

    @Expose
    private String OrgId;

    @Expose
    private String LeadSourceId;

    @Expose
    private String ContactPerson;

    @Expose
    private String ContactEmail;

    @Expose
    private String Remark;




    /**
     * LeadSourceName sits beside LeadSourceId, and the setters do nothing to keep the two
     * consistent.
     */
    @Expose
    private String LeadSourceName;

    @Expose
    private String ContactMobileNo;
    @Expose
    private String ContactCompany;
    @Expose
     private String ContactDesignation;
    @Expose
    private String Address1;
    @Expose
    private String Address2;
    @Expose
     private String ZipCode;
    @Expose
    private String AreaName;
    @Expose
    private String CityName;
    @Expose
    private String StateName;
    @Expose
    private String CountryName;
    @Expose
    private String Website;
    /**
     * The employee and user ids are stored as given; nothing in this class fills them in.
     */
    @Expose
    private String LeadOwnerEmployeeId;
    @Expose
    private String CreatedUserId;
    @Expose
    private String UpdatedUserId;

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getLeadSourceName() {
        return LeadSourceName;
    }

    public void setLeadSourceName(String leadSourceName) {
        LeadSourceName = leadSourceName;
    }

    /**
     * IdVal's accessors use int, so an unset value reads as 0 rather than null, unlike every
     * String getter.
     */
    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getContactPerson() {
        return ContactPerson;
    }

    public void setContactPerson(String contactPerson) {
        ContactPerson = contactPerson;
    }

    public String getContactMobileNo() {
        return ContactMobileNo;
    }

    public void setContactMobileNo(String contactMobileNo) {
        ContactMobileNo = contactMobileNo;
    }

    public String getContactEmail() {
        return ContactEmail;
    }

    public void setContactEmail(String contactEmail) {
        ContactEmail = contactEmail;
    }

    public String getContactCompany() {
        return ContactCompany;
    }

    public void setContactCompany(String contactCompany) {
        ContactCompany = contactCompany;
    }

    public String getContactDesignation() {
        return ContactDesignation;
    }

    public void setContactDesignation(String contactDesignation) {
        ContactDesignation = contactDesignation;
    }

    public String getAddress1() {
        return Address1;
    }

    public void setAddress1(String address1) {
        Address1 = address1;
    }

    public String getAddress2() {
        return Address2;
    }

    public void setAddress2(String address2) {
        Address2 = address2;
    }

    public String getAreaName() {
        return AreaName;
    }

    public void setAreaName(String areaName) {
        AreaName = areaName;
    }

    public String getCityName() {
        return CityName;
    }

    public void setCityName(String cityName) {
        CityName = cityName;
    }

    public String getStateName() {
        return StateName;
    }

    public void setStateName(String stateName) {
        StateName = stateName;
    }

    public String getCountryName() {
        return CountryName;
    }

    public void setCountryName(String countryName) {
        CountryName = countryName;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String zipCode) {
        ZipCode = zipCode;
    }

    public String getWebsite() {
        return Website;
    }

    public void setWebsite(String website) {
        Website = website;
    }

    public String getLeadSourceId() {
        return LeadSourceId;
    }

    public void setLeadSourceId(String leadSourceId) {
        LeadSourceId = leadSourceId;
    }

    public String getLeadOwnerEmployeeId() {
        return LeadOwnerEmployeeId;
    }

    public void setLeadOwnerEmployeeId(String leadOwnerEmployeeId) {
        LeadOwnerEmployeeId = leadOwnerEmployeeId;
    }

    public String getCreatedUserId() {
        return CreatedUserId;
    }

    public void setCreatedUserId(String createdUserId) {
        CreatedUserId = createdUserId;
    }

    public String getUpdatedUserId() {
        return UpdatedUserId;
    }

    public void setUpdatedUserId(String updatedUserId) {
        UpdatedUserId = updatedUserId;
    }
}

/*
 * Holds one teacher's profile as fifteen string fields, with a getter and setter for each plus a
 * toString override. Every field is marked @Expose, so a Gson instance that only honors exposed
 * fields still reads and writes all of them. Because the class extends DBFlow's BaseModel,
 * instances can also be persisted through a model adapter, but no field here declares a column or
 * a key.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * BaseModel gives the instance DBFlow's save, update, delete and load calls, which work through
 * the table adapter registered for this class.
 */
public class TeacherProfile extends BaseModel {

    @Expose
    private String OrgTitle;
    @Expose
    private String DepartmentId;
    @Expose
    private String UserId;
    @Expose
    private String EmployeeDepartment;
    /**
     * Kept as the raw text received; nothing in this class parses or checks the date format.
     */
    @Expose
    private String DateOfBirth;
    @Expose
    private String PresentAddress;
    @Expose
    private String BloodGroup;
    @Expose
    private String EmployeeDesignation;
    @Expose
    private String Gender;
    /**
     * A string keeps the contact number exactly as sent, so leading zeros or a plus sign are not
     * lost as they would be in a numeric type.
     */
    @Expose
    private String PresentContactNo;
    @Expose
    private String PersonalEmail;
    @Expose
    private String EmployeeCode;
    @Expose
    private String EmployeeName;
    @Expose
    private String EmployeePhoto;
    /**
     * EmployeeId and UserId are separate fields; nothing in this class links or compares them.
     */
    @Expose
    private String EmployeeId;

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getEmployeeDepartment() {
        return EmployeeDepartment;
    }

    public void setEmployeeDepartment(String EmployeeDepartment) {
        this.EmployeeDepartment = EmployeeDepartment;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String DateOfBirth) {
        this.DateOfBirth = DateOfBirth;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String PresentAddress) {
        this.PresentAddress = PresentAddress;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String BloodGroup) {
        this.BloodGroup = BloodGroup;
    }

    public String getEmployeeDesignation() {
        return EmployeeDesignation;
    }

    public void setEmployeeDesignation(String EmployeeDesignation) {
        this.EmployeeDesignation = EmployeeDesignation;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String Gender) {
        this.Gender = Gender;
    }

    public String getPresentContactNo() {
        return PresentContactNo;
    }

    public void setPresentContactNo(String PresentContactNo) {
        this.PresentContactNo = PresentContactNo;
    }

    public String getPersonalEmail() {
        return PersonalEmail;
    }

    public void setPersonalEmail(String PersonalEmail) {
        this.PersonalEmail = PersonalEmail;
    }

    public String getEmployeeCode() {
        return EmployeeCode;
    }

    public void setEmployeeCode(String EmployeeCode) {
        this.EmployeeCode = EmployeeCode;
    }

    public String getEmployeeName() {
        return EmployeeName;
    }

    public void setEmployeeName(String EmployeeName) {
        this.EmployeeName = EmployeeName;
    }

    public String getEmployeePhoto() {
        return EmployeePhoto;
    }

    public void setEmployeePhoto(String EmployeePhoto) {
        this.EmployeePhoto = EmployeePhoto;
    }

    public String getEmployeeId() {
        return EmployeeId;
    }

    public void setEmployeeId(String EmployeeId) {
        this.EmployeeId = EmployeeId;
    }

    @Override
    public String toString() {
        // Prints twelve of the fields; OrgTitle, DepartmentId and UserId are left out of the text.
        return "ClassPojo [EmployeeDepartment = " + EmployeeDepartment + ", DateOfBirth = " + DateOfBirth + ", PresentAddress = " + PresentAddress + ", BloodGroup = " + BloodGroup + ", EmployeeDesignation = " + EmployeeDesignation + ", Gender = " + Gender + ", PresentContactNo = " + PresentContactNo + ", PersonalEmail = " + PersonalEmail + ", EmployeeCode = " + EmployeeCode + ", EmployeeName = " + EmployeeName + ", EmployeePhoto = " + EmployeePhoto + ", EmployeeId = " + EmployeeId + "]";
    }
}

/*
 * Holds one user's profile as plain string fields plus a current-user flag, with a getter and
 * setter for each field and no other logic. It extends DBFlow's BaseModel, and most fields carry
 * Gson's @Expose, so the same object can be filled from JSON. toString prints every field in
 * declaration order.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The name ends in _Table, but unlike the adapter in the same package it declares no columns or
 * SQL; it is a plain data holder.
 */
public class UserProfileResponse_Table extends BaseModel {


    @Expose
    private String PresentAddress;
    @Expose
    private String OrgTitle;
    @Expose
    private String ParentEmail;
    @Expose
    private String DepartmentId;
    @Expose
    private String ClassId;
    @Expose
    private String DivisionId;
    @Expose
    private String RollNo;
    @Expose
    private String Code;
    @Expose
    private String ClassDiv;
    @Expose
    private String ParentContactNo;
    @Expose
    private String DateOfBirth;
    @Expose
    private String StudentPhoto;
    @Expose
    private String BloodGroup;
    @Expose
    private String Image;
    @Expose
    private String Gender;
    @Expose
    private String FirstName;
    @Expose
    private String BatchName;
    private boolean IsCurrentUser;
    private String UserId;
    @Expose
    private String City;
    @Expose
    private String State;
    @Expose
    private String Country;
    @Expose
    private String PinCode;

    /**
     * The accessor pair drops the "Is" prefix of the field, giving isCurrentUser and
     * setCurrentUser.
     */
    public boolean isCurrentUser() {
        return IsCurrentUser;
    }

    public void setCurrentUser(boolean currentUser) {
        IsCurrentUser = currentUser;
    }

    public String getOrgTitle() {
        return OrgTitle;
    }

    public void setOrgTitle(String orgTitle) {
        OrgTitle = orgTitle;
    }

    /**
     * Every String field stays null until its setter runs or JSON supplies it; no getter
     * substitutes a default.
     */
    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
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

    public String getImage() {
        return Image;
    }

    public void setImage(String image) {
        Image = image;
    }

    public String getPresentAddress() {
        return PresentAddress;
    }

    public void setPresentAddress(String presentAddress) {
        PresentAddress = presentAddress;
    }

    public String getParentEmail() {
        return ParentEmail;
    }

    public void setParentEmail(String parentEmail) {
        ParentEmail = parentEmail;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String rollNo) {
        RollNo = rollNo;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }

    public String getParentContactNo() {
        return ParentContactNo;
    }

    public void setParentContactNo(String parentContactNo) {
        ParentContactNo = parentContactNo;
    }

    public String getDateOfBirth() {
        return DateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        DateOfBirth = dateOfBirth;
    }

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    public String getBloodGroup() {
        return BloodGroup;
    }

    public void setBloodGroup(String bloodGroup) {
        BloodGroup = bloodGroup;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getFirstName() {
        return FirstName;
    }

    public void setFirstName(String firstName) {
        FirstName = firstName;
    }

    public String getBatchName() {
        return BatchName;
    }

    public void setBatchName(String batchName) {
        BatchName = batchName;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }

    public String getState() {
        return State;
    }

    public void setState(String state) {
        State = state;
    }

    public String getCountry() {
        return Country;
    }

    public void setCountry(String country) {
        Country = country;
    }

    public String getPinCode() {
        return PinCode;
    }

    /**
     * Plain assignment with no check, so a null or empty pin code is stored as given.
     */
    public void setPinCode(String pincode) {
        PinCode = pincode;
    }

    @Override
    public String toString() {
        // A null field prints as 'null' inside quotes, for example City='null', and the pin code
        // is labelled "Pincode" instead of the field name PinCode.
        return "UserProfileResponse_Table{" +
                "PresentAddress='" + PresentAddress + '\'' +
                ", OrgTitle='" + OrgTitle + '\'' +
                ", ParentEmail='" + ParentEmail + '\'' +
                ", DepartmentId='" + DepartmentId + '\'' +
                ", ClassId='" + ClassId + '\'' +
                ", DivisionId='" + DivisionId + '\'' +
                ", RollNo='" + RollNo + '\'' +
                ", Code='" + Code + '\'' +
                ", ClassDiv='" + ClassDiv + '\'' +
                ", ParentContactNo='" + ParentContactNo + '\'' +
                ", DateOfBirth='" + DateOfBirth + '\'' +
                ", StudentPhoto='" + StudentPhoto + '\'' +
                ", BloodGroup='" + BloodGroup + '\'' +
                ", Image='" + Image + '\'' +
                ", Gender='" + Gender + '\'' +
                ", FirstName='" + FirstName + '\'' +
                ", BatchName='" + BatchName + '\'' +
                ", IsCurrentUser=" + IsCurrentUser +
                ", UserId='" + UserId + '\'' +
                ", City='" + City + '\'' +
                ", State='" + State + '\'' +
                ", Country='" + Country + '\'' +
                ", Pincode='" + PinCode + '\'' +
                '}';
    }
}

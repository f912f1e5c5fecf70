/*
 * Holds one staff member's data as a DBFlow BaseModel with an auto-increment IdVal key, plus Gson
 * @Expose marks on every other field. A Gson instance that honours @Expose reads and writes the
 * fifteen String fields and GenderId but skips IdVal, so a local id never travels in JSON and is
 * set only by the database side. The plain getters and setters are the only access to the private
 * fields, and toString lists every field for logging.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class MyStaff extends BaseModel {

    @Expose
    private String BatchId;

    @Expose
    private String DepartmentId;

    @Expose
    private String OrgId;

    @Expose
    private String EmployeeGroupId;

    @Expose
    private String UserSourceId;

    @Expose
    private String UserSourceTypeId;

    @PrimaryKey(autoincrement = true)
  private int IdVal;

    @Expose
    private String Subjects;
    @Expose
    private String Name;
    @Expose
    private String DateOfJoining;
    @Expose
    private String GroupName;
    @Expose
    private String EmailId;
    @Expose
    private String DepartmentName;
    @Expose
    private String EmployeePhoto;
    @Expose
    private String EmployeeId;
    @Expose
    private String UserId;

    /**
     * GenderId is a primitive int, so when it is absent from the input it stays 0, while missing
     * String fields stay null.
     */
    @Expose
    private int GenderId;

    public String getBatchId() {
        return BatchId;
    }

    /**
     * The parameter is lower camel case and the field is capitalized, so the bare field name needs
     * no this prefix.
     */
    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getDepartmentId() {
        return DepartmentId;
    }

    public void setDepartmentId(String departmentId) {
        DepartmentId = departmentId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getEmployeeGroupId() {
        return EmployeeGroupId;
    }

    public void setEmployeeGroupId(String employeeGroupId) {
        EmployeeGroupId = employeeGroupId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    public int getIdVal() {
        return IdVal;
    }

    /**
     * Writing IdVal by hand changes which row update or delete will target, since the key is the
     * only thing used to match the row.
     */
    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getSubjects() {
        return Subjects;
    }

    /**
     * Here the parameter has the same name as the field, so the this prefix is required; without
     * it the assignment would only overwrite the parameter.
     */
    public void setSubjects(String Subjects) {
        this.Subjects = Subjects;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDateOfJoining() {
        return DateOfJoining;
    }

    public void setDateOfJoining(String DateOfJoining) {
        this.DateOfJoining = DateOfJoining;
    }

    public String getGroupName() {
        return GroupName;
    }

    public void setGroupName(String GroupName) {
        this.GroupName = GroupName;
    }

    public String getEmailId() {
        return EmailId;
    }

    public void setEmailId(String EmailId) {
        this.EmailId = EmailId;
    }

    public String getDepartmentName() {
        return DepartmentName;
    }

    public void setDepartmentName(String DepartmentName) {
        this.DepartmentName = DepartmentName;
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

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    @Override
    public String toString() {
        // Fields print in a different order from their declarations, and null Strings appear
        // inside the quotes as the text null; for example, a missing Name prints as Name='null'.
        // IdVal and GenderId are printed unquoted, as they are ints.
        return "MyStaff{" +
                "Subjects='" + Subjects + '\'' +
                ", Name='" + Name + '\'' +
                ", DateOfJoining='" + DateOfJoining + '\'' +
                ", GroupName='" + GroupName + '\'' +
                ", EmailId='" + EmailId + '\'' +
                ", DepartmentName='" + DepartmentName + '\'' +
                ", EmployeePhoto='" + EmployeePhoto + '\'' +
                ", EmployeeId='" + EmployeeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", DepartmentId='" + DepartmentId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", EmployeeGroupId='" + EmployeeGroupId + '\'' +
                ", UserSourceId='" + UserSourceId + '\'' +
                ", UserSourceTypeId='" + UserSourceTypeId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", IdVal=" + IdVal +
                ", GenderId=" + GenderId +
                '}';
    }
}

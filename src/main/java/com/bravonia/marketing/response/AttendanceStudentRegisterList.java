/*
 * Holds one student's entry in an attendance register. Eleven fields carry @Expose: the student's
 * photo, present and absent-reason ids, ID number, name, roll number, flags, academic id, gender
 * and batch. When Gson is built with excludeFieldsWithoutExposeAnnotation, only those eleven are
 * read from or written to JSON. The rest, such as IdVal, AttendanceDate, the class, division and
 * subject ids, UserId and RepeatCount, are set only through setters. It extends DBFlow's
 * BaseModel, which gives it that library's save and delete methods.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceStudentRegisterList extends BaseModel {

    @Expose
    private String StudentPhoto;

    @Expose
    private String PresentId;

    @Expose
    private String AbsentReasonId;


    @Expose
    private String IDNo;
    @Expose
    private String Name;
    @Expose
    private String RollNo;
    @Expose
    private String IsDeleted;
    @Expose
    private String AcademicId;
    /**
     * IsPresent and IsDeleted are Strings, so whatever text the JSON carries is kept as is, with
     * no parsing to boolean here.
     */
    @Expose
    private String IsPresent;
    /**
     * As an int, GenderId stays 0 when the JSON has no value for it.
     */
    @Expose
    private int GenderId;
    /**
     * These unexposed names match the columns of AttendanceRepeatCountList, so copying between the
     * two is a field-by-field set.
     */
    private int IdVal;
    private String AttendanceDate;
    private String AttendanceTypeId;

    /**
     * BatchId is the only exposed field among the batch, class, division and subject ids.
     */
    @Expose
    private String BatchId;
    private String OrgId;
    private String ClassId;
    private String DivisionId;
    private String SubjectBatchId;
    private String SubjectId;
    private String UserId;
    /**
     * Held as a String, so any counting on it needs a parse by the caller.
     */
    private String RepeatCount;

    public String getStudentPhoto() {
        return StudentPhoto;
    }

    public void setStudentPhoto(String studentPhoto) {
        StudentPhoto = studentPhoto;
    }

    public String getPresentId() {
        return PresentId;
    }

    public void setPresentId(String presentId) {
        PresentId = presentId;
    }

    public String getAbsentReasonId() {
        return AbsentReasonId;
    }

    public void setAbsentReasonId(String absentReasonId) {
        AbsentReasonId = absentReasonId;
    }

    public String getRepeatCount() {
        return RepeatCount;
    }

    public void setRepeatCount(String repeatCount) {
        RepeatCount = repeatCount;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getAttendanceTypeId() {
        return AttendanceTypeId;
    }

    public void setAttendanceTypeId(String attendanceTypeId) {
        AttendanceTypeId = attendanceTypeId;
    }

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String subjectId) {
        SubjectId = subjectId;
    }

    public String getSubjectBatchId() {
        return SubjectBatchId;
    }

    public void setSubjectBatchId(String subjectBatchId) {
        SubjectBatchId = subjectBatchId;
    }

    public String getDivisionId() {
        return DivisionId;
    }

    public void setDivisionId(String divisionId) {
        DivisionId = divisionId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    public String getAttendanceDate() {
        return AttendanceDate;
    }

    public void setAttendanceDate(String attendanceDate) {
        AttendanceDate = attendanceDate;
    }

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getName() {
        return Name;
    }

    /**
     * The parameter shares the field's name, so this is needed to assign the field.
     */
    public void setName(String Name) {
        this.Name = Name;
    }

    public String getRollNo() {
        return RollNo;
    }

    public void setRollNo(String RollNo) {
        this.RollNo = RollNo;
    }

    public String getIDNo() {
        return IDNo;
    }

    public void setIDNo(String IDNo) {
        this.IDNo = IDNo;
    }

    public String getIsDeleted() {
        return IsDeleted;
    }

    public void setIsDeleted(String IsDeleted) {
        this.IsDeleted = IsDeleted;
    }

    public String getAcademicId() {
        return AcademicId;
    }

    public void setAcademicId(String AcademicId) {
        this.AcademicId = AcademicId;
    }

    public String getIsPresent() {
        return IsPresent;
    }

    public void setIsPresent(String IsPresent) {
        this.IsPresent = IsPresent;
    }

    public int getGenderId() {
        return GenderId;
    }

    public void setGenderId(int genderId) {
        GenderId = genderId;
    }

    @Override
    public String toString() {
        // Prints every field except StudentPhoto, PresentId and AbsentReasonId, and a null String
        // shows as 'null' inside the quotes.
        return "AttendanceStudentRegisterList{" +
                "IDNo='" + IDNo + '\'' +
                ", Name='" + Name + '\'' +
                ", RollNo='" + RollNo + '\'' +
                ", IsDeleted='" + IsDeleted + '\'' +
                ", AcademicId='" + AcademicId + '\'' +
                ", IsPresent='" + IsPresent + '\'' +
                ", IdVal=" + IdVal +
                ", AttendanceDate='" + AttendanceDate + '\'' +
                ", AttendanceTypeId='" + AttendanceTypeId + '\'' +
                ", BatchId='" + BatchId + '\'' +
                ", OrgId='" + OrgId + '\'' +
                ", ClassId='" + ClassId + '\'' +
                ", DivisionId='" + DivisionId + '\'' +
                ", SubjectBatchId='" + SubjectBatchId + '\'' +
                ", SubjectId='" + SubjectId + '\'' +
                ", UserId='" + UserId + '\'' +
                ", RepeatCount='" + RepeatCount + '\'' +
                ", GenderId=" + GenderId +
                '}';
    }
}

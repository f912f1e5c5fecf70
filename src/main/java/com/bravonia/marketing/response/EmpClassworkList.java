/*
 * Holds one classwork entry as strings (subject, class division, organisation, class and home work
 * text, dates and ids) plus an int IdVal, and extends DBFlow's BaseModel, which brings that
 * library's save and delete methods.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class EmpClassworkList extends BaseModel {

    private int IdVal;

    private String WorkStartDate;

    private String UserId;

    /**
     * With no SerializedName, Gson matches each exposed field to the JSON key with exactly this
     * capitalised, case-sensitive name.
     */
    @Expose
    private String ClassId;

    @Expose
    private String SubjectId;

    @Expose
    private String SubjectName;

    @Expose
    private String OrderIndex;

    @Expose
    private String DivisionId;

    @Expose
    private String HomeWorkEndDate;

    @Expose
    private String OrgId;

    @Expose
    private String ClassWork;

    @Expose
    private String HomeWork;

    @Expose
    private String ClassDivisionName;

    @Expose
    private String ClassworkId;

    @Expose
    private String OrgTitle;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getWorkStartDate() {
        return WorkStartDate;
    }

    public void setWorkStartDate(String workStartDate) {
        WorkStartDate = workStartDate;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getClassId ()
    {
        return ClassId;
    }

    public void setClassId (String ClassId)
    {
        // The parameter shadows the field, so this. is required here and in every setter below
        // that reuses the field's name.
        this.ClassId = ClassId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
    }

    public String getSubjectName ()
    {
        return SubjectName;
    }

    public void setSubjectName (String SubjectName)
    {
        this.SubjectName = SubjectName;
    }

    public String getOrderIndex ()
    {
        return OrderIndex;
    }

    public void setOrderIndex (String OrderIndex)
    {
        this.OrderIndex = OrderIndex;
    }

    public String getDivisionId ()
    {
        return DivisionId;
    }

    public void setDivisionId (String DivisionId)
    {
        this.DivisionId = DivisionId;
    }

    public String getHomeWorkEndDate ()
    {
        return HomeWorkEndDate;
    }

    public void setHomeWorkEndDate (String HomeWorkEndDate)
    {
        this.HomeWorkEndDate = HomeWorkEndDate;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getClassWork ()
    {
        return ClassWork;
    }

    public void setClassWork (String ClassWork)
    {
        this.ClassWork = ClassWork;
    }

    public String getHomeWork ()
    {
        return HomeWork;
    }

    public void setHomeWork (String HomeWork)
    {
        this.HomeWork = HomeWork;
    }

    public String getClassDivisionName ()
    {
        return ClassDivisionName;
    }

    public void setClassDivisionName (String ClassDivisionName)
    {
        this.ClassDivisionName = ClassDivisionName;
    }

    public String getClassworkId ()
    {
        return ClassworkId;
    }

    public void setClassworkId (String ClassworkId)
    {
        this.ClassworkId = ClassworkId;
    }

    public String getOrgTitle ()
    {
        return OrgTitle;
    }

    public void setOrgTitle (String OrgTitle)
    {
        this.OrgTitle = OrgTitle;
    }

    @Override
    public String toString()
    {
        // Lists only the twelve exposed fields under a fixed label; IdVal, WorkStartDate and
        // UserId never appear in this text.
        return "ClassPojo [ClassId = "+ClassId+", SubjectId = "+SubjectId+", SubjectName = "+SubjectName+", OrderIndex = "+OrderIndex+", DivisionId = "+DivisionId+", HomeWorkEndDate = "+HomeWorkEndDate+", OrgId = "+OrgId+", ClassWork = "+ClassWork+", HomeWork = "+HomeWork+", ClassDivisionName = "+ClassDivisionName+", ClassworkId = "+ClassworkId+", OrgTitle = "+OrgTitle+"]";
    }
}

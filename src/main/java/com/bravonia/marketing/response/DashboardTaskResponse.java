/*
 * Gson model for a dashboard task reply: a message, a numeric status code and a list of rows, each
 * carrying class, employee, organisation and count values. @SerializedName binds each field to its
 * capitalised JSON key. @Expose keeps the field when Gson is built with
 * excludeFieldsWithoutExposeAnnotation(). Every row value, counts included, is held as a String,
 * so callers must parse numbers themselves and must handle null for any key missing from the JSON.
 */
package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class DashboardTaskResponse {

    /**
     * Text sent by the server; it is null when the key is missing.
     */
    @SerializedName("Message")
    @Expose
    public String message;

    /**
     * Held as a primitive long, so a missing StatusCode key leaves 0 rather than null.
     */
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;


    /**
     * Stays null rather than empty when the reply has no StudentTaskList key or sends null, so
     * check it before iterating.
     */
    @SerializedName("StudentTaskList")
    @Expose
    public ArrayList<StudentTaskList> studentTaskLists = null;

    /**
     * One row of the task list; Gson fills one instance from each element of the StudentTaskList
     * array.
     */
    public class StudentTaskList {

        @SerializedName("ClassDivision")
        @Expose
        public String classDivision;

        @SerializedName("DivisionId")
        @Expose
        public String divisionId;

        @SerializedName("EmployeeCode")
        @Expose
        public String employeeCode;

        @SerializedName("EmployeeContact")
        @Expose
        public String employeeContact;

        @SerializedName("EmployeeName")
        @Expose
        public String employeeName;

        /**
         * The Assigned, NotAssigned and NotApplicable fields here and below are separate JSON
         * keys, each read on its own, with no link between them enforced here.
         */
        @SerializedName("OrgClassWorkAssigned")
        @Expose
        public String orgClassWorkAssigned;


        @SerializedName("OrgClassWorkNotApplicable")
        @Expose
        public String orgClassWorkNotApplicable;


        @SerializedName("OrgClassWorkNotAssigned")
        @Expose
        public String orgClassWorkNotAssigned;


        @SerializedName("OrgGroup")
        @Expose
        public String orgGroup;


        @SerializedName("OrgGroupAttendance")
        @Expose
        public String orgGroupAttendance;


        @SerializedName("OrgGroupClassWork")
        @Expose
        public String orgGroupClassWork;


        @SerializedName("OrgGroupClassWorkAssigned")
        @Expose
        public String orgGroupClassWorkAssigned;


        @SerializedName("OrgGroupClassWorkNotApplicable")
        @Expose
        public String orgGroupClassWorkNotApplicable;


        @SerializedName("OrgGroupClassWorkNotAssigned")
        @Expose
        public String orgGroupClassWorkNotAssigned;


        @SerializedName("OrgGroupHomeWork")
        @Expose
        public String orgGroupHomeWork;

        @SerializedName("OrgGroupHomeWorkAssigned")
        @Expose
        public String orgGroupHomeWorkAssigned;


        @SerializedName("OrgGroupHomeWorkNotApplicable")
        @Expose
        public String orgGroupHomeWorkNotApplicable;


        @SerializedName("OrgGroupHomeWorkNotAssigned")
        @Expose
        public String orgGroupHomeWorkNotAssigned;

        @SerializedName("OrgGroupId")
        @Expose
        public String orgGroupId;


        @SerializedName("OrgHomeWorkAssigned")
        @Expose
        public String orgHomeWorkAssigned;


        @SerializedName("OrgHomeWorkNotApplicable")
        @Expose
        public String orgHomeWorkNotApplicable;


        @SerializedName("OrgHomeWorkNotAssigned")
        @Expose
        public String orgHomeWorkNotAssigned;


        @SerializedName("OrgId")
        @Expose
        public String orgId;


        /**
         * Counts arrive as strings such as "18" and "20", so parse them before any arithmetic and
         * allow for null or non-numeric text.
         */
        @SerializedName("OrgPresentAttnCount")
        @Expose
        public String orgPresentAttnCount;


        @SerializedName("OrgTotalAttnCount")
        @Expose
        public String orgTotalAttnCount;

        @SerializedName("Organization")
        @Expose
        public String organization;

        @SerializedName("SubjectName")
        @Expose
        public String subjectName;


    }
}

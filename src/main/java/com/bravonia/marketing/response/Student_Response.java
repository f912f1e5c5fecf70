package com.bravonia.marketing.response;

import com.google.gson.annotations.Expose;

/**
 * Answer to studentinfo: the student found for an id number. StudentName and ClassDiv are null
 * when no student has that id number.
 */
public class Student_Response {

    @Expose
    private long StudentId;

    @Expose
    private String StudentName;

    @Expose
    private String ClassDiv;

    public long getStudentId() {
        return StudentId;
    }

    public void setStudentId(long studentId) {
        StudentId = studentId;
    }

    public String getStudentName() {
        return StudentName;
    }

    public void setStudentName(String studentName) {
        StudentName = studentName;
    }

    public String getClassDiv() {
        return ClassDiv;
    }

    public void setClassDiv(String classDiv) {
        ClassDiv = classDiv;
    }
}

/*
 * Checks the read-only schedule screens: a student's lesson plans by subject, the employee and
 * student time tables reached through two dashboard tiles with the same title, and the exam
 * schedule with its papers. Each test opens a screen, asserts the texts it shows, and checks the
 * ids posted to the backend after a mark.
 */
package com.bravonia.marketing.staff;

import static com.bravonia.marketing.staff.StaffDriver.last;
import static com.bravonia.marketing.staff.StaffDriver.mark;
import static com.bravonia.marketing.staff.StaffDriver.openTile;
import static com.bravonia.marketing.staff.StaffDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Lesson plans, the two time tables and the exam schedule. */
@RunWith(RobolectricTestRunner.class)
public class SchedulesTest {

    @Test
    public void lessonPlansOfASubjectAreListed() {
        // The plans are asked for by the student's division, from the profile a student's
        // sign-in stores: the stand-in's student S001 signs in.
        Phone phone = new Phone().signIn("S001");

        int start = mark();
        phone.tap("Lesson Plan");
        shows(phone, "Mathematics", "Science");
        // The subject list is requested with AcademicId 1.
        assertEquals("1", last(start, "/api/student/lessonplansubject").fields.get("AcademicId"));
        phone.tap("Mathematics");
        BackendStandIn.Request plans = last(start, "/api/student/lessonplan");
        assertEquals("31", plans.fields.get("SubjectId"));
        // Division 41 and user 502 come from the profile stored when S001 signed in, not from the
        // tapped subject.
        assertEquals("41", plans.fields.get("DivisionId"));
        assertEquals("502", plans.fields.get("UserId"));
        shows(phone, "Mathematics", "03/06/2024 - 07/06/2024", "Completed", "10/06/2024 - 14/06/2024", "Pending");
        String screen = phone.screen();
        // The whole screen is the failure message, so a failing run prints what was shown.
        assertFalse(screen, screen.contains("What is 1/4 + 2/4?"));
    }

    @Test
    public void employeeAndStudentTimeTablesShowTheLecturesOfADay() {
        Phone phone = new Phone().signIn();
        int start = mark();
        // Occurrence 0 is the first "Time Table" tile, which opens the employee timetable.
        openTile(phone, "Time Table", 0);
        // The trailing spaces are part of the shown texts, because shows matches each text exactly
        // within quotes.
        shows(phone, "Employee Timetable", "Monday", "Saturday", "1", "VII A ", "Mathematics", "2", "VIII B ", "Science");
        BackendStandIn.Request employee = last(start, "/api/employee/employeetimetable");
        assertEquals("601", employee.fields.get("EmployeeId"));

        phone.back();
        int student = mark();
        // Occurrence 1 is the second tile with that title, which opens the student timetable.
        openTile(phone, "Time Table", 1);
        // The pager opens on today's tab.
        phone.tap("Monday");
        shows(phone, "Student Timetable", "English", "Asha Rao ", "Ravi Kumar ");
        // The student timetable posts 601 as StudentId, the same value the employee one sent as
        // EmployeeId.
        assertEquals("601", last(student, "/api/student/mytimetable").fields.get("StudentId"));
    }

    @Test
    public void examScheduleListsExamsAndTheirPapers() {
        Phone phone = new Phone().signIn();
        int start = mark();
        phone.tap("Exam Schedule");
        shows(phone, "First term", "Second term");
        assertEquals("1", last(start, "/api/genralassessment/studentexamschedule").fields.get("AcademicId"));
        phone.tap("First term");
        shows(phone, "First term", "Mathematics", "Chapters 1 to 4", "15/09/2024 09:00 AM", "Science", "17/09/2024 09:00 AM");
        // A paper without a topic shows no topic line: one topic line for two papers.
        assertEquals(1, phone.screen().split("#llExamTopic", -1).length - 1);
        phone.back().tap("Second term");
        shows(phone, "English", "Grammar and comprehension");
    }
}

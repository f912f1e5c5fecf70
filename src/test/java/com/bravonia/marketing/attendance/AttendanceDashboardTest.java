/*
 * Robolectric tests of the consolidated dashboard: attendance, results, admissions, fees, receipts
 * and tasks, and the lists each one drills into. Each test runs under the Attendance rule, which
 * points the backend at a temporary copy of its data so that stand.answer can replace one path's
 * answer for that test alone. Requests are checked with mark, sent and last, which scan the
 * backend's log from a given index by exact path. Screen values are read with text, which also
 * takes the nth visible view of an id, and shows, which turns a failed find into false.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.day;
import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.sent;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class AttendanceDashboardTest {

    /**
     * The request paths the tests check; sent and last compare them with equals, so each must
     * match the app's path character for character.
     */
    static final String STUDENTS = "/api/attendance/studentattendacedashboard";
    static final String STAFF = "/api/employee/staffattendacedashboard";
    static final String FEES = "/api/fee/feestatusorg";
    static final String ADMISSIONS = "/api/student/admissioncountandinquiry";
    static final String TASKS = "/api/student/studenttasksummary";
    static final String RESULTS = "/api/genralassessment/getstudentresult";

    /**
     * JUnit runs the rule's before and after around each test, so answers written through stand
     * reach no other test.
     */
    @Rule
    public final Attendance stand = new Attendance();

    /**
     * The group-wise dashboard shows today's student and staff attendance per group; a group opens
     * its schools, a count its classes and a class its students; a staff group opens its
     * departments and a department its staff.
     */
    @Test
    public void attendanceDrillsDownToStudentsAndStaff() {
        Phone phone = Attendance.signedIn();
        int since = mark();
        phone.tap("Consolidate Dashboard");
        // last returns the newest matching request since the mark, so these fields are those of
        // the group-level query that opened the dashboard.
        Map<String, String> asked = last(since, STUDENTS).fields;
        assertEquals("1", asked.get("TypeId"));
        assertEquals(day(0, "yyyy-MM-dd"), asked.get("UptoDate"));
        assertEquals("1", last(since, STAFF).fields.get("TypeId"));
        assertEquals(day(0, "dd/MM/yyyy"), text(phone, "txtStudentAttDate"));
        assertEquals("Sample Group", text(phone, "actvSchoolName"));
        assertEquals("51", text(phone, "txtTotalStudent"));
        assertEquals("48", text(phone, "txtPresentStudent"));
        // The index counts from 0, so this is the second visible view with that id, showing 27
        // where the first shows 48.
        assertEquals("27", text(phone, "txtPresentStudent", 1));

        // A fresh mark before each drill-down; TypeId goes 1 at the top, 2 for a group's schools
        // and 21 for a school's classes, and a class is then asked for by division.
        since = mark();
        phone.tap("actvSchoolName");
        asked = last(since, STUDENTS).fields;
        assertEquals("2", asked.get("TypeId"));
        assertEquals("101", asked.get("OrgGroupId"));
        assertEquals("Sample School", text(phone, "actvSchoolName"));
        phone.tap("txtTotalStudent");
        asked = last(since, STUDENTS).fields;
        assertEquals("21", asked.get("TypeId"));
        assertEquals("11", asked.get("OrgId"));
        assertEquals("5-A", text(phone, "txtClass"));
        phone.tap("txtTotal");
        asked = last(since, STUDENTS).fields;
        assertEquals("51", asked.get("DivisionId"));
        assertTrue(shows(phone, "Ravi Kumar"));
        assertTrue(shows(phone, "Meera Shah"));

        // Three backs leave the students, classes and schools, returning to the top dashboard
        // before the staff drill-down.
        phone.back().back().back();
        since = mark();
        // The second txtDepartment view opens a group's departments with staff TypeId 3 for group
        // 101.
        phone.tap("txtDepartment", 1);
        asked = last(since, STAFF).fields;
        assertEquals("3", asked.get("TypeId"));
        assertEquals("101", asked.get("OrgGroupId"));
        assertEquals("Teaching", text(phone, "txtOrgGroupName"));
        phone.tap("txtTotalStudent");
        asked = last(since, STAFF).fields;
        assertEquals("7", asked.get("DepartmentId"));
        assertEquals("Vikram Iyer", text(phone, "txtEmployeeName"));
    }

    /**
     * Results, admissions, fees, receipts and tasks each open their list: the best students of an
     * exam, the schools' admissions, the paid students, a receipt book's receipts and the classes
     * without homework.
     */
    @Test
    public void otherSectionsOpenTheirLists() {
        Phone phone = Attendance.signedIn();
        int since = mark();
        phone.tap("Consolidate Dashboard");
        assertEquals("1", last(since, RESULTS).fields.get("ExamTypeId"));
        List<String> types = new ArrayList<>();
        // Both fee queries go to one path and differ only in Type, so every request is collected
        // rather than the last.
        for (BackendStandIn.Request request : sent(since, FEES)) {
            types.add(request.fields.get("Type"));
        }
        assertTrue(types.toString(), types.contains("FeeStatusOrganization") && types.contains("ReceiptOrganization"));
        assertEquals(day(0, "yyyy-MM-dd"), last(since, TASKS).fields.get("Date"));
        assertEquals("12", text(phone, "txtTotalAdmissionCount"));
        // The fee total is shown in the short form 2.50L.
        assertEquals("2.50L", text(phone, "txtTotalAmount"));

        // The third and fourth txtOrgGroupName views, counting from 0, open the results and the
        // admissions lists.
        phone.tap("txtOrgGroupName", 2);
        assertTrue(shows(phone, "Ravi Kumar"));
        assertEquals("96", text(phone, "txtPercentage"));
        phone.back();
        phone.tap("txtOrgGroupName", 3);
        assertEquals("Admission Count Summary", text(phone, "txtTitle"));
        assertEquals("Sample School", text(phone, "txtOrgGroupName"));
        phone.back();

        since = mark();
        phone.tap("txtPaidAmount");
        Map<String, String> asked = last(since, FEES).fields;
        // The paid amount opens paid and unpaid detail with Count 1.
        assertEquals("FeeStatusPaid&UnpaidDetils", asked.get("Type"));
        assertEquals("1", asked.get("Count"));
        assertEquals("Meera Shah", text(phone, "txtName"));
        phone.back();

        since = mark();
        phone.tap("txtReceiptCount");
        assertEquals("ReceiptBookCollectionGroup", last(since, FEES).fields.get("Type"));
        // After the receipt summary by collection group, a count opens that book's receipts with
        // book 9 and collection group 3.
        phone.tap("txtCount");
        asked = last(since, FEES).fields;
        assertEquals("ReceiptBookCollectionGroupDetail", asked.get("Type"));
        assertEquals("9", asked.get("ReceiptBookId"));
        assertEquals("3", asked.get("CollectionGroupId"));
        assertEquals("R-501", text(phone, "txtreceiptNumber"));
        phone.back().back();

        // The second txtHomework view opens the classes with no homework assigned.
        phone.tap("txtHomework", 1);
        assertEquals("Home Work Not Assigned", text(phone, "txtTitle"));
        assertEquals("Vikram Iyer", text(phone, "txtEmployeeName"));
    }

    /**
     * A permission row with no read right hides its section, while a section with no row shows;
     * admissions are summed over the groups; an empty, a refused or a failed answer shows the
     * section's no-data text.
     */
    @Test
    public void sectionsFollowPermissionsAndShowNoDataForEmptyOrFailedAnswers() throws Exception {
        // Two permission rows refuse read and one grants it; the assertions below expect some
        // sections hidden and others, with or without a row, still shown.
        stand.answer("/api/common/apppermission", "{\"StatusCode\": 1, \"Message\": \"\", \"AppPermissionList\": ["
                + "{\"TaskId\": 30501, \"Create\": false, \"Read\": false, \"Update\": false, \"Delete\": false, \"Search\": false, \"Print\": false, \"Execute\": false},"
                + "{\"TaskId\": 30506, \"Create\": false, \"Read\": false, \"Update\": false, \"Delete\": false, \"Search\": false, \"Print\": false, \"Execute\": false},"
                + "{\"TaskId\": 30505, \"Create\": false, \"Read\": true, \"Update\": false, \"Delete\": false, \"Search\": false, \"Print\": false, \"Execute\": false}]}");
        // Two groups with 12 and 30 admissions, so the dashboard must show their sum, 42.
        stand.answer(ADMISSIONS, "{\"StatusCode\": 1, \"AdmissionCountInquiryList\": ["
                + "{\"OrgGroupId\": \"101\", \"OrgGroup\": \"Sample Group\", \"AdmissionCount\": \"12\"},"
                + "{\"OrgGroupId\": \"102\", \"OrgGroup\": \"Hill Group\", \"AdmissionCount\": \"30\"}]}");
        // Tasks are refused with StatusCode 0, results come back as an empty list, and student
        // attendance has its file removed.
        stand.answer(TASKS, "{\"StatusCode\": 0, \"Message\": \"Not allowed\"}");
        stand.answer(RESULTS, "{\"StatusCode\": 1, \"StudentResultList\": []}");
        stand.answer(STUDENTS, null);
        // synced loads the permissions above through the drawer before the dashboard opens.
        Phone phone = Attendance.synced().tap("Consolidate Dashboard");

        // The failed student-attendance answer raises a Server Problem dialog, which must be
        // dismissed before the sections are read.
        assertEquals("Server Problem", text(phone, "alertTitle"));
        phone.tap("OK");
        assertFalse(shows(phone, "llFeeStatus"));
        assertFalse(shows(phone, "llMainStaffAttendance"));
        assertTrue(shows(phone, "llMainAttendance"));
        assertTrue(shows(phone, "llReceiptdetails"));
        assertEquals("42", text(phone, "txtTotalAdmissionCount"));
        assertTrue(shows(phone, "no_data_found"));
        assertFalse(shows(phone, "llAttendancboard"));
        assertTrue(shows(phone, "no_data_found_task"));
        assertTrue(shows(phone, "no_data_found_result"));
        assertFalse(shows(phone, "llMainResultLayout"));
    }

    /** A receipt book without a collection name is listed by its book name. */
    @Test
    public void receiptBookWithoutCollectionShowsItsName() throws Exception {
        // Reads the repository's fees data file and sets the Term fees entry's collection name to
        // null; if the spacing in that file differs, the text is left unchanged and the assertion
        // fails.
        stand.answer(FEES, new String(Files.readAllBytes(Paths.get("stubs/backend/data" + FEES + ".json")), StandardCharsets.UTF_8)
                .replace("\"ReceiptCollection\": \"Term fees\", \"ReceiptCount\"", "\"ReceiptCollection\": null, \"ReceiptCount\""));
        Phone phone = Attendance.signedIn().tap("Consolidate Dashboard").tap("txtReceiptCount");
        assertEquals("Main book", text(phone, "txtReceiptBook"));
    }

    /** A class's student list is shown again after the screen turns. */
    @Test
    public void studentListSurvivesRotation() {
        Phone phone = Attendance.signedIn().tap("Consolidate Dashboard").tap("actvSchoolName").tap("txtTotalStudent").tap("txtTotal");
        // recreate destroys and rebuilds the activity, as a screen turn does.
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        // After backing past the dashboard, the restored list must keep its Total title and its
        // student.
        assertEquals("Total", text(phone, "txtTitle"));
        assertTrue(phone.screen(), shows(phone, "Meera Shah"));
    }
}

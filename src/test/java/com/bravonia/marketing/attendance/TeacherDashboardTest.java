package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static com.bravonia.marketing.attendance.Attendance.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TeacherDashboardTest {

    @Rule
    public final Attendance stand = new Attendance();

    /**
     * The teacher dashboard's three reports: gender-wise strength opens one class at a time,
     * category-wise strength totals a class's categories, and date-wise strength shows a class's
     * month and its day list with the present percentage.
     */
    @Test
    public void strengthReportsOpenFromTheTeacherDashboard() {
        Phone phone = Attendance.signedIn().tap("Teacher");
        assertEquals("Teacher Dashboard", title(phone));

        int since = mark();
        phone.tap("Genderwise Strength");
        Map<String, String> asked = last(since, "/api/attendance/genderwisestrength").fields;
        assertEquals("601", asked.get("EmployeeId"));
        assertEquals("21", asked.get("BatchId"));
        assertFalse(shows(phone, "llGenderDetail"));
        phone.tap("Class 5 - A");
        assertEquals(": 12", text(phone, "actvMale"));
        assertEquals(": 26", text(phone, "actvTotal"));
        phone.tap("Class 6 - B");
        assertEquals(": 25", text(phone, "actvTotal"));
        assertFalse(phone.screen(), shows(phone, ": 26"));

        phone.back().tap("Categorywise Strength").tap("Class 5 - A");
        assertEquals("Class 5 - A", title(phone));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#actvCategory \"OBC\""));
        assertEquals("12", text(phone, "actvTotMale"));
        assertEquals("14", text(phone, "actvtotFemale"));
        assertEquals("26", text(phone, "actvTotTotal"));

        since = mark();
        phone.back().back().tap("Datewise Attendance Strength");
        asked = last(since, "/api/attendance/datewiseattendancestrength").fields;
        assertEquals("4", asked.get("Month"));
        assertEquals("21", asked.get("BatchId"));
        phone.tap("Class 5 - A");
        assertEquals("April 2024", text(phone, "calendar_date_display"));
        phone.tap("calendar_date_display");
        assertEquals("April 2024", title(phone));
        screen = phone.screen();
        assertTrue(screen, screen.contains("#actvLDate \"02/04/2024\""));
        assertEquals("50", text(phone, "actvGP"));
        assertEquals("2", text(phone, "actvGA"));
        assertEquals("52", text(phone, "actvGT"));
        assertEquals("96.15%", text(phone, "actvPertot_tot"));
    }

    /**
     * A month step tried offline is taken back, so the next step online shows the month after the
     * one on screen, and previous returns to the batch's first month.
     */
    @Test
    public void datewiseMonthStepsOfflineAreTakenBack() {
        Phone phone = Attendance.signedIn().tap("Teacher").tap("Datewise Attendance Strength").tap("Class 5 - A");
        assertEquals("April 2024", text(phone, "calendar_date_display"));
        phone.offline().tap("calendar_next_button").online();
        int since = mark();
        phone.tap("calendar_next_button");
        assertEquals("5", last(since, "/api/attendance/datewiseattendancestrength").fields.get("Month"));
        assertEquals("May 2024", text(phone, "calendar_date_display"));
        phone.tap("calendar_prev_button");
        assertEquals("April 2024", text(phone, "calendar_date_display"));
    }

    /** A month list that lacks the class shows the no-data panel. */
    @Test
    public void monthListWithoutTheClassShowsNoData() throws Exception {
        Phone phone = Attendance.signedIn().tap("Teacher").tap("Datewise Attendance Strength").tap("Class 5 - A");
        stand.answer("/api/attendance/datewiseattendancestrength", "{\"StatusCode\": 1, \"AttendanceClassDivisionList\": []}");
        phone.tap("calendar_date_display");
        assertTrue(phone.screen(), shows(phone, "llNoDataFound"));
    }

    /** A class's month list, with its totals, is shown again after the screen turns. */
    @Test
    public void monthListSurvivesRotation() {
        Phone phone = Attendance.signedIn().tap("Teacher").tap("Datewise Attendance Strength").tap("Class 5 - A").tap("calendar_date_display");
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        assertEquals("52", text(phone, "actvGT"));
        assertTrue(phone.screen(), phone.screen().contains("#actvLDate \"02/04/2024\""));
    }
}

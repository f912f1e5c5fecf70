/*
 * Robolectric tests of a student's own attendance screen, driven through Phone against the
 * responses the Attendance rule serves. Each test taps the Attendance entry, then checks the query
 * fields of the day-wise and month-wise requests and the counts and percentage on screen. Tapping
 * the month title opens the month-wise list. The second test swaps the day-wise answer before
 * signing in and the month-wise answer between two visits, so the order of answer() calls and
 * navigation matters.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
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

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyAttendanceTest {

    private static final String DAYS = "/api/attendance/studentattendance";
    private static final String MONTHS = "/api/attendance/studentmonthlyattendance";

    /**
     * The rule serves the stubbed API responses; answer() sets the body returned for one path,
     * which the second test does before the screen that uses it is opened.
     */
    @Rule
    public final Attendance stand = new Attendance();

    /**
     * The batch has ended, so its first month is shown: its days are counted per presence code,
     * and the month title opens the month-wise summary.
     */
    @Test
    public void monthIsCountedAndTheMonthListOpensFromItsTitle() {
        Phone phone = Attendance.signedIn();
        // Taken just before the tap, so last() only looks at requests that followed it.
        int since = mark();
        phone.tap("Attendance");

        Map<String, String> asked = last(since, DAYS).fields;
        assertEquals("1", asked.get("AttendanceTypeId"));
        assertEquals("21", asked.get("BatchId"));
        assertEquals("4", asked.get("ForMonth"));
        assertEquals("2024", asked.get("ForYear"));
        assertEquals("1", asked.get("AcademicId"));
        assertEquals("21", last(since, MONTHS).fields.get("BatchId"));
        assertEquals("Apr 2024", text(phone, "calendar_date_display"));
        assertEquals("3", text(phone, "tv_present_count"));
        assertEquals("1", text(phone, "tv_absent_count"));
        assertEquals("1", text(phone, "tv_holiday_count"));
        // With 3 present and 1 absent the percentage is 3 / (3 + 1) = 75.00; the holiday does not
        // enter the ratio.
        assertEquals("75.00", text(phone, "tv_present_per_count"));
        // No leave day is in this answer, so the leave row stays hidden.
        assertFalse(shows(phone, "rl_LA"));

        phone.tap("calendar_date_display");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#tv_month \"April 2024\""));
        assertTrue(screen, screen.contains("#tv_total_working_days \"Working Days : 22\""));
        assertTrue(screen, screen.contains("#tv_total_absent_dates \"Absent Dates : 5, 18\""));
        // 22 working days with two absent dates leaves 20 present, and 20 / 22 = 90.91%.
        assertTrue(screen, screen.contains("#tv_total_average_present \"Average Presence : 90.91%\""));
        assertTrue(screen, screen.contains("#tv_month \"May 2024\""));
    }

    /**
     * Leave and exempted days get their own rows and stay out of the present percentage; every
     * listed holiday counts; a month-wise answer replaces the months cached before, so an empty one
     * empties the month list.
     */
    @Test
    public void leaveAndExemptedDaysHolidaysAndAnEmptyMonthList() throws Exception {
        // Set before signing in, so the first visit already uses it; it holds one day each of P,
        // A, LA and ED.
        stand.answer(DAYS, "[{\"DayNo\": \"2\", \"Presence\": \"P\", \"WeekOffs\": \"1\", \"Holidays\": \"14,15\"},"
                + "{\"DayNo\": \"3\", \"Presence\": \"A\", \"WeekOffs\": \"1\", \"Holidays\": \"14,15\"},"
                + "{\"DayNo\": \"4\", \"Presence\": \"LA\", \"WeekOffs\": \"1\", \"Holidays\": \"14,15\"},"
                + "{\"DayNo\": \"5\", \"Presence\": \"ED\", \"WeekOffs\": \"1\", \"Holidays\": \"14,15\"}]");
        Phone phone = Attendance.signedIn().tap("Attendance");

        assertTrue(shows(phone, "rl_LA"));
        assertTrue(shows(phone, "rl_ED"));
        assertEquals("1", text(phone, "tv_la_count"));
        assertEquals("1", text(phone, "tv_ed_count"));
        // "14,15" repeats on every row but each holiday counts once, giving 2.
        assertEquals("2", text(phone, "tv_holiday_count"));
        // Only P and A enter the ratio, so 1 / (1 + 1) = 50.00; LA and ED stay out.
        assertEquals("50.00", text(phone, "tv_present_per_count"));

        phone.tap("calendar_date_display");
        assertTrue(phone.screen(), shows(phone, "April 2024"));
        // Two backs leave the month list and the attendance screen, so the next visit asks for
        // both answers again.
        phone.back().back();
        // An empty array replaces the months shown before rather than adding to them.
        stand.answer(MONTHS, "[]");
        phone.tap("Attendance").tap("calendar_date_display");
        assertFalse(phone.screen(), shows(phone, "tv_month"));
    }
}

/*
 * Drives the staff screens of a signed-in Phone and checks what they show and what each tap sent
 * to BackendStandIn. A mark() taken just before an action starts the window that the later last()
 * and sent() lookups read from, so only requests after it count. The empty-year test points the
 * backend at a temporary data folder for one pick and then puts the shared one back.
 */
package com.bravonia.marketing.staff;

import static com.bravonia.marketing.staff.StaffDriver.last;
import static com.bravonia.marketing.staff.StaffDriver.mark;
import static com.bravonia.marketing.staff.StaffDriver.sent;
import static com.bravonia.marketing.staff.StaffDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

import backend.BackendStandIn;

/** My Staff, My Pay Slip and MIS. */
@RunWith(RobolectricTestRunner.class)
public class StaffPaySlipMisTest {

    @Test
    public void staffListShowsTeachingAndNonTeachingStaffByDepartment() {
        Phone phone = new Phone().signIn();
        int start = mark();
        phone.tap("My Staff");
        shows(phone, "All", "Ravi Kumar", "ravi.kumar@example.com", "Mathematics, Science");
        BackendStandIn.Request list = last(start, "/api/employee/mystafflist");
        // The first load asks for department 0, which goes with the "All" shown; picking Primary
        // below sends 21.
        assertEquals("0", list.fields.get("DepartmentId"));
        assertEquals("95", list.fields.get("UserSourceTypeId"));

        phone.tap("NON TEACHING");
        // No e-mail shows as "-".
        shows(phone, "Sunita Desai", "15/07/2020", "-");

        int department = mark();
        // The mark just before the picker keeps the first load's DepartmentId 0 out of the check;
        // the list reloads after Done.
        phone.tap("rlDept");
        phone.tap("Primary");
        phone.tap("Done");
        shows(phone, "Primary");
        assertEquals("21", last(department, "/api/employee/mystafflist").fields.get("DepartmentId"));
    }

    @Test
    public void paySlipsOfAYearAreListedAndDownloaded() {
        Phone phone = new Phone().signIn();
        int start = mark();
        phone.tap("My Pay Slip");
        shows(phone, "2024-2025", "Apr", "May", "2024");
        assertEquals("601", last(start, "/api/employee/employeepayrollYear").fields.get("EmployeeId"));
        // The newest year, 2024-2025, is chosen on entry, so the slip request carries its id 7;
        // 2023-2024 sends 6.
        assertEquals("7", last(start, "/api/employee/payrollpayslip").fields.get("PayrollYearId"));

        int year = mark();
        phone.pick("spYear", "2023-2024");
        assertEquals("6", last(year, "/api/employee/payrollpayslip").fields.get("PayrollYearId"));

        int download = mark();
        phone.tap("Apr");
        // BackendStandIn sends a file under its data folder as it is, so one request here means
        // the slip was fetched once.
        assertEquals(1, sent(download, "/api/files/payslip_april_2024").size());
        assertEquals("Download successful", ShadowToast.getTextOfLatestToast());
        // A slip already on the phone is offered again or shown.
        phone.tap("Apr");
        shows(phone, "Download Again", "View");
        // Still one request: a second tap on a slip already on the phone offers a choice instead
        // of fetching it again.
        assertEquals(1, sent(download, "/api/files/payslip_april_2024").size());
    }

    @Test
    public void aYearWithoutSlipsShowsNoSlips() throws IOException {
        Phone phone = new Phone().signIn();
        phone.tap("My Pay Slip");
        shows(phone, "2024-2025", "Apr");
        Path original = Phone.backend().data();
        // The folder holds only payrollpayslip.json with an empty PayrollPaySlipOutList, so any
        // other path asked for while it is in use answers 404.
        Path none = Files.createTempDirectory("no-slips");
        Files.createDirectories(none.resolve("api/employee"));
        Files.writeString(none.resolve("api/employee/payrollpayslip.json"),
                "{\"StatusCode\": 1, \"Message\": \"\", \"PayrollPaySlipOutList\": []}");
        Phone.backend().useData(none);
        try {
            phone.pick("spYear", "2023-2024");
        } finally {
            Phone.backend().useData(original);
        }
        shows(phone, "No pay slip for this year");
        String screen = phone.screen();
        assertFalse(screen, screen.contains("\"Apr\""));
    }

    @Test
    public void misReportsAreListedAndOneIsShown() {
        Phone phone = new Phone().signIn();
        phone.tap("MIS");
        shows(phone, "Fee collection today", "Attendance summary");
        int start = mark();
        phone.tap("Fee collection today");
        BackendStandIn.Request report = last(start, "/api/MIS/misdashboard");
        assertEquals("40101", report.fields.get("TaskId"));
        assertEquals("601", report.fields.get("SourceId"));
        WebView page = (WebView) phone.find("wvMIS");
        // The report arrives as HTML in the WebView; the Robolectric shadow returns the last data
        // passed to loadDataWithBaseURL, so a table cell can be checked as text.
        String html = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<td>Cash</td><td>12,500</td>"));
    }
}

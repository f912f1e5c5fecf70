/*
 * Walks the older leave application tile, whose pickers open dialogs confirmed with Done and whose
 * dates are set through a DatePickerDialog via pickDate. One test reads a type's balance, searches
 * the user's own leaves by date range, type and status, and resubmits a found leave. The other
 * submits an empty form and then fills it one field at a time, checking each refusal and that
 * nothing is posted until the form is complete. Requests are read after a mark of the request
 * count and compared field by field.
 */
package com.bravonia.marketing.staff;

import static com.bravonia.marketing.staff.StaffDriver.last;
import static com.bravonia.marketing.staff.StaffDriver.mark;
import static com.bravonia.marketing.staff.StaffDriver.pickDate;
import static com.bravonia.marketing.staff.StaffDriver.sent;
import static com.bravonia.marketing.staff.StaffDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.publishing.Steps;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** The leave application tile: its form, the search over one's leaves, and editing from there. */
@RunWith(RobolectricTestRunner.class)
public class OldLeaveScreensTest {

    @Test
    public void leaveApplicationShowsBalanceSearchesAndEditsALeave() {
        // There is no sync here, yet the submit below is still posted.
        Phone phone = new Phone().signIn();
        int start = mark();
        phone.tap("Leave Application");
        phone.tap("btnLeaveType");
        phone.tap("Sick Leave");
        phone.tap("Done");
        shows(phone, "Sick Leave", "8");
        // Choosing Sick Leave requests its balance with LeaveTypeId 2.
        assertEquals("2", last(start, "/api/employee/employeeavilableleave").fields.get("LeaveTypeId"));
        phone.tap("tvSelReasons");
        phone.tap("Not feeling well");
        phone.tap("Done");
        shows(phone, "Not feeling well");

        phone.tap("btnMyLeaves");
        phone.tap("btnFromDate");
        // pickDate takes months numbered 1 to 12 and subtracts one for the picker, so 6 sets June.
        pickDate(phone, 2024, 6, 1);
        phone.tap("btnToDate");
        pickDate(phone, 2024, 6, 30);
        phone.tap("btnLeaveType");
        phone.tap("Casual Leave");
        phone.tap("Done");
        phone.tap("btnStatus").tap("Pending").tap("Done");
        int search = mark();
        // The search sends its dates as yyyy-MM-dd, Pending as 549 and Casual Leave as 1.
        phone.tap("btn_search");
        BackendStandIn.Request searched = last(search, "/api/employee/employeeleave");
        assertEquals("549", searched.fields.get("StatusId"));
        assertEquals("2024-06-01", searched.fields.get("FromDate"));
        assertEquals("2024-06-30", searched.fields.get("ToDate"));
        assertEquals("1", searched.fields.get("LeaveTypeId"));
        shows(phone, "My Leaves", "Family function", "Pending");

        // Tapping the found leave opens it in the application form, filled with its own values.
        phone.tap("ll_behaviour");
        shows(phone, "Casual Leave", "Full Day", "10/06/2024", "11/06/2024", "Family function");
        int save = mark();
        // Submitting unchanged resends leave 701 as it stands: Full Day goes as LeavePeriodId 1,
        // and the status stays 549.
        phone.tap("btnSubmit");
        BackendStandIn.Request saved = last(save, "/api/employee/createorupdateemployeeleave");
        assertEquals("701", saved.fields.get("LeaveId"));
        assertEquals("2024-06-10", saved.fields.get("FromDate"));
        assertEquals("2024-06-11", saved.fields.get("ToDate"));
        assertEquals("1", saved.fields.get("LeavePeriodId"));
        assertEquals("2.0", saved.fields.get("NoOfDays"));
        assertEquals("549", saved.fields.get("StatusId"));
        phone.tap("Ok");
        shows(phone, "Family function", "Pending");
    }

    /** A new application needs type, period, a from date not after the to date, days, reason. */
    @Test
    public void newApplicationChecksItsFieldsInOrder() throws Exception {
        Phone phone = new Phone().signIn();
        // fbtn_create_leave on the My Leaves list opens a blank form.
        phone.tap("Leave Application").tap("btnMyLeaves").tap("fbtn_create_leave");
        int start = mark();
        // The checks run in a fixed order, so each submit shows only the first gap.
        phone.tap("btnSubmit");
        shows(phone, "Please choose a leave type");
        phone.tap("btnLeaveType");
        phone.tap("Casual Leave");
        phone.tap("Done");
        phone.tap("btnSubmit");
        shows(phone, "Please choose a leave period");
        phone.tap("btnLeavePeriod");
        phone.tap("Half Day");
        phone.tap("Done");
        shows(phone, "Half Day");
        phone.tap("btnFromDate");
        pickDate(phone, 2024, 6, 12);
        phone.tap("btnToDate");
        // The to date is set before the from date, which is refused.
        pickDate(phone, 2024, 6, 10);
        phone.tap("btnSubmit");
        shows(phone, "Please choose a from date on or before the to date");
        phone.tap("btnToDate");
        // The same day for both dates is a valid range.
        pickDate(phone, 2024, 6, 12);
        phone.tap("btnSubmit");
        shows(phone, "Please enter the number of days");
        // A fractional count such as 0.5 passes the days check.
        phone.type("etNoOfLeave", "0.5").tap("btnSubmit");
        shows(phone, "Please enter a reason");
        assertTrue(sent(start, "/api/employee/createorupdateemployeeleave").isEmpty());

        // Days that are no number end without a request, and the form stays usable.
        phone.type("etNoOfLeave", "one").type("etLeaveReason", "Bank work").tap("btnSubmit");
        shows(phone, "Please enter the number of days");
        assertTrue(sent(start, "/api/employee/createorupdateemployeeleave").isEmpty());

        // A picked file goes up at once under the text that the leave then carries.
        phone.tap("llAttachment").attach(Steps.picture(phone, "doctor-note.png").getPath());
        shows(phone, "doctor-note.png");
        // The upload is taken before the final submit and then compared against the UniqueText of
        // that later save.
        BackendStandIn.Request upload = last(start, "/api/employee/uploadleaveattachment");
        // The days are typed again because "one" is still in the field.
        phone.type("etNoOfLeave", "0.5").tap("btnSubmit");
        BackendStandIn.Request saved = last(start, "/api/employee/createorupdateemployeeleave");
        assertTrue(upload.body.contains("UniqueText\"\r\n\r\n" + saved.fields.get("UniqueText") + "\r\n"));
        assertEquals("0", saved.fields.get("LeaveId"));
        // Half Day is sent as LeavePeriodId 2.
        assertEquals("2", saved.fields.get("LeavePeriodId"));
        assertEquals("0.5", saved.fields.get("NoOfDays"));
        assertEquals("2024-06-12", saved.fields.get("FromDate"));
        assertEquals("Bank work", saved.fields.get("LeaveReson"));
    }
}

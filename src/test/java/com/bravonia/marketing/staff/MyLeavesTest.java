/*
 * Exercises the employee's own leave screens on a simulated phone: listing, applying with
 * attachments, editing, deleting, keeping state across activity recreation, checking the form's
 * fields, and the limits of an account without synced rights. Each step marks the backend's
 * request count and then reads the matching request, using form fields for most endpoints and a
 * Gson-parsed JSON body for the create-or-update call. Uploads are multipart requests that carry a
 * UniqueText part; the saved leave carries the same text, which is how the tests tie files to a
 * leave.
 */
package com.bravonia.marketing.staff;

import static com.bravonia.marketing.staff.StaffDriver.last;
import static com.bravonia.marketing.staff.StaffDriver.mark;
import static com.bravonia.marketing.staff.StaffDriver.sent;
import static com.bravonia.marketing.staff.StaffDriver.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.publishing.Steps;
import com.bravonia.marketing.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class MyLeavesTest {

    @Test
    public void myLeavesAreListedAppliedForEditedAndDeleted() throws Exception {
        // Sync loads the add, edit and delete rights that apply, edit and delete need.
        Phone phone = StaffDriver.signedInAndSynced();
        int start = mark();
        phone.tap("My Leave");
        shows(phone, "10/06/2024", "Casual Leave", "Pending", "03/06/2024", "Approved");
        BackendStandIn.Request list = last(start, "/api/employee/employeeleave");
        Calendar today = Calendar.getInstance();
        assertEquals("601", list.fields.get("UserSourceId"));
        // The list is requested from the first of the current month. The pattern keeps the run's
        // real year and month and fixes the day as 01, so a run on any day of a month expects that
        // month's day 01.
        assertEquals(new SimpleDateFormat("yyyy-MM-01").format(today.getTime()), list.fields.get("FromDate"));

        // Apply
        phone.tap("fabMenu").tap("llAddLeave");
        shows(phone, "Apply leave");
        int apply = mark();
        phone.pick("acsLeaveType", "Casual Leave");
        // Picking a type fetches its balance, which shows as 8 and is later sent back as
        // AvailableLeave.
        shows(phone, "8");
        assertEquals("1", last(apply, "/api/employee/employeeavilableleave").fields.get("LeaveTypeId"));
        // Dates are typed as dd/MM/yyyy, and the body checks below show them posted as yyyy-MM-dd.
        phone.type("acetFromDate", "20/12/2026").type("acetToDate", "21/12/2026").type("acetNoOfLeave", "2");
        phone.tap("acibSearchReason");
        phone.tap("Personal work");
        // Picked files go up at once under the form's text, which the leave carries; a file
        // taken off the list is taken off the server too.
        phone.tap("cvAttachment").attach(Steps.picture(phone, "doctor-note.png").getPath());
        phone.tap("cvAttachment").attach(Steps.picture(phone, "wrong-scan.png").getPath());
        shows(phone, "doctor-note.png", "wrong-scan.png");
        // The second argument picks which acibDelete to tap; here it is the one for
        // wrong-scan.png, the second file listed.
        phone.tap("acibDelete", 2);
        // The text is matched quoted, so only a view showing exactly that file name would fail the
        // check.
        assertFalse(phone.screen().contains("\"wrong-scan.png\""));
        phone.tap("acbCreateLeave");
        // This endpoint takes a JSON body rather than form fields, so it is parsed with Gson.
        JsonObject body = JsonParser.parseString(last(apply, "/api/employee/createorupdateemployeeleave").body).getAsJsonObject();
        String uniqueText = body.get("UniqueText").getAsString();
        // The multipart upload must hold a UniqueText part with the leave's value: the part header
        // ends in the quoted name, then comes a blank line, then the value and a CRLF.
        assertTrue(last(apply, "/api/employee/uploadleaveattachment").body.contains("UniqueText\"\r\n\r\n" + uniqueText + "\r\n"));
        // The removal is posted as a JSON array; its first entry names the removed file and the
        // same UniqueText as the leave.
        JsonObject removed = JsonParser.parseString(last(apply, "/api/employee/deleteleaveattachmentlist").body).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("wrong-scan.png", removed.get("FullFileName").getAsString());
        assertEquals(uniqueText, removed.get("UniqueText").getAsString());
        // A new leave goes out with LeaveId 0, while the edit below sends the existing 701.
        assertEquals(0, body.get("LeaveId").getAsLong());
        assertEquals(1, body.get("LeaveTypeId").getAsLong());
        assertEquals(1, body.get("LeavePeriodId").getAsLong());
        assertEquals("2026-12-20", body.get("FromDate").getAsString());
        assertEquals("2026-12-21", body.get("ToDate").getAsString());
        assertEquals(2.0, body.get("NoOfDays").getAsDouble(), 0);
        assertEquals("Personal work", body.get("LeaveReson").getAsString());
        assertEquals("8", body.get("AvailableLeave").getAsString());
        // A new leave is sent with StatusId 549, the value the older search sends for Pending.
        assertEquals(549, body.get("StatusId").getAsLong());
        assertEquals(601, body.get("UserSourceId").getAsLong());
        shows(phone, "Leave saved successfully");
        phone.tap("Ok");
        shows(phone, "My leave", "10/06/2024");

        // Edit the pending leave
        int edit = mark();
        // Swiping the row reveals its edit and delete buttons; this row is the 10/06/2024 leave,
        // whose id is 701.
        phone.swipe("slDetail");
        phone.tap("acbEdit");
        // The edit form is filled from the stored leave, including its reason and the attachment
        // it already has.
        shows(phone, "Edit leave", "Casual Leave", "10/06/2024", "Family function", "medical_note.pdf");
        phone.type("acetLeaveReason", "Cousin's wedding").tap("acbCreateLeave");
        body = JsonParser.parseString(last(edit, "/api/employee/createorupdateemployeeleave").body).getAsJsonObject();
        assertEquals(701, body.get("LeaveId").getAsLong());
        assertEquals("2024-06-10", body.get("FromDate").getAsString());
        // ReportDate is never typed, yet it goes back unchanged from the loaded leave.
        assertEquals("2024-06-05", body.get("ReportDate").getAsString());
        assertEquals("Cousin's wedding", body.get("LeaveReson").getAsString());
        phone.tap("Ok");

        // Delete it
        int delete = mark();
        phone.swipe("slDetail");
        // Delete asks for confirmation first. The request then carries the leave id and OrgGroupId
        // 101.
        phone.tap("acbDelete").tap("Delete");
        BackendStandIn.Request deleted = last(delete, "/api/employee/deleteleave");
        assertEquals("701", deleted.fields.get("LeaveId"));
        assertEquals("101", deleted.fields.get("OrgGroupId"));
        // The deleted leave's date leaves the list while the other leave stays.
        assertFalse(phone.screen().contains("\"10/06/2024\""));
        shows(phone, "03/06/2024");
    }

    @Test
    public void leaveDetailSurvivesRotation() {
        Phone phone = new Phone().signIn();
        // llUser opens a listed leave's detail; viewing needs no sync.
        phone.tap("My Leave").tap("llUser");
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        shows(phone, "Family function", "10/06/2024");
    }

    /** An edit turned with the phone stays the edit of that leave, with the file sent before. */
    @Test
    public void leaveEditSurvivesRotation() throws Exception {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("My Leave").swipe("slDetail");
        phone.tap("acbEdit");
        int edit = mark();
        // The file is attached before recreate, so its upload happens before the activity is
        // rebuilt.
        phone.tap("cvAttachment").attach(Steps.picture(phone, "doctor-note.png").getPath());
        phone.controller.recreate();
        phone.waitIdle().back();
        // After the rebuild the form is still in edit mode and lists both the loaded file and the
        // new one.
        shows(phone, "Edit leave", "medical_note.pdf", "doctor-note.png");
        phone.tap("acbCreateLeave");
        JsonObject body = JsonParser.parseString(last(edit, "/api/employee/createorupdateemployeeleave").body).getAsJsonObject();
        // The save still targets leave 701, and its UniqueText matches the upload made before the
        // rebuild.
        assertEquals(701, body.get("LeaveId").getAsLong());
        assertTrue(last(edit, "/api/employee/uploadleaveattachment").body.contains("UniqueText\"\r\n\r\n" + body.get("UniqueText").getAsString() + "\r\n"));
    }

    /** The form stops at its first gap, in order, and sends nothing until all is filled. */
    @Test
    public void leaveFormChecksTypeDateOrderDaysAndReasonBeforeSending() {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("My Leave").tap("fabMenu").tap("llAddLeave");
        int start = mark();

        // On an empty form the type is the first check, so its message comes first.
        phone.tap("acbCreateLeave");
        shows(phone, "Please choose a leave type");

        phone.pick("acsLeaveType", "Sick Leave");
        shows(phone, "Sick Leave", "8");
        // A from date after the to date is refused before the day count is checked.
        phone.type("acetFromDate", "21/12/2026").type("acetToDate", "20/12/2026").tap("acbCreateLeave");
        shows(phone, "Please choose a from date on or before the to date");

        // One day off is a valid range; the missing number of days is next.
        phone.type("acetToDate", "21/12/2026").tap("acbCreateLeave");
        shows(phone, "Please enter the number of days");

        phone.type("acetNoOfLeave", "1").tap("acbCreateLeave");
        shows(phone, "Please enter a reason");

        // A number of days that is no number ends without a request.
        phone.type("acetNoOfLeave", "one").type("acetLeaveReason", "Fever").tap("acbCreateLeave");
        // The reason is filled now, so the unparsable day count is the only gap left, and its
        // message comes back without any request being made.
        shows(phone, "Please enter the number of days");
        assertTrue(sent(start, "/api/employee/createorupdateemployeeleave").isEmpty());

        // Back to "- Select -": the balance shown for the last type goes.
        phone.pick("acsLeaveType", "- Select -");
        // find returns a plain View, so it is cast to EditText to read the balance field, which is
        // now empty instead of 8.
        assertEquals("", ((android.widget.EditText) phone.find("acetAvailableLeave")).getText().toString());
        phone.tap("acbCreateLeave");
        shows(phone, "Please choose a leave type");
        assertTrue(sent(start, "/api/employee/createorupdateemployeeleave").isEmpty());
    }

    /**
     * Without the account's rights (no sync yet) apply, edit and delete only tell so; the filter
     * sends the chosen type and status.
     */
    @Test
    public void withoutRightsLeavesCanOnlyBeListedAndFiltered() {
        // Without the sync, the rights are missing.
        Phone phone = new Phone().signIn();
        phone.tap("My Leave").tap("fabMenu").tap("llAddLeave");
        shows(phone, phone.activity().getString(R.string.alert_appPermissionMessage));
        phone.tap("Ok");
        // Each refusal is dismissed before the next action, and the row is swiped open again for
        // each button.
        phone.swipe("slDetail");
        phone.tap("acbDelete");
        shows(phone, phone.activity().getString(R.string.alert_appPermissionMessage));
        phone.tap("Ok");
        phone.swipe("slDetail");
        phone.tap("acbEdit");
        shows(phone, phone.activity().getString(R.string.alert_appPermissionMessage));
        phone.tap("Ok");
        shows(phone, "My leave");

        int start = mark();
        phone.tap("fabMenu").tap("llSearch");
        phone.pick("acsLeaveType", "Sick Leave");
        phone.pick("acsStatus", "Approved");
        phone.tap("acbApplyCriteria");
        BackendStandIn.Request filtered = last(start, "/api/employee/employeeleave");
        assertEquals("2", filtered.fields.get("LeaveTypeId"));
        // Sick Leave is sent as LeaveTypeId 2 and Approved as StatusId 550.
        assertEquals("550", filtered.fields.get("StatusId"));
        // The refused delete posted nothing.
        assertTrue(sent(start, "/api/employee/deleteleave").isEmpty());
    }
}

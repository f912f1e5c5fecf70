/*
 * Drives the staff leave listing on a simulated phone and checks both what the screens show and
 * the fields of each request posted to the recording backend. Each action is preceded by a mark of
 * the backend's request count, so last and sent only see requests made after it. The approve and
 * reject test syncs first to load the account's rights, while the rights test only signs in and so
 * sees the permission alert instead. The fourth test uses the separate employee search screen,
 * which has its own endpoints.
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
import com.bravonia.marketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Leave listing: the staff's leave requests, approved or rejected from the list or the detail. */
@RunWith(RobolectricTestRunner.class)
public class LeaveApprovalTest {

    @Test
    public void pendingLeaveIsApprovedFromTheListAndRejectedFromItsDetail() {
        // The sync is needed here: without the rights it loads, approve and reject only show the
        // permission alert, as the third test checks.
        Phone phone = StaffDriver.signedInAndSynced();
        int start = mark();
        phone.tap("Leave Listing");
        shows(phone, "Ravi Kumar", "E002", "Pending", "Neha Shah", "Approved", "Asha Rao");
        // Opening the listing posts StatusId 549, the same value the older search sends when
        // Pending is picked, so the list starts filtered to pending leaves.
        assertEquals("549", last(start, "/api/employee/leavelistingv2").fields.get("StatusId"));
        // The approved leave can only be rejected.
        assertEquals(2, count(phone, "btnReject"));
        // One approve button against two reject buttons means that only the pending leave offers
        // approval, so the single btnApprove tap below can only hit that leave.
        assertEquals(1, count(phone, "btnApprove"));

        int approve = mark();
        phone.tap("btnApprove");
        // The approval carries the pending leave 711 with StatusId 550, the acting id 601 and the
        // leave's own source id, start date and day count. NoOfDays prints as a double, so 2 days
        // reads "2.0".
        BackendStandIn.Request approved = last(approve, "/api/employee/leaveapprovedrejected");
        assertEquals("711", approved.fields.get("LeaveId"));
        assertEquals("550", approved.fields.get("StatusId"));
        assertEquals("602", approved.fields.get("UserSourceId"));
        assertEquals("601", approved.fields.get("ActionByEmployeeId"));
        assertEquals("2024-06-12", approved.fields.get("FromDate"));
        assertEquals("2.0", approved.fields.get("NoOfDays"));
        shows(phone, "Leave status updated");
        phone.tap("Ok");
        // Dismissing the alert posts the listing again; any such request since the approve mark is
        // enough.
        assertFalse(sent(approve, "/api/employee/leavelistingv2").isEmpty());

        phone.tap("cvLeaveInfo");
        shows(phone, "Ravi Kumar", "Sister's wedding", "medical_note.pdf");
        int reject = mark();
        // The remark has to be typed before acbAbort is tapped, because the reject request sends
        // it as LeaveRemark.
        phone.type("acetLeaveRemark", "Exams that week").tap("acbAbort");
        BackendStandIn.Request rejected = last(reject, "/api/employee/leaveapprovedrejected");
        assertEquals("551", rejected.fields.get("StatusId"));
        assertEquals("Exams that week", rejected.fields.get("LeaveRemark"));
        phone.tap("Ok");
        shows(phone, "Rejected");
        // A rejected leave can then only be approved.
        shows(phone, "Approve");
        // The screen dump marks view ids with "#", so this absence means the reject button is gone
        // from the detail.
        assertFalse(phone.screen().contains("#acbAbort"));
    }

    /** The detail outlives a rotation, also one while its reject is on the way. */
    @Test
    public void leaveDetailSurvivesRotationAlsoDuringAReject() {
        Phone phone = StaffDriver.signedInAndSynced();
        phone.tap("Leave Listing").tap("cvLeaveInfo");
        // recreate destroys and rebuilds the activity, as a configuration change does, so the open
        // detail has to come back from restored state.
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        shows(phone, "Ravi Kumar", "Sister's wedding");

        int reject = mark();
        phone.type("acetLeaveRemark", "Exams that week");
        // The click is fired on the view itself, and recreate follows with no waitIdle between
        // them.
        phone.find("acbAbort").performClick();
        phone.controller.recreate();
        phone.waitIdle().back();
        // The reject still reaches the backend with 551 across the rebuild, and the detail is
        // still there after it.
        assertEquals("551", last(reject, "/api/employee/leaveapprovedrejected").fields.get("StatusId"));
        shows(phone, "Ravi Kumar", "Sister's wedding");
    }

    /** Without the account's rights the detail refuses; the filter sends what was chosen. */
    @Test
    public void withoutRightsTheDetailRefusesAndTheFilterSendsTheChoice() {
        // A plain signIn skips the sync, so no rights are loaded.
        Phone phone = new Phone().signIn();
        phone.tap("Leave Listing").tap("cvLeaveInfo");
        int start = mark();
        phone.tap("acbApproved");
        shows(phone, phone.activity().getString(R.string.alert_appPermissionMessage));
        // The refusal comes before any request, so nothing is posted to the approve or reject
        // endpoint after the mark.
        assertTrue(sent(start, "/api/employee/leaveapprovedrejected").isEmpty());
        phone.tap("Ok").back();

        int filter = mark();
        phone.tap("fabSearch");
        phone.pick("acsLeaveType", "Casual Leave");
        // "- All -" is sent as StatusId 0, and Casual Leave as LeaveTypeId 1.
        phone.pick("acsStatus", "- All -");
        phone.type("acetEmployeeCode", "E003").tap("acbApplyCriteria");
        BackendStandIn.Request filtered = last(filter, "/api/employee/leavelistingv2");
        assertEquals("1", filtered.fields.get("LeaveTypeId"));
        assertEquals("0", filtered.fields.get("StatusId"));
        assertEquals("E003", filtered.fields.get("EmployeeCode"));
        assertEquals("0", filtered.fields.get("IsSearchLeaveHierarchyWise"));
    }

    /** The older search looks an employee up by code and approves from its own detail. */
    @Test
    public void employeeSearchFindsLeavesAndApprovesWithARemark() {
        Phone phone = new Phone().signIn();
        // acbSearchEmployee opens the older search, which looks up an employee through
        // employeeinfo and lists leaves through leavelisting rather than leavelistingv2.
        phone.tap("Leave Listing").tap("acbSearchEmployee");
        int start = mark();
        phone.type("edt_id_no", "E002").tap("iv_search");
        shows(phone, "Ravi Kumar");
        assertEquals("E002", last(start, "/api/employee/employeeinfo").fields.get("UserIdNo"));
        // Pending is chosen in a status dialog and confirmed with Done. The search then sends 549
        // along with the code and name that the lookup found.
        phone.tap("btnStatus").tap("Pending").tap("Done");
        phone.tap("btn_search");
        // Matching uses endsWith, so the path must end exactly in leavelisting, and leavelistingv2
        // requests since the same start mark are not picked up.
        BackendStandIn.Request searched = last(start, "/api/employee/leavelisting");
        assertEquals("549", searched.fields.get("StatusId"));
        assertEquals("602", searched.fields.get("UserSourceId"));
        assertEquals("E002", searched.fields.get("EmployeeCode"));
        assertEquals("Ravi Kumar", searched.fields.get("EmployeeName"));
        shows(phone, "Sister's wedding");

        phone.tap("ll_behaviour");
        shows(phone, "E002", "Ravi Kumar", "12/06/2024");
        int approve = mark();
        // The remark typed in this detail goes out as LeaveRemark on the same endpoint that the
        // listing's buttons use.
        phone.type("edt_remark_value", "Enjoy").tap("btn_approved");
        BackendStandIn.Request approved = last(approve, "/api/employee/leaveapprovedrejected");
        assertEquals("711", approved.fields.get("LeaveId"));
        assertEquals("550", approved.fields.get("StatusId"));
        assertEquals("Enjoy", approved.fields.get("LeaveRemark"));
    }

    /**
     * Counts the screen-dump lines that carry the view id, either as the line's last token or
     * followed by a space. This keeps an id that merely starts with the wanted one out of the
     * count: a line ending "#btnReject" counts, but "#btnRejectX" does not.
     */
    private static int count(Phone phone, String id) {
        int n = 0;
        for (String line : phone.screen().split("\n")) {
            if (line.trim().endsWith("#" + id) || line.contains("#" + id + " ")) {
                n++;
            }
        }
        return n;
    }
}

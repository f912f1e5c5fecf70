/*
 * Exercises the team screens: the team list, an employee's history and work status, and the list's
 * empty states. Requests are read after a mark taken just before the action that sends them, and
 * screen text is matched by view id or quoted label. The second test changes the answer for the
 * team-list path midway, so later taps get the new answer while the earlier list is still on
 * screen.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TeamTest {

    @Rule
    public final Marketing stand = new Marketing();

    /** My team lists the stand-in's employees; one opens to that employee's work status. */
    @Test
    public void teamListOpensAnEmployeesWorkStatus() {
        Phone phone = Marketing.home();
        int since = mark();
        tapArt(phone, R.drawable.ic_my_team_module);
        // The list is asked for by manager id, the same value the timesheet and trip requests send
        // as EmployeeId.
        assertEquals("601", one(since, "/api/ZCRM/MasterList").fields.get("EmployeeManagerId"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"Asha Rao\"") && screen.contains("\"Ravi Kumar\""));

        phone.tap("Ravi Kumar");
        assertEquals("Employee History", title(phone));
        // Only the end of the code view is compared, so any text before E002 is allowed.
        assertTrue(text(phone, "tv_emp_code_emp_list"), text(phone, "tv_emp_code_emp_list").endsWith("E002"));

        since = mark();
        phone.tap("ivWorkStatus");
        assertEquals("Employee Work Status", title(phone));
        BackendStandIn.Request status = one(since, "/api/ZCRM/WorkStatus");
        // The work-status request names the tapped employee, not the manager, so its id differs
        // from the list request's.
        assertEquals("602", status.fields.get("EmployeeId"));
        // The followup types' counts are summed under the list: 3 + 4 followups, 2 + 3 effective.
        assertEquals("7", text(phone, "txtTotal"));
        assertEquals("5", text(phone, "txtEffectiveTotal"));
        screen = phone.screen();
        assertTrue(screen, screen.contains("#txtFollowupType \"Physical\""));
    }

    /** A team the server fails to send, and an empty team, both show "No data found". */
    @Test
    public void failedOrEmptyTeamShowsNoData() throws Exception {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_my_team_module);
        assertTrue(phone.screen(), phone.screen().contains("\"Ravi Kumar\""));

        // After a null answer is set, searching again must clear the rows already shown, so Ravi
        // Kumar disappears as well as the no-data text appearing.
        stand.answer("/api/ZCRM/MasterList", null);
        phone.tap("btnSearch");
        assertEquals("No data found", text(phone, "no_data_found"));
        assertFalse(phone.screen(), phone.screen().contains("Ravi Kumar"));

        // An empty MasterEmployeeList is a reply with no rows, and it must lead to the same
        // message as the failed one.
        stand.answer("/api/ZCRM/MasterList", "{\"MasterEmployeeList\":[]}");
        int since = mark();
        phone.tap("btnSearchhierarchyWise");
        // The hierarchy search differs from the plain search only by IsSearchHierarchyWise being
        // 1.
        assertEquals("1", one(since, "/api/ZCRM/MasterList").fields.get("IsSearchHierarchyWise"));
        assertEquals("No data found", text(phone, "no_data_found"));
        assertFalse(phone.screen(), phone.screen().contains("Ravi Kumar"));
    }
}

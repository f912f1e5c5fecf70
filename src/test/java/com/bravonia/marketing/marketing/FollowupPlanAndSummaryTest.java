/*
 * Checks the visit plan and the followup and lead summary screens by pairing what each screen
 * shows with the requests the app sent when it opened. Each check first takes a mark of the
 * request count, so one() looks only at requests made after that mark. one() fails if the action
 * sent no request to the path or sent more than one. The shared Marketing rule gives each test its
 * own copy of the answer data. That lets the empty-range test replace the summary answer without
 * affecting other tests.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.ok;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FollowupPlanAndSummaryTest {

    /**
     * The followup summary tile and the dashboard's Followup Summary entry both use this path. The
     * test tells them apart by the Type field.
     */
    private static final String SUMMARY = "/api/ZCRM/SummaryDashboard";

    /**
     * The rule copies the answer data before each test and puts it back after, so an answer() call
     * here holds only for the test that makes it.
     */
    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Shifts today by fromToday days and formats it as yyyy-MM-dd, the form the requests carry
     * dates in. For example, day(1) is tomorrow. The clock is read at call time, so the value can
     * differ from the app's date if a run crosses midnight.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /** The day's visit plan lists the schools in their route order, which is saved; the next day is asked for. */
    @Test
    public void visitPlanIsListedAndItsOrderSaved() {
        Phone phone = Marketing.home();
        // The mark comes before the tile opens, so the RouteOrderGet check below counts only the
        // request made by opening the tile.
        int since = mark();
        // Tiles show only their art, so tapArt finds this one by the drawable it shows.
        tapArt(phone, R.drawable.ic_followp_plan);
        assertEquals("Visit Plan", title(phone));
        Map<String, String> query = one(since, "/api/ZCRM/RouteOrderGet").fields;
        assertEquals("601", query.get("EmployeeId"));
        assertEquals(day(0), query.get("PlanDate"));
        assertEquals("Count : ( 2 )", text(phone, "count"));
        assertEquals("Green Valley School", text(phone, "txtSchoolName"));

        since = mark();
        phone.tap("btnSave");
        // Saving sends the list as JSON. Each entry pairs a LeadId with its position, numbered
        // from 1 in the order shown: 701 first, then 702.
        JsonArray order = JsonParser.parseString(one(since, "/api/ZCRM/RouteOrderUpdate").body).getAsJsonObject()
                .getAsJsonArray("RouteOrderUpdateDetailList");
        assertEquals("701", order.get(0).getAsJsonObject().get("LeadId").getAsString());
        assertEquals("1", order.get(0).getAsJsonObject().get("RouteOrder").getAsString());
        assertEquals("702", order.get(1).getAsJsonObject().get("LeadId").getAsString());
        assertEquals("2", order.get(1).getAsJsonObject().get("RouteOrder").getAsString());

        // The save alert has to be dismissed before the date arrow can be tapped.
        assertEquals("Route order saved", alert(phone));
        ok(phone);
        since = mark();
        // Moving to the next day asks for the route order again, with PlanDate one day later.
        phone.tap("txtDateNext");
        assertEquals(day(1), one(since, "/api/ZCRM/RouteOrderGet").fields.get("PlanDate"));
    }

    /**
     * The followup summary adds up each employee's followups by kind; the hierarchy button asks
     * for the team's; the dashboard's followup summary lists the user's by school, and the
     * overall summary the leads by status.
     */
    @Test
    public void followupAndLeadSummariesAreAddedUp() {
        Phone phone = Marketing.home();
        int since = mark();
        tapArt(phone, R.drawable.ic_followup_summary);
        assertEquals("Overall Followup Summary", title(phone));
        // The tile asks for the WithoutEmployee summary from today, with hierarchy search off.
        Map<String, String> query = one(since, SUMMARY).fields;
        assertEquals("WithoutEmployee", query.get("Type"));
        assertEquals("0", query.get("IsSearchHierarchyWise"));
        assertEquals(day(0), query.get("FromDate"));
        // The whole screen text is the failure message, so a missing employee row prints what was
        // shown instead.
        assertTrue(phone.screen(), phone.screen().contains("#txtEmployeeName \"Ravi Kumar\""));
        // Totals are added up by kind: 3 physical, 3 call and 1 mail make 7.
        assertEquals("7", text(phone, "txtTotalFollowupCount"));
        assertEquals("3", text(phone, "txtTotalPhysicalCount"));
        assertEquals("3", text(phone, "txtTotalCallCount"));
        assertEquals("1", text(phone, "txtTotalMailCount"));
        since = mark();
        // The hierarchy button repeats the same request with IsSearchHierarchyWise set to 1.
        phone.tap("btnSearchhierarchyWise");
        assertEquals("1", one(since, SUMMARY).fields.get("IsSearchHierarchyWise"));

        // Going back returns to the marketing home, where the overall summary tile is found.
        phone.back();
        since = mark();
        tapArt(phone, R.drawable.ic_overall_summary);
        assertEquals("Overall Employee Summary", title(phone));
        // The overall summary asks EmployeeStatusSummary, again with hierarchy search off, and its
        // grand total of leads by status is 8.
        assertEquals("0", one(since, "/api/ZCRM/EmployeeStatusSummary").fields.get("IsSearchHierarchyWise"));
        assertEquals("8", text(phone, "txtGrandTotalCount"));

        // Two steps back reach the dashboard, where Followup Summary is tapped by its text.
        phone.back().back();
        since = mark();
        phone.tap("Followup Summary");
        // From the dashboard the request is of Type WithEmployee and carries EmployeeId 601, and
        // the rows are named by school rather than by employee.
        query = one(since, SUMMARY).fields;
        assertEquals("WithEmployee", query.get("Type"));
        assertEquals("601", query.get("EmployeeId"));
        assertTrue(phone.screen(), phone.screen().contains("#txtEmployeeName \"Sunrise Public School\""));
        assertEquals("7", text(phone, "txtTotalFollowupCount"));
    }

    /** A range with no followups shows no rows and zero totals, not the last range's. */
    @Test
    public void emptyRangeShowsZeroTotals() throws Exception {
        Phone phone = Marketing.signedIn();
        // The first range is opened from the dashboard so that its total, 7, is on screen before
        // the answer is emptied.
        phone.tap("Followup Summary");
        assertEquals("7", text(phone, "txtTotalFollowupCount"));

        // For the rest of this test the summary answers with an empty list.
        stand.answer(SUMMARY, "{\"SummaryDashboardList\":[]}");
        int since = mark();
        // Accepting the calendar dialog picks a date and asks for the summary again. one()
        // confirms exactly one such request went out.
        phone.tap("img_calendar").tap("button1");
        one(since, SUMMARY);
        // Both the previous school row and the totals must be cleared, showing 0 rather than the
        // earlier 7.
        assertTrue(phone.screen(), !phone.screen().contains("Sunrise Public School"));
        assertEquals("0", text(phone, "txtTotalFollowupCount"));
        assertEquals("0", text(phone, "txtTotalCallCount"));
    }
}

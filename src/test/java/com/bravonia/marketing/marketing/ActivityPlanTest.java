/*
 * Covers the marketing activity plan, the DSR status and the review screens. The plan and status
 * screens load from ActivityMaster and save through ActivityPlanAdd. The Flag field tells them
 * apart: the plan uses 0 with tomorrow's date, and the status uses 1 with today's. Each test calls
 * mark() before a tap and reads only what that tap sent with one or sent, so earlier loads do not
 * interfere. Hours and minutes are checked as they are typed, with the error set on the field
 * itself.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.ok;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.tapForSnackbar;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class ActivityPlanTest {

    private static final String MASTER = "/api/ZCRM/ActivityMaster";
    private static final String SAVE = "/api/ZCRM/ActivityPlanAdd";

    /**
     * The Marketing rule gives each test home screens and helpers, and lets stand.answer replace
     * an endpoint's answer.
     */
    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Moves today by fromToday days and formats it as yyyy-MM-dd, the form the app sends in
     * CommonDate; day(1) is tomorrow and day(0) is today.
     */
    private static String day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, fromToday);
        return new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());
    }

    /**
     * Parses a saved request body and returns its ActivityPlanDetailList, with one element per
     * activity row.
     */
    private static JsonArray rows(BackendStandIn.Request request) {
        return JsonParser.parseString(request.body).getAsJsonObject().getAsJsonArray("ActivityPlanDetailList");
    }

    /**
     * Tomorrow's plan lists the activities by their group, is changed and saved; the day's
     * status (DSR) is filled in and saved the same way, and the review adds plan and status up.
     */
    @Test
    public void planAndStatusAreSavedAndReviewed() {
        Phone phone = Marketing.home();
        int since = mark();
        tapArt(phone, R.drawable.ic_plan_module);
        assertEquals("Activity Plan", title(phone));
        BackendStandIn.Request master = one(since, MASTER);
        assertEquals(day(1), master.fields.get("CommonDate"));
        assertEquals("0", master.fields.get("Flag"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#txtActivityTitle \"Field Work\"") && screen.contains("\"Product Demo\""));

        // Only the first row's count is changed; its Duration of 2 and its remark list come from
        // the loaded plan.
        phone.type("et_nos", "5");
        since = mark();
        phone.tap("btnSave");
        BackendStandIn.Request save = one(since, SAVE);
        assertEquals("0", JsonParser.parseString(save.body).getAsJsonObject().get("Flag").getAsString());
        JsonObject visit = rows(save).get(0).getAsJsonObject();
        assertEquals("901", visit.get("ActivityCommonId").getAsString());
        assertEquals("5", visit.get("Nos").getAsString());
        assertEquals("2", visit.get("Duration").getAsString());
        assertEquals(day(1), visit.get("CommonDate").getAsString());
        assertEquals("Brochures", visit.getAsJsonArray("ActivityPlanDetailRemarkList").get(0).getAsJsonObject().get("Item").getAsString());
        // Both listed activities are sent, not only the edited one.
        assertEquals(2, rows(save).size());
        // Saved: the plan is loaded again.
        assertEquals(1, sent(since, MASTER).size());
        assertEquals("Activity saved", alert(phone));

        // ok confirms the alert, and the two backs leave the plan screen for the dashboard.
        ok(phone).back().back();
        assertEquals("Dashboard", title(phone));
        since = mark();
        phone.tap("DSR Status");
        assertEquals("DSR", title(phone));
        master = one(since, MASTER);
        assertEquals(day(0), master.fields.get("CommonDate"));
        assertEquals("1", master.fields.get("Flag"));
        // Typing 3 replaces the first row's hours, and the save sends that value as Duration.
        phone.type("et_duration", "3");
        since = mark();
        phone.tap("btnSave");
        save = one(since, SAVE);
        assertEquals("1", JsonParser.parseString(save.body).getAsJsonObject().get("Flag").getAsString());
        assertEquals("3", rows(save).get(0).getAsJsonObject().get("Duration").getAsString());
        assertEquals(day(0), rows(save).get(0).getAsJsonObject().get("CommonDate").getAsString());

        ok(phone).back();
        phone.tap("Marketing");
        since = mark();
        tapArt(phone, R.drawable.ic_review_dsr);
        assertEquals("Review DSR", title(phone));
        assertEquals(day(0), one(since, "/api/ZCRM/ActivityPlanStatusGet").fields.get("FromDate"));
        // Totals are shown as hours, a spaced colon, then minutes.
        assertEquals("3 : 30", text(phone, "planDurationTotal"));
        assertEquals("3 : 15", text(phone, "statusDurationTotal"));
        assertEquals("3", text(phone, "statusNoTotal"));
    }

    /** An activity done today is added to the DSR with its hours and submitted. */
    @Test
    public void dsrRowIsAddedAndSubmitted() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_dsr);
        assertEquals("Add DSR", title(phone));
        // The stand-in's visit already has time spent, so it is listed.
        assertEquals("2:30", text(phone, "et_duration"));

        // fabAdd checks sub activity, then from time, then to time, showing one snackbar for the
        // first one missing.
        tapForSnackbar(phone, "fabAdd", "Please Select Sub Activity");
        phone.pick("spnActiviy", "Product Demo");
        // The picked label is read back, so the asserts hold whichever item ends up selected.
        String activity = phone.selected("spnActiviy");
        tapForSnackbar(phone, "fabAdd", "Please Select From Time");
        // button1 is the dialog's positive button, which accepts the time already set in the
        // picker.
        phone.tap("et_fromtime").tap("button1");
        tapForSnackbar(phone, "fabAdd", "Please Select To Time");
        phone.tap("et_totime").tap("button1");
        phone.type("et_nos", "2").tap("fabAdd");
        assertTrue(phone.screen(), phone.screen().contains("#tv_sub_activity_title \"" + activity + "\""));

        int since = mark();
        phone.tap("btnSubmit");
        JsonArray rows = rows(one(since, SAVE));
        // The two rows already listed are sent ahead of the new one, so the added row is the
        // third.
        assertEquals(3, rows.size());
        JsonObject added = rows.get(2).getAsJsonObject();
        // A row added on the phone carries ActivityCommonId 0, and its sub activity id depends on
        // which label was picked.
        assertEquals("0", added.get("ActivityCommonId").getAsString());
        assertEquals(activity.equals("School Visit") ? "11" : "12", added.get("MarketingSubActivityId").getAsString());
        assertEquals("2", added.get("Nos").getAsString());
        assertEquals("0", added.get("Duration").getAsString());
        assertEquals(day(0), added.get("CommonDate").getAsString());
    }

    /**
     * Hours over fifteen are refused where they are typed; a plan with nothing planned is not
     * sent.
     */
    @Test
    public void planRulesRefuseLongHoursAndAnEmptyPlan() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_plan_module);
        // 16 is the first whole number over fifteen, and the error appears as it is typed, before
        // any save.
        phone.type("et_duration", "16");
        assertEquals("Please Enter Hours less then 15", ((EditText) phone.find("et_duration")).getError().toString());
        int since = mark();
        phone.tap("btnSave");
        // The save still goes out, but the refused 16 is not sent: the row keeps its loaded
        // Duration of 2.
        assertEquals("2", rows(one(since, SAVE)).get(0).getAsJsonObject().get("Duration").getAsString());
        ok(phone);

        // Clearing count, hours and minutes leaves nothing planned, which is checked on the phone
        // before sending.
        phone.type("et_nos", "").type("et_duration", "").type("et_mins", "");
        since = mark();
        phone.tap("btnSave");
        assertEquals("Please Plan atleast one activity", alert(phone));
        assertTrue(sent(since, SAVE).isEmpty());
    }

    /** A plan the server refuses shows why; set back to nothing, it is not sent again. */
    @Test
    public void refusedPlanShowsWhyAndIsNotResentEmpty() throws Exception {
        // The refusing answer is set before the phone starts, so it is in place for the first
        // save.
        stand.answer(SAVE, "{\"StatusId\":\"0\",\"StatusText\":\"Plan not saved\"}");
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_plan_module);
        int since = mark();
        phone.tap("btnSave");
        assertEquals(1, sent(since, SAVE).size());
        assertEquals("Plan not saved", alert(phone));
        ok(phone);

        phone.type("et_nos", "").type("et_duration", "").type("et_mins", "");
        phone.tap("btnSave");
        assertEquals("Please Plan atleast one activity", alert(phone));
        // The count since the mark is still one, so the empty plan was stopped on the phone.
        assertEquals(1, sent(since, SAVE).size());
    }

    /** A number too long to be hours or minutes is refused where it is typed, as "16" is. */
    @Test
    public void overlongHoursAndMinutesAreRefused() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_plan_module);
        // Eleven nines are beyond the range of a Java int, yet the same range message as for 16 is
        // expected.
        phone.type("et_duration", "99999999999");
        assertEquals("Please Enter Hours less then 15", ((EditText) phone.find("et_duration")).getError().toString());
        phone.type("et_mins", "99999999999");
        assertEquals("Please Enter Minutes less then 60", ((EditText) phone.find("et_mins")).getError().toString());

        // Two backs return to the dashboard so that the same limits can be checked on the DSR
        // screen, which uses the same field ids.
        phone.back().back();
        assertEquals("Dashboard", title(phone));
        phone.tap("DSR Status");
        assertEquals("DSR", title(phone));
        phone.type("et_duration", "99999999999");
        assertEquals("Please Enter Hours less then 15", ((EditText) phone.find("et_duration")).getError().toString());
        phone.type("et_mins", "99999999999");
        assertEquals("Please Enter Minutes less then 60", ((EditText) phone.find("et_mins")).getError().toString());
    }
}

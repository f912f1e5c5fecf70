/*
 * Checks the lead list and the add and edit lead forms. It covers the list request's fields for
 * each date choice and scope button, the fields of the save request, and the form's checks before
 * anything is sent. Every test starts from leadList, which syncs from the drawer first so the list
 * reflects the user's permissions. Before each action a mark of the request count is taken. one(),
 * last() or sent() then look only at requests to one path made after it. answer() lets one test
 * make the save fail for that test alone.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.last;
import static com.bravonia.marketing.marketing.Marketing.alert;
import static com.bravonia.marketing.marketing.Marketing.ok;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class LeadsTest {

    /**
     * The list is requested from LIST. New and edited leads are both saved through SAVE.
     */
    private static final String LIST = "/api/ZCRM/LeadMasterGet";
    private static final String SAVE = "/api/ZCRM/LeadMasterAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /** Sync first, so that the user's permissions (add lead, all leads) are on the phone. */
    private static Phone leadList() {
        // Fine location is granted up front, because the marketing home asks for it and stays
        // empty without it.
        Phone phone = Marketing.signedIn().grant(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.drawer("nav_update_data");
        phone.tap("Marketing");
        return tapArt(phone, R.drawable.ic_lead_module);
    }

    /** Today's plan lists the stand-in's leads; a new lead is added, an existing one edited. */
    @Test
    public void leadsAreListedAddedAndEdited() {
        // The mark is taken before the sync and the tile open. one() then proves that together
        // they asked for the list exactly once.
        int since = mark();
        Phone phone = leadList();
        assertEquals("Lead List", title(phone));
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        Map<String, String> query = one(since, LIST).fields;
        assertEquals(today, query.get("PlanFromDate"));
        assertEquals("601", query.get("EmployeeId"));
        // The list answer holds two leads, and each card shows its next followup date as
        // dd/MM/yyyy.
        assertEquals("2", text(phone, "txtTotalCount"));
        assertTrue(phone.screen(), phone.screen().contains("#tv_school_title \"Green Valley School\""));
        assertEquals("20/06/2024", text(phone, "tv_nxt_followup_date"));

        phone.tap("fabLeadAdd");
        assertEquals("Add Lead", title(phone));
        // A fresh form already shows Walk-in chosen.
        assertEquals("Walk-in", text(phone, "text1"));
        phone.type("acetTitle", "Blue Bell School");
        phone.pick("spnrLeadStatus", "Demo");
        phone.type("acetCntctPrsn", "Nita Shah").type("acetCntctMobNo", "9800000031").type("acetCityName", "Pune");
        since = mark();
        phone.tap("btnSaveLeadDetail");
        Map<String, String> lead = one(since, SAVE).fields;
        assertEquals("Blue Bell School", lead.get("Title"));
        // Demo is sent as LeadStatusId 2. CountryId 91 and StateId 27 are filled in although the
        // test typed only the city.
        assertEquals("2", lead.get("LeadStatusId"));
        assertEquals("Nita Shah", lead.get("ContactPerson"));
        assertEquals("9800000031", lead.get("ContactMobileNo"));
        assertEquals("91", lead.get("CountryId"));
        assertEquals("27", lead.get("StateId"));
        // Saved: back on the list; the place typed prefills the next lead.
        assertEquals("Lead List", title(phone));
        // Reopening the form shows Pune again, and going back leaves that form unsaved.
        phone.tap("fabLeadAdd");
        assertEquals("Pune", text(phone, "acetCityName"));
        phone.back();

        since = mark();
        // Tapping a lead by its name fetches it by Id 701 and fills the form with its saved
        // values, dates as dd/MM/yyyy.
        phone.tap("Green Valley School");
        assertEquals("701", one(since, "/api/ZCRM/getleadmasteridwise").fields.get("Id"));
        assertEquals("Green Valley School", text(phone, "acetTitle"));
        assertEquals("Meena Joshi", text(phone, "acetCntctPrsn"));
        assertEquals("01/06/2024", text(phone, "acetLeadDate"));
        phone.type("acetPhoneNo", "0207654321");
        since = mark();
        phone.tap("btnSaveLeadDetail");
        lead = one(since, SAVE).fields;
        // The edit keeps LeadId 701 and the stored status 1 and source 2, and changes only the
        // phone number.
        assertEquals("701", lead.get("LeadId"));
        assertEquals("0207654321", lead.get("PhoneNo"));
        assertEquals("1", lead.get("LeadStatusId"));
        assertEquals("2", lead.get("LeadSourceId"));
    }

    /**
     * A lead needs a title, a status and a contact person, checked in that order; a refusal by
     * the server shows its message and keeps the form.
     */
    @Test
    public void leadFormRulesAndServerRefusal() throws Exception {
        Phone phone = leadList();
        phone.tap("fabLeadAdd");
        // The mark is taken after the form opens, so sent() counts only saves from the submits
        // below.
        int since = mark();
        phone.tap("btnSaveLeadDetail");
        // Title is checked before status, and status before contact person. Each alert is
        // dismissed before the next tap.
        assertEquals("Please enter valid title", alert(phone));
        ok(phone).type("acetTitle", "Blue Bell School").tap("btnSaveLeadDetail");
        assertEquals("Please Select Lead Status", alert(phone));
        ok(phone);
        phone.pick("spnrLeadStatus", "Visit");
        phone.tap("btnSaveLeadDetail");
        assertEquals("Please enter contact person name", alert(phone));
        ok(phone);
        // All three refusals stopped in the form, so no save was sent.
        assertTrue(sent(since, SAVE).isEmpty());

        // From here the save answers StatusCode 0 with a message, which the app shows as its
        // alert.
        stand.answer(SAVE, "{\"StatusCode\":\"0\",\"Message\":\"Lead already exists\",\"Result\":\"0\"}");
        phone.type("acetCntctPrsn", "Nita Shah").tap("btnSaveLeadDetail");
        // Exactly one save went out, the one made after the contact person was typed.
        assertEquals(1, sent(since, SAVE).size());
        assertEquals("Lead already exists", alert(phone));
        ok(phone);
        // After a refusal the form stays open and keeps the typed title.
        assertEquals("Add Lead", title(phone));
        assertEquals("Blue Bell School", text(phone, "acetTitle"));
    }

    /** The list's date choices and scope buttons decide what is asked of the server. */
    @Test
    public void leadListAsksForTheChosenDaysAndScope() {
        Phone phone = leadList();
        // Builds tomorrow's date in the yyyy-MM-dd form that the list request uses.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DATE, 1);
        String tomorrow = new SimpleDateFormat("yyyy-MM-dd").format(day.getTime());

        int since = mark();
        phone.pick("spnSearchLead", "Tomorrow Plan");
        // last() accepts one or more list requests after the mark and reads the newest.
        BackendStandIn.Request request = last(since, LIST);
        // Tomorrow Plan fills both plan dates and leaves FromDate empty. Tomorrow Followup below
        // does the reverse.
        assertEquals(tomorrow, request.fields.get("PlanFromDate"));
        assertEquals(tomorrow, request.fields.get("PlanToDate"));
        assertEquals("", request.fields.get("FromDate"));

        since = mark();
        phone.pick("spnSearchLead", "Tomorrow Followup");
        request = last(since, LIST);
        assertEquals(tomorrow, request.fields.get("FromDate"));
        assertEquals("", request.fields.get("PlanFromDate"));

        since = mark();
        // The hierarchy button sends scope 1 and the all button sends scope 2. Once all leads are
        // shown, each card names its owner.
        phone.tap("btnSearchhierarchyWise");
        assertEquals("1", last(since, LIST).fields.get("IsSearchHierarchyWise"));
        since = mark();
        phone.tap("btnSearchAll");
        assertEquals("2", last(since, LIST).fields.get("IsSearchHierarchyWise"));
        // Other people's leads show their owner.
        assertTrue(phone.screen(), phone.screen().contains("#tvLeadOwnerName \"Asha Rao\""));
    }
}

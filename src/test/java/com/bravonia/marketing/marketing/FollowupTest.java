/*
 * Checks the add and edit followup screens opened from the lead list and from the dashboard. It
 * fills each form through the phone helper and reads the fields of the save request the app sends.
 * Each test marks the request count before a submit, so one() sees only that submit's request.
 * sent() can then show that submits refused by the form sent nothing. The rule's copy of the
 * answer data lets a test change the followup list answer. Another test writes trip values into
 * the app's shared preferences to check the distance sent with a followup.
 */
package com.bravonia.marketing.marketing;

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
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.widget.TextView;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FollowupTest {

    /**
     * New and edited followups both go to this path. A new one is sent with FollowupId 0 and an
     * edited one with its own id, 801 here.
     */
    private static final String SAVE = "/api/ZCRM/LeadFollowupInsertAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Opens the marketing home, then the lead list tile, then the first lead's followup button. It
     * checks that the Add Followup screen is up before returning the phone.
     */
    private static Phone followupOfFirstLead() {
        Phone phone = Marketing.home();
        tapArt(phone, R.drawable.ic_lead_module);
        phone.tap("btn_followup");
        assertEquals("Add Followup", title(phone));
        return phone;
    }

    /**
     * A followup is recorded on a lead with where the phone is; the lead's followups are listed,
     * and one of them is edited.
     */
    @Test
    public void followupIsAddedListedAndEdited() {
        Phone phone = followupOfFirstLead();
        // The fix set here comes back as LatitudeAxis 18.5204. With no trip set in preferences,
        // Displacement is sent as 0.
        phone.location(18.5204, 73.8567);
        assertEquals("Green Valley School", text(phone, "tv_title_add_followup"));
        // The lead's own status is picked to start with.
        assertEquals("Visit", phone.selected("spnLeadStatus"));
        // Picking Physical as the followup type shows the physical checkbox.
        phone.pick("spnPhysical", "Physical");
        assertTrue(phone.screen(), phone.screen().contains("#checkBoxPhysical"));
        // Accepting the date dialog as it opens keeps today, so NextFollowupDate below equals
        // FollowupDate.
        phone.tap("ivNextFollowupDate").tap("button1");
        phone.type("edtRemark", "Met the trustee");
        int since = mark();
        phone.tap("btnSubmit");
        Map<String, String> followup = one(since, SAVE).fields;
        String today = new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
        assertEquals("701", followup.get("LeadId"));
        assertEquals("0", followup.get("FollowupId"));
        // Physical is sent as FollowupType 1 and the lead's Visit status as StatusId 1. The rules
        // test below sees Phone and Demo sent as 2 and 2.
        assertEquals("1", followup.get("FollowupType"));
        assertEquals("1", followup.get("StatusId"));
        assertEquals(today, followup.get("FollowupDate"));
        assertEquals(today, followup.get("NextFollowupDate"));
        assertEquals("Met the trustee", followup.get("FollowupRemark"));
        assertEquals("18.5204", followup.get("LatitudeAxis"));
        assertEquals("0", followup.get("Displacement"));
        assertEquals("Followup saved", alert(phone));
        ok(phone);
        // Dismissing the alert returns the app to the lead list.
        assertEquals("Lead List", title(phone));

        phone.tap("btn_followup");
        since = mark();
        // btnAdd on the add screen opens the lead's followup list, which asks LeadFollowupGet with
        // LeadId 701.
        phone.tap("btnAdd");
        assertEquals("Followup List", title(phone));
        assertEquals("701", one(since, "/api/ZCRM/LeadFollowupGet").fields.get("LeadId"));
        phone.find("Remark : Asked for a demo");
        phone.find("Remark : Met the principal");

        // The first card's edit icon fills the form with that followup's saved values, showing the
        // next date as dd/MM/yyyy.
        phone.tap("ivEdit");
        assertEquals("Edit Followup", title(phone));
        assertEquals("20/06/2024", text(phone, "edtNextFollowupDate"));
        assertEquals("Physical", phone.selected("spnPhysical"));
        phone.type("edtRemark", "Met the principal again");
        since = mark();
        phone.tap("btnSubmit");
        followup = one(since, SAVE).fields;
        // The edit keeps the followup's id and dates and sends the dates as yyyy-MM-dd, so
        // 20/06/2024 goes out as 2024-06-20.
        assertEquals("801", followup.get("FollowupId"));
        assertEquals("2024-06-10", followup.get("FollowupDate"));
        assertEquals("2024-06-20", followup.get("NextFollowupDate"));
        assertEquals("Met the principal again", followup.get("FollowupRemark"));
    }

    /** A followup with no next date shows none, not the date of the card above it. */
    @Test
    public void followupWithoutANextDateShowsNone() throws Exception {
        // Reads the list answer from the data folder and blanks the next date of the card holding
        // 2024/06/22, so only that card has none.
        String list = new String(Files.readAllBytes(Paths.get("stubs/backend/data/api/ZCRM/LeadFollowupGet.json")), StandardCharsets.UTF_8);
        stand.answer("/api/ZCRM/LeadFollowupGet", list.replace("\"NextFollowupDate\":\"2024/06/22\"", "\"NextFollowupDate\":\"\""));
        Phone phone = followupOfFirstLead();
        phone.tap("btnAdd");
        assertEquals("Followup List", title(phone));
        // The card above keeps 20/06/2024. The blanked card must show the bare label, not the date
        // of the card before it.
        assertEquals("Next Followup Date : 20/06/2024", ((TextView) phone.find("txtFollowpDate", 1)).getText().toString());
        assertEquals("Next Followup Date : ", ((TextView) phone.find("txtFollowpDate", 2)).getText().toString());
    }

    /** A followup edited from the dashboard's CRM list shows and saves its own school. */
    @Test
    public void followupEditedFromTheCrmTileKeepsItsLead() {
        Phone phone = Marketing.signedIn();
        // The dashboard's CRM entry lists followups. The first card's edit icon opens the form
        // with the lead's school and contact filled in.
        phone.tap("CRM").tap("ivEdit");
        assertEquals("Edit Followup", title(phone));
        assertEquals("Green Valley School", text(phone, "tv_title_add_followup"));
        assertEquals("Meena Joshi", text(phone, "tv_prsn_name"));
        // The share icon starts a chooser, so the shared text is read from the intent wrapped in
        // the chooser's EXTRA_INTENT.
        Intent share = shadowOf(phone.tap("ivShare").activity()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Green Valley School\nContact : Meena Joshi "));
        int since = mark();
        phone.tap("btnSubmit");
        // A followup saved from this route still carries the school's LeadId 701.
        assertEquals("701", one(since, SAVE).fields.get("LeadId"));
    }

    /**
     * A followup needs a type, a status, the next date and, with a manager along, the manager;
     * during a trip it carries the distance from the trip's last point.
     */
    @Test
    public void followupRulesAndTripDistance() {
        Phone phone = followupOfFirstLead();
        // A single mark covers the whole test, so the emptiness check after the four refusals sees
        // every submit made up to that point.
        int since = mark();
        phone.tap("btnSubmit");
        // The rules fire in order: type, then status, then next date, then manager, which is
        // checked only once the with-manager box is ticked. Each alert is dismissed before the
        // next tap.
        assertEquals("Please select followup type", alert(phone));
        ok(phone);
        phone.pick("spnPhysical", "Phone");
        // Picking the placeholder clears the preselected lead status so that the status rule can
        // fire.
        phone.pick("spnLeadStatus", "--Select Lead Status--");
        phone.tap("btnSubmit");
        assertEquals("Please select lead status", alert(phone));
        ok(phone);
        phone.pick("spnLeadStatus", "Demo");
        phone.tap("btnSubmit");
        assertEquals("Please select next followup date", alert(phone));
        ok(phone);
        phone.tap("ivNextFollowupDate").tap("button1");
        phone.tap("checkBoxWithManager");
        phone.tap("btnSubmit");
        assertEquals("Please select manager", alert(phone));
        ok(phone);
        // None of the four refused submits reached the server.
        assertTrue(sent(since, SAVE).isEmpty());

        phone.pick("spnManager", "Vikram Desai");
        // Marks a trip as running in the app's preferences and stores the trip's last point as
        // strings. commit() writes them synchronously, before the submit reads them.
        phone.activity().getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE).edit().putBoolean("TripPref", true)
                .putString("LASTUPDATEDLATITUDE", "18.5204").putString("LASTUPDATEDLONGITUDE", "73.8567").commit();
        // The new fix is 0.02 degrees of longitude east of the trip's last point, at the same
        // latitude.
        phone.location(18.5204, 73.8767);
        phone.tap("btnSubmit");
        Map<String, String> followup = one(since, SAVE).fields;
        assertEquals("2", followup.get("FollowupType"));
        assertEquals("2", followup.get("StatusId"));
        assertEquals("610", followup.get("WithManagerEmployeeId"));
        assertEquals("true", followup.get("TripStartStatus"));
        float[] metres = new float[1];
        // The expected value uses the same Android distance call, converts metres to kilometres
        // and keeps four decimals. Displacement must match that string exactly.
        Location.distanceBetween(18.5204, 73.8567, 18.5204, 73.8767, metres);
        assertEquals(String.format("%.4f", metres[0] / 1000), followup.get("Displacement"));
    }
}

/*
 * Covers checking in and out from the marketing home. Each confirmed tap sends one TripLogAdd row
 * with the phone's coordinates and its distance from the employee's base. A successful tap also
 * flips the button label, the Start Trip button and the CheckInPref preference. at places the
 * phone before a tap, and phone.location feeds a fix at a chosen moment. Together they reach the
 * refusals for no fix, for a point far from the base, and for a refused save.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.at;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.prefs;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.snackbar;
import static com.bravonia.marketing.marketing.Marketing.tapForSnackbar;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.location.Location;

import com.bravonia.marketing.Phone;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class CheckInTest {

    private static final String TRIP = "/api/ZCRM/TripLogAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Parses a trip request body and returns the first TripLogDetailList entry, the only one these
     * tests read.
     */
    private static JsonObject row(BackendStandIn.Request request) {
        return JsonParser.parseString(request.body).getAsJsonObject().getAsJsonArray("TripLogDetailList").get(0).getAsJsonObject();
    }

    /**
     * The dashboard's check-in button opens the marketing home; check-in sends where the phone
     * is, and check-out the next fix the location service gives.
     */
    @Test
    public void checkInAndCheckOut() throws Exception {
        // Location permission is granted before the first tap so that the app can read fixes.
        Phone phone = Marketing.signedIn().grant(Manifest.permission.ACCESS_FINE_LOCATION);
        phone.tap("btnCheckIn");
        assertEquals("Marketing", title(phone));
        // The fix is fed after reaching the marketing home and before the check-in tap.
        phone.location(18.5204, 73.8567);

        phone.tap("btnCheckIn");
        assertEquals("Are you sure want to Check-In ?", text(phone, "alertTitle"));
        int since = mark();
        phone.tap("button1");
        JsonObject in = row(one(since, TRIP));
        // The check-in row carries TripLogStatusId 4; the check-out row below carries 5.
        assertEquals("4", in.get("TripLogStatusId").getAsString());
        assertEquals(18.5204, in.get("LatitudeAxis").getAsDouble(), 0);
        assertEquals(73.8567, in.get("LongitudeAxis").getAsDouble(), 0);
        float[] metres = new float[1];
        // The expected displacement is the distance from the base at 18.52, 73.85: metres from
        // distanceBetween divided by 1000, printed with four decimals.
        Location.distanceBetween(18.52, 73.85, 18.5204, 73.8567, metres);
        assertEquals(String.format("%.4f", metres[0] / 1000), in.get("BaseDisplacement").getAsString());
        assertEquals("Check-Out", text(phone, "btnCheckIn"));
        // Start Trip is disabled while checked in and enabled again after check-out.
        assertFalse(phone.find("btnStartTrip").isEnabled());
        assertTrue(prefs(phone).getBoolean("CheckInPref", false));

        phone.tap("btnCheckIn");
        assertEquals("Are you sure want to Check Out ?", text(phone, "alertTitle"));
        since = mark();
        // The new fix arrives after the confirmation dialog is up, and the check-out row carries
        // this fix.
        phone.location(18.5210, 73.8570).tap("button1");
        JsonObject out = row(one(since, TRIP));
        assertEquals("5", out.get("TripLogStatusId").getAsString());
        assertEquals(18.5210, out.get("LatitudeAxis").getAsDouble(), 0);
        assertEquals("Check-In", text(phone, "btnCheckIn"));
        assertTrue(phone.find("btnStartTrip").isEnabled());
        assertFalse(prefs(phone).getBoolean("CheckInPref", true));
    }

    /** The dashboard fetches the employee's base; check-in is taken near it. */
    @Test
    public void baseIsFetchedAndCheckInNearItIsAccepted() throws Exception {
        // The base answer and the mark are set before sign-in, because the dashboard asks for the
        // base as it opens.
        stand.answer("/api/ZCRM/BaseLatLongGet", "{\"StatusCode\":1,\"BaseLatitudeAxis\":\"28.61\",\"BaseLongitudeAxis\":\"77.20\"}");
        int since = mark();
        Phone phone = Marketing.signedIn().grant(Manifest.permission.ACCESS_FINE_LOCATION);
        assertEquals("601", one(since, "/api/ZCRM/BaseLatLongGet").fields.get("EmployeeId"));
        phone.tap("btnCheckIn");
        phone.location(28.6139, 77.2090);
        phone.tap("btnCheckIn").tap("button1");
        float[] metres = new float[1];
        Location.distanceBetween(28.61, 77.20, 28.6139, 77.2090, metres);
        // The displacement is measured from the fetched base, not from 18.52, 73.85.
        assertEquals(String.format("%.4f", metres[0] / 1000), row(one(since, TRIP)).get("BaseDisplacement").getAsString());
        assertEquals("Check-Out", text(phone, "btnCheckIn"));
    }

    /**
     * No check-in without a fix or more than 700 km from the base; a check-in the server does
     * not take leaves the user checked out; a check-out fix far from the base sends nothing.
     */
    @Test
    public void checkInRulesAndRefusals() throws Exception {
        Phone phone = Marketing.home();
        int since = mark();
        // With the phone placed at 0, 0, the confirm shows the no-location snackbar.
        at(0, 0);
        tapForSnackbar(phone.tap("btnCheckIn"), "button1", "We are not getting your location. Please restart your application");
        at(28.6139, 77.2090);
        // This point is far from the default base; the same message is shown, and neither attempt
        // sends a request.
        tapForSnackbar(phone.tap("btnCheckIn"), "button1", "We are not getting your location. Please restart your application");
        assertTrue(sent(since, TRIP).isEmpty());

        at(18.5204, 73.8567);
        // With a refusing answer the request is still sent, but the user stays checked out.
        stand.answer(TRIP, "{\"StatusId\":\"0\",\"StatusText\":\"Not saved\"}");
        phone.tap("btnCheckIn").tap("button1");
        assertEquals(1, sent(since, TRIP).size());
        assertEquals("Check-In", text(phone, "btnCheckIn"));
        assertFalse(prefs(phone).getBoolean("CheckInPref", false));

        stand.answer(TRIP, "{\"StatusId\":\"1\",\"StatusText\":\"Saved\"}");
        phone.tap("btnCheckIn").tap("button1");
        assertEquals("Check-Out", text(phone, "btnCheckIn"));
        since = mark();
        phone.tap("btnCheckIn");
        // The far fix arrives after the dialog, so check-out is refused with the no-location
        // message.
        phone.location(28.6139, 77.2090).tap("button1");
        snackbar(phone, "We are not getting your location. Please restart your application");
        // waitIdle lets pending work finish before the count is read, so a late send would still
        // be caught.
        phone.waitIdle();
        assertTrue(sent(since, TRIP).isEmpty());
        assertEquals("Check-Out", text(phone, "btnCheckIn"));
    }
}

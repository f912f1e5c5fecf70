/*
 * Tests the trip flow: starting and ending a trip from the home screen, the checks that refuse a
 * start, the on-phone logging of fixes while a trip runs, and the team's trip summary. The start
 * and end taps send TripLogAdd requests whose TripLogDetailList rows are read through rows(). The
 * logging test skips the UI and feeds fixes straight to the app's location receiver through
 * receive(). Shared preferences carry trip state across these paths: TripPref marks an open trip,
 * and the latitude keys hold the latest point.
 */
package com.bravonia.marketing.marketing;

import static com.bravonia.marketing.marketing.Marketing.at;
import static com.bravonia.marketing.marketing.Marketing.await;
import static com.bravonia.marketing.marketing.Marketing.mark;
import static com.bravonia.marketing.marketing.Marketing.one;
import static com.bravonia.marketing.marketing.Marketing.prefs;
import static com.bravonia.marketing.marketing.Marketing.sent;
import static com.bravonia.marketing.marketing.Marketing.tapForSnackbar;
import static com.bravonia.marketing.marketing.Marketing.tapArt;
import static com.bravonia.marketing.marketing.Marketing.text;
import static com.bravonia.marketing.marketing.Marketing.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.location.Location;

import com.bravonia.marketing.Fragments.Marketing.LocationUpdatesBroadcastReceiver;
import com.bravonia.marketing.Fragments.Marketing.TripLog_Table;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;
import com.google.android.gms.location.LocationResult;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class TripTest {

    /**
     * Start and end both post to this one path and are told apart by TripLogStatusId, 1 at start
     * and 3 at end.
     */
    private static final String TRIP = "/api/ZCRM/TripLogAdd";

    @Rule
    public final Marketing stand = new Marketing();

    /**
     * Parses the request's JSON body and returns its TripLogDetailList array. A body that is not a
     * JSON object makes the parse throw, which fails the test.
     */
    private static JsonArray rows(BackendStandIn.Request request) {
        return JsonParser.parseString(request.body).getAsJsonObject().getAsJsonArray("TripLogDetailList");
    }

    /**
     * A trip starts where the phone is, and ends at the next fix the location service gives;
     * the trip summary then lists the team's trips.
     */
    @Test
    public void tripStartsEndsAndIsSummed() throws Exception {
        Phone phone = Marketing.home();
        // The fix must be in place before the tap, since the start row below carries its latitude.
        phone.location(18.5204, 73.8567);
        phone.tap("btnStartTrip");
        assertEquals("Are you sure want to start your trip ?", text(phone, "alertTitle"));
        int since = mark();
        phone.tap("button1");
        JsonObject start = rows(one(since, TRIP)).get(0).getAsJsonObject();
        assertEquals("1", start.get("TripLogStatusId").getAsString());
        assertEquals(18.5204, start.get("LatitudeAxis").getAsDouble(), 0);
        assertEquals("601", start.get("EmployeeId").getAsString());
        float[] metres = new float[1];
        Location.distanceBetween(18.52, 73.85, 18.5204, 73.8567, metres);
        // BaseDisplacement is the distance from 18.52, 73.85 to the fix, in kilometres with four
        // decimals. Here that is 0.0004 degrees of latitude and 0.0067 of longitude, roughly 0.71
        // km.
        assertEquals(String.format("%.4f", metres[0] / 1000), start.get("BaseDisplacement").getAsString());
        assertEquals("End Trip", text(phone, "btnStartTrip"));
        // While the trip runs, check-in is disabled; it is enabled again once the trip ends.
        assertFalse(phone.find("btnCheckIn").isEnabled());
        assertTrue(prefs(phone).getBoolean("TripPref", false));
        assertEquals("18.5204", prefs(phone).getString("LASTUPDATEDLATITUDE", ""));

        phone.tap("btnStartTrip");
        assertEquals("Are you sure want to end your trip ?", text(phone, "alertTitle"));
        since = mark();
        // The ending fix is set in the same chain as the confirmation, so the end row carries the
        // new latitude.
        phone.location(18.5304, 73.8667).tap("button1");
        // The end request is collected with await rather than one, and exactly one must arrive.
        // Its route may hold earlier logged rows, so only the last row is checked as the end
        // point.
        List<BackendStandIn.Request> end = await(phone, since, TRIP);
        assertEquals(1, end.size());
        JsonArray route = rows(end.get(0));
        JsonObject last = route.get(route.size() - 1).getAsJsonObject();
        assertEquals("3", last.get("TripLogStatusId").getAsString());
        assertEquals("18.5304", last.get("LatitudeAxis").getAsString());
        assertEquals("Start Trip", text(phone, "btnStartTrip"));
        assertTrue(phone.find("btnCheckIn").isEnabled());
        assertFalse(prefs(phone).getBoolean("TripPref", true));

        since = mark();
        tapArt(phone, R.drawable.ic_trip_summary);
        assertEquals("Employee Trip Summary", title(phone));
        assertEquals("601", one(since, "/api/ZCRM/tripsummaryemployeewise").fields.get("EmployeeManagerId"));
        String screen = phone.screen();
        // The summary must list both an Ended row with its distance in kilometres and a Started
        // row.
        assertTrue(screen, screen.contains("#txtStatus \"Ended\"") && screen.contains("#txtTotalDistance \"42.5 Km\""));
        assertTrue(screen, screen.contains("#txtStatus \"Started\""));
    }

    /**
     * A trip does not start without a fix, nor more than 700 km from the base, nor offline; and
     * a refused start leaves no trip open.
     */
    @Test
    public void tripStartNeedsAFixNearTheBaseAndANetwork() throws Exception {
        Phone phone = Marketing.home();
        int since = mark();
        at(0, 0);
        tapForSnackbar(phone.tap("btnStartTrip"), "button1", "We are not getting your location. Please restart your application");
        // Three refusals follow in order: no fix, a fix far from the base, then no network. This
        // second point is over 10 degrees of latitude from the base, more than 1,100 km, well past
        // 700 km.
        at(28.6139, 77.2090);
        tapForSnackbar(phone.tap("btnStartTrip"), "button1", "We are not getting your location. Please restart your application");
        at(18.5204, 73.8567);
        tapForSnackbar(phone.offline().tap("btnStartTrip"), "button1", "Please check your internet connection");
        phone.online();
        // None of the refused attempts may have sent a trip request.
        assertTrue(sent(since, TRIP).isEmpty());

        // Now the request is sent, but the server answers StatusId 0. The button must stay at
        // Start Trip and TripPref must stay false.
        stand.answer(TRIP, "{\"StatusId\":\"0\",\"StatusText\":\"Trip not saved\"}");
        phone.tap("btnStartTrip").tap("button1");
        assertEquals(1, sent(since, TRIP).size());
        assertEquals("Start Trip", text(phone, "btnStartTrip"));
        assertFalse(prefs(phone).getBoolean("TripPref", false));
    }

    /**
     * While a trip runs, the location service's fixes are logged on the phone: the first as the
     * origin, then each move between 10 m and 10 km, measured from the last logged point; a jump
     * over 10 km logs nothing but becomes the point the next moves are measured from.
     */
    @Test
    public void tripFixesAreLoggedOnlyForMovesBetweenTenMetresAndTenKilometres() {
        Phone phone = Marketing.signedIn();
        // Worked distances: the second fix is 0.00004 degrees of longitude away, about 4 m, so it
        // is not logged. The third is 0.02 degrees of latitude north, about 2.2 km, so it is
        // logged. The fourth is a further degree north, about 111 km, so it is skipped.
        receive(phone, 18.5204, 73.8567);
        receive(phone, 18.5204, 73.85674);
        receive(phone, 18.5404, 73.8567);
        receive(phone, 19.5404, 73.8567);
        List<TripLog_Table> logged = new Select().from(TripLog_Table.class).queryList();
        assertEquals(2, logged.size());
        assertEquals("18.5204", logged.get(0).getLatitudeAxis());
        assertEquals("0", logged.get(0).getDistance());
        assertEquals("18.5404", logged.get(1).getLatitudeAxis());
        float[] metres = new float[1];
        Location.distanceBetween(18.5204, 73.8567, 18.5404, 73.8567, metres);
        // The stored distance is a string, so it is parsed and compared within 0.05 km of the
        // computed value.
        assertEquals(metres[0] / 1000, Float.parseFloat(logged.get(1).getDistance()), 0.05);
        assertEquals("19.5404", prefs(phone).getString("LASTLATITUDE", ""));
    }

    /** One batch of fixes, delivered to the app's receiver as the fused location service does. */
    private static void receive(Phone phone, double latitude, double longitude) {
        // The provider name and the current time make the fix look like a fresh one from the fused
        // provider.
        Location location = new Location("fused");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setTime(System.currentTimeMillis());
        // The extra key is the one LocationResult reads a result from, and the action is the
        // update action the app's receiver is sent.
        Intent intent = new Intent(phone.activity(), LocationUpdatesBroadcastReceiver.class)
                .setAction("com.bravonia.marketing.Fragments.Marketing.action.PROCESS_UPDATES")
                .putExtra("com.google.android.gms.location.EXTRA_LOCATION_RESULT", LocationResult.create(Collections.singletonList(location)));
        phone.activity().sendBroadcast(intent);
        // Waiting for idle lets the receiver finish before the next fix is sent or the table is
        // queried.
        phone.waitIdle();
    }
}

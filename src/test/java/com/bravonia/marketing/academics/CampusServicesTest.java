package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.bravonia.marketing.Fragments.lostAndFound.FullImageViewActivity;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStandIn;

/** Canteen menu, lost and found, bus tracking and route info. */
@RunWith(RobolectricTestRunner.class)
public class CampusServicesTest {

    @Test
    public void canteenMenuIsShownPerBreak() {
        Phone phone = signedIn();
        int mark = mark();

        openTile(phone, "Canteen", 0);
        // The first menu search goes out with BreakId 0 before any break is picked. Picking Lunch
        // Break sends a new search with BreakId 2 for the same canteen.
        assertEquals("31", sentOnce(mark, "/api/student/breakmenu").fields.get("CanteenId"));
        assertEquals("0", sentOnce(mark, "/api/student/searchcanteenmenu").fields.get("BreakId"));
        assertEquals("Main Canteen", phone.selected("acsCanteenMenu"));
        phone.find("Poha");
        phone.find("Dal rice");

        // A second mark isolates the searches sent by picking a break; the last of them is the one
        // checked.
        int lunch = mark();
        phone.pick("acsBreak", "Lunch Break");
        java.util.List<BackendStandIn.Request> menus = sent(lunch, "/api/student/searchcanteenmenu");
        BackendStandIn.Request menu = menus.get(menus.size() - 1);
        assertEquals("2", menu.fields.get("BreakId"));
        assertEquals("31", menu.fields.get("CanteenId"));
    }

    /** A found item's photo opens full screen; a filter whose dates run backwards is refused. */
    @Test
    public void lostAndFoundItemsTheirPhotoAndTheDateFilter() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Lost And Found", 0);
        sentOnce(mark, "/api/frontoffice/lostfoundregister");
        phone.find("Grey school sweater, size 28");
        phone.find("Water Bottle");

        phone.tap("ivLostThing").follow();
        FullImageViewActivity full = (FullImageViewActivity) phone.activity();
        assertEquals(Phone.backend().address() + "/photos/lost-bottle.png", full.getIntent().getStringExtra("ImageUrl"));
        assertEquals(View.VISIBLE, full.findViewById(R.id.ivFullImage).getVisibility());
        assertEquals(View.GONE, full.findViewById(R.id.actvNoImage).getVisibility());
        // Closing finishes the full-image activity.
        phone.tap("tv_close").follow();
        assertTrue(full.isFinishing());

        int filter = mark();
        // A from-date after the to-date gives the invalid-date toast and sends no request. In the
        // right order the dates go out reformatted, so 01/12/2026 becomes 2026-12-01: the typed
        // dates are read as day/month/year.
        phone.tap("fabFilter").type("acetFromDate", "10/12/2026").type("acetToDate", "01/12/2026").tap("acbApplyCriteria");
        assertEquals(phone.activity().getString(R.string.alert_invalidDate), ShadowToast.getTextOfLatestToast());
        assertTrue(sent(filter, "/api/frontoffice/lostfoundregister").isEmpty());
        phone.type("acetFromDate", "01/12/2026").type("acetToDate", "10/12/2026").tap("acbApplyCriteria");
        BackendStandIn.Request search = sentOnce(filter, "/api/frontoffice/lostfoundregister");
        assertEquals("2026-12-01", search.fields.get("FromDate"));
        assertEquals("2026-12-10", search.fields.get("ToDate"));
    }

    /** The tracking page of the school's vendor opens; the second time it comes from what was stored. */
    @Test
    public void busTrackingOpensTheVendorsPageAndKeepsIt() {
        Phone phone = signedIn();
        int mark = mark();

        openTile(phone, "Track My Bus", 0);
        sentOnce(mark, "/api/transport/vtsvendor");
        assertEquals("601", sentOnce(mark, "/api/transport/trackmybus").fields.get("SourceId"));
        WebView page = (WebView) phone.find("webView");
        String link = Phone.backend().address() + "/vts/live?vehicle=KA01F7788";
        assertEquals(link, shadowOf(page).getLastLoadedUrl());

        phone.back();
        int again = mark();
        openTile(phone, "Track My Bus", 0);
        // Both endpoints must be absent since the second mark, so neither the vendor nor the link
        // is fetched again, yet the same link loads.
        assertTrue(sent(again, "/api/transport/vtsvendor").isEmpty());
        assertTrue(sent(again, "/api/transport/trackmybus").isEmpty());
        assertEquals(link, shadowOf((WebView) phone.find("webView")).getLastLoadedUrl());
    }

    @Test
    public void routeInfoShowsTheBusAndItsStops() {
        Phone phone = signedIn();
        int mark = mark();

        openTile(phone, "Route Info", 0);
        // The route request goes first, then the grid of stops for route 41. The screen shows the
        // route, driver, vehicle and the stops with their times.
        sentOnce(mark, "/api/transport/myrouteinfo");
        assertEquals("41", sentOnce(mark, "/api/transport/myrouteinfogrid").fields.get("BusrouteId"));
        assertEquals("Park Street - School", text(phone, "actvBusRoute"));
        assertEquals("Suresh Kumar", text(phone, "actvDriverName"));
        assertEquals("KA01F7788", text(phone, "actvVehicleNo"));
        phone.find("Lake View");
        phone.find("07:40 AM");
        phone.find("03:15 PM");
    }
}

/*
 * Robolectric tests of the event calendar, run under the Attendance rule so one test can change
 * the events answer in its own copy of the backend data. The first test checks the month request,
 * the listed events, each event's page with its colour strip, and the request for the next month.
 * The second checks that a colour without '#' still paints the list item's strip, and that an
 * empty answer for the month clears the list.
 */
package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static com.bravonia.marketing.attendance.Attendance.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.cardview.widget.CardView;

import com.bravonia.marketing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Calendar;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CalendarTest {

    private static final String EVENTS = "/api/activity/eventschedulelistv2";

    @Rule
    public final Attendance stand = new Attendance();

    /**
     * The month's events are listed, open on their own page with their colour strip, and the next
     * month is asked for.
     */
    @Test
    public void monthEventsAreListedAndOpenOnTheirOwnPage() {
        Phone phone = Attendance.signedIn();
        int since = mark();
        phone.tap("Calendar");

        // Month is sent 1-based: Calendar.MONTH is 0 for January, so December gives 11 + 1 = 12.
        Calendar today = Calendar.getInstance();
        Map<String, String> asked = last(since, EVENTS).fields;
        assertEquals("21", asked.get("BatchId"));
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), asked.get("Month"));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), asked.get("Year"));
        // The calendar is also asked for source 601 of source type 95.
        assertEquals("601", asked.get("SourceId"));
        assertEquals("95", asked.get("SourceTypeId"));
        String screen = phone.screen();
        assertTrue(screen, screen.contains("#actvName \"Annual Sports Day\""));
        assertTrue(screen, screen.contains("#actvRemarks \"On the main ground\""));
        assertTrue(screen, screen.contains("#actvName \"Winter Break\""));

        // The month title shown on the calendar must become the event page's title.
        String month = text(phone, "calendar_date_display");
        phone.tap("actvUpcomingEvents");
        assertEquals(month, title(phone));
        screen = phone.screen();
        assertTrue(screen, screen.contains("#tvDateTime \"05/12/2026 to 06/12/2026\""));
        assertTrue(screen, screen.contains("#tvDateTime \"24/12/2026\""));
        View card = phone.find("24/12/2026");
        // Climbs from the date text to its enclosing card, so the strip checked belongs to the
        // 24/12/2026 event.
        while (card.getId() != com.bravonia.marketing.R.id.cardView) {
            card = (View) card.getParent();
        }
        // On this page the strip's colour is a ColorDrawable background; in the list below it is a
        // CardView colour.
        assertEquals(Color.parseColor("#C62828"), ((ColorDrawable) card.findViewById(com.bravonia.marketing.R.id.rlTopColor).getBackground()).getColor());

        phone.back();
        since = mark();
        phone.tap("calendar_next_button");
        // Calendar rolls December into January of the next year, matching the month and year the
        // next button asks for.
        today.add(Calendar.MONTH, 1);
        asked = last(since, EVENTS).fields;
        assertEquals(String.valueOf(today.get(Calendar.MONTH) + 1), asked.get("Month"));
        assertEquals(String.valueOf(today.get(Calendar.YEAR)), asked.get("Year"));
    }

    /**
     * A colour the server sends without its '#' still paints the event, and a month the server
     * answers empty drops the events cached for it.
     */
    @Test
    public void colourWithoutHashPaintsAndAnEmptyMonthDropsCachedEvents() throws Exception {
        // Removes the '#' from the colour in the stored events file for this test only.
        stand.answer(EVENTS, new String(Files.readAllBytes(Paths.get("stubs/backend/data" + EVENTS + ".json")), StandardCharsets.UTF_8).replace("#C62828", "C62828"));
        Phone phone = Attendance.signedIn().tap("Calendar");
        View winterBreak = phone.find("Winter Break");
        // Climbs to the row's llMain so the strip is taken from the Winter Break item and not from
        // another row.
        while (winterBreak.getId() != com.bravonia.marketing.R.id.llMain) {
            winterBreak = (View) winterBreak.getParent();
        }
        CardView strip = winterBreak.findViewById(com.bravonia.marketing.R.id.rlTopColor);
        assertEquals(Color.parseColor("#C62828"), strip.getCardBackgroundColor().getDefaultColor());

        phone.back();
        // An empty JSON array for the month; reopening the calendar must show the no-data view,
        // none of the earlier events and no upcoming-events link.
        stand.answer(EVENTS, "[]");
        phone.tap("Calendar");
        assertTrue(shows(phone, "rlNoData"));
        assertFalse(phone.screen(), shows(phone, "Annual Sports Day"));
        assertFalse(shows(phone, "actvUpcomingEvents"));
    }
}

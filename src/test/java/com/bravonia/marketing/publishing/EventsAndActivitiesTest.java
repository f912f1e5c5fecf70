/*
 * Drives the signed-in app through the event and activity screens with Robolectric and checks both
 * what each screen shows and which requests reach the backend. Each test first takes a
 * Steps.mark() count of the recorded requests. Steps.last and Steps.sent then look only at
 * requests made after that count, so traffic from signing in is ignored. One test swaps in its own
 * event list reply through the Attendance rule, so that a single entry arrives without a holiday
 * field.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.attendance.Attendance;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** My events (list, detail, enrolment) and activities (list, detail). */
@RunWith(RobolectricTestRunner.class)
public class EventsAndActivitiesTest {

    @Rule
    public final Attendance stand = new Attendance();

    @Test
    public void myEventsListDetailAndEnrolment() {
        Phone phone = new Phone().signIn();
        // This is the number of requests recorded so far. Steps.last below returns the latest
        // matching request at or after this index, and fails if there is none.
        int mark = Steps.mark();

        phone.tap("My Events");
        assertTrue(phone.screen(), phone.screen().contains("#tvTitle \"Inter-school quiz\""));
        BackendStandIn.Request asked = Steps.last(mark, "/api/activity/myeventlist");
        assertEquals("21", asked.fields.get("BatchId"));
        assertEquals("601", asked.fields.get("UserSourceId"));

        phone.tap("Inter-school quiz");
        String detail = phone.screen();
        assertTrue(detail, detail.contains("#tvRemark \"Quiz in the auditorium.\""));
        // Not enrolled yet: enrolment is offered, unenrolment is not.
        assertTrue(detail, detail.contains("#btnEnroll") && !detail.contains("#btnUnEnroll"));

        // The remark is typed with a leading and a trailing space, but the check below expects the
        // text without them. So the Remark that is sent must already be trimmed.
        phone.type("etEER", " I will bring my team ").tap("btnEnroll");
        BackendStandIn.Request enrol = Steps.last(mark, "/api/activity/eventenrollment");
        assertEquals("61", enrol.fields.get("EventScheduleId"));
        assertEquals("I will bring my team", enrol.fields.get("Remark"));
        assertEquals("95", enrol.fields.get("UserSourceTypeId"));
        assertTrue(phone.screen(), phone.screen().contains("You are enrolled"));

        // This second mark is taken just before OK. The count below then sees only the list
        // request caused by closing the dialog, not the one sent when the list first opened.
        int beforeOk = Steps.mark();
        phone.tap("OK");
        // Back on a fresh events list.
        assertEquals(1, Steps.sent(beforeOk, "/api/activity/myeventlist").size());
        assertTrue(phone.screen(), phone.screen().contains("#tvTitle \"Inter-school quiz\""));
    }

    @Test
    public void anEventWithoutAHolidayFlagStillOpens() throws Exception {
        // The canned entry carries the usual event fields, enrolment id 0 and an empty enrolment
        // remark, but no holiday field. Opening its detail must cope with that key being absent.
        stand.answer("/api/activity/myeventlist", "[{\"EventScheduleId\": \"61\", \"Title\": \"Inter-school quiz\","
                + " \"FromDate\": \"14/03/2025\", \"ToDate\": \"14/03/2025\", \"Remark\": \"Quiz in the auditorium.\", \"IsEnrollment\": \"true\","
                + " \"EventEnrollmentId\": \"0\", \"EventEnrollmentRemark\": \"\"}]");
        Phone phone = new Phone().signIn().tap("My Events").tap("Inter-school quiz");
        assertTrue(phone.screen(), phone.screen().contains("#tvEventTitle \"Inter-school quiz\""));
    }

    @Test
    public void activitiesListAndDetail() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Activity");
        String list = phone.screen();
        assertTrue(list, list.contains("#actvTitle \"Chess club\""));
        assertTrue(list, list.contains("#actvGroupActivity"));
        assertEquals("601", Steps.last(mark, "/api/activity/myactivitylistv2").fields.get("UserSourceId"));

        phone.tap("Chess club");
        String detail = phone.screen();
        assertTrue(detail, detail.contains("#tvStartDateTime \"From Date: 03/03/2025\""));
        assertTrue(detail, detail.contains("#tvEndDateTime \"To Date: 28/03/2025\""));
        assertTrue(detail, detail.contains("#tvGroupActivity \"Group Activity: Yes\""));
        assertTrue(detail, detail.contains("#tvDetails \"Every Wednesday after school.\""));
    }
}

/*
 * Covers the circular list reached from the dashboard: the request it sends for the last month,
 * the detail and attachment opened from a row, the attachment adapter's data replacement, and the
 * search sheet's title and date handling. Each flow signs in a fresh Phone, takes a Steps mark,
 * and reads the requests sent after it to check the fields the app built.
 */
package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Adapter.CircularAttachmentAdapter;
import com.bravonia.marketing.MainActivity;
import com.bravonia.marketing.Phone;
import com.bravonia.marketing.response.CircularAttachments_Table;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;
import java.util.Arrays;
import java.util.Collections;

import backend.BackendStandIn;

/** The circular list of the dashboard's "Circular" tile, its detail and its search. */
@RunWith(RobolectricTestRunner.class)
public class CircularTest {

    @Test
    public void listShowsTheLastMonthsCircularsAndADetailWithItsAttachment() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Circular");

        String list = phone.screen();
        assertTrue(list, list.contains("#tvTitle \"Annual Day rehearsal\""));
        assertTrue(list, list.contains("#tvTitle \"Fee reminder\""));
        BackendStandIn.Request asked = Steps.last(mark, "/api/communication/circularlistv3");
        // The default range runs from one month before today to today. minusMonths clamps to the
        // last day of a shorter month, so on the 31st the start falls on the previous month's last
        // day.
        assertEquals(LocalDate.now().minusMonths(1).toString(), asked.fields.get("FromDate"));
        assertEquals(LocalDate.now().toString(), asked.fields.get("ToDate"));
        assertEquals("501", asked.fields.get("UserId"));
        assertEquals("31", asked.fields.get("OrgGroupBatchId"));

        phone.tap("Annual Day rehearsal");

        String detail = phone.screen();
        assertTrue(detail, detail.contains("#tvDetails \"Rehearsal for the Annual Day starts at 9 am in the main hall.\""));
        assertTrue(detail, detail.contains("#tvCircularType \"General\""));
        assertTrue(detail, detail.contains("#tvAttachmentName \"rehearsal-plan.pdf\""));
        // Opening the detail asks for that circular's attachments by its id.
        assertEquals("4102", Steps.last(mark, "/api/communication/circularattachmentlistv2").fields.get("CircularId"));

        // The attachment is fetched from the path the server gave.
        phone.tap("Open");
        // The download is collected with await rather than last, and it must be a GET to the path
        // the attachment named.
        assertEquals("GET", Steps.await(phone, mark, "/files/rehearsal-plan.pdf").method);
        assertEquals("Download successful", Steps.toast());
    }

    @Test
    public void attachmentListTakesNewDataOfAnotherLength() {
        Phone phone = new Phone().signIn();
        // The adapter starts with one row and is given two. A count of 2, not 3, shows that
        // addData replaces the list instead of appending to it.
        CircularAttachmentAdapter adapter = new CircularAttachmentAdapter((MainActivity) phone.activity(), Collections.singletonList(new CircularAttachments_Table()), "4102");
        adapter.addData(Arrays.asList(new CircularAttachments_Table(), new CircularAttachments_Table()));
        assertEquals(2, adapter.getItemCount());
    }

    @Test
    public void searchSendsATitleWithTheKeptDatesAndRefusesAFromDateAfterTheToDate() {
        Phone phone = new Phone().signIn().tap("Circular");
        LocalDate today = LocalDate.now();

        int mark = Steps.mark();
        // A title search keeps the default dates, so Title is the only field that changes.
        phone.tap("fabSearch").type("acetName", "Fee").tap("acbApply");

        BackendStandIn.Request byTitle = Steps.last(mark, "/api/communication/circularlistv3");
        assertEquals("Fee", byTitle.fields.get("Title"));
        assertEquals(today.minusMonths(1).toString(), byTitle.fields.get("FromDate"));
        assertEquals(today.toString(), byTitle.fields.get("ToDate"));

        // The mark is not taken again before the valid search, so last() below returns the second
        // apply's request; the refused apply sent none.
        mark = Steps.mark();
        phone.tap("fabSearch");
        phone.tap("acetFromDate");
        LocalDate tomorrow = today.plusDays(1);
        // Tomorrow is after the default to-date of today, so this from-date is refused.
        Steps.pickDate(phone, tomorrow.getYear(), tomorrow.getMonthValue(), tomorrow.getDayOfMonth());
        phone.tap("acbApply");

        assertEquals("Invalid From Date", Steps.toast());
        assertTrue(Steps.sent(mark, "/api/communication/circularlistv3").isEmpty());

        phone.tap("acetFromDate");
        LocalDate weekAgo = today.minusDays(7);
        Steps.pickDate(phone, weekAgo.getYear(), weekAgo.getMonthValue(), weekAgo.getDayOfMonth());
        phone.tap("acbApply");

        BackendStandIn.Request byDates = Steps.last(mark, "/api/communication/circularlistv3");
        assertEquals(weekAgo.toString(), byDates.fields.get("FromDate"));
        assertEquals(today.toString(), byDates.fields.get("ToDate"));
    }
}

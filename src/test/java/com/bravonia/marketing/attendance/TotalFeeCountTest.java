package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class TotalFeeCountTest {

    @Rule
    public final Attendance stand = new Attendance();

    /**
     * The fee summary of the signed-in group shows each fee head and each collection's totals,
     * with the share of students who paid; a group with no fee rows shows no data.
     */
    @Test
    public void feeSummaryShowsHeadsAndCollectionTotals() throws Exception {
        Phone phone = Attendance.signedIn();
        int since = mark();
        phone.tap("Fee Summary");
        Map<String, String> asked = last(since, AttendanceDashboardTest.FEES).fields;
        assertEquals("FeeStatusTotalHeadwiseAmount", asked.get("Type"));
        assertEquals("101", asked.get("OrgGroupId"));
        assertEquals("Tuition Fee", text(phone, "txtFeeHead"));
        assertEquals("Term fees", text(phone, "txtReceiptCollection"));
        assertEquals("250000", text(phone, "txtTotalAmount"));
        assertEquals("50000", text(phone, "txtPendingAmount"));
        assertEquals("40", text(phone, "txtPaidStudentCount"));
        assertEquals("80 %", text(phone, "txtAvgRev"));
        assertEquals("31/03/2025", text(phone, "txtLastRecDate"));

        phone.back();
        stand.answer(AttendanceDashboardTest.FEES, "{\"StatusCode\": 1, \"FeeConsolidateList\": [], \"FeeConsolidateList1\": []}");
        phone.tap("Fee Summary");
        assertTrue(shows(phone, "no_data_found"));
        assertFalse(shows(phone, "llAttendancboard"));
    }
}

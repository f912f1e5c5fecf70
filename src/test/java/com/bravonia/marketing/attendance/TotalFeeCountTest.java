package com.bravonia.marketing.attendance;

import static com.bravonia.marketing.attendance.Attendance.last;
import static com.bravonia.marketing.attendance.Attendance.mark;
import static com.bravonia.marketing.attendance.Attendance.shows;
import static com.bravonia.marketing.attendance.Attendance.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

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

    /** A fee head repeated over collections is listed once; a collection without students pays 0 %. */
    @Test
    public void repeatedHeadIsListedOnceAndNoStudentsPayNoShare() throws Exception {
        stand.answer(AttendanceDashboardTest.FEES, "{\"StatusCode\": 1, \"FeeConsolidateList\": ["
                + "{\"FeeHeadName\": \"Tuition Fee\", \"ReceiptCollection\": \"Term fees\", \"TotalAmount\": 100},"
                + "{\"FeeHeadName\": \"Tuition Fee\", \"ReceiptCollection\": \"Bus fees\", \"TotalAmount\": 200},"
                + "{\"FeeHeadName\": \"Tuition Fee\", \"ReceiptCollection\": \"Hostel fees\", \"TotalAmount\": 300}],"
                + " \"FeeConsolidateList1\": [{\"ReceiptCollection\": \"Term fees\", \"TotalStudentCount\": 0, \"PaidStudentCount\": 0}]}");
        Phone phone = Attendance.signedIn().tap("Fee Summary");
        String screen = phone.screen();
        assertEquals(screen, 1, screen.split("\"Tuition Fee\"", -1).length - 1);
        assertEquals("0 %", text(phone, "txtAvgRev"));
    }

    /**
     * The screen turns while the fee summary loads: the answer that reaches the left screen does no
     * harm, and the new screen loads the same group.
     */
    @Test
    public void feeSummaryTurnedWhileLoadingLoadsAgain() {
        Phone phone = Attendance.signedIn();
        // Tapped without waiting, so the answer comes after the turn.
        View tile = phone.find("Fee Summary");
        while (!tile.isClickable()) {
            tile = (View) tile.getParent();
        }
        tile.performClick();
        ((FragmentActivity) phone.activity()).getSupportFragmentManager().executePendingTransactions();
        phone.controller.recreate();
        // The recreated app puts its dashboard over the screens it restored.
        phone.waitIdle().back();
        assertEquals("Tuition Fee", text(phone, "txtFeeHead"));
    }
}

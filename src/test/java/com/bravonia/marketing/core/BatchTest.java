/*
 * Checks that choosing another batch sends a LoggedInUserv2 request carrying the chosen BatchId,
 * and that the app keeps or switches batch according to the reply. A reply with BatchId "0" leaves
 * the stored batch at 21 and shows a snackbar. A full reply switches the stored BatchId and
 * OrgGroupBatchId and returns to the dashboard. The screen dump's marker order shows which row is
 * active before and after.
 */
package com.bravonia.marketing.core;

import static com.bravonia.marketing.core.CoreTestSupport.answering;
import static com.bravonia.marketing.core.CoreTestSupport.lastSent;
import static com.bravonia.marketing.core.CoreTestSupport.snackbar;
import static com.bravonia.marketing.core.CoreTestSupport.title;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;
import com.bravonia.marketing.Utils.Common_Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatchTest {

    private static final String USER_DATA = "/api/baseframework/LoggedInUserv2";

    @Test
    public void anotherBatchIsTakenOnlyWhenTheServerHasTheAccountsDataForIt() throws Exception {
        Phone phone = new Phone().signIn();
        phone.drawer("nav_batch");
        String screen = phone.screen();
        assertTrue(screen, screen.contains("\"2024-2025\"") && screen.contains("\"2023-2024\""));
        // The active marker appears in the dump before the "2023-2024" row, so it sits on an
        // earlier row. After the switch it must appear after that row.
        assertTrue(screen, screen.indexOf("#tvBatchActive") < screen.indexOf("\"2023-2024\""));

        // BatchId "0" in the reply is the case the app treats as no data for the batch.
        try (AutoCloseable noData = answering(USER_DATA, "{\"UserId\":\"501\",\"OrgId\":\"11\",\"BatchId\":\"0\"}")) {
            phone.tap("2023-2024");
        }
        // The request still asked for batch 20, though the reply refused it.
        assertEquals("20", lastSent(USER_DATA).fields.get("BatchId"));
        assertEquals("There is no data for this batch", snackbar(phone));
        // The refusal leaves the stored login on its old batch, 21.
        assertEquals("21", Common_Methods.getLoginUser(phone.activity()).getBatchId());

        try (AutoCloseable earlier = answering(USER_DATA, "{\"UserId\":\"501\",\"OrgId\":\"11\",\"BatchId\":\"20\","
                + "\"OrgGroupBatchId\":\"30\",\"AcademicId\":\"1\",\"BatchFromDate\":\"2023-04-01T00:00:00\","
                + "\"BatchToDate\":\"2024-03-31T00:00:00\"}")) {
            phone.tap("2023-2024");
        }
        // The full reply, with both dates, is accepted. The app moves to the dashboard and stores
        // 20 and 30 from it.
        assertEquals("Dashboard", title(phone));
        assertEquals("20", Common_Methods.getLoginUser(phone.activity()).getBatchId());
        assertEquals("30", Common_Methods.getLoginUser(phone.activity()).getOrgGroupBatchId());
        phone.drawer("nav_batch");
        screen = phone.screen();
        assertTrue(screen, screen.indexOf("#tvBatchActive") > screen.indexOf("\"2023-2024\""));
    }
}

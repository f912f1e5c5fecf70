package com.bravonia.marketing.publishing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

/** Polls: the open and closed tabs, the results of a closed poll and a vote on an open one. */
@RunWith(RobolectricTestRunner.class)
public class PollTest {

    /** The texts of the pager's page at {@code position} (pages are laid side by side). */
    private static String page(Phone phone, int position) {
        ViewPager pager = (ViewPager) phone.find("pager");
        for (int i = 0; i < pager.getChildCount(); i++) {
            View child = pager.getChildAt(i);
            if (child.getLeft() == position * pager.getWidth()) {
                return Steps.texts(child);
            }
        }
        throw new AssertionError("No page " + position);
    }

    @Test
    public void openAndClosedTabsResultsAndAVote() {
        Phone phone = new Phone().signIn();
        int mark = Steps.mark();

        phone.tap("Poll");
        BackendStandIn.Request asked = Steps.last(mark, "/api/communication/polllist");
        assertEquals("31", asked.fields.get("OrgGroupBatchId"));
        assertEquals("95", asked.fields.get("UserSourceTypeId"));
        String open = page(phone, 0);
        String closed = page(phone, 1);
        assertTrue(open, open.contains("Best day for the picnic") && !open.contains("Canteen menu"));
        assertTrue(closed, closed.contains("Canteen menu") && !closed.contains("Best day for the picnic"));

        // A closed poll shows its results only.
        phone.tap("CLOSED").tap("Canteen menu");
        String results = phone.screen();
        assertTrue(results, results.contains("\"Friday  75%   (3 Votes)\""));
        assertTrue(results, results.contains("\"Saturday  25%   (1 Vote)\""));
        assertTrue(results, !results.contains("btn_submit"));
        assertEquals("50", Steps.last(mark, "/api/communication/pollanswerlist").fields.get("PollId"));
        phone.back();

        // An open poll offers its answers; nothing is sent before one is chosen.
        phone.tap("OPEN").tap("Best day for the picnic");
        phone.tap("btn_submit");
        assertTrue(Steps.sent(mark, "/api/communication/pollresultadd").isEmpty());

        phone.tap("Friday").tap("btn_submit");
        BackendStandIn.Request vote = Steps.last(mark, "/api/communication/pollresultadd");
        assertEquals("51", vote.fields.get("PollId"));
        assertEquals("511", vote.fields.get("PollAnswerId"));
        assertEquals("501", vote.fields.get("UserId"));
        Steps.assertSnackbar(phone, "Your answer is successfully submitted");
        // Having voted, the poll shows its results.
        String after = phone.screen();
        assertTrue(after, after.contains("\"Friday  75%   (3 Votes)\"") && !after.contains("btn_submit"));
    }
}

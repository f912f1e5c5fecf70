/*
 * Robolectric tests of raising, reading, commenting on and closing queries, each driven through a
 * signed-in Phone and checked against requests logged after a mark. The first test covers the
 * user's own list: a new query stopped by its title and message checks, then sent and followed by
 * a list reload, then comments on an open query and none offered on a closed one. The second works
 * the assigned queue and closes one query.
 */
package com.bravonia.marketing.academics;

import static com.bravonia.marketing.academics.Academics.mark;
import static com.bravonia.marketing.academics.Academics.openTile;
import static com.bravonia.marketing.academics.Academics.sent;
import static com.bravonia.marketing.academics.Academics.sentOnce;
import static com.bravonia.marketing.academics.Academics.showsMessage;
import static com.bravonia.marketing.academics.Academics.signedIn;
import static com.bravonia.marketing.academics.Academics.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.bravonia.marketing.Phone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendStandIn;

@RunWith(RobolectricTestRunner.class)
public class QueryTest {

    /** Raising a query needs a title and a message; an open query takes comments, a closed one doesn't. */
    @Test
    public void queriesAreRaisedReadAndCommentedOn() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Query", 0);
        // The user's list is requested for batch group 31.
        assertEquals("31", sentOnce(mark, "/api/communication/querylist").fields.get("OrgGroupBatchId"));
        phone.find("Receipt not received");

        // The floating button opens the new-query form; an empty submit stops at the title check.
        phone.tap("fbtn_create_gallery").tap("btn_submit");
        showsMessage(phone, "Please enter a title");
        phone.type("edt_title", "Library hours").tap("btn_submit");
        showsMessage(phone, "Please enter a message");
        assertTrue(sent(mark, "/api/communication/newqueryv2").isEmpty());
        // A second mark just before the valid submit, so the reload assertion only counts list
        // requests that came after it.
        int submitMark = mark();
        phone.type("edt_comment", "Is the library open on Saturday?").tap("btn_submit");
        BackendStandIn.Request created = sentOnce(mark, "/api/communication/newqueryv2");
        assertEquals("Library hours", created.fields.get("Title"));
        assertEquals("Is the library open on Saturday?", created.fields.get("Remark"));
        // Category 1 is sent although no category is picked on this form.
        assertEquals("1", created.fields.get("QueryCategoryId"));
        phone.find("fbtn_create_gallery");
        // The list reloads from the server once the query is raised.
        assertFalse(sent(submitMark, "/api/communication/querylist").isEmpty());

        phone.tap("Bus arrives late");
        assertEquals("Open", text(phone, "tvStatus"));
        phone.find("We are checking with the transport team.");
        // The first tap on btn_add_comment opens the comment field and the second sends it;
        // IsQueryQueue goes as false from this list.
        phone.tap("btn_add_comment").type("edt_comment", "Any update?").tap("btn_add_comment");
        BackendStandIn.Request comment = sentOnce(mark, "/api/communication/newqueryremarkv2");
        assertEquals("5101", comment.fields.get("QueryId"));
        assertEquals("Any update?", comment.fields.get("Remark"));
        assertEquals("false", comment.fields.get("IsQueryQueue"));

        phone.back().tap("Receipt not received");
        assertEquals("Closed", text(phone, "tvStatus"));
        // A closed query offers no add-comment button; the screen dump serves as the failure
        // message.
        assertFalse(phone.screen(), phone.screen().contains("#btn_add_comment"));
    }

    @Test
    public void assignedQueryIsClosed() {
        Phone phone = signedIn();
        int mark = mark();
        openTile(phone, "Query Queue", 0);
        // The queue is asked for status 209; closing below sends 210, after which the button's
        // text turns to Reopen.
        assertEquals("209", sentOnce(mark, "/api/communication/assignedquerylist").fields.get("StatusId"));
        phone.find("Late fee waiver");

        phone.tap("Bus stop change");
        assertEquals("Asha Rao", text(phone, "tv_source_name"));
        assertEquals("Close", text(phone, "btn_reopen_close"));
        phone.tap("btn_reopen_close");
        BackendStandIn.Request close = sentOnce(mark, "/api/communication/querystatusupdate");
        assertEquals("5201", close.fields.get("QueryId"));
        assertEquals("210", close.fields.get("StatusId"));
        assertEquals("Closed", text(phone, "tvStatus"));
        assertEquals("Reopen", text(phone, "btn_reopen_close"));
        assertFalse(phone.screen(), phone.screen().contains("#btn_add_comment"));
    }
}
